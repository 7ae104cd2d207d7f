/*
 * Tracks a lifecycle state for a weakly held owner and moves each registered observer up or down,
 * one event at a time, until every observer matches it. The Lifecycle methods and the setters call
 * dispatch, which chooses a case from the index modulo a seed-derived divisor. The cases check the
 * thread, add or remove observers, compute targets, and run upward and downward passes.
 * handlingDepth, syncing and newEventOccurred are shared between these cases, so a state change
 * made during a callback cuts the current pass short and lets the outer sync loop restart instead
 * of nesting. stateStack holds the states of observers currently being raised.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.MessageDecoder;
import app.loader.PairDecoder;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SaltSource;
import app.loader.SeedGenerator;
import app.loader.ShiftDecoder;
import app.loader.SingleKeyDecoder;
import app.loader.StringCipher;
import app.loader.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class StateObserverRegistry extends Lifecycle {

    /**
     * Walked with ascendingIterator when raising states and with descendingIterator when lowering
     * them. The synced check compares only the eldest and newest entries.
     */
    public KeyedEntryCache<LifecycleObserver, ObserverEntry> observers = new KeyedEntryCache<>();
    /**
     * Starts INITIALIZED and changes only in the case that moves to a new state.
     */
    public State state;
    /**
     * Weak, so the registry does not keep the owner alive. Once the owner is collected, adding an
     * observer stops dispatching and a sync throws IllegalStateException.
     */
    public final WeakReference<LifecycleOwner> owner;
    /**
     * Counts observer-add loops in progress; a nonzero value makes a state change defer its sync.
     */
    public int handlingDepth = 0;
    public boolean syncing = false;
    /**
     * Set when the state changes during a sync or an add. Passes stop early, and the sync loop
     * clears the flag and checks again.
     */
    public boolean newEventOccurred = false;
    /**
     * Pushed before and popped after each upward event, so its top is the state of the observer
     * currently being raised.
     */
    public ArrayList<State> stateStack = new ArrayList<>();
    @Override
    public void addObserver(LifecycleObserver object) {
        dispatch(120039, object);
    }

    @Override
    public State getCurrentState() {
        return (State) dispatch(237524);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        dispatch(183891, observer);
    }

    /**
     * Returns the lower of two states, and returns first when second is null. Example: first
     * RESUMED and second STARTED gives STARTED. first must not be null if second is not null.
     */
    public static Object minState(int index, Object... args) {
        switch (index % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 19:
                State first = (State) args[0];
                State second = (State) args[1];
                return second != null  && second.compareTo(first) < 0 ? second : first;
        }
        return null;
    }

    private Object dispatchImpl(int index, Object... args) {
        switch (index % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Adds an observer and raises it step by step to the target. Example: with the
            // registry RESUMED, a new INITIALIZED observer gets ON_CREATE, ON_START and ON_RESUME
            // in three iterations.
            case 1: {
                LifecycleObserver observer = (LifecycleObserver) args[0];
                short key = (short) (RandomSource2.nextInt2() ^ 0xffffabe0);
                int[] decoded = new int["".length()];
                CharStream reader = new CharStream("");
                int count = 0;
                while (reader.hasNext()) {
                    int raw = reader.nextChar();
                    Codec codec = Codec.select(raw);
                    int idx = codec.decode(raw);
                    short[] table = KeyTable.keys;
                    decoded[count] = codec.encode((table[count % table.length] ^ key + key + count) + idx);
                    count++;
                }
                assertMainThread(new String(decoded, 0, count));
                // A registry that is already DESTROYED starts new observers at DESTROYED, so they
                // receive no events.
                State initialState = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
                ObserverEntry statefulObserver = new ObserverEntry(observer, initialState);
                ObserverEntry previous = observers.put(observer, statefulObserver);
                // A non-null previous entry means the observer was already registered, and the
                // call returns without dispatching.
                if (previous != null) {
                    return null;
                }
                LifecycleOwner lifecycleOwner = owner.get();
                if (lifecycleOwner == null) {
                    // owner is gone; nothing to dispatch to
                    return null;
                }

                // The call counts as re-entrant when it runs inside another add or a sync; the
                // outer caller then does the final sync.
                boolean isReentrance = handlingDepth != 0 || syncing;
                State targetState = (State) dispatch(51085, observer);
                handlingDepth++;
                // Stops early if the observer is removed during one of its own callbacks.
                while ((statefulObserver.state.compareTo(targetState) < 0
                        && observers.contains(observer))) {
                    dispatch(20445, statefulObserver.state);
                    final Event event = Event.upFrom(statefulObserver.state);
                    if (event == null) {
                        throw new IllegalStateException(MessageDecoder.decode("",
                                (short) (SeedGenerator.nextSeed() ^ 0xffffd90e),
                                (short) (SeedGenerator.nextSeed() ^ 0xffffd19b))
                                + statefulObserver.state);
                    }
                    statefulObserver.dispatch(76621, lifecycleOwner, event);
                    dispatch(61308);
                    // Recomputed after each event, because a callback may change the registry
                    // state or the set of observers.
                    targetState = (State) dispatch(209433, observer);
                }
                // Only the outermost call syncs, so a re-entrant add does not start a second sync.
                if (!isReentrance) {
                    dispatch(191565);
                }
                handlingDepth--;
                break;
            }
            case 2:
                return state;
            case 3: {
                LifecycleObserver observer1 = (LifecycleObserver) args[0];
                short key = (short) (RandomSource2.nextInt2() ^ 0xffffc455);
                short offset = (short) (RandomSource2.nextInt2() ^ 0xffffc859);
                int[] decoded = new int["".length()];
                CharStream reader = new CharStream("");
                int count = 0;
                while (reader.hasNext()) {
                    int raw = reader.nextChar();
                    Codec codec = Codec.select(raw);
                    decoded[count] = codec.encode(key + count + codec.decode(raw) + offset);
                    count++;
                }
                assertMainThread(new String(decoded, 0, count));
                // A removed observer gets no further events, and later passes skip it through
                // their contains checks.
                observers.remove(observer1);
                break;
            }
            // Downward pass, from newest to oldest. It lowers each observer that is above the
            // registry state. Example: a STARTED observer with the registry at CREATED receives
            // ON_STOP and ends at CREATED.
            case 4: {
                LifecycleOwner owner = (LifecycleOwner) args[0];
                Iterator<Map.Entry<LifecycleObserver, ObserverEntry>> descendingIterator =
                        observers.descendingIterator();
                while (descendingIterator.hasNext() && !newEventOccurred) {
                    Map.Entry<LifecycleObserver, ObserverEntry> entry = descendingIterator.next();
                    ObserverEntry observer2 = entry.getValue();
                    // Stops at once when a newer state change is flagged or the observer is
                    // removed in its callback.
                    while ((observer2.state.compareTo(state) > 0 && !newEventOccurred
                            && observers.contains(entry.getKey()))) {
                        Event event = Event.downFrom(observer2.state);
                        if (event == null) {
                            throw new IllegalStateException(
                                    StringCipher.decode("", (short) (SaltSource.salt() ^ 0xfffff739))
                                            + observer2.state);
                        }
                        // The event's target state is pushed before the callback and popped after
                        // it.
                        dispatch(127713, event.getTargetState());
                        observer2.dispatch(71513, owner, event);
                        dispatch(178792);
                    }

                }
                break;
            }
            case 5: {
                LifecycleObserver observer3 = (LifecycleObserver) args[0];
                Map.Entry<LifecycleObserver, ObserverEntry> previous2 = observers.getEntry(observer3);
                // A missing entry gives null, and minState then ignores it.
                State siblingState = previous2 != null ? previous2.getValue().state : null;
                State parentState = !stateStack.isEmpty()
                        ? stateStack.get(stateStack.size() - 1) : null;
                // Returns the lowest of the registry state, the entry state and the top of
                // stateStack. Example: RESUMED, STARTED and CREATED give CREATED.
                return (State) minState(214555, (State) minState(214555, state,  siblingState), parentState);
            }
            case 6: {
                String methodName = (String) args[0];
                // Throws only when enforcement is on and the FeatureToggles check returns false.
                // The message joins a prefix, the method name, and text built by the loop.
                if (enforceMainThread
                        && !(Boolean) ((FeatureToggles) FeatureToggles.lookup(114938)).dispatch(224754)) {
                    StringBuilder builder = new StringBuilder()
                            .append(StringDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffe9ab),
                                    (short) (FastRandomSource.getSeed() ^ 0xffff9fd3))).append(methodName);
                    short key = (short) (RandomSource.nextInt() ^ 0xffffb511);
                    int[] decoded = new int["".length()];
                    CharStream reader = new CharStream("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int raw = reader.nextChar();
                        Codec codec = Codec.select(raw);
                        decoded[count] = codec.encode(codec.decode(raw) - (key + count));
                        count++;
                    }
                    throw new IllegalStateException(builder.append(new String(decoded, 0, count)).toString());
                }
                break;
            }
            // Upward pass, from oldest to newest. It raises each observer below the registry
            // state, one upFrom event at a time, and keeps stateStack in step around each
            // callback.
            case 7: {
                LifecycleOwner owner1 = (LifecycleOwner) args[0];
                Iterator<Map.Entry<LifecycleObserver, ObserverEntry>> ascendingIterator =
                        observers.ascendingIterator();
                while (ascendingIterator.hasNext() && !newEventOccurred) {
                    Map.Entry<LifecycleObserver, ObserverEntry> entry = ascendingIterator.next();
                    ObserverEntry observer4 = entry.getValue();
                    // The same early exits as in the downward pass.
                    while ((observer4.state.compareTo(state) < 0 && !newEventOccurred
                            && observers.contains(entry.getKey()))) {
                        dispatch(43431, observer4.state);
                        final Event event = Event.upFrom(observer4.state);
                        if (event == null) {
                            throw new IllegalStateException(ShiftDecoder.decode("",
                                    (short) (RandomSource.nextInt() ^ 0xffff9c9a))
                                    + observer4.state);
                        }
                        observer4.dispatch(227307,owner1, event);
                        dispatch(63862);
                    }
                }
                break;
            }
            case 8: {
                Event event5 = (Event) args[0];
                short key = (short) (SeedGenerator.nextSeed() ^ 0xffff92a2);
                int[] decoded = new int["".length()];
                CharStream reader = new CharStream("");
                int count = 0;
                while (reader.hasNext()) {
                    int raw = reader.nextChar();
                    Codec codec = Codec.select(raw);
                    decoded[count] = codec.encode(codec.decode(raw) - (key + key + count));
                    count++;
                }
                assertMainThread(new String(decoded, 0, count));
                // Moves to the target state of the given event after the thread assertion.
                dispatch(160913, event5.getTargetState());
                break;
            }
            case 9: {
                int size = (Integer) observers.invoke(132817);
                boolean synced = true;
                // An empty registry counts as synced. Otherwise the eldest and newest entries must
                // both equal the registry state.
                if (size != 0) {
                    ObserverEntry eldestEntry = (ObserverEntry) observers.eldest().getValue();
                    State eldestObserverState =
                            eldestEntry.state;
                    ObserverEntry newestEntry =
                            (ObserverEntry) observers.newest().getValue();
                    State newestObserverState = newestEntry.state;
                    synced = eldestObserverState == newestObserverState && state == newestObserverState;
                }
                return synced;
            }
            // Sets the state directly, after the thread assertion.
            case 10: {
                State state6 = (State) args[0];
                assertMainThread(PairDecoder.decode("", (short) (SeedGenerator.nextSeed() ^ 0xffffb5fd),
                        (short) (SeedGenerator.nextSeed() ^ 0xffffd559)));
                dispatch(242644, state6);
                break;
            }
            case 11: {
                State state3 = (State) args[0];
                // Setting the current state again does nothing.
                if (state == state3) {
                    return null;
                }
                state = state3;
                // Inside a sync or an add, only the flag is raised; the running loop picks up the
                // new state.
                if (syncing || handlingDepth != 0) {
                    newEventOccurred = true;
                    return null;
                }
                // syncing stays true for the whole sync, so changes made in callbacks are deferred
                // instead of nested.
                syncing = true;
                dispatch(155809);
                syncing = false;
                break;
            }
            case 12:
                // Pops the top of stateStack; an empty stack throws IndexOutOfBoundsException.
                stateStack.remove(stateStack.size() - 1);
                break;
            case 13: {
                State state4 = (State) args[0];
                stateStack.add(state4);
                break;
            }
            // Same as the direct state setter, reached through setCurrentState.
            case 14: {
                State state5 = (State) args[0];
                assertMainThread(SingleKeyDecoder.decode("", (short) (EntropyState.current() ^ 0x6638)));
                dispatch(252857, state5);
                break;
            }
            case 15: {
                LifecycleOwner lifecycleOwner = owner.get();
                // Syncing needs a live owner to pass to callbacks, so a collected owner throws.
                if (lifecycleOwner == null) {
                    short key = (short) (RandomSource.nextInt() ^ 0xffff9240);
                    short step = (short) (RandomSource.nextInt() ^ 0xffff9eed);
                    int[] decoded = new int["".length()];
                    CharStream reader = new CharStream("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int raw = reader.nextChar();
                        Codec codec = Codec.select(raw);
                        int idx = codec.decode(raw);
                        short[] table = KeyTable.keys;
                        decoded[count] = codec.encode(idx - (table[count % table.length] ^ count * step + key));
                        count++;
                    }
                    throw new IllegalStateException(new String(decoded, 0, count));
                }
                // Repeats until synced. An empty registry counts as synced, so eldest() is only
                // read when entries exist.
                while (!(Boolean) dispatch(242639)) {
                    newEventOccurred = false;
                    // The downward pass runs first when the state is below the eldest observer.
                    // The upward pass then runs only if no new change came in.
                    if (state.compareTo(((ObserverEntry) observers.eldest().getValue()).state) < 0) {
                        dispatch(153244, lifecycleOwner);
                    }
                    Map.Entry<LifecycleObserver, ObserverEntry> newest = observers.newest();
                    if (!newEventOccurred && newest != null
                            && state.compareTo(newest.getValue().state) > 0) {
                        dispatch(43425, lifecycleOwner);
                    }
                }
                newEventOccurred = false;
            }
        }
        return null;
    }

    /**
     * Main-thread enforcement is on by default.
     */
    public StateObserverRegistry(LifecycleOwner provider) {
        this(provider, true);
    }

    public StateObserverRegistry(LifecycleOwner provider, boolean enforceMainThread) {
        owner = new WeakReference<>(provider);
        state = State.INITIALIZED;
        this.enforceMainThread = enforceMainThread;
    }


    @Deprecated
    public void setCurrentState(State state) {
        dispatch(211992, state);
    }

    public final boolean enforceMainThread;

    /**
     * Throws when main-thread enforcement is on and the thread check does not pass.
     */
    @SuppressLint("RestrictedApi")
    public final void assertMainThread(String methodName) {
        dispatch(176232, methodName);
    }

    public Object dispatch(int index, Object... args) {
        return dispatchImpl(index, args);
    }

    /**
     * Pairs an observer, wrapped through ObserverFactory into a LifecycleListener, with the state
     * it was last brought to.
     */
    public static class ObserverEntry {
        public State state;
        public LifecycleListener observer;

        public ObserverEntry(LifecycleObserver observer, State initialState) {
            this.observer = (LifecycleListener) ObserverFactory.invoke(40871, observer);
            state = initialState;
        }

        private Object dispatchImpl(int index, Object... args) {
            switch (index % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    LifecycleOwner owner = (LifecycleOwner) args[0];
                    Event event = (Event) args[1];
                    State newState = event.getTargetState();
                    // Before the callback the state becomes the lower of the old state and the
                    // target. It stays unchanged while an observer is raised, but drops early
                    // while one is lowered.
                    state = (State) minState(214555, state, newState);
                    observer.onStateChanged(owner, event);
                    // The target state is recorded after the callback returns.
                    state = newState;
            }
            return null;
        }

            public Object dispatch(int index, Object... args) {
            return dispatchImpl(index, args);
        }
    }

}
