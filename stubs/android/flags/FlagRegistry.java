// Stand-in for Google Mobile Ads' flag registry: the store reads a flag's value. An ad service is
// not rebuilt. Compile-level: only app/core and app/settings name it, and the app never reaches it.
package flags;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final FlagStore store = new FlagStore();
}
