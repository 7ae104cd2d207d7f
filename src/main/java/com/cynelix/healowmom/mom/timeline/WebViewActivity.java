/*
 * Shows an education card screen built around a WebView. onCreate reads the title, card id and
 * card type from the launching intent. If the intent carries the URL extra, that page is loaded
 * directly; otherwise fetchEducationCard builds a server URL from the session user's uid, cardId
 * and cardType and runs a BaseWebServiceTask. The task reports back through callback: onResult
 * fills the title, banner and HTML body, and onMessage shows a message dialog. cardId, cardType
 * and healowUid are set in onCreate and only read later, so fetchEducationCard depends on onCreate
 * having run first.
 */
package com.cynelix.healowmom.mom.timeline;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.pojo.timeline.EducationData;
import com.cynelix.healowmom.mom.pojo.timeline.TimelineEducationCardResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeySeed;
import integrity.KeyTable;
import integrity.MaskSeed;
import integrity.PairDecoder;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.ShortDecoder;
import integrity.StringCipher;
import integrity.TextDecoder;

import unnamed.ApiEndpoints;
import unnamed.BaseWebServiceTask;
import unnamed.BrowserWebViewClient;
import unnamed.Callback5;
import unnamed.DialogHelper;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.StringUtils;

public class WebViewActivity  extends BaseActivity  {



	/**
	 * Banner shown above the HTML; it gets a bitmap only when the card carries non-empty image
	 * data that decodes.
	 */
	public ImageView bannerView;

	public WebView htmlView;
	/**
	 * Last description received in onResult, kept in a field after it is loaded into htmlView.
	 */
	public String htmlBody;

