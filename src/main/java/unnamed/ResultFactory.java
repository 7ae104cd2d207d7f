/*
 * Base for factories that turn lists of WorkRequest into Outcomes. Its dispatch path wraps a
 * single request into a one-element list, and static helpers obtain or set up a WorkController for
 * a Context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import app.loader.FastRandomSource;

import java.util.Collections;
import java.util.List;

@SuppressLint("AddedAbstractMethod")
public abstract class ResultFactory {
    private Object createFromItems(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1:
                // Collections.singletonList gives an immutable one-element list, so createResult
                // sees exactly one request.
                return createResult(Collections.singletonList((WorkRequest) args[0]));
            default:
                return null;
        }
    }

    public abstract Outcomes createResult(List<? extends WorkRequest> list);

    public static Object createManager(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 21:
                // Returns the WorkController that WorkController's static dispatch yields for the
                // given context.
                return (WorkController) WorkController.dispatchStatic(252875, new Object[]{(Context) args[0]});
            case 22:
                // Passes the context and an ExecutorConfig to WorkController, and this case
                // returns null afterwards.
                WorkController.dispatchStatic(102187, new Object[]{(Context) args[0], (ExecutorConfig) args[1]});
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return createFromItems(op, args);
    }
}
