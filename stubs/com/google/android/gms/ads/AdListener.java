// Stand-in for the ads SDK's ad listener.
package com.google.android.gms.ads;

public class AdListener {

    /** Called when the ad is closed. */
    public void onAdClosed() {
    }
}
