/*
 * Cursor adapter that inflates each row view from a layout resource, using a LayoutInflater looked
 * up once in the constructor. View creation goes through the opcode dispatcher. One branch
 * inflates the row layout and another inflates the drop-down layout. Any other opcode is passed to
 * the base adapter.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import loader.KeyProvider;

public abstract class InflatingCursorAdapter extends BaseCursorAdapter {
    public int layoutId;
    public int dropDownLayoutId;
    public LayoutInflater inflater;

    @Deprecated
    public InflatingCursorAdapter(Context context, int layoutId, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        this.layoutId = layoutId;
        // The drop-down layout starts out equal to the row layout, so both branches inflate the
        // same resource until dropDownLayoutId is reassigned.
        this.dropDownLayoutId = layoutId;
        String className = "";
        short seedOffset = (short) (EntropyState.getCachedValue() ^ 0xfffffd71);
        int[] serviceName = new int[className.length()];
        CharStream stream = new CharStream(className);
        int index = 0;

        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            int value = codec.decode(ch);

            // Each character is decoded by its codec, lowered by three times the seed offset plus
            // its position, and encoded again. The resulting text names the system service
            // requested below.
            value -= seedOffset + seedOffset + seedOffset + index;
            value = codec.encode(value);
            serviceName[index++] = value;
        }

        className = new String(serviceName, 0, index);
        this.inflater = (LayoutInflater) context.getSystemService(className);
    }

    private Object createView(int opcode, Object... args) {
        // The remainder of the opcode modulo a key-derived value picks the branch. Unmatched
        // remainders go to the base class with the reduced code, not the original opcode.
        int code = opcode % (0xdfb3eda4 ^ KeyProvider.getSeed());
        switch (code) {
            case 3: {
                Context context = (Context) args[0];
                Cursor cursor = (Cursor) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                // With attachToRoot false, the view takes the parent's layout params but is not
                // added to the parent, which the list does itself.
                return this.inflater.inflate(this.layoutId, parent, false);
            }
            case 4: {
                Context context = (Context) args[0];
                Cursor cursor = (Cursor) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                return this.inflater.inflate(this.dropDownLayoutId, parent, false);
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return createView(opcode, args);
    }
}
