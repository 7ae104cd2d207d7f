/*
 * Lets the user type or speak a place name, sends it to a location search service, lists the
 * places that match and returns the one tapped to the screen that started this activity. Each
 * lifecycle, listener and callback method forwards a fixed code and its arguments to dispatch29,
 * which picks a case by the remainder of that code; remainders with no case go to the superclass's
 * dispatch. A search takes the text from the box or from a speech result, URL-encodes it onto the
 * search URL and runs it in a BaseWebServiceTask with this activity as listener. The response case
 * refills LocationAdapter, which draws each GeoDetail with the zip first when the query was
 * numeric. The case that calls super.onCreate creates searchBox, noResultView and adapter, so
 * every other case that touches them needs it to have run first.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.openaccess.GeoDetail;
import com.cynelix.healowmom.pojo.openaccess.OALocationSearchResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.DialogHelper;
import unnamed.RequestData;
import unnamed.UrlVersionUtils;

import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import integrity.CharTransform;
import integrity.HashUtils;
import integrity.OffsetStore;
import app.integrity.PayloadLoader;
import app.integrity.Prng;
import integrity.SaltStore;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

/**
 * Activity to search for a location.
 */
public class OaLocationSearchActivity extends CustomNewTitleActivity implements TextView.OnEditorActionListener,
        AdapterView.OnItemClickListener, Callback5, TextWatcher {

    /**
     * Not-found label: shown when the response is null or its list is empty, and hidden when data
     * load or when text changes while the list is empty.
     */
    public TextView noResultView;
    /**
     * Holds the current results; the response case clears and refills it, and its zip order is set
     * before each request is sent.
     */
    public LocationAdapter adapter;

    /**
     * Source of every query; the speech result is also written here before searching.
     */
    public EditText searchBox;

    // Runs the work of the methods below, chosen by the remainder of the call code.
    private Object dispatch29(int code, Object... args) {
        // Only the editor-action case sets this, so every other handled case returns null, which
        // the void wrappers ignore.
        Boolean result = null;
        // The modulus depends on HashUtils.lazyHash(), so which case a wrapper's fixed code
        // reaches depends on that value; dispatchAdapter reduces its codes the same way.
        final int reducedCode = code % (0x5eca1f1a ^ HashUtils.lazyHash());
        switch (reducedCode) {
            case 1: {
                // Trimmed, so input made only of spaces counts as empty and sends nothing.
                final String searchCriteria = searchBox.getText().toString().trim();

                // An empty query sends no request and creates no loading dialog.
                if (!"".equals(searchCriteria)) {
                    try {
                        // The URL is built from three parts in order: the base search URL, a
                        // decoded fixed part, then the encoded query.
                        final StringBuilder urlBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl());
                        // Decodes an obfuscated string.
                        final short urlKey = (short) (SaltStore.nextInt() ^ 0xffffb6c3);
                        final int[] urlCodes = new int["".length()];
                        final CharCursor urlCursor = new CharCursor("");
                        int urlCount = 0;
                        while (urlCursor.hasNext()) {
                            final int codePoint = urlCursor.next();
                            final CharTransform transform = CharTransform.forCodePoint(codePoint);
                            urlCodes[urlCount] = transform.fromOffset(transform.toOffset(codePoint) - (urlKey + urlKey + urlCount));
                            urlCount++;
                        }
                        final String urlPart = new String(urlCodes, 0, urlCount);
                        urlBuilder.append(urlPart);
                        // The query is escaped with CommonUtilities.escapeForJson and then
                        // percent-encoded below, so both encodings apply to it.
                        final String escapedCriteria = CommonUtilities.escapeForJson(searchCriteria);
                        // Decodes an obfuscated string.
                        final short charsetKey = (short) (HashUtils.lazyHash() ^ 0x7579);
                        final int[] charsetCodes = new int["".length()];
                        final CharCursor charsetCursor = new CharCursor("");
                        int charsetCount = 0;
                        while (charsetCursor.hasNext()) {
                            final int codePoint = charsetCursor.next();
                            final CharTransform transform = CharTransform.forCodePoint(codePoint);
                            charsetCodes[charsetCount] = transform.fromOffset(charsetKey + charsetKey + charsetCount + transform.toOffset(codePoint));
                            charsetCount++;
                        }
                        final String charsetName = new String(charsetCodes, 0, charsetCount);
                        // URLEncoder.encode throws UnsupportedEncodingException for an unknown
                        // charset name; the catch below logs that and sends no request.
                        final String url = urlBuilder.append(URLEncoder.encode(escapedCriteria, charsetName)).toString();
                        final RequestData requestData = new RequestData(1, 11, url);
                        // The loading dialog is handed to the task along with the request.
                        final Dialog progDialog = DialogHelper.createLoadingDialog(this);
                        // When CommonUtilities.isNumeric accepts the query, rows are drawn zip
                        // first; any other query puts city and state first. The flag is set before
                        // the task runs, so the response is drawn in the right order.
                        if (CommonUtilities.isNumeric(searchCriteria)) {
                            adapter.setZipFirst(true);
                        } else {
                            adapter.setZipFirst(false);
                        }
                        // The activity is passed twice: as the context and as the Callback5
                        // listener whose onResult and onMessage forward to dispatch29.
                        new BaseWebServiceTask(this, this, progDialog, requestData).execute(OALocationSearchResponse.class);
                    } catch (final UnsupportedEncodingException ex) {
                        // An encoding failure is only logged; no dialog message is shown to the
                        // user.
                        final String message = ex.getMessage();
                        CommonUtilities.logException(ex, true, StringDecoder.decode("", (short) (SeedStore.nextInt() ^ 0x38a1),
                                (short) (SeedStore.nextInt() ^ 0x15a9)), message);
                    }
                }
                break;
            }
            case 3: {
                // Argument order matches onActivityResult: request code, result code, then the
                // result intent.
                final int requestCode = (Integer) args[0];
                final int resultCode = (Integer) args[1];
                final Intent data = (Intent) args[2];
                try {
                    // The superclass handles the result first, whatever its request code.
                    super.onActivityResult(requestCode, resultCode, data);
                    // 11 is the request code passed to startActivityForResult in the speak-button
                    // case.
                    if (requestCode == 11) {
                        if (resultCode == RESULT_OK) {
                            // Only the first recognized phrase is used. A null intent, a missing
                            // list or an empty list throws a RuntimeException, which the catch
                            // below logs.
                            final String speech = data.getStringArrayListExtra(TextDecoder.decode("", (short) (SeedStore.nextInt() ^ 0x5cde))).get(0);
                            if (speech != null && !speech.isEmpty()) {
                                searchBox.setText(speech);
                                // Reenters dispatch29 through runSearch, so spoken text goes
                                // through the same trimming and encoding as typed text.
                                runSearch();
                            }
                        }
                    }
                    ((HealowApplication) getApplication()).clearActivityIds();
                } catch (RuntimeException e) {
                    // Decodes an obfuscated string.
                    final short key = (short) (TwisterRandom.getSeed() ^ 0x1e4f);
                    final short step = (short) (TwisterRandom.getSeed() ^ 0x3072);
                    final int[] codes = new int["".length()];
                    final CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        final int codePoint = cursor.next();
                        final CharTransform transform = CharTransform.forCodePoint(codePoint);
                        codes[count] = transform.fromOffset(transform.toOffset(codePoint) - (key + count) - step);
                        count++;
                    }
                    CommonUtilities.logException(e, true, new String(codes, 0, count),
                            SignatureUtil.decodeString("", (short) (SeedStore.nextInt() ^ 0x2454)));
                }
                break;
            }
            case 4: {
                final Bundle savedInstanceState = (Bundle) args[0];
                // The superclass must be created before the layout is set and views are looked up.
                super.onCreate(savedInstanceState);
                setContentView(R.layout.oa_location_search);

                setTitle(R.string.search_location);
                hideLeftActionText();
                // A tap on the speak button calls this.onClick, which routes through dispatch29 to
                // the case that checks for btnSpeak.
                findViewById(R.id.btnSpeak).setOnClickListener(this);

                noResultView = (TextView) findViewById(R.id.noResultFound);
                searchBox = (EditText) findViewById(R.id.locationSearchBox);
                // Search keys trigger the editor-action case; the text watcher lets typing hide
                // the not-found label.
                searchBox.setOnEditorActionListener(this);
                searchBox.addTextChangedListener(this);
                searchBox.requestFocus();
                // Initializing location list adapter.
                adapter = new LocationAdapter(new ArrayList<GeoDetail>(0));

                // Initializing location list view.
                final ListView listView = (ListView) findViewById(R.id.listViewLocationSearch);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(this);

                break;
            }
            case 223: {
                final String msg = (String) args[0];
                // A null message falls back to the generic "search failed" string resource.
                CommonUtilities.showDialogSafely(this, DialogHelper.createSimpleMessage((msg == null) ? getString(R.string.failed_search_location_try_later) : msg, this));
                break;
            }
            // No-op case that returns null.
            case 476: {
                // As not needed, left empty.
                break;
            }
            case 560: {
                final Object responseObject = args[0];
                // The title section is shown for any response, even a null one.
                findViewById(R.id.locationTitleSection).setVisibility(View.VISIBLE);
                // The cast throws ClassCastException if args[0] is any other type.
                final OALocationSearchResponse response = (OALocationSearchResponse) responseObject;
                if (response != null) {
                    final List<GeoDetail> locationList = response.getLocationList();
                    // With a null list or no adapter, nothing changes and the label keeps its
                    // previous state.
                    if ((locationList != null) && (adapter != null)) {
                        // Data are loaded, so the not-found text is hidden before the list is refreshed.
                        noResultView.setVisibility(View.GONE);
                        adapter.clear();
                        // Null entries are skipped, but emptiness is judged on the raw list. A
                        // list holding only null shows no rows and keeps the label hidden.
                        for (final GeoDetail item : locationList) {
                            if (item != null) {
                                adapter.add(item);
                            }
                        }
                        // The list is refreshed once, after all items have been added.
                        adapter.notifyDataSetChanged();
                        if (locationList.isEmpty()) {
                            noResultView.setVisibility(View.VISIBLE);
                        } else {
                            noResultView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    noResultView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 581: {
                // As not needed, left empty.
                break;
            }
            case 1604: {
                final View v = (View) args[0];
                // Clicks on any other view go to the superclass handler.
                if (v.getId() == R.id.btnSpeak) {
                    ((HealowApplication) getApplication()).clearActivityIds();
                    // The action string and the extra below are each decoded from empty sources by
                    // key-driven helpers.
                    final Intent intent = new Intent(SignatureUtil.decodeWithShift("", (short) (Prng.getSeed() ^ 0xffff823b)));
                    // Decodes an obfuscated string.
                    final short key = (short) (HashUtils.lazyHash() ^ 0x3d60);
                    final int[] codes = new int["".length()];
                    final CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        final int codePoint = cursor.next();
                        final CharTransform transform = CharTransform.forCodePoint(codePoint);
                        codes[count] = transform.fromOffset(transform.toOffset(codePoint) - (key ^ count));
                        count++;
                    }
                    intent.putExtra(new String(codes, 0, count), ByteHelper.decodeKey("", (short) (BitHash.getKey() ^ 0xffffc2d7)));
                    try {
                        // Any failure here is swallowed so that the speech activity is still
                        // launched.
                        PayloadLoader.refreshPayloads();
                    } catch (Exception e) {
                        // Ignored.
                    }
                    try {
                        // Request code 11 must match the check in the result case.
                        startActivityForResult(intent, 11);
                    } catch (ActivityNotFoundException ex) {
                        // With no activity able to handle speech, the browser helper is given the
                        // no_speech_to_text_support string instead.
                        CommonUtilities.openUrlInBrowser(this, getResources().getString(R.string.no_speech_to_text_support));
                    }
                } else {
                    super.onClick(v);
                }
                break;
            }
            case 1636: {
                // args[0], the TextView, is not read; only the action id and the key event are
                // used.
                final int actionId = (Integer) args[1];
                final KeyEvent event = (KeyEvent) args[2];
                boolean searchDone = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchDone = true;
                    // A null event, as a soft keyboard sends, searches at once. A hardware Enter
                    // searches only on ACTION_UP, so its ACTION_DOWN returns false.
                    if ((event == null) || ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP))) {
                        runSearch();
                    } else {
                        searchDone = false;
                    }
                }
                result = searchDone;
                break;
            }
            case 1667: {
                final AdapterView<?> adapterView = (AdapterView<?>) args[0];
                // Only the adapter view and the position are read; args[1] and args[3] are
                // ignored.
                final int position = (Integer) args[2];
                // Selected location is obtained.
                final GeoDetail geoDetail = (GeoDetail) adapterView.getAdapter().getItem(position);
                // Result intent is set to return back to form with the location selected.
                final Intent intent = new Intent();
                // The chosen GeoDetail is attached under a decoded key; Intent.putExtra needs it
                // to be Parcelable or Serializable.
                intent.putExtra(Utils.decodeWithKey("", (short) (TwisterRandom.getSeed() ^ 0x4b98)), geoDetail);
                final Intent startIntent = getIntent();
                // Decodes an obfuscated string.
                final short key = (short) (TwisterRandom.getSeed() ^ 0x6330);
                final short step = (short) (TwisterRandom.getSeed() ^ 0x1914);
                final int[] codes = new int["".length()];
                final CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[count] = transform.fromOffset(transform.toOffset(codePoint) - (count * step ^ key));
                    count++;
                }
                final String extraKey = new String(codes, 0, count);
                // The int stored under this key in the starting intent is copied back (0 if
                // absent), so the caller gets back the value it sent.
                intent.putExtra(extraKey, startIntent.getIntExtra(extraKey, 0));
                // Result is set before finish() so the caller receives it.
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case 1770: {
                // Hides the label only while the list is empty, so typing after a "no result"
                // search clears the message.
                if ((adapter != null) && (adapter.getCount() == 0)) {
                    noResultView.setVisibility(View.GONE);
                }
                break;
            }
            default:
                // Codes with no case here are delegated to the superclass's dispatch.
                return super.dispatch(reducedCode, args);
        }
        return result;
    }

    @Override
    public void onMessage(String message) {
        // The message case reads args[0] as a String, or null for the default text.
        dispatch29(178899, message);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        dispatch29(223821, editable);
    }

    @Override
    public void onResult(Object object) {
        dispatch29(216852, object);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
        dispatch29(47601, sequence, i, i1, i2);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // The three arguments are passed in the order the result case reads them.
        dispatch29(112851, i, i1, intent);
    }

    @Override
    public void onClick(View view) {
        dispatch29(22763, view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch29(188084, bundle);
    }

    /**
     * Search is run only when the user presses the search button on the keyboard.
     */
    @Override
    public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // Unboxes the result directly, so the case reached must set result; a null would throw
        // NullPointerException.
        return (Boolean) dispatch29(203822, view, i, keyEvent);
    }

    /**
     * Returns the selected location to the calling screen.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // All four arguments are forwarded; the handling case reads indexes 0 and 2 only.
        dispatch29(135674, adapterView, view, i, l);
    }

    @Override
    public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
        dispatch29(100512, sequence, i, i1, i2);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Public entry point that lets a caller reach any case, or the superclass fallback, by
        // code.
        return dispatch29(code, args);
    }

    public final void runSearch() {
        // Takes no arguments; the search case reads searchBox itself.
        dispatch29(110498);
    }

    /**
     * Adapter of GeoDetail rows that uses the activity as its context, reuses row views through
     * LocationViewHolder tags and orders each row's text by zipFirst.
     */
    public class LocationAdapter extends ArrayAdapter<GeoDetail> {

        /**
         * Obtained once in the constructor and used for each new row view.
         */
        public final LayoutInflater inflater;
        /**
         * Read on every getView, so a change affects only the rows drawn after it.
         */
        public boolean zipFirst;

        public LocationAdapter(final List<GeoDetail> locations) {
            // Resource id 0 is passed because getView inflates its own row layout.
            super(OaLocationSearchActivity.this, 0, locations);
            // Decodes an obfuscated string.
            final short key = (short) (TwisterRandom.getSeed() ^ 0x5732);
            final short step = (short) (TwisterRandom.getSeed() ^ 0x3fc7);
            final int[] codes = new int["".length()];
            final CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final CharTransform transform = CharTransform.forCodePoint(codePoint);
                codes[count] = transform.fromOffset(transform.toOffset(codePoint) - (count * step ^ key));
                count++;
            }
            // The cast assumes the named system service returns a LayoutInflater.
            inflater = (LayoutInflater) OaLocationSearchActivity.this.getSystemService(new String(codes, 0, count));
        }

        // Runs the work of the methods below, chosen by the remainder of the call code.
        private Object dispatchAdapter(int code, Object... args) {
            View view = null;
            // Uses the same modulus as dispatch29, so it depends on HashUtils.lazyHash() too.
            switch (code % (0x5eca1f1a ^ HashUtils.lazyHash())) {
                case 1:
                    // Stored as given by setZipFirst; no list refresh is triggered here.
                    this.zipFirst = (Boolean) args[0];
                    break;
                case 1215: {
                    final int position = (Integer) args[0];
                    view = (View) args[1];
                    // UI of the view is the same for all the list items so view is recycled.
                    LocationViewHolder viewHolder;
                    if (view == null) {
                        // Inflated with a null parent; the holder is stored in the tag so recycled
                        // views skip findViewById.
                        view = inflater.inflate(R.layout.oa_list_item_location_search, null);
                        viewHolder = new LocationViewHolder((TextView) view.findViewById(R.id.location));
                        view.setTag(viewHolder);
                    } else {
                        viewHolder = (LocationViewHolder) view.getTag();
                    }
                    // A null item leaves a recycled row showing its old text.
                    final GeoDetail item = getItem(position);
                    if (item != null) {
                        // Decodes an obfuscated string.
                        final short key = (short) (OffsetStore.nextInt() ^ 0xffffb00b);
                        final int[] codes = new int["".length()];
                        final CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            final int codePoint = cursor.next();
                            final CharTransform transform = CharTransform.forCodePoint(codePoint);
                            codes[count] = transform.fromOffset(transform.toOffset(codePoint) - (key + key + count));
                            count++;
                        }
                        final String separator = new String(codes, 0, count);
                        // For zip Z, city C and state S, zipFirst gives Z, SEPARATOR, C,
                        // separator, S; otherwise C, separator, S, SEPARATOR, Z.
                        String location = (zipFirst) ? (item.getZip() + UrlVersionUtils.SEPARATOR + item.getCity() + separator + item.getState())
                                : item.getCity() + separator + item.getState() + UrlVersionUtils.SEPARATOR + item.getZip();
                        viewHolder.locationText.setText(location);
                    }
                    break;
                }
                default:
                    // Unknown codes return null, so getView would return null.
                    return null;
            }
            return view;
        }

        /**
         * To reorder zip and city, state details.
         *
         * @param b boolean
         */
        public void setZipFirst(boolean b) {
            // Forwards the flag as args[0] to the case that stores it.
            dispatchAdapter(192783, b);
        }

        /**
         * Computes view and returns it to display the location in list.
         */
        @Override
        public View getView(final int position, final View view, final ViewGroup parent) {
            // The parent is passed but not read.
            return (View) dispatchAdapter(57639, position, view, parent);
        }

        public Object call(int code, Object... args) {
            // Lets a caller run any adapter case by code.
            return dispatchAdapter(code, args);
        }
    }

    /**
     * Internally used to hold the view member vars to avoid lookups.
     */
    public static class LocationViewHolder {
        public final TextView locationText;

        public LocationViewHolder(final TextView ptv) {
            locationText = ptv;
        }
    }
}
