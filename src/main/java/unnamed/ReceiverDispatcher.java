/*
 * Routes broadcast intents for a ReceiverHandler into a MeasurementManager. handleIntent goes
 * through a selector-dispatched method that logs the action and compares it with two strings built
 * at run time. On the first match it forwards an explicit service intent to the delegate. On the
 * second it queues an ActionTask, then turns a string extra into a Uri and a Bundle, reads a long
 * extra as seconds and hands everything, with the receiver's PendingResult, to a ResultTask.
 * isReceiverEnabled asks the PackageManager whether a named receiver in the context's package is
 * declared and enabled. Action, class, extra and log strings are all produced by per-character
 * transforms keyed by seed helpers.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.MixTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

public final class ReceiverDispatcher
{
  /**
   * Receives forwarded intents and supplies the PendingResult; the constructor checks it for null,
   * so later uses skip that check.
   */
  public final ReceiverHandler delegate;

  public ReceiverDispatcher(ReceiverHandler delegate)
  {
    Preconditions2.checkNotNull(delegate);
    this.delegate = delegate;
  }

  public static boolean isReceiverEnabled(Context context)
  {
    // The Boolean cast depends on this selector reaching the branch that returns a Boolean rather
    // than the default null.
    return (Boolean) checkReceiverEnabled(75235, context);
  }

  public final void handleIntent(Context context, Intent intent)
  {
    // The fixed selector picks the intent-handling branch; its return value is ignored.
    dispatch(178677, context, intent);
  }

  public Object invoke(int selector, Object... args)
  {
    // Passes any selector and argument array straight to dispatch, so the arguments must match
    // what the chosen branch casts them to: a Context, then an Intent.
    return dispatch(selector, args);
  }

  // Each string below is decoded code point by code point before use.
  private Object dispatch(int selector, Object... args)
  {
    // The branch is picked by the selector's remainder against a value computed at run time from
    // Entropy.lazyHash; any remainder other than 1 returns null without reading the arguments.
    switch (selector % (0x5eca1f1a ^ Entropy.lazyHash()))
    {
    case 1:
    {
      Context context = (Context) args[0];
      Intent intent = (Intent) args[1];
      MeasurementManager manager = MeasurementManager.getInstance(context, null);
      AndroidLogger log = manager.logger();
      // For a null intent only an error is logged; the manager is not prepared and nothing is
      // forwarded or scheduled.
      if (intent == null)
      {
        TaggedLogger errorLogger = log.error();
        short key = (short) (Entropy.lazyHash() ^ 0x5e48);
        short step = (short) (Entropy.lazyHash() ^ 0x32d6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
          int ch = cursor.nextChar();
          CodeStrategy strategy = CodeStrategy.strategyFor(ch);
          // Each code point is decoded by the CodeStrategy chosen for it, shifted by a term mixing
          // its index with step and key, then re-encoded. Each input character gives at most one
          // output code, so an array sized by the source length is enough, and index ends as the
          // output length.
          codes[index] = strategy.encode(strategy.decode(ch) - (index * step ^ key));
          index++;
        }
        errorLogger.log(new String(codes, 0, index));
      }
      else
      {
        // The manager is prepared before either action is handled, so both branches run against a
        // prepared manager.
        manager.prepare();
        String action = intent.getAction();
        log.verbose().logWithArg(ApkUtils.decodeShortKey("", (short) (SeedSource.getSeed() ^ 0xffffe69d)), action);
        String startAction = AppUtils.decodeText("", (short) (SeedStore.nextInt() ^ 0x4a5b));
        if (startAction.equals(action))
        {
          Intent serviceIntent = new Intent();
          short key1 = (short) (Prng.getSeed() ^ 0xffffc18d);
          short key2 = (short) (Prng.getSeed() ^ 0xffffeebb);
          int[] classCodes = new int["".length()];
          CharCursor classCursor = new CharCursor("");
          int classIndex = 0;
          while (classCursor.hasNext())
          {
            int ch = classCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            classCodes[classIndex] = strategy.encode(key1 + classIndex + strategy.decode(ch) + key2);
            classIndex++;
          }
          // setClassName with a Context uses that context's package, so the target class is
          // resolved inside this app.
          Intent target = serviceIntent.setClassName(context, new String(classCodes, 0, classIndex));
          target.setAction(startAction);
          TaggedLogger verboseLogger = log.verbose();
          short key3 = (short) (SeedSource.getSeed() ^ 0xffffe000);
          short step3 = (short) (SeedSource.getSeed() ^ 0xffffb3a5);
          int[] messageCodes = new int["".length()];
          CharCursor messageCursor = new CharCursor("");
          int messageIndex = 0;
          while (messageCursor.hasNext())
          {
            int ch = messageCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            messageCodes[messageIndex] = strategy.encode((messageIndex * step3 ^ key3) + strategy.decode(ch));
            messageIndex++;
          }
          verboseLogger.log(new String(messageCodes, 0, messageIndex));
          // The rebuilt intent, keeping the same action, goes to the delegate as if it had been
          // received directly.
          delegate.onReceive(context, target);
        }
        else
        {
          short key1 = (short) (SeedSource.getSeed() ^ 0xffffc873);
          short key2 = (short) (SeedSource.getSeed() ^ 0xffffd078);
          int[] actionCodes = new int["".length()];
          CharCursor actionCursor = new CharCursor("");
          int actionIndex = 0;
          while (actionCursor.hasNext())
          {
            int ch = actionCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            actionCodes[actionIndex] = strategy.encode(strategy.decode(ch) - (key1 + actionIndex) + key2);
            actionIndex++;
          }
          // If the action matches neither string, nothing happens beyond the verbose log of the
          // action.
          if (new String(actionCodes, 0, actionIndex).equals(action))
          {
            try
            {
              // If submitting the ActionTask throws, the exception is logged and handling still
              // continues to the extras below.
              manager.scheduler().execute(new ActionTask(this, manager, log));
            }
            catch (Exception e)
            {
              TaggedLogger errorLogger = log.error();
              short key3 = (short) (KeyTable.seed() ^ 0xffffb05c);
              short step3 = (short) (KeyTable.seed() ^ 0xfffffde7);
              int[] failureCodes = new int["".length()];
              CharCursor failureCursor = new CharCursor("");
              int failureIndex = 0;
              while (failureCursor.hasNext())
              {
                int ch = failureCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                int decoded = strategy.decode(ch);
                short[] table = MixTable.TABLE;
                // Taking the index modulo the table length keeps the MixTable lookup in range for
                // a string of any length.
                failureCodes[failureIndex] = strategy.encode(decoded - (table[failureIndex % table.length] ^ failureIndex * step3 + key3));
                failureIndex++;
              }
              errorLogger.logWithArg(new String(failureCodes, 0, failureIndex), e);
            }
            // This may be null, which is checked below. Every path that does not pass it to
            // ResultTask finishes it here, so the broadcast is never left pending.
            BroadcastReceiver.PendingResult result = delegate.getPendingResult();
            short key4 = (short) (Prng.getSeed() ^ 0xffff93f9);
            short key5 = (short) (Prng.getSeed() ^ 0xffffcaa5);
            int[] extraCodes = new int["".length()];
            CharCursor extraCursor = new CharCursor("");
            int extraIndex = 0;
            while (extraCursor.hasNext())
            {
              int ch = extraCursor.nextChar();
              CodeStrategy strategy = CodeStrategy.strategyFor(ch);
              extraCodes[extraIndex] = strategy.encode(key4 + extraIndex + strategy.decode(ch) - key5);
              extraIndex++;
            }
            String stringExtra = intent.getStringExtra(new String(extraCodes, 0, extraIndex));
            // A missing extra is logged and the broadcast is finished; no parsing or scheduling
            // follows.
            if (stringExtra == null)
            {
              log.verbose().log(AppUtils.decodeTextAlt("", (short) (PcgRandom.getSeed() ^ 0x4d1d)));
              if (result != null)
              {
                result.finish();
              }
            }
            else
            {
              TaggedLogger debugLogger = log.debug();
              short key6 = (short) (SeedStore.nextInt() ^ 0x36ef);
              short step6 = (short) (SeedStore.nextInt() ^ 0x2f4);
              int[] receivedCodes = new int["".length()];
              CharCursor receivedCursor = new CharCursor("");
              int receivedIndex = 0;
              while (receivedCursor.hasNext())
              {
                int ch = receivedCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                int decoded = strategy.decode(ch);
                short[] table = MixTable.TABLE;
                receivedCodes[receivedIndex] = strategy.encode((table[receivedIndex % table.length] ^ key6 + key6 + receivedIndex * step6) + decoded);
                receivedIndex++;
              }
              debugLogger.logWithArg(new String(receivedCodes, 0, receivedIndex), stringExtra);
              // Make sure the extra carries the prefix expected by the URI parser.
              String prefix = Utils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x31e7));
              // The check uses contains, not startsWith, so a prefix found anywhere in the extra
              // prevents prepending. For example, an extra "abc" without the prefix P becomes P
              // followed by "abc", while an empty extra becomes just a copy of P.
              if (!stringExtra.contains(prefix))
              {
                if (stringExtra.length() != 0)
                {
                  stringExtra = prefix.concat(stringExtra);
                }
                else
                {
                  stringExtra = new String(prefix);
                }
              }
              Uri uri = Uri.parse(stringExtra);
              // A null bundle means nothing usable was parsed: only a verbose log is written and
              // the broadcast is finished.
              Bundle bundle = manager.uriParser().parseBundle(uri);
              if (bundle == null)
              {
                TaggedLogger verboseLogger = log.verbose();
                short key7 = (short) (Prng.getSeed() ^ 0xffff96c0);
                int[] emptyCodes = new int["".length()];
                CharCursor emptyCursor = new CharCursor("");
                int emptyIndex = 0;
                while (emptyCursor.hasNext())
                {
                  int ch = emptyCursor.nextChar();
                  CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                  emptyCodes[emptyIndex] = strategy.encode(key7 + key7 + key7 + emptyIndex + strategy.decode(ch));
                  emptyIndex++;
                }
                verboseLogger.log(new String(emptyCodes, 0, emptyIndex));
                if (result != null)
                {
                  result.finish();
                }
              }
              else
              {
                short key8 = (short) (SeedStore.nextInt() ^ 0x2f33);
                short key9 = (short) (SeedStore.nextInt() ^ 0x6335);
                int[] timeCodes = new int["".length()];
                CharCursor timeCursor = new CharCursor("");
                int timeIndex = 0;
                while (timeCursor.hasNext())
                {
                  int ch = timeCursor.nextChar();
                  CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                  timeCodes[timeIndex] = strategy.encode(strategy.decode(ch) - (key8 + timeIndex) - key9);
                  timeIndex++;
                }
                // The extra holds seconds; convert to milliseconds.
                long timeMillis = intent.getLongExtra(new String(timeCodes, 0, timeIndex), 0L) * 1000L;
                // A zero time is logged as an error, but the ResultTask is still scheduled, with
                // timeMillis 0.
                if (timeMillis == 0L)
                {
                  TaggedLogger errorLogger = log.error();
                  short key10 = (short) (Prng.getSeed() ^ 0xffffa1a1);
                  int[] missingCodes = new int["".length()];
                  CharCursor missingCursor = new CharCursor("");
                  int missingIndex = 0;
                  while (missingCursor.hasNext())
                  {
                    int ch = missingCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    missingCodes[missingIndex] = strategy.encode(strategy.decode(ch) - (key10 + missingIndex));
                    missingIndex++;
                  }
                  errorLogger.log(new String(missingCodes, 0, missingIndex));
                }
                // The PendingResult is not finished on this path; it is handed to the task along
                // with the bundle, context and logger.
                manager.scheduler().execute(new ResultTask(this, manager, timeMillis, bundle, context, log, result));
              }
            }
          }
        }
      }
      // The intent branch produces no value; callers only rely on its side effects.
      return null;
    }
    default:
      return null;
    }
  }

  private static Object checkReceiverEnabled(int selector, Object... args)
  {
    switch (selector % (0x5eca1f1a ^ Entropy.lazyHash()))
    {
    // Only this remainder performs the lookup; the default branch returns null, not a Boolean.
    case 3:
    {
      Context context = (Context) args[0];
      Preconditions2.checkNotNull(context);
      boolean enabled = false;
      PackageManager packageManager = context.getPackageManager();
      if (packageManager == null)
      {
        // Without a PackageManager the receiver is reported as disabled.
        return false;
      }
      String receiverName = Utils.decodeName("", (short) (SeedStore.nextInt() ^ 0x148b));
      try
      {
        // The ComponentName pairs the context's package with the built class name, and flags 0
        // request no extra metadata. The result is true only when info comes back and its enabled
        // field is set.
        ActivityInfo receiverInfo = packageManager.getReceiverInfo(new ComponentName(context, receiverName), 0);
        if (receiverInfo != null && receiverInfo.enabled)
        {
          enabled = true;
        }
      }
      catch (PackageManager.NameNotFoundException e)
      {
        // Receiver not declared: report it as disabled.
      }
      return enabled;
    }
    default:
      // Other remainders return null, which the Boolean cast in isReceiverEnabled cannot unbox.
      return null;
    }
  }
}
