package app.listeners;

/** Holds the screen an adapter's row clicks report to; kind tells which screen it is. */
public final class CategorySelectListener {
    public final int kind;
    public final Object target;

    public CategorySelectListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
