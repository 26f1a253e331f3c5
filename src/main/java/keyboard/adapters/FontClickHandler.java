/*
 * Handles a tap on a font row that isn't already selected. It asks ThemeUtils.getFile for the
 * font's file, using the "FontFamily" label and the font name, and opens a DownloadDialog. If the
 * file exists, the dialog shows its canonical path with two message strings and reports back
 * through FontPathCallback. Otherwise the dialog downloads the base URL plus the font's file URL
 * into that file and reports through FontPathSelectionCallback. Both callbacks receive the
 * activity and the tapped position, and a null file ends the tap with nothing shown.
 */
package keyboard.adapters;

import android.view.View;

import java.io.File;
import java.io.IOException;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.FontItem;

import app.actions.FontDownloadAction;
import app.actions.FontPathCallback;
import app.actions.FontPathSelectionCallback;
import app.dialog.DownloadDialog;
import app.ads.nativecache.ThemeUtils;

public final class FontClickHandler implements View.OnClickListener {

    public final FontAdapter adapter;

    public final FontItem font;

    public final int position;


    public FontClickHandler(FontAdapter adapter, int position, FontItem fontItem) {
        this.adapter = adapter;
        this.position = position;
        this.font = fontItem;
    }

    @Override
    public void onClick(View it) {
        FontAdapter this$0 = this.adapter;
        int oldPosition = this$0.selectedPosition;
        FontItem fontItem = this.font;
        int selectedPosition = this.position;
        // With selectedPosition 3, only taps on other positions continue; a tap on row 3 does
        // nothing.
        if (oldPosition != selectedPosition) {
            FontDownloadAction fontDownloadAction = this$0.listener;
            String fontName = String.valueOf(fontItem.getFontName());
            CustomKeyboardActivity activity = fontDownloadAction.activity;
            File file = ThemeUtils.getFile(activity, "FontFamily", fontName);
            if (file != null) {
                if (file.exists()) {
                    CustomKeyboardActivity context = activity.activityContext;
                    DownloadDialog downloadDialog = new DownloadDialog(context);
                    FontPathCallback fontPathCallback = new FontPathCallback(activity, selectedPosition);
                    downloadDialog.listener = fontPathCallback;
                    String canonicalPath;
                    try {
                        canonicalPath = file.getCanonicalPath();
                    } catch (IOException e) {
                        // sneakyThrow has a RuntimeException return type only so this line can be
                        // written as a throw, which lets Java treat canonicalPath as definitely
                        // assigned after the try.
                        throw sneakyThrow(e);
                    }
                    String string = activity.getString(R.string.txt_sd_card_setting);
                    String string2 = activity.getString(R.string.txt_internal_set_msg);
                    downloadDialog.showDownloadInfo(null, canonicalPath, string, string2, false);
                    // The dialog is not shown once the activity is finishing, since its window may
                    // already be going away.
                    if (activity.isFinishing()) {
                        return;
                    }
                    downloadDialog.show();
                    return;
                }
                CustomKeyboardActivity context2 = activity.activityContext;
                DownloadDialog downloadDialog2 = new DownloadDialog(context2);
                FontPathSelectionCallback fontPathSelectionCallback = new FontPathSelectionCallback(activity, selectedPosition);
                downloadDialog2.listener = fontPathSelectionCallback;
                ApiInterface.Companion companion = ApiInterface.Companion;
                String str = companion.getBaseUrl() + fontItem.getFileUrl();
                downloadDialog2.startDownloading(file, str, false);
                if (activity.isFinishing()) {
                    return;
                }
                downloadDialog2.show();
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original IOException
        // propagates unchanged without a throws clause.
        throw (T) thrown;
    }

}
