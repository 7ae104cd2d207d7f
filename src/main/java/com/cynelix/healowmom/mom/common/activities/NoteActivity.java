/*
 * Shows one editable note, pre-filled from a string extra of the launching intent, and hands the
 * edited text back to the caller. onCreate sets up the title bar with a back arrow and a
 * right-hand action that calls back into this class's onClick, then inflates the layout and fills
 * mNoteTxt. When that action is tapped, onClick puts two extras into a result intent: a boolean
 * telling whether the note has text, and the note itself. It then sets RESULT_OK, hides the soft
 * keyboard and closes the screen with a slide-out animation. dispatch reaches the same two members
 * through numeric codes.
 */
package com.cynelix.healowmom.mom.common.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.TwisterRandom;

public class NoteActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate and read again in onClick, so a click that arrives before onCreate has
     * run would find it null.
     */
    public TextView mNoteTxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.enableBack();
        titleBar.setTitle(R.string.add_note);
        titleBar.setRightAction(R.drawable.add_note_done, this);
        setContentView(R.layout.tracker_note);

        mNoteTxt = (TextView) findViewById(R.id.notes);
        // The extra's key comes from AppEnvironment.decode with a key taken from Prng. When the
        // extra is absent, getStringExtra returns null, and a TextView shows null as empty text.
        String preNote = getIntent().getStringExtra(AppEnvironment.decode("", (short) (Prng.nextInt() ^ 0xffffee69)));
        mNoteTxt.setText(preNote);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Decode the input method service name
        short imKey = (short) (PcgRandom.nextInt() ^ 0xbc7);
        int[] imCodes = new int["".length()];
        CharCursor imCursor = new CharCursor("");
        int imLength = 0;
        while (imCursor.hasNext()) {
            int ch = imCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            imCodes[imLength] = strategy.fromValue((imKey ^ imLength) + strategy.toValue(ch));
            imLength++;
        }
        String imService = new String(imCodes, 0, imLength);
        if (id == com.cynelix.healowmom.R.id.rightAction1) {
            Intent intent = new Intent();
            String note = mNoteTxt.getText().toString();
            String isNotesHas = ApkUtils.decode("", (short) (SeedSource.nextInt() ^ 0xffff84ab),
                    (short) (SeedSource.nextInt() ^ 0xffff9825));
            // toString never returns null, so the test comes down to emptiness. Text made only of
            // spaces still counts as a note and sets the flag to true.
            if (note != null && !note.equals("")) {
                intent.putExtra(isNotesHas, true);
            } else {
                intent.putExtra(isNotesHas, false);
            }
            // Decode the extra key for the note text
            short noteKey = (short) (TwisterRandom.nextInt() ^ 0x7580);
            int[] noteCodes = new int["".length()];
            CharCursor noteCursor = new CharCursor("");
            int noteLength = 0;
            while (noteCursor.hasNext()) {
                int ch = noteCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                noteCodes[noteLength] = strategy.fromValue(noteKey + noteLength + strategy.toValue(ch));
                noteLength++;
            }
            intent.putExtra(new String(noteCodes, 0, noteLength), note);
            // The result has to be set before onBackPressed finishes the activity, or the caller
            // would not receive it.
            setResult(Activity.RESULT_OK, intent);

            // The keyboard is hidden using the tapped view's window token before the screen
            // closes.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                    imService);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            onBackPressed();
            // Called after onBackPressed so that this pair of animations replaces the default exit
            // transition.
            overridePendingTransition(R.anim.hold, R.anim.push_out_to_bottom);
        } else if (v.getId() == R.id.title) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                    imService);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    // Routes dispatch codes to the matching members
    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a divisor built from Entropy.nextInt() XOR a constant.
        // Remainder 2 calls onCreate and remainder 1604 calls onClick. Any other remainder goes to
        // the superclass, which receives the reduced value rather than the original code.
        int index = code % (0x5eca1f1a ^ Entropy.nextInt());
        switch (index) {
            case 2:
                onCreate((Bundle) args[0]);
                return null;
            case 1604:
                onClick((View) args[0]);
                return null;
            default:
                return super.dispatch(index, args);
        }
    }
}
