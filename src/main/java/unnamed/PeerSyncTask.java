/*
 * Background task that reads a set of identifiers and strips null and placeholder entries.
 * SessionManager.prepareSets then gets the set. For each entry left, it fetches a JSONArray from
 * the P2P server URL and stores vendor ID and latest-version pairs that UrlVersionUtils' host
 * check accepts. onPostExecute checks the last response for errors and refreshes the adapter on
 * success. It then clears the activity, store and adapter references in every case.
 */
package unnamed;

import android.app.Activity;
import android.widget.BaseAdapter;

import app.integrity.ApkUtils;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.DualKeyDecoder;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.WebServiceCaller;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class PeerSyncTask extends AsyncTaskBase {

	public Activity activity;
	public BaseAdapter adapter;
	/**
	 * Overwritten on each request, so onPostExecute sees only the response for the last identifier
	 * fetched.
	 */
	public IndexedValue<JSONArray> response;
	public SessionManager store;

	public Boolean fetchAll(Set<String>... urls) {
		return (Boolean) runSync(51724, new Object[]{urls});
	}

	private Object runSync(int opcode, Object... args) {
		Boolean ret = null;
		switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {

			case 2: {
				// args[0] is the varargs array, and the identifier set is its first element.
				Set<String>[] urls = (Set<String>[]) args[0];
				try {
					// Loops until every null and placeholder entry is removed before any request
					// is built.
					while (urls[0].contains(null)) { 
						urls[0].remove(null); 
					}
					while (urls[0].contains(UrlVersionUtils.EMPTY_PLACEHOLDER)) {
						urls[0].remove(UrlVersionUtils.EMPTY_PLACEHOLDER);
					}

					if (urls[0].isEmpty()) { ret = false; break; }
					store.prepareSets(urls[0]);
					// Checked again after prepareSets, so a set that is empty at this point also
					// returns false with no request.
					if (urls[0].isEmpty()) { ret = false; break; }

					for (String url : urls[0]) {
						if (url != null) {
							StringBuilder sb = new StringBuilder(Global.getP2pServerUrl());
							// The path segment and the suffix appended below are assembled at
							// runtime by the app.integrity helpers, not stored as plain text.
							sb.append(SignatureUtil.decodeWithShift("", (short)(XorShiftRandom.nextInt() ^ 0xffffd3bf))).append(url);

							int __shift = (short)(PcgRandom.getSeed() ^ 0x7274);
							int[] __buf = new int["".length()]; int __idx = 0;
							CharCursor __cc = new CharCursor("");
							while (__cc.hasNext()) {
								int __c = __cc.nextChar();
								CodeStrategy __s = CodeStrategy.strategyFor(__c);
								__buf[__idx] = __s.encode(__s.decode(__c) - (__shift ^ __idx));
								__idx++;
							}
							sb.append(new String(__buf, 0, __idx));
							WebServiceCaller caller = new WebServiceCaller();
							response = caller.getResponse(sb.toString(), null, JSONArray.class);
							// A missing response or body skips this identifier; the loop continues
							// with the next.
							if (response != null && response.value != null) {
								for (int i = 0; i < response.value.length(); i++) {
									JSONObject obj = response.value.optJSONObject(i);
									if (obj != null) {
										// A missing field defaults to the placeholder, which then
										// goes to the host check.
										String vid = ByteHelper.decodeKey("", (short)(SeedSource.getSeed() ^ 0xffffc56e)); String vendorID = obj.optString(vid, UrlVersionUtils.EMPTY_PLACEHOLDER);
										if (UrlVersionUtils.isTrustedHost(vendorID)) {
											String v = Utils.decodeWithKey("", (short)(SeedStore.nextInt() ^ 0x71aa)); String latestVersion = obj.optString(v, UrlVersionUtils.EMPTY_PLACEHOLDER);
											store.saveVendor(vendorID, latestVersion);
										}
									}
								}
							}
						}
					}
					ret = true;
				} catch (RuntimeException e) {
					CommonUtilities.logException(e, true, 
						DualKeyDecoder.decodeWithKeys("", (short)(PcgRandom.getSeed() ^ 0xb4b), (short)(PcgRandom.getSeed() ^ 0x34b9)), 
						ApkUtils.decodeShortKey("", (short)(TwisterRandom.getSeed() ^ 0x3948)));
					ret = false;
				}
			} break;
			case 3: {
				Boolean success = (Boolean) args[0];
				if (WebServiceCaller.handleErrorResponse(activity, response)) {
					// An error response skips the adapter refresh, but the references are still
					// cleared.
					activity = null; store = null; adapter = null;
					break;
				}
				// The list is refreshed only for a true result when an adapter was supplied.
				if (success && adapter != null) adapter.notifyDataSetChanged();
				activity = null; store = null; adapter = null;
			} break;

			case 6:
				ret = fetchAll((Set<String>[]) args[0]);
				break;
			case 7:
				onSyncComplete((Boolean) args[0]);
				break;
			default:
				// Other opcodes go to AsyncTaskBase.dispatch with the reduced opcode.
				return super.dispatch(opcode % (0x5eca1f1a ^ Entropy.lazyHash()), args);
		}
		return ret;
	}

	public void onSyncComplete(Boolean success) {
		runSync(126957, success);
	}

	public PeerSyncTask(Activity activity, BaseAdapter adapter) {
		this.activity = activity;
		// The store is always SessionManager's shared instance, never one passed in.
		this.store = SessionManager.getInstance();
		this.adapter = adapter;
	}

	@Override
	public Object doInBackground(Object[] params) {
		// params is wrapped so that case 2 receives it whole as args[0].
		return runSync(115205, new Object[]{params});
	}

	@Override
	public void onPostExecute(Object result) {
		runSync(39974, result);
	}
	@Override
	public Object dispatch(int opcode, Object... args) { return runSync(opcode, args); }}
