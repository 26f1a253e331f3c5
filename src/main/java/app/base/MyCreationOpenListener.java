/*
 * Opens the creation viewer for a tapped entry in the My Creation list. It passes the model under
 * "myCreationModelKey" and true under "fromMyCreationKey", the one difference from
 * MyThemeOpenListener, which passes false.
 */
package app.base;

import android.content.Context;
import android.content.Intent;

import multimedia.custom.keyboard.activity.ViewMyCreationKeyboardActivity;
import multimedia.custom.keyboard.model.MyCreationModel;

import keyboard.adapters.MyCreationAdapter;

public final class MyCreationOpenListener implements MyCreationAdapter.MyCreationClickListener {
    public final Context context;
    public final MyCreationFragment fragment;

    public MyCreationOpenListener(MyCreationFragment myCreationFragment, Context context) {
        this.fragment = myCreationFragment;
        this.context = context;
    }

    @Override
    public final void onCreationSelected(MyCreationModel myCreationModel) {
        // The fragment starts the intent, so it must still be attached to an activity when the tap
        // arrives.
        Intent intent = new Intent(this.context, ViewMyCreationKeyboardActivity.class).putExtra("myCreationModelKey", myCreationModel).putExtra("fromMyCreationKey", true);
        this.fragment.startActivity(intent);
    }
}
