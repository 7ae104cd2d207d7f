/*
 * Receives a bitmap loaded for one vendor action, re-encodes it as PNG bytes, stores them in the
 * session under the action name, and asks the activity's grid adapter to redraw so its rows pick
 * up the cached logo.
 */
package com.cynelix.healowmom.modules.marketplace;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import unnamed.ImageTarget;
import unnamed.ImageTransition;
import unnamed.SessionManager;

import integrity.DispatchSeed;

public class LogoCallback extends ImageTarget {

    public final MarketPlaceProvidersActivity activity;
    public final SessionManager sessionManager;
    public final String actionName;

    public LogoCallback(MarketPlaceProvidersActivity activity, SessionManager sessionManager, String actionName) {
        this.activity = activity;
        this.sessionManager = sessionManager;
        this.actionName = actionName;
    }

    @Override
    public void onResourceReady(Object resource, ImageTransition transition) {
        cacheLogo((Bitmap) resource, transition);
    }

    /**
     * PNG is lossless, so the stored bytes decode back to the same pixels in getView. The adapter
     * null check covers a logo arriving before any vendor response has built a grid.
     */
    public void cacheLogo(Bitmap bitmap, ImageTransition<? super Bitmap> transition) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] logoBytes = baos.toByteArray();
        sessionManager.storeLogo(actionName, logoBytes);
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Object route(int id, Object... args) {
        // The id is reduced modulo a seed-derived value, and the remainder picks the handler.
        // Unmatched keys go to the parent with the reduced key, not the raw id.
        int key = id % (0x5eca1f1a ^ DispatchSeed.value());
        switch (key) {
            case 1:
                cacheLogo((Bitmap) args[0], (ImageTransition) args[1]); return null;
            case 561:
                onResourceReady(args[0], (ImageTransition) args[1]); return null;
            default:
                return super.route(key, args);
        }
    }
}
