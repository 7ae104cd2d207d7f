/*
 * Hosts the appointment card screen. On first creation it reads the launching intent's extras and
 * passes them to AppointmentCardFragment.newInstance, then adds that fragment over the activity's
 * content view. All lifecycle work goes through dispatchAppointmentCard. onCreate and the public
 * invoke both forward a numeric call code, which is reduced modulo a value built from
 * Entropy.lazyHash() to pick a case. Codes that match no case fall through to the superclass
 * dispatch. Each extra key is built at run time, either by a helper decoder or by an inline loop
 * that shifts each character code with a 16-bit key taken from a seed source.
 */
package com.cynelix.healowmom.modules.appointments;

import android.os.Bundle;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import java.util.Calendar;

import unnamed.AppointmentCardFragment;

import app.integrity.AppEnvironment;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCodec;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Keeps no fields of its own: every value the card shows goes straight from the intent into the
 * fragment.
 */
public class AppointmnetCardActivity extends CustomNewTitleWithFragmentActivity {

	// Routes a call code to the matching method body.
	private Object dispatchAppointmentCard(int method, Object... args) {
		// The divisor is a constant XORed with Entropy.lazyHash(), so which case a call code
		// reaches is settled only at run time. The default branch passes this remainder, not the
		// original code, to super.dispatch.
		int group = method % (0x5eca1f1a ^ Entropy.lazyHash());
		switch (group) {
			case 2: {
				Bundle savedInstanceState = (Bundle) args[0];
				// Android requires super.onCreate to run before setContentView or the fragment
				// manager is used.
				super.onCreate(savedInstanceState);
				hideRightAction();
				setTitle(R.string.appointment);
				setContentView(R.layout.appointment_card_activity);
				// On recreation the fragment manager restores the fragment that was added before,
				// so adding only when savedInstanceState is null keeps a second card from being
				// stacked on top.
				if (savedInstanceState == null) {
					Bundle extras = getIntent().getExtras();
					// With no extras the screen keeps only its layout and title, and no fragment
					// is added.
					if (extras != null) {
						// A missing key gives 0 from getInt and null from getString and
						// getSerializable, so absent extras reach the fragment as 0 or null. A
						// serialized value that is not a Calendar fails at the cast.
						int appointmentId = extras.getInt(AppUtils.decodeTextAlt("", (short) (SeedSource.seed() ^ 0x3b9b)));
						int locationId = extras.getInt(ApkUtils.decodeStringWithTable("",
								(short) (Entropy.lazyHash() ^ 0x4ab9), (short) (Entropy.lazyHash() ^ 0x55b1)));
						Calendar appointmentDate = (Calendar) extras.getSerializable(Utils.decodeString("",
								(short) (SeedStore.seed() ^ 0xf7)));

						// Each loop below decodes the key of one extra.
						short toTimeKey = (short) (Prng.seed() ^ 0xffffe416);
						// The short cast above keeps only the low 16 bits of the seed XOR
						// constant, so the key lies in the short range.
						int[] toTimeCodes = new int["".length()];
						CharCursor toTimeCursor = new CharCursor("");
						int toTimeLength = 0;
						// The running length is also the write index, so the String built
						// afterwards covers exactly the codes written.
						while (toTimeCursor.hasNext()) {
							int ch = toTimeCursor.next();
							CharCodec codec = CharCodec.of(ch);
							// Adds three times the key plus the position. For example, key 2 at
							// position 1 turns code 70 into 70 + 6 + 1 = 77.
							toTimeCodes[toTimeLength] = codec.encode(toTimeKey + toTimeKey + toTimeKey + toTimeLength + codec.decode(ch));
							toTimeLength++;
						}
						// The key String is built from int code points, so each value from encode
						// is read as one Unicode code point.
						Calendar toTime = (Calendar) extras.getSerializable(new String(toTimeCodes, 0, toTimeLength));
						String practice_name = extras.getString(ByteHelper.decodeKey("", (short) (PcgRandom.seed() ^ 0xffffd0c7),
								(short) (PcgRandom.seed() ^ 0xffff8cea)));

						short patientNameKey = (short) (XorShiftRandom.seed() ^ 0xffffe768);
						int[] patientNameCodes = new int["".length()];
						CharCursor patientNameCursor = new CharCursor("");
						int patientNameLength = 0;
						while (patientNameCursor.hasNext()) {
							int ch = patientNameCursor.next();
							CharCodec codec = CharCodec.of(ch);
							// Here the shift is subtracted: code minus (key + position).
							patientNameCodes[patientNameLength] = codec.encode(codec.decode(ch) - (patientNameKey + patientNameLength));
							patientNameLength++;
						}
						String patientName = extras.getString(new String(patientNameCodes, 0, patientNameLength));

						short descriptionKey = (short) (SeedSource.seed() ^ 0x120e);
						int[] descriptionCodes = new int["".length()];
						CharCursor descriptionCursor = new CharCursor("");
						int descriptionLength = 0;
						while (descriptionCursor.hasNext()) {
							int ch = descriptionCursor.next();
							CharCodec codec = CharCodec.of(ch);
							int code = codec.decode(ch);
							short[] keys = KeyTable.KEYS;
							// Java binds + tighter than ^, so the table entry is XORed with (key +
							// key + position) and the result is added to the code. The entry is
							// chosen by position modulo the table length, so it cycles for long
							// keys.
							descriptionCodes[descriptionLength] = codec.encode((keys[descriptionLength % keys.length] ^ descriptionKey + descriptionKey + descriptionLength) + code);
							descriptionLength++;
						}
						String description = extras.getString(new String(descriptionCodes, 0, descriptionLength));

						short imageNameKey = (short) (Prng.seed() ^ 0xffffb5c2);
						int[] imageNameCodes = new int["".length()];
						CharCursor imageNameCursor = new CharCursor("");
						int imageNameLength = 0;
						while (imageNameCursor.hasNext()) {
							int ch = imageNameCursor.next();
							CharCodec codec = CharCodec.of(ch);
							// Subtracts key XOR position. For example, key 6 at position 3 gives 6
							// ^ 3 = 5, so code 80 becomes 75.
							imageNameCodes[imageNameLength] = codec.encode(codec.decode(ch) - (imageNameKey ^ imageNameLength));
							imageNameLength++;
						}
						String imageName = extras.getString(new String(imageNameCodes, 0, imageNameLength));
						String v_ids = extras.getString(CodeStrategy.decode("",
								(short) (SeedStore.seed() ^ 0x320a)));

						short billableKey = (short) (XorShiftRandom.seed() ^ 0xffffbc74);
						int[] billableCodes = new int["".length()];
						CharCursor billableCursor = new CharCursor("");
						int billableLength = 0;
						while (billableCursor.hasNext()) {
							int ch = billableCursor.next();
							CharCodec codec = CharCodec.of(ch);
							int code = codec.decode(ch);
							short[] keys = KeyTable.KEYS;
							// Subtracts table entry XOR (key + position), again because + is
							// applied before ^.
							billableCodes[billableLength] = codec.encode(code - (keys[billableLength % keys.length] ^ billableKey + billableLength));
							billableLength++;
						}
						String billableURL = extras.getString(new String(billableCodes, 0, billableLength));

						short endBillKey = (short) (XorShiftRandom.seed() ^ 0xffffcb71);
						// A second seed-derived value acts as a per-position multiplier in the
						// shift below.
						short endBillStep = (short) (XorShiftRandom.seed() ^ 0xffffccb1);
						int[] endBillCodes = new int["".length()];
						CharCursor endBillCursor = new CharCursor("");
						int endBillLength = 0;
						while (endBillCursor.hasNext()) {
							int ch = endBillCursor.next();
							CharCodec codec = CharCodec.of(ch);
							// The shift is (position × step) XOR key, because multiplication binds
							// before XOR.
							endBillCodes[endBillLength] = codec.encode(codec.decode(ch) - (endBillLength * endBillStep ^ endBillKey));
							endBillLength++;
						}
						String endBillURL = extras.getString(new String(endBillCodes, 0, endBillLength));
						Calendar appointmentTimeObj = (Calendar) extras.getSerializable(ApkUtils.decodeKey("",
								(short) (Prng.seed() ^ 0xffff8f4c)));
						String docData = extras.getString(AppUtils.decodeText("", (short) (SeedSource.seed() ^ 0x8d5)));
						String patientPhoneData = extras.getString(ApkUtils.decodeStringWithKeys("",
								(short) (BitHash.seed() ^ 0xffff934b), (short) (BitHash.seed() ^ 0xffff918e)));
						String AppAmmount = extras.getString(AppEnvironment.decodeKey("", (short) (SeedSource.seed() ^ 0x19e5),
								(short) (SeedSource.seed() ^ 0x486e)));

						short statusKey = (short) (XorShiftRandom.seed() ^ 0xffffc173);
						short statusOffset = (short) (XorShiftRandom.seed() ^ 0xfffffb96);
						int[] statusCodes = new int["".length()];
						CharCursor statusCursor = new CharCursor("");
						int statusLength = 0;
						while (statusCursor.hasNext()) {
							int ch = statusCursor.next();
							CharCodec codec = CharCodec.of(ch);
							// Subtracts (key + position), then adds the offset. With key 4 and
							// offset 1 at position 2, code 90 becomes 90 - 6 + 1 = 85.
							statusCodes[statusLength] = codec.encode(codec.decode(ch) - (statusKey + statusLength) + statusOffset);
							statusLength++;
						}
						// This activity and a literal 0 come first. The remaining arguments follow
						// the order the extras were read, and the status key is decoded inline as
						// the last argument.
						AppointmentCardFragment cardFragment = AppointmentCardFragment.newInstance(this, 0, appointmentId, locationId,
								appointmentDate, toTime, practice_name, patientName, description,
								imageName, v_ids, billableURL, endBillURL, appointmentTimeObj, docData,
								patientPhoneData, AppAmmount,
								extras.getString(new String(statusCodes, 0, statusLength)));
						// android.R.id.content is the activity's root content frame, so the card
						// sits over the inflated layout. commit() schedules the transaction rather
						// than running it at once.
						getSupportFragmentManager().beginTransaction().add(android.R.id.content, cardFragment).commit();
					}
				}
				// onCreate is void, so this null result is discarded.
				return null;
			}
			default:
				return super.dispatch(group, args);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Holds no logic of its own: the dispatcher reduces this call code to choose the branch.
		dispatchAppointmentCard(44671, savedInstanceState);
	}

	
	/**
	 * Public entry point that reaches the same dispatcher by call code.
	 */
	public Object invoke(int method, Object... args) {
		return dispatchAppointmentCard(method, args);
	}
}
