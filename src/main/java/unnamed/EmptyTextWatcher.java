/*
 * Implements TextWatcher by forwarding each of the three text-change callbacks, with all its
 * arguments, to one private dispatch keyed by an integer code. invoke exposes the same dispatch to
 * outside callers. Every path through dispatch returns null, so no caller gets a value back.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import app.loader.FastRandomSource;

public class EmptyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dispatch(189675, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatch(244569, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        dispatch(8209, s);
    }

    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        // The code is reduced modulo a divisor made by XOR-ing a constant with
        // FastRandomSource.getSeed(), so the case reached depends on that seed at run time. A
        // remainder matching no case returns null at once.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            default: {
                return null;
            }
            case 1939: {
                // The casts expect the argument order of the change callbacks: a CharSequence,
                // then three boxed ints. Any other order throws ClassCastException.
                final CharSequence charSequence = (CharSequence) args[0];
                final int intValue = (int) args[1];
                final int intValue2 = (int) args[2];
                final int intValue3 = (int) args[3];
                break;
            }
            case 679: {
                final CharSequence charSequence2 = (CharSequence) args[0];
                final int intValue4 = (int) args[1];
                final int intValue5 = (int) args[2];
                final int intValue6 = (int) args[3];
                break;
            }
            case 547: {
                final Editable editable = (Editable) args[0];
                break;
            }
        }
        return null;
    }
}
