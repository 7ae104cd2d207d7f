/*
 * Holds a mutable enabled flag, three sizes and a CodeMatrix state. The getter and all setters
 * enter one private dispatch, and each case there reads or writes exactly one field.
 */
package unnamed;

import app.integrity.Entropy;

public final class MatrixInfo {
  public boolean enabled;
  public int size;
  public int maxSize;
  public int minSize;
  public CodeMatrix state;

  // Picks the operation from the code, reduced by a divisor obtained at runtime.
  private Object dispatch(int code, Object... args) {
    CodeMatrix result = null;
    switch (code % (0x5eca1f1a ^ Entropy.value())) {
      // This is the only case that returns a field; each setter case leaves result null.
      case 1:
        result = state;
        break;
      case 2:
        // The setter cases unbox their argument, so a null Integer or Boolean passed through call
        // throws NullPointerException.
        minSize = (Integer) args[0];
        break;
      case 3:
        enabled = (Boolean) args[0];
        break;
      case 4:
        maxSize = (Integer) args[0];
        break;
      case 5:
        state = (CodeMatrix) args[0];
        break;
      case 6:
        size = (Integer) args[0];
        break;
      default:
        return null;
    }
    return result;
  }

  public CodeMatrix getState() {
    return (CodeMatrix) dispatch(176326);
  }

  public void setMinSize(int size) {
    dispatch(35267, size);
  }

  public void setEnabled(boolean enabled) {
    dispatch(223348, enabled);
  }

  public void setMaxSize(int size) {
    dispatch(84640, size);
  }

  public void setState(CodeMatrix state) {
    dispatch(202191, state);
  }

  public void setSize(int size) {
    dispatch(49377, size);
  }

  public Object call(int code, Object... args) {
    return dispatch(code, args);
  }
}
