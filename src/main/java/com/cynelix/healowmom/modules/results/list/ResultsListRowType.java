package com.cynelix.healowmom.modules.results.list;

/** The kinds of rows in a list with section headers: a header row or a data row. */
public enum ResultsListRowType {
    SECTION_ROW,
    RESULT_DATA_ROW
}
