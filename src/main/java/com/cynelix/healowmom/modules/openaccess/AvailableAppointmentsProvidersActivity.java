/*
 * Lists providers with appointment availability for one of the signed-in user's linked practices,
 * and lets the user switch practice, search providers by name and open a provider's profile to
 * book. onCreate selects the first linked practice, starts location lookup and calls
 * loadMostVisitedProviders, whose callback always continues with loadNextPage. Paged results
 * arrive in this activity's own onResult and onMessage, while onScroll requests further pages
 * until the server reports no more. A name search temporarily replaces the adapter rows, and the
 * clear button restores them from listItems. The fields portalApuId, practiceName, page, hasMore,
 * loading and searchActive are shared by all these paths.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.ProviderImage;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.authentication.practiceconfig.ConfigKeyObjct;
import com.cynelix.healowmom.pojo.authentication.practiceconfig.PracticeConfigObject;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.ApptSearchParams;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;
import com.cynelix.healowmom.pojo.openaccess.ProvidersAtPracticeResponse;
import com.cynelix.healowmom.pojo.openaccess.ProvidersAtPracticeWebResponse;
import com.cynelix.healowmom.pojo.openaccess.ProvidersMostVisitedPracticeResponse;
import com.cynelix.healowmom.pojo.openaccess.ProvidersMostVisitedPracticeWebResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.NoTitleBaseActivity;
import com.cynelix.healowmom.utils.ListViewRowType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BaseWebServiceTask;
import unnamed.BitmapCallback;
import unnamed.Callback5;
import unnamed.CrashHandler;
import unnamed.DialogHelper;
import unnamed.LocationFinder;
import unnamed.LocationUpdateCallback;
import unnamed.PeerSyncTask;
import unnamed.RequestData;
import unnamed.SectionItem;
import unnamed.SessionManager;
import unnamed.ExpandAnimation;
import unnamed.TextSection;
import unnamed.UiHelper;
import unnamed.UrlVersionUtils;

import app.integrity.AppEnvironment;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import integrity.CharDecoder;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class AvailableAppointmentsProvidersActivity extends NoTitleBaseActivity implements View.OnClickListener, AbsListView.OnScrollListener, Callback5, AdapterView.OnItemClickListener, LocationUpdateCallback, TextView.OnEditorActionListener {
    public static final String TAG = AvailableAppointmentsProvidersActivity.class.getSimpleName();
    /**
     * practiceList shows the linked practices through practiceAdapter, and providerList shows
     * section headings and provider rows through providerAdapter.
     */
    public ListView practiceList, providerList;
    /**
     * Rows of the normal (non-search) list, kept apart from the adapter so that clearing a search
     * can put them back. The most-visited callback replaces this list, each page result appends to
     * it, and changing practice clears it.
     */
    public List<Object> listItems;
    public View practiceListSection;
    public ProviderListAdapter providerAdapter;
    public PracticeListAdapter practiceAdapter;
    /**
     * healowUid goes into the most-visited URL and portalApuId is sent with every request. page is
     * the page number the next loadNextPage asks for; it starts at 1 and grows only when a
     * response says more exist. selectedPractice is the practiceList position of the current
     * practice and is -1 until onCreate picks 0.
     */
    public int healowUid, portalApuId, page = 1, selectedPractice = -1;
    /**
     * hasMore comes from the last page response, loading is true between loadNextPage and its
     * onResult or onMessage, and searchActive is true while search results are shown. Any one of
     * them stops onScroll from paging.
     */
    public boolean hasMore = true, loading, searchActive = false;
    public EditText docNameInput;
    /**
     * Search parameters from the latest page response with the current coordinates written in.
     * They are passed to ProviderProfileActivity on booking, and are null when that response
     * carried none.
     */
    public ApptSearchParams searchParams;
    /**
     * Both coordinates start from the same value and change only in onLocation.
     */
    public String latitude = Utils.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffdfa7)), longitude = latitude;
    public View overlayView;
    public LinearLayout bottomView;
    public String practiceName;
    public View providerSearchSection;
    /**
     * Number of linked practices found in onCreate.
     */
    public int practiceCount;

    /**
     * Loads the linked practices, sends the user to OaAppointmentSearchLauncher when there are
     * none, and otherwise wires the views and starts the first load for the first practice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.available_appointments_providers);

        // Linked practices are looked up only when both the logged-in and primary users exist;
        // otherwise the list stays empty and the redirect below is taken.
        final LocalHealowUser loggedInUser = SessionManager.getInstance().getLoggedInUser();
        final LocalHealowUser primaryUser = SessionManager.getInstance().getPrimaryUser();
        List<LocalPortalUser> linkedPractices = new ArrayList<LocalPortalUser>(0);
        if (loggedInUser != null && primaryUser != null) {
            linkedPractices = SessionManager.getInstance().getPortalUsers(primaryUser.getHealowUid(), loggedInUser.getHealowUid(), true);
        }

        healowUid = primaryUser.getHealowUid();
        // The early return after finish() keeps the rest of setup from running for an activity
        // that is closing.
        if (linkedPractices.isEmpty()) {
            // User don't have any active practice.
            Intent intent = new Intent(this, OaAppointmentSearchLauncher.class);
            try{AppUtils.refreshEventz();}catch (Exception e) {}
            startActivity(intent);
            finish();
            return;
        }
        practiceCount = linkedPractices.size();
        // Position 0 matches the practice whose portalApuId is taken below, so its row shows the
        // check mark and tapping it again is ignored by onItemClick.
        selectedPractice = 0;
        LocalPortalUser portalUser = linkedPractices.get(0);
        portalApuId = portalUser.getPortalApuId();
        practiceName = portalUser.getPracticeName();

        listItems = new ArrayList<Object>();
        practiceListSection = findViewById(R.id.practiceListSection);
        providerSearchSection = findViewById(R.id.providerSearchSection);
        docNameInput = findViewById(R.id.docname);
        bottomView = findViewById(R.id.llbottomview);

        practiceAdapter = new PracticeListAdapter(linkedPractices);
        practiceList = findViewById(R.id.practiceList);
        practiceList.setAdapter(practiceAdapter);
        practiceList.setOnItemClickListener(this);

        findViewById(R.id.imgSearch).setOnClickListener(this);
        findViewById(R.id.left_action).setOnClickListener(this);
        findViewById(R.id.search).setOnClickListener(this);
        overlayView = findViewById(R.id.viewOverlay);
        providerList = findViewById(R.id.providerList);
        providerList.setOnScrollListener(this);
        docNameInput.setOnEditorActionListener(this);
        // Switches the search button's background at more than two characters, the same length
        // onClick and onEditorAction require before searching. The updating flag stops the handler
        // from running again while it is already running.
        docNameInput.addTextChangedListener(new TextWatcher() {
            private boolean updating = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!updating) {
                    updating = true;
                    if (s.length() > 2)
                        UiHelper.setBackgroundCompat(findViewById(R.id.search), UiHelper.getResourceDrawable(AvailableAppointmentsProvidersActivity.this, R.drawable.search_button_rounded_cornerf89e33));
                    else
                        UiHelper.setBackgroundCompat(findViewById(R.id.search), UiHelper.getResourceDrawable(AvailableAppointmentsProvidersActivity.this, R.drawable.search_button_disable_rounded_corner));
                    updating = false;
                }
            }
        });

        findViewById(R.id.appointmentSearch).setOnClickListener(this);
        // Location lookup starts before the first load, but coordinates reach searchParams only in
        // onResult. A fix that arrives after a page response is used from the next page onward.
        checkLocationPermission();
        loadMostVisitedProviders();
    }

    /**
     * Runs only when location services are enabled. A false result from the rationale helper
     * starts LocationFinder at once; otherwise locating waits for onRequestPermissionsResult with
     * request code 101 and a granted result.
     */
    public void checkLocationPermission() {
        if (CommonUtilities.isLocationEnabled(this)) {
            String[] permission = new String[]{CharDecoder.decodeString("", (short) (Entropy.lazyHash() ^ 0x82))};
            boolean showRationale = UiHelper.requestPermissionsWithRationale(this,
                    ApkUtils.decodeStringWithTable("", (short) (Prng.getSeed() ^ 0xfffff276), (short) (Prng.getSeed() ^ 0xffff87f9)), permission, 101);
            if (!showRationale) {
                LocationFinder mLocationFinder = new LocationFinder(this, this, true);
                mLocationFinder.setSuppressDialog(true);
                mLocationFinder.startLocating();
            }
        }
    }

    /**
     * Sets the screen title to the current practice, builds the heading text, then requests the
     * practice's most-visited providers. The callback adds them under a TextSection heading and
     * always continues with loadNextPage, so the first page of providers follows this section.
     */
    public void loadMostVisitedProviders() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setSelected(true);
        title.setText(practiceName);
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
        // The heading is the fixed search text, a separator, and the practice name with a colour
        // span appended after it.
        titleBuilder.append(getString(R.string.searchforprovidertext) + SignatureUtil.decodeShort("", (short) (Prng.getSeed() ^ 0xffff8f16)));
        SpannableString spannablePracticeName = new SpannableString(practiceName);
        // Decode the highlight colour character by character.
        short colorKey = (short) (PcgRandom.nextInt() ^ 0x78ae);
        // One slot per source character; colorLength counts the slots filled and bounds the String
        // built from them.
        int[] colorCodes = new int["".length()];
        CharCursor colorCursor = new CharCursor("");
        int colorLength = 0;
        while (colorCursor.hasNext()) {
            int ch = colorCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            int code = strategy.toCode(ch);
            short[] keys = KeyTable.KEYS;
            colorCodes[colorLength] = strategy.fromCode((keys[colorLength % keys.length] ^ colorKey + colorKey + colorLength) + code);
            colorLength++;
        }
        // Color.parseColor throws IllegalArgumentException if the built text is not a colour
        // format it accepts.
        int color = Color.parseColor(new String(colorCodes, 0, colorLength));
        spannablePracticeName.setSpan(new ForegroundColorSpan(color), 0, spannablePracticeName.length(), 0);
        titleBuilder.append(spannablePracticeName);
        ((TextView) findViewById(R.id.providersearchtitle)).setText(titleBuilder, TextView.BufferType.SPANNABLE);

        // The URL is the API base, a path segment, the healowUid and a suffix, in that order.
        StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
        short pathKey = (short) (TwisterRandom.getSeed() ^ 0xffff9ec1);
        int[] pathCodes = new int["".length()];
        CharCursor pathCursor = new CharCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            int ch = pathCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Each path character's code is reduced by pathKey XOR its index.
            pathCodes[pathLength] = strategy.fromCode(strategy.toCode(ch) - (pathKey ^ pathLength));
            pathLength++;
        }
        urlBuilder.append(new String(pathCodes, 0, pathLength)).append(healowUid);
        short suffixKey = (short) (Prng.getSeed() ^ 0xffff9603);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Each suffix character's code is reduced by three times suffixKey plus its index.
            suffixCodes[suffixLength] = strategy.fromCode(strategy.toCode(ch) - (suffixKey + suffixKey + suffixKey + suffixLength));
            suffixLength++;
        }
        String serviceUrl = urlBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();
        RequestData requestData = new RequestData(2, 11, serviceUrl);
        short paramKey = (short) (BitHash.hash() ^ 0x4fa6);
        int[] paramCodes = new int["".length()];
        CharCursor paramCursor = new CharCursor("");
        int paramLength = 0;
        while (paramCursor.hasNext()) {
            int ch = paramCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            int code = strategy.toCode(ch);
            short[] keys = KeyTable.KEYS;
            // Precedence makes the subtracted amount keys[i % keys.length] ^ (paramKey + i). The
            // resulting name carries portalApuId.
            paramCodes[paramLength] = strategy.fromCode(code - (keys[paramLength % keys.length] ^ paramKey + paramLength));
            paramLength++;
        }
        requestData.putParam(new String(paramCodes, 0, paramLength), String.valueOf(portalApuId));

        BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(this, new Callback5() {
            @Override
            public void onResult(Object result) {
                // A null response or a missing inner response leaves availabilities null, so no
                // rows are added, but paging still starts below.
                ProvidersMostVisitedPracticeWebResponse apptAvailabilities = (ProvidersMostVisitedPracticeWebResponse) result;
                List<AppointmentAvailability> availabilities = null;
                ProvidersMostVisitedPracticeResponse data = null;
                if (apptAvailabilities != null) {
                    data = apptAvailabilities.getResponse();
                }

                if (data != null) {
                    availabilities = data.getApptAvailabilities();
                }
                List<Object> list = new ArrayList<Object>();
                // The adapter is created on the first response of any kind, so providerList has no
                // adapter until then.
                if(providerAdapter == null) {
                    providerAdapter = new ProviderListAdapter();
                    providerList.setAdapter(providerAdapter);
                }
                if (availabilities != null && !availabilities.isEmpty()) {
                    String strMostVisited = AvailableAppointmentsProvidersActivity.this.getString(R.string.mostvisitedprovidertext);
                    TextSection textSection = new TextSection(strMostVisited);
                    list.add(textSection);
                    // listItems is replaced only when most-visited rows exist. With none, it keeps
                    // its earlier contents, which are empty after a practice change.
                    list.addAll(availabilities);
                    if (providerAdapter != null) {
                        listItems = list;
                        providerAdapter.addRows(list);
                        providerAdapter.notifyDataSetChanged();
                    }
                }
                // Reached whether or not providers came back, and onMessage does the same, so a
                // failed or empty most-visited call still loads page one.
                loadNextPage();
            }

            @Override
            public void onMessage(String message) {
                loadNextPage();
            }
        }, DialogHelper.createLoadingDialog(this), requestData);
        // The class given here is the type that onResult casts its result to.
        baseWebServiceTask.execute(ProvidersMostVisitedPracticeWebResponse.class);
    }

    /**
     * Searches the current practice's providers by the typed name. Results replace the adapter
     * rows under a SectionItem heading, but listItems is left alone so the clear button can
     * restore it. searchActive blocks scroll paging while results are shown. An error message
     * leaves the list and searchActive as they were.
     */
    public void searchProviders() {
        String serviceUrl = Global.getAppointmentSearchUrl() + StringDecoder.decodeWithSalt("", (short) (SeedStore.nextInt() ^ 0x5444), (short) (SeedStore.nextInt() ^ 0x730));
        RequestData requestData = new RequestData(2, 11, serviceUrl);
        requestData.putParam(AppEnvironment.decodeKeys("", (short) (XorShiftRandom.nextInt() ^ 0xffffaef3), (short) (XorShiftRandom.nextInt() ^ 0xffffd01c)), String.valueOf(portalApuId));

        // The typed name is escaped for JSON before it is sent as a request parameter.
        String strFullName = CommonUtilities.escapeForJson(docNameInput.getText().toString());
        requestData.putParam(AppEnvironment.decodeStringWithTable("", (short) (XorShiftRandom.nextInt() ^ 0xffff89bd), (short) (XorShiftRandom.nextInt() ^ 0xfffff742)), strFullName);

        BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(this, new Callback5() {
                    @Override
                    public void onResult(Object result) {
                        searchActive = true;
                        ProvidersMostVisitedPracticeWebResponse apptAvailabilities = (ProvidersMostVisitedPracticeWebResponse) result;
                        List<AppointmentAvailability> availabilities = null;
                        ProvidersMostVisitedPracticeResponse data = null;
                        if (apptAvailabilities != null) {
                            data = apptAvailabilities.getResponse();
                        }

                        if (data != null) {
                            availabilities = data.getApptAvailabilities();
                        }
                        // Clearing first makes the results replace the shown rows rather than add
                        // to them.
                        providerAdapter.clearRows();
                        List<Object> list = new ArrayList<Object>();
                        if (availabilities != null && !availabilities.isEmpty()) {
                            if(providerAdapter == null) {
                                providerAdapter = new ProviderListAdapter();
                                providerList.setAdapter(providerAdapter);
                            }
                            String strSearchResult = AvailableAppointmentsProvidersActivity.this.getString(R.string.searchresulttext);
                            SectionItem dataObj = new SectionItem(strSearchResult);
                            list.add(dataObj);
                            list.addAll(availabilities);
                        } else {
                            String strResult = AvailableAppointmentsProvidersActivity.this.getString(R.string.noresultfoundtext);
                            SectionItem dataObj = new SectionItem(strResult);
                            list.add(dataObj);
                        }
                        if(providerAdapter != null) {
                            providerAdapter.addRows(list);
                            providerAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onMessage(String message) {
                    }
                }, DialogHelper.createLoadingDialog(this), requestData);
        baseWebServiceTask.execute(ProvidersMostVisitedPracticeWebResponse.class);
    }

    /**
     * Returns true only when the response, its practice config and its config key object all exist
     * and allowOaProvidersSearch equals a fixed string, ignoring case. Any missing level returns
     * false. onResult hides bottomView on true and shows it on false.
     */
    public boolean hasNoAvailability(ProvidersAtPracticeResponse apptAvailabilities){
        boolean bSendBenaccess = false;
        if(apptAvailabilities!=null) {
            PracticeConfigObject practiceConfigObject = apptAvailabilities.getPracticeConfigObject();
            if(practiceConfigObject!=null) {
                ConfigKeyObjct configKeyObjct = practiceConfigObject.getConfigKeyObjct();
                if (configKeyObjct != null) {
                    String strBitMap = configKeyObjct.getAllowOaProvidersSearch();
                    if (SignatureUtil.decodeKeyed("", (short) (XorShiftRandom.nextInt() ^ 0xffff990d), (short) (XorShiftRandom.nextInt() ^ 0xfffffa6c)).equalsIgnoreCase(strBitMap)) {
                        bSendBenaccess = true;
                    }
                }
            }
        }
        return bSendBenaccess;
    }

    /**
     * Requests the current page of providers at the selected practice. It passes this activity as
     * the callback, so results arrive in onResult and onMessage, which clear the loading flag.
     */
    public void loadNextPage() {
        String serviceUrl = Global.getAppointmentSearchUrl() + StringDecoder.decodeWithKeys("", (short) (SeedSource.getSeed() ^ 0xffff9d18), (short) (SeedSource.getSeed() ^ 0xfffff79a));

        RequestData requestData = new RequestData(2, 11, serviceUrl);
        // Besides portalApuId, the request carries one extra name-value pair built below and the
        // current page number.
        requestData.putParam(ApkUtils.decodeShortKey("", (short) (SeedStore.nextInt() ^ 0xfa0)), String.valueOf(portalApuId));
        // Decode the name and value of the extra request parameter.
        short nameKey = (short) (PcgRandom.nextInt() ^ 0x6234);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Each character of the extra parameter's name gets 2 * nameKey plus its index added
            // to its code.
            nameCodes[nameLength] = strategy.fromCode(nameKey + nameKey + nameLength + strategy.toCode(ch));
            nameLength++;
        }
        String paramName = new String(nameCodes, 0, nameLength);
        short valueKey = (short) (XorShiftRandom.nextInt() ^ 0xffffe5b3);
        short valueSalt = (short) (XorShiftRandom.nextInt() ^ 0xffffb2e9);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Each character of the value gets valueKey + valueSalt + its index added to its code.
            valueCodes[valueLength] = strategy.fromCode(valueKey + valueLength + strategy.toCode(ch) + valueSalt);
            valueLength++;
        }
        requestData.putParam(paramName, new String(valueCodes, 0, valueLength));
        requestData.putParam(TextDecoder.decodePair("", (short) (SeedSource.getSeed() ^ 0xffffda35), (short) (SeedSource.getSeed() ^ 0xffffff9a)), String.valueOf(page));

        BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(this, this, DialogHelper.createLoadingDialog(this), requestData);
        baseWebServiceTask.execute(ProvidersAtPracticeWebResponse.class);
        // Stays true until onResult or onMessage, which keeps onScroll from requesting the same
        // page twice.
        loading = true;
    }

    /**
     * Handles the back action, opening OaAppointmentSearchLauncher (this activity stays open),
     * toggling the search panel, and running a search.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_action:
                onBackPressed();
                break;
            case R.id.appointmentSearch:
                Intent intent = new Intent(this, OaAppointmentSearchLauncher.class);
                try{AppUtils.refreshEventz();}catch (Exception e) {}
                startActivity(intent);
                break;
            case R.id.imgSearch:
                ExpandAnimation animation = null;
                // The third ExpandAnimation argument is 0 when the panel is GONE and 1 otherwise.
                // The overlay is shown or hidden with the panel, and the keyboard is hidden only
                // when closing.
                if (providerSearchSection.getVisibility() == View.GONE) {
                    animation = new ExpandAnimation(providerSearchSection, 80, 0, this);
                    overlayView.setVisibility(View.VISIBLE);
                } else {
                    animation = new ExpandAnimation(providerSearchSection, 80, 1, this);
                    overlayView.setVisibility(View.GONE);
                    InputMethodManager manager = (InputMethodManager) getSystemService(Utils.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffa17a)));
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                providerSearchSection.startAnimation(animation);
                break;
            case R.id.search:
                // Texts of two characters or fewer are ignored. When a search starts, the panel
                // and overlay are hidden at once, without animation.
                if(docNameInput.getText().length() > 2) {
                    searchProviders();
                    if (providerSearchSection.getVisibility() == View.VISIBLE) {
                        providerSearchSection.setVisibility(View.GONE);
                        overlayView.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Switches to the tapped practice and reloads everything for it. Tapping the current position
     * returns early, so no requests are repeated.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(selectedPractice == position)
            return;
        else
            selectedPractice = position;

        LocalPortalUser portalUser = (LocalPortalUser) parent.getAdapter().getItem(position);
        portalApuId = portalUser.getPortalApuId();
        practiceName = portalUser.getPracticeName();
        // The practice picker closes and cached provider images are released before the old rows
        // go away.
        practiceListSection.setVisibility(View.GONE);
        cancelPendingRequests();
        if (providerList != null)
            providerList.setEmptyView(null);
        // Redraws practice rows so the check mark moves to the new selection.
        if (practiceAdapter != null) {
            practiceAdapter.notifyDataSetChanged();
        }
        if(providerAdapter != null){
            providerAdapter.clearRows();
            providerAdapter.notifyDataSetChanged();
        }
        if(providerSearchSection.getVisibility() == View.VISIBLE){
            providerSearchSection.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
        }
        // Paging restarts at page one. listItems is cleared in place, and the search text is
        // emptied before the most-visited load, which then starts page one again.
        page  = 1;
        listItems.clear();
        docNameInput.setText(null);
        loadMostVisitedProviders();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Fires loadNextPage once the last row is on screen. For example, first 10, visible 5 and
     * total 15 gives 10 + 5 == 15, so the page loads. An empty list (total 0) never triggers it.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean lastItem = (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount);

        if (lastItem && hasMore && !loading && !searchActive){
            loadNextPage();
        }
    }

    /**
     * Handles a page response from loadNextPage: it stores searchParams with the current
     * coordinates, appends rows, sets bottomView's visibility, and advances paging.
     */
    @Override
    public void onResult(Object result) {
        if (providerList != null) {
            // The no-result view is attached only after a response, so it doesn't show before the
            // first page arrives.
            providerList.setEmptyView(findViewById(R.id.noResultFound));
        }
        loading = false;
        ProvidersAtPracticeWebResponse apptSearchResult = (ProvidersAtPracticeWebResponse) result;
        ProvidersAtPracticeResponse data = null;
        if (apptSearchResult != null) {
            data = apptSearchResult.getResponse();
        }
        // Reset first, so a response without search params leaves searchParams null instead of
        // keeping the old value.
        searchParams = null;
        if (data != null) {
            searchParams = data.getSearchParams();
        }
        if(searchParams != null){
            searchParams.setLat(latitude);
            searchParams.setLng(longitude);
        }
        List<Object> list = new ArrayList<Object>();
        if(providerAdapter == null) {
            providerAdapter = new ProviderListAdapter();
            providerList.setAdapter(providerAdapter);
        }

        List<AppointmentAvailability> availabilities = null;
        if (data != null) {
            availabilities = data.getApptAvailabilities();
        }
        if (availabilities != null && !availabilities.isEmpty()) {
            // The providers-at heading is added only before page one's rows and only when
            // most-visited rows are already there, so it separates the two groups. Later pages
            // append rows without a heading.
            if (page == 1 && (listItems != null && !listItems.isEmpty())) {
                String strPractice = AvailableAppointmentsProvidersActivity.this.getString(R.string.providerattext);
                TextSection textSection = new TextSection(strPractice);
                list.add(textSection);
            }
            list.addAll(availabilities);
            // Added both to listItems and to the adapter, so clearing a search later restores
            // these rows too.
            listItems.addAll(list);
            providerAdapter.addRows(list);
            providerAdapter.notifyDataSetChanged();
        }
        boolean bSendBenaccess = hasNoAvailability(data);
        if(bSendBenaccess){
            bottomView.setVisibility(View.GONE);
        }
        else {
            bottomView.setVisibility(View.VISIBLE);
        }
        // Page advances only when more exist. For example, page 1 with more=true leads the next
        // scroll to request page 2, and more=false leaves page as it is while hasMore stops
        // onScroll.
        hasMore = data != null && data.getMore();
        if(hasMore) {
            page++;
        }
    }

    /**
     * Handles a failed page request. Resetting loading lets the next scroll to the bottom retry
     * the same page, since page and hasMore are unchanged.
     */
    @Override
    public void onMessage(String message) {
        if (providerList != null) {
            providerList.setEmptyView(findViewById(R.id.noResultFound));
        }
        loading = false;
        if(message==null) {
            // A null message is replaced by a fixed text, built by adding 3 * messageKey plus the
            // index to each character code, and logged under TAG before the dialog is shown.
            short messageKey = (short) (SeedSource.getSeed() ^ 0xffffbbb0);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                messageCodes[messageLength] = strategy.fromCode(messageKey + messageKey + messageKey + messageLength + strategy.toCode(ch));
                messageLength++;
            }
            message = new String(messageCodes, 0, messageLength);
            CrashHandler.logTagged(TAG, message);
        }
        CommonUtilities.showDialogSafely(this, DialogHelper.createSimpleMessage(message, this));
    }

    /**
     * Redraws provider rows so they match the current image cache when the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (providerAdapter != null) {
            providerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Releases cached provider bitmaps before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        cancelPendingRequests();
        super.onDestroy();
    }

    /**
     * Runs a search from the keyboard's search action. Returns true when the action is consumed,
     * including when the text is too short, and false for other actions and key-down events.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // && binds tighter than ||, so the test reads: no key event, or an Enter key-up. A
            // search-action key-down falls to the else branch and returns false.
            if (event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                if (docNameInput.getText().length() > 2) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(TextDecoder.decodeSingle("", (short) (XorShiftRandom.nextInt() ^ 0xffffd01c)));
                    if (imm != null)
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    searchProviders();
                    if (providerSearchSection.getVisibility() == View.VISIBLE) {
                        providerSearchSection.setVisibility(View.GONE);
                        overlayView.setVisibility(View.GONE);
                    }
                }
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Releases each non-null cached ProviderImage, then empties providerAdapter's cache. It does
     * nothing until the adapter exists, and it does not touch the list rows.
     */
    public void cancelPendingRequests() {
        ProviderListAdapter listAdapter = providerAdapter;
        if (listAdapter != null) {
            Map<String, ProviderImage> providerImagesMap = listAdapter.imageCache;
            for (Map.Entry<String, ProviderImage> entry : providerImagesMap.entrySet()) {
                ProviderImage providerImage = entry.getValue();
                if (providerImage != null)
                    providerImage.releaseMemory();
            }
            providerAdapter.imageCache.clear();
        }
    }

    /**
     * A null location is ignored. New coordinates are read only when the next page response sets
     * searchParams.
     */
    @Override
    public void onLocation(Location location) {
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the request code passed in checkLocationPermission, and starts locating only
        // when the first result is granted.
        if(requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            LocationFinder mLocationFinder = new LocationFinder(this, this, true);
            mLocationFinder.setSuppressDialog(true);
            mLocationFinder.startLocating();
        }
    }

    /**
     * Shows each linked practice with its name, address, image and a check mark on the selected
     * one. A BitmapCallback for each practice redraws the list when that practice's bitmap
     * arrives.
     */
    public class PracticeListAdapter extends ArrayAdapter<LocalPortalUser> {

        public PracticeListAdapter(List<LocalPortalUser> portalUsers) {
            super(AvailableAppointmentsProvidersActivity.this, R.layout.list_item_practice_details, R.id.practiceName, portalUsers);
            for(LocalPortalUser portalUser:portalUsers){
                // One fetch per practice, keyed by its portalApuId as a string, and each started
                // when the adapter is built.
                CommonUtilities.fetchRemoteConfig(AvailableAppointmentsProvidersActivity.this, String.valueOf(portalUser.getPortalApuId()), new BitmapCallback() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        PracticeListAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public Object dispatch(int code, Object... args) {
                        // The code is reduced modulo a value computed at run time. A remainder of
                        // 370 forwards args[0] to onBitmap, and every other code does nothing;
                        // both paths return null.
                        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
                            case 370:
                                onBitmap((Bitmap) args[0]);
                                return null;
                            default:
                                return null;
                        }
                    }
                });
            }
        }

        @Override
        public View getView(int position, View convertView , ViewGroup parent) {
            PracticeRowHolder holder;
            // Rows are built by ArrayAdapter's own getView, which fills practiceName, and their
            // views are cached in a PracticeRowHolder tag for reuse.
            if (convertView == null) {
                convertView = super.getView(position, null, parent);
                holder = new PracticeRowHolder((TextView) convertView
                        .findViewById(R.id.practiceName), (TextView) convertView
                        .findViewById(R.id.practiceAddress), (ImageView) convertView
                        .findViewById(R.id.checkMark), (ImageView) convertView
                        .findViewById(R.id.practiceImage));
                convertView.setTag(holder);
            } else {
                holder = (PracticeRowHolder) convertView.getTag();
            }
            LocalPortalUser item = getItem(position);

            holder.name.setText(item.getPracticeName());
            holder.address.setText(item.getPracticeFullAddress());

            // Both the position and the portalApuId must match, so a reused row for another
            // practice hides the mark.
            if (selectedPractice == position && portalApuId == item.getPortalApuId()) {
                holder.checkMark.setVisibility(View.VISIBLE);
            } else {
                holder.checkMark.setVisibility(View.GONE);
            }
            // Uses the practice image from the session when there is one, rounded with a grey
            // border background; otherwise it shows the default hospital icon and removes the
            // background.
            Bitmap bitmap = SessionManager.getInstance().getPracticeImage(AvailableAppointmentsProvidersActivity.this, String.valueOf(item.getPortalApuId()));
            if (bitmap != null) {
                holder.image.setBackgroundResource(R.drawable.rounded_img_grey_border);
                Bitmap roundedCornerBitmap = CommonUtilities.roundBitmap(bitmap,
                        AvailableAppointmentsProvidersActivity.this, 52, 52, 20);
                holder.image.setImageBitmap(roundedCornerBitmap);
            } else {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dashboard_after_login_hospital_icon));
                UiHelper.setBackgroundCompat(holder.image, null);
            }
            return convertView;
        }
    }

    /**
     * Holds a practice row's name, address, check mark and image views so reused rows skip
     * findViewById.
     */
    public static class PracticeRowHolder {
        public final TextView name, address;
        public final ImageView checkMark, image;

        public PracticeRowHolder(TextView name, TextView address, ImageView checkMark, ImageView image) {
            this.name = name;
            this.address = address;
            this.checkMark = checkMark;
            this.image = image;
        }
    }

    /**
     * Holds the provider list's mixed rows: TextSection headings, SectionItem search headings and
     * AppointmentAvailability providers. A per-NPI image cache serves photos and is released by
     * cancelPendingRequests.
     */
    public class ProviderListAdapter extends BaseAdapter {
        public final List<Object> rows;
        /**
         * Images by provider NPI, filled lazily from the session in getView.
         */
        public final Map<String, ProviderImage> imageCache;
        public final LayoutInflater inflater;

        ProviderListAdapter() {
            rows = new ArrayList<Object>();
            imageCache = new HashMap<String, ProviderImage>();
            inflater = (LayoutInflater) getSystemService(ApkUtils.decodeStringWithTable("", (short) (TwisterRandom.getSeed() ^ 0xffff921e), (short) (TwisterRandom.getSeed() ^ 0xffffa343)));
        }

        @Override
        public int getViewTypeCount() {
            // Telling the list how many view types exist lets it hand back only a recycled view of
            // the same type, so the holder casts in getView match.
            return ListViewRowType.TOTAL_TYPES;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        /**
         * Maps each row's class to a ListViewRowType ordinal and returns -1 for any other object.
         */
        @Override
        public int getItemViewType(int i) {
            Object object = getItem(i);
            if (object instanceof TextSection) {
                return ListViewRowType.SECTION_ROW.ordinal();
            } else if (object instanceof AppointmentAvailability) {
                return ListViewRowType.DATA_ROW.ordinal();
            }
            else if (object instanceof SectionItem) {
                return ListViewRowType.SEARCH_SECTION_ROW.ordinal();
            }
            return -1;
        }

        @Override
        public Object getItem(int i) {
            return rows.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Binds one of three row layouts by type and returns null for an unknown type. Each holder
         * is taken from the tag of a reused view of the same type.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            int type = getItemViewType(i);
            // The highlight colour and separator are rebuilt on every call. The separator adds 3 *
            // separatorKey plus the index to each character code.
            String color = Utils.decodeString("", (short) (Prng.getSeed() ^ 0xffffa6c5));
            short separatorKey = (short) (BitHash.hash() ^ 0x3407);
            int[] separatorCodes = new int["".length()];
            CharCursor separatorCursor = new CharCursor("");
            int separatorLength = 0;
            while (separatorCursor.hasNext()) {
                int ch = separatorCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                separatorCodes[separatorLength] = strategy.fromCode(separatorKey + separatorKey + separatorKey + separatorLength + strategy.toCode(ch));
                separatorLength++;
            }
            String strSeperator = new String(separatorCodes, 0, separatorLength);
            if (type == ListViewRowType.SECTION_ROW.ordinal()) {
                SectionRowHolder holder;
                if(convertView == null){
                    convertView = inflater.inflate(R.layout.practice_list_section_item, null);
                    convertView.setOnClickListener(null);
                    convertView.setOnLongClickListener(null);
                    convertView.setLongClickable(false);
                    holder = new SectionRowHolder((TextView) convertView.findViewById(R.id.practiceName));
                    convertView.setTag(holder);
                }
                else{
                    holder = (SectionRowHolder) convertView.getTag();
                }
                TextSection section = (TextSection) getItem(i);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(section.getText()+strSeperator);
                // Uses the activity's current practiceName, so a redrawn heading shows whichever
                // practice is selected now.
                SpannableString spannablePracticeName = new SpannableString(practiceName);
                spannablePracticeName.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, spannablePracticeName.length(), 0);
                builder.append(spannablePracticeName);
                holder.title.setText(builder, TextView.BufferType.SPANNABLE);
                return convertView;
            }
            else if (type == ListViewRowType.SEARCH_SECTION_ROW.ordinal()) {
                SearchRowHolder holder;
                if(convertView == null){
                    convertView = inflater.inflate(R.layout.practice_list_search_section_item, null);
                    convertView.setOnClickListener(null);
                    convertView.setOnLongClickListener(null);
                    convertView.setLongClickable(false);
                    holder = new SearchRowHolder((TextView) convertView.findViewById(R.id.practiceName), (ImageView) convertView.findViewById(R.id.imgclear));
                    convertView.setTag(holder);
                }
                else{
                    holder = (SearchRowHolder) convertView.getTag();
                }
                SectionItem section = (SectionItem) getItem(i);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(section.getTitle()+strSeperator);
                // The highlighted part is the input's current text, not the text that was
                // searched.
                SpannableString spannablePracticeName = new SpannableString(docNameInput.getText().toString());
                spannablePracticeName.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, spannablePracticeName.length(), 0);
                builder.append(spannablePracticeName);
                holder.text.setText(builder, TextView.BufferType.SPANNABLE);
                // Clear button: ends search mode so paging resumes, empties the input, swaps the
                // search rows for the saved listItems and hides the search panel.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch(view.getId()){
                            case R.id.imgclear:
                                searchActive = false;
                                docNameInput.setText(null);
                                providerAdapter.clearRows();
                                providerAdapter.addRows(listItems);
                                providerAdapter.notifyDataSetChanged();
                                if(providerSearchSection.getVisibility() == View.VISIBLE){
                                    providerSearchSection.setVisibility(View.GONE);
                                    overlayView.setVisibility(View.GONE);
                                }
                                break;
                        }
                    };
                };
                holder.clearButton.setOnClickListener(listener);
                return convertView;
            }
            else if (type == ListViewRowType.DATA_ROW.ordinal()) {
                ProviderRowHolder holder;
                if(convertView == null){
                    convertView = inflater.inflate(R.layout.provider_list_data_row, null);
                    holder = new ProviderRowHolder((ImageView) convertView.findViewById(R.id.providerImage), (TextView) convertView.findViewById(R.id.providerName), (TextView) convertView.findViewById(R.id.providerSpeciality), (TextView) convertView.findViewById(R.id.facilityName), (TextView) convertView.findViewById(R.id.facilityAddress), (TextView) convertView.findViewById(R.id.bookAppointment));
                    convertView.setTag(holder);
                }
                else{
                    holder = (ProviderRowHolder) convertView.getTag();
                }
                final AppointmentAvailability providerData = (AppointmentAvailability) getItem(i);

                // Looks up the photo in imageCache first, then the session. Only a non-null
                // session image is cached, so a missing image is looked up again on each bind.
                String providerNPI = providerData.getProviderNPI();
                ProviderImage providerImage = imageCache.get(providerNPI);
                if (providerImage == null) {
                    providerImage = SessionManager.getInstance().getProviderImage(providerNPI);
                    if (providerImage != null)
                        imageCache.put(providerNPI, providerImage);
                }

                if (providerImage != null) {
                    holder.photo.setImageBitmap(providerImage.getRoundedShapeImage(AvailableAppointmentsProvidersActivity.this));
                    holder.photo.setPadding(0,0,0,0);
                }
                else
                    holder.photo.setImageResource(R.drawable.appointments_search_result_list_profile_icon);

                String degreeText;
                // The degree text is added only when UrlVersionUtils.isTrustedHost returns true
                // for the degree. It is wrapped in a fixed prefix, and a suffix built by
                // subtracting degreeKey plus the index from each code.
                if (UrlVersionUtils.isTrustedHost(providerData.getProviderDegree())) {
                    StringBuilder degreeBuilder = new StringBuilder().append(SignatureUtil.decodeKeyed("", (short) (SeedStore.nextInt() ^ 0x666c), (short) (SeedStore.nextInt() ^ 0x3fbd))).append(providerData.getProviderDegree());
                    short degreeKey = (short) (Entropy.lazyHash() ^ 0x36a4);
                    int[] degreeCodes = new int["".length()];
                    CharCursor degreeCursor = new CharCursor("");
                    int degreeLength = 0;
                    while (degreeCursor.hasNext()) {
                        int ch = degreeCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        degreeCodes[degreeLength] = strategy.fromCode(strategy.toCode(ch) - (degreeKey + degreeLength));
                        degreeLength++;
                    }
                    degreeText = degreeBuilder.append(new String(degreeCodes, 0, degreeLength)).toString();
                } else {
                    degreeText = "";
                }
                // The name and degree are joined before HTML parsing, so markup in either is
                // rendered.
                holder.name.setText(CommonUtilities.parseHtml(providerData.getProviderName() + degreeText));
                String strSpeciality = providerData.getProviderSpeciality();
                holder.specialty.setText(strSpeciality);
                // The specialty row is hidden whenever that same check is false for the specialty.
                holder.specialty.setVisibility(UrlVersionUtils.isTrustedHost(strSpeciality) ? View.VISIBLE : View.GONE);
                FacilityDetails facilityDetails = providerData.getFacilityDetails();
                if (facilityDetails != null) {
                    holder.facilityName.setText(facilityDetails.getName());
                    holder.facilityAddress.setText(facilityDetails.getFullAddress());
                } else {
                    // Without facility details, both fields show the shared placeholder.
                    holder.facilityName.setText(UrlVersionUtils.EMPTY_PLACEHOLDER);
                    holder.facilityAddress.setText(UrlVersionUtils.EMPTY_PLACEHOLDER);
                }
                // A fresh listener on each bind captures this row's providerData, so a reused view
                // never books the provider it showed before.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch(view.getId()){
                            case R.id.bookAppointment:
                                Intent intent = new Intent(AvailableAppointmentsProvidersActivity.this, ProviderProfileActivity.class);
                                // The profile screen receives the provider, the latest
                                // searchParams (which may be null) and portalApuId, under three
                                // keys built here.
                                intent.putExtra(SignatureUtil.decodeKeyed("", (short) (XorShiftRandom.nextInt() ^ 0xffff8305), (short) (XorShiftRandom.nextInt() ^ 0xffffef03)), providerData);
                                short paramsKey = (short) (SeedSource.getSeed() ^ 0xfffffcf9);
                                int[] paramsCodes = new int["".length()];
                                CharCursor paramsCursor = new CharCursor("");
                                int paramsLength = 0;
                                while (paramsCursor.hasNext()) {
                                    int ch = paramsCursor.next();
                                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                                    // The params key subtracts paramsKey plus the index from each
                                    // code.
                                    paramsCodes[paramsLength] = strategy.fromCode(strategy.toCode(ch) - (paramsKey + paramsLength));
                                    paramsLength++;
                                }
                                intent.putExtra(new String(paramsCodes, 0, paramsLength), searchParams);
                                short apuKey = (short) (Prng.getSeed() ^ 0xffffd44e);
                                int[] apuCodes = new int["".length()];
                                CharCursor apuCursor = new CharCursor("");
                                int apuLength = 0;
                                while (apuCursor.hasNext()) {
                                    int ch = apuCursor.next();
                                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                                    int code = strategy.toCode(ch);
                                    short[] keys = KeyTable.KEYS;
                                    // Precedence makes the added amount keys[i % keys.length] ^ (2
                                    // * apuKey + i), added to each code.
                                    apuCodes[apuLength] = strategy.fromCode((keys[apuLength % keys.length] ^ apuKey + apuKey + apuLength) + code);
                                    apuLength++;
                                }
                                intent.putExtra(new String(apuCodes, 0, apuLength), portalApuId);
                                try{AppUtils.refreshEventz();}catch (Exception e) {}
                                startActivity(intent);
                                break;
                        }
                    };
                };
                holder.bookButton.setOnClickListener(listener);
                return convertView;
            }
            return null;
        }

        /**
         * Appends rows and passes the distinct NPIs of the new provider rows, with this adapter,
         * to a PeerSyncTask. A null or empty list returns early, and a list with no provider rows
         * starts no task.
         */
        public void addRows(List<Object> rows) {
            if (rows == null || rows.isEmpty())
                return;
            this.rows.addAll(rows);

            // The set removes repeats, so three rows for two providers send two NPIs.
            Set<String> providerNPIs = new HashSet<String>();
            for (Object row : rows) {
                if (row instanceof AppointmentAvailability) {
                    providerNPIs.add(((AppointmentAvailability) row).getProviderNPI());
                }
            }
            if (!providerNPIs.isEmpty())
                new PeerSyncTask(AvailableAppointmentsProvidersActivity.this, this).fetchAll(providerNPIs);
        }

        /**
         * Clears only the rows. Cached images remain until cancelPendingRequests.
         */
        public void clearRows() {
            rows.clear();
        }
    }

    /**
     * Holds the title view of a TextSection heading row.
     */
    public static class SectionRowHolder {
        public final TextView title;

        public SectionRowHolder(TextView title) {
            this.title = title;
        }
    }

    /**
     * Holds the views of a provider data row, including the book button whose listener is replaced
     * on each bind.
     */
    public static class ProviderRowHolder {
        public final ImageView photo;
        public final TextView name, specialty, facilityName, facilityAddress, bookButton;

        public ProviderRowHolder(ImageView photo, TextView name, TextView specialty, TextView facilityName, TextView facilityAddress, TextView bookButton) {
            this.photo = photo;
            this.name = name;
            this.specialty = specialty;
            this.facilityName = facilityName;
            this.facilityAddress = facilityAddress;
            this.bookButton = bookButton;
        }
    }

    /**
     * Holds a search heading's text and the clear button that restores listItems.
     */
    public static class SearchRowHolder {
        public final TextView text;
        public final ImageView clearButton;

        public SearchRowHolder(TextView text, ImageView clearButton) {
            this.text = text;
            this.clearButton = clearButton;
        }
    }
}
