package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so reflection can read the main and alternate names on fields and methods.
 */
@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {
    /**
     * The main name
     *
     * @return the name
     */
    String value();

    /**
     * The alternate names
     *
     * @return alternate names
     */
    String[] alternate() default { };
}
