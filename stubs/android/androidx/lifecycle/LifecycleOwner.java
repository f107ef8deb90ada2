// Stand-in for AndroidX Lifecycle's LifecycleOwner: marks the object that owns callbacks and camera bindings
// (here always the activity itself); the app calls no member of it.
package androidx.lifecycle;

public interface LifecycleOwner {
}
