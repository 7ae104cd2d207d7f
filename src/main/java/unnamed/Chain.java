/*
 * Barrier-style helper widget that aligns to the extreme edge of a group of widgets along one of
 * four sides, chosen by orientation. Every public method goes through one dispatcher that reduces
 * an integer code to an operation. In the solver path, the four own anchors get variables. Each
 * participating widget's anchor on the chosen side is then bounded by a barrier, and the own
 * anchors are tied together. In the direct-resolution path, one step collects the member runs into
 * chains and makes them depend on the own run; a later step resolves that run to the smallest or
 * largest member offset, so the collecting step must come first.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

import app.integrity.Entropy;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.WidgetContainer;

public class Chain extends WidgetList {
   /**
    * Selects the side: 0 to 3 index the own anchors in the order D is filled; any other value
    * makes the solver and resolution steps stop after their setup.
    */
   public int orientation;
   /**
    * Runs of the participating widgets; the collecting step rebuilds it, reset empties it, and the
    * resolving step reads it.
    */
   public ArrayList<AnchorRun> chains;
   /**
    * When true every widget in the list takes part; when false only those whose c() returns true.
    * Starts true.
    */
   public boolean includeAll;
   // Runs the operation selected by the code; unknown codes go to the superclass.
   private Object dispatchChain(int code, Object... args) {
      Boolean result = null;
      // The operation is the code taken modulo a divisor computed at run time, so the constants
      // passed by the wrappers reach their cases only through this reduction.
      int op = code % (0x5eca1f1a ^ Entropy.lazyHash());
      switch (op) {
         case 3:
            result = this.includeAll;
            break;
         case 4:
            this.includeAll = (Boolean)args[0];
            break;
         case 5:
            int newOrientation = (Integer)args[0];
            this.orientation = newOrientation;
            break;
         case 32:
            // Resets the superclass first, then drops the collected runs so a later resolve cannot
            // read runs from an earlier pass.
            super.S();
            this.chains.clear();
            break;
         case 34: {
            AnchorRun run;
            // Picks the own run that receives the result: 0 from v, 1 from x, 2 from w, 3 from y.
            switch (this.orientation) {
               case 0:
                  run = this.v.f();
                  break;
               case 1:
                  run = this.x.f();
                  break;
               case 2:
                  run = this.w.f();
                  break;
               case 3:
                  run = this.y.f();
                  break;
               default:
                  return result;
            }

            float bound;
            // Sides 0 and 2 look for the smallest offset, so the search starts at Float.MAX_VALUE.
            // Sides 1 and 3 look for the largest and start at 0, so only positive offsets can win;
            // with none, the target stays null at offset 0.
            switch (this.orientation) {
               case 0:
               case 2:
                  bound = Float.MAX_VALUE;
                  break;
               case 1:
               case 3:
                  bound = 0.0F;
                  break;
               default:
                  return result;
            }

            AnchorRun target = null;
            int count = this.chains.size();

            for(int index = 0; index < count; ++index) {
               AnchorRun candidate = this.chains.get(index);
               // Resolution needs every member run to have status 1; if any lacks it, nothing is
               // written and null is returned.
               if (candidate.status != 1) {
                  return result;
               }

               // Example on side 0 with member offsets 12, 30 and 8: bound ends at 8 with that
               // member's target. On side 1 the same members give 30.
               switch (this.orientation) {
                  case 0:
                  case 2:
                     if (candidate.offset < bound) {
                        bound = candidate.offset;
                        target = candidate.target;
                     }
                     break;
                  case 1:
                  case 3:
                     if (candidate.offset > bound) {
                        bound = candidate.offset;
                        target = candidate.target;
                     }
                     break;
               }
            }

            if (LinearSystem.getMetrics() != null) {
               LinearSystem.getMetrics();
               throw null;
            } else {
               // Writes the chosen target and extreme offset into the own run. It then gives the
               // paired run on the same axis (x for 0, v for 1, y for 2, w for 3) the same target
               // and offset, so both of the pair carry one position.
               run.target = target;
               run.offset = bound;
               run.update();
               switch (this.orientation) {
                  case 0:
                     this.x.f().setOppositeTarget(target, bound);
                     break;
                  case 1:
                     this.v.f().setOppositeTarget(target, bound);
                     break;
                  case 2:
                     this.y.f().setOppositeTarget(target, bound);
                     break;
                  case 3:
                     this.w.f().setOppositeTarget(target, bound);
                     break;
               }
               break;
            }
         }
         case 42: {
            LinearSystem system = (LinearSystem)args[0];
            // Fills D in the order the orientation indexes: 0 is v, 1 is x, 2 is w, 3 is y. Every
            // later lookup by orientation relies on this order.
            this.D[0] = this.v;
            this.D[2] = this.w;
            this.D[1] = this.x;
            this.D[3] = this.y;

            // Variables for all four own anchors are created before the orientation check, so even
            // an out-of-range orientation leaves them with variables.
            for(int index = 0; index < this.D.length; ++index) {
               this.D[index].j = system.createVariable(this.D[index]);
            }

            if (this.orientation < 0 || this.orientation >= 4) {
               break;
            }

            ConstraintAnchor barrierAnchor = this.D[this.orientation];
            boolean hasMatchConstraint = false;

            int index;
            // Scans participating widgets for one whose size in the chosen axis is
            // MATCH_CONSTRAINT, read from s() for sides 0 and 1 and from B() for sides 2 and 3.
            // The first hit ends the scan.
            for(index = 0; index < this.size; ++index) {
               ConstraintWidget widget = this.widgets[index];
               if (this.includeAll || widget.c()) {
                  if ((this.orientation == 0 || this.orientation == 1) && widget.s() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                     hasMatchConstraint = true;
                     break;
                  }

                  if ((this.orientation == 2 || this.orientation == 3) && widget.B() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                     hasMatchConstraint = true;
                     break;
                  }
               }
            }

            // If u() is WRAP_CONTENT in that axis, the flag is cleared. This changes the flag
            // passed to every barrier and lets the bindings to G below be added.
            if (!(this.orientation == 0 || this.orientation == 1 ? this.u().s() != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT : this.u().B() != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT)) {
               hasMatchConstraint = false;
            }

            // Each participating widget's anchor on the chosen side gets a fresh variable, stored
            // back on that anchor. It is then bounded against the own anchor's variable: a lower
            // barrier for sides 0 and 2, a greater barrier for sides 1 and 3.
            for(index = 0; index < this.size; ++index) {
               ConstraintWidget widget = this.widgets[index];
               if (this.includeAll || widget.c()) {
                  SolverVariable variable = system.createVariable(widget.D[this.orientation]);
                  widget.D[this.orientation].j = variable;
                  if (this.orientation != 0 && this.orientation != 2) {
                     system.addGreaterBarrier(barrierAnchor.j, variable, hasMatchConstraint);
                  } else {
                     system.addLowerBarrier(barrierAnchor.j, variable, hasMatchConstraint);
                  }
               }
            }

            // Equates the own anchor pair with strength 6. Unless the flag is set, it also binds to
            // an anchor of G with strength 5.
            switch (this.orientation) {
               case 0:
                  system.addEquality(this.x.j, this.v.j, 0, 6);
                  if (!hasMatchConstraint) {
                     system.addEquality(this.v.j, this.G.x.j, 0, 5);
                  }
                  break;
               case 1:
                  system.addEquality(this.v.j, this.x.j, 0, 6);
                  if (!hasMatchConstraint) {
                     system.addEquality(this.v.j, this.G.v.j, 0, 5);
                  }
                  break;
               case 2:
                  system.addEquality(this.y.j, this.w.j, 0, 6);
                  if (!hasMatchConstraint) {
                     system.addEquality(this.w.j, this.G.y.j, 0, 5);
                  }
                  break;
               case 3:
                  system.addEquality(this.w.j, this.y.j, 0, 6);
                  if (!hasMatchConstraint) {
                     system.addEquality(this.w.j, this.G.w.j, 0, 5);
                  }
                  break;
            }
            break;
         }
         case 44:
            // Reports true without reading any state.
            result = true;
            break;
         case 46: {
            // Direct resolution applies only with a parent G whose optimizeFor(2) is true.
            // Otherwise this returns null and chains keeps its old content.
            if (this.G == null) {
               return null;
            }

            if (!((WidgetContainer)this.G).optimizeFor(2)) {
               return null;
            }

            AnchorRun ownRun;
            switch (this.orientation) {
               case 0:
                  ownRun = this.v.f();
                  break;
               case 1:
                  ownRun = this.x.f();
                  break;
               case 2:
                  ownRun = this.w.f();
                  break;
               case 3:
                  ownRun = this.y.f();
                  break;
               default:
                  return null;
            }

            // Marks the own run with state 5 and sets both runs of the other axis to no target at
            // offset 0.
            ownRun.setState(5);
            switch (this.orientation) {
               case 0:
               case 1:
                  this.w.f().setOppositeTarget(null, 0.0F);
                  this.y.f().setOppositeTarget(null, 0.0F);
                  break;
               case 2:
               case 3:
                  this.v.f().setOppositeTarget(null, 0.0F);
                  this.x.f().setOppositeTarget(null, 0.0F);
                  break;
            }

            // Rebuilds the member list from scratch. Each participating widget contributes its run
            // on the same side, and that run is made to depend on the own run, linking them for
            // the resolving step.
            this.chains.clear();

            for(int index = 0; index < this.size; ++index) {
               ConstraintWidget widget = this.widgets[index];
               if (this.includeAll || widget.c()) {
                  ChainMember member = null;
                  switch (this.orientation) {
                     case 0:
                        member = widget.v.f();
                        break;
                     case 1:
                        member = widget.x.f();
                        break;
                     case 2:
                        member = widget.w.f();
                        break;
                     case 3:
                        member = widget.y.f();
                        break;
                  }

                  if (member != null) {
                     this.chains.add(member);
                     member.addDependency(ownRun);
                  }
               }
            }
            break;
         }
         default:
            // Codes that reduce to no case here are passed on to WidgetList.
            return super.invoke(op, args);
      }
      return result;
   }

  
   public Chain() {
      // Defaults: side 0, room for four runs before the list grows, and every widget included.
      this.orientation = 0;
      this.chains = new ArrayList(4);
      this.includeAll = true;
   }

   public boolean canOptimize() {
      return (Boolean)this.dispatchChain(206891);
   }

   public void setIncludeAll(boolean includeAll) {
      this.dispatchChain(143415, includeAll);
   }

   public void setOrientation(int orientation) {
      this.dispatchChain(101098, orientation);
   }

    @Override
    public void S() {
      this.dispatchChain(51754);
   }

    @Override
    public void U() {
      this.dispatchChain(87021);

   }

   @Override
   public void b(LinearSystem system) {
      this.dispatchChain(199877, system);
   }

    @Override
    public boolean c() {
      return (Boolean)this.dispatchChain(75276);
   }

    @Override
    public void d(int value) {
      this.dispatchChain(28258, value);
   }

   @Override
   public Object invoke(int code, Object... args) {
      // Public entry for any operation code, including those the superclass handles.
      return this.dispatchChain(code, args);
   }
}
