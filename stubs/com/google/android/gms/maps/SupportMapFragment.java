// Stand-in for the maps library's SupportMapFragment (play-services-maps is not served): the fragment that holds
// a map. The map renderer comes from Play services, which this build has not, so no map ever gets ready.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseRegistrar;

public class SupportMapFragment extends Fragment {
    public final List<ResponseRegistrar> pendingCallbacks = new ArrayList<>();

    // The map's view: an empty frame, since nothing renders a map (a <fragment> tag needs a view).
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    // Asks for the map: the callback is kept until a map is ready.
    public void K1(ResponseRegistrar callback) {
        pendingCallbacks.add(callback);
    }
}
