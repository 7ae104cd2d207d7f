/*
 * Looks up the advertising identifier and limit-ad-tracking flag by binding to a system service,
 * and can report how each lookup went on a background thread. An AdIdFetcher keeps its binding
 * state under its own monitor: connecting binds through a BlockingServiceConnection, waits up to
 * ten seconds for the binder, and wraps it as an AdIdService whose two reads form an AdIdInfo. A
 * DisconnectTimer thread, guarded by a separate lock, waits on a latch and acts on the fetcher if
 * it is not released within the timeout. Every entry point passes an int selector to a dispatch
 * method, and checked exceptions leave through rethrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import loader.KeyProvider;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public class AdIdFetcher {
	/**
	 * Kept separate from the fetcher's monitor, which connect and read hold for their whole run,
	 * so replacing or cancelling the timer takes only this lock.
	 */
	public final Object mAutoDisconnectTaskLock;
	/**
	 * The application context replaces the caller's context when shouldUseAdIdCache is true and
	 * one exists. The same context is used to bind and to unbind.
	 */
	@GuardedBy("this")
	public final Context mContext;
	/**
	 * Set only after both the bind and the binder wait succeed, and cleared by unbind. Reads check
	 * it before using mAdIdService.
	 */
	@GuardedBy("this")
	public boolean mConnected;
	/**
	 * Kept so that unbinding passes the same connection instance that was bound.
	 */
	@GuardedBy("this")
	public BlockingServiceConnection mServiceConnection;
	/**
	 * Binder wrapper used for getId and isLimitAdTrackingEnabled. It is null whenever unbind has
	 * cleared the state.
	 */
	@GuardedBy("this")
	public AdIdService mAdIdService;
	/**
	 * The current timer thread, or null if none has been created. Its expired flag lets a read
	 * tell an automatic disconnect apart from an explicit one.
	 */
	@GuardedBy("mAutoDisconnectTaskLock")
	public AdIdFetcher.DisconnectTimer mCloseTask;
	/**
	 * A zero or negative value means no timer is ever created. The one-shot static path passes -1.
	 */
	public final long mDisconnectTimeoutMs;
	/**
	 * Chooses which service action the bind intent uses.
	 */
	public final boolean mShouldUseGoogleEsf;

	/**
	 * Only the context is checked for null. The cache flag affects nothing here except which
	 * context is stored.
	 */
	public AdIdFetcher(Context context, long disconnectTimeoutInMs, boolean shouldUseAdIdCache, boolean shouldUseGoogleEsf) {
		this.mAutoDisconnectTaskLock = new Object();
		Preconditions2.checkNotNull(context);
		if(shouldUseAdIdCache) {
			Context applicationContext = context.getApplicationContext();
			if(applicationContext != null) {
				context = applicationContext;
			}
		}

		this.mContext = context;
		this.mConnected = false;
		this.mDisconnectTimeoutMs = disconnectTimeoutInMs;
		this.mShouldUseGoogleEsf = shouldUseGoogleEsf;
	}

	@Override
	public void finalize() {
		this.dispatch(109833);
	}

	/**
	 * The selector is reduced modulo 0xdfb3eda4 ^ KeyProvider.getSeed(), so which case a caller's
	 * number reaches depends on that seed. Unmatched values return null. Any Throwable, checked
	 * ones included, leaves unchanged through rethrow.
	 */
	private Object dispatch(int method, Object... args) {
		try {
			Object result = null;
			switch(method % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
				case 1: {
					// unbinds the service and clears the connection state
					short seed = (short)(RandomSource2.nextInt2() ^ 0xffffd558);
					short offset = (short)(RandomSource2.nextInt2() ^ 0xffffd0f4);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while(stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.forChar(ch);
						codes[count] = codec.encode(codec.decode(ch) - (seed + count) + offset);
						count++;
					}
					String keyStr_1 = new String(codes, 0, count);
					Preconditions2.checkOp(155804, keyStr_1);
					// Taking the monitor keeps an unbind from interleaving with a connect or a
					// read that uses the same fields.
					synchronized(this) {
						// With no context or no connection nothing happens, so calling this again
						// after a disconnect does no harm.
						if(this.mContext != null && this.mServiceConnection != null) {
							try {
								// The unbind call is made only while connected, but the fields
								// below are cleared in either case.
								if(this.mConnected) {
									ConnectionBinder.getInstance().invoke(84284, this.mContext, this.mServiceConnection);
								}
							} catch (Throwable unbindError) {
								// Unbind failures are logged at info level and swallowed, so the
								// state is still reset below.
								short tagSeed = (short)(RandomMixer.nextRandomInt() ^ 0xffff9290);
								int[] tagCodes = new int["".length()];
								CharStream tagStream = new CharStream("");
								int tagCount = 0;
								while(tagStream.hasNext()) {
									int ch = tagStream.next();
									Codec codec = Codec.forChar(ch);
									tagCodes[tagCount] = codec.encode((tagSeed ^ tagCount) + codec.decode(ch));
									tagCount++;
								}
								String logTag = new String(tagCodes, 0, tagCount);
								Log.i(logTag, ElfUtils.decodeName("", (short)(RandomSource.nextValue() ^ 0x4067)), unbindError);
							}

							// All three fields are reset together, so a later read sees a
							// disconnected fetcher and goes down the reconnect path.
							this.mConnected = false;
							this.mAdIdService = null;
							this.mServiceConnection = null;
						}
					}
					break;
				}
				case 2: {
					// reads the id info, reconnecting when the disconnect timer has expired
					String keyStr_1 = ReflectionUtils.decodeString("", (short)(SeedGenerator.currentSeed() ^ 0x1101));
					Preconditions2.checkOp(155804, keyStr_1);
					// The whole read runs under the monitor, so an unbind cannot null mAdIdService
					// between the check and the calls.
					synchronized(this) {
						if(!this.mConnected) {
							synchronized(this.mAutoDisconnectTaskLock) {
								AdIdFetcher.DisconnectTimer closeTask = this.mCloseTask;
								// A disconnected fetcher reconnects only if a timer exists and has
								// expired. An explicit disconnect, or having no timer at all
								// (timeout of zero or less), gives an IOException instead.
								if(closeTask == null || !closeTask.expired) {
									short seed = (short)(SeedGenerator.currentSeed() ^ 0x978);
									short offset = (short)(SeedGenerator.currentSeed() ^ 0x50c);
									int[] codes = new int["".length()];
									CharStream stream = new CharStream("");
									int count = 0;
									while(stream.hasNext()) {
										int ch = stream.next();
										Codec codec = Codec.forChar(ch);
										codes[count] = codec.encode(seed + count + codec.decode(ch) + offset);
										count++;
									}
									String errMsg = new String(codes, 0, count);
									throw new IOException(errMsg);
								}
							}

							try {
								// Any connect failure is wrapped in an IOException that keeps the
								// original as its cause.
								invoke(242634, false);
							} catch (Exception connectError) {
								short seed = (short)(RandomMixer.nextRandomInt() ^ 0xffff8317);
								short offset = (short)(RandomMixer.nextRandomInt() ^ 0xffffaa2b);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int count = 0;
								while(stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.forChar(ch);
									codes[count] = codec.encode(codec.decode(ch) - (seed + count) - offset);
									count++;
								}
								String errMsg = new String(codes, 0, count);
								throw new IOException(errMsg, connectError);
							}

							// Guards against a connect attempt that returned without setting
							// mConnected.
							if(!this.mConnected) {
								short seed = (short)(RandomSource2.nextInt2() ^ 0xffffdf58);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int count = 0;
								while(stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.forChar(ch);
									int code = codec.decode(ch);
									short[] keys = KeyTable.keys;
									codes[count] = codec.encode((keys[count % keys.length] ^ seed + seed + count) + code);
									count++;
								}
								String errMsg = new String(codes, 0, count);
								throw new IOException(errMsg);
							}
						}

						// Past this point both fields must be set, whether the fetcher was already
						// connected or has just reconnected.
						Preconditions2.checkNotNull(this.mServiceConnection);
						Preconditions2.checkNotNull(this.mAdIdService);

						try {
							String adId = this.mAdIdService.getId();
							boolean isAdTrackingLimited = this.mAdIdService.isLimitAdTrackingEnabled(true);
							result = new AdIdFetcher.AdIdInfo(adId, isAdTrackingLimited);
						} catch (Throwable serviceError) {
							// Only a RemoteException is logged and turned into a fresh IOException
							// without a cause. Any other throwable propagates as it is.
							if(!(serviceError instanceof RemoteException)) {
								throw serviceError;
							}
							Log.i(ByteUtils.decodeKeyed("", (short)(RandomSource2.nextInt2() ^ 0xffff9919)), ApkFormat.decodeName("", (short)(SlotStore.initSeed() ^ 0xffffd80e), (short)(SlotStore.initSeed() ^ 0xffffa634)), serviceError);
							String errMsg = ByteUtils.decode("", (short)(KeyProvider.getSeed() ^ 0xffffe171));
							throw new IOException(errMsg);
						}
					}
					invoke(150689);
					break;
				}
				case 3: {
					// restarts the disconnect timer
					synchronized(this.mAutoDisconnectTaskLock) {
						// Counting down the old latch makes that timer's await return true, so it
						// exits without acting. The join then waits for it to finish, so two
						// timers never overlap.
						if(this.mCloseTask != null) {
							this.mCloseTask.latch.countDown();

							try {
								// An interrupt during the join is ignored, and a new timer is
								// still created.
								this.mCloseTask.join();
							} catch (InterruptedException ignored) {
							}
						}

						// When the timeout is not positive, mCloseTask keeps the previous, already
						// finished timer, if there was one.
						if(this.mDisconnectTimeoutMs > 0L) {
							this.mCloseTask = new AdIdFetcher.DisconnectTimer(this, this.mDisconnectTimeoutMs);
						}
					}
					break;
				}
				case 4: {
					// binds the service and fetches its interface
					boolean shouldSkipBinding = ((Boolean)args[0]).booleanValue();
					// args[0] must be a Boolean. When it is true, one more operation runs on this
					// instance after the connection is set up.
					short seed = (short)(SlotStore.initSeed() ^ 0xffff97ca);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while(stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.forChar(ch);
						codes[count] = codec.encode(seed + seed + count + codec.decode(ch));
						count++;
					}
					String keyStr_2 = new String(codes, 0, count);
					Preconditions2.checkOp(155804, keyStr_2);
					synchronized(this) {
						// When already connected, another operation runs on this instance before
						// the rebind.
						if(this.mConnected) {
							this.invoke(194105);
						}

						// mServiceConnection is assigned before the binder wait. If the wait
						// throws, that field stays set while mConnected keeps its earlier value.
						BlockingServiceConnection connection = this.mServiceConnection = (BlockingServiceConnection)invokeStatic(176235, this.mContext, this.mShouldUseGoogleEsf);
						this.mAdIdService = (AdIdService)invokeStatic(229870, this.mContext, connection);
						// Reached only when both the bind and the wait returned without throwing.
						this.mConnected = true;
						if(shouldSkipBinding) {
							this.invoke(148135);
						}
					}
					break;
				}
				case 5: {
					// reports a sampled share of the requests on a background thread
					AdIdFetcher.AdIdInfo info = (AdIdFetcher.AdIdInfo)args[0];
					// The arguments are, in order: info (may be null), a flag, the sampling
					// threshold, the elapsed milliseconds, a tag (may be null) and a throwable
					// (may be null).
					boolean isEsf = ((Boolean)args[1]).booleanValue();
					float threshold = ((Float)args[2]).floatValue();
					long elapsed = ((Long)args[3]).longValue();
					String keyStr_4 = (String)args[4];
					Throwable flaw = (Throwable)args[5];
					boolean reported;
					// Math.random() returns a value in [0, 1), so a report happens when it is at
					// or below threshold. For example, 0.25 reports about a quarter of calls, 1.0
					// or more reports every call, and 0 practically never reports.
					if(Math.random() > (double)threshold) {
						reported = false;
					} else {
						HashMap params = new HashMap();
						String keyStr_5 = SecurityUtils.decodeWithKey("", (short)(EntropyState.getCachedValue() ^ 0xffff88ed));
						short esfSeed = (short)(RandomSource2.nextInt2() ^ 0xffffb71e);
						short esfStep = (short)(RandomSource2.nextInt2() ^ 0xffffdfe2);
						int[] esfCodes = new int["".length()];
						CharStream esfStream = new CharStream("");
						int esfCount = 0;
						while(esfStream.hasNext()) {
							int ch = esfStream.next();
							Codec codec = Codec.forChar(ch);
							esfCodes[esfCount] = codec.encode((esfCount * esfStep ^ esfSeed) + codec.decode(ch));
							esfCount++;
						}
						String strEsf = new String(esfCodes, 0, esfCount);
						// The flag only picks which of two fixed strings is stored under this key.
						String esfValue = isEsf ? keyStr_5 : strEsf;
						short esfKeySeed = (short)(KeyProvider.getSeed() ^ 0xffffc844);
						int[] esfKeyCodes = new int["".length()];
						CharStream esfKeyStream = new CharStream("");
						int esfKeyCount = 0;
						while(esfKeyStream.hasNext()) {
							int ch = esfKeyStream.next();
							Codec codec = Codec.forChar(ch);
							esfKeyCodes[esfKeyCount] = codec.encode(esfKeySeed + esfKeyCount + codec.decode(ch));
							esfKeyCount++;
						}
						params.put(new String(esfKeyCodes, 0, esfKeyCount), esfValue);
						// The failure path passes a null info, so its report carries no entry
						// taken from the info.
						if(info != null) {
							boolean isLAT = ((Boolean)info.invoke(196660)).booleanValue();
							String val = isLAT ? keyStr_5 : strEsf;
							short latSeed = (short)(PcgRandom.nextSeed() ^ 0xffffa454);
							short latStep = (short)(PcgRandom.nextSeed() ^ 0xffffb589);
							int[] latCodes = new int["".length()];
							CharStream latStream = new CharStream("");
							int latCount = 0;
							while(latStream.hasNext()) {
								int ch = latStream.next();
								Codec codec = Codec.forChar(ch);
								int code = codec.decode(ch);
								short[] keys = KeyTable.keys;
								latCodes[latCount] = codec.encode(code - (keys[latCount % keys.length] ^ latCount * latStep + latSeed));
								latCount++;
							}
							String keyStr_7 = new String(latCodes, 0, latCount);
							params.put(keyStr_7, val);
						}

						// Only the length of the returned string is stored, as a decimal. A
						// 36-character value gives "36".
						if(info != null && (String)info.invoke(217091) != null) {
							String len = Integer.toString(((String)info.invoke(45973)).length());
							short lenSeed = (short)(SlotStore.initSeed() ^ 0xffffdc51);
							short lenStep = (short)(SlotStore.initSeed() ^ 0xfffff201);
							int[] lenCodes = new int["".length()];
							CharStream lenStream = new CharStream("");
							int lenCount = 0;
							while(lenStream.hasNext()) {
								int ch = lenStream.next();
								Codec codec = Codec.forChar(ch);
								int code = codec.decode(ch);
								short[] keys = KeyTable.keys;
								lenCodes[lenCount] = codec.encode((keys[lenCount % keys.length] ^ lenSeed + lenSeed + lenCount * lenStep) + code);
								lenCount++;
							}
							String keyStr_8 = new String(lenCodes, 0, lenCount);
							params.put(keyStr_8, len);
						}

						// Only the throwable's fully qualified class name is stored, not its
						// message.
						if(flaw != null) {
							String fqn = flaw.getClass().getName();
							short flawSeed = (short)(RandomSource.nextValue() ^ 0xafa);
							int[] flawCodes = new int["".length()];
							CharStream flawStream = new CharStream("");
							int flawCount = 0;
							while(flawStream.hasNext()) {
								int ch = flawStream.next();
								Codec codec = Codec.forChar(ch);
								flawCodes[flawCount] = codec.encode(codec.decode(ch) - (flawSeed ^ flawCount));
								flawCount++;
							}
							String keyStr_9 = new String(flawCodes, 0, flawCount);
							params.put(keyStr_9, fqn);
						}

						// The tag entry is added only when the tag is non-null and non-empty.
						if(keyStr_4 != null && !keyStr_4.isEmpty()) {
							String keyStr_10 = LibraryLoader.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xffffabaa), (short)(RandomSource2.nextInt2() ^ 0xffff836e));
							params.put(keyStr_10, keyStr_4);
						}

						short fixedSeed = (short)(PcgRandom.nextSeed() ^ 0xffffaab4);
						short fixedOffset = (short)(PcgRandom.nextSeed() ^ 0xffffd6e2);
						int[] fixedCodes = new int["".length()];
						CharStream fixedStream = new CharStream("");
						int fixedCount = 0;
						while(fixedStream.hasNext()) {
							int ch = fixedStream.next();
							Codec codec = Codec.forChar(ch);
							fixedCodes[fixedCount] = codec.encode(codec.decode(ch) - (fixedSeed + fixedCount) + fixedOffset);
							fixedCount++;
						}
						String keyStr_11 = new String(fixedCodes, 0, fixedCount);
						String keyStr_12 = ReflectionUtils.decodeValue("", (short)(SlotStore.initSeed() ^ 0xffff9048));
						params.put(keyStr_11, keyStr_12);
						// The elapsed time is stored in decimal. The static failure path passes
						// -1.
						String elapsedVal = Long.toString(elapsed);
						String keyStr_13 = ElfUtils.decodeName("", (short)(SeedGenerator.currentSeed() ^ 0x3618));
						params.put(keyStr_13, elapsedVal);
						(new QueryUrlThread(this, params)).start();
						// The request runs on its own thread, so this returns at once. True means
						// a thread was started, not that the report was delivered.
						reported = true;
					}
					result = reported;
					break;
				}
				case 11: {
					// Runs one more operation on this instance before the superclass finalizer.
					this.invoke(28095);
					super.finalize();
					break;
				}
				default:
					return null;
			}
			return result;
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	public static Object invokeStatic(int method, Object... args) {
		try {
			Object result = null;
			// Same seed-relative selector and rethrow scheme as the instance dispatch, but needs
			// no fetcher instance.
			switch(method % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
				case 7: {
					// reads the id info once with a short-lived fetcher
					Context context = (Context)args[0];
					// Each flag read gives a default: false for both booleans, 0.0F for the
					// threshold and "" for the tag. With no flags set, the stored context is used
					// as given and the sampling at 265 practically never reports.
					FlagReader flags = new FlagReader(context);
					short cacheSeed = (short)(KeyProvider.getSeed() ^ 0xffffa4d5);
					int[] cacheCodes = new int["".length()];
					CharStream cacheStream = new CharStream("");
					int cacheCount = 0;
					while(cacheStream.hasNext()) {
						int ch = cacheStream.next();
						Codec codec = Codec.forChar(ch);
						int code = codec.decode(ch);
						short[] keys = KeyTable.keys;
						cacheCodes[cacheCount] = codec.encode((keys[cacheCount % keys.length] ^ cacheSeed + cacheSeed + cacheCount) + code);
						cacheCount++;
					}
					boolean shouldUseAdIdCache = (Boolean)flags.invoke(217091, new String(cacheCodes, 0, cacheCount), false);
					short thresholdSeed = (short)(RandomMixer.nextRandomInt() ^ 0xffffd1f2);
					short thresholdOffset = (short)(RandomMixer.nextRandomInt() ^ 0xffffc650);
					int[] thresholdCodes = new int["".length()];
					CharStream thresholdStream = new CharStream("");
					int thresholdCount = 0;
					while(thresholdStream.hasNext()) {
						int ch = thresholdStream.next();
						Codec codec = Codec.forChar(ch);
						thresholdCodes[thresholdCount] = codec.encode(codec.decode(ch) - (thresholdSeed + thresholdCount) - thresholdOffset);
						thresholdCount++;
					}
					float threshold = (Float)flags.invoke(35758, new String(thresholdCodes, 0, thresholdCount), 0.0F);
					short tagSeed = (short)(RandomSource2.nextInt2() ^ 0xffff8be3);
					short tagOffset = (short)(RandomSource2.nextInt2() ^ 0xffffb3ca);
					int[] tagCodes = new int["".length()];
					CharStream tagStream = new CharStream("");
					int tagCount = 0;
					while(tagStream.hasNext()) {
						int ch = tagStream.next();
						Codec codec = Codec.forChar(ch);
						tagCodes[tagCount] = codec.encode(tagSeed + tagCount + codec.decode(ch) + tagOffset);
						tagCount++;
					}
					String reportTag = (String)flags.invoke(71515, new String(tagCodes, 0, tagCount), "");
					short esfSeed = (short)(SeedGenerator.currentSeed() ^ 0x365);
					int[] esfCodes = new int["".length()];
					CharStream esfStream = new CharStream("");
					int esfCount = 0;
					while(esfStream.hasNext()) {
						int ch = esfStream.next();
						Codec codec = Codec.forChar(ch);
						int code = codec.decode(ch);
						short[] keys = KeyTable.keys;
						esfCodes[esfCount] = codec.encode(code - (keys[esfCount % keys.length] ^ esfSeed + esfCount));
						esfCount++;
					}
					boolean shouldUseGoogleEsf = (Boolean)flags.invoke(89391, new String(esfCodes, 0, esfCount), false);
					// A timeout of -1 means no disconnect timer is created, so this fetcher serves
					// only this one call.
					AdIdFetcher fetcher = new AdIdFetcher(context, -1L, shouldUseAdIdCache, shouldUseGoogleEsf);

					try {
						// elapsedRealtime is monotonic and keeps counting during deep sleep, so
						// the measured duration cannot go negative from a wall-clock change.
						long startTime = SystemClock.elapsedRealtime();
						fetcher.invoke(99610, false);
						result = (AdIdFetcher.AdIdInfo)fetcher.invoke(201768);
						long elapsed = SystemClock.elapsedRealtime() - startTime;
						((Boolean)fetcher.invoke(150691, result, shouldUseAdIdCache, threshold, elapsed, reportTag, null)).booleanValue();
					} catch (Throwable fetchError) {
						// On any failure a report is attempted with null info, elapsed -1 and the
						// error. The original throwable is rethrown, and the finally block runs
						// another operation before it leaves.
						try {
							((Boolean)fetcher.invoke(33207, null, shouldUseAdIdCache, threshold, -1L, reportTag, fetchError)).booleanValue();
							throw fetchError;
						} finally {
							fetcher.invoke(7663);
						}
					}
					// Runs after the success report on the normal path, mirroring the finally
					// block on the failure path.
					fetcher.invoke(114931);
					break;
				}
				// Only unboxes its argument. A null or non-Boolean value throws, and otherwise the
				// result is null.
				case 8: {
					((Boolean)args[0]).booleanValue();
					break;
				}
				case 9: {
					// checks the services package and binds to the id service
					Context context = (Context)args[0];
					boolean shouldUseGoogleEsf = (Boolean)args[1];
					try {
						// The package lookup's result is discarded. Only whether it throws matters
						// here.
						PackageManager pm = context.getPackageManager();
						short packageSeed = (short)(RandomSource.nextValue() ^ 0x7ca8);
						short packageOffset = (short)(RandomSource.nextValue() ^ 0xc26);
						int[] packageCodes = new int["".length()];
						CharStream packageStream = new CharStream("");
						int packageCount = 0;
						while(packageStream.hasNext()) {
							int ch = packageStream.next();
							Codec codec = Codec.forChar(ch);
							packageCodes[packageCount] = codec.encode(packageSeed + packageCount + codec.decode(ch) - packageOffset);
							packageCount++;
						}
						String packageName = new String(packageCodes, 0, packageCount);
						String className = ByteUtils.decode("", (short)(SlotStore.initSeed() ^ 0xfffffba4));
						// The class, its parameter type and its method name are all resolved by
						// reflection at run time. The method is called with the package name and
						// 0.
						Class managerClass = Class.forName(className);
						Class[] parameterTypes = new Class[2];
						short typeSeed = (short)(KeyProvider.getSeed() ^ 0xffffcfec);
						int[] typeCodes = new int["".length()];
						CharStream typeStream = new CharStream("");
						int typeCount = 0;
						while(typeStream.hasNext()) {
							int ch = typeStream.next();
							Codec codec = Codec.forChar(ch);
							typeCodes[typeCount] = codec.encode(typeSeed + typeSeed + typeCount + codec.decode(ch));
							typeCount++;
						}
						String typeName = new String(typeCodes, 0, typeCount);
						parameterTypes[0] = Class.forName(typeName);
						parameterTypes[1] = int.class;
						Object[] methodArgs = new Object[]{packageName, 0};
						short nameSeed = (short)(RandomSource2.nextInt2() ^ 0xffffc3ca);
						int[] nameCodes = new int["".length()];
						CharStream nameStream = new CharStream("");
						int nameCount = 0;
						while(nameStream.hasNext()) {
							int ch = nameStream.next();
							Codec codec = Codec.forChar(ch);
							nameCodes[nameCount] = codec.encode(codec.decode(ch) - (nameSeed + nameSeed + nameCount));
							nameCount++;
						}
						String methodName = new String(nameCodes, 0, nameCount);
						Method packageInfoMethod = managerClass.getMethod(methodName, parameterTypes);
						try {
							packageInfoMethod.setAccessible(true);
							packageInfoMethod.invoke(pm, methodArgs);
						} catch (InvocationTargetException invocationError) {
							// Unwrapping the reflective wrapper lets a NameNotFoundException reach
							// the catch below, where it becomes
							// GooglePlayServicesNotAvailableException(9).
							throw invocationError.getCause();
						}
					} catch (PackageManager.NameNotFoundException notFound) {
						throw new GooglePlayServicesNotAvailableException(9);
					}

					// The availability check accepts only 0 and 2. Any other code raises an
					// IOException before any bind is tried.
					int errorCode = (Integer)((ServiceLocator4)ServiceLocator4.invokeStatic(66432)).invoke(155803, context, 12451000);
					if(errorCode != 0 && errorCode != 2) {
						throw new IOException(SignatureVerifier.decodeStringAlt("", (short)(RandomSource2.nextInt2() ^ 0xffff841d), (short)(RandomSource2.nextInt2() ^ 0xffffd9fa)));
					}

					String serviceName;
					if(shouldUseGoogleEsf) {
						short seed = (short)(PcgRandom.nextSeed() ^ 0xfffff60e);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while(stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.forChar(ch);
							codes[count] = codec.encode(seed + count + codec.decode(ch));
							count++;
						}
						serviceName = new String(codes, 0, count);
					} else {
						serviceName = SecurityUtils.decodeString("", (short)(EntropyState.getCachedValue() ^ 0xffff9487), (short)(EntropyState.getCachedValue() ^ 0xffffb47a));
					}

					BlockingServiceConnection connection = new BlockingServiceConnection();
					result = connection;
					// The intent carries both an action and an explicit package, so only that
					// package's service can match.
					Intent intent = new Intent(serviceName);
					intent.setPackage(ApkFormat.decodeText("", (short)(RandomSource2.nextInt2() ^ 0xffff9e21), (short)(RandomSource2.nextInt2() ^ 0xfffffbdf)));

					boolean ret;
					try {
						// Any throwable from the bind call is wrapped in an IOException.
						ret = (Boolean)ConnectionBinder.getInstance().invoke(94499, context, intent, connection, 1);
					} catch (Throwable bindError) {
						throw new IOException(bindError);
					}

					// The new connection is returned only when the bind reports true. A false
					// result throws instead.
					if(ret) {
						break;
					}

					short seed = (short)(RandomSource.nextValue() ^ 0x219d);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while(stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.forChar(ch);
						codes[count] = codec.encode(codec.decode(ch) - (seed ^ count));
						count++;
					}
					throw new IOException(new String(codes, 0, count));
				}
				case 10: {
					// waits for the bound service and wraps its binder
					Context context = (Context)args[0];
					BlockingServiceConnection connection = (BlockingServiceConnection)args[1];
					try {
						TimeUnit unit = TimeUnit.MILLISECONDS;
						// Waits at most 10000 ms for the binder before wrapping it.
						result = (AdIdService)BinderProxy3.invokeStatic(234970, (IBinder)connection.invoke(196659, 10000L, unit));
						break;
					} catch (Throwable waitError) {
						// An interrupt gets an IOException with its own message and no cause.
						// Other failures are wrapped with the original as the cause.
						if(waitError instanceof InterruptedException) {
							throw new IOException(LibraryLoader.decodeString("", (short)(PcgRandom.nextSeed() ^ 0xffffbc9f), (short)(PcgRandom.nextSeed() ^ 0xffffb653)));
						}
						throw new IOException(waitError);
					}
				}
				default:
					return null;
			}
			return result;
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	/**
	 * Public entry point. The number only selects a case relative to the seed described at 82.
	 */
	public Object invoke(int method, Object... args) {
		return this.dispatch(method, args);
	}

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so the original throwable, checked or not, is thrown as it
		// is. The declared return is never produced, and callers write throw rethrow(e) only so
		// the compiler sees the path end.
		throw (T) thrown;
	}

	/**
	 * Immutable pair of the identifier and the tracking flag, built once per successful read.
	 */
	public static final class AdIdInfo {
		public final String mAdId;
		public final boolean mLimitAdTrackingEnabled;

		public AdIdInfo(String advertisingId, boolean limitAdTrackingEnabled) {
			this.mAdId = advertisingId;
			this.mLimitAdTrackingEnabled = limitAdTrackingEnabled;
		}

		private Object dispatch(int method, Object... args) {
			Object result;
			switch(method % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
				case 1:
					result = this.mAdId;
					break;
				case 2:
					result = this.mLimitAdTrackingEnabled;
					break;
				case 2411: {
					String adId = this.mAdId;
					boolean limitEnabled = this.mLimitAdTrackingEnabled;
					// String.valueOf turns a null id into "null", so the capacity is at least 11.
					// A 36-character id gives 43. The capacity is only a sizing hint for the
					// builder.
					int subStrLen = String.valueOf(adId).length() + 7;
					StringBuilder sb = new StringBuilder(subStrLen);
					short seed = (short)(RandomSource.nextValue() ^ 0x7a68);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while(stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.forChar(ch);
						codes[count] = codec.encode(codec.decode(ch) - (seed + count));
						count++;
					}
					String keyStr_2 = new String(codes, 0, count);
					sb.append(keyStr_2);
					sb.append(adId);
					String keyStr_3 = ApkSignatures.decodeString("", (short)(SlotStore.initSeed() ^ 0xfffff877));
					sb.append(keyStr_3);
					sb.append(limitEnabled);
					result = sb.toString();
					break;
				}
				default:
					return null;
			}
			return result;
		}

		/**
		 * Returns whatever the case selected by this number yields, cast to String.
		 */
		@Override
		public final String toString() {
			return (String)this.dispatch(94355);
		}

		public Object invoke(int method, Object... args) {
			return this.dispatch(method, args);
		}
	}

	/**
	 * The fetcher is held through a WeakReference, so a waiting timer does not keep it reachable.
	 */
	public static final class DisconnectTimer extends Thread {
		public WeakReference<AdIdFetcher> owner;
		public long timeoutMs;
		public CountDownLatch latch;
		/**
		 * Set by the timer thread after it acts on the fetcher. A read checks it under
		 * mAutoDisconnectTaskLock to decide whether it may reconnect.
		 */
		public boolean expired;

		public DisconnectTimer(AdIdFetcher owner, long disconnectTimeoutMs) {
			this.owner = new WeakReference<>(owner);
			this.timeoutMs = disconnectTimeoutMs;
			this.latch = new CountDownLatch(1);
			this.expired = false;
			// The thread starts inside the constructor, after all fields are assigned, so run sees
			// them set.
			this.start();
		}

		private Object dispatch(int method, Object... args) {
			switch(method % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
				case 1: {
					// If the fetcher has already been collected, nothing happens and expired stays
					// false.
					AdIdFetcher adIdFetcher = this.owner.get();
					if(adIdFetcher != null) {
						adIdFetcher.invoke(53635);
						this.expired = true;
					}
					break;
				}
				case 2146:
					try {
						// await returns false only on timeout, which triggers the follow-up
						// operation. A countdown from a restart makes it return true, and the
						// thread ends quietly.
						if(!this.latch.await(this.timeoutMs, TimeUnit.MILLISECONDS)) {
							this.invoke(38311);
						}
					} catch (InterruptedException ex) {
						// An interrupt while waiting runs a different operation than the timeout
						// path.
						this.invoke(206875);
					}
					break;
				default:
					return null;
			}
			return null;
		}

		@Override
		public final void run() {
			this.dispatch(83874);
		}

		public Object invoke(int method, Object... args) {
			return this.dispatch(method, args);
		}
	}
}
