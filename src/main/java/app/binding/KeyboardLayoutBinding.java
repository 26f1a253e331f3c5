/*
 * Resolves the children of an inflated keyboard layout and keeps each as a final field. bind is
 * the entry point: it looks up each required child by id, casts it to its widget type, and calls
 * the constructor only when every lookup succeeds; the first missing child ends in an exception
 * naming its resource. The constructor also fills alias fields from the same arguments, so pairs
 * such as iconOne and ivBackground, or recyclerTwo and emojiRecycler, are one view under two
 * names. From bind, the root serves as rootView, bottomLayout and keyboardHolder, and getRoot
 * returns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import multimedia.custom.keyboard.view.MyKeyboardView;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * refers to after it is built.
 */
public final class KeyboardLayoutBinding
{
  /**
   * The only ShapeableImageView field; it is the last child bind resolves before it takes the
   * root.
   */
  public final ShapeableImageView avatarImage;

  /**
   * For any binding built by bind this is the root itself; only a direct constructor call could
   * give it a different view.
   */
  public final ConstraintLayout bottomLayout;

  /** bottomLayout under the name the screens use */
  public final ConstraintLayout keyboardHolder;

  /**
   * A ConstraintLayout child found by its own id, distinct from bottomLayout, which holds the
   * root.
   */
  public final ConstraintLayout bottomPanel;

  /**
   * The three ImageButtons are bound in the order buttonOne, buttonTwo, buttonThree, and none of
   * them has an alias field.
   */
  public final ImageButton buttonOne;

  public final ImageButton buttonThree;

  public final ImageButton buttonTwo;

  /**
   * captionText is the last child bind looks up, so its absence is the final way bind can still
   * fail after every other view was found.
   */
  public final MaterialTextView captionText;

  /**
   * Sixteen RelativeLayout containers are kept, none aliased; containerOne through containerEight
   * are resolved before the root is taken, and containerNine through containerSixteen after
   * keyboardView.
   */
  public final RelativeLayout containerEight;

  public final RelativeLayout containerEleven;

  public final RelativeLayout containerFifteen;

  public final RelativeLayout containerFive;

  public final RelativeLayout containerFour;

  public final RelativeLayout containerFourteen;

  public final RelativeLayout containerNine;

  public final RelativeLayout containerOne;

  public final RelativeLayout containerSeven;

  public final RelativeLayout containerSix;

  /**
   * containerSixteen is looked up between linearOne and linearTwo, so in the constructor's
   * parameter list it sits between the two LinearLayouts.
   */
  public final RelativeLayout containerSixteen;

  public final RelativeLayout containerTen;

  public final RelativeLayout containerThirteen;

  public final RelativeLayout containerThree;

  public final RelativeLayout containerTwelve;

  public final RelativeLayout containerTwo;

  /**
   * Declared as plain View because bind applies no cast to the divider lookups; any view carrying
   * the id satisfies the check.
   */
  public final View dividerOne;

  /**
   * Like dividerOne, only its presence is checked.
   */
  public final View dividerTwo;

  /**
   * Resolved near the end of bind, after linearThree and before the run of TextViews.
   */
  public final ConstraintLayout footerLayout;

  /**
   * The same object as ivBackground: the constructor copies one argument into both, so editing
   * only one of those assignments would split the two names.
   */
  public final AppCompatImageView iconOne;

  /** iconOne under the name the screens use */
  public final AppCompatImageView ivBackground;

  /**
   * Unlike iconOne, iconTwo has no second name.
   */
  public final AppCompatImageView iconTwo;

  /**
   * imageEight is found between iconTwo and buttonTwo; the nine ImageViews are spread across the
   * lookup order rather than grouped.
   */
  public final ImageView imageEight;

  public final ImageView imageFive;

  public final ImageView imageFour;

  /**
   * imageNine is resolved only after all ten RecyclerViews, far from the other ImageViews.
   */
  public final ImageView imageNine;

