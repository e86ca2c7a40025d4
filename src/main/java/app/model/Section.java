/*
 * Empty base type that ThumbnailSection extends.
 */
package app.model;

public class Section {
}
