/*
 * Keeps the keyboard view and its binding together, with no logic.
 */
package multimedia.custom.keyboard.view

import app.binding.KeyboardLayoutBinding

class TabBinder(val keyboardView: MyKeyboardView, val binding: KeyboardLayoutBinding)
