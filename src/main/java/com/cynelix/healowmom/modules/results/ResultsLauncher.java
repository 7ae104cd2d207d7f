/*
 * Shows lab results in a two-tab pager and fetches them from the user's portal. On creation a
 * MenuVisibility check decides what happens. If it passes, a LabsPagerAdapter is attached to the
 * ViewPager and tab indicator, and a web request for a LabsResponse is started for the current
 * portal user. If it fails, the tabs are hidden and a no-data view is shown. A returned response
 * is stored and pushed through the adapter into both tab fragments, while an error message opens a
 * dialog. Each public entry point forwards to a dispatch switch that reduces a method id modulo a
 * seed-derived value to pick the case.
 */
package com.cynelix.healowmom.modules.results;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.results.LabsResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.viewpagerindicator.TabPageIndicator;

import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.CrashHandler;
import unnamed.DialogHelper;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentPagerAdapterBase;
import unnamed.LabResultsListFragment;
import unnamed.LabResultsListFragment2;
import unnamed.LabsResponseParser;
import unnamed.MenuVisibility;
import unnamed.RequestData;

import integrity.CharCodec;
import integrity.CharCursor;
import app.integrity.Entropy;
import integrity.KeyMask;
import integrity.KeyOffset;
import integrity.KeySalt;
import integrity.KeyTable;
import app.integrity.SeedSource;
import integrity.StringCipher;
import integrity.StringDecoder;
import integrity.TextCipher;
import integrity.TextDecoder;
import integrity.TextScrambler;

