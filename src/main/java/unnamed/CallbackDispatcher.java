/*
 * Keeps three listener lists under one lock and delivers connection events to them, with the
 * public entry points handing an op code to a private switch. The registration cases add a
 * listener once and log a warning on duplicates. Registering a connection callback while the
 * status source reports connected also posts message 1, so that callback gets onConnected later on
 * the handler thread. onConnected, the suspension case and the failure case each copy the live
 * list, snapshot the sequence counter, and stop early when the connected flag clears or the
 * counter changes. They re-check membership before each call, and two small cases set the flag and
 * bump the counter.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import app.loader.ApkSignatures;
import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Delivers connection callbacks to the registered listeners on the handler's looper thread.
 */
public final class CallbackDispatcher implements Handler.Callback {

  /** Handler for the looper thread the callbacks are called on. */
  public final Handler handler;

  /**
   * Callbacks that are currently registered for events. Prior to being forwarded they are checked
   * against this set.
   */
  public final ArrayList<ApiClientBase.ConnectionCallback> connectedListeners = new ArrayList<>();
  /**
   * Listeners to skip during the current onConnected pass; the list must be empty when a pass
   * starts, and it is cleared when a pass or a suspension dispatch ends.
   */
  public final ArrayList<ApiClientBase.ConnectionCallback> pendingListeners = new ArrayList<>();
  /**
   * Listeners that receive the ConnectionResult when the failure case runs; one case adds each
   * listener once and another removes it.
   */
  public final ArrayList<ApiClientBase.ConnectionFailedListener> failedListeners = new ArrayList<>();

  /** Whether or not the client is connected. */
  public volatile boolean connected = false;

  /** Bumped on disconnection so that dispatch loops already running stop. */
  public final AtomicInteger sequence = new AtomicInteger(0);

  /**
   * Queried for the live connection state; both the local flag and this source must report
   * connected before onConnected is delivered.
   */
  @NotOnlyInitialized public final StatusSource status;

  /** Whether or not callbacks are currently being dispatched. */
  public boolean dispatching = false;

  /**
   * Guards all three lists and the dispatching flag; every registration and dispatch path takes it
   * before touching them.
   */
  public final Object lock = new Object();

  /**
   * The handler is built on the given looper with this object as its callback, so the messages it
   * receives reach handleMessage on that looper's thread.
   */
  public CallbackDispatcher(Looper looper, StatusSource status) {
    this.status = status;
    handler = new LooperHandler(looper, this);
  }

