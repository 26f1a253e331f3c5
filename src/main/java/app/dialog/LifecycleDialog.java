package app.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.ads.A5_2;

/** Dialog that tells its listener when it is dismissed and closes with its host's lifecycle. */
public final class LifecycleDialog extends Dialog implements LifecycleEventObserver {

    public interface OnDismissListener {
        void onDismiss();
    }

    public A5_2 binding;
    public OnDismissListener listener;

    public LifecycleDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (this.listener != null) {
            this.listener.onDismiss();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // A dialog left open when its host goes away would leak its window.
        if (event == Lifecycle.Event.ON_DESTROY && isShowing()) {
            super.dismiss();
        }
    }
}
