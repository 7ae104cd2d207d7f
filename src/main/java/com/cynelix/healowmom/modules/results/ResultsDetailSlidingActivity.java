/*
 * Shows a series of lab results as swipeable pages, with a shared header above the pager. onCreate
 * reads the lab ids and start page from the intent extras, then requests details for all ids in
 * one portal call. The request format depends on healowCompatibilityVersion: 2 or more expects a
 * LabDetailsWebResponse, and anything lower (including -1 when there is no user settings) expects
 * a LabDetailResponse parsed by LabDetailParser2. onResult turns either reply into a
 * LabDetailResponse, builds the LabPagerAdapter, attaches it and jumps to startPage. onMessage
 * reports failures, and each page change calls showLab to refresh the header and the next and
 * previous arrows from the shared labIds, pageCount and pagerAdapter.
 */
package com.cynelix.healowmom.modules.results;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.results.list.HorizontalScrollableViewPager;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.results.LabDetail;
import com.cynelix.healowmom.pojo.results.LabDetailResponse;
import com.cynelix.healowmom.pojo.results.LabDetailsWebResponse;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import java.io.IOException;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

import unnamed.CrashHandler;
import unnamed.BaseWebServiceTask;
import androidx.fragment.app.FragmentManager;
import unnamed.LabDetailParser2;
import unnamed.FragmentPagerAdapterBase;
import unnamed.LabResultDetailFragment;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.UrlVersionUtils;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.Callback5;
import unnamed.LabDetailParser;

import integrity.CharCursor;
import app.integrity.TwisterRandom;
import integrity.StringDecoder;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import integrity.KeyTable;
import app.integrity.ApkUtils;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.ByteHelper;
import app.integrity.BitHash;
import app.integrity.SignatureUtil;
import app.integrity.Entropy;

public class ResultsDetailSlidingActivity extends CustomNewTitleWithFragmentActivity implements Callback5, ViewPager.OnPageChangeListener
{
	public static final String logTag = ResultsDetailSlidingActivity.class.getName();
	
	/**
	 * Ids of the labs to page through, in page order; a page index is also the index into this
	 * array.
	 */
	public String []labIds;
	/**
	 * Page index to open first, read from the extras in onCreate; it stays 0 when there are no
	 * extras.
	 */
	public int startPage;
	/**
	 * Number of pages, equal to labIds.length, or 0 when the extras hold no id array; it also
	 * sizes the adapter's fragment cache.
	 */
	public int pageCount;
	public HorizontalScrollableViewPager viewPager;
	public LabPagerAdapter pagerAdapter;
	/**
	 * Portal compatibility level from the user's PortalSettings; -1 means no settings were found,
	 * which selects the 1.0 request.
	 */
	public int healowCompatibilityVersion = -1;

	/**
	 * Refreshes the header for the current page. A null labDetail (not loaded yet) keeps the
	 * current title and fills all three text fields with the same fixed string. The arrows depend
	 * only on pageCount and the pager position.
	 */
	public void showLab(LabDetail labDetail)
	{
		if (labDetail != null) {
			String resultUrl = labDetail.getResult();
			// The result value becomes the title only when UrlVersionUtils.isTrustedHost accepts
			// it; otherwise the generic results title is used.
			if (UrlVersionUtils.isTrustedHost(resultUrl)) {
				setTitle(resultUrl);
			} else {
				setTitle(this.getString(R.string.title_results));
			}
		}
		
		TextView resultName = (TextView) findViewById(R.id.resultName);
		TextView providerName = (TextView) findViewById(R.id.providerName);
		TextView resultDate = (TextView) findViewById(R.id.resultDate);
		
		if (labDetail != null) {
			String text = labDetail.getTestName();
			resultName.setText((text == null) ? UrlVersionUtils.EMPTY_PLACEHOLDER : text);
			
			text = labDetail.getDocName();
			providerName.setText((text == null) ? UrlVersionUtils.EMPTY_PLACEHOLDER : text);
			
			text = DateUtils.formatMediumDate(labDetail.getOrderedDate());
			resultDate.setText((text == null) ? UrlVersionUtils.EMPTY_PLACEHOLDER : text);
		} else {
			String text = SignatureUtil.decodeSingleKey("", (short)(Prng.getSeed()^0xfffff474));
			resultName.setText(text);
			providerName.setText(text);
			resultDate.setText(text);
		}

		ImageView next = (ImageView) findViewById(R.id.actionNext);
		ImageView previous = (ImageView) findViewById(R.id.actionPrevious);
		
		// pageCount 1 is checked first because the only page is both first and last. For example,
		// with 3 pages item 2 shows only previous, item 0 shows only next, and item 1 shows both.
		if (pageCount == 1) {
			next.setVisibility(View.INVISIBLE);
			previous.setVisibility(View.INVISIBLE);
		} else if (viewPager.getCurrentItem() == pageCount - 1) {
			next.setVisibility(View.INVISIBLE);
			previous.setVisibility(View.VISIBLE);
		} else if (viewPager.getCurrentItem() == 0) {
			next.setVisibility(View.VISIBLE);
			previous.setVisibility(View.INVISIBLE);
		} else {
			next.setVisibility(View.VISIBLE);
			previous.setVisibility(View.VISIBLE);
		}

		// Hide next+prev top layout if CLiiP
		if (labDetail != null) {
			// A CLiiP lab hides the whole top layout; any other lab shows it again, so a layout
			// hidden for an earlier page does not stay hidden.
			findViewById(R.id.topLayout2).setVisibility(labDetail.isClipLab()?View.GONE:View.VISIBLE);
		}
	}

