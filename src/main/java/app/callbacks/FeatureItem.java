package app.callbacks;

import X5.i;

/**
 * Data class representing a feature item in the premium section.
 */
public final class FeatureItem {
    public final String title;
    public final boolean isToggle;
    public final boolean basic;
    public final boolean premium;
    public final String basicSummary;
    public final String premiumSummary;

    /**
     * Constructor for toggle features.
     *
     * @param title  The title of the feature.
     * @param basic  Whether the feature is available in the basic plan.
     */
    public FeatureItem(String title, boolean basic) {
        this.title = title;
        this.isToggle = true;
        this.basic = basic;
        this.premium = true;
        this.basicSummary = "";
        this.premiumSummary = "";
    }

    /**
     * Override of equals() for comparing FeatureItem instances.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureItem)) {
            return false;
        }

        FeatureItem otherItem = (FeatureItem) other;
        return i.a(this.title, otherItem.title) &&
                this.isToggle == otherItem.isToggle &&
                this.basic == otherItem.basic &&
                this.premium == otherItem.premium &&
                i.a(this.basicSummary, otherItem.basicSummary) &&
                i.a(this.premiumSummary, otherItem.premiumSummary);
    }

    /**
     * Override of hashCode() for consistent hashing.
     */
    @Override
    public final int hashCode() {
        int result = title.hashCode();
        result = 31 * result + (isToggle ? 1231 : 1237);
        result = 31 * result + (basic ? 1231 : 1237);
        result = 31 * result + (premium ? 1231 : 1237);
        result = 31 * result + basicSummary.hashCode();
        result = 31 * result + premiumSummary.hashCode();
        return result;
    }

    /**
     * Override of toString() for a meaningful representation of the object.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PremiumModel(title=")
                .append(this.title)
                .append(", isToggle=").append(this.isToggle)
                .append(", basic=").append(this.basic)
                .append(", premium=").append(this.premium)
                .append(", basicS=").append(this.basicSummary)
                .append(", premiumS=").append(this.premiumSummary)
                .append(')');
        return builder.toString();
    }
}
