/*
 * Dialog click listener that stores a fragment, an item array, an index and another listener. On
 * each click it forwards all four, together with the clicked dialog and position, to
 * DialogHelper.dispatch through its opcode switch.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.loader.FastRandomSource;

public final class FragmentChoiceListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final String[] items;
    public final int which;
    public final DialogInterface.OnClickListener listener;

    private Object handle(int opcode, Object... args) {
        return switch (opcode % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1768 -> {
                // Here which is the stored field, while args[1] is the position onClick received,
                // because the onClick parameter shadows the field.
                DialogHelper.dispatch(
                        214557, fragment, items, which, listener, (DialogInterface) args[0],
                        ((Integer) args[1]).intValue());
                yield null;
            }
            default -> null;
        };
    }

    public FragmentChoiceListener(Fragment fragment, String[] items, int which,
                                  DialogInterface.OnClickListener listener) {
        this.fragment = fragment;
        this.items = items;
        this.which = which;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handle(83496, dialog, which);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
