/*
 * Carries only a keyboard view reference and has no other members.
 */
package multimedia.custom.keyboard.view

class KeyboardViewLink(val keyboardView: MyKeyboardView)
