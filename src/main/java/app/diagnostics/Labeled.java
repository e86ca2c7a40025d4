/*
 * Gives an object a single text label, read through getLabel.
 */
package app.diagnostics;

public interface Labeled {
    String getLabel();
}
