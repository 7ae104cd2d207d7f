/*
 * Renders measurement records (events, filters, conditions, parameter lists, histograms) as
 * indented text, and converts values between Android Bundles, parameter messages, BitSets and
 * lists of 64-bit words. Every operation is a numbered case. The public helpers pass an int key,
 * and the key's remainder modulo a value derived from FastRandomSource.getSeed() picks the case.
 * Instance calls enter through dispatch and fall through dispatchFormat, dispatchMisc and
 * formatEntry to the superclass. Static helpers go straight to dispatchUtil. Field labels,
 * separators and closing markers are not stored as literals; each is rebuilt at run time by
 * passing characters through Codec with keys taken from seed sources. The text formatters share
 * one caller-supplied StringBuilder and nest by passing an indent level down.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzep;
import com.google.android.gms.internal.measurement.zzew;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzp;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.FieldDecoder;
import app.loader.KeyDecoder;
import app.loader.KeyTable;
import app.loader.LabelDecoder;
import app.loader.LiteralDecoder;
import app.loader.MessageDecoder;
import app.loader.NameDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.StringUnmasker;
import app.loader.SymbolDecoder;
import app.loader.TagDecoder;
import app.loader.TextDecoder;
import app.loader.TokenDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/**
 * Holds no fields of its own. All behaviour lives in the four dispatch methods below, and the many
 * typed public methods are thin wrappers that pack their arguments into an Object array for one of
 * those dispatchers.
 */
public final class ProtoTextFormatter extends OneShotTask {

    /**
     * Hands the uploader straight to OneShotTask. This class adds no construction-time state, so
     * any setup the uploader needs happens in the superclass.
     */
    public ProtoTextFormatter(BatchUploader ps) {
        super(ps);
    }

