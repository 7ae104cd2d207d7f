/*
 * WeightResponse is the outer envelope of a weight reply: a status string plus the nested Response
 * that leads to Data. Every accessor routes through one selector switch.
 */
package com.cynelix.healowmom.mom.pojo.tracker.weight;

import app.integrity.Entropy;

public class WeightResponse {

	public String status;

	public Response response;

	/**
	 * Cases 1 and 2 read response and status. Cases 3 and 4 assign the first argument and return
	 * null.
	 */
	private Object weightResponseField(int _arg, Object... _arg1){ Object result = null; switch(_arg % (0x5eca1f1a ^ Entropy.lazyHash())){case 1: result = response; break;case 2: result = status; break;case 3: response = (Response) _arg1[0]; return result;case 4: status = (String) _arg1[0]; return result;default: return null;} return result;}

	public Response getResponse() {
		return (Response) weightResponseField(204538);
	}

	public String getStatus() {
		return (String) weightResponseField(89340);
	}

	public void setResponse(Response response) {
		weightResponseField(54076, response);
	}

	public void setStatus(String status) {
		weightResponseField(166925, status);
	}

public Object dispatch(int selector, Object... _arg){return weightResponseField(selector, _arg);}

}
