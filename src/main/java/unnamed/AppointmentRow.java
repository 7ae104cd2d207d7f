/*
 * Binds one Appointment into a reusable list row view and keeps the facility, portal-user and
 * healow-user state that the row's click listeners read. The calls decorate, getDisplayCount,
 * getBoundAppointment and invoke all route through buildRow, which picks its branch from a code
 * modulo a value computed at runtime; accessField does the same for the static field reads and
 * writes used by AppointmentActionListener. decorate inflates the layout once, caches a ViewHolder
 * in the view's tag, and on every call fills in text, icons and button listeners. Clicks on the
 * details area, and QR clicks on televisit rows, go to detailsClickListener, which opens the past
 * or upcoming appointment screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.AppointmentPastActivity;
import com.cynelix.healowmom.modules.appointments.AppointmentUpcomingActivity;
import com.cynelix.healowmom.modules.appointments.list.AppointmentsListActivity;
import com.cynelix.healowmom.modules.appointments.list.ApptRowType;
import com.cynelix.healowmom.pojo.appointments.Appointment;
import com.cynelix.healowmom.pojo.appointments.FacilityDetails;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;

import java.util.Calendar;
import java.util.GregorianCalendar;

import integrity.BuildingWallet;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.EncryptionHelper;
import integrity.EncryptionUtils;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * This class represents a single row item in an appointment list
 */
public class AppointmentRow implements ViewDecorator {

    /**
     * Cast from the ListEntry given to the constructor, so a non-Appointment entry throws
     * ClassCastException during construction.
     */
    public Appointment appointment;
    public Activity activity;
    public ViewHolder holder;
    /**
     * Cached from the appointment when the facility section is shown, and written again by
     * AppointmentActionListener through the static setters.
     */
    public FacilityDetails facilityDetails;
    public LocalPortalUser portalUser;
    public LocalHealowUser healowUser;
    /**
     * Compared case-insensitively with a decoded practice name; a match hides the facility
     * section.
     */
    public String practiceName;
    public final LayoutInflater inflater;
    /**
     * The list index passed to AppointmentsListActivity.updateSelection when the details screen
     * opens.
     */
    public int position;

    public AppointmentRow(ListEntry li, LayoutInflater inflater, Activity activity, String strPractice, int position) {
        this.appointment = (Appointment) li;
        this.inflater = inflater;
        this.practiceName = strPractice;
        this.activity = activity;
        this.position = position;
    }

