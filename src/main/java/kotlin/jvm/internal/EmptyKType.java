package kotlin.jvm.internal;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * A KType with no classifier, no arguments and no nullable mark, so every instance reports exactly
 * the same values.
 */
public final class EmptyKType implements KType {
    @Override
    public final boolean equals(Object obj) {
        // Any two instances of this class compare equal. Each pair checked below is null against
        // null, so only the type check decides.
        if (obj instanceof EmptyKType) {
            EmptyKType typeImpl = (EmptyKType) obj;
            Objects.requireNonNull(typeImpl);
            if (Intrinsics.areEqual((Object) null, (Object) null)) {
                Objects.requireNonNull(typeImpl);
                if (Intrinsics.areEqual((Object) null, (Object) null)) {
                    Objects.requireNonNull(typeImpl);
                    if (Intrinsics.areEqual((Object) null, (Object) null)) {
                        Objects.requireNonNull(typeImpl);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override // kotlin.reflect.KType
    public final KClassifier getClassifier() {
        return null;
    }

    @Override // kotlin.reflect.KType
    public final List<KTypeProjection> getArguments() {
        return null;
    }

    @Override // kotlin.reflect.KAnnotatedElement
    public final List<java.lang.annotation.Annotation> getAnnotations() {
        return java.util.Collections.emptyList();
    }

    @Override // kotlin.reflect.KType
    public final boolean isMarkedNullable() {
        return false;
    }

    public final int hashCode() {
        throw null;
    }

    public final String toString() {
        throw null;
    }
}
