// Stand-in for the ads SDK's ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /** Names the code that asks for the ad. */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
