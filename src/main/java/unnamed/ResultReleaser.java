/*
 * Finalizer-driven helper. When the garbage collector finalizes it, it passes the held
 * BasePendingResult through BasePendingResult.j and then l, and then runs Object's finalize.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import loader.KeyProvider;

public final class ResultReleaser {

  /**
   * The only state kept, set once in the constructor and read during finalization.
   */
  public final BasePendingResult result;

  private Object releaseOp(int opcode, Object... args) throws Throwable {
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 2:
        BasePendingResult.l(BasePendingResult.j(this.result));
        super.finalize();
        return null;
      default:
        break;
    }
    return null;
  }

  public ResultReleaser(final BasePendingResult result, final ReleaseCallback releaseCallback) {
    this.result = result;
  }

  @Override
  public final void finalize() throws Throwable {
    releaseOp(112378);
  }

  public Object dispatch(int opcode, Object... args) throws Throwable {
    return releaseOp(opcode, args);
  }
}
