/*
 * Describes one encodable field by a name plus a map of properties keyed by class. Two descriptors
 * are equal when both name and map are equal, and hashCode mixes the same two parts so it stays
 * consistent with equals.
 */
package app.encoding;

import androidx.activity.StringBuilders;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * Stores the map reference as given, so later changes to that map also change equals, hashCode
     * and toString; name and properties must be non-null because those methods dereference both.
     */
    public FieldDescriptor(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder sb = StringBuilders.withPrefix("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the map's values are printed, not its keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Descriptors built here carry an empty map, so of("x") and of("x") are equal.
     */
    @NonNull
    public static FieldDescriptor of(@NonNull String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }
}
