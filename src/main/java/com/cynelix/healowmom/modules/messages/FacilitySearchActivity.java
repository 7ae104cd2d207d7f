/*
 * Lets the user pick a routing facility from a server-supplied list and returns the choice to the
 * screen that started it. onCreate sets the layout and calls initViews, which reads the query
 * extra, creates an empty facilities list, attaches FacilityAdapter and the listeners, and starts
 * a search at once. search sends the portal user's uid, access token, query and trimmed search
 * text through BaseWebServiceTask, and FacilitySearchCallback then replaces facilities and
 * refreshes adapter. Tapping a row puts the facility id and name into a result Intent with
 * RESULT_OK and finishes. facilities and adapter are public shared state that the callback writes
 * to directly.
 */
package com.cynelix.healowmom.modules.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.messages.RoutingFacilitiy;
import com.cynelix.healowmom.pojo.messages.RoutingFacilitiyResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseWebServiceTask;
import unnamed.DialogHelper;
import unnamed.RequestData;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.StringDecoder;
import app.integrity.XorShiftRandom;

/** This activity performs facilities search */
public class FacilitySearchActivity extends CustomNewTitleActivity implements TextView.OnEditorActionListener,
        AdapterView.OnItemClickListener {

    /**
     * Backing list read by FacilityAdapter on every call; FacilitySearchCallback assigns a new
     * list on each response, so the adapter always shows whatever list this field holds at draw
     * time.
     */
    public List<RoutingFacilitiy> facilities;

    /**
     * Read from the launching Intent in initViews and sent unchanged as a request parameter; it
     * stays null when the Intent has no such extra.
     */
    public String query = null;

    public EditText searchBox;

    /**
     * Public so FacilitySearchCallback can call notifyDataSetChanged after it swaps facilities.
     */
    public FacilityAdapter adapter;

    @Override
    public void onClick(View v) {

        super.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.provider_search_view);
        setTitle(R.string.select_facility);
        hideLeftActionText();
        // Must come after setContentView, because initViews looks up its views by id in that
        // layout.
        initViews();
    }

    /** Sets up the search box and the result list, then starts a search */
    public void initViews() {

        // The extra name is computed at run time by StringDecoder.decode from two shorts derived
        // from SeedStore.nextInt.
        query = getIntent().getStringExtra(StringDecoder.decode("", (short) (SeedStore.nextInt() ^ 0x7a22), (short) (SeedStore.nextInt() ^ 0x5257)));
        // Created before the adapter is attached so getCount never meets a null list.
        this.facilities = new ArrayList<RoutingFacilitiy>();
        searchBox = (EditText) findViewById(R.id.providerNameSearchBox);
        searchBox.setHint(R.string.search_facility);
        searchBox.setOnEditorActionListener(this);
        ListView lv = (ListView) findViewById(R.id.providerListView);
        adapter = new FacilityAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        // A request goes out as soon as the screen opens, before the user has typed anything.
        search();
    }


    /**
     * Called when IME Enter key pressed
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        boolean handled = false;
        // Only the search action is handled; any other action returns false so the editor's
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // event is null when the soft keyboard sends the action itself; for a hardware Enter
            // only the key-up runs the search, so one press does not search twice on down and up.
            if (event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)) {
                // The service name comes from AppUtils.decodeText at run time, so the result may
                // be null, which the check below covers.
                InputMethodManager imm = (InputMethodManager) getSystemService(AppUtils.decodeText("", (short) (Prng.getSeed() ^ 0xffffed29)));
                if (imm != null) {
                    imm.hideSoftInputFromWindow(searchBox.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                search();
                handled = true;
            }
        }
        return handled;
    }

    /** Called when an item in ListView is clicked */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The list's adapter is FacilityAdapter, whose getItem returns a RoutingFacilitiy, so this
        // cast holds.
        RoutingFacilitiy prov = (RoutingFacilitiy) parent.getAdapter().getItem(position);
        // return the result
        Intent i = new Intent();
        // The extra name is rebuilt one code point at a time: CodeStrategy turns each code point
        // into a number, which is shifted by the two seed-derived shorts plus its own index and
        // encoded back. With base b and offset o, the decoded value d at index 2 becomes b + 2 + d
        // + o.
        short idKeyBase = (short) (SeedStore.nextInt() ^ 0x581a);
        short idKeyOffset = (short) (SeedStore.nextInt() ^ 0xf86);
        int[] idKeyChars = new int["".length()];
        CharCursor idKeyCursor = new CharCursor("");
        int idKeyLength = 0;
        while (idKeyCursor.hasNext()) {
            int codePoint = idKeyCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            idKeyChars[idKeyLength] = strategy.encode(idKeyBase + idKeyLength + strategy.decode(codePoint) + idKeyOffset);
            idKeyLength++;
        }
        i.putExtra(new String(idKeyChars, 0, idKeyLength), prov.getId());
        // Same scheme, but each decoded value gets (index * step) XOR mask added; multiplication
        // binds before XOR, so index 3 adds (3 * s) ^ m.
        short nameKeyMask = (short) (XorShiftRandom.next() ^ 0xffffceb4);
        short nameKeyStep = (short) (XorShiftRandom.next() ^ 0xffff8e2a);
        int[] nameKeyChars = new int["".length()];
        CharCursor nameKeyCursor = new CharCursor("");
        int nameKeyLength = 0;
        while (nameKeyCursor.hasNext()) {
            int codePoint = nameKeyCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            nameKeyChars[nameKeyLength] = strategy.encode((nameKeyLength * nameKeyStep ^ nameKeyMask) + strategy.decode(codePoint));
            nameKeyLength++;
        }
        i.putExtra(new String(nameKeyChars, 0, nameKeyLength), prov.getName());
        // The caller receives the id and name under the two rebuilt extra names, and finish hands
        // control back to it.
        setResult(RESULT_OK, i);
        finish();
    }

    /** Calls webservice to fetch facilities */
    public void search() {

        // Without a stored portal user no request is sent and the list keeps its current contents.
        LocalPortalUser localUser = CommonUtilities.getPortalUser();
        if (localUser != null) {
            FacilitySearchCallback callback = new FacilitySearchCallback(FacilitySearchActivity.this);
            String url = localUser.getPortalUrl() + Global.getAppServlet();
            RequestData reqData = new RequestData(2, 11, url);

            // Each decoded code point has a value subtracted: the KeyTable.KEYS entry at index
            // modulo the table length, XORed with index * step + base. Addition binds tighter than
            // XOR, so index 1 subtracts keys[1] ^ (step + base), and the modulo lets the table
            // wrap for longer strings.
            short fixedKeyBase = (short) (Entropy.lazyHash() ^ 0x282c);
            short fixedKeyStep = (short) (Entropy.lazyHash() ^ 0x4b22);
            int[] fixedKeyChars = new int["".length()];
            CharCursor fixedKeyCursor = new CharCursor("");
            int fixedKeyLength = 0;
            while (fixedKeyCursor.hasNext()) {
                int codePoint = fixedKeyCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                int decoded = strategy.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                fixedKeyChars[fixedKeyLength] = strategy.encode(decoded - (keys[fixedKeyLength % keys.length] ^ fixedKeyLength * fixedKeyStep + fixedKeyBase));
                fixedKeyLength++;
            }
            String fixedKey = new String(fixedKeyChars, 0, fixedKeyLength);
            // The value is built like the id extra name in onItemClick, except that the offset is
            // subtracted instead of added.
            short fixedValueBase = (short) (PcgRandom.next() ^ 0x5bd0);
            short fixedValueOffset = (short) (PcgRandom.next() ^ 0x7e7c);
            int[] fixedValueChars = new int["".length()];
            CharCursor fixedValueCursor = new CharCursor("");
            int fixedValueLength = 0;
            while (fixedValueCursor.hasNext()) {
                int codePoint = fixedValueCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                fixedValueChars[fixedValueLength] = strategy.encode(fixedValueBase + fixedValueLength + strategy.decode(codePoint) - fixedValueOffset);
                fixedValueLength++;
            }
            reqData.putParam(fixedKey, new String(fixedValueChars, 0, fixedValueLength));
            // The portal uid is sent as an integer parameter under a name computed by
            // AppUtils.decode.
            reqData.putIntParam(AppUtils.decode("", (short) (SeedSource.getSeed() ^ 0xffff895a)), localUser.getPortalUid());

            // The per-index term is keys[i] ^ (2 * base + i * step), added to the decoded value;
            // at index 0 that is keys[0] ^ (base + base).
            short queryKeyBase = (short) (Entropy.lazyHash() ^ 0x1289);
            short queryKeyStep = (short) (Entropy.lazyHash() ^ 0x70a0);
            int[] queryKeyChars = new int["".length()];
            CharCursor queryKeyCursor = new CharCursor("");
            int queryKeyLength = 0;
            while (queryKeyCursor.hasNext()) {
                int codePoint = queryKeyCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                int decoded = strategy.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                queryKeyChars[queryKeyLength] = strategy.encode((keys[queryKeyLength % keys.length] ^ queryKeyBase + queryKeyBase + queryKeyLength * queryKeyStep) + decoded);
                queryKeyLength++;
            }
            // query is passed as read in initViews and may be null here.
            reqData.putParam(new String(queryKeyChars, 0, queryKeyLength), query);

            // Only a single base plus the index is added to each decoded code point.
            short tokenKeyBase = (short) (Prng.getSeed() ^ 0xffffebbe);
            int[] tokenKeyChars = new int["".length()];
            CharCursor tokenKeyCursor = new CharCursor("");
            int tokenKeyLength = 0;
            while (tokenKeyCursor.hasNext()) {
                int codePoint = tokenKeyCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                tokenKeyChars[tokenKeyLength] = strategy.encode(tokenKeyBase + tokenKeyLength + strategy.decode(codePoint));
                tokenKeyLength++;
            }
            reqData.putParam(new String(tokenKeyChars, 0, tokenKeyLength), localUser.getAccessToken());

            // Trimmed so leading and trailing spaces do not change the search, then escaped with
            // escapeForJson before it is sent.
            String searchText = CommonUtilities.escapeForJson(searchBox.getText().toString().trim());
            short searchKeyBase = (short) (BitHash.getKey() ^ 0xffffa856);
            int[] searchKeyChars = new int["".length()];
            CharCursor searchKeyCursor = new CharCursor("");
            int searchKeyLength = 0;
            while (searchKeyCursor.hasNext()) {
                int codePoint = searchKeyCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // Each decoded code point gets three times the base plus its index added.
                searchKeyChars[searchKeyLength] = strategy.encode(searchKeyBase + searchKeyBase + searchKeyBase + searchKeyLength + strategy.decode(codePoint));
                searchKeyLength++;
            }
            reqData.putParam(new String(searchKeyChars, 0, searchKeyLength), searchText);

            // The task shows the loading dialog, expects a RoutingFacilitiyResponse, and hands the
            // result to the callback created above.
            new BaseWebServiceTask(FacilitySearchActivity.this, callback, DialogHelper.createLoadingDialog(FacilitySearchActivity.this), reqData).execute(RoutingFacilitiyResponse.class);
        }
    }

    /** Routes an encoded call code to the matching method of this activity */
    @Override
    public Object dispatch(int code, Object... args) {

        // The code is reduced modulo a run-time value (a constant XORed with Entropy.lazyHash()),
        // and only the remainder is matched. A negative code gives a negative remainder that
        // reaches the default, which passes the reduced code, not the original, to the superclass.
        // A modulus of zero throws ArithmeticException.
        int caseCode = code % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (caseCode) {
            case 1:
                initViews();
                return null;
            case 2:
                search();
                return null;
            case 4:
                onCreate((Bundle) args[0]);
                return null;
            case 1604:
                onClick((View) args[0]);
                return null;
            case 1636:
                // The Integer argument is unboxed, so a null args[1] throws NullPointerException.
                return onEditorAction((TextView) args[0], (Integer) args[1], (KeyEvent) args[2]);
            case 1667:
                onItemClick((AdapterView<?>) args[0], (View) args[1], (Integer) args[2], (Long) args[3]);
                return null;
            default:
                return super.dispatch(caseCode, args);
        }
    }

    /**
     * An inner class, so each call reads the activity's current facilities field and picks up the
     * list the callback assigned.
     */
    public class FacilityAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return facilities.size();
        }

        @Override
        public Object getItem(int position) {

            return facilities.get(position);
        }

        @Override
        public long getItemId(int position) {

            // The position doubles as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = null;
            ViewHolder viewHolder;
            // Rows are recycled: a view is inflated only when none is offered for reuse, and its
            // holder is stored as the tag so reused rows skip findViewById.
            if (convertView == null) {
                view = getLayoutInflater().inflate(R.layout.provider_item, null);
                viewHolder = new ViewHolder((TextView) view.findViewById(R.id.itemName));
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // getFacility returns the same element as getItem, but already typed.
            viewHolder.nameView.setText(getFacility(position).getName());
            return view;
        }

        public RoutingFacilitiy getFacility(int position) {

            return facilities.get(position);
        }

        /** Routes an encoded call code to the matching method of this adapter */
        public Object dispatchAdapterCall(int code, Object... args) {

            // Same modulo scheme as the activity's dispatch, but unknown codes return null instead
            // of going to a superclass.
            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    return getFacility((Integer) args[0]);
                case 1006:
                    return getCount();
                case 1083:
                    return getItem((Integer) args[0]);
                case 1086:
                    return getItemId((Integer) args[0]);
                case 1215:
                    return getView((Integer) args[0], (View) args[1], (ViewGroup) args[2]);
                default:
                    return null;
            }
        }

    }

    /**
     * Caches a row's name TextView so getView can fill it without another lookup.
     */
    public static class ViewHolder {

        public final TextView nameView;

        public ViewHolder(TextView text) {
            this.nameView = text;
        }
    }
}