    /**
     * Third dispatch tier, reached from dispatchMisc's default branch. It handles the
     * parameter-list writer, the condition writer, the two typed value setters, the
     * event-to-message converter, the full record-list formatter and a constant false case. Any
     * other remainder goes to super.dispatch with the already reduced key rather than the original
     * one.
     */
    private Object formatEntry(int key, Object... args) {
        Object retVal = null;
        // The modulus is recomputed from the seed on every call, so the case picked depends on the
        // seed value at call time. dispatchMisc passes an already reduced key, and a second
        // remainder by the same modulus leaves it unchanged.
        int caseKey = key % (0xdfb3eda4 ^ FastRandomSource.getSeed());

        switch (caseKey) {
            // Writes each TemplateMessage of args[2] as a nested block: an opening marker, then
            // name, string, long and double fields, then its own child list, then a closing
            // marker. args[0] is the shared builder and args[1] the caller's indent. A null list
            // writes nothing and returns null.
            case 7: {
                StringBuilder out = (StringBuilder) args[0];
                int indent = (Integer) args[1];
                List<TemplateMessage> params = (List<TemplateMessage>) (List) args[2];

                if (params == null) {
                    break;
                }

                // The indent is raised once before the loop, so every entry and its fields sit one
                // level deeper than the caller's indent. Child lists are handed to appendParams
                // with this raised value, so each nesting step adds at least one more level.
                indent++;

                for (TemplateMessage param : params) {
                    // A null element is skipped without any output, so it neither opens nor closes
                    // a block and does not disturb the nesting of the entries after it.
                    if (null == param) {
                        continue;
                    }

                    // Uses the same dispatchUtil key as appendIndent, with the builder and current
                    // indent, before the entry's opening text is appended. The same call appears
                    // again before the closing text so that both markers line up.
                    dispatchUtil(120064, out, indent);
                    out.append(StringUnmasker.decode("", (short) (RandomSource2.getSeed() ^ 0xffffee8b),
                            (short) (RandomSource2.getSeed() ^ 0xffffbb25)));

                    // The name is resolved through AppLocator.getStrings() only when the presence
                    // flag is set. Otherwise name stays null and the raw stored name is never
                    // read.
                    boolean hasName = (Boolean) param.dispatch(79178);
                    Double doubleValue = null;
                    String name = hasName ? (String) AppLocator
                            .getStrings()
                            .dispatch(122595, (String) param.dispatch(35761)) : null;
                    // nameKey comes from RandomSource.nextInt() XORed with a constant. It is
                    // combined with a cycling KeyTable entry in the loop below to undo the shift
                    // applied to each label character.
                    short nameKey = (short) (RandomSource.nextInt() ^ 0xfffff61c);
                    // One int slot per source character. nameLen counts the codes actually
                    // written, and only that many are turned into the String.
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLen = 0;
                    while (nameStream.hasNext()) {
                        int c = nameStream.nextChar();
                        Codec codec = Codec.select(c);
                        int code = codec.decode(c);
                        short[] keys = KeyTable.keys;
                        // Java binds + tighter than ^, so the amount subtracted is keys[i %
                        // keys.length] ^ (nameKey + i). Example: with nameKey 5, index 2 and
                        // keys[2] equal to 9, the amount is 9 ^ 7 = 14. The KeyTable index wraps,
                        // so labels longer than the table reuse its entries from the start.
                        nameCodes[nameLen] = codec.encode(code - (keys[nameLen % keys.length] ^ nameKey + nameLen));
                        nameLen++;
                    }
                    // The String(int[], offset, count) constructor treats each int as a code
                    // point. The result is exactly nameLen characters, whatever the array's
                    // capacity.
                    String nameLabel = new String(nameCodes, 0, nameLen);
                    // Same dispatchUtil key as appendField: label, then value, at the entry's
                    // indent. A null name is still passed through; whether a line appears is
                    // decided by the field writer, not here.
                    dispatchUtil(135391, out, indent, nameLabel, name);

                    // The string value is fetched only when its presence flag is true, otherwise
                    // null is passed on. The same flag-then-getter pattern guards the long and
                    // double fields below.
                    String stringValue = ((Boolean) param.dispatch(166016)).booleanValue()
                            ? (String) param.dispatch(43425) : null;
                    // stringKey and stringStep are two separate draws from RandomSource.nextInt(),
                    // each XORed with its own constant. They are used only inside the loop that
                    // follows.
                    short stringKey = (short) (RandomSource.nextInt() ^ 0xffff8d2b);
                    short stringStep = (short) (RandomSource.nextInt() ^ 0xffffa292);
                    int[] stringCodes = new int["".length()];
                    CharStream stringStream = new CharStream("");
                    int stringLen = 0;
                    while (stringStream.hasNext()) {
                        int c = stringStream.nextChar();
                        Codec codec = Codec.select(c);
                        // Each character is shifted by stringKey + index − stringStep. Example:
                        // with key 3 and step 1, the first character's code goes up by 2, the
                        // second by 3, and so on.
                        stringCodes[stringLen] = codec.encode(stringKey + stringLen + codec.decode(c) - stringStep);
                        stringLen++;
                    }
                    String stringLabel = new String(stringCodes, 0, stringLen);
                    dispatchUtil(135391, out, indent, stringLabel, stringValue);

                    // The long is unboxed and reboxed with Long.valueOf. An absent field therefore
                    // arrives at the field writer as null rather than as zero.
                    Long longValue = ((Boolean) param.dispatch(178788)).booleanValue()
                            ? Long.valueOf(((Long) param.dispatch(68967)).longValue()) : null;
                    short longKey = (short) (SeedGenerator.currentSeed() ^ 0x45d5);
                    int[] longCodes = new int["".length()];
                    CharStream longStream = new CharStream("");
                    int longLen = 0;
                    while (longStream.hasNext()) {
                        int c = longStream.nextChar();
                        Codec codec = Codec.select(c);
                        // The shift subtracted is longKey + index, so it grows by one for each
                        // character. longKey comes from SeedGenerator.currentSeed() rather than
                        // one of the random sources.
                        longCodes[longLen] = codec.encode(codec.decode(c) - (longKey + longLen));
                        longLen++;
                    }
                    String longLabel = new String(longCodes, 0, longLen);
                    dispatchUtil(135391, out, indent, longLabel, longValue);

                    // doubleValue was declared null before the name field and is assigned only
                    // here. That keeps the null-means-absent rule the other three fields follow.
                    if ((Boolean) param.dispatch(211994)) {
                        doubleValue = ((Double) param.dispatch(94511)).doubleValue();
                    }
                    short doubleKey = (short) (RandomSource2.getSeed() ^ 0xffff8163);
                    int[] doubleCodes = new int["".length()];
                    CharStream doubleStream = new CharStream("");
                    int doubleLen = 0;
                    while (doubleStream.hasNext()) {
                        int c = doubleStream.nextChar();
                        Codec codec = Codec.select(c);
                        // The shift added is twice doubleKey plus the index. Example: key 4 at
                        // index 1 adds 9 to the decoded code before it is re-encoded.
                        doubleCodes[doubleLen] = codec.encode(doubleKey + doubleKey + doubleLen + codec.decode(c));
                        doubleLen++;
                    }
                    String doubleLabel = new String(doubleCodes, 0, doubleLen);
                    dispatchUtil(135391, out, indent, doubleLabel, doubleValue);

                    // Children are written only when the item count is positive. They are appended
                    // between this entry's fields and its closing marker, so the output nests one
                    // block inside another.
                    if (((Integer) param.dispatch(227321)).intValue() > 0) {
                        appendParams(out, indent, param.getItemsList());
                    }

                    // The closing marker is preceded by the same indent call as the opening one,
                    // so both appear at the entry's level.
                    dispatchUtil(120064, out, indent);
                    short endKey = (short) (SeedGenerator.currentSeed() ^ 0x60ff);
                    int[] endCodes = new int["".length()];
                    CharStream endStream = new CharStream("");
                    int endLen = 0;
                    while (endStream.hasNext()) {
                        int c = endStream.nextChar();
                        Codec codec = Codec.select(c);
                        // The amount subtracted is 2·endKey + index. The closing text is decoded
                        // once per entry, inside the loop, not once per list.
                        endCodes[endLen] = codec.encode(codec.decode(c) - (endKey + endKey + endLen));
                        endLen++;
                    }
                    out.append(new String(endCodes, 0, endLen));
                }

                break;
            }
            // Writes one Condition block: an opening marker, an optional negation flag, an
            // optional resolved property name, an optional nested list-filter block, and an
            // optional id filter one level deeper, then closes with the text held in
            // multiplePrefix. A null condition writes nothing.
            case 8: {
                StringBuilder out = (StringBuilder) args[0];
                int indent = (Integer) args[1];
                Condition filter = (Condition) args[2];

                // A null condition returns before any output, so no stray opening marker is left
                // in the shared builder.
                if (filter == null) {
                    break;
                }

                dispatchUtil(120064, out, indent);
                out.append(StringDecoder.decode("",
                        (short) (FastRandomSource.getSeed() ^ 0xffff8ce8),
                        (short) (FastRandomSource.getSeed() ^ 0xffff94e8)));
                // Each field of the condition has its own presence check. An absent field produces
                // no line at all, rather than a line with a null value.
                if ((Boolean) filter.dispatch(61304)) {
                    boolean negated = (Boolean) filter.dispatch(214545);
                    dispatchUtil(135391, out, indent, TextDecoder.decode("",
                            (short) (PcgRandom.nextSeed() ^ 0xffffdb86)), negated);
                }

                // The property name goes through the same AppLocator string lookup the other
                // formatters use for stored names, before it is written.
                if ((Boolean) filter.dispatch(252856)) {
                    String propertyName = (String) AppLocator
                            .getStrings()
                            .dispatch(
                                    28097,
                                    (String) filter.dispatch(30659));
                    // propertyKey and propertyStep both come from EntropyState.getCachedValue(),
                    // each XORed with a different constant.
                    short propertyKey = (short) (EntropyState.getCachedValue() ^ 0xffffbc22);
                    short propertyStep = (short) (EntropyState.getCachedValue() ^ 0xffffbe8a);
                    int[] propertyCodes = new int["".length()];
                    CharStream propertyStream = new CharStream("");
                    int propertyLen = 0;
                    while (propertyStream.hasNext()) {
                        int c = propertyStream.nextChar();
                        Codec codec = Codec.select(c);
                        int code = codec.decode(c);
                        short[] keys = KeyTable.keys;
                        // With Java precedence the amount subtracted is keys[i % n] ^
                        // (i·propertyStep + propertyKey). Example: step 2, key 1, index 3 and
                        // keys[3] equal to 6 give 6 ^ 7 = 1.
                        propertyCodes[propertyLen] = codec.encode(
                                code - (keys[propertyLen % keys.length] ^ propertyLen * propertyStep + propertyKey));
                        propertyLen++;
                    }
                    dispatchUtil(135391, out, indent, new String(propertyCodes, 0, propertyLen),
                            propertyName);
                }

                // The flag is read before multiplePrefix is decoded. The decode happens whether or
                // not a list filter is present, because the same text also closes the whole
                // condition at the end.
                boolean hasListFilter = (Boolean) filter.dispatch(181338);
                // Decoded once here and appended in three places: after the value list, after the
                // list-filter block, and as the condition's final closing text. Changing its
                // decode changes all three together.
                String multiplePrefix = LiteralDecoder.decode(
                        "", (short) (SeedGenerator.currentSeed() ^ 0x5f1b),
                        (short) (SeedGenerator.currentSeed() ^ 0x541));
                // The list-filter block is indented one level below the condition. Its values go
                // one and two levels further below that.
                if (hasListFilter) {
                    int listIndent = indent + 1;
                    StringFilter listFilter = (StringFilter) filter
                            .dispatch(5113);
                    // A present flag with a null filter object writes nothing for the block, not
                    // even the opening marker or closing text.
                    if (listFilter != null) {
                        // appendIndent at listIndent, followed by an opening marker whose
                        // characters are shifted by openKey ^ index.
                        appendIndent(out, listIndent);
                        short openKey = (short) (SeedGenerator.currentSeed() ^ 0x7138);
                        int[] openCodes = new int["".length()];
                        CharStream openStream = new CharStream("");
                        int openLen = 0;
                        while (openStream.hasNext()) {
                            int c = openStream.nextChar();
                            Codec codec = Codec.select(c);
                            // The amount subtracted is openKey XOR the character index, so it
                            // changes in a non-additive way from one position to the next.
                            openCodes[openLen] = codec.encode(codec.decode(c) - (openKey ^ openLen));
                            openLen++;
                        }
                        out.append(new String(openCodes, 0, openLen));

                        // The match type is written as the name() of the zzew enum constant, so
                        // the output shows the constant's identifier rather than its numeric
                        // value.
                        if ((Boolean) listFilter.dispatch(176230)) {
                            // name() on an enum returns the declared constant identifier exactly
                            // as written.
                            String combinationName = ((zzew) listFilter.dispatch(48531))
                                    .name();
                            short matchKey = (short) (PcgRandom.nextSeed() ^ 0xffffa6a4);
                            short matchStep = (short) (PcgRandom.nextSeed() ^ 0xffffbd5d);
                            int[] matchCodes = new int["".length()];
                            CharStream matchStream = new CharStream("");
                            int matchLen = 0;
                            while (matchStream.hasNext()) {
                                int c = matchStream.nextChar();
                                Codec codec = Codec.select(c);
                                // The amount subtracted is (index·matchStep) ^ matchKey.
                                // Multiplication binds tighter than ^, so the index is scaled
                                // first and then XORed.
                                matchCodes[matchLen] = codec.encode(codec.decode(c) - (matchLen * matchStep ^ matchKey));
                                matchLen++;
                            }
                            appendField(out, listIndent, new String(matchCodes, 0, matchLen),
                                    combinationName);
                        }

                        // The value name is written only when its flag is set, at listIndent
                        // through appendField.
                        if ((Boolean) listFilter.dispatch(181340)) {
                            String valueName = (String) listFilter
                                    .dispatch(127707);
                            short valueKey = (short) (SlotStore.initSeed() ^ 0xffffc155);
                            short valueStep = (short) (SlotStore.initSeed() ^ 0xffffef69);
                            int[] valueCodes = new int["".length()];
                            CharStream valueStream = new CharStream("");
                            int valueLen = 0;
                            while (valueStream.hasNext()) {
                                int c = valueStream.nextChar();
                                Codec codec = Codec.select(c);
                                // The decoded code has valueKey + index subtracted and valueStep
                                // added, a net shift of valueStep − valueKey − index.
                                valueCodes[valueLen] = codec.encode(codec.decode(c) - (valueKey + valueLen) + valueStep);
                                valueLen++;
                            }
                            appendField(out, listIndent, new String(valueCodes, 0, valueLen),
                                    valueName);
                        }

                        // The boolean flag field is printed as true or false by the field writer,
                        // and only when its presence flag is set.
                        if ((Boolean) listFilter.dispatch(109830)) {
                            boolean isIntValue = (Boolean) listFilter
                                    .dispatch(20441);
                            short flagKey = (short) (RandomSource.nextInt() ^ 0xffffd1ea);
                            int[] flagCodes = new int["".length()];
                            CharStream flagStream = new CharStream("");
                            int flagLen = 0;
                            while (flagStream.hasNext()) {
                                int c = flagStream.nextChar();
                                Codec codec = Codec.select(c);
                                // The amount added is (flagKey ^ index). The brackets make the XOR
                                // happen before the addition.
                                flagCodes[flagLen] = codec.encode((flagKey ^ flagLen) + codec.decode(c));
                                flagLen++;
                            }
                            appendField(out, listIndent,
                                    new String(flagCodes, 0, flagLen),
                                    isIntValue);
                        }

                        // The values list opens with a header at listIndent + 1. Each value goes
                        // on its own line at listIndent + 2 with a decoded terminator, and
                        // multiplePrefix closes the list. The header and closer appear only when
                        // the count is positive.
                        if (((Integer) listFilter.dispatch(224763)).intValue() > 0) {
                            appendIndent(out, listIndent + 1);
                            out.append(TokenDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffa52c)));
                            // Values are appended raw, with no escaping. A value that contains the
                            // terminator text cannot be told apart from the list structure in the
                            // output.
                            for (String value : listFilter.getValuesList()) {
                                appendIndent(out, listIndent + 2);
                                out.append(value);
                                out.append(SymbolDecoder.decode(
                                        "", (short) (RandomSource.nextInt() ^ 0xffffbdcf)));
                            }

                            // Closes the values list. The closing text is appended directly after
                            // the last value terminator, without its own indent.
                            out.append(multiplePrefix);
                        }
                        // The list-filter block closes at its own indent level with the same
                        // shared closing text.
                        appendIndent(out, listIndent);
                        out.append(multiplePrefix);
                    }
                }

                // The id filter is delegated with the same dispatchUtil key and argument shape
                // (builder, level, label, FilterCondition) that dispatchFormat uses for its simple
                // filter.
                if ((Boolean) filter.dispatch(28100)) {
                    FilterCondition idFilter = (FilterCondition) filter
                            .dispatch(178787);

                    String idName = TextDecoder.decodeShifted("",
                            (short) (FastRandomSource.getSeed() ^ 0xffffa94b));
                    // The id filter goes one level deeper than the condition. The label is decoded
                    // with TextDecoder.decodeShifted immediately before the call.
                    dispatchUtil(204350, out, indent + 1, idName, idFilter);
                }

                // Final indent and closing text for the whole condition. These are written
                // whenever a non-null condition is passed, even if every optional field was
                // absent.
                dispatchUtil(120064, out, indent);
                out.append(multiplePrefix);
                break;
            }
            // Stores a user property value on a MessageBuilder2, choosing the setter by the
            // value's runtime type: String, Long or Double. Any other type is sent to the logger
            // together with the value and nothing is stored.
            case 9: {
                MessageBuilder2 outUserProperty = (MessageBuilder2) args[0];
                Object objValue = (Object) args[1];

                Preconditions2.checkNotNull(objValue);
                // Three dispatch calls on the builder run in this order before the typed setter.
                // Their results are assigned to locals but nothing else in this case reads them.
                MessageBuilder2 builder = (MessageBuilder2) outUserProperty
                        .dispatch(12776);
                MessageBuilder2 userProfileBuilder = (MessageBuilder2) outUserProperty
                        .dispatch(204328);
                MessageBuilder2 userPropertiesBuilder = (MessageBuilder2) outUserProperty
                        .dispatch(155796);

                // The instanceof order matters only for readability here, because String, Long and
                // Double are distinct final classes and a value can match at most one.
                if (objValue instanceof String) {
                    MessageBuilder2 stringValue = (MessageBuilder2) outUserProperty
                            .dispatch(224757, (String) objValue);
                } else if (objValue instanceof Long) {
                    MessageBuilder2 longValue = (MessageBuilder2) outUserProperty
                            .dispatch(189003, ((Long) objValue).longValue());
                } else if ((objValue instanceof Double)) {
                    MessageBuilder2 doubleValue = (MessageBuilder2) outUserProperty
                            .dispatch(168565, ((Double) objValue).doubleValue());
                } else {
                    // Unsupported types reach the logger from AppLocator.getLogger(), with a
                    // decoded message and the offending value as arguments.
                    Logger2 handler = (Logger2) AppLocator.getLogger()
                            .dispatch(68959);
                    handler.dispatch(104716, MessageDecoder.decode(
                            "", (short) (RandomSource2.getSeed() ^ 0xffff838f),
                            (short) (RandomSource2.getSeed() ^ 0xffffa267)), objValue);
                }
                break;
            }
            // Stores an extension parameter value on a MessageBuilder4. It works like the previous
            // case but adds a Bundle[] branch that turns each bundle into nested parameter items.
            // Unsupported types are logged with the value.
            case 10: {
                MessageBuilder4 extensionParams = (MessageBuilder4) args[0];
                Object objValue = (Object) args[1];

                Preconditions2.checkNotNull(objValue);

                // Four dispatch calls on the builder, in this order, come before the typed setter.
                // Their returned builders are held in locals and not read again in this case.
                MessageBuilder4 outInt32Builder = (MessageBuilder4) extensionParams
                        .dispatch(137924);
                MessageBuilder4 outInt64Builder = (MessageBuilder4) extensionParams
                        .dispatch(81738);
                MessageBuilder4 outFloatBuilder = (MessageBuilder4) extensionParams
                        .dispatch(79175);
                MessageBuilder4 outDoubleBuilder = (MessageBuilder4) extensionParams
                        .dispatch(74071);

                if ((objValue instanceof String)) {
                    MessageBuilder4 outStringBuilder = (MessageBuilder4) extensionParams
                            .dispatch(229867, (String) objValue);
                } else if ((objValue instanceof Long)) {
                    MessageBuilder4 outLongBuilder = (MessageBuilder4) extensionParams
                            .dispatch(81737, ((Long) objValue).longValue());
                } else if ((objValue instanceof Double)) {
                    MessageBuilder4 outDoubleBuilder2 = (MessageBuilder4) extensionParams
                            .dispatch(224763, ((Double) objValue).doubleValue());
                } else if ((objValue instanceof Bundle[])) {
                    extensionParams
                            .addAll(bundlesToParamList((Bundle[]) objValue));
                } else {
                    // The error message for an unsupported type is decoded here with two
                    // FastRandomSource-based keys and sent to the logger along with the value.
                    Logger2 handler = (Logger2) AppLocator.getLogger()
                            .dispatch(112377);
                    short errorKey = (short) (FastRandomSource.getSeed() ^ 0xffffea83);
                    short errorStep = (short) (FastRandomSource.getSeed() ^ 0xffff9ad5);
                    int[] errorCodes = new int["".length()];
                    CharStream errorStream = new CharStream("");
                    int errorLen = 0;
                    while (errorStream.hasNext()) {
                        int c = errorStream.nextChar();
                        Codec codec = Codec.select(c);
                        // Each character gets errorKey + index + errorStep added to its decoded
                        // code before it is re-encoded.
                        errorCodes[errorLen] = codec.encode(errorKey + errorLen + codec.decode(c) + errorStep);
                        errorLen++;
                    }
                    handler.dispatch(2556, new String(errorCodes, 0, errorLen), objValue);
                }
                break;
            }
            // Turns an EventParams into a PregnancyHistory message. It sets the event name, walks
            // every parameter name with a BundleIterator, builds one TemplateMessage builder per
            // parameter holding its name and typed value, adds each builder, and returns the built
            // message.
            case 11: {
                EventParams event = (EventParams) args[0];

                // The outer message builder comes from a static dispatch on PregnancyHistory, not
                // from a constructor call.
                ParamEntry builder = (ParamEntry) PregnancyHistory.dispatchStatic5(199229);

                builder.dispatch(140481, event.name);
                zzaq eventParams = event.params;
                // The iterator walks eventParams, while values are read back from event.params by
                // name in the loop. Both refer to the same zzaq object.
                BundleIterator iterator = new BundleIterator(eventParams);

                // The iterator supplies names only. A parameter whose value the lookup cannot
                // return goes into the precondition check before it is set.
                while (iterator.hasNext()) {
                    String paramName = (String) iterator.dispatch(153241);
                    MessageBuilder4 paramBuilder = TemplateMessage
                            .newBuilder2();
                    paramBuilder.dispatch(181340, paramName);

                    // b(paramName) on the zzaq parameter container returns the stored value object
                    // for that name.
                    Object paramValue = event.params
                            .b(paramName);
                    Preconditions2.checkNotNull(paramValue);
                    // Re-enters this object's full dispatch chain from the top with a fresh key,
                    // so the typed setter for the value is chosen there rather than in this case.
                    dispatch(5118, paramBuilder, paramValue);
                    // Each parameter builder is added to the outer builder in iteration order,
                    // after its value has been set.
                    builder.dispatch(51081, paramBuilder);
                }
                // build() produces the immutable message, which is cast to PregnancyHistory and
                // returned as this case's result.
                retVal = (PregnancyHistory) builder.build();
                break;
            }
            // Formats an ItemsMessage of EventRecords as text. A header comes first. Each record
            // then goes at indent 1 with many optional fields, followed by three nested lists at
            // indent 2 (values, settings with histograms, histories with parameters), each item
            // closed in turn. A null input returns "".
            case 12: {
                ItemsMessage events = (ItemsMessage) args[0];

                // A null message yields "" at once, with no header or closing text, rather than an
                // empty formatted block.
                if (events == null) {
                    retVal = "";
                    break;
                }
                StringBuilder formatted = new StringBuilder();
                // The header uses the KeyTable formula with a RandomMixer-based key. The amount
                // subtracted is keys[i % n] ^ (headerKey + i).
                short headerKey = (short) (RandomMixer.nextRandomInt() ^ 0x60da);
                int[] headerCodes = new int["".length()];
                CharStream headerStream = new CharStream("");
                int headerLen = 0;
                while (headerStream.hasNext()) {
                    int c = headerStream.nextChar();
                    Codec codec = Codec.select(c);
                    int code = codec.decode(c);
                    short[] keys = KeyTable.keys;
                    headerCodes[headerLen] = codec.encode(code - (keys[headerLen % keys.length] ^ headerKey + headerLen));
                    headerLen++;
                }
                formatted.append(new String(headerCodes, 0, headerLen));

                // Records are iterated in list order. Nothing is sorted or filtered apart from
                // skipping null elements.
                Iterator<EventRecord> iterator = events.getItemsList().iterator();
                String closing;
                // The closing text is decoded again on every pass, including the last one.
                while (true) {
                    // hasNext is read before the closing text is decoded. The decode therefore
                    // runs on every pass, including the final one that breaks. That is what
                    // guarantees closing is definitely assigned for the append after the loop,
                    // even for an empty list.
                    boolean hasNext = iterator.hasNext();
                    short closeKey = (short) (RandomSource2.getSeed() ^ 0xffffa977);
                    short closeStep = (short) (RandomSource2.getSeed() ^ 0xffffb163);
                    int[] closeCodes = new int["".length()];
                    CharStream closeStream = new CharStream("");
                    int closeLen = 0;
                    while (closeStream.hasNext()) {
                        int c = closeStream.nextChar();
                        Codec codec = Codec.select(c);
                        closeCodes[closeLen] = codec.encode(closeKey + closeLen + codec.decode(c) - closeStep);
                        closeLen++;
                    }
                    // closing is reassigned on every pass, and the nested lists inside a record
                    // append whatever value was decoded at the start of that record's pass.
                    closing = new String(closeCodes, 0, closeLen);
                    // The only exit from the loop. The last decoded closing text stays available
                    // for the final append after the loop.
                    if (!hasNext) {
                        break;
                    }
                    // The iterator advances only after the break check. A record is therefore
                    // never read once hasNext was false.
                    EventRecord event = iterator.next();
                    // A null record is skipped. The continue re-enters the loop head, which
                    // decodes closing again before checking for the next record.
                    if (null == event) {
                        continue;
                    }

                    // Each record opens at indent 1 with the same indent key, followed by an
                    // opening marker whose shift is openKey + index.
                    dispatchUtil(120064, formatted, 1);
                    short openKey = (short) (EntropyState.getCachedValue() ^ 0xffffcfca);
                    int[] openCodes = new int["".length()];
                    CharStream openStream = new CharStream("");
                    int openLen = 0;
                    while (openStream.hasNext()) {
                        int c = openStream.nextChar();
                        Codec codec = Codec.select(c);
                        // The amount subtracted is openKey + index, taken from
                        // EntropyState.getCachedValue(). Example: with key 2, the third
                        // character's code drops by 4.
                        openCodes[openLen] = codec.encode(codec.decode(c) - (openKey + openLen));
                        openLen++;
                    }
                    formatted.append(new String(openCodes, 0, openLen));

                    // Numeric and boolean record fields are read only when their presence flag is
                    // true. String fields such as the event name are read and passed without a
                    // flag check.
                    if ((Boolean) event.dispatch(245238)) {
                        int eventCode = (Integer) event.dispatch(250347);
                        short idKey = (short) (FastRandomSource.getSeed() ^ 0xffffc477);
                        int[] idCodes = new int["".length()];
                        CharStream idStream = new CharStream("");
                        int idLen = 0;
                        while (idStream.hasNext()) {
                            int c = idStream.nextChar();
                            Codec codec = Codec.select(c);
                            // The amount added is 2·idKey + index.
                            idCodes[idLen] = codec.encode(idKey + idKey + idLen + codec.decode(c));
                            idLen++;
                        }
                        appendField(formatted, 1, new String(idCodes, 0, idLen),
                                eventCode);
                    }

                    // The event name is passed without a presence check. A null name reaches the
                    // field writer as null.
                    String eventName = (String) event.dispatch(201795);
                    short nameKey = (short) (RandomSource2.getSeed() ^ 0xffffe389);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLen = 0;
                    while (nameStream.hasNext()) {
                        int c = nameStream.nextChar();
                        Codec codec = Codec.select(c);
                        // The amount subtracted is 2·nameKey + index, the same shape as the
                        // closing marker used in the parameter-list writer.
                        nameCodes[nameLen] = codec.encode(codec.decode(c) - (nameKey + nameKey + nameLen));
                        nameLen++;
                    }
                    appendField(formatted, 1, new String(nameCodes, 0, nameLen),
                            eventName);

                    // The timestamp label is decoded in line with two SeedGenerator-based keys
                    // right at the appendField call, instead of through a separate character loop.
                    if ((Boolean) event.dispatch(158357)) {
                        long timestampMillis = (Long) event.dispatch(74078);
                        appendField(formatted, 1, StringDecoder.decode(
                                "", (short) (SeedGenerator.currentSeed() ^ 0x24ae),
                                (short) (SeedGenerator.currentSeed() ^ 0x754)),
                                timestampMillis);
                    }

                    if ((Boolean) event.dispatch(102175)) {
                        long previousCpuTimeMillis = (Long) event.dispatch(18);
                        appendField(formatted, 1, TextDecoder.decode(
                                "", (short) (PcgRandom.nextSeed() ^ 0xffffc65e)),
                                previousCpuTimeMillis);
                    }

                    if ((Boolean) event.dispatch(99625)) {
                        long currentCpuTimeMillis = (Long) event.dispatch(145600);
                        short cpuKey = (short) (RandomSource2.getSeed() ^ 0xffff9442);
                        short cpuStep = (short) (RandomSource2.getSeed() ^ 0xffffc3ef);
                        int[] cpuCodes = new int["".length()];
                        CharStream cpuStream = new CharStream("");
                        int cpuLen = 0;
                        while (cpuStream.hasNext()) {
                            int c = cpuStream.nextChar();
                            Codec codec = Codec.select(c);
                            int code = codec.decode(c);
                            short[] keys = KeyTable.keys;
                            // The amount subtracted is keys[i % n] ^ (i·cpuStep + cpuKey), with
                            // the multiplication and addition done before the XOR.
                            cpuCodes[cpuLen] = codec.encode(code - (keys[cpuLen % keys.length] ^ cpuLen * cpuStep + cpuKey));
                            cpuLen++;
                        }
                        appendField(formatted, 1,
                                new String(cpuCodes, 0, cpuLen),
                                currentCpuTimeMillis);
                    }

                    if ((Boolean) event.dispatch(120088)) {
                        long value = (Long) event.dispatch(51);
                        appendField(formatted, 1,
                                LiteralDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff8e22),
                                        (short) (RandomSource.nextInt() ^ 0xffff96c9)),
                                value);
                    }

