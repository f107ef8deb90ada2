// Stand-in for Google Mobile Ads' client logger under the name PermissionResultCallback uses;
// hands on to p3.h0_2.
package common;

import p3.h0_2;

public final class LogUtil {
    public static void error(String message, Throwable error) {
        h0_2.h(message, error);
    }
}
