/*
 * Handles the portal button of ForgotPINActivity. If the launch intent carries an extra under a
 * name produced by yL.XC, its string value with a suffix built at runtime is passed to
 * CommonUtilities.shareText. Otherwise a link assembled in place is opened in the browser.
 */
package com.cynelix.healowmom.authentication;

import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.Gz;
import app.integrity.YC;
import app.integrity.lX;
import app.integrity.xz;
import app.integrity.yL;
import app.integrity.yl;

public class ForgotPinPortalClickListener implements View.OnClickListener {
    public final ForgotPINActivity owner;

    public ForgotPinPortalClickListener(ForgotPINActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent i = owner.getIntent();
        String LOGIN_URL = yL.XC("", (short) (YC.XC() ^ 0x367f));
        if (i.hasExtra(LOGIN_URL)) {
            String b = owner.getIntent().getStringExtra(LOGIN_URL);
            b += yL.zl("", (short) (xz.XC() ^ 0xffff92b4));
            CommonUtilities.shareText(owner, b);
        } else {
            short key = (short) (yl.XC() ^ 0x4c90);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int length = 0;
            while (cursor.Tl()) {
                int codePoint = cursor.zl();
                lX codec = lX.XC(codePoint);
                // Each code point's codec value is reduced by the key XORed with its position,
                // then mapped back.
                codes[length] = codec.jh(codec.xh(codePoint) - (key ^ length));
                length++;
            }
            CommonUtilities.openUrlInBrowser(owner, new String(codes, 0, length));
        }
    }
}
