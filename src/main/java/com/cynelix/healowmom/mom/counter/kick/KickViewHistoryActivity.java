/*
 * Shows a pregnancy's kick-counter history as a list of week sections, fetched page by page from a
 * web service. On resume the activity sends a request, first page when historyUrl is null and the
 * stored next-page URL otherwise. The callback copies the response's kicks into kickEvents and
 * adds their count to the running total. It then groups them by week into listItems, alternating
 * Integer week headers and KickEntry rows, and hands them to HistoryAdapter. Scrolling to the
 * bottom asks for the next page while the paging data still names one. Nearly every method
 * forwards to an integer-keyed dispatcher that holds the real body.
 */
package com.cynelix.healowmom.mom.counter.kick;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterData;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterEvent;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterEventsResponse;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterListResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.ApiEndpoints;
import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.DialogHelper;
import unnamed.JournalCache;
import unnamed.ListItem;
import unnamed.ListItemHolder;
import unnamed.PregnancyStore;
import unnamed.RequestData;
import unnamed.SectionHolder;
import unnamed.BaseItemViewHolder;
import unnamed.BaseSectionAdapter;
import unnamed.BaseTask;
import unnamed.DateUtils;
import unnamed.SessionManager;
import unnamed.TimelineDateUtils;

import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import integrity.CharShift;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.Prng;
import integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.StringMask;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Activity that owns the list, the paging state and the request callback, and listens to its own
 * list for clicks and scrolls.
 */
public class KickViewHistoryActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener {

    /**
     * Static, so it outlives a single instance; bindViews replaces it on each create, and the
     * callback checks it for null because onDestroy clears it.
     */
    public static HistoryAdapter adapter;

    /**
     * Static list that holds only the events of the most recent response; the callback clears it
     * before adding each page's kicks.
     */
    public static List<KickCounterEvent> kickEvents = new ArrayList<>();

    public ListView listView;

    public TextView pastEntriesCountView;


    /**
     * Created lazily on the first load and reused for every later request of this instance.
     */
    public Dialog progressDialog;
    /**
     * Week header most recently added to listItems; reset only when the first page is requested,
     * so a later page does not repeat a header that ends the previous page.
     */
    public Integer lastWeekKey;
    /**
     * Null means the next request builds the first-page URL; otherwise it holds the paging "next"
     * URL from the last response, and onScroll loads more only while it is non-null.
     */
    public String historyUrl;
    public Context context;
    /**
     * Taken from JournalCache when that is loaded, otherwise from the current pregnancy in
     * PregnancyStore; appended to every request URL and sent as a parameter.
     */
    public int pregnancyId;
    /**
     * Mixed rows for the adapter: an Integer is a week section header and a KickEntry is one kick
     * session under it.
     */
    public ArrayList<Object> listItems;
    /**
     * Week index to that week's events for the current page, kept in descending key order by the
     * reverse comparator.
     */
    public Map<Integer, ArrayList<KickCounterEvent>> sortedEvents;
    /**
     * Data part of the last response; null when the response had no data, and written only through
     * setCounterData.
     */
    public KickCounterData counterData;
    /**
     * Running count of events across all pages loaded since the first page, shown in parentheses
     * in pastEntriesCountView.
     */
    public int totalKicks;

    /**
     * Item count at which the last scroll-triggered load happened; it keeps onScroll from firing
     * another request for the same list length.
     */
    public int lastLoadedCount = 0;


