/*
 * Lets the signed-in portal user search for providers by name and pick one, then returns that
 * choice to the launching activity. onCreate wires the search box and list and reads two optional
 * extras from the launching intent, which set fromIntent and intentValue. It then runs a first
 * search. searchProviders sends a request built from the portal URL, the user's uid, either
 * intentValue or a value built from a literal, the trimmed search text and the access token.
 * ProviderSearchCallback later fills providers and refreshes the adapter, and a row tap puts the
 * doctor id and display name into the result intent and finishes.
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
import com.cynelix.healowmom.pojo.messages.RoutingProvider;
import com.cynelix.healowmom.pojo.messages.RoutingProviderResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseWebServiceTask;
import unnamed.DialogHelper;
import unnamed.RequestData;
import unnamed.WebServiceCallback;

import guard.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import guard.HashSource;
import guard.KeySource;
import guard.KeyTable;
import guard.KeyedDecoder;
import guard.MaskSource;
import guard.OffsetDecoder;
import guard.PairDecoder;
import guard.SaltSource;
import app.integrity.SeedSource;
import guard.ShiftDecoder;
import guard.XorDecoder;

public class ProviderSearchActivity extends CustomNewTitleActivity implements TextView.OnEditorActionListener, AdapterView.OnItemClickListener
{
    
    /**
     * Caches the row's name TextView in the row's tag, so a recycled row needs no findViewById
     * call.
     */
    public static class ProviderViewHolder {
        public final TextView nameView;
        
        public ProviderViewHolder(final TextView nameView) {
            this.nameView = nameView;
        }
    }
    
    /**
     * Inner, not static, so every call reads the activity's current providers field; the callback
     * replaces that list with a new one, so a copy held here would go stale.
     */
    public class ProviderListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return providers.size();
        }
        
        @Override
        public Object getItem(final int position) {
            return getProvider(position);
        }
        
        public RoutingProvider getProvider(final int position) {
            // No bounds check; the ListView asks only for positions below getCount.
            return providers.get(position);
        }
        
        @Override
        public long getItemId(final int position) {
            // The position doubles as the id, so onItemClick's itemId equals the row position.
            return position;
        }
        
        @Override
        public View getView(final int position, final View view, final ViewGroup parent) {
            ProviderViewHolder holder;
            View result = view;
            // A row is inflated only when the ListView has none to recycle; a recycled row already
            // carries its holder in its tag.
            if (result == null) {
                result = getLayoutInflater().inflate(R.layout.provider_item, null);
                holder = new ProviderViewHolder((TextView)result.findViewById(R.id.itemName));
                result.setTag(holder);
            } else {
                holder = (ProviderViewHolder)result.getTag();
            }
            holder.nameView.setText(getProvider(position).getDisplay_name());
            return result;
        }

        // Routes obfuscated call codes to the matching adapter member.
        public Object dispatch(final int code, final Object... args) {
            // The code is reduced modulo a divisor computed at run time, so any code congruent to
            // a case value reaches that member. Args must match the member's parameter types or
            // the casts throw ClassCastException, and unmatched codes return null.
            switch (code % (0x5eca1f1a ^ Entropy.value())) {
                case 1:
                    return getProvider((Integer) args[0]);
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
     * Public so ProviderSearchCallback can replace this list and call adapter.notifyDataSetChanged
     * after a search.
     */
    public List<RoutingProvider> providers = new ArrayList<RoutingProvider>();
    public ProviderListAdapter adapter;
    public EditText searchBox;
    /**
     * Both are set at most once, in onCreate, and only read by searchProviders to choose which
     * parameter the request carries.
     */
    public boolean fromIntent = false;
    public String intentValue = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.provider_search_view);
        setTitle(R.string.select_provider);
        hideLeftActionText();
        searchBox = (EditText)findViewById(R.id.providerNameSearchBox);
        searchBox.setOnEditorActionListener(this);
        
        ListView providerList = (ListView)findViewById(R.id.providerListView);
        adapter = new ProviderListAdapter();
        providerList.setAdapter(adapter);
        providerList.setOnItemClickListener(this);
        
        final Intent intent = getIntent();
        // Rebuilds the extra's name at run time by shifting each code point with a KeyTable entry,
        // the seed and the index. The array is sized by the literal's char count, which is never
        // below its code point count, so only the first index slots are used.
        final short seed = (short) (KeySource.value() ^ 0xffffa66b);
        final int[] keyCodes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CodeStrategy strategy = CodeStrategy.of(codePoint);
            final int value = strategy.toValue(codePoint);
            final short[] keys = KeyTable.KEYS;
            keyCodes[index] = strategy.fromValue((keys[index % keys.length] ^ seed + seed + index) + value);
            index++;
        }
        // getStringExtra gives null when the extra is absent, and equalsIgnoreCase(null) is false,
        // so fromIntent then stays false.
        String fromScreen = intent.getStringExtra(new String(keyCodes, 0, index));
        if(KeyedDecoder.decode("", (short) (KeySource.value() ^ 0xffffbc1d)).equalsIgnoreCase(fromScreen)){
            fromIntent = true;
            intentValue = getIntent().getStringExtra(KeyedDecoder.decodeMixed("", (short) (KeySource.value() ^ 0xfffff29a)));
        }
        
        // Runs at once so the list fills before the user types anything.
        searchProviders();
    }
    
    @Override
    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        boolean result = false;
        // Only the search action is consumed; other actions return false so the default editor
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            result = true;
            // A null event comes from the soft keyboard's action button. A hardware Enter sends
            // both a down and an up event, so acting only on the up event keeps one key press to
            // one search.
            if (keyEvent == null || (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP)) {
                // The service name is decoded at run time. The flag value 1 is
                // InputMethodManager.HIDE_IMPLICIT_ONLY.
                final InputMethodManager manager = (InputMethodManager)getSystemService(XorDecoder.decode("", (short) (Entropy.value() ^ 0x6863)));
                if (manager != null) {
                    manager.hideSoftInputFromWindow(searchBox.getWindowToken(), 1);
                }
                searchProviders();
            } else {
                result = false;
            }
        }
        return result;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long itemId) {
        // getItem resolves to providers.get(position) through ProviderListAdapter.
        final RoutingProvider selectedItem = (RoutingProvider)adapterView.getAdapter().getItem(position);
        final Intent intent = new Intent();
        intent.putExtra(OffsetDecoder.decode("", (short) (Entropy.value() ^ 0x4384), (short) (Entropy.value() ^ 0x19c4)), selectedItem.getDoctor_id());
        final String displayName = selectedItem.getDisplay_name();
        // Each code point of the literal is lowered by seed + seed + index to rebuild the extra's
        // name for the display name.
        final short seed = (short) (Entropy.value() ^ 0x423);
        final int[] keyCodes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CodeStrategy strategy = CodeStrategy.of(codePoint);
            keyCodes[index] = strategy.fromValue(strategy.toValue(codePoint) - (seed + seed + index));
            index++;
        }
        intent.putExtra(new String(keyCodes, 0, index), displayName);
        // The caller receives RESULT_OK with both extras in its activity result once this activity
        // finishes.
        setResult(RESULT_OK, intent);
        finish();
    }

    // Routes obfuscated call codes to the matching activity member.
    @Override
    public Object dispatch(final int code, final Object... args) {
        // Unmatched codes go to the superclass with the reduced caseCode, not the original code.
        final int caseCode = code % (0x5eca1f1a ^ Entropy.value());
        switch (caseCode) {
            case 1:
                searchProviders();
                return null;
            case 3:
                onCreate((Bundle) args[0]);
                return null;
            case 1636:
                return onEditorAction((TextView) args[0], (Integer) args[1], (KeyEvent) args[2]);
            case 1667:
                onItemClick((AdapterView<?>) args[0], (View) args[1], (Integer) args[2], (Long) args[3]);
                return null;
            default:
                return super.dispatch(caseCode, args);
        }
    }
    
    /**
     * With no portal user, no request is sent and the list keeps its current contents.
     */
    public void searchProviders() {
        final LocalPortalUser portalUser = CommonUtilities.getPortalUser();
        if (portalUser != null) {
            final WebServiceCallback providerHandler = new ProviderSearchCallback(this);
            final String url = portalUser.getPortalUrl() +  Global.getAppServlet();
            final RequestData requestData = new RequestData(2, 11, url);
            // Adds a name/value pair, both decoded at run time, ahead of the user-specific
            // parameters.
            requestData.putParam(ShiftDecoder.decode("", (short) (SeedSource.value() ^ 0x7a1e)),
                    PairDecoder.decode("", (short) (Entropy.value() ^ 0x230f), (short) (Entropy.value() ^ 0x4f0c)));
            final int portalUid = portalUser.getPortalUid();
            // The uid parameter's name is rebuilt by adding (index * uidStep) ^ uidMask to each
            // code point, because ^ binds looser than *.
            final short uidMask = (short) (SeedSource.value() ^ 0x4c90);
            final short uidStep = (short) (SeedSource.value() ^ 0x786b);
            final int[] uidKeyCodes = new int["".length()];
            final CharCursor uidCursor = new CharCursor("");
            int uidIndex = 0;
            while (uidCursor.hasNext()) {
                final int codePoint = uidCursor.next();
                final CodeStrategy strategy = CodeStrategy.of(codePoint);
                uidKeyCodes[uidIndex] = strategy.fromValue((uidIndex * uidStep ^ uidMask) + strategy.toValue(codePoint));
                uidIndex++;
            }
            requestData.putIntParam(new String(uidKeyCodes, 0, uidIndex), portalUid);
            
            // Chooses between the value passed in by the launching intent and a value built from a
            // literal; each branch sends its value under its own parameter name.
            if(fromIntent){
                final String value = intentValue;
                final short base = (short) (MaskSource.value() ^ 0xfffffe4f);
                final short offset = (short) (MaskSource.value() ^ 0xffffb867);
                final int[] keyCodes = new int["".length()];
                final CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CodeStrategy strategy = CodeStrategy.of(codePoint);
                    // Each code point is lowered by base + index and then raised by offset.
                    keyCodes[index] = strategy.fromValue(strategy.toValue(codePoint) - (base + index) + offset);
                    index++;
                }
                requestData.putParam(new String(keyCodes, 0, index), value);
            }else{
                final short base = (short) (SaltSource.value() ^ 0x6d78);
                final short step = (short) (SaltSource.value() ^ 0x6864);
                final int[] keyCodes = new int["".length()];
                final CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CodeStrategy strategy = CodeStrategy.of(codePoint);
                    final int value = strategy.toValue(codePoint);
                    final short[] keys = KeyTable.KEYS;
                    // Here ^ binds looser than + and *, so each key entry is XORed with index *
                    // step + base before the result is subtracted.
                    keyCodes[index] = strategy.fromValue(value - (keys[index % keys.length] ^ index * step + base));
                    index++;
                }
                final String paramKey = new String(keyCodes, 0, index);
                final short valueBase = (short) (SeedSource.value() ^ 0x393f);
                final short valueOffset = (short) (SeedSource.value() ^ 0x5547);
                final int[] valueCodes = new int["".length()];
                final CharCursor valueCursor = new CharCursor("");
                int valueIndex = 0;
                while (valueCursor.hasNext()) {
                    final int codePoint = valueCursor.next();
                    final CodeStrategy strategy = CodeStrategy.of(codePoint);
                    // The value's code points shift by valueBase - valueOffset plus the index, so
                    // later characters move further.
                    valueCodes[valueIndex] = strategy.fromValue(valueBase + valueIndex + strategy.toValue(codePoint) - valueOffset);
                    valueIndex++;
                }
                requestData.putParam(paramKey, new String(valueCodes, 0, valueIndex));
            }
            
            // The text is trimmed and JSON-escaped before sending, so whitespace-only input is
            // sent as an empty search string.
            final String searchKey = CommonUtilities.escapeForJson(searchBox.getText().toString().trim());
            final short searchMask = (short) (KeySource.value() ^ 0xffffd85a);
            final int[] searchKeyCodes = new int["".length()];
            final CharCursor searchCursor = new CharCursor("");
            int searchIndex = 0;
            while (searchCursor.hasNext()) {
                final int codePoint = searchCursor.next();
                final CodeStrategy strategy = CodeStrategy.of(codePoint);
                // Each key code point gains searchMask XOR its index.
                searchKeyCodes[searchIndex] = strategy.fromValue((searchMask ^ searchIndex) + strategy.toValue(codePoint));
                searchIndex++;
            }
            requestData.putParam(new String(searchKeyCodes, 0, searchIndex), searchKey);
            final String accessToken = portalUser.getAccessToken();
            requestData.putParam(PairDecoder.decodeMixed("", (short) (HashSource.value() ^ 0xffffc48c),
                    (short) (HashSource.value() ^ 0xffff863c)), accessToken);
            // The task shows a loading dialog while it runs and hands the outcome to the
            // ProviderSearchCallback created above. It is given RoutingProviderResponse.class, the
            // type that onResult casts to.
            final BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(this, providerHandler, DialogHelper.createLoadingDialog(this), requestData);
            baseWebServiceTask.execute(RoutingProviderResponse.class);
        }
    }

}
