/*
 * Plain mutable holder for five long timing values, with no logic of its own.
 */
package unnamed;

public final class TimingCounters
{
  public long startTime;
  public long endTime;
  public long elapsedTime;
  public long minTime;
  public long maxTime;
}
