/*
 * Lets the user write a reply to a message: onCreate fills the recipient, subject and a quoted
 * copy of the original body from the launching intent, and shows facility or provider pickers when
 * the portal settings turn routing on. onClick starts the recipient, facility and provider pickers
 * with request codes 1000, 1005 and 1004, and on send it checks the routing choices, subject and
 * lengths before posting the reply. onActivityResult writes the picked ids into the toId,
 * facilityId and providerId fields, which the send branch reads, so onCreate must have bound the
 * views and flags first. onResult and onMessage report the server's answer.
 */
package com.cynelix.healowmom.modules.messages;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.exception.DTSCValidationInput;
import com.cynelix.healowmom.pojo.settings.MessageDefault;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseWebServiceTask;
import unnamed.CrashHandler;
import unnamed.DialogHelper;
import androidx.core.text.HtmlCompat;
import unnamed.MenuVisibility;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.UiHelper;
import unnamed.UrlVersionUtils;
import unnamed.WebServiceCallback;

import app.integrity.AppEnvironment;
import app.integrity.CharCursor;
import app.integrity.CipherText;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.HiddenStrings;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.KeyedStrings;
import app.integrity.LiteralDecoder;
import app.integrity.MaskSource;
import app.integrity.PayloadLoader;
import app.integrity.Prng;
import app.integrity.ResourceStrings;
import app.integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.StringDecoder;
import app.integrity.StringVault;
import app.integrity.TextDecoder;

/**
 * Activity for composing a reply to a message.
 */
public class MessageReplyActivity extends CustomNewTitleActivity implements View.OnClickListener,WebServiceCallback{

	/**
	 * Staff id of the recipient as text. It starts from the int extra (so a missing extra gives
	 * "-1"), is replaced by the recipient picker's result and is sent as the staff id unless
	 * messageDefault supplies one.
	 */
	public String toId;
	/**
	 * Id chosen in the recipient picker. -1 means nothing picked; it is passed back to the picker
	 * so it can show the current choice.
	 */
	public int selectedRecipientId = -1;
	public TextView selectToView;
	public EditText subjectEdit;
	public EditText messageBodyEdit;
	public WebView messageBodyWebView;
	public static final String TAG = MessageReplyActivity.class
			.getSimpleName();
	/**
	 * Header plus original body, built once in onCreate and appended to the typed reply on send.
	 * The body part is the toString of the parsed HTML, so tags are dropped.
	 */
	public String quotedMessage;
	public TextView facilityTextView;
	public ImageView facilityClearIcon;
	public TextView providerTextView;
	public ImageView providerClearIcon;
	/**
	 * Routing flags copied from PortalSettings. They stay null when no settings were found;
	 * settingsMissing records that case.
	 */
	public Boolean providerRouting;
	public Boolean facilityRouting;
	/**
	 * Ids picked in the facility and provider pickers. Null means not chosen; the send branch
	 * replaces null with defaultId before building the request.
	 */
	public String facilityId;
	public String providerId;
	public Boolean routingEnabled;
	
