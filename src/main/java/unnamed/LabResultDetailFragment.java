/*
 * Shows one lab result's detail page: a notes popup, a list of the result's properties, and, for
 * one response type, the lab response rendered in a web view. Every lifecycle and helper method
 * forwards a fixed opcode to dispatch, which reduces it modulo a divisor computed at runtime and
 * picks a case by the remainder. Case 128 reads the index and name from the arguments, case 140
 * inflates and binds the layout, case 1 does the binding, case 3 toggles paging on the host
 * activity, and case 6 shows or hides the popup. Case 2 re-enters dispatch through onPopupClick.
 * Instances come from newInstance, which builds the arguments in the static createWithArguments
 * and assigns labDetail directly.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.results.ResultsDetailSlidingActivity;
import com.cynelix.healowmom.modules.results.TransparentPanel;
import com.cynelix.healowmom.modules.results.list.HorizontalScrollableWebView;
import com.cynelix.healowmom.pojo.results.LabDetail;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.MaskStore;
import integrity.OffsetStore;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.TextCodec;
import app.integrity.Utils;
import integrity.ValueCodec;
import integrity.WordCodec;

public class LabResultDetailFragment extends Fragment {

    /**
     * Assigned directly by createWithArguments, not stored in the argument bundle; the binding
     * case does nothing while it is null.
     */
    public LabDetail labDetail;
    /**
     * Read from the arguments bundle in the onCreate case.
     */
    public int index;
    public String labName;
    /**
     * Assigned only when the lab response is rendered in the web view.
     */
    public HorizontalScrollableWebView webView;
    /**
     * Loaded in the binding case only when notes exist, the menu check passes and an activity is
     * attached; the toggle case checks each for null before starting it.
     */
    public Animation hideAnimation;
    public Animation showAnimation;

    /**
     * Returns null whenever the static dispatcher's remainder is not 5, because its result starts
     * as null.
     */
    public static LabResultDetailFragment newInstance(Context context, int index, String labName, LabDetail labDetail) {
        return (LabResultDetailFragment) createWithArguments(32919, context, index, labName, labDetail);
    }

    // Routes an opcode to its handler; the divisor is derived at runtime.
    private Object dispatch(int what, Object... args) {
        // Only the inflation case sets this, so every other case returns null.
        Object result = null;
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                View rootView = (View) args[0];
                // Binding is skipped entirely without a root view or a labDetail.
                if (rootView != null && this.labDetail != null) {
                    ListView lvNotesEntries = (ListView) rootView.findViewById(R.id.listView);
                    TextView tvNotesByName = (TextView) rootView.findViewById(R.id.txtNotesByName);
                    TextView tvNotesDate = (TextView) rootView.findViewById(R.id.txtResultNoteDate);
                    RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.show_popup_button);
                    String notes = this.labDetail.getNotes();
                    // The notes text is tested with isTrustedHost, and the result decides whether
                    // the notes button or the no-notes label shows; the same flag later decides
                    // whether the popup is wired.
                    boolean notesYN = UrlVersionUtils.isTrustedHost(notes);
                    if (notesYN) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.noNotes).setVisibility(View.GONE);
                        String docName = this.labDetail.getDocName();
                        tvNotesByName.setText(docName);
                        // Formatted once and written to both the main and the secondary date
                        // views, alongside the doctor name.
                        String sOrderedDate = DateUtils.formatMediumDate(this.labDetail.getOrderedDate());
                        tvNotesDate.setText(sOrderedDate);
                        TextView textView = (TextView) rootView.findViewById(R.id.txtResultNoteDate2);
                        TextView textView2 = (TextView) rootView.findViewById(R.id.txtNotesByName2);
                        textView.setText(sOrderedDate);
                        textView2.setText(docName);
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                        rootView.findViewById(R.id.noNotes).setVisibility(View.VISIBLE);
                    }
                    // getActivity is null when the fragment is detached; the adapter is then not
                    // set and the list stays empty.
                    FragmentActivity context = this.getActivity();
                    if (context != null) {
                        List properties = CommonUtilities.mapItemsToMaps(this.labDetail.getProperties());
                        // Copies the mapped items into a new ArrayList, which becomes the
                        // adapter's data.
                        ArrayList arrayList = new ArrayList(properties);
                        short strShortValue6e6b = (short) (Entropy.lazyHash() ^ 0x6e6b);
                        int[] iArr6e6b = new int["".length()];
                        CharCursor charCursor6e6b = new CharCursor("");
                        int i6e6b = 0;
                        while (charCursor6e6b.hasNext()) {
                            int iNextChar6e6b = charCursor6e6b.nextChar();
                            CodeStrategy codeStrategyItemAt6e6b = CodeStrategy.strategyFor(iNextChar6e6b);
                            // Each code point is decoded, increased by the seed-derived short XOR
                            // its index, and re-encoded, giving the first column key.
                            iArr6e6b[i6e6b] = codeStrategyItemAt6e6b.encode((strShortValue6e6b ^ i6e6b) + codeStrategyItemAt6e6b.decode(iNextChar6e6b));
                            i6e6b++;
                        }
                        String str6e6b = new String(iArr6e6b, 0, i6e6b);
                        // The three keys map in order to the name, value and range views of each
                        // row layout.
                        lvNotesEntries.setAdapter(new ResultAdapter(this, context, arrayList, R.layout.list_items_result_detail_view, new String[]{str6e6b, ApkUtils.decodeStringWithTable("", (short) (BitHash.getKey() ^ 0xffffd1e3), (short) (BitHash.getKey() ^ 0xffff923b)), Utils.decodeShifted("", (short) (MaskStore.getMask() ^ 0xffff95be))}, new int[]{R.id.txtResultName, R.id.txtResultValue, R.id.txtRange}));
                    }
                    // When the menu check fails, the notes button is hidden and the no-notes
                    // message replaces the label text, overriding the visible state set above even
                    // when notes exist.
                    if (MenuVisibility.isMenuVisible(context, WordCodec.decode("", (short) (MaskStore.getMask() ^ 0xffffeba4))))
                    {
                        if (notesYN)
                        {
                            TransparentPanel transparentPanel = rootView.findViewById(R.id.resultsdetailPopupWindow);
                            // The popup starts hidden; the show button reveals it.
                            transparentPanel.setVisibility(View.GONE);
                            if (context != null)
                            {
                                this.showAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_show);
                                this.hideAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_hide);
                            }
                            RelativeLayout hideButton = rootView.findViewById(R.id.hide_popup_button);
                            // One listener serves both buttons; it carries the panel and both
                            // buttons, so the toggle case can tell by view id which was clicked.
                            TransparentPanelClickListener onClick = new TransparentPanelClickListener(this, transparentPanel, relativeLayout, hideButton);
                            relativeLayout.setOnClickListener(onClick);
                            hideButton.setOnClickListener(onClick);

                            TextView txtnotedescriptioin = rootView.findViewById(R.id.location_description);
                            // Only the popup shows the full notes text; the list shows properties.
                            txtnotedescriptioin.setText(notes);
                        }
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                        rootView.findViewById(R.id.noNotes).setVisibility(View.VISIBLE);
                        ((TextView) rootView.findViewById(R.id.tvnoNotes)).setText(getString(R.string.nolabnotepublishedmessage));
                    }

                    String labResponseType = this.labDetail.getLabResponseType();
                    String strDecodeKeyed = TextCodec.decodePair("", (short) (SeedStore.nextInt() ^ 0xf4c), (short) (SeedStore.nextInt() ^ 0x70b0));
                    // The web view path needs both a case-insensitive match on the response type
                    // and the response passing isTrustedHost; otherwise the list falls back to its
                    // empty view.
                    if (strDecodeKeyed.equalsIgnoreCase(labResponseType) &&
                            (UrlVersionUtils.isTrustedHost(this.labDetail.getLabResponse()))) {

                        this.webView = rootView.findViewById(R.id.webView);
                        // The web view is configured before the fragment is handed to it and
                        // before any content loads.
                        CommonUtilities.configureWebView(this.webView, new WebViewClient(), null, this.requireActivity(), true, false);
                        this.webView.setFragment(LabResultDetailFragment.this);

                        WebView webView = this.webView;
                        String labResponse = this.labDetail.getLabResponse();
                        String strDecode0394 = TextCodec.decode("", (short) (BitHash.getKey() ^ 0xffffed94));
                        short strShortValue0394 = (short) (OffsetStore.getOffset() ^ 0xffffc4dd);
                        int[] iArr0394 = new int["".length()];
                        CharCursor charCursor0394 = new CharCursor("");
                        int i0394 = 0;
                        while (charCursor0394.hasNext()) {
                            int iNextChar0394 = charCursor0394.nextChar();
                            CodeStrategy codeStrategyItemAt0394 = CodeStrategy.strategyFor(iNextChar0394);
                            int iDecode0394 = codeStrategyItemAt0394.decode(iNextChar0394);
                            short[] sArr0394 = KeyTable.keys;
                            // Adds KeyTable.keys[i % length] XOR (twice the seed short plus i) to
                            // each decoded code point; the modulo reuses the key table from its
                            // start when the text is longer than the table.
                            iArr0394[i0394] = codeStrategyItemAt0394.encode(((sArr0394[i0394 % sArr0394.length]) ^ (strShortValue0394 + strShortValue0394 + i0394)) + iDecode0394);
                            i0394++;
                        }
                        // Every occurrence of the first decoded string in the response is replaced
                        // by the built string before loading.
                        String str0394 = labResponse.replace(strDecode0394, new String(iArr0394, 0, i0394));
                        short strShortValue0ee5 = (short) (Entropy.lazyHash() ^ 0xee5);
                        int[] iArr0ee5 = new int["".length()];
                        CharCursor charCursor0ee5 = new CharCursor("");
                        int i0ee5 = 0;
                        while (charCursor0ee5.hasNext()) {
                            int iNextChar0ee5 = charCursor0ee5.nextChar();
                            CodeStrategy codeStrategyItemAt0ee5 = CodeStrategy.strategyFor(iNextChar0ee5);
                            // Subtracts the seed short XOR the index from each decoded code point
                            // before re-encoding.
                            iArr0ee5[i0ee5] = codeStrategyItemAt0ee5.encode(codeStrategyItemAt0ee5.decode(iNextChar0ee5) - (strShortValue0ee5 ^ i0ee5));
                            i0ee5++;
                        }
                        String strDecodeCT3 = new String(iArr0ee5, 0, i0ee5);
                        String strDecodeCT2 = ValueCodec.decode("", (short) (SeedStore.nextInt() ^ 0x6044));
                        // Loaded with no base URL and no history URL; the third and fourth
                        // arguments are the MIME type and the encoding built above.
                        webView.loadDataWithBaseURL(
                                null,
                                str0394,
                                strDecodeCT3,
                                strDecodeCT2,
                                null
                        );
                        // The web view replaces the list, and both the notes button and the
                        // no-notes label are hidden.
                        this.webView.setVisibility(View.VISIBLE);
                        lvNotesEntries.setVisibility(View.GONE);
                        rootView.findViewById(R.id.show_popup_button).setVisibility(View.GONE);
                        rootView.findViewById(R.id.noNotes).setVisibility(View.GONE);
                    } else {
                        // The empty-lab view appears only while the adapter has no rows.
                        lvNotesEntries.setEmptyView(rootView.findViewById(R.id.txtEmptyLab));
                    }
                }
                break;
            }
            case 2: {
                TransparentPanel popupWindow = (TransparentPanel) args[0];
                RelativeLayout showButton = (RelativeLayout) args[1];
                RelativeLayout hideButton = (RelativeLayout) args[2];
                View clickedView = (View) args[3];
                onPopupClick(popupWindow, showButton, hideButton, clickedView);
                break;
            }
            case 3: {
                // Unboxed from the argument array; the flag only takes effect when the host is a
                // ResultsDetailSlidingActivity and is ignored otherwise.
                boolean enabled = (boolean) args[0];
                if (getActivity() instanceof ResultsDetailSlidingActivity)
                {
                    ((ResultsDetailSlidingActivity) this.getActivity()).setPagingEnabled(enabled);
                }
                break;
            }
            case 6: {
                TransparentPanel popupWindow = (TransparentPanel) args[0];
                RelativeLayout showButton = (RelativeLayout) args[1];
                RelativeLayout hideButton = (RelativeLayout) args[2];
                // Only the two popup buttons have an effect; a click from any other view id
                // changes nothing.
                int viewId = ((View) args[3]).getId();
                if (viewId == R.id.hide_popup_button)
                {
                    if (this.hideAnimation != null)
                    {
                        // The hide animation starts, then the panel is set GONE; the hide button
                        // is disabled so it cannot fire again until the popup is shown.
                        popupWindow.startAnimation(this.hideAnimation);
                    }
                    showButton.setVisibility(View.VISIBLE);
                    hideButton.setEnabled(false);
                    popupWindow.setVisibility(View.GONE);
                }
                else if (viewId == R.id.show_popup_button)
                {
                    // Showing reverses each hide step: the panel becomes visible before its
                    // animation starts, and the hide button is enabled again.
                    popupWindow.setVisibility(View.VISIBLE);
                    if (this.showAnimation != null)
                    {
                        popupWindow.startAnimation(this.showAnimation);
                    }
                    showButton.setVisibility(View.GONE);
                    hideButton.setEnabled(true);
                }
                break;
            }
            case 128: {
                Bundle bundle = (Bundle) args[0];
                // Fragment requires super.onCreate to be called; it runs before the arguments are
                // read.
                super.onCreate(bundle);
                // Assumes arguments are present, as they are for instances built by newInstance.
                Bundle arguments = this.getArguments();
                this.index = arguments.getInt(
                        Utils.decode("", (short) (BitHash.getKey() ^ 0xffffff94))
                );
                short strShortValue47cf = (short) (SeedStore.nextInt() ^ 0x47cf);
                short strShortValue47cfb = (short) (SeedStore.nextInt() ^ 0x6736);
                int[] iArr47cf = new int["".length()];
                CharCursor charCursor47cf = new CharCursor("");
                int i47cf = 0;
                while (charCursor47cf.hasNext()) {
                    int iNextChar47cf = charCursor47cf.nextChar();
                    CodeStrategy codeStrategyItemAt47cf = CodeStrategy.strategyFor(iNextChar47cf);
                    // Subtracts (index times the second seed short) XOR the first seed short from
                    // each decoded code point to build the name key.
                    iArr47cf[i47cf] = codeStrategyItemAt47cf.encode(codeStrategyItemAt47cf.decode(iNextChar47cf) - ((i47cf * strShortValue47cfb) ^ strShortValue47cf));
                    i47cf++;
                }
                // The key built here must equal the one createWithArguments used for the name, or
                // getString returns null.
                this.labName = arguments.getString(new String(iArr47cf, 0, i47cf));
                break;
            }
            case 140: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                // attachToRoot is false because the fragment manager attaches the returned view
                // itself.
                View view = inflater.inflate(R.layout.result_detail_fragment_view, container, false);
                // Binding runs before the view is returned, so the view is filled before it is
                // attached.
                bindView(view);
                result = view;
                break;
            }
        }
        return result;
    }

    /**
     * Sends the paging flag to the dispatcher's paging case.
     */
    public void setSlidingEnabled(boolean enabled) {
        this.dispatch(16460, enabled);
    }

    /**
     * Takes the same argument order as onPopupToggle: panel, show button, hide button, clicked
     * view.
     */
    private void onPopupClick(TransparentPanel window, RelativeLayout showBtn, RelativeLayout hideBtn, View view) {
        this.dispatch(70536, window, showBtn, hideBtn, view);
    }

    /**
     * Public entry for the binding case; the inflation case calls it with the new view.
     */
    public void bindView(View view) {
        this.dispatch(183379, view);
    }

    public void onPopupToggle(TransparentPanel window, RelativeLayout layoutShow, RelativeLayout layoutHide, View view) {
        this.dispatch(122254, window, layoutShow, layoutHide, view);
    }

    // Routes an opcode to its handler; the divisor is derived at runtime.
    public static Object createWithArguments(int what, Object... args) {
        Object result = null;
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 5:
                Context context = (Context) args[0];
                Integer index = (Integer) args[1];
                String labName = (String) args[2];
                LabDetail labDetail = (LabDetail) args[3];
                Bundle arguments = new Bundle();
                short strShortValuebe24 = (short) (SeedSource.getSeed() ^ 0xffffbe24);
                short strShortValue = (short) (SeedSource.getSeed() ^ 0xfffffdbf);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int iNextChar = charCursor.nextChar();
                    CodeStrategy codeStrategyItemAt = CodeStrategy.strategyFor(iNextChar);
                    int iDecode = codeStrategyItemAt.decode(iNextChar);
                    short[] sArr = KeyTable.keys;
                    // For each code point subtracts KeyTable.keys[i % length] XOR (i times the
                    // second seed short plus the first) to build the index key.
                    iArr[i] = codeStrategyItemAt.encode(iDecode - (((sArr[i % sArr.length]) ^ ((i * strShortValue) + strShortValuebe24))));
                    i++;
                }
                // Index and name go under separately built keys; onCreate rebuilds its keys in its
                // own way, so both derivations must yield the same strings for the values to be
                // found.
                arguments.putInt(new String(iArr, 0, i), index);
                arguments.putString(ApkSignatures.decodeStringAlt(
                        "",
                        (short) (SeedStore.nextInt() ^ 0x6e1f),
                        (short) (SeedStore.nextInt() ^ 0x37f9)
                ), labName);
                result = new LabResultDetailFragment();
                ((LabResultDetailFragment) result).setArguments(arguments);
                ((LabResultDetailFragment) result).labDetail = labDetail;
                break;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.dispatch(33042, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ((View)this.dispatch(171763,inflater,container,savedInstanceState));
    }

    /**
     * Passes any opcode straight to the instance dispatcher.
     */
    public Object qL(int i, Object... objArr) {
        return this.dispatch(i, objArr);
    }
}
