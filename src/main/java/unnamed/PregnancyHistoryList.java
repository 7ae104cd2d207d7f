/*
 * Defines a message holding a repeated list of ProtoRecord items and an optional
 * ProblemListResponse field. An instance dispatcher serves the getters and the message-method
 * switch, and any other reduced key goes to the superclass. The static dispatcher only hands out
 * the default instance, which is registered with GeneratedMessageLite when the class loads.
 */
package unnamed;

import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeyedDecoder;
import loader.LabelDecoder;
import loader.PairDecoder;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.util.List;

public final class PregnancyHistoryList extends GeneratedMessageLite<PregnancyHistoryList, SettingsHolder> implements ScreenHost
{
    public static final PregnancyHistoryList defaultInstance = new PregnancyHistoryList();
    public int zza;
    public ProblemListResponse zzf;
    public ResizableList<ProtoRecord> zze = emptyList();

    static
    {
        GeneratedMessageLite.registerDefaultInstance(PregnancyHistoryList.class, defaultInstance);
    }

    private Object dispatchInstance(final int key, final Object... args)
    {
        int reducedKey = key % (0xdfb3eda4 ^ (FastRandomSource.getSeed()));
        Object result;
        switch(reducedKey)
        {
            case 4:
            {
                result = (Object)(zze);
                break;
            }
            case 5:
            {
                // Never returns null: an unset zzf is replaced by the ProblemListResponse instance
                // from getInstance, so callers cannot tell unset from default here.
                result = (Object)((zzf != null ? zzf : (ProblemListResponse)ProblemListResponse.getInstance(33210)));
                break;
            }
            // Same method mapping as PregnancyHistory: 1 gives byte 1, 3 the message info, 4 a new
            // instance, 5 a new SettingsHolder and 6 the default instance. Other methods give
            // null.
            case 68:
            {
                int method = (Integer)args[0];
                Object firstArg = (Object)args[1];
                Object secondArg = (Object)args[2];
                int step = method - 1;
                if (step != 0)
                {
                    if (step != 2)
                    {
                        if (step != 3)
                        {
                            result = null;
                            if (step != 4)
                            {
                                if (step != 5)
                                {
                                    break;
                                }
                                result = defaultInstance;
                                break;
                            }
                            result = new SettingsHolder(null);
                            break;
                        }
                        result = new PregnancyHistoryList();
                        break;
                    }
                    // arguments for the message info of this type
                    Object[] objects = {LabelDecoder.decode("", (short)(SeedGenerator.currentSeed() ^ 0x4d89)),
                            StringDecoder.decodeShifted("", (short)(SeedGenerator.currentSeed() ^ 0x75e7)), ProtoRecord.class,
                            KeyedDecoder.decode("", (short)(EntropyState.getCachedValue() ^ 0xffffd1f6), (short)(EntropyState.getCachedValue() ^ 0xffff9795))};
                    result = (Object)GeneratedMessageLite.dispatchStatic(237662, defaultInstance,
                            PairDecoder.decode("", (short)(SlotStore.initSeed() ^ 0xffffe0c6),
                            (short)(SlotStore.initSeed() ^ 0xffffe1b9)), objects);
                    break;
                }
                result = (byte) 1;
                break;
            }
            default:
            {
                return super.dispatchCall(reducedKey, args);
            }

        }
        return result;
    }
    
    public static Object dispatchStatic(final int key, final Object... args)
    {
        // Only one remainder yields the default instance; every other remainder returns null.
        switch(key % (0xdfb3eda4 ^ (FastRandomSource.getSeed())))
        {
            case 0x8:
            {
                return defaultInstance;
            }
            default:
            {
                return null;
            }
        }
    }

    /**
     * Returns the zze reference itself, not a copy.
     */
    public final List<ProtoRecord> getItems() {
        return (List<ProtoRecord>)dispatchInstance(245188);
    }

    @Override
    public Object dispatchCall(int key, Object... args){
        return dispatchInstance(key, args);
    }

}
