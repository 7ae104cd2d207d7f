package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import app.loader.ApkFormat;
import app.loader.CharCodec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.StreamCipher;
import app.loader.StringDecoder;
import app.loader.ZipUtil;

import java.util.Iterator;
import java.util.Set;

public final class AnalyticsTracker {
    public final MeasurementCore services;

    private Object dispatchCase(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                services.getExecutor().dispatch(227355);
                if (!(Boolean) dispatch(122597)) {
                    break;
                }
                boolean useDefaults = (Boolean) dispatch(97056);
                short key = (short) (SeedGenerator.currentSeed() ^ 0x25f7);
                short step = (short) (SeedGenerator.currentSeed() ^ 0x5278);
                int[] codes = new int["".length()];
                StreamCipher cipher = new StreamCipher("");
                int index = 0;
                while (cipher.hasNext()) {
                    int ch = cipher.nextChar();
                    CharCodec codec = CharCodec.fromCode(ch);
                    codes[index] = codec.encode((index * step ^ key) + codec.decode(ch));
                    index++;
                }
                String timestampKey = new String(codes, 0, index);
                if (useDefaults) {
                    services.getPreferences().uriPref.dispatch(130256, (Object) null);
                    Bundle params = new Bundle();
                    short firstKeyXor = (short) (EntropyState.getCachedValue() ^ 0xffffab26);
                    int[] firstKeyCodes = new int["".length()];
                    StreamCipher firstKeyCipher = new StreamCipher("");
                    int firstKeyIndex = 0;
                    while (firstKeyCipher.hasNext()) {
                        int ch = firstKeyCipher.nextChar();
                        CharCodec codec = CharCodec.fromCode(ch);
                        firstKeyCodes[firstKeyIndex] = codec.encode(firstKeyXor + firstKeyIndex + codec.decode(ch));
                        firstKeyIndex++;
                    }
                    String firstKey = new String(firstKeyCodes, 0, firstKeyIndex);
                    String defaultValue = SecurityUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffa74d), (short) (SlotStore.initSeed() ^ 0xffff8386));

                    params.putString(firstKey, defaultValue);
                    String secondKey = ApkFormat.decodeText("", (short) (SeedGenerator.currentSeed() ^ 1190), (short) (SeedGenerator.currentSeed() ^ 7063));
                    params.putString(secondKey, defaultValue);
                    String thirdKey = ZipUtil.decodeString("", (short) (RandomSource.nextInt() ^ 56521));
                    String thirdValue = LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 42471), (short) (EntropyState.getCachedValue() ^ 57726));
                    params.putString(thirdKey, thirdValue);

                    params.putLong(timestampKey, 1L);
                    MeasurementEventHandler eventProcessor = services.getEventProcessor();
                    String eventName = SignatureVerifier.decodeString("", (short) (SeedGenerator.currentSeed() ^ 27980), (short) (SeedGenerator.currentSeed() ^ 21597));
                    short originXor = (short) (RandomMixer.nextRandomInt() ^ 25666);
                    int[] originCodes = new int["".length()];
                    StreamCipher originCipher = new StreamCipher("");
                    int originIndex = 0;
                    while (originCipher.hasNext()) {
                        int ch = originCipher.nextChar();
                        CharCodec codec = CharCodec.fromCode(ch);
                        originCodes[originIndex] = codec.encode((originXor ^ originIndex) + codec.decode(ch));
                        originIndex++;
                    }
                    String origin = new String(originCodes, 0, originIndex);

                    eventProcessor.logEvent(eventName, origin, params);
                } else {
                    String storedUri = (String) services.getPreferences().uriPref.dispatch(191551);
                    if (TextUtils.isEmpty(storedUri)) {
                        Logger2 logger = (Logger2) services.getLogger().dispatch(45974);
                        String message = ElfUtils.decodeName("", (short) (FastRandomSource.getSeed() ^ 50797));
                        logger.dispatch(40865, message);
                    } else {
                        long storedTime = (Long) services.getPreferences().timestampPref.dispatch(79175);
                        // Start of the hour before the stored time
                        long hourStart = ((storedTime / 3600000L + -1L) * 3600000L);
                        Uri uri = Uri.parse(storedUri);
                        Bundle params = new Bundle();
                        Pair pair = new Pair((Object) uri.getPath(), params);
                        String[] names = uri.getQueryParameterNames().toArray(new String[0]);
                        int count = names.length;

                        for (int n = 0; n < count; ++n) {
                            String paramName = names[n];
                            params.putString(paramName, uri.getQueryParameter(paramName));
                        }
                        ((Bundle) pair.second).putLong(timestampKey, hourStart);
                        MeasurementEventHandler eventProcessor = services.getEventProcessor();
                        String path = (String) pair.first;
                        String origin = ReflectionUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff8ea2));
                        Bundle eventParams = (Bundle) pair.second;
                        eventProcessor.logEvent(path, origin, eventParams);
                    }

                    services.getPreferences().uriPref.dispatch(247740, (Object) null);
                }

                services.getPreferences().timestampPref.dispatch(15326, 0L);
                break;
            }
            case 3: {
                if (((Boolean) dispatch(99611))) {
                    boolean shouldClear = (Boolean) dispatch(132812);
                    if (shouldClear) {
                        services.getPreferences().uriPref.dispatch(2, (Object) null);
                    }
                }
                break;
            }
            case 4: {
                return ((Boolean) dispatch(153245)) && ((Long) services.getClock().dispatch(120342) - (Long) services.getPreferences().timestampPref.dispatch(224753) > services.getFlagsHelper().getLong(null, Flags.weekMsAlt));
            }
            case 5: {
                return (Long) services.getPreferences().timestampPref.dispatch(153241) > 0L;
            }
            default:
                break;
        }
        return null;
    }

    public final void logEvent(String s, Bundle bundle) {
        services.getExecutor().dispatch(235017);
        if (!(Boolean) services.invoke(227330)) {
            String uriString = null;
            if (!bundle.isEmpty()) {
                String path = s;
                if (true == path.isEmpty()) {
                    String defaultPath = StringDecoder.decodeString("", (short) (RandomSource2.nextInt2() ^ 44670));
                    path = defaultPath;
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                Set<String> keys = bundle.keySet();
                Iterator<String> keyIterator = keys.iterator();

                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                uriString = builder.build().toString();
            }

            String next = uriString;
            if (!TextUtils.isEmpty(next)) {
                services.getPreferences().uriPref.dispatch(35758, next);
                services.getPreferences().timestampPref.dispatch(214538, (long) services.getClock().dispatch(102464));
            }
        }
    }

    public AnalyticsTracker(MeasurementCore services) {
        this.services = services;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
