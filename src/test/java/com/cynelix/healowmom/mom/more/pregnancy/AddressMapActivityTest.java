package com.cynelix.healowmom.mom.more.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class AddressMapActivityTest {

    // Pregnancy profile: the address map opens with its map fragment in the layout (a <fragment> tag,
    // which needs the fragment to make a view) and asks it for the map; no map gets ready, since the maps
    // stand-in has no renderer, so the request stays pending. Created, not resumed (tamper check).
    @Test
    public void mapScreenAsksItsMapFragmentForTheMap() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddressMapActivity.class);
        AddressMapActivity map = Robolectric.buildActivity(AddressMapActivity.class, start).create().get();

        SupportMapFragment fragment =
                (SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.appointment_mapview);
        assertNotNull(fragment.getView());
        assertEquals(1, fragment.pendingCallbacks.size());
    }
}
