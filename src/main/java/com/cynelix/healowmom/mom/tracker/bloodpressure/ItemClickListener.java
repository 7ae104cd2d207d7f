/*
 * Opens the blood pressure edit screen when a history row is clicked. onClick and dispatch feed
 * one private handler that, for an editable item, copies six values the item returns for fixed
 * codes into a Bundle and adds one further string entry. It then attaches the Bundle to an Intent
 * for BloodPressureActivity, records that Intent as the owner's result and starts the activity.
 * Every Bundle key and the extra's name are rebuilt at run time by the textcodec helpers rather
 * than written as literals.
 */
package com.cynelix.healowmom.mom.tracker.bloodpressure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import textcodec.CodePointReader;
import textcodec.DispatchSeed;
import textcodec.DualKeyDecoder;
import textcodec.GlyphMapper;
import textcodec.KeyTable;
import textcodec.LaunchGuard;
import textcodec.MaskDecoder;
import textcodec.SeedAlpha;
import textcodec.SeedBeta;
import textcodec.SeedDelta;
import textcodec.SeedEpsilon;
import textcodec.SeedGamma;
import textcodec.SingleKeyDecoder;
import textcodec.SpanDecoder;

public class ItemClickListener implements View.OnClickListener {

    public final BloodPressureViewHistoryActivity.BloodPressureListingAdapter adapter;
    public final BloodPressureViewHistoryActivity.HistoryItem item;

