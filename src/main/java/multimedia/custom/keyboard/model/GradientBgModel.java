/*
 * An immutable pair of gradient colours and orientation. getArrayList and getColors both return
 * the array the constructor received, not a copy, so a change made through either name shows up
 * everywhere that array is held.
 */
package multimedia.custom.keyboard.model;

import android.graphics.drawable.GradientDrawable;

/** A gradient background: its colours ("#RRGGBB") and direction. */
public final class GradientBgModel {
    private final String[] arrayList;
    private final GradientDrawable.Orientation orientation;

    public GradientBgModel(String[] arrayList, GradientDrawable.Orientation orientation) {
        this.arrayList = arrayList;
        this.orientation = orientation;
    }

    public final String[] getArrayList() {
        return this.arrayList;
    }

    public final String[] getColors() {
        return this.arrayList;
    }

    public final GradientDrawable.Orientation getOrientation() {
        return this.orientation;
    }
}
