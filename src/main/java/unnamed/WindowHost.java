/*
 * Contract for a host of a window's menu, title, progress and callback: it sets and resets a Menu
 * with its presenter callback, marks it prepared and reports menu, title and focus states.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface WindowHost {
    boolean hasMenu();

    boolean isMenuPrepared();

    boolean isMenuVisible();

    boolean isTitleSet();

    boolean isWindowFocused();

    void resetMenu();

    void setMenu(Menu menu, MenuPresenter.MenuPresenterCallback menuPresenterCallback);

    void setMenuPrepared();

    void setProgress(int i);

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);

    Object invoke(int opcode, Object... args);
}
