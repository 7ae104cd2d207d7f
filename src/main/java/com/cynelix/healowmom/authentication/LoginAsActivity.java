/*
 * Lets the user pick one of the accounts stored in SessionManager, then routes them by PIN state.
 * A user with no PIN goes to CreatePINActivity. A user whose stored counter is 7 or more goes to
 * InitialSetupWizard through launchSetupForUser, and any other user goes to PINActivity with a
 * Bundle of login arguments. onResume rebuilds the list each time and sends the user elsewhere
 * when no accounts exist or one is already signed in. An incoming user-id extra in onCreate jumps
 * straight to the setup wizard, and the Begin Now button opens WelcomeScreenActivity.
 */
package com.cynelix.healowmom.authentication;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.dashboard.WelcomeScreenActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.practices.Practice;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.TypefaceCache;
import unnamed.UrlVersionUtils;
import unnamed.Prefs;
import unnamed.SessionManager;

import integrity.CharCursor;
import app.integrity.PayloadLoader;
import app.integrity.TwisterRandom;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.PcgRandom;
import app.integrity.AppUtils;
import integrity.KeyTable;
import app.integrity.ApkUtils;
import app.integrity.Utils;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import app.integrity.Entropy;

public class LoginAsActivity extends CustomNewTitleActivity implements AdapterView.OnItemClickListener {

