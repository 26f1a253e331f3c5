/*
 * Click handler for the home background adapter. It resolves the local file for the item's file
 * name under the "Background" folder, then chooses one of two routes: a locked item shows a
 * BottomDialog wired to AltBackgroundDialogListener, and every other case opens the background
 * dialog directly with the flag true.
 */
package multimedia.custom.keyboard.activity;

import java.io.File;

import multimedia.custom.keyboard.api.BackgroundItem;

import app.ads.nativecache.ThemeUtils;
import app.dialog.BottomDialog;
import keyboard.adapters.HomeBackgroundAdapter;

public final class BackgroundSelectAltListener implements HomeBackgroundAdapter.OnBackgroundSelectedListener {

    private final CustomKeyboardActivity activity;

    public BackgroundSelectAltListener(CustomKeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackgroundClick(BackgroundItem item, int position) {
        // String.valueOf turns a null file name into the text "null" instead of failing.
        String imageUrl = String.valueOf(item.getFileName());
        CustomKeyboardActivity activity = this.activity;
        File file = ThemeUtils.getFile(activity, "Background", imageUrl);

        // All four conditions must hold to lock: e.g. a premium item for a non-subscriber whose
        // file is not yet on disk shows the dialog, while the same item already downloaded, or any
        // free item, goes straight to the else branch.
        if (item.isBgPremium() && !activity.isSubscribed && file != null && !file.exists()) {
            CustomKeyboardActivity context = activity.activityContext;
            if (context == null) {
                X5.i.k("context");
                throw null;
            }
            BottomDialog dialog = new BottomDialog(context);
            dialog.listener = new AltBackgroundDialogListener(activity, file, item, position);
            dialog.show();
        } else {
            CustomKeyboardActivity.showBackgroundDialog(activity, file, item, position, true);
        }


    }

}
