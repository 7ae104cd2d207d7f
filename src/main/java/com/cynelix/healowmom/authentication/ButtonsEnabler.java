package com.cynelix.healowmom.authentication;

import unnamed.Callback5;

import app.integrity.Entropy;

/**
 * Callback passed to the web chrome client in order to enable the agree texts.
 */
public class ButtonsEnabler implements Callback5 {
    private final TermsAndConditionActivity activity;

    public ButtonsEnabler(TermsAndConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data) {
        TermsAndConditionActivity.getAgreeToTermsText(activity).setAlpha(1.0f);
        TermsAndConditionActivity.getAgreeToTermsText(activity).setClickable(true);
        TermsAndConditionActivity.getAgreeText(activity).setAlpha(1.0f);
        TermsAndConditionActivity.getAgreeText(activity).setClickable(true);
    }

	@Override
	public void onMessage(String data) {
	}

	// Routes a numbered call to the matching callback method
	@Override
	public Object dispatch(int code, Object... args) {
		switch (code % (0x5eca1f1a ^ Entropy.value())) {
			case 223:
				onMessage((String) args[0]);
				break;
			case 560:
				onResult(args[0]);
				break;
			default:
				return null;
		}
		return null;
	}
}
