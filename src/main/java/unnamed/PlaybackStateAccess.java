/*
 * Static accessors over android.media.session.PlaybackState and its CustomAction. Each case reads
 * one getter of the object in args[0] and returns it as an Object. The getter is chosen by the id
 * modulo a seed-derived value, and ids that match no case return null. getCustomActions2 casts the
 * result to a list, while getExtras3 reads the extras directly without the switch.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import app.loader.FastRandomSource;

import java.util.List;

public class PlaybackStateAccess {

    public static Object dispatch(int id, final Object... args) {
        Object value;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // long, int and float results are autoboxed, so callers must unbox to the getter's
                // exact type.
                value = ((PlaybackState) args[0]).getActions();
                break;
            case 2:
                value = ((PlaybackState) args[0]).getActiveQueueItemId();
                break;
            case 3:
                value = ((PlaybackState) args[0]).getBufferedPosition();
                break;
            case 4:
                value = ((PlaybackState) args[0]).getCustomActions();
                break;
            case 5:
                value = ((PlaybackState) args[0]).getErrorMessage();
                break;
            case 6:
                value = ((PlaybackState) args[0]).getLastPositionUpdateTime();
                break;
            case 7:
                value = ((PlaybackState) args[0]).getPlaybackSpeed();
                break;
            case 8:
                value = ((PlaybackState) args[0]).getPosition();
                break;
            case 9:
                value = ((PlaybackState) args[0]).getState();
                break;
            default:
                return null;
        }
        return value;
    }

    /**
     * A null from the default case passes through the unchecked cast unchanged.
     */
    public static List<Object> getCustomActions2(final Object stateInstance) {
        return (List<Object>) dispatch(217094, stateInstance);
    }

    public static final class CustomActionAccess {

        public static Bundle getExtras3(final Object customAction) {
            return ((PlaybackState.CustomAction) customAction).getExtras();
        }

        public static Object dispatch(int id, final Object... args) {
            Object var;
            // There is no case 2, so a remainder of 2, like any other unmatched one, yields null.
            switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    var = ((PlaybackState.CustomAction) args[0]).getAction();
                    break;
                case 3:
                    var = ((PlaybackState.CustomAction) args[0]).getIcon();
                    break;
                case 4:
                    var = ((PlaybackState.CustomAction) args[0]).getName();
                    break;
                default:
                    return null;
            }
            return var;
        }
    }
}
