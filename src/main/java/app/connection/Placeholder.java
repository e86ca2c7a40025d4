/*
 * Empty final class with only a no-argument constructor and no state.
 */
package app.connection;

public final class Placeholder {

    public Placeholder() {

    }
}
