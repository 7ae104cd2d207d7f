/*
 * Shows a paged list of portal messages for one mode and pages through it as the user scrolls.
 * newInstance stores the mode in the arguments. onCreateView reads it back, decides through
 * MenuVisibility whether messages may be shown, and only then starts the first load and binds the
 * adapter, scroll listener and click listener. loadMessages resolves the portal URL, token and uid
 * once, then posts either the saved next-page URL with its own query or the base servlet URL with
 * fixed parameters. The callback appends results to the shared list and stores the next-page link,
 * and onScroll uses that link to fetch more once the last row is visible.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.messages.SelectToMessageActivity;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.messages.Message;
import com.cynelix.healowmom.pojo.messages.MessageList;
import com.cynelix.healowmom.pojo.messages.Paging;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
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
import integrity.StringCipher;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class MessageListFragment extends ActivityCallbacks implements View.OnClickListener, AbsListView.OnScrollListener {
    /**
     * Defaults to 1 and is replaced from the arguments in onCreateView. It is sent as a request
     * parameter and also passed to the adapter and the detail screen; only mode 3 reloads after
     * composing.
     */
    public int messageMode = 1;
    /**
     * Gates every load and the list setup; onResume recomputes it, which changes later refreshList
     * calls but not an adapter already bound.
     */
    public boolean canCompose;
    /**
     * The same list instance is handed to the adapter, so the code clears and appends in place
     * instead of replacing it; it is null before onCreateView and after onDestroy.
     */
    public List<Message> messages;
    public ListView messageList;
    public MessageListAdapter2 adapter;
    public String portalUrl;
    public String accessToken;
    /**
     * Null means the next load fetches the first page, or that the server gave no further page;
     * onScroll loads only while it is set.
     */
    public String nextPageUrl;
    public TextView noDataView;
    public ViewGroup rootView;
    public int portalUid;
    public LocalPortalUser portalUser;
    /**
     * Filled by the static initializer and also used by AppointmentStatusCallback when it logs.
     */
    public static String logTag = "";
    /**
     * Total row count at the last scroll-triggered load, so one page end triggers only one
     * request.
     */
    public int lastScrollCount = 0;

    static {
        logTag = StringCipher.decrypt("", (short)(Entropy.lazyHash() ^ 0x6286), (short)(Entropy.lazyHash() ^ 0x4e13));
    }

    /**
     * onCreateView reads the mode back from these arguments, falling back to 1 when it is missing.
     */
    public static MessageListFragment newInstance(final int n) {
        final Bundle arguments = new Bundle();
        arguments.putInt(StringDecoder.decode("", (short)(SeedSource.getSeed() ^ 0xffffa6ab), (short)(SeedSource.getSeed() ^ 0xffffe19c)), n);
        final MessageListFragment messageListFragment = new MessageListFragment();
        messageListFragment.setArguments(arguments);
        return messageListFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, with a different menu key from the ones onCreateView uses.
        this.canCompose = MenuVisibility.isMenuVisible(this.getActivity(), ApkUtils.decodeShortKey("", (short)(Prng.getSeed() ^ 0xffffa4b1)));
        this.setTitleRes(R.string.title_messages);
        // Only tablets get the compose action, which is routed to onClick; phones have their title
        // drawables cleared.
        if (CommonUtilities.isTablet(this.getActivity())) {
            this.setRightAction1(R.drawable.mom_message_list_compose, this);
        }
        else {
            this.clearTitleDrawables();
        }
    }

    public AdapterView.OnItemClickListener itemClickListener = new MessageItemClickListener(this);
    /**
     * Receives the parsed MessageList of every load, whether it is the first page or a later one.
     */
    public Callback5 callback = new Callback5() {
        @Override
        public void onResult(final Object o) {
            final MessageList messageList = (MessageList)o;
            // The noData view is set as the empty view, so it appears whenever the adapter has no
            // rows.
            if (getListView(MessageListFragment.this) != null) {
                MessageListFragment.getListView(MessageListFragment.this).setEmptyView(getEmptyView(MessageListFragment.this));
            }
            List<Message> messages;
            if (messageList != null) {
                messages = messageList.getMessages();
            }
            else {
                messages = null;
            }
            // A null result or a null page of messages leaves the list unchanged.
            if (messages != null && getMessageList(MessageListFragment.this) != null) {
                getMessageList(MessageListFragment.this).addAll(messages);
            }
            // With rows present, the adapter gets the mode and redraws and the next-page link is
            // updated; with no rows, the adapter is invalidated and the link is left as it was.
            if (getMessageList(MessageListFragment.this) != null && !getMessageList(MessageListFragment.this).isEmpty()) {
                getAdapter(MessageListFragment.this).setMode(messageMode);
                getAdapter(MessageListFragment.this).notifyDataSetChanged();
                Paging paging;
                if (messageList != null) {
                    paging = messageList.getPaging();
                }
                else {
                    paging = null;
                }
                String next;
                if (paging != null) {
                    // The paging object gets the portal URL before its next link is read.
                    paging.setPortalUrl(getPortalUrl(MessageListFragment.this));
                    next = paging.getNext();
                }
                else {
                    next = null;
                }
                // Both arms store the next link, so a missing link stores null and stops further
                // scroll loads.
                if (next != null) {
                    setNextPageUrl(MessageListFragment.this, next);
                }
                else {
                    setNextPageUrl(MessageListFragment.this, null);
                }
            }
            else {
                getAdapter(MessageListFragment.this).notifyDataSetInvalidated();
            }
        }
        
        @Override
        public void onMessage(final String s) {
            // A null message means the request failed with no text, so a fixed error is logged and
            // sent to CrashHandler, with no dialog.
            if (s == null) {
                final String errorText = MessageListFragment.this.getString(R.string.problem_occured_fetching_list_msg);
                final String tag = ApkUtils.decodeStringWithTable("", (short)(BitHash.getKey() ^ 0xffffb794), (short)(BitHash.getKey() ^ 0xfffff1a0));
                Log.e(tag, errorText);
                CrashHandler.logTagged(tag, errorText);
                return;
            }
            try {
                final Dialog simpleMessage = DialogHelper.createSimpleMessage(s, MessageListFragment.this.getActivity());
                simpleMessage.show();
            }
            catch (Exception ex) {
                // the dialog cannot be shown, e.g. when the fragment is detached
            }
        }
    };
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.mom_message_list, this.rootView, false);
        this.rootView = (ViewGroup)view.findViewById(R.id.root);
        this.messageList = (ListView)view.findViewById(R.id.messageList);
        this.noDataView = (TextView)view.findViewById(R.id.noData);
        final Bundle arguments = this.getArguments();
        final short first = (short)(SeedStore.nextInt() ^ 0x1967);
        final short second = (short)(SeedStore.nextInt() ^ 0x4bb7);
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CodeStrategy strategy = CodeStrategy.forChar(ch);
            codes[index] = strategy.fromValue(first + index + strategy.toValue(ch) - second);
            index++;
        }
        // getArguments is dereferenced directly, so the fragment must be created with arguments,
        // as newInstance does; a missing mode key gives 1.
        this.messageMode = arguments.getInt(new String(codes, 0, index), 1);
        // Mode 1 checks one menu key and every other mode checks another, and the result decides
        // whether anything is loaded.
        if (this.messageMode == 1) {
            final FragmentActivity activity = this.getActivity();
            final short key2 = (short)(Entropy.lazyHash() ^ 0x2fa7);
            final int[] codes2 = new int["".length()];
            final CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                final int ch = cursor2.next();
                final CodeStrategy strategy = CodeStrategy.forChar(ch);
                codes2[index2] = strategy.fromValue((key2 ^ index2) + strategy.toValue(ch));
                index2++;
            }
            this.canCompose = MenuVisibility.isMenuVisible(activity, new String(codes2, 0, index2));
        }
        else {
            final FragmentActivity activity = this.getActivity();
            final short first2 = (short)(BitHash.getKey() ^ 0xfffffcf0);
            final short second2 = (short)(BitHash.getKey() ^ 0xffff9789);
            final int[] codes2 = new int["".length()];
            final CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                final int ch = cursor2.next();
                final CodeStrategy strategy = CodeStrategy.forChar(ch);
                final int value = strategy.toValue(ch);
                final short[] table = KeyTable.KEYS;
                codes2[index2] = strategy.fromValue((table[index2 % table.length] ^ first2 + first2 + index2 * second2) + value);
                index2++;
            }
            this.canCompose = MenuVisibility.isMenuVisible(activity, new String(codes2, 0, index2));
        }
        if (this.canCompose) {
            // The request starts first, and the list, adapter and listeners are set up just after;
            // the callback reaches them through the static accessors.
            this.loadMessages();
            this.messages = new ArrayList<Message>();
            this.adapter = new MessageListAdapter2(this.getActivity(), this.messages);
            this.messageList.setAdapter(this.adapter);
            this.messageList.setOnScrollListener(this);
            this.messageList.setOnItemClickListener(this.itemClickListener);
        }
        else {
            // Without permission, both the list and the empty view are hidden and the
            // not-published view is shown instead.
            view.findViewById(R.id.messageList).setVisibility(View.GONE);
            view.findViewById(R.id.noData).setVisibility(View.GONE);
            view.findViewById(R.id.noDataPublished).setVisibility(View.VISIBLE);
        }
        return view;
    }
    
    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.rightAction1) {
            final FragmentActivity activity = this.getActivity();
            if (activity != null) {
                // Request code 1000 is the one onActivityResult checks to reload after composing.
                this.startActivityForResult(new Intent(activity, SelectToMessageActivity.class), 1000);
            }
        }
    }
    
    /**
     * Does nothing when detached or when no portal URL can be found. The user, URL, token and uid
     * are fetched only while the URL is still null, so later calls reuse the cached token.
     */
    public final void loadMessages() {
        final FragmentActivity activity = this.getActivity();
        if (activity != null) {
            if (this.portalUrl == null) {
                this.portalUser = CommonUtilities.getPortalUser();
                if (this.portalUser != null) {
                    this.portalUrl = this.portalUser.getPortalUrl();
                    this.accessToken = this.portalUser.getAccessToken();
                    this.portalUid = this.portalUser.getPortalUid();
                }
            }
            if (this.portalUrl != null) {
                Map<String, String> queryString = null;
                // For a later page, the query parameters of the saved link are copied into the
                // request, and the sanitized link itself is the target.
                if (this.nextPageUrl != null) {
                    queryString = CommonUtilities.parseQueryString(this.nextPageUrl);
                }
                final RequestData postRequest = new RequestData(2, 11, this.nextPageUrl != null ? CommonUtilities.sanitizeInput(this.nextPageUrl) : this.portalUrl + Global.getAppServlet());
                if (queryString != null) {
                    for (final Map.Entry<String, String> entry : queryString.entrySet()) {
                        postRequest.putParam(entry.getKey(), entry.getValue());
                    }
                }
                else {
                    postRequest.putParam(AppUtils.decodeText("", (short)(Entropy.lazyHash() ^ 0x6379)), ApkUtils.decodeString("", (short)(TwisterRandom.getSeed() ^ 0x530d), (short)(TwisterRandom.getSeed() ^ 0x3f4b)));
                    postRequest.putIntParam(AppEnvironment.decodeStringWithKeys("", (short)(XorShiftRandom.nextInt() ^ 0xffffee90), (short)(XorShiftRandom.nextInt() ^ 0xffffe344)), this.portalUid);
                    postRequest.putIntParam(StringDecoder.decodeWithKeys("", (short)(PcgRandom.getSeed() ^ 0x3571), (short)(PcgRandom.getSeed() ^ 0x1862)), this.messageMode);
                    postRequest.putParam(Global.getParamAccessToken(), this.accessToken);
                }
                // A loading dialog is shown during the request, and the reply is parsed as
                // MessageList into the callback.
                new BaseWebServiceTask(activity, this.callback, DialogHelper.createLoadingDialog(activity), postRequest).execute(new Class[] { MessageList.class });
            }
        }
    }
    
    /**
     * Copies the message's e-check-in details into a new appointment, so those details must be
     * non-null. s becomes the apu id and portalId the portal id; the token, NPI and specialty are
     * empty, and the reserved appointment, notes and reason are null.
     */
    public final TelevisitAppointment buildAppointmentFromMessage(final Message message, final String s, final String portalId) {
        final TelevisitAppointment televisitAppointment = new TelevisitAppointment();
        televisitAppointment.setAccessToken("");
        televisitAppointment.setApuId(s);
        televisitAppointment.setDate(message.getEcheckin_details().getAppt_date());
        televisitAppointment.setEncounterId(String.valueOf(message.getEcheckin_details().getEncounter_id()));
        televisitAppointment.setFacilityDetails(message.getEcheckin_details().getFacility_details());
        televisitAppointment.setFacilityId(String.valueOf(message.getEcheckin_details().getFacility_id()));
        televisitAppointment.setOaReservedAppt(null);
        televisitAppointment.setPatientNotes(null);
        televisitAppointment.setPortalId(portalId);
        televisitAppointment.setProviderEcwId(String.valueOf(message.getEcheckin_details().getProvider_ecw_id()));
        televisitAppointment.setProviderFname(message.getEcheckin_details().getProvider_fname());
        televisitAppointment.setProviderLname(message.getEcheckin_details().getProvider_lname());
        televisitAppointment.setProviderNpi("");
        televisitAppointment.setStartTime(message.getEcheckin_details().getStart_time());
        televisitAppointment.setVisitType(message.getEcheckin_details().getVisit_type());
        final short first = (short)(XorShiftRandom.nextInt() ^ 0xffff9235);
        final short second = (short)(XorShiftRandom.nextInt() ^ 0xffffee9c);
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CodeStrategy strategy = CodeStrategy.forChar(ch);
            final int value = strategy.toValue(ch);
            final short[] table = KeyTable.KEYS;
            codes[index] = strategy.fromValue(value - (table[index % table.length] ^ index * second + first));
            index++;
        }
        // The televisit flag is a string built character by character from the key table and two
        // keys.
        televisitAppointment.setTelevisitFlag(new String(codes, 0, index));
        televisitAppointment.setReason(null);
        televisitAppointment.setProviderSpeciality("");
        televisitAppointment.setUtcDate(message.getEcheckin_details().getUtc_datetime());
        televisitAppointment.setGroupEncounterId(message.getEcheckin_details().getGroupEncounterId());
        televisitAppointment.setGroupEncounterName(message.getEcheckin_details().getGroupEncounterName());
        return televisitAppointment;
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        // Only an OK result from the compose screen in mode 3 clears the adapter and reloads from
        // the first page.
        if (n == 1000 && n2 == Activity.RESULT_OK && this.messageMode == 3) {
            this.adapter.clear();
            this.adapter.notifyDataSetChanged();
            this.adapter.notifyDataSetInvalidated();
            this.refreshList();
        }
    }

    @Override
    public void onDestroy() {
        // Drops view and data references before the superclass call, so the callback's null checks
        // on the list and list view matter after this point.
        this.portalUser = null;
        this.nextPageUrl = null;
        this.messages = null;
        this.messageList = null;
        this.adapter = null;
        this.rootView = null;
        super.onDestroy();
    }

    /**
     * Clears the link so the load starts at page one and empties the list in place so the adapter
     * sees the change. It loads only when canCompose is set and resets the scroll count so the
     * next page end can load again.
     */
    public void refreshList() {
        this.nextPageUrl = null;
        if (this.messages != null) {
            this.messages.clear();
        }
        if (this.canCompose) {
            this.loadMessages();
        }
        this.lastScrollCount = 0;
    }

    @Override
    public void onScrollStateChanged(final AbsListView absListView, final int n) {
    }

    @Override
    public void onScroll(final AbsListView absListView, final int n, final int n2, final int n3) {
        // The arguments are the first visible row, the visible count and the total. For example,
        // 15 + 5 = 20 with 20 rows means the last row is showing.
        final boolean b = n3 > 0 && n + n2 == n3;
        // At 20 rows with lastScrollCount 0 and a link present, it loads and stores 20; further
        // scroll events at 20 rows do nothing until the list grows, for example to 40.
        if (b && this.lastScrollCount != n3 && this.nextPageUrl != null) {
            this.loadMessages();
            this.lastScrollCount = n3;
        }
    }

    /**
     * These static accessors let MessageItemClickListener and AppointmentStatusCallback read the
     * fragment's list, adapter, user and views.
     */
    public static List getMessageList(final MessageListFragment fragment) {
        return fragment.messages;
    }

    public static MessageListAdapter2 getAdapter(final MessageListFragment fragment) {
        return fragment.adapter;
    }

    public static LocalPortalUser getPortalUser(final MessageListFragment fragment) {
        return fragment.portalUser;
    }

    public static TelevisitAppointment buildAppointment(final MessageListFragment fragment, final Message message, final String s, final String portalId) {
        return fragment.buildAppointmentFromMessage(message, s, portalId);
    }

    public static ListView getListView(final MessageListFragment fragment) {
        return fragment.messageList;
    }

    public static TextView getEmptyView(final MessageListFragment fragment) {
        return fragment.noDataView;
    }

    public static String getPortalUrl(final MessageListFragment fragment) {
        return fragment.portalUrl;
    }

    /**
     * Returns the value it stored, so callers can chain on it.
     */
    public static String setNextPageUrl(final MessageListFragment fragment, final String url) {
        fragment.nextPageUrl = url;
        return url;
    }
}
