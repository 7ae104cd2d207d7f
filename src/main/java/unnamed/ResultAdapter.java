/*
 * Renders lab-result rows with SimpleAdapter and then sets the alignment of each row's value text.
 * getView forwards to dispatch, which reduces the opcode modulo a divisor computed at runtime;
 * remainder 1215 builds the standard row, and any other remainder returns null. The value starts
 * left-aligned and becomes right-aligned when the row's map holds a flag that
 * DistanceFormatter.isTrue accepts under a decoded key.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.cynelix.healowmom.R;

import java.util.List;
import java.util.Map;

import app.integrity.BitHash;
import app.integrity.Entropy;
import integrity.WordCodec;

public class ResultAdapter extends SimpleAdapter {

    /**
     * Owning fragment, held for the adapter's lifetime.
     */
    public final LabResultDetailFragment fragment;

    public ResultAdapter(LabResultDetailFragment fragment, Context context, List data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) this.dispatch(48235, position, convertView, parent);
    }

    // Routes an opcode to its handler; the divisor is derived at runtime.
    private Object dispatch(int what, Object... args) {
        View result = null;
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1215:
                int position = (int) args[0];
                View convertView = (View) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                // SimpleAdapter fills the mapped text views first; only the alignment is changed
                // afterwards.
                View view = super.getView(position, convertView, parent);
                if (view != null) {
                    TextView txtResultValue = view.findViewById(R.id.txtResultValue);
                    if (txtResultValue != null) {
                        // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT; resetting to left
                        // first matters because a recycled convert view may still be right-aligned
                        // from an earlier row.
                        txtResultValue.setGravity(3);
                        // Items are the maps passed at construction, so getItem returns this row's
                        // map; a null row keeps left alignment.
                        Map<String, String> row = (Map<String, String>) this.getItem(position);
                        if (row != null) {
                            boolean booleanValue = DistanceFormatter.isTrue(row.get(WordCodec.decodePair("",
                                    (short) (BitHash.getKey() ^ 0xffffe84d), (short) (BitHash.getKey() ^ 0xffff99fe))));
                            if (booleanValue) {
                                txtResultValue.setGravity(5);
                            }
                        }
                    }
                }
                result = view;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public Object indirectCall(int i, Object... objArr) {
        return this.dispatch(i, objArr);
    }
}
