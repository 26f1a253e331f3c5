package app.dialog;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callbacks.ClickRouter;
import multimedia.custom.keyboard.R;

/**
 * Sheet shown for a premium item that is not unlocked: watch a reward ad for it, or get premium.
 * Either button closes the sheet before the listener is told.
 */
public final class BottomDialog extends BottomSheetDialog {

    public interface DismissListener {
        /** The user chose to watch a reward ad. */
        void onConfirm();

        /** The user chose to get premium. */
        void onSubscribe();
    }

    public DismissListener listener;

    public BottomDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_bottom_premium);
        findViewById(R.id.btnWatchAd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        findViewById(R.id.btnGetPremium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onSubscribe();
                }
            }
        });
        findViewById(R.id.ivBottomClose).setOnClickListener(new ClickRouter(11, this));
    }
}
