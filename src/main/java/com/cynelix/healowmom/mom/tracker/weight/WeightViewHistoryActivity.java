/*
 * Shows the user's weight history as a list grouped by the week number that
 * TimelineDateUtils.parseWeekOffset derives from each date, with the newest week first, and loads
 * more entries as the user scrolls. onResume resets state, builds a fresh adapter and calls
 * loadPage. loadPage either requests paged weight data or, when JournalCache.provideFoodCache is
 * set, requests all device weight data. The matching WebServiceCallback then runs
 * populateWeightList, groupEntriesByWeek and the adapter update. The adapter binds week headers
 * and entry rows and wires edit, delete and touch listeners that reach back through
 * getHostActivity.
 */
package com.cynelix.healowmom.mom.tracker.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.mom.pojo.tracker.weight.Data;
import com.cynelix.healowmom.mom.pojo.tracker.weight.Response;
import com.cynelix.healowmom.mom.pojo.tracker.weight.WeightResponse;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.pojo.trackers.bmi.BmiAllDeviceListData;
import com.cynelix.healowmom.pojo.trackers.bmi.BmiAllDeviceListDataResponse;
import com.cynelix.healowmom.pojo.trackers.bmi.BmiAllDeviceListPojo;
import com.cynelix.healowmom.pojo.trackers.bmi.BmiDataAllDevicesResponseAndStatus;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.ApiEndpoints;
import unnamed.AppLog;
import unnamed.BaseItemViewHolder;
import unnamed.BaseSectionAdapter;
import unnamed.BaseTask;
import unnamed.BaseWebServiceTask;
import unnamed.DialogHelper;
import unnamed.ListEntry;
import unnamed.PregnancyStore;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.TimelineDateUtils;
import unnamed.JournalCache;
import unnamed.WebServiceCallback;

import guard.BiasSource;
import guard.CodePointCodec;
import guard.CodePointIterator;
import guard.DispatchKey;
import guard.KeyTable;
import guard.MaskSource;
import guard.OffsetSource;
import guard.PadSource;
import guard.SaltSource;
import guard.ShiftSource;
import guard.StringCipher;
import guard.StringFolder;
import guard.StringMasker;
import guard.StringMixer;
import guard.StringRotor;
import guard.StringScrambler;
import guard.StringShifter;
import guard.StringTwister;
import guard.TweakSource;

public class WeightViewHistoryActivity extends BaseActivity implements AbsListView.OnScrollListener {

	public static final String TAG = WeightViewHistoryActivity.class.getSimpleName();

	/**
	 * Total item count at which the last scroll-triggered load ran; onScroll compares against it
	 * so one list length starts at most one page request.
	 */
	public int lastScrollTotal;
	public long healowUid;
	/**
	 * Running number of entries placed into week groups, summed across pages; it is shown in the
	 * past-entries count and reset to 0 by initialize and deleteWeight.
	 */
	public int loadedCount;
	/**
	 * Pre-pregnancy weight truncated to a whole number by initialize; while it stays 0, displayed
	 * weights carry no delta.
	 */
	public float prePregnancyWeight;
	/**
	 * True when the last entry processed by groupEntriesByWeek closed a week group; loadPage
	 * follows nextPageUrl only while it is true.
	 */
	public boolean weekBoundary;
	/**
	 * Null means the first-page URL is built from scratch, an empty value stops paging, and
	 * anything else is the page loadPage fetches next.
	 */
	public String nextPageUrl;
	public WeightHistoryAdapter adapter;
	/**
	 * Holds only the current response's entries, sorted by BMI_DATETIME_COMPARATOR; it is cleared
	 * and refilled on every response.
	 */
	public List<BmiAllDeviceListPojo> weightList;
	/**
	 * Rows built from weightList: Integer week numbers act as section headers, each followed by
	 * its WeightEntry rows.
	 */
	public List<Object> displayItems;
	public ListView listView;
	public TextView pastEntriesCountView;
	public Context context;
	public Data weightData;
	/**
	 * Week number of the most recent header added; it survives between pages so a week that
	 * continues onto the next page gets no second header.
	 */
	public Integer lastDisplayedKey;
	public PregnancyData pregnancyData;
	public TextView noDataView;
	public BmiAllDeviceListData bmiData;
	/**
	 * The three device lists from the all-devices response combined into one; populateWeightList
	 * copies it instead of weightData when synced.
	 */
	public List<BmiAllDeviceListPojo> deviceWeightList;
	/**
	 * Formats the delta shown beside each weight; its pattern string is assembled in the
	 * constructor.
	 */
	public DecimalFormat weightFormat;
	public WebServiceCallback bmiAllDevicesCallback;
	public WebServiceCallback weightCallback;
	public WebServiceCallback deleteCallback;

