// Stand-in for the maps library's MarkerOptions (play-services-maps is not served): where a marker stands and
// its icon.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ControllerHolder;

public final class MarkerOptions implements Parcelable {
    public LatLng position;
    public ControllerHolder icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(ControllerHolder icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(position, flags);
        dest.writeStrongBinder(icon == null ? null : icon.controller.asBinder());
    }
}
