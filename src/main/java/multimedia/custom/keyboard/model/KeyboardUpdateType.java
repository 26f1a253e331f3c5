package multimedia.custom.keyboard.model;

/** Which part of the keyboard a saved theme change touches; THEME re-themes everything. */
public enum KeyboardUpdateType {
    THEME,
    BACKGROUND,
    KEY_STYLE,
    KEY_STYLE_TRANSPARENCY,
    SOUND
}
