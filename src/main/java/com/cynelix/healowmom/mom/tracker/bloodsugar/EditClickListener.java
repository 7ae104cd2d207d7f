/*
 * Handles a tap on a history row's edit control. It acts only when the row's pojo has its edit
 * flag set. In that case it builds an Intent for BloodSugarActivity and packs the row's log id,
 * date, time, meal type, meal pre/post value, glucose and notes into a Bundle. It attaches that
 * Bundle as an extra, sets the Intent as the history activity's result and starts the activity.
 * Each Bundle key is produced at runtime by a decoding step whose mask comes from a loader seed
 * source.
 */
package com.cynelix.healowmom.mom.tracker.bloodsugar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAllDevicesPojo;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.PayloadLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.StringUnmasker;
import loader.StringUnscrambler;

public class EditClickListener implements View.OnClickListener {
    public final BloodSugarAllDevicesPojo pojo;
    public final BloodSugarViewHistoryActivity.HistoryRowListeners rowListeners;

    public EditClickListener(BloodSugarViewHistoryActivity.HistoryRowListeners rowListeners2, BloodSugarAllDevicesPojo pojo2) {
        this.rowListeners = rowListeners2;
        this.pojo = pojo2;
    }

    @Override
    public void onClick(View view) {
        handleEditClick(208643, view);
    }

    private Object handleEditClick(int seed, Object... args) {
        Intent intent;
        Activity activity;
        switch (seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769:
                View view = (View) args[0];
                // Rows without the edit flag do nothing on tap, and the handler just returns null.
                if (this.pojo.isEdit_flag()) {
                    // The Context comes from the history activity through its keyed accessor, not
                    // from the tapped view.
                    intent = new Intent((Context) BloodSugarViewHistoryActivity.accessField(235000, this.rowListeners.activity), BloodSugarActivity.class);
                    Bundle args2 = new Bundle();
                    // Each bundle key is decoded character by character at runtime
                    short mask = (short) (EntropyState.getCachedValue() ^ 0xffff971b);
                    // The codes array is sized to the source string, which is enough because each
                    // input character produces exactly one output code.
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // Each character is lowered by twice the mask plus its index, so the shift
                        // grows by one per position. For example, with mask 3 the character at
                        // index 2 drops by 3+3+2 = 8.
                        codes[length] = codec.fromValue(codec.toValue(ch) - (mask + mask + length));
                        length++;
                    }
                    // Only the first length codes are used, matching the number of characters read
                    // from the stream.
                    args2.putInt(new String(codes, 0, length), this.pojo.getLog_id());
                    // Each key takes its mask from its own seed source, so the decoding loops
                    // differ and cannot be merged.
                    mask = (short) (SlotStore.initSeed() ^ 0x131d);
                    short step = (short) (SlotStore.initSeed() ^ 0x12f);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // The index is multiplied by step and XORed with the mask before being
                        // added. For example, with step 2 and mask 1, index 3 adds 3*2 ^ 1 = 7.
                        codes[length] = codec.fromValue((length * step ^ mask) + codec.toValue(ch));
                        length++;
                    }
                    args2.putString(new String(codes, 0, length), this.pojo.getDate());
                    mask = (short) (SeedGenerator.currentSeed() ^ 0xffff80df);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // For this key, the mask plus the index is added to each character.
                        codes[length] = codec.fromValue(mask + length + codec.toValue(ch));
                        length++;
                    }
                    args2.putString(new String(codes, 0, length), this.pojo.getTime());
                    // The meal type and meal pre/post keys come from library decoders that take
                    // the source string and two masks, instead of an inline loop.
                    args2.putInt(StringDecoder.decode("", (short) (SlotStore.initSeed() ^ 0x3b43), (short) (SlotStore.initSeed() ^ 0x67fb)), this.pojo.getMeal_type());
                    args2.putInt(StringUnmasker.unmask("", (short) (PcgRandom.nextSeed() ^ 0xffffdfed), (short) (PcgRandom.nextSeed() ^ 0xffffe4dc)), this.pojo.getMeal_prepost());
                    mask = (short) (SlotStore.initSeed() ^ 0x2554);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // The index is XORed with the mask before the subtraction. For example,
                        // mask 4 and index 1 give a shift of 5.
                        codes[length] = codec.fromValue(codec.toValue(ch) - (mask ^ length));
                        length++;
                    }
                    // Glucose is cast to int, so any fractional part of the reading is dropped.
                    args2.putInt(new String(codes, 0, length), (int) this.pojo.getGlucose());
                    args2.putString(StringUnscrambler.unscramble("", (short) (RandomSource2.nextInt2() ^ 0xffff80dd), (short) (RandomSource2.nextInt2() ^ 0xffff905b)), this.pojo.getNotes());
                    mask = (short) (RandomMixer.nextRandomInt() ^ 0x7f50);
                    step = (short) (RandomMixer.nextRandomInt() ^ 0xf5d);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // The shift is the mask plus the index, offset upward by step.
                        codes[length] = codec.fromValue(codec.toValue(ch) - (mask + length) + step);
                        length++;
                    }
                    // The value stored under this key is itself decoded from a literal and is not
                    // taken from the pojo.
                    args2.putString(new String(codes, 0, length), ReflectionUtils.decodeLiteral("", (short) (SeedGenerator.currentSeed() ^ 0xffff9735)));
                    mask = (short) (EntropyState.getCachedValue() ^ 0xffffec5f);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // Three times the mask plus the index is added to each character. The
                        // resulting key names the extra that carries the whole Bundle.
                        codes[length] = codec.fromValue(mask + mask + mask + length + codec.toValue(ch));
                        length++;
                    }
                    intent.putExtra(new String(codes, 0, length), args2);
                    // Result code -1 equals Activity.RESULT_OK, and it is set on the history
                    // activity before the edit screen opens.
                    this.rowListeners.activity.setResult(-1, intent);
                    try {
                        // Any exception from the purge is swallowed so that the edit screen still
                        // opens.
                        PayloadLoader.purgeExpired();
                    } catch (Exception e) {
                    }
                    activity = this.rowListeners.activity;
                    // The edit screen is started with startActivity, not startActivityForResult,
                    // so the result set above belongs to the history activity itself.
                    activity.startActivity(intent);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEditClick(i, objArr);
    }
}
