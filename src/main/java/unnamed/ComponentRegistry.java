/*
 * Holds two ValueTransformer instances: one created by reflection from a decoded class name, and
 * one fixed ResultTransformer. The getters and loadService pass constants to dispatchStatic, whose
 * branches either return a field or perform the reflective load. loadedService is initialised
 * before defaultService in declaration order, so the load path must not rely on defaultService.
 */
package unnamed;

import java.lang.reflect.Constructor;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.XorShiftRandom;

public final class ComponentRegistry {

    public static ValueTransformer getLoadedService(){
        return (ValueTransformer) dispatchStatic(56426);

    }

    public static ValueTransformer getDefaultService(){
        return (ValueTransformer) dispatchStatic(225699);

    }

  /**
   * Null when the class is absent or cannot be constructed, so callers of getLoadedService have to
   * handle null.
   */
  public static final ValueTransformer loadedService = loadService();

    public static ValueTransformer loadService() {
        return (ValueTransformer) dispatchStatic(197488);
    }

    public static final ValueTransformer defaultService = new ResultTransformer();

    public static Object dispatchStatic(int j, Object... str) {
        Object _r = null;
        int m = j % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (m) {
            case 2:
                ValueTransformer service = loadedService;
                _r = service;
                 break;
            case 3:
                service = defaultService;
                _r = service;
                break;
            case 4:
                short key = (short) (XorShiftRandom.nextInt() ^ -24466);
                int _idx11 = 0;
                int[] codes = new int["".length()];
                CharCursor cs = new CharCursor("");
                while(cs.hasNext()){
                    int l = cs.nextChar();
                    CodeStrategy cso = CodeStrategy.strategyFor(l);
                    int _idx = cso.decode(l);
                    // Each character's decoded index is offset by the key plus its position, then
                    // re-encoded.
                    codes[_idx11] = cso.encode(key + _idx11 + _idx);
                    _idx11++;
                }
                String s = new String(codes, 0, _idx11);
                // optional implementation; null when it cannot be instantiated
                ValueTransformer valueTransformer;
                try {
                    // The class needs a no-argument constructor; any failure, including a failed
                    // cast, yields null.
                    Class<?> clazz = Class.forName(s);
                    Constructor<?> declaredConstructor = clazz.getDeclaredConstructor();
                    valueTransformer = (ValueTransformer) declaredConstructor.newInstance();

                } catch (Exception e) {
                    valueTransformer =  null;
                }

                _r = valueTransformer;
                 break;
        }

        return _r;
    }

}
