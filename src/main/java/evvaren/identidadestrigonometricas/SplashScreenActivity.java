/*
 * Shows a portrait, title-less splash layout, then hands off to MainActivity through a one-shot
 * Timer running SplashTimerTask after a short delay.
 */
package evvaren.identidadestrigonometricas;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity extends Activity {

    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_screen);

        TimerTask task = new SplashTimerTask(SplashScreenActivity.this);
        timer = new Timer();
        // Runs once after 700 ms on the Timer's own background thread; onDestroy cancels it.
        timer.schedule(task, 700);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling drops the pending task if the splash is destroyed before the delay ends, so
        // MainActivity is not started from a closed splash.
        timer.cancel();
    }
}
