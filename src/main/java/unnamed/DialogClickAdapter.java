/*
 * Adapts DialogInterface clicks to CounterSyncHelper: onClick packs the dialog and button index
 * into an argument array and routes it through dispatchClick, which forwards both to the handler's
 * dispatch with a fixed code.
 */
package unnamed;

import android.content.DialogInterface;

import app.loader.FastRandomSource;

// 点击事件适配器（包装回调）
public final class DialogClickAdapter implements DialogInterface.OnClickListener {

    public final CounterSyncHelper handler;  // 目标处理器

    public DialogClickAdapter(CounterSyncHelper handler) {
        this.handler = handler;
    }

    // 把点击事件转交给目标处理器
    private Object dispatchClick(int code, Object... args) {
        // The pair is forwarded only when the code's remainder by the seed-derived divisor is
        // 1768; args[1] must be a boxed Integer, or the cast fails.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1768:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    int which = (Integer) args[1];
                    handler.dispatch(245192, dialog, which);
                    return null;
                }
            default:
                return null;
        }
    }

    // 当按钮被点击时
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatchClick(55402, dialog, which);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
