/*
 * Background task that loads saved user sessions and reports to a LoginCallback when it finishes.
 * Its steps include moving stored preference entries into SessionManager, restoring user statuses
 * from preference files, and re-storing one secret in encrypted form. Every method hands a fixed
 * selector to handle, which reduces it by a runtime value and runs the matching case. Selectors no
 * case handles are passed on to AsyncTaskBase.invoke. The main case sets userIds before anything
 * else, and the case that restores per-user status iterates that list, so it depends on userIds
 * being filled first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import android.os.AsyncTask;

import java.util.List;
import java.util.Map;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedProvider;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;

public class SessionLoadTask extends AsyncTaskBase {

	/**
	 * Filled from SessionManager at the start of the main background case; the status-restoring
	 * case iterates it.
	 */
	public List<Integer> userIds;

	/**
	 * May be null, so the completion case checks it before calling onStep.
	 */
	public LoginCallback callback;

	/**
	 * Passed back unchanged to callback.onStep so the caller can tell which request finished.
	 */
	public int requestId;

	public Context context;

	// The selector is reduced by a runtime key before it is dispatched.
	private Object handle(int selector, Object... args) {
		// Only case 2 assigns result; every other case that is handled here returns null after the
		// switch.
		Void result = null;
		// Reduced once and reused, so the default branch passes the reduced value, not the
		// original selector, to the parent.
		int reduced = selector % (0x5eca1f1a ^ Entropy.lazyHash());
		switch (reduced) {
			case 2:
				result = runBackground((Void[]) args[0]);
				break;
			case 9:
				onProgressUpdate((Void) args[0]);
				break;
			case 14: {
				this.userIds = SessionManager.getInstance().getUserIds();
				this.prepareSession();
				this.migratePreferences();
				// Each loop of this form builds a string one code point at a time: it maps the
				// code point through CodeStrategy, shifts it using a derived key, the position and
				// sometimes a KeyTable entry, then maps it back; codes has one slot per input
				// char.
				short key = (short) (SeedStore.nextInt() ^ 0x13b9);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int c = cursor.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					int code = strategy.toValue(c);
					short[] table = KeyTable.KEYS;
					codes[length] = strategy.fromValue((table[length % table.length] ^ key + key + length) + code);
					length++;
				}
				this.log(new String(codes, 0, length));
				this.log(ByteHelper.decode("", (short) (SeedStore.nextInt() ^ 0x59b0)));
				this.log(ByteHelper.decodeAlt("", (short) (BitHash.nextShort() ^ 0xffffe88b)));
				short key2 = (short) (SeedSource.getSeed() ^ 0xffffeb8b);
				int[] codes2 = new int["".length()];
				CharCursor cursor2 = new CharCursor("");
				int length2 = 0;
				while (cursor2.hasNext()) {
					int c = cursor2.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					int code = strategy.toValue(c);
					short[] table = KeyTable.KEYS;
					codes2[length2] = strategy.fromValue(code - (table[length2 % table.length] ^ key2 + length2));
					length2++;
				}
				this.log(new String(codes2, 0, length2));
				this.log(StringDecoder.decodePair("", (short) (TwisterRandom.getSeed() ^ 0x3fe4), (short) (TwisterRandom.getSeed() ^ 0x7a6b)));
				// A null or empty user list skips the per-user lines; each user adds three log
				// lines ending in its uid.
				List<LocalHealowUser> users = SessionManager.getInstance().getUsers();
				if (users != null && !users.isEmpty()) {
					for (LocalHealowUser user : users) {
						this.log(ApkUtils.decode("", (short) (SeedSource.getSeed() ^ 0xffff991b)) + user.getHealowUid());
						this.log(AppUtils.decode("", (short) (SeedSource.getSeed() ^ 0xffffd3cd)) + user.getHealowUid());
						this.log(ApkUtils.decodePair("", (short) (Entropy.lazyHash() ^ 0xccb), (short) (Entropy.lazyHash() ^ 0x60da)) + user.getHealowUid());
					}
				}
				// Written last, so the flag is set only after session preparation, migration and
				// logging have returned without throwing.
				Prefs.getSecure().putBoolean(AppEnvironment.decodePair("", (short) (TwisterRandom.getSeed() ^ 0x3726), (short) (TwisterRandom.getSeed() ^ 0x2c41)), true);
				break;
			}
			case 15: {
				SessionManager instance = SessionManager.getInstance();
				// Mode 0 is Context.MODE_PRIVATE.
				SharedPreferences sharedPreferences = this.context.getSharedPreferences(StringDecoder.decodePairAlt("", (short) (TwisterRandom.getSeed() ^ 0x297a), (short) (TwisterRandom.getSeed() ^ 0x41a6)), 0);
				short key = (short) (BitHash.nextShort() ^ 0xffffceb4);
				short step = (short) (BitHash.nextShort() ^ 0xffffd63c);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int c = cursor.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					int code = strategy.toValue(c);
					short[] table = KeyTable.KEYS;
					codes[length] = strategy.fromValue(code - (table[length % table.length] ^ length * step + key));
					length++;
				}
				// An absent key gives the empty default, which the isEmpty check below treats as
				// no stored user.
				String primaryJson = sharedPreferences.getString(new String(codes, 0, length), "");
				String secondaryJson = sharedPreferences.getString(ApkSignatures.decodeStringAlt("", (short) (TwisterRandom.getSeed() ^ 0xc57), (short) (TwisterRandom.getSeed() ^ 0x1626)), "");
				LocalHealowUser secondaryUser = null;
				LocalHealowUser primaryUser;
				if (!TextUtils.isEmpty(primaryJson)) {
					// JSON is parsed only from non-empty text, and a null parse result leaves the
					// user's status unchanged.
					primaryUser = new JsonParser().fromJson(primaryJson, LocalHealowUser.class);
				} else {
					primaryUser = null;
				}
				if (primaryUser != null) {
					instance.setUserStatus(primaryUser.getHealowUid(), 1);
				}
				if (!TextUtils.isEmpty(secondaryJson)) {
					secondaryUser = new JsonParser().fromJson(secondaryJson, LocalHealowUser.class);
				}
				if (secondaryUser != null) {
					instance.setSecondaryUser(secondaryUser.getHealowUid(), 1);
				}
				short flagKey = (short) (Prng.getSeed() ^ 0xffff86cc);
				int[] flagCodes = new int["".length()];
				CharCursor flagCursor = new CharCursor("");
				int flagLength = 0;
				while (flagCursor.hasNext()) {
					int c = flagCursor.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					flagCodes[flagLength] = strategy.fromValue((flagKey ^ flagLength) + strategy.toValue(c));
					flagLength++;
				}
				String flagName = new String(flagCodes, 0, flagLength);
				// Defaults to false when missing, and is copied under the same name into the
				// default store.
				boolean flag = sharedPreferences.getBoolean(flagName, false);
				Prefs.getDefault().putBoolean(flagName, flag);
				String secretName = ApkUtils.decodePairAlt("", (short) (PcgRandom.getSeed() ^ 0x7faa), (short) (PcgRandom.getSeed() ^ 0x7a7c));
				String secret = sharedPreferences.getString(secretName, "");
				// Only a non-empty secret is encrypted with a KeyStoreCipher and stored under the
				// same name in the encrypted store; this case does not remove the original entry.
				if (!TextUtils.isEmpty(secret)) {
					KeyStoreCipher cipher = new KeyStoreCipher(HealowApplication.getInstance(), new DeviceIdentityProvider());
					Prefs.getEncrypted().putString(secretName, cipher.encrypt(secret));
				}
				break;
			}
			case 16: {
				String prefsName = (String) args[0];
				SharedPreferences sharedPreferences = this.context.getSharedPreferences(prefsName, 0);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				// Every entry with a non-null key is removed from the file. It is first copied
				// into SessionManager only when its value is non-null and its key matches none of
				// four names, compared ignoring case.
				for (Map.Entry entry : sharedPreferences.getAll().entrySet()) {
					migrate: {
						if (entry.getKey() != null && entry.getValue() != null) {
							String entryKey = (String) entry.getKey();
							short key = (short) (Prng.getSeed() ^ 0xffff8882);
							int[] codes = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int c = cursor.next();
								CodeStrategy strategy = CodeStrategy.of(c);
								codes[length] = strategy.fromValue(key + length + strategy.toValue(c));
								length++;
							}
							if (!entryKey.equalsIgnoreCase(new String(codes, 0, length)) && !((String) entry.getKey())
									.equalsIgnoreCase(AppEnvironment.decode("", (short) (Prng.getSeed() ^ 0xffff8927)))) {
								String entryKey2 = (String) entry.getKey();
								short key2 = (short) (PcgRandom.getSeed() ^ 0x4cd8);
								short offset2 = (short) (PcgRandom.getSeed() ^ 0x41ba);
								int[] codes2 = new int["".length()];
								CharCursor cursor2 = new CharCursor("");
								int length2 = 0;
								while (cursor2.hasNext()) {
									int c = cursor2.next();
									CodeStrategy strategy = CodeStrategy.of(c);
									codes2[length2] = strategy.fromValue(strategy.toValue(c) - (key2 + length2) - offset2);
									length2++;
								}
								if (!entryKey2.equalsIgnoreCase(new String(codes2, 0, length2)) && !((String) entry.getKey())
										.equalsIgnoreCase(SignatureUtil.decode("", (short) (Entropy.lazyHash() ^ 0x6578)))) {
									// Values are stored as text through toString, so booleans and
									// numbers reach SessionManager as strings under the same prefs
									// name.
									SessionManager.getInstance().putValue((String) entry.getKey(), entry.getValue().toString(), prefsName);
									editor.remove((String) entry.getKey());
									// Leaves the labelled block after the copy and removal, which
									// skips the fallback removal below.
									break migrate;
								}
							}
						}
						// Reached for excluded keys and null values, which are removed without
						// being copied.
						if (entry.getKey() != null) {
							editor.remove((String) entry.getKey());
						}
					}
					// apply runs once per entry inside the loop, each time writing the edits made
					// so far asynchronously.
					editor.apply();
				}
				break;
			}
			case 17: {
				// Lets the base class finish its post-execute work before the callback is told.
				super.onPostExecute((Void) args[0]);
				LoginCallback callback = this.callback;
				if (callback != null) {
					callback.onStep(this.requestId);
				}
				break;
			}
			case 18: {
				Context context = this.context;
				short key = (short) (SeedStore.nextInt() ^ 0x5612);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int c = cursor.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					int code = strategy.toValue(c);
					short[] table = KeyTable.KEYS;
					codes[length] = strategy.fromValue((table[length % table.length] ^ key + key + length) + code);
					length++;
				}
				// Reads the whole file once, then looks up one key per user id, built from a fixed
				// prefix followed by the id.
				Map all = context.getSharedPreferences(new String(codes, 0, length), 0).getAll();
				for (Integer userId : this.userIds) {
					Object value = all.get(ByteHelper.decode("", (short) (SeedProvider.getSeed() ^ 0xffffd638)) + userId);
					// A missing key counts as false, and only a stored true marks the user with
					// status 1.
					if (value != null ? ((Boolean) value).booleanValue() : false) {
						SessionManager.getInstance().setUserStatus(userId, 1);
					}
				}
				break;
			}
			default:
				return super.invoke(reduced, args);
		}
		return result;
	}

	@Override
	public Object doInBackground(Object[] params) {
		// Wraps params in a one-element array so the whole array arrives as args[0].
		return handle(119903, new Object[]{params});
	}

	@Override
	public void onPostExecute(Object v) {
		handle(204546, v);
	}

	public Void runBackground(Void... voids) {
		return (Void) handle(16471, new Object[]{voids});
	}

	public final void migratePreferences() {
		handle(2366);
	}

	public final void log(String message) {
		handle(18824, message);
	}

	@Override
	public Object invoke(int selector, Object... args) {
		return handle(selector, args);
	}

	public void onProgressUpdate(Void voids) {
		handle(35282, voids);
	}

	public final void prepareSession() {
		handle(199853);
	}

	/**
	 * Stores what the background and completion steps need; userIds stays unset until the
	 * background work runs.
	 */
	public SessionLoadTask(Context context, LoginCallback callback, int requestId) {
		super();
		this.context = context;
		this.callback = callback;
		this.requestId = requestId;
	}
}
