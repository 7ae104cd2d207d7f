/*
 * Holds one problem-list entry (id, name, identified Calendar, status, author) and moves it
 * through an Android Parcel. Getters, setters, describeContents and writeToParcel all go through
 * accessField, which selects a switch case from the opcode modulo a value derived from
 * Entropy.lazyHash(). CREATOR builds instances and arrays through its own build switch, which uses
 * the same divisor. The Parcel constructor must read id, name, identifiedDate, status, enteredBy
 * in exactly the order the write case emits them. A mismatch would shift every later value into
 * the wrong field.
 */
package com.cynelix.healowmom.mom.pojo.record.problem;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import app.integrity.Entropy;

public class Problem implements Parcelable {

    public static final Parcelable.Creator<Problem> CREATOR = new Parcelable.Creator() {

        // Creator work is routed through an opcode switch keyed by a runtime value.
        private Object build(int op, Object... args) {
            Object ret;
            // A zero divisor throws ArithmeticException. Otherwise the remainder of these positive
            // opcodes is never negative and chooses the case.
            switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1: {
                    Parcel in = (Parcel) args[0];
                    // Delegates to the Parcel constructor, which consumes the fields in written
                    // order.
                    ret = new Problem(in);
                    break;
                }
                case 2:
                    ret = new Problem[((Integer) args[0]).intValue()];
                    break;
                // These cases call the public helpers, and those helpers re-enter build with their
                // own opcodes.
                case 714:
                    ret = createProblem((Parcel) args[0]);
                    break;
                case 1502:
                    ret = newProblemArray((Integer) args[0]);
                    break;
                default:
                    // Unmatched opcodes return null instead of throwing.
                    return null;
            }
            return ret;
        }

        public Problem createProblem(Parcel in) {
            return (Problem) build(164571, in);
        }

        public Problem[] newProblemArray(int size) {
            return (Problem[]) build(181029, size);
        }

        @Override
        public Object createFromParcel(Parcel in) {
            return build(219357, in);
        }

        @Override
        public Object[] newArray(int size) {
            // Problem[] is an Object[], so the cast succeeds for any array or null that build
            // returns.
            return (Object[]) build(215443, size);
        }

        // Runs the creator switch with a caller-chosen opcode and arguments.
        public Object dispatch(int op, Object... args) {
            return build(op, args);
        }
    };

    // Field access is routed through an opcode switch keyed by a runtime value.
    private Object accessField(int op, Object... args) {
        // Stays null when a setter case runs or no case matches.
        Object ret = null;
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                ret = this.enteredBy;
                break;
            case 2:
                ret = this.id;
                break;
            case 3:
                ret = this.identifiedDate;
                break;
            case 4:
                ret = this.name;
                break;
            case 5:
                ret = this.status;
                break;
            case 6:
                this.enteredBy = (String) args[0];
                break;
            case 7:
                // Unboxes into the primitive id, so a null Long throws NullPointerException. An
                // empty args array throws before that.
                this.id = (Long) args[0];
                break;
            case 8:
                this.identifiedDate = (Calendar) args[0];
                break;
            case 9:
                this.name = (String) args[0];
                break;
            case 10:
                this.status = (String) args[0];
                break;
            case 787:
                // This is the only Integer-producing case, which describeContents relies on.
                ret = new Integer(0);
                break;
            case 2322: {
                Parcel dest = (Parcel) args[0];
                // flags is unpacked but does not change what is written.
                int flags = ((Integer) args[1]).intValue();
                dest.writeLong(this.id);
                dest.writeString(this.name);
                // The Calendar goes through Java serialization, so the receiver gets its own copy.
                dest.writeSerializable(this.identifiedDate);
                dest.writeString(this.status);
                // enteredBy is written last, after status, although the four-argument constructor
                // takes enteredBy before status.
                dest.writeString(this.enteredBy);
                break;
            }
        }
        return ret;
    }

    public long id;

  public long getId() {
        // Only the id case yields a Long, so other cases fail the cast or unboxing.
        return ((Long) accessField(23512, new Object[0])).longValue();
    }

  public void setId(long id) {
        accessField(86994, Long.valueOf(id));
    }

    public String name;

  public String getName() {
        return (String) accessField(188084, new Object[0]);
    }

  public void setName(String name) {
        accessField(117559, (String) name);
    }

    public Calendar identifiedDate;

  public Calendar getIdentifiedDate() {
        return (Calendar) accessField(202189, new Object[0]);
    }

  public void setIdentifiedDate(Calendar identifiedDate) {
        accessField(25869, identifiedDate);
    }

    public String status;

  public String getStatus() {
        return (String) accessField(209244, new Object[0]);
    }

  public void setStatus(String status) {
        accessField(178686, (String) status);
    }

    public String enteredBy;

  public String getEnteredBy() {
        return (String) accessField(9405, new Object[0]);
    }

  public void setEnteredBy(String enteredBy) {
        accessField(18814, (String) enteredBy);
    }

    public Problem() {
    }

    /**
     * id keeps its default of 0 here.
     */
    public Problem(String name, Calendar identifiedDate, String enteredBy, String status) {
        this.name = name;
        this.identifiedDate = identifiedDate;
        this.enteredBy = enteredBy;
        this.status = status;
    }

    public Problem(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.identifiedDate = (Calendar) in.readSerializable();
        this.status = in.readString();
        this.enteredBy = in.readString();
    }

    @Override
    public int describeContents() {
        // Throws NullPointerException if the switch returns null rather than an Integer.
        return ((Integer) accessField(144198, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxes flags so that it and the Parcel fit the Object array accessField expects.
        accessField(204508, new Object[]{dest, Integer.valueOf(flags)});
    }

    public Object dispatch(int op, Object... args) {
        return accessField(op, args);
    }
}
