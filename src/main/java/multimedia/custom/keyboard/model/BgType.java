package multimedia.custom.keyboard.model;

/** Kind of keyboard background a theme has. */
public enum BgType {
    PHOTO_GIF,
    COLOR,
    GRADIENT
}
