/*
 * Describes one sticker with seven String fields, read through getters, plus isPremium, which
 * checks the premium field against the literal "1". The no-argument constructor gives the final
 * fields their only values, except the path, which is set at its declaration: premium flag and
 * count start as empty strings and the rest as null. equals, hashCode and toString cover all seven
 * fields in declaration order.
 */
package multimedia.custom.keyboard.api;

import B.a_2;

import C.e_2;

import X5.i;

import java.io.Serializable;

import u5.b_2;

public final class StickerItem implements Serializable {

    /**
     * This is the only field initialised at its declaration, and a final field with an initializer
     * cannot be assigned again in the constructor, so the constructor leaves it out.
     */
    @b_2("sticker_sticker_path")
    private final String stickerStickerPath = null;

    @b_2("sticker_ispremium")
    private final String stickerIspremium;

    @b_2("sticker_id")
    private final String stickerId;

    @b_2("sticker_name")
    private final String stickerName;

    @b_2("sticker_count")
    private final String stickerCount;

    @b_2("sticker_zip_link")
    private final String stickerZipLink;

    @b_2("sticker_small_preview")
    private final String stickerSmallPreview;

    /**
     * Java requires each blank final field to be assigned exactly once here. A new field without
     * an initializer must therefore be assigned in this constructor too.
     */
    public StickerItem() {
        this.stickerIspremium = "";
        this.stickerId = null;
        this.stickerName = null;
        this.stickerCount = "";
        this.stickerZipLink = null;
        this.stickerSmallPreview = null;
    }

    public final String getCount() {
        return this.stickerCount;
    }

    public final String getStickerName() {
        return this.stickerName;
    }

    public final String getSmallPreview() {
        return this.stickerSmallPreview;
    }

    public final String getStickerPath() {
        return this.stickerStickerPath;
    }

    public final String getStickerZipLink() {
        return this.stickerZipLink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerItem)) {
            return false;
        }
        StickerItem stickerItem = (StickerItem) obj;
        if (!i.a(this.stickerStickerPath, stickerItem.stickerStickerPath)) {
            return false;
        }
        if (!i.a(this.stickerIspremium, stickerItem.stickerIspremium)) {
            return false;
        }
        if (!i.a(this.stickerId, stickerItem.stickerId)) {
            return false;
        }
        if (!i.a(this.stickerName, stickerItem.stickerName)) {
            return false;
        }
        if (!i.a(this.stickerCount, stickerItem.stickerCount)) {
            return false;
        }
        if (!i.a(this.stickerZipLink, stickerItem.stickerZipLink)) {
            return false;
        }
        if (!i.a(this.stickerSmallPreview, stickerItem.stickerSmallPreview)) {
            return false;
        }
        return true;
    }

    /**
     * Passes stickerIspremium and the literal "1" to i.a and returns that result unchanged. The
     * field is never parsed as a number.
     */
    public final boolean isPremium() {
        return i.a(this.stickerIspremium, "1");
    }

    /**
     * Follows the same (result + h) * 31 fold, with null as 0. The premium and count steps go
     * through a_2.f, which is given the running value times 31, the constant 31 and the field.
     */
    @Override
    public final int hashCode() {
        String path = this.stickerStickerPath;
        int previewHash = 0;
        // The path term is formed and multiplied by 31 first, then handed on together with
        // stickerIspremium.
        int premiumHash = a_2.f((path == null ? 0 : path.hashCode()) * 31, 31, this.stickerIspremium);
        String id = this.stickerId;
        int idHash = (premiumHash + (id == null ? 0 : id.hashCode())) * 31;
        String name = this.stickerName;
        int countHash = a_2.f((idHash + (name == null ? 0 : name.hashCode())) * 31, 31, this.stickerCount);
        String zipLink = this.stickerZipLink;
        int zipLinkHash = (countHash + (zipLink == null ? 0 : zipLink.hashCode())) * 31;
        String preview = this.stickerSmallPreview;
        // stickerSmallPreview is the last field, so it is added with no multiply after it; a null
        // preview leaves previewHash at 0.
        if (preview != null) {
            previewHash = preview.hashCode();
        }
        return zipLinkHash + previewHash;
    }

    /**
     * Prints all seven fields in declaration order, and the output ends through e_2.e with the
     * preview and ')'.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StickerItem(stickerStickerPath=");
        sb.append(this.stickerStickerPath);
        sb.append(", stickerIspremium=");
        sb.append(this.stickerIspremium);
        sb.append(", stickerId=");
        sb.append(this.stickerId);
        sb.append(", stickerName=");
        sb.append(this.stickerName);
        sb.append(", stickerCount=");
        sb.append(this.stickerCount);
        sb.append(", stickerZipLink=");
        sb.append(this.stickerZipLink);
        sb.append(", stickerSmallPreview=");
        return e_2.e(sb, this.stickerSmallPreview, ')');
    }
}
