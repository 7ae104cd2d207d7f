/*
 * Runnable that calls runPendingTask on the TelevisitCallActivity it holds whenever run is
 * invoked, going through a private code switch. Codes that reach no case return without doing
 * anything. The activity is fixed once in the constructor.
 */
package unnamed;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.loader.FastRandomSource;

public final class TelevisitCallRunnable implements Runnable {
    public final TelevisitCallActivity activity;


    public TelevisitCallRunnable(TelevisitCallActivity activity) {
        this.activity = activity;
    }


    private Object handle(final int code, final Object...args){
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:{
                activity.runPendingTask();
                return null;
            }

            default:{
                return null;
            }
        }
    }


    @Override
    public final void run() {
        this.handle(43010);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
