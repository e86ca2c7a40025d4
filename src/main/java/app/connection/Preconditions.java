package app.connection;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/** Simple static methods to be called at the start of your own methods to verify correct arguments and state. */
public final class Preconditions {

    /**
     * Asserts that the given {@code reference} is not null.
     *
     * @return the checked reference
     * @throws NullPointerException if reference is null (error)
     */
    @EnsuresNonNull("#1")
    @NonNull
    public static Object checkNotNull(@Nullable Object reference) {
        // Fails fast with a NullPointerException whose message is "null reference"; otherwise
        // returns the same object, so a call can be nested inside an assignment.
        return Objects.requireNonNull(reference, "null reference");
    }

    /**
     * Asserts that the given {@code reference} is not null.
     *
     * @param errorMessage used in the exception to be thrown
     * @return the checked reference
     * @throws NullPointerException if reference is null
     */
    @EnsuresNonNull("#1")
    @NonNull
    public static Object checkNotNullWithMessage(@NonNull Object reference, @NonNull Object errorMessage) {
        // The exception message is String.valueOf(errorMessage), so any object can be passed and a
        // null message prints as "null".
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Asserts that the given {@code reference} is not null nor empty.
     *
     * @return the checked reference
     * @throws IllegalArgumentException if reference is null or empty (error)
     */
    @EnsuresNonNull("#1")
    @NonNull
    public static String checkNonEmpty(@Nullable String reference) {
        // TextUtils.isEmpty treats both null and "" as empty, so one check covers both cases.
        if (TextUtils.isEmpty(reference)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return reference;
    }

    /**
     * Asserts that the given {@code reference} is not null nor empty.
     *
     * @param errorMessage used in the exception to be thrown
     * @return the checked reference
     * @throws IllegalArgumentException if reference is null or empty (error)
     */
    @EnsuresNonNull("#1")
    @NonNull
    public static String checkNonEmptyWithMessage(@Nullable String reference, @NonNull Object errorMessage) {
        if (TextUtils.isEmpty(reference)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Verifies that an expression is true (valid argument)
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if expression is false (error)
     */
    public static void checkArgument(boolean expression) {
        // Thrown without a message; use checkArgumentWithMessage when the caller needs context.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Verifies that an expression is true (valid argument)
     *
     * @param expression a boolean expression
     * @param errorMessage used in the exception to be thrown
     * @throws IllegalArgumentException if expression is false (error)
     */
    public static void checkArgumentWithMessage(boolean expression, @NonNull Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Verifies that an expression is true (valid state)
     *
     * @param expression a boolean expression
     * @throws IllegalStateException if expression is false (error)
     */
    public static void checkState(boolean expression) {
        // Use this for object state rather than for arguments, so callers can tell the two
        // failures apart by exception type.
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Verifies that an expression is true (valid state)
     *
     * @param expression a boolean expression
     * @param errorMessage will be used to be displayed in an exception
     * @throws IllegalStateException if expression is false (error)
     */
    public static void checkStateWithMessage(boolean expression, @NonNull Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Checks that the current thread is the main thread.
     *
     * @param errorMessage will be used to be displayed in an exception if the current thread is not the main thread
     * @throws IllegalStateException if the current thread is not the main thread (error)
     */
    public static void checkMainThread(@NonNull String errorMessage) {
        // Looper.myLooper() is null on a thread that has no looper, so such a thread also counts
        // as not being the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Checks that the current thread is not the main thread.
     *
     * @param errorMessage will be used to be displayed in an exception if the current thread is the main thread
     * @throws IllegalStateException if the current thread is the main thread (error)
     */
    public static void checkNotMainThread(@NonNull String errorMessage) {
        // A background thread without a looper passes this check, because its null looper never
        // equals the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Asserts that the current thread is the expected thread.
     *
     * @throws IllegalStateException if the current thread is not the expected thread.
     */
    public static void checkHandlerThread(@NonNull Handler expectedHandler) {
        // Threads are compared by their Looper, so any thread running the handler's looper passes,
        // whatever the thread is named.
        Looper expected = expectedHandler.getLooper();
        Looper actual = Looper.myLooper();
        if (expected != actual) {
            // The current thread may have no looper, so a fixed text stands in for its name in the
            // message.
            String actualThreadName = actual != null ? actual.getThread().getName() : "null current looper";
            String expectedThreadName = expectedHandler.getLooper().getThread().getName();
            // Capacity is the two names plus 36 characters of fixed text: "Must be called on "
            // (18), " thread, but got " (17) and "." (1).
            StringBuilder sb = new StringBuilder(String.valueOf(expectedThreadName).length() + 36 + String.valueOf(actualThreadName).length());
            sb.append("Must be called on ");
            sb.append(expectedThreadName);
            sb.append(" thread, but got ");
            sb.append(actualThreadName);
            sb.append(".");
            throw new IllegalStateException(sb.toString());
        }
    }
}
