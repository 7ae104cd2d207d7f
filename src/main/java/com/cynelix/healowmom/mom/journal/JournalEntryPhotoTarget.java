/*
 * Receives a loaded image for JournalEntryViewActivity and shows it, reaching that screen's photo
 * views through the activity's static getters.
 */
package com.cynelix.healowmom.mom.journal;

import android.graphics.Bitmap;
import android.view.View;

import unnamed.an;
import unnamed.en;

public class JournalEntryPhotoTarget extends an {
    private final JournalEntryViewActivity activity;

    public JournalEntryPhotoTarget(JournalEntryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object resource, en transition) {
        // The cast throws ClassCastException if the delivered resource is not a Bitmap.
        var bitmap = (Bitmap) resource;
        showBitmap(bitmap, transition);
    }

    public void showBitmap(Bitmap bitmap, en<? super Bitmap> transition) {
        // A null bitmap hides the whole placeholder instead of leaving an empty frame.
        if (bitmap == null) {
            JournalEntryViewActivity.getPhotoPlaceholder(activity).setVisibility(View.GONE);
            return;
        }

        JournalEntryViewActivity.getPhotoPlaceholder(activity).setVisibility(View.VISIBLE);
        JournalEntryViewActivity.getPhotoView(activity).setImageBitmap(bitmap);
    }
}
