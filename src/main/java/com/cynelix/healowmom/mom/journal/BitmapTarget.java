/*
 * Handles image-load callbacks for the journal entry screen's photo preview. The load-ready,
 * load-failed and display entry points each pass a fixed call code and their arguments into one
 * dispatch switch. That switch reduces the code by a seed-derived modulus, then either updates
 * views reached through the held activity or forwards to the parent's invoke.
 */
package com.cynelix.healowmom.mom.journal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.loader.FastRandomSource;

import unnamed.ImageTarget;
import unnamed.Matcher2;

public class BitmapTarget extends ImageTarget {

    /**
     * Every branch reads its views through this activity's static access method.
     */
    public final JournalAddEntryActivity activity;

    public BitmapTarget(JournalAddEntryActivity activity) {
        this.activity = activity;
    }

    /**
     * Values matching none of the three labels go to the parent's invoke with the reduced value,
     * not the original code.
     */
    private Object dispatch(int code, Object... args) {
        // The call code is reduced to the case label by a runtime-derived modulus.
        int caseId = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (caseId) {
            case 1438: {
                Drawable errorDrawable = (Drawable) args[0];
                // A null error drawable leaves the current image as it is.
                if (errorDrawable != null) {
                    ((ImageView) JournalAddEntryActivity.access(102235, activity)).setImageDrawable(errorDrawable);
                }
                return null;
            }
            case 651: {
                Object resource = args[0];
                Matcher2 glideAnimation = (Matcher2) args[1];
                // Goes back through showBitmap, so the bitmap is applied on a second pass through
                // this switch with showBitmap's own code.
                showBitmap((Bitmap) resource, (Matcher2<? super Bitmap>) glideAnimation);
                return null;
            }
            case 1: {
                // Hides the linear layout and shows the two preview containers before setting the
                // bitmap; the reset branch in ViewStateUpdater reverses these same visibility
                // changes.
                Bitmap resource = (Bitmap) args[0];
                ((LinearLayout) JournalAddEntryActivity.access(153312, activity)).setVisibility(View.INVISIBLE);
                ((RelativeLayout) JournalAddEntryActivity.access(61369, activity)).setVisibility(View.VISIBLE);
                ((FrameLayout) JournalAddEntryActivity.access(15398, activity)).setVisibility(View.VISIBLE);
                ((ImageView) JournalAddEntryActivity.access(102235, activity)).setImageBitmap(resource);
                return null;
            }
        }
        return super.invoke(caseId, args);
    }

    @Override
    public void onResourceReady(Object resource, Matcher2 glideAnimation) {
        this.dispatch(49177, resource, glideAnimation);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        this.dispatch(136800, errorDrawable);
    }

    public void showBitmap(Bitmap resource, Matcher2<? super Bitmap> glideAnimation) {
        this.dispatch(120039, resource, glideAnimation);
    }

    @Override
    public Object invoke(int code, Object... args) {
        // Codes arriving through invoke get the same reduction as the internal calls.
        return this.dispatch(code, args);
    }
}
