/*
 * Holds a message with a label, a description, a timestamp, a float, a ratio and a list of child
 * messages of the same type, plus a builder that edits one. Each public instance method passes a
 * fixed selector to the private handle method. handle reduces the selector modulo a divisor built
 * from DispatchSeed.value() and switches on the remainder, handing remainders it does not match to
 * the superclass dispatch. Setters set presence bits in bitField0 and clear methods unset them.
 * The builder changes its instance only through the static handleStatic entry points, after
 * copying it if it has already been built.
 */
package unnamed;

import java.util.List;

import integrity.CharCursor;
import integrity.CharDecoder;
import app.integrity.CodeStrategy;
import integrity.DispatchSeed;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.KeyedDecoder;
import integrity.PairDecoder;
import app.integrity.SeedSource;
import integrity.TextDecoder;

public final class ProtoMessage extends ProtoMessage2<
    ProtoMessage, ProtoMessage.ProtoMessageBuilder> implements MessageOrBuilder {
  /**
   * Null until the parser case of dynamicMethod first runs. It is volatile so the unlocked first
   * read in that case sees a holder published by another thread.
   */
  public static volatile Parser<ProtoMessage> PARSER;
  /**
   * Shared empty instance, registered in the static block below. clearDescription copies its
   * description_ back into the field rather than using a literal.
   */
  public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
  /**
   * Presence bits: 0x1 label, 0x2 description, 0x4 timestamp, 0x10 ratio. The has methods read
   * them, so a field set to its default value still reports as present until it is cleared.
   */
  public int bitField0;
  public long timestamp_;
  public float floatValue_;
  public double ratio_;
  public String label_ = "";
  public String description_ = "";
  /**
   * Starts as the shared empty list. Every add path calls ensureChildrenMutable first so that it
   * never writes into a list that may not be modifiable.
   */
  public ProtobufList<ProtoMessage> children_ = emptyProtobufList();

  static {
    registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
  }

  // Routes a selector to the member it stands for.
  private Object handle(int selector, Object... args) {
    Object result = null;
    // The selectors used here are all positive, and Java's % takes the sign of the dividend, so
    // index is never negative. Which case a method's constant reaches depends on the seed value,
    // so changing a constant or the seed sends that call to a different case.
    int index = selector % (0x5eca1f1a ^ DispatchSeed.value());
    switch (index) {
      case 1: {
        double value = (Double) args[0];
        // Marks the ratio as present before storing it, so hasRatio and getRatio agree once the
        // case ends.
        bitField0 |= 0x00000010;
        ratio_ = value;
        break;
      }
      case 2: {
        long value = (Long) args[0];
        bitField0 |= 0x00000004;
        timestamp_ = value;
        break;
      }
      case 3: {
        Iterable values = (Iterable) args[0];
        // Makes the list mutable before appending, because addAllTo writes straight into
        // children_.
        ensureChildrenMutable();
        AbstractMessage.addAllTo(
            values, children_);
        break;
      }
      case 4: {
        String value = (String) args[0];
        // getClass() on a null value throws NullPointerException before the bit is set, so a null
        // label leaves the message unchanged.
        value.getClass();
        bitField0 |= 0x00000001;
        label_ = value;
        break;
      }
      case 5:
        // Result is boxed; hasLabel unboxes it. getLabel still returns the initial "" when the bit
        // is clear.
        result = ((bitField0 & 0x00000001) != 0);
        break;
      case 6:
        result = label_;
        break;
      case 7: {
        String value = (String) args[0];
        value.getClass();
        bitField0 |= 0x00000002;
        description_ = value;
        break;
      }
      case 8:
        result = ((bitField0 & 0x00000002) != 0);
        break;
      case 9:
        result = description_;
        break;
      case 10: {
        ProtoMessage value = (ProtoMessage) args[0];
        // Rejects a null child through the same getClass() check before the list is touched.
        value.getClass();
        ensureChildrenMutable();
        children_.add(value);
        break;
      }
      case 11:
        result = ((bitField0 & 0x00000004) != 0);
        break;
      case 12:
        result = timestamp_;
        break;
      case 13:
        result = ((bitField0 & 0x00000010) != 0);
        break;
      case 14:
        result = ratio_;
        break;
      case 15:
        result = children_;
        break;
      case 16:
        // Boxed Integer that getChildrenCount unboxes; it counts direct children only, not nested
        // ones.
        result = children_.size();
        break;
      case 17:
        // Clears only bit 0x2, leaving the other presence bits as they were, and restores the
        // default instance's description.
        bitField0 = (bitField0 & ~0x00000002);
        description_ = DEFAULT_INSTANCE.description_;
        break;
      case 18:
        bitField0 = (bitField0 & ~0x00000004);
        // Timestamp and ratio reset to zero along with their bits, so get returns 0 and has
        // returns false.
        timestamp_ = 0L;
        break;
      case 19:
        bitField0 = (bitField0 & ~0x00000010);
        ratio_ = 0D;
        break;
      case 20: {
        ProtobufList<ProtoMessage> tmp = children_;
        // Copies only when the current list is not modifiable, so repeated calls keep a single
        // copy. Lists shared with another instance are never written to.
        if (!tmp.isModifiable()) {
          children_ =
              mutableCopyOfObjectList(tmp);
        }
        break;
      }
      case 21: {
        // dynamicMethod puts the method number in args[0]. MethodSwitch.TABLE is read at method -
        // 1, so the number must be at least 1 and within the table, or an
        // ArrayIndexOutOfBoundsException is thrown.
        int method = (Integer) args[0];
        switch (MethodSwitch.TABLE[method - 1]) {
          case 1:
            result = new ProtoMessage();
            break;
          case 2:
            result = new ProtoMessageBuilder();
            break;
          case 3: {
            // Builds the eight entries and the info string that newRawInfo receives together with
            // DEFAULT_INSTANCE. Slot 7 is this class.
            Object[] objects = new Object[8];
            short key = (short) (DispatchSeed.value() ^ 0x58ae);
            short step = (short) (DispatchSeed.value() ^ 0x1d36);
            // Each codes array is sized to its input length, and one code is written per character
            // read, so length never passes the array's end.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int ch = cursor.next();
              CodeStrategy strategy = CodeStrategy.of(ch);
              // In Java, * binds tighter than ^, so the term subtracted at position n is (n *
              // step) ^ key.
              codes[length] = strategy.fromCode(strategy.toCode(ch) - (length * step ^ key));
              length++;
            }
            objects[0] = new String(codes, 0, length);
            objects[1] = TextDecoder.decodeSingle("", (short) (Entropy.value() ^ 0x28ee));
            objects[2] = CharDecoder.decode("", (short) (SeedSource.value() ^ 0xffff94de));
            objects[3] = TextDecoder.decodePair("", (short) (Entropy.value() ^ 0x6224), (short) (Entropy.value() ^ 0x6dec));
            objects[4] = KeyedDecoder.decode("", (short) (Entropy.value() ^ 0x4a4), (short) (Entropy.value() ^ 0x7add));
            objects[5] = PairDecoder.decode("", (short) (DispatchSeed.value() ^ 0x3714), (short) (DispatchSeed.value() ^ 0x30f6));
            short tableKey = (short) (SeedSource.value() ^ 0xffffe857);
            short tableStep = (short) (SeedSource.value() ^ 0xffffd7a0);
            int[] tableCodes = new int["".length()];
            CharCursor tableCursor = new CharCursor("");
            int tableLength = 0;
            while (tableCursor.hasNext()) {
              int ch = tableCursor.next();
              CodeStrategy strategy = CodeStrategy.of(ch);
              int code = strategy.toCode(ch);
              short[] table = KeyTable.VALUES;
              // Here the subtracted term is the table entry at n mod table length, XORed with (n *
              // tableStep + tableKey), because + also binds tighter than ^.
              tableCodes[tableLength] = strategy.fromCode(code - (table[tableLength % table.length] ^ tableLength * tableStep + tableKey));
              tableLength++;
            }
            objects[6] = new String(tableCodes, 0, tableLength);
            objects[7] = ProtoMessage.class;
            short shiftKey = (short) (Entropy.value() ^ 0x6c7);
            short shiftBase = (short) (Entropy.value() ^ 0x35ba);
            int[] infoCodes = new int[""
                    .length()];
            CharCursor infoCursor = new CharCursor("");
            int infoLength = 0;
            while (infoCursor.hasNext()) {
              int ch = infoCursor.next();
              CodeStrategy strategy = CodeStrategy.of(ch);
              // Unlike the two loops above, this shift is linear: shiftKey + n - shiftBase is
              // added to each code.
              infoCodes[infoLength] = strategy.fromCode(shiftKey + infoLength + strategy.toCode(ch) - shiftBase);
              infoLength++;
            }
            String info = new String(infoCodes, 0, infoLength);
            result = newRawInfo(DEFAULT_INSTANCE, info, objects);
            break;
          }
          case 4:
            result = DEFAULT_INSTANCE;
            break;
          case 5:
            // Double-checked locking: an unlocked read first, then a second read under the class
            // lock. Only one ValueHolder is ever created and stored in PARSER.
            result = PARSER;
            if (result == null) {
              synchronized (ProtoMessage.class) {
                result = PARSER;
                if (result == null) {
                  ProtoMessage2.ValueHolder holder = new ProtoMessage2.ValueHolder<>(DEFAULT_INSTANCE);
                  result = holder;
                  PARSER = holder;
                }
              }
            }
            break;
          case 6:
            // Returns the constant (byte) 1 whatever the field values are.
            result = (byte) 1;
            break;
          case 7:
            break;
          default:
            // Any table value outside 1 to 7 is rejected.
            throw new UnsupportedOperationException();
        }
        break;
      }
      case 24:
        // Replaces the list with a fresh empty one, which drops any mutable copy made earlier.
        children_ = emptyProtobufList();
        break;
      default:
        // Remainders not matched above are left to the superclass dispatch.
        return super.dispatch(index, args);
    }
    return result;
  }

  /**
   * Static entry points that the builder uses. args[0] is the target message and args[1] the
   * value. Unlike handle, an unmatched remainder returns null here instead of going to the
   * superclass.
   */
  public static Object handleStatic(int selector, Object... args) {
    Object result = null;
    switch (selector % (0x5eca1f1a ^ DispatchSeed.value())) {
      case 27:
        ((ProtoMessage) args[0]).clearDescription();
        break;
      case 28:
        ((ProtoMessage) args[0]).setRatio((Double) args[1]);
        break;
      case 29:
        ((ProtoMessage) args[0]).setTimestamp((Long) args[1]);
        break;
      case 30:
        ((ProtoMessage) args[0]).addChildren((ProtoMessage) args[1]);
        break;
      case 31:
        ((ProtoMessage) args[0]).addAllChildren((Iterable) args[1]);
        break;
      case 32:
        ((ProtoMessage) args[0]).setLabel((String) args[1]);
        break;
      case 33:
        ((ProtoMessage) args[0]).clearTimestamp();
        break;
      case 34:
        ((ProtoMessage) args[0]).setDescription((String) args[1]);
        break;
      case 35:
        ((ProtoMessage) args[0]).clearRatio();
        break;
      case 36:
        ((ProtoMessage) args[0]).clearChildren();
        break;
      case 37:
        // Builder derived from the shared default instance, so it starts with every field unset.
        result = (ProtoMessageBuilder) DEFAULT_INSTANCE.newBuilder();
        break;
      case 38:
        result = DEFAULT_INSTANCE;
        break;
      default:
        return null;
    }
    return result;
  }

  public static void clearDescriptionStatic(ProtoMessage message) {
    // Each static wrapper passes the message first, matching the args[0] cast in handleStatic.
    handleStatic(98769, message);
  }

  public static void setRatioStatic(ProtoMessage message, double value) {
    handleStatic(108174, message, value);
  }

  public static void setTimestampStatic(ProtoMessage message, long value) {
    handleStatic(126983, message, value);
  }

  public static void addChildrenStatic(ProtoMessage message, ProtoMessage value) {
    handleStatic(124633, message, value);
  }

  public static void addAllChildrenStatic(ProtoMessage message, Iterable values) {
    handleStatic(159899, message, values);
  }

  public static void setLabelStatic(ProtoMessage message, String value) {
    handleStatic(221026, message, value);
  }

  public static void clearTimestampStatic(ProtoMessage message) {
    handleStatic(152848, message);
  }

  public static void setDescriptionStatic(ProtoMessage message, String value) {
    handleStatic(195167, message, value);
  }

  public static void clearRatioStatic(ProtoMessage message) {
    handleStatic(190466, message);
  }

  public static void clearChildrenStatic(ProtoMessage message) {
    handleStatic(61162, message);
  }

  public static ProtoMessageBuilder newBuilder3() {
    // The cast passes null through unchanged, so this returns null if the selector matches no
    // case.
    return (ProtoMessageBuilder) handleStatic(14143);
  }

  public static ProtoMessage getDefaultInstance() {
    return (ProtoMessage) handleStatic(103482);
  }

  public final void setRatio(double value) {
    handle(115200, value);
  }

  public final void setTimestamp(long value) {
    handle(131658, value);
  }

  public final void addAllChildren(
      Iterable<? extends ProtoMessage> values) {
    handle(185732, values);
  }

  public final void setLabel(
      String value) {
    handle(148117, value);
  }

  public final boolean hasLabel() {
    // Unboxing the result throws NullPointerException if dispatch ever returns null for this
    // selector.
    return (Boolean) handle(230403);
  }

  public final String getLabel() {
    return (String) handle(89344);
  }

  public final void setDescription(
      String value) {
    handle(98749, value);
  }

  public final boolean hasDescription() {
    return (Boolean) handle(117558);
  }

  public final String getDescription() {
    return (String) handle(136367);
  }

  public final void addChildren(ProtoMessage value) {
    handle(65838, value);
  }

  public final boolean hasTimestamp() {
    return (Boolean) handle(56435);
  }

  public final long getTimestamp() {
    return (Long) handle(148125);
  }

  public final boolean hasRatio() {
    return (Boolean) handle(23523);
  }

  public final double getRatio() {
    return (Double) handle(230412);
  }

  public final List<ProtoMessage> getChildrenList() {
    return (List<ProtoMessage>) handle(18823);
  }

  public final int getChildrenCount() {
    return (Integer) handle(58791);
  }

  public final void clearDescription() {
    handle(35282);
  }

  public final void clearTimestamp() {
    handle(218661);
  }

  public final void clearRatio() {
    handle(61145);
  }

  public final void ensureChildrenMutable() {
    // Public, so callers can force a private copy of the children list before mutating it
    // themselves.
    handle(16477);
  }

  public final void clearChildren() {
    handle(162243);
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return handle(selector, args);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Packs method, arg0 and arg1 into one array. Case 21 reads only the method number from
    // args[0].
    return handle(164591, method, arg0, arg1);
  }

  /**
   * Edits the inherited instance. Before each change, a builder with isBuilt set calls
   * copyOnWriteInternal and clears the flag, so the copy runs at most once after each build. Reads
   * such as getChildrenCount skip this step.
   */
  public static final class ProtoMessageBuilder extends
      ProtoMessage2.ProtoBuilder<
          ProtoMessage, ProtoMessageBuilder>
      implements MessageOrBuilder {
    public ProtoMessageBuilder() {
      // Starts from the default instance, which it obtains through the static dispatch path.
      super(ProtoMessage.getDefaultInstance());
    }

    private Object handle(int selector, Object... args) {
      // Same divisor as the outer class, so selector constants here are tied to the same seed.
      int index = selector % (0x5eca1f1a ^ DispatchSeed.value());
      Object result;
      switch (index) {
        case 1: {
          String value = (String) args[0];
          result = this;
          if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
          }
          ProtoMessage.setLabelStatic((ProtoMessage) instance, value);
          break;
        }
        case 2:
          result = this;
          if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
          }
          ProtoMessage.clearTimestampStatic((ProtoMessage) instance);
          break;
        case 3: {
          String value = (String) args[0];
          result = this;
          if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
          }
          ProtoMessage.setDescriptionStatic((ProtoMessage) instance, value);
          break;
        }
        case 4:
          result = this;
          if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
          }
          ProtoMessage.clearRatioStatic((ProtoMessage) instance);
          break;
        case 5:
          // Only reads, so it needs no copy even after a build.
          result = ((ProtoMessage) instance).getChildrenCount();
          break;
        case 9:
          result = this;
          if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
          }
          ProtoMessage.clearChildrenStatic((ProtoMessage) instance);
          break;
        case 10:
          result = this;
          if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
          }
          ProtoMessage.clearDescriptionStatic((ProtoMessage) instance);
          break;
        case 11: {
          double value = (Double) args[0];
          result = this;
          if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
          }
          ProtoMessage.setRatioStatic((ProtoMessage) instance, value);
          break;
        }
        case 12: {
          long value = (Long) args[0];
          result = this;
          if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
          }
          ProtoMessage.setTimestampStatic((ProtoMessage) instance, value);
          break;
        }
        case 13: {
          // Calls build() on the given builder and adds the resulting message, not the builder.
          ProtoMessageBuilder value = (ProtoMessageBuilder) args[0];
          result = this;
          if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
          }
          ProtoMessage.addChildrenStatic(
              (ProtoMessage) instance, (ProtoMessage) value.build());
          break;
        }
        case 14: {
          Iterable values = (Iterable) args[0];
          result = this;
          if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
          }
          ProtoMessage.addAllChildrenStatic(
                  (ProtoMessage) instance, values);
          break;
        }
        default:
          // Unmatched remainders, including 6 to 8, go to the superclass dispatch.
          return super.dispatch(index, args);
      }
      return result;
    }

    public final ProtoMessageBuilder setLabel(
        String value) {
      return (ProtoMessageBuilder) handle(206889, value);
    }

    public final ProtoMessageBuilder clearTimestamp() {
      return (ProtoMessageBuilder) handle(98744);
    }

    public final ProtoMessageBuilder setDescription(
        String value) {
      return (ProtoMessageBuilder) handle(220997, value);
    }

    public final ProtoMessageBuilder clearRatio() {
      return (ProtoMessageBuilder) handle(94044);
    }

    public final int getChildrenCount() {
      return (Integer) handle(171628);
    }

    public final ProtoMessageBuilder clearChildren() {
      return (ProtoMessageBuilder) handle(209248);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
      return handle(selector, args);
    }

    public final ProtoMessageBuilder clearDescription() {
      return (ProtoMessageBuilder) handle(169282);
    }

    public final ProtoMessageBuilder setRatio(double value) {
      return (ProtoMessageBuilder) handle(131667, value);
    }

    public final ProtoMessageBuilder setTimestamp(long value) {
      return (ProtoMessageBuilder) handle(82297, value);
    }

    public final ProtoMessageBuilder addChildren(
        ProtoMessageBuilder value) {
      return (ProtoMessageBuilder) handle(115212, value);
    }

    public final ProtoMessageBuilder addAllChildren(
        Iterable<? extends ProtoMessage> values) {
      return (ProtoMessageBuilder) handle(188094, values);
    }
  }
}
