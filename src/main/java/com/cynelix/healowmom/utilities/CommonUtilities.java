package com.cynelix.healowmom.utilities;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.pojo.accesstoken.AccessTokenResponse;
import com.cynelix.healowmom.pojo.accesstoken.AccessTokenResponseAndStatus;

import unnamed.CrashHandler;
import unnamed.DialogHelper;
import unnamed.Callback5;
import unnamed.Flusher;
import unnamed.SessionManager;
import app.integrity.Gz;
import app.integrity.Xt;
import app.integrity.YL;
import app.integrity.eo;
import app.integrity.lX;
import app.integrity.yl;

public class CommonUtilities {

    public static Toast toast;

    public static TextView mmessageText;

    public static Context mcontext;

    public static int mnavigationBarHeigth;

    public static Flusher flusher;

    public static String TAG;

    /*
     * Handles the result of an access token request: shows the error message,
     * or stores the new token and flushes the pending work.
     */
    public static Callback5 callback2;

    static {
        TAG = "";
        TAG = YL.tl("", (short) (Xt.XC() ^ 0x166c));
        callback2 = new Callback5() {

            @Override
            public void onMessage(String message) {
                disable();

                DialogHelper.showSimpleMessage(message == null ? Global.defaultMessage : message, getcontext()).show();

                wrapContext(null);
            }

            @Override
            public void onResult(Object response2) {
                AccessTokenResponseAndStatus status = (AccessTokenResponseAndStatus) response2;
                AccessTokenResponse response = status != null ? status.getResponse() : null;

                String access_token_value = response != null ? response.getAccess_token() : null;
                String token_type_name = response != null ? response.getToken_type() : null;

                SessionManager.getInstance().saveToken(getAccountId(), response);

                CommonUtilities.logDebug(token_type_name + eo.yC("", (short) (Xt.XC() ^ 0x71b7)) + access_token_value);

                try {
                    // Flush only when the flush configuration has been set
                    if (getConfig() != null) {
                        HealowApplication.getInstance().resetSession();
                        getConfig().flush();
                    }
                } catch (Exception e) {
                    String logTag = getLogTag();
                    short key = (short) (yl.XC() ^ 0x2fc4);
                    short step = (short) (yl.XC() ^ 0x6c86);
                    int[] codes = new int["".length()];
                    Gz cursor = new Gz("");
                    int index = 0;
                    while (cursor.Tl()) {
                        int code = cursor.zl();
                        lX codec = lX.XC(code);
                        codes[index] = codec.jh(codec.xh(code) - (index * step ^ key));
                        index++;
                    }
                    CrashHandler.logTagged(logTag, new String(codes, 0, index));
                }

                wrapContext(null);
            }
        };
    }

}
