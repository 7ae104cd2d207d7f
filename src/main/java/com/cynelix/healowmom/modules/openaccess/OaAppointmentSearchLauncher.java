/*
 * Hosts a two-tab pager for finding an appointment: position 0 is a specialty search fragment and
 * position 1 a doctor search fragment, with titles taken from a string array. getFragment,
 * startLocationSearch, onActivityResult and dispatch all route through handleAction, which reduces
 * the incoming id by a modulus and switches on the remainder. One action starts
 * OaLocationSearchActivity with request code 80. Another handles that result by passing the chosen
 * GeoDetail to whichever of the two fragments is currently instantiated.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.openaccess.GeoDetail;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleWithFragmentActivity;
import com.viewpagerindicator.TabPageIndicator;

import unnamed.CrashHandler;
import unnamed.DoctorSearchFragment;
import unnamed.FragmentPagerAdapterBase;
import unnamed.OaSpecialtySearchFragment;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.MaskSource;
import app.integrity.PayloadLoader;
import app.integrity.SaltStore;
import app.integrity.SeedSource;
import app.integrity.TextCodec;

public class OaAppointmentSearchLauncher extends
		CustomNewTitleWithFragmentActivity {

	/**
	 * Passed to the exception logger when onCreate fails.
	 */
	public static final String tag = OaAppointmentSearchLauncher.class
			.getSimpleName();
	/**
	 * Read when the class loads, through the application object's resources; its length is the
	 * adapter's tab count.
	 */
	public static final String[] tabTitles = HealowApplication.k()
			.getResources().getStringArray(R.array.tab_titles);

	public class TabPagerAdapter extends FragmentPagerAdapterBase {

		public TabPagerAdapter() {
			super(getSupportFragmentManager());
		}

		@Override
		public Fragment getItem(int position) {
			// Each fragment is created on first request and kept in a field, so later calls return
			// the same instance. Positions other than 0 and 1 return null.
			switch (position) {
			case 0:
				if (firstFragment == null) {
					firstFragment = Fragment.instantiate(
							OaAppointmentSearchLauncher.this,
							OaSpecialtySearchFragment.class.getName());
				}
				return firstFragment;
			case 1:
				if (secondFragment == null) {
					secondFragment = Fragment.instantiate(
							OaAppointmentSearchLauncher.this,
							DoctorSearchFragment.class.getName());
				}
				return secondFragment;
			default:
				return null;
			}
		}

		@Override
		public int getCount() {
			return tabTitles.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}

		public Fragment secondFragment, firstFragment;

		/**
		 * Filled in instantiateItem and cleared in destroyItem, so it holds only fragments the
		 * pager currently has attached; any other position looks up as null.
		 */
		public SparseArray<Fragment> fragmentsByPosition = new SparseArray<Fragment>();


		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Fragment fragment = (Fragment) super.instantiateItem(container,
					position);
			fragmentsByPosition.put(position, fragment);
			return fragment;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			fragmentsByPosition.remove(position);
			super.destroyItem(container, position, object);
		}
	}

	/**
	 * Returns null when the adapter has not been created or that position is not currently
	 * instantiated.
	 */
	public Fragment getFragment(int position)
	{
		return (Fragment)handleAction(0x1662A, position);
	}

	public TabPagerAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		String logTag = TextCodec.decodeWithKeys("", (short) (SeedSource.get() ^ 0xa0e), (short) (SeedSource.get() ^ 0x7db0));
		// decode the message logged on start
		short messageSeed = (short) (SaltStore.get() ^ 0x3f49);
		short messageStep = (short) (SaltStore.get() ^ 0x3472);
		int[] messageCodes = new int["".length()];
		CharCursor messageCursor = new CharCursor("");
		int messageLength = 0;
		while (messageCursor.hasNext()) {
			int ch = messageCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			// Each code gains (index × messageStep) XOR messageSeed, because * binds before ^;
			// position 0 gains messageSeed itself.
			messageCodes[messageLength] = strategy.fromCode((messageLength * messageStep ^ messageSeed) + strategy.toCode(ch));
			messageLength++;
		}
		String message = new String(messageCodes, 0, messageLength);
		// A RuntimeException anywhere in setup, including in super.onCreate, is logged and the
		// activity finishes.
		try {
			CrashHandler.log(logTag, message);
			super.onCreate(savedInstanceState);
			setTitle(R.string.find_an_appointment);

			setContentView(R.layout.oa_appt_search_launcher);

			hideRightAction();

			adapter = new TabPagerAdapter();
			ViewPager pager = (ViewPager) findViewById(R.id.pager);
			pager.setAdapter(adapter);
			// Bind the title indicator to the adapter
			TabPageIndicator cb = (TabPageIndicator) findViewById(R.id.indicator);
			cb.setViewPager(pager);

		} catch (RuntimeException e) {
			CommonUtilities.logException(e, true, tag, e.getMessage());
			finish();
		}
	}

	public void startLocationSearch(int type) {
		handleAction(0x13840, type);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		handleAction(0x371A9, requestCode, resultCode, data);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return handleAction(id, args);
	}

	private Object handleAction(int id, Object... args) {
		// Java's % keeps the sign of id, so a negative id gives a remainder of zero or below and
		// falls to the default case. The default passes the reduced action to super.dispatch, not
		// the original id.
		int action = id % (0x5eca1f1a^Entropy.lazyHash());
		switch (action) {
		case 9:
			int requestCode = (Integer)args[0];
			int resultCode = (Integer)args[1];
			Intent data = (Intent)args[2];
			// Only an OK result for request code 80 with non-null data that carries the key is
			// handled; anything else returns null.
			if (resultCode == Activity.RESULT_OK) {
				if (requestCode == 80) {
					if(null!=data){
						
						// decode the key of the selected location extra
						short keyShift = (short) (MaskSource.get() ^ 0xffffb3fb);
						int[] keyCodes = new int["".length()];
						CharCursor keyCursor = new CharCursor("");
						int keyLength = 0;
						while (keyCursor.hasNext()) {
							int ch = keyCursor.next();
							CodeStrategy strategy = CodeStrategy.of(ch);
							keyCodes[keyLength] = strategy.fromCode(keyShift + keyShift + keyLength + strategy.toCode(ch));
							keyLength++;
						}
						String key = new String(keyCodes, 0, keyLength);
						
						if(data.hasExtra(key)){
							
							// The location is read from the Intent separately for each fragment
							// and passed with false as the second argument.
							Fragment fragment = getFragment(0);
							
							if (null != fragment) {
								// The cast relies on getItem creating the specialty fragment at
								// position 0.
								OaSpecialtySearchFragment specFragment = (OaSpecialtySearchFragment) fragment;
								specFragment.onGeoDetailLoaded((GeoDetail) data
										.getParcelableExtra(key), false);
							}
							
							Fragment docF = getFragment(1);
							
							if (null != docF) {
								DoctorSearchFragment docFragment = (DoctorSearchFragment) docF;
								docFragment.setLocation((GeoDetail) data
										.getParcelableExtra(key), false);
							}
						}
					}
				} 
			}
			break;
		case 2:
			final int type = (Integer)args[0];
			Intent locSearch = new Intent(this, OaLocationSearchActivity.class);
			locSearch.putExtra(
					TextCodec.decode(
							"", (short) (SaltStore.get() ^ 0xf3c)),
					type);
			try {
				// Exceptions from refreshPayloads are ignored, so the location search still
				// starts.
				PayloadLoader.refreshPayloads();
			} catch (Exception e) {
			}
			
			// Request code 80 matches the check in the result handling case.
			startActivityForResult(locSearch,
					80);
			break;
		case 1:
			int position = (Integer)args[0];
			// Without an adapter this case breaks out and returns null.
			if(adapter != null)
				return adapter.fragmentsByPosition.get(position);
			break;
		default:
			return super.dispatch(action, args);
		}
		return null;
	}
}
