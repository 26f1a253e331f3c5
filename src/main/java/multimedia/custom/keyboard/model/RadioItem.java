package multimedia.custom.keyboard.model;

/** A keyboard language row: layout id and its name. */
public final class RadioItem {
    private final int id;
    private final String title;

    public RadioItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
