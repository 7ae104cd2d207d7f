/*
 * Holds one problem entry as five public strings: problem, created date, creator, status and plan.
 * The constructor assigns them directly. Each getter and setter passes a fixed call id to a
 * private dispatcher that reduces the id by a modulus tied to Entropy.lazyHash() and switches on
 * the remainder.
 */
package com.cynelix.healowmom.mom.pojo.record;

import app.integrity.Entropy;

public class ProblemList {

    public String problem, createdDate, createdBy, status, plan;

    /**
     * Fields are assigned straight from the parameters in declaration order, with no checks, so
     * any of them may be null.
     */
    public ProblemList(String problem, String createdDate, String createdBy, String status, String plan) {
        this.problem = problem;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.status = status;
        this.plan = plan;
    }

    public ProblemList() {
    }

    // Reads or writes a field selected by the call id; writes return null.
    private Object dispatchProblemList(int callId, Object... data) {
        // Remainders 1 to 5 return createdBy, createdDate, plan, problem and status, and 6 to 10
        // overwrite the same fields in the same order. For example, a remainder of 8 stores
        // data[0] into plan and the method then returns null.
        switch (callId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 0x01:
                return createdBy;

            case 0x02:
                return createdDate;

            case 0x03:
                return plan;

            case 0x04:
                return problem;

            case 0x05:
                return status;

            case 0x06:
                // Throws ClassCastException if data[0] is not a String or null, and
                // ArrayIndexOutOfBoundsException if no value was passed.
                createdBy = (String) data[0];
                break;

            case 0x07:
                createdDate = (String) data[0];
                break;

            case 0x08:
                plan = (String) data[0];
                break;

            case 0x09:
                problem = (String) data[0];
                break;

            case 0x0a:
                status = (String) data[0];
                break;
        }

        return null;
    }

    public String getCreatedBy() {
        return (String) dispatchProblemList(Integer.parseInt("162220"));
    }

    public String getCreatedDate() {
        return (String) dispatchProblemList(Integer.parseInt("122254"));
    }

    public String getPlan() {
        return (String) dispatchProblemList(Integer.parseInt("49374"));
    }

    public String getProblem() {
        return (String) dispatchProblemList(Integer.parseInt("70534"));
    }

    public String getStatus() {
        return (String) dispatchProblemList(Integer.parseInt("30568"));
    }

    /**
     * Exposes the dispatcher to callers that pick their own id, so they must match the same
     * remainder mapping.
     */
    public Object accessProblemList(int callId, Object... data) {
        return dispatchProblemList(callId, data);
    }

    public void setCreatedBy(String param) {
        dispatchProblemList(Integer.parseInt("181033"), param);
    }

    public void setCreatedDate(String param) {
        dispatchProblemList(Integer.parseInt("30570"), param);
    }

    public void setPlan(String param) {
        dispatchProblemList(Integer.parseInt("108154"), param);
    }

    public void setProblem(String param) {
        dispatchProblemList(Integer.parseInt("199844"), param);
    }

    public void setStatus(String param) {
        dispatchProblemList(Integer.parseInt("77593"), param);
    }
}
