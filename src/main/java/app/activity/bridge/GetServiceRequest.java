/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package app.activity.bridge;

public final class GetServiceRequest {
}
