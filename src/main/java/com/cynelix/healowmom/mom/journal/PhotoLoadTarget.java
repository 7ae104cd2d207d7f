/*
 * Receives image-load callbacks for a journal entry screen and updates that activity's photo view
 * and the view it reaches through getPhotoPlaceholder. A loaded bitmap is shown and that view is
 * made visible, while a null bitmap or a failed load hides it.
 */
package com.cynelix.healowmom.mom.journal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.loader.FastRandomSource;

import unnamed.ImageTarget;
import unnamed.LoadResult;

public class PhotoLoadTarget extends ImageTarget {
    private final JournalEntryViewActivity activity;

    public PhotoLoadTarget(JournalEntryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object resource, LoadResult transition) {
        // The resource is cast to Bitmap, so any other type throws ClassCastException.
        showBitmap((Bitmap) resource, transition);
    }

    public void showBitmap(Bitmap bitmap, LoadResult<? super Bitmap> transition) {
        // A null bitmap leaves the photo view's current image unchanged.
        if (bitmap != null) {
            JournalEntryViewActivity.getPhotoPlaceholder(activity).setVisibility(View.VISIBLE); // imagePlaceholder
            JournalEntryViewActivity.getPhotoView(activity).setImageBitmap(bitmap); // photoView
        } else {
            JournalEntryViewActivity.getPhotoPlaceholder(activity).setVisibility(View.GONE); // imagePlaceholder
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        JournalEntryViewActivity.getPhotoPlaceholder(activity).setVisibility(View.GONE); // imagePlaceholder
    }

    // Routes numeric action codes to the load callbacks.
    @Override
    public Object invoke(int code, Object... args) {
        // Java's remainder keeps the sign of code, so a negative code reaches the default branch.
        int action = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (action) {
            case 1:
            case 651:
                showBitmap((Bitmap) args[0], (LoadResult) args[1]);
                break;
            case 1438:
                onLoadFailed((Drawable) args[0]);
                break;
            default:
                // The superclass receives the reduced action, not the original code.
                return super.invoke(action, args);
        }
        return null;
    }
}
