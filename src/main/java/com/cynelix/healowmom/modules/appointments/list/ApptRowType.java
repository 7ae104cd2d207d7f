package com.cynelix.healowmom.modules.appointments.list;

/** The kinds of row in the appointment lists; an adapter's view type is the ordinal. */
public enum ApptRowType {
    SECTION_ROW,
    APPT_DATA_ROW,
    NO_APPT_ROW
}
