/*
 * Holds the keyboard view and its layout binding as plain properties.
 */
package multimedia.custom.keyboard.view

import app.binding.KeyboardLayoutBinding

class TabPageOwner(val keyboardView: MyKeyboardView, val binding: KeyboardLayoutBinding)
