/*
 * Stand-in for the app's own backend (MApp.BASEURL + "tool-api/..." and the event receiver's
 * "<serverUrl>/sync"), which can't be had here. JDK only, loopback only. It answers from what it
 * is sent and from what it holds:
 *  - get-policy, get-upgrade-info, news/get_news, get-notification: the bytes it holds for that
 *    path (put there with PUT <path>, hold(path, bytes), or a file <dataDir>/<path>.pb); 404 when
 *    it holds none, so the app keeps what it has;
 *  - check-alive-state: the client id inside the request decides the answer: a client it has
 *    attributed gets its media source, any other "organic"; the SDK flags stay off;
 *  - attribute: the media source sent, with the time the server first saw that client;
 *  - update-client-info, news/report: recorded, empty answer;
 *  - sync: the Base64 gzip JSON batch is decoded and kept; {"code":0} when it holds a data array.
 * Start: java stubs/backend/StandInServer.java [port] [dataDir]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class StandInServer {

    /** One request as it arrived: its path, query or form parameters and body. */
    public static final class Received {
        public final String path;
        public final Map<String, String> params;
        public final byte[] body;

        Received(String path, Map<String, String> params, byte[] body) {
            this.path = path;
            this.params = params;
            this.body = body;
        }
    }

    public final List<Received> received = new CopyOnWriteArrayList<>();
    /** Each decoded /sync batch, as JSON text. */
    public final List<String> syncBatches = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> held = new ConcurrentHashMap<>();
    private final Map<String, String> mediaSources = new ConcurrentHashMap<>();
    private final Map<String, Long> firstSeen = new ConcurrentHashMap<>();
    private final File dataDir;
    private HttpServer server;

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public StandInServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void hold(String path, byte[] bytes) {
        held.put(path, bytes);
    }

    /** The last request that reached a path ending in the given one, or null. */
    public Received last(String path) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).path.endsWith(path)) {
                return received.get(i);
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        received.add(new Received(path, params, body));
        try {
            if ("PUT".equals(exchange.getRequestMethod())) {
                hold(path, body);
                reply(exchange, 200, new byte[0]);
            } else if (path.endsWith("sync")) {
                sync(exchange, body);
            } else if (path.endsWith("tool-api/check-alive-state")) {
                String client = Wire.string(Wire.fields(Wire.request(body)).get(1));
                String source = mediaSources.getOrDefault(client, "organic");
                reply(exchange, 200, new Wire().bool(1, false).string(2, source).bool(3, false).bytes());
            } else if (path.endsWith("tool-api/attribute")) {
                attribute(exchange, body);
            } else if (path.endsWith("tool-api/update-client-info") || path.endsWith("tool-api/news/report")) {
                reply(exchange, 200, new byte[0]);
            } else {
                byte[] answer = held.get(path);
                File file = dataDir == null ? null : new File(dataDir, path + ".pb");
                if (answer == null && file != null && file.isFile()) {
                    answer = Files.readAllBytes(file.toPath());
                }
                reply(exchange, answer == null ? 404 : 200, answer == null ? new byte[0] : answer);
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void sync(HttpExchange exchange, byte[] body) throws IOException {
        String json;
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(
                Base64.getMimeDecoder().decode(new String(body, StandardCharsets.US_ASCII).trim())))) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | IllegalArgumentException e) {
            json = "";
        }
        boolean batch = json.startsWith("{") && json.contains("\"data\":[");
        if (batch) {
            syncBatches.add(json);
        }
        reply(exchange, 200, (batch ? "{\"code\":0}" : "{\"code\":-1,\"msg\":\"not a batch\"}")
                .getBytes(StandardCharsets.UTF_8));
    }

    /** The request is JSON with client_id and media_source; the answer holds the stored fields. */
    private void attribute(HttpExchange exchange, byte[] body) throws IOException {
        String request = new String(body, StandardCharsets.UTF_8);
        String client = jsonString(request, "client_id");
        String source = jsonString(request, "media_source");
        if (source.isEmpty()) {
            source = mediaSources.getOrDefault(client, "organic");
        }
        mediaSources.put(client, source);
        long first = firstSeen.computeIfAbsent(client, k -> System.currentTimeMillis());
        String answer = "{\"media_source\":\"" + source + "\",\"install_time\":\"" + first
                + "\",\"click_time\":\"" + first + "\",\"ad_site_id\":\"\",\"ad_plan_id\":\"\""
                + ",\"ad_campaign_id\":\"\",\"ad_creative_id\":\"\",\"mt_Params\":\"\",\"extra_info\":{}}";
        reply(exchange, 200, answer.getBytes(StandardCharsets.UTF_8));
    }

    private static String jsonString(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : "";
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> map = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The few protobuf wire-format steps the answers need. */
    static final class Wire {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        /** The app's requests come in an envelope whose field 10 holds the request itself. */
        static byte[] request(byte[] envelope) {
            Map<Integer, Object> fields = fields(envelope);
            Object inner = fields.get(10);
            return inner instanceof byte[] ? (byte[]) inner : fields.containsKey(1) && fields.containsKey(2) ? new byte[0] : envelope;
        }

        /** Field number to value (Long for varints, byte[] for length-delimited); last one wins. */
        static Map<Integer, Object> fields(byte[] data) {
            Map<Integer, Object> map = new HashMap<>();
            int[] pos = {0};
            while (pos[0] < data.length) {
                long tag = varint(data, pos);
                int field = (int) (tag >>> 3);
                switch ((int) (tag & 7)) {
                    case 0: map.put(field, varint(data, pos)); break;
                    case 1: pos[0] += 8; break;
                    case 5: pos[0] += 4; break;
                    case 2:
                        int length = (int) varint(data, pos);
                        byte[] value = new byte[length];
                        System.arraycopy(data, pos[0], value, 0, length);
                        pos[0] += length;
                        map.put(field, value);
                        break;
                    default: throw new IllegalArgumentException("wire type " + (tag & 7));
                }
            }
            return map;
        }

        static String string(Object value) {
            return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : "";
        }

        private static long varint(byte[] data, int[] pos) {
            long result = 0;
            for (int shift = 0; ; shift += 7) {
                byte b = data[pos[0]++];
                result |= (long) (b & 0x7f) << shift;
                if (b >= 0) {
                    return result;
                }
            }
        }

        private void writeVarint(long value) {
            while ((value & ~0x7fL) != 0) {
                out.write((int) ((value & 0x7f) | 0x80));
                value >>>= 7;
            }
            out.write((int) value);
        }

        Wire bool(int field, boolean value) {
            writeVarint(field << 3);
            writeVarint(value ? 1 : 0);
            return this;
        }

        Wire string(int field, String value) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            writeVarint(field << 3 | 2);
            writeVarint(bytes.length);
            out.write(bytes, 0, bytes.length);
            return this;
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = args.length > 1 ? new File(args[1]) : null;
        StandInServer s = new StandInServer(dir).start(port);
        System.out.println("Stand-in backend at " + s.baseUrl());
    }
}