	public WeightViewHistoryActivity() {
		// The DecimalFormat pattern is built one code point at a time; each step subtracts
		// (formatMaskA + position) and formatMaskB from the code point's offset.
		short formatMaskA = (short) (MaskSource.value() ^ 0xffff8afc);
		short formatMaskB = (short) (MaskSource.value() ^ 0xffffad35);
		int[] formatCodePoints = new int["".length()];
		CodePointIterator formatCursor = new CodePointIterator("");
		int formatIndex = 0;
		while (formatCursor.hasNext()) {
			int codePoint = formatCursor.next();
			CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
			formatCodePoints[formatIndex] = codec.fromOffset(codec.toOffset(codePoint) - (formatMaskA + formatIndex) - formatMaskB);
			formatIndex++;
		}
		String pattern = new String(formatCodePoints, 0, formatIndex);
		weightFormat = new DecimalFormat(pattern);

		// Callback for the all-devices request that loadPage issues while synced data is in use;
		// it leaves nextPageUrl unchanged.
		bmiAllDevicesCallback = new WebServiceCallback() {

			public Object dispatch(int key, Object... args) {
				switch (key % (0x5eca1f1a ^ DispatchKey.value())) {
					case 223: {
						String message = (String) args[0];
						try {
							// On an error, the list or the empty-state text is shown according to
							// whether the adapter already holds rows, so rows from earlier pages
							// stay visible.
							if (getAdapter(WeightViewHistoryActivity.this) != null
									&& getAdapter(WeightViewHistoryActivity.this).getCount() > 0) {
								getListView(WeightViewHistoryActivity.this).setVisibility(View.VISIBLE);
								getNoDataView(WeightViewHistoryActivity.this).setVisibility(View.GONE);
							} else {
								getListView(WeightViewHistoryActivity.this).setVisibility(View.GONE);
								getNoDataView(WeightViewHistoryActivity.this).setVisibility(View.VISIBLE);
								getPastEntriesCountView(WeightViewHistoryActivity.this).setText("");
							}
							// A null message is replaced by a default text joined from two string
							// resources around a separator built at run time.
							if (message == null) {
								StringBuilder builder = new StringBuilder()
										.append(WeightViewHistoryActivity.this.getString(R.string.failed_to_get_weight));
								short mask = (short) (ShiftSource.value() ^ 0xfffff50c);
								int[] codePoints = new int["".length()];
								CodePointIterator cursor = new CodePointIterator("");
								int index = 0;
								while (cursor.hasNext()) {
									int codePoint = cursor.next();
									CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
									codePoints[index] = codec.fromOffset(mask + mask + index + codec.toOffset(codePoint));
									index++;
								}
								message = builder.append(new String(codePoints, 0, index))
										.append(WeightViewHistoryActivity.this.getString(R.string.please_try_again_later))
										.toString();
							}
							Dialog d = DialogHelper.createSimpleMessage(message,
									getContext(WeightViewHistoryActivity.this));
							d.setOwnerActivity((Activity) getContext(WeightViewHistoryActivity.this));
							d.show();
						} catch (Exception e) {
							CommonUtilities.logException(e, false, getLogTag(),
									StringCipher.decodePair("", (short) (DispatchKey.value() ^ 0x3dc),
											(short) (DispatchKey.value() ^ 0x25f1)) + e.getMessage());
						}
						break;
					}
					case 560: {
						Object result = args[0];
						try {
							BmiDataAllDevicesResponseAndStatus bmiResponse = (BmiDataAllDevicesResponseAndStatus) result;
							BmiAllDeviceListDataResponse response = bmiResponse != null ? bmiResponse.getResponse() : null;
							setBmiData(WeightViewHistoryActivity.this, response != null ? response.getData() : null);
							// A response whose three device lists are all null counts as no data,
							// which leaves deviceWeightList null and weightList empty.
							if (getBmiData(WeightViewHistoryActivity.this) != null
									&& getBmiData(WeightViewHistoryActivity.this).getUser() == null
									&& getBmiData(WeightViewHistoryActivity.this).getFitbit() == null
									&& getBmiData(WeightViewHistoryActivity.this).getWithings() == null) {
								setBmiData(WeightViewHistoryActivity.this, null);
							}
							WeightViewHistoryActivity activity = WeightViewHistoryActivity.this;
							// Order matters: deviceWeightList must be set before
							// populateWeightList copies it, and weightList must be filled before
							// groupEntriesByWeek reads it.
							setDeviceWeightList(activity, activity.getCombinedBmiList());
							WeightViewHistoryActivity.this.populateWeightList();
							WeightViewHistoryActivity.this.groupEntriesByWeek();
							TextView countView = getPastEntriesCountView(WeightViewHistoryActivity.this);

							short prefixMaskA = (short) (SaltSource.value() ^ 0xffff8b7b);
							short prefixMaskB = (short) (SaltSource.value() ^ 0xfffffa09);
							int[] prefixCodePoints = new int["".length()];
							CodePointIterator prefixCursor = new CodePointIterator("");
							int prefixIndex = 0;
							while (prefixCursor.hasNext()) {
								int codePoint = prefixCursor.next();
								CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
								prefixCodePoints[prefixIndex] = codec.fromOffset((prefixIndex * prefixMaskB ^ prefixMaskA) + codec.toOffset(codePoint));
								prefixIndex++;
							}
							String prefix = new String(prefixCodePoints, 0, prefixIndex);

							short suffixMaskA = (short) (MaskSource.value() ^ 0xffffeeed);
							short suffixMaskB = (short) (MaskSource.value() ^ 0xffffa799);
							int[] suffixCodePoints = new int["".length()];
							CodePointIterator suffixCursor = new CodePointIterator("");
							int suffixIndex = 0;
							while (suffixCursor.hasNext()) {
								int codePoint = suffixCursor.next();
								CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
								suffixCodePoints[suffixIndex] = codec.fromOffset(codec.toOffset(codePoint) - (suffixMaskA + suffixIndex) + suffixMaskB);
								suffixIndex++;
							}
							String suffix = new String(suffixCodePoints, 0, suffixIndex);

							// The count text is prefix, loadedCount and suffix; loadedCount
							// already includes this response's entries because groupEntriesByWeek
							// added them.
							countView.setText(new StringBuilder().append(prefix)
									.append(getLoadedCount(WeightViewHistoryActivity.this))
									.append(suffix).toString());
							// New rows are appended to the adapter; when this response produced
							// none, visibility follows what the adapter already holds.
							getAdapter(WeightViewHistoryActivity.this).addItems(getDisplayItems(WeightViewHistoryActivity.this));
							if (!getDisplayItems(WeightViewHistoryActivity.this).isEmpty()) {
								getAdapter(WeightViewHistoryActivity.this).refreshItems();
							} else if (getAdapter(WeightViewHistoryActivity.this).getCount() > 0) {
								getListView(WeightViewHistoryActivity.this).setVisibility(View.VISIBLE);
								getNoDataView(WeightViewHistoryActivity.this).setVisibility(View.GONE);
							} else {
								getListView(WeightViewHistoryActivity.this).setVisibility(View.GONE);
								getNoDataView(WeightViewHistoryActivity.this).setVisibility(View.VISIBLE);
								getPastEntriesCountView(WeightViewHistoryActivity.this).setText("");
							}
						} catch (Exception e) {
							CommonUtilities.logException(e, true, getLogTag(),
									StringMixer.decodePair("", (short) (DispatchKey.value() ^ 0x3c64),
											(short) (DispatchKey.value() ^ 0x53a4)));
						}
						break;
					}
					default:
						return null;
				}
				return null;
			}

			@Override
			public void onMessage(String pMessage) {
				dispatch(232972, pMessage);
			}

			@Override
			public void onResult(Object pResult) {
				dispatch(80494, pResult);
			}

			public Object invoke(int key, Object... args) {
				return dispatch(key, args);
			}
		};

		// Callback for paged weight requests; apart from a different default-message separator it
		// behaves like bmiAllDevicesCallback, and on success it also records the next page URL.
		weightCallback = new WebServiceCallback() {

			public Object dispatch(int key, Object... args) {
				switch (key % (0x5eca1f1a ^ DispatchKey.value())) {
					case 223: {
						String message = (String) args[0];
						try {
							if (getAdapter(WeightViewHistoryActivity.this) != null
									&& getAdapter(WeightViewHistoryActivity.this).getCount() > 0) {
								getListView(WeightViewHistoryActivity.this).setVisibility(View.VISIBLE);
								getNoDataView(WeightViewHistoryActivity.this).setVisibility(View.GONE);
							} else {
								getListView(WeightViewHistoryActivity.this).setVisibility(View.GONE);
								getNoDataView(WeightViewHistoryActivity.this).setVisibility(View.VISIBLE);
								getPastEntriesCountView(WeightViewHistoryActivity.this).setText("");
							}
							if (message == null) {
								StringBuilder builder = new StringBuilder()
										.append(WeightViewHistoryActivity.this.getString(R.string.failed_to_get_weight));
								String separator = StringShifter.decode("", (short) (OffsetSource.value() ^ 0xffff86df));
								message = builder.append(separator)
										.append(WeightViewHistoryActivity.this.getString(R.string.please_try_again_later))
										.toString();
							}
							Dialog d = DialogHelper.createSimpleMessage(message,
									getContext(WeightViewHistoryActivity.this));
							d.setOwnerActivity((Activity) getContext(WeightViewHistoryActivity.this));
							d.show();
						} catch (Exception e) {
							CommonUtilities.logException(e, false, getLogTag(),
									StringShifter.decodeShifted("", (short) (ShiftSource.value() ^ 0xffff96ce)) + e.getMessage());
						}
						break;
					}
					case 560: {
						Object result = args[0];
						try {
							WeightResponse mdrResponse = (WeightResponse) result;
							Response response = mdrResponse != null ? mdrResponse.getResponse() : null;
							// A null response or null data leaves weightData null, so
							// populateWeightList only clears weightList.
							setWeightData(WeightViewHistoryActivity.this, response != null ? response.getData() : null);
							WeightViewHistoryActivity.this.populateWeightList();
							WeightViewHistoryActivity.this.groupEntriesByWeek();
							TextView countView = getPastEntriesCountView(WeightViewHistoryActivity.this);
							String prefix = StringRotor.decode("", (short) (PadSource.value() ^ 0x13ee));
							String suffix = StringMasker.decodePair("", (short) (TweakSource.value() ^ 0x2449),
									(short) (TweakSource.value() ^ 0x7d5d));
							countView.setText(new StringBuilder().append(prefix)
									.append(getLoadedCount(WeightViewHistoryActivity.this))
									.append(suffix).toString());
							// Rows from each page are appended after the rows of earlier pages
							// instead of replacing them.
							getAdapter(WeightViewHistoryActivity.this).addItems(getDisplayItems(WeightViewHistoryActivity.this));
							if (!getDisplayItems(WeightViewHistoryActivity.this).isEmpty()) {
								getAdapter(WeightViewHistoryActivity.this).refreshItems();
								// nextPageUrl changes only when this page produced rows; a missing
								// next link sets it to null, which stops onScroll from loading
								// more.
								if (getWeightData(WeightViewHistoryActivity.this).getPaging() != null
										&& getWeightData(WeightViewHistoryActivity.this).getPaging().getNext() != null) {
									WeightViewHistoryActivity activity = WeightViewHistoryActivity.this;
									setNextPageUrl(activity, getWeightData(activity).getPaging().getNext());
								} else {
									setNextPageUrl(WeightViewHistoryActivity.this, null);
								}
							} else if (getAdapter(WeightViewHistoryActivity.this).getCount() > 0) {
								getListView(WeightViewHistoryActivity.this).setVisibility(View.VISIBLE);
								getNoDataView(WeightViewHistoryActivity.this).setVisibility(View.GONE);
							} else {
								getListView(WeightViewHistoryActivity.this).setVisibility(View.GONE);
								getNoDataView(WeightViewHistoryActivity.this).setVisibility(View.VISIBLE);
								getPastEntriesCountView(WeightViewHistoryActivity.this).setText("");
							}
						} catch (Exception e) {
							CommonUtilities.logException(e, true, getLogTag(),
									StringCipher.decode("", (short) (BiasSource.value() ^ 0x4997)));
						}
						break;
					}
					default:
						return null;
				}
				return null;
			}

			@Override
			public void onMessage(String pMessage) {
				dispatch(141283, pMessage);
			}

			@Override
			public void onResult(Object pResult) {
				dispatch(176885, pResult);
			}

			public Object invoke(int key, Object... args) {
				return dispatch(key, args);
			}
		};

		// Callback for the delete request started by deleteWeight.
		deleteCallback = new WebServiceCallback() {

			public Object dispatch(int key, Object... args) {
				switch (key % (0x5eca1f1a ^ DispatchKey.value())) {
					case 223: {
						String message = (String) args[0];
						try {
							Dialog d = DialogHelper.createSimpleMessage(message == null
									? WeightViewHistoryActivity.this.getString(R.string.could_not_delete_weight) : message,
									getContext(WeightViewHistoryActivity.this));
							d.setOwnerActivity((Activity) getContext(WeightViewHistoryActivity.this));
							d.show();
						} catch (Exception e) {
							CommonUtilities.logException(e, false, getLogTag(),
									StringRotor.decodeShifted("", (short) (MaskSource.value() ^ 0xffff9e54)) + e.getMessage());
						}
						break;
					}
					case 560: {
						Object pResult = args[0];
						try {
							HttpPostResponse result = (HttpPostResponse) pResult;
							String successStatus = StringScrambler.decode("", (short) (PadSource.value() ^ 0x3b54));
							// Success is a case-insensitive match of the response status against a
							// string built at run time; a null result throws and is logged by the
							// catch below.
							if (successStatus.equalsIgnoreCase(result.getStatus())) {
								Activity activity = WeightViewHistoryActivity.this;
								CommonUtilities.showActivityMessage(activity,
										activity.getString(R.string.weight_deleted_successfully));
								// After a successful delete the whole list is rebuilt. Rows,
								// paging URL, scroll total and last header are reset so the next
								// loadPage builds the first-page URL and the first week gets its
								// header again.
								getWeightList(WeightViewHistoryActivity.this).clear();
								getAdapter(WeightViewHistoryActivity.this).clearItems();
								getAdapter(WeightViewHistoryActivity.this).notifyDataSetChanged();
								setNextPageUrl(WeightViewHistoryActivity.this, null);
								setLastScrollTotal(WeightViewHistoryActivity.this, 0);
								WeightViewHistoryActivity.this.lastDisplayedKey = null;
								reloadWeights(WeightViewHistoryActivity.this);
							} else {
								Activity activity = WeightViewHistoryActivity.this;
								CommonUtilities.showActivityMessage(activity,
										activity.getString(R.string.could_not_delete_weight));
							}
							// JournalCache.updated is set after any response that did not throw,
							// whether or not the delete succeeded.
							JournalCache.updated = true;
						} catch (Exception e) {
							CommonUtilities.logException(e, true, getLogTag(),
									StringFolder.decodePair("", (short) (MaskSource.value() ^ 0xffff8828),
											(short) (MaskSource.value() ^ 0xffff80f3)));
						}
						break;
					}
					default:
						return null;
				}
				return null;
			}

			@Override
			public void onMessage(String pMessage) {
				dispatch(228270, pMessage);
			}

			@Override
			public void onResult(Object pResult) {
				dispatch(233309, pResult);
			}

			public Object invoke(int key, Object... args) {
				return dispatch(key, args);
			}
		};
	}

