/*
 * Shows one past appointment: its date, time, provider, reason as the title and the patient's own
 * notes, then asks the server for the facility's name and address and fills them in when the
 * callback answers. onCreate loads the portal credentials through openNotesEditor before
 * loadAppointmentDetails uses them, then sets the URL and token fields to null; openNoteEdit
 * reloads them, copies them into the editor's intent and clears them again. Notes saved in the
 * editor come back through onActivityResult and update both the text view and the appointment.
 * Menu visibility checks decide whether the education action and the visit summary link appear.
 */
package com.cynelix.healowmom.modules.appointments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.Appointment;
import com.cynelix.healowmom.pojo.appointments.FacilityDetailResponse;
import com.cynelix.healowmom.pojo.appointments.FacilityDetails;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healowmom.views.SimpleWebViewActivity;

import java.util.Calendar;

import unnamed.AppointmentPastBitmapListener;
import unnamed.AppointmentPastClickListener;
import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.MenuVisibility;
import unnamed.RequestData;
import unnamed.UrlVersionUtils;

import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.CodedText;
import app.integrity.EncodedText;
import app.integrity.Entropy;
import app.integrity.GuardedText;
import app.integrity.HiddenText;
import app.integrity.KeyTable;
import app.integrity.MaskedText;
import app.integrity.ObscuredText;
import app.integrity.PackedText;
import app.integrity.PayloadLoader;
import app.integrity.Prng;
import app.integrity.ScrambledText;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * Serves as its own click listener for the notes area and the right action. It is also the touch
 * listener for the notes text and the outer scroll view, so the notes can scroll inside the page.
 */
public class AppointmentPastActivity extends CustomNewTitleActivity implements View.OnClickListener , View.OnTouchListener {

