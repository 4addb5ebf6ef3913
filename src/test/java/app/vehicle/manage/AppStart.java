package app.vehicle.manage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The start (see README): the backend stand-in, then the app from its manifest's LAUNCHER intent
 * under Robolectric, the host. Prints each activity that comes up with the texts it shows, and
 * writes target/start.png of the last screen. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppRun run = new AppRun();
        run.before();
        Intent launch = run.app.getPackageManager().getLaunchIntentForPackage(run.app.getPackageName());
        run.start(launch);
        Activity shown = null;
        for (int i = 0; i < 60; i++) {
            run.step();
            if (run.top() != null && run.top() != shown) {
                shown = run.top();
                System.out.println("== " + shown.getClass().getName());
                for (String text : AppRun.texts(shown.getWindow().getDecorView(), new ArrayList<>())) {
                    System.out.println("   " + text);
                }
            }
        }
        if (shown != null) {
            View root = shown.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen written to target/start.png");
        }
    }
}
