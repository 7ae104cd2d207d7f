/*
 * A dependency node for a widget run, built entirely by its superclass.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;

public class ConstraintRunNode extends DimensionDependencyNode {
   public ConstraintRunNode(WidgetRun run) {
	   super(run);
   }
}
