/*
 * Opens the creation viewer for a tapped entry in the downloads sub-list. It passes the model
 * under "myCreationModelKey" and false under "fromMyCreationKey", the one difference from
 * MyCreationOpenListener, which passes true.
 */
package app.base;

import android.content.Context;
import android.content.Intent;

import multimedia.custom.keyboard.activity.ViewMyCreationKeyboardActivity;
import multimedia.custom.keyboard.model.MyCreationModel;

import keyboard.adapters.MyCreationAdapter;

public final class MyThemeOpenListener implements MyCreationAdapter.MyCreationClickListener {
    public final Context context;
    public final MyDownloadsSubFragment fragment;

    public MyThemeOpenListener(MyDownloadsSubFragment myDownloadsSubFragment, Context context) {
        this.fragment = myDownloadsSubFragment;
        this.context = context;
    }

    @Override
    public final void onCreationSelected(MyCreationModel myCreationModel) {
        // The intent uses the context given at construction, and the fragment, which must still be
        // attached, starts it.
        Intent intent = new Intent(this.context, ViewMyCreationKeyboardActivity.class).putExtra("myCreationModelKey", myCreationModel).putExtra("fromMyCreationKey", false);
        this.fragment.startActivity(intent);
    }
}
