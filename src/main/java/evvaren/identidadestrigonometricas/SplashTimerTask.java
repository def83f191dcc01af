/*
 * Runs on the Timer thread when the splash delay ends; it starts MainActivity and finishes the
 * splash so Back does not return to it.
 */
package evvaren.identidadestrigonometricas;

import android.content.Intent;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final SplashScreenActivity activity;

    SplashTimerTask(SplashScreenActivity a) {
        super();
        activity = a;
    }

    @Override
    public void run() {
        Intent intent = new Intent().setClass(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
