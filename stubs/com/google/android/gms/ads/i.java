// Stand-in for the ads SDK's interstitial ad, known to the app only by its obfuscated name. It
// fetches and shows no ad: a load makes it count as loaded, and a show is closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class i {
    private String adUnitId;
    private a_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener told of closes. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(c_2 request) {
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad; with no ad screen to wait on, it is closed straight away. */
    public void b() {
        loaded = false;
        listener.a();
    }
}
