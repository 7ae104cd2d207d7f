/*
 * Converts an array of RemoteInputs to platform RemoteInput objects, element by element.
 */
package unnamed;

import android.app.RemoteInput;

import app.loader.FastRandomSource;

public final class RemoteInputs {

  public static Object dispatch(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2: {
        RemoteInputs[] remoteInputs = (RemoteInputs[]) args[0];
        RemoteInput[] output;
        // A null array maps to null and an empty array to an empty RemoteInput array; otherwise
        // each element is converted by fromCompat into the same index.
        if (remoteInputs == null) {
          output = null;
        } else {
          output = new RemoteInput[remoteInputs.length];
          for (int i = 0; i < remoteInputs.length; i++) {
            output[i] = fromCompat(remoteInputs[i]);
          }
        }
        return output;
      }
      default:
        return null;
    }
  }

  public static RemoteInput fromCompat(RemoteInputs src) {
    throw null;
  }

}
