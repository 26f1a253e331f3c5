/*
 * Receives the font-list API result for the keyboard customisation screen and builds its pickers
 * from it. A success appends the fetched fonts to the activity's fontItems and wires a FontAdapter
 * into rvFonts, preselecting the edited theme's font when editing. It also wires a ColorAdapter2
 * into rvColors, then swaps the progress bar for the list. A failure swaps them too and shows a
 * toast. Every activity field it touches is re-read, and an unset one raises
 * throwUninitializedPropertyAccessException naming that field.
 */
package app.actions;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.ads.nativecache.GradientPalette;
import app.binding.ActivityBinding;
import app.listeners.ColorSelectListener;
import keyboard.adapters.ColorAdapter2;
import keyboard.adapters.FontAdapter;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.api.FontDataModel;
import multimedia.custom.keyboard.api.FontItem;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FontListCallback implements Callback<FontDataModel> {
    public final CustomKeyboardActivity activity;

    public FontListCallback(CustomKeyboardActivity customKeyboardActivity) {
        this.activity = customKeyboardActivity;
    }

    @Override
    public final void onFailure(Call<FontDataModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        // The list is made visible even on failure, so any fonts already loaded stay usable;
        // visibility 0 is VISIBLE and 8 is GONE.
        ActivityBinding binding = this.activity.binding;
        if (binding != null) {
            binding.rvFonts.setVisibility(0);
            ActivityBinding activityBinding = this.activity.binding;
            if (activityBinding != null) {
                activityBinding.progressBar.setVisibility(8);
                // The toast text comes from a string resource and uses length 0, the short
                // duration.
                Toast.makeText(this.activity, this.activity.getString(2131820686), 0).show();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onResponse(Call<FontDataModel> call, Response<FontDataModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // A null body or a null list appends nothing, but the adapters are still built from
        // whatever fontItems already holds.
        FontDataModel fontDataModel = response.body();
        if (fontDataModel != null) {
            List<FontItem> list = fontDataModel.getAlldata();
            if (list != null) {
                // Items are appended, not replaced, so each response adds to what earlier ones put
                // in the list.
                this.activity.fontItems.addAll(list);
            }
        }
        // context must be set before a response arrives; it serves as the adapter's context and is
        // used to read the item-size dimension.
        CustomKeyboardActivity customKeyboardActivity = this.activity.activityContext;
        if (customKeyboardActivity != null) {
            ArrayList<FontItem> arrayList = this.activity.fontItems;
            CustomKeyboardActivity customKeyboardActivity2 = this.activity;
            // FontDownloadAction only holds the activity; it is passed to the adapter as its
            // listener.
            FontDownloadAction fontListener = new FontDownloadAction(customKeyboardActivity2);
            Intrinsics.checkNotNullParameter(arrayList, "fontList");
            FontAdapter fontAdapter = new FontAdapter();
            fontAdapter.activity = customKeyboardActivity;
            fontAdapter.fonts = arrayList;
            fontAdapter.listener = fontListener;
            // -1 means no font is selected until the edit-mode search below finds a match.
            fontAdapter.selectedPosition = -1;
            // getDimension returns the resource's size in pixels for the current display.
            fontAdapter.strokeW = customKeyboardActivity.getResources().getDimension(2131099891);
            this.activity.fontAdapter = fontAdapter;
            // When editing a theme, preselect its current font.
            if (this.activity.fromEditKeyboard) {
                ThemeJsonDataModel editThemeModel = this.activity.editThemeModel;
                if(editThemeModel!=null) {
                    int size = this.activity.fontItems.size();
                    // A linear scan that stops at the first name match: for fonts A, B, C and a
                    // theme font B it sets selectedPosition to 1, and with no match it stays -1.
                    for(int i = 0; i < size; i++) {
                        FontItem fontItem = this.activity.fontItems.get(i);
                        Intrinsics.checkNotNullExpressionValue(fontItem, "get(...)");
                        if(Intrinsics.areEqual(fontItem.getFontName(), editThemeModel.getFontName())) {
                            FontAdapter currentAdapter = this.activity.fontAdapter;
                            if(currentAdapter!=null) {
                                currentAdapter.selectedPosition=i;
                                break;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("fontAdapter");
                            throw null;
                        }
                    }
                }
            }
            // The column count is set before the adapter is attached.
            this.activity.setLayoutColumns(5);
            ActivityBinding activityBinding = this.activity.binding;
            if (activityBinding != null) {
               FontAdapter currentFontAdapter = this.activity.fontAdapter;
                if(currentFontAdapter!=null) {
                    activityBinding.rvFonts.setAdapter(currentFontAdapter);
                    ActivityBinding fontsBinding = this.activity.binding;
                    if(fontsBinding!=null) {
                        fontsBinding.rvFonts.setVisibility(0);
                        // The progress bar is hidden only after the font adapter is attached and
                        // the list is shown.
                        ActivityBinding progressBinding = this.activity.binding;
                        if(progressBinding!=null) {
                            progressBinding.progressBar.setVisibility(8);
                            // fontNames is used here as the list of colour strings handed to the
                            // colour adapter.
                            ArrayList<String> colors = this.activity.fontNames;
                            if(colors.isEmpty()) {
                                ArrayList<String> hexColors = GradientPalette.hexColors;
                                // The eight defaults are added only while the list is empty, so
                                // later responses reuse the same list without adding them again.
                                ArrayList<String> defaultColors = new ArrayList<>();
                                defaultColors.add("#F24C4C");
                                defaultColors.add("#59EF24");
                                defaultColors.add("#F09D20");
                                defaultColors.add("#17E2D6");
                                defaultColors.add("#1F40EF");
                                defaultColors.add("#E114CD");
                                defaultColors.add("#7C25EB");
                                defaultColors.add("#23B287");
                                colors.addAll(defaultColors);
                            }
                            CustomKeyboardActivity colorContext = this.activity.activityContext;
                            if(colorContext!=null) {
                                // The colour adapter is given the activity's list object itself,
                                // so later changes to fontNames are seen by the adapter.
                                ColorSelectListener colorSelectListener = new ColorSelectListener(this.activity);
                                ColorAdapter2 adapter = new ColorAdapter2();
                                adapter.activity = colorContext;
                                adapter.colors = colors;
                                adapter.listener = colorSelectListener;
                                ActivityBinding colorsBinding = this.activity.binding;
                                if(colorsBinding!=null) {
                                    colorsBinding.rvColors.setAdapter(adapter);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fontAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}
