/*
 * Gathers one ConnectionResult and one message per ApiKey and counts down pendingCount as each
 * result is recorded. When the count reaches zero it completes resultCallback exactly once: with
 * an AvailabilityException if any recorded result failed, or else with the map of messages.
 * pendingCount must be set to the number of expected reports before recording starts. Recording
 * the same key twice overwrites its map entries but still decrements the count, and starting at
 * zero lets the count pass below zero so completion never happens.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;

import app.loader.FastRandomSource;

import java.util.Map;
import java.util.Set;

public final class ConnectionBarrier {
   public MapWrapper<ApiKey<?>, ConnectionResult> connectionResults;
   public MapWrapper<ApiKey<?>, String> connectionMessages;
   public TaskCompletionSource<Map<ApiKey<?>, String>> resultCallback;
   /**
    * Reports still awaited; completion fires only on the step that makes it exactly 0.
    */
   public int pendingCount;
   /**
    * Sticky: set on the first failed result and never reset in this class.
    */
   public boolean hasError;

   private Object dispatch(int id, Object... args) {
      Set result = null;
      switch(id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
         result = this.connectionResults.keySet();
         break;
      case 2:
         ApiKey apiKey = (ApiKey)args[0];
         ConnectionResult connectionResult = (ConnectionResult)args[1];
         String message = (String)args[2];
         this.connectionResults.put(apiKey, connectionResult);
         this.connectionMessages.put(apiKey, message);
         --this.pendingCount;
         // Any result whose w() is false makes the final outcome an error, even if every other
         // result succeeds.
         if(!connectionResult.w()) {
            this.hasError = true;
         }

         // Once every client has reported, complete with an error or the collected messages.
         if(this.pendingCount == 0) {
            if(this.hasError) {
               // The exception carries the whole results map, successful entries included.
               AvailabilityException exception = new AvailabilityException(this.connectionResults);
               this.resultCallback.dispatch(148134, exception);
               break;
            }

            // Reached only when no recorded result failed.
            this.resultCallback.setResult(this.connectionMessages);
         }
         break;
      default:
         return null;
      }

      return result;
   }

   public final Set<ApiKey<?>> getClients() {
      return (Set)this.dispatch(10217);
   }

   public final void recordResult(ApiKey<?> apiKey, ConnectionResult connectionResult, String message) {
      this.dispatch(158350, apiKey, connectionResult, message);
   }

   public Object dispatch2(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
