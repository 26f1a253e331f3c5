package app.actions;

import checks.NullChecks;
import dispatch.ActionDispatcher;
import events.MenuEvent;
import events.MenuEventListener;
import multimedia.custom.keyboard.activity.MainNewActivity;

/**
 * Routes menu events to MainNewActivity. Types other than 11 and 2 are ignored.
 */
public final class MainNewEventCallback implements MenuEventListener {

    public final MainNewActivity activity;

    public MainNewEventCallback(MainNewActivity mainNewActivity) {
        this.activity = mainNewActivity;
    }

    @Override // events.MenuEventListener
    public final void onMenuEvent(MenuEvent menuEvent) {
        int i = MainNewActivity.defaultValue;
        MainNewActivity mainNewActivity = this.activity;
        NullChecks.checkNotNullParameter("this$0", mainNewActivity);
        // A null menuEvent throws here. Type 11 shows the update snackbar and stops.
        if (menuEvent.getType() == 11) {
            mainNewActivity.showUpdateSnackbar();
            return;
        }
        if (menuEvent.getType() == 2) {
            MainNewEventCallback listener = mainNewActivity.updateStateListener;
            // Type 2 does nothing unless both updateStateListener and appUpdateManager are set.
            if (listener != null) {
                ActionDispatcher actionDispatcher = mainNewActivity.appUpdateManager;
                if (actionDispatcher != null) {
                    actionDispatcher.dispatch(listener);
                }
            }
        }
    }
}
