/*
 * Static helpers for media session objects: one checks that a value is a MediaSession.Token and
 * returns it, and a nested helper reads a queue item's description or id. Each picks its branch
 * from the reduced code and returns null for any other code.
 */
package unnamed;

import android.media.session.MediaSession;

import loader.ChaosSource;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;

public class SessionTokenUtil { public static Object checkSessionToken(int hashedOp, Object... varArgs) {
    switch (hashedOp % (FastRandomSource.nextInt() ^ 0xdfb3eda4)) { case 1:
            Object token = varArgs[0];
            // Any value that is not a token, null included, fails the instanceof test and throws
            // with a decoded message.
            if (!(token instanceof MediaSession.Token))
            { throw new IllegalArgumentException(LibraryLoader.decodeString("",
                    (short) (ChaosSource.getRandom() ^ 0xffffb9b0),
                    (short) (ChaosSource.getRandom() ^ 0xffffbb11))); }
            return token; }
    return null; }
    public static class QueueItemCompat
    { public static Object queueItemValue(int hashedOp, Object... varArgs) {
        switch (hashedOp % (FastRandomSource.nextInt() ^ 0xdfb3eda4)) { case 1:
                return ((android.media.session.MediaSession.QueueItem) varArgs[0]).getDescription();
            case 2:
                // getQueueId returns a primitive long, which is boxed to Long here.
                return ((android.media.session.MediaSession.QueueItem) varArgs[0]).getQueueId(); } return null; } }
}
