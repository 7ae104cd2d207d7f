/*
 * Keeps a Bundle of string, double and long values in one SharedPreferences entry as a JSON array
 * string, loading it lazily and caching the result. getBundle parses each array element into a
 * key, a type tag and a value string, logging and skipping bad entries. saveBundle writes every
 * non-null value back with a tag chosen by its class, or removes the entry when the bundle is
 * empty, then replaces the cache. The host supplies the preferences and, through its runtime
 * services, the loggers.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.loader.RandomMixer;
import app.loader.CharStream;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.PcgRandom;
import loader.TextDecoder;
import app.loader.Codec;
import app.loader.ReflectionUtils;
import app.loader.RandomSource2;
import app.loader.SlotStore;
import app.loader.FastRandomSource;
import app.loader.ApkFormat;
import app.loader.ZipUtil;
import app.loader.ByteUtils;
import app.loader.BinaryUtils;
import app.loader.ApkSignatures;
import app.loader.EntropyState;
import app.loader.KeyTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BundlePrefs {
	public final ComponentHost host;
	/**
	 * Name of the single preference entry that holds the whole bundle.
	 */
	public final String prefsKey;
	/**
	 * Cached bundle; stays null until getBundle or saveBundle sets it.
	 */
	public Bundle bundle;
	/**
	 * Fallback returned when nothing is stored or the stored text is not a JSON array.
	 */
	public final Bundle emptyBundle;

	public BundlePrefs(ComponentHost host, String str, Bundle bundle) {
		this.host = host;
		// The key text is built by shifting each code point by 2*s plus its index. The array is
		// sized by UTF-16 length, but only the i slots written are used.
		short s = (short) (RandomMixer.nextRandomInt() ^ 0x21d8);
		int[] iArr = new int["".length()];
		CharStream stream = new CharStream("");
		int i = 0;
		while (stream.hasNext()) {
			int codePoint = stream.nextChar();
			Codec select = Codec.select(codePoint);
			iArr[i] = select.encode(select.decode(codePoint) - (s + s + i));
			i++;
		}
		this.prefsKey = new String(iArr, 0, i);
		// The derived key is checked before any read or write relies on it.
		Checks.checkNotEmpty(this.prefsKey);
		this.emptyBundle = new Bundle();
	}

	public abstract Object dispatch(int op, Object... args);

	/**
	 * Parses preferences only on the first call; after that the cached bundle is returned without
	 * reading preferences again.
	 */
	public final Bundle getBundle() {
		if(this.bundle == null) {
			String str = ((SharedPreferences) this.host.dispatch(97054)).getString(this.prefsKey, null);
			// A null default means no entry exists, so parsing is skipped and the fallback is
			// used.
			if(str != null) {
				try {
					Bundle bundle = new Bundle();
					JSONArray jSONArray = new JSONArray(str);
					// Each element is an object with three fields: the bundle key, a type tag and
					// the value as text.
					for(int i = 0; i < jSONArray.length(); i++) {
						// a broken entry is reported and skipped, the others are still read
						try {
							JSONObject jSONObject = jSONArray.getJSONObject(i);
							String stringAlt = SignatureVerifier.decodeStringAlt("", ((short) (RandomSource2.nextInt2() ^ 0xffffd680)), ((short) (RandomSource2.nextInt2() ^ 0xffffcdb0)));
							String key = jSONObject.getString(stringAlt);
							short s = (short) (RandomSource.nextInt() ^ 0xfffff1df);
							int[] iArr = new int["\n".length()];
							CharStream stream = new CharStream("\n");
							int j = 0;
							while (stream.hasNext()) {
								int codePoint = stream.nextChar();
								Codec select = Codec.select(codePoint);
								iArr[j] = select.encode(s + j + select.decode(codePoint));
								j++;
							}
							String type = jSONObject.getString(new String(iArr, 0, j));

							char c = 65535;
							// The hashCode switch only narrows the candidate tags, and equals
							// confirms the match. If no tag matches, c keeps 65535 and falls to
							// the logging default below.
							switch(type.hashCode()) {
								case 100:
									if (type.equals(ZipUtil.decodeString("", ((short) (PcgRandom.nextSeed() ^ 0xffffd20b))))) {
										c = 1;
										break;
									}
									break;
								case 108:
									if (type.equals(ApkFormat.decodeText("", ((short) (FastRandomSource.getSeed() ^ 0xffffc41d)), ((short) (FastRandomSource.getSeed() ^ 0xffffff4b))))) {
										c = 2;
										break;
									}
									break;
								case 115: {
									short s3 = (short) (SeedGenerator.currentSeed() ^ 0x3dfa);
									short s4 = (short) (SeedGenerator.currentSeed() ^ 0x5b57);
									int[] iArr2 = new int["".length()];
									CharStream stream2 = new CharStream("");
									int k = 0;
									while (stream2.hasNext()) {
										int codePoint = stream2.nextChar();
										Codec select = Codec.select(codePoint);
										short[] keys = KeyTable.keys;
										iArr2[k] = select.encode(select.decode(codePoint) - (keys[k % keys.length] ^ k * s4 + s3));
										k++;
									}
									if (type.equals(new String(iArr2, 0, k))) {
										c = 0;
										break;
									}
									break;
								}
								default:
									break;
							}
							short s5 = (short) (SlotStore.currentSlot() ^ 0xffffe876);
							short s6 = (short) (SlotStore.currentSlot() ^ 0xfffff0f1);
							int[] iArr3 = new int["".length()];
							CharStream stream3 = new CharStream("");
							int m = 0;
							while (stream3.hasNext()) {
								int codePoint = stream3.nextChar();
								Codec select = Codec.select(codePoint);
								iArr3[m] = select.encode(select.decode(codePoint) - (m * s6 ^ s5));
								m++;
							}
							// The field name for the value is rebuilt for each entry, the same way
							// for every type.
							String valueKey = new String(iArr3, 0, m);
							switch(c) {
								case 0:
									bundle.putString(key, jSONObject.getString(valueKey));
									break;
								case 1:
									// Numbers are stored as text, so "1.5" becomes 1.5. Malformed
									// text throws NumberFormatException, which the catch below
									// logs, skipping only this entry.
									bundle.putDouble(key, Double.parseDouble(jSONObject.getString(valueKey)));
									break;
								case 2:
									bundle.putLong(key, Long.parseLong(jSONObject.getString(valueKey)));
									break;
								default: {
									// An unknown type tag is logged together with the tag, and the
									// entry is not added.
									Logger3 logger = (Logger3) this.host.runtime.getServices().dispatch(38311);
									short s7 = (short) (PcgRandom.nextSeed() ^ 0xffff8e5c);
									short s8 = (short) (PcgRandom.nextSeed() ^ 0xffff8aa1);
									int[] iArr4 = new int["".length()];
									CharStream stream4 = new CharStream("");
									int n = 0;
									while (stream4.hasNext()) {
										int codePoint = stream4.nextChar();
										Codec select = Codec.select(codePoint);
										iArr4[n] = select.encode(select.decode(codePoint) - (s7 + n) + s8);
										n++;
									}
									logger.dispatch(199214, new String(iArr4, 0, n), type);
								}
							}
						} catch (JSONException e) {
							((Logger3) this.host.runtime.getServices().dispatch(209429)).dispatch(71513, ReflectionUtils.decodeLiteral("", (((short) (RandomMixer.nextRandomInt() ^ 0x2c16)))));
						} catch (NumberFormatException e2) {
							((Logger3) this.host.runtime.getServices().dispatch(209429)).dispatch(71513, ReflectionUtils.decodeLiteral("", (((short) (RandomMixer.nextRandomInt() ^ 0x2c16)))));
						}
					}
					// This runs only after the whole loop finishes, so a failure parsing the outer
					// array leaves the cache null.
					this.bundle = bundle;
				} catch (JSONException e3) {
					// The stored text is not a JSON array, so the failure is logged and nothing
					// from it is kept.
					Logger3 logger = (Logger3) this.host.runtime.getServices().dispatch(97053);
					short s = (short) (RandomMixer.nextRandomInt() ^ 0x997);
					int[] iArr = new int["".length()];
					CharStream stream = new CharStream("");
					int i = 0;
					while (stream.hasNext()) {
						int codePoint = stream.nextChar();
						Codec select = Codec.select(codePoint);
						iArr[i] = select.encode(s + s + s + i + select.decode(codePoint));
						i++;
					}
					logger.dispatch(206875, new String(iArr, 0, i));
				}

			}
			// This covers both a missing entry and unreadable text. Because the fallback is
			// cached, later calls do not retry the read.
			if(this.bundle == null) {
				this.bundle = this.emptyBundle;
			}
		}
		return this.bundle;
	}

	public final void saveBundle(Bundle bundle) {
		// A null argument is treated as an empty bundle, which removes the entry.
		if(bundle == null) {
			bundle = new Bundle();
		}
		SharedPreferences.Editor edit = ((SharedPreferences) this.host.dispatch(183890)).edit();
		// Removing the entry means a later fresh load finds no entry and uses the fallback
		// instead.
		if(bundle.size() == 0) {
			edit.remove(this.prefsKey);
		} else {
			String key = this.prefsKey;
			JSONArray jSONArray = new JSONArray();
			for(String str : bundle.keySet()) {
				Object obj = bundle.get(str);
				// Null values are dropped without logging.
				if(obj != null) {
					try {
						JSONObject jSONObject = new JSONObject();
						short s = (short) (FastRandomSource.getSeed() ^ 0xffffab92);
						int[] iArr = new int["".length()];
						CharStream stream = new CharStream("");
						int i = 0;
						while (stream.hasNext()) {
							int codePoint = stream.nextChar();
							Codec select = Codec.select(codePoint);
							iArr[i] = select.encode(select.decode(codePoint) - (s + s + s + i));
							i++;
						}
						JSONObject put = jSONObject.put(new String(iArr, 0, i), str);
						// Values are written with String.valueOf; for example, Long 42 becomes
						// "42", which Long.parseLong turns back into 42.
						JSONObject put2 = put.put(TextDecoder.decode("", ((short) (SeedGenerator.currentSeed() ^ 0x74be))), String.valueOf(obj));
						String stringAlt = BinaryUtils.decodeText("", ((short) (RandomSource.nextInt() ^ 0xffffe9a0)), ((short) (RandomSource.nextInt() ^ 0xffffc915)));
						// The type tag is chosen from the runtime class; String, Long and Double
						// each get their own tag under the stringAlt field.
						if(obj instanceof String) {
							short s5 = (short) (SeedGenerator.currentSeed() ^ 0xa62);
							short s6 = (short) (SeedGenerator.currentSeed() ^ 0x65);
							int[] iArr2 = new int["".length()];
							CharStream stream2 = new CharStream("");
							int j = 0;
							while (stream2.hasNext()) {
								int codePoint = stream2.nextChar();
								Codec select = Codec.select(codePoint);
								iArr2[j] = select.encode(s5 + j + select.decode(codePoint) + s6);
								j++;
							}
							put = put2.put(stringAlt, new String(iArr2, 0, j));
						} else if(obj instanceof Long) {
							short s5 = (short) (PcgRandom.nextSeed() ^ 0xffffe279);
							int[] iArr2 = new int["".length()];
							CharStream stream2 = new CharStream("");
							int j = 0;
							while (stream2.hasNext()) {
								int codePoint = stream2.nextChar();
								Codec select = Codec.select(codePoint);
								short[] keys = KeyTable.keys;
								iArr2[j] = select.encode(select.decode(codePoint) - (keys[j % keys.length] ^ s5 + j));
								j++;
							}
							put = put2.put(stringAlt, new String(iArr2, 0, j));
						} else if(obj instanceof Double) {
							put = put2.put(stringAlt, ApkFormat.decodeName("", ((short) (RandomSource.nextInt() ^ 0xffff9ce4)), ((short) (RandomSource.nextInt() ^ 0xffff9734))));
						} else {
							// unsupported value types are reported and left out
							((Logger3) this.host.runtime.getServices().dispatch(206875)).dispatch(53636, ByteUtils.decode("", (((short) (FastRandomSource.getSeed() ^ 0xffffab47)))), obj.getClass());
							// continue skips the append below, so an unsupported value never
							// reaches the array.
							continue;
						}
						// The entry is appended only after all three puts succeed. A JSONException
						// from any put is caught below and logged with the exception, and only
						// that entry is lost.
						jSONArray.put(put);
					} catch (JSONException e) {
						((Logger3) this.host.runtime.getServices().dispatch(181335)).dispatch(242632, ApkSignatures.decodeString("", (((short) (EntropyState.getCachedValue() ^ 0xffff9525)))), e);
					}
				}
			}
			// The whole array is stored as one string under prefsKey, replacing any earlier value.
			edit.putString(key, jSONArray.toString());
		}
		// apply writes the change to memory at once and to disk in the background.
		edit.apply();
		// The cache now holds the bundle passed in (or the empty substitute), so getBundle returns
		// that instance itself.
		this.bundle = bundle;
	}
}
