/*
 * Shows the signed-in user's appointments in a list. onCreate reads the current user from
 * SessionManager and calls loadAppointments, which builds a request URL from the API base, the
 * user's uid and the device time zone, then runs a BaseWebServiceTask. The task reports back
 * through callback: onResult sorts the appointments, installs an AppointmentsAdapter and starts a
 * PeerSyncTask for the provider NPIs, while onMessage shows an alert. Rows are drawn by the
 * adapter through ViewHolder, and taps reach openDetail either through onItemClick or through an
 * ItemClickListener. When the detail screen returns RESULT_OK, the adapter is dropped and the list
 * is loaded again.
 */
package com.cynelix.healowmom.modules.appointments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.Appointments;
import com.cynelix.healowmom.pojo.appointments.FacilityDetails;
import com.cynelix.healowmom.pojo.appointments.MyAppointmentResponse;
import com.cynelix.healowmom.pojo.appointments.ProviderImage;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import unnamed.CrashHandler;
import unnamed.BaseWebServiceTask;
import unnamed.DateUtils;
import unnamed.PeerSyncTask;
import unnamed.DialogHelper;
import unnamed.UrlVersionUtils;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.Callback5;

import integrity.CharCursor;
import app.integrity.PayloadLoader;
import app.integrity.TwisterRandom;
import integrity.StringDecoder;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import integrity.KeyTable;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.BitHash;
import app.integrity.SignatureUtil;
import app.integrity.ApkUtils;

/**
 * setRightAction in onCreate passes this activity as the listener, and onResult registers it for
 * list row taps. The fields below are filled in onCreate and read by the adapter and
 * ItemClickListener, so they must be set before loadAppointments runs.
 */
