/*
 * Contract for objects that accept a ShapeAppearanceModel and also take code-based dispatch calls.
 */
package unnamed;

public interface ShapeAppearanceHolder {


  public void setShapeAppearanceModel(ShapeAppearanceModel value);

  public Object dispatch(int code, Object... args);
}
