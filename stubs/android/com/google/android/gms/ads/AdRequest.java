// Stand-in for Google Mobile Ads AdRequest and its Builder: a request keeps the builder it was made from,
// which is what the loaders read.
package com.google.android.gms.ads;

public class AdRequest {
    /** What the loaders read: the builder the request was made from. */
    public final Builder internalRequest;

    public AdRequest(Builder builder) {
        this.internalRequest = builder;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
