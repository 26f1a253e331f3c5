// Stand-in for material's MaterialDatePicker under its shrunk name (the members used are private in
// the served library), named by the date-picker branch of app/click/ActionClickListener.java: d1 the
// confirm button, P() the date selector (r() selection complete), b1 the header toggle, Q0 the
// input mode, T() updates the toggle's description, S() starts the picker fragment.
package com.google.android.material.datepicker;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public abstract class q_2 {
    public View d1;
    public CheckableImageButton b1;
    public int Q0;

    public abstract Selector P();

    public abstract void T(CheckableImageButton toggle);

    public abstract void S();

    public interface Selector {
        boolean r();
    }
}
