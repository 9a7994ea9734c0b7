/*
 * The host's part of starting the app, with Robolectric standing in for the device: it starts the
 * backend stand-in and the keystore stand-in, launches SplashActivity as the launcher does, and
 * follows each screen the app opens, printing it (activity and the texts it shows). Run by the
 * README's start command; surefire does not pick it up in the normal test run.
 */
package stub.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrebex.main.entrymodule.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stub.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        Robolectric.setupContentProvider(coil.util.CoilContentProvider.class, "com.cyrebex.coil");
        BackendServer backend = BackendServer.start(8089);
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                print(screen);
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next == null) break;
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            }
        } finally {
            backend.stop();
        }
    }

    private static void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
        System.out.print(texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
