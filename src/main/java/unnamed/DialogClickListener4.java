/*
 * Routes each dialog click through a private dispatcher whose one branch unpacks the dialog and
 * the button id and calls owner.onPositiveClick with them. Codes that reduce to anything else do
 * nothing and return null.
 */
package unnamed;

import android.content.DialogInterface;

import app.integrity.Entropy;

/**
 * Dialog click listener that hands the click to its owner.
 */
public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    public final CounterRecordManager owner;

    public DialogClickListener4(CounterRecordManager owner) {
        this.owner = owner;
    }

    /**
     * @param dialog
     * @param id
     */
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dispatchClick(168524, dialog, id);
    }

    private Object dispatchClick(int opcode, Object... args) {
        Object obfuscatedReturn = null;

        switch(opcode%(Entropy.lazyHash()^0x5ECA1F1A)){
            case 1603:
                {
                    DialogInterface dialog = (DialogInterface)args[0];
                    // The id arrives boxed in the varargs array and is unboxed here, so the second
                    // slot must hold an Integer.
                    int id = (Integer)args[1];
                    owner.onPositiveClick(dialog, id);
                }
                break;
            default:
                obfuscatedReturn = null;
                break;
        }

        return obfuscatedReturn;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
