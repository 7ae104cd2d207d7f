package com.cynelix.healowmom.utils;

/** The kinds of row in the message list; an adapter's view type is the ordinal. */
public enum MessageListViewRowType {
    MESSAGE_ROW,
    CHECKIN_SECTION,
    TELEVISIT_ROW;

    public static final int TOTAL_TYPES = values().length;
}
