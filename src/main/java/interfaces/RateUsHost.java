package interfaces;

/** A screen that can open the rate-us sheet. */
public interface RateUsHost {
    void showRateUsDialog();
}
