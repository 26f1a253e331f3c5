/*
 * Click listener whose click does nothing beyond reading MainActivity.DEFAULT_FLAG.
 */
package app.actions;

import android.view.View;

import multimedia.custom.keyboard.activity.MainActivity;

public final class MenuClickListener implements View.OnClickListener {

    public MenuClickListener() {
    }

    @Override
    public final void onClick(View v) {
        int i = MainActivity.DEFAULT_FLAG;
    }
}
