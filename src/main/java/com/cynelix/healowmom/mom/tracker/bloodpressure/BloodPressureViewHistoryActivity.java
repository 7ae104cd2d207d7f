/*
 * Shows the signed-in user's blood pressure history as a list grouped under week headers, loaded
 * page by page from the server. onResume resets the state through initViews, attaches the adapter
 * and calls fetchData, which sends one of two requests depending on JournalCache.provideFoodCache.
 * The matching callback stores the response, refreshList copies and sorts its entries into
 * adapterItems, and populateItems groups them by week into the mixed items list that
 * HistoryAdapter renders. Scrolling to the bottom calls fetchData again while pagingUrl is set.
 * Row clicks open BloodPressureActivity for editing, and a confirmed delete posts a request and
 * reloads from the first page.
 */
package com.cynelix.healowmom.mom.tracker.bloodpressure;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.mom.pojo.tracker.bloodpressure.BloodPressureData;
import com.cynelix.healowmom.mom.pojo.tracker.bloodpressure.BloodPressureListResponse;
import com.cynelix.healowmom.mom.pojo.tracker.bloodpressure.BloodPressureListWebResponse;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.pojo.trackers.bloodpressure.BloodPressureListData;
import com.cynelix.healowmom.pojo.trackers.bloodpressure.BloodPressureListDataItem;
import com.cynelix.healowmom.pojo.trackers.bloodpressure.BloodPressureListFitbit;
import com.cynelix.healowmom.pojo.trackers.bloodpressure.BloodPressureListUser;
import com.cynelix.healowmom.pojo.trackers.bloodpressure.BloodPressureListWithings;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.ApiEndpoints;
import unnamed.BaseItemViewHolder;
import unnamed.BaseSectionAdapter;
import unnamed.BaseTask;
import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.DialogHelper;
import unnamed.Dialogs;
import unnamed.HistoryItem;
import unnamed.JournalCache;
import unnamed.PregnancyStore;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.TimelineDateUtils;

import app.integrity.Gz;
import app.integrity.LaunchHook;
import app.integrity.Oa;
import app.integrity.QL;
import app.integrity.Wo;
import app.integrity.Xo;
import app.integrity.Xt;
import app.integrity.YL;
import app.integrity.Yl;
import app.integrity.ao;
import app.integrity.eo;
import app.integrity.kX;
import app.integrity.lX;
import app.integrity.nX;
import app.integrity.qa;
import app.integrity.vL;
import app.integrity.yL;
import app.integrity.yl;

/**
 * Track past entries
 */
public class BloodPressureViewHistoryActivity extends BaseFragmentActivity implements AbsListView.OnScrollListener {
    /**
     * Total row count at the moment the last fetch was started by scrolling; onScroll compares it
     * with the current total so reaching the same bottom twice does not start a second request.
     */
    public int lastTotalItemCount;
    /**
     * Written by populateItems for each entry it groups and read by fetchData, which sends a
     * pagingUrl request only while this is true; it ends up holding the value set for the last
     * entry of the page.
     */
    public boolean loadNextPage;
    /**
     * Next-page URL from the last non-empty response. Null means nothing more to request from
     * onScroll; an empty string makes fetchData return without sending anything.
     */
    public String pagingUrl;
    public ListView historyList;
    public TextView countView;
    /**
     * Entries of the latest response only, sorted; refreshList clears and refills it on every
     * response.
     */
    public ArrayList<BloodPressureListDataItem> adapterItems;
    /**
     * Adapter data holding two kinds of object: Integer week numbers, which render as section
     * headers, and HistoryEntry rows, which follow their header.
     */
    public ArrayList<Object> items;
    /**
     * Week offset mapped to that week's entries, in reverse key order so the highest week comes
     * first; populateItems rebuilds it on each call.
     */
    public Map<Integer, List<BloodPressureListDataItem>> weekWiseBPMap;
    public HistoryAdapter adapter;
    public BloodPressureData bloodPressureData;
    public BloodPressureViewHistoryActivity self;
    /**
     * Week of the last header added to items; it survives across populateItems calls and is reset
     * in initViews and after a delete.
     */
    public Integer lastWeek;
    /**
     * Running number of grouped entries, shown in countView. populateItems adds to it and never
     * resets it, so it grows across pages until initViews or deleteEntry sets it back to 0.
     */
    public int itemCount;

    public TextView noDataView;
    public long userId;
    /**
     * Response data for the JournalCache.provideFoodCache path, holding separate user, Fitbit and
     * Withings lists that filterItems merges.
     */
    public BloodPressureListData listData;
    /**
     * Merged and sorted result of filterItems, which refreshList copies into adapterItems.
     */
    public List<BloodPressureListDataItem> filteredItems;

    /**
     * Handles the paged history response sent by fetchData when JournalCache.provideFoodCache is
     * false.
     */
    public Callback5 fetchCallback = new Callback5() {
        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }

