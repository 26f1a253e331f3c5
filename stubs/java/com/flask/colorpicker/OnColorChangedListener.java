// Stand-in for the QuadFlask colour picker (com.flask.colorpicker), which is not served: called
// members only. A small working picker: a wheel of colour dots, a lightness and an alpha bar.

package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
