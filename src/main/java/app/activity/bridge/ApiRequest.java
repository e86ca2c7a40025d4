package app.activity.bridge;

/**
 * All three fields are final and are assigned only in the constructor.
 */
public final class ApiRequest {
  public final ApiCall origin;
  public final int requestId;
  public final com.google.android.gms.common.api.O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2<?> api;

  public ApiRequest(ApiCall origin,
      final int requestId,
      com.google.android.gms.common.api.O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2<?> api) {
    this.origin = origin;
    this.requestId = requestId;
    this.api = api;
  }
}
