/*
 * Keeps the search screen's clear button in step with the query text: after every edit it trims
 * the text and shows ivClose only when something remains. The before-change and on-change
 * callbacks do nothing, and a null Editable is ignored.
 */
package app.actions;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.binding.SearchBinding;
import multimedia.custom.keyboard.activity.SearchActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity searchActivity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable != null) {
            // Trimming makes whitespace-only input count as empty, so typing three spaces keeps
            // ivClose hidden.
            CharSequence text = StringsKt.trim(editable).toString();
            SearchBinding binding = searchActivity.binding;
            if (binding != null) {
                View ivClose = binding.ivClose;
                Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
                // Here 0 is VISIBLE and 8 is GONE, so a hidden button takes no space in the
                // layout.
                ivClose.setVisibility(text.length() > 0 ? 0 : 8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
