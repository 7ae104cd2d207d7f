/*
 * Scope2 function whose resolution returns the function object itself, whatever scope and
 * arguments it gets; its name is generated, not taken from the parameters.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;

import java.util.List;

public final class ListFunction extends Scope2 {
  /**
   * owner and name are ignored; the base class gets the text built by decodeName.
   */
  public ListFunction(FunctionOwner owner, String name) {
    super(decodeName());
  }

  // Decodes the function name passed to the base class.
  private static String decodeName() {
    short seed = (short) (PcgRandom.nextSeed() ^ 0xffffe7fc);
    short offset = (short) (PcgRandom.nextSeed() ^ 0xffff83f4);
    int[] codes = new int["".length()];
    CharStream chars = new CharStream("");
    int index = 0;
    while (chars.hasNext()) {
      int next = chars.nextChar();
      Codec codec = Codec.select(next);
      codes[index] = codec.encode(codec.decode(next) - (seed + index) + offset);
      index++;
    }
    return new String(codes, 0, index);
  }

  @Override
  public final Value resolveInternal(final VariableScope scope, final List<Value> arguments) {
    return this;
  }

  // Routes an operation code to the matching member, falling back to the base class.
  @Override
  @SuppressWarnings("unchecked")
  public Object dispatch(int op, Object... args) {
    int index = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (index) {
      case 1:
        return resolveInternal((VariableScope) args[0], (List<Value>) args[1]);
      default:
        // Passing the remainder instead of op selects the same base case while getSeed returns the
        // same value, because reducing a remainder again by that modulus leaves it unchanged.
        return super.dispatch(index, args);
    }
  }
}
