/*
 * Dependency node that holds a widget run's size. Its type is fixed in the constructor from the
 * run's class. resolve passes the value to handle, whose case 3 stores the value once and then
 * notifies the listeners in dependencies. The branch handle takes depends on the code's remainder
 * modulo a seed-derived value.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;

import app.loader.FastRandomSource;

public class DimensionDependencyNode extends DependencyNode {
    public int sizeHint;

    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                // Resolves once and notifies every dependency
                int newValue = (int) args[0];
                // Only the first resolution counts: running case 3 with 100 and then with 200
                // leaves value at 100, and listeners hear about it once.
                if (resolved) {
                    return null;
                }
                resolved = true;
                value = newValue;

                for (DependencyListener node : dependencies) {
                    // Each listener is passed itself as the argument, not this node.
                    node.onChanged(node);
                }
                break;
        }
        return null;
    }

    @Override
    public void resolve(int i) {
        handle(222201, i);
    }

    public DimensionDependencyNode(WidgetRun run) {
        super(run);
        // Any run that is not a HorizontalRun, including a vertical one, gets the vertical
        // dimension type.
        if (run instanceof HorizontalRun) {
            type = Type.HORIZONTAL_DIMENSION;
        } else {
            type = Type.VERTICAL_DIMENSION;
        }
    }

    @Override
    public Object yv(int i, Object... args) {
        return handle(i, args);
    }
}