	/**
	 * Both default to 0 when the intent lacks the extra, and both are concatenated into the
	 * request URL as decimal text.
	 */
	public int cardId, cardType;
	/**
	 * Loading dialog created lazily by fetchEducationCard and handed to the web task; a repeat
	 * fetch reuses the same instance.
	 */
	public Dialog dialog;
	/**
	 * Read from the session in onCreate; if the session has no user this chain throws, and the
	 * catch at the end of onCreate only logs it, leaving the screen empty.
	 */
	public long healowUid;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// key of the intent extra whose value is loaded directly into the web view
		short urlKeySeed = (short) (MaskSeed.value() ^ 0xd80);
		short urlKeyStep = (short) (MaskSeed.value() ^ 0x66f2);
		int[] urlKeyChars = new int["".length()];
		CharCursor urlKeyCursor = new CharCursor("");
		int urlKeyLength = 0;
		while (urlKeyCursor.hasNext()) {
			int codePoint = urlKeyCursor.next();
			CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
			int offset = strategy.toOffset(codePoint);
			short[] keys = KeyTable.TABLE;
			urlKeyChars[urlKeyLength] = strategy.fromOffset(offset - (keys[urlKeyLength % keys.length] ^ urlKeyLength * urlKeyStep + urlKeySeed));
			urlKeyLength++;
		}
		String urlExtraKey = new String(urlKeyChars, 0, urlKeyLength);
		// The key is computed before super.onCreate, but it touches no activity state, so the
		// order does not matter.
		super.onCreate(savedInstanceState);
		// Layout inflation, view lookup and intent reads share one try; any failure is only logged
		// and the activity stays open.
		try{
			setContentView(R.layout.mom_template_web_view);
			bannerView = (ImageView) findViewById(R.id.ivBanner);
			htmlView =(WebView)findViewById(R.id.wvHtml);
			healowUid =	SessionManager.getInstance().getUser().getHealowUid();
			Intent intent = getIntent();
			titleBar.setTitle(intent.getStringExtra(PairDecoder.decode("", (short) (BitHash.value() ^ 0xffffd4b1), (short) (BitHash.value() ^ 0xffffbd34))));
			titleBar.hideRightAction1();
			cardId = intent.getIntExtra(ShortDecoder.decode("", (short) (SeedStore.value() ^ 0x5cf4)), 0);
			cardType = intent.getIntExtra(StringCipher.reveal("", (short) (SeedStore.value() ^ 0x7671), (short) (SeedStore.value() ^ 0x6e74)), 0);
			// With the URL extra present, no fetch runs, so callback never fires, the title keeps
			// the intent value and llEducationcardDetail keeps its layout visibility.
			if(intent.hasExtra(urlExtraKey)){
				BrowserWebViewClient webClient = new BrowserWebViewClient(this, null, htmlView , true);
				CommonUtilities.configureWebView(htmlView, webClient, null, this, true, false);
				htmlView.loadUrl(intent.getStringExtra(urlExtraKey));
			}else{
				fetchEducationCard();
			}


		}catch(Exception ex){
			// The tag is built by adding tagShift plus the position to each code point offset, so
			// position 3 adds tagShift + 3. The message below adds 3 * messageShift plus the
			// position instead.
			short tagShift = (short) (Entropy.value() ^ 0x7a05);
			int[] tagChars = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagLength = 0;
			while (tagCursor.hasNext()) {
				int codePoint = tagCursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
				tagChars[tagLength] = strategy.fromOffset(tagShift + tagLength + strategy.toOffset(codePoint));
				tagLength++;
			}
			String logTag = new String(tagChars, 0, tagLength);
			short messageShift = (short) (Entropy.value() ^ 0x28fd);
			int[] messageChars = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int codePoint = messageCursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
				messageChars[messageLength] = strategy.fromOffset(messageShift + messageShift + messageShift + messageLength + strategy.toOffset(codePoint));
				messageLength++;
			}
			CommonUtilities.logException(ex, true, logTag, new String(messageChars, 0, messageLength));

		}
	}



	/**
	 * Builds the card URL from the fields set in onCreate, attaches one header and starts the
	 * request asynchronously. The result arrives later in callback, not as a return value.
	 */
	public final void fetchEducationCard(){
		try{
			short uidSuffixShift = (short) (Prng.value() ^ 0xffffa6e1);
			int[] uidSuffixChars = new int["".length()];
			CharCursor uidSuffixCursor = new CharCursor("");
			int uidSuffixLength = 0;
			while (uidSuffixCursor.hasNext()) {
				int codePoint = uidSuffixCursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
				// Subtracts three times the shift plus the position; position 1 subtracts 3 *
				// uidSuffixShift + 1.
				uidSuffixChars[uidSuffixLength] = strategy.fromOffset(strategy.toOffset(codePoint) - (uidSuffixShift + uidSuffixShift + uidSuffixShift + uidSuffixLength));
				uidSuffixLength++;
			}
			String uidSuffix = new String(uidSuffixChars, 0, uidSuffixLength);

			short cardIdPrefixShift = (short) (Prng.value() ^ 0xffffc77f);
			int[] cardIdPrefixChars = new int["".length()];
			CharCursor cardIdPrefixCursor = new CharCursor("");
			int cardIdPrefixLength = 0;
			while (cardIdPrefixCursor.hasNext()) {
				int codePoint = cardIdPrefixCursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
				int offset = strategy.toOffset(codePoint);
				short[] keys = KeyTable.TABLE;
				// Same table scheme as the key in onCreate, but the XOR operand is
				// cardIdPrefixShift + position with no step factor.
				cardIdPrefixChars[cardIdPrefixLength] = strategy.fromOffset(offset - (keys[cardIdPrefixLength % keys.length] ^ cardIdPrefixShift + cardIdPrefixLength));
				cardIdPrefixLength++;
			}
			String cardIdPrefix = new String(cardIdPrefixChars, 0, cardIdPrefixLength);

			short cardTypePrefixSeed = (short) (KeySeed.value() ^ 0xffffa603);
			short cardTypePrefixStep = (short) (KeySeed.value() ^ 0xffffea68);
			int[] cardTypePrefixChars = new int["".length()];
			CharCursor cardTypePrefixCursor = new CharCursor("");
			int cardTypePrefixLength = 0;
			while (cardTypePrefixCursor.hasNext()) {
				int codePoint = cardTypePrefixCursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
				// Multiplication binds before ^, so position 0 subtracts exactly
				// cardTypePrefixSeed (0 * step = 0, and 0 ^ seed = seed).
				cardTypePrefixChars[cardTypePrefixLength] = strategy.fromOffset(strategy.toOffset(codePoint) - (cardTypePrefixLength * cardTypePrefixStep ^ cardTypePrefixSeed));
				cardTypePrefixLength++;
			}
			String cardTypePrefix = new String(cardTypePrefixChars, 0, cardTypePrefixLength);

			String urlSuffix = StringCipher.decode("", (short) (Prng.value() ^ 0xffffb5fa));

			// Segments are joined in a fixed order. With healowUid 42, cardId 7 and cardType 2,
			// the URL reads healowServerUrl, "42", uidSuffix, cardIdPrefix, "7", cardTypePrefix,
			// "2", urlSuffix.
			String constUrl = ApiEndpoints.healowServerUrl + healowUid + uidSuffix + cardIdPrefix + cardId + cardTypePrefix + cardType + urlSuffix;

			// The null check means only the first fetch creates a dialog; onDestroy clears it
			// again.
			if (dialog == null) {
				dialog = DialogHelper.createLoadingDialog(this);

			}
			RequestData requestData = new RequestData(1, 11, constUrl);

			short headerNameShift = (short) (SeedSource.value() ^ 0x7cab);
			int[] headerNameChars = new int["".length()];
			CharCursor headerNameCursor = new CharCursor("");
			int headerNameLength = 0;
			while (headerNameCursor.hasNext()) {
				int codePoint = headerNameCursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
				// Adds twice the shift plus the position to each offset.
				headerNameChars[headerNameLength] = strategy.fromOffset(headerNameShift + headerNameShift + headerNameLength + strategy.toOffset(codePoint));
				headerNameLength++;
			}
			String headerName = new String(headerNameChars, 0, headerNameLength);
			String headerValue = StringCipher.decode("", (short) (Prng.value() ^ 0xffffbd44), (short) (Prng.value() ^ 0xffff8402));

			// The header must be on requestData before the task is built, because the task
			// receives the same object.
			requestData.putHeader(headerName, headerValue);
			BaseWebServiceTask mBaseTask = new BaseWebServiceTask(this, callback, dialog, requestData);
			// The response class given here is what onResult casts its argument to.
			mBaseTask.execute(TimelineEducationCardResponse.class);

		}catch (Exception ex){
			short tagSeed = (short) (KeySeed.value() ^ 0xffffe2c1);
			short tagStep = (short) (KeySeed.value() ^ 0xffffac19);
			int[] tagChars = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagLength = 0;
			while (tagCursor.hasNext()) {
				int codePoint = tagCursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
				// As above, position 0 adds tagSeed unchanged, since 0 * tagStep is 0.
				tagChars[tagLength] = strategy.fromOffset((tagLength * tagStep ^ tagSeed) + strategy.toOffset(codePoint));
				tagLength++;
			}
			CommonUtilities.logException(ex, true, new String(tagChars, 0, tagLength), TextDecoder.decode("", (short) (BitHash.value() ^ 0xffffda38), (short) (BitHash.value() ^ 0xffffceb9)));
		}
	}

	/**
	 * Receives the outcome of the web task started in fetchEducationCard; dispatch ignores its
	 * code and arguments and returns null.
	 */
	public Callback5 callback  = new Callback5() {
	    @Override
	    public Object dispatch(int code, Object... args) {
	        return null;
	    }

		@SuppressLint("SetJavaScriptEnabled") @Override public void onResult(Object data) {
			try{
				// A result of another type throws ClassCastException here, which the catch below
				// logs.
				TimelineEducationCardResponse educationCardResponse = (TimelineEducationCardResponse) data;
				String status = educationCardResponse.getStatus();
				short successSeed = (short) (SeedStore.value() ^ 0x5981);
				short successStep = (short) (SeedStore.value() ^ 0x434b);
				int[] successChars = new int["".length()];
				CharCursor successCursor = new CharCursor("");
				int successLength = 0;
				while (successCursor.hasNext()) {
					int codePoint = successCursor.next();
					CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
					successChars[successLength] = strategy.fromOffset(successSeed + successLength + strategy.toOffset(codePoint) + successStep);
					successLength++;
				}
				String successStatus = new String(successChars, 0, successLength);
				// The status match ignores case; a null status throws and is logged. A
				// non-matching status or missing data leaves the screen unchanged, with no message
				// shown.
				if(status.equalsIgnoreCase(successStatus)   && educationCardResponse.getResponse().getData() != null){
					EducationData educationCardData = educationCardResponse.getResponse().getData();
					String bannerImageUrl = null;
					// Only the Base64 text is kept here; it is read again from the card when the
					// bitmap is decoded below.
					if(educationCardData.getImage_details() != null)
						bannerImageUrl = educationCardData.getImage_details().getBase64_data();
					// An empty or missing heading keeps the title taken from the intent.
					if(StringUtils.isNotEmpty(educationCardData.getDetail_heading())){
						titleBar.setTitle(educationCardData.getDetail_heading());
					}

					if ((bannerImageUrl != null) && StringUtils.isNotEmpty(bannerImageUrl)){
						final Bitmap image = CommonUtilities.loadBitmap(educationCardData.getImage_details().getBase64_data());
						// A null bitmap leaves the banner without an image instead of failing.
						if (image != null) {
							bannerView.setImageBitmap(image);
							bannerView.setAdjustViewBounds(true);
						}
					}

					htmlBody = educationCardData.getDetail_description();
					if(htmlBody != null && StringUtils.isNotEmpty(htmlBody)){
						// JavaScript is switched on only when there is a body to render.
						htmlView.getSettings().setJavaScriptEnabled(true);
						short mimeSeed = (short) (SeedSource.value() ^ 0x360b);
						short mimeStep = (short) (SeedSource.value() ^ 0x6744);
						int[] mimeChars = new int["".length()];
						CharCursor mimeCursor = new CharCursor("");
						int mimeLength = 0;
						while (mimeCursor.hasNext()) {
							int codePoint = mimeCursor.next();
							CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
							mimeChars[mimeLength] = strategy.fromOffset((mimeLength * mimeStep ^ mimeSeed) + strategy.toOffset(codePoint));
							mimeLength++;
						}
						String mimeType = new String(mimeChars, 0, mimeLength);
						String encoding = TextDecoder.decode("", (short) (MaskSeed.value() ^ 0x745d), (short) (MaskSeed.value() ^ 0x1a90));
						// Empty strings are passed for both the base URL and the history URL.
						htmlView.loadDataWithBaseURL("", htmlBody, mimeType, encoding, "");
					}
					// The detail container is shown whenever the status matches and data exists,
					// even if the body or banner was empty.
					findViewById(R.id.llEducationcardDetail).setVisibility(View.VISIBLE);
				}

			}catch(Exception ex){
				short tagSeed = (short) (Prng.value() ^ 0xffff8fef);
				short tagStep = (short) (Prng.value() ^ 0xffffae0d);
				int[] tagChars = new int["".length()];
				CharCursor tagCursor = new CharCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int codePoint = tagCursor.next();
					CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
					int offset = strategy.toOffset(codePoint);
					short[] keys = KeyTable.TABLE;
					tagChars[tagLength] = strategy.fromOffset(offset - (keys[tagLength % keys.length] ^ tagLength * tagStep + tagSeed));
					tagLength++;
				}
				CommonUtilities.logException(ex, true, new String(tagChars, 0, tagLength), PairDecoder.decode("", (short) (Prng.value() ^ 0xffff96ad), (short) (Prng.value() ^ 0xffffc8ee)));
			}
		}
		@Override public void onMessage(String message) {


			try {
				// A null message falls back to the string resource, so the dialog always has text.
				if(message==null) {
					message = WebViewActivity.this.getString(R.string.failed_to_get_timeline_detail_data);
				}
				// This local dialog shadows the dialog field, so the loading dialog reference is
				// left unchanged.
				Dialog  dialog = DialogHelper.createSimpleMessage(message, WebViewActivity.this);
				// The owner activity is set before show so the dialog is tied to this activity.
				dialog.setOwnerActivity(WebViewActivity.this);
				dialog.show();
			} catch (Exception e) {
				short prefixShift = (short) (Entropy.value() ^ 0x3e31);
				int[] prefixChars = new int["".length()];
				CharCursor prefixCursor = new CharCursor("");
				int prefixLength = 0;
				while (prefixCursor.hasNext()) {
					int codePoint = prefixCursor.next();
					CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
					// Subtracts twice the shift plus the position. The exception text is appended
					// after the loop, and string concatenation writes "null" when getMessage
					// returns null.
					prefixChars[prefixLength] = strategy.fromOffset(strategy.toOffset(codePoint) - (prefixShift + prefixShift + prefixLength));
					prefixLength++;
				}
				String logMessage = new String(prefixChars, 0, prefixLength) + e.getMessage();
				short tagShift = (short) (SeedSource.value() ^ 0x43f9);
				int[] tagChars = new int["".length()];
				CharCursor tagCursor = new CharCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int codePoint = tagCursor.next();
					CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
					tagChars[tagLength] = strategy.fromOffset(tagShift + tagShift + tagLength + strategy.toOffset(codePoint));
					tagLength++;
				}
				// Unlike the other log calls in this class, this one passes false as the second
				// argument.
				CommonUtilities.logException(e, false, new String(tagChars, 0, tagLength), logMessage);
			}

		}
	};








	/**
	 * Views and the dialog are released before super.onDestroy; a result that arrives afterwards
	 * meets null views and ends in onResult's catch.
	 */
	@Override
	public void onDestroy() {
		bannerView = null;
		htmlView = null;
		dialog = null;
		super.onDestroy();

	}
}
