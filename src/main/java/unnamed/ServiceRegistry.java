/*
 * Holds a fixed DefaultService and an optional Service2 loaded by reflection from a decoded class
 * name, behind getters that pass constants to dispatchStatic. defaultService is declared first, so
 * it is ready before loadService runs during class initialisation. One branch returns the loaded
 * service or throws IllegalStateException with a decoded message when it is null. The loading
 * branch leaves its result null on any failure.
 */
package unnamed;

import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.TwisterRandom;

public final class ServiceRegistry {

    public static Service2<?> getDefaultService(){
       return (Service2<?>) dispatchStatic(49373);
    }

    public static Service2<?> getLoadedService(){
       return (Service2<?>) dispatchStatic(181030);
    }

    public static final   Service2<?> defaultService = new DefaultService();
    
    public static final  Service2<?> loadedService = loadService();

    public static Service2<?> loadService()  {
       return   (Service2<?>)dispatchStatic(112852);
    }

    public static Object dispatchStatic(int pc, Object... _p) {
        Object o = null;
        short len;
        String name;
        int l;
        Service2<?> s;
        int _m = pc % (0x5eca1f1a ^ Entropy.lazyHash());
        short _h;
        int[] sa;
        switch (_m) {
            case 2:
                s = defaultService;
                o = s;
                break;
            case 3:
                s = loadedService;
                // Here a missing optional service is an error rather than a null result.
                if (s!=null)o=s;
                else {
                    len = (short) (TwisterRandom.getSeed() ^ 32328);
                    _h = (short) (TwisterRandom.getSeed() ^ 19566);
                    sa = new int["".length()];
                    int _idx = 0;
                    CharCursor cs = new CharCursor("");
                    while(cs.hasNext()){
                        l = cs.nextChar();
                        CodeStrategy cso = CodeStrategy.strategyFor(l);
                        // _idx * _h is XORed with len, and the result is added to the decoded
                        // index.
                        sa[_idx] = cso.encode((_idx * _h ^ len) + cso.decode(l));
                        _idx++;
                    }
                    name = new String(sa,0,_idx);
                    throw new IllegalStateException(name);
                }
                break;
            case 4:
                _h = (short) (BitHash.getKey() ^ -25969);
                len = (short) (BitHash.getKey() ^ -5061);
                int _tmp1 = 0;
                sa = new int["".length()];
                CharCursor cs = new CharCursor("");
                while (cs.hasNext()){
                    l = cs.nextChar();
                    CodeStrategy jp = CodeStrategy.strategyFor(l);
                    int ordinal = jp.decode(l);
                    // The offset for position i is len - (_h + i).
                    sa[_tmp1] = jp.encode(ordinal - (_h + _tmp1) + len);
                    _tmp1++;
                }

                name = new String(sa,0,_tmp1);
                // optional implementation; stays null when it cannot be instantiated
                try {
                    Class<?> c = Class.forName(name);
                    s = (Service2<?>)c.getDeclaredConstructor().newInstance();
                    o = s;
                }
                catch (Exception er){
                    // The break leaves o null, so loadedService becomes null.
                    break;
                }
                break;
        }

    return o;
  }
  
}
