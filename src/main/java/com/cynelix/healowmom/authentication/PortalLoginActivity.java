/*
 * Builds the argument bundle for a login fragment from the launching intent and the stored portal
 * user, then shows that fragment; on back press it may send the user to another screen. Every
 * extra key is produced at run time, either by a helper decoder or by an inline loop. In each
 * loop, a code point is mapped to a number by the CodeStrategy chosen for it, shifted by an amount
 * derived from a seed source and the character's position, and mapped back. onCreate reads the
 * intent, fills a Practice and a Bundle, and adds the fragment. onBackPressed reads the intent
 * again and may write a flag into it before leaving.
 */
package com.cynelix.healowmom.authentication;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.practices.Practice;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.NoTitleBaseFragmentActivity;

import unnamed.LoginFragment;
import unnamed.SessionManager;

import integrity.CharCursor;
import app.integrity.TwisterRandom;
import integrity.StringDecoder;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import integrity.KeyTable;
import app.integrity.ApkUtils;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.ByteHelper;
import app.integrity.BitHash;
import app.integrity.SignatureUtil;
import app.integrity.Entropy;

/**
 * Hosts one fragment added to the window's content root. The two public flags are the only
 * instance state, shared between the intent parsing in onCreate and the bundle it builds.
 */
public class PortalLoginActivity extends NoTitleBaseFragmentActivity {

