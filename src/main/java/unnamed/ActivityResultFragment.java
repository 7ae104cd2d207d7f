/*
 * Handles activity results for this fragment through a selector-based router. A result for request
 * code 100 whose result code is neither -1 nor 0 makes the code build a message with a character
 * loop and show it as a toast on the host activity. The result is then passed on to the base
 * Fragment handler. onActivityResult and the public dispatch both enter the same private router.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;

public class ActivityResultFragment extends Fragment {
    private Object handleActivityResult(int i, Object... objArr) {
        // The selector is reduced modulo a value mixed from Entropy.lazyHash, so the case reached
        // depends on that value; an unmatched remainder returns null with no side effect.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 113:
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                Intent intent = (Intent) objArr[2];
                // Request 100 came back with a result other than OK or canceled
                if (intValue == 100 && intValue2 != -1 && intValue2 != 0) {
                    FragmentActivity activity = getActivity();
                    // offset and step come from BitHash.getKey and feed the per-position key used
                    // in the loop below.
                    short offset = (short) (BitHash.getKey() ^ 0xfffffcbf);
                    short step = (short) (BitHash.getKey() ^ 0xffffe96a);
                    // The buffer is sized to the input text length, one slot per character, and i2
                    // ends as the count handed to new String.
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int c = charCursor.nextChar();
                        CodeStrategy decode = CodeStrategy.strategyFor(c);
                        int decoded = decode.decode(c);
                        short[] keys = KeyTable.keys;
                        // Since + binds tighter than ^, the key is keys[i2 % keys.length] ^ (i2 *
                        // step + offset); the modulo wraps the index, so text longer than KeyTable
                        // reuses its entries from the start.
                        iArr[i2] = decode.encode(decoded - (keys[i2 % keys.length] ^ i2 * step + offset));
                        i2++;
                    }
                    com.cynelix.healowmom.utilities.CommonUtilities.showToast(activity, new String(iArr, 0, i2));
                }
                // This call sits outside the if, so the base fragment also receives results that
                // triggered the toast.
                super.onActivityResult(intValue, intValue2, intent);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // The three arguments are boxed into the Object varargs and unboxed again inside the
        // router.
        handleActivityResult(84749, Integer.valueOf(i), Integer.valueOf(i2), intent);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleActivityResult(i, objArr);
    }
}
