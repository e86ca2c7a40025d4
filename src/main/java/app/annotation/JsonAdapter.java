package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names an adapter class for the annotated type or field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface JsonAdapter {

    /**
     * The adapter class.
     */
    Class<?> value();

    /**
     * Whether the adapter is null-safe; true by default.
     */
    boolean nullSafe() default true;
}
