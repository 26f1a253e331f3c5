/*
 * Keeps the home view pager in step with the cover-flow carousel: each position the layout manager
 * reports becomes the pager's current item, so both show the same index.
 */
package app.base;

import multimedia.custom.keyboard.view.coverflow.CoverFlowLayoutManger;

import app.binding.FragmentHomeBinding;

public final class HomeCoverFlowListener implements CoverFlowLayoutManger.OnPositionChangedListener {
    public final HomeFragment fragment;

    public HomeCoverFlowListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onPositionChanged(int i) {
        // The binding is read at each call; a null binding ends in a throw instead of skipping the
        // update.
        FragmentHomeBinding fragmentHomeBinding = this.fragment.binding;
        if (fragmentHomeBinding != null) {
            fragmentHomeBinding.viewPager.setCurrentItem(i);
        } else {
            X5.i.k("binding");
            throw null;
        }
    }
}
