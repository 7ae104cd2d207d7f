/*
 * Holds a PinDialogHost and a flag. When onComplete fires, it routes through dispatchCallback,
 * whose only case forwards the stored flag to the host's dispatch.
 */
package unnamed;

import com.cynelix.healowmom.authentication.CreatePINActivity;

import app.loader.FastRandomSource;

public final class DeferredCallback implements FinishCallback {

    public final CreatePINActivity.PinDialogHost callback;
    /**
     * The flag is fixed at construction, so every completion forwards the same value.
     */
    public final boolean enabled;
	
    private Object dispatchCallback(int action,Object... params) 
	{
                switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
				{
        case 259:
		callback.dispatch(2,enabled);
		break;
        
		}		
		
		return null;
	}

    public DeferredCallback(CreatePINActivity.PinDialogHost callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final void onComplete() {
        dispatchCallback(191809);
    }
	
	@Override
	 public  Object dispatch(int action,Object... params) {
      
		return dispatchCallback(action, params);
    }
}
