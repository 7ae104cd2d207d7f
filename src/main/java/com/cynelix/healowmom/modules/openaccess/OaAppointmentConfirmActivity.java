/*
 * Shows the confirmation screen for a sent appointment request, filled from extras of the Intent
 * that started it. onCreate reads an int extra to pick one of two layouts, then calls
 * bindTimeConfirm for 1 or bindProviderConfirm for 2. Both variants call bindProviderDetails first
 * and bindProviderInfo last; the time variant adds date, day and time, and the provider variant
 * adds payment details. Extra keys and date patterns are built at runtime by codec calls and
 * inline loops that shift each character code. onClick handles the home and book-another links.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.LoginAsActivity;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.pojo.appointments.ProviderImage;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.Date;

import unnamed.DateUtils;
import unnamed.SessionManager;
import unnamed.UrlVersionUtils;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyCodec;
import app.integrity.KeyTable;
import app.integrity.LiteralCodec;
import app.integrity.MaskCodec;
import app.integrity.MaskSource;
import app.integrity.NoiseSource;
import app.integrity.OffsetCodec;
import app.integrity.PadSource;
import app.integrity.PairCodec;
import app.integrity.SaltStore;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.ShiftCodec;
import app.integrity.TextCodec;

public class OaAppointmentConfirmActivity extends CustomNewTitleActivity {

	/**
	 * The layout has to be set before the bind methods run, because each of them looks up its
	 * views with findViewById.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.request_sent);

		Intent it = getIntent();

		// When the extra is missing the default 0 matches neither case, so no layout is set here.
		int type = getIntent().getIntExtra(
				OffsetCodec.decodeShifted("", (short) (SeedSource.get() ^ 0x5de0)),
				0);
		switch (type) {
			case 1:
				setContentView(R.layout.oa_appt_availability_time_confirm);
				bindTimeConfirm(it);
				break;
			case 2:
				setContentView(R.layout.oa_appt_availability_provider_confirm);
				bindProviderConfirm(it);
				break;
		}

		TextView navHome = (TextView) findViewById(R.id.gotoHome);
		// Each link is looked up separately and gets a listener only when the chosen layout
		// contains it.
		if (null != navHome) {
			navHome.setOnClickListener(this);
		}
		TextView bookAnother = (TextView) findViewById(R.id.bookAnother);
		if (null != bookAnother) {
			bookAnother.setOnClickListener(this);
		}
		TextView email = (TextView) findViewById(R.id.user_email);
		// decode the key of the e-mail extra
		short emailShift = (short) (SeedStore.get() ^ 0xffff90ad);
		// The array is sized to the input length, and only the first emailLength slots are passed
		// to new String.
		int[] emailCodes = new int["".length()];
		CharCursor emailCursor = new CharCursor("");
		int emailLength = 0;
		while (emailCursor.hasNext()) {
			int ch = emailCursor.next();
			// CodeStrategy.of picks how this character is turned into a numeric code and back, so
			// the shift is applied to the code and not to the raw char.
			CodeStrategy strategy = CodeStrategy.of(ch);
			int code = strategy.toCode(ch);
			short[] keys = KeyTable.KEYS;
			emailCodes[emailLength] = strategy.fromCode(code - (keys[emailLength % keys.length] ^ emailShift + emailLength));
			emailLength++;
		}
		email.setText(it.getStringExtra(new String(emailCodes, 0, emailLength)));
		TextView phone = (TextView) findViewById(R.id.user_phone);
		// The phone extra's key comes from ShiftCodec.decodeMixed, which is given two keys derived
		// from SeedStore.
		phone.setText(it.getStringExtra(ShiftCodec.decodeMixed(
				"", (short) (SeedStore.get() ^ 0xffffaad7), (short) (SeedStore.get() ^ 0xffffa36a))));
	}

	/**
	 * Shows the provider block, then an HTML name line, then date, time and day from two long
	 * extras, and finally the provider picture.
	 */
	public final void bindTimeConfirm(Intent it) {
		bindProviderDetails(it);

		TextView pTv = (TextView) findViewById(R.id.pname);
		String prefix = it.getStringExtra(TextCodec.decodeWithKeyPair("", (short) (Entropy.lazyHash() ^ 0x547b), (short) (Entropy.lazyHash() ^ 0x1347)));

		// name stays empty unless the suffix extra passes the isTrustedHost check below.
		String name = "";

		// decode the key of the optional name suffix extra
		short suffixShift = (short) (MaskSource.get() ^ 0xffff8bdf);
		int[] suffixCodes = new int["".length()];
		CharCursor suffixCursor = new CharCursor("");
		int suffixLength = 0;
		while (suffixCursor.hasNext()) {
			int ch = suffixCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			// Each code is raised by suffixShift plus its index, so the third character gets
			// suffixShift + 2.
			suffixCodes[suffixLength] = strategy.fromCode(suffixShift + suffixLength + strategy.toCode(ch));
			suffixLength++;
		}
		String suffixKey = new String(suffixCodes, 0, suffixLength);
		// The same extra is read twice, once for the check and once as the value that is joined
		// in.
		if (UrlVersionUtils.isTrustedHost(it.getStringExtra(suffixKey))) {
			// decode the text placed before the suffix
			short openShift = (short) (PadSource.get() ^ 0xffffcd58);
			int[] openCodes = new int["".length()];
			CharCursor openCursor = new CharCursor("");
			int openLength = 0;
			while (openCursor.hasNext()) {
				int ch = openCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				// openShift is added three times plus the index, so position 2 gains 3 × openShift
				// + 2.
				openCodes[openLength] = strategy.fromCode(openShift + openShift + openShift + openLength + strategy.toCode(ch));
				openLength++;
			}
			String opening = new String(openCodes, 0, openLength);
			String value = it.getStringExtra(suffixKey);
			// decode the text placed after the suffix
			short closeShift = (short) (SaltStore.get() ^ 0x31);
			short closeOffset = (short) (SaltStore.get() ^ 0x624e);
			int[] closeCodes = new int["".length()];
			CharCursor closeCursor = new CharCursor("");
			int closeLength = 0;
			while (closeCursor.hasNext()) {
				int ch = closeCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				// Each code is lowered by closeShift plus its index, and then by closeOffset.
				closeCodes[closeLength] = strategy.fromCode(strategy.toCode(ch) - (closeShift + closeLength) - closeOffset);
				closeLength++;
			}
			name = opening + value + new String(closeCodes, 0, closeLength);
		}

		// The whole line is parsed as HTML, so markup in the prefix, the opening, the value or the
		// closing text is rendered rather than shown as plain text.
		pTv.setText(CommonUtilities.parseHtml(prefix + name));

		Date d = new Date();
		// A missing extra gives -1, which sets the Date to one millisecond before the epoch.
		d.setTime(it.getLongExtra(KeyCodec.decode("", (short) (Entropy.lazyHash() ^ 0x4a60)),
		        -1));
		TextView datetv = (TextView) findViewById(R.id.date);
		datetv.setText(DateUtils.formatDateWith(d, KeyCodec
				.decodeShifted("", (short) (Entropy.lazyHash() ^ 0x49af))));

		TextView daytv = (TextView) findViewById(R.id.day);
		// Time and day both come from t, which is read from a different long extra than the date.
		Date t = new Date();
		t.setTime(it.getLongExtra(OffsetCodec.decode(
				"", (short) (SeedStore.get() ^ 0xffff9b40)), -1));
		TextView timeTv = (TextView) findViewById(R.id.time);
		// decode the time format pattern
		short timeShift = (short) (MaskSource.get() ^ 0xffffea2d);
		int[] timeCodes = new int["".length()];
		CharCursor timeCursor = new CharCursor("");
		int timeLength = 0;
		while (timeCursor.hasNext()) {
			int ch = timeCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			// The shift is three times timeShift plus the index, so the first character is lowered
			// by 3 × timeShift.
			timeCodes[timeLength] = strategy.fromCode(strategy.toCode(ch) - (timeShift + timeShift + timeShift + timeLength));
			timeLength++;
		}
		timeTv.setText(DateUtils.formatDateWith(t, new String(timeCodes, 0, timeLength)));

		// The day uses the same instant t as the time but a different format pattern.
		daytv.setText(DateUtils.formatDateWith(t, LiteralCodec
				.decode("", (short) (SaltStore.get() ^ 0x72))));

		bindProviderInfo(it);
	}

	/**
	 * The provider variant has no date or time; it shows the payment method and preference between
	 * the provider details and the picture.
	 */
	public final void bindProviderConfirm(Intent it) {
		bindProviderDetails(it);
		bindPaymentInfo(it);
		bindProviderInfo(it);
	}

	/**
	 * Fills the provider name line, the facility name and the facility address from extras.
	 */
	public final void bindProviderDetails(Intent it) {
		TextView providerName = (TextView) findViewById(R.id.provider_name);
		String prefix = it.getStringExtra(TextCodec
				.decodeWithKeys("", (short) (Entropy.lazyHash() ^ 0x10e3), (short) (Entropy.lazyHash() ^ 0x498e)));

		String name = "";
		// The key is built once and reused for both the check and the read of the suffix value.
		String suffixKey = PairCodec.decode(
						"", (short) (SaltStore.get() ^ 0x4005), (short) (SaltStore.get() ^ 0x468c));

		if (UrlVersionUtils.isTrustedHost(it.getStringExtra(suffixKey))) {
			String opening = ShiftCodec.decode("", (short) (SeedSource.get() ^ 0x5552), (short) (SeedSource.get() ^ 0x4a9b));
			String value = it.getStringExtra(suffixKey);
			// decode the text placed after the suffix
			short closeOffset = (short) (SeedStore.get() ^ 0xffff9965);
			short closeStep = (short) (SeedStore.get() ^ 0xffffbd4d);
			int[] closeCodes = new int["".length()];
			CharCursor closeCursor = new CharCursor("");
			int closeLength = 0;
			while (closeCursor.hasNext()) {
				int ch = closeCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				int code = strategy.toCode(ch);
				short[] keys = KeyTable.KEYS;
				// The key table entry is XORed with (index × closeStep + closeOffset), since * and
				// + bind before ^. Position 2 subtracts keys[2] ^ (2 × closeStep + closeOffset).
				closeCodes[closeLength] = strategy.fromCode(code - (keys[closeLength % keys.length] ^ closeLength * closeStep + closeOffset));
				closeLength++;
			}
			name = opening + value + new String(closeCodes, 0, closeLength);
		}

		providerName.setText(CommonUtilities.parseHtml(prefix + name));

		TextView facilityName = (TextView) findViewById(R.id.facility_name);
		// decode the key of the facility name extra
		short facilityShift = (short) (SeedSource.get() ^ 0x6279);
		short facilityOffset = (short) (SeedSource.get() ^ 0x512a);
		int[] facilityCodes = new int["".length()];
		CharCursor facilityCursor = new CharCursor("");
		int facilityLength = 0;
		while (facilityCursor.hasNext()) {
			int ch = facilityCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			// Each code gains facilityShift plus its index and loses facilityOffset.
			facilityCodes[facilityLength] = strategy.fromCode(facilityShift + facilityLength + strategy.toCode(ch) - facilityOffset);
			facilityLength++;
		}
		facilityName.setText(it
				.getStringExtra(new String(facilityCodes, 0, facilityLength)));

		TextView facilityAddr = (TextView) findViewById(R.id.facility_address);
		facilityAddr.setText(it
				.getStringExtra(MaskCodec.decode(
						"", (short) (NoiseSource.get() ^ 0x70fc))));
	}

	/**
	 * The method text is shown in both branches, and only the icon depends on it. A value equal to
	 * the cash string gets the gray icon, and anything else, including a missing extra, gets the
	 * other one.
	 */
	public final void bindPaymentInfo(Intent it) {
		TextView ptype = (TextView) findViewById(R.id.payment_method);
		String paymentMethod = it.getStringExtra(TextCodec.decode("", (short) (Entropy.lazyHash() ^ 0x2e9d)));
		if (getResources().getString(R.string.cash).equals(paymentMethod)) {
			ptype.setText(paymentMethod);
			ptype.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.find_appt_gray_icon, 0, 0, 0);
		} else {
			ptype.setText(paymentMethod);
			ptype.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.find_appt_confirmation_insurance_not_accepted_icon,
					0, 0, 0);
		}
		TextView preferenceView = (TextView) findViewById(R.id.appointment_preference);
		// decode the key of the appointment preference extra
		short preferenceShift = (short) (MaskSource.get() ^ 0xffffcae2);
		int[] preferenceCodes = new int["".length()];
		CharCursor preferenceCursor = new CharCursor("");
		int preferenceLength = 0;
		while (preferenceCursor.hasNext()) {
			int ch = preferenceCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			// The shift is twice preferenceShift plus the index.
			preferenceCodes[preferenceLength] = strategy.fromCode(preferenceShift + preferenceShift + preferenceLength + strategy.toCode(ch));
			preferenceLength++;
		}
		preferenceView.setText(it.getStringExtra(new String(preferenceCodes, 0, preferenceLength)));
	}

	/**
	 * Home opens LoginAsActivity when the session has no current user and PatientActivity when it
	 * has one. Both links then finish this screen so it leaves the back stack, and other views go
	 * to the superclass.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.gotoHome) {
			Intent navHome = null;
			if (SessionManager.getInstance().getCurrentUser() == null) {
				navHome = new Intent(this, LoginAsActivity.class);
			} else {
				navHome = new Intent(this, PatientActivity.class);
			}
			CommonUtilities.startIntentSafely(this, navHome);
			finish();
		} else if (v.getId() == R.id.bookAnother) {
			onBackPressed();
			finish();
		} else {
			super.onClick(v);
		}
	}

	/**
	 * The picture changes only when the extra is present and SessionManager returns a
	 * ProviderImage for it. The padding is cleared after the rounded bitmap is set.
	 */
	public final void bindProviderInfo(Intent it) {

		ImageView profileView = (ImageView) findViewById(R.id.provider_pic);
		String docPic = it
				.getStringExtra(ShiftCodec
						.decodeMixed("", (short) (SaltStore.get() ^ 0x6821), (short) (SaltStore.get() ^ 0x5eaa)));
		if (null != docPic) {
			ProviderImage pi = SessionManager.getInstance().getProviderImage(docPic);
			if (null != pi) {
				Bitmap b = pi.getRoundedShapeImage(this);
				profileView.setImageBitmap(b);
				profileView.setPadding(0, 0, 0, 0);
			}
		}
	}

}
