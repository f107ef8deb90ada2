// Stand-in for kotlin-stdlib's Ref.IntRef (a final class, so not extended): a captured, changeable int
// (also named l6.i_2, a Kotlin type alias of this class).
package ref;

public final class IntRef {
    public int value;
}
