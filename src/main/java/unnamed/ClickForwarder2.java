/*
 * Forwards View clicks to a ClickHandler: onClick passes a fixed id to handleClick, and only when
 * that id, reduced modulo a value derived from FastRandomSource.getSeed(), equals 1769 does the
 * view reach the handler's dispatch; every path returns null.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

public final class ClickForwarder2 implements View.OnClickListener {
    public final ClickHandler handler;

    public ClickForwarder2(ClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    private Object handleClick(int chatId, Object... parts) {
        int sum1 = chatId % (FastRandomSource.getSeed() ^ 0xDFB3EDA4);
        switch (sum1) {
            case 1769:
                View v = (View) parts[0];
                this.handler.dispatch(189684, v);
                return null;

            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(9431, view);
    }

    public Object dispatch(int num, Object... djFX) {
        return handleClick(num, djFX);
    }
}