	public static final String logTag = AppointmentPastActivity.class.getSimpleName();
	public Appointment appointment;
	/**
	 * portalUrl and accessToken hold values only between a call to openNotesEditor and the next
	 * point where they are set to null.
	 */
	public String portalUrl;	
	public String accessToken;
	/**
	 * portalUid is never cleared, so it stays available to both loadAppointmentDetails and
	 * openNoteEdit.
	 */
	public int portalUid;
	public TextView myNotesView;
	public LinearLayout noteEditLayout;
	public ScrollView parentScrollView;	
	public ImageView imgPracticeLogo;
	/**
	 * Set from getPortalApuId in openNotesEditor and handed to fetchRemoteConfig; it stays null
	 * when there is no local portal user.
	 */
	public String apuId;	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appointments_past_view);
		hideLeftActionText();
		hideRightAction();
		
		//Getting the data from bundle which was submitted with intent.
		Bundle bundle = this.getIntent().getExtras();
		if (bundle!=null){
			// If the intent has no extras, appointment stays null, and the details, education and
			// encounter steps below are skipped by their null checks.
			appointment =  (Appointment)bundle.getParcelable(PackedText.decode("",
					(short) (TwisterRandom.value() ^ 0xffffafde), (short) (TwisterRandom.value() ^ 0xffffcd54)));
		}
		noteEditLayout = (LinearLayout) this.findViewById(R.id.noteEdit);
		noteEditLayout.setOnClickListener(this);
		parentScrollView =  (ScrollView) this.findViewById(R.id.parentScrollView);
		parentScrollView.setOnTouchListener(this);
		myNotesView = (TextView) this.findViewById(R.id.txtMyNotes);
		imgPracticeLogo = (ImageView) this.findViewById(R.id.imgpracticelogo);
		myNotesView.setMovementMethod(new ScrollingMovementMethod());
		myNotesView.setOnTouchListener(this);
		// Must run before the next line, because loadAppointmentDetails reads portalUrl and
		// accessToken, which are filled only here.
		openNotesEditor();
		loadAppointmentDetails(this.portalUrl, this.accessToken);	
		// Runs after openNotesEditor so that apuId is already set for the logo lookup.
		CommonUtilities.fetchRemoteConfig(this, apuId, new AppointmentPastBitmapListener(this));
		
		/*For Patient education section*/
		if(this.appointment != null){
			// Decode the menu key
			short educationSeed = (short) (XorShiftRandom.value() ^ 0xffff8b16);
			// The array is sized by the source length, and educationLength counts the code points
			// written. Each code point is mapped through its CodeStrategy, shifted by the seed XOR
			// its index, and mapped back, and new String uses only the filled part.
			int[] educationChars = new int["".length()];
			CharCursor educationCursor = new CharCursor("");
			int educationLength = 0;
			while (educationCursor.hasNext()) {
				int code = educationCursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(code);
				educationChars[educationLength] = strategy.fromValue((educationSeed ^ educationLength) + strategy.toValue(code));
				educationLength++;
			}
			// When the check passes, the education icon becomes the right action, and its clicks
			// reach onClick as R.id.right_action.
			if(MenuVisibility.isMenuVisible(this, new String(educationChars, 0, educationLength))){
				this.setRightAction(R.drawable.edu_icon, this);
			}
		}			
		
		
		//For clearing sensitive information
		this.portalUrl = null;
		this.accessToken = null;
		TextView visitSummary=(TextView)this.findViewById(R.id.lblVisitSummaryApt);
		// Decode the menu key
		short summarySeed = (short) (XorShiftRandom.value() ^ 0xffff95a0);
		short summaryStep = (short) (XorShiftRandom.value() ^ 0xffff9e7c);
		int[] summaryChars = new int["".length()];
		CharCursor summaryCursor = new CharCursor("");
		int summaryLength = 0;
		while (summaryCursor.hasNext()) {
			int code = summaryCursor.next();
			CodeStrategy strategy = CodeStrategy.forCodePoint(code);
			int value = strategy.toValue(code);
			short[] keys = KeyTable.keys;
			// Because + binds tighter than ^, each offset is keys[i % length] XOR (2·seed +
			// i·step). For example, with seed 3, step 5 and i 2, the key entry is XORed with 16
			// before the code value is added.
			summaryChars[summaryLength] = strategy.fromValue((keys[summaryLength % keys.length] ^ summarySeed + summarySeed + summaryLength * summaryStep) + value);
			summaryLength++;
		}
		// The visit summary link is either shown and wired to AppointmentPastClickListener, or
		// removed from the layout with GONE.
		if(MenuVisibility.isMenuVisible(this, new String(summaryChars, 0, summaryLength))){
			visitSummary.setVisibility(TextView.VISIBLE);
			visitSummary.setOnClickListener(new AppointmentPastClickListener(this));
		}else{
			visitSummary.setVisibility(TextView.GONE);
		}	
	}	
	
	
	/**
	 * Uses its parameters rather than the fields, and does nothing when no appointment was passed
	 * in.
	 */
	public final void loadAppointmentDetails(String portalUrl, String accessToken) {				
		if(appointment !=null){

            Calendar dateTime;
            // A UTC date means the local converted time is shown; otherwise the stored appointment
            // time is used as it is.
            if(appointment.utcDate != null){
                dateTime = appointment.getLocalAppointmentTime();
            } else {
                dateTime = appointment.getAppointmentTime();
            }

            // The same Calendar is formatted twice, with two different patterns, to fill the date
            // view and the time view.
            String schDate = DateUtils.formatCalendar(dateTime, CodedText.decode("", (short) (TwisterRandom.value() ^ 0xffffb4ab)));
			TextView txtApptDateTime = (TextView) findViewById(R.id.txtApptDateTime);
			txtApptDateTime.setText(schDate);
			
			schDate = DateUtils.formatCalendar(dateTime, CodedText.decodeVariant("", (short) (XorShiftRandom.value() ^ 0xffffbed5)));
			TextView txtApptTime = (TextView) findViewById(R.id.txtApptTime);
			txtApptTime.setText(schDate);			
			
			String reason = appointment.getReason();
			// A null or empty reason falls back to the back string as the title.
			if(reason!=null && !"".equals(reason)){					
				setTitle(reason);
			}else{					
				setTitle(this.getString(R.string.back));
			}					
			
			String providerName = appointment.getUfname() + ObscuredText.decode("", (short) (Prng.value() ^ 0x6bef)) + appointment.getUlname();			
			TextView txtProviderName = (TextView) findViewById(R.id.txtProviderName);
			txtProviderName.setText(providerName);
			
			if(myNotesView !=null){
				myNotesView.setText(appointment.getPtApptNotes());					
			}
			String serviceUrl = portalUrl + Global.getAppServlet();										
			// Posts to the portal URL joined with the app servlet path.
			RequestData request = new RequestData(2, 11, serviceUrl);			
			String actionKey = HiddenText.decode("", (short) (SeedStore.value() ^ 0xffffeab7), (short) (SeedStore.value() ^ 0xffffe1ac));
			// Decode the action value
			short actionSeed = (short) (SeedSource.value() ^ 0x4913);
			int[] actionChars = new int["".length()];
			CharCursor actionCursor = new CharCursor("");
			int actionLength = 0;
			while (actionCursor.hasNext()) {
				int code = actionCursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(code);
				// Subtracts 2·seed + index from each code value. For example, with seed 4, the
				// code point at index 1 is lowered by 9.
				actionChars[actionLength] = strategy.fromValue(strategy.toValue(code) - (actionSeed + actionSeed + actionLength));
				actionLength++;
			}
			request.putParam(actionKey, new String(actionChars, 0, actionLength));
			request.putParam(EncodedText.decode("", (short) (Prng.value() ^ 0x7cfa)), appointment.getFacilityId());
			request.putParam(Global.getParamAccessToken(), accessToken);			
			// Decode the user id parameter name
			short uidSeed = (short) (Prng.value() ^ 0x3156);
			short uidOffset = (short) (Prng.value() ^ 0x2b01);
			int[] uidChars = new int["".length()];
			CharCursor uidCursor = new CharCursor("");
			int uidLength = 0;
			while (uidCursor.hasNext()) {
				int code = uidCursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(code);
				// Adds seed, offset and the index to each code value; the result names the integer
				// parameter that carries portalUid.
				uidChars[uidLength] = strategy.fromValue(uidSeed + uidLength + strategy.toValue(code) + uidOffset);
				uidLength++;
			}
			request.putIntParam(new String(uidChars, 0, uidLength), portalUid);			
			Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
			// The response is parsed into the class given to execute, and the callback field below
			// handles both the result and any message.
			BaseWebServiceTask task = new BaseWebServiceTask(this, callback, loadingDialog, request);
			task.execute(new Class[]{FacilityDetailResponse.class});								
		}			
	}			
	
	// Loads the portal credentials of the logged-in user
	public void openNotesEditor(){
		LocalPortalUser user = CommonUtilities.getLocalPortalUser();
		if(user != null){
			this.portalUrl = user.getPortalUrl();
			this.accessToken = user.getAccessToken();
			this.portalUid = user.getPortalUid();
			apuId = String.valueOf(user.getPortalApuId());
		}
	}

	@Override
	public void onClick(View v) {	
		// The notes layout is matched by its own id; the right action id belongs to the title bar,
		// and every other view is passed to the superclass.
		if (v.getId() == this.noteEditLayout.getId()) {
			openNoteEdit(v);
		}else if (v.getId() == R.id.right_action){
			final Intent i_patientEducationLaunchActivity = new Intent(this, PatientEducationLaunchActivity.class);
			// With no appointment, the placeholder is sent in place of an encounter id.
			String contentName = UrlVersionUtils.EMPTY_PLACEHOLDER;
			if (appointment != null){
				contentName = appointment.getEncounterId();
			}
			// Decode the extra key
			short contentSeed = (short) (Prng.value() ^ 0x40fa);
			short contentStep = (short) (Prng.value() ^ 0x1f57);
			int[] contentChars = new int["".length()];
			CharCursor contentCursor = new CharCursor("");
			int contentLength = 0;
			while (contentCursor.hasNext()) {
				int code = contentCursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(code);
				int value = strategy.toValue(code);
				short[] keys = KeyTable.keys;
				// Subtracts keys[i % length] XOR (i·step + seed) from each code value, since +
				// binds tighter than ^.
				contentChars[contentLength] = strategy.fromValue(value - (keys[contentLength % keys.length] ^ contentLength * contentStep + contentSeed));
				contentLength++;
			}
			i_patientEducationLaunchActivity.putExtra(new String(contentChars, 0, contentLength),contentName);			
			// Any failure from refreshPayloads is ignored so that the activity still starts.
			try {PayloadLoader.refreshPayloads();} catch (Exception e0) {}			
			startActivity(i_patientEducationLaunchActivity);
		}else{
			super.onClick(v);
		}
	}
	
	/*For Past Appointment*/
	public void openNoteEdit(View v){
		// The fields were cleared in onCreate, so the credentials are loaded again before they are
		// copied into the intent.
		openNotesEditor();	
		final Intent i = new Intent(this, ApptNotesEdit.class);			
		final String notes = myNotesView.getText().toString();			
		// Decode the extra keys
		short notesSeed = (short) (XorShiftRandom.value() ^ 0xffffdeed);
		int[] notesChars = new int["".length()];
		CharCursor notesCursor = new CharCursor("");
		int notesLength = 0;
		while (notesCursor.hasNext()) {
			int code = notesCursor.next();
			CodeStrategy strategy = CodeStrategy.forCodePoint(code);
			notesChars[notesLength] = strategy.fromValue(notesSeed + notesLength + strategy.toValue(code));
			notesLength++;
		}
		i.putExtra(new String(notesChars, 0, notesLength),notes);		
		short urlSeed = (short) (TwisterRandom.value() ^ 0xffffb419);
		int[] urlChars = new int["".length()];
		CharCursor urlCursor = new CharCursor("");
		int urlLength = 0;
		while (urlCursor.hasNext()) {
			int code = urlCursor.next();
			CodeStrategy strategy = CodeStrategy.forCodePoint(code);
			// Each code value is raised by three times the seed plus its index.
			urlChars[urlLength] = strategy.fromValue(urlSeed + urlSeed + urlSeed + urlLength + strategy.toValue(code));
			urlLength++;
		}
		i.putExtra(new String(urlChars, 0, urlLength),this.portalUrl);
		i.putExtra(MaskedText.unmask("", (short) (BitHash.value() ^ 0xffff9adb), (short) (BitHash.value() ^ 0xffffac2f)),this.accessToken);
		i.putExtra(MaskedText.unmaskSimple("", (short) (BitHash.value() ^ 0xffff90e9)),String.valueOf(this.portalUid));				
		// Cleared once the intent has its own copies of the references.
		this.portalUrl = null;
		this.accessToken = null;		
		if(appointment!=null){
			String encounterId = appointment.getEncounterId();
			short encounterSeed = (short) (Entropy.value() ^ 0x4393);
			int[] encounterChars = new int["".length()];
			CharCursor encounterCursor = new CharCursor("");
			int encounterLength = 0;
			while (encounterCursor.hasNext()) {
				int code = encounterCursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(code);
				int value = strategy.toValue(code);
				short[] keys = KeyTable.keys;
				// The key entry is XORed with 2·seed + index, then the code value is added.
				encounterChars[encounterLength] = strategy.fromValue((keys[encounterLength % keys.length] ^ encounterSeed + encounterSeed + encounterLength) + value);
				encounterLength++;
			}
			i.putExtra(new String(encounterChars, 0, encounterLength),encounterId);
		}		
		try {PayloadLoader.refreshPayloads();} catch (Exception e0) {}	
		// Request code 1 is the one onActivityResult checks for returned notes.
		startActivityForResult(i,1);		
		overridePendingTransition(R.anim.slide_in_left_to_right, R.anim.slide_out_left_to_right);		
	}
	
	
	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		overridePendingTransition(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left);		
		// Only a reply to request 1 with result 100 updates the notes. setResult passes the same
		// data and code on to the caller of this activity.
		if(requestCode == 1 && resultCode == 100){
			final String notes = data.getStringExtra(HiddenText.decodeVariant("", (short) (Prng.value() ^ 0x4f4e), (short) (Prng.value() ^ 0xba8)));
			myNotesView.setText(notes);			
			appointment.setPtApptNotes(notes);
			setResult(100, data);
		}				
		
		// A 404 result from any started activity opens the fallback URL in a browser.
		if(resultCode == 404)
		{
			CommonUtilities.openUrlInBrowser(this, Global.fallbackUrl);				
		}
	}
	
	

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns false so the text view still handles the gesture itself. While the notes are
		// being touched, the parent ScrollView is told not to intercept, so the notes scroll
		// instead of the page.
		boolean consumed = false;
		if(v.getId() == myNotesView.getId()) {			
			parentScrollView.requestDisallowInterceptTouchEvent(true);
		}
		return consumed;
	}
	
	/**
	 * Receives the facility lookup started in loadAppointmentDetails.
	 */
	public Callback5 callback = new Callback5() {
		public void onResult(Object response) {
			try{
				FacilityDetailResponse fResponse = (FacilityDetailResponse) response;
				// A null response or a null details object yields empty strings, and the views
				// then keep their layout text.
				FacilityDetails facilityDetails = fResponse != null?fResponse.getResponse() : null;
				String address =  (facilityDetails !=null)?facilityDetails.getFullAddress(): "";
				String facilityName =  (facilityDetails !=null)?facilityDetails.getName(): "";
				TextView txtFacilityAddress = (TextView) findViewById(R.id.txtFacilityAddress);
				TextView txtFacilityName = (TextView) findViewById(R.id.txtFacilityName);
				if(address!=null && !"".equals(address)){				
					txtFacilityAddress.setText(address);					
				}
				
				if(facilityName!=null && !"".equals(facilityName)){				
					txtFacilityName.setText(facilityName);
				}
			}catch(Exception e){
				CommonUtilities.logException(e, true, logTag, ScrambledText.decode("",
						(short) (Prng.value() ^ 0x5554), (short) (Prng.value() ^ 0x3f95)));
			}			
		}

		public void onMessage(String message) {	
			// A null message is replaced by a default text before the dialog is shown.
			if(message == null){
				message = EncodedText.decode("", (short) (Entropy.value() ^ 0x3928));					
			}
			try{
				// Failures while building or showing the dialog are swallowed.
				DialogHelper.createSimpleMessage(message, AppointmentPastActivity.this).show();
			}catch(Exception e){
				//Eat the exception.				
			}	
		}
	};

	/**
	 * Public wrapper around the private openVisitSummary.
	 */
	public void onSummaryClicked(View summary) {
		openVisitSummary(summary);
	}
	
	private void openVisitSummary(View v) {		
		final Intent i = new Intent(this, SimpleWebViewActivity.class);
		// The encounter id extra is added only when an appointment exists; the integer extra below
		// is always set to 3.
		if (appointment != null){
			String encounterId = appointment.getEncounterId();
			i.putExtra(ScrambledText.decode("", (short) (TwisterRandom.value() ^ 0xffffd9f8),
					(short) (TwisterRandom.value() ^ 0xffffa017)),encounterId);
		}
		i.putExtra(GuardedText.decode("", (short) (SeedStore.value() ^ 0xffffbd64),
				(short) (SeedStore.value() ^ 0xffffbbdf)),3);
		try {PayloadLoader.refreshPayloads();} catch (Exception e0) {}
		startActivity(i);		
		
	}


	
	/**
	 * A null bitmap leaves the logo view unchanged. Otherwise the view gets the grey rounded
	 * border, and the bitmap is rounded with the values 80, 80 and 35.
	 */
	public void setPracticeLogo(Bitmap bm) {
		if(bm != null){
			imgPracticeLogo.setBackgroundResource(R.drawable.rounded_img_grey_border);
			imgPracticeLogo.setImageBitmap(CommonUtilities.roundBitmap(bm, this, 80, 80, 35));											
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity, and the key is still passed to the superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}		
		return super.onKeyDown(keyCode, event);
	}

	
	
	
}
