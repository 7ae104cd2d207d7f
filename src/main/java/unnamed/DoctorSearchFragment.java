/*
 * Fragment for searching appointments by doctor name and location. onCreateView inflates the
 * layout and registers the fragment as the click and editor-action listener. The find button and
 * the editor's search action both lead to search. search checks that both fields are filled, then
 * starts the availability-search activity with the stored GeoDetail, the typed name and two
 * boolean extras. setLocation stores a GeoDetail and updates the location text, so search sends
 * whatever setLocation last stored. Every public method passes a fixed id into one dispatch, which
 * picks a body by reducing the id modulo a runtime key.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentAvailabilitySearchActivity;
import com.cynelix.healowmom.modules.openaccess.OaAppointmentSearchLauncher;
import com.cynelix.healowmom.pojo.openaccess.GeoDetail;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.BitHash;
import app.integrity.ByteHelper;
import guard.CharCursor;
import guard.CharDecoder;
import app.integrity.Entropy;
import guard.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import guard.StringDecoder;
import guard.SymbolDecoder;
import guard.TextDecoder;
import app.integrity.TwisterRandom;

/**
This class has the search by doctor details.
*/
public class DoctorSearchFragment extends Fragment implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Written only by setLocation and read only when search builds its intent; it stays null until
     * setLocation runs.
     */
    public GeoDetail geoDetail;

    // Runs the body selected by the id, reduced by a runtime key.
    private Object dispatch(int id, Object... args) {
        // Only the inflate and editor-action bodies set result; the others leave it null.
        Object result = null;
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                {
                    Activity activity = getActivity();
                    View view = getView();
                    // If the fragment is detached or its view is not yet created, search does
                    // nothing at all.
                    if (activity != null && view != null) {
                        EditText docName = (EditText) view.findViewById(com.cynelix.healowmom.R.id.docname);
                        // An empty doctor name shows the doctor_validation string through
                        // CommonUtilities.openUrlInBrowser, and the break skips building the
                        // intent.
                        if (TextUtil.isEmpty(docName.getText().toString())) {
                            CommonUtilities.openUrlInBrowser(activity, getString(com.cynelix.healowmom.R.string.doctor_validation));
                            break;
                        }
                        // The location is checked only after the name passes, so each search gives
                        // at most one validation message.
                        if (TextUtil.isEmpty(((TextView) view.findViewById(com.cynelix.healowmom.R.id.location)).getText().toString())) {
                            CommonUtilities.openUrlInBrowser(activity, getString(com.cynelix.healowmom.R.string.location_validation));
                            break;
                        }
                        Intent intent = new Intent(activity, OaAppointmentAvailabilitySearchActivity.class);
                        // The stored detail goes into the intent as is, and it is null if
                        // setLocation was never called.
                        GeoDetail detail = geoDetail;
                        intent.putExtra(TextDecoder.decodePair("", (short) (SeedStore.seed() ^ 0x2a0),
                                (short) (SeedStore.seed() ^ 0x2c65)), detail);
                        String name = docName.getText().toString();
                        intent.putExtra(TextDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x5580)), name);
                        // Because + binds before ^, each code gains table[i] ^ (2·key + i). For
                        // example, table entry 7, key 2 and index 0 give 7 ^ 4 = 3.
                        short key = (short) (TwisterRandom.next() ^ 0x2889);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ByteHelper helper = ByteHelper.of(ch);
                            int code = helper.codeOf(ch);
                            short[] table = KeyTable.keys;
                            codes[index] = helper.charOf((table[index % table.length] ^ key + key + index) + code);
                            index++;
                        }
                        // The extra named by the decoded string is set to false.
                        intent.putExtra(new String(codes, 0, index), false);
                        short key2 = (short) (TwisterRandom.next() ^ 0x673e);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.nextChar();
                            ByteHelper helper = ByteHelper.of(ch);
                            // Each code drops by key2 ^ index2. For example, key2 6 and index 1
                            // give a drop of 7.
                            codes2[index2] = helper.charOf(helper.codeOf(ch) - (key2 ^ index2));
                            index2++;
                        }
                        // The extra named by this second decoded string is set to true.
                        intent.putExtra(new String(codes2, 0, index2), true);
                        // Any exception from PayloadLoader.refreshPayloads is swallowed, so the
                        // activity still starts.
                        try {
                            PayloadLoader.refreshPayloads();
                        } catch (Exception exception) {}
                        activity.startActivity(intent);
                    }
                    break;
                }
            case 2:
                {
                    // The argument order matches setLocation: the detail first, then the
                    // current-position flag.
                    GeoDetail detail = (GeoDetail) args[0];
                    boolean useCurrentPos = (Boolean) args[1];
                    // The detail is stored before the view check, so a later search sends it even
                    // if the view is gone now.
                    geoDetail = detail;
                    View view = getView();
                    if (view != null) {
                        TextView locationView = (TextView) view.findViewById(com.cynelix.healowmom.R.id.location);
                        // When the current position is used, a fixed label replaces the city and
                        // state.
                        if (useCurrentPos) {
                            locationView.setText(getString(com.cynelix.healowmom.R.string.current_location));
                            break;
                        }
                        // Otherwise the text is the city, a decoded separator, then the state
                        // abbreviation.
                        locationView.setText(detail.getCity() + SymbolDecoder.decode("", (short) (TwisterRandom.next() ^ 0x2754)) + detail.getStateAbbr());
                    }
                    break;
                }
            case 140:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) args[0];
                    ViewGroup viewGroup = (ViewGroup) args[1];
                    Bundle bundle = (Bundle) args[2];
                    // attachToRoot is false because the fragment machinery attaches the returned
                    // view itself.
                    View view = layoutInflater.inflate(com.cynelix.healowmom.R.layout.oa_appt_search_by_doctor, viewGroup, false);
                    result = view;
                    ((EditText) view.findViewById(com.cynelix.healowmom.R.id.docname)).setOnEditorActionListener(this);
                    Button button = (Button) view.findViewById(com.cynelix.healowmom.R.id.find);
                    button.setOnClickListener(this);
                    // The find button's font comes from TypefaceCache, keyed by a decoded name.
                    button.setTypeface(TypefaceCache.getTypeface(button.getContext(),
                            StringDecoder.decode("", (short) (BitHash.hash() ^ 0xffffb2a4),
                            (short) (BitHash.hash() ^ 0xffffcd89))));
                    // Taps on the location container also come back to this fragment's onClick.
                    view.findViewById(com.cynelix.healowmom.R.id.locationContainer).setOnClickListener(this);
                    break;
                }
            case 1604:
                {
                    // Clicks on find run search, clicks on locationContainer open the host's
                    // location search, and clicks on any other view are ignored.
                    int viewId = ((View) args[0]).getId();
                    if (viewId != com.cynelix.healowmom.R.id.find) {
                        // getActivity() is cast to OaAppointmentSearchLauncher, so a host that
                        // does not implement it causes ClassCastException.
                        if (viewId != com.cynelix.healowmom.R.id.locationContainer) {
                            break;
                        }
                        ((OaAppointmentSearchLauncher) getActivity()).startLocationSearch(1);
                        break;
                    }
                    search();
                    break;
                }
            case 1636:
                {
                    TextView textView = (TextView) args[0];
                    int actionId = (Integer) args[1];
                    KeyEvent keyEvent = (KeyEvent) args[2];
                    boolean handled;
                    // actionId 3 is EditorInfo.IME_ACTION_SEARCH; any other action returns false
                    // so the editor handles it.
                    if (actionId == 3) {
                        handled = true;
                        // The action is accepted when there is no key event, or on an Enter
                        // release (keycode 66, action 1 is ACTION_UP); an Enter press returns
                        // false.
                        if (keyEvent == null || keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 1) {
                            ((InputMethodManager) getActivity()
                                    .getSystemService(CharDecoder.decode("",
                                    (short) (PcgRandom.next() ^ 0x3e70)))).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                            // The soft keyboard is hidden before search runs.
                            search();
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    // The boxed result is unboxed by onEditorAction, so this body must always set
                    // it.
                    result = handled;
                    break;
                }
            default:
                // An unmatched id returns null, which onEditorAction would fail to unbox.
                return null;
        }
        return result;
    }

	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		return (Boolean)dispatch(114484, textView, actionId, keyEvent);
	}

	public void search() {
		dispatch(134008);
	}

	@Override
	public void onClick(View view) {
		dispatch(105048, view);
	}

	/**
	 * Gives callers holding an id direct access to dispatch.
	 */
	public Object qL(int id, Object... args) {
		return dispatch(id, args);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		return (View)dispatch(202326, layoutInflater, viewGroup, bundle);
	}

	public void setLocation(GeoDetail geoDetail, boolean useCurrentPos) {
		dispatch(138711, geoDetail, useCurrentPos);
	}
}
