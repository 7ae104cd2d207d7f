/*
 * Applies View matrix calls where the platform supports them and falls back to the parent helper
 * for any other code. The three public overrides pass the view and matrix to handle, which picks a
 * branch from the code's remainder against a divisor from FastRandomSource.getSeed().
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

import app.loader.FastRandomSource;

public class ViewMatrixCompat extends TransitionAlphaHelper {

  /**
   * These static flags are shared by every instance and start true. Once cleared, they stay off
   * for the rest of the process.
   */
  public static boolean animationMatrixSupported = true;
  public static boolean globalMatrixSupported = true;
  public static boolean localMatrixSupported = true;

  @SuppressLint("NewApi")
  @Override
  public void applyMatrix(View view, Matrix matrix) {
    handle(140475, view, matrix);
  }

  @SuppressLint("NewApi")
  @Override
  public void prependParentTransform(View view, Matrix matrix) {
    handle(109831, view, matrix);
  }

  @SuppressLint("NewApi")
  @Override
  public void appendParentTransform(View view, Matrix matrix) {
    handle(171128, view, matrix);
  }

  @Override
  public Object dispatch(int d, Object... dArray) {
    return handle(d, dArray);
  }

  // A missing platform method turns the matching flag off so later calls skip it
  private Object handle(int d, Object... dArray) {
  int opcode = d % (0xdfb3eda4 ^ FastRandomSource.getSeed());
  switch (opcode) {
      case 5: {
        View view = (View) dArray[0];
        Matrix matrix = (Matrix) dArray[1];
        if (ViewMatrixCompat.animationMatrixSupported) {
          try {
            // Only NoSuchMethodError is caught; any other error from the call propagates.
            view.setAnimationMatrix(matrix);
          }
          catch (NoSuchMethodError e) {
            ViewMatrixCompat.animationMatrixSupported = false;
          }
        }
        return null;
      }
      case 9: {
        View view = (View) dArray[0];
        Matrix matrix = (Matrix) dArray[1];
        if (ViewMatrixCompat.globalMatrixSupported) {
          try {
            view.transformMatrixToGlobal(matrix);
          }
          catch (NoSuchMethodError e) {
            ViewMatrixCompat.globalMatrixSupported = false;
          }
        }
        return null;
      }
      case 10: {
        View view = (View) dArray[0];
        Matrix matrix = (Matrix) dArray[1];
        if (ViewMatrixCompat.localMatrixSupported) {
          try {
            view.transformMatrixToLocal(matrix);
          }
          catch (NoSuchMethodError e) {
            localMatrixSupported = false;
          }
        }
        return null;
      }
    }
    // Forwards the reduced opcode, not the original code, together with the same arguments to
    // TransitionAlphaHelper.dispatch.
    return super.dispatch(opcode, dArray);
  }
}
