/*
 * Holds a pair of horizontal values that can be set either absolutely, as left and right, or
 * relatively, as start and end, and resolves them for the current layout direction. Relative
 * values are kept as pending so that a change of direction remaps them, while absolute values act
 * as defaults for any side the relative pair leaves undefined. Integer.MIN_VALUE marks an
 * undefined value throughout. Every accessor and setter reaches the state through one switch on a
 * code reduced modulo a runtime key.
 */
package unnamed;

public class DirectionalRange {
    /**
     * Resolved sides, already mapped for the current direction.
     */
    public int leftValue = 0;
    public int rightValue = 0;

    /**
     * Start and end as last given relatively; MIN_VALUE means unset.
     */
    public int pendingLeft = Integer.MIN_VALUE;
    public int pendingRight = Integer.MIN_VALUE;
    /**
     * Absolute fallbacks for sides that the pending pair leaves unset.
     */
    public int defaultLeft = 0;
    public int defaultRight = 0;

    public boolean isRtl = false;
    /**
     * True after a relative set and false after an absolute one; it decides how a change of
     * direction resolves the sides.
     */
    public boolean hasPending = false;

    // Every public method routes here with a code reduced by the runtime key.
    private Object dispatchValue(int code, Object... args) {
        Object result = null;


        switch (code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            default:
                return null;
            case 1: {
                // In RTL the end side is the left one, otherwise the right one.
                result = isRtl ? leftValue : rightValue;


                break;
            }
            case 5: {


                int defaultLeft = ((int) args[0]);
                int defaultRight = (int) ((int) args[1]);

                // An absolute set discards pending relative values, and an undefined argument
                // leaves that side as it was.
                hasPending = false;
                if (defaultLeft != Integer.MIN_VALUE) {
                    this.defaultLeft = defaultLeft;
                    leftValue = defaultLeft;
                }
                if (defaultRight != Integer.MIN_VALUE) {
                    this.defaultRight = defaultRight;
                    rightValue = defaultRight;
                }


                break;
            }
            case 2: {
                result = leftValue;
                break;
            }
            case 6: {
                boolean isRtl = (boolean) ((boolean) args[0]);
                // An unchanged direction returns at once and keeps the current sides.
                if (isRtl == this.isRtl) return null;
                this.isRtl = isRtl;
                if (hasPending) {
                    if (isRtl) {
                        // Example: pending start 10, pending end unset, defaults 4 and 6;
                        // switching to RTL gives left 4, from the default because the end is
                        // unset, and right 10.
                        leftValue = pendingRight != Integer.MIN_VALUE ? pendingRight :
                                defaultLeft;
                        rightValue =
                                pendingLeft != Integer.MIN_VALUE ? pendingLeft :
                                        defaultRight;
                    } else {
                        leftValue = pendingLeft != Integer.MIN_VALUE ? pendingLeft :
                                defaultLeft;
                        rightValue = pendingRight != Integer.MIN_VALUE ?
                                pendingRight : defaultRight;
                    }
                } else {
                    // Without pending values both sides fall back to the absolute defaults.
                    leftValue = defaultLeft;
                    rightValue = defaultRight;
                }
                break;
            }
            case 3: {
                result = rightValue;
                break;
            }
            case 4: {
                // The start side is the right one in RTL and the left one otherwise.
                result = isRtl ? rightValue : leftValue;
                break;
            }
            case 7: {
                int pendingStart = ((int) args[0]);
                int pendingEnd = (int) ((int) args[1]);
                pendingLeft = pendingStart;
                pendingRight = pendingEnd;
                hasPending = true;
                // In RTL start maps to right and end maps to left; an unset argument keeps that
                // side's current value.
                if (isRtl) {
                    if (pendingEnd != Integer.MIN_VALUE) {
                        leftValue = pendingEnd;
                    }
                    if (pendingStart != Integer.MIN_VALUE) {
                        rightValue = pendingStart;
                    }
                } else {
                    if (pendingStart != Integer.MIN_VALUE) {
                        leftValue = pendingStart;
                    }
                    if (pendingEnd != Integer.MIN_VALUE) {
                        rightValue = pendingEnd;
                    }
                }
                break;
            }
        }
        return result;
    }

    public int getStart() {
        return (int) dispatchValue(119902);
    }

    public int getEnd() {
        return (int) dispatchValue(134009);
    }

    public int getResolvedStart() {
        return (int) dispatchValue(122255);
    }

    public int getResolvedEnd() {
        return (int) dispatchValue(171627);
    }

    public void setAbsolute(int start, int end) {
        dispatchValue(124608, start, end);
    }

    public void setRtl(boolean isRtl) {
        dispatchValue(75238, isRtl);
    }

    public void setRelative(int start, int end) {
        dispatchValue(159875, start, end);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchValue(code, args);
    }
}
