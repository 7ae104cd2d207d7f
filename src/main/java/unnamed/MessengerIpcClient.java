/*
 * Sends a request Bundle to a remote service and blocks until a matching reply Bundle arrives or
 * the wait fails. sendRequest picks a path from config.getVersionCode(): at 12000000 or above it
 * submits through RequestManager and falls back to retrySend only for a zzam cause with code 4;
 * below that it calls retrySend directly. retrySend wraps sendLegacy, which registers a
 * TaskCompletionSource under a fresh id in pendingResponses, sends an Intent through a stored
 * remote Messenger or zzj, a broadcast or a service start, then waits up to 30 seconds. Replies
 * reach localMessenger, run through ReplyHandler into onMessage, and onMessage finds the request
 * id in them and completes the waiting task through deliverResponse. Most tags, keys and messages
 * are built at run time, either through the *Decoder helpers or through CharMapper loops whose
 * shift depends on a seed value and the character index.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.firebase.iid.zzam;
import com.google.firebase.iid.zzj;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.concurrent.GuardedBy;

import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import integrity.CharCursor;
import integrity.CharMapper;
import app.integrity.Entropy;
import integrity.ExtraDecoder;
import integrity.KeyDecoder;
import integrity.KeyTable;
import integrity.LabelDecoder;
import integrity.MessageDecoder;
import integrity.NameDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import integrity.SeedMixer;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import integrity.TagDecoder;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * Instances hold per-client messengers and pending tasks, while the request counter and the
 * callback PendingIntent are static and shared by every instance in the process.
 */
public final class MessengerIpcClient {
  public final Context context;
  public final CompatConfig config;
  /**
   * Attached to each legacy request Intent so the remote side can send its reply straight back to
   * this client's ReplyHandler.
   */
  public Messenger localMessenger;

  /**
   * Maps a request id to the task waiting for it. sendLegacy adds the entry, deliverResponse
   * removes it when a reply arrives, and sendLegacy's finally removes it again. Every access in
   * this class synchronizes on this map.
   */
  @GuardedBy("responseCallbacks")
  public final ArrayMap<String, TaskCompletionSource<Bundle>>
      pendingResponses = new ArrayMap<>();

  /**
   * Set by onMessage from a reply's extras. When this field or remoteCallback is non-null,
   * sendLegacy sends through it instead of a broadcast or service start, and remoteMessenger is
   * tried first.
   */
  public Messenger remoteMessenger;
  public zzj remoteCallback;

  public MessengerIpcClient(Context context, CompatConfig config) {
    this.context = context;
    this.config = config;
    // Messenger(Handler) sends incoming messages to ReplyHandler on the main looper, so reply
    // handling runs on the main thread, not on the thread blocked in sendLegacy.
    this.localMessenger = new
        Messenger(new ReplyHandler(this, Looper.getMainLooper()));
  }