        @Override
        public void onResult(Object o) {
            try {
                // A null response is tolerated: bloodPressureData becomes null, refreshList leaves
                // adapterItems empty and the empty-list branch below shows the no-data view.
                BloodPressureListWebResponse bloodPressureWebResponse = (BloodPressureListWebResponse) o;
                BloodPressureListResponse bloodPressureResponse = null;
                if (bloodPressureWebResponse != null) {
                    bloodPressureResponse = bloodPressureWebResponse.getResponse();
                }
                bloodPressureData = bloodPressureResponse != null ? bloodPressureResponse.getData() : null;
                // refreshList must run before populateItems, which groups whatever adapterItems
                // holds at that moment.
                refreshList();
                populateItems();
                String countPrefix = vL.YC("", (short) (kX.XC() ^ 0xffffbe6f));
                short key = (short) (Oa.XC() ^ 0x147f);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int code = cursor.zl();
                    lX mapper = lX.XC(code);
                    codes[count] = mapper.jh(mapper.xh(code) - (key + key + key + count));
                    count++;
                }
                // The count reflects itemCount after populateItems has added this page's entries
                // to it.
                countView.setText(countPrefix + itemCount + new String(codes, 0, count));
                adapter.setItems(items);

                // pagingUrl moves forward only when the page produced rows; an empty page keeps
                // the previous value.
                if (!items.isEmpty()) {
                    adapter.refreshItems();
                    // A response without paging data sets pagingUrl to null, which stops onScroll
                    // from asking for more.
                    if (bloodPressureData != null && bloodPressureData.getPaging() != null) {
                        pagingUrl = bloodPressureData.getPaging().getNext();
                    } else {
                        pagingUrl = null;
                    }
                } else if (adapter.getCount() > 0) {
                    historyList.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                } else {
                    historyList.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                    countView.setText("");
                }
            } catch (Exception ex) {
                // Any exception in this handling is logged and the screen is left as it was at
                // that point.
                CommonUtilities.logException(ex, true, TAG, eo.yC("", (short) (Xt.XC() ^ 0x6ce)) + ex.getMessage());
            }
        }

        @Override
        public void onMessage(String message) {
            try {
                // On a server message, the visibility of the list is decided by whether the
                // adapter already has rows, so earlier pages stay on screen after a failed later
                // page.
                if (adapter != null && adapter.getCount() > 0) {
                    historyList.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                } else {
                    historyList.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                    countView.setText("");
                }
                // Falls back to the generic blood pressure failure text when the server sent no
                // message; the dialog is owned by this activity through self.
                Dialog dialog = DialogHelper.createSimpleMessage(message == null ? getString(R.string.failed_get_blood_pressure_try_later) : message, self);
                dialog.setOwnerActivity(self);
                dialog.show();
            } catch (Exception ex) {
                CommonUtilities.logException(ex, false, TAG, yL.zl("", (short) (qa.XC() ^ 0xffffdc7b)) + ex.getMessage());
            }
        }
    };

    /**
     * Handles the response to deleteEntry; the delete counts as successful only when the response
     * status matches the string assembled below, ignoring case.
     */
    public Callback5 deleteCallback = new Callback5() {
        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }

        @Override
        public void onResult(Object o) {
            try {
                HttpPostResponse webResponse = (HttpPostResponse) o;
                String successStatus = null;
                if (webResponse != null) {
                    short key = (short) (yl.XC() ^ 0x65e);
                    int[] codes = new int["".length()];
                    Gz cursor = new Gz("");
                    int count = 0;
                    while (cursor.Tl()) {
                        int code = cursor.zl();
                        lX mapper = lX.XC(code);
                        codes[count] = mapper.jh((key ^ count) + mapper.xh(code));
                        count++;
                    }
                    successStatus = new String(codes, 0, count);
                }
                // The webResponse null check comes first, so successStatus is never read while
                // still null.
                if (webResponse != null && successStatus.equalsIgnoreCase(webResponse.getStatus())) {
                    CommonUtilities.showToastMessage(BloodPressureViewHistoryActivity.this, getString(R.string.blood_pressure_deleted_successfully));
                    // A successful delete resets the paging state (entries, adapter rows,
                    // pagingUrl, lastTotalItemCount, lastWeek) and fetches the first page again;
                    // itemCount was already set to 0 by deleteEntry.
                    adapterItems.clear();
                    adapter.clearItems();
                    adapter.notifyDataSetChanged();
                    pagingUrl = null;
                    lastTotalItemCount = 0;
                    lastWeek = null;
                    fetchData();
                } else {
                    CommonUtilities.showToastMessage(BloodPressureViewHistoryActivity.this, getString(R.string.could_not_delete_bp));
                }
                // Set after both the success and the failure branch, but skipped if an exception
                // is thrown before this point.
                JournalCache.provideFoodCacheExpanded = true;
            } catch (Exception ex) {
                short key = (short) (Oa.XC() ^ 0x7fd5);
                short key2 = (short) (Oa.XC() ^ 0x4ba3);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int code = cursor.zl();
                    lX mapper = lX.XC(code);
                    int value = mapper.xh(code);
                    short[] table = Yl.XC;
                    codes[count] = mapper.jh((table[count % table.length] ^ key + key + count * key2) + value);
                    count++;
                }
                CommonUtilities.logException(ex, true, TAG, new String(codes, 0, count) + ex.getMessage());
            }
        }

        @Override
        public void onMessage(String s) {
            try {
                // Only shows the message; unlike the other callbacks it leaves list visibility
                // alone.
                Dialog dialog = DialogHelper.createSimpleMessage(s == null ? getString(R.string.failed_get_blood_pressure_try_later) : s, self);
                dialog.setOwnerActivity(self);
                dialog.show();
            } catch (Exception ex) {
                short key = (short) (qa.XC() ^ 0xffffbb47);
                short key2 = (short) (qa.XC() ^ 0xffffa78e);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int code = cursor.zl();
                    lX mapper = lX.XC(code);
                    codes[count] = mapper.jh(key + count + mapper.xh(code) - key2);
                    count++;
                }
                CommonUtilities.logException(ex, false, TAG, new String(codes, 0, count) + ex.getMessage());
            }
        }
    };

    /**
     * Handles the date-range response sent by fetchData when JournalCache.provideFoodCache is
     * true. It follows the same steps as fetchCallback but fills listData and never touches
     * pagingUrl.
     */
    public Callback5 listCallback = new Callback5() {
        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }

        @Override
        public void onResult(Object o) {
            try {
                com.cynelix.healowmom.pojo.trackers.bloodpressure.BloodPressureListWebResponse webResponse = (com.cynelix.healowmom.pojo.trackers.bloodpressure.BloodPressureListWebResponse) o;
                com.cynelix.healowmom.pojo.trackers.bloodpressure.BloodPressureListResponse webList = null;
                if (webResponse != null) {
                    webList = webResponse.getResponse();
                }
                // refreshList reads listData on this path, so listData must be set before the call
                // below.
                listData = webList != null ? webList.getData() : null;
                refreshList();
                populateItems();

                // Formats itemCount through the list_count string resource rather than by
                // concatenation.
                countView.setText(getString(R.string.list_count, Integer.valueOf(itemCount)));
                adapter.setItems(items);

                // An empty result falls back to whatever rows the adapter already shows, or to the
                // no-data view when it has none.
                if (!items.isEmpty()) {
                    adapter.refreshItems();
                } else {
                    if (adapter != null && adapter.getCount() > 0) {
                        historyList.setVisibility(View.VISIBLE);
                        noDataView.setVisibility(View.GONE);
                    } else {
                        historyList.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                        countView.setText("");
                    }
                }
            } catch (Exception ex) {
                short key = (short) (nX.XC() ^ 0xfffffff0);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int code = cursor.zl();
                    lX mapper = lX.XC(code);
                    codes[count] = mapper.jh(mapper.xh(code) - (key + count));
                    count++;
                }
                CommonUtilities.logException(ex, true, TAG, new String(codes, 0, count) + ex.getMessage());
            }
        }

        @Override
        public void onMessage(String message) {
            try {
                if (adapter != null && adapter.getCount() > 0) {
                    historyList.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                } else {
                    historyList.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                    countView.setText("");
                }
                Dialog dialog = DialogHelper.createSimpleMessage(message == null ? getString(R.string.failed_get_blood_pressure_try_later) : message, self);
                dialog.setOwnerActivity(self);
                dialog.show();
            } catch (Exception ex) {
                short key = (short) (qa.XC() ^ 0xffffd4e2);
                short key2 = (short) (qa.XC() ^ 0xffffdd71);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int code = cursor.zl();
                    lX mapper = lX.XC(code);
                    codes[count] = mapper.jh(mapper.xh(code) - (key + count) - key2);
                    count++;
                }
                CommonUtilities.logException(ex, false, TAG, new String(codes, 0, count) + ex.getMessage());
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        // UI setup and userId are done once here; view lookups and data loading are left to
        // onResume.
        super.onCreate(bundle);
        try {
            // Title bar setup runs before setContentView; any failure in these steps is only
            // logged.
            initializeUI();
            setContentView(R.layout.mom_blood_pressure_view_history_list);
            // The user id from the session becomes part of every history and delete URL built
            // later.
            userId = SessionManager.getInstance().getUser().getHealowUid();
        } catch (Exception ex) {
            short key = (short) (Oa.XC() ^ 0x3f64);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int code = cursor.zl();
                lX mapper = lX.XC(code);
                codes[count] = mapper.jh((key ^ count) + mapper.xh(code));
                count++;
            }
            CommonUtilities.logException(ex, false, TAG, new String(codes, 0, count) + ex.getMessage());
        }
    }

    /**
     * Called from every onResume, so returning to the screen starts from an empty list and a new
     * adapter.
     */
    public final void initViews() {
        try {
            // self is used as the context for dialogs and tasks and as the scroll listener;
            // onDestroy sets it back to null.
            self = this;
            // Starts true so that the first fetch is not blocked by the value left from an earlier
            // page.
            loadNextPage = true;
            // The count and paging markers start at zero so onScroll and the week headers begin
            // fresh.
            itemCount = 0;
            lastWeek = null;
            lastTotalItemCount = 0;
            adapterItems = new ArrayList<>();
            filteredItems = new ArrayList<>();
            this.countView = (TextView) findViewById(R.id.pastEntriesCountId);
            items = new ArrayList<>();
            historyList = (ListView) findViewById(R.id.bloodPressureHistoryList);
            // The adapter wraps the same items list that populateItems fills later.
            adapter = new HistoryAdapter(items);
            noDataView = (TextView) findViewById(R.id.tvNoData);
        } catch (Exception ex) {
            short key = (short) (qa.XC() ^ 0xfffffda6);
            short key2 = (short) (qa.XC() ^ 0xffffe48b);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int code = cursor.zl();
                lX mapper = lX.XC(code);
                codes[count] = mapper.jh(key + count + mapper.xh(code) - key2);
                count++;
            }
            CommonUtilities.logException(ex, false, TAG, new String(codes, 0, count) + ex.getMessage());
        }
    }

    /**
     * Populate History items
     */
    public void populateItems() {
        try {
            // Only the rows for the current adapterItems are rebuilt here; earlier pages are not
            // kept in this list.
            items.clear();
            Comparator<Integer> reversedOrder = Collections.reverseOrder();
            // Reverse ordering makes iteration below visit the largest week offset first.
            weekWiseBPMap = new TreeMap<>(reversedOrder);
            List<BloodPressureListDataItem> weekItems = new ArrayList<>();
            int allItemsSize = adapterItems.size();
            // Walks one-based so each step can look at the entry after the current one and close
            // the current week's group when the next entry belongs to a different week or there is
            // none.
            for (int index = 1; index <= allItemsSize; index++) {
                weekItems.add(adapterItems.get(index - 1));
                int currentWeek = TimelineDateUtils.parseWeekOffset(adapterItems.get(index - 1).getDate());
                int nextWeek = -1;
                // For the last entry nextWeek stays -1, which always closes the group that is
                // open.
                if (index < allItemsSize) {
                    nextWeek = TimelineDateUtils.parseWeekOffset(adapterItems.get(index).getDate());
                }
                // Example with week offsets 30, 30, 29: step 1 sees 30 then 30 and keeps
                // collecting; step 2 sees 30 then 29 and stores [e0, e1] under 30; step 3 sees 29
                // with no next entry and stores [e2] under 29, so itemCount grows by 3. An entry
                // whose offset is negative is never stored on its own; it stays in the group and
                // is filed under the next non-negative week that closes.
                if ((currentWeek >= 0) && (nextWeek == -1 || currentWeek != nextWeek)) {
                    loadNextPage = true;
                    // Stores the list object and then starts a new one, so each week key holds its
                    // own list.
                    weekWiseBPMap.put(currentWeek, weekItems);
                    this.itemCount += weekItems.size();
                    // Start a new list for the next week's items.
                    weekItems = new ArrayList<>();
                } else {
                    // An entry that does not close a group clears the flag; fetchData reads the
                    // value left by the last entry.
                    loadNextPage = false;
                }
            }
            for (Map.Entry<Integer, List<BloodPressureListDataItem>> entry : weekWiseBPMap.entrySet()) {
                Integer week = entry.getKey();
                // A header Integer is added only when the week differs from lastWeek, so the rows
                // of a week follow a single header within this call.
                if (week != lastWeek) {
                    lastWeek = week;
                    items.add(week);
                }
                // Entries go into items right after their week header, in the order in which they
                // were grouped.
                for (int index = 0; index < entry.getValue().size(); index++) {
                    BloodPressureListDataItem selectedItem = entry.getValue().get(index);
                    // Null entries in a group are skipped, so the rows shown can be fewer than
                    // itemCount.
                    if (selectedItem != null) {
                        String firstFormat = YL.tl("", (short) (Xt.XC() ^ 0xd3d));
                        short key = (short) (nX.XC() ^ 0xffffb483);
                        short key2 = (short) (nX.XC() ^ 0xffff9d7e);
                        int[] codes = new int["".length()];
                        Gz cursor = new Gz("");
                        int count = 0;
                        while (cursor.Tl()) {
                            int code = cursor.zl();
                            lX mapper = lX.XC(code);
                            int value = mapper.xh(code);
                            short[] table = Yl.XC;
                            codes[count] = mapper.jh((table[count % table.length] ^ key + key + count * key2) + value);
                            count++;
                        }
                        String secondFormat = new String(codes, 0, count);
                        // The time from the entry is converted from the first pattern to the
                        // second pattern for display.
                        String bpTime = TimelineDateUtils.reformatDate(firstFormat, secondFormat, selectedItem.getTime());
                        // The blood pressure text is systolic, then the separator, then diastolic;
                        // the raw values, notes and edit flag are passed along for editing.
                        items.add(new HistoryEntry(selectedItem.getLogId(), selectedItem.getDate(), selectedItem.getSystolic() + eo.kC(" ", (short) (yg.xz.XC() ^ 0xffffd6f1)) + selectedItem.getDiastolic(), bpTime, selectedItem.getSystolic(), selectedItem.getDiastolic(), selectedItem.getNotes(), selectedItem.isEditFlag()));
                    }
                }
            }
        } catch (Exception ex) {
            short key = (short) (yg.xz.XC() ^ 0xffffb54b);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int code = cursor.zl();
                lX mapper = lX.XC(code);
                codes[count] = mapper.jh(key + key + key + count + mapper.xh(code));
                count++;
            }
            CommonUtilities.logException(ex, false, TAG, new String(codes, 0, count) + ex.getMessage());
        }
    }

    /**
     * Fetch Data
     */
    public final void fetchData() {
        // url stays null in the branches that decide not to send a request.
        String url = null;
        try {
            // The loading dialog is created before the early return below and is handed to the
            // task that is started.
            Dialog dialog = DialogHelper.createLoadingDialog(self);
            // This flag decides which request and callback are used, and refreshList checks the
            // same flag to read the matching response.
            boolean isOfflineSync = JournalCache.provideFoodCache;
            String paramKey = eo.yC("", (short) (Oa.XC() ^ 0x7946));
            String paramValue = QL.vl("", (short) (qa.XC() ^ 0xffffdb63), (short) (qa.XC() ^ 0xffffcce5));
            if (!isOfflineSync) {
                if (this.pagingUrl != null) {
                    // An empty paging URL ends the call at once, with no request and no change to
                    // the list.
                    if ("".equals(this.pagingUrl)) {
                        return;
                    }
                    // With a pagingUrl present but loadNextPage false, url stays null and no
                    // request goes out.
                    if (loadNextPage) {
                        url = this.pagingUrl;
                    }
                } else {
                    short key = (short) (qa.XC() ^ 0xffffefd4);
                    int[] codes = new int["".length()];
                    Gz cursor = new Gz("");
                    int count = 0;
                    while (cursor.Tl()) {
                        int code = cursor.zl();
                        lX mapper = lX.XC(code);
                        codes[count] = mapper.jh(mapper.xh(code) - (key + key + count));
                        count++;
                    }
                    // First page: the URL is built from the server base, the user id and fixed
                    // path and query parts, ending with 10.
                    url = ApiEndpoints.serverUrl + userId + new String(codes, 0, count) + YL.ZC("", (short) (kX.XC() ^ 0xffffbf4d)) + 10;
                }
                // The request is sent only when a URL was chosen above.
                if (StringUtils.isNotEmpty(url)) {
                    RequestData request = new RequestData(1, 11, url);
                    request.putParam(paramKey, paramValue);
                    // The task reports the parsed BloodPressureListWebResponse, or a message, to
                    // fetchCallback.
                    BaseWebServiceTask task = new BaseWebServiceTask(self, fetchCallback, dialog, request);
                    task.execute(BloodPressureListWebResponse.class);
                }
            } else {
                // Date-range request running from the pregnancy's closed date up to today, with no
                // paging.
                String toTime = TimelineDateUtils.getCurrentDateString();
                // The closed date is read from the current pregnancy data in PregnancyStore.
                String fromTime = PregnancyStore.getInstance().getPregnancyData().getClosedDate();
                String datePart = ao.kl("", (short) (yl.XC() ^ 0x9e6), (short) (yl.XC() ^ 0x6044));
                short key = (short) (qa.XC() ^ 0xffff9e17);
                short key2 = (short) (qa.XC() ^ 0xffffc796);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int code = cursor.zl();
                    lX mapper = lX.XC(code);
                    codes[count] = mapper.jh((count * key2 ^ key) + mapper.xh(code));
                    count++;
                }
                url = ApiEndpoints.serverUrl + userId + datePart + toTime + new String(codes, 0, count) + fromTime;
                RequestData request = new RequestData(1, 11, url);
                // Unlike the paged request, this one carries the same value both as a header and
                // as a parameter.
                request.putHeader(QL.Tl("", (short) (yl.XC() ^ 0x6715), (short) (yl.XC() ^ 0x5147)), paramValue);
                request.putParam(paramKey, paramValue);
                // The result goes to listCallback, which fills listData instead of
                // bloodPressureData.
                BaseWebServiceTask task = new BaseWebServiceTask(self, listCallback, dialog, request);
                task.execute(com.cynelix.healowmom.pojo.trackers.bloodpressure.BloodPressureListWebResponse.class);
            }
        } catch (Exception ex) {
            CommonUtilities.logException(ex, false, TAG, Xo.Zl("", (short) (yl.XC() ^ 0x2fb6), (short) (yl.XC() ^ 0x3b88)) + ex.getMessage());
        }
    }

    /**
     * Reloads the entries from the latest response, sorted by date and time
     */
    public void refreshList() {
        try {
            // Picks the response source with the same flag fetchData used, so a response from one
            // path is read only while that flag is unchanged.
            if (!JournalCache.provideFoodCache) {
                // The list is cleared even when no data arrived, so a null response leaves nothing
                // to group.
                this.adapterItems.clear();
                BloodPressureData data = bloodPressureData;
                // Copies only when an adapter exists, that is after initViews has run.
                if (data != null && adapter != null) {
                    this.adapterItems.addAll(data.getBloodpressure());
                    // Entries are put in the order of BLOOD_PRESSURE_DATETIME_COMPARATOR, which
                    // populateItems relies on when it compares neighbours.
                    Collections.sort(this.adapterItems, BloodPressureData.BLOOD_PRESSURE_DATETIME_COMPARATOR);
                }
            } else {
                this.adapterItems.clear();
                // All three flags are true, so every non-null source list from listData is merged.
                this.filterItems(true, true, true);
                if (listData != null && adapter != null) {
                    this.adapterItems.addAll(filteredItems);
                    Collections.sort(this.adapterItems, BloodPressureData.BLOOD_PRESSURE_DATETIME_COMPARATOR);
                }
            }
        } catch (Exception ex) {
            CommonUtilities.logException(ex, false, TAG, Xo.Zl("", (short) (kX.XC() ^ 0xffff9945), (short) (kX.XC() ^ 0xffffdcdc)) + ex.getMessage());
        }
    }

    /**
     * Filter only the required items from all the items
     */
    public final void filterItems(boolean first, boolean missing, boolean last) {
        try {
            // With no listData, filteredItems keeps its earlier contents.
            if (listData != null) {
                filteredItems = new ArrayList<>();
                List<BloodPressureListUser> user = listData.getUser();
                List<BloodPressureListFitbit> fitbit = listData.getFitbit();
                List<BloodPressureListWithings> withings = listData.getWithings();
                boolean includeFitbit = true;
                // Each check turns more flags on when a source list is missing or empty. Traced
                // with (true, true, true) as refreshList calls it: the first two checks only set
                // flags that are already true, the third leaves includeFitbit true either way, so
                // user, Fitbit and Withings entries are all added.
                if (first && (user == null || user.isEmpty())) {
                    missing = true;
                    last = true;
                }
                if (missing && (fitbit == null || fitbit.isEmpty())) {
                    first = true;
                    last = true;
                }
                // When Withings data is present, includeFitbit follows the missing flag; otherwise
                // it stays true.
                if (last && (withings == null || withings.isEmpty())) {
                    last = true;
                } else {
                    includeFitbit = missing;
                }
                // Each source is added only if its list is non-null, whatever its flag.
                if (first && user != null) {
                    filteredItems.addAll(user);
                }
                if (includeFitbit && fitbit != null) {
                    filteredItems.addAll(fitbit);
                }
                if (last && withings != null) {
                    filteredItems.addAll(withings);
                }
                // The merged list is sorted here with the BloodPressureListData comparator and
                // again by refreshList with the BloodPressureData comparator.
                Collections.sort(filteredItems, BloodPressureListData.BLOOD_PRESSURE_DATETIME_COMPARATOR);
            }
        } catch (Exception ex) {
            short key = (short) (Oa.XC() ^ 0x7c71);
            short key2 = (short) (Oa.XC() ^ 0x7a38);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int code = cursor.zl();
                lX mapper = lX.XC(code);
                codes[count] = mapper.jh(key + count + mapper.xh(code) - key2);
                count++;
            }
            CommonUtilities.logException(ex, false, TAG, new String(codes, 0, count) + ex.getMessage());
        }
    }

    /**
     * @see android.app.Activity#onDestroy()
     */
    @Override
    public void onDestroy() {
        // Drops the references to views, adapter and data as the activity is destroyed.
        self = null;
        pagingUrl = null;
        historyList = null;
        countView = null;
        adapterItems = null;
        items = null;
        weekWiseBPMap = null;
        adapter = null;
        bloodPressureData = null;
        noDataView = null;
        super.onDestroy();
    }

    /**
     * OnActivity Result
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }

    /**
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * @see android.app.Activity#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Clearing pagingUrl makes the fetch below request the first page.
            this.pagingUrl = null;
            // initViews must run first: it creates the adapter that setUIListeners attaches and
            // sets self, which fetchData uses.
            initViews();
            setUIListeners();
            fetchData();
        } catch (Exception ex) {
            CommonUtilities.logException(ex, false, TAG, ao.wl("", (short) (qa.XC() ^ 0xffff9b3b), (short) (qa.XC() ^ 0xffff84e1)) + ex.getMessage());
        }
    }

    /**
     * To setup the UIs
     */
    public final void initializeUI() {
        try {
            // titleBar comes from BaseFragmentActivity; failures are only logged.
            titleBar.setTitle(R.string.blood_pressure);
            titleBar.show();
        } catch (Exception ex) {
            short key = (short) (kX.XC() ^ 0xffffaa23);
            short key2 = (short) (kX.XC() ^ 0xffff8aa4);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int code = cursor.zl();
                lX mapper = lX.XC(code);
                codes[count] = mapper.jh(mapper.xh(code) - (key + count) + key2);
                count++;
            }
            CommonUtilities.logException(ex, false, TAG, new String(codes, 0, count) + ex.getMessage());
        }
    }

    /**
     * set click listener and adapter
     */
    public final void setUIListeners() {
        try {
            // Attaches the adapter made by initViews, so it has to run after initViews.
            this.historyList.setAdapter(this.adapter);
            // The activity itself, through self, receives scroll events so that onScroll can load
            // more pages.
            this.historyList.setOnScrollListener(self);
        } catch (Exception ex) {
            CommonUtilities.logException(ex, false, TAG, Wo.Vl("", (short) (kX.XC() ^ 0xffff9aa9), (short) (kX.XC() ^ 0xffff959e)) + ex.getMessage());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last row is on screen, for example 5 first visible plus 7 visible equals a
        // total of 12; an empty list never counts as the bottom.
        boolean loadMore = totalItemCount > 0 && (firstVisibleItem + visibleItemCount) == totalItemCount;
        if (loadMore) {
            try {
                // A fetch starts only for a new total and only while a next-page URL exists, so
                // staying at the bottom does not repeat the request.
                if (lastTotalItemCount != totalItemCount && this.pagingUrl != null) {
                    fetchData();
                    // The total is recorded after fetchData returns; fetchData does not throw
                    // because it handles its own exceptions.
                    lastTotalItemCount = totalItemCount;
                }
            } catch (Exception ex) {
                CommonUtilities.logException(ex, false, TAG, eo.kC("", (short) (nX.XC() ^ 0xffffdc3a)) + ex.getMessage());
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * History Entry Item
     */
    public static class HistoryEntry implements HistoryItem {
        public String date;
        public String bloodPressure;
        public String time;
        public String notes;
        public int systolic;
        public int diastolic;
        public int logId;
        public boolean editFlag;

        /**
         * Holds one history row with the display text and the raw values needed to open the edit
         * screen.
         */
        public HistoryEntry(int logId, String date2, String bp, String time, int systolic, int diastolic, String comments, boolean editFlag) {
            this.setLogId(logId);
            this.date = date2;
            this.bloodPressure = bp;
            this.time = time;
            this.systolic = systolic;
            this.diastolic = diastolic;
            this.notes = comments;
            this.editFlag = editFlag;
        }

        public String getBloodPressureText() {
            return bloodPressure;
        }

        public String getDate() {
            return date;
        }

        @Override
        public String toString() {
            // toString joins date, diastolic, systolic, time and notes with the same separator.
            String separator = eo.yC("", (short) (yg.xz.XC() ^ 0xffff8d8e));
            return date + separator + diastolic + separator + systolic + separator + time + separator + notes;
        }

        public String getTime() {
            return time;
        }

        public int getSystolic() {
            return systolic;
        }

        public int getDiastolic() {
            return diastolic;
        }

        public String getNotes() {
            return notes;
        }

        public boolean isEditFlag() {
            // In JournalCache.provideFoodCache mode the stored flag is overwritten with false, so
            // after this call the entry stays non-editable even if the flag changes later.
            if (JournalCache.provideFoodCache) {
                this.editFlag = false;
            }
            return editFlag;
        }

        public int getLogId() {
            return logId;
        }

        public void setLogId(int logId) {
            this.logId = logId;
        }
    }

    /**
     * Section View Holder
     */
    public static class SectionViewHolder extends BaseTask {
        /**
         * Holds the week number TextView of a section header row.
         */
        public TextView weekView;
    }

    /**
     * Item View Holder
     */
    public static class ItemViewHolder extends BaseItemViewHolder {
        /**
         * Holds the views of one history row.
         */
        public TextView dateView;
        public TextView monthView;
        public TextView bloodPressureView;
        public TextView timeView;
        public TextView deleteButton;
        public ImageView notesIndicator;
        public RelativeLayout itemLayout;
    }

    /**
     * History Adapter
     */
    public class HistoryAdapter extends BaseSectionAdapter {
        /**
         * Renders items through BaseSectionAdapter, with Integer objects as section headers and
         * HistoryEntry objects as rows.
         */
        public HistoryAdapter(List<Object> itemInfo) {
            super(itemInfo);
        }

        @Override
        public View getSectionView(View convertView, BaseTask sectionViewHolder, Object itemObject) {
            Integer week = (Integer) itemObject;
            SectionViewHolder holder;
            try {
                // A new header view is inflated for every call, and the incoming convertView is
                // not reused.
                convertView = BloodPressureViewHistoryActivity.this.getLayoutInflater().inflate(R.layout.mom_blood_pressure_view_history_list_section, null);
                holder = new SectionViewHolder();
                holder.weekView = (TextView) convertView.findViewById(R.id.weekNumberId);
                convertView.setTag(holder);
                // The header shows the raw week number that populateItems stored.
                holder.weekView.setText(String.valueOf(week));
            } catch (Exception ex) {
                short key = (short) (yg.xz.XC() ^ 0xffffe7de);
                short key2 = (short) (yg.xz.XC() ^ 0xffffad50);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int code = cursor.zl();
                    lX mapper = lX.XC(code);
                    int value = mapper.xh(code);
                    short[] table = Yl.XC;
                    codes[count] = mapper.jh((table[count % table.length] ^ key + key + count * key2) + value);
                    count++;
                }
                CommonUtilities.logException(ex, false, TAG, new String(codes, 0, count) + ex.getMessage());
            }
            return convertView;
        }

        @Override
        public View getItemView(final int position, View convertView, final BaseItemViewHolder itemViewHolder, final Object itemObject) {
            final HistoryEntry entry = (HistoryEntry) itemObject;
            ItemViewHolder holder;
            try {
                // A new row view is inflated for every call, and the incoming convertView is not
                // reused.
                convertView = BloodPressureViewHistoryActivity.this.getLayoutInflater().inflate(R.layout.mom_blood_pressure_view_history_list_item, null);
                holder = new ItemViewHolder();
                holder.dateView = (TextView) convertView.findViewById(R.id.dateId);
                holder.monthView = (TextView) convertView.findViewById(R.id.monthId);
                holder.bloodPressureView = (TextView) convertView.findViewById(R.id.bloodPressureCount);
                holder.timeView = (TextView) convertView.findViewById(R.id.timeId);
                holder.deleteButton = (TextView) convertView.findViewById(R.id.btnDelete);
                holder.notesIndicator = (ImageView) convertView.findViewById(R.id.imgNotesIndicator);
                holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.itemByWeek);

                View historyItemDivider = convertView.findViewById(R.id.viewHistoryItemDivider);
                // The divider width is set to the width of the default display in pixels.
                WindowManager wm = (WindowManager) BloodPressureViewHistoryActivity.this.getSystemService(eo.kC("", (short) (yg.xz.XC() ^ 0xffff9317)));
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                historyItemDivider.getLayoutParams().width = size.x;

                convertView.setTag(holder);
                // Rows that cannot be edited get a listener that marks every touch on the row view
                // as handled.
                if (!entry.isEditFlag()) {
                    convertView.setOnTouchListener(new ItemTouchListener());
                }
                // The day of the month and the month name are both taken from the entry's date
                // string.
                Calendar cal = TimelineDateUtils.parseCalendarOf(entry.getDate());
                String dateDayOfWeek = TimelineDateUtils.getDayOfMonth(cal);
                String month = TimelineDateUtils.getMonthName(cal);

                holder.dateView.setText(dateDayOfWeek);
                holder.monthView.setText(month);
                holder.bloodPressureView.setText(entry.getBloodPressureText());
                holder.timeView.setText(entry.getTime());

                // The notes indicator is hidden when there are no notes, whether they are null or
                // empty.
                if (entry.getNotes() == null || "".equals(entry.getNotes())) {
                    holder.notesIndicator.setVisibility(View.GONE);
                }

                // Both listeners capture this entry, so delete and edit act on the row's own log
                // id.
                holder.deleteButton.setOnClickListener(new DeleteClickListener(entry));
                holder.itemLayout.setOnClickListener(new EditClickListener(entry));
            } catch (Exception ex) {
                short key = (short) (nX.XC() ^ 0xffff90f2);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int code = cursor.zl();
                    lX mapper = lX.XC(code);
                    codes[count] = mapper.jh(key + key + key + count + mapper.xh(code));
                    count++;
                }
                CommonUtilities.logException(ex, false, TAG, new String(codes, 0, count) + ex.getMessage());
            }
            return convertView;
        }

        /**
         * Consumes touches on entries that cannot be edited
         */
        public class ItemTouchListener implements View.OnTouchListener {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true reports every touch event on the view as handled.
                return true;
            }
        }

        public class EditClickListener implements View.OnClickListener {
            public final HistoryEntry entry;

            public EditClickListener(HistoryEntry entry) {
                this.entry = entry;
            }

            @Override
            public void onClick(View view) {
                // Clicks on non-editable entries do nothing; this flag is forced to false in
                // JournalCache.provideFoodCache mode.
                if (entry.isEditFlag()) {
                    // The edit screen receives the entry's log id, date, time, systolic, diastolic
                    // and notes in a bundle that is attached to the intent as one extra.
                    final Intent editBPIntent = new Intent(self, BloodPressureActivity.class);
                    final Bundle bundle = new Bundle();
                    int logId = entry.getLogId();
                    bundle.putInt(ao.zC("", (short) (yl.XC() ^ 0x3146)), logId);
                    String date = entry.getDate();
                    bundle.putString(YL.ZC("", (short) (yl.XC() ^ 0x1710)), date);
                    String time = entry.getTime();
                    bundle.putString(ao.kl("", (short) (qa.XC() ^ 0xffffee97), (short) (qa.XC() ^ 0xfffff448)), time);
                    int systolic = entry.getSystolic();
                    short key = (short) (Oa.XC() ^ 0x561f);
                    short key2 = (short) (Oa.XC() ^ 0x340c);
                    int[] codes = new int["".length()];
                    Gz cursor = new Gz("");
                    int count = 0;
                    while (cursor.Tl()) {
                        int code = cursor.zl();
                        lX mapper = lX.XC(code);
                        codes[count] = mapper.jh((count * key2 ^ key) + mapper.xh(code));
                        count++;
                    }
                    bundle.putInt(new String(codes, 0, count), systolic);
                    int diastolic = entry.getDiastolic();
                    short key3 = (short) (yg.xz.XC() ^ 0xffffc60c);
                    short key4 = (short) (yg.xz.XC() ^ 0xffffe963);
                    int[] codes1 = new int["".length()];
                    Gz cursor1 = new Gz("");
                    int count1 = 0;
                    while (cursor1.Tl()) {
                        int code = cursor1.zl();
                        lX mapper = lX.XC(code);
                        codes1[count1] = mapper.jh(mapper.xh(code) - (key3 + count1) + key4);
                        count1++;
                    }
                    bundle.putInt(new String(codes1, 0, count1), diastolic);
                    String comments = entry.getNotes();
                    bundle.putString(Xo.Zl("", (short) (yl.XC() ^ 0x2bc1), (short) (yl.XC() ^ 0x31fe)), comments);
                    // Adds one more fixed key and value to the bundle.
                    bundle.putString(Xo.jl("", (short) (nX.XC() ^ 0xfffff151), (short) (nX.XC() ^ 0xffffba58)), YL.tl("", (short) (yl.XC() ^ 0x2d9b)));
                    editBPIntent.putExtra(ao.wl("", (short) (nX.XC() ^ 0xffffe530), (short) (nX.XC() ^ 0xffffcfb2)), bundle);
                    // The result is set with the same intent before the edit screen is started.
                    BloodPressureViewHistoryActivity.this.setResult(Activity.RESULT_OK, editBPIntent);
                    try {
                        // Any exception thrown here is swallowed so that the edit screen still
                        // opens.
                        LaunchHook.run();
                    } catch (Exception ex) {
                    }
                    // Starts the edit screen with request code 0; onActivityResult does nothing,
                    // and onResume reloads the list when this screen returns.
                    BloodPressureViewHistoryActivity.this.startActivityForResult(editBPIntent, 0);
                }
            }
        }

        public class DeleteClickListener implements View.OnClickListener {
            public final HistoryEntry entry;

            public DeleteClickListener(HistoryEntry entry) {
                this.entry = entry;
            }

            @Override
            public void onClick(View v) {
                Activity activity = BloodPressureViewHistoryActivity.this;
                // Asks for confirmation before deleting; the dialog reports the answer to
                // DeleteDialogCallback.
                Dialogs.showTwoButtonDialog(activity, activity.getString(R.string.ask_before_delete), R.string.yes, R.string.no, false, new DeleteDialogCallback(this));
            }
        }

        public class DeleteDialogCallback implements Dialogs.TwoButtonCallback {
            public final DeleteClickListener listener;

            public DeleteDialogCallback(DeleteClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onLeftClick() {
                // Deletes the entry captured by the delete listener; onRightClick leaves
                // everything as it is.
                deleteEntry(listener.entry.getLogId());
            }

            @Override
            public void onRightClick() {
            }

            @Override
            public Object dispatch(int what, Object... args) {
                return null;
            }
        }
    }

    /**
     * Used to delete an item
     *
     * @param logId
     */
    public void deleteEntry(int logId) {
        try {
            short key = (short) (nX.XC() ^ 0xffffdb19);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int code = cursor.zl();
                lX mapper = lX.XC(code);
                codes[count] = mapper.jh(key + key + key + count + mapper.xh(code));
                count++;
            }
            // The delete URL is built from the server base, the user id and fixed path parts.
            String url = ApiEndpoints.serverUrl + userId + new String(codes, 0, count) + yL.ql("", (short) (qa.XC() ^ 0xffffd88a), (short) (qa.XC() ^ 0xffff84e7));
            Dialog dialog = DialogHelper.createLoadingDialog(this.self);
            // The request is created with 2 as its first argument, where the fetch requests use 1.
            RequestData webRequestData = new RequestData(2, 11, url);
            short key1 = (short) (kX.XC() ^ 0xffffc377);
            int[] codes1 = new int["".length()];
            Gz cursor1 = new Gz("");
            int count1 = 0;
            while (cursor1.Tl()) {
                int code = cursor1.zl();
                lX mapper = lX.XC(code);
                codes1[count1] = mapper.jh(mapper.xh(code) - (key1 + count1));
                count1++;
            }
            String paramKey = new String(codes1, 0, count1);
            short key2 = (short) (yl.XC() ^ 0x386b);
            int[] codes2 = new int["".length()];
            Gz cursor2 = new Gz("");
            int count2 = 0;
            while (cursor2.Tl()) {
                int code = cursor2.zl();
                lX mapper = lX.XC(code);
                int value = mapper.xh(code);
                short[] table = Yl.XC;
                codes2[count2] = mapper.jh((table[count2 % table.length] ^ key2 + key2 + count2) + value);
                count2++;
            }
            // Sends a fixed parameter pair, then the log id as text under its own key.
            webRequestData.putParam(paramKey, new String(codes2, 0, count2));
            short key3 = (short) (yg.xz.XC() ^ 0xffffbcd4);
            int[] codes3 = new int["".length()];
            Gz cursor3 = new Gz("");
            int count3 = 0;
            while (cursor3.Tl()) {
                int code = cursor3.zl();
                lX mapper = lX.XC(code);
                codes3[count3] = mapper.jh(mapper.xh(code) - (key3 ^ count3));
                count3++;
            }
            webRequestData.putParam(new String(codes3, 0, count3), String.valueOf(logId));
            // deleteCallback reloads the list when the delete succeeds.
            BaseWebServiceTask task = new BaseWebServiceTask(self, deleteCallback, dialog, webRequestData);
            task.execute(HttpPostResponse.class);
            // Set to 0 right after the request is started, so the reload that follows a successful
            // delete counts from zero.
            itemCount = 0;
        } catch (Exception ex) {
            CommonUtilities.logException(ex, false, TAG, vL.xC("", (short) (Xt.XC() ^ 0x1500)) + ex.getMessage());
        }
    }
}