  /**
   * imageOne is the first child bind looks up, so a layout that lacks it fails before any other
   * check runs.
   */
  public final ImageView imageOne;

  public final ImageView imageSeven;

  public final ImageView imageSix;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  /**
   * The only MyKeyboardView field, looked up first once the root has been cast.
   */
  public final MyKeyboardView keyboardView;

  /**
   * Shares its object with contentPanel; changing either constructor assignment alone would make
   * the two names refer to different views.
   */
  public final LinearLayout linearOne;

  /**
   * No alias; linearThree is resolved just before footerLayout.
   */
  public final LinearLayout linearThree;

  /**
   * Shares its object with optionsPanel in the same way linearOne shares with contentPanel.
   */
  public final LinearLayout linearTwo;

  /**
   * Resolved between containerNine and containerTen.
   */
  public final ProgressBar progressBar;

  /**
   * recyclerEight and recyclerThree are the two RecyclerViews that no panel name points to, yet
   * bind still requires both.
   */
  public final RecyclerView recyclerEight;

  public final RecyclerView recyclerFive;

  public final RecyclerView recyclerFour;

  public final RecyclerView recyclerNine;

  /**
   * Also stored as emojiCategoryRecycler.
   */
  public final RecyclerView recyclerOne;

  public final RecyclerView recyclerSeven;

  public final RecyclerView recyclerSix;

  public final RecyclerView recyclerTen;

  /**
   * Has no panel name; see recyclerEight.
   */
  public final RecyclerView recyclerThree;

  public final RecyclerView recyclerTwo;

  /** The panel lists under the names the holder setup uses */
  public final RecyclerView emojiCategoryRecycler;

  /**
   * Filled from recyclerTwo.
   */
  public final RecyclerView emojiRecycler;

  /**
   * Filled from recyclerFour, skipping recyclerThree.
   */
  public final RecyclerView menuRecycler;

  /**
   * Filled from recyclerFive.
   */
  public final RecyclerView iconRecycler;

  /**
   * Filled from recyclerSix.
   */
  public final RecyclerView textRecycler;

  /**
   * Filled from recyclerSeven.
   */
  public final RecyclerView colorRecycler;

  /**
   * Filled from recyclerNine, skipping recyclerEight.
   */
  public final RecyclerView stickerRecycler;

  /**
   * Filled from recyclerTen.
   */
  public final RecyclerView stickerFileRecycler;

  /** linearOne and linearTwo under the names the input method uses */
  public final LinearLayout contentPanel;

  public final LinearLayout optionsPanel;

  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this field.
   */
  public final ConstraintLayout rootView;

  /**
   * textOne, textTwo and textThree are resolved as a run just before captionText, while titleText
   * is found much earlier, after containerSeven.
   */
  public final TextView textOne;

  public final TextView textThree;

  public final TextView textTwo;

  public final TextView titleText;

