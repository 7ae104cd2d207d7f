/*
 * Empties resource caches held inside android.content.res.Resources by reflection, with the
 * strategy chosen by the running SDK level. clear hands the Resources to dispatch, whose first
 * case re-enters dispatch with a code picked by the version. The other cases do different work:
 * one clears a Map read from a Resources field, one reads a cache object from that field, and one
 * reads it through a delegate object first. Those two cache objects are passed back to dispatch so
 * that a LongSparseArray inside them can be cleared. Each reflected class and field is looked up
 * once and kept in a static field, paired with a resolved flag.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.util.LongSparseArray;

import app.loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.KeyProvider;
import app.loader.KeyTable;
import app.loader.LabelDecoder;
import app.loader.MessageDecoder;
import app.loader.NameDecoder;
import app.loader.SeedFactory;
import app.loader.SeedHolder;
import app.loader.SeedProvider;
import app.loader.SeedSource;
import app.loader.SeedStore;
import app.loader.SeedSupplier;
import app.loader.StringDecoder;
import app.loader.SymbolDecoder;
import app.loader.TextDecoder;
import app.loader.TokenDecoder;
import app.loader.WordDecoder;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Clears cached entries held inside {@link Resources} through reflection,
 * depending on the platform version.
 */
public class ResourceCacheCleaner {
    /**
     * Found on Resources in cases 2 and 3, or on the delegate's runtime class in case 4. It stays
     * null if the lookup failed.
     */
    public static Field cacheField;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a missing field is never
     * searched for again and cacheField stays null.
     */
    public static boolean cacheFieldResolved;
    /**
     * Loaded by name in case 5; sparseArrayField is then looked up on this class.
     */
    public static Class<?> targetClass;
    public static boolean targetClassResolved;
    public static Field sparseArrayField;
    public static boolean sparseArrayFieldResolved;
    /**
     * Field on Resources whose value, in case 4, is the object that cacheField is read from.
     */
    public static Field delegateField;
    public static boolean delegateFieldResolved;


