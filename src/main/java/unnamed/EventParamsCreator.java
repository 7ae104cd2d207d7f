/*
 * Parcelable.Creator for zzas measurement events in SafeParcel form. The static dispatch writes an
 * event: it gets a start value from ParcelWriter2, writes fields 2 to 5 from event.j, k, l and m,
 * and finishes with that start value. dispatchCreate reads the same layout back. It maps field ids
 * 2, 3, 4 and 5 to name, params, origin and timestamp, or it allocates a zzas array of the
 * requested size. Both createFromParcel and newArray go through dispatchCreate.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;

import app.loader.FastRandomSource;

public final class EventParamsCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (Object)this.dispatchCreate(210257, new Object[]{parcel});
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[])this.dispatchCreate(19540, new Object[]{size});
    }

    public static Object dispatch(int n, Object ... args) {
        switch (n % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            default: {
                return null;
            }
            case 2: {
                zzas event = (zzas)args[0  ];
                Parcel parcel = (Parcel)args[1  ];
                int flags = (Integer)args[2  ];
                // The start value returned here is kept and handed to the final ParcelWriter2 call
                // that ends the object. Every field write must happen between the two calls.
                int start = (Integer) ParcelWriter2.dispatch(109823, parcel);
                ParcelWriter2.dispatch(18, parcel, 2, event.j, false);
                // Field 3 is the nested params object, so the caller's flags are passed on to its
                // own write.
                ParcelWriter2.dispatch(247755, parcel, 3, event.k, flags, false);
                ParcelWriter2.dispatch(18, parcel, 4, event.l, false);
                ParcelWriter2.dispatch(76635, parcel, 5, event.m);
                ParcelWriter2.dispatch(86838, parcel, start);
                return null;
            }
        }
    }

    private Object dispatchCreate(int n, Object ... args) {
        switch (n % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            default: {
                break;
            }
            case 1662: {
                return (zzas[])(new zzas[(Integer)args[0  ]]);
            }
            case 829: {
                String origin = null;
                Parcel parcel = (Parcel)args[0  ];
                // end marks where this object's data stops. The loop reads one field header at a
                // time until the parcel position reaches it.
                int end = SafeParcelReader.y(parcel);
                long timestamp = 0;
                String name = null;
                zzaq params = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.q(parcel);
                    // The field id in each header picks the target variable. Unknown ids are
                    // skipped with x so the position still advances. A repeated id overwrites the
                    // earlier value.
                    switch (SafeParcelReader.i(header)) {
                        default: {
                            SafeParcelReader.x(parcel, header);
                            break;
                        }
                        case 5: {
                            timestamp = SafeParcelReader.u(parcel, header);
                            break;
                        }
                        case 4: {
                            origin = SafeParcelReader.d(parcel, header);
                            break;
                        }
                        case 3: {
                            params = SafeParcelReader.c(parcel, header, zzaq.CREATOR);
                            break;
                        }
                        // Case 2 is the last branch, so its missing break changes nothing.
                        case 2: {
                            name = SafeParcelReader.d(parcel, header);
                        }
                    }
                }
                SafeParcelReader.h(parcel, end);
                // Fields absent from the parcel keep their defaults: null name, params and origin,
                // and a timestamp of 0.
                return new zzas(name, params, origin, timestamp);
            }
        }
        return null;
    }

    public Object invoke(int n, Object ... args) {
        return dispatchCreate(n, args);
    }
}
