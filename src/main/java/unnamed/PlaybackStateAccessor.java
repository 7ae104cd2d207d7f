/*
 * Reads fields of android.media.session.PlaybackState and PlaybackState.CustomAction through
 * id-keyed switches. Each public getter passes a fixed id and an Object, and the switch uses the
 * remainder of that id over a run-time value to pick a platform getter on args[0]. Results come
 * back boxed and are cast back by the wrapper. A remainder outside the cases yields null, which
 * makes the unboxing wrappers throw NullPointerException, and an argument of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

import app.integrity.Entropy;

public class PlaybackStateAccessor {
    /**
     * Cases 1 to 9 each call one PlaybackState getter, and primitive results are autoboxed to
     * Long, Float or Integer to match the wrapper casts.
     */
    public static Object dispatchPlaybackState(int id, Object... args) {
        int callNumber = id % (0x5eca1f1a ^ Entropy.value());
        switch(callNumber) {
            case 1:
                return ((PlaybackState)args[0]).getActions();
            case 2:
                return ((PlaybackState)args[0]).getActiveQueueItemId();
            case 3:
                return ((PlaybackState)args[0]).getBufferedPosition();
            case 4:
                return ((PlaybackState)args[0]).getCustomActions();
            case 5:
                return ((PlaybackState)args[0]).getErrorMessage();
            case 6:
                return ((PlaybackState)args[0]).getLastPositionUpdateTime();
            case 7:
                return ((PlaybackState)args[0]).getPlaybackSpeed();
            case 8:
                return ((PlaybackState)args[0]).getPosition();
            case 9:
                return ((PlaybackState)args[0]).getState();
            default:
                return null;
        }
    }

    public static long getActions2(Object state) {
        // Unboxing the Long means a null dispatch result throws instead of returning a default.
        return ((Long)dispatchPlaybackState(148114, state));
    }

    public static long getActiveQueueItemId2(Object state) {
        return ((Long)dispatchPlaybackState(141062, state));
    }

    public static long getBufferedPosition2(Object state) {
        return ((Long)dispatchPlaybackState(96394, state));
    }

    public static List<Object> getCustomActions2(Object state) {
        // This is a raw List cast; its elements are the CustomAction objects that the platform
        // returns.
        return (List)dispatchPlaybackState(115203, state);
    }

    public static CharSequence getErrorMessage2(Object state) {
        return (CharSequence)dispatchPlaybackState(58780, state);
    }

    public static long getLastPositionUpdateTime2(Object state) {
        return ((Long)dispatchPlaybackState(115205, state));
    }

    public static float getPlaybackSpeed2(Object state) {
        return ((Float)dispatchPlaybackState(221001, state));
    }

    public static long getPosition2(Object state) {
        return ((Long)dispatchPlaybackState(230406, state));
    }

    public static int getState2(Object state) {
        return ((Integer)dispatchPlaybackState(204546, state));
    }

    public static final class CustomActionAccessor {
        /**
         * Uses the same scheme as the outer class for CustomAction, with cases 1 to 4.
         */
        public static Object dispatchCustomAction(int id, Object... args) {
            int callNumber = id % (0x5eca1f1a ^ Entropy.value());
            switch(callNumber) {
                case 1:
                    return ((PlaybackState.CustomAction)args[0]).getAction();
                case 2:
                    return ((PlaybackState.CustomAction)args[0]).getExtras();
                case 3:
                    return ((PlaybackState.CustomAction)args[0]).getIcon();
                case 4:
                    return ((PlaybackState.CustomAction)args[0]).getName();
                default:
                    return null;
            }
        }

        public static String getAction2(Object action) {
            return (String)dispatchCustomAction(126955, action);
        }

        public static Bundle getExtras3(Object action) {
            return (Bundle)dispatchCustomAction(96393, action);
        }

        public static int getIcon2(Object action) {
            // The Integer is the icon resource id, unboxed to int.
            return ((Integer)dispatchCustomAction(110500, action));
        }

        public static CharSequence getName2(Object action) {
            return (CharSequence)dispatchCustomAction(225700, action);
        }
    }
}
