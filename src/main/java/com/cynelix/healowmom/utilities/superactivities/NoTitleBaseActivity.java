/*
 * ComponentActivity base with no title bar, whose overridden callbacks each forward an integer
 * code to a private dispatcher that picks a case by remainder. The cases attach a US-locale
 * context, secure the window and record the pending name on create, register the root activity on
 * resume, and log a decoded prefix before each step. Back, restore and save wrap the framework
 * call in try/catch. Back drops the exception, while restore and save log the bundle and pass the
 * exception to CommonUtilities.logException, so a failing bundle does not propagate out of the
 * callback.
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

import app.integrity.ApkSignatures;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.HashedDecoder;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;

public class NoTitleBaseActivity extends androidx.activity.ComponentActivity  implements Flusher{
	
	 	public boolean enabled = true;
	  
	  private Object dispatchNoTitleLifecycle(int method, Object... args) {
	    // The divisor is 0x5eca1f1a XORed with Entropy.lazyHash(); a remainder with no case
	    // returns null without side effects.
	    switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
	    case 121:
        { 
          Context context = (Context)args[0];
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(CommonUtilities.wrapLocaleContext(context, Locale.US));
          } else {
            super.attachBaseContext(context);
           }
        }
      break;
      case 122:
        { 
          // Both shorts come from PcgRandom.getSeed(); multiplication binds first, so each code
          // point gains (count * shift) ^ key, e.g. index 2 adds (2 * shift) ^ key.
          short key = (short)(PcgRandom.getSeed() ^ 0x74);
          short shift = (short)(PcgRandom.getSeed() ^ 0x5667);
          // decode the obfuscated message text
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            chars[count] = strategy.encode((count * shift ^ key) + strategy.decode(ch));
            count++;
          }
          CrashHandler.logMessage(new StringBuilder().append(new String(chars, 0, count)).append(getClass().getName()).toString());
              // The framework back call and clearSession share one try, so if super.onBackPressed
              // throws, the session is not cleared and the exception is discarded.
              try {
      			super.onBackPressed();
      			HealowApplication.getInstance().clearSession();
              } catch (Exception e){
              }
        }
      break;
      case 123:
        { 
      Bundle savedInstanceState = (Bundle)args[0];
          // The HashedDecoder prefix uses two Prng-derived shorts and is logged before the window
          // flags change.
          CrashHandler.logMessage(HashedDecoder.decodeHashed("", (short)(Prng.getSeed() ^ 0xffff9da7) , (short)(Prng.getSeed() ^ 0xffffa643)) + getClass().getName());
          // FLAG_SECURE is applied before super.onCreate, and the pre-N locale is set before the
          // framework builds anything.
          getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
              CommonUtilities.setAppLocale(this, Locale.US);
           }
          super.onCreate(savedInstanceState);
          ((HealowApplication)NoTitleBaseActivity.this.getApplication()).setPendingName(NoTitleBaseActivity.this.getClass().getName());
      }
      break;
	    case 124:
        { 
      Bundle savedInstanceState = (Bundle)args[0];
      CrashHandler.logMessage(ApkSignatures.decodeString("", (short)(Prng.getSeed() ^ 0xffffbc81) , (short)(Prng.getSeed() ^ 0xffffb45a)) + this.getClass().getName());
       try {
        // If restoring throws, the activity carries on without the restored state. The catch logs
        // a prefix with the bundle's toString, then calls logException with the exception, true, a
        // decoded label and the message.
        super.onRestoreInstanceState(savedInstanceState);
      } catch(Exception e) {
        // Both key and shift here derive from Entropy.lazyHash(), the same source the dispatcher's
        // divisor uses.
        short key = (short)(Entropy.lazyHash() ^ 0x1652);
        short shift = (short)(Entropy.lazyHash() ^ 0x50f0);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CodeStrategy strategy = CodeStrategy.strategyFor(ch);
          chars[count] = strategy.encode(key + count + strategy.decode(ch) - shift);
          count++;
        }
        CrashHandler.logMessage(new StringBuilder().append(new String(chars, 0, count)).append(savedInstanceState).toString());
        String message = e.getMessage();
        CommonUtilities.logException(e, true, AppUtils.decodeTextAlt("", (short)(PcgRandom.getSeed() ^ 0x4918)),
            message);
      }
      }
      break;
      case 125:
        { 
          short key = (short)(TwisterRandom.getSeed() ^ 0x75f1);
          short shift = (short)(TwisterRandom.getSeed() ^ 0x2a56);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            int decoded = strategy.decode(ch);
            short[] keys = KeyTable.keys;
            // By precedence, key + key + count * shift is computed first and XORed into the
            // KeyTable entry at count modulo the table length; the decoded code point is then
            // added.
            chars[count] = strategy.encode((keys[count % keys.length] ^ key + key + count * shift) + decoded);
            count++;
          }
          CrashHandler.logMessage(new StringBuilder().append(new String(chars, 0, count)).append(this.getClass().getName()).toString());
          // The root activity is set through HealowApplication.getInstance() only after the
          // framework resume has completed.
          super.onResume();
          HealowApplication.getInstance().setRootActivity(NoTitleBaseActivity.this);
        }
      break;
      case 126:
        { 
      Bundle outState = (Bundle)args[0];
      CrashHandler.logMessage(TextDecoder.decodeString("", (short)(PcgRandom.getSeed() ^ 0x7c60)) + this.getClass().getName());
      try {
        // A failing save is caught, so the framework may keep partial state; the catch logs the
        // bundle and reports the exception with a label from SignatureUtil.decodeKeyed.
        super.onSaveInstanceState(outState);
      } catch(Exception e) {
        CrashHandler.logMessage(AppEnvironment.decodeString("", (short)(TwisterRandom.getSeed() ^ 0x6b56)) + outState);
        String message = e.getMessage();
        CommonUtilities.logException(e, true, SignatureUtil.decodeKeyed("", (short)(SeedSource.getSeed() ^ 0xffff9b14) , (short)(SeedSource.getSeed() ^ 0xffffa4dd)),
            message);
      }
      }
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
	      dispatchNoTitleLifecycle(113079);
	    return;
	  }
	  
	  @Override
	  public void attachBaseContext(Context base) {
	      dispatchNoTitleLifecycle(145883,  base);
	    return;
	  }
	  
	  @Override
	  public void onBackPressed() {
	      dispatchNoTitleLifecycle(117672);
	    return;
	  }
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	      dispatchNoTitleLifecycle(68302,  savedInstanceState);
	    return;
	  }
	  
	  @Override
	  public void onRestoreInstanceState(Bundle savedInstanceState) {
	      dispatchNoTitleLifecycle(112972,  savedInstanceState);
	    return;
	  }
	  
	  @Override
	  public void onResume() {
	      dispatchNoTitleLifecycle(223470);
	    return;
	  }
	  
	  @Override
	  public void onSaveInstanceState(Bundle outState) {
	      dispatchNoTitleLifecycle(30689,  outState);
	    return;
	  }
	  
	  @Override
	  public Object dispatch (int method, Object... args) {
	    return dispatchNoTitleLifecycle(method, args);
	  }
	  
}
