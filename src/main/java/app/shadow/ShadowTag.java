/*
 * Declares an empty marker interface for shadow types, with no methods.
 */
package app.shadow;

public interface ShadowTag {
}
