package midevex;

/**
 * An interface that is used to receive delegate callbacks from the ad view.
 */
public interface AdEventListener {

    void onShown();

    void onClicked();

    /**
     * No error detail is passed; only the notification arrives.
     */
    void onError();

    void onClosed();
}
