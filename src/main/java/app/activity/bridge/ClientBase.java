/*
 * Subclasses ApiClientBase without adding fields, methods or constructors.
 */
package app.activity.bridge;

public class ClientBase extends com.google.android.gms.common.api.ApiClientBase {}
