/*
 * Delivers font-request outcomes to a FontCallback on a given Handler. Integer result codes are
 * wrapped in IntReply and typefaces in TypefaceReply, and each is posted so the callback runs on
 * the handler's thread. A TypefaceResult is split by isSuccess and routed back through this
 * class's own dispatch.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

import app.loader.FastRandomSource;

public class TypefaceResultCallbackHolder {
    public final FontRequestLoader.FontCallback callback;
    public final Handler handler;

    public TypefaceResultCallbackHolder(FontRequestLoader.FontCallback fontCallback, Handler handler) {
        this.callback = fontCallback;
        this.handler = handler;
    }

    private Object dispatchResult(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                int resultCode = (Integer) args[0];
                FontRequestLoader.FontCallback fontCallback = this.callback;
                // post only queues the reply, so this returns before the callback runs.
                this.handler.post(new IntReply(this, fontCallback, resultCode));
                break;
            }
            case 2: {
                FontRequestWorker.TypefaceResult result = (FontRequestWorker.TypefaceResult) args[0];
                // A success passes result.typeface onward; a failure passes the result code
                // instead.
                if (result.isSuccess()) {
                    dispatch(132811, result.typeface);
                    break;
                }
                dispatch(10217, result.result);
                break;
            }
            case 3: {
                Typeface typeface = (Typeface) args[0];
                FontRequestLoader.FontCallback fontCallback = this.callback;
                this.handler.post(new TypefaceReply(this, fontCallback, typeface));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return dispatchResult(id, args);
    }
}