	/**
	 * Central switch for this activity's instance methods. Each wrapper passes its own key, the
	 * key is reduced modulo a divisor derived from DispatchKey, and the remainder picks a case.
	 * Unmatched remainders go to BaseActivity's dispatch with the reduced key. Cases that produce
	 * a value store it in result; the others return null.
	 */
	public Object dispatch(int key, Object... args) {
		Object result = null;
		int reducedKey = key % (0x5eca1f1a ^ DispatchKey.value());
		switch (reducedKey) {
			/* setupListeners() */
			case 1:
				try {
					// The adapter must already exist, so initialize has to run before this case.
					listView.setAdapter(adapter);
					listView.setOnScrollListener(this);
				} catch (Exception e) {
					CommonUtilities.logException(e, false, TAG,
							StringFolder.decode("", (short) (DispatchKey.value() ^ 0x1f91)) + e.getMessage());
				}
				break;
			/* setupActionBar() */
			case 2:
				try {
					// titleBar comes from BaseActivity; onCreate runs this before setContentView.
					titleBar.setTitle(R.string.weight);
					titleBar.show();
				} catch (Exception e) {
					AppLog.logError(TAG,
							StringFolder.decodeShifted("", (short) (MaskSource.value() ^ 0xffffc5dd)) + e.getMessage());
				}
				break;
			/* groupEntriesByWeek(): builds week headers followed by their entries, newest week first */
			case 3:
				try {
					// Groups close only on entries whose week number is zero or more; an entry
					// with a negative week stays in tmp and joins the next group that closes.
					this.displayItems = new ArrayList<Object>();
					Map<Integer, List<BmiAllDeviceListPojo>> weekMap = new TreeMap<Integer, List<BmiAllDeviceListPojo>>(
							Collections.reverseOrder());
					List<BmiAllDeviceListPojo> tmp = new ArrayList<BmiAllDeviceListPojo>();
					int totalItem = this.weightList.size();
					// The loop uses a one-based index so each entry's week can be compared with
					// the next one's. Example with weeks [20, 20, 19]: i=1 keeps a in tmp; i=2
					// closes week 20 with [a, b] and adds 2 to loadedCount; i=3 closes week 19
					// with [c] because no entry follows; the reversed map then yields 20, a, b,
					// 19, c.
					for (int i = 1; i <= totalItem; i++) {
						tmp.add(this.weightList.get(i - 1));
						int weekNo = TimelineDateUtils.parseWeekOffset(this.weightList.get(i - 1).getDate());
						int nextWeekNo;
						if (i < totalItem) {
							nextWeekNo = TimelineDateUtils.parseWeekOffset(this.weightList.get(i).getDate());
						} else {
							nextWeekNo = -1;
						}
						// weekBoundary records whether the entry just processed closed a group,
						// and its final value is what loadPage checks next.
						if (weekNo >= 0 && (nextWeekNo == -1 || weekNo != nextWeekNo)) {
							this.weekBoundary = true;
							weekMap.put(weekNo, tmp);
							loadedCount += tmp.size();
							tmp = new ArrayList<BmiAllDeviceListPojo>();
						} else {
							this.weekBoundary = false;
						}
					}
					Iterator<Map.Entry<Integer, List<BmiAllDeviceListPojo>>> it = weekMap.entrySet().iterator();
					while (it.hasNext()) {
						Map.Entry<Integer, List<BmiAllDeviceListPojo>> pairs = it.next();
						Integer weekKey = pairs.getKey();
						// The header is skipped when this week matches the last header shown,
						// which happens when a week continues from the previous page.
						if (weekKey != this.lastDisplayedKey) {
							this.displayItems.add(weekKey);
							this.lastDisplayedKey = weekKey;
						}
						for (int j = 0; j < pairs.getValue().size(); j++) {
							String disWt;
							BmiAllDeviceListPojo bmi = pairs.getValue().get(j);
							// The weight string is parsed as a float and truncated, so 162.8 shows
							// as 162.
							int weight = (int) Float.parseFloat(bmi.getWt());
							// With a pre-pregnancy weight set, the row shows the weight followed
							// by its delta between two run-time strings; otherwise it shows just
							// the whole number.
							if (prePregnancyWeight > 0.0F) {
								disWt = new StringBuilder().append(weight)
										.append(StringShifter.decode("", (short) (OffsetSource.value() ^ 0xffffcf25)))
										.append(formatWeightDelta(weight))
										.append(StringShifter.decodeShifted("", (short) (BiasSource.value() ^ 0x5468)))
										.toString();
							} else {
								disWt = Integer.toString(weight);
							}
							this.displayItems.add(new WeightEntry(bmi.getLog_id(), bmi.getDate(), bmi.getTime(),
									bmi.getWt(), bmi.getHt(), bmi.getNotes(), disWt, bmi.isEdit_flag()));
						}
					}
				} catch (Exception e) {
					AppLog.logError(TAG,
							StringRotor.decode("", (short) (MaskSource.value() ^ 0xffffc882)) + e.getMessage());
				}
				break;
			/* populateWeightList(): device data when synced, otherwise the paged weight data */
			case 4:
				try {
					// JournalCache.provideFoodCache chooses the source: false copies weightData's
					// BMI list, true copies deviceWeightList. Either way the old contents are
					// dropped first, and nothing is copied while the adapter is null.
					if (!JournalCache.provideFoodCache) {
						this.weightList.clear();
						if (weightData != null && adapter != null) {
							this.weightList.addAll(weightData.getBmi());
							Collections.sort(this.weightList, Data.BMI_DATETIME_COMPARATOR);
						}
					} else {
						this.weightList.clear();
						if (deviceWeightList != null && adapter != null) {
							this.weightList.addAll(deviceWeightList);
							Collections.sort(this.weightList, Data.BMI_DATETIME_COMPARATOR);
						}
					}
				} catch (Exception e) {
					StringBuilder builder = new StringBuilder();
					short maskA = (short) (OffsetSource.value() ^ 0xffff8e47);
					short maskB = (short) (OffsetSource.value() ^ 0xffffad80);
					int[] codePoints = new int["".length()];
					CodePointIterator cursor = new CodePointIterator("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
						codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (index * maskB ^ maskA));
						index++;
					}
					AppLog.logError(TAG, builder.append(new String(codePoints, 0, index)).append(e.getMessage()).toString());
				}
				break;
			/* deleteWeight(int) */
			case 5: {
				// The id arrives boxed from deleteWeight and is sent as a string parameter next to
				// a name/value pair assembled at run time.
				int id = (Integer) args[0];
				try {
					String r = new StringBuilder().append(ApiEndpoints.baseUrl).append(healowUid)
							.append(StringScrambler.decodePair("", (short) (TweakSource.value() ^ 0x5f0c),
									(short) (TweakSource.value() ^ 0x6d0b)))
							.toString();
					Dialog mDialog = DialogHelper.createLoadingDialog(context);
					RequestData params = new RequestData(2, 11, r);

					short nameMaskA = (short) (ShiftSource.value() ^ 0xffffa320);
					short nameMaskB = (short) (ShiftSource.value() ^ 0xffff8c9e);
					int[] nameCodePoints = new int["".length()];
					CodePointIterator nameCursor = new CodePointIterator("");
					int nameIndex = 0;
					while (nameCursor.hasNext()) {
						int codePoint = nameCursor.next();
						CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
						nameCodePoints[nameIndex] = codec.fromOffset(codec.toOffset(codePoint) - (nameMaskA + nameIndex) + nameMaskB);
						nameIndex++;
					}
					String paramName = new String(nameCodePoints, 0, nameIndex);

					short valueMaskA = (short) (MaskSource.value() ^ 0xffffd464);
					short valueMaskB = (short) (MaskSource.value() ^ 0xfffff647);
					int[] valueCodePoints = new int["".length()];
					CodePointIterator valueCursor = new CodePointIterator("");
					int valueIndex = 0;
					while (valueCursor.hasNext()) {
						int codePoint = valueCursor.next();
						CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
						int offset = codec.toOffset(codePoint);
						short[] table = KeyTable.VALUES;
						// Each value code point is shifted by a KeyTable entry, cycled by
						// position, XORed with position times valueMaskB plus valueMaskA.
						valueCodePoints[valueIndex] = codec.fromOffset(offset - (table[valueIndex % table.length] ^ valueIndex * valueMaskB + valueMaskA));
						valueIndex++;
					}
					String paramValue = new String(valueCodePoints, 0, valueIndex);

					params.putParam(paramName, paramValue);
					params.putParam(StringMixer.decodeShifted("", (short) (MaskSource.value() ^ 0xffff9c49),
							(short) (MaskSource.value() ^ 0xffffbf2d)), String.valueOf(id));
					// The task reports to deleteCallback, which reloads the list on success.
					new BaseWebServiceTask(context, deleteCallback, mDialog, params)
							.execute(new Class[]{HttpPostResponse.class});
					// loadedCount restarts at 0 because a successful delete rebuilds and recounts
					// every row.
					this.loadedCount = 0;
				} catch (Exception e) {
					AppLog.logError(TAG,
							StringTwister.decode("", (short) (OffsetSource.value() ^ 0xffffa268)) + e.getMessage());
				}
				break;
			}
			/* loadPage() */
			case 6: {
				String r = null;
				try {
					Dialog mDialog = DialogHelper.createLoadingDialog(context);
					// Synced data is fetched in one request covering all devices; otherwise
					// weights are fetched page by page.
					boolean successfullySyncedWithEHR = JournalCache.provideFoodCache;
					String paramName = StringCipher.decodeShifted("", (short) (ShiftSource.value() ^ 0xffffc3bc),
							(short) (ShiftSource.value() ^ 0xffffbc12));
					String healowAuth = StringRotor.decodeShifted("", (short) (PadSource.value() ^ 0x2e5d));
					if (!successfullySyncedWithEHR) {
						if (this.nextPageUrl != null) {
							// An empty next URL ends the case without a request.
							if ("".equals(this.nextPageUrl)) {
								break;
							}
							// The next URL is used only after a page that ended on a closed week
							// group; otherwise r stays null and the isNotEmpty check below sends
							// nothing.
							if (this.weekBoundary) {
								r = this.nextPageUrl;
							}
						} else {
							// With no next URL yet, the first-page URL is the base URL, the user
							// id, a path assembled below and the number 15.
							StringBuilder builder = new StringBuilder().append(ApiEndpoints.baseUrl).append(healowUid);
							short mask = (short) (PadSource.value() ^ 0x64e2);
							int[] codePoints = new int["".length()];
							CodePointIterator cursor = new CodePointIterator("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
								codePoints[index] = codec.fromOffset(mask + mask + mask + index + codec.toOffset(codePoint));
								index++;
							}
							r = builder.append(new String(codePoints, 0, index)).append(15).toString();
						}
						if (StringUtils.isNotEmpty(r)) {
							RequestData params = new RequestData(1, 11, r);
							params.putParam(paramName, healowAuth);
							new BaseWebServiceTask(context, this.weightCallback, mDialog, params)
									.execute(new Class[]{WeightResponse.class});
						}
					} else {
						// The device URL appends today's date and the pregnancy record's closed
						// date, joined by a separator built at run time; a null pregnancy record
						// throws here and is logged.
						String todayDate = TimelineDateUtils.getCurrentDateString();
						String lastSyncedDate = PregnancyStore.getInstance().getPregnancyData().getClosedDate();
						StringBuilder builder = new StringBuilder().append(ApiEndpoints.baseUrl).append(healowUid);

						short pathMaskA = (short) (ShiftSource.value() ^ 0xffffa140);
						short pathMaskB = (short) (ShiftSource.value() ^ 0xffffe75a);
						int[] pathCodePoints = new int["".length()];
						CodePointIterator pathCursor = new CodePointIterator("");
						int pathIndex = 0;
						while (pathCursor.hasNext()) {
							int codePoint = pathCursor.next();
							CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
							pathCodePoints[pathIndex] = codec.fromOffset(codec.toOffset(codePoint) - (pathMaskA + pathIndex) - pathMaskB);
							pathIndex++;
						}
						String path = new String(pathCodePoints, 0, pathIndex);
						String dateSeparator = StringFolder.decode("", (short) (SaltSource.value() ^ 0xffffd5e2));
						r = builder.append(path).append(todayDate).append(dateSeparator).append(lastSyncedDate).toString();
						RequestData params = new RequestData(1, 11, r);

						short headerMask = (short) (TweakSource.value() ^ 0xa80);
						int[] headerCodePoints = new int["".length()];
						CodePointIterator headerCursor = new CodePointIterator("");
						int headerIndex = 0;
						while (headerCursor.hasNext()) {
							int codePoint = headerCursor.next();
							CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
							int offset = codec.toOffset(codePoint);
							short[] table = KeyTable.VALUES;
							// Each header-name code point is shifted by a KeyTable entry XORed
							// with twice headerMask plus the position.
							headerCodePoints[headerIndex] = codec.fromOffset((table[headerIndex % table.length] ^ headerMask + headerMask + headerIndex) + offset);
							headerIndex++;
						}
						String headerName = new String(headerCodePoints, 0, headerIndex);

						// The same run-time value is sent both as a header and as a parameter.
						params.putHeader(headerName, healowAuth);
						params.putParam(paramName, healowAuth);
						new BaseWebServiceTask(context, this.bmiAllDevicesCallback, mDialog, params)
								.execute(new Class[]{BmiDataAllDevicesResponseAndStatus.class});
					}
				} catch (Exception e) {
					AppLog.logError(TAG,
							StringShifter.decode("", (short) (MaskSource.value() ^ 0xfffff9b0)) + e.getMessage());
				}
				break;
			}
			/* getCombinedBmiList(): user, Fitbit and Withings entries in one list */
			case 7: {
				// Without device data the combined list is null, not empty, which
				// populateWeightList treats as nothing to copy.
				if (this.bmiData == null) {
					result = null;
					break;
				}
				// Lists are appended as user entries first, then the two device lists;
				// populateWeightList sorts them with BMI_DATETIME_COMPARATOR afterwards.
				ArrayList<BmiAllDeviceListPojo> deviceData = new ArrayList<BmiAllDeviceListPojo>(0);
				if (bmiData.getUser() != null) {
					deviceData.addAll(bmiData.getUser());
				}
				if (bmiData.getFitbit() != null) {
					deviceData.addAll(bmiData.getFitbit());
				}
				if (bmiData.getWithings() != null) {
					deviceData.addAll(bmiData.getWithings());
				}
				result = deviceData;
				break;
			}
			/* formatWeightDelta(float): difference to the pre-pregnancy weight */
			case 8: {
				float adjustedWeight = (Float) args[0];
				try {
					// A weight above the baseline uses one run-time prefix, any other weight uses
					// the other, and the difference is never negative. With 150 as the baseline,
					// 162 gives the first prefix and 12, 145 gives the second prefix and 5, and
					// 150 gives the second prefix and 0.
					if (adjustedWeight > this.prePregnancyWeight) {
						result = new StringBuilder()
								.append(StringShifter.decodeShifted("", (short) (DispatchKey.value() ^ 0x5828)))
								.append(weightFormat.format(adjustedWeight - this.prePregnancyWeight))
								.toString();
					} else {
						result = new StringBuilder()
								.append(StringRotor.decode("", (short) (MaskSource.value() ^ 0xffffaa49)))
								.append(weightFormat.format(this.prePregnancyWeight - adjustedWeight))
								.toString();
					}
				} catch (Exception e) {
					AppLog.logError(TAG,
							StringMasker.decodePair("", (short) (ShiftSource.value() ^ 0xffffe089),
									(short) (ShiftSource.value() ^ 0xffff9aae)) + e.getMessage());
					// On a formatting failure the delta becomes an empty string so the row can
					// still be built.
					result = "";
				}
				break;
			}
			/* initialize() */
			case 9:
				try {
					// Resets all paging and grouping state and creates a new adapter over a new
					// displayItems list; onResume calls this every time, so rows from an earlier
					// visit are discarded.
					context = this;
					this.weekBoundary = true;
					loadedCount = 0;
					lastDisplayedKey = null;
					lastScrollTotal = 0;
					pastEntriesCountView = (TextView) findViewById(R.id.tvPastEntriesCount);
					listView = (ListView) findViewById(R.id.weightHistoryList);
					displayItems = new ArrayList<Object>();
					weightList = new ArrayList<BmiAllDeviceListPojo>();
					noDataView = (TextView) findViewById(R.id.tvNoData);
					adapter = new WeightHistoryAdapter(displayItems);

					PregnancyData data = PregnancyStore.getInstance().getPregnancyData();
					pregnancyData = data;
					if (data != null
							&& pregnancyData.getPrePregnancyWeight() != null
							&& !pregnancyData.getPrePregnancyWeight().isEmpty()) {
						// The stored weight is truncated to a whole number, e.g. 150.7 becomes
						// 150; with no stored value the field keeps its previous value.
						this.prePregnancyWeight = (int) Float.parseFloat(pregnancyData.getPrePregnancyWeight());
					}
				} catch (Exception e) {
					AppLog.logError(TAG,
							StringCipher.decode("", (short) (ShiftSource.value() ^ 0xffffdbe5)) + e.getMessage());
				}
				break;
			/* onActivityResult(int, int, Intent): nothing to do, onResume reloads the list */
			case 32:
				break;
			/* onCreate(Bundle) */
			case 33:
				// setupActionBar runs before setContentView, and healowUid must be set here
				// because every request URL includes it.
				super.onCreate((Bundle) args[0]);
				try {
					setupActionBar();
					setContentView(R.layout.mom_weight_view_history_list);
					healowUid = SessionManager.getInstance().getUser().getHealowUid();
				} catch (Exception e) {
					short mask = (short) (OffsetSource.value() ^ 0xffffe915);
					int[] codePoints = new int["".length()];
					CodePointIterator cursor = new CodePointIterator("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
						codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (mask + mask + index));
						index++;
					}
					CommonUtilities.logException(e, true, TAG, new String(codePoints, 0, index));
				}
				break;
			/* onDestroy() */
			case 34:
				// Views, adapter and formatter are released before BaseActivity's onDestroy, so a
				// web-service callback arriving later finds these fields null.
				adapter = null;
				displayItems = null;
				listView = null;
				this.pastEntriesCountView = null;
				context = null;
				weightFormat = null;
				noDataView = null;
				super.onDestroy();
				break;
			/* onResume() */
			case 35:
				super.onResume();
				try {
					// Clearing nextPageUrl makes every resume start again from the first page.
					nextPageUrl = null;
					initialize();
					setupListeners();
					// loadPage comes last because the callbacks it triggers need the adapter and
					// weightList that initialize created.
					loadPage();
				} catch (Exception e) {
					short mask = (short) (PadSource.value() ^ 0x7d92);
					int[] codePoints = new int["".length()];
					CodePointIterator cursor = new CodePointIterator("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
						codePoints[index] = codec.fromOffset(mask + mask + index + codec.toOffset(codePoint));
						index++;
					}
					CommonUtilities.logException(e, true, TAG, new String(codePoints, 0, index));
				}
				break;
			/* onScroll(AbsListView, int, int, int): loads the next page at the end of the list */
			case 1729: {
				// args[0] holds the AbsListView, which this case does not use.
				int firstVisibleItem = (Integer) args[1];
				int visibleItemCount = (Integer) args[2];
				int totalItemCount = (Integer) args[3];
				// More is loaded only when the last item is visible. Example: first 10, visible 5,
				// total 15 triggers a load. lastScrollTotal then becomes 15, so later scroll
				// events at 15 items start no new request until rows are added.
				boolean loadMore = totalItemCount > 0
						&& firstVisibleItem + visibleItemCount == totalItemCount;
				if (loadMore) {
					try {
						// A null nextPageUrl means no further page is known, as after the last
						// page or while device data is shown.
						if (lastScrollTotal != totalItemCount && this.nextPageUrl != null) {
							loadPage();
							lastScrollTotal = totalItemCount;
						}
					} catch (Exception e) {
						StringBuilder builder = new StringBuilder();
						short maskA = (short) (OffsetSource.value() ^ 0xffffd154);
						short maskB = (short) (OffsetSource.value() ^ 0xffffddab);
						int[] codePoints = new int["".length()];
						CodePointIterator cursor = new CodePointIterator("");
						int index = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
							codePoints[index] = codec.fromOffset(maskA + index + codec.toOffset(codePoint) + maskB);
							index++;
						}
						AppLog.logError(TAG, builder.append(new String(codePoints, 0, index)).append(e.getMessage()).toString());
					}
				}
				break;
			}
			/* onScrollStateChanged(AbsListView, int) */
			case 1731:
				break;
			default:
				return super.dispatch(reducedKey, args);
		}
		return result;
	}

	/**
	 * Static accessor table used by the callbacks, listeners and static helpers. args[0] is the
	 * activity; setter cases store args[1] and return it; unmatched keys return null. The key is
	 * reduced by the same divisor as dispatch.
	 */
	public static Object dispatchStatic(int key, Object... args) {
		Object result = null;
		switch (key % (0x5eca1f1a ^ DispatchKey.value())) {
			case 14:
				result = ((WeightViewHistoryActivity) args[0]).bmiData;
				break;
			case 15: {
				WeightViewHistoryActivity activity = (WeightViewHistoryActivity) args[0];
				BmiAllDeviceListData data = (BmiAllDeviceListData) args[1];
				result = data;
				activity.bmiData = data;
				break;
			}
			case 16:
				result = ((WeightViewHistoryActivity) args[0]).weightData;
				break;
			case 17: {
				WeightViewHistoryActivity activity = (WeightViewHistoryActivity) args[0];
				Data data = (Data) args[1];
				result = data;
				activity.weightData = data;
				break;
			}
			case 18: {
				WeightViewHistoryActivity activity = (WeightViewHistoryActivity) args[0];
				List list = (List) args[1];
				result = list;
				activity.deviceWeightList = list;
				break;
			}
			case 19: {
				WeightViewHistoryActivity activity = (WeightViewHistoryActivity) args[0];
				String url = (String) args[1];
				result = url;
				activity.nextPageUrl = url;
				break;
			}
			case 20:
				result = ((WeightViewHistoryActivity) args[0]).weightList;
				break;
			case 21:
				result = ((WeightViewHistoryActivity) args[0]).lastScrollTotal = (Integer) args[1];
				break;
			case 22:
				((WeightViewHistoryActivity) args[0]).loadPage();
				break;
			case 23:
				((WeightViewHistoryActivity) args[0]).deleteWeight((Integer) args[1]);
				break;
			case 24:
				result = ((WeightViewHistoryActivity) args[0]).loadedCount;
				break;
			case 25:
				result = ((WeightViewHistoryActivity) args[0]).pastEntriesCountView;
				break;
			case 26:
				result = ((WeightViewHistoryActivity) args[0]).displayItems;
				break;
			case 27:
				result = ((WeightViewHistoryActivity) args[0]).adapter;
				break;
			case 28:
				result = ((WeightViewHistoryActivity) args[0]).listView;
				break;
			case 29:
				result = ((WeightViewHistoryActivity) args[0]).noDataView;
				break;
			case 30:
				result = TAG;
				break;
			case 31:
				result = ((WeightViewHistoryActivity) args[0]).context;
				break;
			default:
				return null;
		}
		return result;
	}

	/**
	 * Each static helper below passes its own key and arguments to dispatchStatic and casts the
	 * result; the key decides which accessor case runs.
	 */
	public static BmiAllDeviceListData getBmiData(WeightViewHistoryActivity t) {
		return (BmiAllDeviceListData) dispatchStatic(14120, t);
	}

	public static BmiAllDeviceListData setBmiData(WeightViewHistoryActivity t, BmiAllDeviceListData v) {
		return (BmiAllDeviceListData) dispatchStatic(148128, t, v);
	}

	public static Data getWeightData(WeightViewHistoryActivity t) {
		return (Data) dispatchStatic(115215, t);
	}

	public static Data setWeightData(WeightViewHistoryActivity t, Data v) {
		return (Data) dispatchStatic(17, t, v);
	}

	public static List setDeviceWeightList(WeightViewHistoryActivity t, List v) {
		return (List) dispatchStatic(131674, t, v);
	}

	public static String setNextPageUrl(WeightViewHistoryActivity t, String v) {
		return (String) dispatchStatic(216311, t, v);
	}

	public static List getWeightList(WeightViewHistoryActivity t) {
		return (List) dispatchStatic(230418, t);
	}

	public static int setLastScrollTotal(WeightViewHistoryActivity t, int v) {
		return (Integer) dispatchStatic(159889, t, v);
	}

	/**
	 * deleteCallback calls this after a successful delete to fetch the list again.
	 */
	public static void reloadWeights(WeightViewHistoryActivity t) {
		dispatchStatic(148135, t);
	}

	/**
	 * DeleteConfirmCallback calls this with the entry's logId.
	 */
	public static void deleteWeightEntry(WeightViewHistoryActivity t, int v) {
		dispatchStatic(82308, t, v);
	}

	public static int getLoadedCount(WeightViewHistoryActivity t) {
		return (Integer) dispatchStatic(218667, t);
	}

	public static TextView getPastEntriesCountView(WeightViewHistoryActivity t) {
		return (TextView) dispatchStatic(197509, t);
	}

	public static List getDisplayItems(WeightViewHistoryActivity t) {
		return (List) dispatchStatic(183404, t);
	}

	public static WeightHistoryAdapter getAdapter(WeightViewHistoryActivity t) {
		return (WeightHistoryAdapter) dispatchStatic(145789, t);
	}

	public static ListView getListView(WeightViewHistoryActivity t) {
		return (ListView) dispatchStatic(199863, t);
	}

	public static TextView getNoDataView(WeightViewHistoryActivity t) {
		return (TextView) dispatchStatic(82314, t);
	}

	public static String getLogTag() {
		return (String) dispatchStatic(164600);
	}

	public static Context getContext(WeightViewHistoryActivity t) {
		return (Context) dispatchStatic(35296, t);
	}

	/**
	 * Each instance wrapper below passes its own key and arguments to dispatch, so its behaviour
	 * is whatever case that key reaches.
	 */
	public final void setupListeners() {
		dispatch(225697);
	}

	public final void setupActionBar() {
		dispatch(185731);
	}

	public void groupEntriesByWeek() {
		dispatch(206891);
	}

	public void populateWeightList() {
		dispatch(51726);
	}

	@Override
	public void onActivityResult(int pRequestCode, int pResultCode, Intent pData) {
		dispatch(183410, pRequestCode, pResultCode, pData);
	}

	@Override
	public void onCreate(Bundle pSavedInstanceState) {
		dispatch(221027, pSavedInstanceState);
	}

	@Override
	public void onDestroy() {
		dispatch(206922);
	}

	@Override
	public void onResume() {
		dispatch(82320);
	}

	/**
	 * Arguments are boxed into args in declaration order, so the scroll case reads its counts from
	 * index 1 onward.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		dispatch(215670, view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		dispatch(206268, view, scrollState);
	}

	public Object invoke(int key, Object... args) {
		return dispatch(key, args);
	}

	public final void deleteWeight(int id) {
		dispatch(96396, id);
	}

	public final void loadPage() {
		dispatch(4708);
	}

	public List<BmiAllDeviceListPojo> getCombinedBmiList() {
		return (List) dispatch(58782);
	}

	public final String formatWeightDelta(float adjustedWeight) {
		return (String) dispatch(148121, adjustedWeight);
	}

	public final void initialize() {
		dispatch(4711);
	}

	/**
	 * Section adapter over displayItems: Integer items are drawn as week headers and WeightEntry
	 * items as rows. Views are reused through holder objects stored as view tags.
	 */
	public class WeightHistoryAdapter extends BaseSectionAdapter {

		public WeightHistoryAdapter(List<Object> pItems) {
			super(pItems);
		}

		/**
		 * Gives the listeners access to the owning activity without their holding it themselves.
		 */
		WeightViewHistoryActivity getHostActivity() {
			return WeightViewHistoryActivity.this;
		}

		private Object route(int key, Object... args) {
			int reducedKey = key % (0x5eca1f1a ^ DispatchKey.value());
			View pView;
			switch (reducedKey) {
				/* bindSection(View, BaseTask, Integer) */
				case 1: {
					pView = (View) args[0];
					Integer weekNum = (Integer) args[2];
					SectionHolder sectionHolder;
					// A recycled view already carries its SectionHolder in its tag, so inflating
					// and lookup happen only for new views.
					if (pView == null) {
						pView = WeightViewHistoryActivity.this.getLayoutInflater()
								.inflate(R.layout.mom_weight_view_history_list_section, null);
						sectionHolder = new SectionHolder();
						sectionHolder.weightWeekNumTvId = (TextView) pView.findViewById(R.id.weightWeekNumberId);
						pView.setTag(sectionHolder);
					} else {
						sectionHolder = (SectionHolder) pView.getTag();
					}
					// The header text is the week number alone, e.g. 20.
					sectionHolder.weightWeekNumTvId.setText(String.valueOf(weekNum));
					break;
				}
				/* bindItem(int, View, BaseItemViewHolder, WeightEntry) */
				case 2: {
					pView = (View) args[1];
					WeightEntry listItem = (WeightEntry) args[3];
					ItemHolder itemHolder;
					if (pView == null) {
						pView = WeightViewHistoryActivity.this.getLayoutInflater()
								.inflate(R.layout.mom_weight_view_history_list_item, null);
						itemHolder = new ItemHolder();
						itemHolder.weightDateTvId = (TextView) pView.findViewById(R.id.weightDateId);
						itemHolder.weightTvId = (TextView) pView.findViewById(R.id.weightId);
						itemHolder.btnDeleteId = (TextView) pView.findViewById(R.id.btnDelete);
						itemHolder.notesIndicater = (ImageView) pView.findViewById(R.id.imgNotesIndicator);
						itemHolder.itemLayout = (RelativeLayout) pView.findViewById(R.id.itemByWeek);
						View divider = pView.findViewById(R.id.viewHistoryItemDivider);
						// The divider is stretched to the full screen width once per inflated
						// view, using the display size from the window manager.
						Display display = ((WindowManager) WeightViewHistoryActivity.this.getSystemService(
								StringFolder.decodeShifted("", (short) (DispatchKey.value() ^ 0x90)))).getDefaultDisplay();
						Point screenSize = new Point();
						display.getSize(screenSize);
						divider.getLayoutParams().width = screenSize.x;
						pView.setTag(itemHolder);
					} else {
						itemHolder = (ItemHolder) pView.getTag();
					}
					// Touch listeners are set on every bind because a recycled view may have shown
					// another entry; non-editable rows get an ItemTouchListener, and editable rows
					// have any earlier one removed.
					if (!listItem.isEditable()) {
						pView.setOnTouchListener(new ItemTouchListener(this));
					} else {
						pView.setOnTouchListener(null);
					}
					// The date text is the trimmed date, a run-time separator and a day label, all
					// derived from the same date string.
					itemHolder.weightDateTvId.setText(TimelineDateUtils.trimDateString(listItem.date)
							+ StringShifter.decode("", (short) (PadSource.value() ^ 0x538f))
							+ TimelineDateUtils.formatDayLabel(listItem.date));
					itemHolder.weightTvId.setText(listItem.displayWeight);
					// The notes icon shows only for non-empty notes; TextUtils.isEmpty also counts
					// null as empty.
					if (TextUtils.isEmpty(listItem.notes)) {
						itemHolder.notesIndicater.setVisibility(View.GONE);
					} else {
						itemHolder.notesIndicater.setVisibility(View.VISIBLE);
					}
					// New delete and edit listeners capture this entry, so a recycled view never
					// acts on the entry it showed before.
					itemHolder.btnDeleteId.setOnClickListener(new DeleteClickListener(this, listItem));
					itemHolder.itemLayout.setOnClickListener(new EditClickListener(this, listItem));
					break;
				}
				// These cases forward to bindSection and bindItem, which pass their own keys back
				// into route.
				case 7:
					pView = bindSection((View) args[0], (BaseTask) args[1], (Integer) args[2]);
					break;
				case 8:
					pView = bindItem((Integer) args[0], (View) args[1], (BaseItemViewHolder) args[2], (WeightEntry) args[3]);
					break;
				default:
					// Unmatched keys go to BaseSectionAdapter's dispatch with the reduced key.
					return super.dispatch(reducedKey, args);
			}
			return pView;
		}

		@Override
		public View getSectionView(View pView, BaseTask pHolder, Object pObj) {
			return (View) route(206895, pView, pHolder, pObj);
		}

		@Override
		public View getItemView(int pType, View pView, BaseItemViewHolder pHolder, Object pObj) {
			return (View) route(65836, pType, pView, pHolder, pObj);
		}

		public View bindSection(View pView, BaseTask pHolder, Integer weekNum) {
			return (View) route(171624, pView, pHolder, weekNum);
		}

		public View bindItem(int pType, View pView, BaseItemViewHolder pHolder, WeightEntry listItem) {
			return (View) route(89340, pType, pView, pHolder, listItem);
		}

		public Object invoke(int key, Object... args) {
			return route(key, args);
		}
	}

	/**
	 * One row of the history list, copied from a BmiAllDeviceListPojo. weight keeps the raw string
	 * passed to the editor, while displayWeight holds the shown text, possibly with the delta.
	 */
	public static class WeightEntry implements ListEntry {
		public String date;
		public String time;
		public String weight;
		public String height;
		public String notes;
		public int logId;
		public String displayWeight;
		public boolean editFlag;

		public WeightEntry(int paramLogId, String paramDate, String paramTime, String paramWeight, String paramHeight,
				String paramNotes, String paramDisplayWeight, boolean editFlag) {
			this.date = paramDate;
			this.time = paramTime;
			this.weight = paramWeight;
			this.height = paramHeight;
			this.notes = paramNotes;
			this.logId = paramLogId;
			this.displayWeight = paramDisplayWeight;
			this.editFlag = editFlag;
		}

		public Object dispatch(int key, Object... args) {
			switch (key % (0x5eca1f1a ^ DispatchKey.value())) {
				case 1:
					// Entries synced from the EHR are read-only
					if (JournalCache.provideFoodCache) {
						editFlag = false;
					}
					// Once cleared, the flag stays false for this object even if provideFoodCache
					// is later reset.
					return editFlag;
				default:
					return null;
			}
		}

		@Override
		public boolean isSection() {
			// Entries are never section headers; the headers are the Integer items in
			// displayItems.
			return false;
		}

		public boolean isEditable() {
			return (Boolean) dispatch(117551);
		}

		public Object invoke(int key, Object... args) {
			return dispatch(key, args);
		}
	}

	/**
	 * Cached view lookups for one entry row, stored in the row's tag.
	 */
	public static class ItemHolder extends BaseItemViewHolder {
		public RelativeLayout itemLayout;
		public TextView weightDateTvId;
		public TextView weightTvId;
		public TextView btnDeleteId;
		public ImageView notesIndicater;
	}

	/**
	 * Cached text view for one week header, stored in the header view's tag.
	 */
	public static class SectionHolder extends BaseTask {
		public TextView weightWeekNumTvId;
	}
}