  /**
   * Stores each argument unchanged and fills the alias fields from the same arguments, with no
   * checks of its own; bind is what guarantees every argument is non-null. Parameters are
   * positional and many neighbours share a type, so swapping two RelativeLayout or RecyclerView
   * arguments would compile and silently cross fields.
   */
  public KeyboardLayoutBinding(ConstraintLayout rootView, ImageView imageOne, RelativeLayout containerOne, ImageView imageTwo, RelativeLayout containerTwo, ImageView imageThree, RelativeLayout containerThree, ImageView imageFour, RelativeLayout containerFour, ImageView imageFive, RelativeLayout containerFive, View dividerOne, View dividerTwo, ImageButton buttonOne, RelativeLayout containerSix, ImageView imageSix, RelativeLayout containerSeven, TextView titleText, RelativeLayout containerEight, ImageView imageSeven, AppCompatImageView iconOne, AppCompatImageView iconTwo, ImageView imageEight, ImageButton buttonTwo, ImageButton buttonThree, ShapeableImageView avatarImage, ConstraintLayout bottomLayout, MyKeyboardView keyboardView, RelativeLayout containerNine, ProgressBar progressBar, RelativeLayout containerTen, RelativeLayout containerEleven, RelativeLayout containerTwelve, RelativeLayout containerThirteen, RelativeLayout containerFourteen, RelativeLayout containerFifteen, LinearLayout linearOne, RelativeLayout containerSixteen, LinearLayout linearTwo, ConstraintLayout bottomPanel, RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree, RecyclerView recyclerFour, RecyclerView recyclerFive, RecyclerView recyclerSix, RecyclerView recyclerSeven, RecyclerView recyclerEight, RecyclerView recyclerNine, RecyclerView recyclerTen, ImageView imageNine, LinearLayout linearThree, ConstraintLayout footerLayout, TextView textOne, TextView textTwo, TextView textThree, MaterialTextView captionText)
  {
    // The order of these assignments has no effect: every right-hand side is a parameter, never
    // another field, so an alias can be set before or after the field it mirrors.
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.containerOne = containerOne;
    this.imageTwo = imageTwo;
    this.containerTwo = containerTwo;
    this.imageThree = imageThree;
    this.containerThree = containerThree;
    this.imageFour = imageFour;
    this.containerFour = containerFour;
    this.imageFive = imageFive;
    this.containerFive = containerFive;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.buttonOne = buttonOne;
    this.containerSix = containerSix;
    this.imageSix = imageSix;
    this.containerSeven = containerSeven;
    this.titleText = titleText;
    this.containerEight = containerEight;
    this.imageSeven = imageSeven;
    this.iconOne = iconOne;
    // No lookup of its own: ivBackground takes the very argument iconOne received.
    this.ivBackground = iconOne;
    this.iconTwo = iconTwo;
    this.imageEight = imageEight;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    // keyboardHolder takes whatever bottomLayout received, which from bind is the root.
    this.keyboardHolder = bottomLayout;
    this.emojiCategoryRecycler = recyclerOne;
    this.emojiRecycler = recyclerTwo;
    this.menuRecycler = recyclerFour;
    this.iconRecycler = recyclerFive;
    this.textRecycler = recyclerSix;
    this.colorRecycler = recyclerSeven;
    this.stickerRecycler = recyclerNine;
    this.stickerFileRecycler = recyclerTen;
    // contentPanel and optionsPanel likewise read the linearOne and linearTwo parameters directly.
    this.contentPanel = linearOne;
    this.optionsPanel = linearTwo;
    this.keyboardView = keyboardView;
    this.containerNine = containerNine;
    this.progressBar = progressBar;
    this.containerTen = containerTen;
    this.containerEleven = containerEleven;
    this.containerTwelve = containerTwelve;
    this.containerThirteen = containerThirteen;
    this.containerFourteen = containerFourteen;
    this.containerFifteen = containerFifteen;
    this.linearOne = linearOne;
    this.containerSixteen = containerSixteen;
    this.linearTwo = linearTwo;
    this.bottomPanel = bottomPanel;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.recyclerFour = recyclerFour;
    this.recyclerFive = recyclerFive;
    this.recyclerSix = recyclerSix;
    this.recyclerSeven = recyclerSeven;
    this.recyclerEight = recyclerEight;
    this.recyclerNine = recyclerNine;
    this.recyclerTen = recyclerTen;
    this.imageNine = imageNine;
    this.linearThree = linearThree;
    this.footerLayout = footerLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.captionText = captionText;
  }

  /**
   * Returns the view passed to bind unchanged; no lookup happens here.
   */
  public ConstraintLayout getRoot()
  {
    return this.rootView;
  }

