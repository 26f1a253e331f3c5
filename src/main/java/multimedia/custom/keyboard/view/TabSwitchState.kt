/*
 * Bundles an enabled flag with the view and its layout binding.
 */
package multimedia.custom.keyboard.view

import app.binding.KeyboardLayoutBinding

class TabSwitchState(val enabled: Boolean, val keyboardView: MyKeyboardView, val binding: KeyboardLayoutBinding)
