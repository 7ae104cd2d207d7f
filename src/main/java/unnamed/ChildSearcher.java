package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

/**
 * Searches children for one whose bounds match the given flags.
 */
public class ChildSearcher {
    public final ChildAccessor accessor;
    /**
     * One shared scratch instance is reused by every search, so searches must not overlap or run
     * concurrently.
     */
    public ViewBounds bounds;

    public ChildSearcher(ChildAccessor accessor) {
        this.accessor = accessor;
        bounds = new ViewBounds();
    }

    /**
     * Walks the children from start towards end and looks for a match.
     *
     * @param preferredBoundsFlag flags of a preferred match; the first such child is returned at once.
     * @param acceptableBoundsFlag flags of an acceptable match; the last such child is kept as fallback.
     * @param start first index.
     * @param end index at which the walk stops.
     * @return the matched view or null.
     */
    private View findSnapChild(int preferredBoundsFlag, int acceptableBoundsFlag, int start, int end) {
        final int parentStart = accessor.getParentStart();
        final int parentEnd = accessor.getParentEnd();
        // The direction follows the order of start and end, and end is exclusive. Equal values
        // mean no iterations and a null result.
        final int next = end > start ? 1 : -1;
        View acceptableMatch = null;
        View child;
        for (int i = start; i != end; i += next) {
            child = accessor.getChildAt(i);
            int childStart = accessor.getDecoratedStart(child);
            int childEnd = accessor.getDecoratedEnd(child);
            bounds.dispatchAction(181339, parentStart, parentEnd, childStart, childEnd);
            // A zero flag skips that check entirely.
            if (preferredBoundsFlag != 0) {
                // Flags accumulate by OR, so they are reset before each add. Otherwise flags from
                // the previous check or child would leak in.
                bounds.dispatchAction(20436);
                bounds.dispatchAction(163457, preferredBoundsFlag);
                if ((boolean)bounds.dispatchAction(48528)) {
                    // preferred criteria matches, return immediately
                    return child;
                }
            }
            if (acceptableBoundsFlag != 0) {
                bounds.dispatchAction(229864);
                bounds.dispatchAction(20433, acceptableBoundsFlag);
                if ((boolean)bounds.dispatchAction(40866)) {
                    // acceptable criteria matches, save it but continue
                    // to see if a preferred child follows.
                    acceptableMatch = child;
                }
            }
        }

        // Null when no child matched. With several acceptable matches, the last one walked is
        // returned.
        return acceptableMatch;
    }

    /**
     * Checks whether the view's bounds satisfy the given flags.
     *
     * @param child the judged view.
     * @param snapPreference the view-bounds flag.
     * @return true if the view is right in the flag bounds, otherwise false.
     */
    private boolean isViewSnapped(View child, int snapPreference) {
        ViewBounds bounds = this.bounds;
        final int parentStart = accessor.getParentStart();
        final int parentEnd = accessor.getParentEnd();
        final int childStart = accessor.getDecoratedStart(child);
        final int childEnd = accessor.getDecoratedEnd(child);
        bounds.dispatchAction(130259, parentStart, parentEnd, childStart, childEnd);
        boolean snapped = false;
        // A zero preference means no check and a false result.
        if (snapPreference != 0) {
            bounds.dispatchAction(214540);
            bounds.dispatchAction(7663, snapPreference);
            snapped = (boolean)bounds.dispatchAction(242632);
        }

        return snapped;
    }

    /**
     * Holds parent and child bounds and checks them against a set of flags.
     */
    public static class ViewBounds {
        public int flags = 0;
        public int parentStart;
        public int parentEnd;
        public int childStart;
        public int childEnd;

        /**
         * Set the data for judging the criteria.
         *
         * @param parentStart the start line of the parent view
         * @param parentEnd the end line of the parent view
         * @param childStart the start line of the child view
         * @param childEnd the end line of the child view
         */
        private void setBounds(int parentStart, int parentEnd, int childStart, int childEnd) {
            this.parentStart = parentStart;
            this.parentEnd = parentEnd;
            this.childStart = childStart;
            this.childEnd = childEnd;
        }

