package app.ads;

import android.util.Log;
import android.widget.TextView;

import s2.c_2;
import s2.j_2;

public final class BannerLoadListener extends c_2 {

    public final TextView textView;

    public BannerLoadListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void b(j_2 error) {
        Log.d("CHECK", error.b + "");
    }

    @Override
    public final void d() {
        // 4 is View.INVISIBLE, so the text view keeps its space in the layout.
        textView.setVisibility(4);
    }

}
