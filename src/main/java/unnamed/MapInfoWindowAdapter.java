/*
 * Builds the contents view of a map marker's info window. It inflates a layout and fills it with a
 * provider image looked up by userId, plus the stored name and address. All details are fixed at
 * construction and the marker argument is not read, so every marker using one adapter shows the
 * same provider.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.ProviderImage;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;

public class MapInfoWindowAdapter implements MarkerProxy.InfoWindowAdapter {
    public FragmentActivity activity;
    public String userId;
    public String userName;
    public String userAddress;

    public MapInfoWindowAdapter(FragmentActivity activity, String userId, String userName, String userAddress) {
        this.activity = activity;
        this.userId = userId;
        this.userName = userName;
        this.userAddress = userAddress;
    }

    @Override
    public View contentsView(MarkerWrapper m) {

        // The name of the system service requested below is built at runtime: each character is
        // shifted back by three times the key plus its index.
        short key = (short) (Entropy.lazyHash() ^ 0x1553);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            codes[index] = strategy.encode(strategy.decode(ch) - (key + key + key + index));
            index++;
        }
        LayoutInflater inflater = (LayoutInflater)
                activity.getSystemService(new String(codes, 0, index));
        // Inflating the layout for the marker's info contents and returning it
        View v = null;
        // If the service lookup yields null, no layout is built and null is returned as the
        // contents view.
        if (inflater != null) {
            v = inflater.inflate(R.layout.appointment_map_dialog_view, null);
            ProviderImage providerImage = SessionManager.getInstance().getProviderImage(userId);
            // Without a cached provider image, the image view keeps whatever the layout defines.
            if(providerImage!=null) {
                ImageView iv = (ImageView) v.findViewById(R.id.imgUser);
                iv.setImageBitmap(providerImage.getRoundedShapeImage(activity));
            }
            ((TextView)v.findViewById(R.id.txtUserName)).setText(userName);
            ((TextView)v.findViewById(R.id.txtAddress)).setText(userAddress);
        }
        return v;
    }

    @Override
    public View windowView(MarkerWrapper m) {
        // No custom window frame is supplied; only contentsView provides content.
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Nothing reaches this adapter by opcode: the map asks for its views by name.
        return null;
    }
}
