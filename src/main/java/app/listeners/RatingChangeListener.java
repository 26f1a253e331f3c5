/*
 * Reacts to the sheet's rating bar by toggling the rate button's selected state from the rating
 * the user gives.
 */
package app.listeners;

import android.widget.RatingBar;

import app.dialog2.RateUsBottomSheet;
import multimedia.custom.keyboard.activity.BaseActivity;

/** Marks the sheet's rate button as selected once the user has given a rating. */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateUsBottomSheet sheet;
    public final BaseActivity activity;

    public RatingChangeListener(RateUsBottomSheet sheet, BaseActivity activity) {
        this.sheet = sheet;
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Changes made in code are ignored; a rating of 0 clears the selection, and any rating
        // above 0 sets it.
        if (fromUser) {
            this.sheet.getBinding().rateUsButton.setSelected(rating > 0f);
        }
    }
}
