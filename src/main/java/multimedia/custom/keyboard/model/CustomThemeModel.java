/*
 * Holds one user-built keyboard theme as a plain mutable record: background choice, per-key
 * background image paths, font, key effect and sound settings. The int constructor fills each
 * field from a bit mask, and the no-argument constructor passes a mask that selects every default.
 * equals, hashCode and toString read the public fields as they stand at call time. Because every
 * field is public and mutable, a model changed after being put in a hash-based collection may no
 * longer be found under its old hash.
 */
package multimedia.custom.keyboard.model;

import helpers.HashCodes;
import helpers.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class CustomThemeModel {
    /**
     * Set to 0 by the int constructor whatever the mask; no bit controls it or brightness.
     */
    public int bgType;
    public int brightness;

    /**
     * Defaults to an empty string when bit 4 is set; the other string fields follow the same
     * pattern, each with its own bit.
     */
    public String gradientBg;

    public String bgPath;

    public String gifPath;
    /**
     * Defaults to 255 when bit 32 is set, otherwise 0.
     */
    public int keyTransparency;

    public String keyBgPath;

    public String shiftKeyBgPath;

    public String modeChangeKeyBgPath;

    public String spaceKeyBgPath;

    public String deleteKeyBgPath;

    public String enterKeyBgPath;

    public String emojiKeyBgPath;

    public String commaKeyBgPath;

    public String dotKeyBgPath;

    public String fontFamilyPath;

    public String keyEffectPath;

    public String keyEffectType;
    /**
     * Defaults to 100 when bit 524288 is set, otherwise 0.
     */
    public int soundVolume;

    /**
     * Defaults to "SoundNone" when bit 1048576 is set; it is the only string field whose default
     * is not empty.
     */
    public String soundPath;
    /**
     * Defaults to -1 (all 32 bits set) when bit 32768 is set, otherwise 0.
     */
    public int fontColor;

    public CustomThemeModel() {
        // 2097151 has the low 21 bits set, so every mask the int constructor tests (4 up to
        // 1048576) is present. Each field therefore gets its default: empty strings, transparency
        // 255, font color -1, volume 100 and sound "SoundNone".
        this(2097151);
    }

    @Override
    public final int hashCode() {
        // Folds all 21 fields that equals compares into one value. The int fields are added and
        // multiplied by 31 in turn, each string is passed with the running total to
        // HashCodes.accumulate, and soundPath's own hash is added last. soundPath is dereferenced
        // directly, so it must be non-null when this runs. Keep the field set in step with equals
        // so that equal models hash alike.
        return this.soundPath.hashCode() + ((HashCodes.accumulate(this.keyEffectType, HashCodes.accumulate(this.keyEffectPath, HashCodes.accumulate(this.fontFamilyPath, (HashCodes.accumulate(this.dotKeyBgPath, HashCodes.accumulate(this.commaKeyBgPath, HashCodes.accumulate(this.emojiKeyBgPath, HashCodes.accumulate(this.enterKeyBgPath, HashCodes.accumulate(this.deleteKeyBgPath, HashCodes.accumulate(this.spaceKeyBgPath, HashCodes.accumulate(this.modeChangeKeyBgPath, HashCodes.accumulate(this.shiftKeyBgPath, HashCodes.accumulate(this.keyBgPath, (HashCodes.accumulate(this.gifPath, HashCodes.accumulate(this.bgPath, HashCodes.accumulate(this.gradientBg, ((this.bgType * 31) + this.brightness) * 31, 31), 31), 31) + this.keyTransparency) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31) + this.fontColor) * 31, 31), 31), 31) + this.soundVolume) * 31);
    }

    @Override
    public final String toString() {
        // Lists only some fields: the shift, mode-change, space, delete, enter, emoji, comma and
        // dot key paths and keyEffectType are left out, so two models that differ only there print
        // the same. String values are wrapped in single quotes.
        StringBuilder builder = new StringBuilder("CustomThemeModel(bgType=");
        builder.append(this.bgType);
        builder.append(", brightness=");
        builder.append(this.brightness);
        builder.append(", gradientBg='");
        builder.append(this.gradientBg);
        builder.append("', bgPath='");
        builder.append(this.bgPath);
        builder.append("', gifPath='");
        builder.append(this.gifPath);
        builder.append("', keyTransparency=");
        builder.append(this.keyTransparency);
        builder.append(", keyBgPath='");
        builder.append(this.keyBgPath);
        builder.append("', fontColor=");
        builder.append(this.fontColor);
        builder.append(", fontFamilyPath='");
        builder.append(this.fontFamilyPath);
        builder.append("', keyEffectPath='");
        builder.append(this.keyEffectPath);
        builder.append("', soundVolume=");
        builder.append(this.soundVolume);
        builder.append(", soundPath='");
        return StringBuilders.appendAndBuild(builder, this.soundPath, "')");
    }

    /**
     * The masks start at 4; bits 1 and 2 are never tested, so setting them changes nothing.
     */
    public CustomThemeModel(int defaults) {
        // Each set bit selects a field's default; a cleared bit leaves a string null (failing the checks below) and a number zero.
        String gradientBg = (defaults & 4) != 0 ? "" : null;
        String bgPath = (defaults & 8) != 0 ? "" : null;
        String gifPath = (defaults & 16) != 0 ? "" : null;
        int keyTransparency = (defaults & 32) != 0 ? 255 : 0;
        String keyBgPath = (defaults & 64) != 0 ? "" : null;
        String shiftKeyBgPath = (defaults & 128) != 0 ? "" : null;
        String modeChangeKeyBgPath = (defaults & 256) != 0 ? "" : null;
        String spaceKeyBgPath = (defaults & 512) != 0 ? "" : null;
        String deleteKeyBgPath = (defaults & 1024) != 0 ? "" : null;
        String enterKeyBgPath = (defaults & 2048) != 0 ? "" : null;
        String emojiKeyBgPath = (defaults & 4096) != 0 ? "" : null;
        String commaKeyBgPath = (defaults & 8192) != 0 ? "" : null;
        String dotKeyBgPath = (defaults & 16384) != 0 ? "" : null;
        int fontColor = (defaults & 32768) != 0 ? -1 : 0;
        String fontFamilyPath = (defaults & 65536) != 0 ? "" : null;
        String keyEffectPath = (defaults & 131072) != 0 ? "" : null;
        String keyEffectType = (defaults & 262144) != 0 ? "" : null;
        String soundPath = (defaults & 1048576) != 0 ? "SoundNone" : null;
        Intrinsics.checkNotNullParameter(gradientBg, "gradientBg");
        Intrinsics.checkNotNullParameter(bgPath, "bgPath");
        Intrinsics.checkNotNullParameter(gifPath, "gifPath");
        Intrinsics.checkNotNullParameter(keyBgPath, "keyBgPath");
        Intrinsics.checkNotNullParameter(shiftKeyBgPath, "shiftKeyBgPath");
        Intrinsics.checkNotNullParameter(modeChangeKeyBgPath, "modeChangeKeyBgPath");
        Intrinsics.checkNotNullParameter(spaceKeyBgPath, "spaceKeyBgPath");
        Intrinsics.checkNotNullParameter(deleteKeyBgPath, "deleteKeyBgPath");
        Intrinsics.checkNotNullParameter(enterKeyBgPath, "enterKeyBgPath");
        Intrinsics.checkNotNullParameter(emojiKeyBgPath, "emojiKeyBgPath");
        Intrinsics.checkNotNullParameter(commaKeyBgPath, "commaKeyBgPath");
        Intrinsics.checkNotNullParameter(dotKeyBgPath, "dotKeyBgPath");
        Intrinsics.checkNotNullParameter(fontFamilyPath, "fontFamilyPath");
        Intrinsics.checkNotNullParameter(keyEffectPath, "keyEffectPath");
        Intrinsics.checkNotNullParameter(keyEffectType, "keyEffectType");
        Intrinsics.checkNotNullParameter(soundPath, "soundPath");
        int soundVolume = (defaults & 524288) != 0 ? 100 : 0;
        this.bgType = 0;
        this.brightness = 0;
        this.gradientBg = gradientBg;
        this.bgPath = bgPath;
        this.gifPath = gifPath;
        this.keyTransparency = keyTransparency;
        this.keyBgPath = keyBgPath;
        this.shiftKeyBgPath = shiftKeyBgPath;
        this.modeChangeKeyBgPath = modeChangeKeyBgPath;
        this.spaceKeyBgPath = spaceKeyBgPath;
        this.deleteKeyBgPath = deleteKeyBgPath;
        this.enterKeyBgPath = enterKeyBgPath;
        this.emojiKeyBgPath = emojiKeyBgPath;
        this.commaKeyBgPath = commaKeyBgPath;
        this.dotKeyBgPath = dotKeyBgPath;
        this.fontColor = fontColor;
        this.fontFamilyPath = fontFamilyPath;
        this.keyEffectPath = keyEffectPath;
        this.keyEffectType = keyEffectType;
        this.soundVolume = soundVolume;
        this.soundPath = soundPath;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares every field in declaration order and stops at the first difference.
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the first value's
        // equals, so strings match by content.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomThemeModel)) {
            return false;
        }
        CustomThemeModel customThemeModel = (CustomThemeModel) obj;
        if (this.bgType != customThemeModel.bgType) {
            return false;
        }
        if (this.brightness != customThemeModel.brightness) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gradientBg, customThemeModel.gradientBg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgPath, customThemeModel.bgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gifPath, customThemeModel.gifPath)) {
            return false;
        }
        if (this.keyTransparency != customThemeModel.keyTransparency) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyBgPath, customThemeModel.keyBgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shiftKeyBgPath, customThemeModel.shiftKeyBgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modeChangeKeyBgPath, customThemeModel.modeChangeKeyBgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spaceKeyBgPath, customThemeModel.spaceKeyBgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteKeyBgPath, customThemeModel.deleteKeyBgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enterKeyBgPath, customThemeModel.enterKeyBgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emojiKeyBgPath, customThemeModel.emojiKeyBgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commaKeyBgPath, customThemeModel.commaKeyBgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dotKeyBgPath, customThemeModel.dotKeyBgPath)) {
            return false;
        }
        if (this.fontColor != customThemeModel.fontColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontFamilyPath, customThemeModel.fontFamilyPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyEffectPath, customThemeModel.keyEffectPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyEffectType, customThemeModel.keyEffectType)) {
            return false;
        }
        return this.soundVolume == customThemeModel.soundVolume && Intrinsics.areEqual(this.soundPath, customThemeModel.soundPath);
    }
}