  /**
   * Picks a case from the remainder of op divided by a seed-derived modulus; a remainder with no
   * case returns null, and cases that set no result also return null.
   */
  private Object handle(int op, Object... args) {
    Boolean result = null;
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        {
          // Disconnected.
          connected = false;
          // Bumping the counter makes any dispatch loop that took a snapshot of the old value stop
          // at its next listener.
          sequence.incrementAndGet();
          break;
        }
      case 2:
        // Connected.
        connected = true;
        break;
      case 3:
        {
          ConnectionResult connectionResult = (ConnectionResult) args[0];
          Preconditions2.checkOp(222203, handler,
              ReflectionUtils.decodeString("",
                  (short) (RandomMixer.nextRandomInt() ^ 0x3b63)));
          // Drops queued message-1 deliveries so that a delayed onConnected does not arrive after
          // this event.
          handler.removeMessages(1);
          synchronized (lock) {
            // Iterating a copy lets listeners register or unregister from inside callbacks without
            // breaking the loop; the contains check below then skips any listener removed during
            // the pass.
            ArrayList<ApiClientBase.ConnectionFailedListener> collection = new ArrayList<>(failedListeners);
            int seq = sequence.get();
            Iterator<ApiClientBase.ConnectionFailedListener> it = collection.iterator();
            while (it.hasNext()) {
              ApiClientBase.ConnectionFailedListener failedListener = it.next();
              // The pass ends as soon as the connected flag is clear or a disconnection has bumped
              // the counter since the snapshot.
              if (!connected) {
                break;
              } else if (sequence.get() != seq) {
                break;
              }

              if (failedListeners.contains(failedListener)) {
                // This listener has failed connection, call onConnectionFailed.
                failedListener.dispatch(165935, connectionResult);
              }
            }
          }
          break;
        }
      case 5:
        {
          // The suspension cause is passed unchanged to each onConnectionSuspended call.
          int cause = (Integer) args[0];
          Preconditions2.checkOp(222203, handler,
              BinaryUtils.decodeText("",
                  (short) (RandomMixer.nextRandomInt() ^ 0x7061), (short) (RandomMixer.nextRandomInt() ^ 0x540a)));
          handler.removeMessages(1);
          synchronized (lock) {
            // Marks a dispatch in progress; onConnected's precondition on this flag sees it while
            // the lock is held.
            dispatching = true;
            ArrayList<ApiClientBase.ConnectionCallback> collection = new ArrayList<>(connectedListeners);

            int seq = sequence.get();
            Iterator<ApiClientBase.ConnectionCallback> it = collection.iterator();
            while (it.hasNext()) {
              ApiClientBase.ConnectionCallback connectedListener = it.next();
              if (!connected) {
                break;
              } else if (sequence.get() != seq) {
                break;
              }

              // Re-checked against the live list, so a callback unregistered by an earlier one in
              // this pass is skipped.
              if (connectedListeners.contains(connectedListener)) {
                // This listener has lost connection, call onConnectionSuspended.
                connectedListener.onConnectionSuspended(cause);
              }
            }

            // Emptying the skip list lets the next onConnected pass start with the empty list it
            // requires.
            pendingListeners.clear();
            dispatching = false;
          }
          break;
        }
      case 6:
        {
          ApiClientBase.ConnectionCallback connectionCallback
              = ((ApiClientBase.ConnectionCallback) args[0]);
          Preconditions2.checkNotNull(connectionCallback);
          synchronized (lock) {
            // A duplicate registration only logs a warning that includes the callback's string
            // form; the list keeps a single entry.
            if (connectedListeners.contains(connectionCallback)) {
              String tag = ReflectUtil.decode("",
                  (short) (SeedGenerator.currentSeed() ^ 0x6f4f), (short) (SeedGenerator.currentSeed() ^ 0x1e54));
              String text = String.valueOf(connectionCallback);
              StringBuilder builder = new StringBuilder(text.length() + 62);
              short key = (short) (EntropyState.getCachedValue() ^ 0xffffe4d3);
              int[] codes = new int["".length()];
              CharStream stream = new CharStream("");
              int count = 0;
              while (stream.hasNext()) {
                int nextChar = stream.nextChar();
                Codec codec = Codec.select(nextChar);
                int value = codec.decode(nextChar);
                short[] keys = KeyTable.keys;
                codes[count] = codec.encode(value - (keys[count % keys.length] ^ key + count));
                count++;
              }
              StringBuilder prefixed = builder.append(new String(codes, 0, count)).append(text);
              short offset = (short) (EntropyState.getCachedValue() ^ 0xffffb5ff);
              short shift = (short) (EntropyState.getCachedValue() ^ 0xffffcf01);
              int[] codes2 = new int["".length()];
              CharStream stream2 = new CharStream("");
              int count2 = 0;
              while (stream2.hasNext()) {
                int nextChar = stream2.nextChar();
                Codec codec = Codec.select(nextChar);
                codes2[count2] = codec.encode(offset + count2 + codec.decode(nextChar) - shift);
                count2++;
              }
              Log.w(tag, prefixed.append(new String(codes2, 0, count2)).toString());
            } else {
              // First registration appends, so callbacks are visited in registration order.
              connectedListeners.add(connectionCallback);
            }
          }
          // When already connected, the new callback gets onConnected through message 1 on the
          // handler thread rather than inline here.
          if (status.isConnected()) {
            handler.sendMessage(handler.obtainMessage(1, connectionCallback));
          }
          break;
        }
      case 7:
        {
          ApiClientBase.ConnectionFailedListener connectionFailedListener = (ApiClientBase.ConnectionFailedListener) args[0];
          Preconditions2.checkNotNull(connectionFailedListener);
          synchronized (lock) {
            // A duplicate failure listener is logged with its string form instead of being added a
            // second time.
            if (failedListeners.contains(connectionFailedListener)) {
              short key = (short) (RandomMixer.nextRandomInt() ^ 0x4377);
              int[] codes = new int["".length()];
              CharStream stream = new CharStream("");
              int count = 0;
              while (stream.hasNext()) {
                int nextChar = stream.nextChar();
                Codec codec = Codec.select(nextChar);
                codes[count] = codec.encode(codec.decode(nextChar) - (key + count));
                count++;
              }
              String tag = new String(codes, 0, count);
              String text = String.valueOf(connectionFailedListener);
              Log.w(tag,
                  new StringBuilder(text.length() + 67)
                      .append(ApkSignatures.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffec3f)))
                      .append(text)
                      .append(SecurityUtils.decodeWithKey("", (short) (PcgRandom.nextSeed() ^ 0xffff8b4c)))
                      .toString());
            } else {
              // Appended once, so failure listeners are visited in registration order.
              failedListeners.add(connectionFailedListener);
            }
          }
          break;
        }
      case 8:
        {
          ApiClientBase.ConnectionFailedListener connectionFailedListener1
              = (ApiClientBase.ConnectionFailedListener) args[0];
          Preconditions2.checkNotNull(connectionFailedListener1);
          synchronized (lock) {
            // remove returns false when the listener was never registered; that case logs a
            // warning and leaves the list unchanged.
            if (!failedListeners.remove(connectionFailedListener1)) {
              short key = (short) (FastRandomSource.getSeed() ^ 0xffffcd75);
              short step = (short) (FastRandomSource.getSeed() ^ 0xffffad3a);
              int[] codes = new int["".length()];
              CharStream stream = new CharStream("");
              int count = 0;
              while (stream.hasNext()) {
                int nextChar = stream.nextChar();
                Codec codec = Codec.select(nextChar);
                codes[count] = codec.encode((count * step ^ key) + codec.decode(nextChar));
                count++;
              }
              String tag = new String(codes, 0, count);
              String text = String.valueOf(connectionFailedListener1);
              Log.w(tag,
                  new StringBuilder(text.length() + 57)
                      .append(StringDecoder.decodeKeyB("", (short) (EntropyState.getCachedValue() ^ 0xffff8e1d)))
                      .append(text)
                      .append(SecurityUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffda3e),
                          (short) (RandomSource.nextInt() ^ 0xffffb74a)))
                      .toString());
            }
          }
          break;
        }
      case 1405:
        {
          Message message = (Message) args[0];
          int what = message.what;
          boolean handled = true;
          if (what == 1) {
            // The callback travels in obj, as posted by the registration case.
            ApiClientBase.ConnectionCallback connectionCallback1
                = (ApiClientBase.ConnectionCallback) message.obj;
            synchronized (lock) {
              // Delivers only when both the local flag and the status source report connected and
              // the callback is still registered; the bundle passed here is null.
              if (connected && status.isConnected()) {
                if (connectedListeners.contains(connectionCallback1)) {
                  connectionCallback1.onConnected(null);
                }
              }
            }
          } else {
            // Any other what value goes to Log.wtf with that value and a fresh Exception for a
            // stack trace, and the message is reported as not handled.
            StringBuilder builder = new StringBuilder(45);
            short key = (short) (FastRandomSource.getSeed() ^ 0xffffa927);
            short step = (short) (FastRandomSource.getSeed() ^ 0xffff9e9a);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
              int nextChar = stream.nextChar();
              Codec codec = Codec.select(nextChar);
              int value = codec.decode(nextChar);
              short[] keys = KeyTable.keys;
              codes[count] = codec.encode((keys[count % keys.length] ^ key + key + count * step) + value);
              count++;
            }
            StringBuilder text = builder.append(new String(codes, 0, count)).append(what);
            Exception exception = new Exception();
            short tagKey = (short) (PcgRandom.nextSeed() ^ 0xffffb365);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int count2 = 0;
            while (stream2.hasNext()) {
              int nextChar = stream2.nextChar();
              Codec codec = Codec.select(nextChar);
              codes2[count2] = codec.encode(codec.decode(nextChar) - (tagKey ^ count2));
              count2++;
            }
            Log.wtf(new String(codes2, 0, count2), text.toString(), exception);
            handled = false;
          }
          // This Boolean is what handleMessage unboxes and returns to the Handler.
          result = handled;
          break;
        }
      default:
        return null;
    }
    return result;
  }

  /**
   * Delivers the connected event to the registered callbacks, expected to be called on the
   * handler thread.
   *
   * @param bundle the connection hint bundle to provide to the callback implementation.
   */
  public final void onConnected(final Bundle bundle) {
    // Runs the op-coded check against the handler first; then, under the lock, it requires that no
    // dispatch is in progress and that the pending list is empty.
    Preconditions2.checkOp(222203, handler,
        StringDecoder.decodeKeyA("",
            (short) (SlotStore.initSeed() ^ 0xffffe2c7)));
    synchronized (lock) {
      Preconditions2.checkOp(168578, !dispatching);
      handler.removeMessages(1);
      dispatching = true;
      Preconditions2.checkOp(168578, pendingListeners.isEmpty());
      ArrayList<ApiClientBase.ConnectionCallback> collection = new ArrayList<>(connectedListeners);
      // A disconnection during the pass increments the counter past this snapshot and ends the
      // loop.
      int seq = sequence.get();
      Iterator<ApiClientBase.ConnectionCallback> it = collection.iterator();
      while (it.hasNext()) {
        ApiClientBase.ConnectionCallback connectedListener = it.next();
        // Unlike the suspension and failure cases, this loop also asks the status source on every
        // iteration.
        if (!connected || !status.isConnected()) {
          break;
        } else if (sequence.get() != seq) {
          break;
        }
        // Do not invoke onConnected for listeners that are in the pending list.
        if (!pendingListeners.contains(connectedListener)) {
          connectedListener.onConnected(bundle);
        }
      }
      // Resetting both fields lets the next onConnected call pass its preconditions.
      pendingListeners.clear();
      dispatching = false;
    }
  }

  /**
   * Message 1 delivers {@link ApiClientBase.ConnectionCallback#onConnected(Bundle)} to the
   * callback in the message; any other message is logged and reported as not handled.
   */
  @Override
  public final boolean handleMessage(Message message) {
    // Routes the message through handle and unboxes the Boolean result that the selected case
    // returns.
    return (Boolean) handle(223603, message);
  }

  /**
   * Public entry point to the same op-coded switch for other classes.
   */
  public Object dispatch(int op, Object... args) {
    return handle(op, args);
  }
}
