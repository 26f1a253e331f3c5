/*
 * Fragment for one welcome page. The constructor that takes a position stores it in the arguments
 * Bundle under "position", and onCreateView inflates the page layout.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import multimedia.custom.keyboard.R;

/** One page of the welcome pager; its position is kept in the arguments. */
public final class WelcomePageItem extends Fragment {

    /**
     * The framework re-creates fragments through this no-argument constructor. Saved arguments,
     * including the position, are restored with the fragment.
     */
    public WelcomePageItem() {
    }

    public WelcomePageItem(int position) {
        final Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.welcome_page_item, container, false);
    }
}
