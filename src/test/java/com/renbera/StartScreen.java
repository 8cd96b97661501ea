/*
 * Parses start.args, loads an app's configuration through a real AppSearchActivity when any
 * argument is given, and builds the intent for the requested screen. It then sets up that
 * activity, runs the main looper for about three seconds so asynchronous loads land, draws the
 * decor view into a PNG and prints the shown texts depth-first.
 */
package com.renbera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.MyModule;
import com.renbera.modules.appsearch.AppSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start, not a test (surefire runs it only by name, from start.sh): starts a screen
 * of the app under Robolectric, saves it as target/screen.png and prints its visible texts.
 * start.args: empty for the launcher; "module=ID [app=ID]" for a module of the app (demo by
 * default) with the intent its tile gives; or "ActivityClass [key=value ...]" with string extras.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        PlatformServer.start();
        // Trimming first means an empty or blank property splits into a single empty string, so an
        // empty args[0] selects the launcher.
        String[] args = System.getProperty("start.args", "").trim().split("\\s+");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSearchActivity.class);
        if (!args[0].isEmpty()) {
            String app = "demo";
            // Searches every argument, so the last app= argument wins wherever it appears.
            for (String arg : args) {
                if (arg.startsWith("app=")) {
                    app = arg.substring(4);
                }
            }
            // configRepository is a field of the activity, so one must be set up first;
            // blockingFirst waits until the configuration is loaded, so the module list read below
            // is filled.
            Robolectric.buildActivity(AppSearchActivity.class).setup().get().configRepository.loadApp(app).blockingFirst();
            if (args[0].startsWith("module=")) {
                // If no module id matches, intent stays the launcher intent built above.
                for (MyModule module : ConfigurationManager.getInstance().getModules()) {
                    if (args[0].substring(7).equals(module.getModuleId())) {
                        intent = module.getIntent(RuntimeEnvironment.getApplication());
                    }
                }
            } else {
                // The first argument is a full class name resolved in the application's package;
                // each later key=value becomes a string extra, and the split limit of 2 keeps
                // further '=' in the value, so "url=a=b" gives key url and value a=b, while an
                // argument with no '=' throws ArrayIndexOutOfBoundsException.
                intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), args[0]);
                for (int i = 1; i < args.length; i++) {
                    String[] pair = args[i].split("=", 2);
                    intent.putExtra(pair[0], pair[1]);
                }
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // 100 rounds of idling plus a 30 ms sleep give background work about three seconds to post
        // its results.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        View root = activity.getWindow().getDecorView();
        // The decor view has its size after setup; NATIVE graphics mode makes draw produce real
        // pixels instead of a blank bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + screen.getSimpleName() + " (target/screen.png)");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Only shown TextViews with non-empty text are printed, in depth-first order; subclasses
        // such as buttons and edit texts count too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
