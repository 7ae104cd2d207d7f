/*
 * Builds an AppComponent from five suppliers, drawing one value from each. Every public method,
 * including the ScopedValueSource get and invoke entries, forwards a fixed integer code to a
 * dispatcher. The dispatcher reduces that code modulo a divisor derived from Entropy.getSeed(),
 * and the remainder picks the switch case. The static create goes through dispatchStatic, whose
 * single case calls the constructor. Remainders that match no case yield null, so callers that
 * cast the result get null rather than an exception.
 */
package unnamed;

import java.util.concurrent.Executor;

import app.integrity.Entropy;

public final class AppModuleFactory implements ScopedValueSource {
	public final Supplier2<Executor> executorProvider;
	public final Supplier2<StringLookup> componentProvider;
	public final Supplier2<Storage> storageProvider;
	public final Supplier2<Scheduler> schedulerProvider;
	public final Supplier2<TaskRunner> clockProvider;

	public AppModuleFactory(Supplier2<Executor> executorProvider, Supplier2<StringLookup> componentProvider, Supplier2<Storage> storageProvider, Supplier2<Scheduler> schedulerProvider, Supplier2<TaskRunner> clockProvider) {
		this.executorProvider = executorProvider;
		this.componentProvider = componentProvider;
		this.storageProvider = storageProvider;
		this.schedulerProvider = schedulerProvider;
		this.clockProvider = clockProvider;
	}

	public static AppModuleFactory create(Supplier2<Executor> executorProvider, Supplier2<StringLookup> componentProvider, Supplier2<Storage> storageProvider, Supplier2<Scheduler> schedulerProvider, Supplier2<TaskRunner> clockProvider) { return (AppModuleFactory)dispatchStatic(162_222, executorProvider, componentProvider, storageProvider, schedulerProvider, clockProvider); }

	public AppComponent createTask() { return (AppComponent)dispatch(164_571); }

	@Override
	public Object get() { return dispatch(8_001); }

	@Override
	public Object invoke(int a, Object... b) { return dispatch(a, b); }

	public static Object dispatchStatic(int a, Object... b) {
		switch (a % (0x5eca1f1a ^ Entropy.getSeed())) {
			// The array positions must follow create's parameter order; arguments passed in
			// another order through dispatchStatic fail the unchecked casts with
			// ClassCastException.
			case 3 -> {return new AppModuleFactory((Supplier2<Executor>)b[0], (Supplier2<StringLookup>)b[1], (Supplier2<Storage>)b[2], (Supplier2<Scheduler>)b[3], (Supplier2<TaskRunner>)b[4]);
			}
			default -> {return null;}
		}
	}

	private Object dispatch(int a, Object... b) {
		switch (a % (0x5eca1f1a ^ Entropy.getSeed())) {
			case 1 -> {
				// Each supplier's get is called once per build, in field order, so a supplier that
				// makes fresh objects gives every AppComponent its own instances.
				return new AppComponent(
						executorProvider.get(),
						componentProvider.get(),
						storageProvider.get(),
						schedulerProvider.get(),
						clockProvider.get());
			}
			// This case re-enters through createTask, whose own code goes through the same modulo,
			// so the returned component comes from whatever case that code selects.
			case 948 -> {return createTask();}
			default -> {return null;}
		}
	}
}
