package coil;

import coil.util.Logger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * {@link CoroutineExceptionHandler} that logs unhandled exceptions.
 */
public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final RealImageLoader final_;

    public LoggingExceptionHandler(RealImageLoader imageLoader) {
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
