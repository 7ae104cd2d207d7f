/*
 * Holds one relation record (a display name, a numeric id and a relation label) and carries it
 * across Android Parcel boundaries. The Parcel constructor reads the fields as string, int,
 * string, and the dispatch branch that writes them uses the same order. describeContents, toString
 * and writeToParcel all pass through dispatchRelation, which picks a branch from the op code and a
 * runtime seed.
 */
package com.cynelix.healowmom.pojo.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import app.loader.FastRandomSource;

public class Relation implements Parcelable {

    public String display_name;
    public int id;
    public String relation;

    /**
     * The read order must match the write branch exactly, or every field after the first mismatch
     * is misread.
     */
    public Relation(Parcel in) {
        display_name = in.readString();
        id = in.readInt();
        relation = in.readString();
    }

    public String getDisplay_name() {
        return display_name;
    }

    public int getId() {
        return id;
    }

    public String getRelation() {
        return relation;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    // Field access routed by op code modulo the runtime key.
    private Object dispatchRelationField(int op, Object... args) {
        // The divisor mixes a constant with FastRandomSource.getSeed(), so which case an op
        // reaches depends on that seed; an unmatched result falls through and returns null.
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 916:
                return 0;
            case 1:
                return display_name;
            case 2:
                return id;
            case 3:
                return relation;
            case 2411:
                return display_name;
            // Setter cases cast args[0], so passing a value of another type throws
            // ClassCastException.
            case 4:
                display_name = (String) args[0];
                break;
            case 5:
                id = (Integer) args[0];
                break;
            case 6:
                relation = (String) args[0];
                break;
            case 2519:
                Parcel dest = (Parcel) args[0];
                int flags = (Integer) args[1];
                dest.writeString(display_name);
                dest.writeInt(id);
                dest.writeString(relation);
                break;
        }
        return null;
    }

    public Object dispatchRelation(int op, Object... args) {
        return dispatchRelationField(op, args);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchRelation(51996);
    }

    @Override
    public String toString() {
        return (String) dispatchRelation(61153);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchRelation(196623, dest, flags);
    }


    /**
     * Android rebuilds instances through CREATOR, and createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<Relation> CREATOR = new Creator<Relation>() {
        @Override
        public Relation createFromParcel(Parcel in) {
            return new Relation(in);
        }

        @Override
        public Relation[] newArray(int size) {
            return new Relation[size];
        }
    };

    /**
     * Leaves the strings null and id zero until the setters fill them.
     */
    public Relation() {

    }

}
