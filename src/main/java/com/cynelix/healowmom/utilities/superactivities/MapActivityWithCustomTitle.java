/*
 * FragmentActivity base that shows a custom title bar, with callbacks, title setters, clicks and
 * location updates all sent as integer codes to one private dispatcher that picks a case by
 * remainder. Creation secures the window, forces a US locale on older Android, requests
 * FEATURE_CUSTOM_TITLE, inflates title_bar as both content and title, and listens for taps on the
 * title view. A title tap counts as back only when the title has a left drawable, such as the back
 * arrow the first case sets. Back logs, calls the framework and clears the session, and resume
 * registers this activity as root.
 */
package com.cynelix.healowmom.utilities.superactivities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Locale;

import unnamed.Flusher;
import unnamed.CrashHandler;
import unnamed.LocationUpdateCallback;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.HashedDecoder;
import integrity.KeyTable;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * Activity that enables the custom title
 */

public class MapActivityWithCustomTitle extends FragmentActivity
    implements Flusher, View.OnClickListener, LocationUpdateCallback {
  
 	public boolean titleEnabled = true;
  
  private Object dispatchTitleLifecycle(int method, Object... args) {
    // Selection works as in the other base activities: the remainder against 0x5eca1f1a XOR
    // Entropy.lazyHash() picks the case, and codes with no match return null.
    switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
    case 1:
        { 
          // The title view exists only after the create case has inflated title_bar, so this case
          // must run after creation or label is null.
          TextView label = (TextView) findViewById(R.id.title);
          // The back arrow becomes the left drawable at its intrinsic size; the click case treats
          // the presence of this left drawable as permission to go back.
          label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.title_back_arrow, 0, 0, 0);
        }
      break;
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
      // HashedDecoder receives two shorts derived from TwisterRandom.getSeed(), and its result
      // prefixes the class name in the log.
      CrashHandler.logMessage(HashedDecoder.decodeHashed("", (short)(TwisterRandom.getSeed() ^ 0x2b7), (short)(TwisterRandom.getSeed() ^ 0x6e2a)) + this.getClass().getName());
			super.onBackPressed();
			((HealowApplication) MapActivityWithCustomTitle.this.getApplication()).clearSession();
      }
      break;
    case 7:
        { 
      Bundle savedInstanceState = (Bundle)args[0];
      short key = (short)(XorShiftRandom.nextInt() ^ 0xffffb81f);
      short shift = (short)(XorShiftRandom.nextInt() ^ 0xffffa26a);
      // decode the obfuscated message text
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
        short[] keys = KeyTable.keys;
        // Java precedence binds count * shift + key before ^, so each code point drops by
        // keys[count % length] XOR (count * shift + key); the modulo wraps the index, e.g. index 3
        // with a two-entry table uses keys[1].
        chars[count] = strategy.encode(strategy.decode(ch) - (keys[count % keys.length] ^ count * shift + key));
        count++;
      }
      CrashHandler.logMessage(new StringBuilder().append(new String(chars, 0, count)).append(getClass().getName()).toString());
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
           if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
               CommonUtilities.setAppLocale(this, Locale.US);
           }
      super.onCreate(savedInstanceState);
      // Android requires requestWindowFeature before setContentView, or it throws; setFeatureInt
      // then installs title_bar as the custom title layout.
      this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
      setContentView(R.layout.title_bar);
      this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
      // The activity is its own click listener, so taps on the title reach onClick and then the
      // click case.
      findViewById(R.id.title).setOnClickListener(MapActivityWithCustomTitle.this);
      ((HealowApplication)MapActivityWithCustomTitle.this.getApplication()).setPendingName(MapActivityWithCustomTitle.this.getClass().getName());
      }
      break;
    case 8:
        { 
      short key = (short)(TwisterRandom.getSeed() ^ 0x1b4b);
      short shift = (short)(TwisterRandom.getSeed() ^ 0x64f9);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
        // This case adds key plus the index and subtracts shift, the reverse of the create case's
        // subtraction.
        chars[count] = strategy.encode(key + count + strategy.decode(ch) - shift);
        count++;
      }
      CrashHandler.logMessage(new StringBuilder().append(new String(chars, 0, count)).append(getClass().getName()).toString());
      super.onResume();
      ((HealowApplication) MapActivityWithCustomTitle.this.getApplication()).setRootActivity(MapActivityWithCustomTitle.this);
      }
      break;
    case 9:
        { 
      // The int is a string resource id and goes into the title TextView, not the window's own
      // title.
      int title = (Integer)args[0];
      TextView label = (TextView) findViewById(R.id.title);
      label.setText(title);
      }
      break;
    case 231:
      break;
    case 1604:
        { 
      View button = (View)args[0];
      // Only clicks on the title view are acted on; any other view wired to this listener is
      // ignored.
      if (button.getId() == R.id.title) {
        // User tapped on the title
        TextView label = (TextView) findViewById(R.id.title);
        Drawable[] icons = label.getCompoundDrawables();
        
        // getCompoundDrawables returns left, top, right and bottom, so index 0 is the left
        // drawable; without one, a title tap does nothing.
        if (icons.length >= 1 && icons[0] != null) {
          // true if an icon is present
          this.onBackPressed();
        }
      }
      }
      break;
    case 2281:
        { 
      Location location = (Location)args[0];
      }
      break;
    default:
      return null;
    }
    return null;
  }
  
  @Override
  public void flush() {
      dispatchTitleLifecycle(89569);
    return;
  }
  
  public void refreshTitle() {
      dispatchTitleLifecycle(108147);
    return;
  }
  
  @Override
  public void attachBaseContext(Context base) {
      dispatchTitleLifecycle(63482,  base);
    return;
  }
  
  @Override
  public void onBackPressed() {
      dispatchTitleLifecycle(6);
    return;
  }
  
  @Override
  public void onClick(View button) {
      dispatchTitleLifecycle(220247,  button);
    return;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
      dispatchTitleLifecycle(7060,  savedInstanceState);
    return;
  }
  
  @Override
  public void onResume() {
      dispatchTitleLifecycle(28220);
    return;
  }
  
  @Override
  public Object dispatch (int method, Object... args) {
    return dispatchTitleLifecycle(method, args);
  }
  
  @Override
  public void setTitle(int title) {
      dispatchTitleLifecycle(32923,  title);
    return;
  }
  
  @Override
  public void onLocation(Location location) {
      dispatchTitleLifecycle(112778,  location);
    return;
  }
}
