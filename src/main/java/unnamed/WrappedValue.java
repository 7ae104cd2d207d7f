/*
 * Holds one RemoteSessionInterface, passed through Preconditions2.checkNotNull at construction.
 * getValue sends a fixed code to handleValue, which returns the stored value on its case and null
 * when the reduced code matches no case.
 */
package unnamed;

public final class WrappedValue {
    public final RemoteSessionInterface value;

    private Object handleValue(int code, Object... args) {
        switch ( code % ( 0x5eca1f1a ^ app.integrity.Entropy.lazyHash() ) ) {
              case 1:
                    return value;
        }
      return null;
    }

    final public RemoteSessionInterface getValue() {  return (RemoteSessionInterface) handleValue(197485);        	   }

    public Object dispatch(int code, Object... args) {
          return handleValue(code, args);
    }

    public WrappedValue(RemoteSessionInterface value) {
        this.value = Preconditions2.checkNotNull(value);
    }
}
