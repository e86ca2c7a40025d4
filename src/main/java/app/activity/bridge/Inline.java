/*
 * Declares an empty final class with no members or behavior.
 */
package app.activity.bridge;

public final class Inline {

}
