/*
 * Runs the home screen: a bottom bar of five tabs (timeline, records, journal, messages, more)
 * whose clicks swap a fragment into one container and restyle the bar. Each lifecycle callback and
 * helper passes a fixed number and its arguments to one private handler. The handler reduces that
 * number by a modulus taken from Entropy.lazyHash and switches on the remainder; remainders it
 * does not handle go to the base activity's dispatch. The cases share the signed-in user, its
 * portal users, a prepared sign-on intent, the shown fragment and the selected tab index. A
 * sign-on intent exists only after the portal-user list is loaded and matched against the selected
 * portal user; without it, some tab clicks do nothing.
 */
package com.cynelix.healowmom.mom.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.SSOActivity;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

import unnamed.DueDateEstimationFragment;
import unnamed.JournalCache;
import unnamed.JournalListFragment;
import unnamed.MessagesFragment;
import unnamed.MoreFragment;
import unnamed.PastPregnancyFragment2;
import unnamed.Prefs;
import unnamed.ProblemListFragment;
import unnamed.PregnancyStore;
import unnamed.RecordsFragment;
import unnamed.SessionManager;
import unnamed.TimelineFragment;
import unnamed.VisitNotesFragment;

import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.MixedKeyDecoder;
import app.integrity.OffsetDecoder;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.ShortKeyDecoder;
import app.integrity.TableDecoder;
import app.integrity.TwoKeyDecoder;
import app.integrity.XorShiftRandom;

/**
 * Acts as its own click listener for the five tab views, so every tab click reaches the click case
 * of handle with the tapped view.
 */
