package multimedia.custom.keyboard.model;

/** State of a theme's download/apply button. */
public enum ButtonState {
    DOWNLOAD,
    APPLY,
    APPLIED
}
