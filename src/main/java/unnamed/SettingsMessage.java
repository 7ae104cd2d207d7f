/*
 * Message type holding a priority, two HistogramRecord configs and an enabled flag, with a
 * bitField recording which were set. The static dispatch creates builders, returns the shared
 * default instance and sets fields on a given message. The instance dispatch reads fields and
 * presence bits and answers MessageBase lifecycle requests under code 68. The default instance is
 * registered with MessageBase when the class loads. Every code is reduced modulo a seed-derived
 * value before a case is chosen.
 */
package unnamed;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;

public final class SettingsMessage extends MessageBase<SettingsMessage, ConfigBuilder> implements ScreenHost {

  public SettingsMessage() {
  }

  public static Object dispatchStatic(int op, Object... params) {
    Object result = null;
    // The setters (remainders 15 to 18) write the field and OR in its presence bit. For example,
    // setting priority and then enabled leaves bitField at 1 | 8 = 9.
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 13: {
        // Remainder 13 makes a fresh builder from DEFAULT_INSTANCE; remainder 14 returns that
        // shared instance itself.
        result = (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
        break;
      }

      case 14: {
        result = DEFAULT_INSTANCE;
        break;
      }

      case 15: {
        SettingsMessage message2 = (SettingsMessage) params[0];
        {
          int value = (Integer) params[1];
          message2.bitField |= 1;
          message2.priority = value;
        }

        break;
      }

      case 16: {
        SettingsMessage message1 = (SettingsMessage) params[0];
        {
          HistogramRecord value = (HistogramRecord) params[1];
          // getClass() makes a null value throw NullPointerException before any field changes, so
          // this path never stores a null primaryConfig.
          value.getClass();
          message1.primaryConfig = value;
          message1.bitField |= 2;
        }

        break;
      }

      case 17: {
        SettingsMessage message3 = (SettingsMessage) params[0];
        {
          HistogramRecord value = (HistogramRecord) params[1];
          message3.secondaryConfig = value;
          message3.bitField |= 4;
        }

        break;
      }

      case 18: {
        SettingsMessage message = (SettingsMessage) params[0];
        {
          boolean value = (Boolean) params[1];
          message.bitField |= 8;
          message.enabled = value;
        }

        break;
      }

      default:
        return null;
    }

    return result;
  }

