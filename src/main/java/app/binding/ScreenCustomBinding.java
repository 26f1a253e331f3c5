/*
 * Inflates a custom screen layout and binds its children in one step. inflate builds the view tree
 * without attaching it to parent, then looks up each required child by id in nested null checks,
 * casting each to its widget type. The first missing child falls through to an exception naming
 * the id still held in i; otherwise the constructor stores the views as final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import multimedia.custom.keyboard.view.ScreenCustomView;

public final class ScreenCustomBinding
{
  public final RelativeLayout containerLayout;

  public final FrameLayout frameOne;

  public final FrameLayout frameThree;

  public final AppCompatImageView iconImage;

  public final ShapeableImageView photoImage;

  public final RelativeLayout rootView;

  public final MaterialTextView subtitleText;

  public final MaterialTextView titleText;

  public ScreenCustomBinding(RelativeLayout rootView, FrameLayout frameOne, FrameLayout frameThree, AppCompatImageView iconImage, ShapeableImageView photoImage, RelativeLayout containerLayout, MaterialTextView titleText, MaterialTextView subtitleText)
  {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.frameThree = frameThree;
    this.iconImage = iconImage;
    this.photoImage = photoImage;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * With attachToRoot false the new tree is not added to parent, which only supplies layout
   * parameters; the caller must attach the returned root itself.
   */
  public static ScreenCustomBinding inflate(LayoutInflater inflater, ViewGroup parent)
  {
    View view = inflater.inflate(2131492990, parent, false);
    int i = 2131296574;
    FrameLayout frameOne = (FrameLayout)ViewBindings.findChildViewById(view, i);
    if (frameOne != null)
    {
      i = 2131296577;
      FrameLayout frameThree = (FrameLayout)ViewBindings.findChildViewById(view, i);
      if (frameThree != null)
      {
        i = 2131296667;
        AppCompatImageView iconImage = (AppCompatImageView)ViewBindings.findChildViewById(view, i);
        if (iconImage != null)
        {
          i = 2131296669;
          ShapeableImageView photoImage = (ShapeableImageView)ViewBindings.findChildViewById(view, i);
          if (photoImage != null)
          {
            // the root also fills the containerLayout field
            RelativeLayout rootView = (RelativeLayout)view;
            // required child that has no field of its own
            i = 2131296969;
            // Both the root cast above and this cast can throw ClassCastException: the former if
            // view is not a RelativeLayout, the latter if this child is not a ScreenCustomView,
            // even though its result is only null-tested.
            if ((ScreenCustomView)ViewBindings.findChildViewById(view, i) != null)
            {
              i = 2131297104;
              MaterialTextView titleText = (MaterialTextView)ViewBindings.findChildViewById(view, i);
              if (titleText != null)
              {
                i = 2131297135;
                MaterialTextView subtitleText = (MaterialTextView)ViewBindings.findChildViewById(view, i);
                if (subtitleText != null) {
                  return new ScreenCustomBinding(rootView, frameOne, frameThree, iconImage, photoImage, rootView, titleText, subtitleText);
                }
              }
            }
          }
        }
      }
    }
    // For example, if both frames are found but iconImage is not, i still holds iconImage's id
    // here and the message names it.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
