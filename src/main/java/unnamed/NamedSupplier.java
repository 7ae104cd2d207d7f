package unnamed;

import app.loader.FastRandomSource;

public final class NamedSupplier implements ValueSupplier2
{
	public final String	key;
	
	public NamedSupplier(final String key)
	{
		this.key = key;
	}
	
	@Override
	public Object dispatch(final int command, final Object... args)
	{
		// Command ids are reduced modulo a key known only at runtime.
		switch(command % (0xdfb3eda4 ^ FastRandomSource.seed()))
		{
			case 1089:
			return (ServiceEntry) ServiceLocator3.lookup(22991, this.key);
		}
		
		return null;
	}
	
	@Override
	public final Object get()
	{
		return dispatch(179869);
	}
}
