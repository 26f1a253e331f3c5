/*
 * Holds the photoImage ShapeableImageView as a final field, set once by the constructor and never
 * changed afterward.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImageBinding
{
  public final ShapeableImageView photoImage;

  public ItemImageBinding(ConstraintLayout root, ShapeableImageView photoImage)
  {
    this.photoImage = photoImage;
  }
}
