/*
 * Applies the same consent-field tests as ConsentCheckRunnable, against its own enable-flag value,
 * but is posted by JsBridge.closeTeleQueVitalsView when the page closes its vitals view. Posting
 * to the WebView keeps the view changes on the UI thread rather than the JavaScript bridge thread.
 */
package com.cynelix.healowmom.modules.televisit;

import integrity.Mask;
import integrity.Seed;
import integrity.TextCipher;

public class ConsentRecheckRunnable implements Runnable {
    public final QuestionnaireActivity.JsBridge bridge;

    public ConsentRecheckRunnable(QuestionnaireActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        // The cast fails with ClassCastException if the bridge holds an activity of another type.
        QuestionnaireActivity a = (QuestionnaireActivity) bridge.activity;
        String consentFormStatus =  a.statusResponse.getResponse().getEnableTeleVisitConsentForm();
        boolean showReadyScreen = true;
        if (TextCipher.decodePair("", (short) (Mask.value() ^ 0x4cdd), (short) (Mask.value() ^ 0x492d))
                .equalsIgnoreCase(consentFormStatus)){
            // The consent form shows only if the enable flag matches, the server form is unsigned
            // (0) with a positive id and non-empty content, and consentSigned is still false;
            // otherwise showReadyScreen runs.
            if (a.statusResponse.getResponse().getConsentFormDBO().getConsentFormSigned() == 0
                    && a.statusResponse.getResponse().getConsentFormDBO().getConsentFormId() > 0
                    && a.statusResponse.getResponse().getConsentFormDBO().getConsentFormContent() != null
                    && a.statusResponse.getResponse().getConsentFormDBO().getConsentFormContent().length() > 0) {
                if (!a.consentSigned) {
                    QuestionnaireActivity.showConsentFormFor(a);
                    showReadyScreen = false;
                }
            }
        }
        if (showReadyScreen) {
            QuestionnaireActivity.showReadyScreenFor(a);
        }
    }

    // Routes a numeric call code to the matching method.
    public Object dispatch(int i, Object... objects) {
        switch (i % (0x5eca1f1a ^ Seed.value())) {
            case 1969:
                run();
                return null;
            default:
                return null;
        }
    }
}
