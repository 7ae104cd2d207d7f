/*
 * StringCombiner shared through INSTANCE that ignores both inputs. combine forwards them with a
 * fixed code to handleCombine, and both the matched case and the fallthrough return null, so
 * combine yields null.
 */
package unnamed;

public final class NoOpStringCombiner implements StringCombiner {
    public static final StringCombiner INSTANCE = new NoOpStringCombiner();

    private Object handleCombine(int code, Object... args) {
        switch ( code % ( 0x5eca1f1a ^ app.integrity.Entropy.lazyHash() ) ) {
              case 877:
                    String a = (String)args[0];
                    String b = (String)args[1];
                    return null;
        }
      return null;
    }

    @Override
    final public String combine(String a, String b) {  return (String)handleCombine(47897, a, b);        	   }

    @Override
    public Object dispatch(int code, Object... args) {
          return handleCombine(code, args);
    }
}