    public ListView userList;
    public UserAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_login_as);
        setBackEnabled(false);
        setTitle(R.string.login_as);
        hideLeftActionText();

        userList = (ListView) findViewById(R.id.healowUserList);
        userList.setOnItemClickListener(this);

        Button button = (Button) findViewById(R.id.beginNow);
        // The button itself is wired to this activity, so its taps come to onClick below.
        Typeface typeface = TypefaceCache.getTypeface(this, AppEnvironment.decode("", (short) (SeedSource.getSeed() ^ 0xffffdcab), (short) (SeedSource.getSeed() ^ 0xfffff9de)));
        button.setTypeface(typeface);
        button.setOnClickListener(this);

        Intent intent = getIntent();
        short keyShift = (short) (Prng.getSeed() ^ 0xfffffc31);
        short keyOffset = (short) (Prng.getSeed() ^ 0xffffe9b2);
        int[] keyChars = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int ch = keyCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // Each character's value is shifted down by the seed key plus its index and then up by
            // the offset.
            keyChars[keyLength] = strategy.fromValue(strategy.toValue(ch) - (keyShift + keyLength) + keyOffset);
            keyLength++;
        }
        String userIdKey = new String(keyChars, 0, keyLength);
        if (intent.hasExtra(userIdKey)) {
            // The extra is read only when present; the -1 default is passed on only if the extra
            // holds no int.
            int currentUserId = getIntent().getIntExtra(userIdKey, -1);
            launchSetupForUser(currentUserId);
        }
    }

    @Override
    public void onDestroy() {

        if (adapter != null) {
            // The copy is needed because clear() empties the same list the adapter holds; looping
            // over that list afterwards would release nothing.
            List<LocalHealowUser> users = new ArrayList<>(adapter.getUsers());
            adapter.clear();
            // notifyDataSetInvalidated comes before the adapter is dropped, so the list view stops
            // showing rows from the emptied data.
            adapter.notifyDataSetInvalidated();
            adapter = null;
            for (LocalHealowUser user : users) {
                if (user != null) {
                    user.releaseMemory();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt from SessionManager on every resume, so users added or removed
        // elsewhere show up on return.
        List<Integer> idList = SessionManager.getInstance().getUserIds();
        List<LocalHealowUser> userList = new ArrayList<>(idList.size());
        for (int id : idList) {
            LocalHealowUser user = SessionManager.getInstance().getUser(id, true);
            userList.add(user);
        }
        // An empty list redirects to the welcome screen, but the adapter is still set below with
        // no rows.
        if (userList.isEmpty()) {
            CommonUtilities.redirectTo(this, new Intent(this, WelcomeScreenActivity.class));
        }

        adapter = new UserAdapter(userList);
        this.userList.setAdapter(adapter);

        // A user already in session skips this picker and goes to PatientActivity, even after the
        // list was filled.
        LocalHealowUser healowUser = SessionManager.getInstance().getUser();
        if (healowUser != null) {
            CommonUtilities.redirectTo(this, new Intent(this, PatientActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.beginNow:
                Intent intent = new Intent(this, WelcomeScreenActivity.class);
                try {
                    // Payload refresh failures are swallowed, so the welcome screen still opens.
                    PayloadLoader.refreshPayloads();
                } catch (Exception ignore) {
                }
                startActivity(intent);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LocalHealowUser user = (LocalHealowUser) parent.getAdapter().getItem(position);
        // A null entry (getView also guards against these) makes the tap a no-op.
        if (user == null) {
            return;
        }

        if (UrlVersionUtils.isEmpty(user.getPin())) {
            // Pin status 1 is recorded for the user before CreatePINActivity opens; the PIN-create
            // flag from Global tells that screen it is creating a PIN.
            SessionManager.getInstance().setPinStatus(user.getHealowUid(), 1);
            CommonUtilities.showMessage(this, getString(R.string.set_pin_for_account));
            Intent createIntent = new Intent(this, CreatePINActivity.class);
            int userID = user.getHealowUid();
            String uidKey = ApkSignatures.decode("", (short) (TwisterRandom.getSeed() ^ 0x6a72), (short) (TwisterRandom.getSeed() ^ 0x26ee));
            createIntent.putExtra(uidKey, userID);
            createIntent.putExtra(Global.getTagIsPinCreateAction(), true);
            try {
                PayloadLoader.refreshPayloads();
            } catch (Exception ignore) {
            }
            startActivity(createIntent);
        } else {
            // Runtime failures while preparing the PIN screen are ignored
            try {
                user.setPin(SessionManager.getInstance().getPin(user.getHealowUid()));
                // The counter key is a fixed prefix with the uid appended, so each account has its
                // own count, which is 0 when absent. With uid 42 and a stored 7, the branch below
                // opens setup; with 6, the PIN screen opens.
                int count = Prefs.getSecure().getInt(ApkSignatures.unscramble("", (short) (SeedSource.getSeed() ^ 0xffffdeb2), (short) (SeedSource.getSeed() ^ 0xfffff7fe)) + user.getHealowUid(), 0);
                if (count >= 7) {
                    launchSetupForUser(user.getHealowUid());
                } else {
                    Bundle bundle = new Bundle();
                    String pinActionKey = AppUtils.decode("", (short) (Entropy.lazyHash() ^ 0x39c1));
                    bundle.putInt(pinActionKey, Global.getPinForLogin());

                    short uidShift = (short) (PcgRandom.getSeed() ^ 0x545);
                    short uidStep = (short) (PcgRandom.getSeed() ^ 0x3f7f);
                    int[] uidChars = new int["".length()];
                    CharCursor uidCursor = new CharCursor("");
                    int uidLength = 0;
                    while (uidCursor.hasNext()) {
                        int ch = uidCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int value = strategy.toValue(ch);
                        short[] table = KeyTable.TABLE;
                        // Because ^ binds looser than +, the table entry (its index wraps by table
                        // length) is XORed with shift+shift+index*step, and the character's own
                        // value is then added.
                        uidChars[uidLength] = strategy.fromValue((table[uidLength % table.length] ^ uidShift + uidShift + uidLength * uidStep) + value);
                        uidLength++;
                    }
                    String uidKey = new String(uidChars, 0, uidLength);
                    bundle.putInt(uidKey, user.getHealowUid());

                    short flagShift = (short) (PcgRandom.getSeed() ^ 0x86a);
                    int[] flagChars = new int["".length()];
                    CharCursor flagCursor = new CharCursor("");
                    int flagLength = 0;
                    while (flagCursor.hasNext()) {
                        int ch = flagCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        // Each output is the source value plus the seed key plus the index.
                        flagChars[flagLength] = strategy.fromValue(flagShift + flagLength + strategy.toValue(ch));
                        flagLength++;
                    }
                    String pinFlagKey = new String(flagChars, 0, flagLength);
                    bundle.putBoolean(pinFlagKey, true);


                    // The session is reset and this activity set as root before PINActivity
                    // starts, so the PIN screen begins from a clean session.
                    HealowApplication.getInstance().resetSession();
                    HealowApplication.getInstance().setRootActivity(this);
                    Intent intent = new Intent(this, PINActivity.class);
                    String bundleKey = AppEnvironment.decodeSingle("", (short) (PcgRandom.getSeed() ^ 0x428));
                    // The whole argument Bundle travels as one nested extra, not as top-level
                    // intent extras.
                    intent.putExtra(bundleKey, bundle);

                    short intentShift = (short) (Entropy.lazyHash() ^ 0x5d8c);
                    short intentOffset = (short) (Entropy.lazyHash() ^ 0x3966);
                    int[] intentChars = new int["".length()];
                    CharCursor intentCursor = new CharCursor("");
                    int intentLength = 0;
                    while (intentCursor.hasNext()) {
                        int ch = intentCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        // The index-grown shift and the fixed offset are both taken away here,
                        // unlike the key loop in onCreate, which adds its offset.
                        intentChars[intentLength] = strategy.fromValue(strategy.toValue(ch) - (intentShift + intentLength) - intentOffset);
                        intentLength++;
                    }
                    String intentFlagKey = new String(intentChars, 0, intentLength);
                    intent.putExtra(intentFlagKey, true);
                    try {
                        PayloadLoader.refreshPayloads();
                    } catch (Exception ignore) {
                    }
                    startActivity(intent);
                }
            } catch (RuntimeException ignore) {
            }
        }
    }

    /**
     * Unknown ids leave the screen unchanged; only the first portal entry for the user is used,
     * and a null entry also stops here.
     */
    public final void launchSetupForUser(int userID) {

        LocalHealowUser user1 = SessionManager.getInstance().getUser(userID, false);

        if (user1 != null) {

            // The same healow uid is passed for both arguments.
            List<LocalPortalUser> portalUserList = SessionManager.getInstance().getPortalUsers(user1.getHealowUid(), user1.getHealowUid());
            LocalPortalUser portalUser = portalUserList.get(0);

            if (portalUser != null) {
                //prepare practice
                Practice practice = new Practice(portalUser.getPracticeAddress(), portalUser.getPracticeAddress2(),
                        portalUser.getPortalApuId(), portalUser.getPracticeCity(), null, null, portalUser.getPracticeName(),
                        null, portalUser.getPortalUrl(), portalUser.getUserState(), portalUser.getPracticeZip(), 0);

                // The Practice holds only the address, city, name, URL, state, zip and portal id
                // from the portal user; the other fields are null or 0.
                Intent intent = new Intent(this, InitialSetupWizard.class);
                String practiceKey = SignatureUtil.decode("", (short) (SeedSource.getSeed() ^ 0xffffcc18));
                intent.putExtra(practiceKey, practice);
                CommonUtilities.openActivity(this, intent);
            }
        }
    }

    /**
     * Wraps the list it is given without copying it, so clear() also empties the caller's list,
     * which is why onDestroy copies it first.
     */
    public class UserAdapter extends BaseAdapter {

        public List<LocalHealowUser> users;

        public UserAdapter(List<LocalHealowUser> users) {
            this.users = users;
        }

        public List<LocalHealowUser> getUsers() {
            return users;
        }

        @Override
        public int getCount() {
            return users.size();
        }

        @Override
        public Object getItem(int position) {
            return getUser(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so ids change when the list changes.
            return position;
        }

        public LocalHealowUser getUser(int position) {
            return users.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Rows inflate with no parent, and a ViewHolder stored in the row's tag saves the
                // three findViewById calls when a recycled view comes back.
                convertView = getLayoutInflater().inflate(R.layout.list_item_login_as, null);
                holder = new ViewHolder((TextView) convertView.findViewById(R.id.txtUserFullName),
                        (TextView) convertView.findViewById(R.id.txtUserID), (ImageView) convertView.findViewById(R.id.profileImg));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            LocalHealowUser user = users.get(position);
            if (user != null) {
                holder.nameText.setText(user.getFullName());
                holder.idText.setText(initialsOf(user.getEmail()));

                // When no rounded bitmap is returned, the default drawable is set as the
                // background instead.
                Bitmap defaultImage = user.getProfileImage().getRoundedBitmap(LoginAsActivity.this);
                if (defaultImage != null) {
                    holder.avatarImage.setImageBitmap(defaultImage);
                } else {
                    holder.avatarImage.setBackgroundResource(R.drawable.default_user_img);
                }
            }
            return convertView;
        }

        /**
         * Returns an empty string unless UrlVersionUtils.isTrustedHost accepts the email.
         * Otherwise the email is split on the separator (String.split treats it as a regex), and
         * the first characters of the first two parts are each followed by the suffix and joined
         * by the separator. For parts "ab" and "cd" the result is "a", suffix, separator, "c",
         * suffix; an empty part adds nothing.
         */
        public final String initialsOf(String email) {
            String res = "";
            if (UrlVersionUtils.isTrustedHost(email)) {

                String separator = ApkUtils.decode("",
                        (short) (Prng.getSeed() ^ 0xffffe952),
                        (short) (Prng.getSeed() ^ 0xfffff01e));
                String[] arr = email.split(separator);
                if (arr.length > 0) {
                    String suffix = Utils.decode("", (short) (SeedSource.getSeed() ^ 0xffff98f8));
                    res += !TextUtils.isEmpty(arr[0]) ? arr[0].charAt(0) + suffix : "";
                    if (arr.length > 1) {
                        res += separator + (!TextUtils.isEmpty(arr[1]) ? arr[1].charAt(0) + suffix : "");
                    }
                }
            }
            return res;
        }

        public void clear() {
            if (users != null)
                users.clear();
        }
    }

    /**
     * Holds the three views of one row so getView can reuse them without looking them up again.
     */
    public static class ViewHolder {
        public TextView nameText;
        public TextView idText;
        public ImageView avatarImage;

        public ViewHolder(TextView nameText, TextView idText, ImageView avatarImage) {
            this.nameText = nameText;
            this.idText = idText;
            this.avatarImage = avatarImage;
        }
    }
}
