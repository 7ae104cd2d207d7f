package unnamed;

import app.loader.FastRandomSource;

public final class LabelBuilder extends BaseBuilder<Condition, LabelBuilder> implements ScreenHost
{
	public LabelBuilder()
	{
		super((Condition) Condition.createDefault(58757));
	}
	
	public LabelBuilder(final ConstructorTag tag)
	{
		super((Condition) Condition.createDefault(58757));
	}

	@Override
	public Object dispatch(final int context, final Object... arguments)
	{
		// Command ids are reduced modulo a key known only at runtime.
		final int command = context % (0xdfb3eda4 ^ FastRandomSource.seed());
		switch(command)
		{
			case 1:
				final String text = (String) arguments[0];
				
				// Copy the target before the first change.
				if(super.copyPending)
				{
					dispatch(71584);
					super.copyPending = false;
				}
				Condition.createDefault(16, this.target, text);
				return this;
		}
		return super.dispatch(command, arguments);
	}
}
