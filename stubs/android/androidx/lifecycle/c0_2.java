// Stand-in for AndroidX LiveData (obfuscated c0_2): holds the latest value of some state; d() and
// getValue() read it, setValue() replaces it.
package androidx.lifecycle;

public class c0_2 {
    private volatile Object value;

    public c0_2(Object value) {
        this.value = value;
    }

    /** getValue */
    public Object d() {
        return value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
