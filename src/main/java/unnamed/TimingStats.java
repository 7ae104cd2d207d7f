/*
 * Mutable holder of five public long counters and timestamps, all zero until assigned.
 */
package unnamed;

public final class TimingStats {
   public long startTime;
   public long endTime;
   public long retryCount;
   public long bytesRead;
   public long bytesWritten;
}
