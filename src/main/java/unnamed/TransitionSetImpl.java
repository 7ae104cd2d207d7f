/*
 * Holds a list of AutoValueItems as an ItemList. getItems, equals, hashCode and toString all
 * funnel into handle. Its cases compare the list with another ItemList's items, hash the list
 * XORed with a constant, and render the list between decoded prefix and suffix text.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ZipUtil;

import java.util.List;
import java.util.Objects;

public final class TransitionSetImpl extends ItemList {
  public final List<AutoValueItems> transitions;

  public TransitionSetImpl(List<AutoValueItems> transitions) {
    // A null list is rejected at construction with a decoded message, so the other cases can
    // dereference transitions.
    this.transitions = Objects.requireNonNull(transitions, ZipUtil.decode("", (short) (RandomSource2.getSeed() ^ 0xffffebb1)));
  }

  private Object handle(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: return transitions;
      case 992: {
        Object other = (Object) args[0];
        // Any ItemList qualifies, not just this class, so another implementation whose getItems
        // returns an equal list compares equal.
        return other == this || other instanceof ItemList && transitions.equals(((ItemList) other).getItems());
      }
      // 0xf4243 is 1000003; an empty list hashes to 1 by the List contract, giving 1 ^ 1000003 =
      // 1000002.
      case 1416: return transitions.hashCode() ^ 0xf4243;
      case 2411: {
        StringBuilder sb = new StringBuilder();
        // decode the obfuscated prefix
        short key = (short) (RandomSource.getSeed() ^ 0xffffc12f);
        short step = (short) (RandomSource.getSeed() ^ 0xffffee17);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
          int ch = stream.next();
          Codec codec = Codec.of(ch);
          // Subtracts (index * step) ^ key from each code.
          codes[n] = codec.fromCode(codec.toCode(ch) - (n * step ^ key));
          n++;
        }
        StringBuilder withItems = sb.append(new String(codes, 0, n)).append(transitions);
        // decode the obfuscated suffix
        short suffixKey = (short) (RandomMixer.getSeed() ^ 0x295a);
        short suffixOffset = (short) (RandomMixer.getSeed() ^ 0x21f0);
        int[] suffixCodes = new int["".length()];
        CharStream suffixStream = new CharStream("");
        int m = 0;
        while (suffixStream.hasNext()) {
          int ch = suffixStream.next();
          Codec codec = Codec.of(ch);
          // Subtracts suffixKey + index and adds suffixOffset.
          suffixCodes[m] = codec.fromCode(codec.toCode(ch) - (suffixKey + m) + suffixOffset);
          m++;
        }
        return withItems.append(new String(suffixCodes, 0, m)).toString();
      }
      default: return null;
    }
  }

  @Override
  public List<AutoValueItems> getItems() {
    return (List<AutoValueItems>) handle(79175);
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) handle(49518, other);
  }

  @Override
  public int hashCode() {
    return (Integer) handle(85698);
  }

  @Override
  public String toString() {
    return (String) handle(20289);
  }

  @Override
  public Object dispatch(int clazz, Object... args) {
    return handle(clazz, args);
  }
}