    /**
     * Both flags start false and are set only when savedInstanceState is null, so after the
     * activity is recreated they stay false. onCreate writes them back into the fragment bundle
     * under the same keys it read them from.
     */
    public boolean openedFromAppointments = false;
    public boolean openedFromPortal = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appointment_card_activity);
        // The fragment is created only on a first launch. On recreation the fragment manager
        // restores the one added before, so adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            // The int seed is XORed with 0x3000 and cast to short, so only its low 16 bits matter.
            // The decoded key is kept because it is reused when the flag is written back near the
            // end.
            String appointmentsKey = ApkUtils.decodeShortKey("", (short) (TwisterRandom.getSeed() ^ 0x3000));
            if (getIntent().hasExtra(appointmentsKey)) {
                openedFromAppointments = getIntent().getBooleanExtra(appointmentsKey, false);
            }
            // Intent extra keys are kept encoded and decoded character by character at runtime
            short portalSeed = (short) (PcgRandom.getSeed() ^ 0x6e27);
            // The array is sized by the char count of the encoded literal, which is at least its
            // code point count, so it cannot overflow. When surrogate pairs make the count
            // smaller, new String below copies only the first portalLength entries.
            int[] portalCodes = new int["".length()];
            CharCursor portalCursor = new CharCursor("");
            int portalLength = 0;
            while (portalCursor.hasNext()) {
                int codePoint = portalCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                // Short operands are promoted to int, so the shift 2 * portalSeed + index is
                // computed without wrapping to 16 bits. For a seed s, the character at index 3 is
                // shifted by 2s + 3.
                portalCodes[portalLength] = strategy.fromNumber(portalSeed + portalSeed + portalLength + strategy.toNumber(codePoint));
                portalLength++;
            }
            String portalKey = new String(portalCodes, 0, portalLength);
            if (getIntent().hasExtra(portalKey)) {
                openedFromPortal = getIntent().getBooleanExtra(portalKey, false);
            }
            // All launch extras are copied first, so the fragment also receives extras this code
            // never names. The puts below overwrite the copied values under the same keys.
            Bundle extras = getIntent().getExtras();
            Bundle bundle = new Bundle();
            if (extras != null) {
                bundle.putAll(extras);
            }
            Practice practice = new Practice();
            short patientIdSeed = (short) (SeedStore.nextInt() ^ 0x6b81);
            short patientIdOffset = (short) (SeedStore.nextInt() ^ 0x71bf);
            int[] patientIdCodes = new int["".length()];
            CharCursor patientIdCursor = new CharCursor("");
            int patientIdLength = 0;
            while (patientIdCursor.hasNext()) {
                int codePoint = patientIdCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                patientIdCodes[patientIdLength] = strategy.fromNumber(patientIdSeed + patientIdLength + strategy.toNumber(codePoint) + patientIdOffset);
                patientIdLength++;
            }
            String patientIdKey = new String(patientIdCodes, 0, patientIdLength);
            // A missing id reads as -1. It is put back explicitly so the fragment sees the key
            // even when the caller omitted it.
            int patientId = getIntent().getIntExtra(patientIdKey, -1);
            bundle.putInt(patientIdKey, patientId);
            // The same id is passed as both arguments and only the first entry of the result is
            // used. A null entry is handled by both branches below.
            LocalPortalUser localPortalUser = SessionManager.getInstance().getPortalUsers(patientId, patientId).get(0);
            // The 0xffff prefix of these masks is dropped by the short cast, so (short)(x ^
            // 0xffff95f3) equals (short)(x ^ 0x95f3).
            short userModeSeed = (short) (Prng.getSeed() ^ 0xffff95f3);
            short userModeStep = (short) (Prng.getSeed() ^ 0xffffb159);
            int[] userModeCodes = new int["".length()];
            CharCursor userModeCursor = new CharCursor("");
            int userModeLength = 0;
            while (userModeCursor.hasNext()) {
                int codePoint = userModeCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                // Multiplication binds tighter than XOR, so the shift is (index * step) ^ seed. At
                // index 0 it is just the seed; the step only varies the shift from the second
                // character on.
                userModeCodes[userModeLength] = strategy.fromNumber((userModeLength * userModeStep ^ userModeSeed) + strategy.toNumber(codePoint));
                userModeLength++;
            }
            String userModeKey = new String(userModeCodes, 0, userModeLength);
            // When this flag is true, the bundle gets it, one more flag set true and a third set
            // false. The Practice is then filled from the stored portal user if one was found.
            if (getIntent().getBooleanExtra(userModeKey, false)) {
                bundle.putBoolean(userModeKey, true);
                // This flag's key comes from a helper taking two short seeds, both derived from
                // the same seed source with different masks.
                bundle.putBoolean(StringDecoder.decodeKey("", (short) (PcgRandom.getSeed() ^ 0x22a2), (short) (PcgRandom.getSeed() ^ 0x41a0)), true);
                short clearedSeed = (short) (XorShiftRandom.nextInt() ^ 0xffff8f6d);
                short clearedStep = (short) (XorShiftRandom.nextInt() ^ 0xffffc724);
                int[] clearedCodes = new int["".length()];
                CharCursor clearedCursor = new CharCursor("");
                int clearedLength = 0;
                while (clearedCursor.hasNext()) {
                    int codePoint = clearedCursor.nextCodePoint();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Java evaluates index * step + seed before the XOR, so each code point is
                    // lowered by keys[i % keys.length] ^ (i * step + seed). The table entry used
                    // cycles back to the start once i reaches the table length.
                    clearedCodes[clearedLength] = strategy.fromNumber(strategy.toNumber(codePoint) - (keys[clearedLength % keys.length] ^ clearedLength * clearedStep + clearedSeed));
                    clearedLength++;
                }
                bundle.putBoolean(new String(clearedCodes, 0, clearedLength), false);
                // With a stored user, the practice name, portal URL and id come from that user,
                // and its ids, guid and names become bundle entries.
                if (localPortalUser != null) {
                    practice.setName(localPortalUser.getPracticeName());
                    practice.setPortal_url(localPortalUser.getPortalUrl());
                    practice.setApu_id(localPortalUser.getPortalApuId());
                    int primaryHealowId = localPortalUser.getPrimaryHealowId();
                    short healowIdSeed = (short) (BitHash.getKey() ^ 0xffffd56e);
                    short healowIdOffset = (short) (BitHash.getKey() ^ 0xffffc183);
                    int[] healowIdCodes = new int["".length()];
                    CharCursor healowIdCursor = new CharCursor("");
                    int healowIdLength = 0;
                    while (healowIdCursor.hasNext()) {
                        int codePoint = healowIdCursor.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        // Here an offset is subtracted inside the shift, giving seed + index -
                        // offset, all in int arithmetic.
                        healowIdCodes[healowIdLength] = strategy.fromNumber(healowIdSeed + healowIdLength + strategy.toNumber(codePoint) - healowIdOffset);
                        healowIdLength++;
                    }
                    bundle.putInt(new String(healowIdCodes, 0, healowIdLength), primaryHealowId);
                    String guid = localPortalUser.getGuid();
                    short guidSeed = (short) (SeedStore.nextInt() ^ 0x3b49);
                    int[] guidCodes = new int["".length()];
                    CharCursor guidCursor = new CharCursor("");
                    int guidLength = 0;
                    while (guidCursor.hasNext()) {
                        int codePoint = guidCursor.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        // The parentheses make the shift seed ^ index, so neighbouring characters
                        // get shifts that differ only in their low bits.
                        guidCodes[guidLength] = strategy.fromNumber((guidSeed ^ guidLength) + strategy.toNumber(codePoint));
                        guidLength++;
                    }
                    bundle.putString(new String(guidCodes, 0, guidLength), guid);
                    int linkId = localPortalUser.getLinkId();
                    short linkIdSeed = (short) (Prng.getSeed() ^ 0xffff9b77);
                    short linkIdStep = (short) (Prng.getSeed() ^ 0xffffefd3);
                    int[] linkIdCodes = new int["".length()];
                    CharCursor linkIdCursor = new CharCursor("");
                    int linkIdLength = 0;
                    while (linkIdCursor.hasNext()) {
                        int codePoint = linkIdCursor.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Precedence groups this as keys[i % n] ^ (2 * seed + i * step). The
                        // result is added to the code point rather than subtracted.
                        linkIdCodes[linkIdLength] = strategy.fromNumber((keys[linkIdLength % keys.length] ^ linkIdSeed + linkIdSeed + linkIdLength * linkIdStep) + strategy.toNumber(codePoint));
                        linkIdLength++;
                    }
                    bundle.putInt(new String(linkIdCodes, 0, linkIdLength), linkId);
                    // The portal uid's key uses a helper decoder with one short seed instead of an
                    // inline loop.
                    bundle.putInt(Utils.decodeString("", (short) (Prng.getSeed() ^ 0xffffa643)), localPortalUser.getPortalUid());
                    short userCountSeed = (short) (XorShiftRandom.nextInt() ^ 0xffffbbd9);
                    int[] userCountCodes = new int["".length()];
                    CharCursor userCountCursor = new CharCursor("");
                    int userCountLength = 0;
                    while (userCountCursor.hasNext()) {
                        int codePoint = userCountCursor.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        userCountCodes[userCountLength] = strategy.fromNumber(userCountSeed + userCountSeed + userCountSeed + userCountLength + strategy.toNumber(codePoint));
                        userCountLength++;
                    }
                    // A constant 1 is stored here, not a value read from the user or the intent.
                    bundle.putInt(new String(userCountCodes, 0, userCountLength), 1);
                    String firstName = localPortalUser.getFirstName();
                    short separatorSeed = (short) (PcgRandom.getSeed() ^ 0x2da);
                    short separatorOffset = (short) (PcgRandom.getSeed() ^ 0x214c);
                    int[] separatorCodes = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int codePoint = separatorCursor.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        separatorCodes[separatorLength] = strategy.fromNumber(strategy.toNumber(codePoint) - (separatorSeed + separatorLength) - separatorOffset);
                        separatorLength++;
                    }
                    // The patient name joins the first name, the decoded separator and the last
                    // name in that order. String concatenation turns a null part into the text
                    // null.
                    String patientName = firstName + new String(separatorCodes, 0, separatorLength) + localPortalUser.getLastName();
                    bundle.putString(SignatureUtil.decodeString("", (short) (Prng.getSeed() ^ 0xffffb8dd)), patientName);
                } else {
                    short addressSeed = (short) (Entropy.lazyHash() ^ 0x1ec3);
                    int[] addressCodes = new int["".length()];
                    CharCursor addressCursor = new CharCursor("");
                    int addressLength = 0;
                    while (addressCursor.hasNext()) {
                        int codePoint = addressCursor.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        short[] keys = KeyTable.KEYS;
                        addressCodes[addressLength] = strategy.fromNumber((keys[addressLength % keys.length] ^ addressSeed + addressSeed + addressLength) + strategy.toNumber(codePoint));
                        addressLength++;
                    }
                    practice.setFullAddress(getIntent().getStringExtra(new String(addressCodes, 0, addressLength)));
                }
            } else {
                // The portal URL is set only when a user was found. The id and name always come
                // from intent extras, with the id defaulting to -1.
                if (localPortalUser != null) {
                    practice.setPortal_url(localPortalUser.getPortalUrl());
                }
                practice.setApu_id(getIntent().getIntExtra(ByteHelper.decodeLiteral("", (short) (XorShiftRandom.nextInt() ^ 0xffffed6a)), -1));
                short practiceNameSeed = (short) (SeedSource.getSeed() ^ 0xffffb73a);
                int[] practiceNameCodes = new int["".length()];
                CharCursor practiceNameCursor = new CharCursor("");
                int practiceNameLength = 0;
                while (practiceNameCursor.hasNext()) {
                    int codePoint = practiceNameCursor.nextCodePoint();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    practiceNameCodes[practiceNameLength] = strategy.fromNumber(strategy.toNumber(codePoint) - (practiceNameSeed + practiceNameSeed + practiceNameSeed + practiceNameLength));
                    practiceNameLength++;
                }
                practice.setName(getIntent().getStringExtra(new String(practiceNameCodes, 0, practiceNameLength)));
            }
            short practiceSeed = (short) (Prng.getSeed() ^ 0xffff92fa);
            int[] practiceCodes = new int["".length()];
            CharCursor practiceCursor = new CharCursor("");
            int practiceLength = 0;
            while (practiceCursor.hasNext()) {
                int codePoint = practiceCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                short[] keys = KeyTable.KEYS;
                // Grouped by precedence, the code point is lowered by keys[i % n] ^ (seed + i).
                practiceCodes[practiceLength] = strategy.fromNumber(strategy.toNumber(codePoint) - (keys[practiceLength % keys.length] ^ practiceSeed + practiceLength));
                practiceLength++;
            }
            // The Practice is stored as a Parcelable only after both branches finish, so the
            // fragment receives whichever fields were set above.
            bundle.putParcelable(new String(practiceCodes, 0, practiceLength), practice);
            bundle.putBoolean(StringDecoder.decodeString("", (short) (Entropy.lazyHash() ^ 0x92a), (short) (Entropy.lazyHash() ^ 0x52b4)), true);
            // The two entry flags are written back under the keys decoded at the start, as false
            // when the intent lacked them.
            bundle.putBoolean(appointmentsKey, openedFromAppointments);
            bundle.putBoolean(portalKey, openedFromPortal);
            short firstForwardSeed = (short) (PcgRandom.getSeed() ^ 0x7809);
            int[] firstForwardCodes = new int["".length()];
            CharCursor firstForwardCursor = new CharCursor("");
            int firstForwardLength = 0;
            while (firstForwardCursor.hasNext()) {
                int codePoint = firstForwardCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                // The shift subtracted here is 2 * seed + index. The matching loop below adds 2 *
                // seed + index instead, using a different seed source.
                firstForwardCodes[firstForwardLength] = strategy.fromNumber(strategy.toNumber(codePoint) - (firstForwardSeed + firstForwardSeed + firstForwardLength));
                firstForwardLength++;
            }
            String localAccessEnable = new String(firstForwardCodes, 0, firstForwardLength);
            // The same variable holds both forwarded keys in turn. Each flag is copied from the
            // intent with a default of false, so the fragment always finds the key.
            bundle.putBoolean(localAccessEnable, getIntent().getBooleanExtra(localAccessEnable, false));
            short secondForwardSeed = (short) (SeedSource.getSeed() ^ 0xffffc947);
            int[] secondForwardCodes = new int["".length()];
            CharCursor secondForwardCursor = new CharCursor("");
            int secondForwardLength = 0;
            while (secondForwardCursor.hasNext()) {
                int codePoint = secondForwardCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                secondForwardCodes[secondForwardLength] = strategy.fromNumber(secondForwardSeed + secondForwardSeed + secondForwardLength + strategy.toNumber(codePoint));
                secondForwardLength++;
            }
            localAccessEnable = new String(secondForwardCodes, 0, secondForwardLength);
            bundle.putBoolean(localAccessEnable, getIntent().getBooleanExtra(localAccessEnable, false));
            // The bundle becomes the fragment's arguments. The fragment goes into
            // android.R.id.content, the window's content root, not into a view of the layout set
            // above.
            Fragment fragmentActivity = Fragment.instantiate(this, LoginFragment.class.getName(), bundle);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragmentActivity).commit();
        }
    }

    /**
     * Back press only diverts when an int extra equals 1. A missing extra reads as -1 and falls
     * through to the default back handling.
     */
    @Override
    public void onBackPressed() {
        short modeSeed = (short) (BitHash.getKey() ^ 0xffff82ad);
        int[] modeCodes = new int["".length()];
        CharCursor modeCursor = new CharCursor("");
        int modeLength = 0;
        while (modeCursor.hasNext()) {
            int codePoint = modeCursor.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // The code point is lowered by seed ^ index. At index 0 that is the seed itself; at
            // index 1 it is the seed with its lowest bit flipped.
            modeCodes[modeLength] = strategy.fromNumber(strategy.toNumber(codePoint) - (modeSeed ^ modeLength));
            modeLength++;
        }
        if (getIntent().getIntExtra(new String(modeCodes, 0, modeLength), -1) == 1) {
            short handledSeed = (short) (BitHash.getKey() ^ 0xfffff00a);
            int[] handledCodes = new int["".length()];
            CharCursor handledCursor = new CharCursor("");
            int handledLength = 0;
            while (handledCursor.hasNext()) {
                int codePoint = handledCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                // The shift subtracted here is 3 * seed + index, computed in int so the tripled
                // seed does not wrap.
                handledCodes[handledLength] = strategy.fromNumber(strategy.toNumber(codePoint) - (handledSeed + handledSeed + handledSeed + handledLength));
                handledLength++;
            }
            String handledKey = new String(handledCodes, 0, handledLength);
            short loginAsSeed = (short) (SeedStore.nextInt() ^ 0x7d6a);
            int[] loginAsCodes = new int["".length()];
            CharCursor loginAsCursor = new CharCursor("");
            int loginAsLength = 0;
            while (loginAsCursor.hasNext()) {
                int codePoint = loginAsCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                short[] keys = KeyTable.KEYS;
                loginAsCodes[loginAsLength] = strategy.fromNumber(strategy.toNumber(codePoint) - (keys[loginAsLength % keys.length] ^ loginAsSeed + loginAsLength));
                loginAsLength++;
            }
            String loginAsKey = new String(loginAsCodes, 0, loginAsLength);
            try {
                // The flag is written into this activity's own intent, so later getIntent reads
                // here see it. It is set before the next screen starts.
                getIntent().putExtra(handledKey, true);
                // A true flag opens LoginAsActivity; otherwise the PIN screen is started with
                // false as its second argument. Either way, the default back handling runs
                // afterwards.
                if (getIntent().getBooleanExtra(loginAsKey, false)) {
                    CommonUtilities.startIntentSafely(this, new Intent(this, LoginAsActivity.class));
                } else {
                    HealowApplication.getInstance().startPinActivity(this, false);
                }
                super.onBackPressed();
            } catch (RuntimeException e) {
                String message = e.getMessage();
                CommonUtilities.logException(e, false, StringDecoder.decodeString("", (short) (BitHash.getKey() ^ 0xffff88e8), (short) (BitHash.getKey() ^ 0xffffb6a8)), message);
            }
        } else {
            // Without the value 1, the press behaves as a plain back press.
            super.onBackPressed();
        }
    }
}
