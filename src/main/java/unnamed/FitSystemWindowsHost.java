/*
 * Contract for a view that accepts a listener for fit-system-windows events; both host and
 * listener expose numbered invoke entry points.
 */
package unnamed;

public interface FitSystemWindowsHost {

   void setOnFitSystemWindowsListener(FitSystemWindowsListener listener);

   Object invoke(int selector, Object... args);

   public interface FitSystemWindowsListener {

      Object invoke(int selector, Object... args);
   }
}
