/*
 * Holds one fixed text label for a FileItem's children.
 */
package app.clean.view;

public final class LabelText {
    public final String text;

    public LabelText(String text) {
        this.text = text;
    }
}
