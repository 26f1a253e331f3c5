/*
 * Holds every setting of one keyboard theme as a mutable bean: background kind and source, key
 * look, font, touch sound and eight packed colours. Many accessor names share one field, so a
 * write through any alias is seen by every other alias of that field; for example, after
 * setMediaPath, getBackgroundPath and getFolder return the same string. Unset strings start empty,
 * keyAlpha starts at 255, soundVolume at 100, and the two enums at null. getKeyTextSize and
 * getBgBrightness compute their results instead of returning a field.
 */
package multimedia.custom.keyboard.model;

import android.graphics.drawable.GradientDrawable;

import java.io.Serializable;

/**
 * A keyboard theme as stored in a theme folder's data.json and in the THEME_JSON_MODEL preference
 * (Gson, field names are the JSON keys). Colours are packed ARGB ints; bgColors are "#RRGGBB"
 * strings. Screens name some fields differently; those names are accessors of the same field.
 */
public class ThemeJsonDataModel implements Serializable {
    /**
     * The class has an implicit no-arg constructor, so Gson runs these initializers and a key
     * missing from the JSON keeps its default here.
     */
    private String name = "";
    private String themePath = "";
    /**
     * Starts null and nothing in this class gives it a default, so readers must handle a theme
     * that names no update kind.
     */
    private KeyboardUpdateType updateType;

    /**
     * Also null until set, through either setBgType or setBackgroundType.
     */
    private BgType bgType;
    private String bgImagePath = "";
    private String bgImageName = "";
    /**
     * Starts as an empty array, not null, so a theme without a gradient has zero colours. The
     * three setters store whatever they are given without any check.
     */
    private String[] bgColors = new String[0];
    private GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    /**
     * Starts at 0. getBgBrightness truncates it toward zero, so 42.9 gives 42 and -3.7 gives -3.
     */
    private double brightness;

    private String keyBgPath = "";
    /**
     * Starts at the opaque end of Android's 0-255 alpha range. setKeyAlpha, setOpacity,
     * setKeyOpacity and setKeyTransparency all store their argument unchanged, so a "transparency"
     * value is stored as alpha, neither inverted nor clamped.
     */
    private int keyAlpha = 255;
    private int keyTextColor;
    /** Key text size as a share of the screen width. */
    private float keyTextSize;

    private String fontName = "";
    private String fontPath = "";

    private String soundName = "";
    private String soundPath = "";
    /**
     * setSoundVolume and setTextOpacity both write this field unchanged, with no clamping;
     * getVolume reads it as well.
     */
    private int soundVolume = 100;

    /**
     * The class has no setters for these eight colours, so they change only when a deserializer
     * writes the fields directly. Otherwise they stay 0, which as packed ARGB is fully transparent
     * black.
     */
    private int exteriorColor;
    private int interiorColor;
    private int iconColor;
    private int accentColor;
    private int secondaryColor;
    private int panelColor;
    private int buttonColor;
    private int cardColor;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getFolderName, setFolderName and themeName are further names for the theme name field.
     */
    public String getFolderName() {
        return this.name;
    }

    public void setFolderName(String folderName) {
        this.name = folderName;
    }

    public String themeName() {
        return this.name;
    }

    public String getThemePath() {
        return this.themePath;
    }

    public void setThemePath(String themePath) {
        this.themePath = themePath;
    }

    /**
     * The thumbnail accessors read and write themePath.
     */
    public String getThumbnailPath() {
        return this.themePath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.themePath = thumbnailPath;
    }

    public KeyboardUpdateType getUpdateType() {
        return this.updateType;
    }

    public void setUpdateType(KeyboardUpdateType updateType) {
        this.updateType = updateType;
    }

    public BgType getBgType() {
        return this.bgType;
    }

    public void setBgType(BgType bgType) {
        this.bgType = bgType;
    }

    public void setBackgroundType(BgType bgType) {
        this.bgType = bgType;
    }

    public String getBgImagePath() {
        return this.bgImagePath;
    }

    public void setBgImagePath(String bgImagePath) {
        this.bgImagePath = bgImagePath;
    }

    /**
     * bgImagePath is read by getBgImagePath, getBackgroundPath and getFolder, and written by four
     * setters, including setBgFolder and setMediaPath.
     */
    public String getBackgroundPath() {
        return this.bgImagePath;
    }

    public void setBackgroundPath(String backgroundPath) {
        this.bgImagePath = backgroundPath;
    }

    public String getFolder() {
        return this.bgImagePath;
    }

    public void setBgFolder(String folder) {
        this.bgImagePath = folder;
    }

    public void setMediaPath(String mediaPath) {
        this.bgImagePath = mediaPath;
    }

    public String getBgImageName() {
        return this.bgImageName;
    }

    public void setBgImageName(String bgImageName) {
        this.bgImageName = bgImageName;
    }

    /**
     * bgImageName is read by four getters and written by setBgImageName, setBgFileName,
     * setBackgroundName and setImageName.
     */
    public String getBgImage() {
        return this.bgImageName;
    }

