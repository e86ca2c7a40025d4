package kotlin.reflect.jvm.internal.impl.types;

/**
 * Stand-in for kotlin-reflect's KotlinType under the obfuscated name app/descriptors/TypeSubstitutor
 * names (no kotlin-reflect version has this name); only named as a type there.
 */
public abstract class nnnmnmnmmmnmnnmnmmnmmmnmmmnmmmmnmmmnmm_2 {
}
