package app.toast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * A reused Toast whose view runs in a ToastContextWrapper, so that a failing addView of the toast
 * window is swallowed instead of crashing the caller.
 */
public final class ToastWrapper {
    public final Context context;
    public final Toast toast;

    public ToastWrapper(Context context, Toast toast) {
        this.context = context;
        this.toast = toast;
    }

    /** Points the view's context at the given one; a view that is null or has no such field stays as it is. */
    public static void applyView(View view, Context context) {
        if (view == null) {
            return;
        }
        try {
            Field field = View.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(view, context);
        } catch (Throwable ignored) {
            // The platform hides the field: the toast shows with its own context.
        }
    }

    public void setText(CharSequence text) {
        toast.setText(text);
    }

    public void setDuration(int duration) {
        toast.setDuration(duration);
    }

    public void show() {
        toast.show();
    }
}
