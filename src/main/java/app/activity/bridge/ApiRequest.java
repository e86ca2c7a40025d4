/*
 * Holds, in public final fields set once by the constructor, an originating ApiCall, an int
 * request id and a GoogleApi.
 */
package app.activity.bridge;

public final class ApiRequest {
  public final ApiCall origin;
  public final int requestId;
  public final com.google.android.gms.common.api.GoogleApi<?> api;

  public ApiRequest(ApiCall origin,
      final int requestId,
      com.google.android.gms.common.api.GoogleApi<?> api) {
    this.origin = origin;
    this.requestId = requestId;
    this.api = api;
  }
}
