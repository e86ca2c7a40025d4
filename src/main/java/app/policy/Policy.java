/*
 * Runtime-visible annotation grouping PolicyItem entries under a version, which defaults to none
 * and 0.
 */
package app.policy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Policy {
    PolicyItem[] policyItem() default {};
    long version() default 0;
}
