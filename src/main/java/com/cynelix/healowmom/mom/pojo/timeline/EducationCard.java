/*
 * Serializable education card with an id, a card number, a week number, heading and description
 * text, a URL, an image name, an ImageDetails object and a last-updated string. Every text field
 * is a String, including the id and week number. Getters and setters pass an opcode to
 * accessField, which picks a case from the opcode modulo a value derived from Entropy.lazyHash().
 * dispatch exposes that switch directly. Default Java serialization covers all the instance
 * fields. The accessor methods play no part in the serialized form.
 */
package com.cynelix.healowmom.mom.pojo.timeline;

import java.io.Serializable;

import app.integrity.Entropy;

public class EducationCard implements Serializable {

    // Field access is routed through an opcode switch keyed by a runtime value.
    private Object accessField(int op, Object... args) {
        // Stays null for setter cases and for unmatched opcodes.
        Object ret = null;
        // A zero divisor throws ArithmeticException. For positive opcodes the remainder starts at
        // zero and selects the case.
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                ret = this.card_number;
                break;
            case 2:
                ret = this.id;
                break;
            case 3:
                ret = this.image_details;
                break;
            case 4:
                ret = this.last_updated;
                break;
            case 5:
                ret = this.small_image_name;
                break;
            case 6:
                ret = this.tile_description;
                break;
            case 7:
                ret = this.tile_heading;
                break;
            case 8:
                ret = this.url;
                break;
            case 9:
                ret = this.week_number;
                break;
            case 10:
                // Setter cases cast args[0]. A value of the wrong type throws ClassCastException,
                // and an empty args array throws ArrayIndexOutOfBoundsException.
                this.card_number = (String) args[0];
                break;
            case 11:
                this.id = (String) args[0];
                break;
            case 12:
                // Stores the ImageDetails reference as given, with no copy.
                this.image_details = (ImageDetails) args[0];
                break;
            case 13:
                this.last_updated = (String) args[0];
                break;
            case 14:
                this.small_image_name = (String) args[0];
                break;
            case 15:
                this.tile_description = (String) args[0];
                break;
            case 16:
                this.tile_heading = (String) args[0];
                break;
            case 17:
                this.url = (String) args[0];
                break;
            case 18:
                this.week_number = (String) args[0];
                break;
        }
        return ret;
    }

    /**
     * Fixed stream version. Serialized cards read back only while this value and the field layout
     * stay compatible.
     */
    public static final long serialVersionUID = 1;
    public String card_number;

  public String getCard_number() {
        return (String) accessField(143412, new Object[0]);
    }

  public void setCard_number(String card_number) {
        accessField(185739, (String) card_number);
    }

    public String id;

  public String getId() {
        return (String) accessField(218645, new Object[0]);
    }

  public void setId(String id) {
        accessField(56435, (String) id);
    }

    /**
     * Default serialization writes this object too, so a non-null value must itself be
     * Serializable or writing throws NotSerializableException.
     */
    public ImageDetails image_details;

  public ImageDetails getImage_details() {
        // Returns the stored ImageDetails object itself, so changes to it affect this card.
        return (ImageDetails) accessField(181030, new Object[0]);
    }

  public void setImage_details(ImageDetails image_details) {
        accessField(223357, image_details);
    }

    public String last_updated;

  public String getLast_updated() {
        return (String) accessField(91693, new Object[0]);
    }

  public void setLast_updated(String last_updated) {
        accessField(28225, (String) last_updated);
    }

    public String small_image_name;

  public String getSmall_image_name() {
        return (String) accessField(2356, new Object[0]);
    }

  public void setSmall_image_name(String small_image_name) {
        accessField(72895, (String) small_image_name);
    }

    public String tile_description;

  public String getTile_description() {
        return (String) accessField(185735, new Object[0]);
    }

  public void setTile_description(String tile_description) {
        accessField(103459, (String) tile_description);
    }

    public String tile_heading;

  public String getTile_heading() {
        return (String) accessField(209246, new Object[0]);
    }

  public void setTile_heading(String tile_heading) {
        accessField(30579, (String) tile_heading);
    }

    public String url;

  public String getUrl() {
        return (String) accessField(9412, new Object[0]);
    }

  public void setUrl(String url) {
        accessField(145779, (String) url);
    }

    public String week_number;

  public String getWeek_number() {
        return (String) accessField(150473, new Object[0]);
    }

  public void setWeek_number(String week_number) {
        accessField(143429, (String) week_number);
    }

    /**
     * Runs accessField with a caller's opcode and arguments. An unmatched opcode returns null and
     * changes nothing.
     */
    public Object dispatch(int op, Object... args) {
        return accessField(op, args);
    }
}
