/*
 * Handles the portal button of AccountMismatch and follows the same pattern as
 * ForgotPinPortalClickListener. When the launch intent has the login extra, its value with an
 * appended suffix goes to CommonUtilities.shareText. Otherwise the text of
 * R.string.could_not_open_login_page is passed to openUrlInBrowser.
 */
package com.cynelix.healowmom.authentication;

import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.Gz;
import app.integrity.YC;
import app.integrity.Yl;
import app.integrity.lX;
import app.integrity.vL;
import app.integrity.yl;

public class PortalLinkClickListener implements View.OnClickListener {

    public final AccountMismatch owner;

    public PortalLinkClickListener(AccountMismatch owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent i = owner.getIntent();
        short key = (short) (YC.XC() ^ 0x1df9);
        int[] codes = new int["".length()];
        Gz cursor = new Gz("");
        int length = 0;
        while (cursor.Tl()) {
            int codePoint = cursor.zl();
            lX codec = lX.XC(codePoint);
            int value = codec.xh(codePoint);
            short[] table = Yl.XC;
            // The extra name is built per code point: the codec value plus a Yl.XC table entry
            // XORed with twice the key plus the position, since + binds tighter than ^.
            codes[length] = codec.jh((table[length % table.length] ^ key + key + length) + value);
            length++;
        }
        String LOGIN_URL = new String(codes, 0, length);
        if (i.hasExtra(LOGIN_URL)) {
            String b = owner.getIntent().getStringExtra(LOGIN_URL);
            b += vL.YC("", (short) (yl.XC() ^ 0x6c38));
            CommonUtilities.shareText(owner, b);
        } else {
            CommonUtilities.openUrlInBrowser(owner, owner.getString(R.string.could_not_open_login_page));
        }
    }
}
