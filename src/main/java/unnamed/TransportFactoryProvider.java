/*
 * Provider that holds five LazyProviders. Its construction case resolves one value from each and
 * builds a new Dispatcher11 from them through createStatic. createStatic has two cases: one builds
 * the provider itself from the lazy providers (used by of), the other builds a Dispatcher11 from
 * already resolved values. get and dispatch both route through create.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Executor;

public final class TransportFactoryProvider implements ResultSource {

  /**
   * None of these are resolved in the constructor. They are read only when a Dispatcher11 is
   * built, in constructor parameter order.
   */
  public final LazyProvider<Executor> executorProvider;
  public final LazyProvider<OpHandler> opHandlerProvider;
  public final LazyProvider<Dispatchable11> dispatchableProvider;
  public final LazyProvider<EventStore> eventStoreProvider;
  public final LazyProvider<TaskRunner5> taskRunnerProvider;

  public TransportFactoryProvider(
      LazyProvider<Executor> executorProvider,
      LazyProvider<OpHandler> opHandlerProvider,
      LazyProvider<Dispatchable11> dispatchableProvider,
      LazyProvider<EventStore> eventStoreProvider,
      LazyProvider<TaskRunner5> taskRunnerProvider) {
    this.executorProvider = executorProvider;
    this.opHandlerProvider = opHandlerProvider;
    this.dispatchableProvider = dispatchableProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  public static Object createStatic(int _op, Object... args) {
    Object result;
    switch (_op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 3:
        {
          LazyProvider executorProvider = (LazyProvider) args[0];
          LazyProvider opHandlerProvider = (LazyProvider) args[1];
          LazyProvider dispatchableProvider = (LazyProvider) args[2];
          LazyProvider eventStoreProvider = (LazyProvider) args[3];
          LazyProvider taskRunnerProvider = (LazyProvider) args[4];
          result = new TransportFactoryProvider(
              executorProvider, opHandlerProvider, dispatchableProvider, eventStoreProvider, taskRunnerProvider);
          break;
        }
      case 4:
        {
          Executor executor = (Executor) args[0];
          OpHandler opHandler = (OpHandler) args[1];
          Dispatchable11 dispatchable = (Dispatchable11) args[2];
          EventStore eventStore = (EventStore) args[3];
          TaskRunner5 taskRunner = (TaskRunner5) args[4];
          result = new Dispatcher11(executor, opHandler, dispatchable, eventStore, taskRunner);
          break;
        }
      default:
        return null;
    }
    return result;
  }

  private Object create(int _op, Object... _args) {
    Dispatcher11 dispatcher;
    switch (_op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        // Each time this case runs it calls get on all five providers and builds a new
        // Dispatcher11; nothing is cached here.
        dispatcher = (Dispatcher11)
            createStatic(
                153244,
                (Executor) executorProvider.get(),
                (OpHandler) opHandlerProvider.get(),
                (Dispatchable11) dispatchableProvider.get(),
                (EventStore) eventStoreProvider.get(),
                (TaskRunner5) taskRunnerProvider.get());
        break;
      case 1089:
        // Re-enters create through dispatch with another code. The result is whatever that code's
        // case yields, or null on default.
        dispatcher = (Dispatcher11) dispatch(204321);
        break;
      default:
        return null;
    }
    return dispatcher;
  }

  public static TransportFactoryProvider of(
      LazyProvider<Executor> executorProvider,
      LazyProvider<OpHandler> opHandlerProvider,
      LazyProvider<Dispatchable11> dispatchableProvider,
      LazyProvider<EventStore> eventStoreProvider,
      LazyProvider<TaskRunner5> taskRunnerProvider) {
    // The cast assumes the code selects the case that builds a TransportFactoryProvider.
    return (TransportFactoryProvider)
        createStatic(
            109825, executorProvider, opHandlerProvider, dispatchableProvider, eventStoreProvider, taskRunnerProvider);
  }

  @Override
  public Object get() {
    // Returns null when the code's remainder matches no case in create.
    return (Object) create(82817);
  }

  @Override
  public Object dispatch(int _op, Object... _args) {
    return create(_op, _args);
  }
}
