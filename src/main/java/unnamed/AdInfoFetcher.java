/*
 * Binds to a remote service through an intent, waits for its binder, reads a token and a flag
 * through the service interface and wraps them in AdInfo, optionally sending a sampled report of
 * the outcome. Each public method passes an opcode and its arguments to a dispatcher: a static
 * one, an instance one, or one inside each nested class. The dispatcher returns an Object that the
 * caller casts back. Context, connection, service and connected are read and written under the
 * object's monitor, while the watchdog field is swapped under the separate lock object. getInfo
 * connects when needed, reads through the service and then restarts the watchdog, so a connection
 * left idle for timeoutMs is dropped again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.DualSeedDecoder;
import app.integrity.Entropy;
import integrity.KeySeed;
import integrity.KeyTable;
import integrity.KeyTextDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import integrity.TextDecoder;
import integrity.TextUnmasker;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Binds to a remote service and reads an id and a flag from it. When a positive timeout is
 * given, a watchdog thread disconnects after that time.
 */
@ParametersAreNonnullByDefault
public class AdInfoFetcher {
  /**
   * Watchdog delay in milliseconds. scheduleDisconnect starts a watchdog only when this is above
   * zero, so the -1 used by getAdInfo keeps the connection until disconnect is called.
   */
  public final long timeoutMs;
  /**
   * Passed to bindConnection on every connect, where it chooses which of two intent actions is
   * bound; the argument of connect does not change it.
   */
  public final boolean checkEnabled;

  /**
   * Used for the package lookup, binding and unbinding; the constructor fixes it once, possibly as
   * the application context.
   */
  @GuardedBy("this") public final Context context;
  /**
   * Set by connect and cleared by disconnect; disconnect unbinds only when it is non-null and
   * connected is true.
   */
  @GuardedBy("this") public ServiceBinder connection;
  /**
   * Interface built around the binder; getInfo checks it is non-null before reading the token and
   * the flag through it.
   */
  @GuardedBy("this") public StatusInterface service;

  /**
   * Monitor for swapping the watchdog, kept apart from this object's monitor, which guards the
   * connection fields.
   */
  public final Object lock = new Object();
  /**
   * Current watchdog or null. Its disconnected flag tells getInfo whether a lost connection was
   * dropped by the watchdog and may be reopened.
   */
  @GuardedBy("mAutoDisconnectTaskLock") public AdInfoFetcher.WatchdogThread watchdog;
  /**
   * True only between a connect that bound and wrapped the service and the next disconnect.
   */
  @GuardedBy("this") public boolean connected;

  /**
   * Creates {@link AdInfoFetcher} with the requested params. Use {@link #connect(boolean)} to
   * bind to the service.
   * @param context the context to bind with.
   * @param timeoutMs the time after which the watchdog disconnects; no watchdog if not positive.
   * @param useApplicationContext true to use the application context when there is one.
   * @param checkEnabled passed on when binding to the service.
   */
  public AdInfoFetcher(Context context, long timeoutMs, boolean useApplicationContext,
      boolean checkEnabled) {
    // Checked before getApplicationContext is called on it.
    Preconditions2.checkNotNull(context);
    // When the application context is null, the given context is kept even if the application
    // context was requested.
    if (useApplicationContext) {
      Context candidate = context.getApplicationContext();
      if (candidate != null) {
        context = candidate;
      }
    }

    this.context = context;
    this.connected = false;
    this.timeoutMs = timeoutMs;
    this.checkEnabled = checkEnabled;
  }

  /**
   * Fetches the info once with settings read from the preferences, reports the outcome and
   * disconnects again.
   *
   * @return the info.
   */
  public static AdInfo getAdInfo(Context context) {
    // Whatever the static dispatcher throws reaches the caller unchanged, although no exception is
    // declared here.
    return (AdInfo) dispatchStatic(14113, context);
  }

  public static void assertFlag(boolean enabled) {
    dispatchStatic(79942, enabled);
  }

  /**
   * Checks that the service package is installed and available, then binds to the service.
   */
  public static ServiceBinder bindConnection(Context context, boolean enabledCheck) {
    // Can end in GooglePlayServicesNotAvailableException or IOException from the dispatcher,
    // though no throws clause declares them.
    return (ServiceBinder) dispatchStatic(221003, context, enabledCheck);
  }

  /**
   * Blocks for up to ten seconds waiting for the binder before it wraps it.
   */
  public static StatusInterface getServiceInterface(Context context, ServiceBinder binder) {
    return (StatusInterface) dispatchStatic(190441, context, binder);
  }

