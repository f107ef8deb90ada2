// Stand-in for Google Mobile Ads AdRequest under its public name (EmfDetectorActivity); see g3.e_2.
package com.google.android.gms.ads;

import app.core.AdRequestBuilder;

public class AdRequest extends g3.e_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequestBuilder {
        public Builder() {
            // 19 is the plain builder kind that the obfuscated callers pass.
            super(19);
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
