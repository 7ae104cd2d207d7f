package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SignatureVerifier;
import loader.StringDecoder;
import loader.TextCodec;

public class BroadcastConstraintTracker extends ReceiverTask {
    @Override
    public Object dispatch(int i, Object... args) {
        return process(i, args);
    }
    // Routes a call id, reduced by the runtime key, to its handler; unknown ids go to the superclass.
    private Object process(int id, Object... params) {
        int caseId = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (caseId) {
            case 9: {
                Context context2 = (Context) params[0];
                Intent intent = (Intent) params[1];
                if (intent.getAction() == null) {
                    return null;
                }
                ((LogSink) LogSink.staticDispatch(250300)).dispatch(158349, TAG3, String.format(ReflectionUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffdca1)), intent.getAction()), new Throwable[0]);
                String action = intent.getAction();
                action.hashCode();
                if (action.equals(StringDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x6758)))) {
                    updateState(Boolean.FALSE);
                } else if (action.equals(TextCodec.decode("", (short) (RandomSource2.nextInt2() ^ 0xffff83e4), (short) (RandomSource2.nextInt2() ^ 0xffffa7c5)))) {
                    updateState(Boolean.TRUE);
                }
                return null;
            }
            case 8: {
                IntentFilter intentFilter = new IntentFilter();
                short key = (short) (FastRandomSource.getSeed() ^ 0xffffb7d9);
                int[] decoded = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    decoded[count] = codec.encode((key ^ count) + codec.decode(ch));
                    count++;
                }
                intentFilter.addAction(new String(decoded, 0, count));
                short key2 = (short) (RandomSource2.nextInt2() ^ 0xffff9e6c);
                int[] decoded2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int count2 = 0;
                while (stream2.hasNext()) {
                    int ch = stream2.next();
                    Codec codec = Codec.forChar(ch);
                    decoded2[count2] = codec.encode(key2 + key2 + key2 + count2 + codec.decode(ch));
                    count2++;
                }
                intentFilter.addAction(new String(decoded2, 0, count2));
                return intentFilter;
            }
            case 7: {
                Context context4 = this.context;
                Intent intentRegisterReceiver = context4.registerReceiver(null, (IntentFilter) dispatch(199220, new Object[0]));
                if (intentRegisterReceiver == null || intentRegisterReceiver.getAction() == null) {
                    return Boolean.TRUE;
                }
                String action2 = intentRegisterReceiver.getAction();
                action2.hashCode();
                if (action2.equals(ReflectUtil.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff81d8), (short) (FastRandomSource.getSeed() ^ 0xffffb0c4)))) {
                    return Boolean.FALSE;
                }
                short key = (short) (RandomSource.nextInt() ^ 0xffffd4a1);
                int[] decoded = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] table = KeyTable.values;
                    decoded[count] = codec.encode(value - (table[count % table.length] ^ key + count));
                    count++;
                }
                if (action2.equals(new String(decoded, 0, count))) {
                    return Boolean.TRUE;
                }
                return null;
            }
            case 2: {
                return (Boolean) dispatch(58749, new Object[0]);
            }
        }
        return super.dispatch(caseId, params);
    }

    @Override
    public Object getInitialState() {
        return process(2, new Object[0]);
    }

    public BroadcastConstraintTracker(Context context, Configuration2 configuration) {
        super(context, configuration);
    }

    public static final String TAG3 = ((String) LogSink.staticDispatch(155804, SignatureVerifier.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffc597), (short) (FastRandomSource.getSeed() ^ 0xffffa1ff))));
}
