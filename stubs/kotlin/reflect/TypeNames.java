package kotlin.reflect;

import java.lang.reflect.Type;

/**
 * Stand-in for kotlin-stdlib's private type-name helper (TypesJVM): the name a reflected type prints,
 * arrays as their element's name followed by "[]".
 */
public final class TypeNames {
    private TypeNames() {
    }

    public static String typeToString(Type type) {
        if (type instanceof Class && ((Class<?>) type).isArray()) {
            return typeToString(((Class<?>) type).getComponentType()) + "[]";
        }
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}
