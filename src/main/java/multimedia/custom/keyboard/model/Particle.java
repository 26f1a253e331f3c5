/*
 * Holds the state of one particle: its position, size, remaining life, a fixed horizontal
 * velocity, an adjustable vertical velocity, a type tag and the drawable to paint it with.
 */
package multimedia.custom.keyboard.model;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;

@SuppressLint({"WrongConstant", "ResourceType"})
public class Particle {
    public int life;
    public float size;
    public final float velocityX;
    public float velocityY;
    public float randomOffset;
    public final int type;
    public final Drawable drawable;
    public float X, Y;

    public Particle(float x, float y, int type, Drawable drawable) {
        new PaintDrawable(Color.rgb((int) (Math.random() * 255), (int) (Math.random() * 255), (int) (Math.random() * 255)));
        this.life = 1000;
        this.size = 30.0F;
        // Math.random() is in [0, 1), so this is in (-100, 100], truncated toward zero; a draw of
        // 0.25 gives -50 + 100 = 50.
        this.velocityX = (int) (-1 * Math.random() * 200 + 100);
        this.velocityY = (int) (-1 * Math.random() * 200 + 100);
        this.randomOffset = 0.0F;
        this.type = type;
        this.drawable = drawable;
        this.X = x;
        this.Y = y;
        this.randomOffset = (float) Math.random();
    }

}
