package keyboard.adapters;

import java.util.ArrayList;

import l0.k_2;
import l0.q_2;

/**
 * Serves entries of items by position. items must be set before the count is first read.
 */
public final class SoundItemList extends S0.b_2 {
    public ArrayList<k_2> items;

    public SoundItemList(q_2 fragment) {
        super(fragment);
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public k_2 q(int position) {
        k_2 holder = items.get(position);
        return holder;
    }
}
