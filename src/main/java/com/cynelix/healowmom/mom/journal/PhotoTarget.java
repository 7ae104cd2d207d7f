/*
 * Shows a loaded bitmap on JournalAddEntryActivity and reaches the views it changes through
 * JournalAddEntryActivity.access with fixed codes; ResetPhotoCallback.onRightClick reverses the
 * same visibility changes.
 */
package com.cynelix.healowmom.mom.journal;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import unnamed.an;
import unnamed.en;

public class PhotoTarget extends an {
    private final JournalAddEntryActivity activity;

    public PhotoTarget(JournalAddEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object resource, en transition) {
        var bitmap = (Bitmap) resource;
        showBitmap(bitmap, transition);
    }

    public void showBitmap(Bitmap bitmap, en<? super Bitmap> transition) {
        // A null bitmap leaves every view as it was. A non-null bitmap hides the first view with
        // INVISIBLE, which keeps its layout space, shows the other two, and puts the bitmap on the
        // image view.
        if (bitmap != null) {
            ((View) JournalAddEntryActivity.access(153312, activity)).setVisibility(View.INVISIBLE);
            ((View) JournalAddEntryActivity.access(61369, activity)).setVisibility(View.VISIBLE);
            ((View) JournalAddEntryActivity.access(15398, activity)).setVisibility(View.VISIBLE);
            ((ImageView) JournalAddEntryActivity.access(102235, activity)).setImageBitmap(bitmap);
        }
    }
}
