package app.network;

import android.content.Context;
import android.util.Pair;

import app.encoding.proto.MessageProto;
import app.nano.ProtoMessage;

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
 * The HTTP client every backend call goes through. A message call posts an envelope
 * (app.encoding.proto.MessageProto: the device details and app facts of DeviceInfoCollector, and
 * the request's bytes in its data field) and reads the response body as the given message type.
 */
public final class NetworkClient {

    public static class ApiResponse<T> extends app.network.ApiResponse<T> {
    }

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

    /** Must run off the main thread, as the device details include the advertising id. */
    public static <T> ApiResponse<T> execute(Context context, String url, ProtoMessage request, Class<T> type) throws IOException {
        MessageProto envelope = new MessageProto();
        try {
            envelope.key = DeviceInfoCollector.collectDetails(context);
            envelope.value = DeviceInfoCollector.collect(context);
        } catch (RuntimeException e) {
            // Without the device details the request still goes.
            e.printStackTrace();
        }
        envelope.data = ProtoMessage.toByteArray(request);
        Pair<Integer, byte[]> response = post(url, null, "application/x-protobuf", ProtoMessage.toByteArray(envelope), null);
        ApiResponse<T> result = new ApiResponse<>();
        result.code = response.first;
        if (!result.isSuccess()) {
            result.message = "HTTP " + response.first;
            return result;
        }
        if (ProtoMessage.class.isAssignableFrom(type)) {
            try {
                result.body = type.cast(ProtoMessage.mergeFrom((ProtoMessage) type.getDeclaredConstructor().newInstance(), response.second));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            } catch (RuntimeException e) {
                result.code = 0;
                result.message = String.valueOf(e.getMessage());
            }
        }
        return result;
    }

    public static <T> ApiResponse<T> post(Context context, String url, ProtoMessage request, Class<T> type) throws IOException {
        return execute(context, url, request, type);
    }

    public static <T> ApiResponse<T> postProto(Context context, String url, ProtoMessage request, Class<T> type) throws IOException {
        return execute(context, url, request, type);
    }

    public static <T> ApiResponse<T> request(Context context, String url, ProtoMessage request, Class<T> type) throws IOException {
        return execute(context, url, request, type);
    }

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
