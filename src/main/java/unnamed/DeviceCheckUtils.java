package unnamed;

import android.os.Build;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;

public class DeviceCheckUtils {
    public static Object checkDevice(int op, Object... translated) {
        Object check;
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                String latestModel = (String) translated[0];
                String currentModel = (String) translated[1];
                short offset = (short) (FastRandomSource.getSeed() ^ 0xffffebb9);
                short step = (short) (FastRandomSource.getSeed() ^ 0xffffdd9c);
                int[] codes = new int["YX^".length()];
                CharStream stream1 = new CharStream("YX^");
                int count = 0;
                while (stream1.hasNext()) {
                    int ch = stream1.nextChar();
                    Codec codec1 = Codec.select(ch);
                    int value = codec1.decode(ch);
                    short[] keys = KeyTable.keys;
                    codes[count] = codec1.encode(
                            value - (keys[count % keys.length] ^ (offset + count * step))
                    );
                    ++count;
                }
                check = !new String(codes, 0, count).equals(currentModel)
                        && currentModel.compareTo(latestModel) >= 0;
                break;
            case 2:
                check = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
                break;
            case 3:
                boolean compatible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

                if (!compatible) {
                    String currentCodeName = Build.VERSION.CODENAME;
                    short base = (short) (PcgRandom.nextSeed() ^ 0xfffff12d);
                    short stride = (short) (PcgRandom.nextSeed() ^ 0xffffb204);

                    int[] chars = new int["\u0006".length()];
                    CharStream stream = new CharStream("\u0006");
                    int index = 0;
                    while (stream.hasNext()) {
                        int next = stream.nextChar();
                        Codec codec = Codec.select(next);
                        int raw = codec.decode(next);
                        short[] keyTable = KeyTable.keys;
                        chars[index] = codec.encode(
                                raw + (keyTable[index % keyTable.length] ^ (base + base + (index * stride)))
                        );
                        ++index;
                    }

                    compatible = (Boolean) checkDevice(127701, new String(chars, 0, index), currentCodeName);
                }

                check = compatible;
                break;
            default:
                check = null;
        }
        return check;
    }

    @Deprecated
    public static boolean isAndroidRCompatible() {
        return (Boolean) DeviceCheckUtils.checkDevice(7664);
    }

}
