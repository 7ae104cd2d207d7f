/*
 * Finds one device location for an activity and hands it to a LocationUpdateCallback.
 * startLocating reads which providers are on and either asks the user through
 * LocationDialogListener or calls requestLocation, which tries a last known fix first. Without one
 * it registers for live updates and arms a 20 second LocationTimeoutTask. The first of an update
 * or the timeout enters onLocationChanged, which delivers the fix or runs fallbackTask, and
 * stopLocating then clears the shared references. locationManager must be set by startLocating
 * before requestLocation runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Timer;
import java.util.TimerTask;

import app.integrity.Gz;
import app.integrity.Hooks;
import app.integrity.Xo;
import app.integrity.YC;
import app.integrity.Yl;
import app.integrity.kX;
import app.integrity.lX;
import app.integrity.nX;
import app.integrity.yL;

public class LocationFinder implements LocationListener {
    public Location location;
    public LocationManager locationManager;
    public Activity activity;
    public LocationUpdateCallback callback;
    /**
     * When true, a failed lookup still calls the callback, with a null location, instead of
     * opening a page in the browser.
     */
    public boolean notifyAlways;
    public Dialog dialog;
    /**
     * Set before requestLocation to skip both showing and dismissing the loading dialog.
     */
    public boolean suppressDialog;
    public boolean gpsEnabled;
    public boolean networkEnabled;
    public TimerTask timeoutTask;
    /**
     * Set by the first onLocationChanged so a timeout firing afterwards does nothing.
     */
    public boolean locationReceived;

    public LocationFinder(final Activity activity, final LocationUpdateCallback callback) {
        this(activity, callback, false);
    }

    public LocationFinder(final Activity activity, final LocationUpdateCallback callback,
            boolean notifyAlways) {
        this.activity = activity;
        this.callback = callback;
        this.notifyAlways = notifyAlways;
    }

    public static void openLocationSettings(final Context context) {
        Intent intent = new Intent(Xo.jl("",
                (short) (YC.XC() ^ 0x76f), (short) (YC.XC() ^ 0x7868)));
        try {
            // Any exception from Hooks.run() is swallowed so the settings activity is still
            // started.
            Hooks.run();
        } catch (Exception e) {
            // ignore
        }
        context.startActivity(intent);
    }

    public void startLocating() {
        short serviceKey = (short) (yg.qa.XC() ^ 0xffffdd9d);
        int[] serviceCodes = new int["".length()];
        Gz serviceCursor = new Gz("");
        int serviceLength = 0;
        while (serviceCursor.Tl()) {
            int code = serviceCursor.zl();
            lX decoder = lX.XC(code);
            serviceCodes[serviceLength] = decoder.jh(decoder.xh(code) - (serviceKey + serviceLength));
            serviceLength++;
        }
        // The manager is kept in a field because requestLocation and onLocationChanged use it
        // after this method returns.
        LocationManager manager = locationManager =
                (LocationManager) activity.getSystemService(new String(serviceCodes, 0, serviceLength));

        String gpsProvider = yL.zl("", (short) (yg.xz.XC() ^ 0xfffff9d0));
        try {
            // isProviderEnabled can throw; the flag then keeps its prior value, false on a new
            // instance.
            gpsEnabled = manager.isProviderEnabled(gpsProvider);
        } catch (RuntimeException e) {
            // provider unavailable, keep the previous state
        }

        short providerKey = (short) (kX.XC() ^ 0xffffed4f);
        int[] providerCodes = new int["".length()];
        Gz providerCursor = new Gz("");
        int providerLength = 0;
        while (providerCursor.Tl()) {
            int code = providerCursor.zl();
            lX decoder = lX.XC(code);
            providerCodes[providerLength] = decoder.jh(decoder.xh(code) - (providerKey ^ providerLength));
            providerLength++;
        }
        String networkProvider = new String(providerCodes, 0, providerLength);
        try {
            networkEnabled = locationManager.isProviderEnabled(networkProvider);
        } catch (RuntimeException e) {
            // provider unavailable, keep the previous state
        }

        boolean network = networkEnabled;
        // Asks the user only when both providers are off; one enabled provider is enough to go on.
        if (!network && !gpsEnabled) {
            // no provider is on: let the user open the settings or go on anyway
            LocationDialogListener listener = new LocationDialogListener(this);
            String ok = activity.getString(R.string.ok);
            short key = (short) (YC.XC() ^ 0x2056);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int n = 0;
            while (cursor.Tl()) {
                int code = cursor.zl();
                lX decoder = lX.XC(code);
                codes[n] = decoder.jh(decoder.xh(code) - (key + key + key + n));
                n++;
            }
            Dialog promptDialog = DialogHelper.createTwoActionDialog(activity, null, new String(codes, 0, n), ok,
                    yg.eo.yC("", (short) (kX.XC() ^ 0xffffe3a1)), listener, listener, true);
            CommonUtilities.showDialogFor(activity, promptDialog);
            // The lookup continues from LocationDialogListener once the user picks a button.
            return;
        }
        requestLocation(network, gpsEnabled);
    }

    public void requestLocation(boolean networkEnabled, boolean gpsEnabled) {
        // GPS takes precedence: with both providers on, only the GPS last known fix is read.
        if (gpsEnabled) {
            short key = (short) (yg.qa.XC() ^ 0xffffe6f4);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int n = 0;
            while (cursor.Tl()) {
                int code = cursor.zl();
                lX decoder = lX.XC(code);
                codes[n] = decoder.jh((key ^ n) + decoder.xh(code));
                n++;
            }
            location = locationManager
                    .getLastKnownLocation(new String(codes, 0, n));

        } else if (networkEnabled) {
            short key = (short) (yg.xz.XC() ^ 0xffffce02);
            short step = (short) (yg.xz.XC() ^ 0xffffdea0);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int n = 0;
            while (cursor.Tl()) {
                int code = cursor.zl();
                lX decoder = lX.XC(code);
                int value = decoder.xh(code);
                short[] table = Yl.XC;
                codes[n] = decoder.jh((table[n % table.length] ^ key + key + n * step) + value);
                n++;
            }
            location = locationManager
                    .getLastKnownLocation(new String(codes, 0, n));

        }

        // A cached fix is delivered at once with no dialog, no update registration and no timeout,
        // and stopLocating is not called on this path.
        if (location != null) {
            AppLog.info(yg.eo.kC("", (short) (yg.qa.XC() ^ 0xffffc048)));
            if (callback != null)
                callback.onLocation(location);
        } else {
            if (gpsEnabled || networkEnabled) {
                if (!suppressDialog) {
                    dialog = DialogHelper.createLoadingDialog(activity);
                    CommonUtilities.showDialog(dialog);
                }
                if (gpsEnabled) {
                    short key = (short) (kX.XC() ^ 0xffffb98e);
                    int[] codes = new int["".length()];
                    Gz cursor = new Gz("");
                    int n = 0;
                    while (cursor.Tl()) {
                        int code = cursor.zl();
                        lX decoder = lX.XC(code);
                        codes[n] = decoder.jh(key + key + key + n + decoder.xh(code));
                        n++;
                    }
                    // A zero interval and zero distance ask for every update; the first one is
                    // enough because onLocationChanged unregisters this listener.
                    locationManager.requestLocationUpdates(new String(codes, 0, n), 0L, 0.0F, this);
                }
                if (networkEnabled) {
                    // With both providers on, both are registered and whichever reports first
                    // wins.
                    locationManager.requestLocationUpdates(yL.ql("", (short) (yg.qa.XC() ^ 0xfffff5ab),
                            (short) (yg.qa.XC() ^ 0xffff8f17)), 0L, 0.0F, this);
                }

                // give up after 20 seconds without an update
                timeoutTask = new LocationTimeoutTask(this);
                // The timer fires on its own thread, so onLocationChanged may then run off the
                // main thread.
                new Timer().schedule(timeoutTask, 20000L);
            } else {
                // With no provider on, failure is reported right away through the same path as a
                // timeout.
                onLocationChanged((Location) null);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Set before anything else so a timer firing during this call finds it true.
        locationReceived = true;
        if (!suppressDialog) {
            CommonUtilities.dismissDialog(dialog);
            dialog = null;
        }

        if (timeoutTask != null) {
            // Stops the pending timeout once an update arrives.
            timeoutTask.cancel();
        }

        // After stopLocating the manager is null, so later calls only touch the dialog and the
        // flag and deliver nothing.
        if (locationManager != null) {
            locationManager.removeUpdates(this);

            // null location on failure
            if (location != null) {
                short key = (short) (nX.XC() ^ 0xffffec47);
                short step = (short) (nX.XC() ^ 0xffffbf8a);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int n = 0;
                while (cursor.Tl()) {
                    int code = cursor.zl();
                    lX decoder = lX.XC(code);
                    codes[n] = decoder.jh(decoder.xh(code) - (n * step ^ key));
                    n++;
                }
                AppLog.info(new String(codes, 0, n));
                // Delivers the parameter, not the location field, which is still null here because
                // live updates are only requested when no cached fix was found.
                if (callback != null)
                    callback.onLocation(location);

                stopLocating();
            } else {
                try {
                    // An AsyncTask can be executed only once, so a second failure on the same
                    // instance throws IllegalStateException and is only logged.
                    fallbackTask.execute();
                } catch (IllegalStateException e) {
                    String message = e.getMessage();
                    AppLog.error(yg.ao.zC("",
                            (short) (yg.xz.XC() ^ 0xffffc4ad)), message);
                }
            }
        }
    }

    // Reports the failure on the main thread once no location was found
    public AsyncTask<Void, Void, Void> fallbackTask = new AsyncTask<Void, Void, Void>() {
        @Override
        public Void doInBackground(Void... params) {
            return null;
        }

        @Override
        public void onPostExecute(Void params) {
            // onPostExecute runs on the main thread, even when the failure came from the timer
            // thread.
            if (notifyAlways) {
                if (callback != null) {
                    // The location field is null on every path that reaches this task, so the
                    // callback receives null.
                    callback.onLocation(location);
                }
            } else {
                short key = (short) (yg.qa.XC() ^ 0xfffff40d);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int n = 0;
                while (cursor.Tl()) {
                    int code = cursor.zl();
                    lX decoder = lX.XC(code);
                    codes[n] = decoder.jh(decoder.xh(code) - (key + n));
                    n++;
                }
                CommonUtilities.openUrlInBrowser(activity, new String(codes, 0, n));
            }
            stopLocating();
        }
    };

    /**
     * Dropping these references stops later calls from reaching the activity, callback or manager;
     * suppressDialog and the provider flags are left as they are.
     */
    public void stopLocating() {
        locationManager = null;
        location = null;
        callback = null;
        activity = null;
        timeoutTask = null;
    }


    public void setSuppressDialog(boolean suppressDialog) {
        this.suppressDialog = suppressDialog;
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

}
