/*
 * Lists the signed-in user's accounts. It reads the session user and that user's portal users, and
 * when there are any, adds a summary built from the first portal user followed by that portal user
 * itself, then gives the entries to a sectioned list adapter.
 */
package com.cynelix.healowmom.settings;

import android.os.Bundle;
import android.widget.ListView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AccountModel;
import unnamed.ListEntry;
import unnamed.SectionListAdapter;
import unnamed.SessionManager;
import unnamed.TimelineDateUtils;

public class SettingsAccountsActivity extends CustomNewTitleActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_my_accounts);
		hideLeftActionText();
		setTitle(R.string.my_accounts);

		// The session user must be non-null here, since its uid is read below without a check.
		LocalHealowUser healowUser = SessionManager.getInstance()
				.getUser();
		List<ListEntry> listEntries = new ArrayList<ListEntry>();
		List<LocalPortalUser> portalUsers = SessionManager.getInstance()
				.getPortalUsers(healowUser.getHealowUid());
		// A null or empty portal list leaves the entries empty, so the list shows nothing.
		if (portalUsers != null && portalUsers.size() > 0) {
			LocalPortalUser portalUser = portalUsers.get(0);
			String gender = portalUser.getGender();

			Calendar calendar = Calendar.getInstance();
			calendar.setTime(portalUser.getDob());
			String dob = TimelineDateUtils.formatDayName(calendar);

			// The relationship name is looked up by the portal user's relation id, while the email
			// comes from the session user.
			AccountModel accountModel = new AccountModel(
					portalUser.getRelationId(), portalUser.getFullName(),
					Global.relationshipNames.get(portalUser.getRelationId()), dob,
					gender, healowUser.getEmail(), true);
			// One portal user gives two entries: the summary first, then the portal user itself.
			listEntries.add(accountModel);
			listEntries.add(portalUser);
		}
		SectionListAdapter adapter = new SectionListAdapter(SettingsAccountsActivity.this, listEntries);
		ListView settingsMyAccountList = (ListView) findViewById(R.id.settingsMyAccountList);
		settingsMyAccountList.setAdapter(adapter);
	}
}