public class AppointmentsFragmentActivity extends CustomNewTitleWithFragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Created in onCreate and dismissed in onDestroy; the request in loadAppointments uses its own
     * separate dialog instance.
     */
    public Dialog loadingDialog;

    public ProgressBar progressBar;

    public LocalHealowUser healowUser;

    /**
     * Decimal string of the current user's healow uid, or null when no user is signed in.
     * loadAppointments sends nothing while it is null, and openDetail turns it back into a number
     * with Integer.parseInt.
     */
    public String healowUid;

    public String selectedId;

    public SessionManager sessionManager;

    public ListView listView;

    /**
     * Replaced on every onResult that finds the list view, and cleared and set to null in
     * onDestroy.
     */
    public AppointmentsAdapter adapter;

    /**
     * Receives the outcome of the BaseWebServiceTask started in loadAppointments: onResult gets
     * the parsed MyAppointmentResponse, and onMessage gets an error text that may be null.
     */
    public Callback5 callback = new Callback5() {
        @Override
        public void onResult(Object response) {
            // Starts empty, so a null response or null appointment list still installs an empty
            // adapter, which lets the empty view show.
            List<Appointments> apts = new ArrayList<Appointments>();

            MyAppointmentResponse result = (MyAppointmentResponse) response;
            // the response or its appointment list may be missing
            if ((result != null) && (result.getResponse() != null)) {
                List<Appointments> tmpApts = result.getResponse().getAppointments();
                if (tmpApts != null) {
                    apts.addAll(tmpApts);
                }

            }
            // Sorting happens before the adapter copies the list, so the order of the rows follows
            // APPOINTMENT_COMPARATOR.
            Collections.sort(apts, Appointments.APPOINTMENT_COMPARATOR);
            // set empty listview
            if (listView != null) {

                listView.setEmptyView(findViewById(R.id.listMyApts_empty_messages));
                // A new adapter replaces any earlier one, and row taps are routed to onItemClick.
                adapter = new AppointmentsAdapter(apts);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(AppointmentsFragmentActivity.this);
            }


            /*
              provider images are loaded after the list is populated
             */
            if (adapter != null) {
                // A set keeps each NPI once, so two appointments with the same provider lead to a
                // single entry for the image task.
                Set<String> npiSet = new HashSet<String>(apts.size());
                for (Appointments apppointment : apts) {
                    npiSet.add(apppointment.getProvider_npi());
                }
                // Starts only after the adapter is installed, because the task is handed that
                // adapter; getView later looks up images through sessionManager.getProviderImage
                // by NPI.
                new PeerSyncTask(AppointmentsFragmentActivity.this, adapter).execute(new Set[]{npiSet});
            }
        }

        @Override
        public void onMessage(String message) {
            // The empty view is set on failure too, so the list area shows its empty message
            // instead of staying blank.
            if (listView != null) {
                listView.setEmptyView(findViewById(R.id.listMyApts_empty_messages));
            }
            // A null message is replaced by a string built in the loop below, so the alert is
            // never given null text.
            if (message == null) {
                // decode the protected default message
                short key = (short) (SeedStore.value() ^ 0x43b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                // Each character goes through its CodeStrategy, is shifted by the key XOR its
                // index, and is encoded again; count ends as the number of codes filled.
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    codes[count] = strategy.encode((key ^ count) + strategy.decode(ch));
                    count++;
                }
                message = new String(codes, 0, count);
            }

            Dialog alertDialog = DialogHelper.createSimpleMessage(message, AppointmentsFragmentActivity.this);
            CommonUtilities.showDialogSafely(AppointmentsFragmentActivity.this, alertDialog);
        }
    };

    /**
     * Sends a request only when the list view exists, has no adapter yet and a uid is known;
     * otherwise it only sets the title and the back arrow. A second call does nothing while a list
     * is shown, which is why onActivityResult clears the adapter before calling it.
     */
    public void loadAppointments() {
        setTitle(R.string.my_appointments);

        if (listView != null && listView.getAdapter() == null && healowUid != null) {

            // Stays null if encoding fails, and null selects the second URL form below, which has
            // no time zone.
            String encodedTZ = null;
            try {
                String timezone = TimeZone.getDefault().getID();
                // decode the protected charset name
                short charsetKey = (short) (Prng.value() ^ 0xffffffba);
                short charsetShift = (short) (Prng.value() ^ 0xffffe33d);
                int[] charsetCodes = new int["".length()];
                CharCursor charsetCursor = new CharCursor("");
                int charsetCount = 0;
                // Same per-character scheme as in onMessage, but the value is charsetKey + index +
                // code - charsetShift.
                while (charsetCursor.hasNext()) {
                    int ch = charsetCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    charsetCodes[charsetCount] = strategy.encode(charsetKey + charsetCount + strategy.decode(ch) - charsetShift);
                    charsetCount++;
                }
                // The built string is the charset name given to URLEncoder.encode. An unknown
                // charset throws UnsupportedEncodingException, which is logged and leaves
                // encodedTZ null. A zone ID such as America/New_York comes out as
                // America%2FNew_York.
                encodedTZ = URLEncoder.encode(timezone, new String(charsetCodes, 0, charsetCount));
            } catch (UnsupportedEncodingException e) {
                CrashHandler.logException(e, AppointmentsFragmentActivity.class.getName());
            }

            // Builds the piece appended after the uid in both URL forms.
            short flagKey = (short) (XorShiftRandom.value() ^ 0xffffdcda);
            int[] flagCodes = new int["".length()];
            CharCursor flagCursor = new CharCursor("");
            int flagCount = 0;
            while (flagCursor.hasNext()) {
                int ch = flagCursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                flagCodes[flagCount] = strategy.encode((flagKey ^ flagCount) + strategy.decode(ch));
                flagCount++;
            }
            String isResultRequired = new String(flagCodes, 0, flagCount);

            // With an encoded zone, url is a decoded prefix, the zone, a second decoded piece, the
            // uid, the flag piece and the digit 1. Without one, url is a different decoded prefix,
            // the uid and the flag piece.
            String url;
            if(encodedTZ!=null){
                StringBuilder builder = new StringBuilder().append(ApkUtils.decodeStringWithTable("", (short) (XorShiftRandom.value() ^ 0xffff9349), (short) (XorShiftRandom.value() ^ 0xffffffca))).append(encodedTZ);
                short uidKey = (short) (SeedSource.value() ^ 0xffffea4c);
                int[] uidCodes = new int["".length()];
                CharCursor uidCursor = new CharCursor("");
                int uidCount = 0;
                while (uidCursor.hasNext()) {
                    int ch = uidCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    uidCodes[uidCount] = strategy.encode(uidKey + uidCount + strategy.decode(ch));
                    uidCount++;
                }
                url = builder.append(new String(uidCodes, 0, uidCount)).append(healowUid).append(isResultRequired).append(1).toString();
            }else{
                url = AppEnvironment.decodeString("", (short) (PcgRandom.value() ^ 0x770f)) + healowUid + isResultRequired + "";
            }

            // The full address joins the API base, a decoded path piece, the uid, another decoded
            // piece and url, so the uid appears twice.
            String appointmentUrl = new StringBuilder().append(Global.getApiBaseUrl()).append(SignatureUtil.decodeWithKeys("", (short) (TwisterRandom.value() ^ 0x5276), (short) (TwisterRandom.value() ^ 0x6ca9))).append(healowUid).append(SignatureUtil.decodeString("", (short) (BitHash.value() ^ 0xffffd5d9))).append(url).toString();
            RequestData requestData = new RequestData(1, 11, appointmentUrl);


            // create loading dialog out here and pass to async executor so that the same dialog will be cancelled from async thread
            Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
            BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(this, callback, loadingDialog, requestData);
            // MyAppointmentResponse.class tells the task which type to parse; the result comes
            // back in callback.onResult.
            baseWebServiceTask.execute(MyAppointmentResponse.class);
        }
        // Runs whether or not a request was sent.
        updateTitleBar();
    }

    /** The title shows the back arrow once the list is requested. */
    private void updateTitleBar() {
        showBackArrow();
    }

    /**
     * Holds a row's child views so that recycled rows skip findViewById; getView stores it as the
     * row view's tag.
     */
    public static class ViewHolder {
        public final ImageView photo;

        public final TextView providerName;
        public final TextView specialty;
        public final TextView practiceName;
        public final TextView practiceAddress;
        public final TextView dateText;
        public final TextView timeText;
        public final ImageView statusIcon;
        public final ImageView bellIcon;
        public final ImageView noteIcon;
        public final RelativeLayout phoneLayout;
        public final RelativeLayout locationLayout;
        public final RelativeLayout qrCodeLayout;
        public final View detailsView;

        public ViewHolder(ImageView photo,TextView providerName,TextView specialty,TextView practiceName,TextView practiceAddress,
                          TextView dateText,TextView timeText,ImageView statusIcon,
                          ImageView bellIcon,ImageView noteIcon,RelativeLayout phoneLayout,RelativeLayout locationLayout,
                          RelativeLayout qrCodeLayout,View detailsView){
            this.photo=photo;
            this.providerName=providerName;
            this.specialty=specialty;
            this.practiceName=practiceName;
            this.practiceAddress=practiceAddress;
            this.dateText=dateText;
            this.timeText=timeText;
            this.statusIcon=statusIcon;
            this.bellIcon=bellIcon;
            this.noteIcon=noteIcon;
            this.phoneLayout=phoneLayout;
            this.locationLayout=locationLayout;
            this.qrCodeLayout=qrCodeLayout;
            this.detailsView=detailsView;
        }
    }

    /**
     * Keeps its own copy of the appointments, so later changes to the caller's list do not reach
     * the rows. clear() empties that copy, and onDestroy then invalidates the data set.
     */
    public class AppointmentsAdapter extends BaseAdapter {
        public final List<Appointments> appointments = new ArrayList<Appointments>();

        // owning activity, used by the row click listener
        public final AppointmentsFragmentActivity activity = AppointmentsFragmentActivity.this;

        public void clear() {
            appointments.clear();
        }

        public AppointmentsAdapter(List<Appointments> appointments) {
            this.appointments.addAll(appointments);
        }

        @Override
        public int getCount() {
            return appointments.size();
        }

        @Override
        public Object getItem(int position) {
            return appointments.get(position);
        }

        public Appointments getAppointment(int position) {
            return appointments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row ID, so IDs change whenever the list is sorted or
            // reloaded differently.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Appointments appointment = getAppointment(position);
            ViewHolder holder;
            final View view;

            // A recycled convertView is expected to carry the ViewHolder tag that only this branch
            // sets.
            if (convertView == null) {
                view = getLayoutInflater().inflate(R.layout.list_items_appointments_view, null);
                holder = new ViewHolder(

                        (ImageView) view.findViewById(R.id.imgProviderPhotoApt),
                        (TextView) view.findViewById(R.id.txtProviderNameApt),
                        (TextView) view.findViewById(R.id.txtProviderSpecialistApt),
                        (TextView) view.findViewById(R.id.txtPracticeNameApt),
                        (TextView) view.findViewById(R.id.txtPracticeAddApt),
                        (TextView) view.findViewById(R.id.txtAptDate),
                        (TextView) view.findViewById(R.id.txtAptTime),
                        (ImageView) view.findViewById(R.id.imgAptStatus),
                        (ImageView) view.findViewById(R.id.imgApptBellIcon),
                        (ImageView) view.findViewById(R.id.imgApptNoteIcon),
                        (RelativeLayout) view.findViewById(R.id.relAptPhone),
                        (RelativeLayout) view.findViewById(R.id.relAptLocation),
                        (RelativeLayout) view.findViewById(R.id.relAptQRCode),
                        view.findViewById(R.id.detailsView));
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            }

            final AppointmentsAdapter adapter = this;

            // The photo is filled only when SessionManager holds an image for this provider's NPI.
            ProviderImage providerImage = sessionManager.getProviderImage(appointment.getProvider_npi());

            if (providerImage != null) {
                holder.photo.setImageBitmap(providerImage.getRoundedShapeImage(AppointmentsFragmentActivity.this));

            }
            holder.providerName.setText(appointment.getProviderName());
            // Missing values show UrlVersionUtils.EMPTY_PLACEHOLDER instead of null.
            holder.specialty.setText(appointment.getProvider_speciality() != null ? appointment.getProvider_speciality() : UrlVersionUtils.EMPTY_PLACEHOLDER);

            FacilityDetails facilityDetails = appointment.getFacility_details();
            if (facilityDetails != null) {
                holder.practiceName.setText(facilityDetails.getName() != null ? facilityDetails.getName() : UrlVersionUtils.EMPTY_PLACEHOLDER);
                holder.practiceAddress.setText(facilityDetails.getFullAddress() != null ? facilityDetails.getFullAddress() : UrlVersionUtils.EMPTY_PLACEHOLDER);

            } else {
                holder.practiceName.setText(UrlVersionUtils.EMPTY_PLACEHOLDER);
                holder.practiceAddress.setText(UrlVersionUtils.EMPTY_PLACEHOLDER);

            }

            // Builds a marker string with the per-character scheme, here subtracting three times
            // the key plus the index.
            short reservedKey = (short) (Prng.value() ^ 0xffffa1e5);
            int[] reservedCodes = new int["".length()];
            CharCursor reservedCursor = new CharCursor("");
            int reservedCount = 0;
            while (reservedCursor.hasNext()) {
                int ch = reservedCursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                reservedCodes[reservedCount] = strategy.encode(strategy.decode(ch) - (reservedKey + reservedKey + reservedKey + reservedCount));
                reservedCount++;
            }
            // equals returns false for a null getOa_reserved_appt(), so such rows take the else
            // branch. Matching rows get the hourglass icon and hide the note, bell and QR-code
            // views.
            if (new String(reservedCodes, 0, reservedCount).equals(appointment.getOa_reserved_appt())) {
                holder.statusIcon.setImageResource(R.drawable.upcoming_appts_list_view_hourglass);
                holder.noteIcon.setVisibility(View.GONE);
                holder.bellIcon.setVisibility(View.GONE);
                holder.qrCodeLayout.setVisibility(View.GONE);
            } else {
                // Notes equal to EMPTY_PLACEHOLDER count as no notes.
                if (appointment.getPatient_notes() != null && !UrlVersionUtils.EMPTY_PLACEHOLDER.equals(appointment.getPatient_notes())) {
                    holder.noteIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.noteIcon.setVisibility(View.GONE);
                }
                /*to check the bell icon is available for a particular appointment.*/
                long id = sessionManager.findReminderId(appointment.getEncounter_id(), appointment.getFacility_id(), Integer.valueOf(appointment.getPortal_id()));
                // A result of -1 from findReminderId means no reminder is stored for this
                // encounter, facility and portal.
                if (id != -1) {
                    holder.bellIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.bellIcon.setVisibility(View.GONE);
                }

                if (facilityDetails != null) {
                    holder.locationLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locationLayout.setVisibility(View.GONE);
                }

                // In this branch the QR-code row is always shown, while the location row depends
                // on facility details.
                holder.qrCodeLayout.setVisibility(View.VISIBLE);

            }
            // code to display date and time
            Calendar cal = appointment.getAppointmentTime();
            if (cal != null) {
                short dateKey = (short) (SeedStore.value() ^ 0x7918);
                int[] dateCodes = new int["".length()];
                CharCursor dateCursor = new CharCursor("");
                int dateCount = 0;
                while (dateCursor.hasNext()) {
                    int ch = dateCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    int code = strategy.decode(ch);
                    short[] keys = KeyTable.KEYS;
                    // Java applies + before ^, so the value subtracted is keys[i % keys.length] ^
                    // (dateKey + i); the modulo cycles through KeyTable.KEYS for strings longer
                    // than the table.
                    dateCodes[dateCount] = strategy.encode(code - (keys[dateCount % keys.length] ^ dateKey + dateCount));
                    dateCount++;
                }
                // Two separately built patterns format the date field and the time field.
                holder.dateText.setText(DateUtils.formatCalendar(cal, new String(dateCodes, 0, dateCount)));
                holder.timeText.setText(DateUtils.formatDate(cal.getTime(), StringDecoder.decodeString("", (short) (Prng.value() ^ 0xffff9737), (short) (Prng.value() ^ 0xffffab3b))));
                /*mark appointments scheduled for the current day*/

                Calendar todayCal = new GregorianCalendar();

                // Compares year, month and day in the device's default zone. An appointment at
                // 23:30 today shows the tab, but one at 00:10 tomorrow does not. INVISIBLE keeps
                // the tab's space in the layout.
                if ((cal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR))
                        && (cal.get(Calendar.MONTH) == todayCal.get(Calendar.MONTH))
                        && (cal.get(Calendar.DAY_OF_MONTH) == todayCal.get(Calendar.DAY_OF_MONTH))) {
                    view.findViewById(R.id.todayTabApt).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.todayTabApt).setVisibility(View.INVISIBLE);
                }
            }

            // One listener per binding holds this row's appointment and dispatches on the ID of
            // the view that was tapped.
            ItemClickListener itemClickListener = new ItemClickListener(adapter, appointment);

            String practicePhone = facilityDetails != null ? facilityDetails.getPhone() : null;
            // The phone row is shown and clickable only when UrlVersionUtils.isTrustedHost accepts
            // the phone value; with no facility, null is passed to that check.
            if (UrlVersionUtils.isTrustedHost(practicePhone)) {
                holder.phoneLayout.setOnClickListener(itemClickListener);
                holder.phoneLayout.setVisibility(View.VISIBLE);
            } else {
                // Removing the listener keeps a recycled row from acting on an earlier
                // appointment's phone number.
                holder.phoneLayout.setOnClickListener(null);
                holder.phoneLayout.setVisibility(View.GONE);
            }

            holder.detailsView.setOnClickListener(itemClickListener);

            if (facilityDetails != null) {
                holder.locationLayout.setOnClickListener(itemClickListener);
            } else {
                // Same reason as for the phone row: a recycled row must not open the map for an
                // appointment that has no facility.
                holder.locationLayout.setOnClickListener(null);
            }

            holder.qrCodeLayout.setOnClickListener(itemClickListener);

            return view;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.appointments_alerts_tab);

        sessionManager = SessionManager.getInstance();
        hideRightAction();

        // set title
        setTitle(R.string.title_Appointments);
        // find progress bar from activity
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_web);

        loadingDialog = DialogHelper.createLoadingDialog(this);

        // get healow logged in user uid from session manager
        healowUser = SessionManager.getInstance().getCurrentUser();

        // With no signed-in user, healowUid stays null, so loadAppointments sends no request and
        // openDetail adds no portal URL.
        healowUid = healowUser != null ? Integer.toString(healowUser.getHealowUid()) : null;
        selectedId = null;
        setRightAction(R.drawable.my_records_landing_add_icon, this);

        // Assigned before loadAppointments, which does nothing while listView is null.
        listView = (ListView) findViewById(R.id.listMyApts);
        // get all appointments
        loadAppointments();


    }

    /**
     * Puts the appointment under a built extra key and, when a uid exists, a portal URL from
     * sessionManager.buildPortalUrl. It then starts MyAppointmentDetail with request code 0, and
     * onActivityResult reloads the list on RESULT_OK.
     */
    public void openDetail(Appointments appointment) {
        Intent apt = new Intent(this, MyAppointmentDetail.class);
        short key = (short) (PcgRandom.value() ^ 0x68a9);
        short shift = (short) (PcgRandom.value() ^ 0x57fa);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            codes[count] = strategy.encode(strategy.decode(ch) - (key + count) + shift);
            count++;
        }
        apt.putExtra(new String(codes, 0, count), appointment);

        if (healowUid != null) {
            String url = sessionManager.buildPortalUrl(Integer.parseInt(healowUid),
                    appointment.getPortal_id(), appointment.getApu_id());
            apt.putExtra(ApkSignatures.decodeStringWithTable("", (short) (XorShiftRandom.value() ^ 0xffffcd6e), (short) (XorShiftRandom.value() ^ 0xffffa275)), url);
        }

        try {
            // Any exception from refreshPayloads is caught and dropped, so the detail screen opens
            // either way.
            PayloadLoader.refreshPayloads();
        } catch (Exception e) {
        }
        startActivityForResult(apt, 0);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads the tapped appointment from the adapter by position, the same object getView bound
        // to that row.
        openDetail((Appointments) adapterView.getAdapter().getItem(position));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other result codes, such as a cancelled detail screen, leave the current list as it is.
        if (resultCode == RESULT_OK) {
            // the detail screen reported a change, so reload the list
            listView.setAdapter(null);
            // The adapter was set to null first because loadAppointments sends a request only when
            // the list has no adapter.
            loadAppointments();

        }
    }

    @Override
    public void onDestroy() {
        CommonUtilities.dismissDialog(loadingDialog);
        loadingDialog = null;
        // The adapter is emptied and the data set invalidated before the reference is dropped, so
        // the list holds no rows once the activity is destroyed.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetInvalidated();
            adapter = null;
        }
        super.onDestroy();
    }

}
