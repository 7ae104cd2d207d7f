/*
 * Schedules and cancels a delayed wake-up, using a JobScheduler job on API 24 and later and an
 * inexact repeating AlarmManager alarm on older releases. Every entry point goes through dispatch,
 * which reduces an integer token to a case number and runs the matching branch. Branches call back
 * into dispatch for sub-steps such as getting a PendingIntent, a job id or the handler scheduler.
 * The AlarmManager is looked up once in the constructor, while the handler helper and the package
 * hash are built on first request and then cached in fields. Service names, log texts, extras keys
 * and tags are rebuilt at run time from keyed character codes.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.FormatTable;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

public final class AlarmJobScheduler extends OneShotTask {
   /**
    * Stays null until case 3 first runs; case 3 then builds it from the uploader's scheduler host,
    * and every later request returns the same instance.
    */
   public HandlerScheduler helper;
   /**
    * Stays null until case 5 first runs; case 5 computes it once, and every later request returns
    * the cached value.
    */
   public Integer packageHash;
   /**
    * May be null when the system service lookup returns null, so each branch that uses it checks
    * for null first.
    */
   public final AlarmManager alarmManager;

   public AlarmJobScheduler(BatchUploader uploader) {
      super(uploader);
      Context context = services.getContext();
      // decodes the system service name
      short key = (short) (PcgRandom.getSeed() ^ 0x75fc);
      // The array is sized to the source length, so index can never pass its end, and only the
      // first index entries are used for the name.
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int index = 0;
      while (stream.hasNext()) {
         int next = stream.next();
         Codec codec = Codec.of(next);
         // Each character code is shifted by the key plus its position, and the Codec picked for
         // that character turns the sum back into a character.
         codes[index] = codec.fromCode(key + index + codec.toCode(next));
         index++;
      }
      // The lookup result is cast straight to AlarmManager and may be null.
      alarmManager = (AlarmManager) context.getSystemService(new String(codes, 0, index));
   }

   private Object dispatchJobAction(int token, Object... args) {
      Object result = null;
      // The token is reduced modulo a seed-derived divisor, and the remainder picks the case;
      // cases that only act leave result as null.
      int action = token % (0xdfb3eda4 ^ FastRandomSource.getSeed());
      switch (action) {
         case 1:
            {
               // args[0] must be a boxed Long delay in milliseconds; a missing argument or one of
               // another type throws before anything is scheduled.
               long delayMs = (Long) args[0];
               dispatch(23028);
               this.services.ensureInitialized();
               Context context = this.services.getContext();
               // Both availability checks only write log messages, and scheduling goes on whether
               // or not they pass.
               if (!(Boolean) ServiceAvailability.dispatchStatic(25605, context)) {
                  ((Logger2) this.services.getLogger().dispatch(211990))
                        .dispatch(168565,
                        SecurityUtils.decodeString("", (short) (RandomSource.getSeed() ^ 0x7b15),
                        (short) (RandomSource.getSeed() ^ 0x6d7f)));
               }
               if (!(Boolean) ServiceAvailability.dispatchStatic(40924, context, false)) {
                  Logger2 logger = (Logger2) this.services.getLogger().dispatch(150694);
                  short key = (short) (RandomSource2.getSeed() ^ 0xffffc39b);
                  short step = (short) (RandomSource2.getSeed() ^ 0xfffff8b0);
                  int[] codes = new int["".length()];
                  CharStream stream = new CharStream("");
                  int index = 0;
                  while (stream.hasNext()) {
                     int next = stream.next();
                     Codec codec = Codec.of(next);
                     int code = codec.toCode(next);
                     short[] keys = KeyTable.keys;
                     // Because ^ binds more loosely than +, each position XORs a repeating
                     // KeyTable entry with key+key+index*step; strings longer than the table reuse
                     // its entries.
                     codes[index] = codec.fromCode((keys[index % keys.length] ^ key + key + index * step) + code);
                     index++;
                  }
                  logger.dispatch(61297, new String(codes, 0, index));
               }
               dispatch(58744);
               Logger2 logger = (Logger2) this.services.getLogger().dispatch(84291);
               Long boxedDelay = delayMs;
               short key = (short) (RandomSource.getSeed() ^ 0x6ab0);
               int[] codes = new int["".length()];
               CharStream stream = new CharStream("");
               int index = 0;
               while (stream.hasNext()) {
                  int next = stream.next();
                  Codec codec = Codec.of(next);
                  codes[index] = codec.fromCode(codec.toCode(next) - (key ^ index));
                  index++;
               }
               logger.dispatch(237524, new String(codes, 0, index), boxedDelay);
               // The absolute trigger time is a time value from the network info plus the delay;
               // for example, 10,000 plus a 5,000 delay gives 15,000.
               long triggerAt = (Long) this.services.getNetworkInfo().dispatch(10801) + delayMs;
               this.services.getConfig();
               // A delay below the configured minimum, which is clamped to at least 0, is also
               // handed to the handler scheduler when that scheduler reports false. With a 1,000
               // minimum, a 500 delay takes this step and a 2,000 delay does not; the step runs in
               // addition to the job or alarm below.
               if (delayMs < Math.max(0L, Settings3.minimumDelayMs.get(null).longValue()) && !(Boolean) ((HandlerScheduler) dispatch(68961)).dispatch(104717)) {
                  ((HandlerScheduler) dispatch(199215)).dispatch(10218, delayMs);
               }
               this.services.ensureInitialized();
               // On API 24 and later, the branch schedules a job and breaks out of the switch, so
               // the AlarmManager code below runs only on older releases.
               if (Build.VERSION.SDK_INT >= 24) {
                  Context appContext = this.services.getContext();
                  short classKey = (short) (SeedGenerator.getSeed() ^ 0xffffc725);
                  short classStep = (short) (SeedGenerator.getSeed() ^ 0xffff96cc);
                  int[] classCodes = new int[""
                        .length()];
                  CharStream classStream = new CharStream("");
                  int classIndex = 0;
                  while (classStream.hasNext()) {
                     int next = classStream.next();
                     Codec codec = Codec.of(next);
                     classCodes[classIndex] = codec.fromCode(codec.toCode(next) - (classIndex * classStep ^ classKey));
                     classIndex++;
                  }
                  String serviceClass = new String(classCodes, 0, classIndex);
                  ComponentName component = new ComponentName(appContext, serviceClass);
                  int jobId = (Integer) dispatch(186447);
                  PersistableBundle extras = new PersistableBundle();
                  short extraKey = (short) (RandomSource2.getSeed() ^ 0xffffafbe);
                  short extraOffset = (short) (RandomSource2.getSeed() ^ 0xffffab62);
                  int[] extraCodes = new int["".length()];
                  CharStream extraStream = new CharStream("");
                  int extraIndex = 0;
                  while (extraStream.hasNext()) {
                     int next = extraStream.next();
                     Codec codec = Codec.of(next);
                     extraCodes[extraIndex] = codec.fromCode(codec.toCode(next) - (extraKey + extraIndex) + extraOffset);
                     extraIndex++;
                  }
                  extras.putString(new String(extraCodes, 0, extraIndex),
                        FormatTable.decodeFormat("",
                        (short) (RandomMixer.getSeed() ^ 0xffffd503)));
                  // The job may start after delayMs and must start by twice delayMs; a 60,000
                  // delay gives a window from 60,000 to 120,000 ms, and a delay of 0 gives a
                  // window with both ends at 0.
                  JobInfo jobInfo = new JobInfo.Builder(jobId, component).setMinimumLatency(delayMs)
                        .setOverrideDeadline(delayMs + delayMs).setExtras(extras).build();
                  String tag = ReflectionUtils.decodeTag("", (short) (FastRandomSource.getSeed() ^ 0xffff977d));
                  short tagKey = (short) (SlotStore.getSeed() ^ 0xffffdf59);
                  int[] tagCodes = new int["".length()];
                  CharStream tagStream = new CharStream("");
                  int tagIndex = 0;
                  while (tagStream.hasNext()) {
                     int next = tagStream.next();
                     Codec codec = Codec.of(next);
                     tagCodes[tagIndex] = codec.fromCode(codec.toCode(next) - (tagKey + tagKey + tagKey + tagIndex));
                     tagIndex++;
                  }
                  // The JobSchedulers helper receives the built job together with two tag strings
                  // rebuilt just above.
                  JobSchedulers.schedule(appContext, jobInfo, tag, new String(tagCodes, 0, tagIndex));
                  break;
               }
               AlarmManager manager = this.alarmManager;
               if (manager != null) {
                  this.services.getConfig();
                  // Type 2 is ELAPSED_REALTIME_WAKEUP, and the repeat interval is the larger of
                  // the configured hour value and the delay. For example, an hour of 3,600,000 and
                  // a delay of 600,000 give 3,600,000.
                  manager.setInexactRepeating(2, triggerAt, Math.max(Settings3.hourMs.get(null).longValue(), delayMs),
                        (PendingIntent) dispatch(114936));
               }
               break;
            }
         case 2:
            {
               // Stops the pending work: cancels the alarm when an AlarmManager exists, stops the
               // handler scheduler, and calls scheduleJob on API 24 and later.
               dispatch(122634);
               Logger2 logger = (Logger2) this.services.getLogger().dispatch(135371);
               short key = (short) (RandomMixer.getSeed() ^ 0xffffefcb);
               int[] codes = new int["".length()];
               CharStream stream = new CharStream("");
               int index = 0;
               while (stream.hasNext()) {
                  int next = stream.next();
                  Codec codec = Codec.of(next);
                  int code = codec.toCode(next);
                  short[] keys = KeyTable.keys;
                  codes[index] = codec.fromCode((keys[index % keys.length] ^ key + key + index) + code);
                  index++;
               }
               logger.dispatch(245185, new String(codes, 0, index));
               AlarmManager manager = this.alarmManager;
               if (manager != null) {
                  manager.cancel((PendingIntent) dispatch(229866));
               }
               ((HandlerScheduler) dispatch(107271)).dispatch(160906);
               if (Build.VERSION.SDK_INT >= 24) {
                  scheduleJob();
               }
               break;
            }
         case 3:
            if (helper == null) {
               SchedulerHost host = (SchedulerHost) uploader.dispatch(224797);
               // The check for null is what limits creation to the first call; later calls in case
               // 3 skip this line.
               helper = new AlarmHandler(this, host);
            }
            result = helper;
            break;
         case 4:
            {
               Context context = this.services.getContext();
               short key = (short) (SlotStore.getSeed() ^ 0xffff8c0d);
               short offset = (short) (SlotStore.getSeed() ^ 0xffff8e96);
               int[] codes = new int["".length()];
               CharStream stream = new CharStream("");
               int index = 0;
               while (stream.hasNext()) {
                  int next = stream.next();
                  Codec codec = Codec.of(next);
                  codes[index] = codec.fromCode(codec.toCode(next) - (key + index) - offset);
                  index++;
               }
               // The JobScheduler is looked up by a rebuilt service name, and the job id to cancel
               // comes from dispatch; a null service skips the cancel.
               JobScheduler jobScheduler = (JobScheduler) context.getSystemService(new String(codes, 0, index));
               if (jobScheduler != null) {
                  jobScheduler.cancel((Integer) dispatch(143029));
               }
               break;
            }
         case 5:
            if (packageHash == null) {
               String packageName = String.valueOf(this.services.getContext().getPackageName());
               String prefix = ByteUtils.decodeKeyed("", (short) (FastRandomSource.getSeed() ^ 0xffff8c7d), (short) (FastRandomSource.getSeed() ^ 0xffffa0a2));
               // An empty package name hashes a new copy of the prefix alone, while any other name
               // hashes the prefix followed by the package name. String.valueOf turns a null name
               // into the text "null".
               packageHash = (packageName.length() != 0 ? prefix.concat(packageName) : new String(prefix)).hashCode();
            }
            // The hash is returned boxed through the Object result.
            result = packageHash.intValue();
            break;
         case 6:
            {
               Context context = this.services.getContext();
               // Builds an explicit intent from a rebuilt component class name and a rebuilt
               // action.
               Intent intent = new Intent()
                     .setClassName(context,
                     ReflectUtil.decodeClassName("",
                     (short) (FastRandomSource.getSeed() ^ 0xffffd063)));
               short key = (short) (FastRandomSource.getSeed() ^ 0xffffea67);
               short offset = (short) (FastRandomSource.getSeed() ^ 0xffff80eb);
               int[] codes = new int[""
                     .length()];
               CharStream stream = new CharStream("");
               int index = 0;
               while (stream.hasNext()) {
                  int next = stream.next();
                  Codec codec = Codec.of(next);
                  codes[index] = codec.fromCode(key + index + codec.toCode(next) - offset);
                  index++;
               }
               Intent actionIntent = intent.setAction(new String(codes, 0, index));
               int flags = PendingIntents.defaultFlags;
               // The PendingIntent is requested with request code 0 and the shared default flags.
               // Each call uses the same class, action and code, so Android's PendingIntent
               // matching treats repeated results as the same intent.
               result = (PendingIntent) PendingIntents.dispatchStatic(15326, context, 0, actionIntent, flags);
               break;
            }
         case 43:
            {
               // Cancels the alarm when an AlarmManager exists, calls scheduleJob on API 24 and
               // later, and always reports false.
               AlarmManager manager = this.alarmManager;
               if (manager != null) {
                  manager.cancel((PendingIntent) dispatch(51086));
               }
               if (Build.VERSION.SDK_INT >= 24) {
                  scheduleJob();
               }
               result = false;
               break;
            }
         default:
            // Unknown cases pass the reduced action to the superclass, not the original token.
            return super.dispatch(action, args);
      }
      return result;
   }

   @TargetApi(24)
   public final void scheduleJob() {
      // No arguments are passed, so args is an empty array in whichever branch this token reaches.
      dispatchJobAction(56192);
   }

   @Override
   public Object dispatch(int token, Object... args) {
      // Every external call is routed into the same switch as the internal sub-steps.
      return dispatchJobAction(token, args);
   }
}
