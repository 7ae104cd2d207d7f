package unnamed;

/** The name some callers give to Callback5, the callback of BaseWebServiceTask. */
public interface WebServiceCallback extends Callback5 {
}
