/*
 * Opens WeightActivity to edit a tapped weight entry, but only when the entry reports itself
 * editable. The entry's logId, date, time, weight, height and notes, plus one fixed mode value, go
 * into a Bundle under keys assembled at run time. The Bundle travels as a single extra on the
 * Intent. The host activity also records that Intent as its RESULT_OK result before starting
 * WeightActivity with request code 0.
 */
package com.cynelix.healowmom.mom.tracker.weight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import guard.CodePointCodec;
import guard.CodePointIterator;
import guard.DispatchKey;
import guard.IntegrityCheck;
import guard.MaskSource;
import guard.OffsetSource;
import guard.PadSource;
import guard.SaltSource;
import guard.ShiftSource;
import guard.StringCipher;
import guard.StringFolder;
import guard.StringMixer;
import guard.StringRotor;
import guard.StringScrambler;
import guard.StringTwister;

/**
 * Opens the weight screen to edit an entry.
 */
public class EditClickListener implements View.OnClickListener {

	public final WeightViewHistoryActivity.WeightHistoryAdapter adapter;

	public final WeightViewHistoryActivity.WeightEntry entry;

	public EditClickListener(WeightViewHistoryActivity.WeightHistoryAdapter adapter, WeightViewHistoryActivity.WeightEntry entry) {
		this.adapter = adapter;
		this.entry = entry;
	}

	private Object dispatch(int key, Object... args) {
		switch (key % (0x5eca1f1a ^ DispatchKey.value())) {
			case 1604: {
				// isEditable also clears the entry's edit flag while synced device data is in use,
				// so such entries never open the editor.
				if (entry.isEditable()) {
					Intent intentAddReports = new Intent(
							WeightViewHistoryActivity.getContext(adapter.getHostActivity()),
							WeightActivity.class);
					Bundle bun = new Bundle();
					// Each key is produced at run time by a guard helper from masks XORed with a
					// source value; changing a mask changes the key the receiving screen sees.
					bun.putInt(StringScrambler.decodePair("", (short) (PadSource.value() ^ 0xdc0),
							(short) (PadSource.value() ^ 0x5bb2)), entry.logId);

					short dateMaskA = (short) (MaskSource.value() ^ 0xffff9fb4);
					short dateMaskB = (short) (MaskSource.value() ^ 0xffffcd0a);
					int[] dateCodePoints = new int["".length()];
					CodePointIterator dateCursor = new CodePointIterator("");
					int dateIndex = 0;
					// Builds the date key one code point at a time: each offset is shifted by
					// minus (dateMaskA + position) plus dateMaskB, then turned back into a code
					// point.
					while (dateCursor.hasNext()) {
						int codePoint = dateCursor.next();
						CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
						dateCodePoints[dateIndex] = codec.fromOffset(codec.toOffset(codePoint) - (dateMaskA + dateIndex) + dateMaskB);
						dateIndex++;
					}
					bun.putString(new String(dateCodePoints, 0, dateIndex), entry.date);

					bun.putString(StringMixer.decodePair("", (short) (ShiftSource.value() ^ 0xffffbcb2),
							(short) (ShiftSource.value() ^ 0xffffad93)), entry.time);
					bun.putString(StringMixer.decodeShifted("", (short) (OffsetSource.value() ^ 0xffffa2d9),
							(short) (OffsetSource.value() ^ 0xffffdb01)), entry.weight);
					bun.putString(StringTwister.decode("", (short) (DispatchKey.value() ^ 0x7c5)), entry.height);
					bun.putString(StringCipher.decodeShifted("", (short) (OffsetSource.value() ^ 0xffffcf1f),
							(short) (OffsetSource.value() ^ 0xffffd445)), entry.notes);

					// modeKey and the value built below form the one Bundle entry not copied from
					// the WeightEntry; each value code point is shifted by three times modeMask
					// plus its position.
					String modeKey = StringRotor.decodeShifted("", (short) (PadSource.value() ^ 0x70fa));
					short modeMask = (short) (SaltSource.value() ^ 0xffffe903);
					int[] modeCodePoints = new int["".length()];
					CodePointIterator modeCursor = new CodePointIterator("");
					int modeIndex = 0;
					while (modeCursor.hasNext()) {
						int codePoint = modeCursor.next();
						CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
						modeCodePoints[modeIndex] = codec.fromOffset(modeMask + modeMask + modeMask + modeIndex + codec.toOffset(codePoint));
						modeIndex++;
					}
					bun.putString(modeKey, new String(modeCodePoints, 0, modeIndex));

					intentAddReports.putExtra(StringFolder.decodePair("", (short) (OffsetSource.value() ^ 0xffffdb43),
							(short) (OffsetSource.value() ^ 0xfffff167)), bun);
					adapter.getHostActivity().setResult(Activity.RESULT_OK, intentAddReports);
					Activity activity = adapter.getHostActivity();
					try {
						// Any exception from IntegrityCheck.run is ignored, so the launch below
						// still happens.
						IntegrityCheck.run();
					} catch (Exception e) {
					}
					activity.startActivityForResult(intentAddReports, 0);
				}
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public void onClick(View v) {
		dispatch(140313, v);
	}

	public Object invoke(int key, Object... args) {
		return dispatch(key, args);
	}
}
