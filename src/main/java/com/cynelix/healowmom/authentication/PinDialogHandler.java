package com.cynelix.healowmom.authentication;

import android.content.DialogInterface;

import unnamed.ServiceCallback;

/**
 * The PIN screen's web-service callback, which also answers the screen's dialogs (the error
 * message, the change-PIN question) and the end of the PIN flow.
 */
public interface PinDialogHandler extends ServiceCallback {

    void onErrorDialogClick(DialogInterface dialog, int which);

    void onPinFlowResult(boolean showFingerprint);

    void onChangePinDialogClick(DialogInterface dialog, int which);
}
