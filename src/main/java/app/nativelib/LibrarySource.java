/*
 * Marker interface with no members; ApkLibraryFinder implements it.
 */
package app.nativelib;

public interface LibrarySource {
}
