/*
 * Builds constant class identifiers once, at class load, and exposes them through static fields on
 * a singleton.
 */
package util.names;

import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class ClassNames {
    public static final ClassNames instance = new ClassNames();

    public static final ClassId elseName;
    /**
     * A LinkedHashSet keeps insertion order and drops any duplicate ClassId.
     */
    public static final LinkedHashSet classNames;

    static {
        elseName = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION);
        // Six names, in this order, each wrapped by topLevel below.
        Iterable names = coil.network.ViewHelpers.listOf(new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION});
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        // names is a raw Iterable, so this cast is what lets the loop type its elements as FqName.
        for (FqName name : (Iterable<FqName>) names) {
            linkedHashSet.add(ClassId.topLevel(name));
        }
        classNames = linkedHashSet;
    }
}
