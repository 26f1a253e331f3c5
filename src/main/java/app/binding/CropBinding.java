/*
 * Carries the crop screen's views as plain constructor arguments; nothing here inflates or looks
 * them up. The caller must find every view and pass them in this exact order. Two fields are
 * copies of others: cropImage holds the same CropImageView as cropImageView, and pb holds the same
 * ProgressBar as progressBar.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import multimedia.custom.keyboard.crop.CropImageView;

/** View binding of the crop screen; the screen builds it from its inflated root. */
public final class CropBinding {
    public final ConstraintLayout root;
    public final CropImageView cropImageView;
    public final FrameLayout adLayout1;
    public final FrameLayout adLayout2;
    public final FrameLayout resetImage;
    public final FrameLayout flipVertical;
    public final FrameLayout imageContinue;
    public final FrameLayout imageRotate;
    public final AppCompatImageView headerIcon;
    public final AppCompatImageView flipHorizontal;
    public final ConstraintLayout main;
    public final ProgressBar progressBar;
    // The crop view under the other name the screen's code uses.
    public final CropImageView cropImage;
    public final ProgressBar pb;

    /**
     * Stores every argument unchecked, so a null passed in only surfaces when that field is used.
     * The six FrameLayout parameters in a row and the two ConstraintLayouts (root and main) share
     * types, so swapping two of them in a call still compiles and binds the wrong view.
     */
    public CropBinding(ConstraintLayout root, CropImageView cropImageView, FrameLayout adLayout1, FrameLayout adLayout2, FrameLayout resetImage, FrameLayout flipVertical, FrameLayout imageContinue, FrameLayout imageRotate, AppCompatImageView headerIcon, AppCompatImageView flipHorizontal, ConstraintLayout main, ProgressBar progressBar) {
        this.root = root;
        this.cropImageView = cropImageView;
        this.adLayout1 = adLayout1;
        this.adLayout2 = adLayout2;
        this.resetImage = resetImage;
        this.flipVertical = flipVertical;
        this.imageContinue = imageContinue;
        this.imageRotate = imageRotate;
        this.headerIcon = headerIcon;
        this.flipHorizontal = flipHorizontal;
        this.main = main;
        this.progressBar = progressBar;
        this.cropImage = cropImageView;
        // This line reads the field assigned just above, so it must stay after the progressBar
        // assignment. Java rejects reading a blank final field before it has been assigned.
        this.pb = this.progressBar;
    }
}
