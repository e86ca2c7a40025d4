/*
 * Declares an interface with no methods, which ResolverIterable implements.
 */
package app.resolver;

public interface ResolverSource {}
