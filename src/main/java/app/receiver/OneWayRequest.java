/*
 * A request with no result value. needsAck is true, and the request succeeds only when the reply
 * bundle has "ack" set to true; any other reply fails it with code 4.
 */
package app.receiver;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzq;

public final class OneWayRequest extends BaseResponse<Void> {
    public OneWayRequest(int what, Bundle data) {
        super(what, 2, data);
    }

    @Override // app.receiver.BaseResponse
    public final boolean needsAck() {
        return true;
    }

    @Override // app.receiver.BaseResponse
    public final void handleResponse(Bundle data) {
        if (data.getBoolean("ack", false)) {
            setResult(null);
        } else {
            fail(new zzq(4, "Invalid response to one way request", null));
        }
    }
}
