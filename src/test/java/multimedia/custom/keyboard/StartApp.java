package multimedia.custom.keyboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the stand-in API server, launches the app from its launcher
 * intent as a phone would, follows the screens it opens (pressing a screen's Next / confirm button
 * where it has one) and saves a PNG of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws IOException {
        System.out.println("API stand-in at " + AppRun.server().baseUrl());
        File screens = new File("target/screens");
        screens.mkdirs();
        AppRun.online();
        Activity activity = AppRun.launch();
        for (int step = 1; activity != null; step++) {
            AppRun.waitFor(() -> true, 0);
            save(activity, new File(screens, step + "-" + activity.getClass().getSimpleName() + ".png"));
            View next = activity.findViewById(R.id.next_button);
            if (next != null && next.getVisibility() == View.VISIBLE) {
                next.performClick();
            }
            Intent started;
            try {
                started = AppRun.nextStarted(step == 1 ? 30000 : 5000);
            } catch (AssertionError e) {
                break;
            }
            activity = AppRun.start(started);
        }
    }

    private static void save(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
