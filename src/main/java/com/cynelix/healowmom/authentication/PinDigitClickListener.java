/*
 * Appends the tapped key's text to the activity's pinInput and lights the matching dot on
 * whichever flipper page is showing. A full first page is checked with CommonUtilities.isValidPin;
 * it is either kept as firstPin with a move to the confirmation page, or cleared with an error. A
 * full second page becomes confirmPin. A match submits it, through a PIN flow first when nobody is
 * logged in. A mismatch returns to page one with the dots cleared and a mismatch label shown.
 */
package com.cynelix.healowmom.authentication;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import app.integrity.SeedSource;

/**
 * Handles taps on the digit keys.
 */
public class PinDigitClickListener implements View.OnClickListener {
    /**
     * The activity whose public fields this listener reads and writes; PinSaveCallback also
     * reaches the activity through it.
     */
    public final CreatePINActivity owner;

    public PinDigitClickListener(CreatePINActivity creator) {
        owner = creator;
    }

    @Override
    public void onClick(View v) {
        // The tapped view must be a TextView; its text is the digit appended.
        TextView digitLabel = (TextView) v;

        // Taps beyond pinLength are ignored, so input never outgrows the dot arrays.
        if (owner.pinInput.length() < owner.pinLength) {

            owner.pinInput += digitLabel.getText();
            if (owner.pinFlipper.getDisplayedChild() == 0) {

                // The new length minus one is the dot for this digit, so the third digit lights
                // index 2.
                owner.firstDots[owner.pinInput.length() - 1].setBackgroundResource(R.drawable.mom_create_pin_active_dot);

                if (owner.pinInput.length() == owner.pinLength) {
                    if (CommonUtilities.isValidPin(owner.pinInput)) {
                        owner.firstPin = owner.pinInput;
                        owner.pinFlipper.setInAnimation(owner, R.anim.slide_in_right_to_left);
                        owner.pinFlipper.setOutAnimation(owner, R.anim.slide_out_right_to_left);
                        owner.pinFlipper.showNext();
                        TextView titleLabel = ((TextView) owner.findViewById(R.id.confirmPinLabel));

                        titleLabel.setVisibility(View.VISIBLE);
                        // Clears input for the confirmation page while firstPin keeps the first
                        // entry.
                        owner.pinInput = "";
                        owner.hintView.setContentDescription(owner.getString(R.string.label_createpin_secondpage_new_text));
                    } else {
                        // An invalid PIN clears both pages' dots and pinInput and stays on the
                        // first page.
                        owner.resetPinDots();
                        CommonUtilities.showMessage(owner, owner.getString(R.string.msg_simple_pin_error));
                    }
                }
            } else if (owner.pinFlipper.getDisplayedChild() == 1) {
                owner.secondDots[owner.pinInput.length() - 1].setBackgroundResource(R.drawable.mom_create_pin_active_dot);

                if (owner.pinInput.length() == owner.pinLength) {

                    owner.confirmPin = owner.pinInput;
                    boolean isConfirmValid = owner.firstPin.equals(owner.confirmPin);

                    if (isConfirmValid) {
                        // PinSaveCallback submits confirmPin whatever the flow reports, so both
                        // outcomes end in submitPin.
                        if (!CommonUtilities.isLoggedIn()) {

                            // Run the PIN flow first, then submit the PIN
                            PinSaveCallback callback = new PinSaveCallback(this);
                            CommonUtilities.launchPinFlow(owner, owner.userId, null, null,
                                    owner.getIntent().getBooleanExtra(Global.getTagIsPinCreateAction(), false), false, callback, true);

                        } else {
                            owner.submitPin(owner.confirmPin);
                        }

                    } else {
                        // On a mismatch firstPin stays set, but the next valid first entry
                        // overwrites it.
                        owner.pinFlipper.setInAnimation(owner, R.anim.slide_in_right_to_left);
                        owner.pinFlipper.setOutAnimation(owner, R.anim.slide_out_right_to_left);

                        ((TextView) owner.findViewById(R.id.confirmPinLabel)).setVisibility(View.GONE);
                        owner.pinFlipper.showPrevious();
                        owner.resetPinDots();
                        ((TextView) owner.findViewById(R.id.txtPinMismatch)).setVisibility(View.VISIBLE);
                        owner.hintView.setContentDescription(owner.getString(R.string.label_createpin_firstpage_new_text));
                    }
                }
            }
        }
    }

    /**
     * Only code 1604 maps to onClick, and every code returns null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ SeedSource.seed())) {
            case 1604:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