    /**
     * The branch is chosen from code modulo a runtime value. Case 300 builds or rebinds the view
     * from args[0], case 1 returns the appointment, and case 504 returns the data-row type
     * ordinal. Any other result returns null.
     */
    private Object buildRow(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 300: {
                View view = (View) args[0];
                // A null view means no recycled row is available, so the layout is inflated and
                // its child views are looked up once; a recycled view reuses the holder stored in
                // its tag.
                if (view == null) {
                    view = (ViewGroup) inflater.inflate(com.cynelix.healowmom.R.layout.list_items_appointments_view, null);
                    holder = new ViewHolder(
                            (TextView) view.findViewById(com.cynelix.healowmom.R.id.txtProviderNameApt),
                            (TextView) view.findViewById(com.cynelix.healowmom.R.id.txtProviderSpecialistApt),
                            (TextView) view.findViewById(com.cynelix.healowmom.R.id.txtPracticeNameApt),
                            (TextView) view.findViewById(com.cynelix.healowmom.R.id.txtPracticeAddApt),
                            (TextView) view.findViewById(com.cynelix.healowmom.R.id.txtAptDate),
                            (TextView) view.findViewById(com.cynelix.healowmom.R.id.txtAptTime),
                            (ImageView) view.findViewById(com.cynelix.healowmom.R.id.imgAptStatus),
                            (ImageView) view.findViewById(com.cynelix.healowmom.R.id.imgApptBellIcon),
                            (ImageView) view.findViewById(com.cynelix.healowmom.R.id.imgApptNoteIcon),
                            (RelativeLayout) view.findViewById(com.cynelix.healowmom.R.id.relAptPhone),
                            (RelativeLayout) view.findViewById(com.cynelix.healowmom.R.id.relAptLocation),
                            (RelativeLayout) view.findViewById(com.cynelix.healowmom.R.id.relAptQRCode),
                            (RelativeLayout) view.findViewById(com.cynelix.healowmom.R.id.detailFromFacility),
                            view.findViewById(com.cynelix.healowmom.R.id.viewLineGrey),
                            (RelativeLayout) view.findViewById(com.cynelix.healowmom.R.id.detailsView),
                            (TextView) view.findViewById(com.cynelix.healowmom.R.id.tvTelevisit),
                            (RelativeLayout) view.findViewById(com.cynelix.healowmom.R.id.groupTelevisit),
                            (TextView) view.findViewById(com.cynelix.healowmom.R.id.tvGroupName)
                    );
                    // Storing the holder in the tag is what lets the else branch skip findViewById
                    // when a view is reused.
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }

                // A failure while filling the row leaves the view as it is
                try {
                    // The status icon is hidden on every bind.
                    holder.statusIcon.setVisibility(View.GONE);

                    // Decodes the practice name used in the comparison. Each code point is shifted
                    // back by a KeyTable entry, cycling by index, XORed with the key plus the
                    // index.
                    short practiceKey = (short) (XorShiftRandom.nextInt() ^ 0xfffff3ab);
                    int[] practiceCodes = new int["".length()];
                    CharCursor practiceCursor = new CharCursor("");
                    int practiceLength = 0;
                    while (practiceCursor.hasNext()) {
                        int ch = practiceCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        int charCode = strategy.toCode(ch);
                        short[] keys = KeyTable.keys;
                        // For example, with a two-entry table, index 3 subtracts keys[1] ^
                        // (practiceKey + 3).
                        practiceCodes[practiceLength] = strategy.fromCode(
                                charCode - (keys[practiceLength % keys.length] ^ (practiceKey + practiceLength)));
                        practiceLength++;
                    }
                    String matchingPractice = new String(practiceCodes, 0, practiceLength);

                    // Hide facility details when the practice name matches
                    if (matchingPractice.equalsIgnoreCase(practiceName)) {
                        // equalsIgnoreCase returns false for a null practiceName, so a row without
                        // a practice name shows the facility section.
                        holder.facilityRow.setVisibility(View.GONE);
                        holder.divider.setVisibility(View.GONE);
                    } else {
                        // Facility Details
                        holder.facilityRow.setVisibility(View.VISIBLE);
                        holder.divider.setVisibility(View.VISIBLE);
                        // facilityDetails is reassigned only in this branch; while the section is
                        // hidden, the field keeps whatever value it held before.
                        facilityDetails = appointment.getFacilityDetail();
                        // Set facility name and address
                        if (facilityDetails != null) {
                            // A missing name or address shows EMPTY_PLACEHOLDER, so text left over
                            // from a recycled row is never shown.
                            holder.facilityName.setText(
                                    facilityDetails.getName() != null ? facilityDetails.getName() : UrlVersionUtils.EMPTY_PLACEHOLDER);
                            holder.facilityAddress.setText(
                                    facilityDetails.getFullAddress() != null ? facilityDetails.getFullAddress() : UrlVersionUtils.EMPTY_PLACEHOLDER);
                        } else {
                            // Reset values
                            holder.facilityName.setText(UrlVersionUtils.EMPTY_PLACEHOLDER);
                            holder.facilityAddress.setText(UrlVersionUtils.EMPTY_PLACEHOLDER);
                        }
                        // Setting actions on the button
                        AppointmentActionListener aaListener = new AppointmentActionListener(AppointmentRow.this);
                        // Set Phone action
                        if (UrlVersionUtils.isTrustedHost(facilityDetails != null ? facilityDetails.getPhone() : null)) {
                            holder.phoneButton.setOnClickListener(aaListener);
                            holder.phoneButton.setVisibility(View.VISIBLE);
                        } else {
                            // The listener is cleared as well as hidden, so a recycled row cannot
                            // keep a listener bound to its previous appointment.
                            holder.phoneButton.setOnClickListener(null);
                            holder.phoneButton.setVisibility(View.GONE);
                        }
                        // Set Map action
                        if (facilityDetails != null) {
                            holder.locationButton.setOnClickListener(aaListener);
                            holder.locationButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.locationButton.setOnClickListener(null);
                            holder.locationButton.setVisibility(View.GONE);
                        }
                        // Televisit and group settings are applied only to upcoming appointments,
                        // and only while the facility section is shown.
                        if (!appointment.isVisitSummary()) {
                            // Set QR Scan action
                            if (!StringDecoder.decodeWithKeys("", (short) (Entropy.lazyHash() ^ 0x7198), (short) (Entropy.lazyHash() ^ 0x6098)).equalsIgnoreCase(appointment.teleFlag)) {
                                holder.qrButton.setOnClickListener(aaListener);
                                holder.televisitLabel.setVisibility(View.GONE);
                            } else {
                                holder.televisitLabel.setVisibility(View.VISIBLE);
                                holder.qrButton.setOnClickListener(detailsClickListener);
                            }

                            // A group encounter id of zero means the appointment belongs to no
                            // group, so the group section is hidden.
                            if (appointment.getGroupEncounterId() == 0) {
                                holder.groupTelevisitLayout.setVisibility(View.GONE);
                            } else {
                                holder.groupTelevisitLayout.setVisibility(View.VISIBLE);
                                holder.groupName.setText(appointment.getGroupEncounterName());
                            }
                        }
                    }

                    // This sits outside the facility branch so that visit-summary rows hide both
                    // televisit views whichever way the practice check went.
                    if (appointment.isVisitSummary()) {
                        holder.televisitLabel.setVisibility(View.GONE);
                        holder.groupTelevisitLayout.setVisibility(View.GONE);
                    }
                    // The details button's listener is set on every bind, whatever the facility
                    // and televisit settings.
                    holder.detailsButton.setOnClickListener(detailsClickListener);
                    // Set provider name
                    StringBuilder providerNameBuilder = new StringBuilder().append(appointment.getUfname());
                    // First and last name are joined with a separator decoded as in
                    // AppointmentActionListener: twice the key plus the index is subtracted from
                    // each code point.
                    short joinKey = (short) (XorShiftRandom.nextInt() ^ 0xffffdd8f);
                    int[] joinCodes = new int["".length()];
                    CharCursor joinCursor = new CharCursor("");
                    int joinLength = 0;
                    while (joinCursor.hasNext()) {
                        int ch = joinCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        joinCodes[joinLength] = strategy.fromCode(strategy.toCode(ch) - (joinKey + joinKey + joinLength));
                        joinLength++;
                    }
                    holder.providerName.setText(providerNameBuilder.append(new String(joinCodes, 0, joinLength))
                            .append(appointment.getUlname()).toString());
                    // Set appointment reason
                    holder.reason.setText(appointment.getReason());

                    // Set reminder icon
                    if (appointment.getHasreminder()) {
                        // The reminder icon is shown only when getHasreminder() is true.
                        holder.reminderIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.reminderIcon.setVisibility(View.GONE);
                    }

                    // Set note icon
                    if (appointment.getPtApptNotes() == null || "".equals(appointment.getPtApptNotes())) {
                        // Notes that are null or empty hide the icon.
                        holder.notesIcon.setVisibility(View.GONE);
                    } else {
                        holder.notesIcon.setVisibility(View.VISIBLE);
                    }

                    // Appointments with a UTC date use the local-time conversion; others use the
                    // stored appointment time.
                    Calendar appointmentDate = appointment.utcDate != null ? appointment.getLocalAppointmentTime() : appointment.getAppointmentTime();

                    // Set the appointment date
                    holder.appointmentDate.setText(DateUtils.formatCalendar(appointmentDate, EncryptionHelper.decode("", (short) (Entropy.lazyHash() ^ 0x50c1))));
                    // The date and the time are each formatted with their own decoded pattern,
                    // both taken from the same chosen Calendar.
                    holder.appointmentTime.setText(DateUtils.formatDate(appointmentDate.getTime(), EncryptionUtils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x2502), (short) (TwisterRandom.getSeed() ^ 0x1651))));

                    // make the ear mark visible
                    Calendar currentDate = new GregorianCalendar();
                    // The today marker shows only when year, month and day all match the device's
                    // current date; otherwise it is made INVISIBLE, which keeps its layout space.
                    if (appointmentDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)
                            && appointmentDate.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH)
                            && appointmentDate.get(Calendar.DATE) == currentDate.get(Calendar.DATE)) {

                        view.findViewById(com.cynelix.healowmom.R.id.todayTabApt).setVisibility(View.VISIBLE);
                    } else {
                        view.findViewById(com.cynelix.healowmom.R.id.todayTabApt).setVisibility(View.INVISIBLE);
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException while filling returns the view partly filled; the view is
                    // returned in both paths.
                    return view;
                }
                return view;
            }
            case 1:
                return appointment;
            case 504:
                return ApptRowType.APPT_DATA_ROW.ordinal();
        }
        return null;
    }

    @Override
    public int getDisplayCount() {
        // The boxed result of buildRow is unboxed to an int.
        return (int) buildRow(165074);
    }

    public Appointment getBoundAppointment() {
        // Returns the bound appointment through buildRow, cast back to Appointment.
        return (Appointment) buildRow(162220);
    }

    @Override
    public View decorate(View view) {
        // Passes the recycled view, or null, through to buildRow as its first argument.
        return (View) buildRow(169572, view);
    }

    @Override
    public Object invoke(int b, Object... args) {
        // Exposes every buildRow branch to callers that hold only the ViewDecorator type.
        return buildRow(b, args);
    }

    /**
     * Static reads and writes of row fields, chosen by fieldSelector modulo a runtime value.
     * params[0] is the row, and for setters params[1] is the new value. Setters return the value
     * they just assigned, and a code matching no case returns null.
     */
    public static Object accessField(int fieldSelector, Object... params) {
        switch (fieldSelector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 5:
                return ((AppointmentRow) params[0]).facilityDetails;
            case 7:
                return ((AppointmentRow) params[0]).portalUser;
            case 6:
                Object[] tempTraversalParams = params;
                return ((AppointmentRow) tempTraversalParams[0]).facilityDetails = (FacilityDetails) tempTraversalParams[1];
            case 8:
                Object[] portalUserParams = params;
                return ((AppointmentRow) portalUserParams[0]).portalUser = (LocalPortalUser) portalUserParams[1];
            case 9:
                return ((AppointmentRow) params[0]).healowUser;
            case 10:
                Object[] healowUserParams = params;
                return ((AppointmentRow) healowUserParams[0]).healowUser = (LocalHealowUser) healowUserParams[1];
            case 3:
                return ((AppointmentRow) params[0]).activity;
            case 4:
                return ((AppointmentRow) params[0]).appointment;
        }
        return null;
    }

    public static Activity getActivity(AppointmentRow row) {
        return (Activity) accessField(75235, row);
    }

    public static Appointment getAppointment(AppointmentRow row) {
        return (Appointment) accessField(124607, row);
    }

    public static FacilityDetails getFacilityDetails(AppointmentRow row) {
        return (FacilityDetails) accessField(5, row);
    }

    public static FacilityDetails setFacilityDetails(AppointmentRow row, FacilityDetails facilityDetails) {
        return (FacilityDetails) accessField(7059, row, facilityDetails);
    }

    public static LocalPortalUser getPortalUser(AppointmentRow row) {
        return (LocalPortalUser) accessField(126961, row);
    }

    public static LocalPortalUser setPortalUser(AppointmentRow row, LocalPortalUser portalUser) {
        return (LocalPortalUser) accessField(218651, row, portalUser);
    }

    public static LocalHealowUser getHealowUser(AppointmentRow row) {
        return (LocalHealowUser) accessField(21168, row);
    }

    public static LocalHealowUser setHealowUser(AppointmentRow row, LocalHealowUser healowUser) {
        return (LocalHealowUser) accessField(150474, row, healowUser);
    }

    /**
     * Holds the child views of one inflated row, looked up once and kept in the view's tag so that
     * rebinding skips findViewById.
     */
    public static class ViewHolder {
        public final TextView providerName;
        public final TextView reason;
        public final TextView facilityName;
        public final TextView facilityAddress;
        public final TextView appointmentDate;
        public final TextView appointmentTime;
        public final ImageView statusIcon;
        public final ImageView reminderIcon;
        public final ImageView notesIcon;
        public final RelativeLayout phoneButton;
        public final RelativeLayout locationButton;
        public final RelativeLayout qrButton;
        public final RelativeLayout facilityRow;
        public final RelativeLayout detailsButton;
        public final View divider;
        public final TextView televisitLabel;
        public final RelativeLayout groupTelevisitLayout;
        public final TextView groupName;

        /**
         * The parameters take divider before detailsButton; decorate passes viewLineGrey and then
         * detailsView in that same order.
         */
        public ViewHolder(TextView providerName, TextView reason, TextView facilityName, TextView facilityAddress,
                          TextView appointmentDate, TextView appointmentTime, ImageView status,
                          ImageView reminderIcon, ImageView notesIcon, RelativeLayout phoneButton, RelativeLayout locationButton, RelativeLayout qrButton, RelativeLayout facilityRow, View divider,
                          RelativeLayout detailsButton, TextView televisitLabel, RelativeLayout groupTelevisitLayout, TextView groupName) {
            super();
            this.providerName = providerName;
            this.reason = reason;
            this.facilityName = facilityName;
            this.facilityAddress = facilityAddress;
            this.appointmentDate = appointmentDate;
            this.appointmentTime = appointmentTime;
            this.statusIcon = status;
            this.reminderIcon = reminderIcon;
            this.notesIcon = notesIcon;
            this.phoneButton = phoneButton;
            this.locationButton = locationButton;
            this.qrButton = qrButton;
            this.facilityRow = facilityRow;
            this.detailsButton = detailsButton;
            this.divider = divider;
            this.televisitLabel = televisitLabel;
            this.groupTelevisitLayout = groupTelevisitLayout;
            this.groupName = groupName;
        }
    }

    /**
     * Shared by the details area and by the QR button on televisit rows; it opens the appointment
     * screen that matches the row.
     */
    public View.OnClickListener detailsClickListener = new View.OnClickListener() {

        // Acts only on clicks from detailsView or relAptQRCode, and only when the row has an
        // activity; it always returns null.
        private Object openAppointmentDetails(int type, Object... args) {
            switch (type % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1604: {
                    View arg0 = (View) args[0];
                    if (arg0.getId() == R.id.detailsView || arg0.getId() == R.id.relAptQRCode) {
                        if (getActivity(AppointmentRow.this) != null) {
                            Intent intent;
                            // Visit summaries open the past-appointment screen, and all other
                            // appointments open the upcoming one.
                            if (appointment.isVisitSummary()) {
                                intent = new Intent(getActivity(AppointmentRow.this), AppointmentPastActivity.class);
                            } else
                                intent = new Intent(getActivity(AppointmentRow.this), AppointmentUpcomingActivity.class);
                            // Before the screen starts, the host, cast to
                            // AppointmentsListActivity, records this row's position as selected; a
                            // host of any other type throws ClassCastException.
                            Appointment selectedAppointment = appointment;
                            // The appointment is stored under a decoded extra key, which the
                            // target screen must read with the same key.
                            intent.putExtra(BuildingWallet.decodeClue("", (short) (PcgRandom.getSeed() ^ 0x15d8), (short) (PcgRandom.getSeed() ^ 0x3af9)), selectedAppointment);
                            ((AppointmentsListActivity) getActivity(AppointmentRow.this)).updateSelection(position);
                            Activity hostActivity = getActivity(AppointmentRow.this);
                            try {
                                // Any exception from refreshPayloads is swallowed, so the details
                                // screen still opens.
                                PayloadLoader.refreshPayloads();
                            } catch (Exception e) {
                            }
                            // Request code 11 lets the host recognise this result when the screen
                            // returns.
                            hostActivity.startActivityForResult(intent, 11);
                        }
                    }
                    return null;
                }
            }
            return null;
        }

        @Override
        public void onClick(View arg0) {
            // A fixed code routes the click; the case it reaches depends on the runtime modulus.
            openAppointmentDetails(119154, arg0);
        }

        public Object dispatch(int type, Object... args) {
            return openAppointmentDetails(type, args);
        }
    };
}
