// Stand-in for a Google Mobile Ads receiver of an int (obfuscated o3.i_2). An ad service is not
// rebuilt. Compile-level: only app/core and app/settings name it, and the app never reaches it.
package o3;

public interface i_2 {
    void Q2(int value);
}
