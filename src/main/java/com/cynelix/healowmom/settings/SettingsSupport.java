/*
 * Support screen with feedback and help rows. Both open SimpleWebViewActivity with a URL type
 * extra of 6 or 7, stored under a key built at runtime. Clicks on other views go to the parent's
 * onClick. Callbacks route through dispatchMessage with the same key-to-slot scheme as the other
 * settings screens, and unmatched slots go to the parent's dispatch.
 */
package com.cynelix.healowmom.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healowmom.views.SimpleWebViewActivity;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.PayloadLoader;
import app.integrity.XorShiftRandom;
import app.integrity.Entropy;

/**
 * Settings support activity
 */
public class SettingsSupport extends CustomNewTitleActivity {
	
	private Object dispatchMessage(int msgKey, Object... args) {
        int slot = msgKey %
                (0x5eca1f1a ^ Entropy.lazyHash());
        switch (slot) {
            // The parent's onCreate runs first, and the title is set before the layout is
            // inflated.
            case 2:
                super.onCreate((Bundle) args[0]);
                hideLeftActionText();
                setTitle(getString(R.string.support));
                setContentView(R.layout.settings_support);
                findViewById(R.id.feedback).setOnClickListener(this);
                findViewById(R.id.help).setOnClickListener(this);
                return null;
            case 1604:
                View supportV = (View) args[0];
                // The id is read first, and the extra key is built on every click, even for ids
                // handled only by the parent.
                int supportId = supportV.getId();
                // Decodes the extra key
                short keyShift = (short) (XorShiftRandom.nextInt() ^ 0xffff8613);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int codePoint = keyCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    // Each character's code is lowered by three times keyShift plus its index. For
                    // example, shift 2 at index 1 lowers it by 7.
                    keyCodes[keyLength] = strategy.fromCode(strategy.toCode(codePoint) - (keyShift + keyShift + keyShift + keyLength));
                    keyLength++;
                }
                String KEY_URL_TYPE = new String(keyCodes, 0, keyLength);
                Intent intent;
                switch (supportId) {
                    case R.id.feedback:
                        intent = new Intent(SettingsSupport.this, SimpleWebViewActivity.class);
                        // Feedback sends type 6 and help sends type 7 to the same web view screen.
                        intent.putExtra(KEY_URL_TYPE, 6);
                        // Failures from refreshPayloads are swallowed so the screen still opens.
                        try {
                            PayloadLoader.refreshPayloads();
                        } catch (Exception e) {
                        }
                        startActivity(intent);
                        return null;
                    case R.id.help:
                        intent = new Intent(SettingsSupport.this, SimpleWebViewActivity.class);
                        intent.putExtra(KEY_URL_TYPE, 7);
                        try {
                            PayloadLoader.refreshPayloads();
                        } catch (Exception e2) {
                        }
                        startActivity(intent);
                        return null;
                    default:
                        // Unhandled ids go to the parent, which may act on title bar views.
                        super.onClick(supportV);
                        return null;
                }
            default:
                return super.dispatch(slot, args);
        }
    }
	
	/** Called when user clicks on any view */
	@Override
	public void onClick(View v) {
        // The tapped view is the single argument that the click case casts back to View.
        dispatchMessage(53326, v);
    }
	
	/** Called when activity is in a creation phase */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // The saved state bundle is passed through to the parent's onCreate inside the setup case.
        dispatchMessage(223347, savedInstanceState);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        // Public entry point for routing keys into this screen through the same modulo step.
        return dispatchMessage(index, args);
    }
}
