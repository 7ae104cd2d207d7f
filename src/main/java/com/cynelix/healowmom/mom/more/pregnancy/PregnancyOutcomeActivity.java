/*
 * Collects the outcome of a pregnancy plus one editable row per baby, and saves them through a
 * chain of web requests. onCreate reads the pregnancy from the intent and builds the rows through
 * populateBabyDetails and setBabyCount. The four-button dialog changes the row count. saveBabies
 * and sendBirthAnnouncement validate the rows and open a confirmation dialog. loadPastPregnancy
 * fetches the pregnancy list, and its callback calls updatePregnancyOutcome; that request's
 * success starts goToNextBabyOrFinish. saveBabyCallback then sends one baby per row until all rows
 * are saved. The row index ties babyIds, babyIndex and the row views together, so their orders
 * must stay aligned.
 */
package com.cynelix.healowmom.mom.more.pregnancy;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.mom.birthannouncement.BirthAnnouncementTemplateActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.CurrentPregnancyResponse;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyResponse;
import com.cynelix.healowmom.mom.pojo.web.UrlTemplate;
import com.cynelix.healowmom.mom.pregnancy.Gender;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.pojo.trackers.SaveBabyResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import unnamed.ApiEndpoints;
import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.CounterRecordManager;
import unnamed.DialogHelper;
import unnamed.Dialogs;
import unnamed.JournalCache;
import unnamed.PregnancyStore;
import unnamed.SessionManager;
import unnamed.RequestData;
import unnamed.SafeCast;
import unnamed.TimelineDateUtils;

import app.integrity.AltTextDecoder;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.DualKeyDecoder;
import app.integrity.EncodedText;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.RawStringDecoder;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.ShiftDecoder;
import app.integrity.SignatureUtil;
import app.integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * Displays a page where the user can fill in details of their pregnancies.
 */
public class PregnancyOutcomeActivity extends BaseFragmentActivity implements View.OnClickListener, TextWatcher {

	/**
	 * Holds one inflated baby row per baby; its child count is the number of babies that will be
	 * saved, and child i is matched with babyIds entry i.
	 */
	public LinearLayout babyDetailList;

	/**
	 * Pregnancy passed in the intent; when it is null, onCreate starts with a single empty row
	 * instead of calling populateBabyDetails.
	 */
	public CurrentPregnancyResponse currentPregnancyResponse;
	/**
	 * One Calendar shared by the date and time pickers of every row, because bindBabyView passes
	 * this same instance to each picker.
	 */
	public Calendar calendar = new GregorianCalendar();
	public TextView sendBirthAnnouncementView;
	public TextView saveView;

	/**
	 * Server ids of the babies in row order, filled by loadBabyIds and extended by
	 * saveBabyCallback when a new baby is added; an index past its end means that row has no saved
	 * baby yet.
	 */
	public ArrayList<Integer> babyIds;
	/**
	 * Position of the row currently being saved; it starts at 0 for each activity instance and
	 * only saveBabyCallback advances it.
	 */
	public int babyIndex = 0;

	public ImageView basicInfoIcon;

	public int deliveryTypeIndex;
	/**
	 * Shared by the loading dialog from loadPastPregnancy and the delivery-count dialog from
	 * showDeliveryDialog; setBabyCount and the load error path dismiss whichever one it holds.
	 */
	public Dialog dialog;
	public boolean saving = false;
	/**
	 * Chooses what happens after the last baby is saved: true opens the birth announcement
	 * template, false returns through finishSaving.
	 */
	public boolean sendingBirthAnnouncement;
	/**
	 * Pregnancy being edited; the form fields are copied into it before the outcome request, and
	 * its ids are reused in every add-baby request.
	 */
	public PregnancyData pregnancyData;

	/**
	 * User id from the session; it fills the URL argument of every request built here.
	 */
	public long healowUid;

	public EditText deliveredByField;
	public EditText placeOfDeliveryField;
	public EditText lengthOfPregnancyField;
	public EditText lengthOfLaborField;
	public EditText complicationsField;
	/**
	 * Baby records built during the current save chain; onResume replaces it with an empty list,
	 * and the finished list is handed to the birth announcement screen.
	 */
	public List<BabyDetail> babyDetails;
	/**
	 * Record for the row currently being sent; goToNextBabyOrFinish replaces it on each call
	 * before adding it to babyDetails.
	 */
	public BabyDetail babyDetail;

