// Stand-in for kotlin-stdlib's Ref.DoubleRef (a final class, so not extended) under an obfuscated name: a
// captured, changeable double in O (also named ref.ValueRef, its subclass).
package l6;

public class h_2 {
    public double O;
}
