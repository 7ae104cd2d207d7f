/*
 * Accepts success and failure results without acting on them, and routes dispatch selectors
 * exactly as the other callbacks do.
 */
package com.cynelix.healowmom.utilities;

import guard.SwitchKey;

import unnamed.ApiCallback;
import unnamed.Logging;

/** Silent no-op callback. */
public final class NoopCallback implements ApiCallback {
    @Override
    public void onSuccess(Object data) {
        String tag = Logging.TAG;
    }

    @Override
    public void onFailure(String error) {
        String tag = Logging.TAG;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // This uses the same selector mapping as the other callbacks, so the same numbers reach
        // onSuccess and onFailure.
        switch (selector % (0xd5431455 ^ SwitchKey.get())) {
            case 441:
                onSuccess(args[0]);
                break;
            case 1882:
                onFailure((String) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