public class HomeActivity extends BaseFragmentActivity implements
        View.OnClickListener {
    /**
     * Stays null unless a stored portal user matches the selected one; while it is null, clicks on
     * timeline, records and messages do nothing when JournalCache.visible is false.
     */
    public Intent ssoIntent = null;
    /**
     * Filled from SessionManager during creation and cleared on destroy; the portal-user lookup
     * falls back to an empty list when it is null.
     */
    public LocalHealowUser healowUser = null;
    /**
     * Replaced as a whole by the lookup case rather than appended to, so repeated loads never hold
     * duplicates from earlier loads.
     */
    public List<LocalPortalUser> portalUsers = new ArrayList<>();
    /**
     * Holds the fragment last put in the container; permission results for request 104 are passed
     * on to it only when it is a JournalListFragment.
     */
    public Fragment currentFragment = null;
    /**
     * Stays -1 until a tab opens, so the first openTab call is never skipped as a repeat and the
     * styling case has no tab to unstyle.
     */
    public int currentTab = -1;

    // Routes each call id (reduced by the runtime modulus) to its implementation
    private Object handle(int pp, Object... o) {
        // The remainder, not the raw number, picks the case, so the constants passed by the public
        // methods only reach their cases together with the value Entropy.lazyHash gives at run
        // time.
        int callId = pp % (0x5ECA1F1A ^ Entropy.lazyHash());
        switch (callId) {
            // Unstyles the tab in currentTab first, then styles the requested one, so exactly one
            // tab looks selected. For example, going from 1 to 3 sets records back to transparent
            // with its off icon and gives messages the selected color and icon.
            case 1: {
                int tabId = (int) o[0];
                int colorWhite = ContextCompat.getColor(this, R.color.transparent);
                int colorPrimary = ContextCompat.getColor(this, R.color.selected_dashboard_tab);

                RelativeLayout timelineView = findViewById(R.id.timeline);
                TextView timelineText = timelineView.findViewById(R.id.timelineLabel);
                RelativeLayout recordView = findViewById(R.id.records);
                TextView recordText = recordView.findViewById(R.id.recordsLabel);
                RelativeLayout journalView = findViewById(R.id.journal);
                TextView journalText = journalView.findViewById(R.id.journalLabel);
                RelativeLayout messageView = findViewById(R.id.message);
                TextView messageText = messageView.findViewById(R.id.messagesLabel);
                RelativeLayout moreView = findViewById(R.id.more);

                // currentTab still holds the old index here because the open-tab case updates it
                // only after this styling has run.
                if (currentTab == 0) {
                    styleTab(colorWhite, timelineView, timelineText, false, R.drawable.mom_timeline_off);
                } else if (currentTab == 1) {
                    styleTab(colorWhite, recordView, recordText, false, R.drawable.mom_record_off);
                } else if (currentTab == 2) {
                    styleTab(colorWhite, journalView, journalText, false, R.drawable.mom_journal_off);
                } else if (currentTab == 3) {
                    styleTab(colorWhite, messageView, messageText, false, R.drawable.mom_messages_off);
                } else if (currentTab == 4) {
                    // The more tab has no label or icon in this code, so only its background
                    // changes.
                    moreView.setBackgroundColor(colorWhite);
                }

                if (tabId == 0) {
                    styleTab(colorPrimary, timelineView, timelineText, true, R.drawable.mom_timeline_select);
                } else if (tabId == 1) {
                    styleTab(colorPrimary, recordView, recordText, true, R.drawable.mom_record_select);
                } else if (tabId == 2) {
                    styleTab(colorPrimary, journalView, journalText, true, R.drawable.mom_journal_select);
                } else if (tabId == 3) {
                    styleTab(colorPrimary, messageView, messageText, false, R.drawable.mom_message_select);
                } else if (tabId == 4) {
                    moreView.setBackgroundColor(colorPrimary);
                }
                return null;
            }
            case 2: {
                // Arguments come in a fixed order: background color, tab layout, label, selected
                // flag, then a drawable resource id.
                int bgColor = (int) o[0];
                RelativeLayout tabView = (RelativeLayout) o[1];
                TextView textView = (TextView) o[2];
                boolean selected = (boolean) o[3];
                int icon = (int) o[4];
                tabView.setBackgroundColor(bgColor);
                textView.setSelected(selected);
                // Puts the icon above the label; 0 for the other three sides means no drawable
                // there.
                textView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
                return null;
            }
            case 3: {
                boolean isVisible = (boolean) o[0];
                // GONE also removes the bar's space from the layout, so the fragment container can
                // take that room.
                int visibility = isVisible ? View.VISIBLE : View.GONE;
                findViewById(R.id.bottomNavigation).setVisibility(visibility);
                return null;
            }
            case 4: {
                if (healowUser != null) {
                    // A null user gives an empty list, so the matching case then finds no match
                    // and leaves ssoIntent null.
                    portalUsers = SessionManager.getInstance().getPortalUsers(healowUser.getHealowUid());
                } else {
                    portalUsers = new ArrayList<>(0);
                }
                return null;
            }
            case 5: {
                LocalPortalUser selectedPortalUser = CommonUtilities.getPortalUser();
                // Stops at the first match through break, and runs zero times when no portal user
                // is selected.
                for (int i = 0; i < portalUsers.size() && selectedPortalUser != null; i++) {
                    LocalPortalUser lpDB = portalUsers.get(i);
                    // A stored entry matches only when its APU id, healow uid and portal uid all
                    // equal the selected user's values.
                    if (lpDB.getPortalApuId() == selectedPortalUser.getPortalApuId() && lpDB.getHealowUid() == healowUser.getHealowUid() && lpDB.getPortalUid() == selectedPortalUser.getPortalUid()) {
                        ssoIntent = new Intent(HomeActivity.this, SSOActivity.class);
                        // Every extra key in this case is computed at run time from a seed value,
                        // so the keys are not visible as literals.
                        ssoIntent.putExtra(ShortKeyDecoder.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffb288)), true);

                        // decode the extra key for the primary healow id
                        short key = (short) (BitHash.getKey() ^ 0xffff9763);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int code = strategy.codeOf(ch);
                            short[] keys = KeyTable.KEYS;
                            // Because + binds tighter than ^, the shift is keys[...] ^ (key +
                            // count). At count 2 the code point drops by keys[2 % keys.length] ^
                            // (key + 2).
                            codes[count] = strategy.charOf(code - (keys[count % keys.length] ^ key + count));
                            count++;
                        }
                        // Only count entries are used, so any unused tail of codes is left out of
                        // the key.
                        ssoIntent.putExtra(new String(codes, 0, count), lpDB.getPrimaryHealowId());
                        ssoIntent.putExtra(TwoKeyDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0x2e99), (short) (PcgRandom.getSeed() ^ 0x11aa)), lpDB.getHealowUid());
                        ssoIntent.putExtra(TableDecoder.decodeWithKey("", (short) (SeedSource.getSeed() ^ 0xffff91b5)), lpDB.getPortalApuId());
                        ssoIntent.putExtra(OffsetDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0x5579)), lpDB.getPortalUid());
                        break;
                    }
                }
                return null;
            }
            case 6: {
                int tabId = (int) o[0];
                // Reopening the selected tab returns at once, so its fragment is not rebuilt and
                // the back stack is left as it is.
                if (currentTab == tabId) {
                    return null;
                }
                // The journal tab is the only one that keeps the current notifications.
                if (tabId != 2) {
                    CommonUtilities.resetNotifications();
                }
                currentFragment = null;
                if (tabId == 0) {
                    currentFragment = new TimelineFragment();
                } else if (tabId == 1) {
                    currentFragment = new RecordsFragment();
                } else if (tabId == 2) {
                    currentFragment = new JournalListFragment();
                } else if (tabId == 3) {
                    Intent intent = getIntent();
                    // decode the extra key holding the message argument
                    short key = (short) (SeedStore.nextInt() ^ 0x62e8);
                    short key2 = (short) (SeedStore.nextInt() ^ 0x54f4);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        codes[count] = strategy.charOf(key + count + strategy.codeOf(ch) + key2);
                        count++;
                    }
                    String messageKey = new String(codes, 0, count);
                    String patientId;
                    if (intent.hasExtra(messageKey)) {
                        patientId = intent.getStringExtra(messageKey);
                    } else {
                        short defaultKey = (short) (PcgRandom.getSeed() ^ 0x2324);
                        short defaultKey2 = (short) (PcgRandom.getSeed() ^ 0x4f88);
                        int[] defaultCodes = new int["".length()];
                        CharCursor defaultCursor = new CharCursor("");
                        int defaultCount = 0;
                        while (defaultCursor.hasNext()) {
                            int ch = defaultCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            // Precedence gives (defaultCount * defaultKey2) ^ defaultKey, so the
                            // shift changes with each index.
                            defaultCodes[defaultCount] = strategy.charOf((defaultCount * defaultKey2 ^ defaultKey) + strategy.codeOf(ch));
                            defaultCount++;
                        }
                        patientId = new String(defaultCodes, 0, defaultCount);
                    }
                    // The messages fragment receives either the intent's patient id or the
                    // computed default, so a null id from a missing extra never reaches it.
                    currentFragment = MessagesFragment.newInstance(patientId);
                } else if (tabId == 4) {
                    currentFragment = new MoreFragment();
                }

                if (currentFragment != null) {
                    // Every new tab fragment gets the activity's launch extras as its arguments.
                    currentFragment.setArguments(getIntent().getExtras());
                }

                FragmentManager fragmentManager = getSupportFragmentManager();
                // popBackStack only queues a pop, so the entry count does not drop during the loop
                // and each entry gets its own pop request.
                for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
                    fragmentManager.popBackStack();
                }

                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentContainer,
                        currentFragment);
                fragmentTransaction.commit();
                // Styling runs after the commit is queued and before currentTab changes, so the
                // styling case can still read and unstyle the old tab.
                onTabChanged(tabId);
                currentTab = tabId;
                return null;
            }
            case 8: {
                try {
                    // Acts only when exactly two fragments are attached; the second one is then
                    // checked against four detail screens.
                    if (getSupportFragmentManager().getFragments().size() == 2) {
                        Fragment secondFragmentAtStatck = getSupportFragmentManager().getFragments().get(1);
                        if (secondFragmentAtStatck instanceof DueDateEstimationFragment
                                || secondFragmentAtStatck instanceof VisitNotesFragment
                                || secondFragmentAtStatck instanceof PastPregnancyFragment2
                                || secondFragmentAtStatck instanceof ProblemListFragment) {
                            // Marks the journal cache ready when leaving one of those detail
                            // screens.
                            JournalCache.ready = true;
                        }

                    }

                } catch (Exception e) {
                    String tag = BaseFragmentActivity.TAG;
                    short key = (short) (Prng.getSeed() ^ 0xffff8100);
                    short key2 = (short) (Prng.getSeed() ^ 0xffff8404);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        // Each code point is lowered by key plus its index and then raised by
                        // key2.
                        codes[count] = strategy.charOf(strategy.codeOf(ch) - (key + count) + key2);
                        count++;
                    }
                    CommonUtilities.logException(e, true, tag, new String(codes, 0, count));
                }


                super.onBackPressed();
                return null;
            }
            case 9: {
                Bundle b = (Bundle) o[0];

                // super.onCreate must run before setContentView, and the layout must be set before
                // any findViewById below.
                super.onCreate(b);

                setContentView(R.layout.mom_home);

                // The user is loaded before a tab opens, so the portal lookup and tab fragments
                // can use it.
                healowUser = SessionManager.getInstance().getUser();

                /**
                 * Set the OnClickListener for clicking on each Tab
                 */
                findViewById(R.id.timeline).setOnClickListener(this);
                findViewById(R.id.journal).setOnClickListener(this);
                findViewById(R.id.more).setOnClickListener(this);

                // When JournalCache.loaded is true, records and messages get no listener and show
                // inactive icons, so tapping them does nothing.
                if (!JournalCache.loaded) {
                    findViewById(R.id.records).setOnClickListener(this);
                    findViewById(R.id.message).setOnClickListener(this);
                } else {
                    Drawable recordIcon = ContextCompat.getDrawable(this, R.drawable.mom_records_inactive);
                    TextView recordText = findViewById(R.id.recordsLabel);
                    recordText.setCompoundDrawablesWithIntrinsicBounds(null, recordIcon, null, null);
                    Drawable messageIcon = ContextCompat.getDrawable(this, R.drawable.mom_message_inactive);
                    TextView messageText = findViewById(R.id.messagesLabel);
                    messageText.setCompoundDrawablesWithIntrinsicBounds(null, messageIcon, null, null);
                }

                /*
                 * Get tab identifier from intent and open that tab.
                 * If intent does not contain the tab identifier then
                 * timeline tab will open
                 */
                Intent intent = getIntent();
                short tabKey = (short) (Entropy.lazyHash() ^ 0x22b7);
                short tabKey2 = (short) (Entropy.lazyHash() ^ 0x71dd);
                int[] tabCodes = new int["".length()];
                CharCursor tabCursor = new CharCursor("");
                int tabCount = 0;
                while (tabCursor.hasNext()) {
                    int ch = tabCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    // Each code point is shifted by tabKey plus its index minus tabKey2.
                    tabCodes[tabCount] = strategy.charOf(tabKey + tabCount + strategy.codeOf(ch) - tabKey2);
                    tabCount++;
                }
                // A missing extra gives 0, which opens the timeline tab.
                int tabId = intent.getIntExtra(new String(tabCodes, 0, tabCount), 0);
                openTab(tabId);

                // Writes a value under a computed name into the encrypted preferences on every
                // creation, replacing the value from the last launch.
                Prefs prefs = Prefs.getEncrypted();
                short prefKey = (short) (BitHash.getKey() ^ 0xffffd33a);
                int[] prefCodes = new int["".length()];
                CharCursor prefCursor = new CharCursor("");
                int prefCount = 0;
                while (prefCursor.hasNext()) {
                    int ch = prefCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    // The XOR is applied before the addition, because of the parentheses, so the
                    // shift is (prefKey ^ prefCount) plus the code point.
                    prefCodes[prefCount] = strategy.charOf((prefKey ^ prefCount) + strategy.codeOf(ch));
                    prefCount++;
                }
                String prefName = new String(prefCodes, 0, prefCount);
                String base64Salt = TableDecoder.decodeStringWithTable("", (short) (XorShiftRandom.nextInt() ^ 0xffffca5d), (short) (XorShiftRandom.nextInt() ^ 0xffff928f));
                prefs.putString(prefName, base64Salt);

                // Hides the bar only for the messages tab, when there is no pregnancy calendar and
                // the journal cache is not refreshing.
                if (PregnancyStore.getInstance().getCalendar() == null && !JournalCache.refreshing && tabId == 3) {
                    findViewById(R.id.bottomNavigation).setVisibility(View.GONE);
                }
                return null;
            }
            case 10: {
                // Drops the references to the user, the portal list and the sign-on intent before
                // the activity ends.
                healowUser = null;
                portalUsers = null;
                ssoIntent = null;
                finish();
                super.onDestroy();
                return null;
            }
            case 11: {
                // Notification and account checks run only when JournalCache.visible is false;
                // super.onResume runs in both cases.
                if (!JournalCache.visible) {
                    checkNotifications();
                    checkAccountState();
                }
                super.onResume();
                return null;
            }
            case 1604: {
                int viewId = ((View) o[0]).getId();
                // The extra key for the tab number is computed once per click and used only by the
                // three branches that launch sign-on.
                String tabKey = MixedKeyDecoder.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffa511), (short) (XorShiftRandom.nextInt() ^ 0xffffd120));
                switch (viewId) {
                    // When JournalCache.visible is false, timeline, records and messages hand off
                    // to the sign-on screen with tab numbers 7, 5 and 1. Each hand-off finishes
                    // this activity; with no prepared intent the click does nothing.
                    case R.id.timeline:
                        if (JournalCache.visible) {
                            openTab(0);
                        } else {
                            if (ssoIntent != null) {
                                ssoIntent.putExtra(tabKey, 7);
                                try {
                                    // A failed payload refresh is ignored, so sign-on still
                                    // starts.
                                    PayloadLoader.refreshPayloads();
                                } catch (Exception ignored) {
                                }
                                startActivity(ssoIntent);
                                finish();
                            }
                        }
                        break;

                    case R.id.records:
                        if (JournalCache.visible) {
                            openTab(1);
                        } else {
                            if (ssoIntent != null) {
                                ssoIntent.putExtra(tabKey, 5);
                                try {
                                    PayloadLoader.refreshPayloads();
                                } catch (Exception ignored) {
                                }
                                startActivity(ssoIntent);
                                finish();
                            }
                        }
                        break;

                    case R.id.journal:
                        // Journal and more always open locally, whatever JournalCache.visible is.
                        openTab(2);
                        break;

                    case R.id.message:
                        if (JournalCache.visible) {
                            openTab(3);
                        } else {
                            if (ssoIntent != null) {
                                ssoIntent.putExtra(tabKey, 1);
                                try {
                                    PayloadLoader.refreshPayloads();
                                } catch (Exception ignored) {
                                }
                                startActivity(ssoIntent);
                                finish();
                            }
                        }
                        break;

                    case R.id.more:
                        openTab(4);
                        break;

                    default:
                        break;
                }
                return null;
            }
            case 1723: {
                int requestCode = (int) o[0];
                String[] permissions = (String[]) o[1];
                int[] grantResults = (int[]) o[2];
                // Only request 104 is handled and only the journal list gets it; other request
                // codes go nowhere from here.
                if (requestCode == 104) {
                    if (currentFragment instanceof JournalListFragment) {
                        currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }
                }
                return null;
            }
        }
        // Uses super.dispatch rather than this.dispatch, so an unhandled id does not loop back
        // into handle.
        return super.dispatch(callId, o);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {
        // Passes the request code, permissions and results in the order the permission case reads
        // them.
        handle(201558, i, strings, ints);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The bundle is the only argument and goes on to super.onCreate.
        handle(216301, bundle);
    }

    @Override
    public void onDestroy() {
        // The reached case clears the fields and calls finish before super.onDestroy.
        handle(206898);
    }

    @Override
    public void onResume() {
        // No arguments are passed; the resume case reads JournalCache.visible itself.
        handle(7064);
    }

    @Override
    public void onClick(View view) {
        // The tapped view is the only argument; its id picks the tab branch.
        handle(95644, view);
    }

    // Changes the tab and shows its fragment
    public final void openTab(int tabId) {
        // The open-tab case returns early when tabId already equals currentTab.
        handle(150470, tabId);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling; super.onBackPressed is called from inside the back
        // case.
        handle(58783);
    }

    /**
     * true shows the bottom bar and false removes it from the layout.
     */
    public void setBottomNavVisible(boolean b) {
        handle(213944, b);

    }

    /**
     * Called by the open-tab case before currentTab is updated, so the old tab can still be found
     * and unstyled.
     */
    public final void onTabChanged(int tabId) {
        handle(126955, tabId);
    }

    /**
     * Despite its parameter names, the styling case calls this for every tab with a label; the
     * boolean sets the label's selected state.
     */
    public final void styleTab(int colorWhite, RelativeLayout timelineView, TextView timelineText, boolean b, int moms_timeline_select) {
        handle(86989, colorWhite, timelineView, timelineText, b, moms_timeline_select);
    }

    /**
     * Takes no arguments and returns nothing; its work is done in the handler case the number
     * reaches.
     */
    public final void checkNotifications() {
        handle(159872);
    }

    public final void checkAccountState() {
        // Runs on resume right after checkNotifications, and only when JournalCache.visible is
        // false.
        handle(75237);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
