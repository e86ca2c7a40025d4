package coil;

import coil.util.Logger;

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
        Logger logger = final_.getLogger();
        // With no logger the exception is dropped silently rather than rethrown.
        if (logger != null) {
                logger.log("RealImageLoader", android.util.Log.ERROR, null, exception);
        }
    }
}
