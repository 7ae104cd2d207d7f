/*
 * Runs a layout solve for a WidgetGroup and its children, routing every operation through
 * dispatch63, which picks a case from the seed modulo a value derived from the run seed. The solve
 * case resets the shared LayoutState, adds itself and its children to it, and queries it. It then
 * adjusts the container through F0 and i0 toward child extents, the c0 and d0 floors and bounds
 * taken before the solve, and repeats until a pass changes nothing. Horizontal and vertical
 * ChainBuilder lists are appended by separate cases and cleared by resetting their counts.
 * Measurer and Optimizer are built with this container and take the delegated requests.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import loader.AppConfigs;
import loader.KeySeed;
import app.loader.ReflectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.constraintlayout.solver.widgets.Optimizer;

public class LayoutContainer extends WidgetGroup {
    public LayoutPolicy rootLayout;
    public int measureWidth;
    public int measureHeight;
    public int groupsX;
    public int groupsY;
    public Measurer measurer = new Measurer(this);
    public Optimizer optimizer = new Optimizer(this);
    public Measurer.MeasureListener measureListener = null;
    public boolean needsPass = false;
    public LayoutState layoutState = new LayoutState();
    public int horizontalCount = 0;
    public int verticalCount = 0;
    /**
     * Both lists start with four slots and double when the matching count reaches length minus
     * one; entries past the count are stale, not cleared.
     */
    public ChainBuilder[] verticalMeasures = new ChainBuilder[4];
    public ChainBuilder[] horizontalMeasures = new ChainBuilder[4];
    public boolean horizontalWrapped = false;
    public boolean verticalWrapped = false;
    public boolean sizeTooSmall = false;
    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * Replaced wholesale by the case that also updates LayoutState.dependencyOrdering, and tested
     * against a mask by the flag-check case.
     */
    public int optimizationFlags = 263;
    public boolean layoutInvalid = false;
    public boolean widthClamped = false;
    public boolean heightClamped = false;
    public int passCount = 0;

    private Object dispatch63(int seed, Object... params) {
        Object result = null;
        // The case depends on AppConfigs.getRunSeed(), so the same seed can select different cases
        // under different run seeds; the default hands the reduced index and params to
        // WidgetGroup.invoke.
        int index = seed % (0xdfb3eda4 ^ AppConfigs.getRunSeed());
        switch (index) {
            case 20: {
                boolean updateHorizontal = (Boolean) params[0];
                boolean updateVertical = (Boolean) params[1];
                // Applies J0 to this container first, then to each child in list order.
                super.J0(updateHorizontal, updateVertical);
                int size = this.children.size();
                for (int i = 0; i < size; i++) {
                    this.children.get(i).J0(updateHorizontal, updateVertical);
                }
                break;
            }

            case 37: {
                // Clears the LayoutState through its own dispatch before zeroing the measured
                // sizes and group counts, then lets WidgetGroup.Z finish the reset.
                this.layoutState.invoke(15328);
                this.measureWidth = 0;
                this.groupsX = 0;
                this.measureHeight = 0;
                this.groupsY = 0;
                this.layoutInvalid = false;
                super.Z();
                break;
            }

            // Solves the layout, repeating while wrap-content or minimum sizes change the dimensions.
            case 88: {
                V = 0;
                W = 0;
                // These are read before the loop. A non-positive Q() or w() becomes 0, which
                // disables the later wrap-content clamp, because that clamp requires a positive
                // bound.
                int maxMeasuredWidth = Math.max(0, Q());
                int maxMeasuredHeight = Math.max(0, w());
                this.widthClamped = false;
                this.heightClamped = false;

                boolean mustRedoMeasures =
                        ((Boolean) this.invoke(217198, Integer.valueOf(64))).booleanValue()
                                || ((Boolean) this.invoke(7770, Integer.valueOf(128))).booleanValue();

                this.layoutState.graphOptimizer = false;
                this.layoutState.newGraphOptimizer = false;
                if (this.optimizationFlags != 0 && mustRedoMeasures) this.layoutState.newGraphOptimizer = true;
                // The original behaviours are saved so they can be restored after the loop when
                // any pass forced a size.
                ConstraintWidget.DimensionBehaviour verticalBehaviour = P[1];
                ConstraintWidget.DimensionBehaviour horizontalBehaviour = P[0];
                ArrayList<ConstraintWidget> children = this.children;
                ConstraintWidget.DimensionBehaviour currentWidthBehaviour = this.z();
                ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;

                // aux allows the child-extent growth step only when z() or N() returned
                // WRAP_CONTENT at the start of the solve.
                boolean aux = currentWidthBehaviour == wrapContent || this.N() == wrapContent;
                this.invoke(148241);
                int size = this.children.size();
                // Nested WidgetGroup children are each prepared through invoke before the passes
                // begin.
                for (int i = 0; i < size; ++i) {
                    ConstraintWidget child = this.children.get(i);
                    if (child instanceof WidgetGroup) {
                        ((WidgetGroup) child).invoke(46060);
                    }
                }

                int pass = 0;
                boolean keepMeasuring = true;
                boolean sizeChanged = false;
                while (keepMeasuring) {
                    ++pass;

                    try {
                        // Every pass starts from a reset LayoutState and adds this container and
                        // each child to it with m, before the Boolean query that sets
                        // keepMeasuring.
                        this.layoutState.invoke(132812);
                        this.invoke(166119);
                        this.m(this.layoutState);
                        for (int i = 0; i < size; ++i) {
                            this.children.get(i).m(this.layoutState);
                        }
                        keepMeasuring = (Boolean) this.invoke(94591, this.layoutState);
                        if (keepMeasuring) {
                            this.layoutState.invoke(148160);
                        }
                    }
                    catch (Exception e) {
                        // A thrown exception is printed and the pass continues with keepMeasuring
                        // unchanged, which is true on the first pass, so the branch that passes
                        // LayoutUtils.flags still runs.
                        e.printStackTrace();
                        System.out.println(ReflectionUtils.decodeString("?S?BNSIPP#>%", (short) (KeySeed.getKey() ^ 0xffffc04c)) + e);
                    }

                    if (keepMeasuring) {
                        this.invoke(71625, this.layoutState, LayoutUtils.flags);
                    } else {
                        this.K0(this.layoutState);
                        for (int i = 0; i < size; ++i) {
                            this.children.get(i).K0(this.layoutState);
                        }
                    }

                    // Growth runs only on passes 1 to 7, and only while LayoutUtils.flags[2] is
                    // set. For example, a child with V 40 and Q() 260 gives maxX 300. With c0 at
                    // 200 and a WRAP_CONTENT width whose Q() is 250, minWidth is 300, so F0(300)
                    // runs and another pass follows.
                    if (aux && pass < 8 && LayoutUtils.flags[2]) {
                        int maxX = 0;
                        int maxY = 0;
                        for (int i = 0; i < size; ++i) {
                            ConstraintWidget widget = this.children.get(i);
                            maxX = Math.max(maxX, widget.V + widget.Q());
                            maxY = Math.max(maxY, widget.W + widget.w());
                        }
                        int minWidth = Math.max(this.c0, maxX);
                        int minHeight = Math.max(this.d0, maxY);
                        ConstraintWidget.DimensionBehaviour wrapBehaviour = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                        if (horizontalBehaviour == wrapBehaviour && this.Q() < minWidth) {
                            this.F0(minWidth);
                            this.P[0] = wrapBehaviour;
                            keepMeasuring = true;
                            sizeChanged = true;
                        } else {
                            // This clears a true value left by the query, but the vertical check
                            // below can set it again.
                            keepMeasuring = false;
                        }

                        if (verticalBehaviour == wrapBehaviour && this.w() < minHeight) {
                            this.i0(minHeight);
                            this.P[1] = wrapBehaviour;
                            keepMeasuring = true;
                            sizeChanged = true;
                        }
                    } else {
                        keepMeasuring = false;
                    }

                    // Floors the container at c0 and d0 whatever the behaviour, and marks that
                    // dimension FIXED for the following pass.
                    int maxXVal = Math.max(this.c0, this.Q());
                    if (maxXVal > this.Q()) {
                        this.F0(maxXVal);
                        this.P[0] = ConstraintWidget.DimensionBehaviour.FIXED;
                        keepMeasuring = true;
                        sizeChanged = true;
                    }

                    int maxYVal = Math.max(this.d0, this.w());
                    if (maxYVal > this.w()) {
                        this.i0(maxYVal);
                        this.P[1] = ConstraintWidget.DimensionBehaviour.FIXED;
                        keepMeasuring = true;
                        sizeChanged = true;
                    }

                    // The clamp to the bounds taken before the loop is tried only while no growth
                    // or floor has happened in this solve, since sizeChanged is never reset inside
                    // the loop.
                    if (!sizeChanged) {
                        ConstraintWidget.DimensionBehaviour wrapBehaviour = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                        if (this.P[0] == wrapBehaviour && maxMeasuredWidth > 0 && this.Q() > maxMeasuredWidth) {
                            this.widthClamped = true;
                            this.P[0] = ConstraintWidget.DimensionBehaviour.FIXED;
                            this.F0(maxMeasuredWidth);
                            keepMeasuring = true;
                            sizeChanged = true;
                        }

                        if (this.P[1] == wrapBehaviour && maxMeasuredHeight > 0 && this.w() > maxMeasuredHeight) {
                            this.heightClamped = true;
                            this.P[1] = ConstraintWidget.DimensionBehaviour.FIXED;
                            this.i0(maxMeasuredHeight);
                            keepMeasuring = true;
                            sizeChanged = true;
                        }
                    }
                }

                // Reassigns the list captured before the loop, so this.children ends as that
                // reference even if a call inside replaced it.
                this.children = children;
                // Restores the saved behaviours, undoing the FIXED or WRAP_CONTENT settings made
                // by growth, floors or clamps.
                if (sizeChanged) {
                    this.P[0] = horizontalBehaviour;
                    this.P[1] = verticalBehaviour;
                }

                // Once the loop ends, hands the metrics object obtained from the LayoutState to
                // b0.
                this.b0((SolverMetrics) this.layoutState.invoke(204345));
                break;
            }

            case 92: {
                ConstraintWidget widget = (ConstraintWidget) params[0];
                int orientation = (Integer) params[1];
                // Orientations 0 and 1 route the widget to different append calls; any other value
                // is ignored.
                if (orientation == 0) {
                    this.invoke(46066, widget);
                } else if (orientation == 1) {
                    this.invoke(102255, widget);
                }
                break;
            }

            case 93: {
                LayoutState state = (LayoutState) params[0];
                // Adds this container with f before any child, then resets p0 for both
                // orientations on every child.
                this.f(state);
                int size = this.children.size();
                boolean hasBarriers = false;

                for (int i = 0; i < size; ++i) {
                    ConstraintWidget child = this.children.get(i);
                    child.p0(0, false);
                    child.p0(1, false);
                    // ResizableWidget children are invoked in their own loop, so this has run for
                    // all of them before any child is added with f.
                    if (child instanceof ResizableWidget) {
                        hasBarriers = true;
                    }
                }

                if (hasBarriers) {
                    for (int i = 0; i < size; ++i) {
                        ConstraintWidget child = this.children.get(i);
                        if (child instanceof ResizableWidget) {
                            ((ResizableWidget) child).invoke(209518);
                        }
                    }
                }

                // Children whose e() is true are added first; the last loop adds the remaining
                // non-container children only if e() is still false, so none of them is added
                // twice there.
                for (int i = 0; i < size; ++i) {
                    ConstraintWidget child = this.children.get(i);
                    if (child.e()) {
                        child.f(state);
                    }
                }

                for (int i = 0; i < size; ++i) {
                    ConstraintWidget child = this.children.get(i);
                    // A nested container with a WRAP_CONTENT dimension is switched to FIXED
                    // through m0 (horizontal) or B0 (vertical) while f adds it, and is then
                    // switched back.
                    if (child instanceof LayoutContainer) {
                        ConstraintWidget.DimensionBehaviour horizontal = child.P[0];
                        ConstraintWidget.DimensionBehaviour vertical = child.P[1];
                        ConstraintWidget.DimensionBehaviour wrapBehaviour = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                        if (horizontal == wrapBehaviour) {
                            child.m0(ConstraintWidget.DimensionBehaviour.FIXED);
                        }

                        if (vertical == wrapBehaviour) {
                            child.B0(ConstraintWidget.DimensionBehaviour.FIXED);
                        }

                        child.f(state);
                        if (horizontal == wrapBehaviour) {
                            child.m0(horizontal);
                        }

                        if (vertical == wrapBehaviour) {
                            child.B0(vertical);
                        }
                    } else {
                        LayoutUtils.dispatch(158350, this, state, child);
                        if (!child.e()) {
                            child.f(state);
                        }
                    }
                }

                // WidgetHelper.dispatch runs once per orientation, 0 then 1, only when that
                // orientation's count is positive; the case then returns true.
                if (this.horizontalCount > 0) {
                    WidgetHelper.dispatch(201767, this, state, 0);
                }

                if (this.verticalCount > 0) {
                    WidgetHelper.dispatch(201767, this, state, 1);
                }

                result = true;
                break;
            }

            case 94: {
                ConstraintWidget widget = (ConstraintWidget) params[0];
                // Grows before writing so one slot stays spare. With length 4 and count 3, 3 + 1
                // >= 4 doubles the length to 8, and the entry goes into index 3.
                if (this.horizontalCount + 1 >= this.horizontalMeasures.length) {
                    this.horizontalMeasures = Arrays.copyOf(this.horizontalMeasures, this.horizontalMeasures.length * 2);
                }

                // Each entry records the widget, orientation 0 and a Boolean from another dispatch
                // call made at append time.
                this.horizontalMeasures[this.horizontalCount] = new ChainBuilder(widget, 0, (Boolean) this.invoke(10321));
                ++this.horizontalCount;
                break;
            }

            case 95: {
                ConstraintWidget widget = (ConstraintWidget) params[0];
                // Same growth rule as the horizontal list, with orientation 1.
                if (this.verticalCount + 1 >= this.verticalMeasures.length) {
                    this.verticalMeasures = Arrays.copyOf(this.verticalMeasures, this.verticalMeasures.length * 2);
                }

                this.verticalMeasures[this.verticalCount] = new ChainBuilder(widget, 1, (Boolean) this.invoke(10321));
                ++this.verticalCount;
                break;
            }

            case 96: {
                boolean flag = (Boolean) params[0];
                // Cases 96 to 98 forward their arguments to the Optimizer and unbox its reply, so
                // the reply must be a non-null Boolean.
                result = ((Boolean) this.optimizer.invoke(58748, flag)).booleanValue();
                break;
            }

            case 97: {
                boolean flag = (Boolean) params[0];
                result = ((Boolean) this.optimizer.invoke(99613, flag)).booleanValue();
                break;
            }

            case 98: {
                boolean flag = (Boolean) params[0];
                int value = (Integer) params[1];
                result = ((Boolean) this.optimizer.invoke(28102, flag, value)).booleanValue();
                break;
            }

            case 99:
                result = this.measureListener;
                break;

            case 100:
                result = this.optimizationFlags;
                break;

            case 101:
                result = false;
                break;

            case 102:
                this.optimizer.invoke(166020);
                break;

            case 103:
                this.optimizer.invoke(112387);
                break;

            case 104:
                result = heightClamped;
                break;

            case 105:
                result = needsPass;
                break;

            case 106:
                result = widthClamped;
                break;

            case 107: {
                int level = (Integer) params[0];
                int widthMode = (Integer) params[1];
                int widthSize = (Integer) params[2];
                int heightMode = (Integer) params[3];
                int heightSize = (Integer) params[4];
                int lastWidth = (Integer) params[5];
                int lastHeight = (Integer) params[6];
                int width = (Integer) params[7];
                int height = (Integer) params[8];
                // Stores width and height before delegating. The Measurer receives the arguments
                // in a different order from params, with level, width and height before the mode
                // and size pairs, so callers must fill params in the order read here.
                measureWidth = width;
                measureHeight = height;
                result = ((Long) this.measurer.invoke(130258, this, level, width, height, widthMode, widthSize,
                        heightMode, heightSize, lastWidth, lastHeight)).longValue();
                break;
            }

            case 108: {
                int flag = (Integer) params[0];
                // True only when every bit of flag is set. With flags 263, flag 256 gives 256 ==
                // 256, which is true, while flag 8 gives 0, which is false; flag 0 is always true.
                result = (this.optimizationFlags & flag) == flag;
                break;
            }

            case 109:
                // Only the counts are zeroed; old ChainBuilder references stay in the arrays until
                // later appends overwrite them.
                this.horizontalCount = 0;
                this.verticalCount = 0;
                break;

            case 110: {
                // Keeps the listener in measureListener, where the getter case reads it, and also
                // hands it to the Optimizer.
                Measurer.MeasureListener listener = measureListener = (Measurer.MeasureListener) params[0];
                this.optimizer.invoke(242644, listener);
                break;
            }

            case 111:
                // Replaces optimizationFlags with params[0] and sets the static
                // LayoutState.dependencyOrdering from a LayoutUtils check of the new flags against
                // 256. The change is shared by every LayoutState, not just this container's.
                LayoutState.dependencyOrdering = (Boolean) LayoutUtils.dispatch(25543, this.optimizationFlags = (Integer) params[0], 256);
                break;

            case 112:
                this.needsPass = (Boolean) params[0];
                break;

            case 113: {
                LayoutState state = (LayoutState) params[0];
                boolean[] flags = (boolean[]) params[1];
                // Clears element 2 of the given array before K0 runs. When that array is
                // LayoutUtils.flags, this also stops the growth step in the solve loop, which
                // reads flags[2].
                flags[2] = false;
                this.K0(state);
                int size = this.children.size();

                for (int i = 0; i < size; ++i) {
                    this.children.get(i).K0(state);
                }
                break;
            }

            case 114:
                this.measurer.invoke(219649, this);
                break;

            default:
                return super.invoke(index, params);
        }
        return result;
    }

    @Override
    public void J0(boolean updateHorizontal, boolean updateVertical) {
        // The overrides reach dispatch63 with fixed seeds, so the case they hit depends on the run
        // seed, as with every other call.
        this.dispatch63(84302, updateHorizontal, updateVertical);
    }

    @Override
    public void Z() {
        this.dispatch63(109859);
    }

    @Override
    public Object invoke(int seed, Object... params) {
        return this.dispatch63(seed, params);
    }
}
