package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;
import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

import app.integrity.BitHash;
import app.integrity.Entropy;
import app.integrity.SeedStore;
import app.loader.LaunchGuard;
import integrity.KeyCodec;
import integrity.StringCodec;
import integrity.TextCodec;

/** Opens the appointment request form for a facility (profile) or search result (adapter) that has no open slot but takes requests. */
public final class SendRequestClickListener implements View.OnClickListener {
    public final ProviderProfileActivity activity;
    public final FacilityDetails facility;
    public final AppointmentAvailabilityAdapter adapter;
    public final Activity host;
    public final AppointmentAvailability availability;

    public SendRequestClickListener(ProviderProfileActivity activity, FacilityDetails facility) {
        this.activity = activity;
        this.facility = facility;
        this.adapter = null;
        this.host = null;
        this.availability = null;
    }

    public SendRequestClickListener(AppointmentAvailabilityAdapter adapter, Activity host, AppointmentAvailability availability) {
        this.activity = null;
        this.facility = null;
        this.adapter = adapter;
        this.host = host;
        this.availability = availability;
    }

    @Override
    public void onClick(View v) {
        if (adapter != null) {
            Intent intent = new Intent(host, OaAppointmentBookRequestActivity.class);
            intent.putExtra(KeyCodec.unmask("", (short) (BitHash.getKey() ^ 0xffff8a5d)), 2);
            intent.putExtra(TextCodec.decode("", (short) (Entropy.lazyHash() ^ 0x3e17)), availability);
            intent.putExtra(StringCodec.decode("", (short) (SeedStore.nextInt() ^ 0x25b4)), adapter.searchParams);
            try {
                LaunchGuard.check();
            } catch (Exception e) {
            }
            host.startActivity(intent);
            return;
        }
        // the booking listener reads the facility from the clicked view's tag
        v.setTag(facility);
        activity.bookClickListener.onClick(v);
    }
}
