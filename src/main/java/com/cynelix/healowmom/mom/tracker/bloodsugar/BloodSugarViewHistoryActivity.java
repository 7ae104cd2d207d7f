/*
 * Shows the signed-in user's blood sugar history as a list grouped first by week and then by day,
 * with a chart fragment placed above it. Each resume resets the paging state and rebuilds the
 * adapter, adds the chart and calls loadMore. loadMore sends one of two requests, chosen by
 * JournalCache.loaded: a paged history request answered by historyCallback, or an all-devices
 * request for a date range answered by allDevicesCallback. Both callbacks pass the reply to
 * mergePageData, which appends it to the shared entries list and sorts it. groupEntries then
 * rebuilds listItems as week headers followed by DaySection rows, which the inner adapter renders.
 * Scrolling to the end requests the next page while a link is known, and a confirmed delete posts
 * a request and reloads everything on success.
 */
package com.cynelix.healowmom.mom.tracker.bloodsugar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.mom.pojo.tracker.bloodsugar.BloodSugarData;
import com.cynelix.healowmom.mom.pojo.tracker.bloodsugar.BloodSugarResponse;
import com.cynelix.healowmom.mom.pojo.tracker.bloodsugar.Response;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAllDevicesData;
import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAllDevicesPojo;
import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAllDevicesResponse;
import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAllDevicesResponseAndStatus;
import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAverages;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.ApiEndpoints;
import unnamed.ItemHolder;
import unnamed.ListSection;
import unnamed.BaseWebServiceTask;
import unnamed.SectionHolder;
import unnamed.BaseItemViewHolder;
import unnamed.BaseSectionAdapter;
import unnamed.BaseTask;
import unnamed.BloodSugarHistoryClickListener;
import unnamed.BloodSugarChartFragment;
import unnamed.BloodSugarAveragesCallback;
import unnamed.DialogHelper;
import unnamed.UrlVersionUtils;
import androidx.fragment.app.FragmentTransaction;
import unnamed.TimelineDateUtils;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.PregnancyStore;
import unnamed.Callback5;
import unnamed.JournalCache;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import integrity.CharMapper;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import integrity.StringUnmasker;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;
import unnamed.Dialogs;
import androidx.fragment.app.FragmentActivity;
import integrity.CharTable;
import integrity.KeyDecoder;
import app.integrity.PayloadLoader;
import integrity.SeedHash;
import app.integrity.SeedSource;
import app.integrity.Utils;

/**
 * The fields here are shared by the callbacks, the adapter and the scroll listener. loadFromCache
 * resets them on every resume and onDestroy sets them to null, so nothing may read them after
 * destruction.
 */
