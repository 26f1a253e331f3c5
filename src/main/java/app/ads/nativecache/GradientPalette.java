/*
 * Two static lists built once when the class is initialised and shared by all readers. hexColors
 * holds 20 "#RRGGBB" strings. gradientBackgrounds holds 20 GradientBgModel entries, each drawn
 * LEFT_RIGHT from two or three colour stops. Both are plain mutable ArrayLists, so a change made
 * through either field is seen by every other user.
 */
package app.ads.nativecache;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

import multimedia.custom.keyboard.model.GradientBgModel;

import kotlin.collections.CollectionsKt;

public final class GradientPalette
{
    /**
     * Twenty opaque six-digit hex colours with no alpha part, in the form Color.parseColor
     * accepts.
     */
    public static final ArrayList<String> hexColors;
    /**
     * Each entry pairs an ordered array of colour stops with a gradient direction.
     */
    public static final ArrayList<GradientBgModel> gradientBackgrounds;

    static {
        // arrayListOf copies the array into a new ArrayList, so the list can grow or shrink
        // independently of the literal.
        hexColors = CollectionsKt.arrayListOf(new String[] {
                "#FF5733",  // Red
                "#33FF57",  // Green
                "#5733FF",  // Blue
                "#FFC300",  // Yellow
                "#DAF7A6",
                "#C70039",  // Crimson
                "#900C3F",  // Maroon
                "#581845",  // Purple
                "#FF6F61",  // Coral
                "#6B8E23",  // Olive Green
                "#4682B4",  // Steel Blue
                "#1E90FF",  // Dodger Blue
                "#00CED1",  // Dark Turquoise
                "#FF4500",  // Orange Red
                "#2E8B57",  // Sea Green
                "#FFD700",  // Gold
                "#FF1493",  // Deep Pink
                "#7B68EE",  // Medium Slate Blue
                "#708090",  // Slate Gray
                "#40E0D0"   // Turquoise
        });

        // Four entries use three stops (the 1st, 5th, 10th and 15th) and the other sixteen use
        // two; stops are listed in drawing order from left to right.
        gradientBackgrounds = CollectionsKt.arrayListOf(new GradientBgModel[] {
                new GradientBgModel(new String[] { "#091E3A", "#2F80ED", "#2D9EE0" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#9400D3", "#4B0082" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#C84E89", "#F15F79" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#00F5A0", "#00D9F5" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#F7941E", "#72C6EF", "#00A651" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#F7941E", "#004E8F" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#BF5AE0", "#A811DA" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#00416A", "#E4E5E6" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#FBED96", "#ABECD6" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#00416A", "#799F0C", "#FFE000" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#FFE000", "#799F0C" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#9796F0", "#FBC7D4" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#EC008C", "#FC6767" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#B79891", "#94716B" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#77A1D3", "#79CBCA", "#E684AE" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#085078", "#85D8CE" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#ECE9E6", "#FFFFFF" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#FFEEEE", "#DDEFBB" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#215F00", "#E4E4D9" }, GradientDrawable.Orientation.LEFT_RIGHT),
                new GradientBgModel(new String[] { "#FDFC47", "#24FE41" }, GradientDrawable.Orientation.LEFT_RIGHT)
        });
    }
}
