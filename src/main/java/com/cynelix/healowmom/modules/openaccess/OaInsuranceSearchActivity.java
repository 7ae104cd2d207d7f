package com.cynelix.healowmom.modules.openaccess;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.openaccess.OAInsuranceSearchResponse;
import com.cynelix.healowmom.pojo.openaccess.OAInsuranceSearched;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseWebServiceTask;
import unnamed.DialogHelper;
import unnamed.RequestData;
import unnamed.WebServiceCallback;

import integrity.CharCursor;
import app.integrity.PayloadLoader;
import app.integrity.TwisterRandom;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.SeedStore;
import app.integrity.AppUtils;
import app.integrity.ApkUtils;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.SeedSource;
import app.integrity.Entropy;

public class OaInsuranceSearchActivity extends CustomNewTitleActivity
		implements TextView.OnEditorActionListener, AdapterView.OnItemClickListener,
		WebServiceCallback, TextWatcher {

	public EditText searchBox;
	public ResultAdapter adapter;
	public LinearLayout noInsuranceView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oa_insurance_search);
		setTitle(R.string.search_insurance);
		hideLeftActionText();

		View btnSpeak = findViewById(R.id.btnSpeak);
		btnSpeak.setOnClickListener(this);

		searchBox = (EditText) findViewById(R.id.insSearchBox);
		searchBox.setOnEditorActionListener(this);
		searchBox.addTextChangedListener(this);

		adapter = new ResultAdapter(new ArrayList<OAInsuranceSearched>(0));
		noInsuranceView = (LinearLayout) findViewById(R.id.noInsuranceFound);
		ListView searchResults = (ListView) findViewById(R.id.listViewInsSearch);
		searchResults.setAdapter(adapter);
		searchResults.setOnItemClickListener(this);

		findViewById(R.id.addInsurance).setOnClickListener(this);
	}

	public final void performSearch() {
		String keyword = searchBox.getText().toString().trim();
		keyword = CommonUtilities.escapeForJson(keyword);
		if (!"".equals(keyword)) {
			try {
				String url = Global.getAppointmentSearchUrl() + Utils.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffbb7e)) + URLEncoder.encode(keyword,
						AppEnvironment.decodeString("", (short) (SeedStore.nextInt() ^ 0x2e3d)));
				RequestData requestData = new RequestData(1,
						11, url);
				Dialog dialog = DialogHelper.createLoadingDialog(this);
				BaseWebServiceTask task = new BaseWebServiceTask(this, this,
						dialog, requestData);
				task.execute(new Class[]{OAInsuranceSearchResponse.class});
			} catch (UnsupportedEncodingException e) {
				// IGNORE
			}
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			if (event == null
					|| (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event
							.getAction() == KeyEvent.ACTION_UP)) {
				performSearch();
				return true;
			}
			return false;
		}
		return false;
	}

	public class ResultAdapter extends ArrayAdapter<OAInsuranceSearched> {
		public final LayoutInflater inflater;

		public ResultAdapter(List<OAInsuranceSearched> result) {
			super(OaInsuranceSearchActivity.this, 0, result);
			inflater = (LayoutInflater) OaInsuranceSearchActivity.this.getSystemService(AppEnvironment.decodeStringWithKeys("", (short) (TwisterRandom.getSeed() ^ 0x48ae), (short) (TwisterRandom.getSeed() ^ 0x401d)));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.oa_list_item_ins_search, null);
				TextView name = (TextView) convertView
						.findViewById(R.id.ins_name);
				TextView plan = (TextView) convertView
						.findViewById(R.id.ins_plan);
				holder = new ViewHolder(name, plan);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			OAInsuranceSearched insurance = getItem(position);
			if (insurance != null) {
				holder.nameView.setText(insurance.getInsName());
				holder.planView.setText(insurance.getInsPlan());
			}
			return convertView;
		}

	}

	public static class ViewHolder {
		public final TextView nameView;
		public final TextView planView;

		public ViewHolder(TextView insNameView, TextView insPlanView) {
			nameView = insNameView;
			planView = insPlanView;
		}

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.addInsurance) {
			String value = searchBox.getText().toString().trim();
			value = CommonUtilities.escapeForJson(value);
			OAInsuranceSearched searched = new OAInsuranceSearched();
			searched.setInsName(value);
			Intent data = new Intent();
			short base = (short) (TwisterRandom.getSeed() ^ 0x52cd);
			short shift = (short) (TwisterRandom.getSeed() ^ 0x269c);
			// Decode the obfuscated string code point by code point
			int[] codePoints = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int current = cursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(current);
				codePoints[length] = strategy.encode(strategy.decode(current) - (base + length) + shift);
				length++;
			}
			data.putExtra(new String(codePoints, 0, length), searched);
			setResult(RESULT_OK, data);
			CommonUtilities.hideKeyboard(this);
			finish();
		} else if (v.getId() == R.id.btnSpeak) {
			Intent intent1 = new Intent(ApkSignatures.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffee38), (short) (XorShiftRandom.nextInt() ^ 0xffffee47)));
			String extraKey = ApkSignatures.decodeStringWithTable("", (short) (SeedSource.getSeed() ^ 0xfffffeeb), (short) (SeedSource.getSeed() ^ 0xfffff099));
			short key = (short) (XorShiftRandom.nextInt() ^ 0xffffeba4);
			// Decode the obfuscated string code point by code point
			int[] codePoints = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int current = cursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(current);
				codePoints[length] = strategy.encode((key ^ length) + strategy.decode(current));
				length++;
			}
			intent1.putExtra(extraKey, new String(codePoints, 0, length));
			try{
				PayloadLoader.refreshPayloads();
			}catch(Exception e){
				// ignored
			}
			try {
				startActivityForResult(intent1, 11);
			} catch (ActivityNotFoundException e) {
				CommonUtilities.showToastMessage(this,
						getResources().getString(R.string.no_speech_to_text_support));
			}
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void onResult(Object response) {
		findViewById(R.id.insTitleSection).setVisibility(View.VISIBLE);
		OAInsuranceSearchResponse searchResponse = (OAInsuranceSearchResponse) response;
		List<OAInsuranceSearched> list = searchResponse.getInsuranceList();
		if (list != null && adapter != null) {
			noInsuranceView.setVisibility(View.GONE);
			adapter.clear();
			for (OAInsuranceSearched searched : list) {
				adapter.add(searched);
			}
			adapter.notifyDataSetChanged();
			if (!list.isEmpty()) {
				noInsuranceView.setVisibility(View.GONE);
			} else {
				noInsuranceView.setVisibility(View.VISIBLE);
				String searchedText = searchBox.getText().toString();
				TextView noResultFoundView = (TextView) findViewById(R.id.noResultFound);
				String insNotFoundMessage = getString(R.string.insurance_not_found_message, searchedText);
				noResultFoundView.setText(insNotFoundMessage);
			}
		} else {
			noInsuranceView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onMessage(String message) {
		CommonUtilities.showDialogSafely(
				this,
				DialogHelper.createSimpleMessage(
						message == null ? getString(R.string.failed_search_insurance_try_later) : message,
						this));

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		OAInsuranceSearched searched = (OAInsuranceSearched) parent.getAdapter().getItem(position);
		Intent data = new Intent();
		data.putExtra(ApkUtils.decodeStringWithTable("", (short) (TwisterRandom.getSeed() ^ 0x7c38), (short) (TwisterRandom.getSeed() ^ 0x70e8)), searched);
		setResult(RESULT_OK, data);
		CommonUtilities.hideKeyboard(this);
		finish();
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED, new Intent());
		((HealowApplication) getApplication()).clearActivityIds();
		CommonUtilities.hideKeyboard(this);
		finish();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String text = s.toString().trim();
		if (TextUtils.isEmpty(text)) {
			findViewById(R.id.insTitleSection).setVisibility(View.GONE);
			if (adapter != null) {
				adapter.clear();
				adapter.notifyDataSetChanged();
			}
			noInsuranceView.setVisibility(View.GONE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// DO NOT USE THIS
	}

	@Override
	public void afterTextChanged(Editable s) {
		// DO NOT USE THIS
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			if (requestCode == 11 && resultCode == RESULT_OK) {
				String searchText = AppUtils.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xffffc563));
				ArrayList<String> text = data.getStringArrayListExtra(searchText);
				String searchedText = text.get(0);
				if (searchedText != null && !searchedText.isEmpty()) {
					searchBox.setText(searchedText);
					performSearch();
				}
			}
			((HealowApplication) getApplication()).clearActivityIds();
		} catch (RuntimeException e) {
			short base = (short) (Entropy.getSeed() ^ 0xffffdd6d);
			short shift = (short) (Entropy.getSeed() ^ 0xffffe6a8);
			// Decode the obfuscated string code point by code point
			int[] codePoints = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int current = cursor.next();
				CodeStrategy strategy = CodeStrategy.forCodePoint(current);
				codePoints[length] = strategy.encode(base + length + strategy.decode(current) + shift);
				length++;
			}
			String keyString = AppEnvironment.decodeStringWithKeys("", (short) (XorShiftRandom.nextInt() ^ 0xffff8618), (short) (XorShiftRandom.nextInt() ^ 0xffffcbd8));
			CommonUtilities.logException(e, true, new String(codePoints, 0, length), keyString);
		}
	}

}
