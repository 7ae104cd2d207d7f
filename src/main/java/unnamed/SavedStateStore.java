/*
 * Key-value store whose contents are handed to AndroidX SavedStateRegistry. values holds the
 * entries. Each time stateProvider saves, the Bundle from every entry in providers is copied into
 * values under that provider's key. observers maps keys to LiveDataProxy objects that receive a
 * put value in place of values. fromBundles rebuilds a store from a default Bundle plus a saved
 * Bundle that holds two parallel lists of keys and values. put first passes the value to
 * dispatchStatic, whose type check throws for non-null values matching no supportedTypes entry.
 */
package unnamed;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.savedstate.SavedStateRegistry;

import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class SavedStateStore {
   // Value types accepted by put(); Size and SizeF only exist from API 21 on
   public static final Class[] supportedTypes = new Class[]{Boolean.TYPE, boolean[].class, Double.TYPE, double[].class, Integer.TYPE, int[].class, Long.TYPE, long[].class, String.class, String[].class, Binder.class, Bundle.class, Byte.TYPE, byte[].class, Character.TYPE, char[].class, CharSequence.class, CharSequence[].class, ArrayList.class, Float.TYPE, float[].class, Parcelable.class, Parcelable[].class, Serializable.class, Short.TYPE, short[].class, SparseArray.class, (Build.VERSION.SDK_INT >= 21) ? Size.class : Integer.TYPE, (Build.VERSION.SDK_INT >= 21) ? SizeF.class : Integer.TYPE};
   /**
    * Keyed by name; on each save, the Bundle each provider returns is stored under that same key.
    */
   public final Map<String, SavedStateRegistry.SavedStateProvider> providers = new HashMap<>();
   /**
    * Declared with a wildcard value type; entries are cast to LiveDataProxy when put looks them
    * up.
    */
   public final Map<String, ?> observers = new HashMap<>();
   public final SavedStateRegistry.SavedStateProvider stateProvider = new SavedStateRegistry.SavedStateProvider() {
      @Override
      public Bundle saveState() {
         // Iterating a copy keeps this loop from failing with ConcurrentModificationException if a
         // provider changes providers during saveState.
         for (Entry<String, SavedStateRegistry.SavedStateProvider> entry : new HashMap<>(SavedStateStore.this.providers).entrySet()) {
            Bundle state = entry.getValue().saveState();
            SavedStateStore.this.<Bundle>put(entry.getKey(), state);
         }

         Set<String> keySet = SavedStateStore.this.values.keySet();
         // Keys and values are gathered in one pass, so index i of both lists names the same
         // entry, which fromBundles depends on.
         ArrayList keys = new ArrayList(keySet.size());
         ArrayList valueList = new ArrayList(keys.size());
         Iterator<String> iterator = keySet.iterator();

         while(iterator.hasNext()) {
            String key = iterator.next();
            keys.add(key);
            valueList.add(SavedStateStore.this.values.get(key));
         }

         Bundle bundle = new Bundle();
         // Both lists go under runtime-decoded key names, which fromBundles reads back.
         bundle.putParcelableArrayList(StringDecoder.decodeKey("", (short)(0xffffb95b ^ RandomSource2.nextInt2())), keys);
         bundle.putParcelableArrayList(BinaryUtils.decodeText("", (short)(0x2068 ^ RandomMixer.nextRandomInt()), (short)(0x20bc ^ RandomMixer.nextRandomInt())), valueList);
         return bundle;
      }
   };
   public final Map<String, Object> values;

   public static Object dispatchStatic(int selector, Object... args) {
      switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 7:
         Object value = args[0];
         if(value != null) {
            Class[] types = supportedTypes;
            int count = types.length;

            // A value passes as soon as any entry's isInstance accepts it; otherwise an
            // IllegalArgumentException naming its class is thrown.
            for(int index = 0; index < count; ++index) {
               if(types[index].isInstance(value)) {
                  return null;
               }
            }

            StringBuilder builder = new StringBuilder();
            short first = (short)(0xffff8c38 ^ SlotStore.initSeed());
            short second = (short)(0xffff8da4 ^ SlotStore.initSeed());
            int[] decoded = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;

            while(stream.hasNext()) {
               int ch = stream.nextChar();
               Codec codec = Codec.select(ch);
               decoded[length] = codec.encode(first + length + codec.decode(ch) - second);
               ++length;
            }

            String message = builder.append(new String(decoded, 0, length)).append(value.getClass()).append(ByteUtils.decode("", (short)(0x304e ^ SeedGenerator.currentSeed()))).toString();
            throw new IllegalArgumentException(message);
         }
         break;
      }

      return null;
   }

   public static SavedStateStore fromBundles(Bundle restoredState, Bundle defaultState) {
      // With no state at all, the store starts empty.
      if(restoredState == null && defaultState == null) {
         return new SavedStateStore();
      } else {
         HashMap state = new HashMap();
         // Defaults are copied first, so restored keys with the same name overwrite them.
         if(defaultState != null) {
            Iterator<String> iterator = defaultState.keySet().iterator();

            while(iterator.hasNext()) {
               String key = iterator.next();
               state.put(key, defaultState.get(key));
            }
         }

         if(restoredState == null) {
            return new SavedStateStore(state);
         } else {
            ArrayList keys = restoredState.getParcelableArrayList(BinaryUtils.decodeText("", (short)(0xffffff9e ^ FastRandomSource.getSeed()), (short)(0xfffff964 ^ FastRandomSource.getSeed())));
            short first = (short)(0xffffdfaa ^ EntropyState.getCachedValue());
            short second = (short)(0xffffdb61 ^ EntropyState.getCachedValue());
            int[] decoded = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;

            while(stream.hasNext()) {
               int ch = stream.nextChar();
               Codec codec = Codec.select(ch);
               decoded[length] = codec.encode(first + length + codec.decode(ch) + second);
               ++length;
            }

            ArrayList storedValues = restoredState.getParcelableArrayList(new String(decoded, 0, length));
            // The restored lists must both exist and be the same length; otherwise
            // IllegalStateException is thrown, even when defaultState was supplied.
            if(keys != null && storedValues != null && keys.size() == storedValues.size()) {
               for(int index = 0; index < keys.size(); ++index) {
                  state.put((String)keys.get(index), storedValues.get(index));
               }

               return new SavedStateStore(state);
            }

            short key = (short)(0x1dd1 ^ RandomMixer.nextRandomInt());
            int[] messageChars = new int["".length()];
            CharStream messageStream = new CharStream("");

            int messageLength;
            for(messageLength = 0; messageStream.hasNext(); ++messageLength) {
               int ch = messageStream.nextChar();
               Codec codec = Codec.select(ch);
               int code = codec.decode(ch);
               short[] table = KeyTable.table;
               messageChars[messageLength] = codec.encode(code - (table[messageLength % table.length] ^ key + messageLength));
            }

            String message = new String(messageChars, 0, messageLength);
            throw new IllegalStateException(message);
         }
      }
   }

   private Object dispatchInternal(int selector, Object... args) {
      SavedStateRegistry.SavedStateProvider result = null;
      switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
         result = this.stateProvider;
         break;
      case 2:
         String key = (String)args[0];
         Object value = args[1];
         dispatchStatic(194111, value);
         // When an observer is registered for the key, the value goes to it and values is left
         // untouched.
         LiveDataProxy observer = (LiveDataProxy)this.observers.get(key);
         if(observer != null) {
            observer.update(value);
         } else {
            this.values.put(key, value);
         }
         break;
      default:
         return null;
      }

      return result;
   }

   public SavedStateStore() {
      this.values = new HashMap();
   }

   public SavedStateStore(Map<String, Object> initialValues) {
      // Copies initialValues, so later changes to the caller's map do not reach the store.
      this.values = new HashMap(initialValues);
   }

   public <T> void put(String key, T value) {
      this.dispatchInternal(117486, key, value);
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatchInternal(selector, args);
   }
}
