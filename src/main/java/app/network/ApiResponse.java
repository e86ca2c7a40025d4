package app.network;

/**
 * The outcome of one backend call: success means HTTP 2xx; body is the parsed response message
 * (null when the call failed or the caller asked for no message type), message the error text.
 */
public class ApiResponse<T> {
    public int code;
    public T body;
    public String message;

    public final boolean isSuccess() {
        return code >= 200 && code < 300;
    }
}
