/*
 * Holds a LocationAvailability and, when called through a with a listener, passes that
 * availability to the listener's dispatch under a fixed selector. As in the other handlers, which
 * case runs depends on the seed-mixed divisor.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;

import app.loader.FastRandomSource;

public final class LocationAvailabilityCallback implements qq0.b {
    public final LocationAvailability availability;

    private Object handle(int selector, Object... args) {
        switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                ((zl1)args[0]).dispatch(94499, this.availability);
                return null;
            case 622:

                return null;
            default:
                return null;
        }
    }
    public LocationAvailabilityCallback(LocationCallbackTransport callback, LocationAvailability availability) {

        // Only the availability is kept from the constructor arguments.
        this.availability = availability;
    }
    @Override
    public final void b() {
        this.handle(189618);
    }

    @Override
    public final void a(Object listener) {
        this.handle(36209, listener);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handle(selector, args);
    }
}
