/*
 * Holds the settings for one image crop: how the crop frame, guidelines and overlay are drawn, the
 * zoom and size limits, the source image, and the format and size of the output. The no-argument
 * constructor fills every field with a default and sizes the drawing dimensions from the display
 * density. The int constructor leaves the fields at Java defaults so the parcel creator can
 * overwrite them. writeToParcel and CREATOR pass the options between components as a Parcel. Both
 * walk the fields in one fixed sequence, so they must change together whenever a field is added,
 * removed or moved.
 */
package multimedia.custom.keyboard.crop;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * The fields are public and mutable, so callers set them directly after construction, and nothing
 * in this class checks their ranges.
 */
public final class CropOptions implements Parcelable {

    public CropImageView.CropShape cropShape;
    public float borderThickness;
    public float cornerLength;
    public CropImageView.Guidelines guidelinesMode;
    public CropImageView.ScaleType scaleType;
    public boolean showBorder;
    public boolean showGuidelines;
    public boolean showCorners;
    public boolean showProgressBar;
    public int maxZoom;
    public float initialPaddingRatio;
    public boolean multiTouchEnabled;
    public int aspectRatioX;
    public int aspectRatioY;
    public float borderCornerThickness;
    public int borderCornerColor;
    public float guidelineThickness;
    public float borderCornerOffset;
    public float borderCornerLength;
    public int guidelineColor;
    public float borderStrokeWidth;
    public int borderColor;
    public int overlayColor;
    public int minCropWidth;
    public int minCropHeight;
    public int minResultWidth;
    public int minResultHeight;
    public int maxResultWidth;
    public int maxResultHeight;
    public CharSequence sourceLabel;
    public int rotation;
    public Uri sourceUri;
    public Bitmap.CompressFormat outputFormat;
    public int outputQuality;
    public int outputWidth;
    public int outputHeight;
    public CropImageView.RequestSizeOptions requestedSizeMode;
    public boolean flipHorizontally;
    public Rect initialCropRect;
    public int maxFileSize;
    public boolean autoZoomEnabled;
    public boolean showProgressIndicator;
    public boolean showIntentChooser;
    public int exifRotation;
    public boolean allowRotation;
    public boolean allowFlipping;
    public CharSequence cropMenuCropButtonTitle;
    public int activityMenuIconColor;

