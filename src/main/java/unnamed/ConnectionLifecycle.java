/*
 * Contract for a connection's lifecycle: queue API calls, start, stop, cancel, check connection,
 * and dispatch opcodes.
 */
package unnamed;

public interface ConnectionLifecycle {
	<A extends ApiClient.ClientBase, T extends BaseImplementationApiMethodImpl<? extends StatusProvider, A>> T enqueue(T paramT);

	void start();

	Object invoke(int opcode, Object... args);

	boolean isConnected();

	void stop();

	void cancel();
}
