/*
 * Shows a contraction history list grouped by start date, combining records read from the local
 * database with pages fetched from a web service. onCreate builds the state and adapter.
 * loadContractions then groups local records into events and requests the first page. onResult
 * takes each non-empty page, buildGroups recomputes per-event averages and per-date groups, and
 * refreshEvents passes those groups to ContractionHistoryAdapter. Scrolling to the end requests
 * the next page while a paging URL is set. The events list grows across calls, while the date and
 * guid maps and groups are rebuilt on each buildGroups.
 */
package com.cynelix.healowmom.mom.counter.contraction;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionCounterData;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionCounterListResponse;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionEvent;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionRecord;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionTimerResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.ApiEndpoints;
import unnamed.BaseViewHolder;
import unnamed.BaseWebServiceTask;
import unnamed.JournalCache;
import unnamed.Callback5;
import unnamed.AssetDatabaseHelper;
import unnamed.DialogHelper;
import unnamed.ListAdapterBase;
import unnamed.PregnancyStore;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.TimelineDateUtils;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import integrity.CodePointCodec;
import integrity.CodePointCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class ContractionViewHistoryActivity extends BaseActivity implements OnScrollListener, Callback5 {

	/**
	 * Created on the first fetchContractions call and reused by every later request.
	 */
	public Dialog progressDialog;
	/**
	 * One entry per start date, in the order each date first appeared in recordsByDate; the
	 * adapter is constructed over this same list instance.
	 */
	public List<DateRecordGroup> groups;
	/**
	 * Distinct start dates in first-seen order, cleared and refilled by buildGroups.
	 */
	public LinkedHashSet<String> dates;
	public ListView listView;
	public ContractionHistoryAdapter adapter;
	public Map<String, List<ContractionRecord>> recordsByDate;					// key = start_date, value = list of records on the same start_date
	public Map<String, ContractionEvent> eventsByGuid;									// key = contraction_event_guid, value = event holding the records with that guid
	/**
	 * Looked up by the adapter only when eventsByGuid has no entry for a record's guid.
	 */
	public Map<String, ContractionEvent> otherEventsByGuid;						// key = contraction_event_guid, value = event holding the records with that guid
	/**
	 * Holds the local events from groupRecordsIntoEvents plus the server events that buildGroups
	 * appends; buildGroups does not clear it.
	 */
	public List<ContractionEvent> events;
	public ContractionCounterListResponse listResponse = new ContractionCounterListResponse();
	public Context context;
	/**
	 * Null means the next fetch builds the first-page URL; updatePaging sets it from the paging
	 * data of a non-empty page.
	 */
	public String nextPageUrl;
	public int healowUid;
	/**
	 * Parses a start date joined to a start time into a timestamp, used for the gaps between
	 * records.
	 */
	public SimpleDateFormat timeFormat;
	/**
	 * Parses a group's date key so the adapter can fill its calendar.
	 */
	public SimpleDateFormat dateFormat;
	public int pregnancyId;
	/**
	 * Total item count at the last scroll-triggered fetch, so the same list length triggers at
	 * most one request.
	 */
	public int lastRequestedCount = 0;
	/**
	 * Data of the last non-empty page; buildGroups reads its contraction list.
	 */
	public ContractionCounterData counterData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Only configures the title bar, so it can run before the layout is set.
			findViews();
			setContentView(R.layout.mom_contraction_view_history);
			// Must precede the next two lines, because listView and adapter are assigned here.
			initState();
			listView.setAdapter(adapter);
			setScrollListener();
			// Runs last because it needs healowUid, pregnancyId and the empty events list from
			// initState.
			loadContractions();
		} catch (Exception e) {
			// Builds the log message by adding three times the key plus the index to each code
			// point.
			short key = (short) (Prng.getSeed() ^ 0x79da);
			int[] codePoints = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				codePoints[index] = codec.write(key + key + key + index + codec.read(codePoint));
				index++;
			}
			CommonUtilities.logException(e, false, TAG, new String(codePoints, 0, index));
		}
	}

	public final void initState() {
		try {
			context = this;
			healowUid = SessionManager.getInstance().getUser().getHealowUid();

			// Builds the timeFormat pattern by adding timeKey XOR the index to each code point.
			short timeKey = (short) (Prng.getSeed() ^ 0x4bb5);
			int[] timeChars = new int["".length()];
			CodePointCursor timeCursor = new CodePointCursor("");
			int timeLength = 0;
			while (timeCursor.hasNext()) {
				int codePoint = timeCursor.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				timeChars[timeLength] = codec.write((timeKey ^ timeLength) + codec.read(codePoint));
				timeLength++;
			}
			timeFormat = new SimpleDateFormat(new String(timeChars, 0, timeLength), Locale.getDefault());

			// The mask added per code point is table[i] XOR (2*dateKey + i*dateStep), because +
			// binds tighter than ^ in Java.
			short dateKey = (short) (Entropy.getSeed() ^ 0xffffb0dd);
			short dateStep = (short) (Entropy.getSeed() ^ 0xffffeb0f);
			int[] dateChars = new int["".length()];
			CodePointCursor dateCursor = new CodePointCursor("");
			int dateLength = 0;
			while (dateCursor.hasNext()) {
				int codePoint = dateCursor.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				int read = codec.read(codePoint);
				short[] table = KeyTable.VALUES;
				dateChars[dateLength] = codec.write((table[dateLength % table.length] ^ dateKey + dateKey + dateLength * dateStep) + read);
				dateLength++;
			}
			dateFormat = new SimpleDateFormat(new String(dateChars, 0, dateLength), Locale.getDefault());

			// All collections start empty here, and onDestroy releases most of them.
			events = new ArrayList<ContractionEvent>();
			dates = new LinkedHashSet<String>();
			groups = new ArrayList<DateRecordGroup>();
			eventsByGuid = new LinkedHashMap<String, ContractionEvent>();
			recordsByDate = new LinkedHashMap<String, List<ContractionRecord>>();
			otherEventsByGuid = new LinkedHashMap<String, ContractionEvent>();
			listView = (ListView) findViewById(R.id.contractionCountList);
			adapter = new ContractionHistoryAdapter(groups);
			// The pregnancy selected in JournalCache wins when that cache is loaded; otherwise the
			// id comes from the stored pregnancy data.
			if (JournalCache.loaded)
				pregnancyId = JournalCache.selectedPosition;
			else
				pregnancyId = PregnancyStore.getInstance().getPregnancyData().getPregnancyId();
		} catch (Exception e) {
			CommonUtilities.logException(e, false, TAG, ApkUtils.decode("", (short) (TwisterRandom.getSeed() ^ 0xffffb8f1)));
		}
	}

	public final void findViews() {
		titleBar.setTitle(R.string.contraction_timer);
		titleBar.show();
	}

	public final void showNoData() {
		// The ListView then shows tvNoData by itself whenever its adapter has no rows.
		listView.setEmptyView(findViewById(R.id.tvNoData));
	}

	public final void setScrollListener() {
		listView.setOnScrollListener(this);
	}

	@Override
	public void onDestroy() {
		// Drops references held by the activity; onScroll then sees an empty nextPageUrl and
		// requests nothing.
		adapter = null;
		groups = null;
		eventsByGuid = null;
		recordsByDate = null;
		listView = null;
		dates = null;
		progressDialog = null;
		listResponse = null;
		context = null;
		nextPageUrl = null;
		counterData = null;
		events = null;
		super.onDestroy();
	}

	@Override
	public void onResult(Object response) {
		try {
			// Becomes true only when the status matches and the page carries at least one
			// contraction event.
			boolean b = false;
			// Cleared first so a failed or empty page stops further paging; updatePaging sets it
			// again after a good page.
			nextPageUrl = null;
			ContractionTimerResponse contractionResponse = (ContractionTimerResponse) response;
			if (CharCursor.decode("", (short) (Entropy.getSeed() ^ 0xffffb9fc)).equalsIgnoreCase(contractionResponse.getStatus())) {
				listView.setVisibility(View.VISIBLE);
				// Assumes getContraction() returns a list; a null list throws and is logged by the
				// catch below.
				if (contractionResponse.getResponse() != null && contractionResponse.getResponse().getData() != null && !contractionResponse.getResponse().getData().getContraction().isEmpty())
					b = true;
				if (b) {
					listResponse = contractionResponse.getResponse();
					counterData = listResponse.getData();
					// Groups must be rebuilt before updatePaging, which checks whether any group
					// exists.
					refreshEvents();
					updatePaging();
				}				
			}
			// With b false, setLoadingState redraws the events already held, such as local ones,
			// or shows the empty view.
			setLoadingState(b);
		} catch (Exception e) {
			CommonUtilities.logException(e, false, TAG, CharCursor.xorDecode("", (short) (PcgRandom.getSeed() ^ 0xffffb031)) + e.getMessage());
		}		
	}

	public final void updatePaging() {
		// An empty result shows a toast and returns with nextPageUrl still null, so scrolling
		// fetches nothing more.
		if (groups != null && groups.isEmpty()) {
			CommonUtilities.showToastMessage(this, getString(R.string.no_data_in_contraction_counter));
			return;
		}
		if (counterData.getPaging() != null && counterData.getPaging().getNext() != null)
			nextPageUrl = counterData.getPaging().getNext();
		else
			nextPageUrl = null;
	}

	@Override
	public void onMessage(String msg) {
		// A failed request is treated like an empty page.
		setLoadingState(false);
	}

	public final void setLoadingState(boolean b) {
		// Without any events, only the empty view is set and the adapter is not refreshed.
		if (events.isEmpty()) {
			showNoData();
			return;
		}
		// When b is true, onResult has already refreshed, so only the failure path rebuilds here.
		if (!b)
			refreshEvents();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
		// True when the last visible row is the last row; for example first 10, visible 5 and
		// total 15 gives 10 + 5 == 15.
		boolean loadingFinished = totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount;
		if (loadingFinished) {
			try {
				// onScroll fires many times at the bottom; comparing with lastRequestedCount lets
				// only one request go out per list length.
				if (!TextUtils.isEmpty(nextPageUrl) && lastRequestedCount != totalItemCount) {
					fetchContractions();
					// fetchContractions catches its own errors, so this assignment still runs if
					// the request fails to start.
					lastRequestedCount = totalItemCount;
				}
			} catch (Exception e) {
				CommonUtilities.logException(e, true, TAG, CharCursor.decodePair("", (short) (XorShiftRandom.nextInt() ^ 0xffff8ba8), (short) (XorShiftRandom.nextInt() ^ 0xffff99d4)));
			}
		}			
	}

	public final void loadContractions() {
		try {
			// Local records are turned into events before any server page arrives, so they are
			// listed even if the request fails.
			groupRecordsIntoEvents(AssetDatabaseHelper.getInstance().getContractionRecords(healowUid));
			// Forces fetchContractions to build the first-page URL.
			nextPageUrl = null;
			fetchContractions();
		} catch (Exception e) {
			CommonUtilities.logException(e, true, TAG, SignatureUtil.decodeAlt("", (short) (TwisterRandom.getSeed() ^ 0xfffff886), (short) (TwisterRandom.getSeed() ^ 0xfffff67a)));
		}
	}

	public final void refreshEvents() {
		// The groups are rebuilt from events before the adapter is reset, loaded with them and
		// notified.
		buildGroups();
		adapter.refresh();
		adapter.addItems(groups);
		adapter.notifyDataSetChanged();
	}

	public final void buildGroups() {
		// Builds the separator that joins date and time by subtracting separatorKey XOR the index
		// from each code point.
		short separatorKey = (short) (SeedSource.getSeed() ^ 0x1707);
		int[] separatorChars = new int["".length()];
		CodePointCursor separatorCursor = new CodePointCursor("");
		int separatorLength = 0;
		while (separatorCursor.hasNext()) {
			int codePoint = separatorCursor.next();
			CodePointCodec codec = CodePointCodec.of(codePoint);
			separatorChars[separatorLength] = codec.write(codec.read(codePoint) - (separatorKey ^ separatorLength));
			separatorLength++;
		}
		String separator = new String(separatorChars, 0, separatorLength);
		String errorMessage = ByteHelper.intern("", (short) (Entropy.getSeed() ^ 0xffffcc19));
		try {
			// Only the per-date and per-guid views are cleared; the events field keeps what it
			// already held.
			recordsByDate.clear();
			eventsByGuid.clear();
			dates.clear();
			groups.clear();
			
			// Add all events
			List<ContractionEvent> events = (counterData != null ? counterData.getContraction() : null);
			if (events != null)
				this.events.addAll(events);

			// Add records to the collection based on date
			for (ContractionEvent event : this.events) {
				// Events without a record list are skipped: they get no guid entry, no rows and no
				// recomputed averages.
				if (event.getContraction_records() != null) {
					eventsByGuid.put(event.getGuid(), event);
					List<ContractionRecord> eventRecords = event.getContraction_records();
					Date previousRecordStartTimestamp;
					Date currentRecordStartTimestamp;
					long avgTimeIntervalInSeconds = 0;
					long durationInSeconds = 0;
					for (int index = 0; index < eventRecords.size(); index ++) {
						ContractionRecord currentRecord = eventRecords.get(index);
						// Key in the form date, separator, time, which timeFormat parses.
						String date = currentRecord.getStart_date() + separator + currentRecord.getStart_time();
						try {
							// A parse failure leaves the timestamp null, which makes this record's
							// interval 0.
							currentRecordStartTimestamp = timeFormat.parse(date);
						} catch (ParseException e) {
							currentRecordStartTimestamp = null;
							CommonUtilities.logException(e, true, TAG, errorMessage);
						}
						
						if (!dates.contains(currentRecord.getStart_date()))
							dates.add(currentRecord.getStart_date());
						
						// The interval is this record's start minus the start of the next record
						// in the list; starts of 10:12:00 and 10:07:30 give 270000 ms, stored as
						// 270 seconds.
						if (index + 1 < eventRecords.size()) {
							ContractionRecord nextRecord = eventRecords.get(index + 1);
							String nextDate = nextRecord.getStart_date() + separator + nextRecord.getStart_time();
							try {
								previousRecordStartTimestamp = timeFormat.parse(nextDate);
							} catch (ParseException e) {
								previousRecordStartTimestamp = null;
								CommonUtilities.logException(e, true, TAG, errorMessage);
							}
							long timeInMillis = 0;
							if (currentRecordStartTimestamp != null && previousRecordStartTimestamp != null)
								timeInMillis = currentRecordStartTimestamp.getTime() - previousRecordStartTimestamp.getTime();
							// Integer division drops any leftover milliseconds.
							currentRecord.setTimeInterval(timeInMillis / 1000);
						} else {
							// The last record in an event has no following record, so its interval
							// is 0.
							currentRecord.setTimeInterval(0);
						}
						
						// Because the last record adds 0, this sum covers only the size - 1 gaps.
						avgTimeIntervalInSeconds += currentRecord.getTimeInterval();

						// Records for a date keep event order, then record order within each
						// event.
						if (recordsByDate.get(currentRecord.getStart_date()) != null) {
							List<ContractionRecord> recordsByDate = this.recordsByDate.get(currentRecord.getStart_date());
							recordsByDate.add(currentRecord);
						} else {
							List<ContractionRecord> recordsByDate = new ArrayList<ContractionRecord>();
							recordsByDate.add(currentRecord);
							this.recordsByDate.put(currentRecord.getStart_date(), recordsByDate);
						}
						durationInSeconds += currentRecord.getDuration();
					}
					
					// Calculate the average duration
					long avgDurationInSeconds = durationInSeconds;
					// Integer average; durations 40, 50 and 61 sum to 151, which gives 50 over 3
					// records.
					if (!eventRecords.isEmpty())
						avgDurationInSeconds = durationInSeconds / eventRecords.size();
					
					// Fewer than three records show no frequency. Four records with gaps 300, 280
					// and 320 sum to 900, and 900 / 3 gives 300 seconds.
					if (eventRecords.size() >= 3) {
						// Calculate the average frequency of the event's records
						avgTimeIntervalInSeconds = avgTimeIntervalInSeconds / (eventRecords.size() - 1);
					} else {
						avgTimeIntervalInSeconds = 0;
					}
					
					event.setAvgFrequencyInSeconds(avgTimeIntervalInSeconds);
					event.setAvgDuration(avgDurationInSeconds);
				}					
			}

			// Groups follow the LinkedHashMap's insertion order, so dates appear in the order
			// first met.
			for (Map.Entry<String, List<ContractionRecord>> group : recordsByDate.entrySet()) {
				String date = group.getKey();
				List<ContractionRecord> records = group.getValue();
				DateRecordGroup dateRecordGroup = new DateRecordGroup(date, records);
				groups.add(dateRecordGroup);
			}
			
		} catch (Exception e) {
			// An exception here leaves groups holding only the dates built so far.
			CommonUtilities.logException(e, true, TAG, errorMessage);
		}
	}

	/**
	 * Consecutive records that share a guid form one event; a change of guid closes the current
	 * run, so non-adjacent records with the same guid become separate events.
	 */
	public final void groupRecordsIntoEvents(List<ContractionRecord> records) {
		try {
			List<ContractionRecord> eventRecords = new ArrayList<ContractionRecord>();
			if (records != null) {
				for (int i = 0; i < records.size(); i++) {
					String currentEventGuid = records.get(i).getGuid();
					// For the last record the compared guid is an empty string, so the final run
					// is closed as well.
					String nextEventGuid = (i < records.size() - 1) ? records.get(i + 1).getGuid() : "";
					eventRecords.add(records.get(i));
					// A null guid throws here, and the catch below stops grouping the remaining
					// records.
					if (!currentEventGuid.equals(nextEventGuid)) {
						int size = eventRecords.size();
						// First and last are taken before the reversal, so they refer to the input
						// order.
						ContractionRecord firstContraction = eventRecords.get(0);
						ContractionRecord lastContraction = eventRecords.get(size - 1);
						// The event stores its records in the reverse of the input order.
						Collections.reverse(eventRecords);
						ContractionEvent contractionEventObject = 
								new ContractionEvent(firstContraction.getUid(), firstContraction.getGuid(), lastContraction.getEnd_date(), lastContraction.getEnd_time(), firstContraction.getStart_date(), firstContraction.getStart_time(), 
										lastContraction.getEnd_date(), lastContraction.getEnd_time(), firstContraction.getDuration() - lastContraction.getDuration(), eventRecords);
						events.add(contractionEventObject);	
						// A fresh list is started because the previous one now belongs to the
						// event.
						eventRecords = new ArrayList<ContractionRecord>();
					}
				}
			}
		} catch (Exception e) {
			CommonUtilities.logException(e, true, TAG, CharCursor.decode("", (short) (BitHash.getSeed() ^ 0x1646)));
		}		
	}

	public final void fetchContractions() {
		// Builds a value sent both as a header and as a parameter, subtracting table[i] XOR
		// (valueKey + i) from each code point.
		short valueKey = (short) (XorShiftRandom.nextInt() ^ 0xffffe1e0);
		int[] valueChars = new int["".length()];
		CodePointCursor valueCursor = new CodePointCursor("");
		int valueLength = 0;
		while (valueCursor.hasNext()) {
			int codePoint = valueCursor.next();
			CodePointCodec codec = CodePointCodec.of(codePoint);
			int read = codec.read(codePoint);
			short[] table = KeyTable.VALUES;
			valueChars[valueLength] = codec.write(read - (table[valueLength % table.length] ^ valueKey + valueLength));
			valueLength++;
		}
		String commonValue = new String(valueChars, 0, valueLength);
		try {
			// A single dialog is created lazily and shared by all requests.
			if (progressDialog == null)
				progressDialog = DialogHelper.createLoadingDialog(context);
			String URL = nextPageUrl;
			// The first page is addressed from BASE_URL, the user id, two built segments and 15;
			// later pages use the server's paging URL.
			if (URL == null) {
				short pathKey = (short) (SeedStore.getSeed() ^ 0x433d);
				short pathStep = (short) (SeedStore.getSeed() ^ 0x6229);
				int[] pathChars = new int["".length()];
				CodePointCursor pathCursor = new CodePointCursor("");
				int pathLength = 0;
				while (pathCursor.hasNext()) {
					int codePoint = pathCursor.next();
					CodePointCodec codec = CodePointCodec.of(codePoint);
					pathChars[pathLength] = codec.write(codec.read(codePoint) - (pathLength * pathStep ^ pathKey));
					pathLength++;
				}
				String pathSegment = new String(pathChars, 0, pathLength);

				short listKey = (short) (TwisterRandom.getSeed() ^ 0xffffbedf);
				int[] listChars = new int["".length()];
				CodePointCursor listCursor = new CodePointCursor("");
				int listLength = 0;
				while (listCursor.hasNext()) {
					int codePoint = listCursor.next();
					CodePointCodec codec = CodePointCodec.of(codePoint);
					listChars[listLength] = codec.write(codec.read(codePoint) - (listKey + listKey + listLength));
					listLength++;
				}
				String listSegment = new String(listChars, 0, listLength);

				URL = new StringBuilder().append(ApiEndpoints.BASE_URL).append(this.healowUid).append(pathSegment).append(listSegment).append(15).toString();
			}
			// The pregnancy segment and id are appended to both first-page and next-page URLs.
			String pregnancySegment = CodeStrategy.decode("", (short) (SeedStore.getSeed() ^ 0xbf5));
			RequestData data = new RequestData(1, 11, URL + pregnancySegment + pregnancyId);
			data.putHeader(ApkSignatures.decodeStringAlt("", (short) (XorShiftRandom.nextInt() ^ 0xffffb41e), (short) (XorShiftRandom.nextInt() ^ 0xffffe672)), commonValue);

			short paramKey = (short) (PcgRandom.getSeed() ^ 0xffffdf3d);
			short paramStep = (short) (PcgRandom.getSeed() ^ 0xffffd82c);
			int[] paramChars = new int["".length()];
			CodePointCursor paramCursor = new CodePointCursor("");
			int paramLength = 0;
			while (paramCursor.hasNext()) {
				int codePoint = paramCursor.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				paramChars[paramLength] = codec.write((paramLength * paramStep ^ paramKey) + codec.read(codePoint));
				paramLength++;
			}
			data.putParam(new String(paramChars, 0, paramLength), commonValue);

			short pregnancyKey = (short) (SeedStore.getSeed() ^ 0x4eec);
			short pregnancyOffset = (short) (SeedStore.getSeed() ^ 0x14a6);
			int[] pregnancyChars = new int["".length()];
			CodePointCursor pregnancyCursor = new CodePointCursor("");
			int pregnancyLength = 0;
			while (pregnancyCursor.hasNext()) {
				int codePoint = pregnancyCursor.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				pregnancyChars[pregnancyLength] = codec.write(codec.read(codePoint) - (pregnancyKey + pregnancyLength) + pregnancyOffset);
				pregnancyLength++;
			}
			data.putParam(new String(pregnancyChars, 0, pregnancyLength), String.valueOf(pregnancyId));
			// Runs asynchronously and answers through onResult or onMessage with a
			// ContractionTimerResponse.
			new BaseWebServiceTask(context, this, progressDialog, data).execute(ContractionTimerResponse.class);
		} catch (Exception e) {
			CommonUtilities.logException(e, true, TAG, SignatureUtil.decode("", (short) (Entropy.getSeed() ^ 0xffff960e), (short) (Entropy.getSeed() ^ 0xffffa4ec)));
		}
	}

	/**
	 * One list row: a start-date key and the records on that date. Its comparator casts both
	 * arguments to Date and throws on anything else.
	 */
	public static class DateRecordGroup implements Comparator {
		public String date;
		public List<ContractionRecord> records;

		public DateRecordGroup(String date, List<ContractionRecord> records) {
			setDate(date);
			setRecords(records);
		}

		public List<ContractionRecord> getRecords() {
			return records;
		}

		public String getDate() {
			return date;
		}
		@Override
		public int compare(Object obj1, Object obj2) {
			return compareDates((Date) obj1, (Date) obj2);
		}
		public int compareDates(Date date1, Date date2) {
			return date1.compareTo(date2);
		}
		public void setRecords(List<ContractionRecord> values) {
			this.records = values;
		}

		public void setDate(String key) {
			this.date = key;
		}
	}

	public class ContractionHistoryAdapter extends ListAdapterBase {

		/**
		 * A single calendar is shared by all rows and reset from each group's date before its
		 * labels are read.
		 */
		public final Calendar calendar = new GregorianCalendar();

		public ContractionHistoryAdapter(List<DateRecordGroup> objects) {
			super(objects);
		}

		@Override
		public View newView(View view, BaseViewHolder h, int position, Object item) {
			return buildItemView(view, h, position, (DateRecordGroup) item);
		}

		public View buildItemView(View convertView, final BaseViewHolder h, int position, final DateRecordGroup group) {
			short separatorKey = (short) (BitHash.getSeed() ^ 0x1869);
			int[] separatorChars = new int["".length()];
			CodePointCursor separatorCursor = new CodePointCursor("");
			int separatorLength = 0;
			while (separatorCursor.hasNext()) {
				int codePoint = separatorCursor.next();
				CodePointCodec codec = CodePointCodec.of(codePoint);
				separatorChars[separatorLength] = codec.write(separatorKey + separatorKey + separatorKey + separatorLength + codec.read(codePoint));
				separatorLength++;
			}
			String separator = new String(separatorChars, 0, separatorLength);
			// A new row is inflated on each call instead of reusing convertView, so record views
			// are never added twice to a recycled llListItem.
			convertView = ContractionViewHistoryActivity.this.getLayoutInflater().inflate(R.layout.mom_contraction_counter_list_item, null);
			try {
				TextView tvDate = (TextView) convertView.findViewById(R.id.tvDate);
				LinearLayout llListItem = (LinearLayout) convertView.findViewById(R.id.llListItem);
				List<ContractionRecord> contractionRecords = group.getRecords();
				// A parse failure jumps to the catch, and the inflated row is returned without its
				// labels or records.
				Date tempDateObject = dateFormat.parse(group.getDate());
				if (tempDateObject != null)
					calendar.setTimeInMillis(tempDateObject.getTime());
				String day = TimelineDateUtils.formatWeekLabel(calendar);
				String month = TimelineDateUtils.formatMonthYear(calendar);

				short prefixKey = (short) (SeedStore.getSeed() ^ 0x44a);
				short prefixOffset = (short) (SeedStore.getSeed() ^ 0xc96);
				int[] prefixChars = new int["".length()];
				CodePointCursor prefixCursor = new CodePointCursor("");
				int prefixLength = 0;
				while (prefixCursor.hasNext()) {
					int codePoint = prefixCursor.next();
					CodePointCodec codec = CodePointCodec.of(codePoint);
					prefixChars[prefixLength] = codec.write(codec.read(codePoint) - (prefixKey + prefixLength) - prefixOffset);
					prefixLength++;
				}
				String dayPrefix = new String(prefixChars, 0, prefixLength);

				short suffixKey = (short) (SeedSource.getSeed() ^ 0x3823);
				int[] suffixChars = new int["".length()];
				CodePointCursor suffixCursor = new CodePointCursor("");
				int suffixLength = 0;
				while (suffixCursor.hasNext()) {
					int codePoint = suffixCursor.next();
					CodePointCodec codec = CodePointCodec.of(codePoint);
					suffixChars[suffixLength] = codec.write(codec.read(codePoint) - (suffixKey + suffixLength));
					suffixLength++;
				}
				String daySuffix = new String(suffixChars, 0, suffixLength);

				// The header joins month, separator, prefix, day and suffix, and is rendered as
				// HTML.
				tvDate.setText(CommonUtilities.parseHtml(month + separator + dayPrefix + day + daySuffix));
				LayoutInflater inflater = (LayoutInflater) ContractionViewHistoryActivity.this.getSystemService(CharCursor.xorDecode("", (short) (SeedSource.getSeed() ^ 0x22ce)));
				// Each record of the date gets its own nested view appended to llListItem.
				for (ContractionRecord record : contractionRecords) {
					View itemView = inflater.inflate(R.layout.mom_contraction_counter_view_history_data_list_item, null);
					TextView tvTime = (TextView) itemView.findViewById(R.id.tvTime);
					TextView tvDuration = (TextView) itemView.findViewById(R.id.tvDuration);
					TextView tvFieldName = (TextView) itemView.findViewById(R.id.tvFieldName);
					ImageView ivDividerLine = (ImageView) itemView.findViewById(R.id.ivDividerLine);
					// The start time is converted from one built format to another and shown in
					// upper case.
					tvTime.setText(TimelineDateUtils.reformatDate(ByteHelper.decodeLiteral("", (short) (XorShiftRandom.nextInt() ^ 0xffffea46)), ByteHelper.intern("", (short) (Entropy.getSeed() ^ 0xffffda71)), record.getStart_time()).toUpperCase());
					tvDuration.setText(String.valueOf(record.getDuration()));
					ContractionEvent event = null;
					// Records whose guid matches neither map keep the inflated defaults for their
					// label and divider.
					event = eventsByGuid.get(record.getGuid());
					if (event == null)
						event = otherEventsByGuid.get(record.getGuid());
					if (event != null) {
						List<ContractionRecord> eventRecords = event.getContraction_records();
						// Integer half of the record count; with 5 records the middle index is 2,
						// so the records at 1, 2 and 3 carry the labels.
						int suggestedMedianIndex = (eventRecords != null ? eventRecords.size() : 0) / 2;
						// At least three records keep the middle index minus one and plus one
						// inside the list.
						if ((eventRecords != null ? eventRecords.size() : 0) >= 3) {
							ContractionRecord averageRecord = eventRecords.get(suggestedMedianIndex);
							ContractionRecord frequencyRecord = eventRecords.get(suggestedMedianIndex - 1);
							ContractionRecord durationRecord = eventRecords.get(suggestedMedianIndex + 1);
							// The divider is shown only under the event's last record to mark
							// where the event ends.
							ContractionRecord lastRecord = eventRecords.get(eventRecords.size() - 1);
							itemView.setBackgroundColor(ContextCompat.getColor(ContractionViewHistoryActivity.this, R.color.contraction_list_item_event));
							tvTime.setTextColor(CommonUtilities.getDimensionPixels(ContractionViewHistoryActivity.this, R.color.black_353a39));
							tvDuration.setTextColor(CommonUtilities.getDimensionPixels(ContractionViewHistoryActivity.this, R.color.black_353a39));
							// The record before the middle one shows the average heading, the
							// middle one shows frequency, and the one after shows duration.
							if (record.equals(frequencyRecord))
								tvFieldName.setText(getString(R.string.average).toUpperCase());
							else if (record.equals(averageRecord)) {
								// Frequency is shown in whole minutes: 300 seconds gives 5 with
								// the plural unit, while 90 seconds gives 1 with the singular
								// unit.
								String suffix = event.getAvgFrequencyInSeconds() / 60 > 1 ? getString(R.string.mins) : getString(R.string.min_small);
								tvFieldName.setText(getString(R.string.frequency) + separator + event.getAvgFrequencyInSeconds() / 60 + separator + suffix);					
							} else if (record.equals(durationRecord)) {
								// Duration is in seconds and uses the plural unit only above 1.
								String suffix = event.getAvgDuration() > 1 ? getString(R.string.secs) : getString(R.string.sec_small);
								tvFieldName.setText(getString(R.string.duration) + separator + event.getAvgDuration() + separator + suffix);					
							} else {
								// INVISIBLE keeps the label's space, so the rows stay aligned.
								tvFieldName.setVisibility(View.INVISIBLE);
							}
							if (record.equals(lastRecord))
								ivDividerLine.setVisibility(View.VISIBLE);
							else
								ivDividerLine.setVisibility(View.GONE);
						} else {
							// Events with fewer than three records show no label.
							tvFieldName.setVisibility(View.INVISIBLE);	
						}
					} 					
					llListItem.addView(itemView);
				}
			} catch (Exception e) {
				// Builds the log message by subtracting table[i] XOR (messageKey + i) from each
				// code point.
				short messageKey = (short) (Entropy.getSeed() ^ 0xfffffa38);
				int[] messageChars = new int["".length()];
				CodePointCursor messageCursor = new CodePointCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int codePoint = messageCursor.next();
					CodePointCodec codec = CodePointCodec.of(codePoint);
					int read = codec.read(codePoint);
					short[] table = KeyTable.VALUES;
					messageChars[messageLength] = codec.write(read - (table[messageLength % table.length] ^ messageKey + messageLength));
					messageLength++;
				}
				CommonUtilities.logException(e, true, BaseActivity.TAG, new String(messageChars, 0, messageLength));				
			}	
			return convertView;
		}
	}
}
