// Stand-in for kotlin-stdlib's Ref.DoubleRef under a readable name: the one class l6.h_2.
package ref;

public final class ValueRef extends l6.h_2 {
}
