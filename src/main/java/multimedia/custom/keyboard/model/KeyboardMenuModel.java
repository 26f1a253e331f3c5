package multimedia.custom.keyboard.model;

/** One entry of the keyboard's menu: icon and title. */
public final class KeyboardMenuModel {
    private final int iconRes;
    private final String title;

    public KeyboardMenuModel(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getTitle() {
        return this.title;
    }
}
