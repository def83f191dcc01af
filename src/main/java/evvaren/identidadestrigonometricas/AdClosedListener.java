package evvaren.identidadestrigonometricas;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards the close callback to MainActivity, which decides whether to reload.
 */
class AdClosedListener extends AdListener {
    final MainActivity activity;

    AdClosedListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    // Invoked by the ads library when the interstitial is closed.
    @Override
    public void onAdClosed() {
        activity.onInterstitialClosed();
    }
}