  /**
   * Performs fifty-six lookups under view, each nested inside the previous one's null check; a
   * null at any depth skips every inner block and drops to the throw at the end, so the
   * constructor call in the innermost block is the only successful exit. The ids are checked in
   * ascending numeric order.
   */
  public static KeyboardLayoutBinding bind(View view)
  {
    // i is reassigned before every lookup and read only by the throw, so after a failure it still
    // holds the id that returned null. For example, if imageOne through containerFour are all
    // found but imageFive is not, control leaves the nest with i set to imageFive's id and the
    // message names that resource.
    int i = 2131296401;
    // The cast is applied before the null check: a view found with this id but of another type
    // raises ClassCastException instead of the missing-view exception, while a null passes the
    // cast and is caught by the test below.
    ImageView imageOne = (ImageView)ViewBindings.findChildViewById(view, i);
    if (imageOne != null)
    {
      i = 2131296402;
      RelativeLayout containerOne = (RelativeLayout)ViewBindings.findChildViewById(view, i);
      if (containerOne != null)
      {
        i = 2131296403;
        ImageView imageTwo = (ImageView)ViewBindings.findChildViewById(view, i);
        if (imageTwo != null)
        {
          i = 2131296404;
          RelativeLayout containerTwo = (RelativeLayout)ViewBindings.findChildViewById(view, i);
          if (containerTwo != null)
          {
            i = 2131296405;
            ImageView imageThree = (ImageView)ViewBindings.findChildViewById(view, i);
            if (imageThree != null)
            {
              i = 2131296406;
              RelativeLayout containerThree = (RelativeLayout)ViewBindings.findChildViewById(view, i);
              if (containerThree != null)
              {
                i = 2131296407;
                ImageView imageFour = (ImageView)ViewBindings.findChildViewById(view, i);
                if (imageFour != null)
                {
                  i = 2131296408;
                  RelativeLayout containerFour = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                  if (containerFour != null)
                  {
                    i = 2131296414;
                    ImageView imageFive = (ImageView)ViewBindings.findChildViewById(view, i);
                    if (imageFive != null)
                    {
                      i = 2131296415;
                      RelativeLayout containerFive = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                      if (containerFive != null)
                      {
                        i = 2131296512;
                        // No cast on the divider lookups, so only presence matters here.
                        View dividerOne = ViewBindings.findChildViewById(view, i);
                        if (dividerOne != null)
                        {
                          i = 2131296513;
                          View dividerTwo = ViewBindings.findChildViewById(view, i);
                          if (dividerTwo != null)
                          {
                            // required child that has no field of its own
                            i = 2131296534;
                            // The cast still runs even though the result is only null-tested, so a
                            // view with this id that is not a RelativeLayout throws
                            // ClassCastException.
                            if ((RelativeLayout)ViewBindings.findChildViewById(view, i) != null)
                            {
                              i = 2131296535;
                              ImageButton buttonOne = (ImageButton)ViewBindings.findChildViewById(view, i);
                              if (buttonOne != null)
                              {
                                i = 2131296536;
                                RelativeLayout containerSix = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                                if (containerSix != null)
                                {
                                  i = 2131296537;
                                  ImageView imageSix = (ImageView)ViewBindings.findChildViewById(view, i);
                                  if (imageSix != null)
                                  {
                                    i = 2131296538;
                                    RelativeLayout containerSeven = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                                    if (containerSeven != null)
                                    {
                                      i = 2131296540;
                                      TextView titleText = (TextView)ViewBindings.findChildViewById(view, i);
                                      if (titleText != null)
                                      {
                                        i = 2131296541;
                                        RelativeLayout containerEight = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                                        if (containerEight != null)
                                        {
                                          i = 2131296638;
                                          ImageView imageSeven = (ImageView)ViewBindings.findChildViewById(view, i);
                                          if (imageSeven != null)
                                          {
                                            // iconOne and iconTwo are cast to AppCompatImageView,
                                            // a narrower type than the ImageView casts around
                                            // them, so a plain ImageView at these ids throws
                                            // ClassCastException.
                                            i = 2131296641;
                                            AppCompatImageView iconOne = (AppCompatImageView)ViewBindings.findChildViewById(view, i);
                                            if (iconOne != null)
                                            {
                                              i = 2131296646;
                                              AppCompatImageView iconTwo = (AppCompatImageView)ViewBindings.findChildViewById(view, i);
                                              if (iconTwo != null)
                                              {
                                                i = 2131296664;
                                                ImageView imageEight = (ImageView)ViewBindings.findChildViewById(view, i);
                                                if (imageEight != null)
                                                {
                                                  i = 2131296678;
                                                  ImageButton buttonTwo = (ImageButton)ViewBindings.findChildViewById(view, i);
                                                  if (buttonTwo != null)
                                                  {
                                                    i = 2131296682;
                                                    ImageButton buttonThree = (ImageButton)ViewBindings.findChildViewById(view, i);
                                                    if (buttonThree != null)
                                                    {
                                                      i = 2131296684;
                                                      ShapeableImageView avatarImage = (ShapeableImageView)ViewBindings.findChildViewById(view, i);
                                                      if (avatarImage != null)
                                                      {
                                                        // the root also fills the bottomLayout field
                                                        ConstraintLayout rootView = (ConstraintLayout)view;
                                                        // The root cast just before this lookup is
                                                        // unconditional: if view is not a ConstraintLayout,
                                                        // bind throws ClassCastException at that point,
                                                        // after twenty-six lookups have already succeeded.
                                                        i = 2131296699;
                                                        MyKeyboardView keyboardView = (MyKeyboardView)ViewBindings.findChildViewById(view, i);
                                                        if (keyboardView != null)
                                                        {
                                                          i = 2131296755;
                                                          RelativeLayout containerNine = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                                                          if (containerNine != null)
                                                          {
                                                            i = 2131296869;
                                                            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, i);
                                                            if (progressBar != null)
                                                            {
                                                              // Six consecutive RelativeLayout lookups,
                                                              // containerTen through containerFifteen, follow; a
                                                              // missing one is reported as the first gap in that
                                                              // run.
                                                              i = 2131296903;
                                                              RelativeLayout containerTen = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                                                              if (containerTen != null)
                                                              {
                                                                i = 2131296904;
                                                                RelativeLayout containerEleven = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                                                                if (containerEleven != null)
                                                                {
                                                                  i = 2131296905;
                                                                  RelativeLayout containerTwelve = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                                                                  if (containerTwelve != null)
                                                                  {
                                                                    i = 2131296906;
                                                                    RelativeLayout containerThirteen = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                                                                    if (containerThirteen != null)
                                                                    {
                                                                      i = 2131296907;
                                                                      RelativeLayout containerFourteen = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                                                                      if (containerFourteen != null)
                                                                      {
                                                                        i = 2131296911;
                                                                        RelativeLayout containerFifteen = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                                                                        if (containerFifteen != null)
                                                                        {
                                                                          i = 2131296912;
                                                                          LinearLayout linearOne = (LinearLayout)ViewBindings.findChildViewById(view, i);
                                                                          if (linearOne != null)
                                                                          {
                                                                            i = 2131296913;
                                                                            RelativeLayout containerSixteen = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                                                                            if (containerSixteen != null)
                                                                            {
                                                                              i = 2131296914;
                                                                              LinearLayout linearTwo = (LinearLayout)ViewBindings.findChildViewById(view, i);
                                                                              if (linearTwo != null)
                                                                              {
                                                                                i = 2131296915;
                                                                                ConstraintLayout bottomPanel = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                                                                                if (bottomPanel != null)
                                                                                {
                                                                                  // The ten RecyclerView lookups run back to back;
                                                                                  // each must succeed even where the constructor gives
                                                                                  // the list no panel name.
                                                                                  i = 2131296925;
                                                                                  RecyclerView recyclerOne = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                                                                  if (recyclerOne != null)
                                                                                  {
                                                                                    i = 2131296926;
                                                                                    RecyclerView recyclerTwo = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                                                                    if (recyclerTwo != null)
                                                                                    {
                                                                                      i = 2131296929;
                                                                                      RecyclerView recyclerThree = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                                                                      if (recyclerThree != null)
                                                                                      {
                                                                                        i = 2131296936;
                                                                                        RecyclerView recyclerFour = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                                                                        if (recyclerFour != null)
                                                                                        {
                                                                                          i = 2131296937;
                                                                                          RecyclerView recyclerFive = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                                                                          if (recyclerFive != null)
                                                                                          {
                                                                                            i = 2131296943;
                                                                                            RecyclerView recyclerSix = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                                                                            if (recyclerSix != null)
                                                                                            {
                                                                                              i = 2131296944;
                                                                                              RecyclerView recyclerSeven = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                                                                              if (recyclerSeven != null)
                                                                                              {
                                                                                                i = 2131296946;
                                                                                                RecyclerView recyclerEight = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                                                                                if (recyclerEight != null)
                                                                                                {
                                                                                                  i = 2131296947;
                                                                                                  RecyclerView recyclerNine = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                                                                                  if (recyclerNine != null)
                                                                                                  {
                                                                                                    i = 2131296948;
                                                                                                    RecyclerView recyclerTen = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                                                                                    if (recyclerTen != null)
                                                                                                    {
                                                                                                      i = 2131296983;
                                                                                                      ImageView imageNine = (ImageView)ViewBindings.findChildViewById(view, i);
                                                                                                      if (imageNine != null)
                                                                                                      {
                                                                                                        i = 2131297028;
                                                                                                        LinearLayout linearThree = (LinearLayout)ViewBindings.findChildViewById(view, i);
                                                                                                        if (linearThree != null)
                                                                                                        {
                                                                                                          i = 2131297070;
                                                                                                          ConstraintLayout footerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                                                                                                          if (footerLayout != null)
                                                                                                          {
                                                                                                            // textOne through textThree are cast to TextView
                                                                                                            // while the final lookup expects the
                                                                                                            // MaterialTextView subclass, so a plain TextView at
                                                                                                            // captionText's id would fail that cast.
                                                                                                            i = 2131297114;
                                                                                                            TextView textOne = (TextView)ViewBindings.findChildViewById(view, i);
                                                                                                            if (textOne != null)
                                                                                                            {
                                                                                                              i = 2131297125;
                                                                                                              TextView textTwo = (TextView)ViewBindings.findChildViewById(view, i);
                                                                                                              if (textTwo != null)
                                                                                                              {
                                                                                                                i = 2131297132;
                                                                                                                TextView textThree = (TextView)ViewBindings.findChildViewById(view, i);
                                                                                                                if (textThree != null)
                                                                                                                {
                                                                                                                  // Only when this final lookup succeeds does control
                                                                                                                  // reach the return below.
                                                                                                                  i = 2131297134;
                                                                                                                  MaterialTextView captionText = (MaterialTextView)ViewBindings.findChildViewById(view, i);
                                                                                                                  if (captionText != null) {
                                                                                                                    // The second rootView fills the bottomLayout slot
                                                                                                                    // between avatarImage and keyboardView; every other
                                                                                                                    // argument must stay in constructor order, since a
                                                                                                                    // misplaced same-typed argument would still compile.
                                                                                                                    return new KeyboardLayoutBinding(rootView, imageOne, containerOne, imageTwo, containerTwo, imageThree, containerThree, imageFour, containerFour, imageFive, containerFive, dividerOne, dividerTwo, buttonOne, containerSix, imageSix, containerSeven, titleText, containerEight, imageSeven, iconOne, iconTwo, imageEight, buttonTwo, buttonThree, avatarImage, rootView, keyboardView, containerNine, progressBar, containerTen, containerEleven, containerTwelve, containerThirteen, containerFourteen, containerFifteen, linearOne, containerSixteen, linearTwo, bottomPanel, recyclerOne, recyclerTwo, recyclerThree, recyclerFour, recyclerFive, recyclerSix, recyclerSeven, recyclerEight, recyclerNine, recyclerTen, imageNine, linearThree, footerLayout, textOne, textTwo, textThree, captionText);
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached after any failed lookup; getResourceName turns the id left in i into a
    // package:type/entry name for the message.
    String resourceName = view.getResources().getResourceName(i);
    // Throwing rather than returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
