/*
 * Groups a list of Lab records into sorted maps in three ways: by order date, by result date, or
 * by test name. Each grouping method builds a fresh map from the shared labs list on every call.
 * Within a group, labs keep their original list order.
 */
package com.cynelix.healowmom.pojo.results;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.UrlVersionUtils;

public class LabsResponse {

    /**
     * May be null; every grouping method then returns an empty map instead of failing.
     */
    public final List<Lab> labs;

    public LabsResponse(List<Lab> labs) {
        this.labs = labs;
    }

    public Map<Date, List<Lab>> getGroupedByDate() {
        // The reverse comparator puts the newest date first. For example, labs dated the 2nd, 1st
        // and 2nd of a month give key 2nd and then 1st, and the 2nd group holds the first and
        // third lab.
        Map<Date, List<Lab>> dateLabListMap = new TreeMap<>(Collections.reverseOrder());

        if (labs != null) {
            for (Lab lab : labs) {
                List<Lab> labList = dateLabListMap.get(lab.getDate());
                if (labList == null) {
                    labList = new ArrayList<>();
                    dateLabListMap.put(lab.getDate(), labList);
                }
                labList.add(lab);
            }
        }

        return dateLabListMap;
    }

    public Map<Date, List<Lab>> getGroupedByResultDate() {
        // As getGroupedByDate, keyed by the date each result came.
        Map<Date, List<Lab>> dateLabListMap = new TreeMap<>(Collections.reverseOrder());

        if (labs != null) {
            for (Lab lab : labs) {
                List<Lab> labList = dateLabListMap.get(lab.getResultDate());
                if (labList == null) {
                    labList = new ArrayList<>();
                    dateLabListMap.put(lab.getResultDate(), labList);
                }
                labList.add(lab);
            }
        }

        return dateLabListMap;
    }

    public Map<String, List<Lab>> getGroupedByTest() {
        // Natural String order sorts test names alphabetically and case-sensitively, so uppercase
        // names come before lowercase ones.
        Map<String, List<Lab>> testLabListMap = new TreeMap<>();

        if (labs != null) {
            for (Lab lab : labs) {
                // Labs without a name share one group under the placeholder key rather than a null
                // key.
                String key = lab.name != null ? lab.name : UrlVersionUtils.EMPTY_PLACEHOLDER;
                List<Lab> labList = testLabListMap.get(key);
                if (labList == null) {
                    labList = new ArrayList<>();
                    testLabListMap.put(key, labList);
                }
                labList.add(lab);
            }
        }

        return testLabListMap;
    }
}
