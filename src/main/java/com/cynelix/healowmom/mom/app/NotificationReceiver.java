/*
 * Posts reminder notifications while the device is offline. Both onReceive and
 * showWeekNotification pass their arguments to one private dispatch method, which picks a branch
 * from a selector and returns null in every branch. One branch adds a stored offset to the weeks
 * elapsed since a stored install time and posts a message for that week. Another reads the intent
 * action. Depending on it, the branch dismisses dialogs, posts a running-timer notification chosen
 * by an int extra, or falls back to showWeekNotification. Preference keys, tags and log texts are
 * built at run time from seed-shifted code points.
 */
package com.cynelix.healowmom.mom.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cynelix.healowmom.MainActivity;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.CrashHandler;
import unnamed.PageEntry;
import unnamed.NotificationHelper;
import unnamed.Prefs;
import unnamed.TimelineDateUtils;
import unnamed.SessionManager;

import integrity.CharCursor;
import app.integrity.PayloadLoader;
import app.integrity.TwisterRandom;
import integrity.StringDecoder;
import app.integrity.AppEnvironment;
import app.integrity.Dispatcher2;
import app.integrity.ApkSignatures;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.AppUtils;
import integrity.KeyTable;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.Entropy;

public class NotificationReceiver extends BroadcastReceiver {
    /**
     * The selector P is reduced modulo a value mixed with Entropy.lazyHash, so which case runs
     * depends on that runtime value as well as on P. A selector that lands on no case falls to
     * default and does nothing. A[0] must be a Context, and case 3 also needs an Intent in A[1],
     * or the casts throw.
     */
    private Object dispatch(int P, Object... A) { switch (P % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1: {
          final Context context1 = ((Context) A[0]);
          try {
            Prefs settings = Prefs.getEncrypted();
            // Builds the preference key character by character. Each code point is decoded,
            // shifted down by twice the seed plus its position, and re-encoded with the same
            // CodeStrategy.
            short periodSeed = (short) (Prng.getSeed() ^ 0xfffff1d4);
            int[] periodChars = new int["".length()];
            CharCursor periodCursor = new CharCursor("");
            int periodLength = 0;
            while (periodCursor.hasNext()) {
              int codePoint = periodCursor.next();
              CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
              periodChars[periodLength] = strategy.encode(strategy.decode(codePoint) - (periodSeed + periodSeed + periodLength));
              periodLength++;
            }
            String xKey = new String(periodChars, 0, periodLength);
            // A missing entry reads as 0, so the week count is then based on elapsed time alone.
            long timePeriod = settings.getLong(xKey, 0L);
            settings = Prefs.getEncrypted();
            short installSeed = (short) (TwisterRandom.getSeed() ^ 0x3bee);
            int[] installChars = new int["".length()];
            CharCursor installCursor = new CharCursor("");
            int installLength = 0;
            while (installCursor.hasNext()) {
              int codePoint = installCursor.next();
              CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
              installChars[installLength] = strategy.encode(installSeed + installSeed + installLength + strategy.decode(codePoint));
              installLength++;
            }
            xKey = new String(installChars, 0, installLength);
            // A missing install timestamp reads as 0, which sets installDate to the epoch rather
            // than to any real install time.
            long timeStampInstall = settings.getLong(xKey, 0L);
            final Calendar installDate = new GregorianCalendar();
            installDate.setTimeInMillis(timeStampInstall);
            final Calendar currentDate = new GregorianCalendar();
            // The elapsed weeks are shifted by the stored period, so the result is the user's week
            // number rather than weeks since install.
            long diff = TimelineDateUtils.countWeeksBetween(installDate, currentDate);
            diff += timePeriod;

            // Notifications are only built when no network is reported; with a connection, this
            // branch exits before any prefs-based message is chosen.
            if (CommonUtilities.isNetworkAvailable(context1)) {
              return null;
            }
            PageEntry pageEntry;
            String notifMessage, title;
            // Week counts of 3 or less, or 44 and above, post nothing. They open the store page
            // instead and, when a local user is signed in, call vibrateFor with that user's id.
            if (diff <= 3 || diff >= 44) {
              // we should not show any messages around these dates
              CommonUtilities.openPlayStore(context1);

              LocalHealowUser healowUser = SessionManager.getInstance().getLocalUser();
              if (healowUser != null) {
                CommonUtilities.vibrateFor(context1, healowUser.getHealowUid());
              }
              return null;
            } else {
              // For weeks 4 to 41 the week number fills the message format, so diff = 20 puts 20
              // into the week text. Week 42 gets the delivery text, and week 43 falls to the final
              // else.
              if (diff < 42)
                notifMessage = context1.getString(R.string.come_see_whats_new_week, diff);
              else if (diff == 42)
                notifMessage = context1.getString(R.string.come_back_delivery);
              else
                notifMessage = context1.getString(R.string.come_back_one_week);
              // show notification
              title = context1.getString(R.string.app_name);
              // The page id 1003 and the app name as title are what NotificationHelper receives
              // along with MainActivity as the target.
              pageEntry = new PageEntry(1003, title, notifMessage, null, 0);
            }
            // The tag shift uses two seeds: each code point moves up by the sum of both seeds and
            // its position.
            short tagSeed = (short) (Prng.getSeed() ^ 0xfffffa89);
            short tagOffset = (short) (Prng.getSeed() ^ 0xffffdb5b);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
              int codePoint = tagCursor.next();
              CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
              tagChars[tagLength] = strategy.encode(tagSeed + tagLength + strategy.decode(codePoint) + tagOffset);
              tagLength++;
            }
            String FRAGMENT_TAG = new String(tagChars, 0, tagLength);
            NotificationHelper.showNotification(context1, pageEntry, MainActivity.class, FRAGMENT_TAG, null, null);
          } catch (Exception ex) {
            // Any failure while reading prefs or posting is caught here and logged, so the
            // receiver never rethrows.
            short errorSeed = (short) (SeedStore.nextInt() ^ 0x2427);
            short errorStep = (short) (SeedStore.nextInt() ^ 0x3aeb);
            int[] errorChars = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
              int codePoint = errorCursor.next();
              CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
              // Here the shift is the position times a step, XORed with the seed, so the offset
              // changes non-linearly along the string.
              errorChars[errorLength] = strategy.encode((errorLength * errorStep ^ errorSeed) + strategy.decode(codePoint));
              errorLength++;
            }
            CrashHandler.logTagged(new String(errorChars, 0, errorLength), StringDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x3e49), (short) (Entropy.lazyHash() ^ 0x72ed)));
          }
          return null;
        }
        case 3: {
          final Context context = ((Context) A[0]);
          final Intent intent = ((Intent) A[1]);
          // Payloads are refreshed and verified before the intent is inspected, so every action
          // takes this path first.
          PayloadLoader.refreshPayloads();
          Dispatcher2.verify();
          final String action = intent.getAction();
          short weekKeySeed = (short) (SeedStore.nextInt() ^ 0x2efd);
          short weekKeyStep = (short) (SeedStore.nextInt() ^ 0x4cf4);
          int[] weekKeyChars = new int["".length()];
          CharCursor weekKeyCursor = new CharCursor("");
          int weekKeyLength = 0;
          while (weekKeyCursor.hasNext()) {
            int codePoint = weekKeyCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int value = strategy.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            // Key bytes are reused cyclically by position modulo the table length. Each key is
            // XORed with the position-scaled step plus the seed, and the result is subtracted from
            // the decoded value.
            weekKeyChars[weekKeyLength] = strategy.encode(value - (keys[weekKeyLength % keys.length] ^ weekKeyLength * weekKeyStep + weekKeySeed));
            weekKeyLength++;
          }
          final String weekKey = new String(weekKeyChars, 0, weekKeyLength);
          // Both checks read the action again rather than reusing the local, and the first
          // comparison ignores case.
          if ((action != null) && intent.getAction().equalsIgnoreCase((ApkSignatures.decodeStringAlt("", (short) (SeedSource.getSeed() ^ 0xffff82f1), (short) (SeedSource.getSeed() ^ 0xffffbd52))))) {
            CommonUtilities.dismissAllDialogs(context);
          } else if ((intent.getAction() != null) && intent.getAction().equals((AppUtils.decodeTextAlt("", (short) (Prng.getSeed() ^ 0xffffd1b8)))) && !CommonUtilities.isNetworkAvailable(context)) {
            short secondsSeed = (short) (SeedSource.getSeed() ^ 0xffffcb48);
            short secondsStep = (short) (SeedSource.getSeed() ^ 0xffffe976);
            int[] secondsChars = new int["".length()];
            CharCursor secondsCursor = new CharCursor("");
            int secondsLength = 0;
            while (secondsCursor.hasNext()) {
              int codePoint = secondsCursor.next();
              CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
              int value = strategy.decode(codePoint);
              short[] keys = KeyTable.KEYS;
              secondsChars[secondsLength] = strategy.encode((keys[secondsLength % keys.length] ^ secondsSeed + secondsSeed + secondsLength * secondsStep) + value);
              secondsLength++;
            }
            String seconds = new String(secondsChars, 0, secondsLength);
            try {
              // The int extra picks the timer. A missing extra reads as 0 and, like any value
              // other than 1 or 2, posts nothing.
              switch (intent.getIntExtra(seconds, 0)) {
                  case 1:
                      // The kick-counter entry uses page 1011 and passes no activity class, unlike
                      // the contraction entry below.
                      PageEntry i = new PageEntry(1011, context.getString(R.string.kick_counter_running), context.getString(R.string.go_back_to_counter), null, 0);
                      String FRAGMENT_TAG = (AppEnvironment.decodeToken("", (short) (SeedStore.nextInt() ^ 0x3fe3)));
                      NotificationHelper.showNotification(context, i, null, FRAGMENT_TAG, null, null);
                      break;
                  case 2:
                      // The contraction-timer entry uses page 1002 and opens MainActivity.
                      PageEntry w = new PageEntry(1002, context.getString(R.string.contraction_timer_running), context.getString(R.string.go_back_to_counter), null, 0);
                      short tagSeed = (short) (PcgRandom.getSeed() ^ 0x5d1c);
                      int[] tagChars = new int["".length()];
                      CharCursor tagCursor = new CharCursor("");
                      int tagLength = 0;
                      while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        tagChars[tagLength] = strategy.encode(tagSeed + tagLength + strategy.decode(codePoint));
                        tagLength++;
                      }
                      String FRAGMENT_TAG2 = new String(tagChars, 0, tagLength);
                      NotificationHelper.showNotification(context, w, MainActivity.class, FRAGMENT_TAG2, null, null);
                      break;
              }
            } catch (RuntimeException e) {
              short errorSeed = (short) (XorShiftRandom.nextInt() ^ 0xfffffb03);
              short errorOffset = (short) (XorShiftRandom.nextInt() ^ 0xffffdb8c);
              int[] errorChars = new int["".length()];
              CharCursor errorCursor = new CharCursor("");
              int errorLength = 0;
              while (errorCursor.hasNext()) {
                int codePoint = errorCursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                errorChars[errorLength] = strategy.encode(strategy.decode(codePoint) - (errorSeed + errorLength) - errorOffset);
                errorLength++;
              }
              CommonUtilities.logException(e, false, weekKey, new String(errorChars, 0, errorLength));
            }
          } else {
            // Any action that matched neither test, or a null action, ends in the week reminder.
            showWeekNotification(context);
          }
          short messageSeed = (short) (PcgRandom.getSeed() ^ 0x2b26);
          int[] messageChars = new int["".length()];
          CharCursor messageCursor = new CharCursor("");
          int messageLength = 0;
          while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            messageChars[messageLength] = strategy.encode(strategy.decode(codePoint) - (messageSeed + messageLength));
            messageLength++;
          }
          // Runs after every branch that returns normally, tagging the entry with the same
          // weekKey.
          CrashHandler.logTagged(weekKey, new String(messageChars, 0, messageLength));
          return null;
        }
        default: return null; }}

    /**
     * Wraps the context in an argument array and hands it to dispatch with a fixed selector;
     * nothing is returned to callers.
     */
    public final void showWeekNotification(final Context context) {
      dispatch(23511, new Object[] {context});
    }
    /**
     * Forwards both context and intent to dispatch, so the Intent sits at A[1] as the
     * action-handling branch expects.
     */
    @Override public void onReceive(final Context context, final Intent intent) { dispatch(178679, new Object[] {context, intent}); }
    /**
     * Lets other code reach any dispatch branch by selector; the arguments must match the casts
     * that branch makes.
     */
    public Object invoke(int P, Object... A) { return dispatch(P, A); }
}
