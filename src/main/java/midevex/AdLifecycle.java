/*
 * Callbacks reporting whether an ad load succeeded or failed.
 */
package midevex;

public interface AdLifecycle {

    void onLoaded();

    void onFailed();
}