  /**
   * Binds to the service, dropping any earlier connection first. Schedules the auto-disconnect
   * if {@code enabledCheck} is set.
   */
  public final void connect(boolean enabledCheck) {
    // The argument only decides whether a watchdog is scheduled; the binding itself uses the
    // checkEnabled field.
    dispatchInstance(157521, enabledCheck);
  }

  /**
   * Unbinds from the service and clears the connection.
   */
  public final void disconnect() {
    dispatchInstance(228048);
  }

  /** Connects if needed, reads the info and schedules the auto-disconnect. */
  public AdInfo getInfo() {
    // Throws IOException when the connection is gone and was not dropped by the watchdog, or when
    // the remote call fails.
    return (AdInfo) dispatchInstance(159870);
  }

  /**
   * Disconnects from the service before the object is collected.
   */
  @Override
  public void finalize() {
    // Runs the disconnect step before the superclass finalizer.
    dispatchInstance(141071);
  }

  /**
   * Stops a running watchdog and, with a positive timeout, starts a new one.
   */
  public final void scheduleDisconnect() {
    dispatchInstance(188083);
  }

  /**
   * Sends a sampled report on the outcome of a fetch in a background thread.
   *
   * @return whether a report was sent.
   */
  public final boolean sendUsageReport(AdInfo adInfo, boolean limitAdTracking,
      float sampleRate, long getAdInfoLatency, String packageName, Throwable exception) {
    // Returns false without building anything when the sample draw misses; otherwise the report
    // goes out on a separate thread.
    return (boolean) dispatchInstance(25866, adInfo, limitAdTracking, sampleRate, getAdInfoLatency, packageName, exception);
  }

  /**
   * The id and the flag read from the service.
   */
  public static final class AdInfo {
    /**
     * Token read from the service; may be null, which toString prints as "null".
     */
    public final String id;
    /**
     * Flag returned by the service call made while reading the info.
     */
    public final boolean limitAdTracking;

    public AdInfo(String id, boolean limitAdTracking) {
      this.id = id;
      this.limitAdTracking = limitAdTracking;
    }

    private Object dispatchAccess(int opcode, Object... args) {
      Object result;
      // The case is picked by the remainder of the opcode modulo a constant xored with
      // Entropy.lazyHash(), so which case an opcode reaches depends on that hash.
      switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1:
          result = this.id;
          break;
        case 2:
          result = this.limitAdTracking;
          break;
        case 2217:
          // Formats both fields into a string.
          String idValue = this.id;
          boolean trackingEnabled = this.limitAdTracking;
          // String.valueOf turns a null id into "null", so a null id gives a capacity of 4 + 7 =
          // 11; the capacity is only a sizing hint.
          int capacity = String.valueOf(idValue).length() + 7;
          StringBuilder builder = new StringBuilder(capacity);
          // Each decoding loop rebuilds a string one code point at a time: the strategy for the
          // character decodes it, a seed-based offset that also grows with position is applied,
          // and the same strategy encodes the result.
          short seedA = (short) (BitHash.getKey() ^ 0xffffd89d);
          int[] cipherTextA = new int["".length()];
          int indexA = 0;
          CharCursor parserA = new CharCursor("");
          while (parserA.hasNext()) {
            int chA = parserA.nextChar();
            CodeStrategy strategyA = CodeStrategy.strategyFor(chA);
            int positionA = indexA++;
            cipherTextA[positionA] = strategyA.encode(strategyA.decode(chA) - (seedA + positionA));
          }
          // Appends the first rebuilt piece, then the id.
          StringBuilder step1 = builder.append(new String(cipherTextA, 0, indexA)).append(idValue);
          short seedB = (short) (Entropy.lazyHash() ^ 0x32ea);
          int[] cipherTextB = new int["".length()];
          int indexB = 0;
          CharCursor parserB = new CharCursor("");
          while (parserB.hasNext()) {
            int chB = parserB.nextChar();
            CodeStrategy strategyB = CodeStrategy.strategyFor(chB);
            int keyIndex = indexB++;
            // The key table is cycled by index modulo its length, so strings longer than the table
            // reuse its entries from the start.
            short entry = KeyTable.keys[keyIndex % KeyTable.keys.length];
            cipherTextB[keyIndex] = strategyB.encode((entry ^ (seedB + seedB + keyIndex)) + strategyB.decode(chB));
          }
          // The boolean is appended as "true" or "false" after the second rebuilt piece.
          result = step1.append(new String(cipherTextB, 0, indexB)).append(trackingEnabled).toString();
          break;
        default:
          // An unmatched opcode returns null. isLimitAdTrackingEnabled would then throw
          // NullPointerException when it unboxes that null, and getId would return null.
          return null;
      }
      return result;
    }

