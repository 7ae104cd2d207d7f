/*
 * Shows one address on a map. onCreate builds the screen, hands the map fragment to this activity
 * and reads the address from an intent extra. When register later supplies a MarkerProxy, the
 * trimmed address is sent to a geocoding web service, and responseHandler either opens the map
 * location with the returned coordinates or shows an "unable to fetch location" dialog. The
 * address must already be set when register runs, because it is trimmed there without a null
 * check.
 */
package com.cynelix.healowmom.mom.more.pregnancy;

import android.os.Bundle;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.MapActivityWithMomTitleBar;
import com.cynelix.healowmom.pojo.appointments.GeoCoordinatesResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.google.android.gms.maps.SupportMapFragment;

import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.DialogHelper;
import unnamed.NumberParser;
import unnamed.MarkerProxy;
import unnamed.RequestData;
import unnamed.ResponseRegistrar;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class AddressMapActivity extends MapActivityWithMomTitleBar
		implements ResponseRegistrar, View.OnClickListener {

	/**
	 * Read from the intent in onCreate, trimmed before geocoding, and reused in the error dialog
	 * text and in openMapLocation.
	 */
	public String address;
	/**
	 * Passed unchanged to openMapLocation together with the coordinates.
	 */
	public String placeName;
	/**
	 * Set from the geocoding response, with 0.0 given as the fallback when the text does not
	 * parse.
	 */
	public double latitude;
	public double longitude;
	/**
	 * Stored by register and handed to openMapLocation, so the location opens on the same proxy
	 * that started the request.
	 */
	public MarkerProxy mapListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Intent extra key, decoded at runtime
		short extraSeed = (short) (Prng.getSeed() ^ 0xffff93c3);
		short extraOffset = (short) (Prng.getSeed() ^ 0xffff8721);
		int[] extraCodes = new int["".length()];
		CharCursor extraCursor = new CharCursor("");
		int extraLength = 0;
		// Produces one output code per input code: each is mapped through its CodeStrategy and
		// shifted by the seed plus its position, then by the offset. extraLength counts the
		// entries written, so the String below uses only that many.
		while (extraCursor.hasNext()) {
			int code = extraCursor.next();
			CodeStrategy strategy = CodeStrategy.forCode(code);
			extraCodes[extraLength] = strategy.toCode(strategy.toValue(code) - (extraSeed + extraLength) + extraOffset);
			extraLength++;
		}
		String addressKey = new String(extraCodes, 0, extraLength);
		// Any exception during setup is logged rather than rethrown, so a failure here leaves the
		// activity open without an address.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.appointment_map_activity);
			titleBar.init();
			titleBar.setTitle(R.string.map_view);
			// Must follow setContentView, because the map fragment is looked up by an id in that
			// layout.
			setupViews();
			// Without the extra, address stays null, and the later trim in register throws.
			if (getIntent().hasExtra(addressKey))
				address = getIntent().getStringExtra(addressKey);
		} catch (Exception e) {
			// The logged message is a decoded prefix followed by the exception's own message.
			String message = ApkSignatures.decodeString("", (short) (Prng.getSeed() ^ 0xffffc3ac),
					(short) (Prng.getSeed() ^ 0xffffdb3f)) + e.getMessage();
			// Log tag, decoded at runtime
			short tagSeed = (short) (XorShiftRandom.getSeed() ^ 0xffff9066);
			short tagOffset = (short) (XorShiftRandom.getSeed() ^ 0xffff92ad);
			int[] tagCodes = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagLength = 0;
			while (tagCursor.hasNext()) {
				int code = tagCursor.next();
				CodeStrategy strategy = CodeStrategy.forCode(code);
				tagCodes[tagLength] = strategy.toCode(tagSeed + tagLength + strategy.toValue(code) - tagOffset);
				tagLength++;
			}
			CommonUtilities.logException(e, false, new String(tagCodes, 0, tagLength), message);
		}
	}

	/**
	 * If findFragmentById finds no fragment, calling K1 on null throws a NullPointerException, and
	 * a wrong fragment type throws a ClassCastException. Both are RuntimeExceptions, so they are
	 * caught and logged here.
	 */
	public final void setupViews() {
		try {
		    ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.appointment_mapview)).K1(this);
		} catch (RuntimeException e) {
			String message = ApkUtils.decodeString("", (short) (SeedStore.nextInt() ^ 0xc91),
					(short) (SeedStore.nextInt() ^ 0x67a8)) + e.getMessage();
			CommonUtilities.logException(e, false, AppEnvironment.decodeStringWithKeys("", (short) (SeedSource.getSeed() ^ 0x400b),
					(short) (SeedSource.getSeed() ^ 0x3581)), message);
		}
	}

	/**
	 * Returns null for every code.
	 */
	@Override
	public Object dispatch(int code, Object... args) {
		return null;
	}

	/**
	 * Geocoding starts only here, once the proxy is stored, so the response handler always has a
	 * mapListener to pass on.
	 */
	@Override
	public void register(MarkerProxy markerProxy) {
		this.mapListener = markerProxy;
		geocodeAddress(address.trim());
	}

	/**
	 * Builds the request URL from the API base URL plus a decoded path, then adds two parameters:
	 * the address under a decoded name, and a decoded name/value pair. The task runs
	 * asynchronously, and its result is parsed as GeoCoordinatesResponse and delivered to
	 * responseHandler.
	 */
	public void geocodeAddress(String address) {
		StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
		// Request path, decoded at runtime
		short pathSeed = (short) (Entropy.lazyHash() ^ 0x3354);
		int[] pathCodes = new int["".length()];
		CharCursor pathCursor = new CharCursor("");
		int pathLength = 0;
		while (pathCursor.hasNext()) {
			int code = pathCursor.next();
			CodeStrategy strategy = CodeStrategy.forCode(code);
			int value = strategy.toValue(code);
			short[] keys = KeyTable.KEYS;
			// + binds tighter than ^, so the subtrahend is keys[i % len] ^ (pathSeed + i); for
			// example, key 5, seed 3 and index 1 give 5 ^ 4 = 1. The modulo lets the key table
			// repeat for paths longer than it.
			pathCodes[pathLength] = strategy.toCode(value - (keys[pathLength % keys.length] ^ pathSeed + pathLength));
			pathLength++;
		}
		urlBuilder.append(new String(pathCodes, 0, pathLength));
		RequestData params = new RequestData(2, 11, urlBuilder.toString());
		short addressParamSeed = (short) (Entropy.lazyHash() ^ 0x2d3);
		short addressParamStep = (short) (Entropy.lazyHash() ^ 0x1557);
		int[] addressParamCodes = new int["".length()];
		CharCursor addressParamCursor = new CharCursor("");
		int addressParamLength = 0;
		while (addressParamCursor.hasNext()) {
			int code = addressParamCursor.next();
			CodeStrategy strategy = CodeStrategy.forCode(code);
			addressParamCodes[addressParamLength] = strategy.toCode(strategy.toValue(code)
					- (addressParamLength * addressParamStep ^ addressParamSeed));
			addressParamLength++;
		}
		params.putParam(new String(addressParamCodes, 0, addressParamLength), address);
		short paramNameSeed = (short) (Entropy.lazyHash() ^ 0x38c8);
		int[] paramNameCodes = new int["".length()];
		CharCursor paramNameCursor = new CharCursor("");
		int paramNameLength = 0;
		while (paramNameCursor.hasNext()) {
			int code = paramNameCursor.next();
			CodeStrategy strategy = CodeStrategy.forCode(code);
			paramNameCodes[paramNameLength] = strategy.toCode(strategy.toValue(code)
					- (paramNameSeed + paramNameSeed + paramNameLength));
			paramNameLength++;
		}
		String paramName = new String(paramNameCodes, 0, paramNameLength);
		short paramValueSeed = (short) (Entropy.lazyHash() ^ 0x5795);
		int[] paramValueCodes = new int["".length()];
		CharCursor paramValueCursor = new CharCursor("");
		int paramValueLength = 0;
		while (paramValueCursor.hasNext()) {
			int code = paramValueCursor.next();
			CodeStrategy strategy = CodeStrategy.forCode(code);
			// Works in the opposite direction to the loops above: it adds twice the seed plus the
			// position.
			paramValueCodes[paramValueLength] = strategy.toCode(paramValueSeed + paramValueSeed + paramValueLength
					+ strategy.toValue(code));
			paramValueLength++;
		}
		params.putParam(paramName, new String(paramValueCodes, 0, paramValueLength));
		new BaseWebServiceTask(this, this.responseHandler, null, params)
				.execute(GeoCoordinatesResponse.class);
	}

	/**
	 * Initialised when the activity is constructed, so it already exists before register can call
	 * geocodeAddress.
	 */
	public Callback5 responseHandler = new Callback5() {
	    @Override
	    public Object dispatch(int code, Object... args) {
	        return null;
	    }

		@Override
		public void onMessage(String message) {
			DialogHelper.createSimpleMessage(
					getString(R.string.unabletofeatchlocation, address),
					AddressMapActivity.this);
		}

		@Override
		public void onResult(Object object) {
			GeoCoordinatesResponse response = (GeoCoordinatesResponse) object;
			if (response != null) {
				if (AppEnvironment.decodeStringWithKeys("",
						(short) (TwisterRandom.getSeed() ^ 0xffff942e), (short) (TwisterRandom.getSeed() ^ 0xffffadcd))
							.equalsIgnoreCase(
									response.status)) {
					if (response.response != null) {
						latitude = NumberParser.parseDouble(response.response.latitude, 0.0);
						longitude = NumberParser.parseDouble(response.response.longitude, 0.0);

						// Intent extra key, decoded at runtime
						short extraSeed = (short) (PcgRandom.getSeed() ^ 0x4e86);
						short extraOffset = (short) (PcgRandom.getSeed() ^ 0x2938);
						int[] extraCodes = new int["".length()];
						CharCursor extraCursor = new CharCursor("");
						int extraLength = 0;
						while (extraCursor.hasNext()) {
							int code = extraCursor.next();
							CodeStrategy strategy = CodeStrategy.forCode(code);
							extraCodes[extraLength] = strategy.toCode(strategy.toValue(code) - (extraSeed + extraLength) + extraOffset);
							extraLength++;
						}
						// getStringExtra yields null if the intent lacks that extra, and the null
						// is passed on as is.
						CommonUtilities.openMapLocation(AddressMapActivity.this, mapListener, address, latitude,
								longitude, getIntent().getStringExtra(new String(extraCodes, 0, extraLength)),
								placeName);
					}
				} else {
					DialogHelper.createSimpleMessage(
							getString(R.string.unabletofeatchlocation,
									address),
							AddressMapActivity.this);
				}
			}

		}
	};

	/**
	 * Clicks are accepted but have no effect.
	 */
	@Override
	public void onClick(View v) {
	}

}
