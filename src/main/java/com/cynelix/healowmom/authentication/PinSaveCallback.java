/*
 * Links a finished PIN flow back to the PIN screen: whether the flow reports a result or a
 * message, it calls submitPin on the activity reached through the digit listener's owner, using
 * that activity's confirmPin.
 */
package com.cynelix.healowmom.authentication;

import unnamed.ServiceCallback;

import app.integrity.SeedSource;

/**
 * Submits the confirmed PIN once the PIN flow has finished.
 */
public class PinSaveCallback implements ServiceCallback {
    public final PinDigitClickListener listener;

    public PinSaveCallback(PinDigitClickListener clsr) {
        listener = clsr;
    }

    @Override
    public void onResult(Object result) {
        listener.owner.submitPin(listener.owner.confirmPin);
    }

    /**
     * A message is treated like a result, so the PIN is submitted in either case.
     */
    @Override
    public void onMessage(String msg) {
        listener.owner.submitPin(listener.owner.confirmPin);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Codes 223 and 560 reach onMessage and onResult; the return value is always null.
        switch (code % (0x5eca1f1a ^ SeedSource.seed())) {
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
