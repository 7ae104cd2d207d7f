/*
 * Collects the parts of a records reply: a status string, a problem list, a due-date estimate, two
 * lists of ordered key-value maps, and four booleans named for the visibility of each part. Every
 * getter and setter sends a fixed call id to one private dispatcher, which reduces it modulo a
 * value mixed with Entropy.lazyHash() and reads or writes one field. The boolean fields are
 * primitives, so their accessors box and unbox through the dispatcher's Object result. Fields are
 * public, so code may also read and assign them directly.
 */
package com.cynelix.healowmom.mom.pojo.record;

import java.util.LinkedHashMap;
import java.util.List;

import app.integrity.Entropy;

public class RecordsWebResponse {

    /**
     * Primitive booleans default to false until set.
     */
    public boolean isVisibleProblem, isVisibleEdd, isVisibleFlowSheet, isVisiblePastPregnancy;
    public String status;
    public List<ProblemList> problemList;
    public DueDateEstimation dueDateEstimation;
    /**
     * Each row is a LinkedHashMap, which keeps entries in insertion order, with untyped Object
     * values.
     */
    public List<LinkedHashMap<String, Object>> obFlowSheet, pastPregnancies;

    // Reads or writes a field selected by the call id; writes return null.
    private Object dispatchRecordsWebResponse(int callId, Object... data) {
        // Remainders 1 to 9 read and 10 to 18 write, in the same field order: dueDateEstimation,
        // obFlowSheet, pastPregnancies, problemList, status, then isVisibleEdd,
        // isVisibleFlowSheet, isVisiblePastPregnancy and isVisibleProblem. For example, remainder
        // 0x0f stores data[0] into isVisibleEdd. Any other remainder returns null.
        switch (callId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 0x01:
                return dueDateEstimation;

            case 0x02:
                return obFlowSheet;

            case 0x03:
                return pastPregnancies;

            case 0x04:
                return problemList;

            case 0x05:
                return status;

            case 0x06:
                return isVisibleEdd;

            case 0x07:
                return isVisibleFlowSheet;

            case 0x08:
                return isVisiblePastPregnancy;

            case 0x09:
                return isVisibleProblem;

            case 0x0a:
                dueDateEstimation = (DueDateEstimation) data[0];
                break;

            case 0x0b:
                // Unchecked cast: the compiler cannot check the element types, so a list of
                // another shape is stored without error here.
                obFlowSheet = (List<LinkedHashMap<String, Object>>) data[0];
                break;

            case 0x0c:
                pastPregnancies = (List<LinkedHashMap<String, Object>>) data[0];
                break;

            case 0x0d:
                problemList = (List<ProblemList>) data[0];
                break;

            case 0x0e:
                status = (String) data[0];
                break;

            case 0x0f:
                // Unboxing data[0] throws NullPointerException for null and ClassCastException for
                // a non-Boolean.
                isVisibleEdd = (boolean) data[0];
                break;

            case 0x10:
                isVisibleFlowSheet = (boolean) data[0];
                break;

            case 0x11:
                isVisiblePastPregnancy = (boolean) data[0];
                break;

            case 0x12:
                isVisibleProblem = (boolean) data[0];
                break;
        }

        return null;
    }

    public DueDateEstimation getDueDateEstimation() {
        return (DueDateEstimation) dispatchRecordsWebResponse(Integer.parseInt("176326"));
    }

    public List<LinkedHashMap<String, Object>> getObFlowSheet() {
        return (List<LinkedHashMap<String, Object>>) dispatchRecordsWebResponse(Integer.parseInt("129307"));
    }

    public List<LinkedHashMap<String, Object>> getPastPregnancies() {
        return (List<LinkedHashMap<String, Object>>) dispatchRecordsWebResponse(Integer.parseInt("4705"));
    }

    public List<ProblemList> getProblemList() {
        return (List<ProblemList>) dispatchRecordsWebResponse(Integer.parseInt("25865"));
    }

    public String getStatus() {
        return (String) dispatchRecordsWebResponse(Integer.parseInt("39972"));
    }

    public boolean isVisibleEdd() {
        // Unboxing throws NullPointerException when the id reduces to a write case or to no case,
        // since both return null.
        return (boolean) dispatchRecordsWebResponse(Integer.parseInt("164576"));
    }

    public boolean isVisibleFlowSheet() {
        return (boolean) dispatchRecordsWebResponse(Integer.parseInt("2358"));
    }

    public boolean isVisiblePastPregnancy() {
        return (boolean) dispatchRecordsWebResponse(Integer.parseInt("11763"));
    }

    public boolean isVisibleProblem() {
        return (boolean) dispatchRecordsWebResponse(Integer.parseInt("122261"));
    }

    /**
     * Passes the caller's id directly; the caller must choose ids that reduce to the intended
     * case.
     */
    public Object accessRecordsWebResponse(int callId, Object... data) {
        return dispatchRecordsWebResponse(callId, data);
    }

    public void setDueDateEstimation(DueDateEstimation param) {
        dispatchRecordsWebResponse(Integer.parseInt("96401"), param);
    }

    public void setObFlowSheet(List<LinkedHashMap<String, Object>> param) {
        dispatchRecordsWebResponse(Integer.parseInt("141071"), param);
    }

    public void setPastPregnancies(List<LinkedHashMap<String, Object>> param) {
        dispatchRecordsWebResponse(Integer.parseInt("190443"), param);
    }

    public void setProblemList(List<ProblemList> param) {
        dispatchRecordsWebResponse(Integer.parseInt("183391"), param);
    }

    public void setStatus(String param) {
        dispatchRecordsWebResponse(Integer.parseInt("225710"), param);
    }

    public void setVisibleEdd(boolean param) {
        dispatchRecordsWebResponse(Integer.parseInt("145777"), param);
    }

    public void setVisibleFlowSheet(boolean param) {
        dispatchRecordsWebResponse(Integer.parseInt("185745"), param);
    }

    public void setVisiblePastPregnancy(boolean param) {
        dispatchRecordsWebResponse(Integer.parseInt("112865"), param);
    }

    public void setVisibleProblem(boolean param) {
        dispatchRecordsWebResponse(Integer.parseInt("32932"), param);
    }
}
