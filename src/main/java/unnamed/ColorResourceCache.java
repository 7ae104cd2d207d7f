/*
 * Caches ColorStateList objects per Context and resource id, and loads them when asked. The single
 * static entry point, dispatchResources, picks a case from an action code reduced modulo a
 * seed-derived value. Its cases store an entry, look one up, resolve a color list through
 * platform, cache and XML fallbacks, fetch a drawable from ResourceTintRegistry, hand out a
 * per-thread TypedValue, inflate a color list from XML, and test whether a resource is a plain
 * color value. Cached entries remember the Configuration they were made under, and every cache
 * read and write holds cacheLock.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import app.loader.Codec;
import app.loader.CharStream;
import app.loader.FastRandomSource;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ColorResourceCache {
    /**
     * Holds one TypedValue per thread, created lazily, so resource lookups can reuse it without
     * allocating and without sharing it across threads.
     */
    public static final ThreadLocal<TypedValue> typedValueHolder;
    /**
     * Weak keys let a Context be collected while it is still cached. The inner SparseArray maps a
     * resource id to its cached entry.
     */
    public static final WeakHashMap<Context, SparseArray<CachedColor>> configCache;
    public static final Object cacheLock;
   
    static {
        typedValueHolder = new ThreadLocal<>();
        configCache = new WeakHashMap<>(0);
        cacheLock = new Object();
    } 
	
	public static Object dispatchResources(int action,Object... params){
        // The divisor comes from the seed, so which case an action code reaches depends on that
        // value at run time. Codes that match no case fall out of the switch and return null.
        switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {
				
				Context context;
				int id;
				ColorStateList csl;
				context = (Context) params[0];
				id = (int) params[1];
				csl = (ColorStateList) params[2];
				
				Object object;
				object = cacheLock;
				synchronized (object) {
					WeakHashMap<Context, SparseArray<CachedColor>> cache;
					cache = configCache;
					SparseArray<CachedColor> sparseArray = cache.get(context);
					// The first store for a Context creates its SparseArray.
					if (sparseArray == null) {
						sparseArray = new SparseArray<>();
						cache.put(context, sparseArray);
					}
					// SparseArray.append falls back to put when the key is not beyond the last
					// one, so a second store for the same id replaces the first.
					sparseArray.append(id, new CachedColor(csl, context.getResources().getConfiguration()));
				}
				break;
			}
            case 3: {
				
				Context context = (Context) params[0];
				int id = (int) params[1];
				
				Object object;
				object = cacheLock;
				synchronized (object) {
					SparseArray<CachedColor> sparseArray = configCache.get(context);
					if (sparseArray == null) {
						return null;
					}
					if (sparseArray.size() <= 0) {
						return null;
					}
					CachedColor cachedColor = sparseArray.get(id);
					if (cachedColor == null) {
						return null;
					}
					Configuration configuration = cachedColor.configuration;
					// An entry made under a different Configuration, for example before a
					// rotation, is removed and treated as a miss so the caller loads it again.
					if (configuration.equals(context.getResources().getConfiguration())) {
						return cachedColor.colorStateList;
					}
					sparseArray.remove(id);
					return null;
				}
            }
            case 4: {
				
				Context context;
				int id;
				
				context = (Context) params[0];
				id = (int) params[1];
				Object object;
				// From API 23 the Context resolves themed color lists itself, so the cache is
				// bypassed.
				if (Build.VERSION.SDK_INT >= 23) {
					return context.getColorStateList(id);
				}
				// Below API 23 the three calls run in order. A non-null first result is returned
				// at once. Otherwise a non-null second result is stored together with the context
				// and id before it is returned. If both are null, ContextColors supplies the
				// value.
				ColorStateList cachedColor = (ColorStateList)ColorResourceCache.dispatchResources(168567, context, id);
				if (cachedColor != null) {
					return cachedColor;
				}
				object = (ColorStateList)ColorResourceCache.dispatchResources(186449, context, id);
				if (object != null) {
					ColorResourceCache.dispatchResources(188998, context, id, object);
					return object;
				}
				Object fallback = ContextColors.load(127706,context, id);
				ColorStateList fallbackColor = (ColorStateList) fallback;
				return fallbackColor;
            }
            case 5: {
				
				Context context;
				int id;
				context = (Context) params[0];
				id = (int) params[1];
				ResourceTintRegistry registry = (ResourceTintRegistry) ResourceTintRegistry.getInstance(35778);
				Drawable drawable = (Drawable) registry.dispatch(237529, context, id);
				return drawable;
            }
            case 6: {
				
				Object object;
				ThreadLocal<TypedValue> holder = typedValueHolder;
				object = holder.get();
				TypedValue typedValue = (TypedValue) object;
				// The first use on a thread fills the slot, and later calls on that thread get the
				// same instance, so a caller must finish with it before the next lookup overwrites
				// it.
				if (typedValue == null) {
					typedValue = new TypedValue();
					holder.set(typedValue);
				}
				return typedValue;
            }
            case 7: {
				
				Context context = (Context) params[0];
				int id = (int) params[1];
				Boolean isColorFile = (Boolean) ColorResourceCache.dispatchResources(99614, context, id);
				// The Boolean is unboxed, so the other action must return non-null. When it is
				// true, no XML is read and null is returned.
				if (isColorFile) {
					return null;
				}
				Resources resources = context.getResources();
				XmlResourceParser xml = resources.getXml(id);
				ColorStateList tnf;
				try {
					// Inflation uses the Context's theme so that theme attributes in the XML
					// resolve.
					Object o = ColorStateListInflater.dispatchInflate2(2, resources, xml, context.getTheme());
					tnf = (ColorStateList) o;
					return tnf;
				} catch (Exception e) {
					// Decodes the log tag before reporting the inflation failure.
					short s = (short) (SeedGenerator.currentSeed() ^ 0x31b3);
					short s1 = (short) (SeedGenerator.currentSeed() ^ 0x7ae2);
					int[] codes = new int[""
							.length()];
					CharStream chars = new CharStream("");
					int i = 0;
					while (chars.hasNext()) {
						int code = chars.nextChar();
						Codec codec = Codec.select(code);
						int n = codec.decode(code);
						codes[i] = codec.encode(n - (s + i) + s1);
						++i;
					}
					String tag = new String(codes, 0, i);
					String literal = ReflectionUtils.decodeLiteral("",
							(short) (FastRandomSource.getSeed() ^ 0xffffafda));
					// The failure is logged with its exception and turned into null, so callers
					// see a failed inflation the same way as a missing one.
					Log.e(tag, literal, e);
					return null;
				}
				
            }
            case 8: {
				
				Context context = (Context) params[0];
				int id = (int) params[1];
				Resources resources = context.getResources();
				TypedValue value = (TypedValue) ColorResourceCache.dispatchResources(153246);
				// Passing true follows references to their final value before the type is checked.
				resources.getValue(id, value, true);
				int type = value.type;
				{
					// Types 28 through 31 are TypedValue's color integer range,
					// TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT. For example, a #RRGGBB literal
					// gives type 29 and yields true, while a color selector XML resolves to a
					// string path and yields false.
					return type >= 28 && type <= 31;
				}
            }
        }
        return null;
	}

    /**
     * Pairs a color list with the Configuration it was loaded under. The lookup case compares that
     * Configuration with the current one to decide whether the entry is still valid.
     */
    public static class CachedColor {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public CachedColor(ColorStateList csl, Configuration configuration) {
            this.colorStateList = csl;
            this.configuration = configuration;
        }
		
    }
	
	

}
