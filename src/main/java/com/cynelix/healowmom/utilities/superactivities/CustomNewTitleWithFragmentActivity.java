/*
 * FragmentActivity counterpart of the shared title-bar base. onCreate installs title_bar as both
 * content and custom title, and the remaining methods manage only the title text, the back arrow
 * and the right action icon. Lifecycle handling follows the Activity base: a US locale by API
 * level, a secure window, CrashHandler logs with the class name, pending and root registration
 * with HealowApplication, an idle-timer restart on interaction, and a back press that may clear
 * the session. Its dispatch ids differ from those of the Activity base, apart from 231 and 1604.
 */
package com.cynelix.healowmom.utilities.superactivities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Locale;

import unnamed.CrashHandler;
import unnamed.Flusher;

import integrity.BaseSeed;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.KeyTable;
import integrity.LabelDecoder;
import integrity.MaskSeed;
import integrity.MixSeed;
import integrity.PadSeed;
import integrity.PairDecoder;
import integrity.SeedDecoder;
import integrity.ShiftSeed;
import integrity.TagDecoder;
import integrity.TweakSeed;
import integrity.WordDecoder;

/**
 * Fragment activity that inflates the custom layout for the title and sets up some
 * convenience methods to update it.
 */
public abstract class CustomNewTitleWithFragmentActivity extends FragmentActivity implements Flusher,
        View.OnClickListener {

    /**
     * Public and mutable; this class has no setBackEnabled, and dispatch has no case for it.
     */
    public boolean backEnabled = true;


    /**
     * Hides the right action view.
     */
    public void hideRightAction() {
        // Hides only the icon container; this class has no left action or right action text.
        findViewById(R.id.right_action).setVisibility(View.GONE);
    }

    /**
     * Shows the back arrow at the start of the title.
     */
    public void showBackArrow() {
        ((TextView) findViewById(R.id.title)).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.title_back_arrow, 0, 0, 0);
    }


    /**
     * Shows the right action view.
     */
    public void showRightAction() {
        findViewById(R.id.right_action).setVisibility(View.VISIBLE);
    }

    /**
     * Sets the right action part of the title bar.
     */
    public void setRightAction(final int resId, final View.OnClickListener listener) {
        // Loads resId through CommonUtilities.getDrawable into the icon inside right_action, then
        // shows the container through showRightAction; the cast requires right_action to be a
        // LinearLayout.
        LinearLayout rightActionLayout = (LinearLayout) findViewById(R.id.right_action);
        ImageView rightActionIcon = (ImageView) rightActionLayout.findViewById(R.id.right_action_icon);
        rightActionIcon.setImageDrawable(CommonUtilities.getDrawable(this, resId));
        rightActionLayout.setOnClickListener(listener);
        showRightAction();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Applies the locale by wrapping the context from Android N on; older versions get
        // setAppLocale in onCreate instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(CommonUtilities.wrapLocaleContext(newBase, Locale.US));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CrashHandler.logMessage(SeedDecoder.decode("", (short) (ShiftSeed.value() ^ 0x5113))+this.getClass().getName());
        // The window is secured before super.onCreate, as in the Activity base.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            CommonUtilities.setAppLocale(this, Locale.US);
        }
        super.onCreate(savedInstanceState);
        // The feature request precedes setContentView, which Android requires; setFeatureInt then
        // puts title_bar into the custom title slot.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.title_bar);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

        // Title taps come to onClick, which treats them as back presses while the arrow is drawn.
        findViewById(R.id.title).setOnClickListener(this);

        ((HealowApplication) getApplication()).setPendingName(this.getClass().getName());
    }

    /**
     * Both setTitle overloads write to the custom title TextView, not the window's own title.
     */
    @Override
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        ((TextView) findViewById(R.id.title)).setText(titleId);
    }

    @Override
    public void onResume() {
        // Builds the resume log prefix: each code point is converted by its CodeStrategy, offset
        // by both seed keys plus its index, and collected before the class name is appended.
        short offsetKey = (short) (BaseSeed.value() ^ 0x2880);
        short endKey = (short) (BaseSeed.value() ^ 0x4ab6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            codes[length] = strategy.fromValue(offsetKey + length + strategy.toValue(code) + endKey);
            length++;
        }
        CrashHandler.logMessage(new String(codes, 0, length)+this.getClass().getName());
        // The root activity is registered only after super.onResume returns.
        super.onResume();
        ((HealowApplication) getApplication()).setRootActivity(this);
    }

    /**
     * Implemented as a no-op in this class.
     */
    @Override
    public void flush() {

    }

    @Override
    public void onClick(View view) {
        // Back navigation happens only for title taps while a start compound drawable, the back
        // arrow from showBackArrow, is present.
        if (view.getId() == R.id.title) {
            Drawable[] drawables = ((TextView) findViewById(R.id.title)).getCompoundDrawables();
            if ((drawables.length >= 1) && (drawables[0] != null)) {
                onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // This prefix subtracts the key XOR the index from each value instead of adding it.
        short prefixKey = (short) (ShiftSeed.value() ^ 0x188c);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int code = prefixCursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            prefixCodes[prefixLength] = strategy.fromValue(strategy.toValue(code) - (prefixKey ^ prefixLength));
            prefixLength++;
        }
        CrashHandler.logMessage(new String(prefixCodes, 0, prefixLength)+this.getClass().getName());
        // Any RuntimeException from back navigation, building the extra's name or clearSession is
        // caught and ignored.
        try {
            super.onBackPressed();
            // The extra's name is rebuilt per character by subtracting three times the key plus
            // the index.
            short extraKey = (short) (MixSeed.value() ^ 0x5c0c);
            int[] extraCodes = new int["".length()];
            CharCursor extraCursor = new CharCursor("");
            int extraLength = 0;
            while (extraCursor.hasNext()) {
                int code = extraCursor.next();
                CodeStrategy strategy = CodeStrategy.of(code);
                extraCodes[extraLength] = strategy.fromValue(strategy.toValue(code) - (extraKey + extraKey + extraKey + extraLength));
                extraLength++;
            }
                // The session is cleared unless the intent holds that extra as true; an absent
                // extra counts as false.
                if (!getIntent().getBooleanExtra(new String(extraCodes, 0, extraLength), false)) {
                ((HealowApplication) getApplication()).clearSession();
            }
        } catch (RuntimeException e) {
            // Do nothing.
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Each user interaction restarts the application's idle timer.
        HealowApplication.getInstance().startIdleTimer();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        CrashHandler.logMessage(WordDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffb2c7),
                (short) (MaskSeed.value() ^ 0xffffbde5))+this.getClass().getName());
        try {
            // A RuntimeException here is logged with the bundle and reported to logException with
            // the flag true instead of being rethrown.
            super.onSaveInstanceState(outState);
        } catch (RuntimeException e) {
            CrashHandler.logMessage(PairDecoder.unscramble("", (short) (PadSeed.value() ^ 0xffffd18e),
                    (short) (PadSeed.value() ^ 0xffff8d1d))+outState);
            String logMessage = e.getMessage();
            // The label uses a table-driven offset. Because * and + bind tighter than ^, index 2
            // subtracts KeyTable.VALUES[2 % table.length] ^ (2 * stepKey + offsetKey) from the
            // value.
            short offsetKey = (short) (BaseSeed.value() ^ 0x1011);
            short stepKey = (short) (BaseSeed.value() ^ 0x27c5);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(code);
                int value = strategy.toValue(code);
                short[] table = KeyTable.VALUES;
                codes[length] = strategy.fromValue(value - (table[length % table.length] ^ length * stepKey + offsetKey));
                length++;
            }
            CommonUtilities.logException(e, true, new String(codes, 0, length), logMessage);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        CrashHandler.logMessage(PairDecoder.unmask("", (short) (TweakSeed.value() ^ 0x101d),
                (short) (TweakSeed.value() ^ 0x4ff9))+this.getClass().getName());
        try {
            // Restore failures are logged with the bundle and reported to logException with the
            // flag false, where the Activity base passes true.
            super.onRestoreInstanceState(savedInstanceState);
        } catch (RuntimeException e) {
            CrashHandler.logMessage(LabelDecoder.decode("", (short) (MixSeed.value() ^ 0x59da))+savedInstanceState);
            String logMessage = e.getMessage();
            CommonUtilities.logException(e, false, TagDecoder.decode("", (short) (TweakSeed.value() ^ 0x28ba)), logMessage);
        }
    }

    // Routes a call to the member that matches the given id
    @Override
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a seed-derived value, so ids that differ by that value hit the
        // same case; every branch and any unmatched id return null, and mismatched args throw on
        // cast, index or unboxing.
        switch (id % (0x5eca1f1a ^ BaseSeed.value())) {
            case 5:
                hideRightAction();
                break;
            case 6:
                showBackArrow();
                break;
            case 7:
                showRightAction();
                break;
            case 8:
                setRightAction((Integer) args[0], (View.OnClickListener) args[1]);
                break;
            case 14:
                attachBaseContext((Context) args[0]);
                break;
            case 15:
                onBackPressed();
                break;
            case 16:
                onCreate((Bundle) args[0]);
                break;
            case 17:
                onRestoreInstanceState((Bundle) args[0]);
                break;
            case 18:
                onResume();
                break;
            case 19:
                onSaveInstanceState((Bundle) args[0]);
                break;
            case 20:
                onUserInteraction();
                break;
            case 21:
                // Unboxing to int selects the resource-id overload of setTitle.
                setTitle((int) (Integer) args[0]);
                break;
            case 22:
                setTitle((CharSequence) args[0]);
                break;
            case 231:
                flush();
                break;
            case 1604:
                onClick((View) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
