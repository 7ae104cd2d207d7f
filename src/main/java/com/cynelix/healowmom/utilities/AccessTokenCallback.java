/*
 * Turns an access-token response into an authorization string for a waiting Callback5, and reports
 * errors either silently or by dialog. Each public method funnels into handle with an opcode, and
 * the switch there picks the success path or the failure path. On success, the token is stored in
 * SessionManager under userId when both token parts pass UrlVersionUtils.isTrustedHost. The
 * optional Flusher is then run, and the combined token is passed on. A matching OAuth error type
 * short-circuits this flow and is reported through onMessage instead.
 */
package com.cynelix.healowmom.utilities;

public final class AccessTokenCallback implements unnamed.Callback5 {

    // The opcode is reduced modulo a runtime key to select the case.
    private java.lang.Object handle(int opcode, java.lang.Object... args) {
        switch (opcode % (app.integrity.Entropy.lazyHash() ^ 0x5eca1f1a)) {
            case 560: {
                com.cynelix.healowmom.pojo.accesstoken.AccessTokenResponseAndStatus status = (com.cynelix.healowmom.pojo.accesstoken.AccessTokenResponseAndStatus) (java.lang.Object) args[0];
                // A null wrapper is treated like a null response, so later steps see
                // accessTokenResponse as null rather than failing here.
                com.cynelix.healowmom.pojo.accesstoken.AccessTokenResponse accessTokenResponse = (status != null ? status.getResponse() : null);
                if ((accessTokenResponse != null) && (accessTokenResponse.getError() != null)) {
                    java.lang.String oauthType = accessTokenResponse.getError().getType();
                    java.lang.String matchingErrorType = app.integrity.SignatureUtil.decodeKeyed("", (short) (app.integrity.XorShiftRandom.nextInt() ^ 0xffff81aa), (short) (app.integrity.XorShiftRandom.nextInt() ^ 0xffff8c67));
                    // If the error type matches but no callback was given, control falls through
                    // to the token-saving steps below.
                    if (matchingErrorType.equalsIgnoreCase(oauthType)) {
                        if (this.callback != null) {
                            this.callback.onMessage(accessTokenResponse.getError().getType());
                            return null;
                        }
                    }
                }
                java.lang.String access_token = (accessTokenResponse != null ? accessTokenResponse.getAccess_token() : null);
                java.lang.String token_type = (accessTokenResponse != null ? accessTokenResponse.getToken_type() : null);
                // Saving needs both strings to pass the check, and the callback is still notified
                // further down even when nothing was saved.
                if (unnamed.UrlVersionUtils.isTrustedHost(access_token) && unnamed.UrlVersionUtils.isTrustedHost(token_type)) {
                    unnamed.SessionManager.getInstance().saveToken(this.userId, accessTokenResponse);
                }
                // Flusher failures are logged and swallowed, so a RuntimeException here never
                // stops the result from reaching the callback.
                try {
                    if (this.flusher != null) {
                        this.flusher.flush();
                    }
                } catch (RuntimeException e) {
                    unnamed.CrashHandler.logTagged(com.cynelix.healowmom.utilities.CommonUtilities.getLanguageCode(), app.integrity.SignatureUtil.decodeString("", (short) (app.integrity.SeedStore.nextInt() ^ 0x4924)));
                    com.cynelix.healowmom.utilities.CommonUtilities.logException(e, true, com.cynelix.healowmom.utilities.CommonUtilities.getLanguageCode() + app.integrity.SignatureUtil.decodeWithShift("", (short) (app.integrity.SeedStore.nextInt() ^ 0x2ff1)), e.getMessage());
                }
                if (this.callback != null) {
                    // The result is the token type, one space, then the token, for example "Bearer
                    // abc". With a null response Java's concatenation yields the text "null null".
                    this.callback.onResult(token_type + " " + access_token);
                }
                return null;
            }
            case 223: {
                java.lang.String error = (java.lang.String) args[0];
                // When silent is true no dialog is shown, but the callback below is still told of
                // the failure.
                if (!this.silent) {
                    // A null error falls back to the auth_error_msg string resource from this
                    // context.
                    com.cynelix.healowmom.utilities.CommonUtilities.showDialog(unnamed.DialogHelper.createSimpleMessage((error == null) ? com.cynelix.healowmom.utilities.CommonUtilities.getStringResource(this.context, com.cynelix.healowmom.R.string.auth_error_msg) : error, this.context));
                }
                if (this.callback != null) {
                    // The caller receives null rather than the error text, since the dialog
                    // already carries the message.
                    this.callback.onMessage(null);
                }
                return null;
            }
            default:
                break;
        }
        return null;
    }

    public final unnamed.Callback5 callback;

    public final int userId;

    /**
     * Kept from the constructor; handle does not read it.
     */
    public final boolean logToken;

    public final unnamed.Flusher flusher;

    public final boolean silent;

    public final android.content.Context context;

    public AccessTokenCallback(unnamed.Callback5 callback, int userId, boolean logToken, unnamed.Flusher flusher, boolean silent, android.content.Context context) {
        super();
        this.callback = callback;
        this.userId = userId;
        this.logToken = logToken;
        this.flusher = flusher;
        this.silent = silent;
        this.context = context;
    }

    @Override
    public void onResult(java.lang.Object responseObj) {
        this.handle(26421, responseObj);
    }

    @Override
    public void onMessage(java.lang.String error) {
        this.handle(188303, error);
    }

    @Override
    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        return this.handle(opcode, args);
    }
}
