/*
 * Builds the info-window view for a map marker that shows one provider. It inflates the dialog
 * layout, fills in the name and address, and shows a rounded provider image when the asset store
 * returns one for providerId. The four fields set in the constructor are the only data used, and
 * the marker itself is not read. invoke forwards to createInfoWindow, whose branch comes from the
 * action code's remainder against a value built from the loader seed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.ProviderImage;

public class AppointmentInfoWindowAdapter implements MapDelegateWrapper.ClickListener {

    public FragmentActivity activity;
    public String providerId;
    public String providerName;
    public String providerAddress;

    public AppointmentInfoWindowAdapter(FragmentActivity activity, String providerId, String providerName, String providerAddress) {
        this.activity = activity;
        this.providerId = providerId;
        this.providerName = providerName;
        this.providerAddress = providerAddress;
    }

    private Object createInfoWindow(int action, Object... parameters) {
        switch (action % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed())) {
            case 319:
                MarkerWrapper marker = (MarkerWrapper) parameters[0];
                // Getting view from the layout file
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(app.loader.SecurityUtils
                        .decodeString("", (short) (app.loader.EntropyState.getCachedValue() ^ 0xffffbba9), (short) (app.loader.EntropyState
                                .getCachedValue() ^ 0xffffabfe)));
                // If the system service lookup gives no inflater, this branch returns null instead
                // of a view.
                if (inflater != null) {
                    // The layout is inflated with no parent, so no container layout params are
                    // applied to the root view.
                    View v = inflater.inflate(R.layout.appointment_map_dialog_view, null);
                    // The image is looked up by provider id. When the lookup gives null, the
                    // layout's own image stays in place.
                    ProviderImage userImage = (ProviderImage) AssetDatabaseHelper.getInstance().dispatch(127724, providerId);
                    if (userImage != null) {
                        ((ImageView) v.findViewById(R.id.imgUser)).setImageBitmap(
                                userImage.getRoundedShapeImage(activity));
                    }
                    ((TextView) v.findViewById(R.id.txtUserName)).setText(providerName);
                    ((TextView) v.findViewById(R.id.txtAddress)).setText(providerAddress);
                    return v;
                } else {
                    return null;
                }

            // This branch takes a marker but ignores it and always returns null.
            case 595:
                MarkerWrapper mark2 = (MarkerWrapper) parameters[0];
                return null;

            default:
                return null;
        }
    }

    @Override
    public Object invoke(int action, Object... parameters) {
        return createInfoWindow(action, parameters);
    }
}
