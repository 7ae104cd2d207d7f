package unnamed;

import android.util.Log;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.StringDecoder;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PolicyEvaluator extends ConditionMatcher {

    public final FilterApplier applier;

    public final ContractionHistory settings;

    public PolicyEvaluator(FilterApplier config, String filterName, int itemType, ContractionHistory filter) {
        super(filterName, itemType);
        this.applier = config;
        this.settings = filter;
    }

    @Override
    public Object invoke(int lambdaOrdinal, Object... v) {
        switch(lambdaOrdinal % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return ((Integer) settings.dispatch(240081)).intValue();
            case 2:
                boolean c = false;
                return c;
            case 3:
                return ((Boolean) settings.dispatch(81738)).booleanValue();
            case 4: {
                Long startTimestampMillis = (Long) v[0];
                Long endTimestampMillis = (Long) v[1];
                PregnancyHistory documentBuilder = (PregnancyHistory) v[2];
                long datasetEndTimestampMillis = (Long) v[3];
                ScheduleSpec dataset = (ScheduleSpec) v[4];
                boolean skipIfNoRanges = (boolean) v[5];

                ((Boolean) FlagInitializer.dispatch(222202)).booleanValue();
                final boolean flagEnabled = this.applier.context.getConfig().isEnabled(filterName, Settings3.FILTER_FLAG);
                if ((Boolean) settings.dispatch(229875)) {
                    datasetEndTimestampMillis = dataset.intervalMillis;
                }
                boolean loggable = Log.isLoggable(applier.context.getLogger().getTag(), Log.VERBOSE);
                // Outcome of the condition evaluation; stays null when it is inconclusive.
                Boolean result = null;
                if (loggable) {
                    LogChannel verbose = (LogChannel) applier.context.getLogger().dispatch(107277);
                    Integer limit = (Boolean) settings.dispatch(84286)
                            ? Integer.valueOf((Integer) settings.dispatch(150691)) : null;
                    String name = (String) applier.context.getStore().dispatch(63852,
                            (String) settings.dispatch(6));
                    short seed = (short) (RandomMixer.getSeed() ^ 0xfffff7a7);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forCodePoint(ch);
                        codes[length] = codec.fromValue(codec.toValue(ch) - (seed + seed + length));
                        length++;
                    }
                    verbose.dispatch(89394, new String(codes, 0, length), matchType, limit, name);

                    LogChannel debug = (LogChannel) applier.context.getLogger().dispatch(9);
                    String serialized = (String) ((ProtoTextFormatter) applier.serviceLocator.dispatch(43438))
                            .dispatch(132821, settings);
                    short mask = (short) (RandomMixer.getSeed() ^ 0xffffb382);
                    short step = (short) (RandomMixer.getSeed() ^ 0xffffd670);
                    int[] maskedCodes = new int["".length()];
                    CharStream maskedStream = new CharStream("");
                    int maskedLength = 0;
                    while (maskedStream.hasNext()) {
                        int ch = maskedStream.next();
                        Codec codec = Codec.forCodePoint(ch);
                        maskedCodes[maskedLength] = codec.fromValue((maskedLength * step ^ mask) + codec.toValue(ch));
                        maskedLength++;
                    }
                    debug.dispatch(30650, new String(maskedCodes, 0, maskedLength), serialized);
                }
                boolean handled = false;
                if ((Boolean) settings.dispatch(206878) && (Integer) settings.dispatch(35761) <= 256) {
                    boolean hasTimeRange = (Boolean) settings.dispatch(94510);
                    boolean hasByteRange = (Boolean) settings.dispatch(74079);
                    boolean hasList = (Boolean) settings.dispatch(247753);
                    boolean hasRangeConditions = hasTimeRange || hasByteRange || hasList;
                    if (skipIfNoRanges && !hasRangeConditions) {
                        LogChannel channel = (LogChannel) applier.context.getLogger().dispatch(7671);
                        Object limit = (Boolean) settings.dispatch(224756)
                                ? Integer.valueOf((Integer) settings.dispatch(117489)) : null;
                        channel.dispatch(145581,
                                StringDecoder.decode("", (short) (EntropyState.getSeed() ^ 0x56d7)),
                                matchType, limit);
                        handled = true;
                    } else {
                        String a0 = (String) documentBuilder.dispatch(127707);
                        evaluation: {
                            if ((Boolean) settings.dispatch(189006)) {
                                FilterCondition inclusionCondition = (FilterCondition) settings.dispatch(15335);
                                Boolean inRange = (Boolean) ConditionMatcher.dispatchStatic(181343,
                                        datasetEndTimestampMillis, inclusionCondition);
                                if (inRange == null) {
                                    break evaluation;
                                }
                                if (!inRange) {
                                    result = Boolean.FALSE;
                                    break evaluation;
                                }
                            }
                            Set<String> relevantConditions = new HashSet<>();
                            for (Condition f : settings.getContractionsList()) {
                                if (((String) f.dispatch(163467)).isEmpty()) {
                                    LogChannel channel = (LogChannel) applier.context.getLogger().dispatch(91948);
                                    String stream = (String) applier.context.getStore().dispatch(143026, a0);
                                    channel.dispatch(227308,
                                            ReflectUtil.decode("",
                                                    (short) (PcgRandom.getSeed() ^ 0x5f12),
                                                    (short) (PcgRandom.getSeed() ^ 0x540)), stream);
                                    break evaluation;
                                }
                                relevantConditions.add((String) f.dispatch(114941));
                            }

                            // Map from keys to values extracted from the available events.
                            Map<String, Object> x = new MapWrapper<>();
                            for (TemplateMessage m : documentBuilder.getItems()) {
                                if (relevantConditions.contains((String) m.dispatch(117489))) {
                                    if ((Boolean) m.dispatch(196666)) {
                                        x.put((String) m.dispatch(45977),
                                                (Boolean) m.dispatch(214544)
                                                        ? Long.valueOf((Long) m.dispatch(30657)) : null);
                                        continue;
                                    }
                                    if ((Boolean) m.dispatch(163468)) {
                                        x.put((String) m.dispatch(217095),
                                                (Boolean) m.dispatch(12)
                                                        ? Double.valueOf((Double) m.dispatch(217103)) : null);
                                        continue;
                                    }
                                    if ((Boolean) m.dispatch(240082)) {
                                        x.put((String) m.dispatch(74071), (String) m.dispatch(217097));
                                        continue;
                                    }
                                    LogChannel channel = (LogChannel) applier.context.getLogger().dispatch(38314);
                                    String stream = (String) applier.context.getStore().dispatch(86838, a0);
                                    String keyName = (String) applier.context.getStore().dispatch(158351,
                                            (String) m.dispatch(209433));
                                    channel.dispatch(86839,
                                            ReflectionUtils.decode("",
                                                    (short) (SlotStore.getSeed() ^ 0xffff80f6),
                                                    (short) (SlotStore.getSeed() ^ 0xffffe967)), stream, keyName);
                                    break evaluation;
                                }
                            }

                            for (Condition condition : settings.getContractionsList()) {
                                boolean requestedValue = (Boolean) condition.dispatch(186450)
                                        && (Boolean) condition.dispatch(135371);
                                String key = (String) condition.dispatch(214547);
                                if (key.isEmpty()) {
                                    LogChannel channel = (LogChannel) applier.context.getLogger().dispatch(61300);
                                    String stream = (String) applier.context.getStore().dispatch(252848, a0);
                                    short seed = (short) (SlotStore.getSeed() ^ 0xfffff01c);
                                    int[] codes = new int["".length()];
                                    CharStream chars = new CharStream("");
                                    int length = 0;
                                    while (chars.hasNext()) {
                                        int ch = chars.next();
                                        Codec codec = Codec.forCodePoint(ch);
                                        codes[length] = codec.fromValue(codec.toValue(ch) - (seed ^ length));
                                        length++;
                                    }
                                    channel.dispatch(181336, new String(codes, 0, length), stream);
                                    break evaluation;
                                }

                                Object conditionTest = x.get(key);
                                if (conditionTest instanceof Long) {
                                    if (!(Boolean) condition.dispatch(74072)) {
                                        LogChannel channel = (LogChannel) applier.context.getLogger().dispatch(104718);
                                        String stream = (String) applier.context.getStore().dispatch(10218, a0);
                                        String keyName = (String) applier.context.getStore().dispatch(163459, key);
                                        short mask = (short) (FastRandomSource.getSeed() ^ 0xffffa456);
                                        short step = (short) (FastRandomSource.getSeed() ^ 0xffff81fa);
                                        int[] codes = new int["".length()];
                                        CharStream chars = new CharStream("");
                                        int length = 0;
                                        while (chars.hasNext()) {
                                            int ch = chars.next();
                                            Codec codec = Codec.forCodePoint(ch);
                                            codes[length] = codec.fromValue(codec.toValue(ch) - (length * step ^ mask));
                                            length++;
                                        }
                                        channel.dispatch(153243, new String(codes, 0, length), stream, keyName);
                                        break evaluation;
                                    }
                                    long longValue = (Long) conditionTest;
                                    FilterCondition intCondition = (FilterCondition) condition.dispatch(38317);
                                    Boolean matchResult = (Boolean) ConditionMatcher.dispatchStatic(181343,
                                            longValue, intCondition);
                                    if (matchResult == null) {
                                        break evaluation;
                                    }
                                    if (matchResult.booleanValue() == requestedValue) {
                                        result = Boolean.FALSE;
                                        break evaluation;
                                    }
                                } else if (conditionTest instanceof Double) {
                                    if (!(Boolean) condition.dispatch(247744)) {
                                        LogChannel channel = (LogChannel) applier.context.getLogger().dispatch(191554);
                                        String stream = (String) applier.context.getStore().dispatch(252848, a0);
                                        String keyName = (String) applier.context.getStore().dispatch(194107, key);
                                        short offset = (short) (RandomSource2.getSeed() ^ 0xffffff7c);
                                        short shift = (short) (RandomSource2.getSeed() ^ 0xffffc194);
                                        int[] codes = new int["".length()];
                                        CharStream chars = new CharStream("");
                                        int length = 0;
                                        while (chars.hasNext()) {
                                            int ch = chars.next();
                                            Codec codec = Codec.forCodePoint(ch);
                                            codes[length] = codec.fromValue(codec.toValue(ch) - (offset + length) + shift);
                                            length++;
                                        }
                                        channel.dispatch(25543, new String(codes, 0, length), stream, keyName);
                                        break evaluation;
                                    }
                                    double doubleValue = (Double) conditionTest;
                                    FilterCondition doubleCondition = (FilterCondition) condition.dispatch(45979);
                                    Boolean matchResult = (Boolean) ConditionMatcher.dispatchStatic(84292,
                                            doubleValue, doubleCondition);
                                    if (matchResult == null) {
                                        break evaluation;
                                    }
                                    if (matchResult.booleanValue() == requestedValue) {
                                        result = Boolean.FALSE;
                                        break evaluation;
                                    }
                                } else if (conditionTest instanceof String) {
                                    Boolean matchResult;
                                    if ((Boolean) condition.dispatch(127704)) {
                                        matchResult = (Boolean) ConditionMatcher.dispatchStatic(181342,
                                                (String) conditionTest,
                                                (MatchRule) condition.dispatch(252851),
                                                applier.context.getLogger());
                                    } else {
                                        if (!(Boolean) condition.dispatch(194110)) {
                                            LogChannel channel = (LogChannel) applier.context.getLogger().dispatch(114934);
                                            String stream = (String) applier.context.getStore().dispatch(158350, a0);
                                            String keyName = (String) applier.context.getStore().dispatch(186445, key);
                                            channel.dispatch(153243,
                                                    ElfUtils.decode("", (short) (SeedGenerator.getSeed() ^ 0xffffb423)),
                                                    stream, keyName);
                                            break evaluation;
                                        }
                                        String text = (String) conditionTest;
                                        if (!(Boolean) ProtoTextFormatter.dispatchUtil(63865, text)) {
                                            LogChannel channel = (LogChannel) applier.context.getLogger().dispatch(117488);
                                            String stream = (String) applier.context.getStore().dispatch(204322, a0);
                                            String keyName = (String) applier.context.getStore().dispatch(76623, key);
                                            channel.dispatch(10219,
                                                    ByteUtils.decodeMasked("", (short) (SlotStore.getSeed() ^ 0xffff8a83)),
                                                    stream, keyName);
                                            break evaluation;
                                        }
                                        matchResult = (Boolean) ConditionMatcher.dispatchStatic(206885, text,
                                                (FilterCondition) condition.dispatch(160909));
                                    }
                                    if (matchResult == null) {
                                        break evaluation;
                                    }
                                    if (matchResult.booleanValue() == requestedValue) {
                                        result = Boolean.FALSE;
                                        break evaluation;
                                    }
                                } else if (conditionTest == null) { //no event
                                    LogChannel channel = (LogChannel) applier.context.getLogger().dispatch(89399);
                                    String stream = (String) applier.context.getStore().dispatch(150688, a0);
                                    String keyName = (String) applier.context.getStore().dispatch(112379, key);
                                    channel.dispatch(109825,
                                            ByteUtils.decode("", (short) (RandomMixer.getSeed() ^ 0xffff87ad)),
                                            stream, keyName);
                                    result = Boolean.FALSE;
                                    break evaluation;
                                } else {
                                    LogChannel channel = (LogChannel) applier.context.getLogger().dispatch(48530);
                                    String stream = (String) applier.context.getStore().dispatch(125148, a0);
                                    String keyName = (String) applier.context.getStore().dispatch(61299, key);
                                    channel.dispatch(166013,
                                            StringDecoder.decodeMasked("", (short) (FastRandomSource.getSeed() ^ 0xffff90ae)),
                                            stream, keyName);
                                    break evaluation;
                                }
                            }
                            result = Boolean.TRUE;
                        }

                        LogChannel channel = (LogChannel) applier.context.getLogger().dispatch(168573);
                        Object shown;
                        if (result == null) {
                            short offset = (short) (RandomSource2.getSeed() ^ 0xffffba21);
                            short shift = (short) (RandomSource2.getSeed() ^ 0xffffcd3b);
                            int[] codes = new int["".length()];
                            CharStream chars = new CharStream("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                Codec codec = Codec.forCodePoint(ch);
                                codes[length] = codec.fromValue(codec.toValue(ch) - (offset + length) - shift);
                                length++;
                            }
                            shown = new String(codes, 0, length);
                        } else {
                            shown = result;
                        }
                        channel.dispatch(217092,
                                ApkFormat.decode("", (short) (SlotStore.getSeed() ^ 0xffffd31d),
                                        (short) (SlotStore.getSeed() ^ 0xffffc427)), shown);

                        if (result != null) {
                            Boolean evaluatedFlag = evaluated = Boolean.TRUE;
                            if (!result) {
                                handled = true;
                            } else {
                                matched = evaluatedFlag;
                                if (hasRangeConditions && (Boolean) documentBuilder.dispatch(33210)) {
                                    Long gateEnd = ((Long) documentBuilder.dispatch(150695)).longValue();
                                    if ((Boolean) settings.dispatch(168577)) {
                                        adjustedEndMillis = flagEnabled && (Boolean) settings.dispatch(135372)
                                                ? startTimestampMillis : gateEnd;
                                    } else {
                                        adjustedStartMillis = flagEnabled && (Boolean) settings.dispatch(150696)
                                                ? endTimestampMillis : gateEnd;
                                    }
                                }
                                handled = true;
                            }
                        }
                    }
                } else {
                    LogChannel channel = (LogChannel) applier.context.getLogger().dispatch(196662);
                    Object name = SafeLogArg.of(filterName);
                    String limit = String.valueOf((Boolean) settings.dispatch(63854)
                            ? Integer.valueOf((Integer) settings.dispatch(191555)) : null);
                    channel.dispatch(99609,
                            SecurityUtils.decode("", (short) (EntropyState.getSeed() ^ 0x64e3)),
                            name, limit);
                }
                return handled;
            }
            default:
                return null;
        }
    }

}
