package android.support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Denotes that the annotated element should be an int or long constant from the
 * supplied set of allowed values. This constraint is useful to suggest that any
 * number of flags be OR'ed or added together, or to represent a set of
 * possible values rather than an enum.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.ANNOTATION_TYPE})
public @interface IntDef {
    /** Whether the allowed constants may be combined as flags */
    boolean flag() default false;

    /** Defines the allowed constants for this element */
    long[] value() default {};

}
