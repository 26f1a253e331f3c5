/*
 * Holds typed references to the views of the custom keyboard screen's layout, found once after
 * inflation. inflate builds the view tree without a parent and passes it to bind. bind looks up
 * each child by id through Bindings.required and passes the results to the constructor in its
 * parameter order. The two included layouts get their own bindings from their root views. The
 * constructor also fills the alias fields from the same arguments, so both names of a view refer
 * to one object, and a change made through either name shows through the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.view.CustomSeekbar;
import multimedia.custom.keyboard.view.StartPointSeekBar;

/**
 * View binding of the custom keyboard (DIY) screen. recyclerView is the one list the four tabs
 * share (backgrounds, key styles, fonts, sounds); root and main are the same view.
 */
public final class ActivityBinding {
    public final CoordinatorLayout root;
    /**
     * Assigned the same root argument, so main and root are one view and either can serve as the
     * content view.
     */
    public final CoordinatorLayout main;
    /**
     * Also reachable as appBarLayout, headerLayout and appBar.
     */
    public final AppBarLayout keyboardToolbar;
    public final LinearLayout firstTab;
    public final LinearLayout secondTab;
    public final LinearLayout thirdTab;
    public final LinearLayout fourthTab;
    public final LinearLayout firstTabPanel;
    public final LinearLayout secondTabPanel;
    public final LinearLayout thirdTabPanel;
    public final LinearLayout fourthTabPanel;
    public final LinearLayout extraPanel;
    public final TextView btnSave;
    public final AppCompatImageView ivCloseKeyboard;
    public final AppCompatImageView ivOpenKeyboard;
    public final AppCompatImageView ivDone;
    public final AppCompatImageView musicButton;
    public final AppCompatImageView languageButton;
    public final AppCompatImageView ivMenu;
    public final AppCompatImageView ivClipboard;
    /**
     * Also reachable as rvKeyBackgrounds, rvHomeBackgrounds and rvFonts. Since all of them are
     * this one RecyclerView, setting an adapter through any name replaces what the others show.
     */
    public final RecyclerView recyclerView;
    /**
     * Also reachable as progressBar, so hiding either name hides this one view.
     */
    public final ProgressBar loadingView;
    public final RecyclerView rvColors;
    public final StartPointSeekBar brightnessSeekBar;
    /**
     * Also reachable as tvSeekValue; the alias points at this label and at no other label of the
     * screen.
     */
    public final TextView tvBrightness;
    public final SeekBar opacitySeekBar;
    public final TextView tvKeyOpacity;
    public final CustomSeekbar volumeSeekBar;
    public final TextView tvTextOpacity;
    /**
     * Also reachable as layoutPreview; CustomKeyboardDialogTask draws this preview's
     * previewKeyboard into the image it saves.
     */
    public final KeyboardPreviewBinding keyboardPreview;
    /**
     * Also reachable as bottomSheetLayout.
     */
    public final BackgroundSheetBinding backgroundLayout;
    // The same views under the other names the screen's code uses.
    public final AppBarLayout appBarLayout;
    public final AppBarLayout headerLayout;
    public final AppBarLayout appBar;
    public final RecyclerView rvKeyBackgrounds;
    public final RecyclerView rvHomeBackgrounds;
    public final RecyclerView rvFonts;
    public final ProgressBar progressBar;
    public final TextView tvSeekValue;
    public final KeyboardPreviewBinding layoutPreview;
    public final BackgroundSheetBinding bottomSheetLayout;

