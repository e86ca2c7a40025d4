package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import app.encoding.proto.MessageProto;
import app.nano.ProtoMessage;
import app.proto2.BoolKeywordMessage;
import app.proto2.SingleStringMessage;
import backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {
    Context context;
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new StandInServer(null).start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void messageCallSendsTheEnvelopeAndReadsTheTypedAnswer() throws Exception {
        SingleStringMessage request = new SingleStringMessage();
        request.identifier = "client-1";
        // Off the main thread, as every caller runs it (the envelope holds the advertising id).
        NetworkClient.ApiResponse<BoolKeywordMessage> response = Executors.newSingleThreadExecutor().submit(
                () -> NetworkClient.execute(context, server.baseUrl() + "tool-api/check-alive-state", request,
                        BoolKeywordMessage.class)).get();

        assertTrue(response.isSuccess());
        assertEquals("organic", response.body.mediaSource);
        MessageProto envelope = ProtoMessage.mergeFrom(new MessageProto(), server.last("check-alive-state").body);
        assertEquals(context.getPackageName(), envelope.value.name);
    }

    @Test
    public void missingAnswerIsAFailureWithoutBody() throws Exception {
        NetworkClient.ApiResponse<BoolKeywordMessage> response = Executors.newSingleThreadExecutor().submit(
                () -> NetworkClient.execute(context, server.baseUrl() + "tool-api/get-upgrade-info",
                        new SingleStringMessage(), BoolKeywordMessage.class)).get();

        assertFalse(response.isSuccess());
        assertNull(response.body);
    }
}
