/*
 * Routes drawing calls by an id reduced modulo a value derived from FastRandomSource.getSeed(). In
 * the second case a Dispatcher14 turns a RectF into a float, and dispatch is re-entered with the
 * Painter, the two given floats and that value; unmatched selectors return null.
 */
package unnamed;

import android.graphics.RectF;

import app.loader.FastRandomSource;

public class RectRenderer {
    private Object renderRect(int calledFrom, Object... args) {
        int argCount = calledFrom % (FastRandomSource.getSeed() ^ 0xDFB3EDA4);
        switch (argCount) {
            case 1:
                Painter canvas = (Painter) args[0];
                float staffId = ((Float) args[1]).floatValue();
                float chatId = ((Float) args[2]).floatValue();
                float width = ((Float) args[3]).floatValue();
                throw null;

            case 2:
                Painter canvas2 = (Painter) args[0];
                float staffId2 = (Float) args[1];
                float chatId2 = (Float) args[2];
                RectF bounds = (RectF) args[3];
                Dispatcher14 dispatcher = (Dispatcher14) args[4];
                // The dispatcher must return a Float, or the cast throws ClassCastException; a
                // null result throws NullPointerException when unboxed into h.
                float h = (Float) dispatcher.dispatch(171414, bounds);
                dispatch(48527, canvas2, staffId2, chatId2, h);
                return null;

            default:
                return null;
        }
    }

    public Object dispatch(int djEffect, Object... chatName) {
        return renderRect(djEffect, chatName);
    }
}
