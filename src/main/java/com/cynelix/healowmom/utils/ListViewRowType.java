package com.cynelix.healowmom.utils;

/** The kinds of rows of the sectioned lists (linked devices in settings, providers in booking). */
public enum ListViewRowType {
    SECTION_ROW,
    DATA_ROW,
    SEARCH_SECTION_ROW;

    public static final int TOTAL_TYPES = values().length;
}