                    // The screen name is passed unconditionally. Its label shift is screenKey ^
                    // index, subtracted from each decoded code.
                    String screenName = (String) event.dispatch(7705);
                    short screenKey = (short) (RandomSource.nextInt() ^ 0xffffd14c);
                    int[] screenCodes = new int["".length()];
                    CharStream screenStream = new CharStream("");
                    int screenLen = 0;
                    while (screenStream.hasNext()) {
                        int c = screenStream.nextChar();
                        Codec codec = Codec.select(c);
                        // XOR with the index makes the shift differ at every position, unlike the
                        // additive key + index schemes.
                        screenCodes[screenLen] = codec.encode(codec.decode(c) - (screenKey ^ screenLen));
                        screenLen++;
                    }
                    appendField(formatted, 1, new String(screenCodes, 0, screenLen),
                            screenName);

                    // The referrer name is passed unconditionally, with a NameDecoder label built
                    // from two PcgRandom-based keys.
                    String referrerName = (String) event
                            .dispatch(166026);
                    appendField(formatted, 1, NameDecoder.decode(
                            "", (short) (PcgRandom.nextSeed() ^ 0xfffffa74),
                            (short) (PcgRandom.nextSeed() ^ 0xffffdd3d)),
                            referrerName);

                    String previousScreenName = (String) event
                            .dispatch(137920);
                    short previousScreenKey = (short) (EntropyState.getCachedValue() ^ 0xffff8c2c);
                    short previousScreenStep = (short) (EntropyState.getCachedValue() ^ 0xffffd425);
                    int[] previousScreenCodes = new int["".length()];
                    CharStream previousScreenStream = new CharStream("");
                    int previousScreenLen = 0;
                    while (previousScreenStream.hasNext()) {
                        int c = previousScreenStream.nextChar();
                        Codec codec = Codec.select(c);
                        // The net shift is previousScreenStep − previousScreenKey − index applied
                        // to each decoded code.
                        previousScreenCodes[previousScreenLen] = codec.encode(
                                codec.decode(c) - (previousScreenKey + previousScreenLen) + previousScreenStep);
                        previousScreenLen++;
                    }
                    appendField(formatted, 1, new String(previousScreenCodes, 0, previousScreenLen),
                            previousScreenName);

                    String previousScreenClass = (String) event
                            .dispatch(166016);
                    appendField(formatted, 1, SymbolDecoder.decodeShifted(
                            "", (short) (RandomMixer.nextRandomInt() ^ 0x19a6)),
                            previousScreenClass);

                    if ((Boolean) event.dispatch(217138)) {
                        int previousThreadId = (Integer) event
                                .dispatch(135411);
                        short threadKey = (short) (FastRandomSource.getSeed() ^ 0xffffbcba);
                        int[] threadCodes = new int["".length()];
                        CharStream threadStream = new CharStream("");
                        int threadLen = 0;
                        while (threadStream.hasNext()) {
                            int c = threadStream.nextChar();
                            Codec codec = Codec.select(c);
                            // The amount added is 3·threadKey + index.
                            threadCodes[threadLen] = codec.encode(threadKey + threadKey + threadKey + threadLen + codec.decode(c));
                            threadLen++;
                        }
                        appendField(formatted, 1, new String(threadCodes, 0, threadLen),
                                previousThreadId);
                    }

                    String previousThreadClass = (String) event
                            .dispatch(219691);

                    appendField(formatted, 1, SymbolDecoder.decode("",
                            (short) (EntropyState.getCachedValue() ^ 0xffffcaf1)),
                            previousThreadClass);

                    if ((Boolean) event.dispatch(58775)) {
                        long currentThreadId = (Long) event
                                .dispatch(107303);
                        short threadIdKey = (short) (PcgRandom.nextSeed() ^ 0xfffff05f);
                        int[] threadIdCodes = new int["".length()];
                        CharStream threadIdStream = new CharStream("");
                        int threadIdLen = 0;
                        while (threadIdStream.hasNext()) {
                            int c = threadIdStream.nextChar();
                            Codec codec = Codec.select(c);
                            int code = codec.decode(c);
                            short[] keys = KeyTable.keys;
                            // With precedence, the amount added is keys[i % n] ^ (2·threadIdKey +
                            // i).
                            threadIdCodes[threadIdLen] = codec.encode(
                                    (keys[threadIdLen % keys.length] ^ threadIdKey + threadIdKey + threadIdLen) + code);
                            threadIdLen++;
                        }
                        appendField(formatted, 1,
                                new String(threadIdCodes, 0, threadIdLen),
                                currentThreadId);
                    }

                    String currentThreadClass = (String) event
                            .dispatch(173714);
                    short threadClassKey = (short) (EntropyState.getCachedValue() ^ 0xffff8a3b);
                    short threadClassStep = (short) (EntropyState.getCachedValue() ^ 0xffffed3c);
                    int[] threadClassCodes = new int["".length()];
                    CharStream threadClassStream = new CharStream("");
                    int threadClassLen = 0;
                    while (threadClassStream.hasNext()) {
                        int c = threadClassStream.nextChar();
                        Codec codec = Codec.select(c);
                        // The amount subtracted is threadClassKey + index + threadClassStep.
                        threadClassCodes[threadClassLen] = codec.encode(
                                codec.decode(c) - (threadClassKey + threadClassLen) - threadClassStep);
                        threadClassLen++;
                    }
                    appendField(formatted, 1, new String(threadClassCodes, 0, threadClassLen),
                            currentThreadClass);

                    if ((Boolean) event.dispatch(224816)) {
                        long batteryLevel = (Long) event
                                .dispatch(135427);
                        short batteryKey = (short) (RandomSource.nextInt() ^ 0xffff9d10);
                        short batteryStep = (short) (RandomSource.nextInt() ^ 0xfffffa37);
                        int[] batteryCodes = new int["".length()];
                        CharStream batteryStream = new CharStream("");
                        int batteryLen = 0;
                        while (batteryStream.hasNext()) {
                            int c = batteryStream.nextChar();
                            Codec codec = Codec.select(c);
                            // The amount added is batteryKey + index + batteryStep. It grows by
                            // one for each character.
                            batteryCodes[batteryLen] = codec.encode(batteryKey + batteryLen + codec.decode(c) + batteryStep);
                            batteryLen++;
                        }
                        appendField(formatted, 1, new String(batteryCodes, 0, batteryLen),
                                batteryLevel);
                    }

                    if ((Boolean) event.dispatch(163461)) {
                        long deviceRam = (Long) event
                                .dispatch(10224);
                        short ramKey = (short) (SlotStore.initSeed() ^ 0xfffffe34);
                        int[] ramCodes = new int["".length()];
                        CharStream ramStream = new CharStream("");
                        int ramLen = 0;
                        while (ramStream.hasNext()) {
                            int c = ramStream.nextChar();
                            Codec codec = Codec.select(c);
                            int code = codec.decode(c);
                            short[] keys = KeyTable.keys;
                            // The same KeyTable scheme as the header: keys[i % n] ^ (ramKey + i)
                            // is subtracted.
                            ramCodes[ramLen] = codec.encode(code - (keys[ramLen % keys.length] ^ ramKey + ramLen));
                            ramLen++;
                        }
                        appendField(formatted, 1, new String(ramCodes, 0, ramLen),
                                deviceRam);
                    }

                    if ((Boolean) event.dispatch(232425)) {
                        long totalRam = (Long) event
                                .dispatch(15338);
                        appendField(formatted, 1, LiteralDecoder.decodeMixed("",
                                (short) (FastRandomSource.getSeed() ^ 0xffff9ede),
                                (short) (FastRandomSource.getSeed() ^ 0xfffff62c)),
                                totalRam);
                    }

