package unnamed;

import app.loader.FastRandomSource;

public final class RecordPresenter extends BaseBuilder<ItemsMessage, RecordPresenter> implements ScreenHost
{

    private Object handleInternal(int op, Object args[])
    {
        // The call id is reduced by a key computed at runtime.
        int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch(code)
        {
        case 1:
            return ((ItemsMessage)instance).dispatchCall(214541, ((Integer)args[0]).intValue());
        case 2:
            MessageBuilder5 eventBuilder = (MessageBuilder5)args[0];
            // An already built message is copied before it is changed.
            if(isBuilt)
            {
                dispatchCall(247810);
                // Reset so further changes before the next build skip another copy.
                isBuilt = false;
            }
            // Returns this so calls can be chained.
            ItemsMessage.dispatchStatic11(117494, (ItemsMessage)instance, (EventRecord)eventBuilder.build());
            return this;
        default:
            // Unmatched ids go to the parent already reduced, not as originally passed.
            return super.dispatchCall(code, args);
        }
    }

    public RecordPresenter()
    {
        super((ItemsMessage)ItemsMessage.dispatchStatic11(43427));
    }

    /**
     * Starts from the same message as the no-argument constructor.
     */
    public RecordPresenter(BuilderAccess access)
    {
        super((ItemsMessage)ItemsMessage.dispatchStatic11(43427));
    }

    @Override
    public Object dispatchCall(int op, Object args[])
    {
        return handleInternal(op, args);
    }
}
