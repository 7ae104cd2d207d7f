/*
 * Supplies the result of AppSettings.resetState through the shared INSTANCE; provide and invoke
 * both reach it through dispatch, which returns null for codes outside its one case.
 */
package unnamed;

import integrity.RuntimeSeed;

public final class ResetStateSupplier
    implements ValueProvider
{

    public static final ValueProvider INSTANCE = new ResetStateSupplier();

    private Object dispatch(int i, Object... args)
    {
        switch (i % (0x5eca1f1a ^ RuntimeSeed.get()))
        {
        case 2346:
            return AppSettings.resetState();
        default:
            return null;
        }
    }

    @Override
    public Object invoke(int i, Object... args)
    {
        return dispatch(i, args);
    }

    @Override
    public final Object provide()
    {
        return dispatch(110492);
    }
}
