/*
 * One click handler is shared by three lists, and the type code picks the branch. Code 0 moves the
 * selection in an AppLanguageAdapter. Code 1 moves the selection in a TextAdapter and starts
 * loading the chosen text-art category on a background scope. Any other code saves a text style
 * through a background coroutine. The adapter and data are held as untyped references and cast in
 * onClick, so the type code must match the objects the listener was built with, or a
 * ClassCastException is thrown on tap.
 */
package keyboard.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;


import java.util.Objects;

import app.actions.TextStyleSaveCoroutine;
import app.talletor.db.TalleTorCategoryEntity;
import com.google.android.gms.internal.ads.AppLanguageBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import multimedia.custom.keyboard.activity.AppLanguageActivity;
import multimedia.custom.keyboard.activity.TextStyleActivity;
import multimedia.custom.keyboard.api.TextStyleDataItem;
import multimedia.custom.keyboard.model.LanguageModel;
import multimedia.custom.keyboard.view.SelectTalleTorCategoryCoroutine;
import multimedia.custom.keyboard.view.TabBinder;

public final class MultiTypeClickListener implements View.OnClickListener {

    /**
     * 0 selects the language branch and 1 the text-art category branch; every other value falls
     * through to the text-style branch.
     */
    public final int type;

    public final RecyclerView.Adapter adapter;

    public final int position;

    public final Object data;

    /**
     * The first argument is the row position, not the type; the argument order differs from the
     * field order.
     */
    public MultiTypeClickListener(int n, int type, RecyclerView.Adapter adapter, Object data) {
        this.type = type;
        this.adapter = adapter;
        this.position = n;
        this.data = data;
    }

    /**
     * Fixes the type at 2, so a listener built this way always takes the text-style branch.
     */
    public MultiTypeClickListener(LocalizedMessage localizedMessage, TextStyleDataItem textStyleDataItem, int i) {
        this.type = 2;
        this.adapter = localizedMessage;
        this.data = textStyleDataItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AppLanguageAdapter languageAdapter = (AppLanguageAdapter) this.adapter;
                LanguageModel languageModel = (LanguageModel) this.data;
                int selectedPosition = languageAdapter.selectedIndex;
                int position = this.position;
                // A tap on the row that is already selected does nothing. Otherwise the old row
                // and the new row are both notified, so one loses its selected look and the other
                // gains it; with the selection at 2 and a tap on 5, rows 2 and 5 are rebound.
                if (selectedPosition != position) {
                    languageAdapter.selectedIndex = position;
                    languageAdapter.notifyItemChanged(selectedPosition);
                    languageAdapter.notifyItemChanged(languageAdapter.selectedIndex);

                    AppLanguageActivity languageActivity = (AppLanguageActivity) languageAdapter.host.target;
                    // The image view's visibility is changed only when the screen was opened from
                    // settings; 4 hides the view but keeps its space in the layout.
                    if (languageActivity.getFromSettings()) {
                        AppLanguageBinding xs = languageActivity.binding;
                        // Hidden while the chosen language is the current one
                        ((AppCompatImageView) xs.headerSkipButton).setVisibility(Objects.equals(languageActivity.getLocaleCode(), languageModel.getLanguageCode()) ? 4 : 0);
                    }
                }
                return;
            }
            case 1: {
                TextAdapter textAdapter = (TextAdapter) this.adapter;
                TalleTorCategoryEntity category = (TalleTorCategoryEntity) this.data;
                int selectedPosition = textAdapter.selectedPosition;
                int position2 = this.position;
                if (selectedPosition != position2) {
                    textAdapter.selectedPosition = position2;
                    textAdapter.notifyItemChanged(selectedPosition);
                    textAdapter.notifyItemChanged(textAdapter.selectedPosition);

                    TabBinder tabBinder = textAdapter.host;
                    // The category load runs on a background scope and receives the keyboard view,
                    // the category and the keyboard view's context, taken through the adapter's TabBinder.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectTalleTorCategoryCoroutine(tabBinder.getKeyboardView(), category, tabBinder.getKeyboardView().getMContext(), null));
                }
                return;
            }
            default: {
                LocalizedMessage localMessage = (LocalizedMessage) this.adapter;
                TextStyleDataItem style = (TextStyleDataItem) this.data;

                TextStyleActivity activity = localMessage.activity;
                int position = this.position;

                // This runs on every tap, even a repeat tap on the same style. This row's position
                // goes to the save coroutine.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TextStyleSaveCoroutine.textStyleSaveCoroutine(style, activity, position, continuation));
                return;
            }
        }
    }
}
