/*
 * Receives the answer to the delete confirmation: onPositive and onNegative each forward a fixed
 * code to one private handler. Its delete branch reads the row's id from the clicked item and asks
 * the owner activity to delete that reading.
 */
package com.cynelix.healowmom.mom.tracker.bloodpressure;

import textcodec.DispatchSeed;

import unnamed.DialogHelper2;

public class DeleteConfirmListener implements DialogHelper2.DialogListener {
    public final DeleteClickListener listener;

    public DeleteConfirmListener(DeleteClickListener listener) {
        this.listener = listener;
    }

    private Object dispatchConfirm(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ DispatchSeed.value())) {
            case 388: {
                DeleteClickListener clickListener = listener;
                // The id comes from the item's own dispatch method and is cast to Integer, so any
                // other result type throws ClassCastException here.
                clickListener.adapter.owner.deleteBP((Integer) clickListener.item.dispatch(209432));
                break;
            }
            // This branch does nothing, so that answer leaves the list as it was.
            case 622:
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onPositive() {
        dispatchConfirm(8050);
    }

    @Override
    public void onNegative() {
        dispatchConfirm(115552);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchConfirm(i, args);
    }
}
