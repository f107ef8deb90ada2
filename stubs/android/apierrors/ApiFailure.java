// Stand-in for Play services' ApiException: the status it failed with. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package apierrors;

public class ApiFailure extends Exception {
    public ApiStatus status;
}
