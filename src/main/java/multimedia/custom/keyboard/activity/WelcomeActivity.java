/*
 * Onboarding screen with a one-page ViewPager2 and a next button, plus an ad slot below. onCreate
 * checks the layout, builds the binding, fills the pager and calls initAds with this activity as
 * the ad listener. onBannerLoaded and onNativeLoaded reserve a height for the slot from the ad's
 * type and fill it, and onAdHidden hides it.
 */
package multimedia.custom.keyboard.activity;

import app.callbacks.NavigationClickListener;

import fragments.WelcomePageItem;
import databinding.WelcomeBinding;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import analytics.AnalyticsLogger;

import java.util.ArrayList;

import keyboard.adapters.SoundItemList;

import ads.BannerAdInfo;
import ads.NativeAdInfo;

public final class WelcomeActivity extends BaseActivity implements BaseActivity.AdListener {

    public WelcomeBinding binding;
    /**
     * Holds this same instance after onCreate; passed to the next button's listener.
     */
    public WelcomeActivity context;
    /**
     * Pager pages; a single WelcomePageItem is added in onCreate.
     */
    public final ArrayList<Fragment> pages = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492924, null, false);
        // missingId names the view being checked, so the exception after the nested ifs reports
        // the first one missing.
        int missingId = 2131296441;
        ConstraintLayout nextButton = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296441);
        if (nextButton != null) {
            missingId = 2131296582;
            FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296582);
            if (adLayout != null) {
                missingId = 2131296583;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131296583);
                if (adContainer != null) {
                    ConstraintLayout main = (ConstraintLayout) view;
                    missingId = 2131297087;
                    MaterialTextView adLoadingText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297087);
                    if (adLoadingText != null) {
                        missingId = 2131297161;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131297161);
                        if (viewPager != null) {
                            // Built only after all five lookups returned non-null views.
                            binding = new WelcomeBinding(main, nextButton, adLayout, adContainer, main, adLoadingText, viewPager);

                            applyWindowInsets(this, main);

                            setContentView(binding.root);

                            context = this;
                            pages.add(new WelcomePageItem(0));
                            SoundItemList adapter = new SoundItemList(this);
                            // The adapter gets the pages list itself, not a copy made here.
                            adapter.items = pages;
                            binding.viewPager.setAdapter(adapter);
                            binding.nextButton.setOnClickListener(new NavigationClickListener(10, context));

                            // Called last because the ad callbacks read binding, which must
                            // already be assigned.
                            initAds("WelcomeActivity", this);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBannerLoaded(BannerAdInfo bannerAd) {
        // A null banner hides the whole ad slot instead of leaving empty space.
        if (bannerAd != null) {
            binding.adLayout.setVisibility(View.VISIBLE);
            int height;
            String adSize = bannerAd.bannerType;
            // Adaptive reserves 54 dp, FixedSize and any other type 50 dp; e.g. 54 dp at density
            // 3.0 is 162 px.
            if (X5.i.a(adSize, "Adaptive")) {
                height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54, getResources().getDisplayMetrics());
            } else if (X5.i.a(adSize, "FixedSize")) {
                height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            } else {
                height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            }
            // Both the slot and the loading text get the minimum height so the space is reserved
            // while the ad is placed.
            binding.adLayout.setMinimumHeight(height);
            binding.adLoadingText.setMinimumHeight(height);
            populateBannerAd(bannerAd, binding.adContainer, binding.adLoadingText);
            // String.valueOf logs the text "null" if the unit ID is missing.
            AnalyticsLogger.logAdShown(this, "WelcomeActivity", String.valueOf(bannerAd.adUnitId), "Banner");
        }
        else binding.adLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onNativeLoaded(NativeAdInfo nativeAd) {
        // nativeAd must be non-null here; its templateType is read without a check.
        binding.adLayout.setVisibility(View.VISIBLE);
        final float height;
        final String templateType = nativeAd.templateType;
        // The explicit null check is needed because a switch on a null String throws a
        // NullPointerException.
        if (templateType != null) {
            // Small and unknown types get 120 dp, MiniSmall 54 dp, and Medium and Medium220 both
            // 220 dp.
            switch (templateType) {
                case "Small":
                    height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
                    break;
                case "MiniSmall":
                    height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54, getResources().getDisplayMetrics());
                    break;
                case "Medium220":
                    height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, getResources().getDisplayMetrics());
                    break;
                case "Medium":
                    height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, getResources().getDisplayMetrics());
                    break;
                default:
                    height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
                    break;
            }
        } else {
            height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        }
        // Truncated to whole pixels: 220 dp at density 2.625 is 577.5 px, giving 577.
        int viewHeight = (int) height;
        binding.adLayout.setMinimumHeight(viewHeight);
        binding.adLoadingText.setMinimumHeight(viewHeight);
        populateNativeAd(nativeAd, binding.adContainer, binding.adLoadingText);
        AnalyticsLogger.logAdShown(this, "WelcomeActivity", String.valueOf(nativeAd.adUnitId), "Native");
    }

    @Override
    public final void onAdHidden() {
        // Only the slot is hidden; the ad views inside it are left as they are.
        binding.adLayout.setVisibility(View.GONE);
    }

}
