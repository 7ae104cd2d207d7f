/*
 * Base for an operation that runs against an ApiClient client and reports a Boolean through a
 * ResultSource, holding the registry key of the listener it concerns. getListener and invoke go
 * through handleOp, which returns that key only for reduced code 1 and null otherwise.
 */
package unnamed;

import app.loader.FastRandomSource;

public abstract class ListenerHandler<A extends ApiClient.ClientBase, L> {

	public final ListenerRegistry.Key<L> listener;

	public ListenerHandler(ListenerRegistry.Key<L> listener) {
		this.listener = listener;
	}

	private Object handleOp(int op, Object... args) {
		switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 1:
				return this.listener;
		}
		return null;
	}

	public abstract void execute(A client, ResultSource<Boolean> result);

	public ListenerRegistry.Key<L> getListener() {
		return (ListenerRegistry.Key) handleOp(201767);
	}

	public Object invoke(int op, Object... args) {
		return handleOp(op, args);
	}
}
