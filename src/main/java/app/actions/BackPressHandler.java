/*
 * Handles the system back press for four activity types. Each press picks a branch by kind and
 * casts host to the matching activity. The main screen branch first returns the view pager from
 * page 1 to page 0. On any other page it reads the counters in the app_rater preferences and
 * either shows the rating dialog or sends the task to the background. The other branches finish
 * the host, sometimes starting the main screen first, or show an interstitial when the theme
 * viewer is not subscribed.
 */
package app.actions;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;

import app.binding.MainBinding2;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.RatingDialog;
import handlers.ClickAction;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.TalleTorCategoryActivity;
import multimedia.custom.keyboard.activity.ThemesForYouActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import app.ads.nativecache.AdCacheManager;

/**
 * Back handling chosen by kind: 0 is MainNewActivity, 1 TalleTorCategoryActivity, 2
 * ThemesForYouActivity, any other value ViewKeyboardThemeActivity. host must match kind, or the
 * cast throws ClassCastException.
 */
public final class BackPressHandler extends OnBackPressedCallback {

    /**
     * Final, so one instance always runs the same branch for every press.
     */
    public final int kind;

    /**
     * Held as the base type and cast inside each branch, so a mismatch with kind only shows up
     * when back is pressed.
     */
    public final BaseActivity host;

	public BackPressHandler(BaseActivity host, int kind) {
		// Passing true creates the callback enabled, so it intercepts back presses as soon as it
		// is added to a dispatcher.
		super(true);
		this.kind = kind;
        this.host = host;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
		switch (this.kind) {
			case 0:
                MainNewActivity mainNewActivity = (MainNewActivity) this.host;
                MainBinding2 mainBinding2 = mainNewActivity.binding;
                // throwUninitializedPropertyAccessException always throws; the throw null after it
                // is never reached and only ends the branch for the compiler.
                if (mainBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On page 1 the back press only returns to page 0, then the method returns without
                // leaving the screen or asking for a rating.
                if (mainBinding2.viewPager.getCurrentItem() == 1) {
                    MainBinding2 mainBinding22 = mainNewActivity.binding;
                    if (mainBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The tabs change only when the first tab is not already selected: the first
                    // is selected, the second cleared and the pager moved without animation.
                    if (!mainBinding22.firstTab.isSelected()) {
                        MainBinding2 mainBinding23 = mainNewActivity.binding;
                        if (mainBinding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mainBinding23.firstTab.setSelected(true);
                        MainBinding2 mainBinding24 = mainNewActivity.binding;
                        if (mainBinding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mainBinding24.secondTab.setSelected(false);
                        MainBinding2 mainBinding25 = mainNewActivity.binding;
                        if (mainBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mainBinding25.viewPager.setCurrentItem(0, false);
                    }
                    // Page 0 is set whatever the tab state was, and the return here keeps the
                    // rating logic below from running when starting on page 1.
                    MainBinding2 mainBinding26 = mainNewActivity.binding;
                    if (mainBinding26 != null) {
                        mainBinding26.viewPager.setCurrentItem(0, false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // A missing key gives each counter 1 and each timestamp 0, so a fresh install
                // reads launch count 1, never count 1, rate count 1 and no stored times.
                SharedPreferences sharedPreferences = mainNewActivity.getSharedPreferences("app_rater", 0);
                int i = sharedPreferences.getInt("total_launch_count", 1);
                int i2 = sharedPreferences.getInt("never_count", 1);
                int i3 = sharedPreferences.getInt("rate_count", 1);
                long j = sharedPreferences.getLong("first_launch_date_time", 0L);
                long j2 = sharedPreferences.getLong("launch_date_time", 0L);
                // A first launch time of 0 means none was stored, and the dialog opens at once
                // without checking the counters or the one-day gap.
                if (j == 0) {
                    // The dialog gets the activity's context field plus the activity itself; an
                    // unset context throws instead of showing anything.
                    MainNewActivity mainNewActivity2 = mainNewActivity.context;
                    if (mainNewActivity2 != null) {
                        RatingDialog.show(mainNewActivity2, mainNewActivity);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                // Ask for a rating at most once a day and only while the counters are low
                if (System.currentTimeMillis() < 86400000 + j2 || i > 5 || i2 > 2 || i3 > 2) {
                    // The activity's task is kept alive in the background rather than finished.
                    mainNewActivity.moveTaskToBack(true);
                    return;
                }
                // Reached only when all four tests fail. For example, a last launch 30 hours ago
                // with launch count 4, never count 1 and rate count 2 opens the dialog, while a
                // last launch 10 hours ago or a launch count of 6 sends the task back.
                MainNewActivity mainNewActivity3 = mainNewActivity.context;
                if (mainNewActivity3 != null) {
                    RatingDialog.show(mainNewActivity3, mainNewActivity);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }

			case 1:
                TalleTorCategoryActivity talleTorCategoryActivity = (TalleTorCategoryActivity) this.host;
                // When opened from the keyboard, MainNewActivity is started before this activity
                // finishes; otherwise it only finishes.
                if (talleTorCategoryActivity.fromKeyboard) {
                    TalleTorCategoryActivity talleTorCategoryActivity2 = talleTorCategoryActivity.context;
                    if (talleTorCategoryActivity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    talleTorCategoryActivity.startActivity(new Intent(talleTorCategoryActivity2, MainNewActivity.class));
                }
                talleTorCategoryActivity.finish();
                return;

			case 2:
                ThemesForYouActivity themesForYouActivity = (ThemesForYouActivity) this.host;
                // Both outcomes finish the activity, so the loaded and subscribed flags do not
                // change the result.
                if (themesForYouActivity.isLoaded || themesForYouActivity.isSubscribed) {
                    themesForYouActivity.finish();
                    return;
                } else {
                    themesForYouActivity.finish();
                    return;
                }

			default:
                ViewKeyboardThemeActivity viewKeyboardThemeActivity = (ViewKeyboardThemeActivity) this.host;
                // Subscribed users leave straight away; when opened from a template,
                // MainNewActivity is started first with the flags set on that intent.
                if (viewKeyboardThemeActivity.subscribed) {
                    if (viewKeyboardThemeActivity.fromTemplate) {
                        viewKeyboardThemeActivity.startActivity(new Intent(viewKeyboardThemeActivity, MainNewActivity.class).addFlags(335544320));
                    }
                    viewKeyboardThemeActivity.finish();
                    return;
                }
                // Without a subscription the activity is not finished here. It is passed with code
                // 5 to a ClickAction, which goes to the interstitial call, and the method returns.
                AdCacheManager.showInterstitial(viewKeyboardThemeActivity, new ClickAction(5, viewKeyboardThemeActivity));
                return;

		}
	}
}
