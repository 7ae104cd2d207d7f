/*
 * Implements MapFieldSchema over zzgi map objects. It provides map views of a field, a call that
 * returns the field after zzc, merging one map into another, and a check on zzd. Every interface
 * method passes a fixed id to dispatchInternal, which reduces it modulo a value from
 * Entropy.lazyHash() and switches on the remainder.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzgi;

import java.util.Iterator;
import java.util.Map;

import app.integrity.Entropy;

public final class MapFieldOps implements MapFieldSchema {
  private Object dispatchInternal(int methodId, Object... args) {
    Object op1;
    Object op2;
    switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 338: {
        op1 = (Object) args[0];
        // Returns the argument itself, cast, as the map view; no new map is built.
        return (zzgi) op1;
      }

      case 531: {
        op1 = (Object) args[0];
        ((zzgi) op1).zzc();
        return op1;
      }

      case 607: {
        op1 = (Object) args[0];
        op2 = (Object) args[1];
        zzgi targetMap = (zzgi) op1;
        zzgi sourceMap = (zzgi) op2;
        // An empty source leaves the target untouched and returns it as given.
        if (!sourceMap.isEmpty()) {
          // When zzd() is false, the target is replaced by zzb() and the merge writes into that
          // result. Callers must keep the returned object, not the one they passed in.
          if (!targetMap.zzd()) {
            targetMap = targetMap.zzb();
          }
          targetMap.zza(sourceMap);
        }
        return targetMap;
      }

      case 762: {
        op1 = (Object) args[0];
        // Negates zzd(), the same test the merge checks before writing.
        return !((zzgi) op1).zzd();
      }

      case 825: {
        op1 = (Object) args[0];
        return (zzgi) op1;
      }

      case 879: {
        MapEntryHelper metadata = (MapEntryHelper) ((Object) args[0]);
        throw new NoSuchMethodError();
      }

      case 932: {
        op1 = (Object) args[0];
        // Ignores its argument and returns zzgi.zza().zzb().
        return zzgi.zza().zzb();
      }

      case 1230: {
        int number = (Integer) args[0];
        Object defaultObj = (Object) args[1];
        Object entryObj = (Object) args[2];

        zzgi mapField = (zzgi) defaultObj;
        MapEntryHelper entry = (MapEntryHelper) ((Object) entryObj);
        if (!mapField.isEmpty()) {
          Iterator<?> iterator = mapField.entrySet().iterator();
          if (iterator.hasNext()) {
            Map.Entry<?, ?> entR = (Map.Entry<?, ?>) iterator.next();
            Object k = entR.getKey();
            Object value = entR.getValue();
            throw new NoSuchMethodError();
          }
        }
        // An empty map field yields 0.
        return 0;
      }

      default:
        return null;
    }
  }

  @Override
  public final Map<?, ?> forMutableMap(Object mapField) {
    return (Map<?, ?>) dispatchInternal(108484, mapField);
  }

  @Override
  public final Object toImmutable(Object mapField) {
    return dispatchInternal(230929, mapField);
  }

  @Override
  public final Object mergeMaps(Object target, Object source) {
    return dispatchInternal(233356, target, source);
  }

  @Override
  public final boolean isImmutable(Object mapField) {
    return (boolean) dispatchInternal(54835, mapField);
  }

  @Override
  public final Map<?, ?> forMapData(Object map) {
    return (Map<?, ?>) dispatchInternal(226521, map);
  }

  @Override
  public final Pair2<?, ?> forMapMetadata(Object metadata) {
    return (Pair2<?, ?>)dispatchInternal(174853, metadata);
  }

  @Override
  public final Object toMapEntry(Object metadata) {
    return dispatchInternal(26793, metadata);
  }

  @Override
  public final int getSerializedSize(int fieldNumber, Object mapField, Object metadata) {
    return (int) dispatchInternal(130535, fieldNumber, mapField, metadata);
  }

  @Override
  public Object dispatch(int methodId, Object... args) {
    return dispatchInternal(methodId, args);
  }

}
