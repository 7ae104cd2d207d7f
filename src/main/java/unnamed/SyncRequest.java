/*
 * Decides whether a session record passes the filter held in a PageCacheState and records the
 * result in fields inherited from the base class. apply reads feature flags for the message name
 * from the host and optionally logs details. It skips items that are inactive or have a version
 * above 256. It then tests the item's metadata against a timestamp hint and each page rule against
 * the matching session entry value. A decided result sets evaluated and matched and, for items
 * with a window, a start time. An undecided result makes apply return false.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import integrity.CharCursor;
import app.integrity.TwisterRandom;
import unnamed.StringDecoder;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.SeedStore;
import app.integrity.AppUtils;
import integrity.KeyTable;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.ByteHelper;
import app.integrity.SignatureUtil;
import app.integrity.SeedSource;
import app.integrity.Entropy;
import app.integrity.ApkUtils;
import app.integrity.Utils;

public final class SyncRequest extends SyncMessageBase {

    /**
     * The host supplies the feature flags, loggers, name resolver and printer that apply uses, and
     * each call goes back through it.
     */
    public final AppAudienceEvaluator host;

    /**
     * This is the filter definition. Its version, activity, metadata, flags and page rules drive
     * every step of apply, and the field is public and mutable.
     */
    public PageCacheState item;

    public SyncRequest(final AppAudienceEvaluator host, final String messageName, final int messageId, PageCacheState item) {
        super(messageName, messageId);
        this.host = host;
        this.item = item;
    }

    @Override
    final public int getCount() {
        // The count reported for this request is the item's version, read from the item on each
        // call.
        return item.getVersion();
    }

    @Override
    final public boolean isPending() {
        // A request of this type never reports itself as pending.
        return false;
    }

    @Override
    final public boolean isApplied() {
        // The request counts as applied exactly when its item carries metadata.
        return item.hasMetadata();
    }

    /**
     * Returns false when the filter result cannot be decided, or when an invalid item is rejected
     * under FLAG_DELTA, and returns true otherwise. A true result includes items skipped in
     * summary mode and filters that were evaluated and did not match. absent and trailingRange
     * replace the session start time in cursor mode.
     */
    final public boolean apply(final Long absent, Long trailingRange, SessionRecord expected, long tagHint, final PregnancyRecord metricBatch, final boolean summaryMode) {
        final boolean previewMode = host.getFeatureFlags().hasFlag(messageName, AppSettings.FLAG_ALPHA);
        final boolean resumeSync = host.getFeatureFlags().hasFlag(messageName, AppSettings.FLAG_BETA);
        // Cursor mode needs both the global FeatureFlags2.isFlagA switch and the per-message GAMMA
        // flag.
        final boolean cursorMode = FeatureFlags2.isFlagA() && host.getFeatureFlags().hasFlag(messageName, AppSettings.FLAG_GAMMA);
        boolean success = true;

        // With both the BETA and ALPHA flags set on an enabled item, the metadata check below
        // compares metricBatch.createdMillis instead of the passed tagHint.
        if (resumeSync && previewMode && item.isEnabled()) {
            tagHint = metricBatch.createdMillis;
        }

        // This logging runs only when level 2 is loggable and has no effect on the result. The
        // version argument is null for an inactive item.
        if (host.getLoggerProvider().isLoggable(2)) {
            host.getLoggerProvider().getErrorLogDetailed().logWithThreeArgs(
                StringDecoder.decode("", (short) (TwisterRandom.seed() ^ 0x72b), (short) (TwisterRandom.seed() ^ 0x5034)),
                messageId,
                item.isActive() ? item.getVersion() : null,
                host.getNameResolver().resolveName(item.getKey()));
            final String record = host.getPrinter().formatBatchRecord(item);
            final short seed = (short) (Entropy.seed() ^ 0xfffff6ce);
            final short step = (short) (Entropy.seed() ^ 0xffffe1e4);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int value = strategy.toValue(code);
                short[] keys = KeyTable.KEYS;
                codes[count] = strategy.fromValue(value - (keys[count % keys.length] ^ count * step + seed));
                count++;
            }
            host.getLoggerProvider().getErrorLogDetailed().logWithArg(new String(codes, 0, count), record);
        }

        // Inactive items and items with a version above 256 are not evaluated, so a version of 257
        // is only logged as a warning. Only the DELTA flag turns that case into a false return;
        // without it success stays true.
        if (!item.isActive() || item.getVersion() > 256) {
            final Object holder = AndroidLogger.newMessageHolder(messageName);
            final String version = String.valueOf(item.isActive() ? item.getVersion() : null);
            final short seed = (short) (TwisterRandom.seed() ^ 0x6d30);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                codes[count] = strategy.fromValue(strategy.toValue(code) - (seed + seed + count));
                count++;
            }
            host.getLoggerProvider().getWarnLogDetailed().logWithTwoArgs(new String(codes, 0, count), holder, version);
            if (host.getFeatureFlags().hasFlag(messageName, AppSettings.FLAG_DELTA)) {
                success = false;
            }
        } else {
            final boolean pinned = item.isPinned();
            final boolean persistent = item.isPersistent();
            // hasWindow decides whether a match may set a start time: the item is pinned, is
            // persistent, or is an enabled item in preview mode.
            final boolean hasWindow = pinned || persistent || (previewMode && item.isEnabled());
            // In summary mode an item without a window is only logged, so evaluated, matched and
            // the start times stay unchanged and apply returns true.
            if (summaryMode && !hasWindow) {
                host.getLoggerProvider().getErrorLogDetailed().logWithTwoArgs(
                    ApkSignatures.decode("", (short) (XorShiftRandom.seed() ^ 0xffff9eed), (short) (XorShiftRandom.seed() ^ 0xfffff219)),
                    messageId,
                    item.isActive() ? item.getVersion() : null);
            } else {
                final PageCacheState state = item;
                // The session title is used only to resolve names for log messages.
                final String commitName = expected.getTitle();

                // Evaluates the filter; ok stays null when the outcome cannot be decided.
                Boolean ok = null;
                // Each break that does not set ok leaves the result undecided. A break after
                // setting ok to FALSE is a definite non-match, and only running to the end of the
                // block yields TRUE.
                evaluation:
                {
                    // The metadata check runs first: a null comparison result leaves the outcome
                    // undecided, and false rejects the whole filter before any page rule is read.
                    if (state.hasMetadata()) {
                        Boolean bResult = SyncMessageBase.matchLong(tagHint, state.getMetadata());
                        if (bResult == null) {
                            break evaluation;
                        }
                        if (!bResult) {
                            ok = Boolean.FALSE;
                            break evaluation;
                        }
                    }

                    // The set holds the names of all page rules so that only session entries used
                    // by some rule are collected. Duplicate names collapse into one entry.
                    Set<String> batch = new HashSet<>();
                    for (ConfigRule entry : state.getPages()) {
                        // A rule with an empty name makes the filter undecidable, and nothing is
                        // compared.
                        if (entry.getName().isEmpty()) {
                            host.getLoggerProvider().getWarnLogDetailed().logWithArg(
                                AppUtils.decodeTextAlt("", (short) (SeedStore.seed() ^ 0x6ff4)),
                                host.getNameResolver().resolveName(commitName));
                            break evaluation;
                        }
                        batch.add(entry.getName());
                    }

                    // Each referenced label maps to the entry's first present field, checked in
                    // the order timestamp, ratio, description. A later entry with the same label
                    // replaces the earlier value.
                    Map<String, Object> columns = new ArrayMapCollections<>();
                    for (ProtoMessage entry : expected.getEntryList()) {
                        if (!batch.contains(entry.getLabel())) continue;
                        if (entry.hasTimestamp()) {
                            columns.put(entry.getLabel(), entry.hasTimestamp() ? entry.getTimestamp() : null);
                        } else if (entry.hasRatio()) {
                            columns.put(entry.getLabel(), entry.hasRatio() ? entry.getRatio() : null);
                        } else if (entry.hasDescription()) {
                            columns.put(entry.getLabel(), entry.getDescription());
                        } else {
                            host.getLoggerProvider().getWarnLogDetailed().logWithTwoArgs(
                                ApkUtils.decode("", (short) (Prng.seed() ^ 0xffffe778), (short) (Prng.seed() ^ 0xffffedaa)),
                                host.getNameResolver().resolveName(commitName),
                                host.getNameResolver().resolveLabel(entry.getLabel()));
                            break evaluation;
                        }
                    }

                    // The rules are combined with AND: the first failing rule rejects the filter,
                    // and the first undecidable one stops evaluation with ok still null.
                    for (ConfigRule entry : state.getPages()) {
                        // A rule flagged as both range start and range end inverts its comparison.
                        // With negate false the rule fails when the match is false, and with
                        // negate true it fails when the match is true.
                        final boolean negate = entry.isRangeStart() && entry.isRangeEnd();
                        final String key = entry.getName();
                        // raw is null when the session has no usable entry with this rule's label.
                        final Object raw = columns.get(key);

                        if (key.isEmpty()) {
                            host.getLoggerProvider().getWarnLogDetailed().logWithArg(
                                    Utils.decodeString("", (short) (TwisterRandom.seed() ^ 0x7967)),
                                    host.getNameResolver().resolveName(commitName));
                            break evaluation;
                        }

                        // Long values can only be tested against a rule that has a comparison.
                        // Without one the outcome is undecided, and otherwise matchLong compares
                        // the value with the rule's threshold.
                        if (raw instanceof Long) {
                            if (!entry.hasComparison()) {
                                host.getLoggerProvider().getWarnLogDetailed().logWithTwoArgs(
                                    AppEnvironment.decodeString("", (short) (Prng.seed() ^ 0xffffc789)),
                                    host.getNameResolver().resolveName(commitName),
                                    host.getNameResolver().resolveLabel(key));
                                break evaluation;
                            }
                            Boolean bResult = SyncMessageBase.matchLong((Long) raw, entry.getThreshold());
                            if (bResult == null) {
                                break evaluation;
                            }
                            if (bResult == negate) {
                                ok = Boolean.FALSE;
                                break evaluation;
                            }

                        } else if (raw instanceof Double) {
                            if (!entry.hasComparison()) {
                                host.getLoggerProvider().getWarnLogDetailed().logWithTwoArgs(
                                    SignatureUtil.decodeKeyed("", (short) (XorShiftRandom.seed() ^ 0xffffed05), (short) (XorShiftRandom.seed() ^ 0xffff9c99)),
                                    host.getNameResolver().resolveName(commitName),
                                    host.getNameResolver().resolveLabel(key));
                                break evaluation;
                            }
                            Boolean bResult = SyncMessageBase.matchDouble((Double) raw, entry.getThreshold());
                            if (bResult == null) {
                                break evaluation;
                            }
                            if (bResult == negate) {
                                ok = Boolean.FALSE;
                                break evaluation;
                            }

                        } else if (raw instanceof String) {
                            String text = (String) raw;
                            final Boolean bResult;
                            // String rules match by pattern through the host's logger provider.
                            // Other rules need a comparison and a value that
                            // MeasurementLogPrinter.isValidName accepts before matchString
                            // compares it with the threshold.
                            if (entry.isStringRule()) {
                                bResult = SyncMessageBase.matchStringWithLogger(text, entry.getStringPattern(), host.getLoggerProvider());
                            } else {
                                if (!entry.hasComparison()) {
                                    final String name = host.getNameResolver().resolveName(commitName);
                                    final String label = host.getNameResolver().resolveLabel(key);
                                    final short seed = (short) (SeedSource.seed() ^ 0x2c75);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int code = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.forCode(code);
                                        int value = strategy.toValue(code);
                                        short[] keys = KeyTable.KEYS;
                                        codes[count] = strategy.fromValue((keys[count % keys.length] ^ seed + seed + count) + value);
                                        count++;
                                    }
                                    host.getLoggerProvider().getWarnLogDetailed().logWithTwoArgs(new String(codes, 0, count), name, label);
                                    break evaluation;
                                }
                                if (!MeasurementLogPrinter.isValidName(text)) {
                                    final String name = host.getNameResolver().resolveName(commitName);
                                    final String label = host.getNameResolver().resolveLabel(key);
                                    final short seed = (short) (XorShiftRandom.seed() ^ 0xfffffe6a);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int code = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.forCode(code);
                                        codes[count] = strategy.fromValue(strategy.toValue(code) - (seed + count));
                                        count++;
                                    }
                                    host.getLoggerProvider().getWarnLogDetailed().logWithTwoArgs(new String(codes, 0, count), name, label);
                                    break evaluation;
                                }
                                bResult = SyncMessageBase.matchString(text, entry.getThreshold());
                            }
                            if (bResult == null) {
                                break evaluation;
                            }
                            if (bResult == negate) {
                                ok = Boolean.FALSE;
                                break evaluation;
                            }
                        } else {
                            // A missing value is the one data problem that gives a definite
                            // non-match, logged at error level, instead of an undecided result.
                            if (raw == null) {
                                final String name = host.getNameResolver().resolveName(commitName);
                                final String label = host.getNameResolver().resolveLabel(key);
                                final short seed = (short) (TwisterRandom.seed() ^ 0x770e);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.forCode(code);
                                    codes[count] = strategy.fromValue(strategy.toValue(code) - (seed ^ count));
                                    count++;
                                }
                                host.getLoggerProvider().getErrorLogDetailed().logWithTwoArgs(new String(codes, 0, count), name, label);
                                ok = Boolean.FALSE;
                                break evaluation;
                            }
                            // A value of any other type leaves the outcome undecided after a
                            // warning.
                            host.getLoggerProvider().getWarnLogDetailed().logWithTwoArgs(
                                ByteHelper.decodeKey("", (short) (SeedSource.seed() ^ 0x223e)),
                                host.getNameResolver().resolveName(commitName),
                                host.getNameResolver().resolveLabel(key));
                            break evaluation;
                        }
                    }

                    // The block reaches this line only when the metadata and every rule have
                    // passed, which includes an item with no page rules at all.
                    ok = Boolean.TRUE;
                }

                // The logged outcome is the Boolean result, or a text value in its place when the
                // outcome is undecided.
                final Object outcome;
                if (ok == null) {
                    final short seed = (short) (SeedStore.seed() ^ 0x3350);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int value = strategy.toValue(code);
                        short[] keys = KeyTable.KEYS;
                        codes[count] = strategy.fromValue(value - (keys[count % keys.length] ^ seed + count));
                        count++;
                    }
                    outcome = new String(codes, 0, count);
                } else {
                    outcome = ok;
                }
                final short seed = (short) (Entropy.seed() ^ 0xffffa2f3);
                final short step = (short) (Entropy.seed() ^ 0xffffebcc);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    codes[count] = strategy.fromValue(strategy.toValue(code) - (count * step ^ seed));
                    count++;
                }
                host.getLoggerProvider().getErrorLogDetailed().logWithArg(new String(codes, 0, count), outcome);

                // An undecided outcome only makes apply return false, and evaluated, matched and
                // the start times stay as they were.
                if (ok == null) {
                    success = false;
                } else {
                    // evaluated is set for any decided outcome, and matched is only ever set to
                    // TRUE here and is never cleared on a non-match.
                    evaluated = Boolean.TRUE;
                    if (ok) {
                        matched = Boolean.TRUE;
                        // A start time is recorded only for a match whose item has a window and
                        // whose session carries a title.
                        if (hasWindow && expected.hasTitle()) {
                            Long endOverride = expected.getStartTime();
                            // Persistent items write persistentStartTime and others write
                            // startTime. In cursor mode an item with metadata takes absent or
                            // trailingRange instead of the session start time, so a persistent
                            // item with metadata stores absent.
                            if (item.isPersistent()) {
                                persistentStartTime = cursorMode && item.hasMetadata() ? absent : endOverride;
                            } else {
                                startTime = cursorMode && item.hasMetadata() ? trailingRange : endOverride;
                            }
                        }
                    }
                }
            }
        }
        // success is false only in the two cases set above, the DELTA rejection and the undecided
        // outcome.
        return success;
    }
}
