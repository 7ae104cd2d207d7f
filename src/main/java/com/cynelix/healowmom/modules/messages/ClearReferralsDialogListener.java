/*
 * Handles the confirm button of the dialog shown when referrals are already attached to a new
 * message. It unselects the owner's current referrals, resets the referral label and the message
 * body, and reopens the referral list so a new choice can be made. onClick and dispatch both
 * forward into handleCall, whose switch takes the remainder of the op code by a modulus computed
 * from Entropy.lazyHash() and picks a case from it.
 */
package com.cynelix.healowmom.modules.messages;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.referrals.Referrals;

import java.util.ArrayList;

import app.integrity.AppEnvironment;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.XorShiftRandom;

public class ClearReferralsDialogListener implements DialogInterface.OnClickListener {
    /**
     * Activity whose selectedReferrals, selectReferralView, messageBodyEdit and referralListMode
     * this listener reads and changes; it is also the context that launches the list screen.
     */
    public final NewMessageActivity owner;

    public ClearReferralsDialogListener(NewMessageActivity owner) {
        this.owner = owner;
    }

    private Object handleCall(int op, Object... args) {
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1603:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    dialog.dismiss();
                    // The same list object is handed to the list screen below, so clearing the
                    // flags here makes that screen open with nothing checked.
                    for (Referrals referral : owner.selectedReferrals) {
                        referral.setIsselect(false);
                    }
                    // The placeholder label matters on return: the owner's request 1002 branch
                    // then keeps the whole body as user text, and that body is empty after the
                    // next line.
                    owner.selectReferralView.setText(R.string.pastreferraltext);
                    owner.messageBodyEdit.setText(null);
                    Intent intent = new Intent(owner, ReferralsListRequestActivity.class);
                    ArrayList<Referrals> referrals = owner.selectedReferrals;
                    short listKey = (short) (Entropy.lazyHash() ^ 0x2c5b);
                    int[] listCodes = new int["".length()];
                    CharCursor listCursor = new CharCursor("");
                    int listLength = 0;
                    while (listCursor.hasNext()) {
                        int ch = listCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] table = KeyTable.keys;
                        listCodes[listLength] = strategy.encode(decoded - (table[listLength % table.length] ^ listKey + listLength));
                        listLength++;
                    }
                    intent.putParcelableArrayListExtra(new String(listCodes, 0, listLength), referrals);
                    int mode = owner.referralListMode;
                    intent.putExtra(AppEnvironment.unmask("",
                            (short) (XorShiftRandom.seed() ^ 0xffffe266), (short) (XorShiftRandom.seed() ^ 0xffff98c5)), mode);
                    Activity activity = owner;
                    try {
                        PayloadLoader.verify();
                    } catch (Exception e) {
                        // a failed check does not stop the navigation
                    }
                    // Request code 1002 sends the chosen referrals back into the owner's
                    // onActivityResult referral branch; the owner receives the result, not this
                    // listener.
                    activity.startActivityForResult(intent, 1002);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Forwards the click through handleCall with a fixed code; the button index travels as the
        // second argument.
        handleCall(163822, dialog, which);
    }

    /**
     * Gives direct access to the same op-code switch; a code that matches no case returns null.
     */
    public Object dispatch(int op, Object... args) {
        return handleCall(op, args);
    }
}