	public int pendingRoutingId=-1;
	/**
	 * True until PortalSettings are found for the user. While true, the routing rows stay hidden
	 * and the routing checks on send are skipped.
	 */
	public boolean settingsMissing= true;
	public int routingState=-1;
	/**
	 * Set only when the message-default menu is visible, so it may be null; the send branch then
	 * falls back to toId for the staff id.
	 */
	public MessageDefault messageDefault;
	/**
	 * Initializes activity and assigns event listeners to its widgets Shows view
	 * related to message to be shown.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_reply_activity);
		hideLeftActionText();
		setTitle(R.string.title_message_reply);
		// Makes this activity the listener for the title bar's right action; onClick handles that
		// click as the send step.
		setRightAction(R.drawable.find_appt_send_request_send_icon, this);
		Intent intent = getIntent();
		selectToView = (TextView) findViewById(R.id.select_to);
		messageBodyWebView = (WebView) findViewById(R.id.webviewMsgBody);
		// Obfuscated strings are decoded character by character
		String toNameKey;
		{
			// Each block like this one walks its literal with CharCursor, maps each char through
			// the CodeStrategy chosen for it and shifts it by a seed-derived key that also depends
			// on the position. With key 5 and offset 2, the char at index 3 moves by 5 + 3 − 2 =
			// 6. The keys are cast to short, so only the low 16 bits of the seed expression count.
			// The int array holds code points, and new String(codes, 0, index) keeps only the ones
			// actually written.
			short key = (short) (Prng.seed() ^ 0x6d3f);
			short offset = (short) (Prng.seed() ^ 0x36b5);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(ch);
				codes[index] = strategy.fromValue(key + index + strategy.toValue(ch) - offset);
				index++;
			}
			toNameKey = new String(codes, 0, index);
		}
		String toName = intent.getStringExtra(toNameKey);
		selectToView.setText(toName);
		String toIdKey;
		{
			short key = (short) (SeedSource.seed() ^ 0xffffe58e);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(ch);
				codes[index] = strategy.fromValue((key ^ index) + strategy.toValue(ch));
				index++;
			}
			toIdKey = new String(codes, 0, index);
		}
		// getIntExtra falls back to -1, so toId is "-1" when the extra is absent.
		toId= String.valueOf(intent.getIntExtra(toIdKey,-1));
		
		String messageDefaultMenu;
		{
			short key = (short) (SeedStore.seed() ^ 0xffffef0a);
			short multiplier = (short) (SeedStore.seed() ^ 0xffffa1d7);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(ch);
				int value = strategy.toValue(ch);
				short[] table = KeyTable.KEYS;
				codes[index] = strategy.fromValue((table[index % table.length] ^ key + key + index * multiplier) + value);
				index++;
			}
			messageDefaultMenu = new String(codes, 0, index);
		}
		// messageDefault is looked up only when this menu entry is visible for the activity;
		// otherwise it keeps its null default.
		if(MenuVisibility.isMenuVisible(MessageReplyActivity.this, messageDefaultMenu)){
			String messageDefaultType;
			{
				short key = (short) (Prng.seed() ^ 0x7652);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(ch);
					codes[index] = strategy.fromValue(key + index + strategy.toValue(ch));
					index++;
				}
				messageDefaultType = new String(codes, 0, index);
			}
			messageDefault= MenuVisibility.getMessageDefault(messageDefaultType);
		}
		// Settings are fetched by the user's portal APU id. If either the user or the settings are
		// missing, the routing flags stay null and settingsMissing stays true.
		LocalPortalUser portalUser = CommonUtilities.getPortalUser();
		if (portalUser != null) {
			PortalSettings portalSettings = SessionManager.getInstance().getSettings(portalUser.getPortalApuId());
			if (portalSettings !=null) {
					routingEnabled=	portalSettings.isRoutingEnabled();
					providerRouting= portalSettings.isProviderBasedRouting();
					this.facilityRouting= portalSettings.isFacilityBasedRouting();
					settingsMissing=false;
			}
	}
		
		// Routing pickers appear only when settings exist, routing is enabled and the routing menu
		// entry is visible. The plain To row (lltoview) is hidden in that case, so the recipient
		// is not chosen there.
		if(!settingsMissing && routingEnabled &&  MenuVisibility.isMenuVisible(MessageReplyActivity.this,KeyedStrings.decodeWithKey("",(short)(SeedSource.seed()^0xffffbc60)))){
			// Facility-based routing binds the pickers inside the facilityRouting layout. Each
			// text view and clear icon sends its clicks to onClick.
			if(facilityRouting){
				findViewById(R.id.facilityRouting).setVisibility(View.VISIBLE);
				facilityTextView=	(TextView)findViewById(R.id.selectFacilityFacilityRouting);
				facilityClearIcon=(ImageView)findViewById(R.id.imgclearfacilityFacilityRouting);
				facilityTextView.setOnClickListener(this);
				facilityClearIcon.setOnClickListener(this);
				providerTextView=	(TextView)findViewById(R.id.selectProviderFacilityRouting);
				providerClearIcon=(ImageView)findViewById(R.id.imgclearproviderFacilityRouting);
				providerTextView.setOnClickListener(this);
				providerClearIcon.setOnClickListener(this);
			}
			// Provider-based routing uses other view ids but the same four fields. If both flags
			// are true, this block runs second and its views replace the ones bound above.
			if(providerRouting){
				findViewById(R.id.providerRouting).setVisibility(View.VISIBLE);
				providerTextView=	(TextView)findViewById(R.id.selectProviderProviderRouting);
				facilityClearIcon=(ImageView)findViewById(R.id.imgclearfacilityProviderRouting);
				providerTextView.setOnClickListener(this);
				facilityClearIcon.setOnClickListener(this);
				facilityTextView=	(TextView)findViewById(R.id.selectFacilityProviderRouting);
				facilityTextView.setOnClickListener(this);
				providerClearIcon=(ImageView)findViewById(R.id.imgclearproviderProviderRouting);
				providerClearIcon.setOnClickListener(this);
			}
			findViewById(R.id.lltoview).setVisibility(View.GONE);
		}
		
		String subject = intent.getStringExtra(StringDecoder.decodeWithKeys("",(short)(AppEnvironment.seed()^0x13bf),(short)(AppEnvironment.seed()^0x4b4b)));
		subjectEdit = (EditText) findViewById(R.id.txtSubject);
		subjectEdit.setText(subject);
		String fromNameKey;
		{
			short key = (short) (AppEnvironment.seed() ^ 0x266f);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(ch);
				codes[index] = strategy.fromValue(strategy.toValue(ch) - (key + index));
				index++;
			}
			fromNameKey = new String(codes, 0, index);
		}
		String fromName = intent.getStringExtra(fromNameKey);
		String messageBody = intent.getStringExtra(StringDecoder.decodeWithMask("",(short)(KeySource.seed()^0xa5b)));
		// The flag 63 equals HtmlCompat.FROM_HTML_MODE_COMPACT. A null body yields the placeholder
		// object instead, and that placeholder is what gets concatenated into quotedMessage.
		Object messageBodyText = messageBody != null ? HtmlCompat.fromHtml(messageBody, 63) : UrlVersionUtils.EMPTY_PLACEHOLDER;
		
		String headerSeparator;
		{
			short key = (short) (SeedStore.seed() ^ 0xffffdc5c);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(ch);
				codes[index] = strategy.fromValue(strategy.toValue(ch) - (key + key + key + index));
				index++;
			}
			headerSeparator = new String(codes, 0, index);
		}
		String headerEnd;
		{
			short key = (short) (KeySource.seed() ^ 0x5dcf);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(ch);
				int value = strategy.toValue(ch);
				short[] table = KeyTable.KEYS;
				codes[index] = strategy.fromValue(value - (table[index % table.length] ^ key + index));
				index++;
			}
			headerEnd = new String(codes, 0, index);
		}
		// The quoted header is a prefix, the sender name, a separator, the recipient name and a
		// closing part. The same text goes into quotedMessage and the header view.
		String previousMessageBodyHeader= TextDecoder.decodeWithKey("",(short)(MaskSource.seed()^0x5ed0))+fromName+headerSeparator+toName+headerEnd;
		quotedMessage = previousMessageBodyHeader+messageBodyText;
		((TextView) findViewById(R.id.txtPreviousMessageBodyHeader)).setText(previousMessageBodyHeader);
		TextView messageBodyTextView = (TextView) findViewById(R.id.txtPreviousMessageBody);
		// With no body, neither the WebView nor the TextView is filled. Bodies that
		// CommonUtilities.isPhoneNumber accepts are wrapped in HTML and shown in the WebView; all
		// others go to the TextView.
		if(messageBody!=null){
		if(CommonUtilities.isPhoneNumber(messageBody)){
			CommonUtilities.configureWebView(messageBodyWebView,null,null,null, false,false);	
			String htmlStart;
			{
				short key = (short) (SaltSource.seed() ^ 0xffffb43c);
				short multiplier = (short) (SaltSource.seed() ^ 0xffffec0a);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(ch);
					codes[index] = strategy.fromValue(strategy.toValue(ch) - (index * multiplier ^ key));
					index++;
				}
				htmlStart = new String(codes, 0, index);
			}
			String html = htmlStart+messageBody+LiteralDecoder.decodeWithKey("",(short)(SeedStore.seed()^0xfffff4cb));
			String mimeType = ResourceStrings.decodeWithKey("",(short)(Entropy.seed()^0xffff886c));
			String encoding;
			{
				short key = (short) (KeySource.seed() ^ 0x5f5e);
				short offset = (short) (KeySource.seed() ^ 0x35c2);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(ch);
					codes[index] = strategy.fromValue(key + index + strategy.toValue(ch) + offset);
					index++;
				}
				encoding = new String(codes, 0, index);
			}
			// A null base URL and a null history URL load the wrapped HTML directly. The TextView
			// is then hidden so only one copy of the body shows.
			messageBodyWebView.loadDataWithBaseURL(null,html,mimeType,
					encoding, null);
			messageBodyWebView.setVisibility(View.VISIBLE);
			messageBodyTextView.setVisibility(View.GONE);
		}else{
			messageBodyWebView.setVisibility(View.GONE);
			messageBodyTextView.setVisibility(View.VISIBLE);
		// LinkMovementMethod makes links in the parsed HTML clickable. It is set before setText so
		// the spans respond to taps.
		messageBodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
		messageBodyTextView.setText(HtmlCompat.fromHtml(messageBody, 63));
		}
		}
		// Focus goes to the reply field with the caret at the start.
		messageBodyEdit = (EditText) findViewById(R.id.txtMessageBody);
		messageBodyEdit.requestFocus();
		messageBodyEdit.setSelection(0);
	}
	
	/**
	 * Event listener of widgets and it does respective tasks
	 * 
	 */
	@Override
	public void onClick(View view) {
		// Branches are tested in order: the recipient row, the two facility clear icons, the two
		// provider clear icons, and then, in the last branch, the pickers, send and any other
		// view.
		int viewId = view.getId();
		
		
		// Opens the recipient picker with the current selection; onActivityResult handles code
		// 1000. Exceptions from refreshPayloads are swallowed so the picker still opens.
		if (viewId == R.id.select_to) {
			Intent toIntent = new Intent(this, SelectToMessageActivity.class);
			toIntent.putExtra(ResourceStrings.decodeWithKey("",(short)(SeedSource.seed()^0xfffff707)), selectedRecipientId);
			try {
				PayloadLoader.refreshPayloads();
			} catch (Exception e) {
			}
			startActivityForResult(toIntent, 1000);
		}else if(viewId==R.id.imgclearfacilityFacilityRouting || viewId==R.id.imgclearfacilityProviderRouting){
			facilityId=null;
			facilityTextView.setText(null);
			facilityClearIcon.setImageDrawable(UiHelper.getResourceDrawable(this,R.drawable.dropdown_notch));
			if(facilityRouting){
				providerId=null;
				providerTextView.setText(null);
				providerClearIcon.setImageDrawable(UiHelper.getResourceDrawable(this,R.drawable.dropdown_notch));
			}
		}else if(viewId==R.id.imgclearproviderFacilityRouting || viewId==R.id.imgclearproviderProviderRouting){
			providerId=null;
			providerTextView.setText(null);
			providerClearIcon.setImageDrawable(UiHelper.getResourceDrawable(this,R.drawable.dropdown_notch));
			if(providerRouting){
				facilityId=null;
				facilityTextView.setText("");
				facilityClearIcon.setImageDrawable(UiHelper.getResourceDrawable(this,R.drawable.dropdown_notch));
			}
		
		}
		else {
			// These keys and defaultId are shared by the facility, provider and send branches.
			// defaultId is both the "no filter" id given to pickers and the id sent when nothing
			// was chosen.
			String providerIdKey;
			{
				short key = (short) (KeySource.seed() ^ 0x31e1);
				short offset = (short) (KeySource.seed() ^ 0x3c95);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(ch);
					codes[index] = strategy.fromValue(key + index + strategy.toValue(ch) + offset);
					index++;
				}
				providerIdKey = new String(codes, 0, index);
			}
			String modeKey = KeyedStrings.decodeWithKeys("",(short)(KeySource.seed()^0x7ec4),(short)(KeySource.seed()^0x5455));
			String defaultId;
			{
				short key = (short) (Prng.seed() ^ 0x1f6a);
				short offset = (short) (Prng.seed() ^ 0x5aae);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(ch);
					codes[index] = strategy.fromValue(strategy.toValue(ch) - (key + index) + offset);
					index++;
				}
				defaultId = new String(codes, 0, index);
			}
			// Under provider routing the facility list needs a provider first. Under facility
			// routing selectId is always defaultId, so the facility list is not filtered by
			// provider. The result comes back as code 1005.
			if(viewId==R.id.selectFacilityFacilityRouting || viewId==R.id.selectFacilityProviderRouting){
				if(!facilityRouting && providerId==null){
					CommonUtilities.showMessage(MessageReplyActivity.this,getString(R.string.please_first_select_provider));
					return;
				}
				String selectId=providerId!=null && !facilityRouting?providerId:defaultId;
				Intent intent = new Intent(MessageReplyActivity.this,FacilitySearchActivity.class);
				intent.putExtra(modeKey,CipherText.decodeWithOffsets("",(short)(SaltSource.seed()^0xffffbf71),(short)(SaltSource.seed()^0xffff93b3)));
				intent.putExtra(providerIdKey, selectId);
				
				String provider=providerTextView.getText().toString();
				intent.putExtra(StringVault.decodeWithKeys("",(short)(SeedStore.seed()^0xfffff912),(short)(SeedStore.seed()^0xfffff085)), provider);
				try {
					PayloadLoader.refreshPayloads();
				} catch (Exception e) {
				}
				startActivityForResult(intent, 1005);
				
			}else{
				// facilityIdKey names both the extra that passes the facility filter to the
				// provider picker and the request parameter sent on reply.
				String facilityIdKey;
				{
					short key = (short) (Prng.seed() ^ 0x5e5e);
					short multiplier = (short) (Prng.seed() ^ 0x1e22);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CodeStrategy strategy = CodeStrategy.forChar(ch);
						int value = strategy.toValue(ch);
						short[] table = KeyTable.KEYS;
						codes[index] = strategy.fromValue(value - (table[index % table.length] ^ index * multiplier + key));
						index++;
					}
					facilityIdKey = new String(codes, 0, index);
				}
				// Mirror of the facility picker: without provider routing a facility must be
				// picked first, and only then is the list filtered by facilityId. The result comes
				// back as code 1004.
				if(viewId==R.id.selectProviderFacilityRouting ||viewId== R.id.selectProviderProviderRouting){
					if(!providerRouting && facilityId==null){
						CommonUtilities.showMessage(MessageReplyActivity.this,getString(R.string.selectfacilitytext));
						return;
					}
					String selectId= facilityId!=null && !providerRouting?facilityId:defaultId;
					Intent intent = new Intent(MessageReplyActivity.this,ProviderSearchActivity.class);
					intent.putExtra(modeKey,LiteralDecoder.decodeWithOffsets("",(short)(SaltSource.seed()^0xffffcad7),(short)(SaltSource.seed()^0xfffff28f)));
					intent.putExtra(facilityIdKey, selectId);
					String facility=facilityTextView.getText().toString();
					String facilityNameKey;
					{
						short key = (short) (Entropy.seed() ^ 0xfffff652);
						short multiplier = (short) (Entropy.seed() ^ 0xffffc514);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CodeStrategy strategy = CodeStrategy.forChar(ch);
							codes[index] = strategy.fromValue((index * multiplier ^ key) + strategy.toValue(ch));
							index++;
						}
						facilityNameKey = new String(codes, 0, index);
					}
					intent.putExtra(facilityNameKey, facility);
					try {
						PayloadLoader.refreshPayloads();
					} catch (Exception e) {
					}
					startActivityForResult(intent, 1004);
					
				}else if (viewId == R.id.right_action) {
					String routingMenuKey;
					{
						short key = (short) (SaltSource.seed() ^ 0xffff8910);
						short offset = (short) (SaltSource.seed() ^ 0xffffb3bc);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CodeStrategy strategy = CodeStrategy.forChar(ch);
							codes[index] = strategy.fromValue(key + index + strategy.toValue(ch) - offset);
							index++;
						}
						routingMenuKey = new String(codes, 0, index);
					}
					// With facility routing the facility is checked before the provider; with
					// provider routing the order is reversed. In both cases the user is told about
					// the first missing choice in routing order.
					if(!settingsMissing  && facilityRouting && MenuVisibility.isMenuVisible(MessageReplyActivity.this,routingMenuKey)){
						if(facilityId==null){
							CommonUtilities.showMessage(MessageReplyActivity.this,getString(R.string.selectfacilitytext));
							return ;
						}
						if(providerId==null){
							CommonUtilities.showMessage(MessageReplyActivity.this,getString(R.string.selectprovidertext));
							return ;
						}
					}
					if(!settingsMissing  && providerRouting && MenuVisibility.isMenuVisible(MessageReplyActivity.this,routingMenuKey)){
						if(providerId==null){
							CommonUtilities.showMessage(MessageReplyActivity.this,getString(R.string.selectprovidertext));
							return ;
						}
						if(facilityId==null){
							CommonUtilities.showMessage(MessageReplyActivity.this,getString(R.string.selectfacilitytext));
							return ;
						}
					}
					String subject = subjectEdit.getText().toString();
					// Emptiness is tested on the trimmed subject, but the untrimmed subject is
					// what gets escaped and sent.
					if (UrlVersionUtils.isEmpty(subject.trim())) {
						subjectEdit.requestFocus();
						CommonUtilities.showMessage(MessageReplyActivity.this,getString(R.string.enter_subject));
						return;
					}
					// Escaping happens before validateInputs, so the length limits below apply to
					// the escaped text, not the raw input.
					subject=CommonUtilities.escapeForJson(subject);
					// The fields themselves are overwritten with defaultId. From here on they are
					// non-null even if validation fails and the user stays on the screen.
					if(facilityId==null){
						facilityId=defaultId;
					}
					if(providerId==null){
						providerId=defaultId;
					}
					String messageBody = CommonUtilities.escapeForJson(messageBodyEdit.getText().toString());
					String quoted= CommonUtilities.escapeForJson(quotedMessage);
					List<DTSCValidationInput> dtscValidationInputs = new ArrayList<DTSCValidationInput>();
					String subjectFieldName;
					{
						short key = (short) (SeedStore.seed() ^ 0xffff8a6c);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CodeStrategy strategy = CodeStrategy.forChar(ch);
							codes[index] = strategy.fromValue((key ^ index) + strategy.toValue(ch));
							index++;
						}
						subjectFieldName = new String(codes, 0, index);
					}
					String subjectKey = LiteralDecoder.decodeWithKeys("",(short)(SaltSource.seed()^0xffffa29c),(short)(SaltSource.seed()^0xffff877b));
					dtscValidationInputs.add(new DTSCValidationInput(subject,70, subjectFieldName,subjectKey));
					String bodyFieldName;
					{
						short key = (short) (MaskSource.seed() ^ 0x7206);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CodeStrategy strategy = CodeStrategy.forChar(ch);
							codes[index] = strategy.fromValue(key + index + strategy.toValue(ch));
							index++;
						}
						bodyFieldName = new String(codes, 0, index);
					}
					String bodyKey;
					{
						short key = (short) (Entropy.seed() ^ 0xffff8d85);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CodeStrategy strategy = CodeStrategy.forChar(ch);
							codes[index] = strategy.fromValue(key + key + key + index + strategy.toValue(ch));
							index++;
						}
						bodyKey = new String(codes, 0, index);
					}
					// The 45000 limit covers the reply and the quoted original together, the same
					// combined string that is sent as the body.
					dtscValidationInputs.add(new DTSCValidationInput(messageBody+quoted,45000, bodyFieldName,bodyKey));
					if (!CommonUtilities.validateInputs(this, dtscValidationInputs)) {
						return;
					}
					// Without a portal user the send does nothing and shows no message. messageId
					// and portalApuId default to -1 when the launching intent lacks them.
					LocalPortalUser portalUser = CommonUtilities.getPortalUser();
					if (portalUser != null) {
						Intent intent = getIntent();
						int messageId = intent.getIntExtra(StringDecoder.decodeWithKeys("",(short)(AppEnvironment.seed()^0x31b9),(short)(AppEnvironment.seed()^0x3b23)), -1);
						int portalApuId = intent.getIntExtra(StringDecoder.decodeWithKey("",(short)(Entropy.seed()^0xffffed1b)), -1);
						String url = portalUser.getPortalUrl()+ Global.getAppServlet();
						RequestData requestData = new RequestData(
								2,
								11,
								url);
						String accessTokenKey;
						{
							short key = (short) (SeedStore.seed() ^ 0xffffe00c);
							int[] codes = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int ch = cursor.next();
								CodeStrategy strategy = CodeStrategy.forChar(ch);
								int value = strategy.toValue(ch);
								short[] table = KeyTable.KEYS;
								codes[index] = strategy.fromValue((table[index % table.length] ^ key + key + index) + value);
								index++;
							}
							accessTokenKey = new String(codes, 0, index);
						}
						requestData.putParam(accessTokenKey, portalUser.getAccessToken());
						requestData.putParam(TextDecoder.decodeWithKey("",(short)(KeySource.seed()^0x794)), TextDecoder.decodeWithMask("",(short)(SaltSource.seed()^0xfffff5d2)));
						int portalUid = portalUser.getPortalUid();
						requestData
								.putIntParam(HiddenStrings.decodeWithMask("",(short)(Entropy.seed()^0xffff8656)), portalUid);
						requestData.putIntParam(CipherText.decodeWithKeys("",(short)(SaltSource.seed()^0xffffcc1c),(short)(SaltSource.seed()^0xffffc883)), messageId);
						String staffIdKey;
						{
							short key = (short) (SeedSource.seed() ^ 0xffffd65e);
							int[] codes = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int ch = cursor.next();
								CodeStrategy strategy = CodeStrategy.forChar(ch);
								codes[index] = strategy.fromValue(strategy.toValue(ch) - (key + key + index));
								index++;
							}
							staffIdKey = new String(codes, 0, index);
						}
						// The message default's staff id is used only when it is non-null,
						// non-empty and not equal to defaultId, ignoring case. Otherwise the
						// recipient's toId is sent.
						if(messageDefault!=null && messageDefault.getStaffId()!=null && !"".equalsIgnoreCase(messageDefault.getStaffId()) && !defaultId.equalsIgnoreCase(messageDefault.getStaffId())){
							requestData.putParam(staffIdKey, messageDefault.getStaffId());
						}else{
							requestData.putParam(staffIdKey, MessageReplyActivity.this.toId);
						}
						String portalApuIdKey;
						{
							short key = (short) (Entropy.seed() ^ 0xffffe513);
							int[] codes = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int ch = cursor.next();
								CodeStrategy strategy = CodeStrategy.forChar(ch);
								codes[index] = strategy.fromValue(key + key + index + strategy.toValue(ch));
								index++;
							}
							portalApuIdKey = new String(codes, 0, index);
						}
						requestData.putIntParam(portalApuIdKey, portalApuId);
						requestData.putParam(subjectKey,subject);
						requestData.putParam(bodyKey,messageBody+quoted);
						requestData.putParam(facilityIdKey, facilityId);
						requestData.putParam(providerIdKey, providerId);
						// The task shows a loading dialog while the request runs. Because this
						// activity is the callback, the outcome arrives in onResult or onMessage.
						new BaseWebServiceTask(MessageReplyActivity.this,this,DialogHelper.createLoadingDialog(this), requestData).execute(String.class);
					}
				}else{
					// Clicks this class does not handle go to the superclass.
					super.onClick(view);
				}
			}
		}
	
	}
	
	/**
	 * Shows the recipient, facility or provider picked in the launched pickers.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Code 1000 is handled whatever the resultCode is, as long as data is present. An id of -1
		// leaves the previous recipient in place, and here toId is read as a string extra, not an
		// int.
		if (requestCode == 1000) {
			if (data != null) {
				selectedRecipientId = data.getIntExtra(StringDecoder.decodeWithKey("",(short)(Entropy.seed()^0xffff855e)), -1);
				if (selectedRecipientId != -1) {
					String toIdKey;
					{
						short key = (short) (Entropy.seed() ^ 0xffffb7e9);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CodeStrategy strategy = CodeStrategy.forChar(ch);
							int value = strategy.toValue(ch);
							short[] table = KeyTable.KEYS;
							codes[index] = strategy.fromValue((table[index % table.length] ^ key + key + index) + value);
							index++;
						}
						toIdKey = new String(codes, 0, index);
					}
					toId=data.getStringExtra(toIdKey);
					selectToView.setText(data.getStringExtra(TextDecoder.decodeWithKey("",(short)(Prng.seed()^0x71d7))));
				}
			}
		}
		// Under facility routing, picking a facility while one is already set clears the provider,
		// since the provider was picked against the old facility.
		if(resultCode==RESULT_OK && requestCode== 1005){
			if(data!=null){
				if(facilityRouting){ 
					if(facilityId!=null){
						providerId=null;
						providerTextView.setText("");
					}
				}
				String facilityIdKey;
				{
					short key = (short) (Entropy.seed() ^ 0xffff870a);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CodeStrategy strategy = CodeStrategy.forChar(ch);
						codes[index] = strategy.fromValue(strategy.toValue(ch) - (key + key + key + index));
						index++;
					}
					facilityIdKey = new String(codes, 0, index);
				}
				facilityId=data.getStringExtra(facilityIdKey);
				String facilityNameKey;
				{
					short key = (short) (Entropy.seed() ^ 0xffffefdd);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CodeStrategy strategy = CodeStrategy.forChar(ch);
						int value = strategy.toValue(ch);
						short[] table = KeyTable.KEYS;
						codes[index] = strategy.fromValue(value - (table[index % table.length] ^ key + index));
						index++;
					}
					facilityNameKey = new String(codes, 0, index);
				}
				facilityTextView.setText(data.getStringExtra(facilityNameKey));
				// The clear icon becomes visible and shows the close drawable, so a later tap on
				// it clears the facility through onClick.
				facilityClearIcon.setVisibility(View.VISIBLE);
				facilityClearIcon.setImageDrawable(UiHelper.getResourceDrawable(MessageReplyActivity.this,R.drawable.mom_close));
			}
		}
		// Under provider routing, picking a provider while one is already set clears the facility.
		// Unlike the facility case, the provider clear icon only gets its drawable here; its
		// visibility is not changed.
		if(resultCode==RESULT_OK && requestCode== 1004){
			if(data!=null){
				if(providerRouting){
					if(providerId!=null){
						facilityId=null;
						facilityTextView.setText("");
					}
				
				}
				String providerIdKey;
				{
					short key = (short) (Prng.seed() ^ 0x644d);
					short multiplier = (short) (Prng.seed() ^ 0x6d9a);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CodeStrategy strategy = CodeStrategy.forChar(ch);
						codes[index] = strategy.fromValue(strategy.toValue(ch) - (index * multiplier ^ key));
						index++;
					}
					providerIdKey = new String(codes, 0, index);
				}
				providerId=data.getStringExtra(providerIdKey);
				providerTextView.setText(data.getStringExtra(LiteralDecoder.decodeWithKey("",(short)(Prng.seed()^0x62a0))));
				providerClearIcon.setImageDrawable(UiHelper.getResourceDrawable(MessageReplyActivity.this,R.drawable.mom_close));
				
			}
		}
	}
	
	/**
	 * Handles the response of the reply request; on success shows a
	 * confirmation and closes this screen.
	 */
	@Override
	public void onResult(Object result) {
		// The response is compared with two fixed strings. On failure it logs and shows the retry
		// message; on success it confirms, returns RESULT_OK to the caller and leaves the screen.
		// Any other response changes nothing.
		final String response = (String) result;
		String failedResponse;
		{
			short key = (short) (MaskSource.seed() ^ 0x40db);
			short multiplier = (short) (MaskSource.seed() ^ 0x1d12);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(ch);
				int value = strategy.toValue(ch);
				short[] table = KeyTable.KEYS;
				codes[index] = strategy.fromValue((table[index % table.length] ^ key + key + index * multiplier) + value);
				index++;
			}
			failedResponse = new String(codes, 0, index);
		}
		if (failedResponse.equals(response)) {
			CrashHandler.logTagged(MessageReplyActivity.TAG, HiddenStrings.decodeWithKey("",(short)(SeedStore.seed()^0xffffb299)));
			CommonUtilities.showMessage(MessageReplyActivity.this,getString(R.string.failed_to_send_message_please_try_after));
		} else if(KeyedStrings.decodeWithKey("",(short)(KeySource.seed()^0x2650)).equals(response)){
			CommonUtilities.showMessage(MessageReplyActivity.this,StringDecoder.decodeWithKeys("",(short)(SeedSource.seed()^0xffff8731),(short)(SeedSource.seed()^0xffffcbf2)));
			setResult(RESULT_OK);
			onBackPressed();
		}
	}

	/**
	 * Gets called when sending the message to the server fails.
	 */
	@Override
	public void onMessage(String message) {
		// Every transport failure shows the same retry text; the message argument is not shown.
		CommonUtilities.showMessage(MessageReplyActivity.this,
				getString(R.string.failed_to_send_message_please_try_after));
	}

	@Override
	public void onDestroy() {
		// The body WebView and the messageDetails id go to CommonUtilities.loadWebPage before the
		// superclass teardown runs.
		CommonUtilities.loadWebPage(this, R.id.messageDetails, messageBodyWebView);
		super.onDestroy();
	}

}
