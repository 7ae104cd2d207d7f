package unnamed;

import android.text.TextUtils;

import app.loader.CharStream;
import app.loader.Codec;
import loader.KeyProvider;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class InstallationUtils {
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    public static final Pattern matchPattern = Pattern.compile(
            ReflectUtil.decode(
                    "",
                    (short) (RandomSource.nextInt() ^ 0xffff8c0b),
                    (short) (RandomSource.nextInt() ^ 0xfffffbf2)
            )
    );
    public static InstallationUtils instance;
    public final DispatchTarget2 store;

    public InstallationUtils(DispatchTarget2 store) {
        this.store = store;
    }

    private Object checkExpired(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1:
                return ((Long) this.store.dispatch(222502)).longValue();
            case 2:
                return TimeUnit.MILLISECONDS.toSeconds(((Long) this.dispatch(173673)).longValue());
            case 3:
                double random = Math.random();
                return (long) (random * 1000.0D);
            case 4: {
                ResponseSource source = (ResponseSource) args[0];
                String token = (String) source.dispatch(211983);

                if (TextUtils.isEmpty(token)) {
                    return true;
                }

                long issuedAt = ((Long) source.dispatch(127707)).longValue();
                long expiresIn = ((Long) source.dispatch(250294)).longValue();
                long expiresAt = issuedAt + expiresIn;
                long now = ((Long) this.dispatch(201768)).longValue();
                return expiresAt < now + ONE_HOUR_SECONDS;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 7: {
                ClockProvider clock = (ClockProvider) ClockProvider.getInstance(102162);
                return dispatchStatic(5116, clock);
            }
            case 8: {
                DispatchTarget2 store = (DispatchTarget2) args[0];
                if (instance == null) {
                    instance = new InstallationUtils(store);
                }
                return instance;
            }
            case 9: {
                String input = (String) args[0];
                return matchPattern.matcher(input).matches();
            }
            case 10: {
                String input = (String) args[0];
                short delta = (short) (RandomSource2.nextInt2() ^ 0xfffff044);
                String marker = "";
                int[] output = new int[marker.length()];
                CharStream stream = new CharStream(marker);
                int index = 0;

                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    int value = codec.decode(ch);

                    value -= KeyTable.table[index % KeyTable.table.length] ^ (delta + index);
                    value = codec.encode(value);
                    output[index++] = value;
                }

                String generated = new String(output, 0, index);
                return input.contains(generated);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return checkExpired(opcode, args);
    }
}