	/**
	 * Receives each add or update baby response and drives the per-row save loop until every row
	 * is sent, then deletes leftover babies and leaves the screen.
	 */
	public final Callback5 saveBabyCallback = new Callback5() {
	    @Override
	    public Object dispatch(int code, Object... args) {
	        return null;
	    }

		@Override
		public void onResult(Object result) {
			try {
				// A result of another type throws ClassCastException, which the RuntimeException
				// catch below logs, and the loop stops.
				SaveBabyResponse babyResponse = (SaveBabyResponse) result;
				// Only an added baby's id is new; an updated baby's id is already at its row
				if (babyIndex >= babyIds.size() && babyResponse != null && babyResponse.getResponse() != null) {
					babyIds.add((int) babyResponse.getResponse().getBabyId());
				}
				// Advance even when no id came back, so the next call works on the following row.
				babyIndex++;
				// More rows remain, so send the next one and wait for its callback; the code below
				// runs only after the last row. Example: with 3 rows, the callbacks for indexes 0
				// and 1 recurse, and the one for index 2 falls through.
				if (babyIndex < babyDetailList.getChildCount()) {
					goToNextBabyOrFinish();
					return;
				}
				// Ids past the displayed rows belong to babies that are no longer shown
				ArrayList<Integer> removedBabies = new ArrayList<>();
				for (int i = babyDetailList.getChildCount(); i < babyIds.size(); i++) {
					removedBabies.add(babyIds.get(i));
				}
				// Example: 3 saved babies with ids 11, 12 and 13, reduced to 2 rows; rows 0 and 1
				// update ids 11 and 12, then i runs from 2 to 2 and only 13 is deleted. An empty
				// list sends no request.
				deleteRemovedBabies(removedBabies);
				// finishSaving already finishes the activity; the finish call after this branch
				// repeats that harmlessly.
				if (!sendingBirthAnnouncement) {
					finishSaving();
				} else {
					// The announcement path skips finishSaving and goes straight to the template
					// screen with the records sent in this chain.
					final Intent templateIntent = new Intent(PregnancyOutcomeActivity.this, BirthAnnouncementTemplateActivity.class);
					// The int extra 4 is passed under a key computed at run time; the template
					// screen reads it.
					templateIntent.putExtra(EncodedText.decodeString("", (short) (Prng.getSeed() ^ 0x6c73)), 4);
					String babiesKey;
					{
						short key = (short) (SeedSource.getSeed() ^ 0xffffdbe6);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int code = cursor.next();
							CodeStrategy strategy = CodeStrategy.forCode(code);
							codes[count] = strategy.encode(key + key + key + count + strategy.decode(code));
							count++;
						}
						babiesKey = new String(codes, 0, count);
					}
					// babyDetails holds only the rows sent since the last onResume, in row order.
					templateIntent.putParcelableArrayListExtra(babiesKey, (ArrayList) babyDetails);
					CommonUtilities.startIntentSafely(PregnancyOutcomeActivity.this, templateIntent);
				}
				finish();
			} catch (RuntimeException e) {
				// Failures are logged and not rethrown, so the activity stays open on this screen.
				CommonUtilities.logException(e, false, TAG, SignatureUtil.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffff8372), (short) (XorShiftRandom.nextInt() ^ 0xffff8b15)) + e.getMessage());
			}
		}

		@Override
		public void onMessage(String errorMessage) {
			try {
				// A null server message falls back to the generic add-baby failure text; babyIndex
				// is not advanced, so the chain stops at this row.
				Dialog dialog1 = DialogHelper.createSimpleMessage(errorMessage != null ? errorMessage : getString(R.string.failed_add_baby_try_later), PregnancyOutcomeActivity.this);
				dialog1.show();
			} catch (Exception e) {
				CommonUtilities.logException(e, false, TAG, ApkUtils.decodeStringWithTable("", (short) (SeedSource.getSeed() ^ 0xffffc968), (short) (SeedSource.getSeed() ^ 0xffffb048)) + e.getMessage());
			}
		}
	};

	/**
	 * Handles the pregnancy outcome response; success starts the per-baby save chain at babyIndex.
	 */
	public final Callback5 updatePastCallback = new Callback5() {
	    @Override
	    public Object dispatch(int code, Object... args) {
	        return null;
	    }


		@Override
		public void onMessage(String errorMessage) {
			try {
				// On failure no baby request is sent, because goToNextBabyOrFinish is only reached
				// from onResult.
				Dialog dialog = DialogHelper.createSimpleMessage(errorMessage != null ? errorMessage : getString(R.string.failed_update_past_pregnancy_try_later), PregnancyOutcomeActivity.this);
				dialog.setOwnerActivity(PregnancyOutcomeActivity.this);
				dialog.show();
			} catch (Exception e) {
				String message;
				{
					short key = (short) (SeedSource.getSeed() ^ 0xfffff003);
					short key2 = (short) (SeedSource.getSeed() ^ 0xffffd236);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int code = cursor.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						codes[count] = strategy.encode(strategy.decode(code) - (key + count) - key2);
						count++;
					}
					message = new String(codes, 0, count);
				}
				CommonUtilities.logException(e, false, TAG, message + e.getMessage());
			}
		}

		@Override
		public void onResult(Object result) {
			try {
				// Only runs when the shared PregnancyStore still holds a pregnancy; otherwise the
				// baby chain starts directly.
				if (PregnancyStore.getInstance().getPregnancyData() != null) {
					// The counter manager is keyed by the stored pregnancy id; its counter is
					// restored and its cached kick events are flushed for this user before the
					// store is cleared.
					CounterRecordManager counterRecordManager = new CounterRecordManager(PregnancyOutcomeActivity.this, PregnancyStore.getInstance().getPregnancyData().getPregnancyId());
					counterRecordManager.restoreCounter(counterRecordManager);
					counterRecordManager.flushCachedKickEvents(healowUid);
					// Clearing the store makes the block above run at most once while the store
					// stays empty.
					PregnancyStore.getInstance().setPregnancyData(null);

					// Setting this flag makes onBackPressed route through finishSaving instead of
					// the default back behaviour.
					JournalCache.loading = true;
					CommonUtilities.openPlayStore(PregnancyOutcomeActivity.this);
					CommonUtilities.vibrateFor(PregnancyOutcomeActivity.this, (int) healowUid);
				}

				// Starts the baby loop at the current babyIndex, which is 0 for a fresh activity.
				goToNextBabyOrFinish();

			} catch (RuntimeException e) {
				CommonUtilities.logException(e, true, TAG, SignatureUtil.decodeSingle("", (short) (BitHash.getKey() ^ 0xffffe7d9)) + e.getMessage());
			}
		}

	};

	/**
	 * Builds and sends one add or update request for the row at babyIndex, mirroring every value
	 * into a new BabyDetail; the reply goes to saveBabyCallback, which calls this again for the
	 * next row. It requires babyIndex to be a valid row index, babyIds to be loaded and
	 * pregnancyData non-null; otherwise the exception is logged and nothing is sent.
	 */
	public void goToNextBabyOrFinish() {
		String outputTimePattern;
		{
			short key = (short) (PcgRandom.getSeed() ^ 0xffffa72a);
			short key2 = (short) (PcgRandom.getSeed() ^ 0xffffecb5);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int code = cursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(code);
				codes[count] = strategy.encode(key + count + strategy.decode(code) - key2);
				count++;
			}
			outputTimePattern = new String(codes, 0, count);
		}
		// Input and output patterns used to convert the picked birth time into the form sent to
		// the server, plus the separator joining the date parts.
		String inputTimePattern = AltTextDecoder.decodeText("", (short) (SeedSource.getSeed() ^ 0xffffece0));
		String dateSeparator = ApkUtils.decodeStringWithTable("", (short) (TwisterRandom.getSeed() ^ 0x542c), (short) (TwisterRandom.getSeed() ^ 0x661));
		try {
			saving = true;
			babyDetail = new BabyDetail();
			// Null when babyIndex is past the last row; the findViewById call then throws and the
			// catch logs it.
			View babyView = babyDetailList.getChildAt(babyIndex);
			TextView babyId = (TextView) babyView.findViewById(R.id.tvBabyId);
			EditText name = (EditText) babyView.findViewById(R.id.etName);
			TextView gender = (TextView) babyView.findViewById(R.id.tvGender);
			TextView dateMm = (TextView) babyView.findViewById(R.id.tvMm);
			TextView dateDd = (TextView) babyView.findViewById(R.id.tvDd);
			TextView dateYy = (TextView) babyView.findViewById(R.id.tvYy);
			TextView time = (TextView) babyView.findViewById(R.id.tvTime);
			EditText length = (EditText) babyView.findViewById(R.id.etLength);
			EditText weight = (EditText) babyView.findViewById(R.id.etWeight);
			TextView typeOfDelivery = (TextView) babyView.findViewById(R.id.tvTypeOfDelivery);
			EditText comments = (EditText) babyView.findViewById(R.id.etComments);
			Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
			// Defaults to 0 because rows beyond the end of babyIds have no server id yet; the list
			// get throws for them and the catch keeps the 0.
			Integer savedBabyId = 0;
			try {
				savedBabyId = babyIds.get(babyIndex);
			} catch (RuntimeException e) {
				// if any error occur it is likely we didn't add the new baby yet
			}
			int babyIdValue = savedBabyId;

			String healowUidKey = EncodedText.decodeString("", (short) (Entropy.lazyHash() ^ 0xb6a));
			String paramKey;
			RequestData requestData;
			// An id of 0 selects the add endpoint, which needs the pregnancy, apu and portal ids;
			// any other id selects the update endpoint, which needs only the baby id.
			if (babyIdValue == 0) {
				UrlTemplate template = new UrlTemplate(ApiEndpoints.addBabyUrl);
				template.resolveArgument(healowUidKey, Long.valueOf(healowUid));
				requestData = new RequestData(2, 11, template.getUrl());

				requestData.putParam(TextDecoder.decode("", (short) (Prng.getSeed() ^ 0x1598)), String.valueOf(pregnancyData.getPregnancyId()));
				babyDetail.setPregnancy_id(pregnancyData.getPregnancyId());
				{
					short key = (short) (Entropy.lazyHash() ^ 0x66e7);
					short key2 = (short) (Entropy.lazyHash() ^ 0xcff);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int code = cursor.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						codes[count] = strategy.encode(strategy.decode(code) - (key + count) - key2);
						count++;
					}
					paramKey = new String(codes, 0, count);
				}
				requestData.putParam(paramKey, String.valueOf(pregnancyData.getApuId()));
				babyDetail.setApu_id(pregnancyData.getApuId());
				{
					short key = (short) (TwisterRandom.getSeed() ^ 0x201f);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int code = cursor.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						codes[count] = strategy.encode(strategy.decode(code) - (key + count));
						count++;
					}
					paramKey = new String(codes, 0, count);
				}
				requestData.putParam(paramKey, String.valueOf(pregnancyData.getPortalUid()));
				babyDetail.setPortal_uid(pregnancyData.getPortalUid());
			} else {
				// Updating an existing baby; the row's id from babyIds identifies it.
				UrlTemplate template = new UrlTemplate(ApiEndpoints.updateBabyUrl);
				template.resolveArgument(healowUidKey, Long.valueOf(healowUid));
				requestData = new RequestData(2, 11, template.getUrl());
				{
					short key = (short) (BitHash.getKey() ^ 0xffffe2f3);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int code = cursor.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						int decoded = strategy.decode(code);
						short[] table = KeyTable.keys;
						codes[count] = strategy.encode((table[count % table.length] ^ key + key + count) + decoded);
						count++;
					}
					paramKey = new String(codes, 0, count);
				}
				requestData.putParam(paramKey, String.valueOf(savedBabyId));
				// SafeCast.toIntExact checks that the value fits an int before it is stored in the
				// record.
				babyDetail.setBaby_id(SafeCast.toIntExact(savedBabyId.intValue()));
			}

			{
				short key = (short) (SeedSource.getSeed() ^ 0xffffb59e);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(strategy.decode(code) - (key ^ count));
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			// Device action is sent for both add and update requests.
			requestData.putParam(paramKey, String.valueOf(pregnancyData.getDeviceAction()));
			babyDetail.setDevice_action(pregnancyData.getDeviceAction());

			// The three date views are filled by the date picker; all three must be non-empty or
			// no birth date is sent at all. Example: year 2020, month 05 and day 07 are joined as
			// year, separator, month, separator, day.
			String year = dateYy.getText().toString();
			String month = dateMm.getText().toString();
			String day = dateDd.getText().toString();
			if (!"".equals(year) && !"".equals(month) && !"".equals(day)) {
				paramKey = ShiftDecoder.decode("", (short) (SeedStore.nextInt() ^ 0x7685));
				requestData.putParam(paramKey, year + dateSeparator + month + dateSeparator + day);
				babyDetail.setBirth_date(year + dateSeparator + month + dateSeparator + day);
			}

			// The time is first passed through formatBirthTime, then reformatted from the input
			// pattern to the output pattern; an empty time sends nothing.
			String birthTime = time.getText().toString();
			if (!TextUtils.isEmpty(birthTime)) {
				{
					short key = (short) (XorShiftRandom.nextInt() ^ 0xffffa974);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int code = cursor.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						int decoded = strategy.decode(code);
						short[] table = KeyTable.keys;
						codes[count] = strategy.encode(decoded - (table[count % table.length] ^ key + count));
						count++;
					}
					paramKey = new String(codes, 0, count);
				}
				requestData.putParam(paramKey, TimelineDateUtils.reformatDate(inputTimePattern, outputTimePattern, formatBirthTime(birthTime)));
				babyDetail.setBirth_time(TimelineDateUtils.reformatDate(inputTimePattern, outputTimePattern, formatBirthTime(birthTime)));
			}

			String birthLength = length.getText().toString();
			if (!TextUtils.isEmpty(birthLength)) {
				paramKey = DualKeyDecoder.decodeWithKeys("", (short) (SeedStore.nextInt() ^ 0x5117), (short) (SeedStore.nextInt() ^ 0x5370));
				// The request gets the JSON-escaped text, while the record keeps the raw text;
				// weight is handled the same way below.
				requestData.putParam(paramKey, CommonUtilities.escapeForJson(birthLength));
				babyDetail.setBirth_length(length.getText().toString());
			}

			String birthWeight = weight.getText().toString();
			if (!TextUtils.isEmpty(birthWeight)) {
				paramKey = ApkUtils.decodeWithKey("", (short) (Entropy.lazyHash() ^ 0x4007));
				requestData.putParam(paramKey, CommonUtilities.escapeForJson(birthWeight));
				babyDetail.setBirth_weight(birthWeight);
			}

			{
				short key = (short) (Prng.getSeed() ^ 0x3a4);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(key + key + count + strategy.decode(code));
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			// The name is always sent, even when empty, and is JSON-escaped like length and
			// weight.
			requestData.putParam(paramKey, CommonUtilities.escapeForJson(name.getText().toString()));
			babyDetail.setName(name.getText().toString());

			String genderText = gender.getText().toString();
			{
				short key = (short) (Entropy.lazyHash() ^ 0x6c77);
				short key2 = (short) (Entropy.lazyHash() ^ 0x2429);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(key + count + strategy.decode(code) + key2);
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			// The display text for "prefer not to disclose" is mapped to Gender.UNKNOWN for the
			// server, but the record keeps the display text; setBabyCount maps it back the other
			// way when reloading.
			requestData.putParam(paramKey, genderText.equals(getString(R.string.prefer_not_to_disclose)) ? Gender.UNKNOWN.toString() : genderText);
			babyDetail.setGender(genderText);

			// Father name comes from the pregnancy, not the row; an empty or null value is sent as
			// an empty string, so the key is always present.
			String fatherName = pregnancyData.getFatherName();
			boolean isFatherNameEmpty = TextUtils.isEmpty(fatherName);
			paramKey = TextDecoder.decodeWithKeys("", (short) (SeedStore.nextInt() ^ 0x2bdc), (short) (SeedStore.nextInt() ^ 0x5e65));
			if (!isFatherNameEmpty) {
				requestData.putParam(paramKey, fatherName);
				babyDetail.setFather_name(fatherName);
			} else {
				requestData.putParam(paramKey, "");
				babyDetail.setFather_name("");
			}

			// Mother name falls back first to the session user's full name, then to an empty
			// string.
			String motherName = pregnancyData.getMother_name();
			boolean isMotherNameEmpty = TextUtils.isEmpty(motherName);
			{
				short key = (short) (Entropy.lazyHash() ^ 0xd63);
				short key2 = (short) (Entropy.lazyHash() ^ 0x3541);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(strategy.decode(code) - (key + count) + key2);
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			if (!isMotherNameEmpty) {
				requestData.putParam(paramKey, motherName);
				babyDetail.setMother_name(motherName);
			} else {
				final String fullName = SessionManager.getInstance().getUser().getFullName();

				if (!TextUtils.isEmpty(fullName)) {
					requestData.putParam(paramKey, fullName);
					babyDetail.setMother_name(fullName);
				} else {
					requestData.putParam(paramKey, "");
					babyDetail.setMother_name("");
				}
			}

			{
				short key = (short) (XorShiftRandom.nextInt() ^ 0xffffdd38);
				short key2 = (short) (XorShiftRandom.nextInt() ^ 0xffffd25d);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					int decoded = strategy.decode(code);
					short[] table = KeyTable.keys;
					codes[count] = strategy.encode(decoded - (table[count % table.length] ^ count * key2 + key));
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			// Type of delivery and comments are sent as shown, without JSON escaping.
			requestData.putParam(paramKey, typeOfDelivery.getText().toString());
			babyDetail.setType_of_delivery(typeOfDelivery.getText().toString());

			{
				short key = (short) (XorShiftRandom.nextInt() ^ 0xffffb13e);
				short key2 = (short) (XorShiftRandom.nextInt() ^ 0xffffc852);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(key + count + strategy.decode(code) - key2);
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			requestData.putParam(paramKey, comments.getText().toString());
			babyDetail.setComments(comments.getText().toString());

			// The record is appended before the request runs, so babyDetails also holds rows whose
			// save later fails.
			babyDetails.add(babyDetail);
			new BaseWebServiceTask(this, saveBabyCallback, loadingDialog, requestData).execute(SaveBabyResponse.class);
		} catch (Exception e) {
			String message;
			{
				short key = (short) (Entropy.lazyHash() ^ 0x201d);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode((key ^ count) + strategy.decode(code));
					count++;
				}
				message = new String(codes, 0, count);
			}
			CommonUtilities.logException(e, false, TAG, message + e.getMessage());
		}
	}


	/**
	 * Handles the pregnancy list from loadPastPregnancy; on success it starts the outcome save
	 * and, through it, the baby chain.
	 */
	public Callback5 loadPregnancyCallback = new Callback5() {
	    @Override
	    public Object dispatch(int code, Object... args) {
	        return null;
	    }

		@Override
		public void onMessage(String errorMessage) {
			try {
				// Closes the loading dialog kept in the dialog field before showing the error; the
				// local dialog below shadows that field.
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}

				String message = errorMessage != null ? errorMessage : getString(R.string.failed_to_get_past_preg);
				Dialog dialog = DialogHelper.createSimpleMessage(message, PregnancyOutcomeActivity.this);
				dialog.setOwnerActivity(PregnancyOutcomeActivity.this);
				dialog.show();
			} catch (RuntimeException e) {
				String message;
				{
					short key = (short) (BitHash.getKey() ^ 0xffffea8a);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int code = cursor.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						codes[count] = strategy.encode((key ^ count) + strategy.decode(code));
						count++;
					}
					message = new String(codes, 0, count);
				}
				CommonUtilities.logException(e, false, TAG, message + e.getMessage());
			}
		}

		@Override
		public void onResult(Object result) {
			try {
				// A null response or payload does nothing, leaving the loading dialog in place.
				PregnancyResponse response = (PregnancyResponse) result;
				if (response != null && response.getResponse() != null) {
					// Replaces pregnancyData with the server copy that has the same pregnancy id;
					// if none matches, the current object is kept. A null pregnancyData throws and
					// is logged.
					for (PregnancyData data : response.getResponse().getData()) {
						if (pregnancyData.getPregnancyId().intValue() == data.getPregnancyId().intValue()) {
							pregnancyData = data;
							break;
						}
					}

					// babyIds must be reloaded from the fresh data before the outcome save,
					// because the baby chain reads ids by row index.
					loadBabyIds();
					updatePregnancyOutcome();
				}

			} catch (RuntimeException e) {
				String message;
				{
					short key = (short) (SeedSource.getSeed() ^ 0xffffb915);
					short key2 = (short) (SeedSource.getSeed() ^ 0xffff91be);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int code = cursor.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						int decoded = strategy.decode(code);
						short[] table = KeyTable.keys;
						codes[count] = strategy.encode((table[count % table.length] ^ key + key + count * key2) + decoded);
						count++;
					}
					message = new String(codes, 0, count);
				}
				CommonUtilities.logException(e, true, TAG, message + e.getMessage());

			}
		}
	};

	/**
	 * Sends one remove request per id, each with its own loading dialog and no callback, so
	 * results are neither awaited nor checked.
	 */
	public final void deleteRemovedBabies(ArrayList<Integer> removedBabies) {
		try {
			for (int i = 0; i < removedBabies.size(); i++) {
				Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
				UrlTemplate template = new UrlTemplate(ApiEndpoints.removeBabyUrl);
				String paramKey;
				{
					short key = (short) (Prng.getSeed() ^ 0x4f0);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int code = cursor.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						int decoded = strategy.decode(code);
						short[] table = KeyTable.keys;
						codes[count] = strategy.encode((table[count % table.length] ^ key + key + count) + decoded);
						count++;
					}
					paramKey = new String(codes, 0, count);
				}
				// The user id is placed in the remove URL; the baby id goes in the request body
				// below.
				template.resolveArgument(paramKey, Long.valueOf(healowUid));
				RequestData requestData = new RequestData(2, 11, template.getUrl());
				{
					short key = (short) (PcgRandom.getSeed() ^ 0xffffd673);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int code = cursor.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						codes[count] = strategy.encode(strategy.decode(code) - (key ^ count));
						count++;
					}
					paramKey = new String(codes, 0, count);
				}
				requestData.putParam(paramKey, String.valueOf(removedBabies.get(i)));
				new BaseWebServiceTask(this, null, loadingDialog, requestData).execute(HttpPostResponse.class);
			}
		} catch (Exception e) {
			CommonUtilities.logException(e, false, TAG, ShiftDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x740f)) + e.getMessage());
		}
	}

	/**
	 * Requests the user's past pregnancies; the reply goes to loadPregnancyCallback. The dialog
	 * field is set only if empty, so a dialog that is already open is reused for the error path.
	 */
	public final void loadPastPregnancy() {
		try {
			if (dialog == null) {
				dialog = DialogHelper.createLoadingDialog(this);
			}
			UrlTemplate template = new UrlTemplate(ApiEndpoints.pastPregnanciesUrl);
			template.resolveArgument(EncodedText.decodeWithSeed("", (short) (PcgRandom.getSeed() ^ 0xffff9e1c)), Long.valueOf(healowUid));
			Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
			RequestData requestData = new RequestData(1, 11, template.getUrl());
			new BaseWebServiceTask(this, loadPregnancyCallback, loadingDialog, requestData).execute(PregnancyResponse.class);
		} catch (RuntimeException e) {
			String message;
			{
				short key = (short) (SeedSource.getSeed() ^ 0xfffff582);
				short key2 = (short) (SeedSource.getSeed() ^ 0xffffc957);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(strategy.decode(code) - (count * key2 ^ key));
					count++;
				}
				message = new String(codes, 0, count);
			}
			CommonUtilities.logException(e, false, TAG, message + e.getMessage());
		}
	}

	/**
	 * Inserts a computed separator after the first five characters of the picked time. Example: a
	 * seven-character text such as "10:30PM" becomes "10:30", the separator, then "PM". Text
	 * shorter than five characters throws StringIndexOutOfBoundsException, which
	 * goToNextBabyOrFinish catches.
	 */
	public final String formatBirthTime(String time) {
		String timePart = time.substring(0, 5);
		String rest = time.substring(5);
		String separator;
		{
			short key = (short) (Entropy.lazyHash() ^ 0x8df);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int code = cursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(code);
				codes[count] = strategy.encode(strategy.decode(code) - (key + key + count));
				count++;
			}
			separator = new String(codes, 0, count);
		}
		return timePart + separator + rest;
	}

	/**
	 * Fills the form from the pregnancy passed in the intent. If the response or its data is null
	 * it returns before any row is created, so the list stays empty.
	 */
	public final void populateBabyDetails() {
		try {
			if (currentPregnancyResponse == null || currentPregnancyResponse.getResponse() == null) {
				return;
			}
			// pregnancyData is assigned here; setBabyCount and later saves depend on it being set
			// first.
			pregnancyData = currentPregnancyResponse.getResponse().getData();
			if (pregnancyData == null) {
				return;
			}
			final List<BabyDetail> savedBabies = pregnancyData.getBabyDetails();
			// A pregnancy with no saved babies passes 0, which setBabyCount still turns into one
			// empty row.
			setBabyCount(savedBabies != null ? savedBabies.size() : 0);
			deliveredByField.setText(pregnancyData.getDeliveredBy());
			placeOfDeliveryField.setText(pregnancyData.getPlaceOfDelivery());
			// A stored length equal to this value, ignoring case, is shown as blank; an empty
			// stored length leaves the field untouched.
			String skippedValue = ApkUtils.decodeStringWithTable("", (short) (TwisterRandom.getSeed() ^ 0x66dd), (short) (TwisterRandom.getSeed() ^ 0x49f4));
			if (!TextUtils.isEmpty(pregnancyData.getLengthOfPregnancy())) {
				lengthOfPregnancyField.setText(!skippedValue.equalsIgnoreCase(pregnancyData.getLengthOfPregnancy()) ? pregnancyData.getLengthOfPregnancy() : "");
			}
			if (!TextUtils.isEmpty(pregnancyData.getLengthOfLabor())) {
				lengthOfLaborField.setText(!skippedValue.equalsIgnoreCase(pregnancyData.getLengthOfLabor()) ? pregnancyData.getLengthOfLabor() : "");
			}
			complicationsField.setText(pregnancyData.getComplications());
		} catch (Exception ex) {
			CommonUtilities.logException(ex, false, TAG, EncodedText.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffd56b)) + ex.getMessage());
		}
	}

	/**
	 * Makes the list contain exactly babyCount rows: it appends rows from the current count
	 * upward, fills them from saved babies at the same index, then removes rows from the end. It
	 * also dismisses the dialog field and refreshes the announcement button.
	 */
	public final void setBabyCount(int babyCount) {
		try {
			// Existing rows are kept as they are, so edits in them survive a count change.
			int childCount = babyDetailList.getChildCount();
			int i = childCount;
			// A count of 0 still adds one row
			while (i < babyCount || babyCount == 0) {
				// Example: 1 existing row and babyCount 3 add rows at i = 1 and 2, labelled 2 and
				// 3.
				final View babyDetailItem = getLayoutInflater().inflate(R.layout.mom_pregnancy_profile_outcome_item, null);
				final TextView babyNumber = (TextView) babyDetailItem.findViewById(R.id.tvBabyNumber);
				String babyNumberSeparator;
				{
					short key = (short) (TwisterRandom.getSeed() ^ 0x5ab5);
					short key2 = (short) (TwisterRandom.getSeed() ^ 0x509b);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int code = cursor.next();
						CodeStrategy strategy = CodeStrategy.forCode(code);
						codes[count] = strategy.encode(strategy.decode(code) - (key + count) + key2);
						count++;
					}
					babyNumberSeparator = new String(codes, 0, count);
				}
				babyNumber.setText(getString(R.string.baby) + babyNumberSeparator + (i + 1));

				final TextView babyId = (TextView) babyDetailItem.findViewById(R.id.tvBabyId);
				final EditText name = (EditText) babyDetailItem.findViewById(R.id.etName);
				final TextView gender = (TextView) babyDetailItem.findViewById(R.id.tvGender);
				// The gender and delivery-type pickers write straight into these row views, which
				// goToNextBabyOrFinish later reads.
				gender.setOnClickListener(v -> Dialogs.showGenderPicker(this, gender));

				final TextView date_MM = (TextView) babyDetailItem.findViewById(R.id.tvMm);
				final TextView date_dd = (TextView) babyDetailItem.findViewById(R.id.tvDd);
				final TextView date_yy = (TextView) babyDetailItem.findViewById(R.id.tvYy);
				final TextView time = (TextView) babyDetailItem.findViewById(R.id.tvTime);
				final EditText weight = (EditText) babyDetailItem.findViewById(R.id.etWeight);
				final EditText length = (EditText) babyDetailItem.findViewById(R.id.etLength);
				final TextView typeOfDelivery = (TextView) babyDetailItem.findViewById(R.id.tvTypeOfDelivery);
				// Every delivery-type view reports changes to this activity, so afterTextChanged
				// can recheck announcement visibility.
				typeOfDelivery.addTextChangedListener(this);
				typeOfDelivery.setOnClickListener(v -> Dialogs.showDeliveryTypePicker(this, typeOfDelivery));
				bindBabyView(babyDetailItem);

				// Rows are filled only when pregnancyData has a saved baby at the same index; rows
				// from a button press before any data load stay empty.
				final List<BabyDetail> savedBabies = pregnancyData != null ? pregnancyData.getBabyDetails() : null;
				BabyDetail babyDetail = null;
				if (savedBabies != null && savedBabies.size() > i) {
					babyDetail = savedBabies.get(i);
				}
				/* If there exists, baby details already */
				if (babyDetail != null) {

					babyId.setText(String.valueOf(babyDetail.getBaby_id()));
					name.setText(babyDetail.getName());
					// Reverses the mapping in goToNextBabyOrFinish: a stored Gender.UNKNOWN is
					// shown as the "prefer not to disclose" text.
					gender.setText(babyDetail.getGender().equalsIgnoreCase(Gender.UNKNOWN.toString()) ? getString(R.string.prefer_not_to_disclose) : babyDetail.getGender());

					String birthdate = babyDetail.getBirth_date();
					// The stored date is parsed with a computed pattern; a null result leaves the
					// three date views empty.
					Calendar birthCalendar = TimelineDateUtils.parseCalendar(birthdate, RawStringDecoder.decodeString("", (short) (SeedSource.getSeed() ^ 0xffff92d8), (short) (SeedSource.getSeed() ^ 0xffff8f41)));

					if (birthCalendar != null) {
						date_MM.setText(TimelineDateUtils.formatShortDate(birthCalendar));
						date_dd.setText(TimelineDateUtils.formatWeekLabel(birthCalendar));
						date_yy.setText(TimelineDateUtils.formatMonthDay(birthCalendar));
					}

					final String birthTime = babyDetail.getBirth_time();
					if (!TextUtils.isEmpty(birthTime)) {
						String inputPattern;
						{
							short key = (short) (BitHash.getKey() ^ 0xffffa8a4);
							short key2 = (short) (BitHash.getKey() ^ 0xffff8020);
							int[] codes = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int count = 0;
							while (cursor.hasNext()) {
								int code = cursor.next();
								CodeStrategy strategy = CodeStrategy.forCode(code);
								codes[count] = strategy.encode(key + count + strategy.decode(code) - key2);
								count++;
							}
							inputPattern = new String(codes, 0, count);
						}
						String outputPattern = AltTextDecoder.decodeText("", (short) (TwisterRandom.getSeed() ^ 0x5fb2));
						// The time is converted from the server's stored pattern to the display
						// pattern used by the row.
						time.setText(TimelineDateUtils.reformatDate(inputPattern, outputPattern, birthTime));
					}

					// This second call sets the same four click listeners again, replacing the
					// ones set above.
					bindBabyView(babyDetailItem);

					final String cachedWeightLocal = babyDetail.getBirth_weight();
					final String lengthFieldCache = babyDetail.getBirth_length();

					// Empty stored weight or length leaves the field blank rather than writing an
					// empty string.
					if (!TextUtils.isEmpty(cachedWeightLocal)) {
						weight.setText(cachedWeightLocal);
					}

					if (!TextUtils.isEmpty(lengthFieldCache)) {
						length.setText(lengthFieldCache);
					}

					final String cachedTypeOfDelivery = babyDetail.getType_of_delivery();
					typeOfDelivery.setText(cachedTypeOfDelivery);

				}

				babyDetailList.addView(babyDetailItem);

				// A count of 0 becomes 1 after the first row, which ends the loop once i reaches
				// 1.
				if (babyCount == 0) {
					babyCount++;
				}
				i++;
			}
			// Example: 3 rows and babyCount 1; the add loop does not run, then rows at indexes 2
			// and 1 are removed, leaving 1. Removing from the end keeps the remaining rows aligned
			// with babyIds.
			if (babyCount < childCount) {
				do {
					babyDetailList.removeViewAt(childCount - 1);
					childCount--;
				} while (childCount > babyCount);
			}
			// Closes the delivery-count dialog after a button press, or the loading dialog,
			// whichever the field holds.
			if (dialog != null) {
				dialog.dismiss();
			}
			// Visibility values 0 and 8 are View.VISIBLE and View.GONE.
			if (hasDeliveryTypeSelected()) {
				sendBirthAnnouncementView.setVisibility(0);
			} else {
				sendBirthAnnouncementView.setVisibility(8);
			}
		} catch (Exception ex) {
			CommonUtilities.logException(ex, false, TAG, ApkUtils.decodeStringWithTable("", (short) (Entropy.lazyHash() ^ 0x1b36), (short) (Entropy.lazyHash() ^ 0x4f1c)) + ex.getMessage());
		}

	}

	/**
	 * Returns to PatientActivity; FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
	 * instance instead of stacking a new one.
	 */
	public final void finishSaving() {
		final Intent journal = new Intent(PregnancyOutcomeActivity.this, PatientActivity.class);
		journal.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		try {
			// A failed payload refresh is ignored so that navigation still happens.
			PayloadLoader.refreshPayloads();
		} catch (Exception e) {
			// ignore
		}
		startActivity(journal);
		finish();
	}

	@Override
	public void onBackPressed() {
		// After a successful outcome save sets JournalCache.loading, back returns through
		// PatientActivity instead of the previous screen.
		if (JournalCache.loading) {
			finishSaving();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Opens a dialog with four buttons whose clicks go to onClick; each button sets a row count
	 * from 1 to 4. The dialog is kept in the dialog field so setBabyCount can dismiss it.
	 */
	public final void showDeliveryDialog() {
		try {
			dialog = new Dialog(this);
			View dialogView = getLayoutInflater().inflate(R.layout.mom_more_four_button_dialog, null);
			dialog.setContentView(dialogView);
			// The window can be null, in which case the transparent background is skipped.
			if (dialog.getWindow() != null) {
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			}
			dialog.show();

			// Listeners are attached after show, because the button views are looked up through
			// the dialog's content.
			dialog.findViewById(R.id.tvButton1).setOnClickListener(this);
			dialog.findViewById(R.id.tvButton2).setOnClickListener(this);
			dialog.findViewById(R.id.tvButton3).setOnClickListener(this);
			dialog.findViewById(R.id.tvButton4).setOnClickListener(this);
		} catch (Exception ex) {
			CommonUtilities.logException(ex, false, TAG, TextDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0xffffe528)) + ex.getMessage());
		}
	}

	/**
	 * Attaches the date picker to the three date views of a row and the time picker to its time
	 * view; all of them share the activity's single calendar.
	 */
	public final void bindBabyView(View view) {
		try {
			final TextView mmTV = (TextView) view.findViewById(R.id.tvMm);
			final TextView ddTV = (TextView) view.findViewById(R.id.tvDd);
			final TextView yyTV = (TextView) view.findViewById(R.id.tvYy);
			// Captured once, so later picks in any row start from the date or time last picked in
			// any row.
			final Calendar selectedCalendar = calendar;

			mmTV.setOnClickListener(v -> Dialogs.showDatePickerWithFields(this, mmTV, ddTV, yyTV, selectedCalendar));
			ddTV.setOnClickListener(v -> Dialogs.showDatePickerWithFields(this, mmTV, ddTV, yyTV, selectedCalendar));
			yyTV.setOnClickListener(v -> Dialogs.showDatePickerWithFields(this, mmTV, ddTV, yyTV, selectedCalendar));

			final TextView time = (TextView) view.findViewById(R.id.tvTime);
			time.setOnClickListener(v -> Dialogs.showTimePicker(this, time, selectedCalendar));
		} catch (Exception e) {
			String message;
			{
				short key = (short) (TwisterRandom.getSeed() ^ 0x2a9c);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(key + key + key + count + strategy.decode(code));
					count++;
				}
				message = new String(codes, 0, count);
			}
			CommonUtilities.logException(e, false, TAG, message + e.getMessage());
		}

	}

	/**
	 * Rebuilds babyIds from pregnancyData's saved babies in list order, so entry i is the id of
	 * the baby shown in row i. With null data or no babies the list is left empty, and every row
	 * is treated as new.
	 */
	public final void loadBabyIds() {
		try {
			final List<BabyDetail> savedBabies = pregnancyData != null ? pregnancyData.getBabyDetails() : null;
			babyIds.clear();
			if (savedBabies != null) {
				int detailCount = savedBabies.size();
				for (int i = 0; i < detailCount; i++) {
					babyIds.add(savedBabies.get(i).getBaby_id());
				}
			}
		} catch (Exception e) {
			String message;
			{
				short key = (short) (Entropy.lazyHash() ^ 0x667c);
				short key2 = (short) (Entropy.lazyHash() ^ 0x40b1);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(strategy.decode(code) - (key + count) - key2);
					count++;
				}
				message = new String(codes, 0, count);
			}
			CommonUtilities.logException(e, false, TAG, message + e.getMessage());
		}
	}

	/**
	 * Copies the outcome fields into pregnancyData and posts the whole pregnancy, plus today's
	 * date, to the update endpoint; the reply goes to updatePastCallback. pregnancyData must be
	 * non-null.
	 */
	public final void updatePregnancyOutcome() {
		try {
			// Today's date, formatted with a computed pattern, is sent as one of the request
			// values below.
			GregorianCalendar gregorianCalendar = new GregorianCalendar();
			String datePattern;
			{
				short key = (short) (SeedStore.nextInt() ^ 0x4a0e);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(strategy.decode(code) - (key + count));
					count++;
				}
				datePattern = new String(codes, 0, count);
			}
			String date = TimelineDateUtils.formatCalendar(gregorianCalendar, datePattern);
			pregnancyData.setDeliveredBy(deliveredByField.getText().toString());
			pregnancyData.setPlaceOfDelivery(placeOfDeliveryField.getText().toString());

			String lengthOfPregnancy = lengthOfPregnancyField.getText().toString();
			// Empty length fields keep the old values on pregnancyData instead of clearing them.
			if (!"".equals(lengthOfPregnancy)) {
				pregnancyData.setLengthOfPregnancy(lengthOfPregnancy);
			}
			String lengthOfLabor = lengthOfLaborField.getText().toString();
			if (!"".equals(lengthOfLabor)) {
				pregnancyData.setLengthOfLabor(lengthOfLabor);
			}
			pregnancyData.setComplications(complicationsField.getText().toString());

			UrlTemplate template = new UrlTemplate(ApiEndpoints.updatePregnancyOutcomeUrl);
			String paramKey;
			{
				short key = (short) (PcgRandom.getSeed() ^ 0xffffa0b8);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					int decoded = strategy.decode(code);
					short[] table = KeyTable.keys;
					codes[count] = strategy.encode((table[count % table.length] ^ key + key + count) + decoded);
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			template.resolveArgument(paramKey, Long.valueOf(healowUid));

			Dialog loadingDialog = DialogHelper.createLoadingDialog(this);

			final RequestData requestData = new RequestData(2, 11, template.getUrl());
			{
				short key = (short) (Entropy.lazyHash() ^ 0x4178);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(strategy.decode(code) - (key ^ count));
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			// Most values come from pregnancyData, so fields not on this screen are sent back
			// unchanged.
			requestData.putParam(paramKey, String.valueOf(pregnancyData.getPregnancyId()));
			{
				short key = (short) (PcgRandom.getSeed() ^ 0xffffe93b);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(strategy.decode(code) - (key + key + key + count));
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			requestData.putParam(paramKey, String.valueOf(pregnancyData.getGaWeeks()));
			requestData.putParam(EncodedText.decodeWithSeed("", (short) (PcgRandom.getSeed() ^ 0xffffb990)), String.valueOf(pregnancyData.getDeviceAction()));
			// Lengths are sent only when they parse to a number above 0. Text that is not a number
			// makes Long.parseLong throw NumberFormatException; the catch logs it and no request
			// is sent.
			if (lengthOfLaborField.getText().toString().length() > 0 && Long.parseLong(lengthOfLaborField.getText().toString()) > 0L) {
				requestData.putParam(DualKeyDecoder.decodeWithKeys("", (short) (BitHash.getKey() ^ 0xffffbca0), (short) (BitHash.getKey() ^ 0xffffff4c)), CommonUtilities.escapeForJson(lengthOfLaborField.getText().toString()));
			}
			if (lengthOfPregnancyField.getText().toString().length() > 0 && Long.parseLong(lengthOfPregnancyField.getText().toString()) > 0L) {
				requestData.putParam(ApkUtils.decodeWithKey("", (short) (XorShiftRandom.nextInt() ^ 0xffffa957)), CommonUtilities.escapeForJson(lengthOfPregnancyField.getText().toString()));
			}

			requestData.putParam(AltTextDecoder.decodeChars("", (short) (XorShiftRandom.nextInt() ^ 0xfffffff2)), pregnancyData.getDueDate());
			{
				short key = (short) (XorShiftRandom.nextInt() ^ 0xffffc4de);
				short key2 = (short) (XorShiftRandom.nextInt() ^ 0xffffbd43);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(key + count + strategy.decode(code) + key2);
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			requestData.putParam(paramKey, pregnancyData.getStartDate());
			requestData.putParam(TextDecoder.decodeWithKeys("", (short) (Entropy.lazyHash() ^ 0x517e), (short) (Entropy.lazyHash() ^ 0x53a5)), date);
			requestData.putParam(DualKeyDecoder.decodeWithOffsets("", (short) (SeedStore.nextInt() ^ 0x18bc), (short) (SeedStore.nextInt() ^ 0x2f41)), pregnancyData.getPrePregnancyWeight());
			requestData.putParam(RawStringDecoder.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x7141), (short) (TwisterRandom.getSeed() ^ 0x1e82)), pregnancyData.getFatherName());
			{
				short key = (short) (SeedSource.getSeed() ^ 0xffffd084);
				short key2 = (short) (SeedSource.getSeed() ^ 0xffffc42d);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(key + count + strategy.decode(code) - key2);
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			requestData.putParam(paramKey, pregnancyData.getPcpName());
			{
				short key = (short) (SeedStore.nextInt() ^ 0x2d43);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode((key ^ count) + strategy.decode(code));
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			requestData.putParam(paramKey, pregnancyData.getPcpPhone());
			{
				short key = (short) (Entropy.lazyHash() ^ 0x7416);
				short key2 = (short) (Entropy.lazyHash() ^ 0x3ed1);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					int decoded = strategy.decode(code);
					short[] table = KeyTable.keys;
					codes[count] = strategy.encode((table[count % table.length] ^ key + key + count * key2) + decoded);
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			requestData.putParam(paramKey, pregnancyData.getObGynName());
			requestData.putParam(EncodedText.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x1af9)), pregnancyData.getObGynPhone());
			requestData.putParam(TextDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffffebf4)), pregnancyData.getPhoneNumber());
			requestData.putParam(SignatureUtil.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x2339), (short) (TwisterRandom.getSeed() ^ 0x4638)), pregnancyData.getPedName());
			// Place of delivery, delivered by and complications are read from the fields and
			// JSON-escaped; the other values come from pregnancyData as stored.
			requestData.putParam(SignatureUtil.decodeSingle("", (short) (Prng.getSeed() ^ 0x219)), CommonUtilities.escapeForJson(placeOfDeliveryField.getText().toString()));
			requestData.putParam(SignatureUtil.decodeText("", (short) (TwisterRandom.getSeed() ^ 0x4caa)), pregnancyData.getTypeOfDelivery());
			{
				short key = (short) (BitHash.getKey() ^ 0xffffb8ad);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(strategy.decode(code) - (key ^ count));
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			requestData.putParam(paramKey, pregnancyData.getPlannedDeliveryPractice());
			{
				short key = (short) (SeedSource.getSeed() ^ 0xffffa5a9);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(strategy.decode(code) - (key + key + key + count));
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			requestData.putParam(paramKey, pregnancyData.getPlannedDeliveryAddress());
			{
				short key = (short) (SeedSource.getSeed() ^ 0xffffd417);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					int decoded = strategy.decode(code);
					short[] table = KeyTable.keys;
					codes[count] = strategy.encode(decoded - (table[count % table.length] ^ key + count));
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			requestData.putParam(paramKey, CommonUtilities.escapeForJson(deliveredByField.getText().toString()));
			requestData.putParam(DualKeyDecoder.decodeWithKeys("", (short) (PcgRandom.getSeed() ^ 0xffffc73d), (short) (PcgRandom.getSeed() ^ 0xffffc746)), CommonUtilities.escapeForJson(complicationsField.getText().toString()));
			{
				short key = (short) (TwisterRandom.getSeed() ^ 0x2daf);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(strategy.decode(code) - (key + key + count));
					count++;
				}
				paramKey = new String(codes, 0, count);
			}
			// This flag is always sent as false from this screen.
			requestData.putParam(paramKey, String.valueOf(false));
			new BaseWebServiceTask(this, updatePastCallback, loadingDialog, requestData).execute(HttpPostResponse.class);
		} catch (Exception ex) {
			String message;
			{
				short key = (short) (Entropy.lazyHash() ^ 0x40f6);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(key + key + count + strategy.decode(code));
					count++;
				}
				message = new String(codes, 0, count);
			}
			CommonUtilities.logException(ex, false, TAG, message + ex.getMessage());
		}
	}

	@Override
	public void onDestroy() {
		// Releasing the views means callbacks that arrive after destroy throw, and their catches
		// log the error.
		currentPregnancyResponse = null;
		sendBirthAnnouncementView=null;
		saveView=null;
		deliveredByField=null;
		placeOfDeliveryField=null;
		lengthOfPregnancyField=null;
		lengthOfLaborField=null;
		complicationsField=null;
		basicInfoIcon=null;
		calendar=null;
		dialog = null;
		babyDetailList=null;
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			titleBar.setTitleRes(R.string.pregnancy_profile);
			titleBar.show();
			setContentView(R.layout.mom_pregnancy_profile_outcome);
			// Sets a static flag on PregnancyProfileActivity when this screen is created.
			PregnancyProfileActivity.pagerReady = true;
			healowUid = SessionManager.getInstance().getUser().getHealowUid();
			final Intent intent = getIntent();
			// The pregnancy arrives as a Serializable extra under a computed key; a missing extra
			// leaves it null.
			currentPregnancyResponse = (CurrentPregnancyResponse) intent.getSerializableExtra(ApkUtils.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffff809d), (short) (XorShiftRandom.nextInt() ^ 0xffffc5fe)));

			// Created before the rows are built, because loadBabyIds below clears and fills it.
			babyIds = new ArrayList<>();

			sendBirthAnnouncementView = (TextView) findViewById(R.id.tvSendBirthAnnouncement);
			saveView = (TextView) findViewById(R.id.tvSave);
			deliveredByField = (EditText) findViewById(R.id.etDeliveredBy);
			placeOfDeliveryField = (EditText) findViewById(R.id.etPlaceOfDelivery);
			lengthOfPregnancyField = (EditText) findViewById(R.id.etLengthOfPregnancy);
			lengthOfLaborField = (EditText) findViewById(R.id.etLengthOfLabor);
			complicationsField = (EditText) findViewById(R.id.etComplications);
			basicInfoIcon = (ImageView) findViewById(R.id.ivBasicInfo);
			babyDetailList = (LinearLayout) findViewById(R.id.llBabyDetailList);

			// With no pregnancy, one blank row is shown and pregnancyData stays null.
			if (currentPregnancyResponse != null) {
				populateBabyDetails();
			} else {
				setBabyCount(1);
			}
			// Matches babyIds to the rows just built from the same pregnancyData.
			loadBabyIds();


			sendBirthAnnouncementView.setOnClickListener(this);
			saveView.setOnClickListener(this);
			basicInfoIcon.setOnClickListener(this);

		} catch (Exception ex) {
			String message;
			{
				short key = (short) (BitHash.getKey() ^ 0xffffdce6);
				short key2 = (short) (BitHash.getKey() ^ 0xffff916c);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode((count * key2 ^ key) + strategy.decode(code));
					count++;
				}
				message = new String(codes, 0, count);
			}
			CommonUtilities.logException(ex, false, TAG, message + ex.getMessage());
		}
	}

	@Override
	public void onResume() {
		// Each resume starts a fresh list, so only babies sent after the latest resume reach the
		// announcement screen.
		babyDetails= new ArrayList<>();
		super.onResume();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title:
				onBackPressed();
				break;

			case R.id.ivBasicInfo:
				showDeliveryDialog();
				break;

			case R.id.tvSendBirthAnnouncement:
				sendBirthAnnouncement();
				break;

			case R.id.tvSave:
				saveBabies();
				break;

			// The four dialog buttons set the row count to 1, 2, 3 or 4; setBabyCount also closes
			// the dialog held in the dialog field.
			case R.id.tvButton1:
				deliveryTypeIndex = 1;
				setBabyCount(1);
				break;

			case R.id.tvButton2:
				deliveryTypeIndex =2;
				setBabyCount(2);
				break;

			case R.id.tvButton3:
				deliveryTypeIndex = 3;
				setBabyCount(3);
				break;

			case R.id.tvButton4:
				deliveryTypeIndex = 4;
				setBabyCount(4);
				break;

			default:
				break;
		}
	}

	public void sendBirthAnnouncement() {
		try {
			// Stops when any row lacks a delivery type or when a row's type rules out an
			// announcement.
			if (!validateDeliveryTypes() || !hasDeliveryTypeSelected()) {
				return;
			}
			// Set before the dialog opens, so saveBabyCallback later sends the user to the
			// template screen.
			sendingBirthAnnouncement = true;
			// The dialog listener receives this activity; this method does not send any save
			// request itself.
			Dialogs.showTwoButtonDialog(PregnancyOutcomeActivity.this, getString(R.string.close_current_pregnancy_alert), R.string.cancel, R.string.close_send_birth_announcement, false, new BirthAnnouncementDialogListener(this));
		} catch (Exception e) {
			String message;
			{
				short key = (short) (SeedSource.getSeed() ^ 0xfffff957);
				short key2 = (short) (SeedSource.getSeed() ^ 0xfffffe37);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode(strategy.decode(code) - (key + count) + key2);
					count++;
				}
				message = new String(codes, 0, count);
			}
			CommonUtilities.logException(e, false, TAG, message + e.getMessage());
		}
	}

	public void saveBabies() {
		try {
			if (!validateDeliveryTypes()) {
				return;
			}
			// Reset so that a save started from this button ends in finishSaving even after an
			// earlier announcement attempt.
			sendingBirthAnnouncement = false;
			Dialogs.showTwoButtonDialog(PregnancyOutcomeActivity.this, getString(R.string.close_current_pregnancy_alert), R.string.close, R.string.cancel, false, new ClosePregnancyDialogListener(this));
		} catch (Exception e) {
			CommonUtilities.logException(e, false, TAG, RawStringDecoder.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffb816), (short) (XorShiftRandom.nextInt() ^ 0xffff8f45)) + e.getMessage());
		}
	}

	/**
	 * Returns false and shows a message at the first row whose delivery type text is empty. It
	 * returns true when every row has a value, when there are no rows, or when an exception is
	 * logged.
	 */
	public final boolean validateDeliveryTypes() {
		try {
			int childCount = babyDetailList.getChildCount();
			for (int i = 0; i < childCount; i++) {
				// The cast and lookup assume every child of babyDetailList is a baby row with a
				// delivery-type view.
				if ("".equals(((TextView) babyDetailList.getChildAt(i).findViewById(R.id.tvTypeOfDelivery)).getText().toString())) {
					Dialogs.showMessageDialog(this, getString(R.string.select_valid_type_of_delivery), null);
					return false;
				}
			}
		} catch (Exception e) {
			CommonUtilities.logException(e, false, TAG, EncodedText.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffb777)) + e.getMessage());
		}
		return true;
	}

	/**
	 * Returns false when any baby has one of the delivery types that rule out a birth announcement.
	 */
	public final boolean hasDeliveryTypeSelected() {
		// Checks each row's type against two computed values, ignoring case; the first match
		// returns false. No rows, no match, or a logged exception all return true.
		try {
			int childCount = babyDetailList.getChildCount();
			for (int i = 0; i < childCount; i++) {
				String type = ((TextView) babyDetailList.getChildAt(i).findViewById(R.id.tvTypeOfDelivery)).getText().toString();
				if (AltTextDecoder.decodeChars("", (short) (Entropy.lazyHash() ^ 0xcf2)).equalsIgnoreCase(type)) {
					return false;
				}
				if (ApkUtils.decodeString("", (short) (BitHash.getKey() ^ 0xffffcb95), (short) (BitHash.getKey() ^ 0xffffaf07)).equalsIgnoreCase(type)) {
					return false;
				}
			}
		} catch (Exception e) {
			String message;
			{
				short key = (short) (TwisterRandom.getSeed() ^ 0x102c);
				short key2 = (short) (TwisterRandom.getSeed() ^ 0x5db4);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int code = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(code);
					codes[count] = strategy.encode((count * key2 ^ key) + strategy.decode(code));
					count++;
				}
				message = new String(codes, 0, count);
			}
			CommonUtilities.logException(e, false, TAG, message + e.getMessage());
		}
		return true;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * Triggered by any row's delivery-type text change, because setBabyCount registers this
	 * activity as the watcher; it repeats the visibility rule used at the end of setBabyCount.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		if (hasDeliveryTypeSelected()) {
			sendBirthAnnouncementView.setVisibility(View.VISIBLE);
		} else {
			sendBirthAnnouncementView.setVisibility(View.GONE);
		}
	}

}
