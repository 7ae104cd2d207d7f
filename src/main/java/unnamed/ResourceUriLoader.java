/*
 * Implements Decoder for Uri models and uses Glide's Options and DrawableResource to return
 * drawables. Every public method, including dispatch, goes through the private invoke switch, and
 * the handlers call one another back through dispatch. Decoding first resolves the Uri authority
 * to a package Context. It then resolves the path to a resource id, either from a numeric segment
 * or from a type/name pair with a fallback to system resources. Finally it loads the Drawable
 * through DrawableLoader and wraps it. Another handler compares the Uri scheme with a string built
 * at runtime.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SlotStore;
import app.loader.StringDecoder;

import java.util.List;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.Options;

public class ResourceUriLoader implements Decoder {

    /**
     * Set once from getApplicationContext() of the constructor argument. Case 2 returns it for the
     * loader's own package, and case 1 passes it to DrawableLoader.
     */
    public final Context appContext;

    public ResourceUriLoader(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    // Routes an operation code to its handler.
    private Object invoke(int opcode, Object... args) {
        // The case is chosen by opcode modulo (0xDFB3EDA4 ^ resolveToken()). A remainder that
        // matches no case returns null instead of throwing.
        Object result;
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.resolveToken())) {
            // data must be a Uri or the cast throws ClassCastException; width and height are only
            // unboxed and forwarded.
            case 325: {
                Object data = args[0];

                int width = ((Integer) args[1]).intValue();

                int height = ((Integer) args[2]).intValue();

                Options options = (Options) args[3];
                result = loadDrawable((Uri) data, width, height, options);
                break;
            }
            // Treats the first path segment as a numeric id, so a path "/2131230720" gives
            // 2131230720. A non-numeric segment becomes IllegalArgumentException carrying the Uri,
            // with the parse failure as cause. An empty path fails earlier in get(0).
            case 3: {
                Uri uri = (Uri) args[0];

                List<String> segments = uri.getPathSegments();
                try {
                    result = Integer.valueOf(Integer.parseInt(segments.get(0)));
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException(StringDecoder.decode("",
                            (short) (RandomSource2.value() ^ 0xffffb8da)) + uri, e);
                }
                break;
            }
            // Picks the id strategy from the path length. Two segments are dispatched together
            // with the context, which is the shape case 4 reads as type and name. One segment is
            // dispatched alone, which is the shape case 3 parses as a number. Any other count,
            // zero included, throws IllegalArgumentException.
            case 5: {
                Context context = (Context) args[0];

                Uri uri = (Uri) args[1];

                List<String> segments = uri.getPathSegments();
                if (segments.size() == 2) {
                    result = (Integer) dispatch(99610, context, uri);
                } else {
                    if (segments.size() == 1) {
                        result = (Integer) dispatch(209431, uri);
                    } else {
                        throw new IllegalArgumentException(ByteUtils.unmask("",
                                (short) (RandomSource.value() ^ 0xffffb78c)) + uri);
                    }
                }
                break;
            }

            // The loader's own package returns appContext without calling createPackageContext.
            // Other packages get a package context with flags 0. If a package is not found but its
            // name contains the loader's package name ("com.example.app.debug" contains
            // "com.example.app"), appContext is used; otherwise IllegalArgumentException carries
            // the Uri.
            case 2: {
                Uri uri = (Uri) args[0];

                String authority = (String) args[1];
                if (authority.equals(this.appContext.getPackageName())) {
                    result = this.appContext;
                } else {
                    try {
                        result = this.appContext.createPackageContext(authority, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        if (authority.contains(this.appContext.getPackageName())) {
                            result = this.appContext;
                        } else {
                            throw new IllegalArgumentException(ReflectUtil.decode("",
                                    (short) (RandomMixer.value() ^ 0x3c49)) + uri, e);
                        }
                    }
                }
                break;
            }
            // Width and height are unboxed and discarded, so the requested size has no effect
            // here.
            case 1: {
                Uri uri = (Uri) args[0];

                ((Integer) args[1]).intValue();

                ((Integer) args[2]).intValue();

                Options options = (Options) args[3];

                // The context is resolved before the id, so a resource from another package is
                // looked up in that package's own Resources.
                Context context = (Context) dispatch(40866, uri, uri.getAuthority());
                int resId = (Integer) dispatch(229865, context, uri);
                // DrawableLoader receives both the app context and the package context along with
                // the id.
                result = DrawableResource.wrap((Drawable) DrawableLoader.loadDrawable(229863, this.appContext, context, resId));
                break;
            }

            // For "/drawable/icon" under authority p this calls getIdentifier("icon", "drawable",
            // p).
            case 4: {
                Context context = (Context) args[0];
                Uri uri = (Uri) args[1];
                List<String> segments = uri.getPathSegments();
                String packageName = uri.getAuthority();
                String resType = segments.get(0);

                String name = segments.get(1);
                Resources resources = context.getResources();
                int id = resources.getIdentifier(name, resType, packageName);
                // getIdentifier returns 0 when nothing matches. A miss retries against
                // Resources.getSystem() with a package name built at runtime, and a second 0
                // throws with the Uri.
                if (id == 0) {
                    resources = Resources.getSystem();
                    id = resources.getIdentifier(name, resType,
                            ReflectionUtils.decode("", (short) (SlotStore.value() ^ 0xffffbe0d), (short) (SlotStore.value() ^ 0xffffda36)));
                }
                if (id == 0) {
                    throw new IllegalArgumentException(BinaryUtils.decode("",
                            (short) (SlotStore.value() ^ 0xffff9dc8), (short) (SlotStore.value() ^ 0xffff8d10)) + uri);
                }
                result = Integer.valueOf(id);
                break;
            }

            case 673: {
                Object model = args[0];

                Options options = (Options) args[1];
                // A model that is not a Uri throws ClassCastException here instead of producing
                // false.
                result = Boolean.valueOf(((Boolean) dispatch(252852, (Uri) model, options)).booleanValue());
                break;
            }

            // Builds the expected scheme one code point at a time: each is decoded by its Codec,
            // shifted by key + index - key2, and re-encoded. The match is exact and
            // case-sensitive, and a Uri without a scheme makes getScheme() null, so equals throws
            // NullPointerException.
            case 6: {
                Uri uri = (Uri) args[0];

                Options options = (Options) args[1];
                String scheme = uri.getScheme();
                short key = (short) (FastRandomSource.resolveToken() ^ 0xffffa767);
                short key2 = (short) (FastRandomSource.resolveToken() ^ 0xffffa2da);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    chars[index] = codec.encode(key + index + codec.decode(ch) - key2);
                    index++;
                }
                result = Boolean.valueOf(scheme.equals(new String(chars, 0, index)));
                break;
            }

            default:
                return null;
        }

        return result;
    }

    @Override
    public Resource decode(Object model, int width, int height, Options options) {
        return (Resource) invoke(219969, model, width, height, options);
    }

    @Override
    public boolean handles(Object model, Options options) {
        return (Boolean) invoke(33875, model, options);
    }

    /**
     * The unchecked cast assumes the selected handler returns a Resource<Drawable>.
     */
    public Resource<Drawable> loadDrawable(Uri uri, int width, int height, Options options) {
        return (Resource<Drawable>) invoke(186443, uri, width, height, options);
    }

    /**
     * Handlers re-enter through here, so internal cross-calls go through the same opcode reduction
     * as outside calls.
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }
}
