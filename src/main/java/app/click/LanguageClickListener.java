package app.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import multimedia.custom.keyboard.activity.LanguageActivity;
import multimedia.custom.keyboard.activity.StickerCategoryActivity;

/**
 * Click listener shared by several screens; kind selects the action: 1 (custom keyboard), 3 (old
 * home screen) and 4 (settings) open the keyboard language list, 2 (keyboard setup) shows the
 * system input method picker, 5 (sticker categories) goes back.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LanguageClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                Activity activity = (Activity) this.target;
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showInputMethodPicker();
                return;
            }
            case 5: {
                StickerCategoryActivity activity = (StickerCategoryActivity) this.target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                Activity activity = (Activity) this.target;
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                return;
            }
        }
    }
}
