package kotlin.reflect;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality holds against any GenericArrayType with an equal component type, not only this class.
 */
public final class ArrayTypeImpl implements GenericArrayType, Type {
    public final Type final_;

    public ArrayTypeImpl(Type type) {
        Intrinsics.checkNotNullParameter(type, "elementType");
        this.final_ = type;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && Intrinsics.areEqual(this.final_, ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.final_;
    }

    @Override // java.lang.reflect.Type
    public final String getTypeName() {
        // The element's name as produced by do_, followed by a single "[]".
        return TypeNames.typeToString(this.final_) + "[]";
    }

    public final int hashCode() {
        // Uses only the component type, the same single field that equals compares.
        return this.final_.hashCode();
    }

    public final String toString() {
        return getTypeName();
    }
}
