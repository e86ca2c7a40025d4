package app.receiver;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.regex.Matcher;

/**
 * Stand-in for cloud messaging's Rpc reply handler (the tree does not hold it): on the given
 * looper, a reply intent's registration value (or unregistered / error value) carries the request
 * id framed as RpcClient.sendRequest frames it; the reply's extras go to that request.
 */
public final class GetServiceRequest extends Handler {

    public final RpcClient client;

    public GetServiceRequest(RpcClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message message) {
        if (!(message.obj instanceof Intent)) {
            return;
        }
        Intent intent = (Intent) message.obj;
        String value = intent.getStringExtra("registration_id");
        if (value == null) {
            value = intent.getStringExtra("unregistered");
        }
        if (value == null) {
            value = intent.getStringExtra("error");
        }
        if (value == null) {
            return;
        }
        Matcher matcher = RpcClient.idPattern.matcher(value);
        if (matcher.matches()) {
            client.handleResponse(matcher.group(1), intent.getExtras());
        }
    }
}
