/*
 * Lists the portal accounts linked to a healow user and hands the chosen one to
 * PortalLoginActivity. onCreate gets the user id from the launching intent or the session and
 * picks a preferred portal apu id. It then either opens that portal at once or fills the list
 * through PortalAdapter, and item clicks lead to the same openPortal. The intent's integer mode
 * extra drives the flow: with value 2 the header switches to the PIN text, openPortal forwards a
 * set of extras to the login screen, and back presses mark the intent before leaving. Every extra
 * key is produced at run time by decoding calls or char-by-char recoding loops.
 */
package com.cynelix.healowmom.authentication;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PortalImageCallback;
import unnamed.SessionManager;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SignatureUtil;
import integrity.StringVariantDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class SelectLinkedPortalActivity extends CustomNewTitleActivity implements AdapterView.OnItemClickListener {

    /**
     * Set only in mode 2, from a boolean extra on the launching intent, and keeps its false
     * default when that extra is absent; openPortal copies it into the login intent.
     */
    public boolean pinRequested = false;
    /**
     * Becomes true once onCreate sees mode 2; openPortal forwards it to the login intent.
     */
    public boolean pinMode = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.select_linked_portal);
        this.setTitle(R.string.title_linked_portals);
        this.hideLeftActionText();
        TextView headerMessage = (TextView) this.findViewById(R.id.headerMessage);
        // Reads -1 when the extra is absent, so a missing mode takes the non-PIN path.
        int mode = this.getIntent().getIntExtra(ApkSignatures.decodeStringAlt("", (short) (BitHash.getKey() ^ 0xffffd949), (short) (BitHash.getKey() ^ 0xffffb441)), -1);
        // Stays 0 when there is neither a current portal user nor any portal for the uid, so the
        // loop below then matches only a portal whose apu id is 0.
        int selectedApuId = 0;
        // Mode 2 shows the list for the PIN flow
        if (mode == 2) {
            this.pinMode = true;
            headerMessage.setText(R.string.select_linked_portal_pin_header);
            headerMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_reset_password, 0, 0);
            Intent intent = this.getIntent();
            String pinRequestedKey = AppUtils.decodeTextAlt("", (short) (XorShiftRandom.nextInt() ^ 0xffffe5bf));
            if (intent.hasExtra(pinRequestedKey)) {
                this.pinRequested = this.getIntent().getBooleanExtra(pinRequestedKey, false);
            }
        }

        ListView portalList = (ListView) this.findViewById(R.id.linkedPortalsListView);
        // Until an adapter is set, the list shows the no-linked-portals view.
        portalList.setEmptyView(this.findViewById(R.id.noLinkedPortals));
        portalList.setOnItemClickListener(this);
        // -1 means the caller gave no uid, so the signed-in session user is used instead.
        int healowUid = this.getIntent().getIntExtra(ApkUtils.decodeStringWithTable("", (short) (TwisterRandom.getSeed() ^ 0x2eb0), (short) (TwisterRandom.getSeed() ^ 0x7f75)), -1);
        if (healowUid == -1) {
            LocalHealowUser healowUser = SessionManager.getInstance().getUser();
            if (healowUser != null) {
                healowUid = healowUser.getHealowUid();
                // Stores the resolved uid as an extra on the launching intent.
                this.getIntent().putExtra(Utils.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffff8550)), healowUid);
            }
        }

        // With no uid from either source, nothing is loaded and the list keeps no adapter.
        if (healowUid != -1) {
            // The rows shown come from this two-argument query. The fallback below uses the
            // one-argument query, so its id only takes effect if the same apu id also appears
            // here.
            List<LocalPortalUser> portalUsers = SessionManager.getInstance().getPortalUsers(healowUid, healowUid);
            LocalPortalUser currentPortalUser = CommonUtilities.getPortalUser();
            LocalPortalUser matchingPortalUser = null;
            // The portal already chosen in CommonUtilities wins. Otherwise the first portal of the
            // session's list for this uid is used.
            if (currentPortalUser != null) {
                selectedApuId = currentPortalUser.getPortalApuId();
            } else {
                LocalPortalUser firstPortalUser;
                if (!SessionManager.getInstance().getPortalUsers(healowUid).isEmpty()) {
                    firstPortalUser = (LocalPortalUser) SessionManager.getInstance().getPortalUsers(healowUid).get(0);
                } else {
                    firstPortalUser = null;
                }
                if (firstPortalUser != null) {
                    selectedApuId = firstPortalUser.getPortalApuId();
                }
            }

            // Open the already selected portal directly instead of listing all of them
            for (LocalPortalUser portalUser : portalUsers) {
                if (selectedApuId == portalUser.getPortalApuId()) {
                    matchingPortalUser = portalUser;
                    break;
                }
            }

            // A match opens that portal at once, and openPortal finishes the activity, so the list
            // is filled only when the preferred id is missing from portalUsers. For example, a
            // current portal with apu id 17 that is present in the list skips the list entirely.
            if (matchingPortalUser != null) {
                openPortal(matchingPortalUser);
            } else {
                portalList.setAdapter(new PortalAdapter(portalUsers));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's getItem returns the LocalPortalUser at that row, so clicks use the same
        // path as the direct open.
        openPortal((LocalPortalUser) parent.getAdapter().getItem(position));
    }

    @Override
    public void onBackPressed() {
        Intent intent = this.getIntent();
        short modeSalt = (short) (Entropy.lazyHash() ^ 0x7767);
        short modeOffset = (short) (Entropy.lazyHash() ^ 0x35d0);
        int[] modeKeyCodes = new int["".length()];
        CharCursor modeKeyCursor = new CharCursor("");
        int modeKeyLength = 0;
        // Builds the mode key one char at a time. Each char is decoded by its CodeStrategy,
        // shifted by -(salt + index) + offset, then re-encoded. With salt 5, offset 2 and index 3,
        // a decoded 100 becomes 100 - 8 + 2 = 94. modeKeyLength counts the codes written.
        while (modeKeyCursor.hasNext()) {
            int ch = modeKeyCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            modeKeyCodes[modeKeyLength] = strategy.encode(strategy.decode(ch) - (modeSalt + modeKeyLength) + modeOffset);
            modeKeyLength++;
        }
        // In mode 2, a true flag is put on this activity's intent before the default back handling
        // runs.
        if (intent.getIntExtra(new String(modeKeyCodes, 0, modeKeyLength), -1) == 2) {
            Intent currentIntent;
            // If getIntent throws, the method returns without going back at all.
            try {
                currentIntent = this.getIntent();
            } catch (RuntimeException e) {
                return;
            }
            short backSalt = (short) (Entropy.lazyHash() ^ 0x12f6);
            short backFactor = (short) (Entropy.lazyHash() ^ 0x5c13);
            int[] backKeyCodes = new int["".length()];
            CharCursor backKeyCursor = new CharCursor("");
            int backKeyLength = 0;
            while (backKeyCursor.hasNext()) {
                int ch = backKeyCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                int decoded = strategy.decode(ch);
                short[] keys = KeyTable.keys;
                // Because ^ binds looser than + and *, the shift is keys[i] ^ (i * backFactor +
                // backSalt). KeyTable.keys is cycled by index modulo its length.
                backKeyCodes[backKeyLength] = strategy.encode(decoded - (keys[backKeyLength % keys.length] ^ backKeyLength * backFactor + backSalt));
                backKeyLength++;
            }
            String backKey = new String(backKeyCodes, 0, backKeyLength);
            try {
                currentIntent.putExtra(backKey, true);
                // A RuntimeException from putExtra or from the default back handling leaves the
                // activity where it is.
                super.onBackPressed();
            } catch (RuntimeException e) {
                // Errors while going back are ignored
            }
            return;
        }
        // Outside mode 2, back behaves as the superclass defines.
        super.onBackPressed();
    }

    /**
     * Outside mode 2 this only finishes the activity. In mode 2 it fills an intent for
     * PortalLoginActivity with the portal's data and the forwarded flags, starts it, and then
     * finishes.
     */
    public final void openPortal(LocalPortalUser portalUser) {
        if (this.getIntent().getIntExtra(AppEnvironment.decodeString("", (short) (Prng.getSeed() ^ 0xffffa95f)), -1) == 2) {
            Intent loginIntent = new Intent(this, PortalLoginActivity.class);
            int portalApuId = portalUser.getPortalApuId();
            String apuIdKey = SignatureUtil.decodeKeyed("", (short) (Entropy.lazyHash() ^ 0x1908), (short) (Entropy.lazyHash() ^ 0x6ae3));
            // The apu id goes in here and again further down under the same key with the same
            // value, so the later put just overwrites it.
            loginIntent.putExtra(apuIdKey, portalApuId);
            Intent sourceIntent = this.getIntent();

            short intKeySalt = (short) (Prng.getSeed() ^ 0xffff8291);
            int[] intKeyCodes = new int["".length()];
            CharCursor intKeyCursor = new CharCursor("");
            int intKeyLength = 0;
            while (intKeyCursor.hasNext()) {
                int ch = intKeyCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                // Each decoded char is lowered by intKeySalt plus its index before re-encoding.
                intKeyCodes[intKeyLength] = strategy.encode(strategy.decode(ch) - (intKeySalt + intKeyLength));
                intKeyLength++;
            }
            String forwardedIntKey = new String(intKeyCodes, 0, intKeyLength);
            // Copies this int extra from the launching intent, writing -1 when the source lacks
            // it.
            loginIntent.putExtra(forwardedIntKey, sourceIntent.getIntExtra(forwardedIntKey, -1));

            short flagKeySalt = (short) (Prng.getSeed() ^ 0xffffbc4a);
            int[] flagKeyCodes = new int["".length()];
            CharCursor flagKeyCursor = new CharCursor("");
            int flagKeyLength = 0;
            while (flagKeyCursor.hasNext()) {
                int ch = flagKeyCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                int decoded = strategy.decode(ch);
                short[] keys = KeyTable.keys;
                // By precedence this adds keys[i] ^ (2 * flagKeySalt + i) to the decoded char, so
                // the shift grows with the index and cycles through KeyTable.keys.
                flagKeyCodes[flagKeyLength] = strategy.encode((keys[flagKeyLength % keys.length] ^ flagKeySalt + flagKeySalt + flagKeyLength) + decoded);
                flagKeyLength++;
            }
            loginIntent.putExtra(new String(flagKeyCodes, 0, flagKeyLength), 1);

            loginIntent.putExtra(ByteHelper.decodeLiteral("", (short) (PcgRandom.getSeed() ^ 0x1c4c)), true);

            short trueKeySalt = (short) (Entropy.lazyHash() ^ 0x3031);
            int[] trueKeyCodes = new int["".length()];
            CharCursor trueKeyCursor = new CharCursor("");
            int trueKeyLength = 0;
            while (trueKeyCursor.hasNext()) {
                int ch = trueKeyCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                // Here the shift is three times the salt plus the index, subtracted from the
                // decoded char.
                trueKeyCodes[trueKeyLength] = strategy.encode(strategy.decode(ch) - (trueKeySalt + trueKeySalt + trueKeySalt + trueKeyLength));
                trueKeyLength++;
            }
            loginIntent.putExtra(new String(trueKeyCodes, 0, trueKeyLength), true);

            boolean requested = this.pinRequested;
            loginIntent.putExtra(Utils.decodeWithKey("", (short) (PcgRandom.getSeed() ^ 0x6935)), requested);
            String practiceName = portalUser.getPracticeName();
            loginIntent.putExtra(StringVariantDecoder.decodeVariant("", (short) (PcgRandom.getSeed() ^ 0x4fb9), (short) (PcgRandom.getSeed() ^ 0x3f46)), practiceName);
            String practiceFullAddress = portalUser.getPracticeFullAddress();
            loginIntent.putExtra(ApkUtils.decodeShortKey("", (short) (Entropy.lazyHash() ^ 0x4a8c)), practiceFullAddress);
            loginIntent.putExtra(apuIdKey, portalUser.getPortalApuId());

            boolean inPinMode = this.pinMode;
            short pinModeKeySalt = (short) (Prng.getSeed() ^ 0xffffa21b);
            int[] pinModeKeyCodes = new int["".length()];
            CharCursor pinModeKeyCursor = new CharCursor("");
            int pinModeKeyLength = 0;
            while (pinModeKeyCursor.hasNext()) {
                int ch = pinModeKeyCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                // This key shifts each decoded char up by twice the salt plus its index.
                pinModeKeyCodes[pinModeKeyLength] = strategy.encode(pinModeKeySalt + pinModeKeySalt + pinModeKeyLength + strategy.decode(ch));
                pinModeKeyLength++;
            }
            loginIntent.putExtra(new String(pinModeKeyCodes, 0, pinModeKeyLength), inPinMode);

            Intent currentIntent = this.getIntent();
            short boolKeySalt = (short) (Entropy.lazyHash() ^ 0x49f7);
            short boolKeyOffset = (short) (Entropy.lazyHash() ^ 0x7816);
            int[] boolKeyCodes = new int["".length()];
            CharCursor boolKeyCursor = new CharCursor("");
            int boolKeyLength = 0;
            while (boolKeyCursor.hasNext()) {
                int ch = boolKeyCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                // Each decoded char is raised by boolKeySalt + boolKeyOffset + index.
                boolKeyCodes[boolKeyLength] = strategy.encode(boolKeySalt + boolKeyLength + strategy.decode(ch) + boolKeyOffset);
                boolKeyLength++;
            }
            String forwardedBooleanKey = new String(boolKeyCodes, 0, boolKeyLength);
            // Passes the same boolean extra through, defaulting to false when this activity's
            // intent lacks it.
            loginIntent.putExtra(forwardedBooleanKey, currentIntent.getBooleanExtra(forwardedBooleanKey, false));
            // The login intent is launched through CommonUtilities.startServiceIntent, not
            // startActivity.
            CommonUtilities.startServiceIntent(this, loginIntent);
        }

        // Runs in every mode, so this screen never stays under the opened portal.
        this.finish();
    }

    /**
     * Backs the list with a private copy of the portal users and asks for each row's logo by apu
     * id.
     */
    public class PortalAdapter extends BaseAdapter {
        public List<LocalPortalUser> portalUsers;

        public PortalAdapter(List<LocalPortalUser> portalUsers) {
            // Copies the caller's list, so later changes to that list do not shift rows under the
            // ListView.
            this.portalUsers = new ArrayList<>();
            this.portalUsers.addAll(portalUsers);
        }

        public LocalPortalUser getPortalUser(int position) {
            return (LocalPortalUser) this.portalUsers.get(position);
        }

        public void setPracticeLogo(ImageView practiceLogo, Bitmap bitmap) {
            applyLogo(practiceLogo, bitmap);
        }

        /**
         * A non-null bitmap gets a grey rounded border and is rounded with
         * CommonUtilities.roundBitmap using 54, 54 and 20. A null bitmap only clears the
         * background, and any image already set on the view stays.
         */
        private void applyLogo(ImageView practiceLogo, Bitmap bitmap) {
            if (bitmap != null) {
                practiceLogo.setBackgroundResource(R.drawable.rounded_img_grey_border);
                practiceLogo.setImageBitmap(CommonUtilities.roundBitmap(bitmap, SelectLinkedPortalActivity.this, 54, 54, 20));
                return;
            }
            CommonUtilities.setBackground(practiceLogo, null);
        }

        @Override
        public int getCount() {
            return this.portalUsers.size();
        }

        @Override
        public Object getItem(int position) {
            return getPortalUser(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids are not stable if the list content
            // changes.
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LocalPortalUser portalUser = getPortalUser(position);
            View view = convertView;
            if (view == null) {
                // Inflated only when no recycled row is passed in. With a null parent, the item
                // layout's root layout params are not applied.
                view = SelectLinkedPortalActivity.this.getLayoutInflater().inflate(R.layout.select_linked_portal_list_item, null);
            }

            ((TextView) view.findViewById(R.id.practiceName)).setText(portalUser.getPracticeName());
            ((TextView) view.findViewById(R.id.practiceAddress)).setText(portalUser.getPracticeFullAddress());
            ImageView practiceLogo = (ImageView) view.findViewById(R.id.practiceLogo);
            // Requests the logo by the apu id as a string. The callback gets this adapter and this
            // row's ImageView.
            CommonUtilities.fetchRemoteConfig(SelectLinkedPortalActivity.this, String.valueOf(portalUser.getPortalApuId()),
                    new PortalImageCallback(this, practiceLogo));
            return view;
        }
    }
}
