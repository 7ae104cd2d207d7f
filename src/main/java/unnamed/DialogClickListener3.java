/*
 * Dialog click listener that hands each click, with its dialog and button index unchanged, to the
 * host CounterRecordManager's onNegativeClick through a selector-driven handle method.
 */
package unnamed;

import android.content.DialogInterface;

import app.integrity.Entropy;

public final class DialogClickListener3 implements DialogInterface.OnClickListener
{
    public final CounterRecordManager host;

    public DialogClickListener3(CounterRecordManager host)
    {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        handle(119153, dialog, which);
    }

    private Object handle(int index, Object... args)
    {
        // The fixed selector is reduced modulo a constant XORed with Entropy.lazyHash(); only a
        // remainder of 1603 reaches the host, and any other remainder returns null without acting.
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash()))
        {
            case 1603:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    int which = (Integer) args[1];
                    host.onNegativeClick(dialog, which);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int index, Object... args)
    {
        return handle(index, args);
    }
}
