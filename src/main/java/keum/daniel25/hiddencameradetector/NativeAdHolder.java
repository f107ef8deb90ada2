/*
 * Holds one SharedValue reference, fixed at construction.
 */
package keum.daniel25.hiddencameradetector;

import shared.SharedValue;

public final class NativeAdHolder {
    public final SharedValue value;

    public NativeAdHolder(SharedValue value) {
        this.value = value;
    }
}
