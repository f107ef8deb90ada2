/*
 * Measures round-trip time to a host by running the system ping command and parsing its text
 * output as it arrives. Each reply line updates lastRtt. The closing summary line fills minRtt and
 * avgRtt and ends the loop. A line reporting loss, an unknown host, a timeout or an unreachable
 * target stops the process at once. Results leave only through the public fields, which another
 * thread reads.
 */
package app.speedtest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Runs the system ping three times and reads its output line by line. Results go into the public
 * fields. finished is set after the summary line or after an exception, but never when an
 * unreachable line ends the run; an exception also sets unreachable.
 */
public final class PingThread extends Thread {
    /**
     * Values are in milliseconds as printed by ping, and they stay 0.0 until a reply or summary
     * line has been parsed.
     */
    public double minRtt;
    public double lastRtt;
    public double avgRtt;
    public boolean finished = false;
    public boolean unreachable = false;
    public String host = "";
    public final int pingCount;

    public PingThread(String str) {
        this.host = str;
        this.pingCount = 3;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            // The count goes in as the single argument "-c 3".
            ProcessBuilder processBuilder = new ProcessBuilder("ping", "-c " + this.pingCount, this.host);
            // Error messages, such as one for an unknown host, come through the same stream, so
            // the checks below see them too.
            processBuilder.redirectErrorStream(true);
            Process process = processBuilder.start();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while (true) {
                String line = bufferedReader.readLine();
                // When the output ends without a summary line, readLine gives null and this check
                // throws, which lands in the catch below.
                Intrinsics.checkNotNullExpressionValue(line, "it");
                // Case is ignored in every check, and each of the listed loss rates of 25, 50, 75
                // and 100 percent counts as unreachable.
                if (StringsKt.contains(line, "Unreachable", true) || StringsKt.contains(line, "Unknown", true)
                        || StringsKt.contains(line, "100% packet loss", true) || StringsKt.contains(line, "75% packet loss", true)
                        || StringsKt.contains(line, "50% packet loss", true) || StringsKt.contains(line, "25% packet loss", true)
                        || StringsKt.contains(line, "TTL expired in transit", true) || StringsKt.contains(line, "Request timed out", true)) {
                    // leaves finished untouched; the caller watches unreachable
                    this.unreachable = true;
                    bufferedReader.close();
                    process.destroy();
                    return;
                }
                // Only per-reply lines carry icmp_seq, so other lines such as the header are not
                // parsed for a time.
                boolean isReply = StringsKt.contains(line, "icmp_seq", true);
                // This is a shared empty default: if no token is non-empty, the trimmed list stays
                // empty and the later indexing throws into the catch.
                List list = CollectionsKt.emptyList();
                if (isReply) {
                    // split on spaces, dropping trailing empty parts; the round trip is the "time=" token
                    List words = new Regex(" ").split(line, 0);
                    List trimmedWords = list;
                    if (!words.isEmpty()) {
                        ListIterator listIterator = words.listIterator(words.size());
                        while (listIterator.hasPrevious()) {
                            if (((String) listIterator.previous()).length() != 0) {
                                trimmedWords = CollectionsKt.take(words, listIterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    String[] wordArray = (String[]) trimmedWords.toArray(new String[0]);
                    // The second split yields the same tokens and only supplies the length that is
                    // used as the index.
                    List words2 = new Regex(" ").split(line, 0);
                    List trimmedWords2 = list;
                    if (!words2.isEmpty()) {
                        ListIterator listIterator = words2.listIterator(words2.size());
                        while (listIterator.hasPrevious()) {
                            if (((String) listIterator.previous()).length() != 0) {
                                trimmedWords2 = CollectionsKt.take(words2, listIterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    // Takes the second-to-last token. For a reply ending "icmp_seq=1 ttl=57
                    // time=12.3 ms" that token is "time=12.3", which is stripped and parsed to
                    // 12.3.
                    this.lastRtt = Double.parseDouble(StringsKt.replace(wordArray[trimmedWords2.toArray(new String[0]).length - 2], "time=", "", false));
                }
                if (line.startsWith("rtt ")) {
                    // summary line: "rtt min/avg/max/mdev = min/avg/max/mdev ms"
                    List parts = new Regex("/").split(line, 0);
                    if (!parts.isEmpty()) {
                        ListIterator listIterator = parts.listIterator(parts.size());
                        while (listIterator.hasPrevious()) {
                            if (((String) listIterator.previous()).length() != 0) {
                                list = CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    // For "rtt min/avg/max/mdev = 10.1/12.3/15.0/2.0 ms" the "/" parts are "rtt
                    // min", "avg", "max", "mdev = 10.1", "12.3", "15.0" and "2.0 ms". Splitting
                    // part 3 on "=" gives " 10.1", which parseDouble reads as 10.1 because it
                    // trims spaces.
                    this.minRtt = Double.parseDouble((String) StringsKt.split(((String[]) list.toArray(new String[0]))[3], new String[]{"="}, false, 0).get(1));
                    // Part 4 is the average, 12.3 in that example.
                    this.avgRtt = Double.parseDouble(((String[]) list.toArray(new String[0]))[4]);
                    Double.parseDouble(((String[]) list.toArray(new String[0]))[5]);
                    // Waits for ping to exit before the reader is closed and the process
                    // destroyed.
                    process.waitFor();
                    bufferedReader.close();
                    process.destroy();
                    break;
                }
            }
        } catch (Exception unused) {
            // A failed start, an unreadable reply or output that ends early leaves no result.
            this.unreachable = true;
        }
        this.finished = true;
    }
}
