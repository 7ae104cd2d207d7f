/*
 * Pending request, identified by type and id and carrying a Bundle of extras, whose outcome lands
 * in a ResultSource. Subclasses parse a reply in handleBundle. setResult, toString and invoke all
 * pass into handleOp, which reduces the code modulo a seed-derived value. One case hands a zzp
 * payload to the result and another sets a plain value; each first logs at debug level if its tag
 * allows. A third case builds a description from id, type and a boolean fetched through invoke.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzp;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.LabelDecoder;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringRestorer;
import loader.StringUnmasker;
import loader.TextDecoder;

public abstract class MessageRequest<T> {

	/**
	 * Created along with the request, so callers can hold the result before any reply arrives.
	 */
	public final ResultSource<T> result = new ResultSource<>();
	public final int type;
	public final int id;
	public final Bundle extras;

	public MessageRequest(int type, int id, Bundle extras) {
		this.type = type;
		this.id = id;
		this.extras = extras;
	}

	public abstract void handleBundle(Bundle bundle);

	public final void setResult(T t) {
		handleOp(168567, t);
	}

	@Override
	public String toString() {
		return (String) handleOp(170975);
	}

	public Object invoke(int op, Object... args) {
		return handleOp(op, args);
	}

	private Object handleOp(int op, Object... args) {
		String text = null;
		switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 2: {
				zzp payload = (zzp) args[0];
				String tag = TextDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x6025),
						(short) (SeedGenerator.currentSeed() ^ 0xaf4));
				// Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled
				// for the tag.
				if (Log.isLoggable(tag, 3)) {
					String self = String.valueOf(this);
					String detail = String.valueOf(payload);
					// The capacity is only a size hint, covering both parts plus fixed room for
					// the decoded text; StringBuilder grows if needed.
					StringBuilder sb = new StringBuilder(self.length() + 14 + detail.length());
					short key = (short) (FastRandomSource.getSeed() ^ 0xffffd3d0);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int n = 0;
					while (stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.forChar(ch);
						// Each character's code is shifted by the key plus its position in the
						// string.
						codes[n] = codec.fromCode(key + n + codec.toCode(ch));
						n++;
					}
					Log.d(tag, sb.append(new String(codes, 0, n)).append(self)
							.append(StringUnmasker.unmask("", (short) (SlotStore.initSeed() ^ 0xffffd2e1),
									(short) (SlotStore.initSeed() ^ 0xffffb3d0)))
							.append(detail).toString());
				}
				// The payload goes to the result through its dispatch; no value of type T is set
				// here.
				this.result.dispatch(247740, payload);
				break;
			}
			case 3: {
				Object value = args[0];
				String tag = StringRestorer.restore("", (short) (RandomSource.nextInt() ^ 0xffff9fd3),
						(short) (RandomSource.nextInt() ^ 0xffffefd6));
				if (Log.isLoggable(tag, 3)) {
					String self = String.valueOf(this);
					String detail = String.valueOf(value);
					StringBuilder sb = new StringBuilder(self.length() + 16 + detail.length());
					short key = (short) (RandomSource2.nextValue() ^ 0xffffaed7);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int n = 0;
					while (stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.forChar(ch);
						codes[n] = codec.fromCode(codec.toCode(ch) - (key ^ n));
						n++;
					}
					Log.d(tag, sb.append(new String(codes, 0, n)).append(self)
							.append(LabelDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff81c2),
									(short) (FastRandomSource.getSeed() ^ 0xffff8dd0)))
							.append(detail).toString());
				}
				// The cast is unchecked, so a value of the wrong type surfaces only when a
				// consumer reads it as T.
				this.result.setResult((T) value);
				break;
			}
			case 2411: {
				int id = this.id;
				int type = this.type;
				// Re-enters handleOp; unboxing needs a Boolean back, and null would throw a
				// NullPointerException.
				boolean booleanValue = (Boolean) invoke(171122);
				// Output order is a decoded label, the id, decoded text, the type, decoded text,
				// the boolean, and a final decoded piece.
				StringBuilder sb = new StringBuilder(55)
						.append(TextDecoder.decodeAlt("", (short) (PcgRandom.nextSeed() ^ 0xffff8188),
								(short) (PcgRandom.nextSeed() ^ 0xffffd5b1))).append(id);
				short key = (short) (RandomSource.nextInt() ^ 0xffffe8f5);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int n = 0;
				while (stream.hasNext()) {
					int ch = stream.next();
					Codec codec = Codec.forChar(ch);
					codes[n] = codec.fromCode((key ^ n) + codec.toCode(ch));
					n++;
				}
				StringBuilder withId = sb.append(new String(codes, 0, n)).append(type);
				short key2 = (short) (PcgRandom.nextSeed() ^ 0xffff944a);
				int[] codes2 = new int["".length()];
				CharStream stream2 = new CharStream("");
				int n2 = 0;
				while (stream2.hasNext()) {
					int ch = stream2.next();
					Codec codec = Codec.forChar(ch);
					codes2[n2] = codec.fromCode(key2 + key2 + key2 + n2 + codec.toCode(ch));
					n2++;
				}
				StringBuilder withType = withId.append(new String(codes2, 0, n2)).append(booleanValue);
				short key3 = (short) (RandomSource.nextInt() ^ 0xffffb622);
				int[] codes3 = new int["\r".length()];
				CharStream stream3 = new CharStream("\r");
				int n3 = 0;
				while (stream3.hasNext()) {
					int ch = stream3.next();
					Codec codec = Codec.forChar(ch);
					// This piece is decoded from a single input character, each shifted down by
					// three times the key plus its position.
					codes3[n3] = codec.fromCode(codec.toCode(ch) - (key3 + key3 + key3 + n3));
					n3++;
				}
				text = withType.append(new String(codes3, 0, n3)).toString();
				break;
			}
			default:
				// Unhandled codes return null, and toString passes that null through as is.
				return null;
		}
		return text;
	}
}
