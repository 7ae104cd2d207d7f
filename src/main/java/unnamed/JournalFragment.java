/*
 * Shows the signed-in user's journal as a scrolling list backed by the shared static
 * SessionFlags.journalEntries list, with a tag mode that fills the list from six per-tag caches.
 * Lifecycle and click callbacks forward an operation id to handleAction, which reduces the id by a
 * divisor computed at run time and runs the matching case. The static invokeAction, the adapter,
 * the image target and the API callback each run their own dispatcher with the same reduction. A
 * request built in one case is sent through ServiceCallTask, and apiCallback merges the returned
 * entries into the shared list, where a trailing entry flagged load-more carries the next page
 * URL. The adapter reads that same static list for its count, view types and binding, so the list
 * and the adapter must be kept in step.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.journal.JournalAddEntryActivity;
import com.cynelix.healowmom.mom.journal.JournalEntryViewActivity;
import com.cynelix.healowmom.mom.pojo.journal.Data;
import com.cynelix.healowmom.mom.pojo.journal.JournalEntries;
import com.cynelix.healowmom.mom.pojo.journal.JournalResponse;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.mom.pojo.web.UrlTemplate;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EncodingUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.KeyedDecoder;
import app.loader.LibraryLoader;
import app.loader.OffsetDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import app.loader.SeedGenerator;
import app.loader.SeedProvider;
import app.loader.ShortCipher;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.ZipUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class JournalFragment extends ActivityResultFragment implements View.OnClickListener {
    /**
     * Empty-state container; its visibility is always set opposite to journalList's.
     */
    public RelativeLayout noEntriesLayout;

    /**
     * Text inside the empty state; it holds either the add-entry hint with an inline icon or the
     * plain read-only no-entries message.
     */
    public TextView noDataLabel;

    /**
     * Hidden in read-only mode; otherwise its taps reach onClick, which stores the scroll state
     * and opens the add-entry screen.
     */
    public ImageView addButton;

    /**
     * Enters tag mode: onClick stashes the full list and then clicks the default tag button.
     */
    public ImageView tagButton;

    /**
     * Shown only while tag mode is on; it is always swapped with journalHeader.
     */
    public RelativeLayout tagHeader;

    public RelativeLayout journalHeader;

    public RadioButton tagAppointmentsButton;

    public RadioButton tagBellyPicsButton;

    public RadioButton tagTodoButton;

    public RadioButton tagDefaultButton;

    public RadioButton tagMemoriesButton;

    public RadioButton tagNameStormingButton;

    /**
     * Leaves tag mode and restores a copy of the list stashed in SessionFlags.savedEntries.
     */
    public RelativeLayout returnButton;

    public RecyclerView journalList;

    /**
     * Null until the display case builds one. Several cases branch on null here to choose between
     * building a new adapter and working with the current one.
     */
    public JournalAdapter adapter;

    /**
     * Loaded in onCreate. The view setup case reads its uid, and the clean-up case clears it.
     */
    public LocalHealowUser user;

    /**
     * Substituted into the journal URL template whenever the request case is given a URL that is
     * not valid.
     */
    public int userUid;

    /**
     * This class only ever sets it to true: when the permission helper in A0 returns false, or
     * when the permission result reports the request as granted.
     */
    public boolean permissionGranted;

    /**
     * Layout-manager state captured before another screen opens and applied after the next adapter
     * rebuild. Entering or leaving tag mode sets it to null, so an old position is not applied to
     * a different list.
     */
    public Parcelable savedListState;

    /**
     * Static, so every instance of this fragment shares it. The view setup case resets it to
     * false.
     */
    public static boolean tagMode = false;

    /**
     * Static current tag number, where 0 means none. Each select case does nothing when the tapped
     * tag is already current.
     */
    public static int selectedTag = 0;

    // Runs the fragment operation selected by the reduced code.
    private Object handleAction(int opId, Object... args) {
        // The case that runs depends on both the id and the divisor, and every dispatcher in this
        // file uses the same expression. For example, with a divisor of 1000 an id of 3014 would
        // reduce to 14. Java's remainder keeps the sign of opId, so a negative id gives a negative
        // code, which matches no case and goes to the superclass.
        int code = opId % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 1:
                try {
                    // With no adapter yet, the shared list is first reset to an empty one. With an
                    // adapter, the list is kept and a different operation is dispatched.
                    if (adapter == null) {
                        SessionFlags.journalEntries = new ArrayList<>();
                        dispatch(138083, (Object) null);
                    } else {
                        dispatch(183897);
                    }
                } catch (RuntimeException e) {
                    // Failures are not rethrown. The message is a decoded prefix plus the
                    // exception text, and it is logged through CrashRecoveryHandler.logWarning
                    // under a tag built by the loop below.
                    String string = LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xfffff740), (short)
                            (EntropyState.getCachedValue() ^ 0xfffff63e)) + e.getMessage();
                    short seed = (short) (FastRandomSource.getSeed() ^ 0xffffb636);
                    short key = (short) (FastRandomSource.getSeed() ^ 0xffffad13);
                    // One slot per source character. index counts the code points actually
                    // written, and only that many are turned into the string.
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        // Each character is decoded by the Codec chosen for it, shifted down by
                        // seed plus position, raised by key, and encoded again.
                        codes[index] = codec.encode(codec.decode(ch) - (seed + index) + key);
                        index++;
                    }
                    CrashRecoveryHandler.logWarning(new String(codes, 0, index), string);
                }
                break;
            case 2:
                // Selecting the tag that is already current does nothing, so repeated taps do not
                // rebuild the list.
                if (selectedTag != 1) {
                    selectTag(1, tagAppointmentsButton, SessionFlags.appointmentEntries);
                }

                break;
            case 3:
                if (selectedTag != 2) {
                    selectTag(2, tagBellyPicsButton, SessionFlags.bellyPicsEntries);
                }

                break;
            case 4:
                if (selectedTag != 4) {
                    selectTag(4, tagDefaultButton, SessionFlags.defaultEntries);
                }

                break;
            case 5:
                if (selectedTag != 5) {
                    selectTag(5, tagMemoriesButton, SessionFlags.memoriesEntries);
                }

                break;
            case 6:
                if (selectedTag != 3) {
                    selectTag(3, tagTodoButton, SessionFlags.todoEntries);
                }

                break;
            case 7:
                if (selectedTag != 6) {
                    selectTag(6, tagNameStormingButton, SessionFlags.nameStormingEntries);
                }

                break;
            case 8:
                // Resets all six per-tag caches to new empty lists, dropping whatever each tag had
                // cached.
                SessionFlags.appointmentEntries = new ArrayList<>();
                SessionFlags.bellyPicsEntries = new ArrayList<>();
                SessionFlags.todoEntries = new ArrayList<>();
                SessionFlags.defaultEntries = new ArrayList<>();
                SessionFlags.memoriesEntries = new ArrayList<>();
                SessionFlags.nameStormingEntries = new ArrayList<>();
                break;
            case 9:
                try {
                    List<JournalEntries> journalEntriesList = SessionFlags.journalEntries;
                    // A null or empty list skips the adapter work and sends a single other
                    // dispatch instead.
                    if (journalEntriesList != null && !journalEntriesList.isEmpty()) {
                        List<JournalEntries> entriesList = SessionFlags.journalEntries;
                        JournalEntries entry = entriesList.get(entriesList.size() - 1);
                        // When the only entry is the load-more entry, there is nothing to render
                        // yet. The entry is removed and its next URL is dispatched, rather than
                        // building a list that would hold just that entry.
                        if (entry.isLoadMore() && SessionFlags.journalEntries.size() == 1) {
                            SessionFlags.journalEntries.remove(entry);
                            dispatch(168731, entry.getNextUrl());
                        } else {
                            dispatch(189157);
                            // Otherwise a new adapter is created and attached on each pass. The
                            // saved layout state, if any, goes to the layout manager only after
                            // the adapter is attached and the next dispatch has run.
                            adapter = new JournalAdapter();
                            journalList.setAdapter(adapter);
                            adapter.k();
                            dispatch(247903);
                            if (savedListState != null) {
                                journalList.getLayoutManager().c1(savedListState);
                            }
                        }
                    } else {
                        dispatch(74232);
                    }
                } catch (RuntimeException e2) {
                    StringBuilder sb = new StringBuilder();
                    short seed = (short) (SlotStore.initSeed() ^ 0xffff8666);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        // The xor binds inside the parentheses, so the shift is seed xor position.
                        // For example, seed 5 at position 3 adds 6.
                        codes[index] = codec.encode((seed ^ index) + codec.decode(ch));
                        index++;
                    }
                    String string4 = sb.append(new String(codes, 0, index)).append(e2.getMessage()).toString();
                    // The log tag is built separately from the message, with its own seed and with
                    // the seed counted three times per character.
                    short tagSeed = (short) (RandomSource.nextInt() ^ 0xfffff7e1);
                    int[] tagCodes = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagIndex = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.nextChar();
                        Codec codec = Codec.select(ch);
                        tagCodes[tagIndex] = codec.encode(tagSeed + tagSeed + tagSeed + tagIndex + codec.decode(ch));
                        tagIndex++;
                    }
                    CrashRecoveryHandler.logWarning(new String(tagCodes, 0, tagIndex), string4);
                }
                break;
            case 10:
                // All six tag buttons share the single clickListener instance.
                tagAppointmentsButton.setOnClickListener(clickListener);
                tagBellyPicsButton.setOnClickListener(clickListener);
                tagTodoButton.setOnClickListener(clickListener);
                tagDefaultButton.setOnClickListener(clickListener);
                tagMemoriesButton.setOnClickListener(clickListener);
                tagNameStormingButton.setOnClickListener(clickListener);
                break;
            case 11: {
                String string = (String) args[0];
                ImageView imageview = (ImageView) args[1];
                try {
                    Drawable drawable = null;
                    // The tag text is compared case-insensitively against six decoded names in a
                    // fixed order. The first match picks the drawable named in that branch.
                    String appointmentsTag = ByteUtils.decodeShifted("", (short) (FastRandomSource.getSeed() ^ 0xffff9281));
                    if (appointmentsTag.equalsIgnoreCase(string)) {
                        drawable = CommonUtilities.getDrawable(requireActivity(), R.drawable.tag_appointment_notes);
                    } else {
                        short bellySeed = (short) (SeedGenerator.currentSeed() ^ 0x1617);
                        int[] bellyCodes = new int["".length()];
                        CharStream bellyStream = new CharStream("");
                        int bellyIndex = 0;
                        while (bellyStream.hasNext()) {
                            int ch = bellyStream.nextChar();
                            Codec codec = Codec.select(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            // Addition binds tighter than xor, so each key is xored with twice the
                            // seed plus the position. The key table is indexed by position modulo
                            // its length, so with 4 keys position 5 uses keys[1].
                            bellyCodes[bellyIndex] = codec.encode((keys[bellyIndex % keys.length] ^ bellySeed + bellySeed + bellyIndex) + value);
                            bellyIndex++;
                        }
                        String bellyPicsTag = new String(bellyCodes, 0, bellyIndex);
                        if (bellyPicsTag.equalsIgnoreCase(string)) {
                            drawable = CommonUtilities.getDrawable(requireActivity(), R.drawable.tag_belly_pics);
                        } else {
                            short todoSeed = (short) (RandomSource.nextInt() ^ 0xffff9809);
                            short todoKey = (short) (RandomSource.nextInt() ^ 0xffffb079);
                            int[] todoCodes = new int["".length()];
                            CharStream todoStream = new CharStream("");
                            int todoIndex = 0;
                            while (todoStream.hasNext()) {
                                int ch = todoStream.nextChar();
                                Codec codec = Codec.select(ch);
                                todoCodes[todoIndex] = codec.encode(codec.decode(ch) - (todoSeed + todoIndex) - todoKey);
                                todoIndex++;
                            }
                            String todoTag = new String(todoCodes, 0, todoIndex);
                            if (todoTag.equalsIgnoreCase(string)) {
                                drawable = CommonUtilities.getDrawable(requireActivity(), R.drawable.tag_todo);
                            } else {
                                short defaultSeed = (short) (SeedGenerator.currentSeed() ^ 0x46d5);
                                short defaultKey = (short) (SeedGenerator.currentSeed() ^ 0x30b2);
                                int[] defaultCodes = new int["".length()];
                                CharStream defaultStream = new CharStream("");
                                int defaultIndex = 0;
                                while (defaultStream.hasNext()) {
                                    int ch = defaultStream.nextChar();
                                    Codec codec = Codec.select(ch);
                                    defaultCodes[defaultIndex] = codec.encode(defaultSeed + defaultIndex + codec.decode(ch) + defaultKey);
                                    defaultIndex++;
                                }
                                String defaultTag = new String(defaultCodes, 0, defaultIndex);
                                if (defaultTag.equalsIgnoreCase(string)) {
                                    drawable = CommonUtilities.getDrawable(requireActivity(), R.drawable.tag_default);
                                } else {
                                    short memoriesSeed = (short) (EntropyState.getCachedValue() ^ 0xffffee50);
                                    int[] memoriesCodes = new int["".length()];
                                    CharStream memoriesStream = new CharStream("");
                                    int memoriesIndex = 0;
                                    while (memoriesStream.hasNext()) {
                                        int ch = memoriesStream.nextChar();
                                        Codec codec = Codec.select(ch);
                                        int value = codec.decode(ch);
                                        short[] keys = KeyTable.keys;
                                        // Here the key is xored with seed plus position, and the
                                        // result is subtracted from the decoded value rather than
                                        // added.
                                        memoriesCodes[memoriesIndex] = codec.encode(value - (keys[memoriesIndex % keys.length] ^ memoriesSeed + memoriesIndex));
                                        memoriesIndex++;
                                    }
                                    String memoriesTag = new String(memoriesCodes, 0, memoriesIndex);
                                    if (memoriesTag.equalsIgnoreCase(string)) {
                                        drawable = CommonUtilities.getDrawable(requireActivity(), R.drawable.tag_memories);
                                    } else {
                                        // Last candidate. If this name also fails to match,
                                        // drawable stays null.
                                        String nameStormingTag = EncodingUtils.rotate("", (short) (SlotStore.initSeed() ^ 0xffff8504),
                                                (short) (SlotStore.initSeed() ^ 0xffffd532));
                                        if (nameStormingTag.equalsIgnoreCase(string)) {
                                            drawable = CommonUtilities.getDrawable(requireActivity(), R.drawable.tag_namestorming);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // With no match, drawable is null and any image the view already showed is
                    // cleared.
                    imageview.setImageDrawable(drawable);
                } catch (RuntimeException e) {
                    StringBuilder sb9 = new StringBuilder();
                    short seed = (short) (SeedProvider.currentSeed() ^ 0xffff841d);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[index] = codec.encode(codec.decode(ch) - (seed + index));
                        index++;
                    }
                    String string4 = sb9.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                    short tagSeed = (short) (SeedProvider.currentSeed() ^ 0xffffacbf);
                    int[] tagCodes = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagIndex = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.nextChar();
                        Codec codec = Codec.select(ch);
                        tagCodes[tagIndex] = codec.encode(tagSeed + tagSeed + tagIndex + codec.decode(ch));
                        tagIndex++;
                    }
                    CrashRecoveryHandler.logWarning(new String(tagCodes, 0, tagIndex), string4);
                }
                break;
            }
            case 12: {
                // The args are the tag number, that tag's radio button and that tag's cached list,
                // in the order selectTag passes them.
                int tag = (Integer) args[0];
                RadioButton button = (RadioButton) args[1];
                List<JournalEntries> list = (List<JournalEntries>) args[2];
                dispatch(168727);
                selectedTag = tag;
                button.setChecked(true);
                // The shared list becomes a new list holding the cache's entries, so later appends
                // do not change the cache object. A null or empty cache instead triggers a
                // dispatch with a null argument.
                SessionFlags.journalEntries = new ArrayList<>();
                if (list != null && !list.isEmpty()) {
                    SessionFlags.journalEntries.addAll(list);
                } else {
                    dispatch(148299, (Object) null);
                }

                dispatch(183897);
                break;
            }
            case 13:
                // Stores the current shared list into the cache for the selected tag through
                // copyEntries. With selectedTag 0, or any value outside 1 to 6, nothing is stored.
                switch (selectedTag) {
                    case 1:
                        SessionFlags.appointmentEntries = copyEntries(SessionFlags.journalEntries);
                        break;
                    case 2:
                        SessionFlags.bellyPicsEntries = copyEntries(SessionFlags.journalEntries);
                        break;
                    case 3:
                        SessionFlags.todoEntries = copyEntries(SessionFlags.journalEntries);
                        break;
                    case 4:
                        SessionFlags.defaultEntries = copyEntries(SessionFlags.journalEntries);
                        break;
                    case 5:
                        SessionFlags.memoriesEntries = copyEntries(SessionFlags.journalEntries);
                        break;
                    case 6:
                        SessionFlags.nameStormingEntries = copyEntries(SessionFlags.journalEntries);
                        break;
                    default:
                        break;

                }
                break;
            case 14:
                dispatch(209450, R.string.tab_journal);
                dispatch(76637);
                dispatch(145597, requireActivity());
                dispatch(58757);
                break;
            case 27:
                // Drops every view, the user, the adapter and the list reference, then lets the
                // superclass finish destruction. Among this dispatcher's cases, only this one
                // calls super.onDestroy().
                addButton = null;
                tagButton = null;
                tagHeader = null;
                journalHeader = null;
                returnButton = null;
                tagAppointmentsButton = null;
                tagBellyPicsButton = null;
                tagTodoButton = null;
                tagDefaultButton = null;
                tagMemoriesButton = null;
                tagNameStormingButton = null;
                user = null;
                noEntriesLayout = null;
                noDataLabel = null;
                adapter = null;
                journalList = null;
                super.onDestroy();
                break;
            case 69: {
                int requestCode = (Integer) args[0];
                String[] permissionList = (String[]) args[1];
                int[] grantResults = (int[]) args[2];
                // 104 is the request code A0 passes to the permission helper, so results from
                // other requests are ignored.
                if (requestCode == 104) {
                    try {
                        FragmentActivity fragmentActivity = requireActivity();
                        if (fragmentActivity == null) {
                            break;
                        }

                        // A grant result of 0 is PackageManager.PERMISSION_GRANTED. The request
                        // counts as granted for exactly two results that are both granted, or for
                        // exactly one granted result. For example, {0, -1} or any three results
                        // fail and show the photo-access alert.
                        boolean granted = grantResults.length == 2 && grantResults[0] == 0 && grantResults[1] == 0
                                || grantResults.length == 1 && grantResults[0] == 0;
                        if (!granted) {
                            CommonUtilities.showAlert(fragmentActivity, getString(R.string.allow_access_to_photo_file_to_change_profile_pic));
                            break;
                        }

                        permissionGranted = true;
                        if (adapter != null) {
                            adapter.k();
                        }

                        // CommonUtilities.onPermissionGranted runs only while a preference, read
                        // under a decoded key with a default of false, is still false.
                        PrefsManager prefs = PrefsManager.getDefault();
                        String prefKey = KeyedDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xfffff3db));
                        if (!(Boolean) prefs.dispatch(173673, prefKey, false)) {
                            CommonUtilities.onPermissionGranted(requireActivity());
                        }
                    } catch (RuntimeException e5) {
                        StringBuilder sb001 = new StringBuilder();
                        short seed = (short) (SeedGenerator.currentSeed() ^ 0x500b);
                        short key = (short) (SeedGenerator.currentSeed() ^ 0x14d5);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            // Addition binds tighter than xor, so each key is xored with position
                            // times key plus seed before being subtracted.
                            codes[index] = codec.encode(value - (keys[index % keys.length] ^ index * key + seed));
                            index++;
                        }
                        String string4 = sb001.append(new String(codes, 0, index)).append(e5.getMessage()).toString();
                        // The tag string comes from a single library call, not from a loop as in
                        // the other handlers.
                        String string222 = EncodingUtils.shift("", (short) (RandomMixer.nextRandomInt() ^ 0x73c8),
                                (short) (RandomMixer.nextRandomInt() ^ 0x319d));
                        CrashRecoveryHandler.logWarning(string222, string4);
                    }
                }
                break;
            }
            case 72:
                // The superclass onResume runs first, and only then is the fragment's own work
                // dispatched.
                super.onResume();
                dispatch(79175);
                break;
            case 73: {
                boolean isVisibleToUser = (Boolean) args[0];
                super.setUserVisibleHint(isVisibleToUser);
                // Hiding the fragment, or having no adapter, skips the adapter call.
                if (isVisibleToUser && adapter != null) {
                    adapter.k();
                }
                break;
            }
            case 161:
                try {
                    List<JournalEntries> list2 = SessionFlags.journalEntries;
                    // Sorting is skipped for a null or empty list. A RuntimeException thrown while
                    // comparing is caught and logged below instead of propagating.
                    if (list2 != null && !list2.isEmpty()) {
                        Collections.sort(SessionFlags.journalEntries, JournalEntriesComparator.INSTANCE);
                    }
                } catch (RuntimeException e9) {
                    StringBuilder sb001 = new StringBuilder();
                    short seed = (short) (SeedGenerator.currentSeed() ^ 0x7997);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[index] = codec.encode(codec.decode(ch) - (seed + seed + index));
                        index++;
                    }
                    String string4 = sb001.append(new String(codes, 0, index)).append(e9.getMessage()).toString();
                    short tagSeed = (short) (PcgRandom.nextSeed() ^ 0xffffa386);
                    short tagKey = (short) (PcgRandom.nextSeed() ^ 0xfffff179);
                    int[] tagCodes = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagIndex = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.nextChar();
                        Codec codec = Codec.select(ch);
                        // The product of position and key binds first, and the result is xored
                        // with the seed.
                        tagCodes[tagIndex] = codec.encode((tagIndex * tagKey ^ tagSeed) + codec.decode(ch));
                        tagIndex++;
                    }
                    CrashRecoveryHandler.logWarning(new String(tagCodes, 0, tagIndex), string4);
                }
                break;
            case 162: {
                View view = (View) args[0];
                // In read-only mode, the add button and its divider are removed and the header's
                // weight sum is set to 1 for the remaining children. Otherwise, taps on the add
                // button reach onClick.
                if (SessionFlags.readOnly) {
                    addButton.setVisibility(View.GONE);
                    view.findViewById(R.id.ivDivider).setVisibility(View.GONE);
                    ((LinearLayout) view.findViewById(R.id.llJournalHeader)).setWeightSum(1f);
                } else {
                    addButton.setOnClickListener(this);
                }

                break;
            }
            case 163:
                // Unchecks all six tag buttons so that none shows as selected.
                tagAppointmentsButton.setChecked(false);
                tagBellyPicsButton.setChecked(false);
                tagTodoButton.setChecked(false);
                tagDefaultButton.setChecked(false);
                tagMemoriesButton.setChecked(false);
                tagNameStormingButton.setChecked(false);
                break;
            case 164: {
                String nextUrl = (String) args[0];
                // Appends an entry flagged load-more that carries only the next page URL. The
                // adapter gives it view type 1, and the merge case removes it before adding the
                // next page.
                JournalEntries loadMoreEntry = new JournalEntries();
                loadMoreEntry.setNextUrl(nextUrl);
                loadMoreEntry.setLoadMore(true);
                SessionFlags.journalEntries.add(loadMoreEntry);
                break;
            }
            case 165:
                // Shows the list and hides the empty state; the empty-state case does the reverse.
                journalList.setVisibility(View.VISIBLE);
                noEntriesLayout.setVisibility(View.GONE);
                break;
            case 166: {
                // The spacer is decoded before the try block, so a failure here is not caught by
                // the handler below.
                short seed = (short) (RandomSource.nextInt() ^ 0xfffffe78);
                short key = (short) (RandomSource.nextInt() ^ 0xffffa58e);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    codes[index] = codec.encode(codec.decode(ch) - (index * key ^ seed));
                    index++;
                }
                String spacer = new String(codes, 0, index);
                try {
                    journalList.setVisibility(View.GONE);
                    noEntriesLayout.setVisibility(View.VISIBLE);
                    if (!SessionFlags.readOnly) {
                        ImageSpan iconSpan = new ImageSpan(requireActivity(), R.drawable.mom_journal_add_icon, 0);

                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        ssb.append(getString(R.string.mom_journal_tap_the));
                        ssb.append(spacer);
                        // The span covers the last character appended so far, from ssb.length() -
                        // 1 to ssb.length(), and the icon is drawn in place of that character.
                        ssb.setSpan(iconSpan, ssb.length() - 1, ssb.length(), 0);
                        ssb.append(spacer);
                        ssb.append(getString(R.string.mom_journal_start_journaling));
                        noDataLabel.setText(ssb);
                    } else {
                        // Read-only users get the plain no-entries text, with no add icon.
                        noDataLabel.setText(getString(R.string.no_entries_to_display));
                    }
                } catch (RuntimeException e12) {
                    // Both the log message prefix and the tag come from single library calls here.
                    String string = SignatureVerifier.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x617d),
                            (short) (SeedGenerator.currentSeed() ^ 0x5e40)) + e12.getMessage();
                    String string2 = ByteUtils.decodeKeyed("", (short) (RandomMixer.nextRandomInt() ^ 0x490e));
                    CrashRecoveryHandler.logWarning(string2, string);
                }
                break;
            }
            case 167: {
                String url = (String) args[0];
                try {
                    // A valid URL is used as it is. Anything else is rebuilt from the journal URL
                    // template.
                    if (!UrlHelper.isValid(url)) {
                        UrlTemplate template = new UrlTemplate(ApiUrls.journalUrl);
                        String uidKey = ElfUtils.decodeName("", (short) (FastRandomSource.getSeed() ^ 0xffff950d));
                        // The template's argument, named by a decoded key, is filled with userUid
                        // before the URL is read.
                        template.resolveArgument(uidKey, userUid);
                        // With no current pregnancy, the id falls back to 0, so the query still
                        // gets a number.
                        int pregnancyId = (PregnancyData) PregnancyState.getInstance().dispatch(224771) != null
                                ? ((PregnancyData) PregnancyState.getInstance().dispatch(191569)).getPregnancyId().intValue() : 0;
                        StringBuilder builder = new StringBuilder().append(template.getUrl());

                        short pregnancySeed = (short) (FastRandomSource.getSeed() ^ 0xffffa050);
                        int[] pregnancyCodes = new int["".length()];
                        CharStream pregnancyStream = new CharStream("");
                        int pregnancyIndex = 0;
                        while (pregnancyStream.hasNext()) {
                            int ch = pregnancyStream.nextChar();
                            Codec codec = Codec.select(ch);
                            // The seed is counted three times and the position once, and the total
                            // is subtracted from each decoded character.
                            pregnancyCodes[pregnancyIndex] = codec.encode(codec.decode(ch) - (pregnancySeed + pregnancySeed + pregnancySeed + pregnancyIndex));
                            pregnancyIndex++;
                        }
                        String pregnancyKey = new String(pregnancyCodes, 0, pregnancyIndex);
                        builder.append(pregnancyKey).append(pregnancyId);

                        short countSeed = (short) (SeedProvider.currentSeed() ^ 0xffffa328);
                        int[] countCodes = new int["".length()];
                        CharStream countStream = new CharStream("");
                        int countIndex = 0;
                        while (countStream.hasNext()) {
                            int ch = countStream.nextChar();
                            Codec codec = Codec.select(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            countCodes[countIndex] = codec.encode((keys[countIndex % keys.length] ^ countSeed + countSeed + countIndex) + value);
                            countIndex++;
                        }
                        String countKey = new String(countCodes, 0, countIndex);
                        // The literal 10 follows the third decoded key. The merge case also
                        // compares the list size against 10 before it dispatches the next URL.
                        String baseUrl = builder.append(countKey).append(10).toString();

                        // Only tag mode with a tag above 0 appends the tag number after its
                        // decoded key. For example, tagMode with selectedTag 3 ends the URL with
                        // 3, while tagMode with selectedTag 0 takes the other branch.
                        if (tagMode && selectedTag > 0) {
                            url = new StringBuilder().append(baseUrl)
                                    .append(BinaryUtils.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffc0e9),
                                            (short) (RandomSource.nextInt() ^ 0xfffffdbb)))
                                    .append(selectedTag).toString();
                        } else {
                            url = new StringBuilder().append(baseUrl)
                                    .append(ReflectUtil.decode("", (short) (SeedProvider.currentSeed() ^ 0xfffffa06),
                                            (short) (SeedProvider.currentSeed() ^ 0xffff8f48))).toString();
                        }
                    }
                    // The request is run by ServiceCallTask with a loading dialog and
                    // JournalResponse as the expected type, and it reports to apiCallback.
                    ApiRequest apiRequest = new ApiRequest(1, 11, url);
                    new ServiceCallTask(requireActivity(), apiCallback, DialogFactory.createLoadingDialog(requireActivity()), apiRequest).fetch(new Class[]{JournalResponse.class});
                } catch (RuntimeException e) {
                    String message = ShortCipher.decode("", (short) (PcgRandom.nextSeed() ^ 0xffff8788)) + e.getMessage();
                    short seed = (short) (SeedProvider.currentSeed() ^ 0xffffddfa);
                    short key = (short) (SeedProvider.currentSeed() ^ 0xfffffa83);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[index] = codec.encode(seed + index + codec.decode(ch) - key);
                        index++;
                    }
                    CrashRecoveryHandler.logWarning(new String(codes, 0, index), message);
                }
                break;
            }
            case 168: {
                Data data = (Data) args[0];

                try {
                    List<JournalEntries> journalEntriesList = SessionFlags.journalEntries;

                    // An existing list keeps its entries. A trailing load-more entry is removed
                    // first, then only response entries not already contained are appended. For
                    // example, [A, B, more] merged with [B, C] becomes [A, B, C].
                    if (journalEntriesList != null) {
                        if (!journalEntriesList.isEmpty()) {
                            List<JournalEntries> entriesList = SessionFlags.journalEntries;
                            JournalEntries entry = entriesList.get(entriesList.size() - 1);

                            if (entry.isLoadMore()) {
                                SessionFlags.journalEntries.remove(entry);
                            }
                        }
                        for (JournalEntries item : data.getJournal_entries()) {
                            if (!SessionFlags.journalEntries.contains(item)) {
                                SessionFlags.journalEntries.add(item);
                            }
                        }
                    } else {
                        // With no list yet, the response's own list object becomes the shared
                        // list, with no copy made and no duplicate check.
                        SessionFlags.journalEntries = data.getJournal_entries();
                    }

                    // The next URL is dispatched only when the list holds at least 10 entries and
                    // the paging next link is present and valid. For example, 10 entries with a
                    // valid link pass, while 9 entries do not, even with a link.
                    if (SessionFlags.journalEntries.size() >= 10 && data.getPaging() != null &&
                            data.getPaging().getNext() != null &&
                            UrlHelper.isValid(data.getPaging().getNext())) {
                        dispatch(171282, data.getPaging().getNext());
                    }
                } catch (RuntimeException e15) {
                    String string = ShortCipher.decodeWithSeed("", (short) (SeedProvider.currentSeed() ^ 0xffffb114)) + e15.getMessage();
                    short seed = (short) (EntropyState.getCachedValue() ^ 0xffffbfb8);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[index] = codec.encode(seed + seed + index + codec.decode(ch));
                        index++;
                    }
                    CrashRecoveryHandler.logWarning(new String(codes, 0, index), string);
                }
                break;
            }
            case 169: {
                // Builds a new list that keeps the first occurrence of each entry by equals, in
                // source order. For example, [A, B, A, C] gives [A, B, C]. Each contains call
                // scans the result, so the work grows with the square of the length.
                List<JournalEntries> sourceList = (List<JournalEntries>) args[0];
                List<JournalEntries> uniqueList = new ArrayList<>();
                for (JournalEntries journal : sourceList) {
                    if (!uniqueList.contains(journal)) {
                        uniqueList.add(journal);
                    }
                }
                return uniqueList;
            }
            case 170: {
                View view = (View) args[0];

                try {
                    // Tag state is static, so it is reset here so a new view starts outside tag
                    // mode even if another instance left it on.
                    tagMode = false;
                    selectedTag = 0;
                    // user comes from onCreate. If it is null, this line throws, the catch logs
                    // the failure, and none of the views below are bound.
                    userUid = user.getHealowUid();
                    journalList = view.findViewById(R.id.Journal_TableView);
                    noEntriesLayout = view.findViewById(R.id.rlNoEntries);
                    noDataLabel = view.findViewById(R.id.Journal_NoData_Label);
                    addButton = view.findViewById(R.id.Journal_Add_Button);
                    tagButton = view.findViewById(R.id.Journal_Tag_Button);
                    tagHeader = view.findViewById(R.id.rlTagHeader);
                    journalHeader = view.findViewById(R.id.rlJournalHeader);
                    returnButton = view.findViewById(R.id.Journal_Return_Button);
                    tagAppointmentsButton = view.findViewById(R.id.rbTagAppointments);
                    tagBellyPicsButton = view.findViewById(R.id.rbTagBellyPics);
                    tagTodoButton = view.findViewById(R.id.rbTagTodo);
                    tagDefaultButton = view.findViewById(R.id.rbTagDefault);
                    tagMemoriesButton = view.findViewById(R.id.rbTagMemories);
                    tagNameStormingButton = view.findViewById(R.id.rbTagNameStorming);
                    tagButton.setOnClickListener(this);
                    returnButton.setOnClickListener(this);
                    dispatch(173834, view);
                    // The shared list is reset to empty before the next dispatch, so no entries
                    // from an earlier screen carry over.
                    SessionFlags.journalEntries = new ArrayList<>();
                    dispatch(252854);
                    journalList.setLayoutManager(new LinearLayoutManager(requireActivity()));
                    journalList.setOnClickListener(this);
                } catch (RuntimeException e) {
                    String string64 = OffsetDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffb736)) + e.getMessage();
                    short seed = (short) (FastRandomSource.getSeed() ^ 0xffffe0f9);
                    short key = (short) (FastRandomSource.getSeed() ^ 0xffffc7bb);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[index] = codec.encode((index * key ^ seed) + codec.decode(ch));
                        index++;
                    }
                    CrashRecoveryHandler.logWarning(new String(codes, 0, index), string64);
                }

                break;
            }
            case 171: {
                View view = (View) args[0];
                // Re-enters handleAction with a different id and the same view.
                this.handleAction(2738, view);
                break;
            }
            case 184: {
                View view = (View) args[0];

                // Each tag radio button id leads to its own dispatch, and any other id is ignored.
                switch (view.getId()) {
                    case R.id.rbTagAppointments:
                        this.dispatch(229862);
                        break;
                    case R.id.rbTagBellyPics:
                        this.dispatch(163459);
                        break;
                    case R.id.rbTagDefault:
                        this.dispatch(53638);
                        break;
                    case R.id.rbTagMemories:
                        this.dispatch(183893);
                        break;
                    case R.id.rbTagNameStorming:
                        this.dispatch(227313);
                        break;
                    case R.id.rbTagTodo:
                        this.dispatch(229866);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 1769: {
                View view = (View) args[0];
                switch (view.getId()) {
                    case R.id.Journal_Add_Button:
                        // Stores the layout state before leaving, so it can be applied when the
                        // adapter is next rebuilt. The add screen is then started through T1 with
                        // one boolean extra set to true.
                        savedListState = journalList.getLayoutManager().d1();
                        Intent intent = new Intent(requireActivity(), JournalAddEntryActivity.class);
                        intent.putExtra(ZipUtil.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0xd44)), true);
                        T1(intent);
                        break;
                    case R.id.Journal_Return_Button:
                        // Leaving tag mode restores a copy of the stashed full list, clears the
                        // stash, dispatches, and then swaps the headers back.
                        savedListState = null;
                        tagMode = false;
                        selectedTag = 0;
                        SessionFlags.journalEntries = copyEntries(SessionFlags.savedEntries);
                        SessionFlags.savedEntries = null;
                        dispatch(30649);
                        tagHeader.setVisibility(View.GONE);
                        journalHeader.setVisibility(View.VISIBLE);
                        break;
                    case R.id.Journal_Tag_Button:
                        savedListState = null;
                        tagMode = true;
                        // The full list object is stashed by reference and the shared list is
                        // replaced with a new one, so the tag views never change the stash.
                        // performClick then fires whatever listener the default tag button holds,
                        // as if it had been tapped.
                        SessionFlags.savedEntries = SessionFlags.journalEntries;
                        SessionFlags.journalEntries = new ArrayList<>();
                        dispatch(99616);
                        tagHeader.setVisibility(View.VISIBLE);
                        journalHeader.setVisibility(View.GONE);
                        tagDefaultButton.performClick();
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                // Unmatched codes are passed to the superclass dispatcher in their already-reduced
                // form.
                return super.dispatch(code, args);
        }

        return null;
    }

    public static Object invokeAction(int opId, Object... args) {
        // Same reduction as handleAction. Every case except the comparison one takes the fragment
        // as args[0], and unmatched codes return null.
        switch (opId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 175: {
                JournalFragment fragment = (JournalFragment) args[0];
                Data data = (Data) args[1];
                fragment.dispatch(204488, data);
                break;
            }
            case 176: {
                JournalFragment fragment = (JournalFragment) args[0];
                fragment.dispatch(143037);
                break;
            }
            case 177: {
                JournalFragment fragment = (JournalFragment) args[0];
                fragment.dispatch(91953);
                break;
            }
            case 178: {
                JournalFragment fragment = (JournalFragment) args[0];
                fragment.dispatch(168727);
                break;
            }
            case 179: {
                JournalFragment fragment = (JournalFragment) args[0];
                String tag = (String) args[1];
                ImageView tagView = (ImageView) args[2];
                fragment.dispatch(237533, tag, tagView);
                break;
            }
            case 180: {
                JournalFragment fragment = (JournalFragment) args[0];
                // Returns the flag boxed as Boolean, which callers cast back.
                return fragment.permissionGranted;
            }
            case 181: {
                JournalFragment fragment = (JournalFragment) args[0];
                Parcelable state = (Parcelable) args[1];
                // Stores the given layout state in the fragment and also returns it.
                fragment.savedListState = state;
                return state;
            }
            case 182: {
                JournalFragment fragment = (JournalFragment) args[0];
                return fragment.journalList;
            }
            case 183: {
                JournalFragment fragment = (JournalFragment) args[0];
                String nextUrl = (String) args[1];
                fragment.dispatch(69125, nextUrl);
                break;
            }
            case 185: {
                JournalEntries first = (JournalEntries) args[0];
                JournalEntries second = (JournalEntries) args[1];
                int result;
                // Orders entries newest first by their date-time calendar, with equal times
                // falling back to the journal id, larger id first. For example, ids 12 and 15 at
                // the same time give Long.compare(15, 12) = 1, so the entry with id 15 sorts
                // ahead. A non-numeric id throws NumberFormatException.
                if (first.getDateTimeCalendar().compareTo(second.getDateTimeCalendar()) == 0) {
                    long firstId = Long.parseLong(first.getPregnancy_journal_id());
                    long secondId = Long.parseLong(second.getPregnancy_journal_id());
                    result = Long.compare(secondId, firstId);
                } else {
                    long secondTime = second.getDateTimeCalendar().getTimeInMillis();
                    long firstTime = first.getDateTimeCalendar().getTimeInMillis();
                    result = Long.compare(secondTime, firstTime);
                }

                return result;
            }
            default:
                return null;
        }

        return null;
    }

    @Override
    public View A0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no layout parameters from container are applied;
        // container itself is not used.
        View view = inflater.inflate(R.layout.mom_new_journal_list, null);
        FragmentActivity activity = requireActivity();
        String message = getString(R.string.camera_permission_journal);
        String firstPermission = EncodingUtils.shift("", (short) (SlotStore.initSeed() ^ 0xffff982b),
                (short) (SlotStore.initSeed() ^ 0xffffad11));
        short seed = (short) (SeedProvider.currentSeed() ^ 0xffffd77b);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            // Each character is decoded, shifted down by seed xor position, and encoded again to
            // form the second permission name.
            codes[index] = codec.encode(codec.decode(ch) - (seed ^ index));
            index++;
        }
        // Two permission names go to the helper with request code 104, which the permission-result
        // case checks. A false reply sets permissionGranted at once, without waiting for a result.
        if (!(Boolean) DialogHelper.dispatch(250322, activity, message,
                new String[]{firstPermission, new String(codes, 0, index)}, 104)) {
            permissionGranted = true;
        }

        // Two dispatches run before the view is returned, and only the second receives the
        // inflated view.
        dispatch(127714);
        dispatch(204490, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass runs first, then a dispatch, then user is loaded for the view setup case
        // to read.
        super.onCreate(savedInstanceState);
        this.dispatch(209442);
        this.user = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(206929);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() is not called here. Among the dispatcher's cases, only the clean-up
        // case calls it.
        handleAction(212009);
    }

    public final void selectTag(int tag, RadioButton button, List<JournalEntries> entryList) {
        // The three arguments keep their order: tag number, radio button, cached list.
        handleAction(104726, tag, button, entryList);
    }

    @Override
    public void Q0(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the permission result as request code, permission names and grant results, the
        // order the permission case reads them in.
        handleAction(112445, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        // super.onResume() is not called here. Among the dispatcher's cases, only the resume case
        // calls it.
        handleAction(232486);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super.setUserVisibleHint is not called here. Among the dispatcher's cases, only the
        // visibility case calls it, before touching the adapter.
        handleAction(227379, isVisibleToUser);
    }

    @Override
    public void onClick(View v) {
        handleAction(106483, v);
    }

    public final List<JournalEntries> copyEntries(List<JournalEntries> source) {
        // The dispatcher's result is cast to List, so a null result makes this method return null.
        return (List) this.handleAction(214705, source);
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        // Sends every id given to dispatch into handleAction, which passes unmatched codes back up
        // to the superclass.
        return handleAction(opId, args);
    }

    /**
     * Reads the static SessionFlags.journalEntries instead of holding a list of its own, so it
     * shows whatever that list holds when it is queried.
     */
    public class JournalAdapter extends RecyclerView.g<RecyclerView.b0> {
        @Override
        public int f() {
            return (Integer) handleAdapterAction(247758);
        }

        @Override
        public long g(int position) {
            return (Long) handleAdapterAction(12791, position);
        }

        public JournalAdapter() {
            y(true);
        }

        @Override
        public int h(int position) {
            return (Integer) handleAdapterAction(160924, position);
        }

        @Override
        public void p(RecyclerView.b0 holder, int position) {
            handleAdapterAction(71542, holder, position);
        }

        @Override
        public RecyclerView.b0 r(ViewGroup parent, int viewType) {
            return (RecyclerView.b0) handleAdapterAction(155826, parent, viewType);
        }

        public Object dispatch(int opId, Object... args) {
            return handleAdapterAction(opId, args);
        }

        private Object handleAdapterAction(int code, Object... args) {
            // Same reduction as handleAction, but unmatched codes return null instead of reaching
            // a superclass.
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    JournalEntries entry = (JournalEntries) args[0];
                    JournalViewHolder holder = (JournalViewHolder) args[1];
                    // A photo is attempted only when the fragment-level query returns true.
                    // Otherwise photoView is left as it is.
                    if ((Boolean) JournalFragment.invokeAction(71692, JournalFragment.this)) {
                        FragmentActivity activity = JournalFragment.this.q();
                        Calendar createdDateCalendar = entry.getCreatedDateCalendar();
                        // The file is located from the entry's created date. An existing file is
                        // loaded into photoView, and the break skips the hide below; a null or
                        // missing file hides photoView.
                        File file = (File) LogFiles.createLogFile(160904, activity, 1, createdDateCalendar);
                        if (file != null && file.exists()) {
                            ((wp) ((xp) rp.fTW(168587, JournalFragment.this.z1())).m().w0(file.getAbsolutePath())
                                    .U(R.drawable.empty_photo))
                                    .j0(new wx().a0(new my(String.valueOf(System.currentTimeMillis()))))
                                    .q0(new ImageTarget() {
                                        public void onBitmapReady(Bitmap bitmap, jy<? super Bitmap> transition) {
                                            this.handleBitmapResult(224753, bitmap, transition);
                                        }

                                        @Override
                                        public void i(Drawable placeholder) {
                                            this.handleBitmapResult(221082, placeholder);
                                        }

                                        @Override
                                        public void b(Object resource, jy transition) {
                                            this.handleBitmapResult(23637, resource, transition);
                                        }

                                        private Object handleBitmapResult(int opId, Object... args) {
                                            // Same reduction again. Unmatched codes go to the
                                            // superclass dispatcher.
                                            int resultCode = opId % (0xdfb3eda4 ^ FastRandomSource.getSeed());
                                            switch (resultCode) {
                                                case 1: {
                                                    Bitmap bitmap = (Bitmap) args[0];
                                                    // A null bitmap leaves photoView unchanged. A
                                                    // non-null bitmap is shown and made visible.
                                                    if (bitmap != null) {
                                                        holder.photoView.setImageBitmap(bitmap);
                                                        holder.photoView.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                                }
                                                case 651: {
                                                    Object resource = args[0];
                                                    jy transition = (jy) args[1];
                                                    // Forwards the delivered resource to onBitmapReady,
                                                    // cast to Bitmap.
                                                    this.onBitmapReady((Bitmap) resource, transition);
                                                    break;
                                                }
                                                case 1438: {
                                                    Drawable placeholder = (Drawable) args[0];
                                                    // A null placeholder leaves the current image in
                                                    // place.
                                                    if (placeholder != null) {
                                                        holder.photoView.setImageDrawable(placeholder);
                                                    }
                                                    break;
                                                }
                                                default:
                                                    return super.dispatch(resultCode, args);

                                            }
                                            return null;
                                        }

                                        @Override
                                        public Object dispatch(int opId, Object... args) {
                                            return handleBitmapResult(opId, args);
                                        }
                                    });
                            break;
                        }
                        holder.photoView.setVisibility(View.GONE);
                    }
                    break;
                }
                case 2: {
                    JournalEntries entry = (JournalEntries) args[0];
                    View view = (View) args[1];
                    // Forwards the entry and view unchanged under another id.
                    this.handleAdapterAction(206881, entry, view);
                    break;
                }
                case 3: {
                    JournalEntries entry = (JournalEntries) args[0];
                    View view = (View) args[1];
                    this.handleAdapterAction(109830, entry, view);
                    break;
                }
                case 4: {
                    RecyclerView.b0 viewHolder = (RecyclerView.b0) args[0];
                    // The entry is taken at the index viewHolder.j() returns, and viewHolder.b is
                    // made visible and given a listener bound to that entry.
                    JournalEntries entry = SessionFlags.journalEntries.get(viewHolder.j());
                    viewHolder.b.setVisibility(View.VISIBLE);
                    viewHolder.b.setOnClickListener(new JournalEntryClickListener(this, entry));
                    break;
                }
                case 7: {
                    JournalEntries entry = (JournalEntries) args[0];
                    // Opens the entry screen with the entry as an extra. Before that, the list's
                    // layout state is stored in the fragment so the display case can apply it
                    // after the next rebuild.
                    Intent intent = new Intent(JournalFragment.this.q(), JournalEntryViewActivity.class);
                    intent.putExtra(SignatureVerifier.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffb5cc),
                            (short) (SlotStore.initSeed() ^ 0xffffadab)), entry);
                    JournalFragment.invokeAction(84463, JournalFragment.this,
                            ((RecyclerView) JournalFragment.invokeAction(71694, JournalFragment.this)).getLayoutManager().d1());
                    JournalFragment.this.T1(intent);
                    break;
                }
                case 8: {
                    JournalEntries entry = (JournalEntries) args[0];
                    JournalFragment.invokeAction(84463, JournalFragment.this,
                            ((RecyclerView) JournalFragment.invokeAction(71694, JournalFragment.this)).getLayoutManager().d1());
                    // An empty or null next URL does nothing beyond storing the layout state.
                    String nextUrl = entry.getNextUrl();
                    if (!TextUtils.isEmpty(nextUrl)) {
                        JournalFragment.invokeAction(191733, JournalFragment.this, nextUrl);
                    }
                    break;
                }
                case 20:
                    // The item count is the size of the shared list, including any load-more
                    // entry.
                    return SessionFlags.journalEntries.size();
                case 21:
                    // Item ids are the positions themselves; for example, position 3 gives id 3L.
                    return (long) ((Integer) args[0]).intValue();
                case 22: {
                    int position = (Integer) args[0];
                    List<JournalEntries> entries = SessionFlags.journalEntries;
                    // View type 1 marks the load-more entry and 0 a normal entry. A null list
                    // gives 0.
                    return entries != null && entries.get(position).isLoadMore() ? 1 : 0;
                }
                case 30: {
                    RecyclerView.b0 viewHolder = (RecyclerView.b0) args[0];
                    try {
                        JournalEntries entry = SessionFlags.journalEntries.get(viewHolder.j());
                        // A holder whose l() is not 0 is handed to another dispatch and skips the
                        // normal binding below.
                        if (viewHolder.l() != 0) {
                            this.dispatch(79178, viewHolder);
                            break;
                        }
                        JournalViewHolder holder = (JournalViewHolder) viewHolder;
                        holder.titleLabel.setText(entry.getTitle());
                        // The entry date is used when present, otherwise the created date, for
                        // both the calendar and the week number.
                        boolean noEntryDate = TextUtils.isEmpty(entry.getEntry_date());
                        String parseFormat = ByteUtils.decodeKeyed("", (short) (SeedGenerator.currentSeed() ^ 0x764b));
                        Calendar calendar;
                        int week;
                        if (!noEntryDate) {
                            calendar = (Calendar) WeekDateUtils.execute(252857, entry.getEntry_date(), parseFormat);
                            week = (Integer) WeekDateUtils.execute(250294, entry.getEntry_date());
                        } else {
                            calendar = (Calendar) WeekDateUtils.execute(252857, entry.getCreated_date(), parseFormat);
                            week = (Integer) WeekDateUtils.execute(250294, entry.getCreated_date());
                        }

                        // A week of 0 or less hides the label. For example, week 12 shows the
                        // localized week word, a space, and 12.
                        if (week > 0) {
                            holder.weekLabel.setVisibility(View.VISIBLE);
                            holder.weekLabel.setText(JournalFragment.this.X(R.string.week) + " " + week);
                        } else {
                            holder.weekLabel.setVisibility(View.GONE);
                        }

                        short seed = (short) (PcgRandom.nextSeed() ^ 0xffffbda4);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            codes[index] = codec.encode(seed + seed + seed + index + codec.decode(ch));
                            index++;
                        }
                        String displayFormat = new String(codes, 0, index);
                        holder.dateLabel.setText((String) WeekDateUtils.execute(48546, calendar, displayFormat));
                        // photoView is hidden before the photo dispatch, so a reused holder does
                        // not keep the previous entry's photo unless a new one loads.
                        holder.photoView.setVisibility(View.GONE);
                        this.dispatch(120039, entry, holder);
                        String tag = entry.getTag();
                        // An empty tag skips the icon lookup and leaves tagView as it was.
                        if (!TextUtils.isEmpty(tag)) {
                            JournalFragment.invokeAction(51259, JournalFragment.this, tag, holder.tagView);
                        }

                        holder.b.setOnClickListener(new JournalRowClickListener(this, entry));
                    } catch (RuntimeException e) {
                        StringBuilder builder = new StringBuilder();
                        short seed = (short) (RandomSource.nextInt() ^ 0xffffaa9f);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            codes[index] = codec.encode(codec.decode(ch) - (seed + seed + seed + index));
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                        short tagSeed = (short) (RandomMixer.nextRandomInt() ^ 0x5e6e);
                        int[] tagCodes = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagIndex = 0;
                        while (tagStream.hasNext()) {
                            int ch = tagStream.nextChar();
                            Codec codec = Codec.select(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            // Addition binds tighter than xor, so each key is xored with twice the
                            // seed plus the position.
                            tagCodes[tagIndex] = codec.encode((keys[tagIndex % keys.length] ^ tagSeed + tagSeed + tagIndex) + value);
                            tagIndex++;
                        }
                        // Binding failures are logged through the handler's dispatcher rather than
                        // rethrown.
                        CrashRecoveryHandler.dispatch(240085, new String(tagCodes, 0, tagIndex), message);
                    }
                    break;
                }
                case 32: {
                    ViewGroup group = (ViewGroup) args[0];
                    int viewType = (Integer) args[1];
                    RecyclerView.b0 viewHolder;
                    // viewType 0 inflates a journal row and any other value the load-more row,
                    // matching the 0 and 1 from the view type case. Both are inflated against the
                    // parent without attaching to it.
                    if (viewType == 0) {
                        View itemView = LayoutInflater.from(group.getContext()).inflate(R.layout.mom_new_journal_list_item, group, false);
                        viewHolder = new JournalViewHolder(itemView);
                    } else {
                        View itemView = LayoutInflater.from(group.getContext()).inflate(R.layout.mom_load_more, group, false);
                        viewHolder = new LoadMoreViewHolder(itemView);
                    }
                    return viewHolder;
                }
                default:
                    return null;
            }
            return null;
        }

        public class LoadMoreViewHolder extends RecyclerView.b0 {
            public View loadMoreView;

            public LoadMoreViewHolder(View itemView) {
                super(itemView);
                // Looked up once, when the holder is built.
                loadMoreView = itemView.findViewById(R.id.llLoadMore);
            }
        }

        /**
         * Holds the five views of a journal row, each found once in the constructor and reused on
         * every bind.
         */
        public class JournalViewHolder extends RecyclerView.b0 {

            public TextView weekLabel;

            public TextView dateLabel;

            public ImageView photoView;

            public ImageView tagView;

            public TextView titleLabel;

            public JournalViewHolder(View itemView) {
                super(itemView);
                titleLabel = itemView.findViewById(R.id.Journal_Cell_Title_Label);
                weekLabel = itemView.findViewById(R.id.tvJournalWeek);
                dateLabel = itemView.findViewById(R.id.tvJournalDate);
                photoView = itemView.findViewById(R.id.ivJournalPhoto);
                tagView = itemView.findViewById(R.id.ivTag);
            }
        }
    }

    /**
     * Shared by all six tag buttons; it is built with this fragment when the fragment is
     * constructed.
     */
    public View.OnClickListener clickListener = new TagClickListener(this);

    /**
     * Receives the journal request result. Both callbacks forward to handleCallbackResult, which
     * uses the same reduction and returns null for unmatched codes.
     */
    public ResultCallback3 apiCallback = new ResultCallback3() {
        @Override
        public void onFailure(String error) {
            this.handleCallbackResult(235215, error);
        }

        @Override
        public void onSuccess(Object result) {
            this.handleCallbackResult(21081, result);
        }

        private Object handleCallbackResult(int selector, Object... args) {
            switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 247: {
                    String error = (String) args[0];
                    // The fragment is notified first. Then a dialog shows the error text, or the
                    // fallback string when error is null, owned by the fragment's activity.
                    invokeAction(253024, JournalFragment.this);
                    Dialog dialog = (Dialog) DialogFactory.createDialog(237528,
                            error == null ? JournalFragment.this.X(R.string.failed_to_get_journal_data) : error,
                            JournalFragment.this.q());
                    dialog.setOwnerActivity(JournalFragment.this.q());
                    dialog.show();
                    break;
                }
                case 649: {
                    Object response = args[0];

                    try {
                        JournalResponse journalResponse = (JournalResponse) response;
                        // Each level of the response is null-checked, so a partial response is
                        // dropped without notice. With data present, three fragment operations run
                        // in order, and only the first receives the data.
                        if (journalResponse != null && journalResponse.getResponse() != null
                                && journalResponse.getResponse().getData() != null) {
                            Data data = journalResponse.getResponse().getData();
                            if (data != null) {
                                invokeAction(99781, JournalFragment.this, data);
                                invokeAction(56364, JournalFragment.this);
                                invokeAction(2731, JournalFragment.this);
                            }
                        }
                    } catch (RuntimeException e) {
                        // A failure while handling the response is logged with a decoded prefix
                        // and tag rather than shown to the user.
                        String string = EncodingUtils.shift("", (short) (PcgRandom.nextSeed() ^ 0xffff81a7),
                                (short) (PcgRandom.nextSeed() ^ 0xffff8263)) + e.getMessage();
                        CrashRecoveryHandler.logWarning(ZipUtil.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffaad8)), string);
                    }
                    break;
                }
                default:
                    return null;
            }

            return null;
        }

        @Override
        public Object dispatch(int selector, Object... args) {
            return this.handleCallbackResult(selector, args);
        }
    };
}