  private Object handle(int op1, Object... args1) {
    int op = op1 % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    Object a;
    switch (op) {
      case 4: {
        // Remainders 4, 7 and 9 test presence bits 1, 4 and 8; remainders 5 and 10 return the raw
        // priority and enabled values.
        a = (bitField & 1) != 0;
        break;
      }

      case 5: {
        a = priority;
        break;
      }

      case 6: {
        // An unset config reads as the HistogramRecord from code 104733 instead of null; remainder
        // 8 does the same for the secondary config.
        a = primaryConfig == null ? (HistogramRecord) HistogramRecord.dispatchStatic(104733) : primaryConfig;
        break;
      }

      case 7: {
        a = (bitField & 4) != 0;
        break;
      }

      case 8: {
        a = secondaryConfig == null ? (HistogramRecord) HistogramRecord.dispatchStatic(104733) : secondaryConfig;
        break;
      }

      case 9: {
        a = (bitField & 8) != 0;
        break;
      }

      case 10: {
        a = enabled;
        break;
      }

      // The first param is a method number; the other two are not read by any branch. Index is
      // method minus one, so method 1 returns byte 1, method 3 builds the message info, method 4 a
      // new message, method 5 a new builder and method 6 the default instance. Any other method,
      // including 2, gives null.
      case 68: {
        int method = (Integer) args1[0];
        Object other = args1[1];
        Object arg2 = args1[2];
        int index = method - 1;
        if (index == 0) {
          a = (byte) 1;
        } else if (index == 2) {
          // Field descriptors for the message info
          Object[] objects = new Object[5];
          // Each of the three loops below builds a string code point by code point, shifting each
          // value by keys from EntropyState or FastRandomSource and by its position. The String
          // keeps only the filled prefix of its array.
          short firstKey = (short) (EntropyState.getCachedValue() ^ 0xffff8ef3);
          int[] firstCodes = new int["".length()];
          CharStream firstStream = new CharStream("");
          int firstIndex = 0;
          while (firstStream.hasNext()) {
            int ch = firstStream.next();
            Codec codec = Codec.of(ch);
            int value = codec.read(ch);
            short[] keys = KeyTable.keys;
            // Because + binds tighter than ^, the table entry is XORed with firstKey + firstKey +
            // firstIndex. KeyTable.keys is cycled by index modulo its length.
            firstCodes[firstIndex] = codec.write((keys[firstIndex % keys.length] ^ firstKey + firstKey + firstIndex) + value);
            firstIndex++;
          }
          objects[0] = new String(firstCodes, 0, firstIndex);
          short secondKey = (short) (EntropyState.getCachedValue() ^ 0xffffa73d);
          short secondOffset = (short) (EntropyState.getCachedValue() ^ 0xffffcabd);
          int[] secondCodes = new int["".length()];
          CharStream secondStream = new CharStream("");
          int secondIndex = 0;
          while (secondStream.hasNext()) {
            int ch = secondStream.next();
            Codec codec = Codec.of(ch);
            secondCodes[secondIndex] = codec.write(codec.read(ch) - (secondKey + secondIndex) - secondOffset);
            secondIndex++;
          }
          objects[1] = new String(secondCodes, 0, secondIndex);
          short thirdKey = (short) (FastRandomSource.getSeed() ^ 0xffffbf94);
          short thirdOffset = (short) (FastRandomSource.getSeed() ^ 0xffffa50c);
          int[] thirdCodes = new int["".length()];
          CharStream thirdStream = new CharStream("");
          int thirdIndex = 0;
          while (thirdStream.hasNext()) {
            int ch = thirdStream.next();
            Codec codec = Codec.of(ch);
            thirdCodes[thirdIndex] = codec.write(thirdKey + thirdIndex + codec.read(ch) + thirdOffset);
            thirdIndex++;
          }
          objects[2] = new String(thirdCodes, 0, thirdIndex);
          // The last two descriptors come from the ByteUtils and ElfUtils decoders, keyed by
          // RandomMixer values.
          objects[3] = ByteUtils.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x7981));
          objects[4] = ElfUtils.decodeName("", (short) (RandomMixer.nextRandomInt() ^ 0x157d), (short) (RandomMixer.nextRandomInt() ^ 0x3dc0));
          // The five descriptors and a decoded key go with DEFAULT_INSTANCE to MessageBase code
          // 237662, whose result becomes the message info.
          a = (Object) MessageBase.invokeStatic(237662, DEFAULT_INSTANCE, ByteUtils.decodeKey("", (short) (FastRandomSource.getSeed() ^ 0xffffcc10)), objects);
        } else if (index == 3) {
          a = new SettingsMessage();
        } else if (index == 4) {
          a = new ConfigBuilder(null);
        } else if (index == 5) {
          a = DEFAULT_INSTANCE;
        } else {
          a = null;
        }

        break;
      }

      default:
        return super.dispatch(op, args1);
    }

    return a;
  }

  /**
   * Shared instance used as the builder template, returned for remainder 14 and for method 6, and
   * registered with MessageBase in the static block.
   */
  public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
  /**
   * Presence bits: 1 priority, 2 primaryConfig, 4 secondaryConfig, 8 enabled.
   */
  public int bitField;
  public int priority;
  public HistogramRecord primaryConfig;
  public HistogramRecord secondaryConfig;
  public boolean enabled;

  @Override
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

  static {
    // Registration sees a non-null DEFAULT_INSTANCE because static initializers run in textual
    // order and the field is declared above.
    MessageBase.registerDefaultInstance(SettingsMessage.class, SettingsMessage.DEFAULT_INSTANCE);
  }
}
