/*
 * Base Activity whose lifecycle overrides each pass an integer code to one private dispatcher,
 * which picks a case by the remainder of that code. The cases force a US locale, log a decoded
 * prefix with the concrete class name, mark the window FLAG_SECURE, and tell HealowApplication
 * about this screen: pending name on create, root activity on resume, session cleared on back, and
 * idle timer restarted on interaction. The public dispatch method exposes the same dispatcher
 * through the Flusher interface.
 */
package com.cynelix.healowmom.utilities.superactivities;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Locale;

import unnamed.Flusher;
import unnamed.CrashHandler;

import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SignatureUtil;

public abstract class DefaultActivity extends Activity implements Flusher {
	public boolean isHmTimeoutDisabled = true;

	private Object dispatchLifecycle(int method, Object... args) {
		// The case is the remainder of method divided by 0x5eca1f1a XORed with Entropy.lazyHash(),
		// so a wrapper's code selects a case only through that value; a remainder with no matching
		// case returns null and does nothing.
		switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
		case 23:
				Context context = (Context)args[0];
				// On Android N and later the locale is applied here by wrapping the base context;
				// older versions get it through setAppLocale in the create case instead, so both
				// branches are needed for Locale.US on every version.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					super.attachBaseContext(CommonUtilities.wrapLocaleContext(context, Locale.US));
				} else {
					super.attachBaseContext(context);
				}
			break;
		case 24:
				// The decoded prefix and class name are logged before the framework handles back,
				// and the application session is cleared after that call returns.
				CrashHandler.logMessage(AppEnvironment.decodeString("", (short)(Prng.getSeed() ^ 0xffff97f5)) + getClass().getName());
				super.onBackPressed();
				((HealowApplication) getApplication()).clearSession();
			break;
		case 25:
			{
				Bundle savedInstanceState = (Bundle)args[0];
				// Both shorts come from Prng.getSeed() XORed with constants; each code point then
				// has key plus its index, and then shift, subtracted in the CodeStrategy's decoded
				// space before being encoded again.
				short key = (short)(Prng.getSeed() ^ 0xffff8e82);
				short shift = (short)(Prng.getSeed() ^ 0xffffa207);
				// decode the obfuscated message text
				int[] chars = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CodeStrategy strategy = CodeStrategy.strategyFor(ch);
					chars[count] = strategy.encode(strategy.decode(ch) - (key + count) - shift);
					count++;
				}
				CrashHandler.logMessage(new StringBuilder().append(new String(chars, 0, count)).append(getClass().getName()).toString());
				// FLAG_SECURE is set before super.onCreate, so the window is secure before any
				// content exists; Android then blocks screenshots and display on non-secure
				// outputs.
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
                    CommonUtilities.setAppLocale(this, Locale.US);
                }
				// Only after the framework's onCreate is the subclass's class name handed to the
				// application as the pending name.
				super.onCreate(savedInstanceState);
		        ((HealowApplication)DefaultActivity.this.getApplication()).setPendingName(DefaultActivity.this.getClass().getName());
			}
			break;
		case 26:
				CrashHandler.logMessage(SignatureUtil.decodeString("", (short)(BitHash.getKey() ^ 0xffffe279)) + this.getClass().getName());
				// This instance becomes the application's root activity after the framework resume
				// has run.
				super.onResume();
		        ((HealowApplication)DefaultActivity.this.getApplication()).setRootActivity(DefaultActivity.this);
			break;
		case 27:
				// Every touch or key event sent to this activity restarts the application-wide
				// idle timer.
				super.onUserInteraction();
				HealowApplication.getInstance().startIdleTimer();
			break;
		case 231:
			break;
		default:
			return null;
    }
    return null;
	}
	
	@Override
	public void flush() {
			dispatchLifecycle(113079);
		return;
  }
	
	@Override
	public void attachBaseContext(Context base) {
			dispatchLifecycle(230421,  base);
    return;
  }
	
	@Override
	public void onBackPressed() {
			dispatchLifecycle(21183);
    return;
  }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
			dispatchLifecycle(171648,  savedInstanceState);
    return;
  }
	
	@Override
	public void onResume() {
			dispatchLifecycle(98768);
    return;
  }
	
	@Override
	public void onUserInteraction() {
			dispatchLifecycle(4729);
    return;
  }
	
	@Override
	public Object dispatch (int method, Object... args) {
		return dispatchLifecycle(method, args);
  }
}