  /**
   * Blocks the caller. On the newer path, any failure whose cause is not a zzam with code 4 is
   * logged at debug level and turned into a null return rather than an exception. Callers must
   * therefore handle null as well as the IOException that the legacy path can throw.
   */
  public final Bundle sendRequest(Bundle request) {
    {
      // Stays null when the task fails, unless the failure leads to the retrySend return below.
      Bundle result = null;
      if (config.getVersionCode() >= 12000000) {
        RequestManager manager =
            RequestManager.getInstance(context);
        // The request goes out with what value 1. TaskAwaiter.await blocks until the task finishes
        // and surfaces its failure as ExecutionException.
        Task<Bundle> task = manager.submit(1, request);
        try {
          result = TaskAwaiter.await(task);
        } catch (InterruptedException | ExecutionException e) {
          // The tag is built one character at a time. CharMapper turns each char into a code,
          // subtracts tagKey XOR the index, and maps the result back. For example, with tagKey 5,
          // the character at index 2 is shifted down by 7.
          short tagKey = (short) (Prng.getSeed() ^ 0xffffa472);
          int[] tagCodes = new int["".length()];
          CharCursor tagCursor = new CharCursor("");
          int tagLength = 0;
          while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            tagCodes[tagLength] = mapper.fromCode(mapper.toCode(ch) - (tagKey ^ tagLength));
            tagLength++;
          }
          String tag = new String(tagCodes, 0, tagLength);
          // Level 3 is Log.DEBUG, so the message is assembled and logged only when debug logging
          // is enabled for this tag.
          if (Log.isLoggable(tag, 3))
          {
            Log.d(tag, MessageDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0xa6a)) + String.valueOf(e));
          }
          // ExecutionException wraps the task's own failure. Only a zzam carrying code 4 sends the
          // request again, from scratch, over the legacy path.
          if (e.getCause() instanceof zzam) {
            zzam cause = ((zzam)e.getCause());
            if (cause.zza() == 4) {
              return retrySend(request);
            }
          }
        }
      } else {
        result = retrySend(request);
      }
      return result;
    }
  }

  /**
   * Handles one reply. For an Intent it records any Messenger or zzj sent along, rejects replies
   * with the wrong action, then finds the request id either in a direct extra matched against a
   * pattern or in a label split into parts. It passes the extras to deliverResponse. A null
   * message, or an obj that is not an Intent, falls through to the warning at the end.
   */
  public final void onMessage(Message message) {
    {
      if (message != null) {
        Object msg = message.obj;
        if (msg instanceof Intent) {
          Intent intent = (Intent)msg;
          // Lets the Parcelable extra read below be rebuilt as a zzj when the Intent's extras are
          // unparcelled.
          intent.setExtrasClassLoader(new zzj.a());
          String key = TextDecoder.decode("", (short) (SeedStore.nextInt() ^ 0x6e8d));
          boolean x = intent.hasExtra(key);
          if (x) {
            String extraKey = StringDecoder.decodePair("",
                (short)(XorShiftRandom.nextInt() ^ 0xffffcda3),
                (short)(XorShiftRandom.nextInt() ^ 0xffff8789));
            // One extra is checked against both types. Whichever type matches overwrites the
            // stored field, so the latest reply decides which channel sendLegacy uses next.
            Parcelable par = intent.getParcelableExtra(extraKey);
            if (par instanceof zzj) {
              remoteCallback = (zzj)par;
            }
            if (par instanceof Messenger) {
              remoteMessenger = (Messenger)par;
            }
          }
          // Same object as intent above, cast again for the rest of the handling.
          Intent inner = (Intent)message.obj;
          {
            String action = inner.getAction();
            String expected = LabelDecoder.decode("", (short)(SeedStore.nextInt() ^ 0x3fea));
            // A reply with any other action is logged at debug level and dropped. No task is
            // completed, so its sender keeps waiting until its 30 second timeout.
            if (!expected.equals(action)) {
              short actionTagKey = (short) (XorShiftRandom.nextInt() ^ 0xffffd17d);
              int[] actionTagCodes = new int["".length()];
              CharCursor actionTagCursor = new CharCursor("");
              int actionTagLength = 0;
              while (actionTagCursor.hasNext()) {
                int ch = actionTagCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                actionTagCodes[actionTagLength] = mapper.fromCode(actionTagKey + actionTagKey + actionTagLength + mapper.toCode(ch));
                actionTagLength++;
              }
              if (Log.isLoggable(new String(actionTagCodes, 0, actionTagLength), 3)) {
                String logTag = LabelDecoder.decodePair("",
                    (short)(XorShiftRandom.nextInt() ^ 0xffffa6d4),
                    (short)(XorShiftRandom.nextInt() ^ 0xffffe88b));
                String logPrefix = KeyDecoder.decodePair("",
                    (short)(SeedMixer.getSeed() ^ 0xffff8624),
                    (short)(SeedMixer.getSeed() ^ 0xffffc5ea));
                Log.d(logTag, logPrefix + String.valueOf(action));
              }
              return;
            }

            short idKeyFirst = (short) (PcgRandom.getSeed() ^ 0x3679);
            short idKeySecond = (short) (PcgRandom.getSeed() ^ 0x1d99);
            int[] idKeyCodes = new int["".length()];
            CharCursor idKeyCursor = new CharCursor("");
            int idKeyLength = 0;
            while (idKeyCursor.hasNext()) {
              int ch = idKeyCursor.next();
              CharMapper mapper = CharMapper.of(ch);
              // Each code is shifted down by idKeyFirst plus the index and up by idKeySecond. With
              // keys 10 and 4, index 1 gives a net shift of minus 7.
              idKeyCodes[idKeyLength] = mapper.fromCode(mapper.toCode(ch) - (idKeyFirst + idKeyLength) + idKeySecond);
              idKeyLength++;
            }
            String pkg = inner.getStringExtra(new String(idKeyCodes, 0, idKeyLength));
            // The value is looked up under a second key when the first one is absent. If both are
            // absent, the label branch handles the reply.
            if (pkg == null) {
              pkg = inner.getStringExtra(ExtraDecoder.decodePair("",
                  (short)(BitHash.getKey() ^ 0xffffef68),
                  (short)(BitHash.getKey() ^ 0xffffba06)));
            }
            if (pkg == null) {
              String label = inner.getStringExtra(ExtraDecoder.decodeMixed("",
                  (short)(Entropy.lazyHash() ^ 0x5f42),
                  (short)(Entropy.lazyHash() ^ 0x39b5)));
              // A reply with neither the id extra nor the label is logged at warn level together
              // with its extras, then dropped.
              if (label == null) {
                String tag = TagDecoder.decode("", (short)(PcgRandom.getSeed() ^ 0x4cdc));
                Bundle extras = inner.getExtras();
                String m = LabelDecoder.decodeMixed("",
                    (short)(Entropy.lazyHash() ^ 0x4df),
                    (short)(Entropy.lazyHash() ^ 0x51bc)) + String.valueOf(extras);
                Log.w(tag, m);
                return;
              }
              short errorTagKey = (short) (XorShiftRandom.nextInt() ^ 0xffff83c6);
              int[] errorTagCodes = new int["".length()];
              CharCursor errorTagCursor = new CharCursor("");
              int errorTagLength = 0;
              while (errorTagCursor.hasNext()) {
                int ch = errorTagCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                // The shift grows by one per character. With errorTagKey 20, index 0 adds 20 and
                // index 3 adds 23.
                errorTagCodes[errorTagLength] = mapper.fromCode(errorTagKey + errorTagLength + mapper.toCode(ch));
                errorTagLength++;
              }
              if (Log.isLoggable(new String(errorTagCodes, 0, errorTagLength), 3))
              {
                short debugTagKey = (short) (Prng.getSeed() ^ 0xffffb51d);
                int[] debugTagCodes = new int["".length()];
                CharCursor debugTagCursor = new CharCursor("");
                int debugTagLength = 0;
                while (debugTagCursor.hasNext()) {
                  int ch = debugTagCursor.next();
                  CharMapper mapper = CharMapper.of(ch);
                  debugTagCodes[debugTagLength] = mapper.fromCode(debugTagKey + debugTagKey + debugTagKey + debugTagLength + mapper.toCode(ch));
                  debugTagLength++;
                }
                String debugTag = new String(debugTagCodes, 0, debugTagLength);
                String debugPrefix = NameDecoder.decodePair("",
                    (short)(XorShiftRandom.nextInt() ^ 0xffff957d),
                    (short)(XorShiftRandom.nextInt() ^ 0xffffd01a));
                Log.d(debugTag, debugPrefix + label);
              }
              // A label with the expected prefix must split into at least four parts. parts[1]
              // must equal the marker built below, parts[2] is the request id and parts[3] is the
              // value. For example, parts [p, marker, "7", "x"] complete request "7" with value
              // "x".
              if (label.startsWith(NameDecoder.decode("",
                  (short)(BitHash.getKey() ^ 0xffff88a9))))
              {
                short separatorKey = (short) (Entropy.lazyHash() ^ 0x7f1b);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                  int ch = separatorCursor.next();
                  CharMapper mapper = CharMapper.of(ch);
                  int code = mapper.toCode(ch);
                  short[] table = KeyTable.VALUES;
                  // Since + binds tighter than ^, this computes table[i] XOR (2 * key + i). With
                  // key 3 at index 1, the table entry is XORed with 7, and that sum is added to
                  // the code.
                  separatorCodes[separatorLength] = mapper.fromCode((table[separatorLength % table.length] ^ separatorKey + separatorKey + separatorLength) + code);
                  separatorLength++;
                }
                String[] parts = label.split(new String(separatorCodes, 0, separatorLength));
                // Three or fewer parts skip the delivery and go straight to the warning below.
                if (parts.length > 3) {
                  short markerKey = (short) (Prng.getSeed() ^ 0xffffb747);
                  int[] markerCodes = new int["".length()];
                  CharCursor markerCursor = new CharCursor("");
                  int markerLength = 0;
                  while (markerCursor.hasNext()) {
                    int ch = markerCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    markerCodes[markerLength] = mapper.fromCode(mapper.toCode(ch) - (markerKey ^ markerLength));
                    markerLength++;
                  }
                  if (new String(markerCodes, 0, markerLength).equals(parts[1])) {
                    String key2 = parts[2];
                    String v = parts[3];
                    short prefixKey = (short) (SeedStore.nextInt() ^ 0x43ab);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                      int ch = prefixCursor.next();
                      CharMapper mapper = CharMapper.of(ch);
                      prefixCodes[prefixLength] = mapper.fromCode(mapper.toCode(ch) - (prefixKey + prefixKey + prefixKey + prefixLength));
                      prefixLength++;
                    }
                    // substring(1) always drops exactly one character, whatever the length of the
                    // prefix checked.
                    if (v.startsWith(new String(prefixCodes, 0, prefixLength))) {
                      v = v.substring(1);
                    }
                    short valueKeyKey = (short) (BitHash.getKey() ^ 0xffffc611);
                    int[] valueKeyCodes = new int["".length()];
                    CharCursor valueKeyCursor = new CharCursor("");
                    int valueKeyLength = 0;
                    while (valueKeyCursor.hasNext()) {
                      int ch = valueKeyCursor.next();
                      CharMapper mapper = CharMapper.of(ch);
                      int code = mapper.toCode(ch);
                      short[] table = KeyTable.VALUES;
                      // Again, + binds first: the code is lowered by table[i] XOR (valueKeyKey +
                      // i), with the table index wrapping by its length.
                      valueKeyCodes[valueKeyLength] = mapper.fromCode(code - (table[valueKeyLength % table.length] ^ valueKeyKey + valueKeyLength));
                      valueKeyLength++;
                    }
                    // putExtra returns the same Intent, so the value is added to inner before
                    // getExtras produces the Bundle passed on under request id key2.
                    Bundle newExtra = inner.putExtra(new String(valueKeyCodes, 0, valueKeyLength), v).getExtras();
                    deliverResponse(key2, newExtra);
                    return;
                  }
                }
                {
                  // A prefixed label that fails the part count or the marker check is logged at
                  // warn level with the whole label, and no task is completed.
                  String tag = StringDecoder.decodePair("",
                      (short)(Entropy.lazyHash() ^ 0x7471),
                      (short)(Entropy.lazyHash() ^ 0x15b1));
                  short skipKey = (short) (BitHash.getKey() ^ 0xffff9194);
                  int[] skipCodes = new int["".length()];
                  CharCursor skipCursor = new CharCursor("");
                  int skipLength = 0;
                  while (skipCursor.hasNext()) {
                    int ch = skipCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    skipCodes[skipLength] = mapper.fromCode(mapper.toCode(ch) - (skipKey + skipKey + skipLength));
                    skipLength++;
                  }
                  String skipMsg = new String(skipCodes, 0, skipLength) + label;
                  Log.w(tag, skipMsg);
                }
                // A label with the prefix never reaches the broadcast-to-all loop below, whether
                // or not it was delivered.
                return;
              }
              // Without a request id the response goes to every pending request.
              synchronized (pendingResponses) {
                // deliverResponse locks the same map again. Java monitors are reentrant, so the
                // nested call does not block this thread.
                for (int i = 0; i < pendingResponses.size(); i++) {
                  deliverResponse(pendingResponses.keyAt(i), inner.getExtras());
                }
              }
              return;
            }

            {
              // matches() requires the whole string to fit the pattern. Group 1 is passed as the
              // request id and group 2 is stored as the value.
              Pattern pat = Pattern.compile(TagDecoder.decodeMasked("",
                  (short)(PcgRandom.getSeed() ^ 0x4df8)));
              Matcher m = pat.matcher(pkg);
              // A non-matching string is logged at debug level and dropped, leaving its task to
              // time out.
              if (!m.matches()) {
                if (Log.isLoggable(LabelDecoder.decodePair("",
                    (short) (Prng.getSeed() ^ 0xffff8fde),
                    (short)(Prng.getSeed() ^ 0xffffb4fd)), 3))
                {
                  short logTagFirst = (short) (SeedStore.nextInt() ^ 0x54e);
                  short logTagSecond = (short) (SeedStore.nextInt() ^ 0x702f);
                  int[] logTagCodes = new int["".length()];
                  CharCursor logTagCursor = new CharCursor("");
                  int logTagLength = 0;
                  while (logTagCursor.hasNext()) {
                    int ch = logTagCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    logTagCodes[logTagLength] = mapper.fromCode((logTagLength * logTagSecond ^ logTagFirst) + mapper.toCode(ch));
                    logTagLength++;
                  }
                  String logTag = new String(logTagCodes, 0, logTagLength);
                  String logMsg = StringDecoder.decodeMixed("",
                      (short)(Prng.getSeed() ^ 0xffff9a2f),
                      (short)(Prng.getSeed() ^ 0xffffc9c6)) + pkg;
                  Log.d(logTag, logMsg);
                }
                return;
              } else {
                String key2 = m.group(1);
                String value = m.group(2);
                // Unlike the label branch, the value goes into the Bundle from getExtras rather
                // than into the Intent itself.
                Bundle d = inner.getExtras();
                String valKey = ExtraDecoder.decodePair("",
                    (short)(Prng.getSeed() ^ 0xffff96cb),
                    (short)(Prng.getSeed() ^ 0xffff8669));
                d.putString(valKey, value);
                deliverResponse(key2, d);
                return;
              }
            }
          }
        }
      }
      // Reached only for a null message or a non-Intent obj, because every Intent path above
      // returns.
      String logT = ExtraDecoder.decodeMixed("",
          (short)(TwisterRandom.getSeed() ^ 0x7c7f),
          (short)(TwisterRandom.getSeed() ^ 0x4e5f));
      short warnKey = (short) (BitHash.getKey() ^ 0xffffa485);
      int[] warnCodes = new int["".length()];
      CharCursor warnCursor = new CharCursor("");
      int warnLength = 0;
      while (warnCursor.hasNext()) {
        int ch = warnCursor.next();
        CharMapper mapper = CharMapper.of(ch);
        // The shift here is (warnKey XOR index) added to the code. With warnKey 6, index 1 adds 7.
        warnCodes[warnLength] = mapper.fromCode((warnKey ^ warnLength) + mapper.toCode(ch));
        warnLength++;
      }
      Log.w(logT, new String(warnCodes, 0, warnLength));
    }
  }

  /**
   * Completes and removes the task for key while holding the map lock. The entry is removed as it
   * is completed, so each id can be completed at most once. A duplicate reply, or a reply arriving
   * after sendLegacy's finally has removed the id, only logs a warning.
   */
  public final void deliverResponse(String key, Bundle data) {
    synchronized (pendingResponses) {
      TaskCompletionSource<Bundle> responseComplete = pendingResponses.remove(key);
      // A null entry means the id is unknown, already answered or already given up on. It is
      // logged with the key and ignored.
      if (responseComplete == null) {
        String logTag = LabelDecoder.decodeMixed("", (short)(SeedStore.nextInt() ^ 0x7d95), (short)(SeedStore.nextInt() ^ 0x62ce));
        short prefixKey = (short) (SeedStore.nextInt() ^ 0x167f);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
          int ch = prefixCursor.next();
          CharMapper mapper = CharMapper.of(ch);
          prefixCodes[prefixLength] = mapper.fromCode(prefixKey + prefixLength + mapper.toCode(ch));
          prefixLength++;
        }
        String logPrefix = new String(prefixCodes, 0, prefixLength);
        String msg = logPrefix + String.valueOf(key);
        Log.w(logTag, msg);
        return;
      }
      // The waiting sendLegacy call receives this Bundle as its return value.
      responseComplete.setResult(data);
    }
  }

  /**
   * Performs one full round trip for one request id and returns the reply Bundle. Failures surface
   * as IOException through sneakyThrow, even though the signature declares no checked exception.
   */
  public final Bundle sendLegacy(Bundle request) {
    {
      String requestId = nextRequestId();
      TaskCompletionSource<Bundle> thisResponse = new TaskCompletionSource<>();
      synchronized (pendingResponses) {
        // The task is registered before anything is sent, so a reply that arrives before the wait
        // begins still finds it.
        pendingResponses.put(requestId, thisResponse);
      }
      // Mode 0 fails at once with an IOException, before any Intent is built or sent.
      if (config.getMode() == 0) {
        throw sneakyThrow(new IOException(TextDecoder.decodeMasked("",
            (short)(Entropy.lazyHash() ^ 0x7a78))));
      }
      {
        Intent intent = new Intent();
        String pkgName = NameDecoder.decodePair("",
            (short) (Prng.getSeed() ^ 0xffff9e74),
            (short) (Prng.getSeed() ^ 0xffffddfe));
        intent.setPackage(pkgName);
        // Mode 2 selects this action and, further down, a broadcast. Every other non-zero mode
        // uses the action built in the loop below and startService.
        if (config.getMode() == 2) {
          intent.setAction(NameDecoder.decode("", (short)(Entropy.lazyHash() ^ 0x4944)));
        } else {
          short actionKey = (short) (SeedStore.nextInt() ^ 0x7a5b);
          int[] actionCodes = new int["".length()];
          CharCursor actionCursor = new CharCursor("");
          int actionLength = 0;
          while (actionCursor.hasNext()) {
            int ch = actionCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            short[] table = KeyTable.VALUES;
            // Parsed as table[i] XOR (2 * actionKey + i), which is then added to the character
            // code.
            actionCodes[actionLength] = mapper.fromCode((table[actionLength % table.length] ^ actionKey + actionKey + actionLength) + code);
            actionLength++;
          }
          intent.setAction(new String(actionCodes, 0, actionLength));
        }
        // The caller's extras are added first, so the extras put afterwards replace any caller
        // entries with the same keys.
        intent.putExtras(request);
        // Adds the shared callback PendingIntent, which is created on first use.
        attachCallback(context, intent);

        short modeKey = (short) (XorShiftRandom.nextInt() ^ 0xffff974a);
        int[] modeCodes = new int["".length()];
        CharCursor modeCursor = new CharCursor("");
        int modeLength = 0;
        while (modeCursor.hasNext()) {
          int ch = modeCursor.next();
          CharMapper mapper = CharMapper.of(ch);
          modeCodes[modeLength] = mapper.fromCode(mapper.toCode(ch) - (modeKey ^ modeLength));
          modeLength++;
        }
        String mode = new String(modeCodes, 0, modeLength);
        short suffixKey = (short) (XorShiftRandom.nextInt() ^ 0xfffff40a);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
          int ch = suffixCursor.next();
          CharMapper mapper = CharMapper.of(ch);
          int code = mapper.toCode(ch);
          short[] table = KeyTable.VALUES;
          suffixCodes[suffixLength] = mapper.fromCode(code - (table[suffixLength % table.length] ^ suffixKey + suffixLength));
          suffixLength++;
        }
        // The request id sits between a prefix and a suffix. It is the only per-request value in
        // the Intent, so the reply must carry it back for deliverResponse to find this task.
        String tagged = MessageDecoder.decode("", (short)(BitHash.getKey() ^ 0xffff88f9)) + requestId
            + new String(suffixCodes, 0, suffixLength);
        intent.putExtra(mode, tagged);

        short debugTagFirst = (short) (BitHash.getKey() ^ 0xffff93c3);
        short debugTagSecond = (short) (BitHash.getKey() ^ 0xffffad3e);
        int[] debugTagCodes = new int["".length()];
        CharCursor debugTagCursor = new CharCursor("");
        int debugTagLength = 0;
        while (debugTagCursor.hasNext()) {
          int ch = debugTagCursor.next();
          CharMapper mapper = CharMapper.of(ch);
          // The shift is (index * debugTagSecond) XOR debugTagFirst. With keys 9 and 2, index 0
          // gives 9 and index 1 gives 11.
          debugTagCodes[debugTagLength] = mapper.fromCode(mapper.toCode(ch) - (debugTagLength * debugTagSecond ^ debugTagFirst));
          debugTagLength++;
        }
        if (Log.isLoggable(new String(debugTagCodes, 0, debugTagLength), 3))
        {
          String t = LabelDecoder.decode("",
              (short)(BitHash.getKey() ^ 0xffffba59));
          String dbgMsg = TagDecoder.decodeMasked("",
              (short)(TwisterRandom.getSeed() ^ 0x5983)) + String.valueOf(intent.getExtras());
          Log.d(t, dbgMsg);
        }

        short messengerKeyFirst = (short) (BitHash.getKey() ^ 0xffffde03);
        short messengerKeySecond = (short) (BitHash.getKey() ^ 0xffff8266);
        int[] messengerKeyCodes = new int["".length()];
        CharCursor messengerKeyCursor = new CharCursor("");
        int messengerKeyLength = 0;
        while (messengerKeyCursor.hasNext()) {
          int ch = messengerKeyCursor.next();
          CharMapper mapper = CharMapper.of(ch);
          messengerKeyCodes[messengerKeyLength] = mapper.fromCode(messengerKeyFirst + messengerKeyLength + mapper.toCode(ch) + messengerKeySecond);
          messengerKeyLength++;
        }
        String v = new String(messengerKeyCodes, 0, messengerKeyLength);
        // Sent along with the request so the remote side can reply to this client's handler
        // directly.
        intent.putExtra(v, localMessenger);
        // Once the remote side accepted the message, no broadcast or service start follows.
        boolean delivered = false;
        if (remoteMessenger != null || remoteCallback != null) {

          // Message.obtain reuses a pooled Message. The whole Intent travels as its obj.
          Message message = Message.obtain();
          message.obj = intent;
          try {
            if (remoteMessenger != null) {
              remoteMessenger.send(message);
            } else {
              remoteCallback.b(message);
            }
            delivered = true;
          } catch (RemoteException e) {
            if (Log.isLoggable(KeyDecoder.decodePair("",
                (short)(TwisterRandom.getSeed() ^ 0x68a7),
                (short)(TwisterRandom.getSeed() ^ 0x1ed9)), 3))
            {
              String tag = StringDecoder.decodeMixed("",
                  (short)(SeedStore.nextInt() ^ 0x3e8c),
                  (short)(SeedStore.nextInt() ^ 0x34cf));
              short errFirst = (short) (XorShiftRandom.nextInt() ^ 0xffffc70c);
              short errSecond = (short) (XorShiftRandom.nextInt() ^ 0xffffd65d);
              int[] errCodes = new int["".length()];
              CharCursor errCursor = new CharCursor("");
              int errLength = 0;
              while (errCursor.hasNext()) {
                int ch = errCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.VALUES;
                errCodes[errLength] = mapper.fromCode(code - (table[errLength % table.length] ^ errLength * errSecond + errFirst));
                errLength++;
              }
              String errText = new String(errCodes, 0, errLength);
              Log.d(tag, errText);
            }

          }
        }
        if (!delivered) {
          if (config.getMode() == 2) {
            context.sendBroadcast(intent);
          } else {
            Context ctx = context;
            try {
              // Any exception from AppEnvironment.check is swallowed, so startService runs
              // whatever the check reports.
              AppEnvironment.check();
            } catch (Exception e) {}
            ctx.startService(intent);
          }
        }
        try {
          // Waits at most 30000 ms. A timeout or interrupt is logged at warn level and rethrown as
          // an IOException, and an ExecutionException is wrapped the same way. The finally block
          // then drops the id, so a late reply only triggers deliverResponse's warning.
          return TaskAwaiter.awaitTimed(thisResponse.getTask(), 30000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | TimeoutException e) {
          short logTagFirst = (short) (Prng.getSeed() ^ 0xffffd7c7);
          short logTagSecond = (short) (Prng.getSeed() ^ 0xffffc39e);
          int[] logTagCodes = new int["".length()];
          CharCursor logTagCursor = new CharCursor("");
          int logTagLength = 0;
          while (logTagCursor.hasNext()) {
            int ch = logTagCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            logTagCodes[logTagLength] = mapper.fromCode(logTagFirst + logTagLength + mapper.toCode(ch) - logTagSecond);
            logTagLength++;
          }
          String logTag = new String(logTagCodes, 0, logTagLength);
          short logMsgKey = (short) (TwisterRandom.getSeed() ^ 0x6a9f);
          int[] logMsgCodes = new int["".length()];
          CharCursor logMsgCursor = new CharCursor("");
          int logMsgLength = 0;
          while (logMsgCursor.hasNext()) {
            int ch = logMsgCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            logMsgCodes[logMsgLength] = mapper.fromCode((logMsgKey ^ logMsgLength) + mapper.toCode(ch));
            logMsgLength++;
          }
          String logMsg = new String(logMsgCodes, 0, logMsgLength);
          Log.w(logTag, logMsg);
          short timeoutFirst = (short) (Entropy.lazyHash() ^ 0x4800);
          short timeoutSecond = (short) (Entropy.lazyHash() ^ 0x5279);
          int[] timeoutCodes = new int["".length()];
          CharCursor timeoutCursor = new CharCursor("");
          int timeoutLength = 0;
          while (timeoutCursor.hasNext()) {
            int ch = timeoutCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            short[] table = KeyTable.VALUES;
            // Parsed as table[i] XOR (2 * timeoutFirst + i * timeoutSecond), which is then added
            // to the code.
            timeoutCodes[timeoutLength] = mapper.fromCode((table[timeoutLength % table.length] ^ timeoutFirst + timeoutFirst + timeoutLength * timeoutSecond) + code);
            timeoutLength++;
          }
          throw sneakyThrow(new IOException(new String(timeoutCodes, 0, timeoutLength)));
        } catch (ExecutionException e) {
          throw sneakyThrow(new IOException(e));
        } finally {
          synchronized (pendingResponses) {
            pendingResponses.remove(requestId);
          }
        }
      }
    }
  }

  /**
   * Sends once. If the reply contains retryKey, it sends again under a fresh id. If the second
   * reply contains the key too, it returns null. A null first reply, or a reply without the key,
   * is returned unchanged, and any IOException from sendLegacy passes through.
   */
  public final Bundle retrySend(Bundle request) {
    {
      Bundle response = sendLegacy(request);
      if (response != null) {
        String retryKey = KeyDecoder.decode("",
            (short)(XorShiftRandom.nextInt() ^ 0xffffe703));
        if (response.containsKey(retryKey)) {
          response = sendLegacy(request);
          if (response != null && response.containsKey(retryKey)) {
            return null;
          }
        }
      }
      return response;
    }
  }

  /**
   * Class-level synchronized, so ids are unique across all clients in the process. They run "0",
   * "1", "2" and so on, and after Integer.MAX_VALUE the counter wraps to "-2147483648".
   */
  public static synchronized String nextRequestId() {
    int nextInt;
    {
      nextInt = sRequestCounter++;
      Integer id = nextInt;
      String str = id.toString();
      return str;
    }
  }

  /**
   * Read and incremented only inside nextRequestId, under the class lock. It starts at 0.
   */
  public static int sRequestCounter;

  /**
   * Created once with request code 0 and flags 0, then put into every outgoing request from every
   * client.
   */
  public static PendingIntent sCallbackIntent;

  public static synchronized void attachCallback(Context context, Intent out) {
    {
      // The null check and assignment run under the class lock, so concurrent first calls create
      // only one PendingIntent.
      if (sCallbackIntent == null) {
        Intent intent = new Intent();
        String pkgName = NameDecoder.decode("",
            (short)(SeedStore.nextInt() ^ 0x2fa6));
        intent.setPackage(pkgName);
        PendingIntent callbackIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        sCallbackIntent = callbackIntent;
      }

      String key = NameDecoder.decodeMasked("",
          (short)(PcgRandom.getSeed() ^ 0x27b7));
      out.putExtra(key, sCallbackIntent);
    }
  }

  /**
   * Static route into onMessage. dispatchStatic case 10 does the same.
   */
  public static void handleReply(MessengerIpcClient client, Message message) {
    client.onMessage(message);
  }

  public Object dispatch(int index, Object... args) {
    // The index is reduced modulo 0x5eca1f1a XOR Entropy.lazyHash(). Any result other than 1 to 5
    // returns null. If the XOR is zero, % throws ArithmeticException, and a negative index gives a
    // negative remainder, which falls to default.
    switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1: {return sendRequest((Bundle)args[0]);}
      case 2: {onMessage((Message)args[0]); return null;}
      case 3: {deliverResponse((String)args[0], (Bundle)args[1]); return null;}
      case 4: {return retrySend((Bundle)args[0]);}
      case 5: {return sendLegacy((Bundle)args[0]);}
      default: return null;
    }
  }

  public static Object dispatchStatic(int index, Object... args) {
    // Uses the same modulus as dispatch, but only results 8, 9 and 10 reach a method. Every other
    // result returns null.
    switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 8: {return nextRequestId();}
      case 9: {attachCallback((Context)args[0], (Intent)args[1]); return null;}
      case 10: {((MessengerIpcClient)args[0]).onMessage((Message)args[1]); return null;}
      default: return null;
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked because of erasure, so the throwable leaves unchanged whatever
    // its type. The RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

}
