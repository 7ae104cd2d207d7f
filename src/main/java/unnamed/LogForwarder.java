/*
 * Adapts the LogCallback interface to MeasurementManager: each result passed to onResult goes
 * unchanged, in the same argument order, to the delegate's handleUploadResponse.
 */
package unnamed;

import java.util.Map;

import app.integrity.Entropy;

public final class LogForwarder implements LogCallback {
   /**
    * Receives every result; set once at construction.
    */
   public final MeasurementManager delegate;
   // Runs the operation selected by the code.
   private Object dispatchLog(int code, Object... args) {
      switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 397:
            String message = (String)args[0];
            int status = (Integer)args[1];
            Throwable error = (Throwable)args[2];
            byte[] body = (byte[])args[3];
            Map headers = (Map)args[4];
            // Nothing is returned to onResult, and any exception from the delegate reaches
            // onResult's caller.
            this.delegate.handleUploadResponse(message, status, error, body, headers);
            return null;
         default:
            return null;
      }
   }

   public LogForwarder(MeasurementManager delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onResult(String message, int status, Throwable error, byte[] body, Map headers) {
      this.dispatchLog(120298, message, status, error, body, headers);
   }

   @Override
   public Object invoke(int code, Object... args) {
      return this.dispatchLog(code, args);
   }
}
