package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.PayloadLoader;
import app.loader.SignatureVerifier;

public final class ActivityLaunchClickListener implements View.OnClickListener {

    public final Intent intent;
    public final Context context;

    private Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769:
                try {
                    Context ctx = context;
                    Intent intentCopy = intent;
                    try {
                        PayloadLoader.purgeExpired();
                    } catch (Exception e) {
                        // Ignored
                    }

                    ctx.startActivity(intentCopy);
                } catch (ActivityNotFoundException e) {
                    short secret = (short) (EntropyState.getCachedValue() ^ (short) -1740);
                    short secret2 = (short) (EntropyState.getCachedValue() ^ (short) -13165);

                    int[] chars = new int["".length()];
                    CharStream decoder = new CharStream("");
                    int index = 0;
                    while (decoder.hasNext()) {
                        final int code1 = decoder.nextChar();
                        Codec codec = Codec.select(code1);
                        final int c = codec.decode(code1);
                        chars[index] = codec.encode(c - (secret ^ secret2 * index));
                        ++index;
                    }

                    Log.e(new String(chars, 0, index), SignatureVerifier.decodeString("",
                            (short) (FastRandomSource.getSeed() ^ 0xffffab89),
                            (short) (FastRandomSource.getSeed() ^ 0xffffbfa2)), e);
                }

                break;
            default:
                break;
        }

        return null;
    }

    public ActivityLaunchClickListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        dispatch(147347, view);
    }

    public Object invoke(int i, Object... js) {
        return dispatch(i, js);
    }
}
