/*
 * Declares an empty interface for shadow specs, with no members.
 */
package app.shadow.spec;

public interface ShadowSpec {

}
