/*
 * Wraps the inflated keyboard preview layout and exposes each of its children as a final field.
 * bind resolves every child through Bindings.required, in exactly the order of the constructor's
 * parameters, and passes the results straight to the constructor, which stores each one unchanged.
 * The root itself, cast to ConstraintLayout, becomes keyboardHolder and is what getRoot returns.
 * Each field holds a distinct view; none is filled twice from one argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.view.MyRecyclerView;
import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

/**
 * holds the views of the keyboard preview layout. Its root, keyboardHolder, is the container that
 * screens show and hide with the preview
 */
public final class KeyboardPreviewBinding
{
  /**
   * backButton is the only ImageButton and is resolved right after linearLayout.
   */
  public final ImageButton backButton;

  /**
   * Besides the root there are six ConstraintLayout children: bottomPanel, footerPanel and
   * panelOne to panelFour, with panelTwo and panelThree resolved much later in bind than the other
   * four.
   */
  public final ConstraintLayout bottomPanel;

  public final RelativeLayout containerEight;

  public final RelativeLayout containerFive;

  public final RelativeLayout containerFour;

  public final RelativeLayout containerNine;

  /**
   * The nine RelativeLayout containers carry no aliases; containerOne to containerFour alternate
   * with imageOne to imageFour at the start of bind.
   */
  public final RelativeLayout containerOne;

  public final RelativeLayout containerSeven;

  public final RelativeLayout containerSix;

  public final RelativeLayout containerThree;

  public final RelativeLayout containerTwo;

  public final ConstraintLayout footerPanel;

  /**
   * Filled from the cast root, so a view that is not a ConstraintLayout fails with
   * ClassCastException before any child is looked up.
   */
  public final ConstraintLayout keyboardHolder;

  /**
   * The five AppCompatImageView icons are resolved as one run, iconOne to iconFive, right after
   * imageSeven.
   */
  public final AppCompatImageView iconFive;

  public final AppCompatImageView iconFour;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconTwo;

  public final ImageView imageEight;

  public final ImageView imageFive;

  public final ImageView imageFour;

  public final ImageView imageNine;

  public final ImageView imageOne;

  public final ImageView imageSeven;

  public final ImageView imageSix;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  /**
   * The only MyRecyclerView field, resolved between containerEight and imageSeven.
   */
  public final MyRecyclerView keyboardList;

  /**
   * The four AppCompatTextView labels are the last children bind resolves, in the order labelOne
   * to labelFour.
   */
  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelTwo;

  public final LinearLayout linearLayout;

  public final ConstraintLayout panelFour;

  public final ConstraintLayout panelOne;

  public final ConstraintLayout panelThree;

  public final ConstraintLayout panelTwo;

  /**
   * The only PreviewMyKeyboardView field, resolved after panelTwo.
   */
  public final PreviewMyKeyboardView previewKeyboard;

  /**
   * scrollView is resolved between imageEight and panelThree.
   */
  public final ScrollView scrollView;

