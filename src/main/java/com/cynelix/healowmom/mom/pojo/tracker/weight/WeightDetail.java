/*
 * WeightDetail is one weight record: user, date string, timestamp, weight and a serial id. All
 * reads and writes go through a single switch keyed by a selector reduced modulo an
 * Entropy-derived value. The getters unbox the returned Object, so they need that switch to hit a
 * reading case.
 */
package com.cynelix.healowmom.mom.pojo.tracker.weight;

import app.integrity.Entropy;

public class WeightDetail {
    public long userId;
    public String recordDate;
    public long recordTimestamp;
    public float weight;
    public long serialId;

    /**
     * serialId is not set here and stays 0 until setSerialId is called.
     */
    public WeightDetail(long userId, String recordDate, long timestamp,  float weight) {
        this.userId = userId;
        this.recordDate = recordDate;
        this.weight = weight;
        this.recordTimestamp = timestamp;
    }

    /**
     * Cases 1–5 return recordDate, recordTimestamp, serialId, userId or weight, with primitives
     * boxed. Cases 6–10 cast the first argument and assign it, returning null.
     */
    private Object weightDetailField(int _arg, Object... _arg1){ Object result = null; switch(_arg % (0x5eca1f1a ^ Entropy.lazyHash())){case 1: result = recordDate; break;case 6: recordDate = (String) _arg1[0]; return result;case 2: result = recordTimestamp; break;case 7: recordTimestamp = (long) _arg1[0]; return result;case 3: result = serialId; break;case 8: serialId = (long) _arg1[0]; return result;case 4: result = userId; break;case 9: userId = (long) _arg1[0]; return result;case 5: result = weight; break;case 10: weight = (float) _arg1[0]; return result;default: return null;} return result;}

    public String getRecordDate() {
        return (String) weightDetailField(117551);
    }

    public long getRecordTimestamp() {
        // The boxed Long is unboxed on return, so a null result from the switch would throw
        // NullPointerException.
        return (Long) weightDetailField(32916);
    }

    public long getSerialId() {
        return (Long) weightDetailField(56427);
    }

    public long getUserId() {
        return (Long) weightDetailField(65832);
    }

    public float getWeight() {
        return (Float) weightDetailField(131661);
    }

    public void setRecordDate(String recordDate) {
        weightDetailField(185735, recordDate);
    }

    public void setRecordTimestamp(long recordTimestamp) {
        weightDetailField(197491, recordTimestamp);
    }

    public void setSerialId(long serialId) {
        weightDetailField(178684, serialId);
    }

    public void setUserId(long userId) {
        weightDetailField(230407, userId);
    }

    public void setWeight(float weight) {
        weightDetailField(2361, weight);
    }

public Object dispatch(int selector, Object... _arg){return weightDetailField(selector, _arg);}

}
