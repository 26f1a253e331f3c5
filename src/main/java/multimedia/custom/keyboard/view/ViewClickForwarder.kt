/*
 * Passes clicks on to the view's click listener when one is set; dismissals do nothing.
 */
package multimedia.custom.keyboard.view

import listener.PurchaseUpdateListener

class ViewClickForwarder(private val view: MyKeyboardView) : PurchaseUpdateListener {
    override fun onClick(item: String?) {
        view.viewClickListener?.onClick(item)
    }

    override fun onDismiss() {
    }
}
