/*
 * Maps a tap on the main list to the screen for that row, by position 0 to 11, and then shows the
 * interstitial ad if one has finished loading.
 */
package evvaren.identidadestrigonometricas;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    ListItemClickListener(MainActivity a) {
        super();
        activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int pos, long id) {
        // Positions are indices into the entries_list string array that MainActivity feeds to the
        // adapter; a position above 11 opens nothing but still reaches the ad check.
        if (pos == 0)
            activity.openTrigonometricIdentity();
        else if (pos == 1)
            activity.openReciprocalIdentities();
        else if (pos == 2)
            activity.openSumDifferenceAngles();
        else if (pos == 3)
            activity.openSupplementaryComplementaryAngles();
        else if (pos == 4)
            activity.openSumResultFunctions();
        else if (pos == 5)
            activity.openHalfDoubleAngles();
        else if (pos == 6)
            activity.openOtherFiveFunctions();
        else if (pos == 7)
            activity.openExponentReduction();
        else if (pos == 8)
            activity.openFunctionComposition();
        else if (pos == 9)
            activity.openSineCosineLaws();
        else if (pos == 10)
            activity.openCalculator();
        else if (pos == 11)
            activity.openCredits();


        // startActivity has already been called above, so the ad appears over the newly started
        // screen. mInterstitialAd is read directly, which relies on MainActivity.onCreate creating
        // it before this listener is registered.
        if (activity.mInterstitialAd.isLoaded())
            activity.showInterstitialAd();
    }
}
