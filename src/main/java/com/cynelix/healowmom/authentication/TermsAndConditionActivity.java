/*
 * Shows the terms of use in a WebView and, when the launching intent carries the updated-terms
 * flag, offers agree and decline texts whose choice is posted to the server. The lifecycle, click,
 * back and submit methods all forward to handleCall, which picks a branch from the remainder of
 * its code. The remainder is taken modulo a value built from Entropy. The web chrome client gets a
 * ButtonsEnabler, which reaches the two agree texts through the static lookup. The posting task
 * reports to the shared callback, which reads the declined flag. That flag must therefore be set
 * before the submission starts.
 */
package com.cynelix.healowmom.authentication;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.VersionUpdateActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.DialogHelper;
import unnamed.Prefs;
import unnamed.ProgressWebChromeClient;
import unnamed.RequestData;
import unnamed.SecureWebViewClient;
import unnamed.SessionManager;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.XorShiftRandom;

/**
 * Activity showing the terms of use.
 */
@SuppressLint("SetJavaScriptEnabled")
public class TermsAndConditionActivity extends CustomNewTitleActivity {

    /**
     * Bound to txtIAgreeToTerms in onCreate and shown only when termsUpdated is false.
     * ButtonsEnabler makes it opaque and clickable through getAgreeToTermsText.
     */
    public TextView agreeToTermsText;

    /**
     * Bound to txtIAgree, which gets this activity as click listener only in updated-terms mode.
     */
    public TextView agreeText;

    /**
     * Loads the terms page in onCreate. On destroy it is passed to CommonUtilities.loadWebPage
     * before being set to null, so that order must stay.
     */
    public WebView webView;

    /**
     * Created in onCreate and shared with the web chrome client. It is dismissed on pause if
     * showing and released on destroy.
     */
    public Dialog progressDialog;

    /**
     * Read from a boolean intent extra, defaulting to false. While true, the back branch skips
     * super.onBackPressed, so back presses do nothing.
     */
    public boolean termsUpdated = false;

    /**
     * Set true only in the decline path, just before submitting. The callback then asks for
     * permissions instead of navigating or showing an error.
     */
    public boolean declined = false;

