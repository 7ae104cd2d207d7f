/*
 * FragmentActivity base whose lifecycle callbacks, both setTitle overloads and onUserInteraction
 * forward integer codes to one private dispatcher that picks a case by remainder. It forces a US
 * locale, sets FLAG_SECURE before super.onCreate, records the pending name on create and the root
 * activity on resume, and restarts the idle timer on each user interaction. Back, restore and save
 * run the framework call inside try/catch; restore and save failures are logged with the bundle
 * and sent to CommonUtilities.logException. Several cases build their log text in place by
 * shifting each code point through a CodeStrategy, using keys from the seed sources.
 */
package com.cynelix.healowmom.utilities.superactivities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Locale;

import unnamed.Flusher;
import unnamed.CrashHandler;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;

public class NoTitleBaseFragmentActivity extends FragmentActivity implements Flusher {
 	 	
 	public boolean titleEnabled = true;

  private Object dispatchFragmentLifecycle(int method, Object... args) {
    // The case is chosen by the remainder against 0x5eca1f1a XOR Entropy.lazyHash(); unmatched
    // remainders return null.
    switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
    case 5:
      { 
        Context context = (Context)args[0];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(CommonUtilities.wrapLocaleContext(context, Locale.US));
          } else {
            super.attachBaseContext(context);
          }
      }
      break;
    case 6:
      { 
      // This case uses a single key: each code point gains key XOR its index, e.g. index 5 adds
      // key ^ 5.
      short key = (short)(Prng.getSeed() ^ 0xffff9f71);
      // decode the obfuscated message text
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
        chars[count] = strategy.encode((key ^ count) + strategy.decode(ch));
        count++;
      }
      CrashHandler.logMessage(new StringBuilder().append(new String(chars, 0, count)).append(this.getClass().getName()).toString());
      // If the framework back call throws, clearSession is skipped and the exception is silently
      // dropped.
      try {
        super.onBackPressed();
        ((HealowApplication) this.getApplication()).clearSession();
      } catch (Exception e) {           
      }
      }
      break;
    case 7:
      { 
      Bundle savedInstanceState = (Bundle)args[0];
      short key = (short)(BitHash.getKey() ^ 0xffff91b9);
      short shift = (short)(BitHash.getKey() ^ 0xffff98c4);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
        int decoded = strategy.decode(ch);
        short[] keys = KeyTable.keys;
        // As elsewhere, key + key + count * shift binds before ^, and the KeyTable index wraps by
        // count modulo the table length.
        chars[count] = strategy.encode((keys[count % keys.length] ^ key + key + count * shift) + decoded);
        count++;
      }
      CrashHandler.logMessage(new StringBuilder().append(new String(chars, 0, count)).append(this.getClass().getName()).toString());
      // The window is secured and the older-Android locale applied before the framework onCreate
      // runs.
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
              CommonUtilities.setAppLocale(this, Locale.US);
           }
      // The pending name is recorded only after super.onCreate returns.
      super.onCreate(savedInstanceState);
      ((HealowApplication)NoTitleBaseFragmentActivity.this.getApplication()).setPendingName(NoTitleBaseFragmentActivity.this.getClass().getName());
      }
      break;
    case 8:
      { 
      Bundle savedInstanceState = (Bundle)args[0];
      short key = (short)(SeedSource.getSeed() ^ 0xffff992f);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
        // Each code point is raised by key plus its index before it is encoded again.
        chars[count] = strategy.encode(key + count + strategy.decode(ch));
        count++;
      }
      CrashHandler.logMessage(new StringBuilder().append(new String(chars, 0, count)).append(getClass().getName()).toString());
       try {
        // A restore failure is caught so creation continues; the catch builds its own prefix, logs
        // it with the bundle, then reports the exception.
        super.onRestoreInstanceState(savedInstanceState);
      } catch(Exception e) {
        short errorKey = (short)(BitHash.getKey() ^ 0xfffff361);
        int[] errorChars = new int["".length()];
        CharCursor errorCursor = new CharCursor("");
        int errorCount = 0;
        while (errorCursor.hasNext()) {
          int ch = errorCursor.next();
          CodeStrategy strategy = CodeStrategy.strategyFor(ch);
          // The offset is three times errorKey plus the index, computed in int after the short is
          // promoted, so three copies of a short cannot overflow; index 1 adds 3 * errorKey + 1.
          errorChars[errorCount] = strategy.encode(errorKey + errorKey + errorKey + errorCount + strategy.decode(ch));
          errorCount++;
        }
        CrashHandler.logMessage(new StringBuilder().append(new String(errorChars, 0, errorCount)).append(savedInstanceState).toString());
        String message = e.getMessage();
        // The label for logException comes from SignatureUtil.decodeKeyed with two shorts derived
        // from PcgRandom.
        CommonUtilities.logException(e, true, SignatureUtil.decodeKeyed("", (short)(PcgRandom.getSeed() ^ 0x56d3) , (short)(PcgRandom.getSeed() ^ 0x5900)),
            message);
      }
      }
      break;
    case 9:
      { 
        short key = (short)(Prng.getSeed() ^ 0xffffa075);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CodeStrategy strategy = CodeStrategy.strategyFor(ch);
          // This case subtracts key plus the index, the opposite direction to the restore case's
          // addition.
          chars[count] = strategy.encode(strategy.decode(ch) - (key + count));
          count++;
        }
        CrashHandler.logMessage(new StringBuilder().append(new String(chars, 0, count)).append(getClass().getName()).toString());
          super.onResume();          
          ((HealowApplication) NoTitleBaseFragmentActivity.this.getApplication()).setRootActivity(NoTitleBaseFragmentActivity.this);
        }
      break;
    case 10:
        { 
              Bundle outState = (Bundle)args[0];
              // The save prefix is logged before the framework call, so it appears even when
              // saving fails.
              CrashHandler.logMessage(SignatureUtil.decodeEntry("", (short)(SeedSource.getSeed() ^ 0xffff9b64)) + getClass().getName());
              try {
               super.onSaveInstanceState(outState);
              } catch(Exception e) {          
              short key = (short)(BitHash.getKey() ^ 0xffffd59f);
              int[] chars = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int count = 0;
              while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                // Each code point drops by key XOR its index.
                chars[count] = strategy.encode(strategy.decode(ch) - (key ^ count));
                count++;
              }
              CrashHandler.logMessage(new StringBuilder().append(new String(chars, 0, count)).append(outState).toString());
              String message = e.getMessage();
              short labelKey = (short)(TwisterRandom.getSeed() ^ 0x24cd);
              int[] labelChars = new int["".length()];
              CharCursor labelCursor = new CharCursor("");
              int labelCount = 0;
              while (labelCursor.hasNext()) {
                int ch = labelCursor.next();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                // The label offset is three times labelKey plus the index, subtracted; the
                // resulting string is passed as logException's label.
                labelChars[labelCount] = strategy.encode(strategy.decode(ch) - (labelKey + labelKey + labelKey + labelCount));
                labelCount++;
              }
              CommonUtilities.logException(e, true, new String(labelChars, 0, labelCount),
                  message);
              }     
            }
      break;
    case 11:
        // The framework hook runs first, then the application-wide idle timer restarts on every
        // interaction.
        super.onUserInteraction();
        HealowApplication.getInstance().startIdleTimer();
      break;
    case 12:
        { 
                  // Both setTitle overloads write to the TextView with id title rather than the
                  // window title; if the current layout lacks that view, findViewById returns null
                  // and setText throws.
                  int title = (Integer)args[0];
                  TextView label = (TextView) findViewById(R.id.title);
                  label.setText(title);
                }
      break;
    case 13:
        { 
              // This is the CharSequence overload, so plain text is set directly without a
              // resource lookup.
              CharSequence title = (CharSequence)args[0];  
              TextView label = (TextView) findViewById(R.id.title);
              label.setText(title);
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
      dispatchFragmentLifecycle(63708);
    return;
  }
  
  @Override
  public void attachBaseContext(Context base) {
      dispatchFragmentLifecycle(126959,  base);
    return;
  }
  
  @Override
  public void onBackPressed() {
      dispatchFragmentLifecycle(192788);
    return;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
      dispatchFragmentLifecycle(23517,  savedInstanceState);
    return;
  }
  
  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
      dispatchFragmentLifecycle(86995,  savedInstanceState);
    return;
  }
  
  @Override
  public void onResume() {
      dispatchFragmentLifecycle(9413);
    return;
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState) {
      dispatchFragmentLifecycle(209249,  outState);
    return;
  }
  
  @Override
  public void onUserInteraction() {
      dispatchFragmentLifecycle(169283);
    return;
  }
  
  @Override
  public Object dispatch (int method, Object... args) {
    return dispatchFragmentLifecycle(method, args);
  }
  
  @Override
  public void setTitle(int title) {
      dispatchFragmentLifecycle(21171,  title);
    return;
  }
  
  @Override
  public void setTitle(CharSequence title) {
      dispatchFragmentLifecycle(84649,  title);
    return;
  }
}
