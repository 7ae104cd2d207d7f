/*
 * Process-wide cache that maps a Class to its ValueCodec and creates codecs on demand from a
 * ProviderRegistry2 factory. getProvider and getProviderForObject route through dispatchInternal,
 * which reduces an op code modulo a divisor derived from Entropy.lazyHash(). Remainder 1 does the
 * lookup by class, and remainder 2 looks up the runtime class of an object. The shared instance is
 * reached through dispatchStatic.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.OffsetSeed;
import integrity.ShiftSeed;

public final class SchemaRegistry {
   public static final SchemaRegistry instance = new SchemaRegistry();
   /**
    * Keyed by the exact Class given, so a subclass gets its own entry, separate from its parent's.
    */
   public final ConcurrentMap<Class<?>, ValueCodec<?>> providers = new ConcurrentHashMap();
   public final MessageInfoLookup factory = new ProviderRegistry2();

   public static SchemaRegistry getInstance() {
      return (SchemaRegistry) dispatchStatic(159873);
   }

   public final <T> ValueCodec<T> getProvider(Class<T> type) {
      return (ValueCodec<T>) this.dispatchInternal(108147, type);
   }

   public final <T> ValueCodec<T> getProviderForObject(T value) {
      return (ValueCodec<T>) this.dispatchInternal(223347, value);
   }

   public Object dispatch(int op, Object... args) {
      return this.dispatchInternal(op, args);
   }

   private Object dispatchInternal(int op, Object... args) {
      ValueCodec result = null;
      switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1:
            Class type = (Class) args[0];
            // decode the obfuscated message used for the null checks
            short key = (short) (ShiftSeed.seed() ^ 0xffffeb3e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
               int ch = cursor.next();
               CodeStrategy strategy = CodeStrategy.of(ch);
               codes[count] = strategy.encode(key + key + count + strategy.decode(ch));
               count++;
            }
            String message = new String(codes, 0, count);
            // Checks the requested class before the lookup; ConcurrentHashMap.get would throw
            // NullPointerException on a null key in any case.
            BytesUtil.nonNullWithMessage(type, message);
            ValueCodec codec;
            if ((codec = (ValueCodec) this.providers.get(type)) == null) {
               // On a cache miss the factory builds a codec; two threads can both reach this point
               // and each build one.
               codec = this.factory.schemaFor(type);
               BytesUtil.nonNullWithMessage(type, message);
               short schemaKey = (short) (OffsetSeed.seed() ^ 0x46e8);
               short schemaStep = (short) (OffsetSeed.seed() ^ 0x2b99);
               int[] schemaCodes = new int["".length()];
               CharCursor schemaCursor = new CharCursor("");
               int schemaCount = 0;
               while (schemaCursor.hasNext()) {
                  int ch = schemaCursor.next();
                  CodeStrategy strategy = CodeStrategy.of(ch);
                  schemaCodes[schemaCount] = strategy.encode(schemaKey + schemaCount + strategy.decode(ch) + schemaStep);
                  schemaCount++;
               }
               // Rejects a null codec from the factory before it can be cached, since
               // ConcurrentHashMap refuses null values.
               BytesUtil.nonNullWithMessage(codec, new String(schemaCodes, 0, schemaCount));
               ValueCodec existing;
               // putIfAbsent settles races: if another thread stored a codec first, that one is
               // returned and the newly built one is dropped, so every caller gets the same
               // instance per class.
               if ((existing = (ValueCodec) this.providers.putIfAbsent(type, codec)) != null) {
                  codec = existing;
               }
            }

            result = codec;
            return result;
         case 2:
            // Dereferences args[0] to call getClass, so a null object throws NullPointerException
            // before any lookup happens.
            result = this.getProvider(args[0].getClass());
            return result;
         default:
            result = null;
            return result;
      }
   }

   public static Object dispatchStatic(int op, Object... args) {
      SchemaRegistry result = null;
      switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 5:
            result = instance;
            return result;
         default:
            result = null;
            return result;
      }
   }
}
