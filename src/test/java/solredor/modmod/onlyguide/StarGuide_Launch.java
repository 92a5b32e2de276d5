/*
 * Walks the app's real activity chain under Robolectric with native graphics. Each pass builds the
 * activity named by the current intent, draws its decor view into an ARGB bitmap, writes it as
 * target/<SimpleName>.png, and advances the main looper five seconds so that delayed navigation
 * can fire. The loop stops after StarGuide_StartActivity, or earlier if an activity starts
 * nothing, because getNextStartedActivity then returns null.
 */
package solredor.modmod.onlyguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app from its launch intent and follows it to the start screen, saving each screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StarGuide_Launch {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            View decor = activity.getWindow().getDecorView();
            // createBitmap throws when the width or height is zero, so this relies on setup()
            // having already laid out the window.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            String file = "target/" + activity.getClass().getSimpleName() + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(activity.getClass().getName() + " -> " + file);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = activity instanceof StarGuide_StartActivity ? null : shadowOf(activity).getNextStartedActivity();
        }
    }
}
