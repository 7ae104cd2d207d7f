/*
 * Hosts PatientEducationFragment. On creation it sets the layout and title, shows the title bar,
 * and puts the fragment into the education container with a copy of the intent extras as its
 * arguments. onCreate forwards to dispatch, which selects the case by the same runtime modulo
 * scheme and hands unmatched ids to the superclass.
 */
package com.cynelix.healowmom.modules.appointments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;

import unnamed.PatientEducationFragment;

import app.integrity.CharCursor;
import app.integrity.SeedStore;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;

public class PatientEducationLaunchActivity extends BaseFragmentActivity {

    // Routes the numeric call ids to their handlers.
    public Object dispatch(int i, Object... arg) {
        int caseId = i%(0x5eca1f1a^Entropy.lazyHash());
        switch (caseId) {
            case 2:
                super.onCreate((Bundle) arg[0]);
                setContentView(R.layout.activity_patient_education_launch);
                {
                    setTitle(R.string.title_patient_edu);// actionbar title
                    // The Bundle copy constructor gives the fragment its own arguments object
                    // rather than the intent's.
                    Bundle args = new Bundle(getIntent().getExtras());
                    titleBar.show();
                    Fragment frag = new PatientEducationFragment();
                    frag.setArguments(args);
                    // Decodes the fragment tag.
                    short key = (short)(SeedStore.nextInt()^0x776e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        // Each code point is lowered by twice key plus its index before being
                        // re-encoded by the same CodeStrategy.
                        codes[count] = strategy.encode(strategy.decode(code) - (key + key + count));
                        count++;
                    }
                    // replace removes any fragment already in the container, and commit schedules
                    // the transaction rather than running it at once.
                    getSupportFragmentManager().beginTransaction().replace(R.id.eduContainer, frag, new String(codes, 0, count)).commit();
                }
                break;
            default:
                return super.dispatch(caseId, arg);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        this.dispatch(84638, savedInstanceState);
    }

    
    public Object invoke(int i, Object... arg) {
        return this.dispatch(i, arg);
    }
}
