/*
 * Handles two unrelated taps in one listener class, chosen by kind. Kind 0 turns an image file
 * into a content URI and hands it to the keyboard's action listener, and kind 1 acts on the rating
 * chosen in a RateUsBottomSheet. Each constructor fixes kind and stores the objects that the
 * matching branch later casts back from target and payload, so a listener built by one constructor
 * only ever runs its own branch.
 */
package keyboard.adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.dialog2.RateUsBottomSheet;
import app.keyboard.action.OnKeyboardActionListener;

import java.io.File;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.view.KeyboardViewRef;
import multimedia.custom.keyboard.view.RatingBar;

public final class ShareOrRateClickListener implements View.OnClickListener {

    /**
     * This is 0 for the file constructor and 1 for the rating constructor; onClick does nothing
     * for any other value.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public ShareOrRateClickListener(ImageFileAdapter adapter, File file, int position) {
        this.kind = 0;
        this.target = adapter;
        this.payload = file;
    }
    public ShareOrRateClickListener(RateUsBottomSheet sheet, BaseActivity context) {
        this.kind = 1;
        this.target = sheet;
        this.payload = context;
    }
    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ImageFileAdapter owner = (ImageFileAdapter)this.target;
                File file = (File)this.payload;

                KeyboardViewRef parentActivity = owner.host;
                // FileProvider throws IllegalArgumentException if the file lies outside the paths
                // configured for this authority.
                Uri fileUri = FileProvider.getUriForFile(parentActivity.getKeyboardView().getMContext(), "multimedia.custom.keyboard.provider", file);
                OnKeyboardActionListener keyboardListener = parentActivity.getKeyboardView().getMOnKeyboardActionListener();

                // With no action listener on the keyboard view, the tap does nothing.
                if (keyboardListener != null) {
                    keyboardListener.onContentUri(fileUri);
                }
                return;
            }

            case 1: {
                RateUsBottomSheet owner = (RateUsBottomSheet)this.target;
                final BaseActivity context = (BaseActivity)this.payload;

                // Low ratings open a feedback e-mail, higher ones the store page
                double rating = (double) ((RatingBar) owner.getBinding().ratingBar).getRating();
                // A rating of 2.0 takes this branch, while 4.5 falls through to the store branch
                // below.
                if (1.0d <= rating && rating <= 3.0d) {
                    context.startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + "support@mail.example")), "Chooser Title"));
                    owner.dismiss();
                } else if (((RatingBar) owner.getBinding().ratingBar).getRating() == 0.0f) {
                    // Unlike the other two branches, this one does not dismiss the sheet.
                    Toast.makeText(context, owner.getString(R.string.Select_rating), Toast.LENGTH_SHORT).show();
                } else {
                    Uri parse = Uri.parse("market://details?id=multimedia.custom.keyboard");
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // If no app handles the market scheme, the catch falls back to the web store
                    // page and shows a toast.
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=multimedia.custom.keyboard")));
                        Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                    owner.dismiss();
                }
            }
            return;

            default:
                return;
        }
    }
}
