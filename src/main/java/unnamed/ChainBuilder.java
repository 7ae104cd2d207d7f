/*
 * Walks a chain of ConstraintWidget objects in one orientation, starting at root, and totals what
 * the walk finds: counts, sizes, margins, weights and flags. Each step follows the current
 * widget's end anchor to its target widget, and that widget is accepted as the next link only if
 * its start anchor points back at the current one. During the walk each widget's D0 entry is
 * linked to the next widget and each widget's C0 entry is linked to the next counted match widget.
 * Call define() before reading the public fields, because only computeChain fills them.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ChainBuilder {
    /**
     * Set to last when orientation is 0 and fromRoot is true; otherwise set to root.
     */
    public ConstraintWidget chainHead;
    public ConstraintWidget firstMatch;
    /**
     * Stays null unless at least one widget passes isMatchConstrained.
     */
    public ArrayList<ConstraintWidget> matchWidgets;
    public int visibleCount;
    public int matchCount;
    public int widgetCount;
    /**
     * Sums B() for widgets that are not MATCH_CONSTRAINT, plus the anchor c() values of every
     * counted widget, minus the outer c() values of the first and last counted widgets.
     */
    public int totalSize;
    public int totalMargins;
    /**
     * Only weights above zero are added, so negative weights never reduce the total.
     */
    public float totalWeight = 0.0f;
    public boolean hasRatio;
    public boolean hasPositiveMatch;
    public boolean hasNegativeMatch;
    /**
     * Starts true in computeChain and is cleared by any MATCH_CONSTRAINT widget with a nonzero
     * m/p/q (orientation 0), n/s/t (orientation 1), or T.
     */
    public boolean isSimple;
    /**
     * True only when the walk found both a negative-weight and a non-negative-weight widget that
     * passes isMatchConstrained.
     */
    public boolean hasBothSides;
    public boolean fromRoot = false;
    public int orientation;
    public ConstraintWidget root;

    /**
     * The final widget reached, whose end anchor had no reciprocal link.
     */
    public ConstraintWidget last;
    public ConstraintWidget firstVisible;
    public ConstraintWidget lastMatch;
    public ConstraintWidget lastVisible;
    public boolean initialized;

    public ChainBuilder(ConstraintWidget root, int orientation, boolean fromRoot) {
        this.root = root;
        this.orientation = orientation;
        this.fromRoot = fromRoot;
    }

    // Computes the chain info only on the first call
    public void define() {
        // The counters only add up and are never reset, so running computeChain a second time
        // would double every total.
        if (!initialized) {
            computeChain();
        }
        initialized = true;
    }

    // Computes chain info for all widgets in this direction
    private void computeChain() {
        // Anchor indices for this orientation: orientation 0 uses M[0] and M[1], and orientation 1
        // uses M[2] and M[3].
        int direction = orientation * 2;
        ConstraintWidget current = root;
        boolean constrainedBothSides = true;
        ConstraintWidget prevWidget = root;
        isSimple = true;

        boolean shouldContinue = true;

        while (shouldContinue) {
            widgetCount++;
            // The links for this orientation are cleared here and rebuilt only as later widgets
            // are reached, so the final widget's D0 entry and the last match's C0 entry stay null.
            current.D0[orientation] = null;
            current.C0[orientation] = null;
            // Widgets whose P() returns 8 still count toward widgetCount and still get linked, but
            // add nothing to sizes, margins or match data.
            if (current.P() != 8) {
                visibleCount++;
                if (current.t(orientation) != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    totalSize += current.B(orientation);
                }
                // Example: two counted widgets with B() of 100 and 50 and each anchor c() of 8
                // give totalSize 182 here and totalMargins 32; the edge subtraction after the loop
                // brings totalSize to 166.
                totalSize += current.M[direction].c();
                totalSize += current.M[direction + 1].c();
                totalMargins += current.M[direction].c();
                totalMargins += current.M[direction + 1].c();
                if (firstVisible == null) {
                    firstVisible = current;
                }
                lastVisible = current;
                if (current.P[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    // matchCount includes o values 0, 3 and 2, but matchWidgets only gets widgets
                    // with o value 0 or 3, through isMatchConstrained.
                    if (current.o[orientation] == 0
                            || current.o[orientation] == 3
                            || current.o[orientation] == 2) {
                        matchCount++;
                        float weight = current.B0[orientation];
                        if (weight > 0.0f) {
                            totalWeight += current.B0[orientation];
                        }
                        if (isMatchConstrained(current, orientation)) {
                            if (weight < 0.0f) {
                                hasNegativeMatch = true;
                            } else {
                                hasPositiveMatch = true;
                            }
                            if (matchWidgets == null) {
                                matchWidgets = new ArrayList<>();
                            }
                            matchWidgets.add(current);
                        }
                        if (firstMatch == null) {
                            firstMatch = current;
                        }
                        if (lastMatch != null) {
                            // Chains the match widgets through C0 in walk order, so firstMatch can
                            // be followed to lastMatch.
                            lastMatch.C0[orientation] = current;
                        }
                        lastMatch = current;
                    }
                    if (orientation == 0) {
                        if (current.m != 0) {
                            isSimple = false;
                        } else if (current.p != 0 || current.q != 0) {
                            isSimple = false;
                        }
                    } else {
                        if (current.n != 0) {
                            isSimple = false;
                        } else if (current.s != 0 || current.t != 0) {
                            isSimple = false;
                        }
                    }
                    if (current.T != 0.0f) {
                        isSimple = false;
                        hasRatio = true;
                    }
                }
            }
            // On the first pass prevWidget is root itself, so no self-link is written.
            if (prevWidget != current) {
                prevWidget.D0[orientation] = current;
            }
            ConstraintWidget nextOwner = null;
            ConstraintAnchor nextTarget = current.M[direction + 1].d;
            if (nextTarget != null) {
                ConstraintWidget candidate = nextTarget.b;
                // The link must be mutual: the target's start anchor must point back at current,
                // or the walk stops here.
                if (candidate.M[direction].d != null
                        && candidate.M[direction].d.b == current) {
                    nextOwner = candidate;
                }
            }
            if (nextOwner == null) {
                nextOwner = current;
                // current stays as the final widget, so it becomes last below.
                shouldContinue = false;
            }
            prevWidget = current;
            current = nextOwner;
        }

        if (firstVisible != null) {
            // Only the inner margins belong in totalSize, so the first widget's leading margin and
            // the last widget's trailing margin are removed.
            totalSize -= firstVisible.M[direction].c();
        }
        if (lastVisible != null) {
            totalSize -= lastVisible.M[direction + 1].c();
        }
        last = current;
        if (orientation == 0 && fromRoot) {
            chainHead = current;
        } else {
            chainHead = root;
        }
        // hasBothSides needs both kinds of match weight; one kind alone leaves it false.
        if (!hasPositiveMatch || !hasNegativeMatch) {
            constrainedBothSides = false;
        }
        hasBothSides = constrainedBothSides;
    }

    /**
     * Requires P() not equal to 8, MATCH_CONSTRAINT behaviour in P, and o value 0 or 3; the value
     * 2, which computeChain also counts, is excluded here.
     */
    public static boolean isMatchConstrained(ConstraintWidget widget, int orientation) {
        return widget.P() != 8
                && widget.P[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                && (widget.o[orientation] == 0 || widget.o[orientation] == 3);
    }
}
