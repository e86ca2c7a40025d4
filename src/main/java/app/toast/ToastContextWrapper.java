package app.toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * Context wrapper for Toast display that isolates window-related operations.
 * Its application context hands out a wrapped WindowManager whose addView swallows exceptions.
 */
public final class ToastContextWrapper extends ContextWrapper {

    /**
     * Creates a new ToastContextWrapper for the given context.
     * 
     * @param baseContext The base context to wrap
     * @param toast The Toast instance (not used)
     */
    public ToastContextWrapper(@NonNull Context baseContext, @NonNull Toast toast) {
        // The Toast argument is accepted but not kept; only the base context is stored.
        super(baseContext);
    }

    /**
     * Window lookups made through getApplicationContext() get the guarded WindowManager. A new
     * wrapper is built on every call.
     */
    @Override
    public Context getApplicationContext() {
        return new WindowContextWrapper(getBaseContext().getApplicationContext());
    }

    /**
     * Inner wrapper for application context providing window manager access.
     */
    public final class WindowContextWrapper extends ContextWrapper {

        public WindowContextWrapper(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(@NonNull String name) {
            // Only the window service is wrapped; every other service name falls through to the
            // base context unchanged.
            if (Context.WINDOW_SERVICE.equals(name)) {
                return new WindowManagerWrapper(
                    (WindowManager) getBaseContext().getSystemService(name)
                );
            }
            return super.getSystemService(name);
        }
    }

    /**
     * Wrapped WindowManager implementation that delegates to the underlying WindowManager.
     * Exceptions thrown by addView are caught and ignored.
     */
    public final class WindowManagerWrapper implements WindowManager {

        @NonNull
        public final WindowManager delegate;

        public WindowManagerWrapper(WindowManager wrapped) {
            delegate = wrapped;
        }

        /**
         * Any Throwable from addView is swallowed, so the view may simply not appear and the
         * caller gets no signal of it.
         */
        @Override
        public void addView(View view, ViewGroup.LayoutParams params) {
            try {
                // BadTokenException can be thrown if there's no window context for Toast in some Android versions
                delegate.addView(view, params);
            } catch (WindowManager.BadTokenException e) {
                // Catch BadTokenException
                e.getMessage();
                // Keep exceptions inside this try/catch so Toast failures do not crash callers.
            } catch (Throwable th) {
                // Catch-all for any other failure.
            }
        }

        @Override
        public Display getDefaultDisplay() {
            return delegate.getDefaultDisplay();
        }

        /**
         * removeView, removeViewImmediate and updateViewLayout are plain delegations, so their
         * exceptions still reach the caller.
         */
        @Override
        public void removeView(View view) {
            delegate.removeView(view);
        }

        @Override
        public void removeViewImmediate(View view) {
            delegate.removeViewImmediate(view);
        }

        @Override
        public void updateViewLayout(
            View view,
            ViewGroup.LayoutParams layoutParams
        ) {
            delegate.updateViewLayout(view, layoutParams);
        }

        @Override
        public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
            delegate.requestAppKeyboardShortcuts(receiver, deviceId);
        }

        /** Hidden in the public SDK, abstract in the platform: plain delegation. */
        public android.graphics.Region getCurrentImeTouchRegion() {
            return delegate.getCurrentImeTouchRegion();
        }
    }
}
