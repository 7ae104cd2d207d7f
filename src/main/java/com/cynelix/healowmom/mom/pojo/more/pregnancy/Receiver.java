/*
 * Models one message recipient with a name, phone number, email and id, plus flags for which
 * channels are chosen and whether the entry is checked. refreshFields pulls contact data from
 * another Receiver and then clears choices whose channel became empty. Equality and hashing use
 * only id, while ordering uses only the name, so sorted order and set membership follow different
 * fields. dispatch exposes reads, writes and the comparison methods by integer key.
 */
package com.cynelix.healowmom.mom.pojo.more.pregnancy;

import android.text.TextUtils;

import app.loader.FastRandomSource;

/**
 * Implements the raw Comparable type, so compareTo(Object) accepts any object and casts it to
 * Receiver.
 */
public class Receiver implements Comparable {
    public String receiverName;
    public String receiverNumber;
    public String receiverEmailId;
    public String id;

    public boolean isEmailSelected;
    public boolean isSMSSelected;
    public boolean isChecked;

    public Receiver() {

    }

    /**
     * Going through the setters means an empty or null name leaves receiverName null here, while
     * number and email are stored as given.
     */
    public Receiver(String id, String name, String number, String emailId) {
        this.id = id;
        setReceiverName(name);
        setReceiverNumber(number);
        setReceiverEmailId(emailId);
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        // TextUtils.isEmpty treats null and "" alike, so neither one overwrites a name already
        // held.
        if (!TextUtils.isEmpty(receiverName)) {
            this.receiverName = receiverName;
        }
    }

    public String getReceiverNumber() {
        return receiverNumber;
    }

    public void setReceiverNumber(String receiverNumber) {
        this.receiverNumber = receiverNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isEmailSelected() {
        return isEmailSelected;
    }

    public void setEmailSelected(boolean isEmailSelected) {
        this.isEmailSelected = isEmailSelected;
    }

    public boolean isSMSSelected() {
        return isSMSSelected;
    }

    public void setSMSSelected(boolean isSMSSelected) {
        this.isSMSSelected = isSMSSelected;
    }

    public String getReceiverEmailId() {
        return receiverEmailId;
    }

    public void setReceiverEmailId(String receiverEmailId) {
        this.receiverEmailId = receiverEmailId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    // Copies the contact fields and clears selections that no longer have a target.
    public void refreshFields(Receiver receiver) {
        // Because setReceiverName skips empty text, a source with no name leaves the current name
        // in place, unlike number and email.
        setReceiverName(receiver.getReceiverName());
        setReceiverNumber(receiver.getReceiverNumber());
        setReceiverEmailId(receiver.getReceiverEmailId());
        if (TextUtils.isEmpty(receiverNumber)) {
            setSMSSelected(false);
        }
        if (TextUtils.isEmpty(receiverEmailId)) {
            setEmailSelected(false);
        }
        if (!isEmailSelected() && !isSMSSelected()) {
            setChecked(false);
        }
    }

    @Override
    public int hashCode() {
        // Hashing uses only id, matching equals, so two receivers with the same id and different
        // names count as one entry in hash-based sets.
        return id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        Receiver other = (Receiver) obj;
        return id.equals(other.id);
    }

    public int compareTo(Receiver another) {
        // String.compareTo orders by UTF-16 code units, so the sort is case-sensitive: "Zoe" comes
        // before "adam".
        return getReceiverName().compareTo(another.getReceiverName());
    }

    @Override
    public int compareTo(Object another) {
        return this.compareTo((Receiver) another);
    }

    // Keyed member access; the key is reduced modulo a value supplied at runtime.
    private Object readField(int flag, Object... args) {
        // Keys 1..8 read or compare, 9..16 write or refresh; only key 14 uses a setter and so
        // ignores empty names, while the other writes assign directly.
        switch (flag % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.compareTo((Receiver) args[0]);
            case 2:
                return this.id;
            case 3:
                return this.receiverEmailId;
            case 4:
                return this.receiverName;
            case 5:
                return this.receiverNumber;
            case 6:
                return this.isChecked;
            case 7:
                return this.isEmailSelected;
            case 8:
                return this.isSMSSelected;
            case 9:
                this.refreshFields((Receiver) args[0]);
                return null;
            case 10:
                this.isChecked = (Boolean) args[0];
                return null;
            case 11:
                this.isEmailSelected = (Boolean) args[0];
                return null;
            case 12:
                this.id = (String) args[0];
                return null;
            case 13:
                this.receiverEmailId = (String) args[0];
                return null;
            case 14:
                this.setReceiverName((String) args[0]);
                return null;
            case 15:
                this.receiverNumber = (String) args[0];
                return null;
            case 16:
                this.isSMSSelected = (Boolean) args[0];
                return null;
            // These keys reach compareTo, equals and the id hash; 805 repeats key 1.
            case 805:
                return this.compareTo((Receiver) args[0]);
            case 992:
                return this.equals(args[0]);
            case 1416:
                return this.id.hashCode();
            default:
                return null;
        }
    }

    public Object dispatch(int flag, Object... args) {
        return readField(flag, args);
    }
}
