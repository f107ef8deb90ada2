// Stand-in for AndroidX LiveData: holds the latest value of some state; getValue() reads it, setValue()
// replaces it.
package androidx.lifecycle;

public class LiveData {
    private volatile Object value;

    public LiveData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