    // Numbered entry points used by the lifecycle, click and submit methods below
    private Object handleCall(int code,Object... args){int op = code % (0x5eca1f1a ^ Entropy.value());switch(op){case 1:{View v=(View)args[0];{Intent resultIntent = new Intent();resultIntent.putExtra(AppUtils.decodeTextAlt("",(short)(BitHash.getKey() ^ 0xffff9b00)), true);setResult(100, resultIntent);finish();return null;}}case 2:{Context context=(Context)args[0];Dialog progressDialog=(Dialog)args[1];Callback5 callback=(Callback5)args[2];int patienUId=(Integer)args[3];int isAgreed=(Integer)args[4];{int method = 2;StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl()).append(SignatureUtil.decodeWithShift("",(short)(BitHash.getKey() ^ 0xffff8b4c))).append(patienUId);short suffixKey = (short)(Prng.getSeed() ^ 0xffffcb97);int[] suffixPoints = new int["".length()];CharCursor suffixCursor = new CharCursor("");int suffixCount = 0;while (suffixCursor.hasNext()) {int codePoint = suffixCursor.next();CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);suffixPoints[suffixCount] = strategy.encode(strategy.decode(codePoint) - (suffixKey ^ suffixCount));suffixCount++;}String serviceUrl = urlBuilder.append(new String(suffixPoints, 0, suffixCount)).toString();RequestData request = new RequestData(method, 11, serviceUrl);request.putIntParam(ByteHelper.decodeKey("",(short)(SeedStore.nextInt() ^ 0x7dea)), isAgreed);new BaseWebServiceTask(context, callback, progressDialog, request).execute(HttpPostResponse.class);return null;}}case 6:{if (!termsUpdated) {{super.onBackPressed();return null;}}return null;}case 7:{Bundle savedInstanceState=(Bundle)args[0];{super.onCreate(savedInstanceState);try {setContentView(R.layout.is_terms_conditions);agreeToTermsText = (TextView) findViewById(R.id.txtIAgreeToTerms);agreeText = (TextView) findViewById(R.id.txtIAgree);Intent intent = getIntent();short first = (short)(BitHash.getKey() ^ 0xfffff96a);short step = (short)(BitHash.getKey() ^ 0xffffeaa7);int[] keyPoints = new int["".length()];CharCursor keyCursor = new CharCursor("");int keyCount = 0;while (keyCursor.hasNext()) {int codePoint = keyCursor.next();CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);int decoded = strategy.decode(codePoint);short[] keys = KeyTable.KEYS;keyPoints[keyCount] = strategy.encode((keys[keyCount % keys.length] ^ first + first + keyCount * step) + decoded);keyCount++;}String extraKey = new String(keyPoints, 0, keyCount);termsUpdated = intent.getBooleanExtra(extraKey, false);if (termsUpdated) {{setTitle(R.string.term_of_use_updated);findViewById(R.id.linAgree).setVisibility(View.VISIBLE);findViewById(R.id.txtIAgreeToTerms).setVisibility(View.GONE);findViewById(R.id.txtIAgree).setOnClickListener(this);findViewById(R.id.txtDecline).setOnClickListener(this);}} else {{setTitle(R.string.terms_of_use);findViewById(R.id.linAgree).setVisibility(View.GONE);findViewById(R.id.txtIAgreeToTerms).setVisibility(View.VISIBLE);hideLeftActionText();}}setBackEnabled(false);webView = (WebView) findViewById(R.id.webView);ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar_web);progressDialog = DialogHelper.createLoadingDialog(this);short tagKey = (short)(Prng.getSeed() ^ 0xffffb8cd);int[] tagPoints = new int["".length()];CharCursor tagCursor = new CharCursor("");int tagCount = 0;while (tagCursor.hasNext()) {int codePoint = tagCursor.next();CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);tagPoints[tagCount] = strategy.encode(tagKey + tagCount + strategy.decode(codePoint));tagCount++;}webView.setTag(new String(tagPoints, 0, tagCount));webView.setWebChromeClient(new ProgressWebChromeClient(progressBar,progressDialog,new ButtonsEnabler(this)));CommonUtilities.configureWebView(webView, new SecureWebViewClient(TermsAndConditionActivity.this, progressBar, webView),progressBar, this, true, false);StringBuilder termsUrlBuilder = new StringBuilder().append(Global.getHealowServerUrl());short pathKey = (short)(SeedStore.nextInt() ^ 0xc97);int[] pathPoints = new int["".length()];CharCursor pathCursor = new CharCursor("");int pathCount = 0;while (pathCursor.hasNext()) {int codePoint = pathCursor.next();CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);pathPoints[pathCount] = strategy.encode(pathKey + pathKey + pathKey + pathCount + strategy.decode(codePoint));pathCount++;}String termsUrl = termsUrlBuilder.append(new String(pathPoints, 0, pathCount)).toString();webView.loadUrl(termsUrl, CommonUtilities.getQueryParams());} catch (Exception ex) {CommonUtilities.logException(ex, true, SignatureUtil.decodeKeyed("",(short)(XorShiftRandom.nextInt() ^ 0xffffa562),(short)(XorShiftRandom.nextInt() ^ 0xffff876e)), SignatureUtil.decodeString("",(short)(PcgRandom.getSeed() ^ 0x7b94)));}return null;}}case 8:{{CommonUtilities.loadWebPage(this, R.id.root, webView);webView = null;CommonUtilities.dismissDialog(progressDialog);progressDialog = null;super.onDestroy();return null;}}case 9:{{super.onPause();try {if (progressDialog != null && progressDialog.isShowing()) {{progressDialog.dismiss();}}} catch (Exception e) {}return null;}}case 1604:{View v=(View)args[0];{SessionManager session = SessionManager.getInstance();LocalHealowUser localHealowUser = session.getUser();switch (v.getId()) {case R.id.txtDecline:if (localHealowUser != null) {declined = true;submitAgreement(this, DialogHelper.createLoadingDialog(this), callback, localHealowUser.getHealowUid(), 0);}CommonUtilities.requestPermissions(this);break;case R.id.txtIAgree:if (localHealowUser != null) {submitAgreement(this, DialogHelper.createLoadingDialog(this), callback, localHealowUser.getHealowUid(), 1);}break;default:super.onClick(v);break;}return null;}}default:return super.dispatch(op, args);}}

    // Numbered access to the agree texts for the web chrome client callback
    public static Object lookupTextView(int code, Object... args) {
        TextView text;
        // A remainder of 4 gives agreeToTermsText and 5 gives agreeText; any other remainder
        // returns null. args[0] must be a TermsAndConditionActivity, or the cast throws.
        switch (code % (0x5eca1f1a ^ Entropy.value())) {
            case 4:
                text = ((TermsAndConditionActivity) args[0]).agreeToTermsText;
                break;
            case 5:
                text = ((TermsAndConditionActivity) args[0]).agreeText;
                break;
            default:
                return null;
        }
        return text;
    }

    /**
     * Passes a fixed code and casts the result, so this returns null whenever the remainder
     * matches neither case.
     */
    public static TextView getAgreeToTermsText(TermsAndConditionActivity activity) {
        return (TextView) lookupTextView(108150, activity);
    }

    /**
     * Same as above but for the plain agree text.
     */
    public static TextView getAgreeText(TermsAndConditionActivity activity) {
        return (TextView) lookupTextView(126959, activity);
    }

    /**
     * handleCall has a View branch that puts a true boolean extra into a result intent, sets
     * result code 100 and finishes.
     */
    public void acceptTerms(View view) {handleCall(32915,view);};
	/**
	 * The back branch calls super.onBackPressed only when termsUpdated is false.
	 */
	@Override
	public void onBackPressed() {handleCall(145768);}
	/**
	 * The click branch reads the session user. Decline submits 0 when a user exists, then requests
	 * permissions even with no user. Agree submits 1 only when a user exists. Other ids go to
	 * super.onClick. Each submission gets a new loading dialog.
	 */
	@Override
	public void onClick(View v) {handleCall(180280,v);}
	/**
	 * The create branch inflates the layout, sets termsUpdated from the intent and switches
	 * between the agree row and the plain text. It then wires the chrome and web clients and loads
	 * the server URL plus a decoded path, with CommonUtilities.getQueryParams. Any exception is
	 * logged rather than thrown, leaving the screen partly set up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {handleCall(221001,savedInstanceState);}

	/**
	 * The destroy branch hands off the WebView, dismisses and clears the dialog, and calls
	 * super.onDestroy last.
	 */
	@Override
	public void onDestroy() {handleCall(230406);}

	/**
	 * The pause branch calls super first, then dismisses a showing dialog; errors from dismiss are
	 * swallowed.
	 */
	@Override
	public void onPause() {handleCall(202195);}

	/**
	 * handleCall passes remainders without their own branch to super.dispatch as the remainder,
	 * not the original code.
	 */
	@Override
	public Object dispatch(int code, Object... args) {return handleCall(code, args);}

	/**
	 * Update the Terms and Conditions
	 * 
	 * @param isAgreed
	 *            1 if agreed and 0 if declined
	 */
	public void submitAgreement(final Context context, final Dialog progressDialog, final Callback5 callback, final int patienUId, int isAgreed) {handleCall(75234,context,progressDialog,callback,patienUId,isAgreed);}


    /**
     * Receives the outcome of submitAgreement from BaseWebServiceTask. onResult handles a parsed
     * response and onMessage handles a failure message.
     */
    public Callback5 callback = new Callback5() {
		
		@Override
		public void onResult(Object result) {
			// The cast relies on the task having been run with HttpPostResponse.class.
			HttpPostResponse response = (HttpPostResponse) result;
            String status = response.getStatus();
            // Each code point is decoded, shifted by offset plus its position minus shift, and
            // re-encoded. With offset minus shift equal to 2, decoded values 10 and 20 at
            // positions 0 and 1 become 12 and 23.
            short offset = (short) (BitHash.getKey() ^ 0xffff8bab);
            short shift = (short) (BitHash.getKey() ^ 0xffff9eb0);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                codePoints[count] = strategy.encode(offset + count + strategy.decode(codePoint) - shift);
                count++;
            }
            String expectedStatus = new String(codePoints, 0, count);
            // The comparison ignores case, and a null status never matches.
            if (expectedStatus.equalsIgnoreCase(status)) {
				// After a decline, success only triggers the permission request; no screen is
				// opened.
				if (declined) {
					CommonUtilities.requestPermissions(TermsAndConditionActivity.this);
					return;
				}
                // A true preference routes to VersionUpdateActivity and finishes this screen,
                // ignoring any payload refresh failure. Otherwise PatientActivity starts and this
                // activity stays on the stack.
                boolean isVersionUpdated = Prefs.getDefault().getBoolean(AppUtils.decodeTextAlt("", (short) (XorShiftRandom.nextInt() ^ 0xfffffa98)), false);
                if (isVersionUpdated) {
                        Intent intent = new Intent(TermsAndConditionActivity.this, VersionUpdateActivity.class);
					try {
						PayloadLoader.refreshPayloads();
					} catch (Exception e) {
					}
					startActivity(intent);
					finish();
				} else {
                    Intent intent = new Intent(TermsAndConditionActivity.this, PatientActivity.class);
					CommonUtilities.startIntentSafely(TermsAndConditionActivity.this, intent);
				}
			} else {
				// A failed decline is handled like a successful one, so the user always moves on
				// to permissions.
				if (declined) {
					CommonUtilities.requestPermissions(TermsAndConditionActivity.this);
					return;
				}
                // Only a failed agree shows the could-not-update message.
                Dialog alertDialog = DialogHelper.createSimpleMessage(TermsAndConditionActivity.this.getString(R.string.could_not_update_terms), TermsAndConditionActivity.this);
                CommonUtilities.showDialogSafely(TermsAndConditionActivity.this, alertDialog);
			}
		}
		
		@Override
		public void onMessage(String message) {
			// The fallback text is chosen before the declined check, so it is unused after a
			// decline.
			if (message == null) {
				message = TermsAndConditionActivity.this.getString(R.string.could_not_update_terms);
			}
			if (declined) {
				CommonUtilities.requestPermissions(TermsAndConditionActivity.this);
				return;
			}
			Dialog alertDialog = DialogHelper.createSimpleMessage(message, TermsAndConditionActivity.this);
            CommonUtilities.showDialogSafely(TermsAndConditionActivity.this, alertDialog);
		}

		// Routes a numbered call to the matching callback method
		@Override
		public Object dispatch(int code, Object... args) {
			// A remainder of 223 passes args[0] to onMessage as a String, and 560 passes it to
			// onResult. Other remainders do nothing, and null is always returned.
			switch (code % (0x5eca1f1a ^ Entropy.value())) {
				case 223:
					onMessage((String) args[0]);
					break;
				case 560:
					onResult(args[0]);
					break;
				default:
					return null;
			}
			return null;
		}
	};
}
