package com.cynelix.healowmom.mom.journal;

import android.graphics.Bitmap;
import android.view.View;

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
        if (bitmap != null) {
            JournalAddEntryActivity.getPhotoPlaceholder(activity).setVisibility(View.INVISIBLE);
            JournalAddEntryActivity.getChangePhotoView(activity).setVisibility(View.VISIBLE);
            JournalAddEntryActivity.getRemovePhotoView(activity).setVisibility(View.VISIBLE);
            JournalAddEntryActivity.getPhotoView(activity).setImageBitmap(bitmap);
        }
    }
}