        /**
         * Add flags.
         *
         * @param flags the flag to be added.
         */
        private void addFlags(int flags) {
            // Flags only accumulate, and resetFlags is the only place they are cleared.
            this.flags |= flags;
        }

        /**
         * Compares two positions.
         *
         * @param start the child parameter.
         * @param end the parent parameter.
         * @return 1 if start is greater, 2 if equal, otherwise 4.
         */
        private int judgeFit(int start, int end) {
            // Results are single bits so they can be masked against flags: judgeFit(10, 5) = 1,
            // judgeFit(5, 5) = 2, judgeFit(3, 5) = 4.
            return start > end ? 1 : start == end ? 2 : 4;
        }

        /**
         * Check criteria.
         *
         * @return true if the view bounds are in the right place, otherwise false.
         */
        private boolean checkCriteria() {
            // Each pair uses one 4-bit group: child start to parent start in bits 0-2, child start
            // to parent end in bits 4-6, child end to parent start in bits 8-10, and child end to
            // parent end in bits 12-14. A group fails when it holds flags but not the bit of the
            // actual comparison, and any failing group makes the result false. Groups without
            // flags are ignored. For example, flags 0x0003 with childStart 10 and parentStart 5
            // give bit 1, which is set, so the view passes.
            boolean fits = (flags & 0x0007) != 0 && (flags & (int) dispatchAction(51083, childStart, parentStart) << 0) == 0 ||
                           (flags & 0x0070) != 0 && (flags & (int) dispatchAction(35759, childStart, parentEnd) << 4) == 0 ||
                           (flags & 0x0700) != 0 && (flags & (int) dispatchAction(178783, childEnd, parentStart) << 8) == 0 ||
                           (flags & 0x7000) != 0 && (flags & (int) dispatchAction(58745, childEnd, parentEnd) << 12) == 0;

            return !fits;
        }

        /**
         * Reset flags.
         */
        private void resetFlags() {
            flags = 0;
        }

        public ViewBounds() {
        }

        public Object dispatchAction(int selector, Object... args) {
            switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
                case 5:
                    int parentStart = (int) args[0];
                    int parentEnd = (int) args[1];
                    int childStart = (int) args[2];
                    int childEnd = (int) args[3];
                    setBounds(parentStart, parentEnd, childStart, childEnd);
                    return null;
                case 4:
                    resetFlags();
                    return null;
                case 3:
                    int start = (int) args[0];
                    int end = (int) args[1];
                    int result = judgeFit(start, end);
                    return result;
                case 2:
                    boolean fits = checkCriteria() ;
                    return fits;
                case 1:
                    int flags = (int) args[0];
                    addFlags(flags);
                    return null;
            }

            return null;
        }
    }

    public Object dispatchSearch(int selector, Object... args) {
        // Case 1 takes start, end, preferred, acceptable, which differs from findSnapChild's own
        // parameter order.
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                int start = (int) args[0];
                int end = (int) args[1];
                int preferredBoundsFlag = (int) args[2];
                int acceptableBoundsFlag = (int) args[3];
                return this.findSnapChild(preferredBoundsFlag, acceptableBoundsFlag, start, end);
            case 2:
                View child = (View)args[0];
                int snapPreference = (int) args[1];
                return this.isViewSnapped(child, snapPreference);
        }

        return null;
    }

    /**
     * Source of the children and their decorated start and end positions for the search.
     */
    public interface ChildAccessor {
        View getChildAt(int index);

        int getChildCount();

        int getParentStart();

        int getParentEnd();

        int getDecoratedStart(View view);

        int getDecoratedEnd(View view);

        Object dispatchTo(int selector, Object... args);
    }
}
