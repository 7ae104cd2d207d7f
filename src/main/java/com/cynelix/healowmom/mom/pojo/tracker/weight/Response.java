/*
 * Response wraps a single Data page. Its getter and setter go through responseField instead of
 * touching the field directly.
 */
package com.cynelix.healowmom.mom.pojo.tracker.weight;

import app.integrity.Entropy;

public class Response {

	public Data data;

	/**
	 * Case 1 returns data and case 2 stores the first argument. Both setter and unknown remainders
	 * return null.
	 */
	private Object responseField(int _arg, Object... _arg1){ Object result = null; switch(_arg % (0x5eca1f1a ^ Entropy.lazyHash())){case 1: result = data; break;case 2: data = (Data) _arg1[0]; return result;default: return null;} return result;}

	public Data getData() {
		return (Data) responseField(79935);
	}

	public void setData(Data data) {
		responseField(21161, data);
	}

public Object dispatch(int selector, Object... _arg){return responseField(selector, _arg);}

}
