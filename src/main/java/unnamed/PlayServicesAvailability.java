/*
 * Reports whether the Play services package on the device can be used, and acts on that answer.
 * Each public method passes its arguments, with a fixed selector, to dispatch. Dispatch picks a
 * case from the selector's remainder and returns a boxed result, which the wrapper casts or
 * unboxes. Several cases query package metadata through reflective PackageManager calls whose
 * class, method and parameter names are rebuilt at run time by short character-shifting loops; a
 * NameNotFoundException becomes a fallback value or a logged status. Static fields carry state
 * between calls: a once-per-process cancel flag, a cached signature verdict, a switch that
 * bypasses the manifest check, and the version that check expects.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.UserManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import loader.CharShifter;
import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.KeyedDecoder;
import loader.LiteralDecoder;
import loader.NameDecoder;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import loader.SeedCache;
import app.loader.SeedGenerator;
import loader.SeedHolder;
import app.loader.SlotStore;
import loader.SplitKeyDecoder;
import loader.StringCipher;
import loader.StringScrambler;
import loader.StringUnpacker;
import loader.TokenDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PlayServicesAvailability {
	@Deprecated
	public static final int clientVersionCode;
	/**
	 * Written by case 8. It becomes true only when the looked-up package info is non-null, fails
	 * SignatureChecker with false and passes it with true. When the lookup throws
	 * NameNotFoundException it keeps its previous value, which starts as false.
	 */
	public static boolean googleSigned;
	/**
	 * Case 8 sets this after its first attempt, whether the attempt succeeded, logged a missing
	 * package or rethrew a failure. Once it is true, later calls reuse googleSigned and do no new
	 * lookup.
	 */
	public static boolean signatureChecked;
	/**
	 * Case 2 uses getAndSet so that only the first caller in the process reaches
	 * NotificationManager.cancel. The flag stays set even when the cancel is skipped or throws
	 * SecurityException.
	 */
	public static final AtomicBoolean notificationCancelled;
	/**
	 * Case 2 never touches this; case 9 only reads it and skips the manifest version check when it
	 * is true. Nothing in this class sets it, so it stays false unless other code changes it.
	 */
	public static final AtomicBoolean skipManifestCheck;

	/**
	 * The result of dispatch is discarded, so a selector that lands on the default case passes
	 * unnoticed here.
	 */
	@Deprecated
	public static void cancelNotification(Context context) {
		dispatch(76622, context);
	}

	/**
	 * Any exception raised inside dispatch leaves through rethrow, checked ones such as
	 * GooglePlayServicesRepairableException included. Such exceptions therefore escape this method
	 * although it declares none.
	 */
	@Deprecated
	public static void throwErrorForCode(Context context, int errorCode) {
		dispatch(104717, context, errorCode);
	}

	/**
	 * If the selector lands on the default case, dispatch returns null and intValue throws
	 * NullPointerException; any other non-Integer result fails the cast.
	 */
	@Deprecated
	public static int getInstalledVersion(Context context) {
		return ((Integer)dispatch(209432, context)).intValue();
	}

	/**
	 * The int travels boxed in the varargs array. A null result from the default case passes
	 * through as a null String.
	 */
	@Deprecated
	public static String getStatusString(int errorCode) {
		return (String)dispatch(25545, errorCode);
	}

	/**
	 * Both arguments travel in the varargs array, so minVersion is boxed here and unboxed again by
	 * the case that reads args[1].
	 */
	@Deprecated
	public static int checkGooglePlayServices(Context context, int minVersion) {
		return ((Integer)dispatch(86845, context, minVersion)).intValue();
	}

	/**
	 * Unboxing needs a Boolean result; a null from the default case throws NullPointerException.
	 */
	@Deprecated
	public static boolean isPlayStoreRecoverable(Context context, int errorCode) {
		return ((Boolean)dispatch(99616, context, errorCode)).booleanValue();
	}

	/**
	 * Takes only the context. Case 14 calls this method as part of its own check, so it can be
	 * reached from inside dispatch as well as from outside.
	 */
	@TargetApi(18)
	public static boolean isPlayServicesValidPackage(Context context) {
		return ((Boolean)dispatch(45983, context)).booleanValue();
	}

	/**
	 * Only the code is passed, with no context, so the receiving case can depend on the number
	 * alone.
	 */
	@Deprecated
	public static boolean isUserRecoverableError(int errorCode) {
		return ((Boolean)dispatch(166022, errorCode)).booleanValue();
	}

	/**
	 * Forwards uid and packageName in that order as args[1] and args[2].
	 */
	@Deprecated
	@TargetApi(19)
	public static boolean isPackageAllowed(Context context, int uid, String packageName) {
		return ((Boolean)dispatch(63863, context, uid, packageName)).booleanValue();
	}

	/**
	 * Case 10 also calls this method with a package name it rebuilds itself, re-entering dispatch
	 * under this selector.
	 */
	@TargetApi(21)
	public static boolean isPackageInstalling(Context context, String packageName) {
		return ((Boolean)dispatch(234982, context, packageName)).booleanValue();
	}

	// Runs the operation picked by the encoded selector.
	public static Object dispatch(int i, Object... args) {
		// The try covers the whole switch, so any Throwable, checked or not, reaches rethrow and
		// leaves without a throws clause.
		try {
			Object result = null;
			// The case is i modulo a divisor built from 0xdfb3eda4 and FastRandomSource.getSeed(),
			// so which selector reaches which case depends on that seed. Every selector passed in
			// this class is positive, and Java's remainder takes the sign of the dividend, so the
			// remainder is never negative. A remainder with no case label goes to default and
			// yields null.
			switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
				case 2:
					{
						// the notification is cancelled only once per process
						Context context = (Context) args[0];
						// getAndSet returns the old value. The first caller sees false and goes
						// on; every later caller sees true and leaves the switch with a null
						// result.
						if (notificationCancelled.getAndSet(true)) {
							break;
						}
						// The service name is rebuilt from a key that mixes
						// RandomMixer.nextRandomInt() with a constant.
						String service = StringCipher.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x1c2c));
						try {
							NotificationManager systemService = (NotificationManager) context.getSystemService(service);
							// A null service leaves nothing to cancel; the case still ends with a
							// null result.
							if (systemService != null) {
								systemService.cancel(10436);
							}
							break;
						} catch (SecurityException e) {
							break;
						}
					}
				case 3:
					{
						Context context = (Context) args[0];
						int errorCode = (Integer) args[1];
						// The AvailabilityResolver instance maps the incoming code to a status. A
						// status of 0 ends the case with a null result and throws nothing.
						int status = (Integer) ((AvailabilityResolver) AvailabilityResolver.getInstance(66432)).dispatch(247747, context, errorCode);
						if (status != 0) {
							AvailabilityResolver resolver = (AvailabilityResolver) AvailabilityResolver.getInstance(66432);
							String extra = CharShifter.shift("", (short) (RandomMixer.nextRandomInt() ^ 0x6c64));
							// For a nonzero status the resolver is asked for an Intent; the null
							// check below handles a null answer.
							Intent intent = (Intent) resolver.dispatch(163460, context, status, extra);
							StringBuilder builder = new StringBuilder();
							short key = (short) (SeedHolder.get() ^ 0x7b5f);
							// The message prefix is rebuilt one code point at a time. Each value
							// from CharStream goes through the Codec that Codec.select picks for
							// it, is lowered by twice the key plus its position, and is encoded
							// again. The array is sized to the source length, and the String takes
							// only the index entries actually written.
							int[] chars = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.nextChar();
								Codec codec = Codec.select(ch);
								chars[index] = codec.encode(codec.decode(ch) - (key + key + index));
								index++;
							}
							// The numeric status is appended after the rebuilt prefix, so for
							// status 2 the logged line ends in "2".
							String message = builder.append(new String(chars, 0, index)).append(status).toString();
							Log.e(DualKeyDecoder.decode("",
									(short) (SeedCache.get() ^ 0xfffff956), (short) (SeedCache.get() ^ 0xffffac16)), message);
							// Without an Intent the case throws the exception that carries only
							// the status. With one, it throws the repairable exception, which also
							// carries a rebuilt message and the Intent. Both are checked
							// exceptions that escape through rethrow.
							if (intent == null) {
								throw new GooglePlayServicesNotAvailableException(status);
							}
							throw new GooglePlayServicesRepairableException(status,
									NameDecoder.decodeName("",
									(short) (EntropyState.getCachedValue() ^ 0xffff9d8f)), intent);
						}
						break;
					}
				case 4:
					{
						Context context = (Context) args[0];
						// Stays 0 unless the reflective call returns package info, so a missing
						// package gives a result of 0 after a warning.
						int versionCode = 0;
						// break resolved skips the warning after a successful lookup. break lookup
						// or break reflect, taken on NameNotFoundException, lands on the warning
						// with versionCode still 0.
						resolved: {
							lookup: {
								PackageManager packageManager;
								PackageManager.NameNotFoundException e;
								try {
									if (false) {
										throw (PackageManager.NameNotFoundException) null;
									}
									packageManager = context.getPackageManager();
								} catch (PackageManager.NameNotFoundException e1) {
									e = e1;
									break lookup;
								}
								// Both key and step come from RandomSource.nextInt() mixed with
								// constants, so a change there changes every name rebuilt in this
								// case.
								short key = (short) (RandomSource.nextInt() ^ 0xffffc49a);
								short step = (short) (RandomSource.nextInt() ^ 0xffffe176);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.nextChar();
									Codec codec = Codec.select(ch);
									int decoded = codec.decode(ch);
									short[] table = KeyTable.values;
									// Operator precedence makes the shift table[index %
									// table.length] ^ (index * step + key). The modulus wraps the
									// table index, so a string longer than KeyTable.values reuses
									// its entries from the start.
									chars[index] = codec.encode(decoded - (table[index % table.length] ^ index * step + key));
									index++;
								}
								String targetPackage = new String(chars, 0, index);
								short key1 = (short) (RandomSource.nextInt() ^ 0xffff835c);
								short step1 = (short) (RandomSource.nextInt() ^ 0xffffab09);
								int[] chars1 = new int[""
										.length()];
								CharStream stream1 = new CharStream("");
								int index1 = 0;
								while (stream1.hasNext()) {
									int ch = stream1.nextChar();
									Codec codec = Codec.select(ch);
									int decoded = codec.decode(ch);
									short[] table = KeyTable.values;
									// Here the shifted value is added rather than subtracted, with
									// the XOR again taken against key1 + key1 + index1 * step1 as
									// a whole.
									chars1[index1] = codec.encode((table[index1 % table.length] ^ key1 + key1 + index1 * step1) + decoded);
									index1++;
								}
								String className = new String(chars1, 0, index1);
								reflect: {
									Class managerClass;
									Class[] parameterTypes;
									try {
										if (false) {
											throw (PackageManager.NameNotFoundException) null;
										}
										// Class.forName throws ClassNotFoundException, not
										// NameNotFoundException. That exception bypasses the local
										// catch, skips the warning fallback and reaches rethrow.
										managerClass = Class.forName(className);
										parameterTypes = new Class[2];
									} catch (PackageManager.NameNotFoundException e1) {
										e = e1;
										break reflect;
									}
									short key2 = (short) (SeedGenerator.currentSeed() ^ 0xffffd33b);
									int[] chars2 = new int["".length()];
									CharStream stream2 = new CharStream("");
									int index2 = 0;
									while (stream2.hasNext()) {
										int ch = stream2.nextChar();
										Codec codec = Codec.select(ch);
										chars2[index2] = codec.encode(codec.decode(ch) - (key2 ^ index2));
										index2++;
									}
									String parameterClassName = new String(chars2, 0, index2);
									Object[] arguments;
									try {
										if (false) {
											throw (PackageManager.NameNotFoundException) null;
										}
										parameterTypes[0] = Class.forName(parameterClassName);
										parameterTypes[1] = int.class;
										// The argument array matches the parameter types: the
										// rebuilt package name, then flags 0 as the int.
										arguments = new Object[]{targetPackage, 0};
									} catch (PackageManager.NameNotFoundException e1) {
										e = e1;
										break reflect;
									}
									short key3 = (short) (SlotStore.initSeed() ^ 0xfffff7e5);
									short step3 = (short) (SlotStore.initSeed() ^ 0xffff9266);
									int[] chars3 = new int["".length()];
									CharStream stream3 = new CharStream("");
									int index3 = 0;
									while (stream3.hasNext()) {
										int ch = stream3.nextChar();
										Codec codec = Codec.select(ch);
										chars3[index3] = codec.encode(codec.decode(ch) - (index3 * step3 ^ key3));
										index3++;
									}
									String methodName = new String(chars3, 0, index3);
									PackageInfo info;
									try {
										// getMethod finds public methods only, inherited ones
										// included. The invoke runs on the context's own
										// PackageManager.
										Method method = managerClass.getMethod(methodName, parameterTypes);
										Object value;
										try {
											method.setAccessible(true);
											value = method.invoke(packageManager, arguments);
										} catch (InvocationTargetException e1) {
											// Unwrapping the InvocationTargetException lets a
											// NameNotFoundException thrown by the invoked method
											// reach the catch below and take the warning path; any
											// other cause goes to rethrow.
											throw e1.getCause();
										}
										info = (PackageInfo) value;
									} catch (PackageManager.NameNotFoundException e1) {
										e = e1;
										break reflect;
									}
									// A successful lookup copies versionCode and jumps past the
									// warning.
									versionCode = info.versionCode;
									break resolved;
								}
							}
							String tag = DualKeyDecoder.unmask("", (short) (SeedGenerator.currentSeed() ^ 0xffffce39),
									(short) (SeedGenerator.currentSeed() ^ 0xffff893b));
							short key = (short) (SeedCache.get() ^ 0xffffe942);
							int[] chars = new int[""
									.length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.nextChar();
								Codec codec = Codec.select(ch);
								chars[index] = codec.encode((key ^ index) + codec.decode(ch));
								index++;
							}
							// Logs the warning with a tag and text rebuilt from keys; after it,
							// the case returns 0.
							Log.w(tag, new String(chars, 0, index));
						}
						result = versionCode;
						break;
					}
				case 5:
					// The code must arrive as an Integer; whatever ConnectionResult.x returns
					// becomes the result unchanged.
					result = ConnectionResult.x((Integer) args[0]);
					break;
				case 6:
					{
						Context context = (Context) args[0];
						short key = (short) (RandomSource.nextInt() ^ 0xffff8313);
						int[] chars = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							// The shift adds three times the key plus the position. For key k,
							// position 2 is raised by 3k + 2.
							chars[index] = codec.encode(key + key + key + index + codec.decode(ch));
							index++;
						}
						String packageName = new String(chars, 0, index);
						try {
							// Passes flags 3 to createPackageContext. A missing package ends the
							// case with a null result instead of an exception.
							result = context.createPackageContext(packageName, 3);
							break;
						} catch (PackageManager.NameNotFoundException e) {
							result = null;
							break;
						}
					}
				case 7:
					{
						Context context = (Context) args[0];
						lookup: {
							PackageManager packageManager;
							PackageManager.NameNotFoundException e;
							try {
								if (false) {
									throw (PackageManager.NameNotFoundException) null;
								}
								packageManager = context.getPackageManager();
							} catch (PackageManager.NameNotFoundException e1) {
								e = e1;
								break lookup;
							}
							// KeyedDecoder rebuilds the package name, which is the single argument
							// of the reflective call set up below.
							String packageName = KeyedDecoder.decode("",
									(short) (SeedGenerator.currentSeed() ^ 0xffffc70e));
							short key = (short) (RandomSource.nextInt() ^ 0xffffba78);
							int[] chars = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.nextChar();
								Codec codec = Codec.select(ch);
								int decoded = codec.decode(ch);
								short[] table = KeyTable.values;
								// Precedence groups this as table entry XOR (key + key + index),
								// and that sum is added to the decoded value.
								chars[index] = codec.encode((table[index % table.length] ^ key + key + index) + decoded);
								index++;
							}
							String className = new String(chars, 0, index);
							reflect: {
								Class managerClass;
								Class[] parameterTypes;
								try {
									if (false) {
										throw (PackageManager.NameNotFoundException) null;
									}
									managerClass = Class.forName(className);
									parameterTypes = new Class[1];
								} catch (PackageManager.NameNotFoundException e1) {
									e = e1;
									break reflect;
								}
								short key1 = (short) (SeedHolder.get() ^ 0x7006);
								short step1 = (short) (SeedHolder.get() ^ 0xf77);
								int[] chars1 = new int["".length()];
								CharStream stream1 = new CharStream("");
								int index1 = 0;
								while (stream1.hasNext()) {
									int ch = stream1.nextChar();
									Codec codec = Codec.select(ch);
									// Subtracts key1 plus the position and then step1. With key1 =
									// 5 and step1 = 2, position 3 is lowered by 10.
									chars1[index1] = codec.encode(codec.decode(ch) - (key1 + index1) - step1);
									index1++;
								}
								String parameterClassName = new String(chars1, 0, index1);
								Object[] arguments;
								try {
									if (false) {
										throw (PackageManager.NameNotFoundException) null;
									}
									parameterTypes[0] = Class.forName(parameterClassName);
									// One argument matches the single parameter type, so the
									// reflective method must take exactly one parameter of the
									// rebuilt class.
									arguments = new Object[]{packageName};
								} catch (PackageManager.NameNotFoundException e1) {
									e = e1;
									break reflect;
								}
								short key2 = (short) (SlotStore.initSeed() ^ 0xffff8c4a);
								short step2 = (short) (SlotStore.initSeed() ^ 0xffffdb9b);
								int[] chars2 = new int["".length()];
								CharStream stream2 = new CharStream("");
								int index2 = 0;
								while (stream2.hasNext()) {
									int ch = stream2.nextChar();
									Codec codec = Codec.select(ch);
									chars2[index2] = codec.encode(key2 + index2 + codec.decode(ch) + step2);
									index2++;
								}
								String methodName = new String(chars2, 0, index2);
								try {
									Method method = managerClass.getMethod(methodName, parameterTypes);
									Object value;
									try {
										method.setAccessible(true);
										value = method.invoke(packageManager, arguments);
									} catch (InvocationTargetException e1) {
										throw e1.getCause();
									}
									// The unlabeled break leaves the switch with the Resources as
									// the result. Only a NameNotFoundException leads past it to
									// the null below.
									result = (Resources) value;
									break;
								} catch (PackageManager.NameNotFoundException e1) {
									e = e1;
								}
							}
						}
						// Reached after a NameNotFoundException at any step of the lookup chain.
						result = null;
						break;
					}
				case 8:
					{
						// the Play Store signature is only checked once and then cached
						Context context = (Context) args[0];
						// When the check has already run, the whole lookup block is skipped and
						// the result comes from the cached googleSigned.
						boolean checked = signatureChecked;
						// allowed is never changed, so the result is false only when googleSigned
						// is false and PlatformChecks.dispatch(25542) returns true; in every other
						// case it is true.
						boolean allowed = true;
						done: {
							if (!checked) {
								Throwable e;
								failed: {
									PackageManager.NameNotFoundException notFound;
									missing: {
										PackageLookup packageLookup;
										try {
											try {
												if (false) {
													throw (PackageManager.NameNotFoundException) null;
												}
												// A NameNotFoundException here goes to the warning
												// path. Any other Throwable marks the check done and
												// is rethrown.
												packageLookup = PackageLookupProvider.get(context);
											} catch (PackageManager.NameNotFoundException e2) {
												notFound = e2;
												break missing;
											}
										} catch (Throwable e2) {
											e = e2;
											break failed;
										}
										short key = (short) (RandomSource.nextInt() ^ 0xffffb133);
										int[] chars = new int["".length()];
										CharStream stream = new CharStream("");
										int index = 0;
										while (stream.hasNext()) {
											int ch = stream.nextChar();
											Codec codec = Codec.select(ch);
											int decoded = codec.decode(ch);
											short[] table = KeyTable.values;
											// Precedence makes the subtrahend table entry XOR (key
											// + index), with the table index wrapping by its
											// length.
											chars[index] = codec.encode(decoded - (table[index % table.length] ^ key + index));
											index++;
										}
										String storePackage = new String(chars, 0, index);
										query: {
											try {
												try {
													if (false) {
														throw (PackageManager.NameNotFoundException) null;
													}
													// Asks the PackageLookup for the rebuilt package
													// name with flags 64.
													PackageInfo info = (PackageInfo) packageLookup.dispatch(125151, storePackage, 64);
													SignatureChecker checker = (SignatureChecker) SignatureChecker.dispatch(22991, context);
													// All three conditions must hold for true. With
													// SignatureChecker answering false for the false
													// call and true for the true call, googleSigned
													// becomes true; if both calls answer true, it is
													// false.
													if (info != null && !(Boolean) SignatureChecker.dispatch(137923, info, false)
															&& (Boolean) SignatureChecker.dispatch(137923, info, true)) {
														googleSigned = true;
													} else {
														googleSigned = false;
													}
												} catch (PackageManager.NameNotFoundException e2) {
													notFound = e2;
													break query;
												}
											} catch (Throwable e2) {
												e = e2;
												break failed;
											}
											// The flag is set only after googleSigned is written,
											// so a later call reads a settled verdict.
											signatureChecked = true;
											break done;
										}
									}
									// The NameNotFoundException path logs a warning that includes
									// the exception, then marks the check done without changing
									// googleSigned.
									String tag = StringUnpacker.unpack("",
											(short) (RandomSource.nextInt() ^ 0xffffb49b), (short) (RandomSource.nextInt() ^ 0xffff95ba));
									String message = StringCipher.decode("",
											(short) (RandomMixer.nextRandomInt() ^ 0xc05));
									try {
										Log.w(tag, message, notFound);
									} catch (Throwable e2) {
										e = e2;
										break failed;
									}
									signatureChecked = true;
									break done;
								}
								// An unexpected failure also marks the check done, so later calls
								// never retry. The failure itself is rethrown to this caller.
								signatureChecked = true;
								throw e;
							}
						}
						// Example: googleSigned false with PlatformChecks.dispatch(25542) true
						// gives false. googleSigned true gives true without consulting
						// PlatformChecks, because the left operand of && is already false.
						result = !googleSigned && ((Boolean) PlatformChecks.dispatch(25542)).booleanValue() ? false : allowed;
						break;
					}
				case 9:
					{
						Context context = (Context) args[0];
						int minVersion = (Integer) args[1];
						short key = (short) (SeedHolder.get() ^ 0x37d4);
						int[] chars = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							chars[index] = codec.encode(key + key + index + codec.decode(ch));
							index++;
						}
						// This tag is used by every warning this case logs.
						String tag = new String(chars, 0, index);
						try {
							// Probes that a resource string can be loaded. A failure only logs an
							// error, and the availability check goes on.
							context.getResources().getString(GmsStringResources.common_google_play_services_unknown_issue);
						} catch (Throwable e) {
							short key1 = (short) (EntropyState.getCachedValue() ^ 0xffff952e);
							int[] chars1 = new int[""
									.length()];
							CharStream stream1 = new CharStream("");
							int index1 = 0;
							while (stream1.hasNext()) {
								int ch = stream1.nextChar();
								Codec codec = Codec.select(ch);
								chars1[index1] = codec.encode(codec.decode(ch) - (key1 + key1 + index1));
								index1++;
							}
							Log.e(tag, new String(chars1, 0, index1));
						}
						String packageName = context.getPackageName();
						short key2 = (short) (EntropyState.getCachedValue() ^ 0xffffc587);
						short step2 = (short) (EntropyState.getCachedValue() ^ 0xfffff2e0);
						int[] chars2 = new int[""
								.length()];
						CharStream stream2 = new CharStream("");
						int index2 = 0;
						while (stream2.hasNext()) {
							int ch = stream2.nextChar();
							Codec codec = Codec.select(ch);
							chars2[index2] = codec.encode((index2 * step2 ^ key2) + codec.decode(ch));
							index2++;
						}
						// The rebuilt package name is both the comparison target for the manifest
						// check and the package whose info is looked up below.
						String servicesPackage = new String(chars2, 0, index2);
						// The manifest check runs only when the calling app is not that package
						// and skipManifestCheck is false.
						if (!servicesPackage.equals(packageName) && !skipManifestCheck.get()) {
							int manifestVersion = (Integer) ManifestMetadata.dispatch(109824, context);
							// A manifest value of 0 counts as missing. Any other value must equal
							// clientVersionCode: 12451000 passes, while 12000000 throws the
							// incorrect-value exception carrying 12000000.
							if (manifestVersion == 0) {
								throw new GooglePlayServicesMissingManifestValueException();
							}
							if (manifestVersion != clientVersionCode) {
								throw new GooglePlayServicesIncorrectManifestValueException(manifestVersion);
							}
						}
						boolean deviceChecked = PlatformChecks.checkDevice(context);
						int status = 1;
						int outcome = 0;
						int checkStore;
						// checkStore becomes 1 only when both PlatformChecks.checkDevice and
						// PlatformChecks.dispatch(30654, context) return false; it then acts as a
						// flag for the store checks further down.
						if (!deviceChecked && !(Boolean) PlatformChecks.dispatch(30654, context)) {
							checkStore = 1;
						} else {
							checkStore = 0;
						}
						// This check comes after the manifest check, so a manifest problem
						// surfaces before a negative minVersion does.
						Checks.checkArgument(minVersion >= 0);
						String ownPackage = context.getPackageName();
						PackageManager packageManager = context.getPackageManager();
						// Exits set the outcome: break invalid assigns status 9; break failed
						// keeps status, which is 1 unless set to 2 or 3 just before; break
						// available leaves outcome at 0. For example, a failed signature check
						// returns 9, and a version that is too low returns 2.
						available: {
							failed: {
								invalid: {
									PackageInfo storeInfo;
									storeChecked: {
										// The store package is queried only when checkStore is 1;
										// otherwise storeInfo is set to null and every later store
										// check is skipped.
										if (checkStore != 0) {
											short key3 = (short) (SlotStore.initSeed() ^ 0xffff9cc0);
											int[] chars3 = new int["".length()];
											CharStream stream3 = new CharStream("");
											int index3 = 0;
											while (stream3.hasNext()) {
												int ch = stream3.nextChar();
												Codec codec = Codec.select(ch);
												chars3[index3] = codec.encode(key3 + index3 + codec.decode(ch));
												index3++;
											}
											String storePackage = new String(chars3, 0, index3);
											short key4 = (short) (RandomSource.nextInt() ^ 0xffffd222);
											short step4 = (short) (RandomSource.nextInt() ^ 0xffff9813);
											int[] chars4 = new int[""
													.length()];
											CharStream stream4 = new CharStream("");
											int index4 = 0;
											while (stream4.hasNext()) {
												int ch = stream4.nextChar();
												Codec codec = Codec.select(ch);
												int decoded = codec.decode(ch);
												short[] table = KeyTable.values;
												// Precedence makes the subtrahend table entry XOR
												// (index4 * step4 + key4).
												chars4[index4] = codec.encode(decoded - (table[index4 % table.length] ^ index4 * step4 + key4));
												index4++;
											}
											String storeClassName = new String(chars4, 0, index4);
											storeLookup: {
												Class managerClass;
												Class[] parameterTypes;
												PackageManager.NameNotFoundException e;
												try {
													if (false) {
														throw (PackageManager.NameNotFoundException) null;
													}
													managerClass = Class.forName(storeClassName);
													parameterTypes = new Class[2];
												} catch (PackageManager.NameNotFoundException e1) {
													e = e1;
													break storeLookup;
												}
												short key5 = (short) (SeedCache.get() ^ 0xffff88eb);
												short step5 = (short) (SeedCache.get() ^ 0xffffb515);
												int[] chars5 = new int[""
														.length()];
												CharStream stream5 = new CharStream("");
												int index5 = 0;
												while (stream5.hasNext()) {
													int ch = stream5.nextChar();
													Codec codec = Codec.select(ch);
													int decoded = codec.decode(ch);
													short[] table = KeyTable.values;
													chars5[index5] = codec.encode((table[index5 % table.length] ^ key5 + key5 + index5 * step5) + decoded);
													index5++;
												}
												String parameterClassName = new String(chars5, 0, index5);
												storeQuery: {
													Object[] arguments;
													try {
														if (false) {
															throw (PackageManager.NameNotFoundException) null;
														}
														parameterTypes[0] = Class.forName(parameterClassName);
														parameterTypes[1] = int.class;
														// Queries the store package with flags 8256.
														arguments = new Object[]{storePackage, 8256};
													} catch (PackageManager.NameNotFoundException e1) {
														e = e1;
														break storeQuery;
													}
													short key6 = (short) (EntropyState.getCachedValue() ^ 0xffff8534);
													int[] chars6 = new int[""
															.length()];
													CharStream stream6 = new CharStream("");
													int index6 = 0;
													while (stream6.hasNext()) {
														int ch = stream6.nextChar();
														Codec codec = Codec.select(ch);
														chars6[index6] = codec.encode(codec.decode(ch) - (key6 ^ index6));
														index6++;
													}
													String methodName = new String(chars6, 0, index6);
													try {
														Method method = managerClass.getMethod(methodName, parameterTypes);
														Object value;
														try {
															method.setAccessible(true);
															value = method.invoke(packageManager, arguments);
														} catch (InvocationTargetException e1) {
															throw e1.getCause();
														}
														storeInfo = (PackageInfo) value;
														// A successful query jumps past the warning to the
														// services lookup.
														break storeChecked;
													} catch (PackageManager.NameNotFoundException e1) {
														e = e1;
													}
												}
											}
											String ownName = String.valueOf(ownPackage);
											short key7 = (short) (EntropyState.getCachedValue() ^ 0xfffff5c2);
											short step7 = (short) (EntropyState.getCachedValue() ^ 0xffffb236);
											int[] chars7 = new int[""
													.length()];
											CharStream stream7 = new CharStream("");
											int index7 = 0;
											while (stream7.hasNext()) {
												int ch = stream7.nextChar();
												Codec codec = Codec.select(ch);
												chars7[index7] = codec.encode(codec.decode(ch) - (index7 * step7 ^ key7));
												index7++;
											}
											// A missing store package logs the caller's package
											// name with a rebuilt suffix, then breaks to invalid,
											// giving 9.
											Log.w(tag, ownName.concat(new String(chars7, 0, index7)));
											break invalid;
										}
										storeInfo = null;
									}
									String servicesClassName = DualKeyDecoder.unmask("",
											(short) (RandomMixer.nextRandomInt() ^ 0xa6e), (short) (RandomMixer.nextRandomInt() ^ 0x10a6));
									servicesLookup: {
										Class managerClass;
										Class[] parameterTypes;
										PackageManager.NameNotFoundException e;
										try {
											if (false) {
												throw (PackageManager.NameNotFoundException) null;
											}
											managerClass = Class.forName(servicesClassName);
											parameterTypes = new Class[2];
										} catch (PackageManager.NameNotFoundException e1) {
											e = e1;
											break servicesLookup;
										}
										String parameterClassName = KeyedDecoder.unmask("", (short) (FastRandomSource.getSeed() ^ 0xffff9e77));
										Class[] types;
										Object[] arguments;
										try {
											if (false) {
												throw (PackageManager.NameNotFoundException) null;
											}
											parameterTypes[0] = Class.forName(parameterClassName);
											parameterTypes[1] = int.class;
											types = parameterTypes;
											// The services package is queried with flags 64; a
											// NameNotFoundException here falls through to the
											// warning that gives status 1.
											arguments = new Object[]{servicesPackage, 64};
										} catch (PackageManager.NameNotFoundException e1) {
											e = e1;
											break servicesLookup;
										}
										short key8 = (short) (EntropyState.getCachedValue() ^ 0xffffe3a1);
										int[] chars8 = new int["".length()];
										CharStream stream8 = new CharStream("");
										int index8 = 0;
										while (stream8.hasNext()) {
											int ch = stream8.nextChar();
											Codec codec = Codec.select(ch);
											chars8[index8] = codec.encode(key8 + key8 + key8 + index8 + codec.decode(ch));
											index8++;
										}
										String methodName = new String(chars8, 0, index8);
										servicesQuery: {
											PackageInfo servicesInfo;
											try {
												Method method = managerClass.getMethod(methodName, types);
												Object value;
												try {
													method.setAccessible(true);
													value = method.invoke(packageManager, arguments);
												} catch (InvocationTargetException e1) {
													throw e1.getCause();
												}
												servicesInfo = (PackageInfo) value;
											} catch (PackageManager.NameNotFoundException e1) {
												e = e1;
												break servicesQuery;
											}
											SignatureChecker checker = (SignatureChecker) SignatureChecker.dispatch(22991, context);
											// The services package must pass SignatureChecker with
											// true, or the result is 9.
											if (!(Boolean) SignatureChecker.dispatch(137923, servicesInfo, true)) {
												String ownName = String.valueOf(ownPackage);
												short key9 = (short) (SeedCache.get() ^ 0xffff8467);
												int[] chars9 = new int[""
														.length()];
												CharStream stream9 = new CharStream("");
												int index9 = 0;
												while (stream9.hasNext()) {
													int ch = stream9.nextChar();
													Codec codec = Codec.select(ch);
													chars9[index9] = codec.encode(codec.decode(ch) - (key9 + key9 + key9 + index9));
													index9++;
												}
												Log.w(tag, ownName.concat(new String(chars9, 0, index9)));
												break invalid;
											}
											if (checkStore != 0) {
												// storeInfo comes from the reflective call's return
												// value, so it is checked for null before its
												// signatures are read.
												Checks.checkNotNull(storeInfo);
												if (!(Boolean) SignatureChecker.dispatch(137923, storeInfo, true)) {
													String ownName = String.valueOf(ownPackage);
													short key10 = (short) (SlotStore.initSeed() ^ 0xffff8c34);
													int[] chars10 = new int[""
															.length()];
													CharStream stream10 = new CharStream("");
													int index10 = 0;
													while (stream10.hasNext()) {
														int ch = stream10.nextChar();
														Codec codec = Codec.select(ch);
														int decoded = codec.decode(ch);
														short[] table = KeyTable.values;
														chars10[index10] = codec.encode((table[index10 % table.length] ^ key10 + key10 + index10) + decoded);
														index10++;
													}
													Log.w(tag, ownName.concat(new String(chars10, 0, index10)));
													break invalid;
												}
											}
											if (checkStore != 0 && storeInfo != null
													&& !storeInfo.signatures[0].equals(servicesInfo.signatures[0])) {
												String ownName = String.valueOf(ownPackage);
												short key11 = (short) (EntropyState.getCachedValue() ^ 0xffff9feb);
												short step11 = (short) (EntropyState.getCachedValue() ^ 0xffffada2);
												int[] chars11 = new int[""
														.length()];
												CharStream stream11 = new CharStream("");
												int index11 = 0;
												while (stream11.hasNext()) {
													int ch = stream11.nextChar();
													Codec codec = Codec.select(ch);
													chars11[index11] = codec.encode(codec.decode(ch) - (key11 + index11) - step11);
													index11++;
												}
												Log.w(tag, ownName.concat(new String(chars11, 0, index11)));
												break invalid;
											}
											// Both numbers go through the same
											// VersionCodes.dispatch(199213, ...) mapping before
											// comparison. If the mapped installed version is 10
											// and the mapped minimum is 12, the result is 2.
											if (((Integer) VersionCodes.dispatch(199213, servicesInfo.versionCode)).intValue()
													< ((Integer) VersionCodes.dispatch(199213, minVersion)).intValue()) {
												int versionCode = servicesInfo.versionCode;
												StringBuilder builder = new StringBuilder()
														.append(StringScrambler.unscramble("",
														(short) (RandomSource.nextInt() ^ 0xffff9f2c), (short) (RandomSource.nextInt() ^ 0xffffcf33)))
														.append(ownPackage)
														.append(StringCipher.unmask("",
														(short) (SeedCache.get() ^ 0xffffe208))).append(minVersion);
												short key12 = (short) (SeedGenerator.currentSeed() ^ 0xffffb0e4);
												short step12 = (short) (SeedGenerator.currentSeed() ^ 0xffff8b96);
												int[] chars12 = new int["".length()];
												CharStream stream12 = new CharStream("");
												int index12 = 0;
												while (stream12.hasNext()) {
													int ch = stream12.nextChar();
													Codec codec = Codec.select(ch);
													chars12[index12] = codec.encode(key12 + index12 + codec.decode(ch) - step12);
													index12++;
												}
												// The log line joins a prefix, the caller's package,
												// a separator, minVersion, more text and the raw
												// installed versionCode.
												Log.w(tag,
														builder.append(new String(chars12, 0, index12)).append(versionCode)
														.toString());
												status = 2;
												break failed;
											}
											ApplicationInfo applicationInfo = servicesInfo.applicationInfo;
											appInfoReady: {
												// When the package info carries no ApplicationInfo,
												// a second reflective query with flags 0 fetches it.
												// A NameNotFoundException there logs through Log.wtf
												// and gives status 1.
												if (applicationInfo == null) {
													String infoClassName = StringCipher.decode("",
															(short) (SlotStore.initSeed() ^ 0xffff96b5));
													PackageManager.NameNotFoundException notFound;
													appInfoLookup: {
														Class lookupClass;
														Class[] lookupTypes;
														try {
															if (false) {
																throw (PackageManager.NameNotFoundException) null;
															}
															lookupClass = Class.forName(infoClassName);
															lookupTypes = new Class[2];
														} catch (PackageManager.NameNotFoundException e2) {
															notFound = e2;
															break appInfoLookup;
														}
														String lookupParameterClassName = CharShifter.shift("",
																(short) (RandomMixer.nextRandomInt() ^ 0x694f));
														Class[] lookupParameters;
														Object[] lookupArguments;
														try {
															if (false) {
																throw (PackageManager.NameNotFoundException) null;
															}
															lookupTypes[0] = Class.forName(lookupParameterClassName);
															lookupTypes[1] = int.class;
															lookupParameters = lookupTypes;
															lookupArguments = new Object[]{servicesPackage, 0};
														} catch (PackageManager.NameNotFoundException e2) {
															notFound = e2;
															break appInfoLookup;
														}
														String lookupMethodName = TokenDecoder.decode("",
																(short) (SeedCache.get() ^ 0xffffe426));
														try {
															Method method = lookupClass.getMethod(lookupMethodName, lookupParameters);
															Object value;
															try {
																method.setAccessible(true);
																value = method.invoke(packageManager, lookupArguments);
															} catch (InvocationTargetException e2) {
																throw e2.getCause();
															}
															applicationInfo = (ApplicationInfo) value;
															break appInfoReady;
														} catch (PackageManager.NameNotFoundException e2) {
															notFound = e2;
														}
													}
													Log.wtf(tag,
															String.valueOf(ownPackage)
															.concat(DualKeyDecoder.decode("",
															(short) (SeedGenerator.currentSeed() ^ 0xffffc9d0),
															(short) (SeedGenerator.currentSeed() ^ 0xfffffc0e))), notFound);
													break failed;
												}
											}
											// The class and field names are rebuilt, then the
											// field is read reflectively from applicationInfo.
											String infoClass = NameDecoder.decodeName("",
													(short) (SeedHolder.get() ^ 0x418b));
											String fieldName = TokenDecoder.decodePair("", (short) (RandomSource.nextInt() ^ 0xffffadc5),
													(short) (RandomSource.nextInt() ^ 0xffffe79b));
											Object enabled;
											try {
												Class<?> fieldOwner = Class.forName(infoClass);
												Field field;
												// The constant condition always selects getField, so
												// the field must be public. A failure during the
												// read leaves enabled as null.
												if (1 != 0) {
													field = fieldOwner.getField(fieldName);
												} else {
													field = fieldOwner.getDeclaredField(fieldName);
												}
												field.setAccessible(true);
												enabled = field.get(applicationInfo);
											} catch (Throwable e1) {
												enabled = null;
											}
											// A false field value gives status 3; a true value
											// leaves the outcome at 0.
											if (!(Boolean) enabled) {
												status = 3;
												break failed;
											}
											break available;
										}
									}
									// Reached when the services query threw NameNotFoundException.
									// It logs the caller's package with a suffix and gives status
									// 1.
									String ownName = String.valueOf(ownPackage);
									short key13 = (short) (FastRandomSource.getSeed() ^ 0xffffeca6);
									short step13 = (short) (FastRandomSource.getSeed() ^ 0xfffffaf7);
									int[] chars13 = new int[""
											.length()];
									CharStream stream13 = new CharStream("");
									int index13 = 0;
									while (stream13.hasNext()) {
										int ch = stream13.nextChar();
										Codec codec = Codec.select(ch);
										int decoded = codec.decode(ch);
										short[] table = KeyTable.values;
										chars13[index13] = codec.encode((table[index13 % table.length] ^ key13 + key13 + index13 * step13) + decoded);
										index13++;
									}
									Log.w(tag, ownName.concat(new String(chars13, 0, index13)));
									break failed;
								}
								// Reached only through break invalid.
								status = 9;
							}
							outcome = status;
						}
						// The boxed outcome is 0, 1, 2, 3 or 9.
						result = outcome;
						break;
					}
				case 10:
					{
						Context context = (Context) args[0];
						int errorCode = (Integer) args[1];
						boolean recoverable = true;
						// Code 18 gives true and code 1 defers to isPackageInstalling; any other
						// code, such as 2, gives false.
						if (errorCode != 18) {
							if (errorCode == 1) {
								short key = (short) (SeedHolder.get() ^ 0x3d7b);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.nextChar();
									Codec codec = Codec.select(ch);
									chars[index] = codec.encode(codec.decode(ch) - (key ^ index));
									index++;
								}
								// The package name is rebuilt here, and the public method
								// re-enters dispatch with its own selector.
								recoverable = isPackageInstalling(context, new String(chars, 0, index));
							} else {
								recoverable = false;
							}
						}
						result = recoverable;
						break;
					}
				case 11:
					{
						Context context = (Context) args[0];
						boolean restricted;
						// When SdkVersionChecks.checkSdk(188999) is false, the case returns false
						// without touching any service.
						if ((Boolean) SdkVersionChecks.checkSdk(188999)) {
							Object systemService = context.getSystemService(SplitKeyDecoder.decode("",
									(short) (RandomSource.nextInt() ^ 0xffffa0cb), (short) (RandomSource.nextInt() ^ 0xffff9be8)));
							// The service is checked for null before the cast to UserManager.
							Checks.checkNotNull(systemService);
							Bundle applicationRestrictions = ((UserManager) systemService)
									.getApplicationRestrictions(context.getPackageName());
							if (applicationRestrictions != null) {
								short key = (short) (EntropyState.getCachedValue() ^ 0xffffda27);
								short step = (short) (EntropyState.getCachedValue() ^ 0xffffbca7);
								int[] chars = new int["".length()];
								CharStream stream = new CharStream("");
								int index = 0;
								while (stream.hasNext()) {
									int ch = stream.nextChar();
									Codec codec = Codec.select(ch);
									chars[index] = codec.encode(codec.decode(ch) - (key + index) + step);
									index++;
								}
								// Reads a string from the restrictions Bundle under a rebuilt key;
								// Bundle.getString gives null when the key is absent.
								String value = applicationRestrictions.getString(new String(chars, 0, index));
								short key1 = (short) (RandomMixer.nextRandomInt() ^ 0x335);
								int[] chars1 = new int["".length()];
								CharStream stream1 = new CharStream("");
								int index1 = 0;
								while (stream1.hasNext()) {
									int ch = stream1.nextChar();
									Codec codec = Codec.select(ch);
									chars1[index1] = codec.encode((key1 ^ index1) + codec.decode(ch));
									index1++;
								}
								// The rebuilt constant is the receiver of equals, so a null value
								// from a missing key compares as false instead of throwing.
								if (new String(chars1, 0, index1).equals(value)) {
									restricted = true;
								} else {
									restricted = false;
								}
							} else {
								restricted = false;
							}
						} else {
							restricted = false;
						}
						result = restricted;
						break;
					}
				case 12:
					{
						int errorCode = (Integer) args[0];
						// These are exactly the nonzero statuses case 9 can return. For example, 3
						// gives true and 18 gives false.
						result = errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
						break;
					}
				case 13:
					// Forwards context, uid and package name, cast from their slots in args, and
					// returns the Boolean unchanged.
					result = PackageUidChecks.matches((Context) args[0], (Integer) args[1], (String) args[2]);
					break;
				case 14:
					{
						Context context = (Context) args[0];
						String packageName = (String) args[1];
						short key = (short) (EntropyState.getCachedValue() ^ 0xffffe85d);
						int[] chars = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							chars[index] = codec.encode(key + key + key + index + codec.decode(ch));
							index++;
						}
						// This decides which field test runs at the end: the plain field value for
						// the rebuilt package name, or the field combined with
						// isPlayServicesValidPackage for any other package.
						boolean isServices = packageName.equals(new String(chars, 0, index));
						// The installer-session search runs only when
						// SdkVersionChecks.checkSdk(194110) is true.
						boolean sessionsSupported = (Boolean) SdkVersionChecks.checkSdk(194110);
						boolean installing = false;
						finished: {
							failed: {
								Exception e;
								checkInfo: {
									if (sessionsSupported) {
										// looks for a pending installer session of the package
										PackageManager packageManager;
										// An Exception anywhere in the session search breaks to
										// failed. That ends the case with false and skips the
										// ApplicationInfo fallback.
										try {
											packageManager = context.getPackageManager();
										} catch (Exception e1) {
											e = e1;
											break failed;
										}
										short key1 = (short) (SeedCache.get() ^ 0xffffe15d);
										int[] chars1 = new int[""
												.length()];
										CharStream stream1 = new CharStream("");
										int index1 = 0;
										while (stream1.hasNext()) {
											int ch = stream1.nextChar();
											Codec codec = Codec.select(ch);
											chars1[index1] = codec.encode(codec.decode(ch) - (key1 + key1 + key1 + index1));
											index1++;
										}
										String className = new String(chars1, 0, index1);
										Class managerClass;
										Class[] parameterTypes;
										Object[] arguments;
										try {
											managerClass = Class.forName(className);
											// The reflective method takes no parameters, and its
											// result is cast to PackageInstaller.
											parameterTypes = new Class[0];
											arguments = new Object[0];
										} catch (Exception e1) {
											e = e1;
											break failed;
										}
										String methodName = NameDecoder.decodeMember("",
												(short) (SlotStore.initSeed() ^ 0xffff9115));
										List<PackageInstaller.SessionInfo> allSessions;
										try {
											Method method = managerClass.getMethod(methodName, parameterTypes);
											Object value;
											try {
												method.setAccessible(true);
												value = method.invoke(packageManager, arguments);
											} catch (InvocationTargetException e1) {
												throw e1.getCause();
											}
											allSessions = ((PackageInstaller) value).getAllSessions();
										} catch (Exception e1) {
											e = e1;
											break failed;
										}
										Iterator<PackageInstaller.SessionInfo> iterator = allSessions.iterator();
										// When the sessions run out, break checkInfo moves to the
										// ApplicationInfo fallback. A session whose app package
										// equals packageName sets installing to true and ends the
										// case. Because packageName is the receiver of equals, a
										// session with a null app package simply does not match.
										do {
											if (!iterator.hasNext()) {
												break checkInfo;
											}
										} while (!packageName.equals(iterator.next().getAppPackageName()));
										installing = true;
										break finished;
									}
								}
								// The fallback queries ApplicationInfo for packageName with flags
								// 8192; a NameNotFoundException ends the case with false.
								PackageManager packageManager = context.getPackageManager();
								String className = LiteralDecoder.decode("",
										(short) (RandomSource.nextInt() ^ 0xffffc7fc), (short) (RandomSource.nextInt() ^ 0xffffd63a));
								Class managerClass;
								Class[] parameterTypes;
								try {
									if (false) {
										throw (PackageManager.NameNotFoundException) null;
									}
									managerClass = Class.forName(className);
									parameterTypes = new Class[2];
								} catch (PackageManager.NameNotFoundException e1) {
									e = e1;
									break failed;
								}
								String parameterClassName = StringScrambler.unscramble("", (short) (SeedHolder.get() ^ 0x5a79),
										(short) (SeedHolder.get() ^ 0x4ea4));
								Class[] types;
								Object[] arguments;
								try {
									if (false) {
										throw (PackageManager.NameNotFoundException) null;
									}
									parameterTypes[0] = Class.forName(parameterClassName);
									parameterTypes[1] = int.class;
									types = parameterTypes;
									arguments = new Object[]{packageName, 8192};
								} catch (PackageManager.NameNotFoundException e1) {
									e = e1;
									break failed;
								}
								String methodName = StringCipher.unmask("", (short) (FastRandomSource.getSeed() ^ 0xfffffa0c));
								ApplicationInfo info;
								try {
									Method method = managerClass.getMethod(methodName, types);
									Object value;
									try {
										method.setAccessible(true);
										value = method.invoke(packageManager, arguments);
									} catch (InvocationTargetException e1) {
										throw e1.getCause();
									}
									info = (ApplicationInfo) value;
								} catch (PackageManager.NameNotFoundException e1) {
									e = e1;
									break failed;
								}
								// For the rebuilt package name, the result is the reflectively
								// read field itself.
								if (isServices) {
									String infoClass = StringUnpacker.unpack("",
											(short) (SlotStore.initSeed() ^ 0xffffe4b8), (short) (SlotStore.initSeed() ^ 0xffffb5fb));
									String fieldName = StringCipher.decode("", (short) (SeedHolder.get() ^ 0x7385));
									Object enabled;
									try {
										Class<?> fieldOwner = Class.forName(infoClass);
										Field field;
										// The constant condition always selects getField, so only
										// a public field can be read.
										if (1 != 0) {
											field = fieldOwner.getField(fieldName);
										} else {
											field = fieldOwner.getDeclaredField(fieldName);
										}
										field.setAccessible(true);
										enabled = field.get(info);
									} catch (Throwable e1) {
										try {
											if (false) {
												throw (PackageManager.NameNotFoundException) null;
											}
											enabled = null;
										} catch (PackageManager.NameNotFoundException e2) {
											e = e2;
											break failed;
										}
									}
									try {
										if (false) {
											throw (PackageManager.NameNotFoundException) null;
										}
										installing = (Boolean) enabled;
									} catch (PackageManager.NameNotFoundException e1) {
										e = e1;
									}
								} else {
									String infoClass = CharShifter.shift("",
											(short) (SeedHolder.get() ^ 0x4d18));
									short key2 = (short) (SeedGenerator.currentSeed() ^ 0xffffa265);
									int[] chars2 = new int["".length()];
									CharStream stream2 = new CharStream("");
									int index2 = 0;
									while (stream2.hasNext()) {
										int ch = stream2.nextChar();
										Codec codec = Codec.select(ch);
										chars2[index2] = codec.encode(codec.decode(ch) - (key2 + key2 + index2));
										index2++;
									}
									String fieldName = new String(chars2, 0, index2);
									Object enabled;
									try {
										Class<?> fieldOwner = Class.forName(infoClass);
										Field field;
										if (1 != 0) {
											field = fieldOwner.getField(fieldName);
										} else {
											field = fieldOwner.getDeclaredField(fieldName);
										}
										field.setAccessible(true);
										enabled = field.get(info);
									} catch (Throwable e1) {
										try {
											if (false) {
												throw (PackageManager.NameNotFoundException) null;
											}
											enabled = null;
										} catch (PackageManager.NameNotFoundException e2) {
											e = e2;
											break failed;
										}
									}
									try {
										if (false) {
											throw (PackageManager.NameNotFoundException) null;
										}
										// Example: field true and isPlayServicesValidPackage false
										// gives true. A false field gives false without calling
										// isPlayServicesValidPackage.
										if ((Boolean) enabled && !isPlayServicesValidPackage(context)) {
											installing = true;
										}
									} catch (PackageManager.NameNotFoundException e1) {
										e = e1;
									}
								}
							}
						}
						// Still false after any break to failed.
						result = installing;
						break;
					}
				default:
					// Returns null directly. Wrappers that unbox this result throw
					// NullPointerException.
					return null;
			}
			return result;
		} catch (Throwable undeclared) {
			// The wrapped call never returns normally. Writing throw in front of it lets the
			// compiler accept the catch block as ending the method.
			throw rethrow(undeclared);
		}
	}

	static {
		// Runs once when the class is initialized, before any dispatch case can read these fields;
		// both flags start false.
		clientVersionCode = 12451000;
		notificationCancelled = new AtomicBoolean();
		skipManifestCheck = new AtomicBoolean();
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so the cast does no check and the compiler treats the throw as unchecked.
		// The RuntimeException return type exists only so callers can write throw rethrow(x).
		throw (T) thrown;
	}
}
