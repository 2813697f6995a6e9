/*
 * Walks through the app's first screens and records each one, for running by hand rather than as
 * an assertion test. It launches Splash as a new install and waits for the first screen it opens.
 * It then builds each next activity from the intent the previous one started, stopping at screen
 * five or when a screen starts nothing. show prints the visible texts of the screen's window and
 * writes a PNG under target/screens. Native graphics mode is what makes the drawn bitmap hold real
 * pixels.
 */
package com.app.clutch_coin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.clutch_coin.ui.activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): the replacement server, then the app from its launcher as a new
 * install, following each screen it opens; prints what each screen shows and saves a screenshot of
 * it to target/screens. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTour {

    @Test
    public void start() throws IOException, ClassNotFoundException {
        // TestServer.get also resets the cached Retrofit client and sets AppConfig.baseUrl, so it
        // must run before Splash is built.
        System.out.println("Replacement server at " + TestServer.get().url());
        Activity screen = Robolectric.buildActivity(Splash.class).setup().visible().get();
        show(screen, 1);
        // Splash moves on only after the server answers, so this step polls. Later screens are
        // read without waiting.
        Intent next = waitForNext(screen);
        // n counts screens, from 2 up to 5; a screen that starts no activity during setup ends the
        // loop early.
        for (int n = 2; next != null && n < 6; n++) {
            // asSubclass throws if the started component is not an Activity, which stops the tour.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The started intent is handed to the next activity so its extras arrive as the app
            // sent them.
            screen = Robolectric.buildActivity(type, next).setup().visible().get();
            show(screen, n);
            next = shadowOf(screen).getNextStartedActivity();
        }
    }

    private static Intent waitForNext(Activity screen) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void show(Activity screen, int n) throws IOException {
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Screen " + n + ": " + screen.getClass().getSimpleName() + " shows " + texts);
        // The bitmap matches the decor view's size. The configured qualifiers give 360 by 640 dp
        // at xhdpi's factor of 2, so a full-screen decor gives 720 by 1280 pixels. createBitmap
        // throws if either size is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + n + "-" + screen.getClass().getSimpleName() + ".png");
        // mkdirs creates target/screens on the first screen and does nothing afterwards.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + file);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is gone or invisible is skipped along with its whole subtree, even if some
        // children are themselves marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are dropped, so blank fields and labels do not clutter the printed list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
