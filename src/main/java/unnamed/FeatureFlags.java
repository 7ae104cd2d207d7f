/*
 * Five boolean flag checks plus an opcode-based dispatch entry point.
 */
package unnamed;

public interface FeatureFlags {

    boolean isFirstFlag();

    boolean isSecondFlag();

    boolean isThirdFlag();

    boolean isFourthFlag();

    Object dispatch(int code, Object... args);

    boolean isFifthFlag();
}
