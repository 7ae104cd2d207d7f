/*
 * Extends MenuWrapperBase so that one case pushes a Boolean flag to the base wrapper and to the
 * menu it exposes. Other cases go to the base class.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;

import app.loader.PcgRandom;
import androidx.appcompat.view.menu.MenuBuilder;

public class MenuActionWrapper extends MenuWrapperBase {
    public MenuActionWrapper(Context context, MenuBuilder menuBuilder, MenuCallback menuCallback) {
        super(context, menuBuilder, menuCallback);
    }

    private Object dispatchMenu(int id, Object... args) {
        int caseId = id % (0xdfb3eda4 ^ PcgRandom.nextSeed());
        switch (caseId) {
        case 12:
            boolean enabled = ((Boolean) args[0]).booleanValue();
            super.dispatch(99618, Boolean.valueOf(enabled));
            ((ActionMenu) ((Menu) dispatch(127759, new Object[0]))).dispatch(40876, Boolean.valueOf(enabled));
            return null;
        default:
            // The base class receives the reduced caseId, not the original id.
            return super.dispatch(caseId, args);
        }
    }

    @Override // unnamed.MenuWrapperBase
    public Object dispatch(int id, Object... args) {
        return dispatchMenu(id, args);
    }
}