	public void setPagingEnabled(boolean enable)
	{
		viewPager.setPagingEnabled(enable);
	}


	/**
	 * Builds the comma-separated id list for the request parameter; for example {"a","b","c"}
	 * gives "a,b,c" and {"a"} gives "a". An empty array falls through the loop and gives an empty
	 * string.
	 */
	public static String joinLabIds(String[] labIds) {
		String result;
		if (labIds.length == 1) {
			result = labIds[0];
		} else {
			StringBuilder sb = new StringBuilder();
			int pageCount = labIds.length;
			for (int i = 0; i < pageCount; i++) {
				sb.append(labIds[i]);
				if (i < pageCount - 1) {
					sb.append(',');
				}
			}
			result = sb.toString();
		}
		
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_detail_sliding_activity);
		setTitle(this.getString(R.string.title_results));
		hideRightAction();

		Bundle b = getIntent().getExtras();
		if (b != null) {
			// The id array is stored under the extra name built here; a missing entry leaves
			// labIds null and pageCount 0.
			labIds = b.getStringArray(ApkUtils.decodeShortKey("", (short)(TwisterRandom.getSeed()^0x29a7)));
			pageCount = (labIds != null) ? labIds.length : 0;

			short key = (short)(BitHash.getKey()^0xffffd458);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int c = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(c);
				chars[length] = strategy.fromValue(key + key + length + strategy.toValue(c));
				length++;
			}
			// The extra name is assembled by the character loop above; Bundle.getInt returns 0
			// when the entry is absent, so paging then starts at the first page.
			startPage = b.getInt(new String(chars, 0, length));
		}

		viewPager = (HorizontalScrollableViewPager) findViewById(R.id.pager);

		// Prepare the call to the detail API
		CrashHandler.logTagged(logTag, ApkUtils.decodeString("", (short)(PcgRandom.getSeed()^0x535b), (short)(PcgRandom.getSeed()^0x2d4d)));
		
		// Without a portal user no request is sent, so onResult never runs and the pager gets no
		// adapter.
		LocalPortalUser user = CommonUtilities.getPortalUser();
		if (user != null) {
			PortalSettings settings = SessionManager.getInstance().getSettings(user.getPortalApuId());
			
			healowCompatibilityVersion = (settings!=null)?settings.getHealowCompatibilityVersion():-1;
			
			String paramNameLabIds = AppEnvironment.decodeStringWithKeys("", (short)(XorShiftRandom.nextInt()^0xffff93f4), (short)(XorShiftRandom.nextInt()^0xfffff242));
			String paramNameUid = StringDecoder.decodeMasked("", (short)(Entropy.lazyHash()^0x1f2a), (short)(Entropy.lazyHash()^0x978));
			String paramNameVariant = ApkSignatures.decodeString("", (short)(Prng.getSeed()^0xfffffb31), (short)(Prng.getSeed()^0xffffe46c));
	
			if (healowCompatibilityVersion >= 2) {
				// Detail 2.0.
				String url = user.getPortalUrl() + Global.getAppServlet();
				// Both branches post to the same servlet URL and send the same uid, lab id and
				// access token parameters. They differ in the request's second number, the variant
				// value, the extra portal-URL parameter in 2.0, and the response class.
				RequestData request = new RequestData(2, 11, url);
				request.putParam(paramNameVariant, ApkSignatures.decodeWithKeys("", (short)(SeedStore.nextInt()^0x7a8), (short)(SeedStore.nextInt()^0x76db)));
				request.putIntParam(paramNameUid, user.getPortalUid());

				String portalUrl = user.getPortalUrl();
				short key = (short)(BitHash.getKey()^0xffffce2e);
				int[] chars = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int c = cursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(c);
					chars[length] = strategy.fromValue((key ^ length) + strategy.toValue(c));
					length++;
				}
				// The 2.0 request also carries the portal URL, under the parameter name built by
				// the loop above.
				request.putParam(new String(chars, 0, length), portalUrl);
				request.putParam(paramNameLabIds, joinLabIds(labIds));			
				request.putParam(Global.getParamAccessToken(), user.getAccessToken());
	
				new BaseWebServiceTask(this, this, DialogHelper.createLoadingDialog(this), request).execute(LabDetailsWebResponse.class);
			} else {
				// Detail 1.0.
				String url = user.getPortalUrl() + Global.getAppServlet();
				RequestData request = new RequestData(2, 22, url);
				request.putParam(paramNameVariant, ApkUtils.decodeStringWithTable("", (short)(SeedStore.nextInt()^0x1ab5),(short)(SeedStore.nextInt()^0x2b02)));
				request.putIntParam(paramNameUid, user.getPortalUid());
				request.putParam(paramNameLabIds, joinLabIds(labIds));
				request.putParam(Global.getParamAccessToken(), user.getAccessToken());
				// The 1.0 reply is parsed through LabDetailParser2 and then delivered to onResult
				// as a LabDetailResponse.
				request.setCallback(new LabDetailParser2());
	
				new BaseWebServiceTask(this, this, DialogHelper.createLoadingDialog(this), request).execute(LabDetailResponse.class);
			}
		}
		
		// The listener keeps the header in step with swipes, but onPageSelected does nothing until
		// onResult has created pagerAdapter.
		viewPager.addOnPageChangeListener(this);

		short key = (short)(Prng.getSeed()^0xffffd508);
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CodeStrategy strategy = CodeStrategy.forChar(c);
			chars[length] = strategy.fromValue(key + length + strategy.toValue(c));
			length++;
		}
		CrashHandler.logTagged(logTag, new String(chars, 0, length));
	}

	/**
	 * Receives the parsed reply. A LabDetailsWebResponse is converted into a LabDetailResponse;
	 * any other object is cast to one directly. The adapter is then built and attached, and the
	 * pager moves to startPage.
	 */
	@Override
	public void onResult(Object obj)
	{
		LabDetailResponse labDetailResponse = null;
		if (obj instanceof LabDetailsWebResponse) {
			// Construct labDetailResponse from 2.0 format
			LabDetailsWebResponse labDetailsWebResponse = (LabDetailsWebResponse)obj;
			
			// Iterate through the lab ids and update the labs map
			Map<String,LabDetail> labs = labDetailsWebResponse.getLabs();
			// If the 2.0 reply has no lab map, labDetailResponse stays null; the adapter is still
			// built, and every fragment then gets a null LabDetail.
			if (labs != null) {
				for (int i=0; i<labIds.length; ++i) {
					String id = labIds[i];
					LabDetail labDetail = labs.get(id);
					if (labDetail != null) {
						if (!labDetail.isClipLab()) {
							// If we need to, parse the labResponse XML and overwrite the original LabDetail
							String labResponse = labDetail.getLabResponse();
							// Only non-CLiiP labs whose labResponse passes isTrustedHost are
							// re-parsed. On an XML error the failure is logged, and on an IO error
							// nothing happens; in both cases the original map entry is kept.
							if (UrlVersionUtils.isTrustedHost(labResponse)) {
								try {
									labDetail = (LabDetail) new LabDetailParser().parseBody(labResponse);
									// Writing back under the same id keeps the map keyed like
									// labIds, which the adapter and onPageSelected look up by
									// position.
									labs.put(id, labDetail);
								} catch (XmlPullParserException e1) {
									CommonUtilities.logException(e1, true, SignatureUtil.decodeWithShift("", (short)(SeedSource.getSeed()^0xffff9455)), ByteHelper.decodeLiteral("", (short)(Prng.getSeed()^0xffffea11)));
								} catch (IOException e1) {
								}
							}
						}
					}
				}
				
				// Generate the LabDetailResponse
				labDetailResponse = new LabDetailResponse();
				// This runs after the loop so the response holds the re-parsed entries.
				labDetailResponse.setLabMap(labs);
				
				// Refresh once now that we got a valid labResponse
				showLab(labs.get(labIds[viewPager.getCurrentItem()]));				
			}
			
		} else {
			short key = (short)(BitHash.getKey()^0xffffd587);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int c = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(c);
				chars[length] = strategy.fromValue(strategy.toValue(c) - (key + key + key + length));
				length++;
			}
			CrashHandler.logTagged(logTag, new String(chars, 0, length));
			// The 1.0 path assumes the object and its lab map are non-null.
			labDetailResponse = (LabDetailResponse) obj;
			showLab(labDetailResponse.getLabMap().get(labIds[viewPager.getCurrentItem()]));
		}
		
		// A fresh adapter starts with an empty fragment cache, so each page is created from this
		// response.
		pagerAdapter = new LabPagerAdapter(getSupportFragmentManager(), labDetailResponse);

		short key = (short)(SeedSource.getSeed()^0xffff8bc9);
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CodeStrategy strategy = CodeStrategy.forChar(c);
			int value = strategy.toValue(c);
			short[] keys = KeyTable.KEYS;
			chars[length] = strategy.fromValue(value - (keys[length % keys.length] ^ key + length));
			length++;
		}
		CrashHandler.logTagged(logTag, new String(chars, 0, length));

		viewPager.setAdapter(pagerAdapter);

		// Needs to be after setAdapter
		viewPager.setCurrentItem(startPage);
	}
	
	@Override
	public void onMessage(String message)
	{
		// The raw message is logged before the null check, so a null failure is logged as the
		// prefix followed by "null".
		CrashHandler.logTagged(logTag, SignatureUtil.decodeKeyed("", (short)(Prng.getSeed()^0xffffea21), (short)(Prng.getSeed()^0xffff89f9)) + message);
		if (message == null)
			message = getString(R.string.failed_to_get_result_details);

		// The dialog is skipped while the activity is finishing, since a dialog cannot be attached
		// to a window that is going away.
		if (!this.isFinishing()) {
			CommonUtilities.showDialogSafely(this, DialogHelper.createSimpleMessage(message, this));
		}
	}

	/**
	 * Supplies one LabResultDetailFragment per lab id and keeps each one in an array, so each
	 * position is created at most once by this adapter.
	 */
	public class LabPagerAdapter extends FragmentPagerAdapterBase
	{
		public LabResultDetailFragment[] fragments;
		public LabDetailResponse labResponse;

		public LabPagerAdapter(FragmentManager fm, LabDetailResponse response)
		{
			super(fm);
			// The cache is sized from pageCount at construction, which matches getCount.
			fragments = new LabResultDetailFragment[pageCount];
			this.labResponse = response;
			
		}

		@Override
		public Fragment getItem(int position)
		{
			LabResultDetailFragment f = fragments[position];
			if (f == null) {
				// With no response, the fragment is created with a null LabDetail.
				LabDetail labDetail = (labResponse != null) ? labResponse.getLabMap().get(labIds[position]) : null;
				fragments[position] = f = LabResultDetailFragment.newInstance(ResultsDetailSlidingActivity.this, position, labIds[position], labDetail);
			}
			
			return f;
		}

		@Override
		public int getCount()
		{
			return pageCount;
		}
	}

	/**
	 * Click handler for the two header arrows. showLab hides the arrow that would step past the
	 * first or last page. Any other view id does nothing.
	 */
	public void changeLab(View arg)
	{
		switch (arg.getId()) {
		case R.id.actionNext:
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
			break;
		case R.id.actionPrevious:
			viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
			break;
		default:
			break;
		}

		return;
	}

	@Override
	public void onPageScrollStateChanged(int arg0)
	{
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2)
	{
	}

	@Override
	public void onPageSelected(int selected)
	{
		// Logs the selected index, then refreshes the header. Before onResult has set
		// pagerAdapter, or when its response is null, the header keeps its last content.
		CrashHandler.logStringWithInt(StringDecoder.decodeShifted("", (short)(XorShiftRandom.nextInt()^0xffffe187), (short)(XorShiftRandom.nextInt()^0xffffd5ca)), selected);
		
		// Quick refresh at activity level
		if (pagerAdapter != null) {
			LabDetailResponse response = pagerAdapter.labResponse;
			if (response != null) {
				showLab(response.getLabMap().get(labIds[selected]));
			}
		}
	}
}
