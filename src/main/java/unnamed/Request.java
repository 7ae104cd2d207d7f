package unnamed;

/** A web service request, under the name most of its callers use (see RequestData). */
public class Request extends RequestData {

    public Request(int requestType, int priority, String url) {
        super(requestType, priority, url);
    }
}
