package unnamed;

import android.media.session.MediaSession;

import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.StringDecoderQL;

/**
 * Helper for compatibility with {@link android.media.session.MediaSession.Token MediaSession.Token}.
 */
public class MediaSessionTokenCompat {

    // Routes a static call to its body by operation code.
    public static Object routeStatic(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 1: {
                Object object = args[0];
                if (!(object instanceof MediaSession.Token)) {
                    throw new IllegalArgumentException(StringDecoderQL.decode("",
                            (short) (PcgRandom.seed() ^ 0x187), (short) (PcgRandom.seed() ^ 0xe21)));
                }
                return object;
            }
            default:
                return null;
        }
    }

    /**
     * Asserts that the runtime {@link Object} is an instance of {@link MediaSession.Token}, throwing an exception otherwise.
     * 
     * @param object to type cast.
     * @return the typed runtime object.
     * @throws IllegalArgumentException
     */
    public static Object asToken(Object object) {
        return (Object) routeStatic(152816, object);
    }

    /**
     * Helper for compatibility with {@link android.media.session.MediaSession.QueueItem MediaSession.QueueItem}.
     */
    public static class QueueItemCompat {

        // Routes a static call to its body by operation code.
        public static Object routeStatic(int code, Object... args) {
            Object result;
            switch (code % (0x5eca1f1a ^ Entropy.seed())) {
                case 1:
                    result = ((MediaSession.QueueItem) (Object) args[0]).getDescription();
                    break;
                case 2:
                    result = ((MediaSession.QueueItem) (Object) args[0]).getQueueId();
                    break;
                default:
                    return null;
            }
            return result;
        }

        /**
         * Get the description for this item.
         */
        public static Object getDescription(Object queueItem) {
            return (Object) routeStatic(129306, queueItem);
        }

        /**
         * Get the queue id of this item.
         */
        public static long getQueueId(Object queueItem) {
            return (Long) routeStatic(82287, queueItem);
        }
    }
}
