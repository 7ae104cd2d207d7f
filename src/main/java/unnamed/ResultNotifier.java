/*
 * Completion callback tied to one Dispatcher. On its matching id it stores the event on the owner,
 * calls onReady with the owner's target for each pending listener, then empties the pending list
 * and clears the saved state.
 */
package unnamed;

import java.util.LinkedList;

import codec.Seed;

public final class ResultNotifier implements MapReadyListener {
            public final Dispatcher owner;

            public ResultNotifier(Dispatcher dispatcher) {
                this.owner = dispatcher;
            }

            private Object handle(int requestId, Object... args) {
                switch (requestId % (0x5eca1f1a ^ Seed.value())) {
                    case 383:
                        {
                            Event event = (Event) args[0];
                            // The event is stored before any listener runs, so listeners already
                            // see it on the owner.
                            Dispatcher.setEvent(owner, event);
                            // Listeners run in list order; the list is cleared only after all of
                            // them return, so one that throws leaves the list and saved state as
                            // they were.
                            for (Dispatcher.Listener listener : (LinkedList<Dispatcher.Listener>) Dispatcher.getPendingListeners(owner)) {
                                listener.onReady(Dispatcher.getTarget(owner));
                            }
                            Dispatcher.getPendingListeners(owner).clear();
                            Dispatcher.setSavedState(owner, null);
                            return null;
                        }
                    default:
                        return null;
                }
            }

            @Override
            public final void onTaskComplete(Event event) {
                handle(216675, event);
            }

            @Override
            public Object dispatch(int requestId, Object... args) {
                return handle(requestId, args);
            }
        }
