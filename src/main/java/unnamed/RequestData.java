/*
 * Carries one request's description: a parser callback, a header map, a parameter map, a request
 * type, a priority and a tag. Headers start out filled with the query parameters from
 * CommonUtilities, and the dispatch cases read the fields or merge entries into the two maps,
 * storing int and long parameters as strings. All of its accessors go through one switch on a code
 * reduced modulo a runtime key. External callers use dispatch2, invoke or dispatch, which first
 * reduce their code by a second key.
 */
package unnamed;

import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.HashMap;
import java.util.Map;

public class RequestData {

  public BaseXmlParser callback;
  public Map<String, String> headers;
  public Map<String, String> params;
  public int requestType;
  public int priority;
  public String tag;

  public RequestData() {
    headers = new HashMap<String, String>();
    headers.putAll(CommonUtilities.getQueryParams());
    params = new HashMap<String, String>();
  }

  // Every public method routes here with a code reduced by the runtime key.
  private Object dispatchAccess(int code, Object... args) {
    Object result = null;


    switch (code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
      default:
        return null;
      case 6: {
        int requestType = this.requestType;


        result = requestType;
        break;
      }
      case 3: {


        String key = (String) args[0];
        long value = (long) ((long) args[1]);


        // The long value is stored as its decimal string.
        params.put(key, String.valueOf(value));


        break;
      }
      case 12: {
        Map<String, String> headers = (Map<String, String>) args[0];
        // With no map yet, the caller's map itself is adopted rather than copied, so later puts
        // write into that map.
        if (params == null) {
          params = headers;
        } else {
          params.putAll(headers);
        }
        break;
      }
      case 4: {


        String key = (String) args[0];
        String value = (String) args[1];


        params.put(key, value);


        break;
      }
      case 1: {


        String key = (String) args[0];
        String value = (String) args[1];


        headers.put(key, value);


        break;
      }
      case 7: {


        int priority = this.priority;


        result = priority;
        break;
      }
      case 10: {
        result = callback;
        break;
      }
      case 13: {
        BaseXmlParser callback = (BaseXmlParser) args[0];
        this.callback = callback;
        break;
      }
      case 11: {
        Map<String, String> p = (Map<String, String>) args[0];
        // With no map yet, the caller's map is adopted and the query parameters are then added
        // into that same map.
        if (headers == null) {
          headers = p;
          headers.putAll(CommonUtilities.getQueryParams());
        } else {
          headers.putAll(p);
        }
        break;
      }
      case 8: {
        // Returns the live map, so changes the caller makes reach the request.
        result = params;
        break;
      }
      case 2: {


        String key = (String) args[0];
        int value = (int) ((int) args[1]);


        // The int value is stored as its decimal string.
        params.put(key, String.valueOf(value));


        break;
      }
      case 5: {
        result = headers;
        break;
      }
      case 9: {


        String tag = this.tag;


        result = tag;
        break;
      }
    }
    return result;
  }

  // Entry for callers numbered by the other dispatch key (WebServiceCaller): the code reduced by
  // that key is the case number here.
  public Object dispatch2(int code, Object... args) {
    return dispatchAccess(code % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed()), args);
  }

  public Object invoke(int code, Object... args) {
    return dispatch2(code, args);
  }

  public void setHeaders(Map<String, String> headers) {
    // Merges instead of replacing, so existing headers, including the seeded query parameters,
    // stay.
    addHeaders(headers);
  }

  public RequestData(int a, int b, String c) {
    // Chaining to the no-argument constructor gives this form the same seeded headers and an empty
    // params map.
    this();
    requestType = a;
    priority = b;
    tag = c;
  }

  public void putHeader(String key, String value) {
    dispatchAccess(143412, key, value);
  }

  public void putIntParam(String key, int value) {
    dispatchAccess(54075, key, value);
  }

  public void putLongParam(String key, long value) {
    dispatchAccess(35268, key, value);
  }

  public void putParam(String key, String value) {
    dispatchAccess(223349, key, value);
  }

  public Map<String, String> getHeaders() {
    return (Map<String, String>) dispatchAccess(110502);
  }

  public int getRequestType() {
    return (int) dispatchAccess(178682);
  }

  public int getPriority() {
    return (int) dispatchAccess(32921);
  }

  public Map<String, String> getParams() {
    return (Map<String, String>) dispatchAccess(162227);
  }

  public String getTag() {
    return (String) dispatchAccess(9413);
  }

  public BaseXmlParser getCallback() {
    return (BaseXmlParser) dispatchAccess(192792);
  }

  public void addHeaders(Map<String, String> headers) {
    dispatchAccess(213952, headers);
  }

  public void addParams(Map<String, String> p) {
    dispatchAccess(54085, p);
  }

  public void setCallback(BaseXmlParser callback) {
    dispatchAccess(166934, callback);
  }

  // Its callers number their calls by the other dispatch key, like dispatch2's.
  public Object dispatch(int code, Object... args) {
    return dispatch2(code, args);
  }
}
