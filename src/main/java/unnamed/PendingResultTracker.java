/*
 * Tracks outstanding BasePendingResults and TaskCompletionSources, each with a flag, so that they
 * can be failed together later. Both maps are synchronized WeakHashMaps, so an entry drops out
 * once its key is garbage-collected and tracking alone does not keep a result alive. Tracking
 * registers a callback on the result or a listener on the task. A failure pass copies both maps
 * under their locks and then fails every entry, or only flagged entries, with one Status. Other
 * cases build that Status from an error code and message, or take a shared internal error status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;

public final class PendingResultTracker {
   public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());
   public final Map<TaskCompletionSource<?>, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap());

   private Object dispatch(int id, Object... args) {
      Boolean result = null;
      switch(id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
         BasePendingResult pendingResult = (BasePendingResult)args[0];
         boolean forceFail = ((Boolean)args[1]).booleanValue();
         this.pendingResults.put(pendingResult, Boolean.valueOf(forceFail));
         // The callback gets this tracker and the result, so it can reach the map through
         // getPendingMap.
         pendingResult.a(new PendingResultCallback(this, pendingResult));
         break;
      case 2:
         TaskCompletionSource taskSource = (TaskCompletionSource)args[0];
         boolean forceFailTask = ((Boolean)args[1]).booleanValue();
         this.pendingTasks.put(taskSource, Boolean.valueOf(forceFailTask));
         // The listener is attached to the task, not the source, and gets this tracker and the
         // source.
         taskSource.getTask().addListener(new MapEntryRemover(this, taskSource));
         break;
      case 3:
         int code = ((Integer)args[0]).intValue();
         String message = (String)args[1];
         StringBuilder builder = new StringBuilder(LibraryLoader.decodeString("", (short)(RandomSource.nextInt() ^ 0xfffff0e0), (short)(RandomSource.nextInt() ^ 0xffffd9fd)));
         // Only codes 1 and 3 add text after the prefix; any other code, including 0, leaves just
         // the prefix.
         if(code == 1) {
            short key1 = (short)(RandomMixer.nextRandomInt() ^ 0xd03);
            short key2 = (short)(RandomMixer.nextRandomInt() ^ 0x5274);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");

            int count;
            for(count = 0; stream.hasNext(); ++count) {
               int ch = stream.nextChar();
               Codec codec = Codec.select(ch);
               codes[count] = codec.encode(codec.decode(ch) - (key1 + count) + key2);
            }

            builder.append(new String(codes, 0, count));
         } else if(code == 3) {
            builder.append(ReflectionUtils.decodeLiteral("", (short)(RandomMixer.nextRandomInt() ^ 0x25f8)));
         }

         // A null message adds neither the separator text nor the message.
         if(message != null) {
            short key = (short)(RandomSource2.nextInt2() ^ 0xfffff6d6);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");

            int count;
            for(count = 0; stream.hasNext(); ++count) {
               int ch = stream.nextChar();
               Codec codec = Codec.select(ch);
               codes[count] = codec.encode(key + key + key + count + codec.decode(ch));
            }

            builder.append(new String(codes, 0, count));
            builder.append(message);
         }

         // Every Status built here uses code 20, whatever the incoming code was.
         Status status = new Status(20, builder.toString());
         // The Status is passed on through dispatch2 with a true flag, while the internal error
         // case below passes false.
         this.dispatch2(84288, true, status);
         break;
      case 4:
         Status errorStatus = ClientConnectionManager.internalErrorStatus;
         this.dispatch2(204326, false, errorStatus);
         break;
      case 5:
         // True while either map holds an entry; entries whose keys were collected no longer
         // count.
         result = Boolean.valueOf(!this.pendingResults.isEmpty() || !this.pendingTasks.isEmpty());
         break;
      case 6:
         boolean failAll = ((Boolean)args[0]).booleanValue();
         Status failureStatus = (Status)args[1];
         HashMap resultsCopy;
         synchronized(this.pendingResults) {
            // Copying iterates the map, and Collections.synchronizedMap needs its own monitor held
            // while iterating; failing from the copy lets the live maps change while entries are
            // failed.
            resultsCopy = new HashMap(this.pendingResults);
         }

         HashMap tasksCopy;
         synchronized(this.pendingTasks) {
            tasksCopy = new HashMap(this.pendingTasks);
         }

         // Without failAll only entries tracked with a true flag are failed.
         Iterator resultIterator = resultsCopy.entrySet().iterator();

         Entry entry;
         while(resultIterator.hasNext()) {
            entry = (Entry)resultIterator.next();
            if(failAll || ((Boolean)entry.getValue()).booleanValue()) {
               ((BasePendingResult)entry.getKey()).d(failureStatus);
            }
         }

         Iterator taskIterator = tasksCopy.entrySet().iterator();

         while(taskIterator.hasNext()) {
            entry = (Entry)taskIterator.next();
            if(failAll || ((Boolean)entry.getValue()).booleanValue()) {
               ((Boolean)((TaskCompletionSource)entry.getKey()).dispatch(33206, new ApiException(failureStatus))).booleanValue();
            }
         }
         break;
      default:
         return null;
      }

      return result;
   }

   /**
    * A static accessor that gives callers such as the tracking callbacks one of the two maps;
    * unknown remainders return null.
    */
   public static Object getPendingMap(int id, Object... args) {
      Object map;
      switch(id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 8:
         map = ((PendingResultTracker)args[0]).pendingResults;
         break;
      case 9:
         map = ((PendingResultTracker)args[0]).pendingTasks;
         break;
      default:
         map = null;
      }

      return map;
   }

   public final void trackResult(BasePendingResult<? extends StatusProvider> pendingResult, boolean forceFail) {
      this.dispatch(211983, pendingResult, Boolean.valueOf(forceFail));
   }

   public final <TResult> void trackTask(TaskCompletionSource<TResult> taskSource, boolean forceFail) {
      this.dispatch(109824, taskSource, Boolean.valueOf(forceFail));
   }

   public Object dispatch2(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
