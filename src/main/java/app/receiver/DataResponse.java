/*
 * Unwraps the nested "data" bundle from a reply and sets it as the result, using an empty bundle
 * when the key is missing; no acknowledgement is requested.
 */
package app.receiver;

import android.os.Bundle;

public final class DataResponse extends BaseResponse<Bundle> {

    @Override
    public final void handleResponse(Bundle data) {
        Bundle result = data.getBundle("data");
        if (result == null) {
            result = Bundle.EMPTY;
        }

        this.setResult(result);
    }

    public DataResponse(int what, Bundle data) {
        super(what, 1, data);
    }

    @Override
    public final boolean needsAck() {
        return false;
    }
}
