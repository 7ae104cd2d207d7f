/*
 * Shows one journal entry and hands it to JournalAddEntryActivity for editing. onCreate builds the
 * toolbar, inflates the layout and calls initViews. initViews binds the views, reads the entry and
 * a new-entry flag from the launching Intent and, when an entry is present, fills the screen
 * through populateViews, which sets the tag icon and then starts loadPhoto, whose image arrives in
 * JournalEntryPhotoTarget. The toolbar edit action starts the editor for request 11, and an OK
 * result replaces the entry and repopulates the screen. Extra keys, the date format and log texts
 * are rebuilt at run time from seed-derived keys, and RuntimeExceptions in the loading and result
 * steps are logged through CrashHandler rather than thrown.
 */
package com.cynelix.healowmom.mom.journal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.pojo.journal.JournalEntries;

import java.io.File;
import java.util.Calendar;

import unnamed.CrashHandler;
import unnamed.JournalCache;
import unnamed.ReportFileFactory;
import unnamed.TimelineDateUtils;
import unnamed.hf;
import unnamed.hn;
import unnamed.vm;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import app.integrity.Utils;

/**
 * Implements OnClickListener so the toolbar's right action can route its clicks to onClick.
 */
public class JournalEntryViewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The entry on screen; onClick sends it to the editor, and onActivityResult replaces it with
     * the editor's result.
     */
    public JournalEntries entry;
    /**
     * Read from the launching Intent with a default of false; when true, onClick passes a true
     * flag on to the editor.
     */
    public boolean isNewEntry;
    public TextView titleView;
    public TextView dateView;
    public TextView weekView;
    public TextView descriptionView;
    public RelativeLayout photoPlaceholder;
    public ImageView photoView;
    public ImageView tagView;
    /**
     * Built by loadPhoto from the entry's created date; an image is requested only when this file
     * exists.
     */
    public File photoFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setContentView(R.layout.mom_journal_entry_view);
        initViews();
    }

    /**
     * Views must be bound before populateViews writes into them; any RuntimeException here is
     * caught and logged, so a failure partway leaves the remaining fields null.
     */
    public final void initViews() {
        try {
            titleView = findViewById(R.id.tvJournalTitle);
            dateView = findViewById(R.id.tvJournalDate);
            weekView = findViewById(R.id.tvJournalWeek);
            descriptionView = findViewById(R.id.tvJournalDescription);
            photoPlaceholder = findViewById(R.id.rlImagePlaceHolder);
            photoView = findViewById(R.id.ivJournalPhoto);
            tagView = findViewById(R.id.ivTag);

            var intent = getIntent();
            // The extra key comes from AppEnvironment.decode with a seed-derived key; if the extra
            // is missing, entry is null and the screen is left unfilled.
            entry = intent.getParcelableExtra(AppEnvironment.decode("", (short) (BitHash.getSeed() ^ 0xfffff7d7)));
            intent = getIntent();

            // decode key of the boolean extra
            short firstKey = (short) (Entropy.getSeed() ^ 0x4fc7);
            short secondKey = (short) (Entropy.getSeed() ^ 0x27a9);
            // Each code point's value is lowered by firstKey + index + secondKey, so index 0
            // subtracts firstKey + secondKey and index 3 subtracts firstKey + secondKey + 3. Both
            // keys are the low 16 bits of a seed XOR a constant. The array is sized by the UTF-16
            // length, which is never less than the code point count, and only the first keyLength
            // slots form the key.
            int[] keyChars = new int["".length()];
            var keyCursor = new CharCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int codePoint = keyCursor.next();
                var strategy = CodeStrategy.forCodePoint(codePoint);
                keyChars[keyLength] = strategy.fromValue(strategy.toValue(codePoint) - (firstKey + keyLength) - secondKey);
                keyLength++;
            }
            // A missing flag defaults to false.
            isNewEntry = intent.getBooleanExtra(new String(keyChars, 0, keyLength), false);
            // Without an entry, populateViews is skipped and the layout keeps its defaults.
            if (entry != null) {
                populateViews();
            }
        } catch (RuntimeException e) {
            // Log text is a decoded prefix followed by the exception message, written under a
            // separately decoded tag.
            var logMessage = SignatureUtil.decode("", (short) (SeedSource.getSeed() ^ 0xffffaef2)) + e.getMessage();
            var tag = SignatureUtil.decodeVariant("", (short) (Entropy.getSeed() ^ 0x3c11));
            CrashHandler.logTagged(tag, logMessage);
        }
    }

    /**
     * Uses the titleBar inherited from BaseActivity; the edit action is added only while
     * JournalCache.loaded is false.
     */
    public final void setupToolbar() {
        titleBar.setTitle(getString(R.string.journal_entry));
        if (!JournalCache.loaded) {
            titleBar.setRightActionText(R.string.edit, this);
        }
        titleBar.show();
    }

    /**
     * Needs entry and the bound views. A null entry or view throws a RuntimeException that is
     * caught and logged below, and because the steps run in order, a failure skips every later
     * step; for example, an unreadable tag means loadPhoto never runs.
     */
    public final void populateViews() {
        try {
            titleView.setText(entry.getTitle());
            Calendar dateCal;
            int week;

            var parsePattern = Utils.decode("", (short) (Entropy.getSeed() ^ 0x1dfe));
            // The entry date takes priority; only a null or empty entry date falls back to the
            // created date, which then supplies both the calendar and the week.
            if (!TextUtils.isEmpty(entry.getEntry_date())) {
                dateCal = TimelineDateUtils.parseCalendar(entry.getEntry_date(), parsePattern);
                week = TimelineDateUtils.parseWeekOffset(entry.getEntry_date());
            } else {
                dateCal = TimelineDateUtils.parseCalendar(entry.getCreated_date(), parsePattern);
                week = TimelineDateUtils.parseWeekOffset(entry.getCreated_date());
            }

            // A week of 0 or less hides the week label.
            if (week > 0) {
                weekView.setVisibility(View.VISIBLE);
                // Shown as the localized week word, a space and the number; week 12 gives that
                // word followed by " 12".
                weekView.setText(getString(R.string.week) + " " + week);
            } else {
                weekView.setVisibility(View.GONE);
            }

            // decode display date format
            short firstKey = (short) (SeedStore.getSeed() ^ 0x1392);
            short secondKey = (short) (SeedStore.getSeed() ^ 0x4d15);
            // The shift per character is (index * secondKey) ^ firstKey, because * binds tighter
            // than ^. Index 0 subtracts just firstKey, and index 2 subtracts (2 * secondKey) ^
            // firstKey.
            int[] formatChars = new int["".length()];
            var formatCursor = new CharCursor("");
            int formatLength = 0;
            while (formatCursor.hasNext()) {
                int codePoint = formatCursor.next();
                var strategy = CodeStrategy.forCodePoint(codePoint);
                formatChars[formatLength] = strategy.fromValue(strategy.toValue(codePoint) - (formatLength * secondKey ^ firstKey));
                formatLength++;
            }

            dateView.setText(TimelineDateUtils.formatCalendar(dateCal, new String(formatChars, 0, formatLength)));
            descriptionView.setText(entry.getNote());

            // getTag must hold a decimal integer; null or non-numeric text throws
            // NumberFormatException, which is caught below, so loadPhoto is not reached.
            setTagIcon(Integer.parseInt(entry.getTag()));

            loadPhoto();
        } catch (RuntimeException e) {
            // decode log message prefix
            short prefixKey = (short) (BitHash.getSeed() ^ 0xfffffee4);
            // Subtracts twice prefixKey plus the index from each code point; for example, index 4
            // subtracts 2 * prefixKey + 4.
            int[] prefixChars = new int["".length()];
            var prefixCursor = new CharCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                var strategy = CodeStrategy.forCodePoint(codePoint);
                prefixChars[prefixLength] = strategy.fromValue(strategy.toValue(codePoint) - (prefixKey + prefixKey + prefixLength));
                prefixLength++;
            }
            var logMessage = new StringBuilder().append(new String(prefixChars, 0, prefixLength)).append(e.getMessage()).toString();

            // decode log tag
            short tagKey = (short) (Entropy.getSeed() ^ 0x434b);
            // The tag adds its shift instead of subtracting it: 2 * tagKey + index.
            int[] tagChars = new int["".length()];
            var tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                var strategy = CodeStrategy.forCodePoint(codePoint);
                tagChars[tagLength] = strategy.fromValue(tagKey + tagKey + tagLength + strategy.toValue(codePoint));
                tagLength++;
            }
            CrashHandler.logTagged(new String(tagChars, 0, tagLength), logMessage);
        }
    }

    /**
     * Ids 1 to 6 each pick a tag drawable; any other id, including 0 or a negative number, leaves
     * the image view as it was.
     */
    public final void setTagIcon(int tagId) {
        try {
            if (tagId == 1) {
                tagView.setImageResource(R.drawable.tag_appointment_notes);
            } else if (tagId == 2) {
                tagView.setImageResource(R.drawable.tag_belly_pics);
            } else if (tagId == 3) {
                tagView.setImageResource(R.drawable.tag_todo);
            } else if (tagId == 4) {
                tagView.setImageResource(R.drawable.tag_default);
            } else if (tagId == 5) {
                tagView.setImageResource(R.drawable.tag_memories);
            } else if (tagId == 6) {
                tagView.setImageResource(R.drawable.tag_namestorming);
            }
        } catch (RuntimeException e) {
            var logMessage = ByteHelper.decode("", (short) (PcgRandom.getSeed() ^ 0x5587)) + e.getMessage();
            var tag = ByteHelper.decodeVariant("", (short) (SeedSource.getSeed() ^ 0xfffff005));
            CrashHandler.logTagged(tag, logMessage);
        }
    }

    /**
     * The file depends only on this activity, the fixed argument 1 and the entry's created date,
     * so other entry fields do not change which file is looked up.
     */
    public final void loadPhoto() {
        try {
            photoFile = ReportFileFactory.buildReportFile(JournalEntryViewActivity.this, 1, entry.getCreatedDateCalendar());
            // A null or nonexistent file hides the placeholder instead of requesting an image.
            if (photoFile != null && photoFile.exists()) {
                // The result of the chain is handed to a new JournalEntryPhotoTarget; hn receives
                // the current time in milliseconds, so each call passes a different string.
                hf.u(HealowApplication.getContext())
                        .m()
                        .r(photoFile.getAbsolutePath())
                        .a(new vm()
                                .Q(new hn(String.valueOf(System.currentTimeMillis()))))
                        .m(new JournalEntryPhotoTarget(JournalEntryViewActivity.this));
            } else {
                photoPlaceholder.setVisibility(View.GONE);
            }
        } catch (RuntimeException e) {
            // decode log message prefix
            short firstKey = (short) (Prng.getSeed() ^ 0xffffa911);
            short secondKey = (short) (Prng.getSeed() ^ 0xffff98c3);
            // Code points gain firstKey + secondKey + index here.
            int[] prefixChars = new int["".length()];
            var prefixCursor = new CharCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                var strategy = CodeStrategy.forCodePoint(codePoint);
                prefixChars[prefixLength] = strategy.fromValue(firstKey + prefixLength + strategy.toValue(codePoint) + secondKey);
                prefixLength++;
            }
            var logMessage = new StringBuilder().append(new String(prefixChars, 0, prefixLength)).append(e.getMessage()).toString();
            var tag = AppEnvironment.decodePair("", (short) (PcgRandom.getSeed() ^ 0x4124),
                    (short) (PcgRandom.getSeed() ^ 0x6a9f));
            CrashHandler.logTagged(tag, logMessage);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rightActionText1) {
            var editIntent = new Intent(this, JournalAddEntryActivity.class);
            // The current entry is attached under a decoded extra key.
            editIntent.putExtra(AppUtils.decodeTextAlt(
                    "",
                    (short) (Entropy.getSeed() ^ 0x73f)
            ), entry);

            // The flag is added only for new entries; for other entries the extra is absent rather
            // than false.
            if (isNewEntry) {
                editIntent.putExtra(ApkUtils.decodeStringWithTable(
                        "",
                        (short) (SeedSource.getSeed() ^ 0xffffD950),
                        (short) (SeedSource.getSeed() ^ 0xffff992D)
                ), true);
            }

            // Any Exception from refreshPayloads is swallowed, so the editor launch below still
            // happens.
            try {
                PayloadLoader.refreshPayloads();
            } catch (Exception e) {
                // ignored
            }

            // Request code 11 is the one onActivityResult matches.
            startActivityForResult(editIntent, 11);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with request 11 refreshes the screen. Result 111, for any request, also
        // closes this activity through onBackPressed. Other results do nothing beyond the super
        // call.
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                try {
                    var token = StringDecoder.decode(
                            "",
                            (short) (Prng.getSeed() ^ 0xFFFFFBB2),
                            (short) (Prng.getSeed() ^ 0xFFFFA505)
                    );
                    // A null data Intent throws NullPointerException here, which is caught below
                    // and leaves the old entry on screen; a missing extra sets entry to null, and
                    // populateViews then logs its own failure.
                    entry = data.getParcelableExtra(token);
                    populateViews();
                } catch (RuntimeException e) {
                    var logMessage = ApkSignatures.decodeString(
                            "",
                            (short) (PcgRandom.getSeed() ^ 0x4925),
                            (short) (PcgRandom.getSeed() ^ 0x41EF)
                    ) + e.getMessage();

                    // decode log tag
                    short firstKey = (short) (Entropy.getSeed() ^ 0x4d70);
                    short secondKey = (short) (Entropy.getSeed() ^ 0x221b);
                    // Tag code points gain firstKey - secondKey + index.
                    int[] tagChars = new int["".length()];
                    var tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        var strategy = CodeStrategy.forCodePoint(codePoint);
                        tagChars[tagLength] = strategy.fromValue(firstKey + tagLength + strategy.toValue(codePoint) - secondKey);
                        tagLength++;
                    }
                    CrashHandler.logTagged(new String(tagChars, 0, tagLength), logMessage);
                }
            }
        } else if (resultCode == 111) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        entry = null;
        titleView = null;
        dateView = null;
        descriptionView = null;
        photoPlaceholder = null;
        photoView = null;
        tagView = null;
        photoFile = null;
        super.onDestroy();
    }

    /**
     * Static accessors that JournalEntryPhotoTarget uses to reach the photo views; they return
     * whatever the fields hold, which is null before initViews binds them.
     */
    public static RelativeLayout getPhotoPlaceholder(JournalEntryViewActivity activity) {
        return activity.photoPlaceholder;
    }

    public static ImageView getPhotoView(JournalEntryViewActivity activity) {
        return activity.photoView;
    }
}
