/*
 * Fetches the app instance id from a measurement service on a worker thread and hands it to a
 * thread waiting on tokenRef. run sends a fixed id to runTokenFetch, which holds tokenRef's lock
 * for the whole fetch. It checks consent first, then asks the service and stores any returned id
 * with the identity tracker and preferences. Finally it notifies the waiter whatever the outcome.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;

import java.util.concurrent.atomic.AtomicReference;

public final class TokenFetchRunnable implements Runnable {
  public final zzp request;
  public final AtomicReference tokenRef;
  public final ServiceConnectionManager fetcher;

  public TokenFetchRunnable(ServiceConnectionManager fetcher, AtomicReference tokenRef, zzp request) {
    this.fetcher = fetcher;
    this.tokenRef = tokenRef;
    this.request = request;
  }

  // Fetches the app instance id into tokenRef and always wakes the waiting thread.
  private Object runTokenFetch(int id, Object... args) {
    switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2146: {
        // Holding this monitor is required for the notify in finally. It also means a waiter
        // synchronized on tokenRef sees the final value only after this block exits.
        synchronized (tokenRef) {
          try {
            try {
              if (!((Boolean)
                      ((ConsentSettings) fetcher
                          .appLocator
                          .getPreferences()
                          .dispatch(232420))
                          .dispatch(
                              5113))
                  .booleanValue()) {
                ((Logger2) fetcher.appLocator.getLogs().dispatch(206880))
                    .dispatch(
                        204321, ReflectionUtils.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x3828)));
                // Passing a one-element array holding null makes dispatch receive a single null
                // argument; a bare null would make args itself null.
                fetcher.appLocator.getIdentityTracker().dispatch(
                    117515, new Object[] {null});
                fetcher.appLocator.getPreferences().instanceIdPref.dispatch(160904, new Object[] {null});
                // When consent is off, the stored id is cleared and the waiter receives null. The
                // return still runs the notify in finally.
                tokenRef.set(null);
                return null;
              }
              final MeasurementServiceApi service =
                  (MeasurementServiceApi) ServiceConnectionManager.dispatchStatic(212013, fetcher);
              // With no service connected, tokenRef is left as it was and only a log entry is
              // written.
              if (service == null) {
                Logger2 logger = (Logger2) fetcher.appLocator.getLogs().dispatch(186443);
                short mask = (short) (FastRandomSource.getSeed() ^ 0xffff9bf3);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                  int ch = stream.next();
                  Codec codec = Codec.of(ch);
                  int value = codec.decode(ch);
                  short[] keys = KeyTable.keys;
                  chars[count] = codec.encode((keys[count % keys.length] ^ mask + mask + count) + value);
                  count++;
                }
                logger.dispatch(7663, new String(chars, 0, count));
                return null;
              }
              Preconditions2.checkNotNull(request);
              // If getAppInstanceId throws RemoteException, this set never happens and tokenRef
              // keeps its earlier value.
              tokenRef.set(service.getAppInstanceId(request));
              final String token = (String) tokenRef.get();
              // A null id is still stored in tokenRef but is not copied to the tracker or
              // preferences.
              if (token != null) {
                fetcher.appLocator.getIdentityTracker().dispatch(
                    74097, token);
                fetcher.appLocator.getPreferences().instanceIdPref.dispatch(234970, token);
              }
              ServiceConnectionManager.dispatchStatic(120070, fetcher);
            } catch (RemoteException e) {
              Logger2 logger = (Logger2) fetcher.appLocator.getLogs().dispatch(191551);
              short first = (short) (RandomSource2.nextInt2() ^ 0xffffa698);
              short second = (short) (RandomSource2.nextInt2() ^ 0xffffaa55);
              int[] chars = new int["".length()];
              CharStream stream = new CharStream("");
              int count = 0;
              while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                chars[count] = codec.encode(codec.decode(ch) - (first + count) - second);
                count++;
              }
              logger.dispatch(86838, new String(chars, 0, count), e);
              return null;
            }
          } finally {
            // notify wakes only one thread waiting on tokenRef. Calling it outside the
            // synchronized block would throw IllegalMonitorStateException.
            tokenRef.notify();
          }
          return null;
        }
      }
      default: {
    }
    }
    return null;
  }

  @Override
  public final void run() {
    runTokenFetch(83874);
  }

  public Object dispatch(int id, Object... args) {
    return runTokenFetch(id, args);
  }
}
