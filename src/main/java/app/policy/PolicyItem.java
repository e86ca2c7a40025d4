/*
 * Runtime-visible annotation describing one policy value addressed by page and key, with a
 * ValueType tag, one member per value kind, and a userOverride flag.
 */
package app.policy;

import com.zenralix.policy.annotation.ValueType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PolicyItem {
    String page() default "page_default";
    String key() default "key_default";
    ValueType valueType() default ValueType.int32Value;
    int intValue() default 0;
    int[] intArrayValue() default {};
    float floatValue() default 0;
    String stringValue() default "";
    String[] stringArrayValue() default {};
    boolean booleanValue() default false;
    boolean userOverride() default false;
    double doubleValue() default 0;
    /**
     * Unlike the other array members, this defaults to a one-element array holding zero rather
     * than an empty array.
     */
    byte[] bytesValue() default {0};
    long longValue() default 0;
    String buildMethod() default "";
}
