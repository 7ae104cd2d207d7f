/*
 * Fetches a practice logo reference from a PracticeImageData response, stores it in SessionManager
 * under a given key, and hands a Bitmap built by CommonUtilities.loadBitmap to an optional
 * BitmapCallback. Each public method routes through handle. Its success case logs, saves and then
 * loads the bitmap. Its failure case still calls the callback, with a bitmap loaded from an empty
 * value, so a waiting caller always hears back.
 */
package com.cynelix.healowmom.utilities;

public final class PracticeLogoCallback implements unnamed.Callback5 {

    // The opcode is reduced modulo a runtime key to select the case.
    private java.lang.Object handle(int opcode, java.lang.Object... args) {
        switch (opcode % (app.integrity.Entropy.lazyHash() ^ 0x5eca1f1a)) {
            case 560: {
                com.cynelix.healowmom.pojo.authentication.PracticeImageData data = (com.cynelix.healowmom.pojo.authentication.PracticeImageData) (java.lang.Object) args[0];
                // The response and its getResponse() value are dereferenced without null checks
                // here and on the next lines.
                java.lang.String val = data.getResponse().getPracticeLogo();
                android.util.Log.i(app.integrity.AppEnvironment.decodeString("", (short) (app.integrity.TwisterRandom.getSeed() ^ 0x563d)), val);
                // The logo value is saved before the bitmap is built, so it is stored even if
                // loadBitmap fails afterward.
                this.sessionManager.saveValue(this.key, data.getResponse().getPracticeLogo());
                if (this.callback != null) {
                    this.callback.onBitmap(com.cynelix.healowmom.utilities.CommonUtilities.loadBitmap(data.getResponse().getPracticeLogo()));
                }
                return null;
            }
            case 223: {
                java.lang.String error = (java.lang.String) args[0];
                if (this.callback != null) {
                    // The error text is ignored; only the callback is told, with whatever
                    // loadBitmap yields for an empty input.
                    this.callback.onBitmap(com.cynelix.healowmom.utilities.CommonUtilities.loadBitmap(""));
                }
                return null;
            }
            default:
                break;
        }
        return null;
    }

    public final unnamed.SessionManager sessionManager;

    /**
     * The SessionManager key under which the logo value is saved.
     */
    public final java.lang.String key;

    public final unnamed.BitmapCallback callback;

    public PracticeLogoCallback(unnamed.SessionManager sessionManager, java.lang.String key, unnamed.BitmapCallback callback) {
        super();
        this.sessionManager = sessionManager;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onResult(java.lang.Object responseObj) {
        this.handle(146322, responseObj);
    }

    @Override
    public void onMessage(java.lang.String error) {
        this.handle(66051, error);
    }

    @Override
    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        return this.handle(opcode, args);
    }
}
