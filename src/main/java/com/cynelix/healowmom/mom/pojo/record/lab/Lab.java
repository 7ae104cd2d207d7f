/*
 * Holds one lab record (numeric id, name, order Calendar, result text) and moves it through an
 * Android Parcel. Every getter, setter, describeContents and writeToParcel passes an opcode to
 * accessField, which picks a switch case from that opcode taken modulo a value mixed with
 * Entropy.lazyHash(). CREATOR rebuilds records the same way through build. Only the Parcel
 * constructor reads the fields directly. The write case and that constructor must keep the same
 * field order, because a Parcel is read back strictly in sequence.
 */
package com.cynelix.healowmom.mom.pojo.record.lab;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import app.integrity.Entropy;

public class Lab implements Parcelable {

    public static final Parcelable.Creator<Lab> CREATOR = new Parcelable.Creator() {

        // Creator work is routed through an opcode switch keyed by a runtime value.
        private Object build(int op, Object... args) {
            Object ret;
            // The divisor depends on Entropy.lazyHash(), so the case is known only at runtime.
            // Java's % keeps the sign of the positive opcodes used here, so the case number is
            // never negative. A zero divisor would throw ArithmeticException before any case runs.
            switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1: {
                    Parcel in = (Parcel) args[0];
                    // Reads fields in the order the write case stored them: id, name, orderDate,
                    // result.
                    ret = new Lab(in);
                    break;
                }
                case 2:
                    ret = new Lab[((Integer) args[0]).intValue()];
                    break;
                // These two cases go back through the public helpers, and those helpers call build
                // again with their own opcodes.
                case 714:
                    ret = createLab((Parcel) args[0]);
                    break;
                case 1502:
                    ret = newLabArray((Integer) args[0]);
                    break;
                default:
                    // For an opcode that matches no case, createFromParcel and newArray return
                    // null to their callers.
                    return null;
            }
            return ret;
        }

        public Lab createLab(Parcel in) {
            return (Lab) build(28213, in);
        }

        public Lab[] newLabArray(int size) {
            return (Lab[]) build(204539, size);
        }

        @Override
        public Object createFromParcel(Parcel in) {
            return build(57138, in);
        }

        @Override
        public Object[] newArray(int size) {
            // A Lab[] is an Object[], so this cast holds whenever an array case runs, and a null
            // result passes through.
            return (Object[]) build(102595, size);
        }

        // Lets callers run the switch with any opcode, and the args array is forwarded unchanged.
        public Object dispatch(int op, Object... args) {
            return build(op, args);
        }
    };

    // Field access is routed through an opcode switch keyed by a runtime value.
    private Object accessField(int op, Object... args) {
        // ret stays null for setter cases and for unmatched opcodes, so those calls return nothing
        // and change nothing.
        Object ret = null;
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                ret = this.id;
                break;
            case 2:
                ret = this.name;
                break;
            case 3:
                ret = this.orderDate;
                break;
            case 4:
                ret = this.result;
                break;
            case 5:
                // Setter cases read args[0], so an empty array throws
                // ArrayIndexOutOfBoundsException. Unboxing a null Long into the primitive field
                // throws NullPointerException.
                this.id = (Long) args[0];
                break;
            case 6:
                this.name = (String) args[0];
                break;
            case 7:
                this.orderDate = (Calendar) args[0];
                break;
            case 8:
                this.result = (String) args[0];
                break;
            case 787:
                // This is the only case that yields an Integer, and describeContents needs an
                // Integer for its cast and unboxing.
                ret = new Integer(0);
                break;
            case 2322: {
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                dest.writeLong(this.id);
                dest.writeString(this.name);
                // The Calendar goes through Java serialization, so the reader receives a new
                // instance.
                dest.writeSerializable(this.orderDate);
                dest.writeString(this.result);
                break;
            }
        }
        return ret;
    }

    public long id;

  /**
   * Only the id case yields a Long, so any other case fails the cast or the unboxing.
   */
  public long getId() {
        return ((Long) accessField(4703, new Object[0])).longValue();
    }

  public void setId(long id) {
        accessField(108151, Long.valueOf(id));
    }

    public String name;

  public String getName() {
        return (String) accessField(206890, new Object[0]);
    }

  public void setName(String name) {
        accessField(209245, (String) name);
    }

    public Calendar orderDate;

  public Calendar getOrderDate() {
        return (Calendar) accessField(96394, new Object[0]);
    }

  public void setOrderDate(Calendar orderDate) {
        accessField(68186, orderDate);
    }

    public String result;

  public String getResult() {
        return (String) accessField(115203, new Object[0]);
    }

  public void setResult(String result) {
        accessField(68187, (String) result);
    }

    public Lab() {
    }

    /**
     * id keeps its default of 0 here.
     */
    public Lab(String name, Calendar orderDate, String result) {
        this.name = name;
        this.orderDate = orderDate;
        this.result = result;
    }

    public Lab(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.orderDate = (Calendar) in.readSerializable();
        this.result = in.readString();
    }

    @Override
    public int describeContents() {
        return ((Integer) accessField(207675, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is boxed so it can travel in the Object array with the Parcel.
        accessField(42289, new Object[]{dest, Integer.valueOf(flags)});
    }

    public Object dispatch(int op, Object... args) {
        return accessField(op, args);
    }
}
