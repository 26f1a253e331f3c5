package listener;

/** Told when an interstitial closes: shown is true after a dismissal, false when it failed to show. */
public interface CategorySelectListener {
    void onAdClosed(boolean shown);
}
