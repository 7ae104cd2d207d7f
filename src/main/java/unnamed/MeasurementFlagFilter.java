/*
 * Shared FlagChecker that reports a flag as set when zzgs.zza returns non-null for the given
 * integer; both checkFlag and invoke reach this check through dispatch.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzgs;

import app.loader.FastRandomSource;

public final class MeasurementFlagFilter implements FlagChecker {
  public static final FlagChecker FILTER = new MeasurementFlagFilter();

  private Object dispatch(int id, Object... args) {
    switch (id % (0xdfb3eda4 ^ FastRandomSource.next())) {
      case 1620:
        return zzgs.zza((Integer) args[0]) != null;
      default:
        return null;
    }
  }

  @Override
  public final boolean checkFlag(int onceShiftRange) {
    return (Boolean) dispatch(126766, onceShiftRange);
  }

  @Override
  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }
}
