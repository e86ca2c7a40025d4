/*
 * Declares an empty final class with no fields or methods.
 */
package app.activity.bridge;

public final class Holder {}
