package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.RandomSource;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.FastRandomSource;

public final class Base64Encoder implements Dispatchable3{

	  public static Object dispatchStatic(int arg1, Object... args) {
		  switch (arg1 % (0xdfb3eda4 ^ FastRandomSource.getSeed()) ) {
		    case 3: {
		        // Characters 32 to 63 keep their own code as the value and 64 to 94 drop by 64, so
		        // '!' (33) gives 33 and 'A' (65) gives 1. Any other character goes to ParserUtils,
		        // and nothing is appended here.
		        char c = (char) (Character)args[0];
		        StringBuilder sb = (StringBuilder)args[1];
		        if (c >= 32 && c <= 63) {
		            sb.append(c);
		        } else if (c >= 64 && c <= 94) {
		            sb.append((char) (c - 64));
		        } else {
		            ParserUtils.dispatchStatic(12775, c);
		        }
		        break;
		    }
		    case 4: {
		        CharSequence charSequence = (CharSequence)args[0];
		        int offset = (Integer)args[1];
		        // At most four characters from offset are read; anything past offset + 3 is
		        // ignored.
		        final int srcLen = charSequence.length() - offset;

		        // An empty group cannot be decoded, so this path always ends in
		        // IllegalStateException.
		        if (srcLen == 0) {
		            final short nf = (short) (RandomSource.nextInt() ^ 0xffffd314);
		            final int[] chs = new int["".length()];
		            CharStream cr = new CharStream("");
		            int i = 0;

		            while (cr.hasNext()) {
		                final int x = cr.nextChar();
		                final Codec codec = Codec.select(x);
		                final int i2 = i;
		                chs[i2] = codec.encode(nf + i + codec.decode(x));
		                ++i;
		            }

		            throw new IllegalStateException(new String(chs, 0, i));
		        }
		        // Each value fills a 6-bit slot of a 24-bit group, and missing positions count as
		        // zero; values 1, 2, 3, 4 give 262144 + 8192 + 192 + 4 = 270532.
		        int chunk = (charSequence.charAt(offset) << 18) +
		                ((srcLen >= 2 ? charSequence.charAt(offset + 1) : '\0') << 12) +
		                ((srcLen >= 3 ? charSequence.charAt(offset + 2) : '\0') << 6) +
		                (srcLen >= 4 ? charSequence.charAt(offset + 3) : '\0');

		        // The group is cut into three bytes, so 270532 yields 4, 32 and 196. The output
		        // length is srcLen capped at 3.
		        char a = (char) (chunk >> 16 & 0xff);
		        char b = (char) (chunk >> 8 & 0xff);
		        char c1 = (char) (chunk & 0xff);

		        StringBuilder acc = new StringBuilder(3);

		        acc.append(a);
		        if (srcLen >= 2) {
		            acc.append(b);
		        }
		        if (srcLen >= 3) {
		            acc.append(c1);
		        }
		        return acc.toString();
		    }
		    case 5: {
		        ParserState state = (ParserState)args[0];
		        CharSequence input = (CharSequence)args[1];
		        // the closing call uses a different selector depending on how the block is left
		        int exitSelector = 229875;
		                try {
		                   final int len = input.length();
		                    // An empty input has nothing pending, but the finally block still runs
		                    // with the selector set here.
		                    if (len == 0) {
		                        exitSelector = 61311;
		                        return null;
		                    }
		                    if (len == 1) {
		                        // A single leftover character returns early when the state reports
		                        // zero and extraBitsSoFar is at most 2.
		                        state.dispatch(150702);
		                        final int extraBitsSoFar = ((Integer) ((BaseLayoutConfig) state.dispatch(71519)).dispatch(17879)) - ((Integer) state.dispatch(214537));
		                        if (((Integer) state.dispatch(10222)) == 0 && extraBitsSoFar <= 2) {
		                            exitSelector = 224767;
		                            return null;
		                        }
		                    }
		                    // More than four characters cannot form one group, so this fails
		                    // before any decoding.
		                    if (len > 4) {
		                        throw new IllegalStateException(SecurityUtils.decodeString("", (short)(SeedGenerator.initialSeed() ^ 0x3fd2), (short)(SeedGenerator.initialSeed() ^ 0x5250)));
		                    }
		                    int charsConsumed = len - 1;

		                    String eligibleCharBuf = (String) dispatchStatic(109826, input, 0);

		                    // The decoded text is held back only when the state flag is false and
		                    // at most two characters were consumed. Three or more free slots clear
		                    // the hold.
		                    boolean skipCharForNow = ! (boolean) state.dispatch(166019)
		                            && charsConsumed <= 2 ;
		                    if (charsConsumed <= 2) {
		                        state.dispatch(194121, ((Integer) state.dispatch(12771)) + charsConsumed);
		                        final int totalBits = ((Integer) ((BaseLayoutConfig) state.dispatch(40871)).dispatch(209429));
		                        final int bufferSlotsLeft = totalBits - ((Integer) state.dispatch(242631));
		                        if (bufferSlotsLeft >= 3) {
		                            state.dispatch(99623, ((Integer) state.dispatch(104715))+ eligibleCharBuf.length() );
		                            skipCharForNow = false;
		                        }
		                    }

		                    if (skipCharForNow) {
		                        state.dispatch(25551);
		                        // Holding back rewinds state.pos by charsConsumed so those
		                        // characters are read again.
		                        state.pos -= charsConsumed;
		                    } else {
		                        state.dispatch(91963, eligibleCharBuf);
		                    }
		                    exitSelector = 33217;
		                } finally {
		                	// Runs on every exit. A thrown exception keeps the initial selector
		                	// 229875, while each return sets its own selector first.
		                	state.dispatch(exitSelector, 0);
		                }
		                return null;
		    }
		    default:
		        return null;
		    }
		  return null;
	  }

	  private Object dispatchInstance(int arg1, Object... args) {
	    switch (arg1 % (0xdfb3eda4 ^ FastRandomSource.getSeed()) ) {
	      case 1:
	        return 4;
	      case 429:
	        ParserState state = (ParserState)args[0];
	        StringBuilder charBuf = new StringBuilder();
	        while (true) {
	          // The loop continues while the state reports more input, and state.pos advances past
	          // each character read.
	          if (!  ((Boolean) state.dispatch(153249))) {
	            break;
	          }

	          final char c = (Character) state.dispatch(68961);
	          dispatchStatic(104717, c, charBuf);
	          ++state.pos;
	          // Four buffered values are decoded, handed to the state and removed, and any extra
	          // values stay for the next group.
	          if (charBuf.length() >= 4) {
	            state.dispatch(17897,  (String) dispatchStatic(109826, charBuf, 0));
	            charBuf.delete(0, 4);
	            String b64Data = (String) state.dispatch(145582);
	            final int dataStartIndex = state.pos;
	            final int len = ((Integer)dispatch(5109)).intValue();
	            final int maybePadding = ((Integer)  ParserUtils.dispatchStatic(178794, b64Data, dataStartIndex, len)).intValue();
	            // If the ParserUtils result differs from the expected value, the state is notified
	            // and reading stops with the rest still in charBuf.
	            if (maybePadding != ((Integer)dispatch(173673)).intValue()) {
	              state.dispatch(76635, 0);
	              break;
	            }
	          }
	        }
	          dispatchStatic(114935, state, charBuf.append('\u001F'));
	        break;
	    }
	    return null;
	  }

	@Override
	public Object dispatch(int id, Object... args) {
		return dispatchInstance(id, args);
	}
}
