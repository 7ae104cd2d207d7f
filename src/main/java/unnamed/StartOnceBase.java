/*
 * Guards one-time startup of a core component with a started flag. Case 42 throws if already
 * started; unless another check reports true, it then performs a core operation and sets the flag.
 * Case 43 throws if started, runs the start() hook, notifies the core and sets the flag. Case 40
 * reads the flag, and case 41 throws when a further dispatch check returns false.
 */
package unnamed;

import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.ElfUtils;
import app.loader.ReflectionUtils;

public abstract class StartOnceBase extends CoreComponent {

    public boolean started;

    public StartOnceBase(MeasurementCore lu){
        super(lu);
        // The core is notified during construction, before any subclass fields are set.
        this.core.dispatch(168592);
    }

    public void start() {
        // Hook for subclasses; the base implementation does nothing.
    }

    @Override
    public Object dispatch(int $s, Object... args){
        Boolean result = null;
        int index = $s % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch(index){
              case 40:
                result = this.started;
                break;
              case 41:
                if(!(Boolean) this.dispatch(189036)){
                    throw new IllegalStateException(ReflectionUtils.decodeLiteral("",
                            (short)(EntropyState.getCachedValue()^0xffffdd8b)));
                }
                break;
              case 42:
                if(this.started){
                    throw new IllegalStateException(ElfUtils.decodeName("",
                            (short)(PcgRandom.nextSeed()^0xffffc896)));
                }
                // When this check returns true the flag stays false, so a later case 42 or 43 call
                // can still start.
                if(!((Boolean) this.dispatch(155838)).booleanValue()){
                    this.core.dispatch(29);
                    this.started = true;
                }
                break;
              case 43:
                if(this.started){
                    String phs6 = "";
                    throw new IllegalStateException(ReflectionUtils.decodeString(phs6, (short)(RandomMixer.nextRandomInt()^0x3992)));
                }
                // start() runs before the flag is set, so an exception from the hook leaves the
                // component unstarted and the call can be repeated.
                this.start();
                this.core.dispatch(122621);
                this.started = true;
                break;
              case 45:
                break;
            default: return super.dispatch(index, args);
        }
        // Only case 40 assigns a value; cases 41 through 45 return null when they do not throw.
        return result;
    }
}