	/**
	 * Picks a case from the remainder of code modulo a value mixed with KeyProvider's seed. Every
	 * case returns null, and failed lookups and reads are logged rather than thrown. object[0] is
	 * the Resources in cases 1 to 4 and the cache object in case 5.
	 */
	public static Object dispatch(int code, Object... object) {
	    switch (code % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
	        case 1: {
	            Resources res = (Resources)object[0];
	            // From Android P upward nothing is cleared.
	            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
	                return null;
	            // Checks run from newest to oldest so that a device below P takes at most one
	            // branch; below Lollipop nothing happens.
	            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
	                dispatch(45976, res);
	            else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
	                dispatch(160905, res);
	            else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
	                dispatch(81730, res);
	            break;
	        }
	        case 2: {
	            Resources res2 = (Resources)object[0];
	            boolean resolved = cacheFieldResolved;
	            // The log tag is built before the lookup so that both failure paths below can use
	            // it.
	            String tag = TextDecoder.decode("", (short) (SeedProvider.getSeed() ^ 0xfa7), (short) (SeedProvider.getSeed() ^ 0x31a6));
	            if(!resolved)
	            {
	                short key = (short) (KeyProvider.getSeed() ^ 0xffff9fd5);
	                // Sized to the source string's length; the loop writes one value per code
	                // point, so length never passes that size.
	                int[] codes = new int["".length()];
	                CharStream stream = new CharStream("");
	                int length = 0;
	                while(stream.hasNext())
	                {
	                    int codePoint = stream.nextCodePoint();
	                    Codec codec = Codec.selectCodec(codePoint);
	                    // Each code point is decoded by the codec chosen for it, reduced by key
	                    // XOR its position, and re-encoded; with key 5, position 2 subtracts 5 ^ 2
	                    // = 7.
	                    codes[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
	                    length++;
	                }
	                String fieldName = new String(codes, 0, length);
	                try
	                {
	                    // getDeclaredField sees only fields declared on Resources itself, not
	                    // inherited ones; setAccessible lets a non-public field be read below.
	                    cacheField = Resources.class.getDeclaredField(fieldName);
	                    cacheField.setAccessible(true);
	                }
	                catch (NoSuchFieldException e)
	                {
	                    short messageKey = (short) (SeedSupplier.getSeed() ^ 0xffffe1ae);
	                    short messageStep = (short) (SeedSupplier.getSeed() ^ 0xffffedd7);
	                    int[] messageCodes = new int["".length()];
	                    CharStream messageStream = new CharStream("");
	                    int messageLength = 0;
	                    while(messageStream.hasNext())
	                    {
	                        int codePoint = messageStream.nextCodePoint();
	                        Codec codec = Codec.selectCodec(codePoint);
	                        // Multiplication binds before XOR, so the shift is (position × step) ^
	                        // key; with step 3, key 1 and position 2 that is 6 ^ 1 = 7.
	                        messageCodes[messageLength] = codec.encode(codec.decode(codePoint) - (messageLength * messageStep ^ messageKey));
	                        messageLength++;
	                    }
	                    Log.e(tag, new String(messageCodes, 0, messageLength), e);
	                }
	                // Set after the try/catch, so a failed lookup also counts as resolved and
	                // later calls go straight to the null check.
	                cacheFieldResolved = true;
	            }

	            // try to get the cache map
	            Field field = cacheField;
	            // A null field means the lookup failed; nothing is cleared.
	            if(field != null){
	                Map cacheMap = null;
	                try
	                {
	                    // The value is cast to Map, and a value of another type would throw
	                    // ClassCastException, which only IllegalAccessException handling does not
	                    // cover.
	                    cacheMap = (Map) field.get(res2);
	                }
	                catch (IllegalAccessException e)
	                {
	                    Log.e(tag, StringDecoder.decode("", (short) (SeedProvider.getSeed() ^ 0x27b1), (short) (SeedProvider.getSeed() ^ 0x716e)), e);
	                }

	                // clear the map if we got one
	                if (cacheMap != null)
	                {
	                    // The map is emptied in place, so Resources keeps the same map instance.
	                    cacheMap.clear();
	                }
	            }
	            break;
	        }
	        case 3: {
	            Resources res3 = (Resources)object[0];
	            // Shares cacheField and its flag with cases 2 and 4, so whichever of them runs
	            // first in the process decides which field is held.
	            boolean resolved = cacheFieldResolved;
	            String tag = LabelDecoder.decode("", (short) (SeedStore.getSeed() ^ 0xffffef0d));
	            if(!resolved)
	            {
	                short key = (short) (SeedSource.getSeed() ^ 0x39d8);
	                int[] codes = new int["".length()];
	                CharStream stream = new CharStream("");
	                int length = 0;
	                while(stream.hasNext())
	                {
	                    int codePoint = stream.nextCodePoint();
	                    Codec codec = Codec.selectCodec(codePoint);
	                    // Here the shift is added instead: decoded + 3 × key + position; with key
	                    // 2, position 1 adds 7.
	                    codes[length] = codec.encode(key + key + key + length + codec.decode(codePoint));
	                    length++;
	                }
	                String fieldName = new String(codes, 0, length);
	                try
	                {
	                    cacheField = Resources.class.getDeclaredField(fieldName);
	                    cacheField.setAccessible(true);
	                }
	                catch (NoSuchFieldException e)
	                {
	                    Log.e(tag, LabelDecoder.unmask("", (short) (SeedStore.getSeed() ^ 0xffff866e)), e);
	                }
	                cacheFieldResolved = true;
	            }
	            Object cacheObject = null;
	            Field field = cacheField;
	            if(field != null){
	                try
	                {
	                    cacheObject = field.get(res3);
	                }
	                catch (IllegalAccessException e)
	                {
	                    Log.e(tag, MessageDecoder.decode("", (short) (SeedStore.getSeed() ^ 0xffffe0df)), e);
	                }
	            }

	            // A failed lookup, a failed read or a null field value ends here. Otherwise the
	            // object goes back into dispatch with another code for its inner cache to be
	            // cleared.
	            if (cacheObject == null)
	            {
	                break;
	            }
	            dispatch(76625, cacheObject);
	            break;
	        }
	        case 4: {
	            Resources res4 = (Resources)object[0];
	            boolean resolved = delegateFieldResolved;
	            short tagKey = (short) (SeedSource.getSeed() ^ 0x55c0);
	            short tagOffset = (short) (SeedSource.getSeed() ^ 0x49bd);
	            int[] tagCodes = new int["".length()];
	            CharStream tagStream = new CharStream("");
	            int tagLength = 0;
	            while(tagStream.hasNext())
	            {
	                int codePoint = tagStream.nextCodePoint();
	                Codec codec = Codec.selectCodec(codePoint);
	                // Subtracts (tagKey + position) and then tagOffset; with tagKey 4, tagOffset 1
	                // and position 2, that is 7 in all.
	                tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagLength) - tagOffset);
	                tagLength++;
	            }
	            String tag = new String(tagCodes, 0, tagLength);
	            if(!resolved)
	            {
	                String fieldName = NameDecoder.decode("", (short) (KeyProvider.getSeed() ^ 0xfffff859), (short) (KeyProvider.getSeed() ^ 0xffff8694));
	                try
	                {
	                    delegateField = Resources.class.getDeclaredField(fieldName);
	                    delegateField.setAccessible(true);
	                }
	                catch (NoSuchFieldException e)
	                {
	                    short messageKey = (short) (SeedHolder.getSeed() ^ 0xffff8086);
	                    int[] messageCodes = new int["".length()];
	                    CharStream messageStream = new CharStream("");
	                    int messageLength = 0;
	                    while(messageStream.hasNext())
	                    {
	                        int codePoint = messageStream.nextCodePoint();
	                        Codec codec = Codec.selectCodec(codePoint);
	                        int decoded = codec.decode(codePoint);
	                        short[] table = KeyTable.values;
	                        // + binds tighter than ^, so the shift is table entry XOR (messageKey
	                        // + position); the modulo wraps the table index for messages of any
	                        // length.
	                        messageCodes[messageLength] = codec.encode(decoded - (table[messageLength % table.length] ^ messageKey + messageLength));
	                        messageLength++;
	                    }
	                    Log.e(tag, new String(messageCodes, 0, messageLength), e);
	                }
	                delegateFieldResolved = true;
	            }
	            Field delegate = delegateField;
	            // Breaking before the cache field lookup leaves cacheFieldResolved false, so a
	            // later call can still resolve it.
	            if (delegate == null)
	            {
	                break;
	            }
	            Object cacheObject = null;
	            Object resourcesDelegate;
	            try
	            {
	                resourcesDelegate = delegate.get(res4);
	            }
	            catch (IllegalAccessException e)
	            {
	                Log.e(tag, TextDecoder.unmask("", (short) (SeedSource.getSeed() ^ 0x21cc), (short) (SeedSource.getSeed() ^ 0x716a)), e);
	                // Cleared so that the null check below also ends the case when the read fails.
	                resourcesDelegate = null;
	            }

	            if (resourcesDelegate == null)
	            {
	                break;
	            }
	            // resolve the cache field on the delegate's class
	            if (!cacheFieldResolved)
	            {
	                try
	                {
	                    Class delegateClass = resourcesDelegate.getClass();
	                    String fieldName = CharDecoder.decode("", (short) (SeedStore.getSeed() ^ 0xfffffcc4));
	                    cacheField = delegateClass.getDeclaredField(fieldName);
	                    cacheField.setAccessible(true);
	                }
	                catch (NoSuchFieldException e)
	                {
	                    Log.e(tag, SymbolDecoder.decode("", (short) (SeedSupplier.getSeed() ^ 0xffff812e)), e);
	                }
	                cacheFieldResolved = true;
	            }

	            // try to get the cache instance from the delegate
	            Field field = cacheField;
	            if(field != null){
	                try
	                {
	                    cacheObject = field.get(resourcesDelegate);
	                }
	                catch (IllegalAccessException iae)
	                {
	                    Log.e(tag, TokenDecoder.decode("", (short) (KeyProvider.getSeed() ^ 0xffffe504)), iae);
	                }
	            }

	            if (cacheObject != null)
	            {
	                // Same hand-off as in case 3: the cache object is passed back into dispatch to
	                // clear its inner cache.
	                dispatch(76625, cacheObject);
	            }
	            break;
	        }
	        case 5: {
	            Object cacheObject;
	            // The cache object that cases 3 and 4 pass back into dispatch.
	            cacheObject = object[0];
	            boolean resolved = targetClassResolved;
	            String tag = StringDecoder.unmask("", (short) (SeedSource.getSeed() ^ 0x27fe), (short) (SeedSource.getSeed() ^ 0x29b7));
	            if(!resolved)
	            {
	                short key = (short) (SeedFactory.getSeed() ^ 0xfffffba9);
	                int[] codes = new int["".length()];
	                CharStream stream = new CharStream("");
	                int length = 0;
	                while(stream.hasNext())
	                {
	                    int codePoint = stream.nextCodePoint();
	                    Codec codec = Codec.selectCodec(codePoint);
	                    // The shift is added: key + position, so key 3 at position 4 adds 7.
	                    codes[length] = codec.encode(key + length + codec.decode(codePoint));
	                    length++;
	                }
	                String className = new String(codes, 0, length);
	                try
	                {
	                    targetClass = Class.forName(className);
	                }
	                catch (ClassNotFoundException e)
	                {
	                    short messageKey = (short) (SeedProvider.getSeed() ^ 0x1b52);
	                    short messageStep = (short) (SeedProvider.getSeed() ^ 0x3975);
	                    int[] messageCodes = new int["".length()];
	                    CharStream messageStream = new CharStream("");
	                    int messageLength = 0;
	                    while(messageStream.hasNext())
	                    {
	                        int codePoint = messageStream.nextCodePoint();
	                        Codec codec = Codec.selectCodec(codePoint);
	                        int decoded = codec.decode(codePoint);
	                        short[] table = KeyTable.values;
	                        // Precedence makes the shift table entry XOR ((position × step) +
	                        // key); the table index wraps by modulo.
	                        messageCodes[messageLength] = codec.encode(decoded - (table[messageLength % table.length] ^ messageLength * messageStep + messageKey));
	                        messageLength++;
	                    }
	                    Log.e(tag, new String(messageCodes, 0, messageLength), e);
	                }
	                // A failed load leaves targetClass null, and every later call breaks at the
	                // check below without retrying.
	                targetClassResolved = true;
	            }
	            Class targetClassValue = targetClass;
	            if (targetClassValue == null) break;

	            // Resolved only after targetClass exists, and against that class.
	            if(!sparseArrayFieldResolved)
	            {
	                String fieldName = TextDecoder.decode("", (short) (SeedSource.getSeed() ^ 0x536c), (short) (SeedSource.getSeed() ^ 0xd1b));
	                try
	                {
	                    sparseArrayField = targetClassValue.getDeclaredField(fieldName);
	                    sparseArrayField.setAccessible(true);
	                }
	                catch (NoSuchFieldException e)
	                {
	                    Log.e(tag, WordDecoder.decode("", (short) (SeedSupplier.getSeed() ^ 0xffff84e8)), e);
	                }
	                sparseArrayFieldResolved = true;
	            }
	            Field field = sparseArrayField;
	            if (field == null) break;

	            // get the LongSparseArray held by the cache object
	            // and clear it out
	            LongSparseArray longSparseArray = null;
	            try
	            {
	                // field.get requires cacheObject to be an instance of targetClass; otherwise
	                // IllegalArgumentException escapes, since only IllegalAccessException is
	                // caught.
	                longSparseArray = (LongSparseArray) field.get(cacheObject);
	            }
	            catch (IllegalAccessException iae)
	            {
	                short messageKey = (short) (SeedHolder.getSeed() ^ 0xffffe26e);
	                short messageStep = (short) (SeedHolder.getSeed() ^ 0xffffc203);
	                int[] messageCodes = new int["".length()];
	                CharStream messageStream = new CharStream("");
	                int messageLength = 0;
	                while(messageStream.hasNext())
	                {
	                    int codePoint = messageStream.nextCodePoint();
	                    Codec codec = Codec.selectCodec(codePoint);
	                    messageCodes[messageLength] = codec.encode(codec.decode(codePoint) - (messageLength * messageStep ^ messageKey));
	                    messageLength++;
	                }
	                Log.e(tag, new String(messageCodes, 0, messageLength), iae);
	            }

	            // clear removes every entry but keeps the same LongSparseArray in place.
	            if (longSparseArray != null)
	                longSparseArray.clear();

	            break;
	        }
	        default:
	            return null;
	    }
	    return null;
	}

	public static void clear(Resources res)
        {
            // Public entry point; it forwards the Resources to dispatch with a fixed code and
            // ignores the null result.
            dispatch(132809, res);
        }

    }