    public ItemClickListener(BloodPressureViewHistoryActivity.BloodPressureListingAdapter adapter,
            BloodPressureViewHistoryActivity.HistoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    private Object dispatchItemClick(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ DispatchSeed.value())) {
            case 1769: {
                // Only editable readings open the edit screen.
                if ((Boolean) item.dispatch(12778)) {
                    // The Intent's context comes from accessField on the adapter's owner, while
                    // setResult and startActivity below use adapter.owner directly.
                    BloodPressureViewHistoryActivity activity = (BloodPressureViewHistoryActivity) BloodPressureViewHistoryActivity
                            .accessField(145602, adapter.owner);
                    Intent bloodPressureIntent = new Intent(activity, BloodPressureActivity.class);
                    Bundle args1 = new Bundle();

                    int id = (Integer) item.dispatch(206878);
                    // Each code point of the source text goes to an index through its GlyphMapper,
                    // is shifted by an offset and mapped back. Because + binds tighter than ^, the
                    // KeyTable entry at the current position is XORed with the whole sum idSeed +
                    // idSeed + idLength * idStep.
                    short idSeed = (short) (SeedGamma.value() ^ 0xffffdd45);
                    short idStep = (short) (SeedGamma.value() ^ 0xffffe090);
                    // The array is sized by the source text's char count, which bounds the code
                    // point count because each code point takes one or two chars; idLength then
                    // limits the String to the filled part.
                    int[] idCodes = new int["".length()];
                    CodePointReader idReader = new CodePointReader("");
                    int idLength = 0;
                    while (idReader.hasNext()) {
                        int codePoint = idReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        short[] keys = KeyTable.keys;
                        idCodes[idLength] = mapper.fromIndex((keys[idLength % keys.length] ^ idSeed + idSeed + idLength * idStep) + index);
                        idLength++;
                    }
                    args1.putInt(new String(idCodes, 0, idLength), id);

                    String date = (String) item.dispatch(76622);
                    // SingleKeyDecoder rebuilds the date key from one seed derived from SeedDelta.
                    args1.putString(SingleKeyDecoder.decode("", (short) (SeedDelta.value() ^ 0xffff8cad)), date);

                    String time = (String) item.dispatch(104721);
                    // This key uses no table: since * binds tighter than ^, each index has
                    // (timeLength * timeStep) ^ timeSeed subtracted from it.
                    short timeSeed = (short) (SeedBeta.value() ^ 0xfffff62c);
                    short timeStep = (short) (SeedBeta.value() ^ 0xffffac70);
                    int[] timeCodes = new int["".length()];
                    CodePointReader timeReader = new CodePointReader("");
                    int timeLength = 0;
                    while (timeReader.hasNext()) {
                        int codePoint = timeReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        timeCodes[timeLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (timeLength * timeStep ^ timeSeed));
                        timeLength++;
                    }
                    args1.putString(new String(timeCodes, 0, timeLength), time);

                    int systolic = (Integer) item.dispatch(48532);
                    // DualKeyDecoder takes two shorts, both derived from SeedAlpha, to rebuild the
                    // systolic key.
                    args1.putInt(DualKeyDecoder.decode("",
                            (short) (SeedAlpha.value() ^ 0x5cfc), (short) (SeedAlpha.value() ^ 0x328)), systolic);

                    int diastolic = (Integer) item.dispatch(86839);
                    args1.putInt(MaskDecoder.decode("", (short) (SeedEpsilon.value() ^ 0xfffffaf3)), diastolic);

                    String notes = (String) item.dispatch(222203);
                    short notesSeed = (short) (SeedGamma.value() ^ 0xffffd5a0);
                    int[] notesCodes = new int["".length()];
                    CodePointReader notesReader = new CodePointReader("");
                    int notesLength = 0;
                    while (notesReader.hasNext()) {
                        int codePoint = notesReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Here each index has three times notesSeed plus its position added, again
                        // without the KeyTable lookup.
                        notesCodes[notesLength] = mapper.fromIndex(notesSeed + notesSeed + notesSeed + notesLength + mapper.toIndex(codePoint));
                        notesLength++;
                    }
                    args1.putString(new String(notesCodes, 0, notesLength), notes);

                    short extraKeySeed = (short) (SeedAlpha.value() ^ 0xe58);
                    int[] extraKeyCodes = new int["".length()];
                    CodePointReader extraKeyReader = new CodePointReader("");
                    int extraKeyLength = 0;
                    while (extraKeyReader.hasNext()) {
                        int codePoint = extraKeyReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // The extra key runs the opposite way to the notes transform, subtracting
                        // three times its own seed plus the position.
                        extraKeyCodes[extraKeyLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (extraKeySeed + extraKeySeed + extraKeySeed + extraKeyLength));
                        extraKeyLength++;
                    }
                    String extraKey = new String(extraKeyCodes, 0, extraKeyLength);
                    short extraValueSeed = (short) (SeedGamma.value() ^ 0xffffe20d);
                    int[] extraValueCodes = new int["".length()];
                    CodePointReader extraValueReader = new CodePointReader("");
                    int extraValueLength = 0;
                    while (extraValueReader.hasNext()) {
                        int codePoint = extraValueReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        short[] keys = KeyTable.keys;
                        // The extra value reuses the table-based shift from the id key, but its
                        // position term is added once instead of being multiplied by a step.
                        extraValueCodes[extraValueLength] = mapper.fromIndex((keys[extraValueLength % keys.length] ^ extraValueSeed + extraValueSeed + extraValueLength) + index);
                        extraValueLength++;
                    }
                    // Unlike the other entries, both this key and its value come only from seeds
                    // and source text, not from the clicked item.
                    args1.putString(extraKey, new String(extraValueCodes, 0, extraValueLength));

                    // The whole Bundle travels as one extra whose name SpanDecoder rebuilds from
                    // two shorts derived from SeedBeta.
                    bloodPressureIntent.putExtra(SpanDecoder.decode("", (short) (SeedBeta.value() ^ 0xffffcd44),
                            (short) (SeedBeta.value() ^ 0xffffe057)), args1);
                    // Setting the Intent as the owner's result with RESULT_OK means that whatever
                    // started the owner for a result receives the same Bundle once the owner
                    // finishes.
                    adapter.owner.setResult(Activity.RESULT_OK, bloodPressureIntent);
                    Activity launcher = adapter.owner;
                    try {
                        LaunchGuard.check();
                    } catch (Exception e) {
                        // Failures of the check do not stop the launch.
                    }
                    launcher.startActivity(bloodPressureIntent);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed along but the edit branch never reads it; the row data comes
        // only from the item captured at construction.
        dispatchItemClick(73281, v);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchItemClick(i, args);
    }
}