    public CropOptions() {
        // This uses the system resources rather than a Context, so dip values follow the device's
        // default display density. TypedValue.applyDimension with COMPLEX_UNIT_DIP multiplies by
        // that density: at density 2.0, 3 dip becomes 6.0 px.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        cropShape = CropImageView.CropShape.RECTANGLE;
        borderThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, metrics);
        cornerLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, metrics);
        guidelinesMode = CropImageView.Guidelines.ON_TOUCH;
        scaleType = CropImageView.ScaleType.FIT_CENTER;
        showBorder = true;
        showGuidelines = true;
        showCorners = true;
        showProgressBar = false;
        maxZoom = 4;
        initialPaddingRatio = 0.1f;
        multiTouchEnabled = false;
        aspectRatioX = 1;
        aspectRatioY = 1;
        borderCornerThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, metrics);
        // An alpha of 0xAA is 170 out of 255, which makes this white about two thirds opaque.
        // borderColor below uses the same value.
        borderCornerColor = Color.argb(0xAA, 0xFF, 0xFF, 0xFF);
        guidelineThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, metrics);
        borderCornerOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, metrics);
        borderCornerLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, metrics);
        guidelineColor = Color.WHITE;
        borderStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics);
        borderColor = Color.argb(0xAA, 0xFF, 0xFF, 0xFF);
        // This is black at alpha 0x77, which is 119 out of 255 and a little under half opaque.
        overlayColor = Color.argb(0x77, 0, 0, 0);
        // The cast truncates the pixel value. At density 1.5, 42 dip is 63.0 and stays 63; at
        // density 1.33 it is 55.86 and becomes 55.
        minCropWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, metrics);
        minCropHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, metrics);
        minResultWidth = 40;
        minResultHeight = 40;
        maxResultWidth = 99999;
        maxResultHeight = 99999;
        sourceLabel = "";
        rotation = 0;
        // Uri.EMPTY is used rather than null, so the field holds a Uri from the start, and
        // writeParcelable stores it like any other Uri.
        sourceUri = Uri.EMPTY;
        outputFormat = Bitmap.CompressFormat.JPEG;
        outputQuality = 90;
        outputWidth = 0;
        outputHeight = 0;
        requestedSizeMode = CropImageView.RequestSizeOptions.NONE;
        flipHorizontally = false;
        // Null means no starting crop rectangle was given. writeParcelable and readParcelable
        // carry a null across as null.
        initialCropRect = null;
        maxFileSize = -1;
        autoZoomEnabled = true;
        showProgressIndicator = true;
        showIntentChooser = false;
        exifRotation = 90;
        allowRotation = false;
        allowFlipping = false;
        cropMenuCropButtonTitle = null;
        activityMenuIconColor = 0;
    }

    // Leaves every field unset; used when all values are read back from a Parcel.
    public CropOptions(int unused) {}

    /**
     * This returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Every enum except outputFormat travels as its ordinal. Reordering the constants of
        // CropShape, Guidelines, ScaleType or RequestSizeOptions therefore changes what an already
        // written parcel decodes to. A null enum field fails here when ordinal() is called.
        out.writeInt(cropShape.ordinal());
        out.writeFloat(borderThickness);
        out.writeFloat(cornerLength);
        out.writeInt(guidelinesMode.ordinal());
        out.writeInt(scaleType.ordinal());
        // Each boolean is written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        out.writeByte((byte) (showBorder ? 1 : 0));
        out.writeByte((byte) (showGuidelines ? 1 : 0));
        out.writeByte((byte) (showCorners ? 1 : 0));
        out.writeByte((byte) (showProgressBar ? 1 : 0));
        out.writeInt(maxZoom);
        out.writeFloat(initialPaddingRatio);
        out.writeByte((byte) (multiTouchEnabled ? 1 : 0));
        out.writeInt(aspectRatioX);
        out.writeInt(aspectRatioY);
        out.writeFloat(borderCornerThickness);
        out.writeInt(borderCornerColor);
        out.writeFloat(guidelineThickness);
        out.writeFloat(borderCornerOffset);
        out.writeFloat(borderCornerLength);
        out.writeInt(guidelineColor);
        out.writeFloat(borderStrokeWidth);
        out.writeInt(borderColor);
        out.writeInt(overlayColor);
        out.writeInt(minCropWidth);
        out.writeInt(minCropHeight);
        out.writeInt(minResultWidth);
        out.writeInt(minResultHeight);
        out.writeInt(maxResultWidth);
        out.writeInt(maxResultHeight);
        // TextUtils.writeToParcel keeps the span information of a Spanned label, which a plain
        // writeString would drop.
        TextUtils.writeToParcel(sourceLabel, out, flags);
        out.writeInt(rotation);
        out.writeParcelable(sourceUri, flags);
        // The compress format goes by its constant name and is read back with valueOf. Renaming a
        // constant breaks decoding, but reordering the constants does not. A null outputFormat
        // fails here on name().
        out.writeString(outputFormat.name());
        out.writeInt(outputQuality);
        out.writeInt(outputWidth);
        out.writeInt(outputHeight);
        out.writeInt(requestedSizeMode.ordinal());
        out.writeInt(flipHorizontally ? 1 : 0);
        out.writeParcelable(initialCropRect, flags);
        out.writeInt(maxFileSize);
        out.writeByte((byte) (autoZoomEnabled ? 1 : 0));
        out.writeByte((byte) (showProgressIndicator ? 1 : 0));
        out.writeByte((byte) (showIntentChooser ? 1 : 0));
        out.writeInt(exifRotation);
        out.writeByte((byte) (allowRotation ? 1 : 0));
        out.writeByte((byte) (allowFlipping ? 1 : 0));
        TextUtils.writeToParcel(cropMenuCropButtonTitle, out, flags);
        out.writeInt(activityMenuIconColor);
    }

    /**
     * This rebuilds the options in exactly the order writeToParcel wrote them. A single field read
     * out of place shifts every value after it.
     */
    public static final Creator<CropOptions> CREATOR = new Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(Parcel in) {
            // The int constructor skips the defaults, since every field is overwritten below.
            CropOptions o = new CropOptions(0);
            // values()[n] throws ArrayIndexOutOfBoundsException if the ordinal read is negative or
            // not less than values().length.
            o.cropShape = CropImageView.CropShape.values()[in.readInt()];
            o.borderThickness = in.readFloat();
            o.cornerLength = in.readFloat();
            o.guidelinesMode = CropImageView.Guidelines.values()[in.readInt()];
            o.scaleType = CropImageView.ScaleType.values()[in.readInt()];
            o.showBorder = in.readByte() != 0;
            o.showGuidelines = in.readByte() != 0;
            o.showCorners = in.readByte() != 0;
            o.showProgressBar = in.readByte() != 0;
            o.maxZoom = in.readInt();
            o.initialPaddingRatio = in.readFloat();
            o.multiTouchEnabled = in.readByte() != 0;
            o.aspectRatioX = in.readInt();
            o.aspectRatioY = in.readInt();
            o.borderCornerThickness = in.readFloat();
            o.borderCornerColor = in.readInt();
            o.guidelineThickness = in.readFloat();
            o.borderCornerOffset = in.readFloat();
            o.borderCornerLength = in.readFloat();
            o.guidelineColor = in.readInt();
            o.borderStrokeWidth = in.readFloat();
            o.borderColor = in.readInt();
            o.overlayColor = in.readInt();
            o.minCropWidth = in.readInt();
            o.minCropHeight = in.readInt();
            o.minResultWidth = in.readInt();
            o.minResultHeight = in.readInt();
            o.maxResultWidth = in.readInt();
            o.maxResultHeight = in.readInt();
            // This reads the label back together with any spans that TextUtils.writeToParcel
            // stored.
            o.sourceLabel = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            o.rotation = in.readInt();
            // Uri's class loader is passed so that the Uri subclass stored by writeParcelable can
            // be resolved.
            o.sourceUri = in.readParcelable(Uri.class.getClassLoader());
            // valueOf throws IllegalArgumentException if the stored name matches no CompressFormat
            // constant.
            o.outputFormat = Bitmap.CompressFormat.valueOf(in.readString());
            o.outputQuality = in.readInt();
            o.outputWidth = in.readInt();
            o.outputHeight = in.readInt();
            o.requestedSizeMode = CropImageView.RequestSizeOptions.values()[in.readInt()];
            o.flipHorizontally = in.readByte() != 0;
            o.initialCropRect = in.readParcelable(Rect.class.getClassLoader());
            o.maxFileSize = in.readInt();
            o.autoZoomEnabled = in.readByte() != 0;
            o.showProgressIndicator = in.readByte() != 0;
            o.showIntentChooser = in.readByte() != 0;
            o.exifRotation = in.readInt();
            o.allowRotation = in.readByte() != 0;
            o.allowFlipping = in.readByte() != 0;
            o.cropMenuCropButtonTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            o.activityMenuIconColor = in.readInt();
            return o;
        }

        // The framework uses this when unparcelling arrays. Every slot starts as null.
        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };
}
