/*
 * Handles clicks on the phone, QR code and location controls of one appointment list row, reading
 * and writing that row's facility details and user fields through AppointmentRow's static
 * accessors. Both onClick and dispatch go through handleAction, which takes its code modulo a
 * value computed at runtime and acts only when that selects the click case; any other result
 * returns null with no effect. A phone click dials the facility number. A QR click refreshes the
 * portal and healow users and starts a FacilityDetailsTask. A location click starts
 * MyAppointmentsMapActivity with provider, address, portal and facility extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.MyAppointmentsMapActivity;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.BitHash;
import integrity.BuildingWallet;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.EncryptionHelper;
import integrity.EncryptionUtils;
import app.integrity.Entropy;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import unnamed.StringDecoder;

/**
 * This is the onClick action listener for the buttons on the appointment list row
 */
public class AppointmentActionListener implements View.OnClickListener {

    /**
     * The row whose appointment and cached state every click reads; it is set once, so a listener
     * stays bound to one row for its whole life.
     */
    public final AppointmentRow row;

    public AppointmentActionListener(AppointmentRow row) {
        this.row = row;
    }

    /**
     * The branch is chosen from b modulo 0x5eca1f1a XOR Entropy.lazyHash(), computed on each call.
     * For the click case, params[0] must be the clicked View. The method always returns null.
     */
    private Object handleAction(int b, Object... params) {
        switch (b % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604: {
                // A first argument that is not a View makes this cast throw ClassCastException.
                View arg0 = (View) params[0];
                String facilityPhoneNumber = null;
                // The number is dialled only when facility details were loaded and carry a phone
                // number; otherwise the click does nothing.
                if (arg0.getId() == R.id.relAptPhone) { // Phone icon is clicked
                    if (AppointmentRow.getFacilityDetails(row) != null) {
                        facilityPhoneNumber = AppointmentRow.getFacilityDetails(row).getPhone();
                    }
                    if (facilityPhoneNumber != null) {
                        CommonUtilities.dialNumber(AppointmentRow.getActivity(row), facilityPhoneNumber);
                    }
                } else if (arg0.getId() == R.id.relAptQRCode) { // QR Code clicked
                    // Get Portal, Healow users information
                    AppointmentRow.setPortalUser(row, CommonUtilities.getPortalUser());
                    // The users and facility details are reloaded from the session and the
                    // appointment before use, so the task gets current values rather than those
                    // cached when the row was bound.
                    AppointmentRow.setHealowUser(row, SessionManager.getInstance().getHealowUser());
                    AppointmentRow.setFacilityDetails(row, row.appointment.getFacilityDetail());
                    // The task starts only when both users are present; if either is missing, the
                    // click has no effect.
                    if (AppointmentRow.getPortalUser(row) != null && AppointmentRow.getHealowUser(row) != null) {
                        // The arguments are positional. The appointment time is passed twice, and
                        // last and first name are joined by a decoded separator. When there are no
                        // facility details, the address slot gets facilityPhoneNumber, which only
                        // the phone branch ever sets, so it is null here.
                        new FacilityDetailsTask(AppointmentRow.getActivity(row), String.valueOf(AppointmentRow.getPortalUser(row)
                                .getPortalApuId()), row.appointment.getDate(), row.appointment
                                .getEncounterId(), String.valueOf(AppointmentRow.getPortalUser(row).getPortalUid()),
                                null, row.appointment.getReason(), row.appointment.getStartTime(),
                                row.appointment.getAppointmentTime(), row.appointment
                                .getAppointmentTime(), AppointmentRow.getHealowUser(row).getHealowUid(), row.appointment
                                .getUlname() + StringDecoder.decodeWithKeys("", (short) (SeedSource.getSeed() ^ 0xffffb493), (short) (SeedSource.getSeed() ^ 0xffff8526)) + row.appointment
                                .getUfname(), AppointmentRow.getFacilityDetails(row) != null ? AppointmentRow.getFacilityDetails(row)
                                .getName() : null,
                                AppointmentRow.getFacilityDetails(row) != null ? AppointmentRow.getFacilityDetails(row)
                                        .getFullAddress() : facilityPhoneNumber,
                                row.appointment.getFacilityId(), row.appointment.utcDate,
                                row.appointment.getLocalAppointmentTime(), row.appointment.getEcheckinFlag())
                                .execute();
                    }
                } else if (arg0.getId() == R.id.relAptLocation) { // Location clicked
                    // Without facility details the location click does nothing; AppointmentRow
                    // also hides this button in that case.
                    if (AppointmentRow.getFacilityDetails(row) != null) {
                        AppointmentRow.setPortalUser(row, CommonUtilities.getPortalUser());
                        Intent qrCodeIntent = new Intent(AppointmentRow.getActivity(row), MyAppointmentsMapActivity.class);
                        StringBuilder providerNameBuilder = new StringBuilder().append(row.appointment.getUfname());
                        // The separator between first and last name is built by shifting each code
                        // point of a source string, through CodeStrategy, back by twice the key
                        // plus its index.
                        short joinKey = (short) (PcgRandom.getSeed() ^ 0xac);
                        int[] joinCodes = new int["".length()];
                        CharCursor joinCursor = new CharCursor("");
                        int joinLength = 0;
                        while (joinCursor.hasNext()) {
                            int ch = joinCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            // For example, with key k the character at index 2 becomes
                            // fromCode(toCode(ch) - (2k + 2)).
                            joinCodes[joinLength] = strategy.fromCode(strategy.toCode(ch) - (joinKey + joinKey + joinLength));
                            joinLength++;
                        }
                        String providerName = providerNameBuilder.append(new String(joinCodes, 0, joinLength)).append(row.appointment
                                .getUlname()).toString();
                        // Each extra key comes from a decoder called with seed-derived keys, and
                        // the map screen must read the same keys.
                        qrCodeIntent.putExtra(EncryptionHelper.decode("", (short) (BitHash.getKey() ^ 0xffffb5d5)), providerName);
                        String fullAddress = AppointmentRow.getFacilityDetails(row).getFullAddress();
                        qrCodeIntent.putExtra(EncryptionUtils.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffc11f), (short) (SeedSource.getSeed() ^ 0xffffc6c6)), fullAddress);
                        // When no portal user is present, this extra is put as null.
                        String portalApuId = AppointmentRow.getPortalUser(row) != null ? String.valueOf(AppointmentRow.getPortalUser(row).getPortalApuId()) : null;
                        qrCodeIntent.putExtra(BuildingWallet.decodeClue("", (short) (Entropy.lazyHash() ^ 0x75da), (short) (Entropy.lazyHash() ^ 0x3343)), portalApuId);
                        String facilityId = row.appointment.getFacilityId();
                        // This key is decoded like the separator, except that each code point is
                        // shifted by keyOffset minus (keyBase + index).
                        short keyBase = (short) (PcgRandom.getSeed() ^ 0x76dd);
                        short keyOffset = (short) (PcgRandom.getSeed() ^ 0x7b66);
                        int[] keyCodes = new int["".length()];
                        CharCursor keyCursor = new CharCursor("");
                        int keyLength = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            keyCodes[keyLength] = strategy.fromCode(strategy.toCode(ch) - (keyBase + keyLength) + keyOffset);
                            keyLength++;
                        }
                        qrCodeIntent.putExtra(new String(keyCodes, 0, keyLength), facilityId);
                        Activity activity = AppointmentRow.getActivity(row);
                        try {
                            // Any exception from refreshPayloads is swallowed, so the map screen
                            // still opens.
                            PayloadLoader.refreshPayloads();
                        } catch (Exception e) {
                        }
                        activity.startActivity(qrCodeIntent);
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // A fixed code routes the click, and which case it reaches depends on the runtime modulus.
        handleAction(130909, v);
    }

    /**
     * Lets callers run any handleAction branch with their own arguments; for the click case
     * args[0] must be a View.
     */
    public Object dispatch(int code, Object... args) {
        return handleAction(code, args);
    }
}
