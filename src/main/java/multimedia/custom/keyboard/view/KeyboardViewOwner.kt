/*
 * Wraps one keyboard view reference and has nothing else in it.
 */
package multimedia.custom.keyboard.view

class KeyboardViewOwner(val keyboardView: MyKeyboardView)
