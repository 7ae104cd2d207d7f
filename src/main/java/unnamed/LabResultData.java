/*
 * Describes a named, timed result with a ready flag and a ratio.
 */
package unnamed;

public interface LabResultData {

    String getName();

    boolean isReady();

    double getRatio();

    long getStartTime();

    long getEndTime();

    Object dispatch(int opcode, Object... args);
}
