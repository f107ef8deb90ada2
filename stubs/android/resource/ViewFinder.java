// Stand-in for kotlin-stdlib's AutoCloseable.closeFinally (the end of a Kotlin use block).
package resource;

import kotlin.jdk7.AutoCloseableKt;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }
}
