/*
 * Builds a default last-location request and passes it, with the caller's result callback, to the
 * location client's dispatch under a fixed key. One shared instance serves all callers, and both
 * request and dispatch route into the same keyed handler.
 */
package unnamed;

import com.google.android.gms.location.LastLocationRequest;

import app.loader.FastRandomSource;

public final class LastLocationRequester implements wq0 {
    public static final LastLocationRequester INSTANCE = new LastLocationRequester();
    
    // Selects the operation from the key modulo a runtime-derived value.
    private Object handle(int key, Object... args) {
        Object returnThis = null;
        switch(key % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 650:
                // The handler expects args[0] to be a LocationClient and args[1] the callback; a
                // wrong type throws ClassCastException, and too few arguments throw
                // ArrayIndexOutOfBoundsException.
                LocationClient client = (LocationClient)args[0];
                m12 resultCallback = (m12)args[1];
                
                client.dispatch(
                    91947,
                    new LastLocationRequest.Builder().build(),
                    resultCallback);
                break;
                
        }
        
        // Null is returned for every key, including one that dispatched the request, because no
        // branch assigns a result.
        return returnThis;
        
    }
    
    @Override
    public final void request(Object client, Object resultCallback) {
        handle(227956, client, resultCallback);
    }
    
    
    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