    /**
     * Reduces the method id modulo a value computed from Entropy.lazyHash() and switches on the
     * result; any id without a case here goes to BaseActivity.dispatch.
     */
    private Object dispatchEvent(int method, Object... args) {
        int id = method % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (id) {
            // Builds and sends one history request, for the first page or for the page in
            // historyUrl.
            case 1: {
                // Derives the request value by a keyed per-character transform; the same string is
                // sent as a header and as a parameter further down.
                short valueKey = (short) (XorShiftRandom.nextInt() ^ 0xffffd033);
                int[] valueCodes = new int["".length()];
                CharCursor valueCursor = new CharCursor("");
                int valueIndex = 0;
                while (valueCursor.hasNext()) {
                    int code = valueCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    valueCodes[valueIndex] = strategy.encode(strategy.decode(code) - (valueKey + valueIndex));
                    valueIndex++;
                }
                String requestValue = new String(valueCodes, 0, valueIndex);
                try {
                    // Reuses one loading dialog for all pages; BaseWebServiceTask receives it with
                    // the request.
                    if (progressDialog == null) {
                        progressDialog = DialogHelper.createLoadingDialog(context);
                    }

                    String url = historyUrl;
                    // With no stored next-page URL, the paging state is reset so totals, header
                    // suppression and the scroll guard start over.
                    if (url == null) {
                        // the first page: the list is filled again from the start
                        totalKicks = 0;
                        lastWeekKey = null;
                        lastLoadedCount = 0;
                        StringBuilder urlBuilder = new StringBuilder().append(ApiEndpoints.baseUrl)
                                .append(SessionManager.getInstance().getUser().getHealowUid());
                        String segmentAfterUid = TextDecoder.decodeKeyed("", (short) (Prng.getSeed() ^ 0xffff8c9f));
                        urlBuilder.append(segmentAfterUid);
                        short segmentKey = (short) (SaltSource.value() ^ 0xffffc12c);
                        int[] segmentCodes = new int["".length()];
                        CharCursor segmentCursor = new CharCursor("");
                        int segmentIndex = 0;
                        while (segmentCursor.hasNext()) {
                            int code = segmentCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            segmentCodes[segmentIndex] = strategy.encode(strategy.decode(code) - (segmentKey ^ segmentIndex));
                            segmentIndex++;
                        }
                        String segmentBeforeCount = new String(segmentCodes, 0, segmentIndex);
                        // The first-page URL is the base endpoint, the user's healow UID, two
                        // derived path segments and the literal number 15.
                        url = urlBuilder.append(segmentBeforeCount).append(15).toString();
                    }

                    // Every request URL, first page or next, gets one more derived segment and
                    // then the pregnancy id appended.
                    String segmentBeforeId = ByteHelper.decodeWithKey("", (short) (BitHash.compute() ^ 0x69a));
                    RequestData requestData = new RequestData(1, 11, url + segmentBeforeId + pregnancyId);

                    short headerKey = (short) (TwisterRandom.getSeed() ^ 0x7f43);
                    int[] headerCodes = new int["".length()];
                    CharCursor headerCursor = new CharCursor("");
                    int headerIndex = 0;
                    while (headerCursor.hasNext()) {
                        int code = headerCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        int value = strategy.decode(code);
                        short[] keys = KeyTable.KEYS;
                        headerCodes[headerIndex] = strategy.encode(value - (keys[headerIndex % keys.length] ^ headerKey + headerIndex));
                        headerIndex++;
                    }
                    String headerName = new String(headerCodes, 0, headerIndex);
                    // The header name comes from a per-character transform that mixes in
                    // KeyTable.KEYS entries, cycling by index.
                    requestData.putHeader(headerName, requestValue);

                    short paramKey = (short) (Prng.getSeed() ^ 0xffff86e2);
                    short paramStep = (short) (Prng.getSeed() ^ 0xffffba29);
                    int[] paramCodes = new int["".length()];
                    CharCursor paramCursor = new CharCursor("");
                    int paramIndex = 0;
                    while (paramCursor.hasNext()) {
                        int code = paramCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        paramCodes[paramIndex] = strategy.encode(strategy.decode(code) - (paramIndex * paramStep ^ paramKey));
                        paramIndex++;
                    }
                    String paramName = new String(paramCodes, 0, paramIndex);
                    requestData.putParam(paramName, requestValue);

                    String idParamName = CharShift.decode("", (short) (Entropy.lazyHash() ^ 0x540a));
                    // The pregnancy id is sent in the URL and again as a request parameter.
                    requestData.putParam(idParamName, String.valueOf(pregnancyId));

                    // Runs asynchronously; the parsed KickCounterEventsResponse reaches
                    // callback.onResult and progress messages reach onMessage.
                    new BaseWebServiceTask(context, callback, progressDialog, requestData).execute(KickCounterEventsResponse.class);
                } catch (Exception e) {
                    short key = (short) (SeedStore.nextInt() ^ 0x20a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        codes[index] = strategy.encode(key + key + index + strategy.decode(code));
                        index++;
                    }
                    CommonUtilities.logException(e, true, BaseActivity.TAG, new String(codes, 0, index));
                }
                return null;
            }
            // Converts epoch milliseconds to a timeline week index through
            // TimelineDateUtils.getWeekIndex; weekOfMillis unboxes the result as an int.
            case 2: {
                long createdDate = (long) args[0];
                Calendar cal = GregorianCalendar.getInstance();
                cal.setTimeInMillis(createdDate);
                return TimelineDateUtils.getWeekIndex(cal);
            }
            // Finds the views and creates a fresh listItems list, HistoryAdapter and kickEvents
            // list, replacing the shared static ones; this must run after setContentView, or
            // findViewById finds nothing.
            case 3: {
                try {
                    context = KickViewHistoryActivity.this;
                    pastEntriesCountView = findViewById(R.id.pastEntriesCountId);

                    listView = findViewById(R.id.kickCountList);

                    listItems = new ArrayList<>();
                    adapter = new HistoryAdapter(listItems);

                    kickEvents = new ArrayList<>();
                    // A loaded JournalCache takes precedence, and its selectedPosition is used as
                    // the pregnancy id.
                    if (JournalCache.loaded) {
                        pregnancyId = JournalCache.selectedPosition;
                    } else {
                        pregnancyId = PregnancyStore.getInstance().getPregnancyData().getPregnancyId();
                    }
                } catch (Exception e) {
                    short key = (short) (BitHash.compute() ^ 0x10f9);
                    short offset = (short) (BitHash.compute() ^ 0x7f1c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        codes[index] = strategy.encode(key + index + strategy.decode(code) + offset);
                        index++;
                    }
                    CommonUtilities.logException(e, true, BaseActivity.TAG, new String(codes, 0, index));
                }
                return null;
            }
            // Sets tvNoData as the list's empty view; a failure is logged with the false flag and
            // the exception message appended.
            case 4: {
                try {
                    listView.setEmptyView(findViewById(R.id.tvNoData));
                } catch (Exception e) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (TwisterRandom.getSeed() ^ 0x75d8);
                    short step = (short) (TwisterRandom.getSeed() ^ 0x6009);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        codes[index] = strategy.encode((index * step ^ key) + strategy.decode(code));
                        index++;
                    }
                    CommonUtilities.logException(e, false, BaseActivity.TAG,
                            builder.append(new String(codes, 0, index)).append(e.getMessage()).toString());
                }
                return null;
            }
            // Groups kickEvents into week sections and flattens them into listItems, header first
            // and then one KickEntry per event.
            case 5: {
                // Derives a marker string; an event whose created date equals it is placed by its
                // end date instead.
                short markerKey = (short) (Prng.getSeed() ^ 0xffffd2a6);
                short markerOffset = (short) (Prng.getSeed() ^ 0xffffd007);
                int[] markerCodes = new int["".length()];
                CharCursor markerCursor = new CharCursor("");
                int markerIndex = 0;
                while (markerCursor.hasNext()) {
                    int code = markerCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    markerCodes[markerIndex] = strategy.encode(strategy.decode(code) - (markerKey + markerIndex) + markerOffset);
                    markerIndex++;
                }
                String fallbackMarker = new String(markerCodes, 0, markerIndex);
                try {
                    listItems = new ArrayList<>();
                    // Descending key order puts the highest week index first, whatever order the
                    // events arrive in.
                    sortedEvents = new TreeMap<>(Collections.reverseOrder());
                    ArrayList<KickCounterEvent> sectionValues = new ArrayList<>();

                    int size = kickEvents.size();
                    String datePattern = StringMask.unmask("", (short) (Entropy.lazyHash() ^ 0x418),
                            (short) (Entropy.lazyHash() ^ 0x704a));
                    // Runs with a 1-based counter so i is the index of the following event. With
                    // weeks 30, 30, 29 the first event waits, the second flushes [e1, e2] under
                    // 30, and the third flushes [e3] under 29 because nextWeek stays -1 at the
                    // end.
                    for (int i = 1; i <= size; i++) {
                        sectionValues.add(kickEvents.get(i - 1));
                        Calendar cal = TimelineDateUtils.parseCalendar(fallbackMarker.equals(kickEvents.get(i - 1).getCreated_date()) ? kickEvents.get(i - 1).getEnd_date() : kickEvents.get(i - 1).getCreated_date(), datePattern);
                        int thisWeek = weekOfMillis(cal.getTimeInMillis());
                        int nextWeek = -1;
                        if (i < size) {
                            cal = TimelineDateUtils.parseCalendar(fallbackMarker.equals(kickEvents.get(i).getCreated_date()) ? kickEvents.get(i).getEnd_date() : kickEvents.get(i).getCreated_date(), datePattern);
                            nextWeek = weekOfMillis(cal.getTimeInMillis());
                        }
                        // A section is stored when the week changes or at the last event; nextWeek
                        // of -1 marks the end of the list.
                        if (nextWeek == -1 || thisWeek != nextWeek) {
                            sortedEvents.put(thisWeek, sectionValues);
                            // If the next week already has a list, grouping continues in it, so
                            // events of one week that are not adjacent still end up in one
                            // section.
                            sectionValues = sortedEvents.get(nextWeek);
                            if (sectionValues == null) {
                                sectionValues = new ArrayList<>();
                            }
                        }
                    }

                    for (Map.Entry<Integer, ArrayList<KickCounterEvent>> key : sortedEvents.entrySet()) {
                        Integer weekEntry = key.getKey();
                        // Reference comparison: a week header carried over from the previous page is not repeated
                        if (weekEntry != lastWeekKey) {
                            listItems.add(weekEntry);
                            lastWeekKey = weekEntry;
                        }
                        for (int g = 0; g < key.getValue().size(); g++) {
                            KickCounterEvent kickCounterEvent = key.getValue().get(g);
                            // The row's date and month always come from the created date, even
                            // when the week was chosen by end date.
                            Calendar calendar = TimelineDateUtils.parseCalendar(kickCounterEvent.getCreated_date(), datePattern);
                            String week = TimelineDateUtils.formatWeekLabel(calendar);
                            String monthAndYear = TimelineDateUtils.formatMonthYear(calendar);
                            String kick_start_time = kickCounterEvent.getStart_time();
                            // The kick total is turned into text here, while the duration stays a
                            // Long for the adapter to format.
                            listItems.add(new KickEntry(week, monthAndYear, kick_start_time, String.valueOf(kickCounterEvent.getTotal_kickrecords()), kickCounterEvent.getDuration()));
                        }
                    }
                } catch (Exception e) {
                    short key = (short) (BitHash.compute() ^ 0xd1d);
                    short offset = (short) (BitHash.compute() ^ 0x3d7f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        codes[index] = strategy.encode(key + index + strategy.decode(code) - offset);
                        index++;
                    }
                    CommonUtilities.logException(e, true, BaseActivity.TAG, new String(codes, 0, index));
                }
                return null;
            }
            // Registers this activity for item clicks and for the scroll events that drive paging.
            case 6: {
                try {
                    listView.setOnItemClickListener(KickViewHistoryActivity.this);
                    listView.setOnScrollListener(KickViewHistoryActivity.this);
                } catch (Exception e) {
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffffe294);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        codes[index] = strategy.encode((key ^ index) + strategy.decode(code));
                        index++;
                    }
                    CommonUtilities.logException(e, true, BaseActivity.TAG, new String(codes, 0, index));
                }
                return null;
            }
            // Sets and shows the kick counter title on the inherited titleBar.
            case 7: {
                titleBar.setTitle(R.string.kick_counter);
                titleBar.show();
                return null;
            }
            // onCreate body. The order matters: the title is set, the layout inflated, then views
            // bound. The adapter is attached only after bindViews has created it. historyUrl is
            // cleared so the first onResume loads page one.
            case 28: {
                Bundle savedInstanceState = (Bundle) args[0];
                super.onCreate(savedInstanceState);

                try {
                    initDependencies();
                    setContentView(R.layout.mom_kick_counter_view_history);
                    bindViews();
                    listView.setAdapter(adapter);
                    setupListeners();
                    historyUrl = null;
                } catch (Exception e) {
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffff9309);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        codes[index] = strategy.encode(key + key + key + index + strategy.decode(code));
                        index++;
                    }
                    CommonUtilities.logException(e, false, BaseActivity.TAG, new String(codes, 0, index));
                }
                return null;
            }
            // Drops view, adapter, list and context references, including the static adapter and
            // kickEvents, before BaseActivity's onDestroy runs.
            case 29: {
                listView = null;
                pastEntriesCountView = null;
                adapter = null;
                kickEvents = null;
                listItems = null;
                sortedEvents = null;
                progressDialog = null;
                historyUrl = null;
                context = null;
                counterData = null;
                super.onDestroy();
                return null;
            }
            // Every resume sends a request: the first page when historyUrl is null, otherwise the
            // stored next page. Errors are logged without the fatal flag.
            case 30: {
                super.onResume();
                try {
                    loadHistory();
                } catch (Exception e) {
                    short key = (short) (BitHash.compute() ^ 0x14a2);
                    short offset = (short) (BitHash.compute() ^ 0x7edb);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        codes[index] = strategy.encode(strategy.decode(code) - (key + index) - offset);
                        index++;
                    }
                    CommonUtilities.logException(e, false, BaseActivity.TAG, new String(codes, 0, index));
                }
                return null;
            }
            // Item clicks only unpack their arguments and take no action.
            case 1667: {
                AdapterView<?> parent = (AdapterView<?>) args[0];
                View view = (View) args[1];
                int position = (int) args[2];
                long itemId = (long) args[3];
                return null;
            }
            // Infinite-scroll check. With firstVisibleItem 10, visibleItemCount 5 and
            // totalItemCount 15, the last row is visible; if lastLoadedCount is not 15 and a next
            // URL exists, the next page is requested and 15 is recorded.
            case 1729: {
                AbsListView view = (AbsListView) args[0];
                int firstVisibleItem = (int) args[1];
                int visibleItemCount = (int) args[2];
                int totalItemCount = (int) args[3];
                boolean lastItem = (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount);
                // Remembering totalItemCount keeps repeated scroll callbacks at the same length
                // from sending duplicate requests until the list grows.
                if (lastItem && (lastLoadedCount != totalItemCount) && (historyUrl != null)) {
                    loadHistory();
                    lastLoadedCount = totalItemCount;
                }
                return null;
            }
            // Scroll state changes only unpack their arguments and take no action.
            case 1731: {
                AbsListView view = (AbsListView) args[0];
                int scrollState = (int) args[1];
                return null;
            }
            default:
                return super.dispatch(id, args);
        }
    }

    /**
     * Static accessor table used by the callback and helpers to read or write instance fields; the
     * id is reduced by the same modulus, and an unmatched id returns null.
     */
    public static Object dispatchStatic(int method, Object... args) {
        Object result = null;
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 10:
                // Reads counterData from the given activity.
                result = ((KickViewHistoryActivity) args[0]).counterData;
                break;
            case 11: {
                KickViewHistoryActivity activity = (KickViewHistoryActivity) args[0];
                KickCounterData data = (KickCounterData) args[1];
                result = data;
                // Stores the response data on the activity and returns it.
                activity.counterData = data;
                break;
            }
            case 14:
                result = kickEvents;
                break;
            case 15:
                result = ((KickViewHistoryActivity) args[0]).pastEntriesCountView;
                break;
            case 16:
                result = BaseActivity.TAG;
                break;
            case 17:
                result = BaseActivity.TAG;
                break;
            case 18:
                result = BaseActivity.TAG;
                break;
            // Runs the week grouping on the given activity.
            case 19:
                ((KickViewHistoryActivity) args[0]).buildListItems();
                break;
            case 20:
                // Returns the activity's listItems, which the grouping step rebuilds from scratch
                // on each call.
                result = ((KickViewHistoryActivity) args[0]).listItems;
                break;
            case 21:
                result = adapter;
                break;
            case 22: {
                KickViewHistoryActivity activity = (KickViewHistoryActivity) args[0];
                String url = (String) args[1];
                result = url;
                // Stores a paging URL on the activity and returns it.
                activity.historyUrl = url;
                break;
            }
            case 23:
                result = ((KickViewHistoryActivity) args[0]).context;
                break;
            case 24:
                result = BaseActivity.TAG;
                break;
            case 25:
                ((KickViewHistoryActivity) args[0]).showEmptyView();
                break;
            case 26:
                result = ((KickViewHistoryActivity) args[0]).totalKicks;
                break;
            case 27:
                // Unboxes the Integer argument, stores it and returns the stored value.
                result = ((KickViewHistoryActivity) args[0]).totalKicks = (Integer) args[1];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override passes its arguments to the dispatcher under a fixed id.
        dispatchEvent(28, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchEvent(29);
    }

    @Override
    public void onResume() {
        dispatchEvent(30);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchEvent(methodId, args);
    }

    public final void initDependencies() {
        dispatchEvent(7);
    }

    public final void bindViews() {
        dispatchEvent(3);
    }

    public final void setupListeners() {
        dispatchEvent(6);
    }

    public final void showEmptyView() {
        dispatchEvent(4);
    }

    public final void buildListItems() {
        dispatchEvent(5);
    }

    /**
     * The dispatcher returns an Object, so the week index is unboxed here; a null result would
     * throw.
     */
    public final int weekOfMillis(long millis) {
        return (int) dispatchEvent(2, millis);
    }

    /**
     * Sends the request for the first page or the next page.
     */
    public final void loadHistory() {
        dispatchEvent(1);
    }

    /**
     * Section adapter that draws Integer items as week headers and KickEntry items as kick rows.
     */
    public class HistoryAdapter extends BaseSectionAdapter {

        public HistoryAdapter(List<Object> items) {
            super(items);
        }

        /**
         * Reduces the id by the same modulus; ids without a case here go to
         * BaseSectionAdapter.dispatch.
         */
        private Object dispatchEvent(int method, Object... args) {
            int id = method % (0x5eca1f1a ^ Entropy.lazyHash());
            View view;
            switch (id) {
                // Draws a week header, reusing convertView and its tagged SectionViewHolder when
                // given, otherwise inflating and tagging a new one.
                case 1: {
                    view = (View) args[0];
                    SectionHolder section = (SectionHolder) args[1];
                    Integer value = (Integer) args[2];
                    try {
                        SectionViewHolder holder;
                        if (view == null) {
                            // Inflated with a null parent, so the layout's root parameters are not
                            // applied.
                            view = KickViewHistoryActivity.this.getLayoutInflater()
                                    .inflate(R.layout.mom_blood_pressure_view_history_list_section, null);
                            holder = new SectionViewHolder();
                            holder.weekNumber = (TextView) view.findViewById(R.id.weekNumberId);
                            view.setTag(holder);
                        } else {
                            holder = (SectionViewHolder) view.getTag();
                        }
                        // The header shows the raw week index as text.
                        holder.weekNumber.setText(String.valueOf(value));
                    } catch (Exception e) {
                        CommonUtilities.logException(e, true, getDataLogTag(),
                                TextDecoder.decodeWithKeys("", (short) (BitHash.compute() ^ 0x6df6),
                                        (short) (BitHash.compute() ^ 0x49d3)));
                    }
                    break;
                }
                // Draws one kick row, with the same recycling through a tagged ItemViewHolder.
                case 2: {
                    int sectionPosition = (int) args[0];
                    view = (View) args[1];
                    ListItemHolder item = (ListItemHolder) args[2];
                    KickEntry data = (KickEntry) args[3];
                    try {
                        ItemViewHolder holder;
                        if (view == null) {
                            view = KickViewHistoryActivity.this.getLayoutInflater()
                                    .inflate(R.layout.mom_kick_counter_view_history_data_list_item, null);
                            holder = new ItemViewHolder();
                            holder.date = (TextView) view.findViewById(R.id.date);
                            holder.month = (TextView) view.findViewById(R.id.month);
                            holder.time = (TextView) view.findViewById(R.id.time);
                            holder.kickPerTime = (TextView) view.findViewById(R.id.kickPerTime);
                            view.setTag(holder);
                        } else {
                            holder = (ItemViewHolder) view.getTag();
                        }
                        holder.date.setText(data.getDate());
                        holder.month.setText(data.getMonth());

                        short key = (short) (TwisterRandom.getSeed() ^ 0x894);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            codes[index] = strategy.encode(strategy.decode(code) - (key + index));
                            index++;
                        }
                        // The start time is reformatted from one derived pattern into another by
                        // DateUtils.formatWithPattern.
                        String sourcePattern = new String(codes, 0, index);
                        String targetPattern = TextDecoder.decodeKeyed("", (short) (XorShiftRandom.nextInt() ^ 0xffff9189));
                        holder.time.setText(DateUtils.formatWithPattern(data.getStartTime(), sourcePattern, targetPattern));

                        // Duration is stored in seconds and formatted from milliseconds, so 125
                        // becomes 125000 ms.
                        String duration = TimelineDateUtils.formatHmsDuration(data.getDuration() * 1000L);
                        String countSeparator = ByteHelper.decodeKey("", (short) (XorShiftRandom.nextInt() ^ 0xffffcf97));
                        String durationSeparator = ByteHelper.decodeWithKey("", (short) (TwisterRandom.getSeed() ^ 0x4e18));
                        // Row text is the kick count, a separator, the localized "kicks" string, a
                        // second separator and the formatted duration.
                        holder.kickPerTime.setText(new StringBuilder().append(data.getKickCount()).append(countSeparator)
                                .append(KickViewHistoryActivity.this.getString(R.string.kicks))
                                .append(durationSeparator).append(duration).toString());
                    } catch (Exception e) {
                        short key = (short) (SaltSource.value() ^ 0xffffa38c);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            int value = strategy.decode(code);
                            short[] keys = KeyTable.KEYS;
                            codes[index] = strategy.encode(value - (keys[index % keys.length] ^ key + index));
                            index++;
                        }
                        CommonUtilities.logException(e, true, getHistoryTag(), new String(codes, 0, index));
                    }
                    break;
                }
                case 7: {
                    // Takes the generic arguments from the base class, casts them and forwards to
                    // the typed section overload; a wrong item type throws ClassCastException.
                    view = getSectionView((View) args[0], (SectionHolder) args[1], (Integer) args[2]);
                    break;
                }
                case 8: {
                    // Same bridge for rows: casts the position, holder and item, then calls the
                    // typed item overload.
                    view = getItemView((Integer) args[0], (View) args[1], (ListItemHolder) args[2], (KickEntry) args[3]);
                    break;
                }
                default:
                    return super.dispatch(id, args);
            }
            return view;
        }

        @Override
        public View getSectionView(View convertView, BaseTask s, Object row) {
            return (View) dispatchEvent(7, convertView, s, row);
        }

        @Override
        public View getItemView(int sectionPosition, View convertView, BaseItemViewHolder itemHolder, Object row) {
            return (View) dispatchEvent(8, sectionPosition, convertView, itemHolder, row);
        }

        @Override
        public Object dispatch(int methodId, Object... args) {
            return dispatchEvent(methodId, args);
        }

        public View getSectionView(View view, SectionHolder s, Integer sectionName) {
            return (View) dispatchEvent(1, view, s, sectionName);
        }

        public View getItemView(int sectionCursor, View view, ListItemHolder itemRow, KickEntry kickEntry) {
            return (View) dispatchEvent(2, sectionCursor, view, itemRow, kickEntry);
        }
    }

    /**
     * Caches the row's four TextViews so a recycled view skips findViewById.
     */
    public static class ItemViewHolder extends ListItemHolder {
        public TextView date;
        public TextView month;
        public TextView time;
        public TextView kickPerTime;
    }

    /**
     * Caches the header's TextView for recycled section views.
     */
    public static class SectionViewHolder extends SectionHolder {

        public TextView weekNumber;
    }

    /**
     * Immutable display row built from one event; its getters return the stored values through the
     * dispatcher.
     */
    public static class KickEntry implements ListItem {
        public final String date;
        public final String month;
        public final String startTime;
        public final String kickCount;
        public final Long duration;

        public KickEntry(String date, String month, String startTime, String kickCount, Long duration) {
            this.date = date;
            this.month = month;
            this.startTime = startTime;
            this.kickCount = kickCount;
            this.duration = duration;
        }

        /**
         * Plain field reads and a toString builder behind the same modulus switch; an unmatched id
         * returns null.
         */
        private Object dispatchEvent(int method, Object... args) {
            switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1: {
                    return date;
                }
                case 2: {
                    return kickCount;
                }
                case 3: {
                    return month;
                }
                case 4: {
                    return startTime;
                }
                case 5: {
                    return duration;
                }
                // Joins date, month and start time with one derived separator, used twice.
                case 2217: {
                    StringBuilder builder = new StringBuilder().append(date);
                    short key = (short) (SeedSource.getSeed() ^ 0xffffbf37);
                    short step = (short) (SeedSource.getSeed() ^ 0xffff8a94);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        int value = strategy.decode(code);
                        short[] keys = KeyTable.KEYS;
                        codes[index] = strategy.encode((keys[index % keys.length] ^ key + key + index * step) + value);
                        index++;
                    }
                    String separator = new String(codes, 0, index);
                    return builder.append(separator).append(month).append(separator).append(startTime).toString();
                }
            }
            return null;
        }

        public String getDate() {
            return (String) dispatchEvent(1);
        }

        public String getKickCount() {
            return (String) dispatchEvent(2);
        }

        public String getMonth() {
            return (String) dispatchEvent(3);
        }

        public String getStartTime() {
            return (String) dispatchEvent(4);
        }

        public Long getDuration() {
            return (Long) dispatchEvent(5);
        }

        @Override
        public String toString() {
            return (String) dispatchEvent(2217);
        }

        public Object dispatch(int methodId, Object... args) {
            return dispatchEvent(methodId, args);
        }

    }

    /**
     * Receives the request's progress messages and its parsed result, updates the totals and list,
     * and chooses the next-page URL.
     */
    public final Callback5 callback = new Callback5() {
        private Object dispatchCallback(int method, Object... args) {
            switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
                // Replaces kickEvents with the current response's kicks and adds their count to
                // totalKicks; pages of 15 and 7 events show 22.
                case 1: {
                    try {
                        kickEvents.clear();
                        // Skipped when there is no data or the adapter was cleared by onDestroy.
                        if (getCounterData(KickViewHistoryActivity.this) != null && adapter != null) {
                            kickEvents.addAll(getCounterData(KickViewHistoryActivity.this).getKicks());
                            totalKicks += kickEvents.size();
                            pastEntriesCountView.setText(getString(R.string.number_in_parentheses, totalKicks));
                        }
                    } catch (Exception e) {
                        CommonUtilities.logException(e, true, getLogTag(), ByteHelper.decodeWithKey("", (short) (SeedStore.nextInt() ^ 0x5928)));

                    }
                    return null;
                }
                // A message from the task only closes progress handling.
                case 223: {
                    String message = (String) args[0];
                    dismissProgress(KickViewHistoryActivity.this);
                    return null;
                }
                // Result handling: store the data, copy kicks and update the count, rebuild the
                // sections, give them to the adapter, then record or clear the next-page URL.
                case 560: {
                    Object result = (Object) args[0];
                    try {
                        KickCounterEventsResponse eventsResponse = (KickCounterEventsResponse) result;
                        if (eventsResponse != null) {
                            KickCounterListResponse data = eventsResponse.getResponse();
                            // A missing response body stores null, so the copy step adds nothing.
                            setCounterData(KickViewHistoryActivity.this, data == null ? null : data.getData());
                            refreshList();
                            if (kickEvents != null) {
                                refreshPastEntries(KickViewHistoryActivity.this);
                                // The adapter receives the listItems just rebuilt from this
                                // response's events.
                                adapter.setItems(getListItems(KickViewHistoryActivity.this));
                            }
                            if (getListItems(KickViewHistoryActivity.this) != null && !getListItems(KickViewHistoryActivity.this).isEmpty()) {
                                adapter.refreshItems();

                                // Keeps paging only while the response names a next page;
                                // otherwise historyUrl becomes null and onScroll stops loading.
                                if ((getCounterData(KickViewHistoryActivity.this).getPaging() != null && getCounterData(KickViewHistoryActivity.this).getPaging().getNext() != null)) {
                                    String next = getCounterData(KickViewHistoryActivity.this).getPaging().getNext();
                                    historyUrl = next;
                                } else {
                                    historyUrl = null;
                                }
                            } else {
                                // With nothing to show, the user gets the no-data message and
                                // historyUrl keeps its previous value.
                                CommonUtilities.showMessage((Activity) getActivityContext(KickViewHistoryActivity.this), getString(R.string.no_data_in_kick_counter));
                            }
                        }
                    } catch (Exception e) {
                        CommonUtilities.logException(e, true, getErrorTag(), Utils.decodeWithKey("", (short) (Entropy.lazyHash() ^ 0x758b)));
                    }
                    // Runs after both success and a caught exception.
                    dismissProgress(KickViewHistoryActivity.this);
                    return null;
                }
            }
            return null;
        }

        // Copies the current response's kicks into kickEvents and updates the count.
        public final void refreshList() {
            dispatchCallback(124604);
        }

        @Override
        public Object dispatch(int methodId, Object... args) {
            return dispatchCallback(methodId, args);
        }

        @Override
        public void onResult(Object result) {
            dispatchCallback(12315, result);
        }

        @Override
        public void onMessage(String message) {
            dispatchCallback(141283, message);
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dispatchEvent(1667, parent, view, position, id);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        dispatchEvent(1731, view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        dispatchEvent(1729, view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    /**
     * The static helpers below wrap dispatchStatic with fixed ids so the anonymous callback can
     * reach instance state.
     */
    public static KickCounterData getCounterData(KickViewHistoryActivity activity) {
        return (KickCounterData) dispatchStatic(10, activity);
    }

    public static KickCounterData setCounterData(KickViewHistoryActivity activity, KickCounterData data) {
        return (KickCounterData) dispatchStatic(11, activity, data);
    }

    /**
     * Returns the shared static event list directly, without the dispatcher.
     */
    public static List getKickEvents() {
        return (List) kickEvents;
    }

    public static TextView getPastEntriesCountView(KickViewHistoryActivity activity) {
        return (TextView) dispatchStatic(15, activity);
    }

    public static String getLogTag() {
        return (String) dispatchStatic(16);
    }

    public static String getDataLogTag() {
        return (String) dispatchStatic(17);
    }

    public static String getHistoryTag() {
        return (String) dispatchStatic(18);
    }

    public static void refreshPastEntries(KickViewHistoryActivity activity) {
        dispatchStatic(19, activity);
    }

    /**
     * Returns the raw ArrayList of mixed header and row items.
     */
    public static ArrayList getListItems(KickViewHistoryActivity activity) {
        return (ArrayList) dispatchStatic(20, activity);
    }

    /**
     * Returns the shared static adapter directly; it is null after onDestroy.
     */
    public static HistoryAdapter getAdapter() {
        return (HistoryAdapter) adapter;
    }

    public static String setHistoryUrl(KickViewHistoryActivity activity, String url) {
        return (String) dispatchStatic(22, activity, url);
    }

    public static Context getActivityContext(KickViewHistoryActivity activity) {
        return (Context) dispatchStatic(23, activity);
    }

    public static String getErrorTag() {
        return (String) dispatchStatic(24);
    }

    /**
     * Sends the activity to dispatchStatic under id 25.
     */
    public static void dismissProgress(KickViewHistoryActivity activity) {
        dispatchStatic(25, activity);
    }

    public static int getTotalKicks(KickViewHistoryActivity activity) {
        return (int) dispatchStatic(26, activity);
    }

    /**
     * Stores the total through dispatchStatic and returns it unboxed.
     */
    public static int setTotalKicks(KickViewHistoryActivity activity, int value) {
        return (int) dispatchStatic(27, activity, value);
    }

}
