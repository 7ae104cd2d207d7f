/*
 * Data holds one page of BMI entries from a weight-tracker response, with the paging object and
 * the start and limit strings that came with it. The plain getters and setters read and write the
 * public fields directly. A shared comparator orders entries by their date calendar. A
 * selector-based dispatcher gives the same field reads and writes through one entry point.
 */
package com.cynelix.healowmom.mom.pojo.tracker.weight;

import com.cynelix.healowmom.mom.pojo.common.Paging;
import com.cynelix.healowmom.pojo.trackers.bmi.BmiAllDeviceListPojo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.integrity.Entropy;

public class Data {
    /**
     * Starts as an empty list, so getBmi returns null only after setBmi(null).
     */
    public List<BmiAllDeviceListPojo> bmi = new ArrayList<>();

	public Paging paging;

	public String start;

	public String limit;

	public List<BmiAllDeviceListPojo> getBmi() {
		return bmi;
	}

	public void setBmi(List<BmiAllDeviceListPojo> bmi) {
		this.bmi = bmi;
	}

	public Paging getPaging() {
		return paging;
	}

	public void setPaging(Paging paging) {
		this.paging = paging;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

    // Newest first; entries without a date sort after dated ones
    public static final Comparator<BmiAllDeviceListPojo> BMI_DATETIME_COMPARATOR = new Comparator<BmiAllDeviceListPojo>() {
        @Override
        public int compare(BmiAllDeviceListPojo o1, BmiAllDeviceListPojo o2) {
            // With both dates set, o2 is compared to o1, so an entry dated the 5th sorts ahead of
            // one dated the 1st.
            if (o1.getDateTimeCalendar() == null || o2.getDateTimeCalendar() == null) {
                return Boolean.compare(o1.getDateTimeCalendar() == null, o2.getDateTimeCalendar() == null);
            }
            return o2.getDateTimeCalendar().compareTo(o1.getDateTimeCalendar());
        }
    };
    /**
     * The selector is reduced modulo a value computed from Entropy.lazyHash at call time. Cases
     * 1–4 return bmi, limit, paging or start. Cases 5–8 assign the first extra argument to the
     * matching field and return null. Any other remainder returns null.
     */
    private Object dataField(int _arg, Object... _arg1){ Object result = null; switch(_arg % (0x5eca1f1a ^ Entropy.lazyHash())){case 3: result = paging; break;case 6: limit = (String) _arg1[0]; return result;case 2: result = limit; break;case 7: paging = (Paging) _arg1[0]; return result;case 1: result = bmi; break;case 4: result = start; break;case 8: start = (String) _arg1[0]; return result;case 5: bmi = (List<BmiAllDeviceListPojo>) _arg1[0]; return result;default: return null;} return result;}

/**
 * Passes the selector and arguments straight to dataField, so callers outside the class reach the
 * same cases.
 */
public Object dispatch(int selector, Object... _arg){return dataField(selector, _arg);}

}
