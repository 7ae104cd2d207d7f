/*
 * Takes a bitmap from a finished image load and stores it as PNG bytes in the SessionManager image
 * cache, keyed by the device action name. It then asks the linked-devices list to redraw, so that
 * getView reads the logo from the cache.
 */
package com.cynelix.healowmom.settings;

import android.graphics.Bitmap;
import android.widget.BaseAdapter;

import java.io.ByteArrayOutputStream;

import unnamed.ImageTarget;
import unnamed.SessionManager;
import unnamed.Transition;

public 
class DeviceLogoCacheTarget
extends ImageTarget
{
    public final String deviceActionName;
    /**
     * This is used only to reach the owning activity when the load finishes.
     */
    public final SettingsLinkedDevices.DevicesAdapter adapter;

    public DeviceLogoCacheTarget(
        final SettingsLinkedDevices.DevicesAdapter devicesAdapter,
        final String deviceActionName)
    {
        this.adapter = devicesAdapter;
        this.deviceActionName = deviceActionName;
    }

    @Override
    public
    void
    onResourceReady(final Object resource, final Transition transition)
    {
        this.cacheBitmap((Bitmap)resource, transition);
    }

    public
    void
    cacheBitmap(final Bitmap bitmap,
                final Transition<? super Bitmap> transition)
    {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        // PNG is lossless, so the quality argument of 100 has no effect. The list decodes these
        // bytes back with BitmapFactory.decodeByteArray.
        bitmap.compress(Bitmap.CompressFormat.PNG , 100, out);

        final byte[] imgBytes = out.toByteArray();

        SessionManager.getInstance().cacheImage(this.deviceActionName, imgBytes);

        // The activity's current adapter field is read at completion time, not an adapter captured
        // earlier. The refresh is skipped when that field is null, for example after onDestroy has
        // cleared it.
        final BaseAdapter adapter = this.adapter.owner.adapter;
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
