/*
 * Rebuilds ConnectionTelemetryConfiguration objects from a Parcel in the safe-parcel format and
 * makes typed arrays of them. createFromParcel and newArray both route through dispatchImpl with
 * fixed codes. The parsing branch reads the object header to learn where the object ends, reads
 * tagged fields until that offset, checks the final position, then builds the object from what it
 * read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.loader.FastRandomSource;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
public final Object createFromParcel(Parcel parcel) {
        return (Object) dispatchImpl(187271, parcel); }

    @Override
public final Object[] newArray(int size) {
        return (Object[]) dispatchImpl(68066, size); }

    private Object dispatchImpl(int hashedOp, Object... varArgs) {
        switch (hashedOp % (FastRandomSource.nextInt() ^ 0xdfb3eda4)) { case 829:
                Parcel parcel = (Parcel) varArgs[0];
                // Returns the offset where this object's data ends; the loop below reads fields
                // only up to it.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // A field absent from the parcel keeps its default here: null for objects and
                // arrays, false or 0 for primitives.
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                boolean boolField2 = false;
                boolean boolField3 = false;
                int[] intArrayField4 = null;
                int intField5 = 0;
                int[] intArrayField6 = null;
                // A field id seen twice keeps its last value, since each case just reassigns.
                while (parcel.dataPosition() < end)
                { int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header))
                    { case 1: rootTelemetryConfiguration =
                                SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR); break;
                        case 2: boolField2 = SafeParcelReader.readBoolean(parcel, header); break;
                        case 3: boolField3 = SafeParcelReader.readBoolean(parcel, header); break;
                        case 4: intArrayField4 = SafeParcelReader.createIntArray(parcel, header); break;
                        case 5: intField5 = SafeParcelReader.readInt(parcel, header); break;
                        case 6: intArrayField6 = SafeParcelReader.createIntArray(parcel, header); break;
                        // Unknown field ids are skipped by their encoded length, so a parcel
                        // carrying extra fields still parses.
                        default: SafeParcelReader.skipUnknownField(parcel, header); } }
                // Throws a parse exception when the read position is not exactly at end, for
                // example if a field overran the object's bounds.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, boolField2, boolField3, intArrayField4, intField5, intArrayField6); case 1662:
                return new ConnectionTelemetryConfiguration[((Integer) varArgs[0]).intValue()]; } return null; }

public Object dispatch(int hashedOp, Object... varArgs) {
        return dispatchImpl(hashedOp, varArgs); } }
