/*
 * Failure listener for composition loading, shared through the single INSTANCE. onResult treats
 * its argument as a Throwable. Network and I/O failures are only logged as a warning; any other
 * failure is rethrown as an IllegalStateException wrapping the cause.
 */
package com.airbnb.lottie;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 implements LottieListener {

    public static final oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 INSTANCE = new oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00();

    @Override
    public final void onResult(Object e) {
        // The cast throws ClassCastException if the listener is ever given a non-Throwable result.
        Throwable throwable = (Throwable)e;
        int lottieAnimationViewId = LottieAnimationView.package__2;
        ThreadLocal threadLocal = support.Utils.threadLocal;
        int networkErrorType = 0;
        // instanceof also matches subclasses, so SSLHandshakeException or SocketTimeoutException
        // count as network errors too. An exception of an unrelated type, such as
        // IllegalArgumentException, leaves the flag at 0 and is rethrown.
        if (throwable instanceof SocketException
                || throwable instanceof ClosedChannelException
                || throwable instanceof InterruptedIOException
                || throwable instanceof ProtocolException
                || throwable instanceof SSLException
                || throwable instanceof UnknownHostException
                || throwable instanceof UnknownServiceException) {
            networkErrorType = 1;
        }
        if (networkErrorType != 0) {
            support.LogHelper.warning("Unable to load composition.");
        } else {
            // The exception propagates out of onResult to whatever delivered the failure.
            throw new IllegalStateException("Unable to parse composition", throwable);
        }
    }

}
