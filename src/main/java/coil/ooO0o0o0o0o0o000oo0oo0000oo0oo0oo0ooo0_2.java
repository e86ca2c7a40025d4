package coil;

import coil.util.OO000o0000o0o0oo0ooo0o_2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * {@link CoroutineExceptionHandler} that logs unhandled exceptions.
 */
public final class ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final RealImageLoader final_;

    public ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2(RealImageLoader imageLoader) {
        // Registering under Key is what makes the coroutine context use this element as its
        // exception handler.
        super(CoroutineExceptionHandler.Key);
        this.final_ = imageLoader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        OO000o0000o0o0oo0ooo0o_2 logger = final_.case_;
        // With no logger the exception is dropped silently rather than rethrown.
        if (logger != null) {
                coil.network.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2.Llllillll(logger, "RealImageLoader", exception);
        }
    }
}
