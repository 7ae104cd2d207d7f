/*
 * Manages one work item, identified by workSpecId and startId, by coordinating a wake lock, a
 * constraints tracker and a start/stop state machine. One dispatch case creates and acquires the
 * wake lock and loads the work spec from the WorkDatabase. With no spec it dispatches onward; if
 * the spec's flag is off it reports the id through onRemoved; otherwise it hands the spec to the
 * tracker. Constraint callbacks, the timer callback and completion notices all go through the
 * integer-coded handleCall. delayState is changed only under lock and only moves forward, so the
 * start and stop transitions each happen at most once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.WorkDatabase;

import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.MaskSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import loader.SaltSource;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import loader.StringEncoderFS;
import loader.TextDecoder;

import java.util.Collections;
import java.util.List;

/**
 * Tracks one work item: holds its wake lock, follows its constraints and sends
 * start and stop requests through a {@link WorkDispatcher}.
 */
public class WorkStartHandler implements ListListener,
        PreferenceWriter, TaskScheduler.Callback {
    /**
     * Set once in the static initializer from text passed through LogSink, and used as the tag of
     * every log call here.
     */
    public static final String TAG;

    public final Context context;
    public final int startId;
    public final String workSpecId;
    public final WorkDispatcher dispatcher;
    /**
     * Built with this handler as its listener. The start-up case feeds it the single work spec,
     * and the cleanup case calls it first.
     */
    public final ListenerDispatcher constraintsTracker;
    /**
     * Assigned and acquired in the start-up case. The cleanup case releases it only while isHeld
     * is true, so cleanup before acquisition leaves it alone.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * Copied from the work spec. When true, the completion case also queues a scheduler intent
     * that carries no work id.
     */
    public boolean isEnabled;
    /**
     * Guards delayState and the cleanup sequence; the start-up and completion cases run without
     * it.
     */
    public final Object lock;
    /**
     * 10 × 60 × 1000 = 600000 ms, the timer delay armed when the processor accepts a start.
     */
    private static final long DELAY_ALIVE_MILLIS = 10 * 60 * 1000L;

    // Delay states
    private static final int STATE_INITIAL = 0;
    private static final int STATE_START_REQUESTED = 1;
    private static final int STATE_STOP_REQUESTED = 2;
    /**
     * Only ever increases: 0 → 1 when a start is requested, and 0 or 1 → 2 when a stop is
     * requested.
     */
    public int delayState;

    static {
        // Decodes the log tag.
        short mask = (short) (MaskSource.value() ^ 0xffffbc41);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            // Each code point becomes value - (mask ^ index); for example, index 3 subtracts mask
            // ^ 3.
            codes[count] = codec.fromValue(codec.toValue(ch) - (mask ^ count));
            count++;
        }
        // The built text goes through LogSink to produce the tag.
        TAG = (String) LogSink.staticDispatch(155804, new String(codes, 0, count));
    }

    public WorkStartHandler(
            Context context,
            int startId,
            String workSpecId,
            WorkDispatcher dispatcher) {

        this.context = context;
        this.startId = startId;
        this.dispatcher = dispatcher;
        this.workSpecId = workSpecId;
        // The tracker needs an object that the dispatcher returns for a fixed code, so the
        // dispatcher must be ready before this handler is built.
        Settings2 scheduler = (Settings2) dispatcher.dispatch(120043);
        constraintsTracker = new ListenerDispatcher(context, scheduler, this);
        isEnabled = false;
        delayState = STATE_INITIAL;
        // The lock is created last, so the handler must not be handed to other threads before the
        // constructor returns.
        lock = new Object();
    }

    /**
     * Requests a stop of the work, whatever ids are passed.
     */
    @Override
    public void onAdded(List<String> workSpecIds) {
        // The list travels as args[0], and only the membership-checking case reads it.
        handleCall(118367, workSpecIds);
    }

    /**
     * Starts the work when its id is in the list.
     */
    @Override
    public void onRemoved(List<String> workSpecIds) {
        // Same forwarding as onAdded; the list reaches the case that returns early unless it
        // contains this handler's id.
        handleCall(105682, workSpecIds);
    }

    @Override
    public void setFlag(String workSpecId, boolean needsReschedule) {
        // Both values travel as args[0] and args[1], which the completion case casts back to
        // String and Boolean in that order.
        handleCall(82193, workSpecId, needsReschedule);
    }

    // Runs the action selected by the call code.
    private Object handleCall(int code, Object... args) {
        // The divisor comes from the runtime seed, so callers pass codes whose remainder picks a
        // case. Any other remainder returns null with no side effects.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                synchronized (lock) {
                    // Cleanup order under lock: first the tracker call, then the dispatcher's
                    // timer object is called with this id, and only then is the wake lock
                    // examined.
                    constraintsTracker.dispatch(45975);
                    ((TaskScheduler) dispatcher.dispatch(127707)).dispatch(143027, workSpecId);
                    PowerManager.WakeLock currentLock = wakeLock;
                    // Releasing a reference-counted wake lock that is not held throws
                    // RuntimeException, so the isHeld check lets cleanup run more than once.
                    if (currentLock != null && currentLock.isHeld()) {
                        ((LogSink) LogSink.staticDispatch(250300)).dispatch(217091, TAG,
                                String.format(TextDecoder.decode("", (short) (SaltSource.current() ^ 0xfffffbae)
                                ), wakeLock, workSpecId), new Throwable[0]);
                        wakeLock.release();
                    }
                    break;
                }
            }
            case 2: {
                // The tag format is filled with the id and startId.
                wakeLock = (PowerManager.WakeLock) WakeLockFactory.newWakeLock(178783,
                        context, String.format(StringEncoderFS.decode("", (short) (SeedGenerator.currentSeed() ^ 0x77b9)
                        ), workSpecId, startId));
                LogSink acquireLog = (LogSink) LogSink.staticDispatch(250300);
                short mask = (short) (PcgRandom.nextSeed() ^ 0xffff9973);
                short offset = (short) (PcgRandom.nextSeed() ^ 0xffffbaf3);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    // Each code point becomes value - (mask + index) - offset.
                    codes[count] = codec.fromValue(codec.toValue(ch) - (mask + count) - offset);
                    count++;
                }
                acquireLog.dispatch(209429, TAG, String.format(new String(codes, 0, count), wakeLock, workSpecId),
                        new Throwable[0]);
                // Acquired without a timeout, so it stays held until the cleanup case releases it.
                wakeLock.acquire();
                // The database comes from the dispatcher's work context, and the spec is fetched
                // by id through the object that B() returns.
                WorkDatabase workDatabase = (WorkDatabase) ((WorkContext) dispatcher.dispatch(211988))
                        .dispatch(33212);
                ValueWrapper2 workSpec = (ValueWrapper2) workDatabase.B().dispatch(27101, workSpecId);
                // With no spec there is nothing to track. Another code is dispatched, and the
                // tracker and isEnabled are left untouched.
                if (workSpec == null) {
                    dispatch(232417);
                    break;
                }
                // Kept for the completion case, which uses it to decide whether to queue the
                // scheduler intent.
                isEnabled = (Boolean) workSpec.dispatch(196660);
                if (!isEnabled) {
                    LogSink skipLog = (LogSink) LogSink.staticDispatch(250300);
                    short base = (short) (RandomSource2.nextInt2() ^ 0xffffab1f);
                    short shift = (short) (RandomSource2.nextInt2() ^ 0xffffe2a5);
                    int[] skipCodes = new int["".length()];
                    CharStream skipStream = new CharStream("");
                    int skipCount = 0;
                    while (skipStream.hasNext()) {
                        int ch = skipStream.next();
                        Codec codec = Codec.of(ch);
                        // Here the shift is added: base + index + value + shift.
                        skipCodes[skipCount] = codec.fromValue(base + skipCount + codec.toValue(ch) + shift);
                        skipCount++;
                    }
                    skipLog.dispatch(176227, TAG, String.format(new String(skipCodes, 0, skipCount), workSpecId),
                            new Throwable[0]);
                    // Goes through onRemoved with a one-element list holding this id, so the
                    // membership check there always passes.
                    onRemoved(Collections.singletonList(workSpecId));
                    break;
                }
                // Only this one spec is handed to the tracker, wrapped in an immutable
                // single-element list.
                constraintsTracker.processAll(Collections.singletonList(workSpec));
                break;
            }
            case 3: {
                synchronized (lock) {
                    // Below 2 means no stop has been requested yet. After this assignment, any
                    // later call here takes the else branch and only logs.
                    if (delayState < STATE_STOP_REQUESTED) {
                        delayState = STATE_STOP_REQUESTED;
                        LogSink stopLog = (LogSink) LogSink.staticDispatch(250300);
                        short mask = (short) (SeedGenerator.currentSeed() ^ 0x2f82);
                        int[] stopCodes = new int["".length()];
                        CharStream stopStream = new CharStream("");
                        int stopCount = 0;
                        while (stopStream.hasNext()) {
                            int ch = stopStream.next();
                            Codec codec = Codec.of(ch);
                            int value = codec.toValue(ch);
                            short[] keys = KeyTable.keys;
                            // By precedence the subtrahend is keys[index % keys.length] ^ (mask +
                            // index); with a 4-entry table, index 5 uses keys[1].
                            stopCodes[stopCount] = codec.fromValue(value - (keys[stopCount % keys.length] ^ mask + stopCount));
                            stopCount++;
                        }
                        stopLog.dispatch(30649, TAG, String.format(new String(stopCodes, 0, stopCount), workSpecId),
                                new Throwable[0]);
                        // The stop intent is created and queued with this startId before the
                        // processor is asked about the id.
                        Intent intent =
                                (Intent) IntentFactory.createIntent(245200, context, workSpecId);
                        dispatcher.dispatch(250302,
                                new WorkDispatcher.DispatchCommand(dispatcher, intent, startId));
                        WorkProcessor processor = (WorkProcessor) dispatcher.dispatch(155798);
                        // If the processor answers true for this id, a second intent is queued
                        // with the same startId; otherwise only a log line is written.
                        if ((Boolean) processor.dispatch(94501, workSpecId)) {
                            LogSink rescheduleLog = (LogSink) LogSink.staticDispatch(250300);
                            short base = (short) (FastRandomSource.getSeed() ^ 0xffffacba);
                            short offset = (short) (FastRandomSource.getSeed() ^ 0xffffdd7b);
                            int[] rescheduleCodes = new int["".length()];
                            CharStream rescheduleStream = new CharStream("");
                            int rescheduleCount = 0;
                            while (rescheduleStream.hasNext()) {
                                int ch = rescheduleStream.next();
                                Codec codec = Codec.of(ch);
                                // Each code point becomes base + index + value - offset.
                                rescheduleCodes[rescheduleCount] = codec.fromValue(base + rescheduleCount + codec.toValue(ch) - offset);
                                rescheduleCount++;
                            }
                            rescheduleLog.dispatch(56189, TAG, String.format(
                                    new String(rescheduleCodes, 0, rescheduleCount), workSpecId), new Throwable[0]);
                            Intent scheduleIntent =
                                    (Intent) IntentFactory.createIntent(173687, context, workSpecId);
                            dispatcher.dispatch(17888,
                                    new WorkDispatcher.DispatchCommand(dispatcher, scheduleIntent, startId));
                        } else {
                            LogSink finishedLog = (LogSink) LogSink.staticDispatch(250300);
                            short base = (short) (PcgRandom.nextSeed() ^ 0xffff9c27);
                            int[] finishedCodes = new int["".length()];
                            CharStream finishedStream = new CharStream("");
                            int finishedCount = 0;
                            while (finishedStream.hasNext()) {
                                int ch = finishedStream.next();
                                Codec codec = Codec.of(ch);
                                // Each code point becomes value - (base + index).
                                finishedCodes[finishedCount] = codec.fromValue(codec.toValue(ch) - (base + finishedCount));
                                finishedCount++;
                            }
                            finishedLog.dispatch(240077, TAG, String.format(
                                    new String(finishedCodes, 0, finishedCount), workSpecId), new Throwable[0]);
                        }
                    } else {
                        ((LogSink) LogSink.staticDispatch(250300)).dispatch(97053, TAG, String.format(
                                ApkSignatures.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffff9e82)
                                ), workSpecId), new Throwable[0]);
                    }
                    break;
                }
            }
            case 465: {
                // The reported id is only logged; the intents below use this handler's own
                // workSpecId.
                String finishedId = (String) args[0];
                boolean needsReschedule = (Boolean) args[1];
                LogSink executedLog = (LogSink) LogSink.staticDispatch(250300);
                short mask = (short) (RandomSource2.nextInt2() ^ 0xffffad8e);
                short step = (short) (RandomSource2.nextInt2() ^ 0xffffabf0);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    // Parsed as value - ((count * step) ^ mask).
                    codes[count] = codec.fromValue(codec.toValue(ch) - (count * step ^ mask));
                    count++;
                }
                executedLog.dispatch(22987, TAG, String.format(new String(codes, 0, count), finishedId, needsReschedule),
                        new Throwable[0]);
                // Another code is dispatched before any intent is sent.
                dispatch(5109);
                if (needsReschedule) {
                    // Sent only when the completion reports that a reschedule is needed, with this
                    // handler's startId.
                    Intent reschedule = (Intent) IntentFactory.createIntent(173687, context, workSpecId);
                    dispatcher.dispatch(232424,
                            new WorkDispatcher.DispatchCommand(dispatcher, reschedule, startId));
                }
                // Stays false if the start-up case never ran, found no spec or read a false flag;
                // in each of those cases no scheduler intent is sent.
                if (isEnabled) {
                    Intent schedulerIntent = (Intent) IntentFactory.createIntent(25551, context);
                    dispatcher.dispatch(186452,
                            new WorkDispatcher.DispatchCommand(dispatcher, schedulerIntent, startId));
                }
                break;
            }
            case 654: {
                // The expired id is only logged; the follow-up dispatch acts on this handler's own
                // state.
                String expiredId = (String) args[0];
                ((LogSink) LogSink.staticDispatch(250300)).dispatch(186443, TAG, String.format(
                        SignatureVerifier.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffc916),
                                (short) (PcgRandom.nextSeed() ^ 0xffffbadf)), expiredId), new Throwable[0]);
                dispatch(104717);
                break;
            }
            case 883: {
                // This case only forwards to another code.
                dispatch(109825);
                break;
            }
            case 968: {
                // Lists without this id return at once; the membership test runs before the lock
                // is taken.
                if (!((List<?>) args[0]).contains(workSpecId)) {
                    break;
                }
                synchronized (lock) {
                    // Only the first request made from the initial state proceeds; any later one
                    // only logs.
                    if (delayState == STATE_INITIAL) {
                        delayState = STATE_START_REQUESTED;
                        ((LogSink) LogSink.staticDispatch(250300)).dispatch(84283, TAG,
                                String.format(ElfUtils.decodeName("", (short) (RandomMixer.nextRandomInt() ^ 0x47d6)
                                ), workSpecId), new Throwable[0]);
                        WorkProcessor processor = (WorkProcessor) dispatcher.dispatch(178784);
                        // If the processor accepts the id, the timer is armed for 600000 ms with
                        // this handler as its callback; otherwise another code is dispatched at
                        // once.
                        if ((Boolean) processor.dispatch(183894, workSpecId)) {
                            TaskScheduler workTimer = (TaskScheduler) dispatcher.dispatch(48533);
                            workTimer.dispatch(2, workSpecId, DELAY_ALIVE_MILLIS, this);
                        } else {
                            dispatch(30649);
                        }
                    } else {
                        LogSink alreadyLog = (LogSink) LogSink.staticDispatch(250300);
                        short mask = (short) (RandomMixer.nextRandomInt() ^ 0x49ae);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            // Each code point becomes value - (3 × mask + index).
                            codes[count] = codec.fromValue(codec.toValue(ch) - (mask + mask + mask + count));
                            count++;
                        }
                        alreadyLog.dispatch(79175, TAG, String.format(new String(codes, 0, count), workSpecId),
                                new Throwable[0]);
                    }
                    break;
                }
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... callArgs) {
        // Public entry point, which the cases also use to chain into follow-up codes.
        return handleCall(i, callArgs);
    }
}
