/*
 * Shows a version-update screen. Each lifecycle and click method forwards to dispatch with a fixed
 * code. dispatch reduces that code modulo a runtime hash value and runs the matching case. The
 * cases set up the layout and download button, call handleVersionUpdate on resume, or start an
 * activity from an intent whose action and URI are built at run time. The URI ends in this app's
 * package name. Results that match no case go to the superclass dispatch.
 */
package com.cynelix.healowmom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import unnamed.VersionUpdateClickListener;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PayloadLoader;
import app.integrity.SeedSource;
import app.integrity.XorShiftRandom;

public class VersionUpdateActivity extends CustomNewTitleActivity {

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(37621, bundle);
    }

    // each entry point passes a code that selects its case below
    @Override
    public Object dispatch(int i, Object... args) {
        // The divisor exists only at run time, so which case a given code reaches cannot be read
        // from the constants alone.
        int lazyHash = Entropy.lazyHash() ^ 0x5eca1f1a;
        int caseIndex = i % lazyHash;
        switch (caseIndex) {
            case 1:
                // Case 1 expects args[0] to be a View.
                openStore((View) args[0]);
                break;
            case 3:
                View view = (View) args[0];
                short actionKey = (short) (XorShiftRandom.nextInt() ^ 0xffffa2ff);
                int[] actionChars = new int["".length()];
                CharCursor actionLexer = new CharCursor("");
                int j = 0;
                while (actionLexer.hasNext()) {
                    int index = actionLexer.nextChar();
                    CodeStrategy s = CodeStrategy.strategyFor(index);
                    // Each character is shifted down by twice actionKey plus its position, so at j
                    // = 0 the offset is 2 * actionKey.
                    actionChars[j] = s.encode(s.decode(index) - (actionKey + actionKey + j));
                    j++;
                }
                Intent intent = new Intent(new String(actionChars, 0, j));
                StringBuilder stringBuilder = new StringBuilder();
                short seed = (short) (SeedSource.getSeed() ^ 0xffffb5f4);
                int[] res = new int["".length()];
                CharCursor lexer = new CharCursor("");
                int i2 = 0;
                while (lexer.hasNext()) {
                    int index = lexer.nextChar();
                    CodeStrategy s = CodeStrategy.strategyFor(index);
                    res[i2] = s.encode(s.decode(index) + (seed + (seed + i2)));
                    i2++;
                }
                // The data URI is the computed prefix followed by getPackageName(), so it always
                // names this app.
                intent.setData(Uri.parse(stringBuilder.append(new String(res, 0, i2)).append(getPackageName()).toString()));
                try {
                    // Any exception from refreshing payloads is ignored, so startActivity and
                    // handleVersionUpdate still run.
                    PayloadLoader.refreshPayloads();
                } catch (Exception e) {
                }
                startActivity(intent);
                HealowApplication.getInstance().handleVersionUpdate();
                break;
            case 4:
                // Case 4 does nothing and returns null, so a code that lands here has no effect.
                break;
            case 5:
                // Case 5 expects args[0] to be the Bundle passed to onCreate, and it must call
                // super.onCreate before setContentView.
                super.onCreate((Bundle) args[0]);
                setContentView(R.layout.healow_update_version_view);
                // backEnabled is set to false on this screen.
                this.backEnabled = false;
                setTitle(R.string.title_version_update);
                showTitleBar();
                hideRightAction();
                ((Button) findViewById(R.id.btnDownload)).setOnClickListener(new VersionUpdateClickListener(this));
                break;
            case 6:
                super.onResume();
                HealowApplication.getInstance().handleVersionUpdate();
                break;
            default:
                return super.dispatch(caseIndex, args);
        }
        return null;
    }

    @Override
    public void onResume() {
        dispatch(143417);
    }

    public Object invoke(int i, Object... args) {
        // args is passed on as the varargs array itself, not wrapped in a new array, so dispatch
        // sees the caller's arguments unchanged.
        return dispatch(i, args);
    }

    @Override
    public void onBackPressed() {
        dispatch(58779);
    }

    private void openStore(View view) {
        dispatch(68182, view);
    }

    public void onDownloadClick(View callerView) {
        dispatch(14107, callerView);
    }
}
