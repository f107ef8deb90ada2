package app.speedtest;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import javax.net.ssl.HttpsURLConnection;

import latency.ServerLatency;

/**
 * Started from the main menu before the speed-test screen opens. It reads the client's own details
 * and the speed-test server list, keeps the three servers nearest the client in
 * untestedServerList (keyed by distance in km, nearest first), then times each of them and keeps
 * those that answer in testedServerList (keyed by ServerLatency's score, quickest last). Each
 * server is a list of: upload URL, client IP, sponsor, client ISP, server city.
 */
public final class ServerListFetcher extends Thread {
    public static final int DEFAULT_INDEX = 0;
    // The list address can be set with this system property; the client details are read from
    // speedtest-config.php beside it.
    public static final String LIST_URL_PROPERTY = "speedtest.serverList";
    public static final String DEFAULT_LIST_URL = "https://www.speedtest.net/speedtest-servers-static.php";

    public volatile boolean failed;
    public volatile boolean hasUntestedServers;
    public volatile boolean hasTestedServers;
    public volatile TreeMap<Double, List<String>> untestedServerList;
    public volatile TreeMap<Double, List<String>> testedServerList;

    public ServerListFetcher() {
    }

    @Override
    public final void run() {
        try {
            String listUrl = System.getProperty(LIST_URL_PROPERTY, DEFAULT_LIST_URL);
            String configUrl = listUrl.substring(0, listUrl.lastIndexOf('/') + 1) + "speedtest-config.php";

            String ip = null;
            String isp = "";
            double lat = 0.0d;
            double lon = 0.0d;
            HttpURLConnection connection = open(configUrl);
            XmlPullParser parser = parse(connection);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "client".equals(parser.getName())) {
                    ip = parser.getAttributeValue(null, "ip");
                    isp = text(parser.getAttributeValue(null, "isp"));
                    lat = Double.parseDouble(parser.getAttributeValue(null, "lat"));
                    lon = Double.parseDouble(parser.getAttributeValue(null, "lon"));
                    break;
                }
            }
            connection.disconnect();
            if (ip == null) {
                failed = true;
                return;
            }

            TreeMap<Double, List<String>> nearest = new TreeMap<>();
            connection = open(listUrl);
            parser = parse(connection);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "server".equals(parser.getName())) {
                    String url = parser.getAttributeValue(null, "url");
                    double distance = distanceKm(lat, lon,
                            Double.parseDouble(parser.getAttributeValue(null, "lat")),
                            Double.parseDouble(parser.getAttributeValue(null, "lon")));
                    // keys must stay distinct, or the map drops a server
                    while (nearest.containsKey(distance)) {
                        distance += 1e-6;
                    }
                    nearest.put(distance, Arrays.asList(url, ip, text(parser.getAttributeValue(null, "sponsor")),
                            isp, text(parser.getAttributeValue(null, "name"))));
                    if (nearest.size() > 3) {
                        nearest.pollLastEntry();
                    }
                }
            }
            connection.disconnect();
            if (nearest.isEmpty()) {
                failed = true;
                return;
            }
            untestedServerList = nearest;
            hasUntestedServers = true;

            TreeMap<Double, List<String>> tested = new TreeMap<>();
            for (List<String> server : new ArrayList<>(nearest.values())) {
                double score = ServerLatency.latencyScore(server.get(0), 300);
                if (score > 0.0d) {
                    while (tested.containsKey(score)) {
                        score += 1e-6;
                    }
                    tested.put(score, server);
                }
            }
            if (!tested.isEmpty()) {
                testedServerList = tested;
                hasTestedServers = true;
            }
        } catch (Exception e) {
            failed = true;
        }
    }

    private static HttpURLConnection open(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setHostnameVerifier(new SpeedHostVerifier(1));
        }
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        return connection;
    }

    private static XmlPullParser parse(HttpURLConnection connection) throws Exception {
        InputStream in = connection.getInputStream();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        return parser;
    }

    // Records are stored comma-joined, so a comma inside a name would shift their columns.
    private static String text(String value) {
        return value == null ? "" : value.replace(',', ' ').trim();
    }

    // great-circle distance between two points given in degrees
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0d * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
