/*
 * Holds the detail of one lab order as it arrives from a response. Annotated fields take their
 * values from differently named JSON keys, such as lab_id for id. orderedDate is kept as a string
 * and parsed only by getOrderedDate, which returns a Date while setOrderedDate takes a string. The
 * properties list carries the lab's individual measured rows.
 */
package com.cynelix.healowmom.pojo.results;

import java.util.Date;
import java.util.List;

import unnamed.DateUtils;
import unnamed.SerializedName;

import app.integrity.StringDecoderQL;
import app.integrity.SeedSource;

public class LabDetail {

    @SerializedName(value = "lab_id")
    public String id;
    /**
     * Raw ordered date text; getOrderedDate parses it on each call.
     */
    public String orderedDate;
    public String docName;
    public String testName;
    public String notes;
    public String result;
    @SerializedName(value = "lab_response")
    public String labResponse;
    @SerializedName(value = "lab_response_type")
    public String labResponseType;
    @SerializedName(value = "clip_lab")
    public boolean clipLab;

    /**
     * Rows shown for this lab; stays null if no list is given or deserialized.
     */
    public List<LabProperty> properties;


    /**
     * labResponse, labResponseType and clipLab are not set here, so they stay null or false until
     * a setter or deserialization fills them.
     */
    public LabDetail(String id, String orderedDate, String docName, String testName, String notes, String result, List<LabProperty> properties) {
        this.id = id;
        this.orderedDate = orderedDate;
        this.docName = docName;
        this.testName = testName;
        this.notes = notes;
        this.result = result;
        this.properties=properties;
    }

    public Date getOrderedDate(){
        // parseAnyFormat is given a format decoded from two 16-bit keys, each derived from the
        // same seed with a different constant.
        return DateUtils.parseAnyFormat(orderedDate,StringDecoderQL.decode("", (short) (SeedSource.seed() ^ 0xffffd816), (short) (SeedSource.seed() ^ 0xffffab52)));
    }

    public void setOrderedDate(String orderedDate) {
        this.orderedDate = orderedDate;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<LabProperty> getProperties() {
        return properties;
    }

    public void setProperties(List<LabProperty> properties) {
        this.properties = properties;
    }

    public String getLabResponseType() {
        return labResponseType;
    }

    public void setLabResponseType(String labResponseType) {
        this.labResponseType = labResponseType;
    }

    public boolean isClipLab() {
        return clipLab;
    }

    public void setClipLab(boolean clipLab) {
        this.clipLab = clipLab;
    }

    public String getLabResponse() {
        return labResponse;
    }

    public void setLabResponse(String labResponse) {
        this.labResponse = labResponse;
    }
}
