/*
 * Abstract base for drawers that hold a progress-indicator spec and a FadeDrawable, which is set
 * after construction. One case of its switch stores the drawable. Another validates the spec and
 * then sends the canvas and alpha back through dispatch with op 204323, so the drawing happens
 * wherever dispatch resolves that op.
 */
package unnamed;

import android.graphics.Canvas;

import app.loader.FastRandomSource;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

/**
 * Base class for indicator drawers
 */

public abstract class ViewModelDrawer<S extends BaseProgressIndicatorSpec> {


    public FadeDrawable view;

    public S model;

    public ViewModelDrawer(S model) {

        this.model = model;

    }

    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 8: {
                FadeDrawable view = (FadeDrawable) args[0];
                this.view = view;
                break;
            }
            case 9: {
                Canvas canvas = (Canvas) args[0];
                float alpha = (Float) args[1];
                // The spec is validated before every draw that is forwarded.
                model.validate();
                dispatch(204323, canvas, alpha);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
