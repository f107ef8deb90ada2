/*
 * Checks HTTPS host names for speed test connections, with a rule picked by the mode given at
 * construction. A host passes only when its name contains a required keyword, ignoring case, and
 * the platform's default verifier also accepts it for the TLS session.
 */
package app.speedtest;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class SpeedHostVerifier implements HostnameVerifier {
    public final int mode;

    public SpeedHostVerifier(int mode) {
        this.mode = mode;
    }

    // accepts a host whose name contains one of the speed test keywords
    // and whose certificate matches the host name
    @Override
    public final boolean verify(String host, SSLSession session) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(host, "hostname");
                // Mode 0 and the default branch use the same keyword list. Because &&
                // short-circuits, the certificate check runs only after a keyword matched:
                // "SPEED.example.net" reaches it, while "cdn.example.net" fails at once.
                return (StringsKt.contains(host, "speed", true) ||
                        StringsKt.contains(host, "test", true) ||
                        StringsKt.contains(host, "upload.php", true) ||
                        StringsKt.contains(host, "speedtest", true) ||
                        StringsKt.contains(host, "php", true)) &&
                        matchesCertificate(host, session);
            case 1:
                int i1 = ServerListFetcher.DEFAULT_INDEX;
                Intrinsics.checkNotNullExpressionValue(host, "hostname");
                // Mode 1 is narrower: "speed.example.net" fails here but passes mode 0.
                return StringsKt.contains(host, "speedtest", true) &&
                        matchesCertificate(host, session);
            default:
                int i = UploadSpeedTask.UNUSED_INDEX;
                Intrinsics.checkNotNullExpressionValue(host, "hostname");
                return (StringsKt.contains(host, "speed", true) ||
                        StringsKt.contains(host, "test", true) ||
                        StringsKt.contains(host, "upload.php", true) ||
                        StringsKt.contains(host, "speedtest", true) ||
                        StringsKt.contains(host, "php", true)) &&
                        matchesCertificate(host, session);
        }
    }

    /**
     * Delegates to the default HostnameVerifier that HttpsURLConnection uses, so the keyword rule
     * adds to the usual host name check rather than replacing it.
     */
    private static boolean matchesCertificate(String host, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }
}
