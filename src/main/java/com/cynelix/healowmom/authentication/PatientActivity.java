/*
 * Runs the patient home screen: a pager of profile fragments above an expandable dial panel, a
 * messages list with an unread badge, a floating menu that switches between two folders, an
 * account drawer and a re-authentication dialog. Every lifecycle method, listener and helper
 * passes a key to handle, which reduces it against a value from Entropy.lazyHash() and runs the
 * case found. Inner classes and the other callbacks reach the activity's fields through static
 * helpers that go through dispatchAccessor in the same way. onCreate first runs a reflective
 * check, then binds the views, loads the user and portal users, sets up the pager, panel and list,
 * and may show the re-authentication dialog. onDestroy nulls most views and lists afterwards.
 */
package com.cynelix.healowmom.authentication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.messages.Counts;
import com.cynelix.healowmom.pojo.messages.Messages;
import com.cynelix.healowmom.pojo.messages.PortalMessagesResponse;
import com.cynelix.healowmom.pojo.messages.Response;
import com.cynelix.healowmom.settings.SettingsMainActivity;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.font.SourceSansProTextView;
import com.cynelix.healowmom.widget.CustomViewPager;
import com.cynelix.healowmom.widget.expandablepanel.DialExpandablePanelView;
import com.tjerkw.slideexpandablelistview.SlideExpandableListView;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.CrashHandler;
import unnamed.DashboardFragment;
import unnamed.Dialogs;
import unnamed.DialogHelper;
import unnamed.Flusher;
import androidx.fragment.app.FragmentStatePagerAdapter;
import unnamed.JournalCache;
import unnamed.MessageListAdapter;
import unnamed.MotionEventListener;
import unnamed.PatientClickListener;
import unnamed.PatientClickListener2;
import unnamed.PatientClickListener3;
import unnamed.ProfilePhotoFragment;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.SwipeGestureListener;
import unnamed.UrlVersionUtils;
import unnamed.ViewBinder;
import androidx.fragment.app.FragmentManager;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import integrity.ArgumentDecoder;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.HashSeed;
import integrity.IntegrityGuard;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Homepage of patient. How sections:
 * - Dial Pager
 * - Expandable Dial Panel
 * - Account Drawer
 */