                    if ((Boolean) event.dispatch(199229)) {
                        long diskUsage = (Long) event
                                .dispatch(84302);
                        appendField(formatted, 1,
                                KeyDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffad33)), diskUsage);
                    }

                    if ((Boolean) event.dispatch(242653)) {
                        long freeDiskSpace = (Long) event
                                .dispatch(35782);

                        appendField(formatted, 1,
                                TagDecoder.decode("", (short) (RandomMixer
                                        .nextRandomInt() ^ 0x5eb1)), freeDiskSpace);
                    }

                    String language = (String) event.dispatch(17908);
                    short languageKey = (short) (PcgRandom.nextSeed() ^ 0xffffb802);
                    int[] languageCodes = new int["".length()];
                    CharStream languageStream = new CharStream("");
                    int languageLen = 0;
                    while (languageStream.hasNext()) {
                        int c = languageStream.nextChar();
                        Codec codec = Codec.select(c);
                        // The amount subtracted is 2·languageKey + index.
                        languageCodes[languageLen] = codec.encode(codec.decode(c) - (languageKey + languageKey + languageLen));
                        languageLen++;
                    }
                    appendField(formatted, 1, new String(languageCodes, 0, languageLen),
                            language);

                    String application = (String) event
                            .dispatch(160923);
                    appendField(formatted, 1,
                            StringDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x6bbc),
                                    (short) (SeedGenerator.currentSeed() ^ 0x1a01)),
                            application);

                    String title = (String) event.dispatch(30655);
                    short titleKey = (short) (SeedGenerator.currentSeed() ^ 0x31f7);
                    int[] titleCodes = new int["".length()];
                    CharStream titleStream = new CharStream("");
                    int titleLen = 0;
                    while (titleStream.hasNext()) {
                        int c = titleStream.nextChar();
                        Codec codec = Codec.select(c);
                        // The amount added is titleKey + index, with no step term.
                        titleCodes[titleLen] = codec.encode(titleKey + titleLen + codec.decode(c));
                        titleLen++;
                    }
                    appendField(formatted, 1, new String(titleCodes, 0, titleLen),
                            title);

                    if ((Boolean) event.dispatch(196682)) {
                        boolean isDeveloper = (Boolean) event
                                .dispatch(191577);
                        appendField(formatted, 1, LabelDecoder.decode(
                                "", (short) (RandomSource.nextInt() ^ 0xffffb297),
                                (short) (RandomSource.nextInt() ^ 0xffffe976)),
                                isDeveloper);
                    }

                    String appVersion = (String) event.dispatch(145610);
                    short versionKey = (short) (EntropyState.getCachedValue() ^ 0xffff8b15);
                    short versionStep = (short) (EntropyState.getCachedValue() ^ 0xffffb187);
                    int[] versionCodes = new int["".length()];
                    CharStream versionStream = new CharStream("");
                    int versionLen = 0;
                    while (versionStream.hasNext()) {
                        int c = versionStream.nextChar();
                        Codec codec = Codec.select(c);
                        int code = codec.decode(c);
                        short[] keys = KeyTable.keys;
                        // With precedence, the amount added is keys[i % n] ^ (2·versionKey +
                        // i·versionStep).
                        versionCodes[versionLen] = codec.encode(
                                (keys[versionLen % keys.length] ^ versionKey + versionKey + versionLen * versionStep) + code);
                        versionLen++;
                    }
                    appendField(formatted, 1, new String(versionCodes, 0, versionLen),
                            appVersion);

                    String appId = (String) event.dispatch(112410);
                    appendField(formatted, 1, FieldDecoder.decode(
                            "", (short) (FastRandomSource.getSeed() ^ 0xffffebec)),
                            appId);

                    String appInstanceId = (String) event
                            .dispatch(84318);
                    appendField(formatted, 1, NameDecoder.decode("",
                                    (short) (FastRandomSource.getSeed() ^ 0xffff86b3),
                                    (short) (FastRandomSource.getSeed() ^ 0xffffc754)),
                            appInstanceId);

                    if ((Boolean) event.dispatch(201804)) {
                        int bundleSequenceId = (Integer) event
                                .dispatch(163496);
                        appendField(formatted, 1,
                                StringDecoder
                                        .decodeMixed("", (short) (RandomMixer.nextRandomInt() ^ 0x43ea),
                                                (short) (RandomMixer.nextRandomInt() ^ 0x4e6)),
                                bundleSequenceId);
                    }

                    if ((Boolean) event.dispatch(63887)) {
                        int uploadIndex = (Integer) event
                                .dispatch(245223);
                        appendField(formatted, 1, SymbolDecoder.decodeShifted(
                                "", (short) (SeedGenerator.currentSeed() ^ 0x38a2)),
                                uploadIndex);
                    }

                    if ((Boolean) event.dispatch(229904)) {
                        boolean isHeartbeat = (Boolean) event
                                .dispatch(33247);
                        appendField(formatted, 1,
                                TokenDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffd898)),
                                isHeartbeat);
                    }

                    // The filling field is passed without a flag check. Its label shift is
                    // 3·fillingKey + index, subtracted.
                    String filling = (String) event.dispatch(51121);
                    short fillingKey = (short) (EntropyState.getCachedValue() ^ 0xffffd434);
                    int[] fillingCodes = new int["".length()];
                    CharStream fillingStream = new CharStream("");
                    int fillingLen = 0;
                    while (fillingStream.hasNext()) {
                        int c = fillingStream.nextChar();
                        Codec codec = Codec.select(c);
                        // The amount subtracted is 3·fillingKey + index.
                        fillingCodes[fillingLen] = codec.encode(
                                codec.decode(c) - (fillingKey + fillingKey + fillingKey + fillingLen));
                        fillingLen++;
                    }
                    appendField(formatted, 1, new String(fillingCodes, 0, fillingLen),
                            filling);

                    // The feature flag is checked first. When it is enabled, && short-circuits and
                    // the record's own presence flag is never read. The submission time is written
                    // only when the flag is off, the presence flag is set, and the count below is
                    // non-zero.
                    if (!AppLocator.getFlags()
                            .isEnabled(null,
                                    Settings3.TIMEOUT_FLAG)
                            && (Boolean) event.dispatch(219696)) {
                        long timedOutOnEventCount = (Long) event
                                .dispatch(235021);
                        // The count is only a gate: a zero count suppresses the submission time
                        // line, and the count itself is never printed.
                        if (timedOutOnEventCount != 0L) {
                            long submissionTimeMillis = (Long) event
                                    .dispatch(97105);
                            appendField(
                                    formatted,
                                    1,
                                    TextDecoder.decodeShifted("", (short) (SeedGenerator.currentSeed() ^ 0x67)),
                                    submissionTimeMillis);
                        }
                    }

                    if ((Boolean) event.dispatch(201776)) {
                        int uploadIndex = (Integer) event
                                .dispatch(194117);
                        short uploadKey = (short) (SlotStore.initSeed() ^ 0xfffffda5);
                        short uploadStep = (short) (SlotStore.initSeed() ^ 0xffffc876);
                        int[] uploadCodes = new int["".length()];
                        CharStream uploadStream = new CharStream("");
                        int uploadLen = 0;
                        while (uploadStream.hasNext()) {
                            int c = uploadStream.nextChar();
                            Codec codec = Codec.select(c);
                            // The amount subtracted is uploadKey + index + uploadStep.
                            uploadCodes[uploadLen] = codec.encode(codec.decode(c) - (uploadKey + uploadLen) - uploadStep);
                            uploadLen++;
                        }
                        appendField(formatted, 1, new String(uploadCodes, 0, uploadLen),
                                uploadIndex);
                    }

                    if ((Boolean) event.dispatch(191578)) {
                        String appVersionId = (String) event
                                .dispatch(20463);
                        short versionIdKey = (short) (PcgRandom.nextSeed() ^ 0xffffda37);
                        short versionIdStep = (short) (PcgRandom.nextSeed() ^ 0xffff9884);
                        int[] versionIdCodes = new int["".length()];
                        CharStream versionIdStream = new CharStream("");
                        int versionIdLen = 0;
                        while (versionIdStream.hasNext()) {
                            int c = versionIdStream.nextChar();
                            Codec codec = Codec.select(c);
                            // The amount added is versionIdKey + index + versionIdStep.
                            versionIdCodes[versionIdLen] = codec.encode(
                                    versionIdKey + versionIdLen + codec.decode(c) + versionIdStep);
                            versionIdLen++;
                        }
                        appendField(formatted, 1,
                                new String(versionIdCodes, 0, versionIdLen),
                                appVersionId);
                    }

                    // The first nested list holds value messages. It is skipped entirely when the
                    // getter returns null, and null elements inside it are skipped too.
                    List<ValueMessage> params = event.getGreen();
                    // Decoded once per record and used as the field label for resolved names in
                    // both the value list and the history list below.
                    String multiplePrefix = KeyDecoder.decodeShifted("",
                            (short) (PcgRandom.nextSeed() ^ 0xfffff0db));

                    // Each value item opens at indent 2 with a decoded marker. Its fields are then
                    // written through appendField at level 2.
                    if (params != null) {
                        for (ValueMessage param : params) {
                            if (null == param) {
                                continue;
                            }
                            appendIndent(formatted, 2);
                            formatted.append(LiteralDecoder.decodeMixed(
                                    "", (short) (RandomSource.nextInt() ^ 0xffffd187),
                                    (short) (RandomSource.nextInt() ^ 0xffffac01)));

                            // An absent name hash becomes null rather than zero, so the field
                            // writer can tell it apart from a real hash of 0.
                            Long nameHash = ((Boolean) param.dispatch(30652))
                                    .booleanValue() ? Long
                                    .valueOf(((Long) param.dispatch(102165)).longValue())
                                    : null;
                            appendField(formatted, 2,
                                    KeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffc270)), nameHash);
                            // The stored name is resolved through the AppLocator string lookup
                            // before it is written, as with the other name fields in this class.
                            appendField(formatted, 2, multiplePrefix,
                                    (String) AppLocator.getStrings()
                                            .dispatch(102164, (String) param.dispatch(155800)));

                            String stringValue = (String) param.dispatch(135370);
                            short stringKey = (short) (RandomSource2.getSeed() ^ 0xffff8c93);
                            int[] stringCodes = new int["".length()];
                            CharStream stringStream = new CharStream("");
                            int stringLen = 0;
                            while (stringStream.hasNext()) {
                                int c = stringStream.nextChar();
                                Codec codec = Codec.select(c);
                                // The amount added is 2·stringKey + index.
                                stringCodes[stringLen] = codec.encode(stringKey + stringKey + stringLen + codec.decode(c));
                                stringLen++;
                            }
                            appendField(formatted, 2, new String(stringCodes, 0, stringLen),
                                    stringValue);

                            Long longValue = ((Boolean) param.dispatch(173681))
                                    .booleanValue() ? Long
                                    .valueOf(((Long) param.dispatch(33212)).longValue())
                                    : null;
                            appendField(formatted, 2, LabelDecoder.decodeShifted(
                                    "", (short) (RandomSource.nextInt() ^ 0xffff9b3a)), longValue);

                            Double doubleValue = ((Boolean) param.dispatch(117495))
                                    .booleanValue() ? Double
                                    .valueOf(((Double) param.dispatch(206886)).doubleValue())
                                    : null;
                            short doubleKey = (short) (PcgRandom.nextSeed() ^ 0xffffa424);
                            short doubleStep = (short) (PcgRandom.nextSeed() ^ 0xffffd173);
                            int[] doubleCodes = new int["".length()];
                            CharStream doubleStream = new CharStream("");
                            int doubleLen = 0;
                            while (doubleStream.hasNext()) {
                                int c = doubleStream.nextChar();
                                Codec codec = Codec.select(c);
                                // The amount added is (index·doubleStep) ^ doubleKey, with the
                                // multiplication done before the XOR.
                                doubleCodes[doubleLen] = codec.encode((doubleLen * doubleStep ^ doubleKey) + codec.decode(c));
                                doubleLen++;
                            }
                            appendField(formatted, 2, new String(doubleCodes, 0, doubleLen),
                                    doubleValue);
                            // Each value item closes at indent 2 with the closing text decoded for
                            // the current record.
                            appendIndent(formatted, 2);
                            formatted.append(closing);
                        }
                    }

                    // The second nested list holds settings messages. Each prints optional status
                    // and crash flags and one or two histograms.
                    List<SettingsMessage> props = event
                            .getPlatforms();
                    if (props != null) {
                        for (SettingsMessage property : props) {
                            if (null == property) {
                                continue;
                            }

                            appendIndent(formatted, 2);
                            formatted.append(TextDecoder.decode("",
                                    (short) (PcgRandom.nextSeed() ^ 0xfffff971)));
                            // The status code is unboxed from Integer and written only when its
                            // presence flag is set.
                            if ((Boolean) property.dispatch(214540)) {
                                int statusCode = ((Integer) property
                                        .dispatch(224757)).intValue();
                                short statusKey = (short) (SlotStore.initSeed() ^ 0xffffddbe);
                                short statusStep = (short) (SlotStore.initSeed() ^ 0xffffb34c);
                                int[] statusCodes = new int["".length()];
                                CharStream statusStream = new CharStream("");
                                int statusLen = 0;
                                while (statusStream.hasNext()) {
                                    int c = statusStream.nextChar();
                                    Codec codec = Codec.select(c);
                                    int code = codec.decode(c);
                                    short[] keys = KeyTable.keys;
                                    statusCodes[statusLen] = codec.encode(
                                            code - (keys[statusLen % keys.length] ^ statusLen * statusStep + statusKey));
                                    statusLen++;
                                }
                                appendField(formatted, 2, new String(statusCodes, 0, statusLen),
                                        statusCode);
                            }

                            if ((Boolean) property.dispatch(189005)) {
                                boolean isCrash = (Boolean) property
                                        .dispatch(232424);
                                short crashKey = (short) (RandomSource2.getSeed() ^ 0xffff947a);
                                short crashStep = (short) (RandomSource2.getSeed() ^ 0xffffe097);
                                int[] crashCodes = new int["".length()];
                                CharStream crashStream = new CharStream("");
                                int crashLen = 0;
                                while (crashStream.hasNext()) {
                                    int c = crashStream.nextChar();
                                    Codec codec = Codec.select(c);
                                    int code = codec.decode(c);
                                    short[] keys = KeyTable.keys;
                                    // With precedence, the amount added is keys[i % n] ^
                                    // (2·crashKey + i·crashStep).
                                    crashCodes[crashLen] = codec.encode(
                                            (keys[crashLen % keys.length] ^ crashKey + crashKey + crashLen * crashStep) + code);
                                    crashLen++;
                                }
                                appendField(formatted, 2,
                                        new String(crashCodes, 0, crashLen),
                                        isCrash);
                            }

                            // The tag histogram is fetched and handed to appendHistogram without a
                            // presence check, unlike the origin histogram below.
                            HistogramRecord tagHistogram = (HistogramRecord) property
                                    .dispatch(30654);

                            // Histograms are given the item's indent of 2, but the histogram
                            // writer places its own lines at fixed levels 3 and 4 whatever level
                            // it receives.
                            appendHistogram(formatted, 2, FieldDecoder.decode("", (short) (RandomMixer
                                    .nextRandomInt() ^ 0x4b3a)), tagHistogram);

                            // The origin histogram is written only when its flag is set. Its label
                            // shift is (index·originStep) ^ originKey, subtracted.
                            if ((Boolean) property.dispatch(68965)) {
                                HistogramRecord originTagHistogram = (HistogramRecord) property
                                        .dispatch(74074);
                                short originKey = (short) (RandomSource2.getSeed() ^ 0xffffd20e);
                                short originStep = (short) (RandomSource2.getSeed() ^ 0xfffff766);
                                int[] originCodes = new int["".length()];
                                CharStream originStream = new CharStream("");
                                int originLen = 0;
                                while (originStream.hasNext()) {
                                    int c = originStream.nextChar();
                                    Codec codec = Codec.select(c);
                                    originCodes[originLen] = codec.encode(codec.decode(c) - (originLen * originStep ^ originKey));
                                    originLen++;
                                }
                                appendHistogram(formatted, 2, new String(originCodes, 0, originLen),
                                        originTagHistogram);
                            }
                            // Each settings item closes at indent 2 with the current record's
                            // closing text.
                            appendIndent(formatted, 2);
                            formatted.append(closing);
                        }
                    }

                    // The third nested list holds history messages. Each has a resolved name, up
                    // to three numeric fields and an optional nested parameter list.
                    List<PregnancyHistory> blobs = event
                            .getHistories();
                    if (blobs != null) {
                        for (PregnancyHistory userProperty : blobs) {
                            if (null == userProperty) {
                                continue;
                            }

                            // The opening marker follows the indent directly. Its shift is
                            // historyStep − historyKey − index.
                            appendIndent(formatted, 2);
                            short historyKey = (short) (SlotStore.initSeed() ^ 0xfffffbd6);
                            short historyStep = (short) (SlotStore.initSeed() ^ 0xffffdb72);
                            int[] historyCodes = new int["".length()];
                            CharStream historyStream = new CharStream("");
                            int historyLen = 0;
                            while (historyStream.hasNext()) {
                                int c = historyStream.nextChar();
                                Codec codec = Codec.select(c);
                                historyCodes[historyLen] = codec.encode(codec.decode(c) - (historyKey + historyLen) + historyStep);
                                historyLen++;
                            }
                            formatted.append(new String(historyCodes, 0, historyLen));
                            // The resolved name reuses the record-level label from multiplePrefix.
                            appendField(formatted, 2, multiplePrefix,
                                    (String) AppLocator.getStrings()
                                            .dispatch(94500, (String) userProperty.dispatch(38317)));

                            if ((Boolean) userProperty.dispatch(53642)) {
                                long blob = (Long) userProperty
                                        .dispatch(30657);
                                short blobKey = (short) (RandomMixer.nextRandomInt() ^ 0x724b);
                                int[] blobCodes = new int["".length()];
                                CharStream blobStream = new CharStream("");
                                int blobLen = 0;
                                while (blobStream.hasNext()) {
                                    int c = blobStream.nextChar();
                                    Codec codec = Codec.select(c);
                                    blobCodes[blobLen] = codec.encode((blobKey ^ blobLen) + codec.decode(c));
                                    blobLen++;
                                }
                                appendField(formatted, 2, new String(blobCodes, 0, blobLen),
                                        blob);
                            }

                            if ((Boolean) userProperty.dispatch(56198)) {
                                long startTimestamp = (Long) userProperty
                                        .dispatch(247749);
                                short startKey = (short) (FastRandomSource.getSeed() ^ 0xffffdcb9);
                                int[] startCodes = new int["".length()];
                                CharStream startStream = new CharStream("");
                                int startLen = 0;
                                while (startStream.hasNext()) {
                                    int c = startStream.nextChar();
                                    Codec codec = Codec.select(c);
                                    // The amount added is 3·startKey + index.
                                    startCodes[startLen] = codec.encode(startKey + startKey + startKey + startLen + codec.decode(c));
                                    startLen++;
                                }
                                appendField(formatted, 2, new String(startCodes, 0, startLen), startTimestamp);
                            }

                            if ((Boolean) userProperty.dispatch(168576)) {
                                int setCount = (Integer) userProperty
                                        .dispatch(43431);
                                appendField(formatted, 2,
                                        SymbolDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffbe76)),
                                        setCount);
                            }

                            // Nested parameters are written only when the item count is non-zero,
                            // using the history's indent of 2 as the base level.
                            if (((Integer) userProperty.dispatch(232419)).intValue() != 0) {
                                appendParams(formatted, 2, userProperty.getItems());
                            }
                            appendIndent(formatted, 2);
                            formatted.append(closing);
                        }

                    }
                    // Each record closes at indent 1 after its three nested lists.
                    appendIndent(formatted, 1);
                    formatted.append(closing);
                }

                // One more closing text ends the whole output after the last record. For an empty
                // list the result is the header followed immediately by this closing text.
                retVal = formatted
                        .append(
                                closing)
                        .toString();
                break;
            }
            // Returns Boolean false without reading any arguments.
            case 43:
                retVal = false;
                break;
            // Anything this tier does not handle goes to OneShotTask's dispatch with the reduced
            // key.
            default:
                return super.dispatch(caseKey, args);
        }
        return retVal;
    }

    /**
     * Static dispatcher behind the public helper methods. It needs no instance, so it can be
     * called from static wrappers and from the instance formatters alike. Unknown remainders
     * return null, and several formatting cases return null early on a null input without writing
     * anything.
     */
    public static Object dispatchUtil(int key, Object... args) {
        Object retVal = null;

        // The same seed-derived modulus as the instance dispatchers, recomputed on each call.
        switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Checks an event name. It is valid only when non-null, when it matches a regular
            // expression decoded at run time, and when it is at most 310 characters long. A null
            // name gives false without decoding the pattern.
            case 15: {
                String eventName = (String) args[0];

                boolean isEventOk = false;
                if (eventName != null) {
                    short patternKey = (short) (RandomSource2.getSeed() ^ 0xffffc6db);
                    short patternStep = (short) (RandomSource2.getSeed() ^ 0xffffc4e9);
                    int[] patternCodes = new int["".length()];
                    CharStream patternStream = new CharStream("");
                    int patternLen = 0;
                    while (patternStream.hasNext()) {
                        int c = patternStream.nextChar();
                        Codec codec = Codec.select(c);
                        // The amount added is patternKey + index + patternStep.
                        patternCodes[patternLen] = codec.encode(patternKey + patternLen + codec.decode(c) + patternStep);
                        patternLen++;
                    }
                    // String.matches requires the whole name to match and compiles the pattern on
                    // every call. The length limit is checked after the match, so even long names
                    // pay for the regex.
                    if ((eventName.matches(new String(patternCodes, 0, patternLen)))
                            && (eventName.length() <= 310)) {
                        isEventOk = true;
                    }
                }
                retVal = Boolean.valueOf(isEventOk);
                break;
            }
            // Tests one bit in a list of 64-bit words. Bit b lives in word b / 64 at position b %
            // 64. Example: bit 70 is bit 6 of word 1. An index at or beyond size × 64 gives false
            // without reading the list.
            case 16: {
                List<Long> currentData = (List<Long>) args[0];
                int bitIndex = ((Integer) args[1])
                        .intValue();

                boolean set = false;

                // The bound compares against the total bit capacity, so a list of two words
                // accepts indexes 0 to 127.
                if (bitIndex < currentData.size() * 64) {
                    long currentLong = ((Long) currentData.get(bitIndex / 64)).longValue();

                    // << binds tighter than &, so this is (1L << (bitIndex % 64)) & currentLong.
                    // It is non-zero exactly when the bit is set.
                    long targetBit = 1L << (bitIndex % 64) & currentLong;

                    set = targetBit != 0L;
                }
                retVal = Boolean.valueOf(set);
                break;
            }
            // Packs a BitSet into 64-bit words using the same layout the bit test above reads: bit
            // i·64 + j becomes bit j of word i. Example: a length of 65 gives two words, and a
            // BitSet with no set bits gives an empty list.
            case 17: {
                BitSet bitSet = (BitSet) args[0];

                // BitSet.length() is one past the highest set bit, so (length + 63) / 64 rounds up
                // to whole words without any trailing empty words.
                int count = (bitSet.length() + 63) / 64;
                ArrayList<Long> arrayList = new ArrayList<>(count);
                retVal = arrayList;
                for (int i = 0; i < count; i++) {
                    long bitValue = 0L;
                    for (int j = 0; j < 64; j++) {
                        int bitIndex = i * 64 + j;
                        // Stops the inner loop at length(). Only the last word can end early, and
                        // its remaining bits would be clear anyway.
                        if (bitIndex >= bitSet.length()) {
                            break;
                        }
                        if (bitSet.get(bitIndex)) {
                            // 1L makes the shift 64-bit. An int 1 would wrap at 32 and set the
                            // wrong bit for j of 32 or more.
                            bitValue |= 1L << j;
                        }
                    }
                    arrayList.add(Long.valueOf(bitValue));
                }
                break;
            }
            // Merges serialized bytes into a ProtoBuilder. When a global extension registry is
            // available it is passed along. Otherwise a bytes-only dispatch is used.
            case 18: {
                ProtoBuilder object = (ProtoBuilder) args[0];
                byte[] bytesValue = (byte[]) args[1];

                // The registry is looked up through a static call on ExtensionRegistry2 on every
                // merge, not cached.
                ExtensionRegistry2 registry = (ExtensionRegistry2) ExtensionRegistry2.getGlobalRegistry(234974);
                // With no registry the bytes are wrapped in a one-element array so the dispatch
                // receives them as a single argument.
                if (registry == null) {
                    retVal = (ProtoBuilder) object.dispatch(218480, new Object[]{bytesValue});
                } else {
                    retVal = (ProtoBuilder) object
                            .dispatch(146597, bytesValue, registry);
                }
                break;
            }
            // Linear search for the first ValueMessage whose name equals args[1]. It returns its
            // index, or -1 when none matches. The name is the receiver of equals, so it must not
            // be null.
            case 19: {
                ValueList values = (ValueList) args[0];
                String name = (String) args[1];

                int index = -1;
                // The element count is fetched through dispatch on every iteration, and the
                // elements are fetched one at a time by index.
                for (int i = 0; i < ((Integer) values.dispatch(155852))
                        .intValue(); i++) {
                    if (name.equals((String) ((ValueMessage) values.dispatch(145638, Integer
                            .valueOf(i))).dispatch(237528))) {
                        index = i;
                        break;
                    }
                }
                // The first match wins: break leaves the loop, so later duplicates with the same
                // name are never reported.
                retVal = Integer.valueOf(index);
                break;
            }
            // Converts an array of Bundles into a list of TemplateMessages, one per non-null
            // bundle. Each key whose value is a Long, String or Double becomes one child entry. A
            // bundle with no such keys adds nothing. The array itself must be non-null for the
            // for-each loop.
            case 20: {
                Bundle[] bundles = (Bundle[]) args[0];

                ArrayList<TemplateMessage> listParams = new ArrayList<>();
                retVal = listParams;
                // Null array elements are skipped and produce no message, so the result can be
                // shorter than the input.
                for (Bundle bundle : bundles) {
                    if (null == bundle) {
                        continue;
                    }
                    MessageBuilder4 paramBuilder = TemplateMessage
                            .newBuilder2();

                    // Entries follow the bundle's keySet iteration order, which Bundle does not
                    // promise to be insertion order.
                    for (String bundleKey : bundle.keySet()) {
                        MessageBuilder4 paramEntry = TemplateMessage
                                .newBuilder2();
                        paramEntry.dispatch(112382, bundleKey);
                        // Each key gets a fresh entry builder with its name set before the value
                        // type is known.
                        Object objValue = bundle.get(bundleKey);
                        if ((objValue instanceof Long)) {
                            paramEntry
                                    .dispatch(143033, ((Long) objValue).longValue());
                        } else if ((objValue instanceof String)) {
                            paramEntry.dispatch(51087, (String) objValue);
                        } else if ((objValue instanceof Double)) {
                            paramEntry
                                    .dispatch(189007, ((Double) objValue).doubleValue());
                        } else {
                            // Other value types, including null and nested Bundles, skip the add
                            // below, so they add nothing to the child count.
                            continue;
                        }
                        // The child is attached only after a supported value has been set on it.
                        paramBuilder.dispatch(132811, paramEntry);
                    }
                    // A bundle with no supported values yields a builder with zero children, and
                    // it is left out of the result.
                    if (((Integer) paramBuilder.dispatch(79176))
                            .intValue() > 0) {
                        listParams.add((TemplateMessage) paramBuilder
                                .build());
                    }
                }
                break;
            }
            // Builds a zzas event from a TrackedEvent. Its properties are copied into a Bundle by
            // type. The origin text defaults to a decoded value and is replaced by the value of
            // one decoded property key when that value is present. The name comes from a
            // StringTable lookup with a fallback, plus a long from the event.
            case 21: {
                TrackedEvent hitParams = (TrackedEvent) args[0];

                Bundle params = new Bundle();
                // Only property names are iterated. Each value is fetched again through dispatch
                // on the event rather than from the map entry.
                Iterator<String> iterator = hitParams.getProperties().keySet().iterator();
                short defaultKey = (short) (RandomMixer.nextRandomInt() ^ 0xb51);
                int[] defaultCodes = new int["".length()];
                CharStream defaultStream = new CharStream("");
                int defaultLen = 0;
                while (defaultStream.hasNext()) {
                    int c = defaultStream.nextChar();
                    Codec codec = Codec.select(c);
                    int code = codec.decode(c);
                    short[] keys = KeyTable.keys;
                    defaultCodes[defaultLen] = codec.encode(code - (keys[defaultLen % keys.length] ^ defaultKey + defaultLen));
                    defaultLen++;
                }

                // Default origin text, used when no property matches the special key below or when
                // its value is null.
                String extensionName = new String(defaultCodes, 0, defaultLen);
                while (iterator.hasNext()) {
                    String paramKey = iterator.next();
                    Object value = hitParams.dispatch(173677, paramKey);
                    // The key to compare is decoded again on every iteration. If several
                    // properties match, the last one iterated wins.
                    if (LiteralDecoder.decodeMixed("", (short) (RandomSource2.getSeed() ^ 0xffffdcd7),
                            (short) (RandomSource2.getSeed() ^ 0xffffa977)).equals(paramKey)
                            && value != null) {
                        // The override uses toString, so a numeric value becomes its decimal text.
                        extensionName = value.toString();
                    }
                    // A null value is stored with putString, so the key stays in the Bundle mapped
                    // to null instead of being dropped.
                    if (value == null) {
                        params.putString(paramKey, null);
                    } else if ((value instanceof Long)) {
                        params.putLong(paramKey, ((Long) value).longValue());
                    } else if ((value instanceof Double)) {
                        params.putDouble(paramKey, ((Double) value).doubleValue());
                    } else {
                        params.putString(paramKey, value.toString());
                    }
                }
                // A null lookup result falls back to a second name field on the event.
                String name = (String) StringTable
                        .dispatch(217093,
                                (String) hitParams.dispatch(30650));
                // Only a null result triggers the fallback. An empty string from the lookup is
                // kept as the name.
                if (name == null) {
                    name = (String) hitParams.dispatch(166012);
                }
                // The copied Bundle is wrapped in a new zzaq, so changes to the event's properties
                // after this call are not seen by it.
                retVal = new zzas(name,
                        new zzaq(params), extensionName,
                        ((Long) hitParams.dispatch(196659)).longValue());
                break;
            }
            // Inserts or replaces a named parameter on a ParamEntry. It finds the first item with
            // the same name and builds a fresh parameter from the name and a typed value, then
            // replaces that item, or appends when no item matches. A value of any other type
            // leaves only the name set.
            case 22: {
                ParamEntry event = (ParamEntry) args[0];
                String paramName = (String) args[1];

                Object paramValue = args[2];

                // The item list is read once, and the search runs over that list. The name is the
                // receiver of equals, so it must not be null.
                List<TemplateMessage> params = event.getItems();

                int idx = -1;
                // Only the first matching index is kept, so with duplicate names only the earliest
                // is replaced.
                for (int i = 0; i < params.size(); i++) {
                    if (paramName.equals((String) ((TemplateMessage) params.get(i)).dispatch(219649))) {
                        idx = i;
                        break;
                    }
                }
                // The replacement is built from scratch, so it carries no fields of the item it
                // replaces.
                MessageBuilder4 paramBuilder = TemplateMessage
                        .newBuilder2();

                paramBuilder.dispatch(7668, paramName);
                // Bundle arrays become nested items through bundlesToParamList. The scalar cases
                // each call one typed setter.
                if ((paramValue instanceof Long)) {
                    paramBuilder.dispatch(237531, ((Long) paramValue).longValue());
                } else if ((paramValue instanceof String)) {
                    paramBuilder.dispatch(7669, (String) paramValue);
                } else if ((paramValue instanceof Double)) {
                    paramBuilder.dispatch(160913, ((Double) paramValue).doubleValue());
                } else if ((paramValue instanceof Bundle[])) {
                    paramBuilder
                            .addAll(bundlesToParamList((Bundle[]) paramValue));
                }
                // The replacement goes through an index-based dispatch, while a new item is
                // appended at the end through a separate dispatch.
                if (idx >= 0) {
                    event.dispatch(33218, Integer
                            .valueOf(idx), paramBuilder);
                } else {
                    event.dispatch(20433, paramBuilder);
                }
                break;
            }
            // Returns true when either of two string fields of the zzp app info is non-empty.
            // TextUtils.isEmpty treats null as empty, so two nulls give false. The event argument
            // goes through the same precondition check, but the result depends only on the app
            // info.
            case 23: {
                zzas event = (zzas) args[0];
                zzp appInfo = (zzp) args[1];

                Preconditions2.checkNotNull(event);
                Preconditions2.checkNotNull(appInfo);

                // || stops at the first non-empty field, so the second field is not checked once
                // the first is non-empty.
                retVal = Boolean.valueOf((!TextUtils.isEmpty(appInfo.k)) || (!TextUtils.isEmpty(appInfo.z)));
                break;
            }
            // Returns the first TemplateMessage of the history whose name equals args[1], or null
            // when none does. retVal starts as null and is only assigned on a match.
            case 24: {
                PregnancyHistory event = (PregnancyHistory) args[0];
                String name = (String) args[1];

                // The item's name is the receiver of equals, so a null search name simply never
                // matches.
                for (TemplateMessage param : event.getItems()) {
                    if (((String) param.dispatch(211987)).equals(name)) {
                        retVal = param;
                        // break leaves only the for loop. The case's own break then ends the
                        // switch with the match stored.
                        break;
                    }
                }
                break;
            }
            // Looks up a parameter by name with findParamByName and returns its value by kind,
            // checked in this order: String, Long, Double, then a nested list converted to a
            // Bundle array. It returns null when the name is missing or when no kind's flag is
            // set.
            case 25: {
                TemplateMessage obj = findParamByName((PregnancyHistory) args[0], (String) args[1]);

                if (obj != null) {
                    // The checks run in order, so a parameter with both string and numeric flags
                    // set returns its string.
                    if ((Boolean) obj.dispatch(163462)) {
                        retVal = (String) obj.dispatch(130261);
                    } else if ((Boolean) obj.dispatch(7670)) {
                        retVal = ((Long) obj.dispatch(102169)).longValue();
                    } else if ((Boolean) obj.dispatch(171130)) {
                        retVal = ((Double) obj.dispatch(117497)).doubleValue();
                    } else if (((Integer) obj.dispatch(7677)).intValue() > 0) {
                        // Each nested item becomes one Bundle. Its own children are copied as
                        // string, long or double entries, again in that order of preference.
                        List<TemplateMessage> params = obj.getItemsList();
                        List<Bundle> bundles = new ArrayList<>();
                        for (TemplateMessage param : params) {
                            if (null == param) {
                                continue;
                            }

                            // Each child contributes at most one entry. When several children
                            // share a name, the later put replaces the earlier one.
                            Bundle bundle = new Bundle();
                            for (TemplateMessage bundleParam : param.getItemsList()) {
                                if ((Boolean) bundleParam.dispatch(214542)) {
                                    bundle.putString((String) bundleParam
                                            .dispatch(86841), (String) bundleParam
                                            .dispatch(35763));
                                } else if ((Boolean) bundleParam
                                        .dispatch(186450)) {
                                    bundle.putLong((String) bundleParam
                                            .dispatch(25545), ((Long) bundleParam
                                            .dispatch(30657)).longValue());
                                } else if ((Boolean) bundleParam
                                        .dispatch(199224)) {
                                    bundle.putDouble((String) bundleParam
                                            .dispatch(40869), ((Double) bundleParam
                                            .dispatch(199225)).doubleValue());
                                }
                            }
                            // Nested items that produced no entries are dropped, so the array can
                            // be shorter than the nested list.
                            if (!bundle.isEmpty()) {
                                bundles.add(bundle);
                            }
                        }
                        // toArray with an exactly sized array fills and returns that same array.
                        retVal = (Bundle[]) bundles.toArray(new Bundle[bundles.size()]);
                    }
                } else {
                    // An explicit null for a missing parameter. The value-kind branches above
                    // leave retVal null when no flag matches.
                    retVal = null;
                }
                break;
            }
            // Repeats a decoded indent unit once per level. A zero or negative indent appends
            // nothing, because the loop never runs.
            case 26: {
                StringBuilder out = (StringBuilder) args[0];
                int indent = ((Integer) args[1]).intValue();
                for (int i = 0; i < indent; i++) {
                    // The unit is decoded again on every level rather than once before the loop,
                    // so deep indents repeat the decode work.
                    short indentKey = (short) (SlotStore.initSeed() ^ 0xfffff92c);
                    int[] indentCodes = new int["".length()];
                    CharStream indentStream = new CharStream("");
                    int indentLen = 0;
                    while (indentStream.hasNext()) {
                        int c = indentStream.nextChar();
                        Codec codec = Codec.select(c);
                        indentCodes[indentLen] = codec.encode(codec.decode(c) - (indentKey + indentLen));
                        indentLen++;
                    }
                    out.append(new String(indentCodes, 0, indentLen));
                }
                break;
            }
            // Builds text from three booleans: for each one that is true, its decoded piece is
            // appended, in argument order. All false gives "", which callers test with isEmpty to
            // skip the field entirely.
            case 27: {
                boolean urlAdded = ((Boolean) args[0]).booleanValue();
                boolean urlGoogleAnalyticsUrlGenerated = ((Boolean) args[1]).booleanValue();

                boolean urlModified = ((Boolean) args[2]).booleanValue();

                StringBuilder urlBuilder = new StringBuilder();
                // Each flag contributes independently, so any combination of the three pieces can
                // appear, always in the same order.
                if (urlAdded) {
                    urlBuilder.append(TagDecoder.decode(
                            "", (short) (RandomMixer.nextRandomInt() ^ 0x2eae)));
                }
                if (urlGoogleAnalyticsUrlGenerated) {
                    urlBuilder.append(LabelDecoder.decodeShifted(
                            "", (short) (SeedGenerator.currentSeed() ^ 0x3a3e)));
                }
                if (urlModified) {
                    short modifiedKey = (short) (SlotStore.initSeed() ^ 0xffff8869);
                    short modifiedStep = (short) (SlotStore.initSeed() ^ 0xffffdc76);
                    int[] modifiedCodes = new int["".length()];
                    CharStream modifiedStream = new CharStream("");
                    int modifiedLen = 0;
                    while (modifiedStream.hasNext()) {
                        int c = modifiedStream.nextChar();
                        Codec codec = Codec.select(c);
                        modifiedCodes[modifiedLen] = codec.encode((modifiedLen * modifiedStep ^ modifiedKey) + codec.decode(c));
                        modifiedLen++;
                    }
                    urlBuilder.append(new String(modifiedCodes, 0, modifiedLen));
                }
                // The result is a new String. Callers receive text, not the builder.
                retVal = urlBuilder.toString();
                break;
            }
            // Writes a HistogramRecord. A header line at indent 3 is followed by up to four
            // sections at indent 4, each present only when its count is non-zero: two plain long
            // lists, a list of index/value pairs, and a list of buckets each holding values. It
            // closes at indent 3. A null record returns at once with no output.
            case 28: {
                StringBuilder out = (StringBuilder) args[0];
                int indent = ((Integer) args[1]).intValue();

                String fieldName = (String) args[2];
                HistogramRecord bucket = (HistogramRecord) args[3];

                int i;
                // return null skips the case's break and the shared return, but the value is the
                // same null either way.
                if (bucket == null) {
                    return null;
                }
                // Levels 3 and 4 are fixed here, so the indent argument passed in args[1] is read
                // but does not affect where these lines go.
                appendIndent(out, 3);
                out.append(fieldName);
                out.append(TextDecoder.decode("",
                        (short) (FastRandomSource.getSeed() ^ 0xffffb1ca)));
                // inMicro holds the first list's count and is reused for the pair-list count,
                // while plan does the same for the second list and the bucket list.
                int inMicro = ((Integer) bucket.dispatch(30655))
                        .intValue();
                // One separator, decoded once, is shared by all four sections and by the inner
                // value lists of each bucket.
                String separator = LabelDecoder.decode("", (short) (RandomMixer
                                .nextRandomInt() ^ 0x3953),
                        (short) (RandomMixer.nextRandomInt() ^ 0x7d5));

                // A zero count hides the whole section, including its label.
                if (inMicro != 0) {
                    appendIndent(out, 4);
                    out.append(LiteralDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x102b),
                            (short) (SeedGenerator.currentSeed() ^ 0x5a84)));
                    i = 0;
                    // The counter is reset before each section, so the separator rule starts fresh
                    // for every list.
                    for (Long vessel : bucket.getLongsFirst()) {
                        // i++ != 0 is false only for the first element, so the separator goes
                        // between elements and never before the first. Example: a, b, c becomes a
                        // sep b sep c.
                        if (i++ != 0) {
                            out.append(separator);
                        }
                        out.append(vessel);
                    }
                    // The two plain long lists end with a newline character. The pair and bucket
                    // sections end with the decoded closing text instead.
                    out.append('\n');
                }
                int plan = ((Integer) bucket.dispatch(114935))
                        .intValue();

                if (plan != 0) {
                    appendIndent(out, 4);
                    out.append(FieldDecoder.decode("", (short) (SeedGenerator
                            .currentSeed() ^ 0x4fb9)));
                    i = 0;
                    for (Long objTag : bucket.getLongsSecond()) {
                        if (i++ != 0) {
                            out.append(separator);
                        }
                        out.append(objTag);
                    }
                    out.append('\n');
                }
                // Reads the pair count into the reused variable before decoding the closing text,
                // which the last two sections and the final line all share.
                inMicro = ((Integer) bucket.dispatch(35765)).intValue();
                // strat is decoded once and appended after the pair section, after the bucket
                // section, and once more at indent 3 to close the whole histogram.
                String strat = NameDecoder.decode("",
                        (short) (RandomMixer.nextRandomInt() ^ 0x2fac),
                        (short) (RandomMixer.nextRandomInt() ^ 0x563a));

                if (inMicro != 0) {
                    appendIndent(out, 4);
                    out.append(StringDecoder.decodeMixed("", (short) (FastRandomSource
                                    .getSeed() ^ 0xffffc0c0),
                            (short) (FastRandomSource.getSeed() ^ 0xffff911e)));
                    i = 0;
                    // Each entry prints its optional index, a decoded joiner, then its optional
                    // value.
                    for (BucketEntry bucketEntry : bucket.getEntries()) {
                        if (i++ != 0) {
                            out.append(separator);
                        }

                        // StringBuilder.append(Object) with null appends the text "null", so an
                        // absent index or value still shows up in the output.
                        out.append(((Boolean) bucketEntry
                                .dispatch(237526)).booleanValue() ? Integer
                                .valueOf(((Integer) bucketEntry.dispatch(245189)).intValue())
                                : null);
                        short pairKey = (short) (SlotStore.initSeed() ^ 0xffffb4bb);
                        int[] pairCodes = new int["".length()];
                        CharStream pairStream = new CharStream("");
                        int pairLen = 0;
                        while (pairStream.hasNext()) {
                            int c = pairStream.nextChar();
                            Codec codec = Codec.select(c);
                            pairCodes[pairLen] = codec.encode((pairKey ^ pairLen) + codec.decode(c));
                            pairLen++;
                        }
                        // The joiner is shifted by (pairKey ^ index) added to each code, and it is
                        // decoded again for every entry.
                        out.append(new String(pairCodes, 0, pairLen));

                        // The value is reboxed as a Long, so append(Object) prints it with
                        // Long.toString.
                        out.append(((Boolean) bucketEntry
                                .dispatch(158354)).booleanValue() ? Long
                                .valueOf(((Long) bucketEntry.dispatch(79181)).longValue())
                                : null);
                    }
                    out.append(strat);
                }
                // plan now holds the bucket count. This fourth section is written at indent 4 like
                // the others.
                plan = ((Integer) bucket.dispatch(117496))
                        .intValue();
                if (plan != 0) {
                    appendIndent(out, 4);
                    out.append(TokenDecoder.decode("", (short) (RandomSource2.getSeed() ^ 0xffffc8b2)));
                    int j = 0;
                    // j counts buckets and k counts values inside a bucket, so separators work
                    // independently at both levels.
                    for (LongBucket longBucket : bucket.getBuckets()) {
                        if (j++ != 0) {
                            out.append(separator);
                        }
                        out.append(((Boolean) longBucket
                                .dispatch(38314)).booleanValue() ? Integer
                                .valueOf(((Integer) longBucket.dispatch(206879)).intValue())
                                : null);
                        out.append(SymbolDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff8c42)));

                        // k is reset for every bucket, so each bucket's value list starts without
                        // a leading separator.
                        int k = 0;
                        for (Long blob : longBucket.getValues()) {
                            if (k++ != 0) {
                                out.append(separator);
                            }
                            // The cast unboxes each Long, so append(long) prints the number
                            // without going through toString on the object.
                            out.append((long) blob);
                        }
                        short bucketKey = (short) (EntropyState.getCachedValue() ^ 0xfffffea4);
                        int[] bucketCodes = new int["".length()];
                        CharStream bucketStream = new CharStream("");
                        int bucketLen = 0;
                        while (bucketStream.hasNext()) {
                            int c = bucketStream.nextChar();
                            Codec codec = Codec.select(c);
                            int code = codec.decode(c);
                            short[] keys = KeyTable.keys;
                            bucketCodes[bucketLen] = codec.encode(
                                    (keys[bucketLen % keys.length] ^ bucketKey + bucketKey + bucketLen) + code);
                            bucketLen++;
                        }
                        out.append(new String(bucketCodes, 0, bucketLen));
                    }
                    out.append(strat);
                }
                // The histogram's final closing text goes at indent 3, matching the header line.
                appendIndent(out, 3);
                out.append(strat);
                break;
            }
            // Writes one field line: indent level + 1, the name, a decoded separator, the value
            // through append(Object), and a newline. A null value returns at once and writes
            // nothing, which is how absent optional fields vanish from the output.
            case 29: {
                StringBuilder stringBuilder = (StringBuilder) args[0];
                int indentationLevel = ((Integer) args[1]).intValue();

                String fieldName = (String) args[2];
                Object fieldValue = args[3];

                // Only null suppresses the line. Empty strings, zero and false are still written.
                if (fieldValue == null) {
                    return null;
                }
                // The line goes one level deeper than the level passed in, so a caller passing its
                // own block level gets the field nested inside that block.
                appendIndent(stringBuilder, indentationLevel + 1);
                stringBuilder
                        .append(fieldName)
                        .append(
                                MessageDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffde45),
                                        (short) (PcgRandom.nextSeed() ^ 0xffffe715)))
                        .append(fieldValue)
                        .append('\n');
                break;
            }
            // Writes a FilterCondition block: base label and opening text at topLevel, optional
            // match type, match-as-string flag, variable name, expression and value fields, then
            // closing text at topLevel. A null filter returns at once without output.
            case 30: {
                StringBuilder builder = (StringBuilder) args[0];
                int topLevel = ((Integer) args[1]).intValue();
                String baseId = (String) args[2];
                FilterCondition simpleFilter = (FilterCondition) args[3];

                // Returning before any append keeps the caller's builder untouched when the filter
                // is absent.
                if (simpleFilter == null) {
                    return null;
                }
                // The base label is whatever the caller passes, so the same writer serves
                // different parent fields.
                appendIndent(builder, topLevel);
                builder.append(baseId);
                short openKey = (short) (EntropyState.getCachedValue() ^ 0xffff9462);
                short openStep = (short) (EntropyState.getCachedValue() ^ 0xffffbdca);
                int[] openCodes = new int["".length()];
                CharStream openStream = new CharStream("");
                int openLen = 0;
                while (openStream.hasNext()) {
                    int c = openStream.nextChar();
                    Codec codec = Codec.select(c);
                    openCodes[openLen] = codec.encode(openKey + openLen + codec.decode(c) + openStep);
                    openLen++;
                }
                builder.append(new String(openCodes, 0, openLen));

                // Each optional field is written only when its presence flag is set, and always
                // through the shared field writer at topLevel.
                if ((Boolean) simpleFilter.dispatch(153244)) {
                    // The match type is written as the zzep enum constant's declared name.
                    String matchType = ((zzep) simpleFilter.dispatch(132813))
                            .name();
                    appendField(builder, topLevel, KeyDecoder.decodeShifted("",
                                    (short) (RandomSource.nextInt() ^ 0xffff99f4)),
                            matchType);
                }

                if ((Boolean) simpleFilter.dispatch(224758)) {
                    boolean matchAsString = (Boolean) simpleFilter
                            .dispatch(143031);
                    short matchKey = (short) (SlotStore.initSeed() ^ 0xffffb388);
                    short matchStep = (short) (SlotStore.initSeed() ^ 0xffff8943);
                    int[] matchCodes = new int["".length()];
                    CharStream matchStream = new CharStream("");
                    int matchLen = 0;
                    while (matchStream.hasNext()) {
                        int c = matchStream.nextChar();
                        Codec codec = Codec.select(c);
                        matchCodes[matchLen] = codec.encode(matchKey + matchLen + codec.decode(c) - matchStep);
                        matchLen++;
                    }
                    appendField(builder, topLevel, new String(matchCodes, 0, matchLen),
                            matchAsString);
                }

                if ((Boolean) simpleFilter.dispatch(38318)) {
                    String variableName = (String) simpleFilter
                            .dispatch(217099);
                    appendField(builder, topLevel, KeyDecoder.decode("", (short) (EntropyState
                            .getCachedValue() ^ 0xffffc9e7)), variableName);
                }

                if ((Boolean) simpleFilter.dispatch(163466)) {
                    String expression = (String) simpleFilter
                            .dispatch(148143);
                    short exprKey = (short) (SeedGenerator.currentSeed() ^ 0x50d3);
                    int[] exprCodes = new int["".length()];
                    CharStream exprStream = new CharStream("");
                    int exprLen = 0;
                    while (exprStream.hasNext()) {
                        int c = exprStream.nextChar();
                        Codec codec = Codec.select(c);
                        exprCodes[exprLen] = codec.encode(exprKey + exprKey + exprLen + codec.decode(c));
                        exprLen++;
                    }
                    appendField(builder, topLevel, new String(exprCodes, 0, exprLen),
                            expression);
                }

                if ((Boolean) simpleFilter.dispatch(28106)) {
                    String value = (String) simpleFilter
                            .dispatch(178793);
                    appendField(builder, topLevel, LabelDecoder.decodeShifted(
                            "", (short) (RandomSource.nextInt() ^ 0xffffb187)), value);
                }

                // The closing text is decoded with two RandomSource draws and placed at topLevel,
                // matching the opening line.
                appendIndent(builder, topLevel);
                builder.append(StringDecoder
                        .decode("", (short) (RandomSource.nextInt() ^ 0xfffffa59),
                                (short) (RandomSource.nextInt() ^ 0xffffbb7f)));
                break;
            }
            default:
                return null;
        }

        return retVal;
    }


    /**
     * Second dispatch tier. It handles data-settings text, parcel parsing, bit clearing, timeout
     * checks, byte hashing and gzip compression, and sends any other remainder to formatEntry. The
     * whole body sits in one try, so any failure is rethrown unchanged through sneakyThrow.
     */
    private Object dispatchMisc(int key, Object... args) {
        // The outer try exists so that checked exceptions, such as the IOException rethrown by the
        // compression case, can leave this method without a throws clause.
        try {
            Object retVal = null;
            // The remainder is taken here and passed down as-is to formatEntry.
            int caseKey = key % (0xdfb3eda4 ^ FastRandomSource.getSeed());

            switch (caseKey) {
                // Formats DataSettings as text: a header, an optional sequence number, a resolved
                // name, a flags line when any of three booleans is true, and the nested condition
                // at indent 1, then closing text. A null settings object returns a separately
                // decoded marker text.
                case 1: {
                    DataSettings event = (DataSettings) args[0];

                    // The null branch returns decoded text rather than "", so null settings still
                    // produce visible output.
                    if (event == null) {
                        short emptyKey = (short) (FastRandomSource.getSeed() ^ 0xffffdb6d);
                        int[] emptyCodes = new int["".length()];
                        CharStream emptyStream = new CharStream("");
                        int emptyLen = 0;
                        while (emptyStream.hasNext()) {
                            int c = emptyStream.nextChar();
                            Codec codec = Codec.select(c);
                            emptyCodes[emptyLen] = codec.encode(emptyKey + emptyLen + codec.decode(c));
                            emptyLen++;
                        }
                        retVal = new String(emptyCodes, 0, emptyLen);
                        break;
                    }
                    // A fresh builder is created for each call. Its text is returned, and nothing
                    // is kept in the object.
                    StringBuilder builder = new StringBuilder();
                    builder.append(LabelDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffe564),
                            (short) (RandomSource.nextInt() ^ 0xfffff503)));

                    // The sequence number field is optional. Its label uses the KeyTable XOR
                    // scheme with two RandomSource draws.
                    if ((Boolean) event.dispatch(53638)) {
                        int seqNumber = ((Integer) event.dispatch(84287)).intValue();
                        short seqKey = (short) (RandomSource.nextInt() ^ 0xffff9f22);
                        short seqStep = (short) (RandomSource.nextInt() ^ 0xffff9f71);
                        int[] seqCodes = new int["".length()];
                        CharStream seqStream = new CharStream("");
                        int seqLen = 0;
                        while (seqStream.hasNext()) {
                            int c = seqStream.nextChar();
                            Codec codec = Codec.select(c);
                            int code = codec.decode(c);
                            short[] keys = KeyTable.keys;
                            // With precedence, the amount added is keys[i % n] ^ (2·seqKey +
                            // i·seqStep).
                            seqCodes[seqLen] = codec.encode((keys[seqLen % keys.length] ^ seqKey + seqKey + seqLen * seqStep) + code);
                            seqLen++;
                        }
                        appendField(builder, 0, new String(seqCodes, 0, seqLen), seqNumber);
                    }

                    // retVal is used as scratch here: first the resolved name, then the flags
                    // text, and only the last assignment is returned.
                    retVal = (String) AppLocator.getStrings()
                            .dispatch(252850,
                                    (String) event.dispatch(2560));
                    appendField(builder, 0, FieldDecoder.decode("",
                            (short) (RandomSource2.getSeed() ^ 0xffffa6bb)), retVal);

                    // The three booleans are read in this order and passed in the same order to
                    // the flag text builder.
                    boolean isUpload = (Boolean) event.dispatch(204328);
                    boolean isCrashes = (Boolean) event.dispatch(132817);
                    boolean isDebug = (Boolean) event.dispatch(160913);

                    // The three flags go to dispatchUtil in an Object array. The returned text is
                    // empty when no flag is set.
                    retVal = (String) dispatchUtil(28121, new Object[]{Boolean.valueOf(isUpload), Boolean.valueOf(isCrashes), Boolean.valueOf(isDebug)});
                    // Empty flags text suppresses the field entirely, label included.
                    if (!((String) retVal).isEmpty()) {
                        short flagsKey = (short) (SeedGenerator.currentSeed() ^ 0x61e8);
                        short flagsStep = (short) (SeedGenerator.currentSeed() ^ 0x2404);
                        int[] flagsCodes = new int["".length()];
                        CharStream flagsStream = new CharStream("");
                        int flagsLen = 0;
                        while (flagsStream.hasNext()) {
                            int c = flagsStream.nextChar();
                            Codec codec = Codec.select(c);
                            flagsCodes[flagsLen] = codec.encode(codec.decode(c) - (flagsLen * flagsStep ^ flagsKey));
                            flagsLen++;
                        }
                        appendField(builder, 0, new String(flagsCodes, 0, flagsLen), retVal);
                    }

                    // The condition may be null. The condition writer writes nothing for null, so
                    // only the closing text follows.
                    Condition applicationParams = (Condition) event.dispatch(86843);

                    // Re-enters the full instance dispatch chain with the shared builder and
                    // indent 1, instead of calling the condition writer directly.
                    dispatch(91952, builder, 1, applicationParams);

                    // The final assignment replaces the scratch values, so the method returns the
                    // complete text.
                    retVal = builder.append(StringDecoder.decodeMixed("", (short) (SlotStore.initSeed() ^ 0xfffff9b6),
                            (short) (SlotStore.initSeed() ^ 0xffffabaa))).toString();
                    break;
                }
                // Rebuilds a Parcelable from marshalled bytes with the given Creator. Null bytes
                // return null without obtaining a Parcel. A ParseException is logged and gives
                // null. The Parcel is recycled on every path.
                case 2: {
                    byte[] value = (byte[]) args[0];
                    Parcelable.Creator creator = (Parcelable.Creator) args[1];

                    // The null check comes before Parcel.obtain(), so nothing needs recycling in
                    // that case.
                    if (value == null) {
                        break;
                    }
                    // Parcels come from a shared pool, which is why the finally block returns this
                    // one with recycle().
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.unmarshall(value, 0, value.length);
                        // unmarshall leaves the read position at the end of the data, so it must
                        // be reset to 0 before the creator reads.
                        parcel.setDataPosition(0);

                        // The creator decides the concrete type. Exceptions other than
                        // ParseException reach the outer try in this method and are rethrown.
                        retVal = (Parcelable) creator.createFromParcel(parcel);
                    } catch (SafeParcelReader.ParseException e) {
                        // A parse failure is logged and swallowed, so retVal stays null and the
                        // caller gets null rather than an exception.
                        Logger2 handler = (Logger2) AppLocator.getLogger()
                                .dispatch(222199);
                        handler.dispatch(196659, SymbolDecoder.decodeShifted("",
                                (short) (PcgRandom.nextSeed() ^ 0xffffd678)));
                    } finally {
                        // recycle() runs after a successful parse too, so the returned object must
                        // not keep a reference to the Parcel.
                        parcel.recycle();
                    }
                    break;
                }
                // Clears listed bit indexes in a copy of a list of 64-bit words and returns it
                // with trailing zero words removed. A negative index, or one whose word lies past
                // the list, is logged and skipped. Example: words [5, 0] with bit 0 cleared give
                // [4]; clearing bits 0 and 2 gives an empty list.
                case 3: {
                    List<Long> currentData = (List<Long>) args[0];

                    List<Integer> indexesToClear = (List<Integer>) args[1];

                    // Works on a copy, so the caller's list is never changed.
                    ArrayList<Long> resultData = new ArrayList<>(currentData);
                    // Indexes are applied in order. Duplicates are harmless because clearing a bit
                    // twice leaves it clear.
                    for (Integer current : indexesToClear) {
                        // Negative indexes are logged with the value and skipped, before any
                        // division, so a word index is never derived from them.
                        if (current.intValue() < 0) {
                            Logger2 handler = (Logger2) AppLocator.getLogger()
                                    .dispatch(86840);
                            short negativeKey = (short) (RandomSource.nextInt() ^ 0xffffc621);
                            int[] negativeCodes = new int["".length()];
                            CharStream negativeStream = new CharStream("");
                            int negativeLen = 0;
                            while (negativeStream.hasNext()) {
                                int c = negativeStream.nextChar();
                                Codec codec = Codec.select(c);
                                negativeCodes[negativeLen] = codec.encode(
                                        negativeKey + negativeKey + negativeKey + negativeLen + codec.decode(c));
                                negativeLen++;
                            }
                            handler.dispatch(163458,
                                    new String(negativeCodes, 0, negativeLen),
                                    current);
                        } else {
                            // Word index b / 64. Example: bit 130 falls in word 2 at position 2.
                            int i = current.intValue() / 64;
                            // An index past the end is logged together with the current word count
                            // and does not grow the list.
                            if (i >= resultData.size()) {
                                Logger2 handler = (Logger2) AppLocator.getLogger()
                                        .dispatch(232418);
                                handler.dispatch(107271,
                                        SymbolDecoder.decode("", (short) (RandomSource2.getSeed() ^ 0xffffd22d)),
                                        current, Integer.valueOf(resultData.size()));
                            } else {
                                // ~(1L << pos) has every bit set except pos, so the AND clears
                                // that one bit and keeps the rest.
                                resultData.set(i, (Long) resultData
                                        .get(i) & ~(1L << (
                                        current.intValue() % 64)));
                            }
                        }

                    }

                    // Drop trailing all-zero words.
                    int resultSize = 0;
                    // Scans from the end for the last non-zero word. resultSize stays 0 when every
                    // word is zero, which gives an empty list.
                    for (int i = resultData.size() - 1; i >= 0; i--) {
                        if (((Long) resultData.get(i)).longValue() != 0L) {
                            resultSize = i + 1;
                            break;
                        }
                    }
                    // subList returns a view backed by the local copy, which nothing else
                    // references.
                    retVal = resultData.subList(0, resultSize);
                    break;
                }
                // Decides whether a timestamp has timed out. The result is true when the timestamp
                // is 0, when the timeout is zero or negative, or when the absolute difference from
                // the clock value exceeds the timeout. Example: clock 10000, timestamp 4000 and
                // timeout 5000 give 6000 > 5000, so true.
                case 4: {
                    long timestamp = ((Long) args[0]).longValue();
                    long timeoutInMillis = ((Long) args[1]).longValue();

                    // Math.abs also counts a timestamp ahead of the clock as distant, and equality
                    // with the timeout still counts as in time.
                    retVal = Boolean.valueOf(
                            (timestamp == 0L)
                                    || (timeoutInMillis <= 0L)
                                    || (Math.abs(((Long) AppLocator.getClock()
                                    .dispatch(97356)).longValue() - timestamp) > timeoutInMillis));
                    break;
                }
                // Digests a byte array and reduces the digest to a Long through a static helper.
                // When no MessageDigest is available it logs and returns 0.
                case 5: {
                    byte[] value = (byte[]) args[0];

                    Preconditions2.checkNotNull(value);
                    // The event logger dispatch runs before the digest is obtained, whether or not
                    // a digest turns out to be available.
                    AppLocator.getEventLogger().dispatch(23035);
                    // The digest object comes from AppMeasurementUtils. This code does not choose
                    // or show the algorithm.
                    MessageDigest messageDigest = (MessageDigest) AppMeasurementUtils
                            .dispatchStatic(69016);
                    // A missing digest is logged and yields 0, so a result of 0 cannot be told
                    // apart from a real digest that reduces to 0.
                    if (messageDigest == null) {
                        Logger2 handler = (Logger2) AppLocator.getLogger()
                                .dispatch(232415);

                        handler.dispatch(45973,
                                TextDecoder.decodeShifted("",
                                        (short) (EntropyState.getCachedValue() ^ 0xffffe4de)));
                        retVal = Long.valueOf(0L);
                    } else {
                        // digest(byte[]) hashes the whole array in one call and resets the
                        // MessageDigest afterwards.
                        byte[] digest = messageDigest.digest(value);
                        retVal = (Long) AppMeasurementUtils
                                .dispatchStatic(104773, new Object[]{digest});
                    }
                    break;
                }
                // Gzip-compresses a byte array and returns the compressed bytes. An IOException is
                // logged and then rethrown through the outer try.
                case 6: {
                    byte[] input = (byte[]) args[0];
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // The gzip stream writes into an in-memory buffer, so no file or socket is
                        // involved.
                        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);

                        gzipOutputStream.write(input);
                        // The gzip trailer is written on close, so the buffer must be read only
                        // after this call. Reading it earlier would give a truncated stream.
                        gzipOutputStream.close();
                        // Closing a ByteArrayOutputStream has no effect, and the buffer stays
                        // readable afterwards.
                        byteArrayOutputStream.close();
                        // toByteArray returns a new copy of the buffer's contents.
                        retVal = byteArrayOutputStream.toByteArray();
                    } catch (IOException e) {
                        Logger2 handler = (Logger2) AppLocator.getLogger()
                                .dispatch(43419);
                        short errorKey = (short) (RandomSource2.getSeed() ^ 0xffff8198);
                        short errorStep = (short) (RandomSource2.getSeed() ^ 0xffffceab);
                        int[] errorCodes = new int["".length()];
                        CharStream errorStream = new CharStream("");
                        int errorLen = 0;
                        while (errorStream.hasNext()) {
                            int c = errorStream.nextChar();
                            Codec codec = Codec.select(c);
                            errorCodes[errorLen] = codec.encode(codec.decode(c) - (errorKey + errorLen) - errorStep);
                            errorLen++;
                        }
                        handler.dispatch(117486, new String(errorCodes, 0, errorLen), e);
                        // Rethrows the original exception after logging. The outer catch passes it
                        // on unchanged through sneakyThrow.
                        throw e;
                    }
                    break;
                }
                default:
                    // Unhandled remainders go to the third tier with the already reduced key.
                    return formatEntry(caseKey, args);
            }

            return retVal;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves with its original type. The wrapping call only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * First dispatch tier, reached from dispatch. It formats EventFilters and sends every other
     * remainder to dispatchMisc.
     */
    private Object dispatchFormat(int key, Object... args) {
        // The remainder picks the case here and is passed down as-is, so lower tiers receive a
        // value already inside the modulus range.
        int caseKey = key % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (caseKey) {
            // Formats an EventFilter as text: a header, an optional id, a resolved target name, a
            // flags line when any of three booleans is true, an optional simple filter at indent
            // 1, and an optional list of conditions at indent 2, then closing text at indent 1. A
            // null filter returns a decoded marker.
            case 13: {
                EventFilter filter = (EventFilter) args[0];

                // The null branch returns straight away, skipping the builder entirely.
                if (filter == null) {
                    short emptyKey = (short) (FastRandomSource.getSeed() ^ 0xfffff5c7);
                    int[] emptyCodes = new int["".length()];
                    CharStream emptyStream = new CharStream("");
                    int emptyLen = 0;
                    while (emptyStream.hasNext()) {
                        int c = emptyStream.nextChar();
                        Codec codec = Codec.select(c);
                        int code = codec.decode(c);
                        short[] keys = KeyTable.keys;
                        emptyCodes[emptyLen] = codec.encode((keys[emptyLen % keys.length] ^ emptyKey + emptyKey + emptyLen) + code);
                        emptyLen++;
                    }
                    return new String(emptyCodes, 0, emptyLen);
                }

                // A new builder for each call, so repeated formatting of the same filter starts
                // clean each time.
                StringBuilder out = new StringBuilder();
                out.append(MessageDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x6b5a),
                        (short) (RandomMixer.nextRandomInt() ^ 0x335d)));

                // The id is written only when its presence flag is set. Its label shift is idKey +
                // index + idStep.
                if ((Boolean) filter.dispatch(22990)) {
                    int filterId = ((Integer) filter.dispatch(120043)).intValue();
                    short idKey = (short) (SeedGenerator.currentSeed() ^ 0x157c);
                    short idStep = (short) (SeedGenerator.currentSeed() ^ 0x6ddf);
                    int[] idCodes = new int["".length()];
                    CharStream idStream = new CharStream("");
                    int idLen = 0;
                    while (idStream.hasNext()) {
                        int c = idStream.nextChar();
                        Codec codec = Codec.select(c);
                        idCodes[idLen] = codec.encode(idKey + idLen + codec.decode(c) + idStep);
                        idLen++;
                    }
                    appendField(out, 0, new String(idCodes, 0, idLen), Integer.valueOf(filterId));
                }

                // The target name is resolved through the AppLocator string lookup and written
                // without a presence check.
                String targetName = (String) AppLocator.getStrings()
                        .dispatch(53636, (String) filter
                                .dispatch(5114));
                appendField(out, 0, KeyDecoder.decodeShifted("", (short) (PcgRandom.nextSeed() ^ 0xfffffa3b)), targetName);

                // The three booleans are read in this order and passed in that order to the flag
                // text builder.
                boolean first = (Boolean) filter.dispatch(74078);

                boolean last = (Boolean) filter.dispatch(145591);
                boolean all = (Boolean) filter.dispatch(86851);

                // The flag text is empty when all three flags are false, and the check below then
                // skips the line.
                String innerFilterString = (String) dispatchUtil(28121, new Object[]{Boolean.valueOf(first), Boolean.valueOf(last), Boolean.valueOf(all)});
                if (!innerFilterString.isEmpty()) {
                    short innerKey = (short) (SlotStore.initSeed() ^ 0xffffb857);
                    short innerStep = (short) (SlotStore.initSeed() ^ 0xffff94e2);
                    int[] innerCodes = new int["".length()];
                    CharStream innerStream = new CharStream("");
                    int innerLen = 0;
                    while (innerStream.hasNext()) {
                        int c = innerStream.nextChar();
                        Codec codec = Codec.select(c);
                        innerCodes[innerLen] = codec.encode(innerKey + innerLen + codec.decode(c) - innerStep);
                        innerLen++;
                    }
                    appendField(out, 0, new String(innerCodes, 0, innerLen), innerFilterString);
                }

                // The simple filter is delegated with the same key and argument shape as the
                // condition writer's id filter, at indent 1.
                if ((Boolean) filter.dispatch(219654)) {
                    FilterCondition simpleFilter = (FilterCondition) filter.dispatch(84293);
                    short simpleKey = (short) (RandomSource2.getSeed() ^ 0xffffc782);
                    int[] simpleCodes = new int["".length()];
                    CharStream simpleStream = new CharStream("");
                    int simpleLen = 0;
                    while (simpleStream.hasNext()) {
                        int c = simpleStream.nextChar();
                        Codec codec = Codec.select(c);
                        simpleCodes[simpleLen] = codec.encode(codec.decode(c) - (simpleKey + simpleLen));
                        simpleLen++;
                    }
                    // The label shift is simpleKey + index, subtracted, decoded just before the
                    // call.
                    dispatchUtil(204350, out, 1, new String(simpleCodes, 0, simpleLen), simpleFilter);
                }

                // The header and every nested condition are written only when the count is
                // positive.
                int listItemCount = ((Integer) filter.dispatch(150694)).intValue();
                if (listItemCount > 0) {
                    out.append(TagDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffcbc5)));
                    // Each condition goes back through the full dispatch chain at indent 2. The
                    // condition writer skips null conditions itself.
                    for (Condition subFilter : filter.getContractionsList()) {

                        // dispatch is this object's entry point, so the condition writer is found
                        // by the same seed-based remainder as any outside call.
                        dispatch(20440, out, 2, subFilter);
                    }
                }
                // The closing text sits at indent 1, one level above the nested conditions.
                appendIndent(out, 1);

                out.append(LabelDecoder.decodeShifted("", (short) (RandomSource.nextInt() ^ 0xffffd395)));
                return out.toString();
            }
            default:
                // Unhandled remainders continue down to dispatchMisc.
                return dispatchMisc(caseKey, args);
        }
    }

    /**
     * Forwards the word list and a boxed index to dispatchUtil and unboxes the Boolean result.
     */
    public static boolean isBitSet(List<Long> data, int bitIndex) {
        return ((Boolean) dispatchUtil(214552, new Object[]{
                data, Integer.valueOf(bitIndex)})).booleanValue();
    }

    /**
     * Forwards the BitSet to dispatchUtil under its own key and casts the result to a list of
     * longs.
     */
    public static List<Long> toLongList(BitSet set) {
        return (List) dispatchUtil(112393, new Object[]{set});
    }

    /**
     * Forwards the builder and bytes to dispatchUtil. The unchecked cast returns the result as the
     * caller's builder type.
     */
    public static <T extends ProtoBuilder> T mergeFrom(T object, byte[] bytes) {
        return (T) dispatchUtil(107286, new Object[]{object, bytes});
    }

    /**
     * Forwards to dispatchUtil and unboxes the Integer, so the caller receives a primitive index.
     */
    public static int indexOfItemName(ValueList values, String name) {
        return ((Integer) dispatchUtil(61315, new Object[]{values, name}))
                .intValue();
    }

    /**
     * Forwards the array to dispatchUtil and casts the untyped result to a parameter list.
     */
    public static List<TemplateMessage> bundlesToParamList(Bundle[] bundles) {
        return (List) dispatchUtil(5128, new Object[]{bundles});
    }


    /**
     * Forwards the three arguments to dispatchUtil, which passes its varargs on without boxing
     * them into an explicit array.
     */
    public static final void putParamValue(ParamEntry event, String paramName, Object paramValue) {
        dispatchUtil(12792, event, paramName, paramValue);
    }


    /**
     * Forwards to dispatchUtil and casts the result, which may be null, to TemplateMessage.
     */
    public static final TemplateMessage findParamByName(PregnancyHistory parentParam, String paramName) {
        return (TemplateMessage) dispatchUtil(153264, parentParam, paramName);
    }


    /**
     * Forwards to dispatchUtil and returns the untyped value as is, so callers must check its
     * runtime type.
     */
    public static final Object getParamValueByName(PregnancyHistory parentParam, String paramName) {
        return dispatchUtil(12795, parentParam, paramName);
    }

    /**
     * Static helper used throughout the formatters. The key and arguments are passed to
     * dispatchUtil, with the indent boxed.
     */
    public static final void appendIndent(StringBuilder out, int indent) {
        dispatchUtil(120064, new Object[]{out, Integer.valueOf(indent)});
    }

    /**
     * Packs the builder, boxed indent, label and histogram record into an array for dispatchUtil.
     */
    public static final void appendHistogram(StringBuilder builder, int indent, String name, HistogramRecord stats) {
        dispatchUtil(81756, new Object[]{builder, Integer.valueOf(indent), name, stats});
    }

    /**
     * The most-used helper in the formatters: label and value go to dispatchUtil together with the
     * builder and the boxed indent.
     */
    public static final void appendField(StringBuilder out, int indent, String fieldName, Object fieldValue) {
        dispatchUtil(135391, new Object[]{out, Integer.valueOf(indent), fieldName, fieldValue});
    }

    /**
     * Instance helper. Unlike the static ones, it enters at dispatchFormat, so its key passes
     * through all the instance tiers.
     */
    public final <T extends Parcelable> T parseParcelable(byte[] bytes, Parcelable.Creator<T> creator) {
        return (T) dispatchFormat(112378, new Object[]{bytes, creator});
    }

    /**
     * Goes through dispatchFormat and casts the returned list. The caller's list is passed in and
     * not replaced.
     */
    public final List<Long> clearBits(List<Long> bits, List<Integer> indiciesToClear) {
        return (List) dispatchFormat(97055, new Object[]{bits, indiciesToClear});
    }

    /**
     * Used by the list, history and record formatters for nested parameters. It enters at
     * dispatchFormat with the shared builder and indent.
     */
    public final void appendParams(StringBuilder builder, int indent, List<TemplateMessage> params) {
        dispatchFormat(66411, new Object[]{builder, Integer.valueOf(indent), params});
    }

    /**
     * Public entry point for instance dispatch, also used by the formatters to re-enter the chain.
     */
    @Override
    public Object dispatch(int key, Object... args) {
        // The raw key is handed on, and dispatchFormat takes the remainder.
        return dispatchFormat(key, args);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throw passes any Throwable out unchanged.
        // The RuntimeException return type exists only so callers can write throw sneakyThrow(x);
        // the method never returns.
        throw (T) thrown;
    }
}
