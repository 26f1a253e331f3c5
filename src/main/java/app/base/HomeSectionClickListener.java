/*
 * Handles two home-section clicks with one listener, selected by actionId: 0 reloads the home data
 * through the fragment, and any other value opens the all-themes screen for the category built
 * below. Neither path checks the network or the context.
 */
package app.base;

import android.content.Intent;
import android.view.View;

import multimedia.custom.keyboard.activity.ViewAllThemesActivity;
import multimedia.custom.keyboard.api.CategoryItem;

public final class HomeSectionClickListener implements View.OnClickListener {
    public final int actionId;
    public final HomeFragment fragment;

    public HomeSectionClickListener(HomeFragment homeFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                X5.i.f("this$0", homeFragment);
                homeFragment.reload();
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                X5.i.f("this$0", homeFragment2);
                // The category is fixed in code, with two of its four constructor arguments null,
                // and the screen receives it under "categoryItemModel".
                homeFragment2.startActivity(new Intent(homeFragment2.context, ViewAllThemesActivity.class).putExtra("categoryItemModel", new CategoryItem("Gaming", null, null, "674aa6b70e312")));
                return;
        }
    }
}
