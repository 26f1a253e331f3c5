/*
 * Holds one keyboard view reference and has no logic of its own.
 */
package multimedia.custom.keyboard.view

class KeyboardViewHolder(val keyboardView: MyKeyboardView)