    public String getBackgroundImage() {
        return this.bgImageName;
    }

    public String getFileName() {
        return this.bgImageName;
    }

    public void setBgFileName(String fileName) {
        this.bgImageName = fileName;
    }

    public void setBackgroundName(String backgroundName) {
        this.bgImageName = backgroundName;
    }

    public void setImageName(String imageName) {
        this.bgImageName = imageName;
    }

    public String[] getBgColors() {
        return this.bgColors;
    }

    public void setBgColors(String[] bgColors) {
        this.bgColors = bgColors;
    }

    public String[] getColors() {
        return this.bgColors;
    }

    public void setColors(String[] colors) {
        this.bgColors = colors;
    }

    public void setGradientData(String[] colors) {
        this.bgColors = colors;
    }

    public GradientDrawable.Orientation getGradientOrientation() {
        return this.gradientOrientation;
    }

    public void setGradientOrientation(GradientDrawable.Orientation gradientOrientation) {
        this.gradientOrientation = gradientOrientation;
    }

    public GradientDrawable.Orientation getOrientation() {
        return this.gradientOrientation;
    }

    public void setOrientation(GradientDrawable.Orientation orientation) {
        this.gradientOrientation = orientation;
    }

    public double getBrightness() {
        return this.brightness;
    }

    public void setBrightness(double brightness) {
        this.brightness = brightness;
    }

    public void setColorFilterValue(double brightness) {
        this.brightness = brightness;
    }

    /**
     * Cast truncation, for example 99.99 becomes 99.
     */
    public int getBgBrightness() {
        return (int) this.brightness;
    }

    public String getKeyBgPath() {
        return this.keyBgPath;
    }

    public void setKeyBgPath(String keyBgPath) {
        this.keyBgPath = keyBgPath;
    }

    /**
     * getImagePath and setImagePath belong to keyBgPath, the key background. setImageName, by
     * contrast, writes the background image name.
     */
    public String getImagePath() {
        return this.keyBgPath;
    }

    public void setImagePath(String imagePath) {
        this.keyBgPath = imagePath;
    }

    public void setKeyBackgroundPath(String keyBackgroundPath) {
        this.keyBgPath = keyBackgroundPath;
    }

    public int getKeyAlpha() {
        return this.keyAlpha;
    }

    public void setKeyAlpha(int keyAlpha) {
        this.keyAlpha = keyAlpha;
    }

    public int getOpacity() {
        return this.keyAlpha;
    }

    public void setOpacity(int opacity) {
        this.keyAlpha = opacity;
    }

    public void setKeyOpacity(int opacity) {
        this.keyAlpha = opacity;
    }

    public void setKeyTransparency(int transparency) {
        this.keyAlpha = transparency;
    }

    public int getKeyTextColor() {
        return this.keyTextColor;
    }

    public void setKeyTextColor(int keyTextColor) {
        this.keyTextColor = keyTextColor;
    }

    /** Key text size in pixels for a screen this many pixels wide. */
    public float getKeyTextSize(int screenWidth) {
        // Scales the stored share by the given width; for example, a share of 0.05 on a
        // 1080-pixel-wide screen gives 54 pixels.
        return screenWidth * this.keyTextSize;
    }

    public String getFontName() {
        return this.fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    /**
     * setFontFile writes fontName and setFontFolder writes fontPath, storing a path or file string
     * unchanged.
     */
    public void setFontFile(String fontFile) {
        this.fontName = fontFile;
    }

    public String getFontPath() {
        return this.fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setFontFolder(String fontFolder) {
        this.fontPath = fontFolder;
    }

    public String getSoundName() {
        return this.soundName;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    /**
     * getTouchSound and setTouchSoundFile alias soundName, and setTouchSoundFolder writes
     * soundPath.
     */
    public String getTouchSound() {
        return this.soundName;
    }

    public void setTouchSoundFile(String soundFile) {
        this.soundName = soundFile;
    }

    public String getSoundPath() {
        return this.soundPath;
    }

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }

    public void setTouchSoundFolder(String soundFolder) {
        this.soundPath = soundFolder;
    }

    public int getSoundVolume() {
        return this.soundVolume;
    }

    public void setSoundVolume(int soundVolume) {
        this.soundVolume = soundVolume;
    }

    public int getVolume() {
        return this.soundVolume;
    }

    public void setTextOpacity(int volume) {
        this.soundVolume = volume;
    }

    public int getExteriorColor() {
        return this.exteriorColor;
    }

    public int getInteriorColor() {
        return this.interiorColor;
    }

    public int getIconColor() {
        return this.iconColor;
    }

    public int getAccentColor() {
        return this.accentColor;
    }

    public int getSecondaryColor() {
        return this.secondaryColor;
    }

    public int getPanelColor() {
        return this.panelColor;
    }

    public int getButtonColor() {
        return this.buttonColor;
    }

    public int getCardColor() {
        return this.cardColor;
    }
}
