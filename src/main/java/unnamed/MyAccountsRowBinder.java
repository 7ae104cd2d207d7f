/*
 * Binds one LocalPortalUser to a settings-list row. The constructor fetches a LayoutInflater and
 * keeps the model. dispatchView's view case inflates or recycles the row and fills its views, and
 * an image case applies a bitmap to the icon. ViewHolder caches the row's views, and
 * getViewByIndex returns one of them by selector. getRowType reports the row kind through the same
 * dispatch.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.list.ApptRowType;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;

public class MyAccountsRowBinder implements AdapterItem {
    public final Activity activity;
    public final LocalPortalUser portalUser;
    public final LayoutInflater inflater;

    public MyAccountsRowBinder(Activity activity, ListEntry model) {
        this.activity = activity;
        // Builds the system-service name from a literal: each code point is decoded by its Codec,
        // lowered by shift plus its index, and encoded again.
        short shift = (short) (FastRandomSource.getSeed() ^ 0xfffff07a);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[length] = codec.encode(codec.decode(ch) - (shift + length));
            length++;
        }
        // The cast requires the service found under that name to be a LayoutInflater.
        inflater = (LayoutInflater) activity.getSystemService(new String(codes, 0, length));
        // The model must be a LocalPortalUser; any other ListEntry throws ClassCastException while
        // the binder is being built.
        this.portalUser = (LocalPortalUser) model;
    }

    private Object dispatchView(int op, Object... args) {
        return switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1 -> {
                // Re-enters dispatchView with another selector and the same holder and bitmap, and
                // returns null whatever that case yields.
                this.dispatchView(20435, (ViewHolder) args[0], (Bitmap) args[1]);
                yield null;
            }
            case 3 -> {
                ViewHolder holder = (ViewHolder) args[0];
                Bitmap bitmap = (Bitmap) args[1];
                // A bitmap gets a grey-border background and is rounded by
                // CommonUtilities.roundBitmap with 42, 42 and 17 before it is shown; a null bitmap
                // clears the icon's background instead.
                if (bitmap != null) {
                    ((ImageView) ViewHolder.getViewByIndex(158354, holder)).setBackgroundResource(R.drawable.rounded_img_grey_border);
                    ((ImageView) ViewHolder.getViewByIndex(158354, holder))
                            .setImageBitmap(CommonUtilities.roundBitmap(bitmap, this.activity, 42, 42, 17));
                } else {
                    CommonUtilities.setBackground((ImageView) ViewHolder.getViewByIndex(158354, holder), null);
                }
                yield null;
            }
            case 318 -> {
                ViewHolder holder;
                View convertView = (View) args[0];
                View row = convertView;
                // A null convertView means a fresh row: it is inflated without a parent, the
                // holder is built from its five views, and the holder is stored as the tag. Later
                // recycled rows then skip findViewById and read the holder back from getTag.
                if (row == null) {
                    row = (ViewGroup) inflater.inflate(R.layout.list_items_settings_my_accounts_new, null);
                    holder = new ViewHolder((TextView) row.findViewById(R.id.txtHospitalName),
                            (TextView) row.findViewById(R.id.txtHospitalAddress), (TextView) row.findViewById(R.id.btnRemoveAccount),
                            (RelativeLayout) row.findViewById(R.id.imgHospitalIconContainer), (ImageView) row.findViewById(R.id.imgfacilityicon));
                    row.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                ((TextView) ViewHolder.getViewByIndex(33204, holder)).setVisibility(View.GONE);
                // Runs on every bind, recycled rows included. It first hides one TextView, then
                // requests data keyed by the portal APU id as text, handing a PortalIconCallback
                // this binder and the current holder.
                CommonUtilities.requestData(this.activity, String.valueOf(portalUser.getPortalApuId()),
                        new PortalIconCallback(this, holder));
                // The practice name and address are shown only when both pass
                // UrlHelper.isTrustedHost. Otherwise placeholder strings appear, and the holder's
                // RelativeLayout is made INVISIBLE, which keeps its space in the layout.
                if (UrlHelper.isTrustedHost(portalUser.getPracticeName())
                        && UrlHelper.isTrustedHost(portalUser.getPracticeFullAddress())) {
                    ((TextView) ViewHolder.getViewByIndex(158351, holder)).setText(this.portalUser.getPracticeName());
                    ((TextView) ViewHolder.getViewByIndex(28098, holder)).setText(this.portalUser.getPracticeFullAddress());
                } else {
                    ((TextView) ViewHolder.getViewByIndex(158351, holder)).setText(this.activity.getString(R.string.no_portal_linked));
                    ((TextView) ViewHolder.getViewByIndex(28098, holder)).setText(this.activity.getString(R.string.sign_into_your_portal_account));
                    ((RelativeLayout) ViewHolder.getViewByIndex(245189, holder)).setVisibility(View.INVISIBLE);
                }
                yield row;
            }
            // The row type is the ordinal of APPT_DATA_ROW, boxed here; getRowType unboxes it.
            case 578 -> ApptRowType.APPT_DATA_ROW.ordinal();
            default -> null;
        };
    }

    @Override
    public int getRowType() {
        return (int) this.dispatchView(240654);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.dispatchView(op, args);
    }

    public static class ViewHolder {
        public final TextView nameView;
        public final TextView addressView;
        public final TextView removeButton;
        public final RelativeLayout iconContainer;
        public ImageView iconView;

        public ViewHolder(TextView nameView, TextView addressView, TextView removeButton, RelativeLayout iconContainer, ImageView iconView) {
            this.nameView = nameView;
            this.addressView = addressView;
            this.removeButton = removeButton;
            this.iconContainer = iconContainer;
            this.iconView = iconView;
        }

        /**
         * Static accessor that maps remainders 2 to 6 to the holder's five views; any other
         * remainder gives null.
         */
        public static Object getViewByIndex(int op, Object... args) {
            return switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2 -> ((ViewHolder) args[0]).removeButton;
                case 3 -> ((ViewHolder) args[0]).nameView;
                case 4 -> ((ViewHolder) args[0]).addressView;
                case 5 -> ((ViewHolder) args[0]).iconContainer;
                case 6 -> ((ViewHolder) args[0]).iconView;
                default -> null;
            };
        }
    }
}
