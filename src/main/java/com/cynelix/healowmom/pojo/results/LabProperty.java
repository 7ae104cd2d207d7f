/*
 * Holds one measured row of a lab, as name, value and reference range strings. getViewableData
 * turns the row into a string map for display. The name goes in as it is under a decoded key. The
 * value and the range each get a decoded label in front, and a decoded not-available text stands
 * in when they are blank. Every label and key is decoded again on each call, so the map is rebuilt
 * from scratch every time.
 */
package com.cynelix.healowmom.pojo.results;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringUtils;
import unnamed.ViewableData;

import app.integrity.CharCursor;
import app.integrity.StringDecoderQL;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.ByteHelper;
import app.integrity.Entropy;

public class LabProperty implements ViewableData{


    public String propName;
    public String value;
    public String range;

    public LabProperty(String propName, String value, String range) {
        this.propName = propName;
        this.value = value;
        this.range = range;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    @Override
    public Map<String, String> getViewableData() {
        Map<String,String> data=new HashMap<String, String>();
        // The name is stored without any blank check, so a null propName goes into the map as
        // null.
        data.put(ByteHelper.unmask("", (short) (PcgRandom.seed() ^ 0x3d70)), propName);
        StringBuilder builder=new StringBuilder();
        // Decode the value label
        short valueKey = (short) (SeedStore.seed() ^ 0x727e);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueCount = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            valueCodes[valueCount] = strategy.fromCode(strategy.toCode(ch) - (valueKey + valueKey + valueKey + valueCount));
            valueCount++;
        }
        StringBuilder valueBuilder = builder.append(new String(valueCodes, 0, valueCount));
        // StringUtils.isBlank decides the substitution, so whitespace-only values may also be
        // replaced, depending on that helper.
        boolean valueBlank = StringUtils.isBlank(value);
        // Decoded once and reused for the range entry as well.
        String notAvailable = Utils.decode("", (short) (SeedStore.seed() ^ 0x46b2));
        String valueStr=valueBuilder.append(valueBlank?notAvailable:value).toString();
        // This map key is decoded from two keys derived from SeedStore with different constants.
        data.put(StringDecoderQL.decode("", (short) (SeedStore.seed() ^ 0x955), (short) (SeedStore.seed() ^ 0x44e2)), valueStr);
        StringBuilder builder1=new StringBuilder();
        // Decode the range label
        short rangeKey = (short) (Entropy.seed() ^ 0x5296);
        int[] rangeCodes = new int["".length()];
        CharCursor rangeCursor = new CharCursor("");
        int rangeCount = 0;
        while (rangeCursor.hasNext()) {
            int ch = rangeCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            rangeCodes[rangeCount] = strategy.fromCode(strategy.toCode(ch) - (rangeKey + rangeKey + rangeCount));
            rangeCount++;
        }
        // The label is followed by the range, or by the not-available text when the range is
        // blank.
        String rangeStr=builder1.append(new String(rangeCodes, 0, rangeCount)).append(StringUtils.isBlank(range)?notAvailable:range).toString();
        // Decode the map key for the range entry
        short entryKey = (short) (XorShiftRandom.seed() ^ 0xffffdd6f);
        int[] entryCodes = new int["".length()];
        CharCursor entryCursor = new CharCursor("");
        int entryCount = 0;
        while (entryCursor.hasNext()) {
            int ch = entryCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            // Unlike the labels, this key's offset is added: 2*entryKey + position.
            entryCodes[entryCount] = strategy.fromCode(entryKey + entryKey + entryCount + strategy.toCode(ch));
            entryCount++;
        }
        // If two decoded keys are equal, HashMap keeps only the later put, so the map would hold
        // fewer entries.
        data.put(new String(entryCodes, 0, entryCount), rangeStr);
        return data;
    }
}
