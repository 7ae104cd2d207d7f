/*
 * Rebuilds MarkerOptions from a Parcel in the Play services SafeParcel layout, and creates typed
 * arrays for it. Both Creator methods pass a fixed id to handle, which reduces it modulo a
 * runtime-keyed value to pick parsing or array allocation. Parsing reads the object header to
 * learn where the object ends, then reads tagged fields in any order until that point, keeping
 * defaults for fields that never appear.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        // The case this id selects must return the built MarkerOptions, which is returned as is.
        return handle(158231, source);
    }

    @Override
    public final Object[] newArray(int size) {
        // The cast to Object[] requires the selected case to return an array.
        return (Object[]) handle(0xF4A4, Integer.valueOf(size));
    }

    private Object handle(int methodId, Object... args) {
        int key = Entropy.lazyHash();
        int mask = key ^ 0x5ECA1F1A;
        switch (methodId % mask) {
            case 714:
                Parcel parcel = (Parcel) args[0];
                // Consumes the object header and returns the parcel position where this object's
                // data ends; the loop below stops there.
                int size = SafeParcelReader.validateObjectHeader(parcel);
                LatLng position = null;
                String title = null;
                String snippet = null;
                IBinder iconBinder = null;
                // Defaults stand for any field missing from the parcel: anchors 0, flags false,
                // rotation 0.
                float anchorU = 0.0F;
                float anchorV = 0.0F;
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                float rotation = 0.0F;
                // The info-window anchor defaults to the horizontal centre (0.5), unlike the
                // marker anchor.
                float infoWindowAnchorU = 0.5F;
                float infoWindowAnchorV = 0.0F;
                // An absent alpha leaves the marker fully opaque.
                float alpha = 1.0F;
                float zIndex = 0.0F;
                // Fields are read until the end position, in whatever order the writer stored
                // them.
                while (parcel.dataPosition() < size) {
                    // Each field header packs a field id with its length; getFieldId extracts the
                    // id, and the readers use the full header.
                    int value = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(value);
                    switch (fieldId) {
                        case 2:
                            // The nested LatLng is built through its own CREATOR.
                            position = SafeParcelReader.createParcelable(parcel, value, LatLng.CREATOR);
                            break;
                        case 3:
                            title = SafeParcelReader.createString(parcel, value);
                            break;
                        case 4:
                            snippet = SafeParcelReader.createString(parcel, value);
                            break;
                        case 5:
                            // The icon arrives as a raw binder.
                            iconBinder = SafeParcelReader.readIBinder(parcel, value);
                            break;
                        case 6:
                            anchorU = SafeParcelReader.readFloat(parcel, value);
                            break;
                        case 7:
                            anchorV = SafeParcelReader.readFloat(parcel, value);
                            break;
                        case 8:
                            draggable = SafeParcelReader.readBoolean(parcel, value);
                            break;
                        case 9:
                            visible = SafeParcelReader.readBoolean(parcel, value);
                            break;
                        case 10:
                            flat = SafeParcelReader.readBoolean(parcel, value);
                            break;
                        case 11:
                            rotation = SafeParcelReader.readFloat(parcel, value);
                            break;
                        case 12:
                            infoWindowAnchorU = SafeParcelReader.readFloat(parcel, value);
                            break;
                        case 13:
                            infoWindowAnchorV = SafeParcelReader.readFloat(parcel, value);
                            break;
                        case 14:
                            alpha = SafeParcelReader.readFloat(parcel, value);
                            break;
                        case 15:
                            zIndex = SafeParcelReader.readFloat(parcel, value);
                            break;
                        default:
                            // Unknown ids are skipped by their stored length, so fields added by a
                            // newer writer don't break parsing.
                            SafeParcelReader.skipUnknownField(parcel, value);
                    }
                }
                // Throws if the position is not exactly at the end offset, which rejects a field
                // overrunning the object.
                SafeParcelReader.ensureAtEnd(parcel, size);
                // Argument order must match the MarkerOptions constructor, not the field-id order
                // of the cases.
                return new MarkerOptions(
                        position, title, snippet, iconBinder,
                        anchorU, anchorV, draggable, visible,
                        flat, rotation, infoWindowAnchorU,
                        infoWindowAnchorV, alpha, zIndex);
            case 1502:
                int size2 = ((Integer) args[0]).intValue();
                // A plain typed array of the requested size, all entries null.
                return new MarkerOptions[size2];
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
