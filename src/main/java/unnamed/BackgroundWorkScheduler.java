/*
 * Finds stored work entries that are ready to run and hands each one to the dispatcher as a
 * command intent. The constructor builds a ListenerDispatcher on the executor it gets from the
 * dispatcher. One pass of handle reads the entry list from the work database, gives it to
 * ConstraintProxy and to the tracker, then filters it by time and constraints. It then logs each
 * chosen tag and queues a DispatchCommand that carries this scheduler's startId. Callers reach all
 * of this through invoke, which forwards an integer code to handle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;

import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.MapValue;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

import java.util.ArrayList;
import java.util.List;

public class BackgroundWorkScheduler {
    /**
     * Computed once at class load and used as the log source for every dispatched entry.
     */
    public static final String workerTag = (String) LogSink.staticDispatch(155804,
            MapValue.init("", (short) (SlotStore.initSeed() ^ 0xffffae90), (short) (SlotStore.initSeed() ^ 0xffffc1e3)));
    public final Context context;
    public final ListenerDispatcher constraintTracker;
    public final WorkDispatcher dispatcher;
    public final int startId;

    public BackgroundWorkScheduler(Context context, int startId, WorkDispatcher workDispatcher) {
        this.context = context;
        this.startId = startId;
        this.dispatcher = workDispatcher;
        // The tracker's executor is whatever the dispatcher returns for this code, cast to
        // WorkExecutor, so a different type fails here at construction.
        this.constraintTracker = new ListenerDispatcher(context, (WorkExecutor) workDispatcher.invoke(48531), null);
    }

    private Object handle(int i, Object... args) {
        // The case is chosen by the remainder of i divided by a seed-derived value, so a code only
        // reaches case 1 if that remainder is 1; every other remainder returns null without
        // touching the database.
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 1:
                // The full, unfiltered list goes to ConstraintProxy and to the tracker before
                // filtering, so both see entries that will not run in this pass.
                List<WorkEntry> entries = ((WorkDatabase) ((WorkRuntime) this.dispatcher.invoke(158354)).dispatch(81738)).B().q();
                ConstraintProxy.a(this.context, entries);
                this.constraintTracker.processAll(entries);
                ArrayList<WorkEntry> ready = new ArrayList<>(entries.size());
                long currentTimeMillis = System.currentTimeMillis();
                // Keep entries that are due and whose constraints are met.
                for (WorkEntry entry : entries) {
                    String tag = entry.tag;
                    // An entry is kept when the current time has reached its stored value and
                    // either its boolean check is false or the tracker accepts its tag;
                    // short-circuiting means the tracker is only asked when the check is true. For
                    // example, at time 1000 an entry with value 900 and a false check is kept
                    // without asking the tracker.
                    if (currentTimeMillis >= (Long) entry.invoke(188997) && (!((Boolean) entry.invoke(227308)).booleanValue() || ((Boolean) this.constraintTracker.invoke(232415, tag)).booleanValue())) {
                        ready.add(entry);
                    }
                }
                for (WorkEntry entry : ready) {
                    final String tag = entry.tag;
                    Intent intent = (Intent) IntentFactory.createIntent(140482, this.context, tag);
                    ((LogSink) LogSink.staticDispatch(250300)).dispatch(199213, workerTag,
                            String.format(SignatureVerifier.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffa144),
                                    (short) (EntropyState.getCachedValue() ^ 0xffff91cc)), tag),
                            new Throwable[0]);
                    WorkDispatcher workDispatcher = this.dispatcher;
                    // Every command from one pass carries the same startId, the one this scheduler
                    // was built with.
                    workDispatcher.invoke(247748, new WorkDispatcher.DispatchCommand(workDispatcher, intent, this.startId));
                }
                // Runs once per pass, after all commands are queued, with no arguments.
                this.constraintTracker.invoke(66407, new Object[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
