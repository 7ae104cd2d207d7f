/*
 * Schedules work over four injected collaborators, chosen by opcode. One branch posts a
 * CallbackTask on the executor and one posts a CallbackTask2 on the task queue; each task receives
 * this dispatcher. One branch passes every stored event to the handler, and two others forward to
 * further opcodes.
 */
package unnamed;

import loader.KeyProvider;

import java.util.concurrent.Executor;

public class ScheduledWorkDispatcher {
  public final Executor executor;
  public final EventStore pendingItems;
  public final Dispatchable11 itemHandler;
  public final TaskRunner5 taskQueue;

  public ScheduledWorkDispatcher(Executor executor, EventStore pendingItems, Dispatchable11 itemHandler, TaskRunner5 taskQueue) {
    this.executor = executor;
    this.pendingItems = pendingItems;
    this.itemHandler = itemHandler;
    this.taskQueue = taskQueue;
  }

private Object route(int opcode, Object... args) {
  switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())){
    case 6:
    taskQueue.runTask(new CallbackTask2(this));
    return null;
    case 5:
    // Hands every stored event to the handler.
    for (TransportEvent contexts : pendingItems.loadContexts()) {
      // Each event is sent with opcode 110271 and the fixed argument 1, in the order loadContexts
      // returns them.
      itemHandler.dispatch(110271, contexts, 1);
    }
    return null;
    case 3:
    this.route(229866);
    return null;
    case 2:
    // The forwarded result is discarded; only its side effects matter.
    Object localExecutor = this.route(237527);
    return null;
    case 1:
    executor.execute(new CallbackTask(this));
    return null;
  }
return null;
}

public Object dispatch(int opcode, Object... args) {
  return route(opcode, args);
}

}
