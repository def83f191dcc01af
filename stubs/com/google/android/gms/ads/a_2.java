// Stand-in for the ads SDK's ad listener, known to the app only by its obfuscated name.
package com.google.android.gms.ads;

public class a_2 {

    /** Called when the ad is closed. */
    public void a() {
    }
}
