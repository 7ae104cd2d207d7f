/*
 * Tests the text of a TextView by passing it to a StringUtils static dispatch call and returns
 * that call's Boolean answer. When the answer is true and showing is requested, it builds a
 * message with fixed text before and after the caller's err string and shows it through
 * CommonUtilities.showMessage on the given Activity. The three-argument form always requests the
 * message. When the answer is false, nothing is shown and false is returned.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.MaskSource;
import loader.ShiftSource;
import loader.StringDecoder;

public abstract class NonEmptyTextNotifier {

    // Routes static call indices to the methods of this class.
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 1:
                return checkEmpty((Activity) os[0], (TextView) os[1], (String) os[2]);
            case 2:
                return checkEmpty((Activity) os[0], (TextView) os[1], (String) os[2], (Boolean) os[3]);
            default:
                return null;
        }
    }

    static boolean checkEmpty(Activity activity, TextView view, String err) {
        return checkEmpty(activity, view, err, true);
    }

    static boolean checkEmpty(Activity activity, TextView view, String err, boolean isShowMsg) {
        // The result is cast to Boolean and unboxed, so a null return from the dispatch call
        // throws NullPointerException here.
        if ((Boolean) StringUtils.dispatchStatic(183891, view.getText().toString())) {
            if (isShowMsg) {
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode("", (short) (MaskSource.value() ^ 0x2def)))
                        .append(err);
                short first = (short) (ShiftSource.value() ^ 0xffffa437);
                short second = (short) (ShiftSource.value() ^ 0xffffb86a);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.forChar(c);
                    chars[count] = codec.encode(codec.decode(c) - (first + count) - second);
                    count++;
                }
                // The shown text is the leading text, then err, then the trailing text built just
                // above, in that order.
                CommonUtilities.showMessage(activity, builder.append(new String(chars, 0, count)).toString());
            }
            return true;
        }
        return false;
    }
}
