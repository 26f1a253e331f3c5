/*
 * Keeps the keyboard view and its binding together, with no logic.
 */
package multimedia.custom.keyboard.view

import app.binding.KeyboardLayoutBinding

class TabBinder(val view: MyKeyboardView, val binding: KeyboardLayoutBinding)