    /**
     * The parameter order is the order in which bind passes the looked-up views. The alias fields
     * have no parameters of their own, so adding an alias only needs a new final field and one
     * assignment here.
     */
    public ActivityBinding(CoordinatorLayout root, AppBarLayout keyboardToolbar, LinearLayout firstTab, LinearLayout secondTab, LinearLayout thirdTab, LinearLayout fourthTab, LinearLayout firstTabPanel, LinearLayout secondTabPanel, LinearLayout thirdTabPanel, LinearLayout fourthTabPanel, LinearLayout extraPanel, TextView btnSave, AppCompatImageView ivCloseKeyboard, AppCompatImageView ivOpenKeyboard, AppCompatImageView ivDone, AppCompatImageView musicButton, AppCompatImageView languageButton, AppCompatImageView ivMenu, AppCompatImageView ivClipboard, RecyclerView recyclerView, ProgressBar loadingView, RecyclerView rvColors, StartPointSeekBar brightnessSeekBar, TextView tvBrightness, SeekBar opacitySeekBar, TextView tvKeyOpacity, CustomSeekbar volumeSeekBar, TextView tvTextOpacity, KeyboardPreviewBinding keyboardPreview, BackgroundSheetBinding backgroundLayout) {
        this.root = root;
        this.main = root;
        this.keyboardToolbar = keyboardToolbar;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.firstTabPanel = firstTabPanel;
        this.secondTabPanel = secondTabPanel;
        this.thirdTabPanel = thirdTabPanel;
        this.fourthTabPanel = fourthTabPanel;
        this.extraPanel = extraPanel;
        this.btnSave = btnSave;
        this.ivCloseKeyboard = ivCloseKeyboard;
        this.ivOpenKeyboard = ivOpenKeyboard;
        this.ivDone = ivDone;
        this.musicButton = musicButton;
        this.languageButton = languageButton;
        this.ivMenu = ivMenu;
        this.ivClipboard = ivClipboard;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.rvColors = rvColors;
        this.brightnessSeekBar = brightnessSeekBar;
        this.tvBrightness = tvBrightness;
        this.opacitySeekBar = opacitySeekBar;
        this.tvKeyOpacity = tvKeyOpacity;
        this.volumeSeekBar = volumeSeekBar;
        this.tvTextOpacity = tvTextOpacity;
        this.keyboardPreview = keyboardPreview;
        this.backgroundLayout = backgroundLayout;
        // Each alias is assigned from a parameter rather than looked up again, and every field is
        // final, so an alias and its original are always the same object.
        this.appBarLayout = keyboardToolbar;
        this.headerLayout = keyboardToolbar;
        this.appBar = keyboardToolbar;
        this.rvKeyBackgrounds = recyclerView;
        this.rvHomeBackgrounds = recyclerView;
        this.rvFonts = recyclerView;
        this.progressBar = loadingView;
        this.tvSeekValue = tvBrightness;
        this.layoutPreview = keyboardPreview;
        this.bottomSheetLayout = backgroundLayout;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives an unattached tree, so the caller must set
        // the returned root as its content itself. The root's own layout parameters are not
        // resolved against a parent.
        return bind(inflater.inflate(R.layout.activity_custom_keyboard, null, false));
    }

    /**
     * view must be the CoordinatorLayout root itself. The cast is the first argument and Java
     * evaluates arguments left to right, so any other view fails the cast before any child is
     * looked up.
     */
    public static ActivityBinding bind(View view) {
        // Lookups run in argument order, so a failure in Bindings.required stops at the first
        // failing id in this list and later ids are not looked up. The included layouts are found
        // as plain views and passed to their own bind methods.
        return new ActivityBinding((CoordinatorLayout) view,
                Bindings.<AppBarLayout>required(view, R.id.keyboardToolbar),
                Bindings.<LinearLayout>required(view, R.id.firstTab),
                Bindings.<LinearLayout>required(view, R.id.secondTab),
                Bindings.<LinearLayout>required(view, R.id.thirdTab),
                Bindings.<LinearLayout>required(view, R.id.fourthTab),
                Bindings.<LinearLayout>required(view, R.id.firstTabPanel),
                Bindings.<LinearLayout>required(view, R.id.secondTabPanel),
                Bindings.<LinearLayout>required(view, R.id.thirdTabPanel),
                Bindings.<LinearLayout>required(view, R.id.fourthTabPanel),
                Bindings.<LinearLayout>required(view, R.id.extraPanel),
                Bindings.<TextView>required(view, R.id.btnSave),
                Bindings.<AppCompatImageView>required(view, R.id.ivCloseKeyboard),
                Bindings.<AppCompatImageView>required(view, R.id.ivOpenKeyboard),
                Bindings.<AppCompatImageView>required(view, R.id.ivDone),
                Bindings.<AppCompatImageView>required(view, R.id.musicButton),
                Bindings.<AppCompatImageView>required(view, R.id.languageButton),
                Bindings.<AppCompatImageView>required(view, R.id.ivMenu),
                Bindings.<AppCompatImageView>required(view, R.id.ivClipboard),
                Bindings.<RecyclerView>required(view, R.id.recyclerView),
                Bindings.<ProgressBar>required(view, R.id.loadingView),
                Bindings.<RecyclerView>required(view, R.id.rvColors),
                Bindings.<StartPointSeekBar>required(view, R.id.brightnessSeekBar),
                Bindings.<TextView>required(view, R.id.tvBrightness),
                Bindings.<SeekBar>required(view, R.id.opacitySeekBar),
                Bindings.<TextView>required(view, R.id.tvKeyOpacity),
                Bindings.<CustomSeekbar>required(view, R.id.volumeSeekBar),
                Bindings.<TextView>required(view, R.id.tvTextOpacity),
                KeyboardPreviewBinding.bind(Bindings.required(view, R.id.keyboardPreview)),
                BackgroundSheetBinding.bind(Bindings.required(view, R.id.backgroundLayout)));
    }
}
