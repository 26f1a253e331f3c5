/*
 * Clears the search activity's networkLost flag whenever the dialog is dismissed, however that
 * happens. If the button listener also runs, the flag is simply cleared twice, with no further
 * effect.
 */
package app.actions;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.SearchActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final SearchActivity searchActivity;

    public DialogDismissListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = SearchActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        searchActivity.networkLost = false;
    }
}
