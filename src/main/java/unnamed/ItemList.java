/*
 * Implements a protocol-buffer-lite style message that holds a repeated list of EventBundle,
 * together with its Builder. The static block creates and registers the shared default instance,
 * which newBuilder and getDefaultInstance return. Adding an item rejects null and copies the list
 * first if it is immutable. The builder's addItem builds the bundle and appends it to its working
 * instance through the static addItem. The generic dynamicMethod hook returns the new instance,
 * builder, schema info, default instance or lazily made parser, chosen by ordinal.
 */
package unnamed;

import java.util.List;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;

public final class ItemList extends ProtoMessage2<ItemList, ItemList.Builder> implements MessageOrBuilder {

  /**
   * Volatile so that the double-checked creation in the parser hook publishes a fully built
   * parser.
   */
  public static volatile ProtoParser<ItemList> PARSER;
  public static final ItemList DEFAULT_INSTANCE;
  static {
    ItemList defaultInstance = new ItemList();
    DEFAULT_INSTANCE = defaultInstance;
    // Registered during class initialisation, before any builder or parser can use
    // DEFAULT_INSTANCE.
    ProtoMessage2.registerDefaultInstance(ItemList.class, defaultInstance);
  }

  public static ItemList getDefaultInstance() {
    return (ItemList) dispatchStatic(42326);
  }

  /**
   * Begins as the list from newObjectList and is swapped for a mutable copy on the first add if it
   * cannot be changed.
   */
  public MutableList<EventBundle> items_ = newObjectList();

  public final List<EventBundle> getItemList() {
    return (List<EventBundle>) dispatch(195135);
  }
  public final EventBundle getItem(int index) {
    return (EventBundle) dispatch(131657, index);
  }
  public final void addItemInternal(EventBundle value) {
    dispatch(202189, value);
  }

  public static void addItem(ItemList message, EventBundle value) {
    dispatchStatic(181033, message, value);
  }

  public static Builder newBuilder() {
    return (Builder) dispatchStatic(72888);
  }

  // The call code, reduced by the runtime modulus, selects the handler.
  public static Object dispatchStatic(int stub, Object... stubArgs) {
    Object result = null;
    switch (stub % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 6:
        ((ItemList) stubArgs[0]).addItemInternal((EventBundle) stubArgs[1]);
        break;
      case 7:
        result = (Builder) DEFAULT_INSTANCE.createBuilder();
        break;
      case 8:
        result = DEFAULT_INSTANCE;
        break;
      default:
        return null;
    }
    return result;
  }

  private Object dispatch(int stub, Object... stubArgs) {
    Object result = null;
    int index = stub % (0x5eca1f1a ^ Entropy.lazyHash());
    switch (index) {
      case 1: {
        int position = ((Integer) stubArgs[0]).intValue();
        result = items_.get(position);
        break;
      }
      case 2:
        result = items_;
        break;
      case 3: {
        EventBundle value = (EventBundle) stubArgs[0];
        if (value == null) {
          // Null is rejected before the list is copied or changed.
          throw new NullPointerException();
        }
        if (!items_.isMutable()) {
          // Copy-on-write: a list shared or frozen elsewhere is never changed in place.
          items_ = mutableCopyOfObjectList(items_);
        }
        items_.add(value);
        break;
      }
      case 21: {
        int method = (Integer) stubArgs[0];
        Object arg0 = stubArgs[1];
        Object arg1 = stubArgs[2];
        // The method ordinal is mapped through ItemListSwitchMap; because of the minus one,
        // ordinals start at 1, and 0 would go out of range.
        int methodIndex = ItemListSwitchMap.methodToInvoke[method - 1];
        result = null;
        // Generated-message hooks, selected by the method's ordinal.
        switch (methodIndex) {
          case 1:
            result = new ItemList();
            break;
          case 2:
            result = new Builder(null);
            break;
          case 3: {
            // The schema info pairs a text value with EventBundle.class and passes it with the
            // info string to newRawInfo.
            Object[] objects = {AppUtils.decodeTextAlt("", (short) (Prng.getSeed() ^ 0xfffff167)), EventBundle.class};
            String info = ApkUtils.decodeText("", (short) (PcgRandom.getSeed() ^ 0x32ee),
                (short) (PcgRandom.getSeed() ^ 0x3695));
            result = newRawInfo(DEFAULT_INSTANCE, info, objects);
            break;
          }
          case 4:
            result = DEFAULT_INSTANCE;
            break;
          case 5:
            result = PARSER;
            if (result == null) {
              synchronized (ItemList.class) {
                // Read again under the lock so that two threads racing here still create only one
                // parser.
                result = PARSER;
                if (result == null) {
                  ProtoMessage2.DefaultParser<ItemList> parser = new ProtoMessage2.DefaultParser<>(DEFAULT_INSTANCE);
                  result = parser;
                  PARSER = parser;
                }
              }
            }
            break;
          case 6:
            // Returns 1 as a byte every time.
            result = (byte) 1;
            break;
          case 7:
            break;
          default:
            // Any ordinal outside the table's mapped range throws.
            throw new UnsupportedOperationException();
        }
        break;
      }
      default:
        // Other codes go to the superclass with the reduced index, not the raw code.
        return super.invoke(index, stubArgs);
    }
    return result;
  }

  public static final class Builder extends
      ProtoMessage2.ProtoBuilder<
          ItemList, Builder> implements MessageOrBuilder {
    public Builder() {
      super(ItemList.getDefaultInstance());
    }

    public Builder(ItemListSwitchMap unused) {
      this();
    }

    private Object dispatch(int stub, Object... stubArgs) {
      final int jniMarker = stub % (0x5eca1f1a ^ Entropy.lazyHash());
      switch (jniMarker) {
        case 1: {
          ProtoBuilder<EventBundle,
              EventBundle.Builder>
                  builderForValue = (EventBundle.Builder) stubArgs[0];
          // If the builder was already built, makeImmutable runs and the flag is cleared before
          // the instance is changed.
          if (isBuilt) {
            makeImmutable();
            isBuilt = false;
          }
          // The bundle is built from the given builder at this point, so later edits to that
          // builder are not added.
          ItemList.addItem((ItemList) instance, (EventBundle) builderForValue.build());
          return this;
        }
        case 2: {
          int position = ((Integer) stubArgs[0]).intValue();
          return ((ItemList) instance).getItem(position);
        }
        default: {
          // Unmatched codes are passed to the superclass with the reduced index.
          return super.invoke(jniMarker, stubArgs);
        }
      }
    }

    @Override
    public Object invoke(int i, Object... objects) {
      return dispatch(i, objects);
    }

    public final Builder addItem(EventBundle.Builder builderForValue) {
      return (Builder) dispatch(70531, builderForValue);
    }

    public final EventBundle getItem(int index) {
      return (EventBundle) dispatch(11757, index);
    }
  }

  @Override
  public Object invoke(int i, Object... objects) {
    return dispatch(i, objects);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Packs the ordinal and both arguments into one call, where the ordinal table picks the hook.
    return dispatch(157538, method, arg0, arg1);
  }
}
