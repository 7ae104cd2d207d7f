/*
 * Static Uri and size predicates behind one selector switch that returns a Boolean, or null for
 * unmatched remainders; two branches combine other branches through recursive calls.
 */
package unnamed;

import android.net.Uri;

import app.loader.Codec;
import app.loader.CharStream;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.SecurityUtils;
import loader.StringDecoder;

public final class UriUtils2 {
	public static Object check(int selector, Object... arg) {
		Boolean result;
		switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 1: {
			Uri uri = (Uri) arg[0];
			// True when the first recursive check passes and the second fails; the second is only
			// evaluated if the first passed.
			result = (Boolean) check(102162, uri) && !(Boolean) check(109827, uri);
			break;
		}
		case 2: {
			Uri uri = (Uri) arg[0];
			boolean matches;
			if (uri != null) {
				String scheme = uri.getScheme();
				short key = (short) (EntropyState.getCachedValue() ^ 0xffffd3e0);
				short step = (short) (EntropyState.getCachedValue() ^ 0xffffd033);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int length = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.of(ch);
					codes[length] = codec.encode((length * step ^ key) + codec.decode(ch));
					length++;
				}
				// equals is called on the decoded string, so a null scheme or authority gives
				// false rather than an exception; the authority is only checked once the scheme
				// matches.
				if (new String(codes, 0, length).equals(scheme)) {
					String authority = uri.getAuthority();
					matches = StringDecoder.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffd76c)).equals(authority);
				} else {
					matches = false;
				}
			} else {
				matches = false;
			}
			result = matches;
			break;
		}
		case 3: {
			Uri uri = (Uri) arg[0];
			result = (Boolean) check(102162, uri) && (Boolean) check(109827, uri);
			break;
		}
		case 4: {
			int width = (Integer) arg[0];
			int height = (Integer) arg[1];
			// Integer.MIN_VALUE in either slot fails; otherwise, for example, 512 by 384 passes
			// and 513 by 10 fails.
			result = width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512
					&& height <= 384;
			break;
		}
		case 5:
			result = ((Uri) arg[0]).getPathSegments()
					.contains(SecurityUtils.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff8c2f),
							(short) (EntropyState.getCachedValue() ^ 0xffffb9de)));
			break;
		default:
			return null;
		}
		return result;
	}
}
