/*
 * Fills a birth-announcement template screen with up to four babies' details and user-edited text,
 * and shares a file taken from the root view. startWithBabies stores the baby list, the count and
 * the template id in the fragment's arguments; the get*Baby methods read that list back and the
 * bind* methods copy one baby's fields into views. Edits come back through onActivityResult, are
 * stored as a TemplatePojo in PregnancyStore, and bindTemplateLayout reapplies the non-empty
 * values over the baby details. Sharing starts in onClick, may wait for onRequestPermissionsResult
 * with request code 104, and ends in setProfileImage and hasShareTarget. The static templateId is
 * shared by all instances and picks which stored bitmaps bindTemplateImage shows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.mom.birthannouncement.BirthAnnouncementTemplateActivity;
import com.cynelix.healowmom.mom.birthannouncement.BirthAnnouncementTemplateEditActivity;
import com.cynelix.healowmom.mom.pojo.birthannouncement.TemplatePojo;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeySource;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import integrity.SymbolDecoder;
import integrity.TextDecoder;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Abstract, so only concrete subclasses are created and passed to startWithBabies; it also
 * receives clicks for both header actions through View.OnClickListener.
 */
public abstract class BirthAnnouncementFragment4 extends ActivityResultFragment implements View.OnClickListener {

    /**
     * Static, so one value is shared by every instance; startWithBabies, onClick and
     * bindTemplateLayout write it, and bindTemplateImage reads it to choose among templates 1 to
     * 5.
     */
    public static int templateId;
    public static final String TAG = BirthAnnouncementFragment4.class.getSimpleName();

    /**
     * Holds the last bitmap that bindTemplateImage scaled to 200 by 200; templates 2 and 5 leave
     * it unchanged, and onDestroyView drops it.
     */
    public Bitmap profileBitmap;
    /**
     * Filled from the edit screen's result in onActivityResult and passed, together with the local
     * name strings, into the TemplatePojo; all four are cleared in onDestroyView.
     */
    public String babyName1;
    public String babyName2;
    public String babyName3;
    public String babyName4;
    /**
     * Set in onClick from the activity's root view; the share file is taken from it both on the
     * direct path and after a permission grant, so it must be set before
     * onRequestPermissionsResult runs.
     */
    public View rootView;
    /**
     * Hidden before the file is taken from rootView and shown again only when a file was found, so
     * it stays hidden when getViewFile returns null.
     */
    public View indicatorContainer;

