package app.hosts;

/** Host of the home tab's banner themes: the context and the HomeFragment ThemeClickListener reads. */
public final class ThemeHost {
    public final Object context;
    public final Object fragment;

    public ThemeHost(Object context, Object fragment) {
        this.context = context;
        this.fragment = fragment;
    }
}
