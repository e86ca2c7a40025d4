/*
 * Declares an empty generic ClientBase subclass parameterized by an API options type.
 */
package app.activity.bridge;

public final class ConnectionCallbacksWrapper<O extends com.google.android.gms.common.api.Api.ApiOptions> extends ClientBase {}
