/*
 * Abstract callback base whose keyed switch has one case that casts its argument to
 * LocationAvailability and another that casts it to LocationResult. Both then return null.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.loader.FastRandomSource;

public abstract class LocationCallback{
    private Object handleEvent(int i, Object... objects){
        switch (i%(0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Throws ClassCastException if objects[0] holds another type, and
                // ArrayIndexOutOfBoundsException when no argument is passed.
                LocationAvailability locationAvailability = (LocationAvailability) objects[0];
                break;
            case 2:
                LocationResult result = (LocationResult) objects[0];
                break;
        }
        return null;
    }
    public Object dispatch(int i, Object... objects){
        return handleEvent(i, objects);
    }
}