  /**
   * subtitleText follows titleText directly in bind; both are plain TextViews.
   */
  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Stores each argument as given, with no checks; parameters are positional and many share a
   * type, so bind's argument list must keep this order or views land in the wrong fields without
   * any compile error.
   */
  public KeyboardPreviewBinding(ConstraintLayout keyboardHolder, ImageView imageOne, RelativeLayout containerOne, ImageView imageTwo, RelativeLayout containerTwo, ImageView imageThree, RelativeLayout containerThree, ImageView imageFour, RelativeLayout containerFour, ConstraintLayout bottomPanel, ConstraintLayout footerPanel, ConstraintLayout panelOne, ConstraintLayout panelFour, ImageView imageFive, RelativeLayout containerFive, LinearLayout linearLayout, ImageButton backButton, RelativeLayout containerSix, ImageView imageSix, RelativeLayout containerSeven, TextView titleText, TextView subtitleText, RelativeLayout containerEight, MyRecyclerView keyboardList, ImageView imageSeven, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, ConstraintLayout panelTwo, PreviewMyKeyboardView previewKeyboard, RelativeLayout containerNine, ImageView imageEight, ScrollView scrollView, ConstraintLayout panelThree, ImageView imageNine, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour)
  {
    this.keyboardHolder = keyboardHolder;
    this.imageOne = imageOne;
    this.containerOne = containerOne;
    this.imageTwo = imageTwo;
    this.containerTwo = containerTwo;
    this.imageThree = imageThree;
    this.containerThree = containerThree;
    this.imageFour = imageFour;
    this.containerFour = containerFour;
    this.bottomPanel = bottomPanel;
    this.footerPanel = footerPanel;
    this.panelOne = panelOne;
    this.panelFour = panelFour;
    this.imageFive = imageFive;
    this.containerFive = containerFive;
    this.linearLayout = linearLayout;
    this.backButton = backButton;
    this.containerSix = containerSix;
    this.imageSix = imageSix;
    this.containerSeven = containerSeven;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.containerEight = containerEight;
    this.keyboardList = keyboardList;
    this.imageSeven = imageSeven;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.panelTwo = panelTwo;
    this.previewKeyboard = previewKeyboard;
    this.containerNine = containerNine;
    this.imageEight = imageEight;
    this.scrollView = scrollView;
    this.panelThree = panelThree;
    this.imageNine = imageNine;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  /**
   * Returns the root passed to bind; no lookup happens here.
   */
  public ConstraintLayout getRoot()
  {
    return this.keyboardHolder;
  }

  /**
   * builds a binding from the inflated preview layout, whose root is a ConstraintLayout. A missing
   * child ends the call with a NullPointerException naming its resource
   */
  public static KeyboardPreviewBinding bind(View view)
  {
    // Java evaluates these arguments left to right, so the root cast runs first and the lookups
    // run in the listed order; the first failure stops the rest, and the constructor runs only
    // after all of them return.
    return new KeyboardPreviewBinding((ConstraintLayout) view,
        Bindings.<ImageView>required(view, R.id.imageOne),
        Bindings.<RelativeLayout>required(view, R.id.containerOne),
        Bindings.<ImageView>required(view, R.id.imageTwo),
        Bindings.<RelativeLayout>required(view, R.id.containerTwo),
        Bindings.<ImageView>required(view, R.id.imageThree),
        Bindings.<RelativeLayout>required(view, R.id.containerThree),
        Bindings.<ImageView>required(view, R.id.imageFour),
        Bindings.<RelativeLayout>required(view, R.id.containerFour),
        Bindings.<ConstraintLayout>required(view, R.id.bottomPanel),
        Bindings.<ConstraintLayout>required(view, R.id.footerPanel),
        Bindings.<ConstraintLayout>required(view, R.id.panelOne),
        Bindings.<ConstraintLayout>required(view, R.id.panelFour),
        Bindings.<ImageView>required(view, R.id.imageFive),
        Bindings.<RelativeLayout>required(view, R.id.containerFive),
        Bindings.<LinearLayout>required(view, R.id.linearLayout),
        Bindings.<ImageButton>required(view, R.id.backButton),
        Bindings.<RelativeLayout>required(view, R.id.containerSix),
        Bindings.<ImageView>required(view, R.id.imageSix),
        Bindings.<RelativeLayout>required(view, R.id.containerSeven),
        Bindings.<TextView>required(view, R.id.titleText),
        Bindings.<TextView>required(view, R.id.subtitleText),
        Bindings.<RelativeLayout>required(view, R.id.containerEight),
        Bindings.<MyRecyclerView>required(view, R.id.keyboardList),
        Bindings.<ImageView>required(view, R.id.imageSeven),
        Bindings.<AppCompatImageView>required(view, R.id.iconOne),
        Bindings.<AppCompatImageView>required(view, R.id.iconTwo),
        Bindings.<AppCompatImageView>required(view, R.id.iconThree),
        Bindings.<AppCompatImageView>required(view, R.id.iconFour),
        Bindings.<AppCompatImageView>required(view, R.id.iconFive),
        Bindings.<ConstraintLayout>required(view, R.id.panelTwo),
        Bindings.<PreviewMyKeyboardView>required(view, R.id.previewKeyboard),
        Bindings.<RelativeLayout>required(view, R.id.containerNine),
        Bindings.<ImageView>required(view, R.id.imageEight),
        Bindings.<ScrollView>required(view, R.id.scrollView),
        Bindings.<ConstraintLayout>required(view, R.id.panelThree),
        Bindings.<ImageView>required(view, R.id.imageNine),
        Bindings.<AppCompatTextView>required(view, R.id.labelOne),
        Bindings.<AppCompatTextView>required(view, R.id.labelTwo),
        Bindings.<AppCompatTextView>required(view, R.id.labelThree),
        Bindings.<AppCompatTextView>required(view, R.id.labelFour));
  }
}
