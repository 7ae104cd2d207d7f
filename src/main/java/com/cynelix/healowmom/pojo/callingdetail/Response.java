/*
 * Wraps a single Result so that CallingDetail reaches it through response.result.
 */
package com.cynelix.healowmom.pojo.callingdetail;

public class Response{

    public Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
