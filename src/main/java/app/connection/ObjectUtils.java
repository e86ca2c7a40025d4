package app.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Objects;

public final class ObjectUtils {

    /**
     * Compares two potentially null objects for equality.
     *
     * @param a an object
     * @param b another object
     * @return {@code true} if {@code a == b} or if {@code a.equals(b)}
     */
    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        // Identity is checked first, so two nulls compare equal and a is never dereferenced when
        // it is null.
        return a == b || (a != null && a.equals(b));
    }

    /** Helper class to simplify implementations of {@code toString()}. See {@link #toString()} for details on the exact format used. */
    public static final class ToStringHelper {

        public final Object reference;
        public final ArrayList entries;

        public ToStringHelper(Object reference) {
            // A null reference fails here rather than later in toString, which calls getClass on
            // it.
            this.reference = Objects.requireNonNull(reference, "null reference");
            this.entries = new ArrayList();
        }

        /** Adds an entry to the string representation */
        @NonNull
        public final ToStringHelper addField(@NonNull String field, @Nullable Object value) {
            // Each entry is stored already formatted, for example addField("id", 7) stores "id=7"
            // and a null value stores "id=null".
            ArrayList list = this.entries;
            String stringValue = String.valueOf(value);
            // Capacity is value length plus field length plus 1 for "="; "id=7" needs 1 + 1 + 2 =
            // 4.
            int length = String.valueOf(stringValue).length() + 1 + field.length();
            StringBuilder sb = new StringBuilder(length);
            sb.append(field);
            sb.append("=");
            sb.append(stringValue);
            list.add(sb.toString());
            return this;
        }

        @NonNull
        @Override
        public final String toString() {
            // The output looks like "Foo{id=7, name=null}": simple class name, entries in
            // insertion order, ", " only between entries, and "Foo{}" when there are none.
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.reference.getClass().getSimpleName());
            sb.append('{');
            int size = this.entries.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) this.entries.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}
