package shared;

/**
 * The value NativeAdHolder keeps. Nothing in the app reads a member of it.
 */
public final class SharedValue {
}
