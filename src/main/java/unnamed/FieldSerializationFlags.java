/*
 * Runtime-retained field annotation with two switches, serialize and deserialize, both true by
 * default, so reflection can read them while running.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface FieldSerializationFlags {
    public boolean serialize() default true;

    public boolean deserialize() default true;
}
