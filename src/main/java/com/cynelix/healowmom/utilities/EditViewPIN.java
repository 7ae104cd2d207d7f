/*
 * An EditText that lets an attached listener take the back key before the input method handles it.
 * onKeyPreIme, the listener getter and setter, and the public dispatch hook all route through one
 * private dispatcher. That dispatcher chooses a branch from the id reduced by a runtime-derived
 * modulus.
 */
package com.cynelix.healowmom.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import unnamed.BackButtonListener;

import app.integrity.Entropy;

public class EditViewPIN extends EditText {
    public BackButtonListener getBackButtonListner() {
        return (BackButtonListener) dispatchPinEvent(148114);
    }

    public void setBackButtonListner(BackButtonListener backButtonListener) {
        dispatchPinEvent(108148, backButtonListener);
    }

    /**
     * Holds the listener between the setter and the key branch; being public, callers can also
     * assign it directly.
     */
    public BackButtonListener backButtonListener;

    private Object dispatchPinEvent(int id, Object... args) {
        // The divisor XORs a constant with Entropy.lazyHash(), so the branch an id lands on is
        // fixed only once that hash is known.
        switch (id % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 1:
                return backButtonListener;
            case 5:{
                // The first argument is the key code, unboxed to int. Only the back key asks the
                // listener. If the listener takes the event, false is returned; any other key or a
                // declined back key returns true.
                if (KeyEvent.KEYCODE_BACK == (int) args[0] && (backButtonListener.shouldHandleBack())) {
                    backButtonListener.onBackPressed();
                    return false;
                }
                return true;
            }
            case 2:
                backButtonListener = (BackButtonListener) args[0];
                return null;
            default:
                // Unknown ids return null.
                return null;
        }}
    @Override
    public boolean onKeyPreIme(int kCode, KeyEvent event){return (Boolean) dispatchPinEvent(209244, kCode, event);
    }
    public Object dispatch(int id, Object... args) {return dispatchPinEvent(id, args);
    }
    public EditViewPIN(Context context) {super(context);
    }
    public EditViewPIN(Context context, AttributeSet attrs){super(context, attrs);
    }}
