/*
 * Single-method listener receiving a string name paired with an int value.
 */
package app.callbacks;

public interface NamedIntCallback {
    void onItem(String name, int value);
}
