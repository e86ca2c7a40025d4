package app.referrer.aidl;

/**
 * Stand-in for the remote-call object that Play services' task API call builder holds (a lambda
 * over its argument there): here it carries that argument, the item RemoteServiceCall sends.
 */
public final class ReferrerRequest {

    public final Object item;

    public ReferrerRequest(Object item) {
        this.item = item;
    }
}
