/*
 * Listens for dialog button clicks and passes the dialog and the button index to the held
 * JournalAddEntryActivity's onSaveErrorDialogClick through a selector-based router.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.mom.journal.JournalAddEntryActivity;

import app.integrity.Entropy;

public final class JournalEntryDialogClickListener implements DialogInterface.OnClickListener {
    public final JournalAddEntryActivity activity;

    public JournalEntryDialogClickListener(JournalAddEntryActivity journalAddEntryActivity) {
        this.activity = journalAddEntryActivity;
    }

    private Object handleDialogClick(int i, Object... objArr) {
        // The selector is reduced modulo a value from Entropy.lazyHash; other remainders ignore
        // the click and return null.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1603:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                this.activity.onSaveErrorDialogClick(dialogInterface, intValue);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is boxed here so it fits the Object varargs and is unboxed again in the
        // router.
        handleDialogClick(133259, dialogInterface, Integer.valueOf(i));
    }

    /**
     * Gives callers with a selector the same path onClick takes.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleDialogClick(i, objArr);
    }
}
