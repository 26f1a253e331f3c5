/*
 * Shows a two-page keyboard area: a tab strip and a separate pair of text labels above a
 * ViewPager2. onAttach stores the context, and onCreateView inflates the layout and checks that
 * every required view exists. onViewCreated loads two fonts, styles the labels for tab 0, sets the
 * pager adapter, links tabs and pager, and hides the ad container. From then on each tab selection
 * calls updateTabStyles, which gives the selected label a colour gradient and the first font, and
 * the other label plain white and the second font.
 */
package app.base;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textview.MaterialTextView;

import keyboard.adapters.KeyboardTabsPagerAdapter;

import app.binding.KeyboardTabsBinding;

import gradient.GradientTextUtil;

public final class KeyboardTabsFragment extends Fragment {
    /**
     * Set in onCreateView; every later access ends in a throw if it is still null.
     */
    public KeyboardTabsBinding binding;
    /**
     * Stored in onAttach and used for fonts and colours; all styling is skipped while it is null.
     */
    public Context context;
    /**
     * The two typefaces are swapped between the labels on selection. Both stay null if no context
     * was attached before onViewCreated.
     */
    public Typeface firstTypeface;
    public Typeface secondTypeface;

    public KeyboardTabsFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        X5.i.f("context", context);
        // The context is stored after the superclass attach, so it is in place by onViewCreated.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        X5.i.f("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(2131492966, viewGroup, false);
        // Each required child is looked up in turn, and i always holds the ID being checked, so
        // when a lookup fails the exception below names exactly the missing view.
        int i = 2131296446;
        // Some lookups only test that a view exists and keep no reference; the binding holds only
        // the views used later.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296446)) != null) {
            i = 2131296582;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296582);
            if (frameLayout != null) {
                i = 2131296583;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296583);
                if (frameLayout2 != null) {
                    i = 2131296745;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131296745)) != null) {
                        i = 2131297034;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131297034);
                        if (tabLayout != null) {
                            i = 2131297087;
                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297087)) != null) {
                                i = 2131297128;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297128);
                                if (materialTextView != null) {
                                    i = 2131297129;
                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297129);
                                    if (materialTextView2 != null) {
                                        i = 2131297137;
                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297137)) != null) {
                                            i = 2131297161;
                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131297161);
                                            if (viewPager2 != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top element must be one.
                                                this.binding = new KeyboardTabsBinding(constraintLayout, frameLayout, frameLayout2, tabLayout, materialTextView, materialTextView2, viewPager2);
                                                X5.i.e("getRoot(...)", constraintLayout);
                                                return constraintLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The ID is turned into its resource name for the message, for example the pager's ID name
        // when only the pager is missing.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        X5.i.f("view", view);
        Context context = this.context;
        if (context != null) {
            // Fonts are loaded before the first styling call, so tab 0's labels get their
            // typefaces at once. With no context both stay null, but updateTabStyles then does
            // nothing, so the labels keep their layout fonts.
            this.firstTypeface = ResourcesCompat.getFont(context, 2131230721);
            this.secondTypeface = ResourcesCompat.getFont(context, 2131230724);
        }
        // Tab 0 is styled here because the selection listener added below only reacts to later
        // selections.
        updateTabStyles(0);
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        FragmentActivity activity = requireActivity();
        KeyboardTabsPagerAdapter keyboardTabsPagerAdapter = new KeyboardTabsPagerAdapter(activity);
        // The adapter gets the activity both through its constructor and through this field.
        keyboardTabsPagerAdapter.activity = activity;
        KeyboardTabsBinding keyboardTabsBinding = this.binding;
        if (keyboardTabsBinding == null) {
            X5.i.k("binding");
            throw null;
        }
        keyboardTabsBinding.viewPager.setAdapter(keyboardTabsPagerAdapter);
        KeyboardTabsBinding keyboardTabsBinding2 = this.binding;
        if (keyboardTabsBinding2 == null) {
            X5.i.k("binding");
            throw null;
        }
        TabLayout tabLayout = keyboardTabsBinding2.tabLayout;
        ViewPager2 viewPager2 = keyboardTabsBinding2.viewPager;
        // The pager adapter must already be set, as it is above. Attaching without one throws.
        // The tab labels are separate text views, so the tabs themselves get no configuration.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
        }).attach();
        KeyboardTabsBinding keyboardTabsBinding3 = this.binding;
        if (keyboardTabsBinding3 == null) {
            X5.i.k("binding");
            throw null;
        }
        // The mediator selects tabs as pages change, so this listener restyles the labels on
        // swipes as well as on taps.
        keyboardTabsBinding3.tabLayout.addOnTabSelectedListener(new KeyboardTabSelectedListener(this));
        KeyboardTabsBinding keyboardTabsBinding4 = this.binding;
        if (keyboardTabsBinding4 == null) {
            X5.i.k("binding");
            throw null;
        }
        // GONE (8) keeps the ad container from taking any space in this layout.
        keyboardTabsBinding4.adContainer.setVisibility(8);
    }

    /**
     * Styles the two labels for a position: 0 highlights the first label, and any other value
     * highlights the second. Example: position 1 gives the second label the gradient and
     * firstTypeface, while the first label turns white with secondTypeface. Does nothing when the
     * context is null.
     */
    public final void updateTabStyles(int i) {
        Context context = this.context;
        if (context != null) {
            if (i == 0) {
                KeyboardTabsBinding keyboardTabsBinding = this.binding;
                if (keyboardTabsBinding == null) {
                    X5.i.k("binding");
                    throw null;
                }
                // The shader is cleared first because a paint shader draws over the text colour;
                // without this the label would keep the gradient from an earlier selection even
                // after turning white.
                keyboardTabsBinding.secondTab.getPaint().setShader(null);
                KeyboardTabsBinding keyboardTabsBinding2 = this.binding;
                if (keyboardTabsBinding2 == null) {
                    X5.i.k("binding");
                    throw null;
                }
                // Both gradient colours are read from resources on each call, and the same pair is
                // used for either label.
                int color = context.getColor(2131034236);
                int color2 = context.getColor(2131034235);
                GradientTextUtil.applyGradient(keyboardTabsBinding2.firstTab, color, color2);
                KeyboardTabsBinding keyboardTabsBinding3 = this.binding;
                if (keyboardTabsBinding3 == null) {
                    X5.i.k("binding");
                    throw null;
                }
                // -1 as an ARGB int is opaque white (0xFFFFFFFF).
                keyboardTabsBinding3.secondTab.setTextColor(-1);
                KeyboardTabsBinding keyboardTabsBinding4 = this.binding;
                if (keyboardTabsBinding4 == null) {
                    X5.i.k("binding");
                    throw null;
                }
                // The selected label takes firstTypeface and the other secondTypeface; the path
                // below swaps them.
                keyboardTabsBinding4.firstTab.setTypeface(this.firstTypeface);
                KeyboardTabsBinding keyboardTabsBinding5 = this.binding;
                if (keyboardTabsBinding5 != null) {
                    keyboardTabsBinding5.secondTab.setTypeface(this.secondTypeface);
                    return;
                } else {
                    X5.i.k("binding");
                    throw null;
                }
            }
            // Reached for any position other than 0, doing the steps above with the two labels
            // exchanged.
            KeyboardTabsBinding keyboardTabsBinding6 = this.binding;
            if (keyboardTabsBinding6 == null) {
                X5.i.k("binding");
                throw null;
            }
            // As above, the first label's old gradient shader must go before it can show plain
            // white.
            keyboardTabsBinding6.firstTab.getPaint().setShader(null);
            KeyboardTabsBinding keyboardTabsBinding7 = this.binding;
            if (keyboardTabsBinding7 == null) {
                X5.i.k("binding");
                throw null;
            }
            int color3 = context.getColor(2131034236);
            int color4 = context.getColor(2131034235);
            GradientTextUtil.applyGradient(keyboardTabsBinding7.secondTab, color3, color4);
            KeyboardTabsBinding keyboardTabsBinding8 = this.binding;
            if (keyboardTabsBinding8 == null) {
                X5.i.k("binding");
                throw null;
            }
            keyboardTabsBinding8.firstTab.setTextColor(-1);
            KeyboardTabsBinding keyboardTabsBinding9 = this.binding;
            if (keyboardTabsBinding9 == null) {
                X5.i.k("binding");
                throw null;
            }
            keyboardTabsBinding9.firstTab.setTypeface(this.secondTypeface);
            KeyboardTabsBinding keyboardTabsBinding10 = this.binding;
            if (keyboardTabsBinding10 != null) {
                keyboardTabsBinding10.secondTab.setTypeface(this.firstTypeface);
            } else {
                X5.i.k("binding");
                throw null;
            }
        }
    }

    /**
     * Leaves every field at its default, as the no-argument constructor does; the int is not read.
     */
    public KeyboardTabsFragment(int ignored) {
    }
}
