// Stand-in for the maps library's SupportMapFragment (play-services-maps is not served): the fragment that holds
// a map. The map renderer comes from Play services, which this build has not, so no map ever gets ready.
package com.google.android.gms.maps;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseRegistrar;

public class SupportMapFragment extends Fragment {
    public final List<ResponseRegistrar> pendingCallbacks = new ArrayList<>();

    // Asks for the map: the callback is kept until a map is ready.
    public void K1(ResponseRegistrar callback) {
        pendingCallbacks.add(callback);
    }
}
