/*
 * Handles taps on the parts of one appointment row bound in AppointmentsAdapter.getView. The
 * details area opens the detail screen, the phone row dials the facility, the QR-code row runs a
 * FacilityDetailsTask, and the location row opens MyAppointmentsMapActivity. The hosting activity
 * is reached through the adapter's activity field, and each action uses the appointment captured
 * when the row was bound.
 */
package com.cynelix.healowmom.modules.appointments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.Appointments;
import com.cynelix.healowmom.pojo.appointments.FacilityDetails;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import unnamed.FacilityDetailsTask;

import integrity.CharCursor;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.ByteHelper;
import app.integrity.BitHash;
import app.integrity.SignatureUtil;
import app.integrity.Entropy;

public class ItemClickListener implements View.OnClickListener {

    /**
     * Set when the row is bound; getView creates a new listener on each binding, so this is the
     * appointment currently shown in that row.
     */
    private final Appointments appointments;
    private final AppointmentsFragmentActivity.AppointmentsAdapter adapter;

    public ItemClickListener(AppointmentsFragmentActivity.AppointmentsAdapter adapter, Appointments appointments) {
        this.adapter = adapter;
        this.appointments = appointments;
    }

    @Override
    public void onClick(View v) {
        // May be null; the branches that use it check for null first.
        FacilityDetails details = appointments.getFacility_details();
        if (v.getId() == R.id.detailsView) {
            adapter.activity.openDetail(appointments);
        }
        else if (v.getId() == R.id.relAptPhone) {
            String phone = details != null ? details.getPhone() : null;
            // No call is placed when the facility has no phone number.
            if (phone != null) {
                CommonUtilities.dialNumber(adapter.activity, phone);
            }
        }
        else if (v.getId() == R.id.relAptQRCode) {

            LocalPortalUser portal=CommonUtilities.getPortalUser();
            // Needs both a portal user and a signed-in healow user because their IDs go into the
            // task; otherwise the tap does nothing.
            if (portal!=null && adapter.activity.healowUser!=null) {
                // getAppointmentTime() fills two argument positions. Facility name and address
                // become null when there are no details.
                FacilityDetailsTask task = new FacilityDetailsTask(adapter.activity, String.valueOf(portal.getPortalApuId()), appointments.getDate(), appointments.getEncounter_id(), String.valueOf(portal.getPortalUid()), null,
                        appointments.getReason(), appointments.getStart_time(), appointments.getAppointmentTime(), appointments.getAppointmentTime(),
                        adapter.activity.healowUser.getHealowUid(), appointments.getCheckInProviderName(), details != null ? details.getName() : null,details != null ? details.getFullAddress() : null, appointments.getFacility_id(), appointments.getUtc_date(), appointments.getLocalAppointmentTime(),appointments.getEcheckin_flag());
                task.execute();
            }
        } else if ( v.getId() == R.id.relAptLocation && details != null) {

            Intent myApt = new Intent(adapter.activity, MyAppointmentsMapActivity.class);
            // decode the protected extra keys
            short nameKey = (short) (BitHash.value() ^ 0xffff86f4);
            short nameShift = (short) (BitHash.value() ^ 0xfffffb27);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameCount = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                // Each extra key is built per character: code minus (key + index) minus shift.
                nameCodes[nameCount] = strategy.encode(strategy.decode(ch) - (nameKey + nameCount) - nameShift);
                nameCount++;
            }
            myApt.putExtra(new String(nameCodes, 0, nameCount), appointments.getProviderName());
            myApt.putExtra(SignatureUtil.decodeString("", (short) (Entropy.value() ^ 0x3474)), details.getFullAddress());

            myApt.putExtra(SignatureUtil.decodeWithShift("", (short) (XorShiftRandom.value() ^ 0xffffa904)), appointments.getProvider_npi());

            short apuKey = (short) (PcgRandom.value() ^ 0x7174);
            int[] apuCodes = new int["".length()];
            CharCursor apuCursor = new CharCursor("");
            int apuCount = 0;
            while (apuCursor.hasNext()) {
                int ch = apuCursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                // Here the key is XORed with the index before it is subtracted from each code.
                apuCodes[apuCount] = strategy.encode(strategy.decode(ch) - (apuKey ^ apuCount));
                apuCount++;
            }
            myApt.putExtra(new String(apuCodes, 0, apuCount), appointments.getApu_id());
            myApt.putExtra(ByteHelper.decodeKey("", (short) (Prng.value() ^ 0xffff9db4)), appointments.getFacility_id());

            Activity activity = adapter.activity;
            try {
                // Any exception from refreshPayloads is dropped, so the map screen still opens.
                PayloadLoader.refreshPayloads();
            } catch (Exception e) {
            }
            activity.startActivity(myApt);

        }
    }
}