    /**
     * Writes count, resId and the baby list into a new Bundle and installs it as parent's
     * arguments, which the get*Baby methods read later. Any failure, including details not being
     * an ArrayList, is logged and leaves parent without these arguments.
     */
    public static void startWithBabies(int resId, BirthAnnouncementFragment4 parent, int count, List<BabyDetail> details) {
        try {
            // The raw cast succeeds only for an ArrayList or a subclass of it; any other List type
            // throws ClassCastException here, before any argument is set.
            ArrayList babies = (ArrayList) details;
            Bundle args = new Bundle();
            // Argument keys are decoded at runtime
            String countKey;
            {
                // Casting to short keeps only the low 16 bits of seed XOR constant; the value is
                // sign-extended again wherever it takes part in int arithmetic below.
                short key = (short) (Prng.getSeed() ^ 0xffff9edb);
                // The array is sized by the input length and each character yields exactly one
                // code, so index never runs past its end; the String is built from the first index
                // entries.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    // The strategy is chosen per character, so each character is mapped to a code
                    // and back by the rule for its own kind.
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    int code = strategy.toCode(ch);
                    short[] table = KeyTable.VALUES;
                    // Java gives + higher precedence than ^, so the amount subtracted is table
                    // entry XOR (key + index), and the table entries repeat every table.length
                    // characters. For example, with key 5, index 2 and entry 9, the code is
                    // lowered by 9 ^ 7, which is 14.
                    codes[index] = strategy.fromCode(code - (table[index % table.length] ^ key + index));
                    index++;
                }
                countKey = new String(codes, 0, index);
            }
            args.putInt(countKey, count);
            String templateKey = StringDecoder.unmask("",
                    (short) (Prng.getSeed() ^ 0xfffffedd), (short) (Prng.getSeed() ^ 0xffff86a3));
            args.putInt(templateKey, resId);
            // The id is also copied into the static templateId, so bindTemplateImage sees it even
            // before onClick or bindTemplateLayout refresh it from the host activity.
            templateId = resId;
            String listKey;
            {
                short key = (short) (Prng.getSeed() ^ 0xffffedfe);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // Here the shift is twice the key plus the position: with key 3, the character
                    // at index 4 is lowered by 3 + 3 + 4 = 10.
                    codes[index] = strategy.fromCode(strategy.toCode(ch) - (key + key + index));
                    index++;
                }
                listKey = new String(codes, 0, index);
            }
            // The getters read this list back with keys built by their own routines;
            // getParcelableArrayList finds it only when those keys match this one, and otherwise
            // returns null, which the getters turn into a null baby.
            args.putParcelableArrayList(listKey, babies);
            // Fragment.setArguments throws IllegalStateException once the fragment's state has
            // been saved, so this must run before the fragment is added; that failure is caught
            // and logged like the others.
            parent.setArguments(args);
        } catch (Exception e) {
            String message;
            {
                // The log prefix uses a different seed source and adds twice the key plus the
                // position to each code, the opposite direction from the shifts above.
                short key = (short) (SeedSource.getSeed() ^ 0xffffd51a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[index] = strategy.fromCode(key + key + index + strategy.toCode(ch));
                    index++;
                }
                message = new String(codes, 0, index);
            }
            // Only the message prefix and the exception message are logged; since setArguments is
            // the last step, a failure anywhere earlier leaves parent's arguments unset.
            CrashHandler.logTagged(TAG, message + e.getMessage());
        }
    }

    /**
     * Returns the first list entry, or null when the list is missing or empty. requireArguments
     * throws IllegalStateException when no arguments were ever set, and that exception is not
     * caught here.
     */
    public BabyDetail getFirstBaby() {
        // The key is built from two XorShiftRandom values, each XORed with a constant and masked
        // to 16 bits before the short cast.
        List<BabyDetail> babies = requireArguments()
                .getParcelableArrayList(StringDecoder.decode("", (short) ((XorShiftRandom.nextInt() ^ 48168) & 0xFFFF), (short) ((XorShiftRandom.nextInt() ^ 56356) & 0xFFFF)));
        return ((babies == null) || babies.isEmpty()) ? null : babies.get(0);
    }

    /**
     * Returns the entry at index 3, the fourth in the list, so it needs at least four babies; with
     * three or fewer it returns null. The isEmpty test is already covered by the size test and
     * only short-circuits sooner.
     */
    public BabyDetail getSecondBaby() {
        List<BabyDetail> babies = requireArguments()
                .getParcelableArrayList(ApkSignatures.decode("", (short) ((SeedSource.getSeed() ^ 40566) & 0xFFFF), (short) ((SeedSource.getSeed() ^ 39611) & 0xFFFF)));
        return ((babies == null) || babies.isEmpty() || babies.size() <= 3) ? null : babies.get(3);
    }

    /**
     * Returns the entry at index 1, the second in the list, or null when the list holds fewer than
     * two.
     */
    public BabyDetail getThirdBaby() {
        List<BabyDetail> babies = requireArguments()
                .getParcelableArrayList(ApkSignatures.unmask("", (short) ((SeedSource.getSeed() ^ 50848) & 0xFFFF), (short) ((SeedSource.getSeed() ^ 38002) & 0xFFFF)));
        return ((babies == null) || babies.isEmpty() || babies.size() <= 1) ? null : babies.get(1);
    }

    /**
     * Returns the entry at index 2 when at least three babies are present; its key comes from a
     * one-short AppUtils.decode call rather than one of the two-short decoders.
     */
    public BabyDetail getFourthBaby() {
        List<BabyDetail> babies = requireArguments()
                .getParcelableArrayList(AppUtils.decode("", (short) ((XorShiftRandom.nextInt() ^ 53436) & 0xFFFF)));
        return ((babies == null) || babies.isEmpty() || babies.size() <= 2) ? null : babies.get(2);
    }

    /**
     * Finishes the share flow that onClick started when it had to ask for a permission; only
     * request code 104, the code onClick passes, is handled and any other is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 104) {
            try {
                FragmentActivity activity = getActivity();
                // The fragment may already be detached when the result arrives; in that case
                // nothing is done.
                if (activity == null) {
                    return;
                }
                // An empty grantResults array means the request was interrupted. 0 is
                // PackageManager.PERMISSION_GRANTED, so any other first result counts as a denial,
                // and the permission message string is handed to CommonUtilities.openUrlInBrowser.
                if (grantResults.length <= 0 || grantResults[0] != 0) {
                    CommonUtilities.openUrlInBrowser(activity, getString(com.cynelix.healowmom.R.string.photos_permission_message));
                } else {
                    // Same steps as the no-prompt branch of onClick: take the file from rootView,
                    // share it, and show the indicator again only when a file was found.
                    File imageFile = UiHelper.getViewFile(rootView);
                    if (imageFile != null) {
                        setProfileImage(imageFile);
                        indicatorContainer.setVisibility(View.VISIBLE);
                    }
                    // After sharing, the cache is cleared unless the secure preference under the
                    // built key is true; a missing key reads as false, so clearing is the default.
                    Prefs prefs = Prefs.getSecure();
                    String prefKey;
                    {
                        short key = (short) (SeedSource.getSeed() ^ 0xffffbc34);
                        short step = (short) (SeedSource.getSeed() ^ 0xffffaac3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Adds key, step and position to each code: with key 2 and step 5, the
                            // character at index 1 is raised by 8.
                            codes[index] = strategy.fromCode(key + index + strategy.toCode(ch) + step);
                            index++;
                        }
                        prefKey = new String(codes, 0, index);
                    }
                    if (!prefs.getBoolean(prefKey, false)) {
                        CommonUtilities.clearCache(getActivity());
                    }
                }
            } catch (Exception e) {
                String message;
                {
                    // The shift XORs the key with position times step, read as (index * step) ^
                    // key because * binds tighter than ^. With key 6 and step 3, index 2 adds 6 ^
                    // 6, which is 0.
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffffde02);
                    short step = (short) (XorShiftRandom.nextInt() ^ 0xffff9cdc);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[index] = strategy.fromCode((index * step ^ key) + strategy.toCode(ch));
                        index++;
                    }
                    message = new String(codes, 0, index);
                }
                // Any exception in the grant branch, including one thrown while sharing, ends here
                // after logging, so the cache step is skipped in that case.
                CrashHandler.logTagged(TAG, message + e.getMessage());
            }
        }
    }

    // Shares the file with the target selected by the share type stored in the arguments
    public final void setProfileImage(File file) {
        // shareType comes from the fragment arguments; a missing key yields 0, which matches no
        // branch, so nothing is shared. Values 1 to 3 go through hasShareTarget, and 4 opens a
        // general chooser.
        int shareType = requireArguments().getInt(ApkUtils.unmask("",
                (short) (Entropy.lazyHash() ^ 0x5603), (short) (Entropy.lazyHash() ^ 0x23be)));
        if (shareType == 1) {
            String targetName;
            {
                // KeySource provides the seed here; each code is lowered by twice the key plus its
                // position, the same rule used for listKey in startWithBabies.
                short key = (short) (KeySource.getKey() ^ 0xffffd656);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[index] = strategy.fromCode(strategy.toCode(ch) - (key + key + index));
                    index++;
                }
                targetName = new String(codes, 0, index);
            }
            // A false result means matching apps exist but none has this target in its name; a
            // one-button dialog built from a string resource is then shown.
            if (!hasShareTarget(targetName, file)) {
                Dialogs.showSingleButtonDialog(getActivity(), getString(com.cynelix.healowmom.R.string.please_install_facebook),
                        com.cynelix.healowmom.R.string.ok, true, null);
            }
        } else if (shareType == 2) {
            // The second target string is built inline as the first argument; if it finds no
            // match, a different one-button dialog is shown.
            if (!hasShareTarget(StringDecoder.unmask("", (short) (Entropy.lazyHash() ^ 0x6306), (short) (Entropy.lazyHash() ^ 0x51d3)),
                    file)) {
                Dialogs.showSingleButtonDialog(getActivity(), getString(com.cynelix.healowmom.R.string.please_install_twitter),
                        com.cynelix.healowmom.R.string.ok, true, null);
            }
        } else if (shareType == 3) {
            // Two mail targets are tried in order: the second is checked only when the first finds
            // no app, and the dialog appears only when both fail. hasShareTarget starts a chooser
            // on success, so at most one chooser opens.
            String mailTarget;
            {
                short key = (short) (SeedSource.getSeed() ^ 0xffffeb73);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // Three times the key plus the position is subtracted: with key 2, the
                    // character at index 3 is lowered by 9.
                    codes[index] = strategy.fromCode(strategy.toCode(ch) - (key + key + key + index));
                    index++;
                }
                mailTarget = new String(codes, 0, index);
            }
            if (!hasShareTarget(mailTarget, file)) {
                String otherMailTarget;
                {
                    short key = (short) (Entropy.lazyHash() ^ 0x36fd);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        // Same table-based rule as the count key in startWithBabies, but seeded
                        // from Entropy.lazyHash.
                        codes[index] = strategy.fromCode(code - (table[index % table.length] ^ key + index));
                        index++;
                    }
                    otherMailTarget = new String(codes, 0, index);
                }
                if (!hasShareTarget(otherMailTarget, file)) {
                    Dialogs.showSingleButtonDialog(getActivity(), getString(com.cynelix.healowmom.R.string.please_configure_email_client),
                            com.cynelix.healowmom.R.string.ok, true, null);
                }
            }
        } else if (shareType == 4) {
            // Value 4 skips app matching: it builds an intent from a runtime-built action and type
            // and lets the user pick any app from a chooser.
            String action = Utils.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffdbf4));
            Intent intent = new Intent(action);
            String type;
            {
                short key = (short) (KeySource.getKey() ^ 0xffffc09c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // Adds three times the key plus the position, the reverse direction of the
                    // mailTarget rule.
                    codes[index] = strategy.fromCode(key + key + key + index + strategy.toCode(ch));
                    index++;
                }
                type = new String(codes, 0, index);
            }
            intent.setType(type);
            // The text and subject extras reuse the same two string resources that hasShareTarget
            // attaches, so both paths send the same wording.
            String description = getString(com.cynelix.healowmom.R.string.hello_world);
            String textKey;
            {
                short key = (short) (SeedSource.getSeed() ^ 0xffff96fd);
                short step = (short) (SeedSource.getSeed() ^ 0xffffe139);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // Subtracts key plus position and then step: with key 1, step 2 and index 4,
                    // the code is lowered by 7.
                    codes[index] = strategy.fromCode(strategy.toCode(ch) - (key + index) - step);
                    index++;
                }
                textKey = new String(codes, 0, index);
            }
            intent.putExtra(textKey, description);
            String subject = getString(com.cynelix.healowmom.R.string.please_find_attachment);
            intent.putExtra(SymbolDecoder.unscramble("", (short) (SeedSource.getSeed() ^ 0xffff8e7e)), subject);
            Context context = getContext();
            String authority;
            {
                // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
                // outside the paths configured for this authority; setProfileImage has no catch,
                // so the caller's catch logs it.
                short key = (short) (PcgRandom.getSeed() ^ 0x2397);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    int code = strategy.toCode(ch);
                    short[] table = KeyTable.VALUES;
                    // The table entry is XORed with (2 * key + index) and the result is added, the
                    // inverse direction of the subtracting table rule.
                    codes[index] = strategy.fromCode((table[index % table.length] ^ key + key + index) + code);
                    index++;
                }
                authority = new String(codes, 0, index);
            }
            // A content URI rather than a file path is attached, so the receiving app reads the
            // file through the provider.
            Uri fileUri = FileProvider.getUriForFile(context, authority, file);
            intent.putExtra(ByteHelper.decode("", (short) (KeySource.getKey() ^ 0xffffbffd)), fileUri);
            // createChooser makes the user pick the target app, under a title taken from the
            // select string.
            startActivity(Intent.createChooser(intent, getString(com.cynelix.healowmom.R.string.select)));
        }
    }

    /**
     * Receives the result of the edit screen that onClick launches with request code 1; -1 is
     * Activity.RESULT_OK, so a cancelled edit changes nothing. super is called in every case,
     * after the template has been rebuilt.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == 1) && (resultCode == -1)) {
            try {
                // data is not null-checked; a null Intent throws NullPointerException, which the
                // RuntimeException catch logs. A missing extra reads as null.
                babyName1 = data.getStringExtra(AppUtils.unmask("", (short) (Prng.getSeed() ^ 0xffffef5e)));
                babyName2 = data.getStringExtra(ApkUtils.unscramble("",
                        (short) (XorShiftRandom.nextInt() ^ 0xfffffda7), (short) (XorShiftRandom.nextInt() ^ 0xffff80f8)));
                String secondNameKey;
                {
                    short key = (short) (Prng.getSeed() ^ 0xffff9b52);
                    short step = (short) (Prng.getSeed() ^ 0xffffa6c7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // With key 6 and step 3, the character at index 1 is raised by 3 ^ 6,
                        // which is 5.
                        codes[index] = strategy.fromCode((index * step ^ key) + strategy.toCode(ch));
                        index++;
                    }
                    secondNameKey = new String(codes, 0, index);
                }
                String strBabyName2 = data.getStringExtra(secondNameKey);
                String thirdNameKey;
                {
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffff832a);
                    short step = (short) (XorShiftRandom.nextInt() ^ 0xffffefd5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // Subtracts key plus position and then adds step: with key 4, step 10 and
                        // index 2, the code rises by 4.
                        codes[index] = strategy.fromCode(strategy.toCode(ch) - (key + index) + step);
                        index++;
                    }
                    thirdNameKey = new String(codes, 0, index);
                }
                String strBabyName3 = data.getStringExtra(thirdNameKey);
                String strBabyName4 = data.getStringExtra(ApkSignatures.decode("",
                        (short) (XorShiftRandom.nextInt() ^ 0xffff8ff7), (short) (XorShiftRandom.nextInt() ^ 0xffff8a68)));
                babyName3 = data.getStringExtra(ApkSignatures.unmask("",
                        (short) (Prng.getSeed() ^ 0xfffffb4c), (short) (Prng.getSeed() ^ 0xffffb93b)));
                babyName4 = data.getStringExtra(AppUtils.decode("", (short) (KeySource.getKey() ^ 0xffff9822)));
                // Constructor arguments are positional, in this order: babyName1, babyName2, the
                // three local names, babyName3, babyName4; they must match TemplatePojo's
                // parameter order, and absent extras arrive as null.
                TemplatePojo template = new TemplatePojo(babyName1, babyName2, strBabyName2, strBabyName3,
                        strBabyName4, babyName3, babyName4);

                // The template is kept in the PregnancyStore singleton, so it outlives this view
                // and is read back by bindTemplateLayout and by two of the detail binders.
                PregnancyStore.getInstance().setTemplate(template);
                // Redraws at once so the edited text replaces what the views showed.
                bindTemplateLayout();

            } catch (RuntimeException e) {
                String message;
                {
                    short key = (short) (Prng.getSeed() ^ 0xffff90d5);
                    short step = (short) (Prng.getSeed() ^ 0xffffa8dd);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        // The table entry is XORed with (2 * key + index * step) and added; with
                        // key 1, step 2, index 3 and entry 4, the shift is 4 ^ 8, which is 12.
                        codes[index] = strategy.fromCode((table[index % table.length] ^ key + key + index * step) + code);
                        index++;
                    }
                    message = new String(codes, 0, index);
                }
                CrashHandler.logTagged(TAG, message + e.getMessage());
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fills the single-baby layout's name, date, time, weight, length and line2 views. Name and
     * line2 are written only when the stored template leaves them empty, so edited text is kept; a
     * null baby changes nothing.
     */
    public void bindFirstBabyDetail(View view, BabyDetail baby) {
        if (baby != null) {
            try {
                // If getTemplate() returns null, this throws NullPointerException and the catch
                // skips every later field of this baby.
                if (StringUtils.isEmpty(PregnancyStore.getInstance().getTemplate().getStrBabyName())) {
                    ((TextView) view.findViewById(com.cynelix.healowmom.R.id.name)).setText(baby.getName());
                }

                String baby1Date = baby.getBirth_date();
                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.date)).setText(baby1Date);
                // The stored birth time is converted for display, while the date is shown exactly
                // as stored.
                String baby1Time = TimelineDateUtils.parseToDisplay(baby.getBirth_time());
                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.time)).setText(baby1Time);

                String baby1Weight = baby.getBirth_weight();
                TextView weightView = view.findViewById(com.cynelix.healowmom.R.id.weight);
                if (StringUtils.isNotEmpty(baby1Weight)) {
                    // The int cast truncates toward zero, so "7.9" shows as 7; a non-numeric value
                    // throws NumberFormatException and the remaining fields stay unfilled.
                    weightView.setText(getString(com.cynelix.healowmom.R.string.birth_weight_lbs, String.valueOf((int) Float.parseFloat(baby1Weight))));
                } else {
                    // An empty or null weight clears the view rather than leaving its previous
                    // text.
                    weightView.setText("");
                }

                String baby1Length = baby.getBirth_length();
                TextView lengthView = view.findViewById(com.cynelix.healowmom.R.id.length);
                if (StringUtils.isNotEmpty(baby1Length)) {
                    lengthView.setText(getString(com.cynelix.healowmom.R.string.length_in, String.valueOf((int) Float.parseFloat(baby1Length))));
                } else {
                    lengthView.setText("");
                }

                // line2 gets the parents' names only as a default; a non-empty edited line2 in the
                // template takes precedence.
                if (StringUtils.isEmpty(PregnancyStore.getInstance().getTemplate().getStrLine2())) {
                    ((TextView) view.findViewById(com.cynelix.healowmom.R.id.line2)).setText(baby.getParentsName());
                }
            } catch (Exception e) {
                String message;
                {
                    short key = (short) (KeySource.getKey() ^ 0xffff9c42);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[index] = strategy.fromCode(strategy.toCode(ch) - (key + key + key + index));
                        index++;
                    }
                    message = new String(codes, 0, index);
                }
                // Errors are logged and not rethrown, so a bad field leaves the rest of this
                // baby's views as they were.
                CrashHandler.logTagged(TAG, message + e.getMessage());
            }

        }


    }

    /**
     * Like bindFirstBabyDetail but for layouts with baby1-prefixed ids: the name is overwritten
     * unconditionally, and the length text gets a prefix built at runtime.
     */
    public void bindBaby1Detail(View view, BabyDetail baby) {
        if (baby != null) {
            try {
                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.name)).setText(baby.getName());
                String baby1Date = baby.getBirth_date();
                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.baby1DobDateId)).setText(baby1Date);
                String baby1Time = TimelineDateUtils.parseToDisplay(baby.getBirth_time());
                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.baby1DobTimeId)).setText(baby1Time);

                String baby1Weight = baby.getBirth_weight();
                TextView weightView = view.findViewById(com.cynelix.healowmom.R.id.baby1WeightId);
                if (StringUtils.isNotEmpty(baby1Weight)) {
                    weightView.setText(getString(com.cynelix.healowmom.R.string.birth_weight_lbs, String.valueOf((int) Float.parseFloat(baby1Weight))));
                } else {
                    weightView.setText("");
                }

                String baby1Length = baby.getBirth_length();
                TextView lengthView = view.findViewById(com.cynelix.healowmom.R.id.baby1LengthId);
                if (StringUtils.isNotEmpty(baby1Length)) {
                    // Truncated to whole units before formatting, as with the weight.
                    int length = (int) Float.parseFloat(baby1Length);
                    String prefix;
                    {
                        short key = (short) (PcgRandom.getSeed() ^ 0x7df3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int code = strategy.toCode(ch);
                            short[] table = KeyTable.VALUES;
                            // Same table rule as in startWithBabies, seeded from PcgRandom.
                            codes[index] = strategy.fromCode(code - (table[index % table.length] ^ key + index));
                            index++;
                        }
                        prefix = new String(codes, 0, index);
                    }
                    // The prefix is placed before the formatted length string.
                    lengthView.setText(prefix + getString(com.cynelix.healowmom.R.string.length_in, String.valueOf(length)));
                } else {
                    lengthView.setText("");
                }

                if (StringUtils.isEmpty(PregnancyStore.getInstance().getTemplate().getStrLine2())) {
                    ((TextView) view.findViewById(com.cynelix.healowmom.R.id.line2)).setText(baby.getParentsName());
                }
            } catch (Exception e) {
                String message;
                {
                    short key = (short) (SeedStore.nextInt() ^ 0x3173);
                    short step = (short) (SeedStore.nextInt() ^ 0x6da0);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // Subtracts (index * step) ^ key; with key 5 and step 2, the character at
                        // index 1 is lowered by 2 ^ 5, which is 7.
                        codes[index] = strategy.fromCode(strategy.toCode(ch) - (index * step ^ key));
                        index++;
                    }
                    message = new String(codes, 0, index);
                }
                CrashHandler.logTagged(TAG, message + e.getMessage());
            }
        }
    }

    /**
     * Binds the baby for the second slot: it reveals profileImage2 and the baby2 detail block when
     * the layout has them, then fills the baby2-prefixed views. It never touches line2.
     */
    public void bindBabyDetail(View view, BabyDetail baby) {
        if (baby != null) {
            try {

                // These null checks let layouts without a second slot skip the reveal, but the
                // name, date, time, weight and length lookups have none, so a missing one throws
                // and is logged.
                ImageView imgProfile2 = view.findViewById(com.cynelix.healowmom.R.id.profileImage2);
                if (imgProfile2 != null)
                    imgProfile2.setVisibility(View.VISIBLE);

                LinearLayout baby2Details = view.findViewById(com.cynelix.healowmom.R.id.baby2DetailId);
                if (baby2Details != null)
                    baby2Details.setVisibility(View.VISIBLE);

                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.babyName2Id)).setText(baby.getName());
                String baby1Date = baby.getBirth_date();

                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.baby2DobDateId)).setText(baby1Date);
                String baby1Time = TimelineDateUtils.parseToDisplay(baby.getBirth_time());
                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.baby2DobTimeId)).setText(baby1Time);

                String baby1Weight = baby.getBirth_weight();
                TextView weightView2 = view.findViewById(com.cynelix.healowmom.R.id.baby2WeightId);
                if (StringUtils.isNotEmpty(baby1Weight)) {
                    weightView2.setText(getString(com.cynelix.healowmom.R.string.birth_weight_lbs, String.valueOf((int) Float.parseFloat(baby1Weight))));
                } else {
                    weightView2.setText("");
                }

                String baby1Length = baby.getBirth_length();
                TextView lengthView2 = view.findViewById(com.cynelix.healowmom.R.id.baby2LengthId);
                if (StringUtils.isNotEmpty(baby1Length)) {
                    int length = (int) Float.parseFloat(baby1Length);
                    // The prefix here comes from ApkUtils.decode instead of an inline loop.
                    lengthView2.setText(ApkUtils.decode("", (short) (PcgRandom.getSeed() ^ 0x5165)) + getString(com.cynelix.healowmom.R.string.length_in, String.valueOf(length)));
                } else {
                    lengthView2.setText("");
                }
            } catch (Exception e) {
                CrashHandler.logTagged(TAG, AppUtils.unmask("", (short) (SeedStore.nextInt() ^ 0x6b0a)) + e.getMessage());
            }

        }


    }

    /**
     * Same steps as bindBabyDetail for the third slot, using profileImage3, baby3DetailId and the
     * baby3-prefixed views.
     */
    public void bindSecondBabyDetail(View view, BabyDetail baby) {
        if (baby != null) {
            try {

                ImageView imgProfile3 = view.findViewById(com.cynelix.healowmom.R.id.profileImage3);
                if (imgProfile3 != null)
                    imgProfile3.setVisibility(View.VISIBLE);

                LinearLayout baby3Details = view.findViewById(com.cynelix.healowmom.R.id.baby3DetailId);
                if (baby3Details != null)
                    baby3Details.setVisibility(View.VISIBLE);

                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.babyName3Id)).setText(baby.getName());
                String baby1Date = baby.getBirth_date();

                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.baby3DobDateId)).setText(baby1Date);
                String baby1Time = TimelineDateUtils.parseToDisplay(baby.getBirth_time());
                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.baby3DobTimeId)).setText(baby1Time);

                String baby1Weight = baby.getBirth_weight();
                TextView weightView2 = view.findViewById(com.cynelix.healowmom.R.id.baby3WeightId);
                if (StringUtils.isNotEmpty(baby1Weight)) {
                    weightView2.setText(getString(com.cynelix.healowmom.R.string.birth_weight_lbs, String.valueOf((int) Float.parseFloat(baby1Weight))));
                } else {
                    weightView2.setText("");
                }

                String baby1Length = baby.getBirth_length();
                TextView lengthView2 = view.findViewById(com.cynelix.healowmom.R.id.baby3LengthId);
                if (StringUtils.isNotEmpty(baby1Length)) {
                    int length = (int) Float.parseFloat(baby1Length);
                    String prefix;
                    {
                        short key = (short) (PcgRandom.getSeed() ^ 0x3f16);
                        short step = (short) (PcgRandom.getSeed() ^ 0x7be9);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Adds key, step and position: with key 1, step 2 and index 3, the
                            // code rises by 6.
                            codes[index] = strategy.fromCode(key + index + strategy.toCode(ch) + step);
                            index++;
                        }
                        prefix = new String(codes, 0, index);
                    }
                    lengthView2.setText(prefix + getString(com.cynelix.healowmom.R.string.length_in, String.valueOf(length)));
                } else {
                    lengthView2.setText("");
                }
            } catch (Exception e) {
                String message;
                {
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffffe79c);
                    short step = (short) (XorShiftRandom.nextInt() ^ 0xfffffd90);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[index] = strategy.fromCode((index * step ^ key) + strategy.toCode(ch));
                        index++;
                    }
                    message = new String(codes, 0, index);
                }
                CrashHandler.logTagged(TAG, message + e.getMessage());
            }

        }


    }

    /**
     * Same steps for the fourth slot; the catch here covers only RuntimeException, which still
     * includes the NumberFormatException and NullPointerException these lines can throw.
     */
    public void bindThirdBabyDetail(View view, BabyDetail baby) {
        if (baby != null) {
            try {

                ImageView imgProfile4 = view.findViewById(com.cynelix.healowmom.R.id.profileImage4);
                if (imgProfile4 != null)
                    imgProfile4.setVisibility(View.VISIBLE);

                LinearLayout baby4Details = view.findViewById(com.cynelix.healowmom.R.id.baby4DetailId);
                if (baby4Details != null)
                    baby4Details.setVisibility(View.VISIBLE);

                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.babyName4Id)).setText(baby.getName());
                String baby1Date = baby.getBirth_date();

                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.baby4DobDateId)).setText(baby1Date);
                String baby1Time = TimelineDateUtils.parseToDisplay(baby.getBirth_time());
                ((TextView) view.findViewById(com.cynelix.healowmom.R.id.baby4DobTimeId)).setText(baby1Time);

                String baby1Weight = baby.getBirth_weight();
                TextView weightView2 = view.findViewById(com.cynelix.healowmom.R.id.baby4WeightId);
                if (StringUtils.isNotEmpty(baby1Weight)) {
                    weightView2.setText(getString(com.cynelix.healowmom.R.string.birth_weight_lbs, String.valueOf((int) Float.parseFloat(baby1Weight))));
                } else {
                    weightView2.setText("");
                }

                String baby1Length = baby.getBirth_length();
                TextView lengthView2 = view.findViewById(com.cynelix.healowmom.R.id.baby4LengthId);
                if (StringUtils.isNotEmpty(baby1Length)) {
                    int length = (int) Float.parseFloat(baby1Length);
                    // The prefix comes from StringDecoder.decode with two Prng-derived shorts.
                    lengthView2.setText(StringDecoder.decode("", (short) (Prng.getSeed() ^ 0xffffcebb), (short) (Prng.getSeed() ^ 0xffffd053)) + getString(com.cynelix.healowmom.R.string.length_in, String.valueOf(length)));
                } else {
                    lengthView2.setText("");
                }
            } catch (RuntimeException e) {
                CrashHandler.logTagged(TAG, ApkSignatures.decode("", (short) (PcgRandom.getSeed() ^ 0x3cfc), (short) (PcgRandom.getSeed() ^ 0x79d9)) + e.getMessage());
            }

        }


    }

    /**
     * Handles the two header actions. rightAction1 shares a file taken from the activity's root
     * view, asking for a permission first when needed; rightAction2 opens the edit screen with the
     * current texts and waits for its result in onActivityResult. Any other id only refreshes
     * templateId.
     */
    @Override
    public void onClick(View v) {
        try {
            // Refreshes the shared static templateId from the host activity's current selection
            // before either action.
            templateId = BirthAnnouncementTemplateActivity.getSelectedTemplate();
            if (v.getId() == com.cynelix.healowmom.R.id.rightAction1) {
                // getActivity is not null-checked; when the fragment is detached this throws and
                // the catch logs it.
                rootView = getActivity().findViewById(com.cynelix.healowmom.R.id.root);
                if (rootView != null) {
                    indicatorContainer = rootView.findViewById(com.cynelix.healowmom.R.id.indicatorContainer);
                    // The indicator is hidden before the file is taken from rootView and shown
                    // again after sharing.
                    indicatorContainer.setVisibility(View.GONE);
                    String message = getString(com.cynelix.healowmom.R.string.photos_permission_message);
                    // A single permission, built at runtime, is requested.
                    String[] permissions = new String[]{Utils.decode("", (short) (SeedStore.nextInt() ^ 0x21f))};

                    // When the helper returns false, the file is shared right away; otherwise the
                    // work is left to onRequestPermissionsResult, which handles the same code 104.
                    if (!UiHelper.requestFragmentPermissionsWithRationale(this, message, permissions, 104)) {
                        File imageFile = UiHelper.getViewFile(rootView);
                        if (imageFile != null) {
                            setProfileImage(imageFile);
                            indicatorContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else if (v.getId() == com.cynelix.healowmom.R.id.rightAction2) {
                FragmentActivity activity = getActivity();
                Intent intent = new Intent(activity, BirthAnnouncementTemplateEditActivity.class);
                View templateView = getView();
                // openingText, name, line1 and line2 are required in every layout; a missing one
                // throws NullPointerException and the edit screen is not started.
                TextView openingText = (TextView) templateView.findViewById(com.cynelix.healowmom.R.id.openingText);
                intent.putExtra(TextDecoder.decode("", (short) (BitHash.getKey() ^ 0x5434)), openingText.getText().toString());
                TextView name = (TextView) templateView.findViewById(com.cynelix.healowmom.R.id.name);
                String nameKey;
                {
                    short key = (short) (KeySource.getKey() ^ 0xffffdee9);
                    short step = (short) (KeySource.getKey() ^ 0xffffdd34);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[index] = strategy.fromCode(strategy.toCode(ch) - (key + index) - step);
                        index++;
                    }
                    nameKey = new String(codes, 0, index);
                }
                intent.putExtra(nameKey, name.getText().toString());
                // The extra baby names are optional: each is added only when the layout has that
                // view, so onActivityResult reads null for the absent ones.
                TextView babyName2 = templateView.findViewById(com.cynelix.healowmom.R.id.babyName2Id);
                if (babyName2 != null)
                    intent.putExtra(SymbolDecoder.unscramble("", (short) (PcgRandom.getSeed() ^ 0x39a1)), babyName2.getText().toString());

                TextView babyName3 = templateView.findViewById(com.cynelix.healowmom.R.id.babyName3Id);
                if (babyName3 != null)
                    intent.putExtra(SymbolDecoder.unmask("", (short) (SeedStore.nextInt() ^ 0xab8)), babyName3.getText().toString());

                TextView babyName4 = templateView.findViewById(com.cynelix.healowmom.R.id.babyName4Id);
                if (babyName4 != null) {
                    String babyName4Key;
                    {
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffcadf);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Subtracts key XOR position: with key 12 and index 5, the code is
                            // lowered by 9.
                            codes[index] = strategy.fromCode(strategy.toCode(ch) - (key ^ index));
                            index++;
                        }
                        babyName4Key = new String(codes, 0, index);
                    }
                    intent.putExtra(babyName4Key, babyName4.getText().toString());
                }

                TextView line1 = templateView.findViewById(com.cynelix.healowmom.R.id.line1);
                String line1Key;
                {
                    short key = (short) (Entropy.lazyHash() ^ 0x7f28);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[index] = strategy.fromCode(strategy.toCode(ch) - (key + key + key + index));
                        index++;
                    }
                    line1Key = new String(codes, 0, index);
                }
                intent.putExtra(line1Key, line1.getText().toString());

                TextView line2 = templateView.findViewById(com.cynelix.healowmom.R.id.line2);
                intent.putExtra(Utils.unmask("", (short) (BitHash.getKey() ^ 0x4f1c)), line2.getText().toString());
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(intent, 1);

                // The flag is set only after the edit activity is started and only when the host
                // is BirthAnnouncementTemplateActivity.
                if (getActivity() instanceof BirthAnnouncementTemplateActivity) {
                    ((BirthAnnouncementTemplateActivity) getActivity()).editing = true;
                }
            }
        } catch (Exception e) {
            CrashHandler.logTagged(TAG, StringDecoder.unmask("", (short) (SeedStore.nextInt() ^ 0x6d98), (short) (SeedStore.nextInt() ^ 0x4527)) + e.getMessage());
        }
    }

    /**
     * Reapplies the stored TemplatePojo to the current view: opening text, images, names and
     * lines. A field is written only when its stored text is non-empty, so blanks keep what the
     * bind*Detail methods put there.
     */
    public void bindTemplateLayout() {

        try {
            templateId = BirthAnnouncementTemplateActivity.getSelectedTemplate();
            View templateView = getView();
            TemplatePojo template = PregnancyStore.getInstance().getTemplate();
            // Returns early, changing nothing, before the view exists or before any template is
            // stored.
            if ((templateView == null) || (template == null))
                return;


            if (StringUtils.isNotEmpty(template.getStrOpeningText()))
                ((TextView) templateView.findViewById(com.cynelix.healowmom.R.id.openingText)).setText(template.getStrOpeningText());

            // Images are drawn from the stored bitmaps for the static templateId refreshed at the
            // start of this method.
            bindTemplateImage(templateView);

            if (StringUtils.isNotEmpty(template.getStrBabyName()))
                ((TextView) templateView.findViewById(com.cynelix.healowmom.R.id.name)).setText(template.getStrBabyName());

            if (StringUtils.isNotEmpty(template.getStrBabyName2())) {
                // The extra name views exist only in some layouts, so each is null-checked.
                TextView babyName2 = (TextView) templateView.findViewById(com.cynelix.healowmom.R.id.babyName2Id);
                if (babyName2 != null)
                    babyName2.setText(template.getStrBabyName2());
            }

            if (StringUtils.isNotEmpty(template.getStrBabyName3())) {
                TextView babyName3 = (TextView) templateView.findViewById(com.cynelix.healowmom.R.id.babyName3Id);
                if (babyName3 != null)
                    babyName3.setText(template.getStrBabyName3());
            }

            if (StringUtils.isNotEmpty(template.getStrBabyName4())) {
                TextView babyName4 = (TextView) templateView.findViewById(com.cynelix.healowmom.R.id.babyName4Id);
                if (babyName4 != null)
                    babyName4.setText(template.getStrBabyName4());
            }

            if (StringUtils.isNotEmpty(template.getStrLine1()))
                ((TextView) templateView.findViewById(com.cynelix.healowmom.R.id.line1)).setText(template.getStrLine1());

            if (StringUtils.isNotEmpty(template.getStrLine2()))
                ((TextView) templateView.findViewById(com.cynelix.healowmom.R.id.line2)).setText(template.getStrLine2());


        } catch (Exception e) {
            String message;
            {
                short key = (short) (Entropy.lazyHash() ^ 0x5d54);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // Adds key XOR position: with key 3 and index 1, the code rises by 2.
                    codes[index] = strategy.fromCode((key ^ index) + strategy.toCode(ch));
                    index++;
                }
                message = new String(codes, 0, index);
            }
            CrashHandler.logTagged(TAG, message + e.getMessage());
        }

    }

    // Shows the stored photos of the current template
    public final void bindTemplateImage(View view) {
        // Each templateId reads different PregnancyStore bitmaps; ids outside 1 to 5, or a missing
        // bitmap for 1 to 3, leave the images unchanged.
        try {
            PregnancyStore store = PregnancyStore.getInstance();
            // Templates 1 and 3 scale their bitmap to 200 by 200 and keep the result in
            // profileBitmap; template 2 shows its bitmap at full size and leaves profileBitmap as
            // it was.
            if (templateId == 1 && store.getLogoBitmap() != null) {
                Bitmap bitmap = PregnancyStore.getInstance().getLogoBitmap();
                ((ImageView) view.findViewById(com.cynelix.healowmom.R.id.profileImage))
                        .setImageBitmap(profileBitmap = CommonUtilities.resizeBitmap(getActivity(), bitmap, 200, 200));
            } else if (templateId == 2 && PregnancyStore.getInstance().getHeaderBitmap() != null) {
                Bitmap bitmap = PregnancyStore.getInstance().getHeaderBitmap();
                ((ImageView) view.findViewById(com.cynelix.healowmom.R.id.profileImage)).setImageBitmap(bitmap);
            } else if (templateId == 3 && PregnancyStore.getInstance().getFooterBitmap() != null) {
                Bitmap bitmap = PregnancyStore.getInstance().getFooterBitmap();
                ((ImageView) view.findViewById(com.cynelix.healowmom.R.id.profileImage))
                        .setImageBitmap(profileBitmap = CommonUtilities.resizeBitmap(getActivity(), bitmap, 200, 200));
            } else if (templateId == 4) {
                // Template 4 fills two image views; when both bitmaps exist, profileBitmap ends up
                // holding the second, resized one.
                Bitmap firstBitmap = PregnancyStore.getInstance().getShadowBitmap();
                Bitmap secondBitmap = PregnancyStore.getInstance().getFrameBitmap();
                if (firstBitmap != null) {
                    ((ImageView) view.findViewById(com.cynelix.healowmom.R.id.profileImage))
                            .setImageBitmap(profileBitmap = CommonUtilities.resizeBitmap(getActivity(), firstBitmap, 200, 200));
                }
                if (secondBitmap != null) {
                    ((ImageView) view.findViewById(com.cynelix.healowmom.R.id.profileImage2))
                            .setImageBitmap(profileBitmap = CommonUtilities.resizeBitmap(getActivity(), secondBitmap, 200, 200));
                }
            } else if (templateId == 5) {
                // Template 5 fills up to four image views with unscaled bitmaps, each only when
                // present, and does not touch profileBitmap.
                Bitmap firstBitmap = PregnancyStore.getInstance().getIconBitmap();
                Bitmap secondBitmap = PregnancyStore.getInstance().getOverlayBitmap();
                Bitmap thirdBitmap = PregnancyStore.getInstance().getBorderBitmap();
                Bitmap forthBitmap = PregnancyStore.getInstance().getBackgroundBitmap();

                if (firstBitmap != null) {
                    ((ImageView) view.findViewById(com.cynelix.healowmom.R.id.profileImage)).setImageBitmap(firstBitmap);
                }
                if (secondBitmap != null) {
                    ((ImageView) view.findViewById(com.cynelix.healowmom.R.id.profileImage2)).setImageBitmap(secondBitmap);
                }
                if (thirdBitmap != null) {
                    ((ImageView) view.findViewById(com.cynelix.healowmom.R.id.profileImage3)).setImageBitmap(thirdBitmap);
                }
                if (forthBitmap != null) {
                    ((ImageView) view.findViewById(com.cynelix.healowmom.R.id.profileImage4)).setImageBitmap(forthBitmap);
                }
            }
        } catch (Exception e) {
            String message;
            {
                short key = (short) (BitHash.getKey() ^ 0x6a47);
                short step = (short) (BitHash.getKey() ^ 0x7317);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // Adds key and position and subtracts step: with key 10, step 4 and index 2,
                    // the code rises by 8.
                    codes[index] = strategy.fromCode(key + index + strategy.toCode(ch) - step);
                    index++;
                }
                message = new String(codes, 0, index);
            }
            CrashHandler.logTagged(TAG, message + e.getMessage());
        }
    }

    // Shares the file with an installed app whose package or activity name contains the given text;
    // returns false only when matching apps exist but none contains it
    public final boolean hasShareTarget(String mime, File file) {
        // An exception also leaves this true, so callers show no dialog after a failure here.
        boolean handled = true;
        try {
            String action;
            {
                short key = (short) (SeedStore.nextInt() ^ 0x3061);
                short step = (short) (SeedStore.nextInt() ^ 0x3ed4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    int code = strategy.toCode(ch);
                    short[] table = KeyTable.VALUES;
                    // XORs the table entry with (2 * key + index * step) and adds the result.
                    codes[index] = strategy.fromCode((table[index % table.length] ^ key + key + index * step) + code);
                    index++;
                }
                action = new String(codes, 0, index);
            }
            Intent intent = new Intent(action);
            String type;
            {
                short key = (short) (SeedStore.nextInt() ^ 0x1d63);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // Adds key plus position: with key 7, the character at index 2 is raised by 9.
                    codes[index] = strategy.fromCode(key + index + strategy.toCode(ch));
                    index++;
                }
                type = new String(codes, 0, index);
            }
            intent.setType(type);
            // queryIntentActivities lists the activities able to handle this action and type;
            // getActivity is not null-checked, so a detached fragment throws here and the error is
            // logged.
            List<ResolveInfo> apps = getActivity().getPackageManager().queryIntentActivities(intent, 0);
            if (!apps.isEmpty()) {
                ResolveInfo target = null;
                for (ResolveInfo resolveInfo : apps) {
                    // The first app whose lowercased package or activity name contains the
                    // argument wins; because only the names are lowercased, uppercase letters in
                    // the argument never match.
                    if (resolveInfo.activityInfo.packageName.toLowerCase().contains(mime) || resolveInfo.activityInfo.name.toLowerCase().contains(mime)) {
                        target = resolveInfo;
                        break;
                    }
                }
                if (target == null) {
                    handled = false;
                } else {
                    intent.putExtra(TextDecoder.decode("", (short) (Prng.getSeed() ^ 0xffffcbc2)), getString(com.cynelix.healowmom.R.string.hello_world));
                    intent.putExtra(SymbolDecoder.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffff8a24), (short) (XorShiftRandom.nextInt() ^ 0xffffbdaf)), getString(com.cynelix.healowmom.R.string.please_find_attachment));
                    String streamKey;
                    {
                        short key = (short) (Prng.getSeed() ^ 0xffffecee);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            codes[index] = strategy.fromCode(strategy.toCode(ch) - (key + index));
                            index++;
                        }
                        streamKey = new String(codes, 0, index);
                    }
                    Context context = getContext();
                    String authority = SymbolDecoder.unmask("", (short) (XorShiftRandom.nextInt() ^ 0xffffaed8));
                    // Builds the content URI with a runtime-built authority; an exception here is
                    // logged and the method still returns true.
                    intent.putExtra(streamKey, FileProvider.getUriForFile(context, authority, file));
                    // setPackage limits the chooser to the matched app's package, so the file goes
                    // only there.
                    intent.setPackage(target.activityInfo.packageName);
                    startActivity(Intent.createChooser(intent, getString(com.cynelix.healowmom.R.string.select)));
                }
            }
        } catch (Exception e) {
            String message;
            {
                short key = (short) (XorShiftRandom.nextInt() ^ 0xffffc563);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[index] = strategy.fromCode(strategy.toCode(ch) - (key ^ index));
                    index++;
                }
                message = new String(codes, 0, index);
            }
            CrashHandler.logTagged(TAG, message + e.getMessage());
        }
        return handled;
    }

    /**
     * Drops the bitmap and name references when the view is torn down, before calling super, so
     * they do not outlive the views they fill.
     */
    @Override
    public void onDestroyView() {
        this.profileBitmap = null;
        babyName1 = null;
        babyName2 = null;
        babyName3 = null;
        babyName4 = null;
        super.onDestroyView();
    }


}
