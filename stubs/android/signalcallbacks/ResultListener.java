// Stand-in for Google Mobile Ads' future callback (F = failure, b = success). An ad service is not
// rebuilt. Compile-level: only app/core and app/settings name it, and the app never reaches it.
package signalcallbacks;

public interface ResultListener {
    void F(Throwable error);

    void b(Object result);
}
