/*
 * Declares a dispatch entry plus class-support and field-acceptance checks.
 */
package unnamed;

public interface PluginGate {

    Object dispatch(int methodId, Object... args);

    boolean supports(Class<?> cls);

    boolean accepts(ReflectedField field);

}