public class PatientActivity extends FragmentActivity implements View.OnClickListener,
                                                                 ViewPager.OnPageChangeListener, Flusher
{

    /** The screen's callback, which also opens the portal account of a row picked in the messages footer. */
    public interface PatientListAdapter extends Callback5 {
        /**
         * Called with a row position and the row's view. The anonymous implementation sends both
         * to its own handle.
         */
        void onRowClick(int position, View view);
    }

    /**
     * A pager adapter that keeps its fragments in a SparseArray indexed by position. It also
     * receives the panel's motion and animation callbacks, which mark the panel as expanded or
     * collapsed, turn paging on or off, and set the current fragment's busy or refreshing state.
     */
    public class DialPagerAdapter extends FragmentStatePagerAdapter
            implements MotionEventListener, Animation.AnimationListener {

        /**
         * Maps each pager position to its fragment. Cases in handle add to it, read from it and
         * count it, and clearFragments and release empty it.
         */
        public final SparseArray<ProfilePhotoFragment> fragments = new SparseArray<>();

        public DialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(int position, Class<? extends ProfilePhotoFragment> cls, Bundle args) {
            handle(72882, position, cls, args);
        }

        public void addFragmentWithArg(int position, Class<? extends ProfilePhotoFragment> cls, String key, int value) {
            handle(82287, position, cls, key, value);
        }

        public void clearFragments() {
            handle(110500);
        }

        /**
         * Clears the map directly instead of going through handle.
         */
        public void release() {
            fragments.clear();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) handle(117555, position);
        }

        @Override
        public int getCount() {
            return (Integer) handle(77593);
        }

        @Override
        public void onAnimationStart(Animation animation) {
           handle(177900, animation);
        }

        @Override
        public void onResume2() {
            handle(146592);
        }

        @Override
        public void onPause() {
            handle(158261);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            handle(116770, animation);
        }

        @Override
        public void onStart() {
            handle(146305);
        }

        public ProfilePhotoFragment getFragment(int position) {
            return (ProfilePhotoFragment) handle(105799, position);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            handle(97959, animation);
        }

        @Override
        public void onStop() {
            handle(231011);
        }

        @Override
        public int getItemPosition(Object object) {
            return (Integer) handle(141071, object);
        }

        @Override
        public void onTouchEvent(MotionEvent motionEvent) {
            handle(99116, motionEvent);
        }

        private Object handle(int k, Object... x) {
            int reduced = k % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (reduced) {
                case 744:
                    break;

                // Records the panel as expanded, hides the account drawer, stops pager swiping and
                // marks the current page's fragment busy, so paging and fragment work pause
                // together.
                case 613: {
                    PatientActivity.setPanelExpanded(PatientActivity.this, true);
                    hideAccountDrawer();
                    PatientActivity.getDialPager(PatientActivity.this).setPagingEnabled(false);

                    ProfilePhotoFragment fragmentBusy = getFragment(currentPage);
                    if (fragmentBusy != null) {
                        fragmentBusy.setBusy(true);
                    }
                    break;
                }

                // Records the panel as collapsed and hides the drawer. Paging is not turned back
                // on in this case.
                case 830:
                    PatientActivity.setPanelExpanded(PatientActivity.this, false);
                    hideAccountDrawer();
                    break;

                // Turns pager swiping back on and clears the busy state of the current fragment.
                case 543: {
                    ProfilePhotoFragment fragment = getFragment(currentPage);
                    if (fragment != null)
                        fragment.setBusy(false);

                    PatientActivity.getDialPager(PatientActivity.this).setPagingEnabled(true);
                    break;
                }

                // The current fragment's busy state follows the panel state recorded at this point
                // in the animation.
                case 1568: {
                    Animation animation = (Animation) x[0];
                    ProfilePhotoFragment fragmentAnim1 = getFragment(currentPage);
                    if (fragmentAnim1 != null) {
                        fragmentAnim1.setBusy(PatientActivity.isPanelExpanded(PatientActivity.this));
                    }
                    break;
                }

                case 1571: {
                    Animation animation = (Animation) x[0];
                    break;
                }

                // The current fragment's refreshing state follows the recorded panel state.
                case 1575: {
                    Animation animation = (Animation) x[0];
                    final ProfilePhotoFragment fragmentAnim2 = getFragment(currentPage);
                    if (fragmentAnim2 != null) {
                        fragmentAnim2.setRefreshing(PatientActivity.isPanelExpanded(PatientActivity.this));
                    }
                    break;
                }

                // The count is the number of stored fragments, so a position that was never added
                // is not counted. For example, after one fragment is added at 0 the count is 1.
                case 10:
                    return fragments.size();

                // Looks up a position. Because SparseArray.get returns null for missing keys, a
                // position that was never added gives a null fragment.
                case 5:
                    return this.getFragment((Integer) x[0]);

                case 1: {
                    int position = (Integer) x[0];
                    Class<?> cls = (Class<?>) x[1];
                    Bundle argument = (Bundle) x[2];

                    // Decode the argument key
                    short key = (short) (Prng.getSeed() ^ 0xffff81c3);
                    short step = (short) (Prng.getSeed() ^ 0xffffb4b0);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.keys;
                        // The parentheses give keys[i] XOR (2 * key + index * step), and the
                        // decoded code is added to that.
                        codes[index] = strategy.encode((keys[index % keys.length] ^ key + key + index * step) + decoded);
                        index++;
                    }
                    String argumentName = new String(codes, 0, index);
                    argument.putInt(argumentName, position);

                    // The fragment is instantiated from the class name with the modified Bundle as
                    // its arguments. The cast throws ClassCastException if the class is not a
                    // ProfilePhotoFragment.
                    Fragment fragment2 = Fragment.instantiate(PatientActivity.this, cls.getName(), argument);
                    // Putting at an existing position replaces the earlier fragment at that
                    // position.
                    fragments.put(position, (ProfilePhotoFragment) fragment2);
                    break;
                }

                // Wraps a single int value under the given name in a new Bundle, then hands the
                // position, class and Bundle to addFragment.
                case 2: {
                    int x0 = (Integer) (x[0]);
                    Class<ProfilePhotoFragment> cls1 = (Class<ProfilePhotoFragment>) (x[1]);
                    String xtra = (String) x[2];
                    int x3 = (Integer) (x[3]);
                    Bundle bundle = new Bundle();
                    bundle.putInt(xtra, x3);
                    addFragment(x0, cls1, bundle);
                    break;
                }

                case 3:
                    if (fragments != null)
                        fragments.clear();
                    break;

                case 4: {
                    final int position = (Integer) x[0];
                    return (ProfilePhotoFragment) fragments.get(position);
                }

                // -2 is PagerAdapter.POSITION_NONE. It reports every item as changed, so a data
                // change makes the pager recreate its fragments.
                case 11: {
                    Object object = x[0];
                    return -2;
                }

                case 374: {
                    MotionEvent motionEvent = (MotionEvent) x[0];
                    break;
                }

                default:
                    return null;
            }
            return null;
        }

        @Override
        public Object dispatch(int k, Object... x) {
            return handle(k, x);
        }
    }

    /**
     * Sends every touch on the view it is attached to into the GestureDetector built in onCreate
     * around a SwipePanelListener.
     */
    public static class PanelTouchListener implements View.OnTouchListener {

        public final GestureDetector gestureDetector;

        public PanelTouchListener(GestureDetector gestureDetector) {
            this.gestureDetector = gestureDetector;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return (Boolean) handle(222768, v, event);
        }

        private Object handle(int k, Object... x) {
            switch (k % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1774: {
                    View v = (View) (x[0]);
                    MotionEvent event = (MotionEvent) (x[1]);
                    gestureDetector.onTouchEvent(event);
                    // Returning true consumes the touch, so the view this listener is set on does
                    // not handle it further.
                    return true;
                }
                default:
                    return null;
            }
        }

        public Object dispatch(int k, Object... x) {
            return handle(k, x);
        }
    }

    public class SwipePanelListener extends SwipeGestureListener {
        public SwipePanelListener() {
            // The three numbers are handed to SwipeGestureListener unchanged.
            super(10, 100, 10);
        }

        @Override
        public boolean onSwipeUp() {
            return (Boolean) handle(98746);
        }

        @Override
        public boolean onSwipeDown() {
            return (Boolean) handle(79935);
        }

        private Object handle(int k, Object... x) {
            int reduced = k % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (reduced) {

                // Collapses the panel only if it is recorded as expanded, and returns true only
                // when it acted.
                case 1: {
                    boolean collapsed = false;
                    if (PatientActivity.isPanelExpanded(PatientActivity.this)) {
                        PatientActivity.expandablePanelOf(PatientActivity.this).collapse();
                        collapsed = true;
                    }
                    return collapsed;
                }

                // Expands the panel only if it is recorded as collapsed, and returns true only
                // when it acted.
                case 4: {
                    boolean expanded = false;
                    if (!PatientActivity.isPanelExpanded(PatientActivity.this)) {
                        PatientActivity.expandablePanelOf(PatientActivity.this).expand();
                        expanded = true;
                    }
                    return expanded;
                }
            }
            // Keys that match neither case go to SwipeGestureListener.dispatch, already reduced.
            return super.dispatch(reduced, x);
        }

        @Override
        public Object dispatch(int k, Object... x) {
            return handle(k, x);
        }

    }


    /**
     * The log tag used by this screen, MessageClickHandler's helpers, AppointmentStatusCallback
     * and the CrashHandler installed in onCreate.
     */
    public static final String TAG = PatientActivity.class.getName();

    public DialPagerAdapter pagerAdapter;
    public LocalHealowUser healowUser;
    public Integer healowUid;

    /**
     * Set from the page-selected case and used to find the fragment to mark busy, refresh or
     * notify.
     */
    public int currentPage;
    /**
     * Changed only through setPanelExpanded from the pager adapter's cases, and read to choose
     * between collapse and expand.
     */
    public boolean panelExpanded;
    /**
     * Set to true when a portal row is clicked. The next page selection then skips collapsing the
     * panel and resets the flag.
     */
    public boolean ignorePageChange;
    /**
     * The adapter's count read just before the dashboard fragment is added in onCreate.
     */
    public int pageCount;
    /**
     * The current folder's name. It is compared without case in the message handlers, sent as the
     * last part of the messages URL, and handed to the adapter through setUserId.
     */
    public String folder;
    public List<Messages> messages;


    // User properties
    public List<LocalPortalUser> healowPortalUsers;
    /**
     * The signed-in user's portal accounts from SessionManager, replaced whole each time portal
     * users are loaded.
     */
    public List<LocalPortalUser> portalUsers;
    public String practiceName;

    public CustomViewPager dialPager;
    public DialExpandablePanelView expandablePanel;
    public RelativeLayout accountDrawer;
    /**
     * Assigned twice in view binding. The second lookup, made inside expandablePanel, is the one
     * kept.
     */
    public TextView messagesCount;

    /**
     * Set and shown only when no re-authentication dialog is currently showing, so only one is on
     * screen at a time.
     */
    public Dialog reauthDialog;
    public static boolean reauthInProgress = false;
    /**
     * Public static flags. The close button of the re-authentication dialog clears
     * reauthInProgress.
     */
    public static boolean showPrompt = true;

    // Messages
    public SlideExpandableListView messagesList;
    /**
     * The running messages request. It is cancelled before a new load starts and cleared when a
     * response or error arrives.
     */
    public BaseWebServiceTask messagesTask;
    public MessageListAdapter messagesAdapter;
    public TextView emptyView;

    // Floating action menu
    public FloatingActionsMenu floatingMenu;
    public TextView inboxText;
    public View overlayView;

    /**
     * Receives the messages-list response and errors, and also opens the SSO screen for a portal
     * row.
     */
    public Callback5 callback;
    public ViewBinder itemClickListener;

    /**
     * Static gateway the helpers below use to read fields of an activity. It also has cases that
     * set messagesTask or panelExpanded and one that builds a televisit appointment. The first
     * array element is always the activity, and primitive values come back boxed.
     */
    public static Object dispatchAccessor(int i, Object... objectArr) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 16:
                return ((PatientActivity) objectArr[0]).messagesList;
            case 17:
                return ((PatientActivity) objectArr[0]).emptyView;
            case 18:
                return ((PatientActivity) objectArr[0]).currentPage;
            case 19:
                return ((PatientActivity) objectArr[0]).expandablePanel;
            case 20: {
                PatientActivity activity = (PatientActivity) objectArr[0];
                BaseWebServiceTask task = (BaseWebServiceTask) objectArr[1];
                activity.messagesTask = task;
                return task;
            }
            case 21:
                return ((PatientActivity) objectArr[0]).messagesAdapter;
            case 22:
                return ((PatientActivity) objectArr[0]).healowPortalUsers;
            case 23:
                return ((PatientActivity) objectArr[0]).messagesCount;
            case 24:
                return ((PatientActivity) objectArr[0]).buildTelevisitAppointment((Messages) objectArr[1]);
            case 25:
                return ((PatientActivity) objectArr[0]).overlayView;
            case 26:
                return Boolean.valueOf(((PatientActivity) objectArr[0]).panelExpanded);
            case 27:
                // The assignment expression returns the value just stored, boxed as a Boolean.
                return ((PatientActivity) objectArr[0]).panelExpanded = (Boolean) objectArr[1];
            case 28:
                return ((PatientActivity) objectArr[0]).dialPager;
            default:
                return null;
        }
    }

    public PatientActivity() {
        // Decode the initial folder name
        short folderKey = (short) (XorShiftRandom.nextInt() ^ 0xffff8671);
        short folderOffset = (short) (XorShiftRandom.nextInt() ^ 0xffff88fa);
        int[] folderCodes = new int["".length()];
        CharCursor folderCursor = new CharCursor("");
        int folderIndex = 0;
        while (folderCursor.hasNext()) {
            int ch = folderCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            // The initial folder name is built with each code shifted by folderKey plus its index,
            // minus folderOffset.
            folderCodes[folderIndex] = strategy.encode(folderKey + folderIndex + strategy.decode(ch) - folderOffset);
            folderIndex++;
        }
        folder = new String(folderCodes, 0, folderIndex);
        this.ignorePageChange = false;

        this.callback = new PatientListAdapter() {
            private Object handle(int i, Object... objectArr) {
                switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
                    // Forwards to onRowClick, which calls handle again with its own key.
                    case 1:
                        onRowClick(((Integer) objectArr[0]).intValue(), (View) objectArr[1]);
                        break;
                    case 3: {
                        int selectionIndex = ((Integer) objectArr[0]).intValue();
                        View portalContainer = (View) objectArr[1];
                        // Setting the flag keeps the next page-selected event from collapsing the
                        // dial panel.
                        ignorePageChange = true;

                        Intent intent = new Intent(PatientActivity.this, SSOActivity.class);
                        // The portal user is looked up by the clicked index. An index past the end
                        // of the list throws IndexOutOfBoundsException.
                        LocalPortalUser lpu = (LocalPortalUser) PatientActivity.getPortalUsers(PatientActivity.this).get(selectionIndex);
                        intent.putExtra(AppEnvironment.decodeKeyed("", (short) (Entropy.lazyHash() ^ 0x68b8),
                                (short) (Entropy.lazyHash() ^ 0x1c35)), 1);
                        intent.putExtra(StringDecoder.decodeKeyed("", (short) (SeedSource.getSeed() ^ 0xfffff01b),
                                        (short) (SeedSource.getSeed() ^ 0xffffaac4)), folder);

                        int primaryHealowId = lpu.getPrimaryHealowId();
                        short primaryKey = (short) (BitHash.getKey() ^ 0xffff8b5a);
                        short primaryStep = (short) (BitHash.getKey() ^ 0xffff8709);
                        int[] primaryCodes = new int["".length()];
                        CharCursor primaryCursor = new CharCursor("");
                        int primaryIndex = 0;
                        while (primaryCursor.hasNext()) {
                            int ch = primaryCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.keys;
                            primaryCodes[primaryIndex] = strategy.encode(decoded
                                    - (keys[primaryIndex % keys.length] ^ primaryIndex * primaryStep + primaryKey));
                            primaryIndex++;
                        }
                        intent.putExtra(new String(primaryCodes, 0, primaryIndex), primaryHealowId);

                        int healowUid = lpu.getHealowUid();
                        short uidKey = (short) (Entropy.lazyHash() ^ 0x15b8);
                        short uidOffset = (short) (Entropy.lazyHash() ^ 0x17c9);
                        int[] uidCodes = new int["".length()];
                        CharCursor uidCursor = new CharCursor("");
                        int uidIndex = 0;
                        while (uidCursor.hasNext()) {
                            int ch = uidCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            uidCodes[uidIndex] = strategy.encode(uidKey + uidIndex + strategy.decode(ch) - uidOffset);
                            uidIndex++;
                        }
                        intent.putExtra(new String(uidCodes, 0, uidIndex), healowUid);

                        int portalApuId = lpu.getPortalApuId();
                        short apuKey = (short) (Entropy.lazyHash() ^ 0x404);
                        int[] apuCodes = new int["".length()];
                        CharCursor apuCursor = new CharCursor("");
                        int apuIndex = 0;
                        while (apuCursor.hasNext()) {
                            int ch = apuCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // The parentheses apply the XOR of apuKey with the index before the
                            // decoded code is added.
                            apuCodes[apuIndex] = strategy.encode((apuKey ^ apuIndex) + strategy.decode(ch));
                            apuIndex++;
                        }
                        intent.putExtra(new String(apuCodes, 0, apuIndex), portalApuId);

                        intent.putExtra(ArgumentDecoder.decodeKeyed("",
                                (short) (BitHash.getKey() ^ 0xffff82f8),
                                (short) (BitHash.getKey() ^ 0xfffffa45)),
                                        lpu.getPortalUid());

                        // A failed check is ignored, and the SSO screen still starts.
                        try {
                            IntegrityGuard.check();
                        } catch (Exception e) {
                        }
                        PatientActivity.this.startActivity(intent);
                        break;
                    }
                    case 223: {
                        String errMsg = (String) objectArr[0];
                        // Clearing the task first keeps the next load from cancelling a request
                        // that has already finished.
                        PatientActivity.setMessagesTask(PatientActivity.this, null);
                        // A null error text is only logged. Non-null text is shown in a dialog,
                        // and any failure to show it is ignored.
                        if (errMsg == null) {
                            short key = (short) (BitHash.getKey() ^ 0xffffebf4);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                codes[index] = strategy.encode(key + index + strategy.decode(ch));
                                index++;
                            }
                            CrashHandler.logTagged(PatientActivity.TAG, new String(codes, 0, index));
                            break;
                        }
                        try {
                            DialogHelper.createSimpleMessage(errMsg, PatientActivity.this).show();
                        } catch (Exception e2) {
                        }
                        break;
                    }
                    case 560: {
                        Object result = objectArr[0];
                        // The empty text is set only when both the list and the empty view still
                        // exist.
                        if (!(PatientActivity.getMessagesList(PatientActivity.this) == null ||
                                PatientActivity.getEmptyView(PatientActivity.this) == null)) {
                            PatientActivity.getEmptyView(PatientActivity.this).setText(
                                    PatientActivity.this.getResources().getString(R.string.you_currently_do_not_have_any_messages_to_be_read_));
                            PatientActivity.getMessagesList(PatientActivity.this).setEmptyView(PatientActivity.getEmptyView(PatientActivity.this));
                        }
                        PatientActivity.setMessagesTask(PatientActivity.this, null);

                        PortalMessagesResponse portalResponse = (PortalMessagesResponse) result;
                        if (portalResponse != null) {
                            Response response = portalResponse.getResponse();
                            List<Messages> messagesList2;
                            if (response != null) {
                                messagesList2 = response.getMessages();
                            } else {
                                messagesList2 = null;
                            }
                            if (messagesList2 != null) {
                                // The response list is sorted in place in the reverse of
                                // Messages.MESSAGES_COMPARATOR order before the adapter is
                                // refilled.
                                Collections.sort(messagesList2, Collections.reverseOrder(Messages.MESSAGES_COMPARATOR));
                                if (PatientActivity.getMessagesAdapter(PatientActivity.this) != null) {
                                    PatientActivity.getMessagesAdapter(PatientActivity.this).clear();
                                }
                                int len = messagesList2.size();
                                // At most 10 messages are added. For example, 14 messages produce
                                // a footer and 10 rows, while 9 messages give 9 rows and no
                                // footer.
                                if (len >= 10) {
                                    // A footer is added only when the list has no footer yet, so
                                    // later loads do not stack footers.
                                    if (!(PatientActivity.getMessagesList(PatientActivity.this) == null || PatientActivity.getMessagesList(PatientActivity.this).getFooterViewsCount() != 0)) {
                                        View footerView = View.inflate(PatientActivity.this, R.layout.listview_footer_messages_provider_activity, null);
                                        // The tag lets a later load look up a footer by tag and
                                        // remove it before fetching again.
                                        footerView.setTag(AppEnvironment.decode("", (short) (SeedSource.getSeed() ^ 0xffffa9a4)));
                                        LinearLayout linearFvfooter = (LinearLayout) footerView.findViewById(R.id.msgFooterLayout);
                                        for (int b = 0; b < PatientActivity.getPortalUsers(PatientActivity.this).size(); b++) {
                                            LocalPortalUser portalUser = (LocalPortalUser) PatientActivity.getPortalUsers(PatientActivity.this).get(b);
                                            // Each link gets this callback and its portal user's
                                            // index b.
                                            PatientClickListener patientClickListener = new PatientClickListener(this, b);
                                            TextView practiceName = new SourceSansProTextView(PatientActivity.this);
                                            practiceName.setOnClickListener(patientClickListener);
                                            practiceName.setText(PatientActivity.this.getString(R.string.go_to_messages_from) + SignatureUtil.decodeKeyed("", (short) (HashSeed.getSeed() ^ 0x74f3), (short) (HashSeed.getSeed() ^ 0x33c1)) + portalUser.getPracticeName());
                                            practiceName.setTextColor(CommonUtilities.getColor(PatientActivity.this, R.color.healow_mom_text_color));
                                            // 17 is Gravity.CENTER.
                                            practiceName.setGravity(17);
                                            practiceName.setPadding(0, 5, 0, 0);
                                            practiceName.setTextSize(15.0f);
                                            // Adding 8, which is Paint.UNDERLINE_TEXT_FLAG,
                                            // underlines the link text.
                                            practiceName.setPaintFlags(practiceName.getPaintFlags() | 8);
                                            linearFvfooter.addView(practiceName);
                                        }
                                        PatientActivity.getMessagesList(PatientActivity.this).addFooterView(footerView);
                                    }
                                    len = 10;
                                }

                                if (PatientActivity.getMessagesAdapter(PatientActivity.this) != null) {
                                    for (int s = 0; s < len; s++) {
                                        PatientActivity.getMessagesAdapter(PatientActivity.this).addMessage(messagesList2.get(s));
                                    }
                                    PatientActivity.getMessagesAdapter(PatientActivity.this).notifyDataSetChanged();
                                }
                            }
                            // The unread count is updated only for the folder whose name is built
                            // here.
                            if (folder.equalsIgnoreCase(SignatureUtil.decode("", (short) (Prng.getSeed() ^ 0xffff8e65)))) {
                                List<Counts> countsList;

                                if (response != null) {
                                    countsList = response.getCounts();
                                } else {
                                    countsList = null;
                                }
                                int count = 0;
                                if (countsList != null) {
                                    // Unread counts from every entry are added up, and null
                                    // entries are skipped. For example, entries of 2 and 3 show 5.
                                    for (Counts counts : countsList) {
                                        if (counts != null) {
                                            count += counts.getUnread();
                                        }
                                    }
                                }

                                if (PatientActivity.getMessagesCount(PatientActivity.this) != null) {
                                    if (count > 0) {
                                        PatientActivity.getMessagesCount(PatientActivity.this).setVisibility(View.VISIBLE);
                                        PatientActivity.getMessagesCount(PatientActivity.this).setText(String.valueOf(count));
                                    } else {
                                        // With no unread messages the badge is hidden but keeps
                                        // its space.
                                        PatientActivity.getMessagesCount(PatientActivity.this).setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                            if (PatientActivity.getMessagesList(PatientActivity.this) != null) {
                                PatientActivity.getMessagesList(PatientActivity.this).a();
                            }
                        } else {
                            // A null response hides the list and shows the empty-content text view
                            // found by id.
                            if (PatientActivity.getMessagesList(PatientActivity.this) != null) {
                                PatientActivity.getMessagesList(PatientActivity.this).setVisibility(View.GONE);
                            }
                            ((TextView) PatientActivity.this.findViewById(R.id.messages_content_empty)).setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    default:
                        return null;
                }
                return null;
            }

            public void selectPortalUser(int position, View view) {
                handle(89339, position, view);
            }

            public void onRowClick(int position, View view) {
                handle(79937, position, view);
            }

            @Override
            public void onMessage(String message) {
                handle(82508, message);
            }

            @Override
            public void onResult(Object object) {
                handle(141620, object);
            }

            @Override
            public Object dispatch(int k, Object... x) {
                return handle(k, x);
            }
        };

        this.itemClickListener = new MessageClickHandler(this);
    }

    /**
     * Each static helper passes its own fixed key to dispatchAccessor and casts the result to the
     * expected type.
     */
    public static SlideExpandableListView getMessagesList(PatientActivity patientActivity) {
        return (SlideExpandableListView) dispatchAccessor(176341, patientActivity);
    }

    public static View getOverlayView(PatientActivity patientActivity) {
        return (View) dispatchAccessor(4727, patientActivity);
    }

    public static boolean isPanelExpanded(PatientActivity activity) {
        return (Boolean) dispatchAccessor(7079, activity);
    }

    public static boolean setPanelExpanded(PatientActivity activity, boolean x) {
        return (Boolean) dispatchAccessor(164597, activity, x);
    }

    public static CustomViewPager getDialPager(PatientActivity activity) {
        return (CustomViewPager) dispatchAccessor(28240, activity);
    }

    public static TextView getEmptyView(PatientActivity patientActivity) {
        return (TextView) dispatchAccessor(126971, patientActivity);
    }

    public static DialExpandablePanelView expandablePanelOf(PatientActivity patientActivity) {
        return (DialExpandablePanelView) dispatchAccessor(171642, patientActivity);
    }

    public static BaseWebServiceTask setMessagesTask(PatientActivity activity, BaseWebServiceTask task) {
        return (BaseWebServiceTask) dispatchAccessor(49391, activity, task);
    }

    public static TextView getMessagesCount(PatientActivity activity) {
        return (TextView) dispatchAccessor(9427, activity);
    }

    public static int getCurrentPage(PatientActivity activity) {
        return (Integer) dispatchAccessor(37634, activity);
    }

    public static MessageListAdapter getMessagesAdapter(PatientActivity activity) {
        return (MessageListAdapter) dispatchAccessor(63498, activity);
    }

    public static List getPortalUsers(PatientActivity activity) {
        return (List) dispatchAccessor(183400, activity);
    }

    public static TelevisitAppointment buildAppointmentFor(PatientActivity activity, Messages message) {
        return (TelevisitAppointment) dispatchAccessor(47044, activity, message);
    }

    private void onHeaderButtonClick(View view) {
        handle(89367, view);
    }

    private void onFooterClick(View v) {
        handle(2381, v);
    }

    @Override
    public void flush() {
        handle(207119);
    }

    @Override
    public void attachBaseContext(Context base) {
        handle(117591, base);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        handle(43201, position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        handle(111778, state);
    }

    public DialExpandablePanelView getExpandablePanel() {
        return (DialExpandablePanelView) handle(70531);
    }

    public void hideAccountDrawer() {
        handle(124605);
    }

    public final void collapseDialPanel() {
        handle(77586);
    }

    public final void expandDialPanel() {
        handle(209243);
    }

    public final void initViews() {
        handle(225701);
    }

    @Override
    public void onPageSelected(int position) {
        handle(46185, position);
    }

    public void onDialItemClick(View v) {
        handle(211596, v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handle(157559, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        handle(199878);
    }

    @Override
    public void onClick(View v) {
        handle(65081, v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handle(129349, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        handle(117595);
    }

    @Override
    public void onPostResume() {
        handle(37662);
    }

    @Override
    public void onResume() {
        handle(84684);
    }

    @Override
    public void onUserInteraction() {
        handle(14155);
    }

    public void onDialogButtonClick(View v) {
        handle(131663, v);
    }

    @Override
    public Object dispatch(int k, Object... x) {
        return handle(k, x);
    }

    /**
     * Every case runs inside one try. Any Throwable, including the checked exceptions from the
     * reflective calls in the creation case, leaves unchanged through rethrow.
     */
    private Object handle(int k, Object... x) {
        try {
            Object result = null;
            switch (k % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    result = expandablePanel;
                    return result;
                case 2:
                    // Hides the account drawer only if it is currently visible.
                    if (accountDrawer.getVisibility() == View.VISIBLE) {
                        accountDrawer.setVisibility(View.GONE);
                        return null;
                    }
                    return null;
                // Switches to one folder: stores a name built here, hands it to the adapter, and
                // sets the inbox label and icon. The list is not reloaded in this case.
                case 3:
                    folder = ApkUtils.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffdce8));
                    if (messagesAdapter != null) {
                        messagesAdapter.setUserId(folder);
                    }
                    inboxText.setText(getResources().getString(R.string.inbox));
                    inboxText.setCompoundDrawablesWithIntrinsicBounds(CommonUtilities.getDrawable(this, R.drawable.open_message), null, null, null);

                    if (messagesAdapter != null) {
                        messagesAdapter.setUserId(folder);
                    }
                    return null;
                // Switches to the sent folder: stores a name built here, hands it to the adapter,
                // and sets the sent-items label and icon.
                case 4:
                    folder = AppEnvironment.decode("", (short) (HashSeed.getSeed() ^ 0x4e8b));
                    if (messagesAdapter != null) {
                        messagesAdapter.setUserId(folder);
                    }
                    inboxText.setText(getResources().getString(R.string.sentitems));
                    inboxText.setCompoundDrawablesWithIntrinsicBounds(CommonUtilities.getDrawable(this, R.drawable.send_button), null, null, null);

                    if (messagesAdapter != null) {
                        messagesAdapter.setUserId(folder);
                    }
                    return null;
                // Binds views and click listeners. It must run after setContentView, because every
                // lookup is by id in the current layout.
                case 5:
                    portalUsers = new ArrayList<>();
                    findViewById(R.id.rightBtnWrapper).setOnClickListener(this);
                    findViewById(R.id.rightImageBtn).setOnClickListener(this);
                    accountDrawer = (RelativeLayout) findViewById(R.id.account_drawer);
                    expandablePanel = (DialExpandablePanelView) findViewById(R.id.expandablePanelView);
                    messagesCount = (TextView) findViewById(R.id.messages_count);
                    messagesList = (SlideExpandableListView) findViewById(R.id.messages_content);
                    emptyView = (TextView) findViewById(R.id.messages_content_empty);
                    inboxText = (TextView) findViewById(R.id.txtInboxtext);
                    floatingMenu = (FloatingActionsMenu) findViewById(R.id.floatingmenu);
                    findViewById(R.id.fab_inbox).setOnClickListener(this);
                    findViewById(R.id.fab_sent).setOnClickListener(this);
                    messagesCount = (TextView) expandablePanel.findViewById(R.id.messages_count);
                    overlayView = findViewById(R.id.viewOverlay);

                    overlayView.setOnClickListener(new PatientClickListener3(this));
                    // The overlay gets its own click listener, and MenuStateListener toggles the
                    // overlay's visibility as the floating menu opens and closes.
                    floatingMenu.setOnFloatingActionsMenuUpdateListener(new MenuStateListener(this));
                    return null;
                case 6: {
                    View view = (View) (x[0]);
                    this.onHeaderButtonClick(view);
                    return null;
                }
                case 7: {
                    View v2 = (View) (x[0]);
                    this.onFooterClick(v2);
                    return null;
                }
                // Loads the messages for the current folder. It removes the footer, resets the
                // badge, builds the request URL and starts a request whose answer goes to
                // callback.
                case 8:
                    try {
                        if (messagesList != null && messagesList.getFooterViewsCount() != 0) {
                            View footerView = messagesList.findViewWithTag(ApkSignatures.decodeKeyed("", (short) (SeedSource.getSeed() ^ 0xffff82f3),
                                                                                            (short) (SeedSource.getSeed() ^ 0xffffd516)));
                            if (footerView != null) {
                                messagesList.removeFooterView(footerView);
                            }
                        }
                        if (messagesCount != null) {
                            messagesCount.setText(UrlVersionUtils.EMPTY_PLACEHOLDER);
                            messagesCount.setVisibility(View.GONE);
                        }


                        // Without a user the footer and badge are already reset, but the adapter
                        // keeps its rows, because the method returns before clearing it.
                        if (healowUser == null) {
                            return null;
                        }

                        int healowUid = healowUser.getHealowUid();
                        // Each load starts a new list that holds only the primary portal user
                        // loaded from SessionManager.
                        healowPortalUsers = new ArrayList<>(0);
                        LocalPortalUser healowPortalUser = CommonUtilities.getPrimaryPortalUser();

                        if (healowPortalUser != null) {
                            LocalPortalUser portalUserData = SessionManager
                                    .getInstance().loadPortalUser(healowUid, healowPortalUser.getPortalApuId(), true);
                            healowPortalUsers.add(portalUserData);

                            // The query joins built pieces with healowUid and the numbers 1 and 2.
                            String query = new StringBuilder().append(ApkSignatures.decodeShifted("",
                                    (short) (HashSeed.getSeed() ^ 0x53c6), (short) (HashSeed.getSeed() ^ 0x320f)))
                                    .append(healowUid)
                                    .append(AppUtils.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffdd42)))
                                    .append(1)
                                    .append(ArgumentDecoder.decodeKeyed("", (short) (BitHash.getKey() ^ 0xfffff99e),
                                            (short) (BitHash.getKey() ^ 0xffff8ad3)))
                                    .append(2).toString();
                            StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());

                            // Decode the request path
                            short pathKey = (short) (HashSeed.getSeed() ^ 0x3109);
                            int[] pathCodes = new int["".length()];
                            CharCursor pathCursor = new CharCursor("");
                            int pathIndex = 0;
                            while (pathCursor.hasNext()) {
                                int ch = pathCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                pathCodes[pathIndex] = strategy.encode(pathKey + pathIndex + strategy.decode(ch));
                                pathIndex++;
                            }

                            // The URL is the API base, a built path, healowUid, a separator, the
                            // query, another separator and finally the current folder.
                            String url = urlBuilder.append(new String(pathCodes, 0, pathIndex))
                                    .append(healowUid)
                                    .append(AppEnvironment.decode("", (short) (Prng.getSeed() ^ 0xffffddc4)))
                                    .append(query)
                                    .append(SignatureUtil.decodeKeyed("", (short) (Prng.getSeed() ^ 0xffff863d),
                                            (short) (Prng.getSeed() ^ 0xffffdf38)))
                                    .append(folder).toString();
                            RequestData req = new RequestData(1, 11, url);
                            // The request carries a header whose value is the signed-in user's
                            // access token with its type.
                            req.putHeader(SignatureUtil.decode("", (short) (BitHash.getKey() ^ 0xffff9578)), SessionManager
                                    .getInstance().getUser().getAccessTokenWithType());
                            // Cancelling the earlier request keeps a late answer for the previous
                            // folder from filling the list.
                            if (messagesTask != null) {
                                messagesTask.cancel(true);
                            }

                            if (!(messagesList == null || emptyView == null)) {
                                emptyView.setText(SignatureUtil.decodeShifted("", (short) (PcgRandom.getSeed() ^ 0x19de)));
                                messagesList.setEmptyView(emptyView);
                            }

                            messagesTask = new BaseWebServiceTask(this, callback, null, req);
                            messagesTask.callService(new Class[]{PortalMessagesResponse.class});
                        }


                        // The adapter is emptied right away, so old rows disappear while the new
                        // response is pending.
                        if (messagesAdapter != null) {
                            messagesAdapter.clear();
                            messagesAdapter.notifyDataSetInvalidated();
                        }

                        return null;

                    } catch (Exception e) {
                        // On any exception, the log tag is TAG with a built suffix, and the
                        // exception's message is used as the description.
                        short suffixKey = (short) (Utils.getSeed() ^ 0x53eb);
                        int[] suffixCodes = new int["".length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixIndex = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            suffixCodes[suffixIndex] = strategy.encode(strategy.decode(ch) - (suffixKey ^ suffixIndex));
                            suffixIndex++;
                        }
                        CommonUtilities.logException(e, true,
                                new StringBuilder().append(TAG).append(new String(suffixCodes, 0, suffixIndex)).toString(), e.getMessage());
                        return null;
                    }

                // Collapses the dial panel, then reloads the messages if a user is signed in.
                case 9:
                    collapseDialPanel();
                    if (healowUser != null) {
                        loadMessages();
                        return null;
                    }
                    return null;
                case 10:
                    // Expands the dial panel, then reloads the messages if a user is signed in.
                    expandDialPanel();
                    if (healowUser != null) {
                        loadMessages();
                        return null;
                    }
                    return null;
                case 11: {
                    portalUsers = new ArrayList<>();
                    // Without a user the list stays empty. Otherwise it is filled from
                    // SessionManager for healowUid.
                    List<LocalPortalUser> puList = healowUser != null ?
                            SessionManager.getInstance().getPortalUsers(healowUid) : new ArrayList<LocalPortalUser>(0);

                    if (!puList.isEmpty()) {
                        portalUsers.addAll(puList);
                    }
                    return null;
                }
                case 12:
                    // A new dialog is built only when none is showing. It cannot be cancelled, so
                    // the user must pick one of its two buttons.
                    if (reauthDialog == null || !reauthDialog.isShowing()) {
                        this.reauthDialog = Dialogs.createLayoutDialog(this, R.layout.re_authentication_dialog_view);
                        reauthDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        reauthDialog.setCancelable(false);


                        DisplayMetrics displaymetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                        int height = displaymetrics.heightPixels;
                        // The dialog takes the full width and 80% of the screen height. For
                        // example, a 2000 px screen gives 1600 px.
                        reauthDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (height * 0.8));


                        // Both buttons share one listener, so its handler must tell them apart by
                        // view id.
                        PatientClickListener2 patientClickListener2 = new PatientClickListener2(this);
                        TextView btnManagrMyAccount = (TextView) reauthDialog.findViewById(R.id.btnManagrMyAccount);
                        btnManagrMyAccount.setOnClickListener(patientClickListener2);
                        btnManagrMyAccount.setText(getResources().getString(R.string.login));

                        TextView btnClose = (TextView) reauthDialog.findViewById(R.id.btnClose);
                        btnClose.setOnClickListener(patientClickListener2);
                        btnClose.setText(getResources().getString(R.string.remove_account_and_start_over));

                        TextView messageView = (TextView) reauthDialog.findViewById(R.id.message);
                        messageView.setText(getResources().getString(R.string.verify_primary_account_invalidated_message));

                        CommonUtilities.showDialog(this, reauthDialog);
                        return null;
                    }
                    return null;
                // Builds a TelevisitAppointment from the message's echeckin details, which must
                // not be null. The date is appt_date and start_time joined by a space, and the
                // access token, NPI and speciality are set to empty strings.
                case 13: {
                    Messages message = (Messages) (x[0]);
                    TelevisitAppointment appointment = new TelevisitAppointment();
                    appointment.setAccessToken("");
                    appointment.setApuId(message.getApu_id());
                    appointment.setDate(message.getEcheckin_details().getAppt_date() + " "
                            + message.getEcheckin_details().getStart_time());
                    appointment.setEncounterId(String.valueOf(message.getEcheckin_details().getEncounter_id()));
                    appointment.setFacilityDetails(message.getEcheckin_details().getFacility_details());
                    appointment.setFacilityId(String.valueOf(message.getEcheckin_details().getFacility_id()));
                    appointment.setOaReservedAppt(null);
                    appointment.setPatientNotes(null);
                    appointment.setPortalId(message.getPortal_id());
                    appointment.setProviderEcwId(String.valueOf(message.getEcheckin_details().getProvider_ecw_id()));
                    appointment.setProviderFname(message.getEcheckin_details().getProvider_fname());
                    appointment.setProviderLname(message.getEcheckin_details().getProvider_lname());
                    appointment.setProviderNpi("");
                    appointment.setStartTime(message.getEcheckin_details().getStart_time());
                    appointment.setVisitType(message.getEcheckin_details().getVisit_type());

                    // Decode the televisit flag
                    short flagKey = (short) (Entropy.lazyHash() ^ 0x507c);
                    int[] flagCodes = new int["".length()];
                    CharCursor flagCursor = new CharCursor("");
                    int flagIndex = 0;
                    while (flagCursor.hasNext()) {
                        int ch = flagCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Each flag code is lowered by 3 * flagKey plus its index.
                        flagCodes[flagIndex] = strategy.encode(strategy.decode(ch) - (flagKey + flagKey + flagKey + flagIndex));
                        flagIndex++;
                    }
                    appointment.setTelevisitFlag(new String(flagCodes, 0, flagIndex));
                    appointment.setReason(null);
                    appointment.setProviderSpeciality("");
                    appointment.setUtcDate(message.getEcheckin_details().getUtc_datetime());
                    appointment.setGroupEncounterId(message.getEcheckin_details().getGroupEncounterId());
                    appointment.setGroupEncounterName(message.getEcheckin_details().getGroupEncounterName());
                    result = appointment;
                    return result;
                }
                case 29: {
                    View v3 = (View) (x[0]);
                    // Collapses the floating menu only when it is expanded.
                    if (floatingMenu.isExpanded()) {
                        floatingMenu.collapse();
                        return null;
                    }
                    return null;
                }
                case 30: {
                    View v4 = (View) (x[0]);
                    // The login button opens PortalLoginActivity with a true flag and healowUid.
                    // Any exception from IntegrityGuard.check is ignored.
                    if (v4.getId() == R.id.btnManagrMyAccount) {
                        Intent intent = new Intent(PatientActivity.this, PortalLoginActivity.class);
                        intent.putExtra(AppUtils.decode("", (short) (BitHash.getKey() ^ 0xffffcc33)), true);
                        intent.putExtra(ArgumentDecoder.decodeKeyed("", (short) (BitHash.getKey() ^ 0xffff8da1),
                                (short) (BitHash.getKey() ^ 0xffffbbed)), healowUid);
                        try {
                            IntegrityGuard.check();
                        } catch (Exception ex) {
                        }
                        startActivity(intent);
                        return null;
                    }
                    // The close button dismisses the dialog, clears reauthInProgress, removes the
                    // account and clears the stored data, in that order, before restarting the app
                    // and resetting state.
                    if (v4.getId() == R.id.btnClose) {
                        CommonUtilities.dismissDialog(reauthDialog);
                        reauthInProgress = false;
                        SessionManager.getInstance().removeAccount(healowUid);
                        CommonUtilities.clearData();
                        CommonUtilities.restartApp(PatientActivity.this);
                        CommonUtilities.resetState();
                        return null;
                    }
                    return null;
                }
                case 41: {
                    Context context = (Context) (x[0]);
                    // From API 24 the base context is wrapped with Locale.US. Older versions get
                    // the locale from setLocale in the creation case instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        super.attachBaseContext(CommonUtilities.wrapLocale(context, Locale.US));

                    } else {
                        super.attachBaseContext(context);
                    }
                    return null;
                }
                case 42: {
                    int reqCode = (Integer) (x[0]);
                    int resultCode = (Integer) (x[1]);
                    Intent resultData = (Intent) (x[2]);
                    // After a launch with request code 45 ends with RESULT_OK, the messages list's
                    // a() is called.
                    if (reqCode == 45 && resultCode == Activity.RESULT_OK) {
                        SlideExpandableListView slideExpandableListView = messagesList;
                        if (slideExpandableListView != null) {
                            slideExpandableListView.a();
                        }
                    }
                    // super is called in every case, so the result still reaches the framework's
                    // own handling.
                    super.onActivityResult(reqCode, resultCode, resultData);
                    return null;
                }
                case 43: {
                    String prefix = SignatureUtil.decodeKeyed("", (short) (Entropy.lazyHash() ^ 0x1b4d), (short) (Entropy.lazyHash() ^ 0x56c9));
                    CrashHandler.logMessage(new StringBuilder().append(prefix).append(getClass().getName()).toString());
                    // If clearSession or super.onBackPressed throws a RuntimeException, it is
                    // ignored and the screen stays open.
                    try {
                        ((HealowApplication) getApplication()).clearSession();
                        super.onBackPressed();
                        return null;
                    } catch (RuntimeException re) {
                    }
                    return null;
                }
                case 44: {

                    Bundle savedInstanceState = (Bundle) (x[0]);

                    // Run the integrity check before the activity is created
                    Class<?> checkClass = Class.forName(ApkUtils.decodeName("", (short) (SeedSource.getSeed() ^ 0xffffb03e)));
                    short methodKey = (short) (BitHash.getKey() ^ 0xffffb028);
                    short methodStep = (short) (BitHash.getKey() ^ 0xffffa38c);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodIndex = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        methodCodes[methodIndex] = strategy.encode(strategy.decode(ch) - (methodIndex * methodStep ^ methodKey));
                        methodIndex++;
                    }
                    Method checkMethod = checkClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), new Class[0]);
                    try {
                        checkMethod.setAccessible(true);
                        checkMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e9) {
                        // The real exception is taken out of its reflective wrapper and thrown, so
                        // it is not hidden inside InvocationTargetException.
                        throw e9.getCause();
                    }

                    Window window = getWindow();
                    // FLAG_SECURE blocks screenshots of this window and keeps its content off
                    // non-secure displays.
                    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE);

                    if (Build.VERSION.SDK_INT < 24)
                        CommonUtilities.setLocale(this, Locale.US);
                    super.onCreate(savedInstanceState);


                    Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, TAG));
                    setContentView(R.layout.patient_activity);
                    HealowApplication.getInstance().setLockEnabled(false);
                    // Views are bound here so the later steps can use expandablePanel,
                    // messagesList and messagesCount.
                    initViews();
                    healowUser = SessionManager.getInstance().getUser();
                    if (healowUser != null) {
                        this.healowUid = healowUser.getHealowUid();
                        this.setTitle(healowUser.getFullName());
                    }
                    loadPortalUsers();
                    // loadPortalUsers always assigns a list, so this check runs on a non-null
                    // list. The first portal user supplies the practice name.
                    if (!portalUsers.isEmpty()) {
                        LocalPortalUser portalUser = portalUsers.get(0);
                        practiceName = portalUser.getPracticeName();
                    }
                    pagerAdapter = new DialPagerAdapter(getSupportFragmentManager());
                    pageCount = pagerAdapter.getCount();
                    // pageCount is read before the add, so the dashboard is placed at the position
                    // equal to the count at that time. It receives healowUid, or -1 without a
                    // user.
                    pagerAdapter.addFragmentWithArg( pageCount, DashboardFragment.class,
                                                     ArgumentDecoder.decode("",
                                                     (short) (HashSeed.getSeed() ^ 0x1149)),
                                                     healowUid != null ? healowUid : -1 );
                    dialPager = (CustomViewPager) findViewById(R.id.dialViewPager);
                    dialPager.setAdapter(pagerAdapter);
                    dialPager.addOnPageChangeListener(PatientActivity.this);
                    int a = getResources().getIdentifier(AppUtils
                            .decodeShifted("", (short) (XorShiftRandom.nextInt() ^ 0xffffe9db)), ArgumentDecoder
                            .decodeShifted("", (short) (Prng.getSeed() ^ 0xffffd881), (short) (Prng.getSeed() ^ 0xffffe4a6)), AppEnvironment.decodeKeyed("",
                            (short) (SeedSource.getSeed() ^ 0xffffa45d), (short) (SeedSource.getSeed() ^ 0xffffe507)));
                    int statusBarHeight = 0;

                    // getIdentifier returns 0 when the resource does not exist, and in that case
                    // the height stays 0.
                    if (a > 0) {
                        statusBarHeight = getResources().getDimensionPixelSize(a);
                    }
                    messages = new ArrayList<>(0);

                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay()
                            .getMetrics(displaymetrics);
                    // The panel height is the screen height minus the looked-up dimension. For
                    // example, 1920 - 63 gives 1857.
                    int scrHeight = displaymetrics.heightPixels - statusBarHeight;
                    expandablePanel.setAnimationStrategy(scrHeight, dialPager, CommonUtilities.dpToPx(this, 120.0F), pagerAdapter, pagerAdapter.getCount());
                    expandablePanel.setPanelListener(pagerAdapter);

                    messagesCount.setVisibility(View.INVISIBLE);
                    messagesAdapter = new MessageListAdapter(PatientActivity.this, new ArrayList<Messages>(0));
                    messagesList.setAdapter(messagesAdapter, itemClickListener);

                    GestureDetector gestureDetector = new GestureDetector(PatientActivity.this, new SwipePanelListener());
                    // Touches on the messages section feed the swipe detector, so a swipe up or
                    // down collapses or expands the panel.
                    findViewById(R.id.messagesSection).setOnTouchListener(new PanelTouchListener(gestureDetector));

                    messagesList.setEmptyView(emptyView);
                    ((HealowApplication) PatientActivity.this.getApplication()).setPendingName(PatientActivity.this.getClass().getName());


                    Intent data = PatientActivity.this.getIntent();
                    boolean aBoolean = data.getBooleanExtra(StringDecoder.decodeKeyed("",
                            (short) (SeedSource.getSeed() ^ 0xffffe4f1), (short) (SeedSource.getSeed() ^ 0xffffdd55)), false);
                    // A true boolean extra on the launching intent starts the PIN screen.
                    if (aBoolean) {
                        ((HealowApplication) PatientActivity.this.getApplication()).startPinActivity(PatientActivity.this, false);
                    }

                    LocalPortalUser portalUser = CommonUtilities.getPrimaryPortalUser();
                    if (portalUser != null) {
                        boolean hasValidSession = SessionManager.getInstance()
                                .hasValidSession(healowUid, portalUser.getPortalApuId());

                        // An invalid session for the primary portal user brings up the
                        // re-authentication dialog.
                        if (!hasValidSession) {
                            showReauthDialog();
                        }
                    }

                    return null;
                }
                case 45:
                    // Dismissing a dialog that is still showing keeps its window from outliving
                    // the activity.
                    if (reauthDialog != null && reauthDialog.isShowing()) {
                        reauthDialog.dismiss();
                    }
                    accountDrawer = null;
                    healowUid = null;
                    dialPager = null;

                    if (pagerAdapter != null) {
                        pagerAdapter.clearFragments();
                        pagerAdapter.release();
                    }
                    pagerAdapter = null;

                    if (portalUsers != null) {
                        portalUsers.clear();
                    }
                    portalUsers = null;
                    expandablePanel = null;
                    messagesCount = null;
                    messagesList = null;
                    if (messagesAdapter != null) {
                        messagesAdapter.clear();
                        messagesAdapter.notifyDataSetInvalidated();
                    }
                    messagesAdapter = null;
                    messagesTask = null;
                    if (healowPortalUsers != null) {
                        healowPortalUsers.clear();
                    }
                    healowPortalUsers = null;
                    emptyView = null;
                    practiceName = null;
                    itemClickListener = null;
                    // super.onDestroy runs last, after every reference has been released.
                    super.onDestroy();
                    break;
                case 46:
                    super.onPostResume();
                    // Calling onPageSelected(0) directly makes the first page's setup run even
                    // when page 0 was already current.
                    dialPager.setCurrentItem(0);
                    onPageSelected(0);
                    break;
                default:
                    return null;
                case 48:
                    super.onResume();
                    HealowApplication.getInstance().setRootActivity(this);
                    HealowApplication.getInstance().setLockEnabled(false);
                    break;
                case 49:
                    super.onUserInteraction();
                    // Each user interaction restarts the application's idle timer.
                    HealowApplication.getInstance().startIdleTimer();
                    return null;
                case 50: {
                    CharSequence title = (CharSequence) (x[0]);
                    // The title is written to this layout's title view rather than through
                    // super.setTitle.
                    TextView view = (TextView) findViewById(R.id.title);
                    view.setText(title);
                    break;
                }
                case 1281:
                    ((Integer) x[0]).intValue();
                    break;
                case 231: {
                    collapseDialPanel();
                    // Collapses the panel and tells the current fragment, if any, that the patient
                    // was selected.
                    ProfilePhotoFragment fragment = pagerAdapter.getFragment(currentPage);
                    if (fragment != null)
                        fragment.onPatientSelected(PatientActivity.this);
                    break;
                }
                case 1516: {
                    int currentPage = (Integer) (x[0]);
                    // Skips collapsing once after a portal row click, then resets the flag for
                    // later page changes.
                    if (!ignorePageChange)
                        collapseDialPanel();
                    ignorePageChange = false;

                    this.currentPage = currentPage;

                    final DashboardFragment current = (DashboardFragment) pagerAdapter.getFragment(currentPage);
                    int resId = 0;

                    // The cast above already rejects other fragment types, so this check is false
                    // only when the page has no fragment.
                    if( current instanceof DashboardFragment ) {
                        Global.appSource = Global.SOURCE.HEALOW_MOM_APP;
                        JournalCache.empty = true;
                        resId = R.drawable.mom_dashboard_after_login_bg_white;
                        current.showProfilePicture();
                    }

                    // With no dashboard fragment resId stays 0, which removes both backgrounds.
                    findViewById(R.id.patientDashboard).setBackgroundResource(resId);
                    findViewById(R.id.dialSection).setBackgroundResource(resId);

                    if( current != null )
                        current.onPatientSelected(PatientActivity.this);

                    break;
                }
                case 1604: {
                    View v5 = (View) (x[0]);
                    switch (v5.getId()) {
                        case R.id.fab_inbox: {
                            floatingMenu.collapse();
                            short inboxKey = (short) (Prng.getSeed() ^ 0xffff82fa);
                            int[] inboxCodes = new int["".length()];
                            CharCursor inboxCursor = new CharCursor("");
                            int inboxIndex = 0;
                            while (inboxCursor.hasNext()) {
                                int ch = inboxCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                inboxCodes[inboxIndex] = strategy.encode(strategy.decode(ch) - (inboxKey + inboxKey + inboxKey + inboxIndex));
                                inboxIndex++;
                            }
                            // Inbox is opened only when the current folder differs, ignoring case,
                            // from the name built here.
                            if (!folder.equalsIgnoreCase(new String(inboxCodes, 0, inboxIndex))) {
                                openInbox();
                                return null;
                            }
                            return null;
                        }
                        case R.id.fab_sent: {
                            floatingMenu.collapse();
                            short sentKey = (short) (XorShiftRandom.nextInt() ^ 0xffffd57a);
                            int[] sentCodes = new int["".length()];
                            CharCursor sentCursor = new CharCursor("");
                            int sentIndex = 0;
                            while (sentCursor.hasNext()) {
                                int ch = sentCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                sentCodes[sentIndex] = strategy.encode(strategy.decode(ch) - (sentKey ^ sentIndex));
                                sentIndex++;
                            }
                            // Sent items are opened only when the current folder differs, ignoring
                            // case, from the name built here.
                            if (!folder.equalsIgnoreCase(new String(sentCodes, 0, sentIndex))) {
                                openSentItems();
                                return null;
                            }
                            return null;
                        }
                        case R.id.rightBtnWrapper:
                        case R.id.rightImageBtn: {
                            hideAccountDrawer();
                            // The drawer is hidden and an expanded panel is collapsed before
                            // settings opens, so the screen is closed up on return.
                            if (panelExpanded) {
                                expandablePanel.collapse();
                            }
                            Intent intent = new Intent(this, SettingsMainActivity.class);
                            short extraKey = (short) (SeedSource.getSeed() ^ 0xffff8384);
                            int[] extraCodes = new int["".length()];
                            CharCursor extraCursor = new CharCursor("");
                            int extraIndex = 0;
                            while (extraCursor.hasNext()) {
                                int ch = extraCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                extraCodes[extraIndex] = strategy.encode(strategy.decode(ch) - (extraKey + extraIndex));
                                extraIndex++;
                            }
                            intent.putExtra(new String(extraCodes, 0, extraIndex), SignatureUtil.decodeShifted("", (short) (Entropy.lazyHash() ^ 0x28f7)));

                            try {
                                IntegrityGuard.check();
                            } catch (Exception e) {
                            }

                            // Request code 11 does not match the 45 that the result case acts on.
                            startActivityForResult(intent, 11);
                            return null;
                        }
                        default:
                            return null;
                    }
                }
                case 883:
                    ((Integer) x[0]).intValue();
                    ((Float) x[1]).floatValue();
                    ((Integer) x[2]).intValue();
                    break;
            }
            return result;
        } catch (Throwable runtimeException) {
            throw rethrow(runtimeException);
        }
    }

    public void loadMessages() {
        handle(169280);
    }

    public void openInbox() {
        handle(108155);
    }

    @Override
    public void setTitle(CharSequence title) {
        handle(56474, title);
    }

    public void openSentItems() {
        handle(9414);
    }

    public final void loadPortalUsers() {
        handle(61137);
    }

    public void showReauthDialog() {
        handle(117562);
    }

    public final TelevisitAppointment buildTelevisitAppointment(Messages message) {
        return (TelevisitAppointment) handle(232762, message);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
