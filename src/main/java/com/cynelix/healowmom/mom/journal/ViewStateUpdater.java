/*
 * Listens to a dialog and, depending on the reduced call code, either writes an info log line or
 * resets the photo area of the journal entry screen. The reset clears an activity value, shows the
 * linear layout, and hides both preview containers. It then puts a bitmap taken from the activity
 * into the image view, reversing what BitmapTarget's display case does. Both button callbacks
 * route through one dispatch switch keyed by the seed-derived modulus.
 */
package com.cynelix.healowmom.mom.journal;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.mom.pojo.journal.JournalEntries;

import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.ReflectUtil;
import app.loader.ByteUtils;

import unnamed.DialogHelper2;

public class ViewStateUpdater implements DialogHelper2.DialogListener {

    public final JournalAddEntryActivity activity;

    public ViewStateUpdater(JournalAddEntryActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int code, Object... args) {
        // The call code is reduced to the case label by a runtime-derived modulus.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 388: {
                // Both the tag and the message are built at run time by the loader's decode
                // helpers, each keyed with freshly drawn random values.
                Log.i(ReflectUtil.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x6378), (short) (RandomMixer.nextRandomInt() ^ 7)), ByteUtils.decodeKeyed("", (short) (PcgRandom.nextSeed() ^ 0xffffc059)));
                return null;
            }
            case 622: {
                // The accessor call runs only when the activity holds a non-null JournalEntries
                // object. Its Boolean result is unboxed and discarded.
                if ((JournalEntries) JournalAddEntryActivity.access(69027, activity) != null) {
                    ((Boolean) JournalAddEntryActivity.access(224828, activity, true)).booleanValue();
                }
                // Passing null clears this activity value before the views are switched back.
                JournalAddEntryActivity.access(250374, activity, null);
                ((LinearLayout) JournalAddEntryActivity.access(153312, activity)).setVisibility(View.VISIBLE);
                ((RelativeLayout) JournalAddEntryActivity.access(61369, activity)).setVisibility(View.INVISIBLE);
                ((FrameLayout) JournalAddEntryActivity.access(15398, activity)).setVisibility(View.INVISIBLE);
                ((ImageView) JournalAddEntryActivity.access(102235, activity))
                        .setImageBitmap((Bitmap) JournalAddEntryActivity.access(145659, activity));
                return null;
            }
        }
        return null;
    }

    @Override
    public void onNegativeAction() {
        this.dispatch(130642);
    }

    @Override
    public void onPositiveAction() {
        this.dispatch(107890);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
