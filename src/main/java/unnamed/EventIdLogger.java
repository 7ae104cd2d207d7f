/*
 * Deferred task built from a session and a listener: after reducing the command, dispatch either
 * has the session's logger generate an event id for the listener or delivers null to the listener.
 * Any other value goes to the superclass.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class EventIdLogger extends DeferredTask
{
	
	public final AnalyticsCore	session;
	public final BundleFuture					listener;
	
	public EventIdLogger(final AnalyticsCore session, final BundleFuture listener)
	{
		super(session, true);
		this.session = session;
		this.listener = listener;
	}
	
	@Override
	public Object dispatch(final int cause, Object... arguments)
	{
		// Command ids are reduced modulo a key known only at runtime.
		final int command = cause % (0xdfb3eda4 ^ FastRandomSource.seed());
		switch(command)
		{
			case 1:
				Preconditions2.checkNotNull((AnalyticsLogger) AnalyticsCore.staticDispatch(109851, this.session)).generateEventId(this.listener);
			break;
			case 2:
				this.listener.deliver(null);
			return null;
			default:
			// The superclass receives the reduced command, not the original cause value.
			return super.dispatch(command, arguments);
		}
		
		return null;
	}
}
