/*
 * Top of a three-level chain: CallingDetail holds a status string and a Response, and that
 * Response holds a Result. Any level may be null until it is set.
 */
package com.cynelix.healowmom.pojo.callingdetail;

public class CallingDetail{

		public String status;
		public Response response;

		public Response getResponse() {
			return response;
		}

		public void setResponse(Response response) {
			this.response = response;
		}

		public String getStatus() {
				return status;
		}

		public void setStatus(String status) {
				this.status = status;
		}

}
