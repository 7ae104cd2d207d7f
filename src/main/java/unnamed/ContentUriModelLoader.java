/*
 * Glide model loader that serves an InputStream for a Uri, building the fetcher with tg.g from the
 * application context. It produces load data only when sg.d accepts the requested width and height
 * and isAllowed passes the options; otherwise it returns null. Whether a Uri is handled at all is
 * left to sg.c. The nested factory creates a new loader from its stored context. Each method goes
 * through a selector dispatcher.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import app.integrity.Entropy;

import java.io.InputStream;

public class ContentUriModelLoader
implements hj {
    public final Context appContext;

    public ContentUriModelLoader(Context context) {
        // Keeping the application context rather than the one passed in stops a short-lived
        // context, such as an Activity, from being held by the loader.
        this.appContext = context.getApplicationContext();
    }

    private Object dispatchLoad(int n, Object ... objectArray) {
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 577: {
                Object object = objectArray[0];
                return this.canHandle((Uri)object);
            }
            case 318: {
                Object object = objectArray[0];
                Uri uri = (Uri)object;
                int n2 = (Integer)objectArray[1];
                int n3 = (Integer)objectArray[2];
                zf options = (zf)objectArray[3];
                return this.createLoadData(uri, n2, n3, options);
            }
            case 1: {
                Uri uri = (Uri)objectArray[0];
                int n4 = (Integer)objectArray[1];
                int n5 = (Integer)objectArray[2];
                zf options = (zf)objectArray[3];
                // Both checks must pass; a null result tells the caller this loader cannot serve
                // the request.
                return sg.d(n4, n5) && this.isAllowed(options)
                        ? new hj.a<>(new hn(uri), tg.g(this.appContext, uri))
                        : null;
            }
            case 3: {
                // Reads the ok.a option as a Long; the check passes only when it is set and equals
                // -1. For example, -1 gives true, while 0 or an absent option (null) gives false.
                Long frame = ((zf)objectArray[0]).c(ok.a);
                return frame != null && frame.longValue() == -1L;
            }
            case 2: {
                Object object = objectArray[0];
                return sg.c((Uri)object);
            }
        }
        return null;
    }

    @Override
    public hj.a a(Object object, int n, int n2, zf options) {
        return (hj.a)this.dispatchLoad(52040, object, n, n2, options);
    }

    @Override
    public boolean b(Object object) {
        return (Boolean)this.dispatchLoad(132233, object);
    }

    public hj.a<InputStream> createLoadData(Uri uri, int n, int n2, zf options) {
        return (hj.a)this.dispatchLoad(204538, uri, n, n2, options);
    }

    public boolean canHandle(Uri uri) {
        return (Boolean)this.dispatchLoad(58777, uri);
    }

    public final boolean isAllowed(zf options) {
        return (Boolean)this.dispatchLoad(155169, options);
    }

    @Override
    public Object qL(int n, Object ... objectArray) {
        return this.dispatchLoad(n, objectArray);
    }

    public static class ContentUriLoaderFactory
    implements ij<Uri, InputStream> {
        /**
         * Stored as given; the loader it creates switches to the application context itself.
         */
        public final Context context;

        public ContentUriLoaderFactory(Context context) {
            this.context = context;
        }

        private Object dispatchFactory(int n, Object ... objectArray) {
            switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 527: {
                    Object object = objectArray[0];
                    object = (lj)object;
                    Context context = this.context;
                    // A fresh loader is built on each call from the stored context; the source
                    // argument is only type-checked.
                    return new ContentUriModelLoader(context);
                }
            }
            return null;
        }

        @Override
        public hj<Uri, InputStream> b(lj source) {
            return (hj)this.dispatchFactory(198011, source);
        }

        @Override
        public Object qL(int n, Object ... objectArray) {
            return this.dispatchFactory(n, objectArray);
        }
    }
}
