package app.network;

import android.util.Pair;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The HTTP client every backend call goes through.
 */
public final class NetworkClient {

    /** Timing and status of each call, kept while its Call object lives. */
    public static final class CallMetrics {
        public long startMillis;
        public long endMillis;
        public int status;
    }

    public static final WeakHashMap<Call, CallMetrics> metricsByCall = new WeakHashMap<>();

    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Posts the body and returns the HTTP status with the response bytes. A null timeout keeps
     * the client's own.
     */
    public static Pair<Integer, byte[]> post(String url, Map<String, String> headers, String contentType,
                                            byte[] body, Long timeoutMillis) throws IOException {
        Request.Builder request = new Request.Builder().url(url)
                .post(RequestBody.create(body, MediaType.parse(contentType)));
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        OkHttpClient http = timeoutMillis == null ? client
                : client.newBuilder().callTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build();
        Call call = http.newCall(request.build());
        CallMetrics metrics = new CallMetrics();
        metrics.startMillis = System.currentTimeMillis();
        synchronized (metricsByCall) {
            metricsByCall.put(call, metrics);
        }
        try (Response response = call.execute()) {
            metrics.status = response.code();
            ResponseBody responseBody = response.body();
            return new Pair<>(response.code(), responseBody == null ? new byte[0] : responseBody.bytes());
        } finally {
            metrics.endMillis = System.currentTimeMillis();
        }
    }
}
