package app.keyboard.layout;

/**
 * Shift state of a keyboard layout. OFF must stay first: callers compare states by declaration
 * order, and the shift key icon is picked by ordinal.
 */
public enum ShiftState {
    OFF,
    ON_PERMANENT,
    ON_ONE_CHAR
}
