package evvaren.identidadestrigonometricas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher would, under Robolectric, and prints what the home screen shows.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startedBy(splash)).setup().get();
        System.out.println(main.getSupportActionBar().getTitle());
        ListView lista = main.findViewById(R.id.lista);
        for (int i = 0; i < lista.getCount(); i++)
            System.out.println("  " + lista.getItemAtPosition(i));
    }

    /** Waits in real time, since the splash's java.util.Timer does not run on Robolectric's clock. */
    static Intent startedBy(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }
}