    public final String getId() {
      return (String) dispatchAccess(197485);
    }

    public final boolean isLimitAdTrackingEnabled() {
      // The Boolean result is unboxed by the cast, so a null from the dispatcher throws
      // NullPointerException here.
      return (Boolean) dispatchAccess(136360);
    }

    /**
     * Lets callers reach any case of the dispatcher directly by opcode.
     */
    public Object invoke(int opcode, Object... args) {
      return dispatchAccess(opcode, args);
    }

    @Override
    public final String toString() {
      return (String) dispatchAccess(44535);
    }
  }

  /**
   * This thread will disconnect after the specified amount of time.
   */
  public static final class WatchdogThread extends Thread {
    /**
     * Held weakly so the watchdog does not keep the fetcher reachable; if it has been collected,
     * expiring does nothing.
     */
    public WeakReference<AdInfoFetcher> owner;
    public long timeoutMillis;
    /**
     * Counted down by scheduleDisconnect to cancel the wait, so a replaced watchdog ends without
     * disconnecting.
     */
    public CountDownLatch doneLatch;
    /**
     * Set only after this watchdog actually disconnected a live owner; getInfo reads it under the
     * lock.
     */
    public boolean disconnected;

    public WatchdogThread(AdInfoFetcher fetcher, long timeoutMillis) {
      owner = new WeakReference<AdInfoFetcher>(fetcher);
      this.timeoutMillis = timeoutMillis;

      doneLatch = new CountDownLatch(1);
      this.disconnected = false;

      // Starts the thread from the constructor once every field is assigned, so the thread sees
      // them set.
      start();
    }

    private Object dispatchWatchdog(int opcode, Object... args) {
      switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1:
          // When the timeout expires, the watchdog disconnects its owner.
          AdInfoFetcher manager = this.owner.get();
          if (manager != null) {
            manager.disconnect();
            this.disconnected = true;
          }
          break;
        case 1969:
          try {
            // Disconnect unless the latch is counted down before the timeout.
            if (!this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
              expire();
            }
          } catch (InterruptedException e) {
            // An interrupt is treated like an expired timeout and disconnects the owner.
            expire();
          }
          break;
        default:
          return null;
      }
      // Every case returns null; the methods here are called only for their side effects.
      return null;
    }

    public final void expire() {
      dispatchWatchdog(115200);
    }

    public Object invoke(int opcode, Object... args) {
      return dispatchWatchdog(opcode, args);
    }

    @Override
    public final void run() {
      dispatchWatchdog(192400);
    }
  }

  private static Object dispatchStatic(int opcode, Object... args) {
    try {
      Object result = null;
      switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 7:
          // Reads the settings, fetches the info once, reports the outcome and disconnects.
          Context context = (Context)args[0];
          // SafePreferences supplies the settings read below, each with a default for a missing
          // entry.
          SafePreferences prefs = new SafePreferences(context);
          short seedA = (short) (Prng.getSeed() ^ 0xffffe93b);
          short seedB = (short) (Prng.getSeed() ^ 0xffff8c61);
          int[] cipherTextA = new int["".length()];
          int indexA = 0;
          CharCursor parserA = new CharCursor("");
          while (parserA.hasNext()) {
            int chA = parserA.nextChar();
            CodeStrategy strategyA = CodeStrategy.strategyFor(chA);
            int keyIndex = indexA++;
            cipherTextA[keyIndex] = strategyA.encode(strategyA.decode(chA) - (seedA + keyIndex) - seedB);
          }
          String decodedKeyA = new String(cipherTextA, 0, indexA);
          // Defaults to false. It is passed as the useApplicationContext argument and also
          // reported as the flag in the usage report.
          boolean mLimitAdTrackingEnabled = prefs.getBoolean(decodedKeyA, false);
          // Defaults to 0.0. sendUsageReport skips the report when Math.random() is above the
          // rate, and Math.random() lies in [0, 1), so with the default a report goes out only on
          // an exact 0.0 draw.
          final float samplingRate = prefs.getFloat(SignatureUtil.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x57df)), 0.0F);
          String packageName = prefs.getString(SignatureUtil.decodeWithShift("", (short) (Prng.getSeed() ^ 0xffffd01e)), "");
          short seedC = (short) (PcgRandom.getSeed() ^ 0x4ec2);
          int[] cipherTextB = new int["".length()];
          int indexB = 0;
          CharCursor parserB = new CharCursor("");
          while (parserB.hasNext()) {
            int chB = parserB.nextChar();
            CodeStrategy strategyB = CodeStrategy.strategyFor(chB);
            int idx = indexB++;
            cipherTextB[idx] = strategyB.encode(strategyB.decode(chB) - (idx ^ seedC));
          }
          String decodedKeyB = new String(cipherTextB, 0, indexB);
          // Defaults to false and becomes the checkEnabled value used by every bind of this
          // client.
          boolean mAdvertisingIdIsEnabled = prefs.getBoolean(decodedKeyB, false);
          // A timeout of -1 means scheduleDisconnect never starts a watchdog, so the finally block
          // alone ends the connection.
          AdInfoFetcher client = new AdInfoFetcher(context, -1L, mLimitAdTrackingEnabled, mAdvertisingIdIsEnabled);
          try {
            // elapsedRealtime is monotonic, so changes to the wall clock cannot distort the
            // measured latency.
            long startMillis = SystemClock.elapsedRealtime();
            // connect(false) schedules no watchdog, and getInfo then calls scheduleDisconnect,
            // which with the -1 timeout starts none either.
            client.connect(false);
            AdInfo info = client.getInfo();
            result = info;
            long endMillis = SystemClock.elapsedRealtime();
            // Latency is the difference of the two readings; readings of 1000 and 1120 report 120
            // ms.
            client.sendUsageReport(info, mLimitAdTrackingEnabled, samplingRate, endMillis - startMillis, packageName, null);
          } catch (Throwable t) {
            // A failure is reported with no info and a latency of -1, then the original throwable
            // is rethrown to the caller.
            client.sendUsageReport(null, mLimitAdTrackingEnabled, samplingRate, -1L, packageName, t);
            throw t;
          } finally {
            // Runs on success and on failure alike, so the one-off client never stays bound.
            client.disconnect();
          }
          break;
        case 8:
          // Only unboxes the flag.
          ((Boolean)args[0]).booleanValue();
          break;
        case 9:
          // Checks that the service package is installed and available, then binds to the service.
          context = (Context)args[0];
          boolean enabledCheck = ((Boolean)args[1]).booleanValue();
          try {
            PackageManager pm = context.getPackageManager();
            String targetPackage = TextDecoder.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffec7d));
            // Only confirms the target package exists; getPackageInfo throws NameNotFoundException
            // when it does not.
            pm.getPackageInfo(targetPackage, 0);
          } catch (PackageManager.NameNotFoundException e) {
            // A missing package is reported as this checked exception, which the outer catch lets
            // escape as it is.
            throw new GooglePlayServicesNotAvailableException(9);
          }
          // Only the result codes 0 and 2 let binding go ahead; any other code ends in
          // IOException.
          int code = AvailabilityHelper.getInstance().resolveError(context, 12451000);
          if (code != 0 && code != 2) {
            String errorMessage = Utils.decodeWithKey("", (short) (Prng.getSeed() ^ 0xffffa681));
            throw new IOException(errorMessage);
          }
          String action;
          // The action depends on the caller's flag, so the two modes bind with different intents.
          if (enabledCheck) {
            action = DualSeedDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x4b41), (short) (TwisterRandom.getSeed() ^ 0x98e));
          } else {
            short seedH = (short) (Prng.getSeed() ^ 0xffffda1d);
            int[] cipherTextF = new int["".length()];
            int indexF = 0;
            CharCursor parserF = new CharCursor("");
            while (parserF.hasNext()) {
              int chF = parserF.nextChar();
              CodeStrategy strategyF = CodeStrategy.strategyFor(chF);
              int pos = indexF++;
              cipherTextF[pos] = strategyF.encode(strategyF.decode(chF) - (seedH + seedH + pos));
            }
            action = new String(cipherTextF, 0, indexF);
          }
          // The binder object is created first because it is handed to bindService as the
          // connection callback and returned when binding succeeds.
          result = new ServiceBinder();
          Intent intent = new Intent(action);
          short seedI = (short) (TwisterRandom.getSeed() ^ 0x3c4d);
          int[] cipherTextG = new int["".length()];
          int indexG = 0;
          CharCursor parserG = new CharCursor("");
          while (parserG.hasNext()) {
            int chG = parserG.nextChar();
            CodeStrategy strategyG = CodeStrategy.strategyFor(chG);
            int posG = indexG++;
            cipherTextG[posG] = strategyG.encode(strategyG.decode(chG) + seedI + seedI + posG);
          }
          // Setting the package restricts the intent to that one package instead of any service
          // matching the action.
          intent.setPackage(new String(cipherTextG, 0, indexG));
          try {
            // Bind
            if (ConnectionManager.getInstance().bindService(context, intent, (ServiceBinder)result, 1)) {
              // On success the break skips the failure path, and the binder is returned before it
              // has received the service binder; getServiceInterface waits for that.
              break;
            }
          } catch (Throwable t) {
            // Anything thrown by the bind call is wrapped in IOException; the IOException thrown
            // below lies outside this try and is not wrapped again.
            throw new IOException(t);
          }
          String bindError = ApkUtils.decodeString("", (short) (PcgRandom.getSeed() ^ 0x6d97), (short) (PcgRandom.getSeed() ^ 0x5db5));
          // A bind call that returns false ends here with IOException.
          throw new IOException(bindError);
        case 10:
          // Waits up to ten seconds for the binder and wraps it in the service interface.
          context = (Context)args[0];
          ServiceBinder binder = (ServiceBinder)args[1];
          try {
            // Fixed ten-second wait for the service to deliver its binder.
            long timeoutMillis = 10000L;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // awaitBinder blocks up to the timeout, and its result is converted to the service
            // interface.
            result = TaskHelper.asInterface(binder.awaitBinder(timeoutMillis, unit));
          } catch (InterruptedException e) {
            // Interrupted while waiting for the binder.
            short seedK = (short) (PcgRandom.getSeed() ^ 0x2187);
            short seedL = (short) (PcgRandom.getSeed() ^ 0x4112);
            int[] cipherTextI = new int["".length()];
            int indexI = 0;
            CharCursor parserI = new CharCursor("");
            while (parserI.hasNext()) {
              int chI = parserI.nextChar();
              CodeStrategy strategyI = CodeStrategy.strategyFor(chI);
              int posI = indexI++;
              cipherTextI[posI] = strategyI.encode((posI * seedL ^ seedK) + strategyI.decode(chI));
            }
            String blockError = new String(cipherTextI, 0, indexI);
            // Thrown from inside a catch clause, so the sibling catch of Throwable below does not
            // wrap it a second time.
            throw new IOException(blockError);
          } catch (Throwable e) {
            // Any other failure while waiting or converting, such as a timeout, becomes an
            // IOException with the original as cause.
            throw new IOException(e);
          }
          break;
        default:
          return null;
      }
      return result;
    } catch (Throwable thrown) {
      // The outer catch passes every throwable on unchanged, checked or not.
      throw rethrowUnchecked(thrown);
    }
  }

  public Object invoke(int opcode, Object... args) {
    // Public entry to the instance dispatcher for any opcode.
    return this.dispatchInstance(opcode, args);
  }

  private Object dispatchInstance(int opcode, Object... args) {
    try {
      Object result = null;
      switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1:
          Preconditions2.verify(DualSeedDecoder.decodeAlt("", (short) (PcgRandom.getSeed() ^ 0x687f), (short) (PcgRandom.getSeed() ^ 0x3a41)));
          synchronized(this) {
            // Nothing happens when there is no connection, so repeated disconnects are harmless.
            if (this.context != null && this.connection != null) {
              try {
                // Unbinds only a connection that was marked connected.
                if (this.connected) {
                  ConnectionManager.getInstance().unbindService(this.context, this.connection);
                }
              } catch (Throwable e) {
                String tagA = TextUnmasker.unmask("", (short) (BitHash.getKey() ^ 0xffffe299), (short) (BitHash.getKey() ^ 0xffffaa86));
                short seedC = (short) (SeedSource.getSeed() ^ 0xffffa7f2);
                short seedD = (short) (SeedSource.getSeed() ^ 0xffffc51a);
                int[] cipherTextB = new int["".length()];
                int indexB = 0;
                CharCursor parserB = new CharCursor("");
                while (parserB.hasNext()) {
                  int chB = parserB.nextChar();
                  CodeStrategy strategyB = CodeStrategy.strategyFor(chB);
                  int posB = indexB++;
                  cipherTextB[posB] = strategyB.encode((seedC + posB + strategyB.decode(chB)) - seedD);
                }
                String messageB = new String(cipherTextB, 0, indexB);
                Log.i(tagA, messageB, e);
              }
              // Clearing all three fields together keeps connected, service and connection
              // consistent for the next connect.
              this.connected = false;
              this.service = null;
              this.connection = null;
            }
          }
          break;
        case 2:
          Preconditions2.verify(AppUtils.decodeTextAlt("", (short) (SeedSource.getSeed() ^ 0xffffa08e)));
          synchronized(this) {
            // A missing connection is reopened only when the current watchdog dropped it; for a
            // fetcher that was never connected the watchdog is null, so getInfo throws IOException
            // here instead of connecting.
            if (!this.connected) {
              synchronized(this.lock) {
                if (this.watchdog == null || !this.watchdog.disconnected) {
                  short seedE = (short) (TwisterRandom.getSeed() ^ 0xc67);
                  int[] cipherTextC = new int["".length()];
                  int indexC = 0;
                  CharCursor parserC = new CharCursor("");
                  while (parserC.hasNext()) {
                    int chC = parserC.nextChar();
                    CodeStrategy strategyC = CodeStrategy.strategyFor(chC);
                    int posC = indexC++;
                    cipherTextC[posC] = strategyC.encode(strategyC.decode(chC) + seedE + seedE + seedE + posC);
                  }
                  String messageC = new String(cipherTextC, 0, indexC);
                  throw new IOException(messageC);
                }
              }
              try {
                // Reconnects without a watchdog; this case schedules one itself at the end.
                this.connect(false);
              } catch (Exception e4) {
                String messageD = Utils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x4e65));
                throw new IOException(messageD, e4);
              }
              // Reached when connect returned without setting connected, which is treated as a
              // failed reconnect.
              if (!this.connected) {
                String messageE = ApkUtils.decodeStringWithTable("", (short) (SeedSource.getSeed() ^ 0xffffbad9), (short) (SeedSource.getSeed() ^ 0xffffafbf));
                throw new IOException(messageE);
              }
            }
            // Both must be set by now, whether the connection was already open or was just
            // reopened.
            Preconditions2.checkNotNull(this.connection);
            Preconditions2.checkNotNull(this.service);
            try {
              String token = this.service.getToken();
              // The service is asked with true, and its answer becomes the flag of the returned
              // info.
              boolean limitEnabled = this.service.applyFlag(true);
              result = new AdInfo(token, limitEnabled);
            } catch (RemoteException remoteException) {
              short seedF = (short) (BitHash.getKey() ^ 0xffffd656);
              short seedG = (short) (BitHash.getKey() ^ 0xfffffe0d);
              int[] cipherTextD = new int["".length()];
              int indexD = 0;
              CharCursor parserD = new CharCursor("");
              while (parserD.hasNext()) {
                int chD = parserD.nextChar();
                CodeStrategy strategyD = CodeStrategy.strategyFor(chD);
                int posD = indexD++;
                cipherTextD[posD] = strategyD.encode(strategyD.decode(chD) - (seedF + posD) - seedG);
              }
              String tagB = new String(cipherTextD, 0, indexD);
              short seedH = (short) (Entropy.lazyHash() ^ 0x1927);
              int[] cipherTextE = new int["".length()];
              int indexE = 0;
              CharCursor parserE = new CharCursor("");
              while (parserE.hasNext()) {
                int chE = parserE.nextChar();
                CodeStrategy strategyE = CodeStrategy.strategyFor(chE);
                int posE = indexE++;
                cipherTextE[posE] = strategyE.encode(strategyE.decode(chE) - (seedH + posE));
              }
              String messageF = new String(cipherTextE, 0, indexE);
              // The remote failure is logged with its stack trace and then reported to the caller
              // as IOException without the cause attached.
              Log.i(tagB, messageF, remoteException);
              short seedI = (short) (Entropy.lazyHash() ^ 0x1257);
              int[] cipherTextF = new int["".length()];
              int indexF = 0;
              CharCursor parserF = new CharCursor("");
              while (parserF.hasNext()) {
                int chF = parserF.nextChar();
                CodeStrategy strategyF = CodeStrategy.strategyFor(chF);
                int decodedF = strategyF.decode(chF);
                short[] tableF = KeyTable.keys;
                cipherTextF[indexF] = strategyF.encode((tableF[indexF % tableF.length] ^ (seedI + seedI + indexF)) + decodedF);
                indexF++;
              }
              String messageG = new String(cipherTextF, 0, indexF);
              throw new IOException(messageG);
            }
          }
          // Runs after the monitor is released and only on success, because any exception above
          // skips it; it restarts the idle timer after each read.
          this.scheduleDisconnect();
          break;
        case 3:
          Object lockB = this.lock;
          synchronized(lockB) {
            if (this.watchdog != null) {
              // Wakes the old watchdog so its await returns true and it exits without
              // disconnecting; join then waits for it to finish.
              this.watchdog.doneLatch.countDown();
              try {
                this.watchdog.join();
              } catch (InterruptedException ignored) {
              }
            }
            // With a timeout that is not positive no new watchdog starts, and the field keeps its
            // earlier value.
            if (this.timeoutMs > 0L) {
              this.watchdog = new AdInfoFetcher.WatchdogThread(this, this.timeoutMs);
            }
          }
          break;
        case 4:
          // The argument only chooses whether to schedule the watchdog after binding.
          boolean enabledCheck = (boolean)args[0];
          short seedJ = (short) (BitHash.getKey() ^ 0xffffcd55);
          int[] cipherTextG = new int["".length()];
          int indexG = 0;
          CharCursor parserG = new CharCursor("");
          while (parserG.hasNext()) {
            int chG = parserG.nextChar();
            CodeStrategy strategyG = CodeStrategy.strategyFor(chG);
            int keyG = indexG++;
            cipherTextG[keyG] = strategyG.encode(strategyG.decode(chG) - (seedJ ^ keyG));
          }
          Preconditions2.verify(new String(cipherTextG, 0, indexG));
          synchronized(this) {
            // An open connection is dropped first so that only one binding is held at a time.
            if (this.connected) {
              this.disconnect();
            }
            // Binding uses the checkEnabled field fixed at construction, not the argument of this
            // call.
            this.connection = AdInfoFetcher.bindConnection(this.context, this.checkEnabled);
            this.service = AdInfoFetcher.getServiceInterface(this.context, this.connection);
            // Set only after both binding and wrapping return, so an exception in either leaves
            // connected false.
            this.connected = true;
            if (enabledCheck) {
              this.scheduleDisconnect();
            }
          }
          break;
        case 5:
          AdInfo adInfo = (AdInfo)args[0];
          boolean limitAdTracking = (boolean)args[1];
          float sampleRate = (float)args[2];
          long latencyMillis = (long)args[3];
          String packageName = (String)args[4];
          Throwable problem = (Throwable)args[5];
          // Math.random() lies in [0, 1), so a rate of 0.25 sends about one report in four, a rate
          // of 1 or more always sends, and a rate of 0 sends only on an exact 0.0 draw.
          if (Math.random() > sampleRate) {
            result = false;
          } else {
            Map<String, String> params = new HashMap<>();
            short seedK = (short) (KeySeed.getSeed() ^ 0xc9e);
            // This string has one character, so this loop rebuilds a one-character value, unlike
            // the other loops here.
            int[] cipherTextH = new int["\t".length()];
            int indexH = 0;
            CharCursor parserH = new CharCursor("\t");
            while (parserH.hasNext()) {
              int chH = parserH.nextChar();
              CodeStrategy strategyH = CodeStrategy.strategyFor(chH);
              int posE = indexH++;
              cipherTextH[posE] = strategyH.encode(strategyH.decode(chH) - (seedK + seedK + seedK + posE));
            }
            String flagTrue = new String(cipherTextH, 0, indexH);
            String flagKey = Utils.decodeWithKey("", (short) (XorShiftRandom.nextInt() ^ 0xffffde0b));
            // The flag is sent as one of two fixed strings, the first one when it is true.
            String flagValue = limitAdTracking ? flagTrue : flagKey;
            params.put(DualSeedDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x38c5), (short) (Entropy.lazyHash() ^ 0xeb5)), flagValue);
            // The flag from the service is added only when info was read; on failure adInfo is
            // null and this entry is left out.
            if (adInfo != null) {
              String trackingValue = adInfo.isLimitAdTrackingEnabled() ? flagTrue : flagKey;
              short seedB2 = (short) (XorShiftRandom.nextInt() ^ 0xffffbe8f);
              int[] cipherTextTracking = new int["".length()];
              int indexTracking = 0;
              CharCursor parserTracking = new CharCursor("");
              while (parserTracking.hasNext()) {
                int chG = parserTracking.nextChar();
                CodeStrategy strategyG = CodeStrategy.strategyFor(chG);
                int posG = indexTracking++;
                cipherTextTracking[posG] = strategyG.encode(strategyG.decode(chG) - (seedB2 + seedB2 + posG));
              }
              String trackingKey = new String(cipherTextTracking, 0, indexTracking);
              params.put(trackingKey, trackingValue);
            }
            if (adInfo != null && adInfo.getId() != null) {
              // Only the length of the id is sent, never the id itself; a 36-character id is
              // reported as "36".
              String idLength = Integer.toString(adInfo.getId().length());
              short seedC2 = (short) (PcgRandom.getSeed() ^ 0xeaf);
              int[] cipherTextF = new int["".length()];
              int indexF = 0;
              CharCursor parserF = new CharCursor("");
              while (parserF.hasNext()) {
                int chF = parserF.nextChar();
                CodeStrategy strategyF = CodeStrategy.strategyFor(chF);
                int posF = indexF++;
                cipherTextF[posF] = strategyF.encode(seedC2 + seedC2 + posF + strategyF.decode(chF));
              }
              String lengthKey = new String(cipherTextF, 0, indexF);
              params.put(lengthKey, idLength);
            }
            if (problem != null) {
              // Only the class name of the failure is sent, not its message or stack trace.
              String exceptionName = problem.getClass().getName();
              String errKey = ApkUtils.decodeString("", (short) (Prng.getSeed() ^ 0xffffb56d), (short) (Prng.getSeed() ^ 0xffffff1c));
              params.put(errKey, exceptionName);
            }
            // A null or empty package name adds no entry.
            if (packageName != null && !packageName.isEmpty()) {
              String packageKey = KeyTextDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x6715), (short) (TwisterRandom.getSeed() ^ 0x5b14));
              params.put(packageKey, packageName);
            }
            short seedG2 = (short) (KeySeed.getSeed() ^ 0x1e56);
            short seedH2 = (short) (KeySeed.getSeed() ^ 0x3ad8);
            int[] cipherTextC2 = new int["".length()];
            int indexC2 = 0;
            CharCursor parserC2 = new CharCursor("");
            while (parserC2.hasNext()) {
              int chC2 = parserC2.nextChar();
              CodeStrategy strategyC2 = CodeStrategy.strategyFor(chC2);
              int posB2 = indexC2++;
              cipherTextC2[posB2] = strategyC2.encode(strategyC2.decode(chC2) - (seedG2 + posB2) + seedH2);
            }
            String successKey = new String(cipherTextC2, 0, indexC2);
            short seedI2 = (short) (Entropy.lazyHash() ^ 0x4247);
            short seedJ2 = (short) (Entropy.lazyHash() ^ 0x50d0);
            int[] cipherTextB2 = new int["".length()];
            int indexB2 = 0;
            CharCursor parserB2 = new CharCursor("");
            while (parserB2.hasNext()) {
              int chB2 = parserB2.nextChar();
              CodeStrategy strategyB2 = CodeStrategy.strategyFor(chB2);
              int decodedB2 = strategyB2.decode(chB2);
              int posA2 = indexB2++;
              short[] tableB2 = KeyTable.keys;
              cipherTextB2[posA2] = strategyB2.encode(decodedB2 - (tableB2[posA2 % tableB2.length] ^ (posA2 * seedJ2 + seedI2)));
            }
            params.put(successKey, new String(cipherTextB2, 0, indexB2));
            // A latency of 120 becomes "120"; failed fetches send -1.
            String latencyString = Long.toString(latencyMillis);
            short seedK2 = (short) (Entropy.lazyHash() ^ 0x1b6e);
            short seedL2 = (short) (Entropy.lazyHash() ^ 0x1c8c);
            int[] cipherTextA2 = new int["".length()];
            int indexA2 = 0;
            CharCursor parserA2 = new CharCursor("");
            while (parserA2.hasNext()) {
              int chA2 = parserA2.nextChar();
              CodeStrategy strategyA2 = CodeStrategy.strategyFor(chA2);
              int posH2 = indexA2++;
              cipherTextA2[posH2] = strategyA2.encode(seedK2 + posH2 + strategyA2.decode(chA2) - seedL2);
            }
            params.put(new String(cipherTextA2, 0, indexA2), latencyString);
            // The reporter is a separate thread, so the method returns true without waiting for
            // the report to be sent.
            UsageReporter reporter = new UsageReporter(this, params);
            reporter.start();
            result = true;
          }
          break;
        case 11:
          // The connection is dropped before the superclass finalizer runs.
          this.disconnect();
          super.finalize();
          break;
        default:
          return null;
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Because generic types are erased, the cast to T performs no runtime check, so a checked
   * throwable escapes from methods that do not declare it. The RuntimeException return type only
   * lets callers write throw; the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
