/*
 * Builds a menu screen and routes taps on its rows to tracker, counter, profile and prenatal
 * activities. Each public callback passes a fixed code to dispatchEvent, which reduces it modulo a
 * value derived from Entropy.lazyHash() and branches. One branch sets the title and navigation
 * icons, one inflates the layout and registers this fragment as the click listener, and one maps
 * clicked view ids to activities. JournalCache.loaded drives all of these branches: when it is
 * set, trackers open their history screens and several rows are hidden; otherwise the entry
 * screens open. Caught exceptions go to CommonUtilities.logException with a message made of
 * decoded text followed by the exception message.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.counter.contraction.ContractionCounterActivity;
import com.cynelix.healowmom.mom.counter.contraction.ContractionViewHistoryActivity;
import com.cynelix.healowmom.mom.counter.kick.KickCounterActivity;
import com.cynelix.healowmom.mom.counter.kick.KickViewHistoryActivity;
import com.cynelix.healowmom.mom.more.LaborAnnounceActivity;
import com.cynelix.healowmom.mom.more.PrenatalActivity;
import com.cynelix.healowmom.mom.more.pregnancy.PregnancyProfileActivity;
import com.cynelix.healowmom.mom.tracker.bloodpressure.BloodPressureActivity;
import com.cynelix.healowmom.mom.tracker.bloodpressure.BloodPressureViewHistoryActivity;
import com.cynelix.healowmom.mom.tracker.bloodsugar.BloodSugarActivity;
import com.cynelix.healowmom.mom.tracker.bloodsugar.BloodSugarViewHistoryActivity;
import com.cynelix.healowmom.mom.tracker.weight.WeightActivity;
import com.cynelix.healowmom.mom.tracker.weight.WeightViewHistoryActivity;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class MoreFragment extends ActivityCallbacks implements View.OnClickListener {
    public static boolean historyEnabled;

    public final void showWeightTracker() {
        // Called from the weight-row click branch. It goes back through dispatchEvent with its own
        // code instead of starting the activity directly.
        dispatchEvent(145763, new Object[0]);
    }

    @Override // unnamed.ActivityCallbacks
    public void onCreate(Bundle savedInstanceState) {
        // The saved state arrives in dispatchEvent as args[0].
        dispatchEvent(230526, savedInstanceState);
    }

    @Override // unnamed.ActivityCallbacks
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three arguments reach dispatchEvent as args[0], args[1] and args[2] in this order,
        // and the result is cast back to View.
        return (View) dispatchEvent(30703, inflater, container, savedInstanceState);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Every row registered in the inflation branch reports its taps here.
        dispatchEvent(199088, view);
    }

    @Override // unnamed.ActivityCallbacks
    public Object dispatch(int tag, Object... args) {
        // Codes that reach this fragment through the ActivityCallbacks entry point go through the
        // same switch as the fragment's own callbacks.
        return dispatchEvent(tag, args);
    }

    // Maps an encoded call code to the fragment's lifecycle and click handling.
    private Object dispatchEvent(int tag, Object... args) {
        // Which case a code reaches depends on both the code and Entropy.lazyHash(), because the
        // modulus mixes the two.
        int tag2 = tag % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (tag2) {
            case 1: {
                Intent intent;
                if (JournalCache.loaded) {
                    // When JournalCache.loaded is set, the weight history screen opens; otherwise
                    // the weight entry screen opens. Both get the same int extra 0 under a decoded
                    // key.
                    intent = new Intent(getActivity(), (Class<?>) WeightViewHistoryActivity.class);
                } else {
                    intent = new Intent(getActivity(), (Class<?>) WeightActivity.class);
                }
                intent.putExtra(ApkSignatures.decodeString("", (short) (PcgRandom.getSeed() ^ 0x121d), (short) (PcgRandom.getSeed() ^ 0x4708)), 0);
                startActivity(intent);
                return null;
            }
            case 128: {
                // The superclass onCreate runs before the try, so an exception from it propagates
                // instead of being logged.
                super.onCreate((Bundle) args[0]);
                try {
                    // The title is set and the title drawables cleared before the loaded check, so
                    // both run in either navigation state.
                    setTitleRes(R.string.tab_more);
                    clearTitleDrawables();
                    // When nothing is loaded, the back-to-dial control is shown for the host
                    // activity and the first right action is hidden. Otherwise back-to-dial is
                    // hidden and the record back icon is shown.
                    if (!JournalCache.loaded) {
                        showBackToDial(getActivity());
                        hideRightAction1();
                        return null;
                    }
                    hideBackToDial();
                    showRecordBackIcon();
                    return null;
                } catch (Exception e) {
                    // The log prefix is decoded one character at a time: each code point is
                    // shifted by seed + index - offset through the CodeStrategy chosen for that
                    // character. The exception message is appended after it, and a null message is
                    // appended as "null".
                    StringBuilder builder = new StringBuilder();
                    short seed = (short) (PcgRandom.getSeed() ^ 0x4530);
                    short offset = (short) (PcgRandom.getSeed() ^ 0x2cff);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[count] = strategy.fromCode(seed + count + strategy.toCode(ch) - offset);
                        count++;
                    }
                    String str = builder.append(new String(codes, 0, count)).append(e.getMessage()).toString();
                    // The log tag is decoded with a shift of tagSeed XOR index for each character,
                    // a different scheme from the prefix above.
                    short tagSeed = (short) (PcgRandom.getSeed() ^ 0x26ec);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        tagCodes[tagCount] = strategy.fromCode((tagSeed ^ tagCount) + strategy.toCode(ch));
                        tagCount++;
                    }
                    CommonUtilities.logException(e, false, new String(tagCodes, 0, tagCount), str);
                    return null;
                }
            }
            case 140: {
                // The container and saved state are read, but the layout is inflated without a
                // parent.
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                View inflate = null;
                try {
                    // Inflating with a null root means the container is not used, and the layout
                    // params of the XML root are not applied relative to it.
                    inflate = layoutInflater.inflate(R.layout.mom_more, (ViewGroup) null);
                    // Each of the eight rows uses this fragment as its listener, so every tap goes
                    // to onClick and from there to the view-id switch below.
                    inflate.findViewById(R.id.weightContainerId).setOnClickListener(this);
                    inflate.findViewById(R.id.bloodPressureContainerId).setOnClickListener(this);
                    inflate.findViewById(R.id.bloodSugarContainerId).setOnClickListener(this);
                    inflate.findViewById(R.id.kickCounterContainerId).setOnClickListener(this);
                    inflate.findViewById(R.id.contractionCounterContainerId).setOnClickListener(this);
                    inflate.findViewById(R.id.laborAnnouncementListContainerId).setOnClickListener(this);
                    inflate.findViewById(R.id.pregnancyProfileContainerId).setOnClickListener(this);
                    inflate.findViewById(R.id.prenatalContainerId).setOnClickListener(this);
                    // In the loaded state, the profile, labor-announcement, disclaimer, three
                    // dividers and prenatal rows are set to 8 (View.GONE), so they take no space.
                    // Only the tracker and counter rows remain, and those open history screens.
                    if (JournalCache.loaded) {
                        inflate.findViewById(R.id.pregnancyProfileContainerId).setVisibility(8);
                        inflate.findViewById(R.id.laborAnnouncementListContainerId).setVisibility(8);
                        inflate.findViewById(R.id.disclaimerTextMessage).setVisibility(8);
                        inflate.findViewById(R.id.horizontalDividerImage6).setVisibility(8);
                        inflate.findViewById(R.id.horizontalDividerImage7).setVisibility(8);
                        inflate.findViewById(R.id.horizontalDividerImage8).setVisibility(8);
                        inflate.findViewById(R.id.prenatalContainerId).setVisibility(8);
                        return inflate;
                    }
                    return inflate;
                } catch (Exception e2) {
                    // The view can be null here if inflation itself threw. It can also be a partly
                    // wired view if a findViewById returned null and the chained call threw.
                    // Whichever it is gets returned after logging.
                    String str = SignatureUtil.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffa6ad)) + e2.getMessage();
                    short seed = (short) (TwisterRandom.getSeed() ^ 0x206c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        short[] keys = KeyTable.keys;
                        // Java precedence makes this keys[i] ^ (seed + seed + count), with the
                        // character's code added afterwards. The key table is cycled by index
                        // modulo its length, so a longer string reuses the keys.
                        codes[count] = strategy.fromCode((keys[count % keys.length] ^ seed + seed + count) + code);
                        count++;
                    }
                    CommonUtilities.logException(e2, false, new String(codes, 0, count), str);
                    return inflate;
                }
            }
            case 1604: {
                // A null view makes getId throw, which the catch below turns into the shared
                // logging path instead of a crash.
                View view = (View) args[0];
                Exception failure;
                // Every exception inside this labeled block stores itself in failure and breaks
                // out to the shared logging after the block. Paths that succeed return null inside
                // it, so failure is always assigned when the code after the block runs.
                failed: {
                    int id;
                    try {
                        id = view.getId();
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    // The extra key is decoded once before the switch. Only the four tracker and
                    // counter branches use it.
                    String extraKey = ApkUtils.decodeStringWithTable("", (short) (Prng.getSeed() ^ 0xffffbf8e), (short) (Prng.getSeed() ^ 0xffffe48d));
                    switch (id) {
                        case R.id.bloodPressureContainerId:
                            try {
                                // Same pattern as the weight branch: the history activity when
                                // loaded, the entry activity otherwise, each with int extra 0.
                                if (JournalCache.loaded) {
                                    Intent intent2 = new Intent(getActivity(), (Class<?>) BloodPressureViewHistoryActivity.class);
                                    intent2.putExtra(extraKey, 0);
                                    startActivity(intent2);
                                } else {
                                    Intent intent3 = new Intent(getActivity(), (Class<?>) BloodPressureActivity.class);
                                    intent3.putExtra(extraKey, 0);
                                    startActivity(intent3);
                                }
                                return null;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        case R.id.bloodSugarContainerId:
                            try {
                                if (JournalCache.loaded) {
                                    Intent intent4 = new Intent(getActivity(), (Class<?>) BloodSugarViewHistoryActivity.class);
                                    intent4.putExtra(extraKey, 0);
                                    startActivity(intent4);
                                } else {
                                    Intent intent5 = new Intent(getActivity(), (Class<?>) BloodSugarActivity.class);
                                    intent5.putExtra(extraKey, 0);
                                    startActivity(intent5);
                                }
                                return null;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        case R.id.contractionCounterContainerId:
                            try {
                                if (JournalCache.loaded) {
                                    Intent intent6 = new Intent(getActivity(), (Class<?>) ContractionViewHistoryActivity.class);
                                    intent6.putExtra(extraKey, 0);
                                    startActivity(intent6);
                                } else {
                                    Intent intent7 = new Intent(getActivity(), (Class<?>) ContractionCounterActivity.class);
                                    intent7.putExtra(extraKey, 0);
                                    startActivity(intent7);
                                }
                                return null;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        case R.id.kickCounterContainerId:
                            try {
                                if (JournalCache.loaded) {
                                    Intent intent8 = new Intent(getActivity(), (Class<?>) KickViewHistoryActivity.class);
                                    intent8.putExtra(extraKey, 0);
                                    startActivity(intent8);
                                } else {
                                    Intent intent9 = new Intent(getActivity(), (Class<?>) KickCounterActivity.class);
                                    intent9.putExtra(extraKey, 0);
                                    startActivity(intent9);
                                }
                                return null;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        case R.id.laborAnnouncementListContainerId:
                            try {
                                // The labor-announcement and prenatal screens open without extras,
                                // whatever the loaded state.
                                Intent intent10 = new Intent(getActivity(), (Class<?>) LaborAnnounceActivity.class);
                                startActivity(intent10);
                                return null;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        case R.id.pregnancyProfileContainerId: {
                            Intent intent11;
                            try {
                                // Only the Intent construction is inside this try. The key
                                // decoding that follows runs outside any try, so an exception
                                // there leaves dispatchEvent unlogged.
                                intent11 = new Intent(getActivity(), (Class<?>) PregnancyProfileActivity.class);
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            short seed = (short) (Prng.getSeed() ^ 0xffffab51);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                // Each character is shifted by seed + index through its
                                // CodeStrategy, which gives the key for the boolean extra.
                                codes[count] = strategy.fromCode(seed + count + strategy.toCode(ch));
                                count++;
                            }
                            String profileKey = new String(codes, 0, count);
                            try {
                                // The profile screen gets true under that key.
                                intent11.putExtra(profileKey, true);
                                startActivity(intent11);
                                return null;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        }
                        case R.id.prenatalContainerId:
                            try {
                                Intent intent12 = new Intent(getActivity(), (Class<?>) PrenatalActivity.class);
                                startActivity(intent12);
                                return null;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        case R.id.weightContainerId:
                            try {
                                // The weight row goes through showWeightTracker. An exception
                                // raised during that nested dispatch is caught here.
                                showWeightTracker();
                                return null;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        default:
                            // Taps on views with any other id are ignored.
                            return null;
                    }
                }
                // The shared failure path builds its prefix by shifting each character by three
                // times the seed plus its index. The message of whichever exception broke out of
                // the block is appended to it.
                StringBuilder builder = new StringBuilder();
                short seed = (short) (SeedStore.getSeed() ^ 0x110a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[count] = strategy.fromCode(seed + seed + seed + count + strategy.toCode(ch));
                    count++;
                }
                String str = builder.append(new String(codes, 0, count)).append(failure.getMessage()).toString();
                // The tag is decoded by SignatureUtil.decodeKeyed with two keys derived from
                // Entropy.lazyHash(). Logging returns null, the same as a successful click.
                CommonUtilities.logException(failure, false, SignatureUtil.decodeKeyed("", (short) (Entropy.lazyHash() ^ 0x695a), (short) (Entropy.lazyHash() ^ 0x1606)), str);
                return null;
            }
            default:
                // Codes matching no case go to the superclass with the reduced tag2, not the
                // original tag.
                return super.dispatch(tag2, args);
        }
    }
}
