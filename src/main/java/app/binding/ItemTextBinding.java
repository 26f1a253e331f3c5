/*
 * Keeps a LinearLayout and a MaterialTextView as final public fields, both set once by the
 * constructor, so a binding always points at the same two views.
 */
package app.binding;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ItemTextBinding
{
  public final MaterialTextView captionText;

  public final LinearLayout contentLayout;

  public ItemTextBinding(ViewGroup root, LinearLayout contentLayout, MaterialTextView captionText)
  {
    this.contentLayout = contentLayout;
    this.captionText = captionText;
  }
}
