/*
 * Clears the search activity's networkLost flag whenever a dialog button using this listener is
 * pressed, whichever button index arrives.
 */
package app.actions;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.SearchActivity;

public final class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final SearchActivity searchActivity;

    public DialogPositiveListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = SearchActivity.DEFAULT_MODE;
        // The call fails at once if the activity reference is null.
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        searchActivity.networkLost = false;
    }
}