public class ResultsLauncher extends BaseFragmentActivity implements
        Callback5 {
    public static final String TAG = ResultsLauncher.class.getSimpleName();

    /**
     * The adapter's page count is this array's length, so these two entries also fix how many
     * pages the pager shows.
     */
    public static final String[] tabTitles = { TextDecoder.decode("", (short) (SeedSource.value() ^ 0x3e9e)),
            StringDecoder.decode("", (short) (Entropy.value() ^ 0xffffde76), (short) (Entropy.value() ^ 0xffff8e25)) };

    /**
     * Holds the bodies of the lifecycle and callback methods. Any remainder not handled here goes
     * to the base class dispatch, so inherited behaviour still runs.
     */
    public Object dispatch(int methodId, Object... v) {
        Object result = null;
        int t = methodId % (0x5eca1f1a ^ SeedSource.value());
        switch (t) {
        case 4:
            // Android requires the base onCreate to be called, and it runs here before the layout
            // and any view lookups.
            super.onCreate((Bundle) v[0]);
            setContentView(R.layout.results_tab);

            // Set before any other step because the adapter, the web task and the dialogs all use
            // this field rather than this.
            activity = this;

            // When this check fails no adapter is created, so pagerAdapter stays null and the
            // response case later ignores any result.
            if (MenuVisibility.isMenuVisible(activity, TextCipher.decodePair("",
                    (short) (KeyMask.value() ^ 0x789c), (short) (KeyMask.value() ^ 0x6a6c)))) {
                pagerAdapter = new LabsPagerAdapter(getSupportFragmentManager(), 1);
                ViewPager pager = (ViewPager) findViewById(R.id.pager);
                pager.setAdapter(pagerAdapter);

                // The indicator reads its pages and titles from the pager, so it is attached only
                // after the adapter is set.
                TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);
                indicator.setViewPager(pager);

                // Without a portal user no request is sent, and the tabs stay empty.
                LocalPortalUser user = CommonUtilities.getPortalUser();
                if (user != null) {

                    // The request goes to the user's portal base URL with the app servlet path
                    // appended, and it carries the access token, one derived parameter and the
                    // portal uid.
                    String url = user.getPortalUrl() + Global.getAppServlet();
                    RequestData data = new RequestData(2, 22, url);
                    data.putParam(Global.getParamAccessToken(), user.getAccessToken());

                    String paramKey = TextCipher.decode("", (short) (KeySalt.value() ^ 0xffffd06b));
                    // the parameter value is de-obfuscated character by character
                    short valueKey = (short) (KeySalt.value() ^ 0xffff987c);
                    // Each code point is converted by its CharCodec and offset by a KeyTable entry
                    // picked by position, wrapping with %, plus the key and the position, then
                    // re-encoded. length counts the filled slots, so the String is built from
                    // exactly those.
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        decoded[length] = codec.encode((keys[length % keys.length] ^ valueKey + valueKey + length) + code);
                        length++;
                    }
                    data.putParam(paramKey, new String(decoded, 0, length));

                    int uid = user.getPortalUid();
                    data.putIntParam(StringCipher.decode("", 
                            (short) (KeyOffset.value() ^ 0xffff9bcd)), uid);

                    // listener becomes the request's callback, and the activity itself is passed
                    // to the task as its Callback5. onResult and onMessage forward their arguments
                    // into the response and error cases.
                    data.setCallback(listener);
                    BaseWebServiceTask task = new BaseWebServiceTask(
                            activity, ResultsLauncher.this, DialogHelper
                                    .createLoadingDialog(activity), data);
                    task.execute(LabsResponse.class);
                } else {
                    CommonUtilities.openUrlInBrowser(activity,
                            getString(R.string.failed_to_get_labs));
                }
            } else {
                // With the menu hidden the tab area is removed from layout and the no-data view
                // takes its place.
                findViewById(R.id.resultTabs).setVisibility(View.GONE);
                findViewById(R.id.noDataPublished).setVisibility(View.VISIBLE);
            }

            // titleBar may be null, so the title and back icon are set only when it exists.
            if (titleBar != null) {
                titleBar.setTitle(getString(R.string.title_results));
                titleBar.showRecordBackIcon();
            }
            break;
        case 560:
            // Stores the response for getLabsResponse and pushes it into both tabs. A null
            // response or a missing adapter leaves everything unchanged.
            Object responseObj = (Object) v[0];

            CrashHandler.logTagged(TAG, TextScrambler.decode("", (short) (KeySalt.value() ^ 0xffffe1a0)));
            // A response of another type fails the cast with a ClassCastException. That, like any
            // RuntimeException raised while the tabs are filled, is caught and logged instead of
            // ending the activity.
            try {
                if (pagerAdapter != null && responseObj != null) {
                    LabsResponse response = (LabsResponse) responseObj;
                    labsResponse = response;
                    pagerAdapter.setResponse(response);
                }
            } catch (RuntimeException e) {
                // the log message is de-obfuscated character by character
                short messageKey = (short) (Entropy.value() ^ 0xffffb336);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    decoded[length] = codec.encode(messageKey + messageKey + messageKey + length + codec.decode(codePoint));
                    length++;
                }
                CommonUtilities.logException(e, true, TAG,
                        new String(decoded, 0, length));
            }

            break;
        case 223:
            // A null message falls back to the failed_to_get_labs text, so the dialog always has
            // something to show.
            String errorMsg = (String) v[0];
            if (errorMsg == null) {
                errorMsg = getString(R.string.failed_to_get_labs);
            }
            Dialog dialog = DialogHelper.createSimpleMessage(errorMsg,
                    activity);
            CommonUtilities.showDialogSafely(activity, dialog);
            break;

        default:
            // Ids with no case here fall through to the base activity's dispatch, and its result
            // is returned.
            result = (Object) super.dispatch(t, v);
            break;
        }
        return result;
    }

    /**
     * Created once per activity and used as the request's callback.
     */
    public final LabsResponseParser listener = new LabsResponseParser();

    public LabsPagerAdapter pagerAdapter;
    /**
     * Null until a response has been stored, and getLabsResponse returns it as is.
     */
    public LabsResponse labsResponse;

    public LabsResponse getLabsResponse() {
        return labsResponse;
    }
    /**
     * Assigned this during creation and null before it.
     */
    public Activity activity;

    /**
     * Pager adapter whose two tab fragments are created with the adapter and kept for its
     * lifetime, so setResponse always updates the same instances.
     */
    public class LabsPagerAdapter extends FragmentPagerAdapterBase {

        public final LabResultsListFragment firstTab = new LabResultsListFragment();

        public final LabResultsListFragment2 secondTab = new LabResultsListFragment2();

        /**
         * Uses the same id reduction as the activity. Remainders with no case return null.
         */
        private Object dispatch(int methodId, Object... args) {
            Object result = null;
            int m = methodId % (0x5eca1f1a ^ SeedSource.value());
            switch (m) {
            case 1:
                LabsResponse response = (LabsResponse) args[0];

                // activity is the outer activity's field, which is set during creation before this
                // adapter exists.
                firstTab.populateLabs(activity, response);
                secondTab.showLabs(activity, response);
                // Tells the pager its data changed after both tabs have been filled.
                notifyDataSetChanged();

                break;
            case 2:

                // Position 0 gives the first tab and every other position gives the second.
                if (((Integer) args[0]).intValue() == 0) {
                    result = (Object) firstTab;
                } else {
                    result = (Object) secondTab;
                }
                break;
            case 10:
                result = (int) tabTitles.length;
                break;
            case 12:
                // getPageTitle begin
                int position = (Integer) args[0];
                // The position indexes tabTitles directly, so any value outside 0 to 1 throws
                // ArrayIndexOutOfBoundsException.
                result = (CharSequence) tabTitles[position];
                break;

            default:
                result = null;
            }
            return result;
        }

        public LabsPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return ((Integer)this.dispatch(51732, (Object[])new Object[0])).intValue();
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return (CharSequence)this.dispatch(25873, position);
        }

        @Override
        public Fragment getItem(final int position) {
            return (Fragment)this.dispatch(206890, position);
        }

        public void setResponse(final LabsResponse response) {
            this.dispatch(150465, response);
        }

        public Object dispatchCall(final int methodId, final Object... params) {
            return this.dispatch(methodId, params);
        }
    }

    @Override
    public void onMessage(String message) {
        dispatch(14329, message);
    }

    @Override
    public void onResult(Object responseObj) {
        dispatch(101653, responseObj);
    }

    /**
     * Reads the given instance's activity field through dispatchStatic.
     */
    public static Activity getActivity(ResultsLauncher resultsLauncher) {
        return (Activity)dispatchStatic(54076, resultsLauncher);
    }

    /**
     * Only remainder 3 is handled; every other id leaves the result null.
     */
    public static Object dispatchStatic(int t, Object... v) {
        Object result = null;
        int t2 = t % (0x5eca1f1a ^ SeedSource.value());
        switch (t2) {
        case 3:
            result = (Object) ((ResultsLauncher) v[0]).activity;
            break;
        }
        return result;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // The whole creation sequence, including super.onCreate, runs inside dispatch.
        dispatch(204541, savedInstanceState);
    }

    /**
     * Lets other code run a dispatch case by its raw id.
     */
    public Object dispatchCall(int methodId, Object... params) {
        return dispatch(methodId, params);
    }
}
