/*
 * Lets the user pick one of four sharing types, then opens the template screen with that type and
 * the baby list from the launching intent. The four radio buttons act as one exclusive group:
 * onCheckedChanged unchecks the other three and records a type code from 1 to 4. Tapping a row
 * checks its button and calls onCheckedChanged directly. Back either finishes normally or goes to
 * the patient screen, depending on a flag in the intent.
 */
package com.cynelix.healowmom.mom.birthannouncement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

import unnamed.PregnancyStore;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.KeyDecoder;
import integrity.MaskSeed;
import integrity.PairKeyDecoder;
import app.integrity.PayloadLoader;
import app.integrity.SeedSource;
import app.integrity.SeedStore;

public class BirthAnnouncementTypeActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * 0 means nothing chosen; 1 Facebook, 2 Twitter, 3 email, 4 share, as set in onCheckedChanged.
     */
    public int selectedType;
    public boolean finishOnBack;
    public RadioButton shareButton, facebookButton, emailButton;
    public RadioButton twitterButton;
    public List<BabyDetail> babies;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle(R.string.birth_announcement);
        titleBar.refresh();
        // The extras are read before setContentView; babies may be null if the intent has no list.
        babies = getIntent().getParcelableArrayListExtra(KeyDecoder.decode("", (short) (SeedStore.seed() ^ 0x2937), (short) (SeedStore.seed() ^ 0x7487)));
        finishOnBack = getIntent().getBooleanExtra(PairKeyDecoder.decode("", (short) (MaskSeed.seed() ^ 0xffffb8ce), (short) (MaskSeed.seed() ^ 0xffffd12b)), false);
        setContentView(R.layout.mom_birth_announcement);
        shareButton = (RadioButton) findViewById(R.id.typeShare);
        shareButton.setOnCheckedChangeListener(this);
        facebookButton = (RadioButton) findViewById(R.id.typeFacebook);
        facebookButton.setOnCheckedChangeListener(this);
        twitterButton = (RadioButton) findViewById(R.id.typeTwitter);
        twitterButton.setOnCheckedChangeListener(this);
        emailButton = (RadioButton) findViewById(R.id.typeEmail);
        emailButton.setOnCheckedChangeListener(this);
        findViewById(R.id.selectTemplate).setOnClickListener(this);
        findViewById(R.id.typeFacebookSection).setOnClickListener(this);
        findViewById(R.id.typeTwitterSection).setOnClickListener(this);
        findViewById(R.id.typeEmailSection).setOnClickListener(this);
        findViewById(R.id.rlShareActivity).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen empties the bitmaps held in PregnancyStore.
        PregnancyStore.getInstance().clearBitmaps();
    }

    public final void openTemplates() {
        // Blocks navigation until a type is chosen, since selectedType starts at 0.
        if (selectedType <= 0) {
            CommonUtilities.openUrlInBrowser(this, getString(R.string.please_select_sharing_media_first));
            return;
        }
        Intent birthAnnouncementTemplatesIntent = new Intent(this, BirthAnnouncementTemplateActivity.class);
        birthAnnouncementTemplatesIntent.putExtra(KeyDecoder.decode("", (short) (SeedStore.seed() ^ 0x3eb2)), selectedType);
        // The cast needs the list to be an ArrayList, which holds for a list read with
        // getParcelableArrayListExtra.
        ArrayList<BabyDetail> babyList = (ArrayList<BabyDetail>) babies;
        // decode the obfuscated string
        short key = (short) (SeedSource.seed() ^ 0xffffc619);
        // The extra name is built by adding twice the seed-derived key plus the index to each code
        // of the encoded literal.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            codes[count] = strategy.encode(key + key + count + strategy.decode(code));
            count++;
        }
        birthAnnouncementTemplatesIntent.putParcelableArrayListExtra(new String(codes, 0, count), babyList);
        try {
            PayloadLoader.refreshPayloads();
        } catch (Exception e) {
        }
        startActivity(birthAnnouncementTemplatesIntent);
    }

    public final void navigateToPatient() {
        Intent patientActivityIntent = new Intent(this, PatientActivity.class);
        try {
            // Failures here are ignored so the patient screen still opens.
            PayloadLoader.refreshPayloads();
        } catch (Exception e) {
        }
        startActivity(patientActivityIntent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlShareActivity:
                // setChecked does not notify when the button is already checked, so the direct
                // call makes sure selectedType is set.
                shareButton.setChecked(true);
                onCheckedChanged(shareButton, true);
                break;
            case R.id.selectTemplate:
                openTemplates();
                break;
            case R.id.title:
                onBackPressed();
                break;
            case R.id.typeEmailSection:
                emailButton.setChecked(true);
                onCheckedChanged(emailButton, true);
                break;
            case R.id.typeFacebookSection:
                facebookButton.setChecked(true);
                onCheckedChanged(facebookButton, true);
                break;
            case R.id.typeTwitterSection:
                twitterButton.setChecked(true);
                onCheckedChanged(twitterButton, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each branch removes the listener before unchecking a button, so setChecked(false) does
        // not call back into this method, then restores it.
        if (compoundButton.getId() == R.id.typeFacebook) {
            twitterButton.setOnCheckedChangeListener(null);
            twitterButton.setChecked(false);
            twitterButton.setOnCheckedChangeListener(this);
            emailButton.setOnCheckedChangeListener(null);
            emailButton.setChecked(false);
            emailButton.setOnCheckedChangeListener(this);
            shareButton.setOnCheckedChangeListener(null);
            shareButton.setChecked(false);
            shareButton.setOnCheckedChangeListener(this);
            // Set whatever isChecked is, so any change on this button records type 1.
            selectedType = 1;
        } else if (compoundButton.getId() == R.id.typeTwitter) {
            facebookButton.setOnCheckedChangeListener(null);
            facebookButton.setChecked(false);
            facebookButton.setOnCheckedChangeListener(this);
            emailButton.setOnCheckedChangeListener(null);
            emailButton.setChecked(false);
            emailButton.setOnCheckedChangeListener(this);
            shareButton.setOnCheckedChangeListener(null);
            shareButton.setChecked(false);
            shareButton.setOnCheckedChangeListener(this);
            selectedType = 2;
        } else if (compoundButton.getId() == R.id.typeEmail) {
            facebookButton.setOnCheckedChangeListener(null);
            facebookButton.setChecked(false);
            facebookButton.setOnCheckedChangeListener(this);
            twitterButton.setOnCheckedChangeListener(null);
            twitterButton.setChecked(false);
            twitterButton.setOnCheckedChangeListener(this);
            shareButton.setOnCheckedChangeListener(null);
            shareButton.setChecked(false);
            shareButton.setOnCheckedChangeListener(this);
            selectedType = 3;
        } else if (compoundButton.getId() == R.id.typeShare) {
            emailButton.setOnCheckedChangeListener(null);
            emailButton.setChecked(false);
            emailButton.setOnCheckedChangeListener(this);
            facebookButton.setOnCheckedChangeListener(null);
            facebookButton.setChecked(false);
            facebookButton.setOnCheckedChangeListener(this);
            twitterButton.setOnCheckedChangeListener(null);
            twitterButton.setChecked(false);
            twitterButton.setOnCheckedChangeListener(this);
            selectedType = 4;
        }
    }

    @Override
    public void onBackPressed() {
        // Without the extra, back opens the patient screen and finishes this one.
        if (finishOnBack)
            super.onBackPressed();
        else
            navigateToPatient();
    }

    @Override
    public void onDestroy() {
        // Drops the view and list references before the activity is destroyed.
        facebookButton = null;
        twitterButton = null;
        emailButton = null;
        shareButton = null;
        babies = null;
        super.onDestroy();
    }
}
