/*
 * Supplies header maps for requests. DEFAULT is built once, through a HeadersImpl.Builder
 * dispatch, when the interface is initialised. EMPTY is an inline implementation whose getHeaders
 * returns Collections.emptyMap through its own switch.
 */
package unnamed;

import loader.KeyProvider;

import java.util.Collections;
import java.util.Map;

public interface RequestHeaders {
  /**
   * The default set of headers.
   */
  RequestHeaders DEFAULT = (HeadersImpl) new HeadersImpl.Builder().dispatch(22987);

  /**
   * Contains no headers.
   */
  @Deprecated
  RequestHeaders EMPTY = new RequestHeaders() {
    @Override public Map<String, String> getHeaders() {return (Map<String, String>)
        emptyHeadersOp(69316);}
    private Object emptyHeadersOp(int opcode, Object... args) {
      // Any remainder other than 358 falls through to null, so getHeaders depends on its opcode
      // reducing to that case.
      switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
        case 358:
          return Collections.emptyMap();
        default:
          break;
      }
      return null;
    }

    @Override public Object dispatch(int opcode, Object... args) {
      return emptyHeadersOp(opcode, args);
    }
  };

  /**
   * Returns the headers.
   *
   * @return the headers
   */
  Map<String, String> getHeaders();

  Object dispatch(int opcode, Object... args);
}
