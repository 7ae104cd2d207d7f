/*
 * A Callback5 that accepts results and messages and does nothing with them. All three public
 * methods pass through handle, and both of its cases just read their argument and return null. It
 * can stand in wherever a Callback5 is required but no reaction is wanted.
 */
package com.cynelix.healowmom.utilities;

public final class EmptyCallback implements unnamed.Callback5 {

    // The opcode is reduced modulo a runtime key to select the case.
    private java.lang.Object handle(int opcode, java.lang.Object... args) {
        switch (opcode % (app.integrity.Entropy.lazyHash() ^ 0x5eca1f1a)) {
            case 560: {
                java.lang.Object result = (java.lang.Object) args[0];
                return null;
            }
            case 223: {
                java.lang.String error = (java.lang.String) args[0];
                return null;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public void onResult(java.lang.Object var) {
        handle(75792, var);
    }

    @Override
    public void onMessage(java.lang.String msg) {
        handle(28435, msg);
    }

    @Override
    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        return handle(opcode, args);
    }
}
