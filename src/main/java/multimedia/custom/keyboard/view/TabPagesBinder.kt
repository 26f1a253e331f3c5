/*
 * Pairs the keyboard view with its layout binding; it has no methods.
 */
package multimedia.custom.keyboard.view

import app.binding.KeyboardLayoutBinding

class TabPagesBinder(val keyboardView: MyKeyboardView, val binding: KeyboardLayoutBinding)