public class BloodSugarViewHistoryActivity
        extends BaseFragmentActivity
        implements AbsListView.OnScrollListener,
        BloodSugarAveragesCallback {

    /**
     * Used as the tag for every exception this class logs.
     */
    public static final String TAG = BloodSugarViewHistoryActivity.class
            .getSimpleName();

    public ListView listView;
    public TextView pastEntriesCountView;

    /**
     * Entries from every page loaded since the last reset. They are sorted with
     * BLOOD_SUGAR_DATETIME_COMPARATOR after each merge, and groupEntries depends on that order.
     */
    public ArrayList<BloodSugarAllDevicesPojo> entries;
    /**
     * Flattened entries from the last all-devices reply. mergePageData reads them only when
     * JournalCache.loaded is true.
     */
    public List<BloodSugarAllDevicesPojo> deviceEntries;
    /**
     * Rows for the adapter, in display order: an Integer is a week header and a DaySection is a
     * day row. groupEntries replaces the whole list on each regroup.
     */
    public ArrayList<Object> listItems;
    /**
     * Number of entries that groupEntries placed into closed week runs. The count label shows it;
     * it is zeroed before each regroup and when a delete starts or succeeds.
     */
    public int totalCount;

    /**
     * groupEntries leaves this true when the last entry it processed closed a week run. loadMore
     * follows nextPageUrl only while it is true.
     */
    public boolean isNewLoad;
    /**
     * Null means no page has been fetched since the reset, so loadMore builds the first-page URL.
     * An empty string makes loadMore return without a request. Any other value is the next-page
     * link from the last history reply.
     */
    public String nextPageUrl;

    /**
     * Body of the most recent history reply, or null when the reply or its response part was
     * missing.
     */
    public BloodSugarData bloodSugarData;
    public TextView noDataView;
    /**
     * Maps each week key from entriesByWeek to that week's entries grouped by day, newest day
     * first. Because it is a LinkedHashMap filled in entriesByWeek order, iterating it gives weeks
     * from the highest key down.
     */
    public Map<Integer, TreeMap<Date, List<BloodSugarAllDevicesPojo>>> groupedByMonth;
    /**
     * Week key from TimelineDateUtils.parseWeekOffset mapped to that week's run of entries. A
     * reverse-ordered TreeMap keeps the highest key first.
     */
    public Map<Integer, List<BloodSugarAllDevicesPojo>> entriesByWeek;
    /**
     * loadFromCache sets this to the activity itself. Dialogs and web tasks receive it, and the
     * onMessage handlers cast it back to Activity.
     */
    public Context context;
    public long healowUid;
    /**
     * Body of the last all-devices reply. It is left null when all three of its source lists are
     * null.
     */
    public BloodSugarAllDevicesData allDevicesData;

    /**
     * These are static, so each new instance of this activity overwrites them. onCreate sets both
     * to the current time and then moves the start back six days.
     */
    public static GregorianCalendar weekStartCalendar;
    public static GregorianCalendar weekEndCalendar;

    /**
     * Recreated in loadFromCache around the listItems list made there. The callbacks later replace
     * its contents with the list that groupEntries builds.
     */
    public BloodSugarListAdapter adapter;

    /**
     * Item count at which onScroll last called loadMore. Reaching the same end of the list again
     * does not repeat the request.
     */
    public int lastScrollPosition = 0;
    public boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class setup must run before the title bar is used and before the content view
        // is set.
        super.onCreate(savedInstanceState);
        try {

            // titleBar is inherited, because this class declares no such field.
            initDateRange();
            setContentView(R.layout.mom_blood_sugar_list);

            SessionManager sessionManager = SessionManager.getInstance();

            // If the session holds no user, this line throws. The catch below logs it and the two
            // calendars are left unset.
            healowUid = sessionManager.getUser().getHealowUid();

            weekStartCalendar = new GregorianCalendar();
            weekEndCalendar = new GregorianCalendar();

            // The first day of the week becomes today's weekday, and the start moves back six
            // days. For example, on a Wednesday the span runs from the previous Thursday through
            // today, seven days in all.
            weekStartCalendar.setFirstDayOfWeek(weekStartCalendar.get(Calendar.DAY_OF_WEEK));
            weekStartCalendar.add(Calendar.DATE, -6);
        } catch (Exception e) {
            // Builds the log text by mapping each code point of the source string through
            // CharMapper to a value. It then subtracts a shift made from KeyTable, the position,
            // the step and the key, and maps the result back to a code point.
            short key = (short) (PcgRandom.getSeed() ^ 0xffffece1);
            short step = (short) (PcgRandom.getSeed() ^ 0xffffcddc);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharMapper mapper = CharMapper.forCode(code);
                int value = mapper.toValue(code);
                short[] table = KeyTable.VALUES;
                codes[count] = mapper.fromValue(value - (table[count % table.length] ^ count * step + key));
                count++;
            }
            CommonUtilities.logException(e, true, TAG, new String(codes, 0, count));
        }
    }

    // Sets up the action bar title.
    public final void initDateRange() {
        titleBar.setTitle(R.string.blood_sugar);
        titleBar.show();
    }

    @Override
    public void onResume() {
        // The order matters. loadFromCache finds the views and creates the adapter that
        // loadLocalData binds, and loadMore uses the context and the paging state that were just
        // reset.
        super.onResume();
        try {
            // Clearing the link makes loadMore build a fresh first-page URL instead of following a
            // link left from before the activity was paused.
            nextPageUrl = null;
            loadFromCache();
            loadLocalData();
            // 7 is the only argument for which loadPage adds the chart fragment.
            loadPage(7);
            loadMore();
        } catch (Exception e) {
            CommonUtilities.logException(e, true, TAG,
                    AppEnvironment.decode("", (short) (Entropy.lazyHash() ^ 0x4ae0), (short) (Entropy.lazyHash() ^ 0x7fd6)));
        }
    }

    // Binds the list view to this activity and the adapter.
    public final void loadLocalData() {
        // Binding here, after loadFromCache has made a new adapter, means onScroll starts paging
        // once the rows fill the screen.
        listView.setOnScrollListener(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Drops the references to views, lists, the adapter and the context before the base class
        // finishes destruction.
        listView = null;
        pastEntriesCountView = null;
        entries = null;
        listItems = null;
        entriesByWeek = null;
        adapter = null;
        bloodSugarData = null;
        context = null;
        nextPageUrl = null;
        groupedByMonth = null;
        super.onDestroy();
    }

    /**
     * Posts a delete for one entry; the confirm dialog passes the entry's log id as mealId. The
     * URL is the server base, then the user id, then a path from AppEnvironment.decode. Two
     * parameters are added, the second carrying mealId as text, and deleteCallback handles the
     * reply.
     */
    public void deleteEntry(int mealId) {
        try {
            String requestUrl = new StringBuilder()
                    .append(ApiEndpoints.healowServerUrl)
                    .append(healowUid)
                    .append(AppEnvironment.decode("", (short) (Entropy.lazyHash() ^ 0x2bc4),
                            (short) (Entropy.lazyHash() ^ 0x69b4)))
                    .toString();
            // The loading dialog is handed to the task instead of being shown here.
            Dialog dialog = DialogHelper.createLoadingDialog(context);
            // The first argument is 2 here, while both of loadMore's requests pass 1.
            RequestData requestData = new RequestData(2, 11, requestUrl);

            String paramName = StringUnmasker.unmaskAlt("", (short) (PcgRandom.getSeed() ^ 0xfffff791));
            short key = (short) (BitHash.getKey() ^ 0xffffc1b1);
            short step = (short) (BitHash.getKey() ^ 0xffffdd3b);
            // The parameter value is built the same way as the log strings, with a KeyTable-based
            // shift added to each mapped value.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharMapper mapper = CharMapper.forCode(code);
                int value = mapper.toValue(code);
                short[] table = KeyTable.VALUES;
                codes[count] = mapper.fromValue((table[count % table.length] ^ key + key + count * step) + value);
                count++;
            }
            requestData.putParam(paramName, new String(codes, 0, count));

            short idKey = (short) (SeedStore.getKey() ^ 0x43d5);
            int[] idCodes = new int["".length()];
            CharCursor idCursor = new CharCursor("");
            int idCount = 0;
            while (idCursor.hasNext()) {
                int code = idCursor.next();
                CharMapper mapper = CharMapper.forCode(code);
                idCodes[idCount] = mapper.fromValue(idKey + idCount + mapper.toValue(code));
                idCount++;
            }
            requestData.putParam(new String(idCodes, 0, idCount), String.valueOf(mealId));

            // The reply is parsed as HttpPostResponse, the type that deleteCallback casts to.
            new BaseWebServiceTask(context, deleteCallback, dialog, requestData)
                    .execute(new Class[]{HttpPostResponse.class});
            // This runs as soon as the task starts, not when the delete completes.
            totalCount = 0;
        } catch (Exception e) {
            short key = (short) (ApkSignatures.getKey() ^ 0x309c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharMapper mapper = CharMapper.forCode(code);
                codes[count] = mapper.fromValue(key + key + key + count + mapper.toValue(code));
                count++;
            }
            CommonUtilities.logException(e, false, TAG, new String(codes, 0, count) + e.getMessage());
        }
    }

    /**
     * Handles the paged history reply. It stores the body, merges and regroups, updates the count
     * label and the adapter, and records the next-page link. dispatch always returns null.
     */
    public final Callback5 historyCallback = new Callback5() {
        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }


        @Override
        public void onResult(Object result) {

            try {
                // A result of any other type throws ClassCastException, which the catch below
                // logs.
                BloodSugarResponse resultObject = (BloodSugarResponse) result;
                Response oResponse = null;
                if (resultObject != null) {
                    oResponse = resultObject.getResponse();
                }
                // When the reply or its response part is null, bloodSugarData becomes null.
                // mergePageData then returns early and the regroup shows only the entries already
                // held.
                bloodSugarData = oResponse != null ? oResponse.getData() : null;

                // Merging has to come first. groupEntries rebuilds listItems from entries, and
                // mergePageData still needs the previous listItems to find the last shown day.
                mergePageData();
                groupEntries();

                short key = (short) (Entropy.lazyHash() ^ 0x1a49);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    codes[count] = mapper.fromValue(mapper.toValue(code) - (key + key + count));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                String suffix = StringUnmasker.unmask("", (short) (TwisterRandom.getKey() ^ 0x6941));
                // The count sits between a prefix and a suffix string. For example, with 12
                // grouped entries the middle of the label reads 12.
                pastEntriesCountView.setText(prefix + totalCount + suffix);

                // groupEntries made a new listItems, so the adapter's contents are swapped for it.
                adapter.clearItems();
                adapter.addItems(listItems);

                // The next-page link is updated only when rows exist. With an empty list
                // nextPageUrl keeps its earlier value and the empty view is shown.
                if (!listItems.isEmpty()) {
                    adapter.refreshItems();
                    if (bloodSugarData != null && bloodSugarData.getPaging() != null) {
                        nextPageUrl = bloodSugarData.getPaging().getNext();
                    } else {
                        nextPageUrl = null;
                    }
                } else {
                    listView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                    pastEntriesCountView.setText("");
                }

            } catch (Exception e) {
                short key = (short) (BitHash.getKey() ^ 0xfffffccf);
                short offset = (short) (BitHash.getKey() ^ 0xffffaa4b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    codes[count] = mapper.fromValue(key + count + mapper.toValue(code) + offset);
                    count++;
                }
                CommonUtilities.logException(e, true, TAG, new String(codes, 0, count));
            }

        }

        @Override
        public void onMessage(String message) {

            try {
                // On failure, the list stays visible if earlier pages produced rows; otherwise the
                // empty view is shown. Then the server message, or a default string when it is
                // null, appears in a dialog owned by this activity.
                if (listItems.isEmpty()) {
                    listView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                    pastEntriesCountView.setText("");
                } else {
                    listView.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                }
                Dialog dialog = DialogHelper.createSimpleMessage(message == null ? getString(R.string.failed_getblood_sugar_try_later) : message, context);
                // context is this activity, as set in loadFromCache, so the cast holds while the
                // activity is alive.
                dialog.setOwnerActivity((Activity) context);
                dialog.show();
            } catch (Exception e) {
                CommonUtilities.logException(e, false, TAG,
                        StringDecoder.decodeKeyedB("", (short) (SeedStore.getKey() ^ 0x3b3e), (short) (SeedStore.getKey() ^ 0x5bd3)) + e.getMessage());
            }
        }
    };


    /**
     * Handles the all-devices reply that loadMore requests when JournalCache.loaded is true.
     * Unlike historyCallback it never sets nextPageUrl, so after a resume on this path onScroll
     * does not page.
     */
    public final Callback5 allDevicesCallback = new Callback5() {
        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }


        @Override
        public void onResult(Object result) {
            try {
                BloodSugarAllDevicesResponseAndStatus resultObject = null;
                // The instanceof check makes a result of another type count as missing data
                // instead of throwing.
                if (result instanceof BloodSugarAllDevicesResponseAndStatus) {
                    resultObject = (BloodSugarAllDevicesResponseAndStatus) result;
                }
                BloodSugarAllDevicesResponse response = null;
                if (resultObject != null) {
                    response = resultObject.getResponse();
                }
                allDevicesData = response != null ? response.getData() : null;
                // A body whose three source lists are all null is treated as no data.
                // getAllDeviceEntries then returns null and mergePageData leaves entries
                // unchanged.
                if (allDevicesData != null && allDevicesData.getUser() == null && allDevicesData.getFitbit() == null && allDevicesData.getWithings() == null) {
                    allDevicesData = null;
                }
                // deviceEntries has to be set before mergePageData, which reads it on this path.
                deviceEntries = getAllDeviceEntries();

                mergePageData();
                groupEntries();

                short key = (short) (TwisterRandom.getKey() ^ 0x6505);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    codes[count] = mapper.fromValue(mapper.toValue(code) - (key + key + count));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                String suffix = StringUnmasker.unmask("", (short) (SeedStore.getKey() ^ 0x2742));
                pastEntriesCountView.setText(prefix + totalCount + suffix);

                adapter.clearItems();
                adapter.addItems(listItems);
                // An empty result hides the list and also clears the count label that was set just
                // above.
                if (!listItems.isEmpty()) {
                    adapter.refreshItems();
                } else {
                    listView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);

                    pastEntriesCountView.setText("");
                }

            } catch (Exception e) {
                CommonUtilities.logException(e, true, TAG,
                        AppUtils.decodePair("", (short) (SeedStore.getKey() ^ 0x17c7), (short) (SeedStore.getKey() ^ 0x71cd)));
            }
        }

        @Override
        public void onMessage(String message) {
            try {
                // Same visibility and message handling as the history path's onMessage.
                if (listItems.isEmpty()) {
                    listView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                    pastEntriesCountView.setText("");
                } else {
                    listView.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                }
                Dialog dialog = DialogHelper.createSimpleMessage(message == null ? getString(R.string.failed_getblood_sugar_try_later) : message, context);
                dialog.setOwnerActivity((Activity) context);
                dialog.show();
            } catch (Exception e) {
                // The log text comes from the same code-point mapping, here subtracting the
                // position times the step, XORed with the key.
                short key = (short) (Entropy.lazyHash() ^ 0x46db);
                short step = (short) (Entropy.lazyHash() ^ 0x4d5d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    codes[count] = mapper.fromValue(mapper.toValue(code) - (count * step ^ key));
                    count++;
                }
                CommonUtilities.logException(e, false, TAG, new String(codes, 0, count) + e.getMessage());
            }
        }
    };

    // Resets the paging state and looks up the views and the adapter.
    public final void loadFromCache() {
        context = this;
        isNewLoad = true;
        totalCount = 0;
        lastScrollPosition = 0;
        listItems = new ArrayList<>();
        entries = new ArrayList<>();
        listView = (ListView) findViewById(R.id.bloodSugarListViewList);
        pastEntriesCountView = (TextView) findViewById(R.id.pastEntriesCountId);
        noDataView = (TextView) findViewById(R.id.tvNoData);

        BloodSugarActivity.needsReload = true;

        adapter = new BloodSugarListAdapter(listItems);
    }

    /**
     * Adapter over listItems. getSectionView casts its item to Integer and renders a week header.
     * getItemView casts its item to DaySection and renders an expandable day row. The nested
     * listeners reach the activity through the activity field.
     */
    public class BloodSugarListAdapter
            extends BaseSectionAdapter {
        public final BloodSugarViewHistoryActivity activity = BloodSugarViewHistoryActivity.this;
        /**
         * One calendar is reused for every row. It is set to the row's date before the day and
         * month strings are taken from it.
         */
        public Calendar mCalendar = new GregorianCalendar();

        public BloodSugarListAdapter(
                List<Object> items) {
            super(items);
        }

        @Override
        public View getSectionView(
                View convertView,
                BaseTask holder,
                Object item) {
            return getWeekView(convertView, (SectionHolder) holder, (Integer) item);
        }

        @Override
        public View getItemView(
                int position,
                View convertView,
                BaseItemViewHolder holder,
                Object item) {
            return getDayView(position, convertView, (ItemHolder) holder, (DaySection) item);
        }

        /**
         * Inflates a new header on every call and ignores convertView. Entry views are appended to
         * childList, so a reused view would still hold the children of an earlier day.
         */
        public View getDayView(
                int position,
                View convertView,
                ItemHolder holder,
                DaySection item) {
            try {
                DayHeaderHolder mDaySectionHollder = new DayHeaderHolder();
                convertView = BloodSugarViewHistoryActivity.this.getLayoutInflater()
                        .inflate(R.layout.mom_blood_sugar_view_history_list_header, null);
                mDaySectionHollder.dateText = (TextView) convertView.findViewById(R.id.dateValueId);
                mDaySectionHollder.monthText = (TextView) convertView.findViewById(R.id.monthValueId);
                mDaySectionHollder.beforeMealText = (TextView) convertView.findViewById(R.id.beforeMealValueId);
                mDaySectionHollder.afterMealText = (TextView) convertView.findViewById(R.id.afterMealValueId);
                mDaySectionHollder.deviceText = (TextView) convertView.findViewById(R.id.deviceTextId);
                mDaySectionHollder.entryCountText = (TextView) convertView.findViewById(R.id.entryValueId);
                mDaySectionHollder.childList = (LinearLayout) convertView.findViewById(R.id.llChildList);
                mDaySectionHollder.dropDown1Layout = (LinearLayout) convertView.findViewById(R.id.dropDown1Id);
                mDaySectionHollder.dropDown2Layout = (LinearLayout) convertView.findViewById(R.id.dropDown2Id);
                mDaySectionHollder.headerLayout = (LinearLayout) convertView.findViewById(R.id.llBloodSugarHeader);
                // The click listener gets this adapter, the holder and the DaySection, which is
                // what toggleDay needs to flip that row.
                mDaySectionHollder.headerLayout
                        .setOnClickListener(new BloodSugarHistoryClickListener(this, mDaySectionHollder, item));
                convertView.setTag(mDaySectionHollder);

                mCalendar.setTimeInMillis(item.getDate().getTime());
                String dateString = TimelineDateUtils.getDayOfMonth(mCalendar);
                String monthYearString = TimelineDateUtils.getMonthName(mCalendar);

                List<BloodSugarAllDevicesPojo> entries = item.getEntries();
                // If the day has a null entry list, the header keeps its layout text and gets no
                // children. It still gets the expanded or collapsed state below.
                if (entries != null) {
                    mDaySectionHollder.dateText
                            .setText(String.valueOf(dateString));
                    mDaySectionHollder.monthText
                            .setText(String.valueOf(monthYearString));
                    // An average that is null, empty or equal to the marker string shows the
                    // placeholder instead. The before and after tests are written in opposite
                    // forms but pick the same way. groupEntries writes "0" for a kind with no
                    // readings that day.
                    String missingMarker = CodeStrategy.decode("", (short) (BitHash.getKey() ^ 0xffffe85c),
                            (short) (BitHash.getKey() ^ 0xffff90ea));
                    String placeholder = StringDecoder.decodePair("", (short) (XorShiftRandom.getKey() ^ 0xffffd71f),
                            (short) (XorShiftRandom.getKey() ^ 0xfffff0e1));
                    String beforeAvg = item.getBeforeAverage();
                    mDaySectionHollder.beforeMealText
                            .setText(beforeAvg == null
                                    || beforeAvg.equals("")
                                    || beforeAvg.equals(missingMarker)
                                    ? placeholder
                                    : beforeAvg);
                    String afterAvg = item.getAfterAverage();
                    mDaySectionHollder.afterMealText
                            .setText(afterAvg != null
                                    && !afterAvg.equals("")
                                    && !afterAvg.equals(missingMarker)
                                    ? afterAvg
                                    : placeholder);
                    // The count is the list size, so null entries skipped by the loop below are
                    // still counted.
                    mDaySectionHollder.entryCountText
                            .setText(String.valueOf(entries.size()));

                    // The system service name is produced at runtime, and the result is cast to
                    // LayoutInflater to inflate one view per entry.
                    String serviceName = AppEnvironment.decodeAlt("", (short) (Entropy.lazyHash() ^ 0x11ea),
                            (short) (Entropy.lazyHash() ^ 0x7352));
                    LayoutInflater mInflater = (LayoutInflater) BloodSugarViewHistoryActivity.this
                            .getSystemService(serviceName);
                    for (final BloodSugarAllDevicesPojo entry : entries) {
                        if (entry == null) {
                            continue;
                        }
                        View mListItemView = mInflater.inflate(
                                R.layout.mom_blood_sugar_list_view_list_item, null);

                        TextView bloodSugarValue = (TextView) mListItemView.findViewById(R.id.bloodSugarValueId);
                        TextView bloodSugarText = (TextView) mListItemView.findViewById(R.id.bloodSugarTextId);
                        TextView timeText = (TextView) mListItemView.findViewById(R.id.timeId);
                        TextView deleteBtn = (TextView) mListItemView.findViewById(R.id.btnDelete);
                        ImageView imgNotesIndicator = (ImageView) mListItemView.findViewById(R.id.imgNotesIndicator);
                        RelativeLayout itemByDay = (RelativeLayout) mListItemView.findViewById(R.id.itemByWeek);
                        View dividerView = mListItemView.findViewById(R.id.viewHistoryItemDivider);

                        short key = (short) (SeedStore.getKey() ^ 0x1cb4);
                        short offset = (short) (SeedStore.getKey() ^ 0x61a5);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharMapper mapper = CharMapper.forCode(code);
                            codes[count] = mapper.fromValue(key + count + mapper.toValue(code) - offset);
                            count++;
                        }
                        String displayServiceName = new String(codes, 0, count);

                        // The service is cast to WindowManager, and each divider is stretched to
                        // the default display's full width in pixels.
                        Display display = ((WindowManager) (BloodSugarViewHistoryActivity.this
                                .getSystemService(displayServiceName))).getDefaultDisplay();
                        Point size = new Point();
                        display.getSize(size);
                        dividerView.getLayoutParams().width = size.x;


                        // The cast to int drops any fraction, so a reading is shown as a whole
                        // number.
                        bloodSugarValue.setText(String.valueOf((int) entry
                                .getGlucose()));

                        int mealType = entry.getMeal_type();
                        int glucose_type = entry.getMeal_prepost();
                        String meal = "";
                        // meal_prepost 1 or 2 picks the before or after word. meal_type 1 to 3
                        // then wraps that word in the breakfast, lunch or dinner format string.
                        // Other values leave the text as it is, so prepost 2 with type 4 shows
                        // only the after word, and prepost 3 with type 4 shows nothing.
                        switch (glucose_type) {
                            case 1:
                                meal = getString(R.string.before);
                                break;
                            case 2:
                                meal = getString(R.string.after);
                                break;
                        }

                        switch (mealType) {
                            case 1:
                                meal = getString(R.string.val_breakfast, meal);
                                break;
                            case 2:
                                meal = getString(R.string.val_lunch, meal);
                                break;
                            case 3:
                                meal = getString(R.string.val_dinner, meal);
                                break;
                        }

                        bloodSugarText.setText(meal);

                        timeText.setText(TimelineDateUtils.formatTime(entry.getTime()));

                        // Each entry view is added to the day's child list, which the expanded
                        // state shows or hides as a whole.
                        mDaySectionHollder.childList.addView(mListItemView);

                        deleteBtn.setOnClickListener(new DeleteClickListener(this, entry));

                        // The notes indicator stays visible only when the entry has notes that are
                        // not empty.
                        if (entry.getNotes() == null || "".equals(entry.getNotes())) {
                            imgNotesIndicator.setVisibility(View.GONE);
                        }

                        // Entries without the edit flag get a listener that consumes the touches
                        // reaching this row view. EditClickListener also does nothing for such
                        // entries.
                        if (!entry.isEdit_flag()) {
                            mListItemView.setOnTouchListener(new View.OnTouchListener() {

                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    return true;
                                }
                            });
                        }
                        itemByDay.setOnClickListener(new EditClickListener(this, entry));
                    }
                }
                // The row was just re-inflated, so the expanded state stored in the DaySection
                // decides which indicator and child list are shown.
                if (item.isExpanded()) {
                    mDaySectionHollder.childList.setVisibility(View.VISIBLE);
                    mDaySectionHollder.dropDown2Layout.setVisibility(View.GONE);
                    mDaySectionHollder.dropDown1Layout.setVisibility(View.VISIBLE);
                } else {
                    mDaySectionHollder.childList.setVisibility(View.GONE);
                    mDaySectionHollder.dropDown2Layout.setVisibility(View.VISIBLE);
                    mDaySectionHollder.dropDown1Layout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                short key = (short) (PcgRandom.getSeed() ^ 0xffffc0d3);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    codes[count] = mapper.fromValue((key ^ count) + mapper.toValue(code));
                    count++;
                }
                CommonUtilities.logException(e, true, TAG, new String(codes, 0, count));
            }

            return convertView;
        }

        /**
         * Week headers have no appended children, so convertView and its WeekHeaderHolder tag are
         * reused when given.
         */
        public View getWeekView(
                View convertView,
                SectionHolder holder,
                Integer item) {
            try {
                WeekHeaderHolder mSectionHolder;
                if (convertView == null) {

                    LayoutInflater inflater = BloodSugarViewHistoryActivity.this.getLayoutInflater();
                    convertView = inflater.inflate(
                            R.layout.mom_blood_sugar_list_view_section, null);
                    mSectionHolder = new WeekHeaderHolder();
                    mSectionHolder.weekNumberText = (TextView) convertView
                            .findViewById(R.id.weekNumber);
                    convertView.setTag(mSectionHolder);

                } else {
                    mSectionHolder = (WeekHeaderHolder) convertView
                            .getTag();
                }
                // The header shows the week key exactly as groupEntries stored it.
                mSectionHolder.weekNumberText.setText(String.valueOf(item));
            } catch (Exception e) {
                short key = (short) (PcgRandom.getSeed() ^ 0xffffb6ef);
                short offset = (short) (PcgRandom.getSeed() ^ 0xffffc4a9);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    codes[count] = mapper.fromValue(key + count + mapper.toValue(code) + offset);
                    count++;
                }
                CommonUtilities.logException(e, false, TAG, new String(codes, 0, count) + e.getMessage());
            }

            return convertView;
        }

        /**
         * Flips the day between expanded and collapsed. Which drop-down indicator is visible
         * decides the direction, and the flag and both indicators are updated to match.
         * ExpandAnimation then animates childList's bottom margin over 500 ms.
         */
        public void toggleDay(
                final DayHeaderHolder holder,
                final DaySection item,
                final View view) {
            if (holder.dropDown1Layout.getVisibility() == View.VISIBLE) {
                item.setExpanded(Boolean.FALSE);
                holder.dropDown2Layout
                        .setVisibility(View.VISIBLE);
                holder.dropDown1Layout
                        .setVisibility(View.GONE);
            } else if (holder.dropDown2Layout
                    .getVisibility() == View.VISIBLE) {
                item.setExpanded(Boolean.TRUE);
                holder.dropDown1Layout
                        .setVisibility(View.VISIBLE);
                holder.dropDown2Layout
                        .setVisibility(View.GONE);
            }
            ExpandAnimation animation = new ExpandAnimation(holder.headerLayout, holder.childList, 500);
            // Disables the header while the animation runs. ExpandAnimation enables it again on
            // the last frame, so a tap can't start a second toggle part way through.
            animation.setEnabled(false);
            holder.childList.startAnimation(animation);

            ((View) holder.childList
                    .getParent())
                    .invalidate();
        }

        public void onHeaderClick(
                DayHeaderHolder holder,
                DaySection item,
                View view) {
            toggleDay(holder, item, view);
        }


        /**
         * Each delete button has its own listener, holding the adapter and that row's entry.
         * onClick passes a fixed key into showDeleteConfirm.
         */
        public static class DeleteClickListener implements View.OnClickListener {
           public final BloodSugarViewHistoryActivity.BloodSugarListAdapter adapter;
           public final BloodSugarAllDevicesPojo item;

           public DeleteClickListener(BloodSugarViewHistoryActivity.BloodSugarListAdapter adapter, BloodSugarAllDevicesPojo item) {
              this.adapter = adapter;
              this.item = item;
           }

           // Asks the user to confirm before the entry is deleted.
           private Object showDeleteConfirm(int key, Object... args) {
              // The dialog opens only when the key, taken modulo a value derived from
              // Entropy.lazyHash, gives 1604. Otherwise nothing happens and null is returned.
              if(key % (0x5eca1f1a ^ Entropy.lazyHash()) == 1604) {
                 View view = (View)args[0];
                 Activity activity = this.adapter.activity;
                 // The Yes/No dialog's callback keeps this listener, so a confirm can reach the
                 // entry and the activity.
                 Dialogs.showTwoButtonDialog(activity, activity.getString(R.string.ask_before_delete), R.string.yes, R.string.no, false, new DeleteConfirmCallback(this));
              }

              return null;
           }

           @Override
           public void onClick(View view) {
              this.showDeleteConfirm(109750, view);
           }

           public Object dispatchCall(int key, Object... args) {
              return this.showDeleteConfirm(key, args);
           }
        }

        /**
         * Receives the Yes/No dialog's answer. Each button calls handleConfirmResult with its own
         * key.
         */
        public static class DeleteConfirmCallback implements Dialogs.TwoButtonCallback {
           public final DeleteClickListener owner;

           public DeleteConfirmCallback(DeleteClickListener listener) {
              this.owner = listener;
           }

           // The key picks the branch: confirming deletes the entry, cancelling does nothing.
           private Object handleConfirmResult(int key, Object... args) {
              while(true) {
                 DeleteClickListener parent;
                 switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
                 case 358:
                    parent = this.owner;
                    // This case has no break, so it falls through to return null once deleteEntry
                    // has started the request.
                    parent.adapter.activity.deleteEntry(parent.item.getLog_id());
                 case 543:
                 default:
                    return null;
                 }
              }
           }

           @Override
           public void onLeftClick() {
              this.handleConfirmResult(207246);
           }

           @Override
           public void onRightClick() {
              this.handleConfirmResult(151007);
           }

           @Override
           public Object dispatch(int key, Object... args) {
              return this.handleConfirmResult(key, args);
           }
        }

        /**
         * Each row has its own edit listener, holding the adapter and that row's entry.
         */
        public static class EditClickListener implements View.OnClickListener {
           public final BloodSugarViewHistoryActivity.BloodSugarListAdapter adapter;
           public final BloodSugarAllDevicesPojo item;

           public EditClickListener(BloodSugarViewHistoryActivity.BloodSugarListAdapter adapter, BloodSugarAllDevicesPojo item) {
              this.adapter = adapter;
              this.item = item;
           }

           // Opens the entry in BloodSugarActivity for editing; the bundle keys are decoded at runtime.
           private Object openEditActivity(int key, Object... args) {
              while(true) {
                 switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
                 case 1604:
                    View view = (View)args[0];
                    // Entries without the edit flag are not opened.
                    if(!this.item.isEdit_flag()) {
                       return null;
                    }
                    // The bundle carries the entry's log id, date, time, meal type, before or
                    // after flag, glucose as an int, notes and one more string value. All are
                    // stored under keys produced at runtime, and the bundle goes into the intent
                    // under another runtime key.
                    Intent intent = new Intent(this.adapter.activity, BloodSugarActivity.class);
                    Bundle bundle = new Bundle();
                    int logId = this.item.getLog_id();
                    short logIdKey = (short)(SeedSource.getSeed() ^ 0xfffffc98);
                    int[] logIdChars = new int["".length()];
                    CharCursor logIdCursor = new CharCursor("");
                    int logIdLength = 0;
                    while(logIdCursor.hasNext()) {
                       int codePoint = logIdCursor.next();
                       CharTable table = CharTable.forChar(codePoint);
                       logIdChars[logIdLength] = table.charFor(logIdKey + logIdLength + table.indexOf(codePoint));
                       logIdLength++;
                    }
                    bundle.putInt(new String(logIdChars, 0, logIdLength), logId);
                    String date = this.item.getDate();
                    short dateKey = (short)(XorShiftRandom.nextInt() ^ 0xffffbd94);
                    int[] dateChars = new int["".length()];
                    CharCursor dateCursor = new CharCursor("");
                    int dateLength = 0;
                    while(dateCursor.hasNext()) {
                       int codePoint = dateCursor.next();
                       CharTable table = CharTable.forChar(codePoint);
                       dateChars[dateLength] = table.charFor(dateKey + dateKey + dateKey + dateLength + table.indexOf(codePoint));
                       dateLength++;
                    }
                    bundle.putString(new String(dateChars, 0, dateLength), date);
                    String time = this.item.getTime();
                    short timeKey = (short)(TwisterRandom.getSeed() ^ 0x15d6);
                    short timeOffset = (short)(TwisterRandom.getSeed() ^ 0x79a5);
                    int[] timeChars = new int["".length()];
                    CharCursor timeCursor = new CharCursor("");
                    int timeLength = 0;
                    while(timeCursor.hasNext()) {
                       int codePoint = timeCursor.next();
                       CharTable table = CharTable.forChar(codePoint);
                       timeChars[timeLength] = table.charFor(table.indexOf(codePoint) - (timeKey + timeLength) - timeOffset);
                       timeLength++;
                    }
                    bundle.putString(new String(timeChars, 0, timeLength), time);
                    int mealType = this.item.getMeal_type();
                    bundle.putInt(KeyDecoder.decodeShortKey("", (short)(PcgRandom.getSeed() ^ 0x7681)), mealType);
                    int mealPrePost = this.item.getMeal_prepost();
                    bundle.putInt(KeyDecoder.decodeStringKey("", (short)(Entropy.lazyHash() ^ 0x7db3)), mealPrePost);
                    int glucose = (int)this.item.getGlucose();
                    short glucoseKey = (short)(PcgRandom.getSeed() ^ 0x68e1);
                    int[] glucoseChars = new int["".length()];
                    CharCursor glucoseCursor = new CharCursor("");
                    int glucoseLength = 0;
                    while(glucoseCursor.hasNext()) {
                       int codePoint = glucoseCursor.next();
                       CharTable table = CharTable.forChar(codePoint);
                       glucoseChars[glucoseLength] = table.charFor(table.indexOf(codePoint) - (glucoseKey ^ glucoseLength));
                       glucoseLength++;
                    }
                    bundle.putInt(new String(glucoseChars, 0, glucoseLength), glucose);
                    String notes = this.item.getNotes();
                    short notesKey = (short)(SeedStore.nextInt() ^ 0xfffffbbc);
                    int[] notesChars = new int["".length()];
                    CharCursor notesCursor = new CharCursor("");
                    int notesLength = 0;
                    while(notesCursor.hasNext()) {
                       int codePoint = notesCursor.next();
                       CharTable table = CharTable.forChar(codePoint);
                       notesChars[notesLength] = table.charFor(table.indexOf(codePoint) - (notesKey + notesKey + notesKey + notesLength));
                       notesLength++;
                    }
                    bundle.putString(new String(notesChars, 0, notesLength), notes);
                    String extraKey = CodeStrategy.decodeConcatXorKey("", (short)(PcgRandom.getSeed() ^ 0x4ea2));
                    short extraXor = (short)(SeedHash.getSeed() ^ 0x7b79);
                    short extraStep = (short)(SeedHash.getSeed() ^ 0x4007);
                    int[] extraChars = new int["".length()];
                    CharCursor extraCursor = new CharCursor("");
                    int extraLength = 0;
                    while(extraCursor.hasNext()) {
                       int codePoint = extraCursor.next();
                       CharTable table = CharTable.forChar(codePoint);
                       extraChars[extraLength] = table.charFor(table.indexOf(codePoint) - (extraLength * extraStep ^ extraXor));
                       extraLength++;
                    }
                    bundle.putString(extraKey, new String(extraChars, 0, extraLength));
                    intent.putExtra(Utils.decodeShortKey("", (short)(TwisterRandom.getSeed() ^ 0x92e)), bundle);
                    // -1 is Activity.RESULT_OK, and it is set on this activity before the editor
                    // starts.
                    this.adapter.activity.setResult(-1, intent);
                    FragmentActivity activity = this.adapter.activity;
                    try {
                       PayloadLoader.loadAll();
                    } catch(Exception e) {
                    }
                    // onActivityResult here is empty. The list is refreshed because onResume runs
                    // again when this activity returns, and loadFromCache marks BloodSugarActivity
                    // for reload.
                    activity.startActivityForResult(intent, 0);
                 default:
                    return null;
                 }
              }
           }

           @Override
           public void onClick(View view) {
              this.openEditActivity(142664, view);
           }

           public Object dispatchCall(int key, Object... args) {
              return this.openEditActivity(key, args);
           }
        }

        /**
         * Listener that returns true for touches when its key matches, and null for any other key.
         */
        public static class TouchListener implements View.OnTouchListener {
           public final BloodSugarViewHistoryActivity.BloodSugarListAdapter adapter;

           public TouchListener(BloodSugarViewHistoryActivity.BloodSugarListAdapter adapter) {
              this.adapter = adapter;
           }

           // Consumes every touch event.
           private Object handleTouch(int key, Object... args) {
              while(true) {
                 switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
                 case 1774:
                    View view = (View)args[0];
                    MotionEvent event = (MotionEvent)args[1];
                    return true;
                 default:
                    return null;
                 }
              }
           }

           @Override
           public boolean onTouch(View view, MotionEvent event) {
              return (Boolean)this.handleTouch(60549, view, event);
           }

           public Object dispatchCall(int key, Object... args) {
              return this.handleTouch(key, args);
           }
        }
    }

    /**
     * Slides a view by animating its bottom margin between its current value and a target. The
     * view is made visible when the animation is built. On the last frame it is hidden again if it
     * had been visible before, and the container is enabled once more.
     */
    public class ExpandAnimation
            extends Animation {
        public boolean expanded = false;
        public boolean animationDone = false;
        public View view;
        public LinearLayout container;
        public LinearLayout.LayoutParams layoutParams;
        public int originalMargin;
        public int targetMargin;

        public ExpandAnimation(
                LinearLayout container,
                View view,
                int duration) {
            long durationMillis = duration;
            try {
                setDuration(durationMillis);
                this.view = view;
                this.container = container;
                layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                // Records the visibility before the animation, because the next lines make the
                // view visible regardless.
                expanded = view.getVisibility() == View.VISIBLE;

                // A margin of 0 means the view is fully shown, so the target pulls it up by its
                // own height; a height of 240 gives a target of -240. Any other margin animates
                // back to 0.
                originalMargin = layoutParams.bottomMargin;
                if (originalMargin == 0) {
                    targetMargin = 0 - view.getHeight();
                } else {
                    targetMargin = 0;
                }
                view.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                CommonUtilities.logException(e, false, TAG,
                        ApkUtils.decode("", (short) (TwisterRandom.getKey() ^ 0x4688)) + e.getMessage());
            }
        }

        @Override
        public boolean willChangeBounds() {
            // The margin changes the layout on every frame, so the animation reports that it
            // changes bounds.
            return true;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public void applyTransformation(
                float interpolatedTime,
                Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            try {
                // Before the end, the margin is original + (target - original) * t. Going from 0
                // to -240 at t = 0.25 gives -60.
                if (interpolatedTime < 1f) {

                    layoutParams.bottomMargin = originalMargin
                            + (int) ((targetMargin - originalMargin) * interpolatedTime);
                    view.requestLayout();
                } else {
                    // The final frame can be applied more than once. The flag makes the target
                    // margin, the hide and the re-enable happen a single time.
                    if (!animationDone) {
                        layoutParams.bottomMargin = targetMargin;
                        view.requestLayout();
                        if (expanded) {
                            view.setVisibility(View.GONE);
                            setEnabled(true);
                        } else {
                            setEnabled(true);
                        }
                        animationDone = true;
                    }
                }
            } catch (Exception e) {
                CommonUtilities.logException(e, false, TAG,
                        StringDecoder.decodeKeyedB("", (short) (TwisterRandom.getKey() ^ 0x27c9), (short) (TwisterRandom.getKey() ^ 0x1dfb)) + e.getMessage());
            }
        }

        /**
         * Turns the container's enabled state on or off; toggleDay passes the day header as the
         * container.
         */
        public final void setEnabled(
                final boolean isEnabled) {
            container.setEnabled(isEnabled);
        }
    }

    // Replaces the graph container with the chart fragment for the weekly range.
    public final void loadPage(int months) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The bundle holds the user id, cast to int, under a key built at runtime.
            Bundle bundle = new Bundle();

            short key = (short) (XorShiftRandom.getKey() ^ 0xffffc290);
            short step = (short) (XorShiftRandom.getKey() ^ 0xffffec22);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharMapper mapper = CharMapper.forCode(code);
                codes[count] = mapper.fromValue((count * step ^ key) + mapper.toValue(code));
                count++;
            }
            String argumentKey = new String(codes, 0, count);

            bundle.putInt(argumentKey, (int) healowUid);
            // Any value other than 7 commits an empty transaction.
            if (months == 7) {
                Fragment fragment = new BloodSugarChartFragment();
                fragment.setArguments(bundle);

                short tagKey = (short) (BitHash.getKey() ^ 0xffffdd9c);
                short tagOffset = (short) (BitHash.getKey() ^ 0xffff80b4);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagCount = 0;
                while (tagCursor.hasNext()) {
                    int code = tagCursor.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    tagCodes[tagCount] = mapper.fromValue(mapper.toValue(code) - (tagKey + tagCount) + tagOffset);
                    tagCount++;
                }
                String fragmentTag = new String(tagCodes, 0, tagCount);

                // replace removes whatever fragment the graph container holds, so repeated resumes
                // don't stack charts.
                transaction.replace(R.id.relGraphContainer, fragment, fragmentTag);
            }
            transaction.commit();
        } catch (Exception e) {
            short key = (short) (BitHash.getKey() ^ 0xfffffdcb);
            short step = (short) (BitHash.getKey() ^ 0xffffaa72);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharMapper mapper = CharMapper.forCode(code);
                int value = mapper.toValue(code);
                short[] table = KeyTable.VALUES;
                codes[count] = mapper.fromValue(value - (table[count % table.length] ^ count * step + key));
                count++;
            }
            CommonUtilities.logException(e, false, TAG, new String(codes, 0, count) + e.getMessage());
        }
    }

    /**
     * Rebuilds listItems from the sorted entries in three passes. First it cuts entries into runs
     * of neighbours sharing a parseWeekOffset value. Then it groups each run by parsed day.
     * Finally it flattens the result into a week key followed by one DaySection per day, with that
     * day's before and after averages.
     */
    public final void groupEntries() {
        try {
            totalCount = 0;

            listItems = new ArrayList<Object>();
            // Reverse ordering puts the highest week key first, and later passes keep that order.
            entriesByWeek = new TreeMap<Integer, List<BloodSugarAllDevicesPojo>>(
                    Collections.reverseOrder());
            List<BloodSugarAllDevicesPojo> entriesPerWeek = new ArrayList<BloodSugarAllDevicesPojo>();

            int sizeAll = entries.size();
            // Loops from 1 to the size with a look-ahead at the next entry. A run closes when the
            // next entry's week differs or at the last entry. For weeks 5, 5, 4 the run [5, 5]
            // closes at i = 2 and [4] closes at i = 3.
            for (int i = 1; i <= sizeAll; i++) {
                entriesPerWeek.add(entries.get(i - 1));
                int weekMonth = TimelineDateUtils.parseWeekOffset(entries.get(i - 1).getDate());
                int temp1;
                if (i < sizeAll) {
                    temp1 = TimelineDateUtils.parseWeekOffset(entries.get(i).getDate());
                } else {
                    temp1 = -1;
                }
                // An entry whose week is negative never closes a run. It joins the next run, or is
                // dropped if it is the last entry. put replaces any earlier run stored under the
                // same week key.
                if (weekMonth >= 0 && (temp1 == -1 || weekMonth != temp1)) {
                    isNewLoad = true;

                    entriesByWeek.put(weekMonth, entriesPerWeek);
                    totalCount += entriesPerWeek.size();

                    entriesPerWeek = new ArrayList<BloodSugarAllDevicesPojo>();
                } else {
                    isNewLoad = false;
                }
            }

            groupedByMonth = new LinkedHashMap<>();
            // Days within a week are keyed by parsed date, newest first.
            TreeMap<Date, List<BloodSugarAllDevicesPojo>> entriesByDay = new TreeMap<Date, List<BloodSugarAllDevicesPojo>>(
                    Collections.reverseOrder());
            List<BloodSugarAllDevicesPojo> entriesByDayList = new ArrayList<>();
            for (Map.Entry<Integer, List<BloodSugarAllDevicesPojo>> allBSEntriesHash : entriesByWeek
                    .entrySet()) {
                for (int j = 0; j < allBSEntriesHash.getValue().size(); j++) {
                    BloodSugarAllDevicesPojo item = allBSEntriesHash.getValue().get(j);
                    Date date = TimelineDateUtils.parseIsoDate(item.getDate());
                    // A new day list starts when the date is absent and the map is not empty.
                    // Otherwise the item joins the current list. This relies on entries being
                    // sorted, so that each date's items arrive together.
                    if (entriesByDay.size() != 0 && entriesByDay.get(date) == null) {
                        entriesByDayList = new ArrayList<>();
                    }
                    entriesByDayList.add(item);
                    entriesByDay.put(date, entriesByDayList);
                }
                // Each week stores its day map, then fresh containers are made so that weeks share
                // no lists.
                groupedByMonth.put(allBSEntriesHash.getKey(), entriesByDay);
                entriesByDay = new TreeMap<>(Collections.reverseOrder());
                entriesByDayList = new ArrayList<>();
            }

            for (Map.Entry<Integer, TreeMap<Date, List<BloodSugarAllDevicesPojo>>> allBSEntriesHash : groupedByMonth
                    .entrySet()) {
                // The week key goes in before its days, which makes it the section header for the
                // day rows that follow.
                listItems.add(allBSEntriesHash.getKey());

                for (Map.Entry<Date, List<BloodSugarAllDevicesPojo>> dayEntry : allBSEntriesHash
                        .getValue().entrySet()) {
                    int before = 0;
                    int beforeCount = 0;
                    int after = 0;
                    int afterCount = 0;

                    // Sums glucose separately for before-meal and after-meal readings; other
                    // values of meal_prepost are left out.
                    for (BloodSugarAllDevicesPojo bloodSugarPojo : dayEntry.getValue()) {
                        switch (bloodSugarPojo.getMeal_prepost()) {
                            case 1:
                                before += bloodSugarPojo.getGlucose();
                                beforeCount++;
                                break;
                            case 2:
                                after += bloodSugarPojo.getGlucose();
                                afterCount++;
                                break;
                        }
                    }
                    // Integer division truncates, so readings of 100 and 105 average to 102. A
                    // kind with no readings stays 0 and is shown through the placeholder check in
                    // getDayView.
                    if (beforeCount != 0) {
                        before = before / beforeCount;
                    }
                    if (after != 0) {
                        after = after / afterCount;
                    }

                    DaySection daySection = new DaySection(
                            dayEntry.getKey(), dayEntry.getValue(), String.valueOf(before),
                            String.valueOf(after));

                    listItems.add(daySection);
                }

            }
        } catch (Exception e) {
            CommonUtilities.logException(e, true, TAG, AppUtils.decodePair("", (short) (Entropy.lazyHash() ^ 0x61a9), (short) (Entropy.lazyHash() ^ 0x2495)));
        }
    }

    /**
     * Joins the user's own list and then the other two source lists, in that order. Returns null
     * when there is no data, and an empty or partly filled list if reading fails.
     */
    public List<BloodSugarAllDevicesPojo> getAllDeviceEntries() {
        List<BloodSugarAllDevicesPojo> allEntries = new ArrayList<>(0);
        try {
            BloodSugarAllDevicesData data = allDevicesData;
            if (data == null) {
                return null;
            }
            if (data.getUser() != null) {
                allEntries.addAll(allDevicesData.getUser());
            }
            if (allDevicesData.getFitbit() != null) {
                allEntries.addAll(allDevicesData.getFitbit());
            }
            if (allDevicesData.getWithings() != null) {
                allEntries.addAll(allDevicesData.getWithings());
            }
        } catch (Exception e) {
            CommonUtilities.logException(e, false, TAG,
                    StringUnmasker.unmask("", (short) (XorShiftRandom.getKey() ^ 0xffffa682)) + e.getMessage());
        }
        return allEntries;
    }

    /**
     * Handles the delete reply. If the status matches the expected string, ignoring case, it tells
     * the user, clears the loaded entries and the adapter, resets paging and reloads the chart and
     * the first page. Otherwise it only shows a failure message. JournalCache.expanded is set to
     * true either way.
     */
    public final Callback5 deleteCallback = new Callback5() {
        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }

        @Override
        public void onResult(Object result) {
            try {
                HttpPostResponse oResponse = (HttpPostResponse) result;
                String expectedStatus = SignatureUtil.decodeKeyed("", (short) (ApkSignatures.getKey() ^ 0x4831), (short) (ApkSignatures.getKey() ^ 0x5b73));

                // equalsIgnoreCase is called on the expected string, so a null status compares as
                // false instead of throwing.
                if (expectedStatus.equalsIgnoreCase(oResponse.getStatus())) {
                    totalCount = 0;
                    Activity activity = BloodSugarViewHistoryActivity.this;
                    CommonUtilities
                            .showActivityMessage(
                                    activity,
                                    activity.getString(R.string.blood_sugar_deleted_successfully));
                    entries.clear();
                    adapter.clearItems();
                    adapter.notifyDataSetChanged();

                    // Clearing the link and the scroll mark makes loadMore build the first-page
                    // URL again and lets onScroll page from the top.
                    nextPageUrl = null;
                    lastScrollPosition = 0;
                    loadPage(7);
                    loadMore();

                } else {
                    Activity activity = BloodSugarViewHistoryActivity.this;
                    CommonUtilities
                            .showActivityMessage(
                                    activity,
                                    activity.getString(R.string.could_not_delete_bs));
                }

                JournalCache.expanded = true;

            } catch (Exception ex) {
                CommonUtilities.logException(ex, true, TAG,
                        SignatureUtil.decodeString("", (short) (BitHash.getKey() ^ 0xfffff0bd)));
            }
        }

        @Override
        public void onMessage(String message) {
            try {
                // Shows the server message, or the default failure string when it is null.
                Dialog dialog = DialogHelper
                        .createSimpleMessage(
                                (message == null) ? BloodSugarViewHistoryActivity.this
                                        .getString(R.string.failed_getblood_sugar_try_later)
                                        : message,
                                context);
                dialog.setOwnerActivity((Activity) context);
                dialog.show();

            } catch (Exception ex) {
                short key = (short) (Entropy.lazyHash() ^ 0x6fc);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    codes[count] = mapper.fromValue(key + key + key + count + mapper.toValue(code));
                    count++;
                }
                CommonUtilities.logException(ex, false, TAG, new String(codes, 0, count) + ex.getMessage());
            }
        }
    };

    /**
     * Picks the request by JournalCache.loaded. When it is false, the method follows nextPageUrl,
     * returns on an empty link, or builds a first-page URL ending in 30, and sends the request
     * only if UrlVersionUtils.isTrustedHost accepts the URL. When it is true, it requests the
     * range from today to the pregnancy's closed date and gets the all-devices reply instead.
     */
    public final void loadMore() {
        String requestUrl = null;
        try {
            Dialog dialog = DialogHelper
                    .createLoadingDialog(context);
            boolean isLoaded = JournalCache.loaded;

            // This parameter name and value are added on both paths.
            String paramName = SignatureUtil.decodeKeyed("",
                    (short) (SeedStore.getKey() ^ 0x205), (short) (SeedStore.getKey() ^ 0x7299));
            short key = (short) (BitHash.getKey() ^ 0xffff9f7e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharMapper mapper = CharMapper.forCode(code);
                codes[count] = mapper.fromValue(mapper.toValue(code) - (key + count));
                count++;
            }
            String paramValue = new String(codes, 0, count);

            if (!isLoaded) {
                if (nextPageUrl != null) {
                    if ("".equals(nextPageUrl)) {
                        // An empty link sends no request.
                        return;
                    }
                    // When isNewLoad is false, requestUrl stays null.
                    if (isNewLoad) {
                        requestUrl = nextPageUrl;
                    }
                } else {
                    short pathKey = (short) (Entropy.lazyHash() ^ 0x160b);
                    int[] pathCodes = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathCount = 0;
                    while (pathCursor.hasNext()) {
                        int code = pathCursor.next();
                        CharMapper mapper = CharMapper.forCode(code);
                        pathCodes[pathCount] = mapper.fromValue(mapper.toValue(code) - (pathKey ^ pathCount));
                        pathCount++;
                    }
                    // First-page URL: server base, user id, two runtime path parts, then 30.
                    requestUrl = new StringBuilder()
                            .append(ApiEndpoints.healowServerUrl)
                            .append(healowUid)
                            .append(SignatureUtil.decodeShifted("", (short) (ApkSignatures.getKey() ^ 0x5259)))
                            .append(new String(pathCodes, 0, pathCount))
                            .append(30)
                            .toString();
                }

                if (UrlVersionUtils.isTrustedHost(requestUrl)) {
                    RequestData requestData = new RequestData(1, 11, requestUrl);
                    requestData.putParam(paramName, paramValue);

                    new BaseWebServiceTask(context, historyCallback, dialog, requestData)
                            .execute(new Class[]{BloodSugarResponse.class});
                }
            } else {
                // The range runs from today's date string to the closed date of the current
                // pregnancy data, with a separator string between them.
                String currentDate = TimelineDateUtils.getCurrentDateString();
                String expectedDate = PregnancyStore
                        .getInstance().getPregnancyData().getClosedDate();

                short pathKey = (short) (SeedStore.getKey() ^ 0x7e8d);
                int[] pathCodes = new int["".length()];
                CharCursor pathCursor = new CharCursor("");
                int pathCount = 0;
                while (pathCursor.hasNext()) {
                    int code = pathCursor.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    pathCodes[pathCount] = mapper.fromValue(mapper.toValue(code) - (pathKey + pathKey + pathKey + pathCount));
                    pathCount++;
                }
                requestUrl = new StringBuilder()
                        .append(ApiEndpoints.healowServerUrl)
                        .append(healowUid)
                        .append(new String(pathCodes, 0, pathCount))
                        .append(currentDate)
                        .append(ApkUtils.decode("", (short) (XorShiftRandom.getKey() ^ 0xffffa14b)))
                        .append(expectedDate)
                        .toString();
                RequestData requestData = new RequestData(1, 11, requestUrl);

                String extraParamName = StringDecoder.decodeKeyedB("",
                        (short) (Entropy.lazyHash() ^ 0x6671), (short) (Entropy.lazyHash() ^ 0x2727));
                // Both parameters carry the same value.
                requestData.putParam(extraParamName, paramValue);
                requestData.putParam(paramName, paramValue);

                new BaseWebServiceTask(context, allDevicesCallback, dialog, requestData)
                        .execute(new Class[]{BloodSugarAllDevicesResponseAndStatus.class});
            }
        } catch (Exception e) {
            CommonUtilities.logException(e, true, TAG,
                    AppUtils.decodeSingle("", (short) (PcgRandom.getSeed() ^ 0xffff9121)));
        }
    }

    // Adds the newly loaded page to the entries, which keep the earlier pages' entries; when the page starts on
    // the last shown day, that day's entries are already among them and are listed once with the page's.
    public void mergePageData() {
        try {
            // The size is read before the new page is appended, so it measures the rows that are
            // currently shown.
            int size = listItems.size();
            ArrayList<BloodSugarAllDevicesPojo> deviceBloodSugars = new ArrayList<BloodSugarAllDevicesPojo>();

            List<BloodSugarAllDevicesPojo> deviceData;
            // The source follows the same flag that loadMore used to choose its request.
            if (!JournalCache.loaded) {
                if (bloodSugarData != null) {
                    deviceData = bloodSugarData.getBloodsugar();
                } else {
                    deviceData = null;
                }
            } else {
                deviceData = deviceEntries;
            }
            // No data leaves entries untouched, so the regroup shows earlier pages only.
            if (deviceData == null) {
                return;
            }

            // This check runs only when rows exist; a first page goes straight to the append.
            if (size > 0 && !deviceData.isEmpty()) {
                // The last row is a DaySection, because every week run holds at least one entry
                // and so adds at least one day after its header.
                DaySection lastDaySection = (DaySection) listItems
                        .get(size - 1);

                short key = (short) (SeedStore.getKey() ^ 0xb64);
                short step = (short) (SeedStore.getKey() ^ 0x58b3);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    codes[count] = mapper.fromValue((count * step ^ key) + mapper.toValue(code));
                    count++;
                }
                String dateFormat = new String(codes, 0, count);

                String lastDateString = null;
                if (lastDaySection != null && lastDaySection.getDate() != null) {
                    // The last day's date is formatted with a runtime format string so it can be
                    // compared with the entries' date strings.
                    lastDateString = TimelineDateUtils.formatDate(lastDaySection.getDate(), dateFormat);
                }
                String startDateString = null;
                BloodSugarAllDevicesPojo startPojo = deviceData
                        .get(0);
                if (startPojo != null) {
                    startDateString = startPojo.getDate();
                }

                // If the last shown day and the new page's first entry have the same date string,
                // rows are removed from the end. Removal continues up to and including the nearest
                // week header. For each removed day, the stored entries with that date are
                // collected.
                if (lastDateString != null && startDateString != null
                        && lastDateString.equals(startDateString)) {

                    int i = 1;
                    while (true) {

                        Object item = listItems
                                .remove(size - i);

                        if (item != null) {
                            if (item instanceof DaySection) {
                                String date = TimelineDateUtils.formatDate(((DaySection) item).getDate(), dateFormat);
                                for (int j = 0; j < entries.size(); j++) {
                                    BloodSugarAllDevicesPojo po = entries.get(j);
                                    if (po != null
                                            && po.getDate() != null
                                            && po.getDate().equals(date)) {
                                        deviceBloodSugars.add(po);
                                    }
                                }
                            } else if (item instanceof Integer) {
                                break;
                            }
                        }
                        i++;

                    }
                }
            }
            // The append and sort put every page in datetime order, which the run splitting in
            // groupEntries needs.
            entries.addAll(deviceData);
            Collections
                    .sort(entries, BloodSugarData.BLOOD_SUGAR_DATETIME_COMPARATOR);
        } catch (Exception e) {
            // The log text comes from the same code-point mapping, subtracting the key plus the
            // position and adding the offset.
            short key = (short) (Entropy.lazyHash() ^ 0x7466);
            short offset = (short) (Entropy.lazyHash() ^ 0x14ea);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharMapper mapper = CharMapper.forCode(code);
                codes[count] = mapper.fromValue(mapper.toValue(code) - (key + count) + offset);
                count++;
            }
            CommonUtilities.logException(e, true, TAG, new String(codes, 0, count));
        }
    }

    @Override
    public void onAveragesReceived(BloodSugarAverages averages, int position) {
    }

    @Override
    public void onFinished() {
    }

    /**
     * Left empty; the list is rebuilt by onResume when the editor returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last row is visible: for example, first 10 plus 5 visible equals a total
        // of 15.
        boolean loadMore = totalItemCount > 0 && firstVisibleItem
                + visibleItemCount == totalItemCount;
        if (loadMore) {
            try {
                // One request per list length, and none while there is no next-page link.
                if (lastScrollPosition != totalItemCount && nextPageUrl != null) {
                    loadMore();
                    lastScrollPosition = totalItemCount;
                }
            } catch (Exception e) {
                // The log text comes from the same code-point mapping, adding the key XORed with
                // the position.
                short key = (short) (Entropy.lazyHash() ^ 0x1aba);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    codes[count] = mapper.fromValue((key ^ count) + mapper.toValue(code));
                    count++;
                }
                CommonUtilities.logException(e, false, TAG, new String(codes, 0, count) + e.getMessage());
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * One day's row: its date, its entries and its averages as strings. expanded starts false, so
     * days open collapsed, and the state is kept here because the row views are rebuilt.
     */
    public static class DaySection implements ListSection {
        public boolean expanded;
        public Date date;
        public List<BloodSugarAllDevicesPojo> entries;
        public String beforeAverage;
        public String afterAverage;

        public DaySection(Date date, List<BloodSugarAllDevicesPojo> entries, String beforeAverage, String afterAverage) {
            this.date = date;
            this.entries = entries;
            this.beforeAverage = beforeAverage;
            this.afterAverage = afterAverage;
        }

        public String getAfterAverage() {
            return afterAverage;
        }

        public String getBeforeAverage() {
            return beforeAverage;
        }

        public List<BloodSugarAllDevicesPojo> getEntries() {
            return entries;
        }

        public Date getDate() {
            return date;
        }

        public Boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(Boolean expanded) {
            this.expanded = expanded;
        }
    }

    /**
     * View references for a day row. dropDown1 visible means expanded and dropDown2 visible means
     * collapsed, as getDayView and toggleDay set them.
     */
    public static class DayHeaderHolder extends ItemHolder {
        public LinearLayout dropDown2Layout;
        public LinearLayout dropDown1Layout;
        public LinearLayout childList;
        public LinearLayout headerLayout;
        public TextView monthText;
        public TextView dateText;
        public TextView beforeMealText;
        public TextView afterMealText;
        public TextView deviceText;
        public TextView entryCountText;
    }

    /**
     * Keeps the week number view so that a reused header needs no new lookup.
     */
    public static class WeekHeaderHolder extends SectionHolder {
        public TextView weekNumberText;
    }
}
