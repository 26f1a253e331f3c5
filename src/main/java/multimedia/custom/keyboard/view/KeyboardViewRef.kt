/*
 * Only wraps a keyboard view reference and adds no behaviour.
 */
package multimedia.custom.keyboard.view

class KeyboardViewRef(val keyboardView: MyKeyboardView)
