package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the adapter class for the annotated type or field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeAdapterBinding {

  /**
   * The adapter class.
   */
  Class<?> value();

  /**
   * Null-safety flag for the adapter; defaults to true.
   */
  boolean nullSafe() default true;
}
