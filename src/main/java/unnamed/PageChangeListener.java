/*
 * Tracks the paging progress of a ViewPager2's inner RecyclerView and reports position, page
 * selection and scroll-state changes to one optional callback. The overridden a and b pass
 * RecyclerView notifications into dispatchInternal. There, state-change and per-scroll handlers
 * update shared fields: pageState, scrollState, dragStartPage, targetPage and the isScrolling and
 * pendingSettle flags. The position and offset held in currentScroll are recomputed from the
 * layout manager's first reported view, counting decorations and margins. Every step runs as an
 * integer opcode; its case is the opcode's remainder by a divisor computed at run time.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SlotStore;
import app.loader.ZipUtil;

import java.util.Locale;

public final class PageChangeListener extends RecyclerView.s {
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;
    /**
     * Receives every report; while null, cases 3, 4 and 5 drop their events silently.
     */
    public ViewPager2.i pageCallback;
    public final ViewPager2 viewPager;
    /**
     * Last state passed to the callback by case 5, which skips repeating the same value.
     */
    public int scrollState;
    /**
     * Changed in place by case 17 and reset through its own dispatch in case 14.
     */
    public ScrollState currentScroll;
    /**
     * Takes 0 on reset (case 14), 1 or 4 from case 16 depending on fromUser, and 2 or 3 from case
     * 13 depending on its flag argument.
     */
    public int pageState;
    public boolean fromUser;
    /**
     * -1 when unset; case 16 fills it from a pending targetPage or, failing that, from a
     * dispatched lookup.
     */
    public int dragStartPage;
    public boolean userInitiated;
    /**
     * -1 when no target is known; it is set by case 13 and by the settle logic in case 2.
     */
    public int targetPage;
    public boolean isScrolling;
    /**
     * Set when a state change to 2 arrives after scrolling has begun; the next scroll event
     * consumes it to choose targetPage.
     */
    public boolean pendingSettle;

    public PageChangeListener(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
        // The layout manager must be a LinearLayoutManager, or this cast throws
        // ClassCastException.
        this.recyclerView = this.viewPager.t;
        this.layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
        this.currentScroll = new ScrollState();
        // Runs only after recyclerView, layoutManager and currentScroll are assigned, because the
        // handlers read all three.
        this.dispatch(20446);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        Object result = null;
        // Opcodes whose remainder matches no case fall to default and return null.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 1: {
                RecyclerView view = (RecyclerView) args[0];
                int newState = (Integer) args[1];
                int state = this.pageState;
                boolean dispatchIdle = true;
                // && binds tighter than ||, so the block runs when pageState and scrollState are
                // both 1, or whenever newState is not 1; otherwise control jumps to the dispatch
                // with false below.
                if (state == 1 && this.scrollState == 1 || newState != 1) {
                    // On a change to state 2, a scroll already seen marks pendingSettle so that
                    // the next scroll event picks the target page; the break skips the idle
                    // handling below.
                    if ((Boolean) this.dispatch(112387) && newState == 2) {
                        if (this.isScrolling) {
                            this.dispatch(140475, 2);
                            this.pendingSettle = true;
                        }
                        break;
                    }
                    // On a change to state 0 after a refresh: with no scroll seen, the known
                    // position is reported with zero offset. After a scroll, a page resting
                    // exactly (0 offset pixels) away from dragStartPage is reported as selected.
                    if ((Boolean) this.dispatch(45983) && newState == 0) {
                        this.dispatch(63867);
                        if (!this.isScrolling) {
                            int position = this.currentScroll.position;
                            if (position != -1) {
                                this.dispatch(252849, position, 0.0F, 0);
                            }
                        } else {
                            ScrollState scroll = this.currentScroll;
                            if (scroll.positionOffsetPixels == 0) {
                                int dragStart = this.dragStartPage;
                                int position = scroll.position;
                                if (dragStart != position) {
                                    this.dispatch(132812, position);
                                }
                            } else {
                                // The view still sits between pages, so the idle report is held
                                // back.
                                dispatchIdle = false;
                            }
                        }
                        if (dispatchIdle) {
                            this.dispatch(12775, 0);
                            this.dispatch(2568);
                        }
                    }
                    // Ends a programmatic scroll (pageState 2 from case 13) once it goes idle with
                    // userInitiated set: the page is reported as selected if it differs from
                    // targetPage, with -1 mapped to 0, and then the idle state is reported.
                    if (this.pageState == 2 && newState == 0 && this.userInitiated) {
                        this.dispatch(173689);
                        ScrollState scroll = this.currentScroll;
                        if (scroll.positionOffsetPixels == 0) {
                            int target = this.targetPage;
                            int position = scroll.position;
                            if (target != position) {
                                this.dispatch(204324, position == -1 ? 0 : position);
                            }
                            this.dispatch(107273, 0);
                            this.dispatch(102174);
                        }
                    }
                    break;
                }
                // Reached when newState is 1 but the drag condition above fails.
                this.dispatch(66420, false);
                break;
            }
            // Per-scroll handler: marks that scrolling happened and refreshes currentScroll before
            // deciding anything.
            case 2: {
                RecyclerView view = (RecyclerView) args[0];
                int dx = (Integer) args[1];
                int dy = (Integer) args[2];
                this.isScrolling = true;
                this.dispatch(143041);
                if (this.pendingSettle) {
                    this.pendingSettle = false;
                    // Equivalent to dy > 0 || (dy == 0 && (dx < 0) == viewPager.d()); e.g. dy 0,
                    // dx 5 and d() false give forward true.
                    boolean forward = !(dy <= 0 && (dy != 0 || dx < 0 != this.viewPager.d()));
                    int target;
                    // A forward move with a partial offset rounds up: position 3 with 120 offset
                    // pixels gives target 4, otherwise the target stays 3.
                    if (forward && this.currentScroll.positionOffsetPixels != 0) {
                        target = this.currentScroll.position + 1;
                    } else {
                        target = this.currentScroll.position;
                    }
                    this.targetPage = target;
                    if (this.dragStartPage != target) {
                        this.dispatch(51084, target);
                    }
                } else if (this.pageState == 0) {
                    int position = this.currentScroll.position;
                    this.dispatch(109826, position == -1 ? 0 : position);
                }
                ScrollState scroll = this.currentScroll;
                int position = scroll.position;
                // Progress is reported on every scroll event, with a missing position (-1) sent as
                // 0.
                this.dispatch(199215, position == -1 ? 0 : position, scroll.positionOffset, scroll.positionOffsetPixels);
                scroll = this.currentScroll;
                int target = this.targetPage;
                // Stops here unless the scroll has come to rest: the position equals targetPage or
                // no target is set, the offset pixels are 0, and scrollState is not 1. Only then
                // do the state-0 report and the dispatch after it run.
                if (scroll.position != target && target != -1 || scroll.positionOffsetPixels != 0 || this.scrollState == 1) {
                    break;
                }
                this.dispatch(63855, 0);
                this.dispatch(181348);
                break;
            }
            // Cases 3 to 5 forward to the matching method of pageCallback, casting the boxed
            // arguments back first.
            case 3: {
                int position = (Integer) args[0];
                float positionOffset = (Float) args[1];
                int positionOffsetPixels = (Integer) args[2];
                ViewPager2.i callback = this.pageCallback;
                if (callback != null) {
                    callback.b(position, positionOffset, positionOffsetPixels);
                }
                break;
            }
            case 4: {
                int position = (Integer) args[0];
                ViewPager2.i callback = this.pageCallback;
                if (callback != null) {
                    callback.c(position);
                }
                break;
            }
            case 5: {
                int state = (Integer) args[0];
                // Skips the report when the state is unchanged, or when pageState is 3 and
                // scrollState is already 0.
                if (this.pageState == 3 && this.scrollState == 0 || this.scrollState == state) {
                    break;
                }
                this.scrollState = state;
                ViewPager2.i callback = this.pageCallback;
                if (callback != null) {
                    callback.a(state);
                }
                break;
            }
            case 6:
                result = this.layoutManager.Z1();
                break;
            // Returns position plus fractional offset as a double after a refresh; e.g. position 2
            // with offset 0.25 gives 2.25.
            case 7: {
                this.dispatch(148149);
                ScrollState scroll = this.currentScroll;
                double position = scroll.position;
                double offset = scroll.positionOffset;
                result = position + offset;
                break;
            }
            case 8:
                result = this.scrollState;
                break;
            case 9:
                result = this.fromUser;
                break;
            case 10:
                result = this.scrollState == 0;
                break;
            case 11: {
                int state = this.pageState;
                // True for the two pageState values that case 16 sets.
                result = state == 1 || state == 4;
                break;
            }
            case 12:
                this.userInitiated = true;
                break;
            // Starts a programmatic move: flag true gives pageState 2, false gives 3. State 2 is
            // reported, and the selection is reported only when the target changes; e.g.
            // targetPage 3 with target 5 reports 5.
            case 13: {
                int target = (Integer) args[0];
                this.pageState = (Boolean) args[1] ? 2 : 3;
                this.fromUser = false;
                boolean changed = this.targetPage != target;
                this.targetPage = target;
                this.dispatch(38315, 2);
                if (changed) {
                    this.dispatch(35760, target);
                }
                break;
            }
            // Puts every tracking field back to its starting value; dragStartPage and targetPage
            // use -1 to mean unset.
            case 14: {
                this.pageState = 0;
                this.scrollState = 0;
                this.currentScroll.dispatch(222199);
                this.dragStartPage = -1;
                this.targetPage = -1;
                this.pendingSettle = false;
                this.isScrolling = false;
                this.fromUser = false;
                this.userInitiated = false;
                break;
            }
            case 15:
                this.pageCallback = (ViewPager2.i) args[0];
                break;
            case 16: {
                // Stores the boolean argument in fromUser and sets pageState to 4 if it is true,
                // else 1. A pending targetPage becomes dragStartPage and is cleared; then state 1
                // is reported.
                this.pageState = (this.fromUser = (Boolean) args[0]) ? 4 : 1;
                int target = this.targetPage;
                if (target != -1) {
                    this.dragStartPage = target;
                    this.targetPage = -1;
                } else if (this.dragStartPage == -1) {
                    this.dragStartPage = (Integer) this.dispatch(252852);
                }
                this.dispatch(125151, 1);
                break;
            }
            // Recomputes currentScroll from the first position reported by layoutManager.Z1().
            case 17: {
                ScrollState scroll = this.currentScroll;
                int position = this.layoutManager.Z1();
                scroll.position = position;
                // With no position, ScrollState gets its dispatch and the method stops, leaving
                // position at -1.
                if (position == -1) {
                    scroll.dispatch(30649);
                    break;
                }
                View view = this.layoutManager.C(position);
                // A position without an attached view also ends the refresh after a ScrollState
                // dispatch.
                if (view == null) {
                    scroll.dispatch(43419);
                    break;
                }
                // Per-side extras start from the layout manager's four lookups; margins are added
                // only when the params are MarginLayoutParams.
                int leftDecoration = this.layoutManager.a0(view);
                int rightDecoration = this.layoutManager.j0(view);
                int topDecoration = this.layoutManager.m0(view);
                int bottomDecoration = this.layoutManager.H(view);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                    leftDecoration += params.leftMargin;
                    rightDecoration += params.rightMargin;
                    topDecoration += params.topMargin;
                    bottomDecoration += params.bottomMargin;
                }
                // Size defaults to height plus the vertical extras and becomes the full width when
                // p2() returns 0.
                int size = view.getHeight() + topDecoration + bottomDecoration;
                int width = view.getWidth() + leftDecoration + rightDecoration;
                int start;
                // When p2() is 0 the start is the left edge less the left extras and padding,
                // negated when viewPager.d() is true; otherwise the top edge is used the same way.
                if (this.layoutManager.p2() == 0) {
                    start = view.getLeft() - leftDecoration - this.recyclerView.getPaddingLeft();
                    if (this.viewPager.d()) {
                        start = -start;
                    }
                    size = width;
                } else {
                    start = view.getTop() - topDecoration - this.recyclerView.getPaddingTop();
                }
                // How far the view starts before the padded edge; e.g. getLeft -80 with no extras
                // or padding gives 80 pixels, and a width of 400 gives offset 0.2.
                int offsetPixels = -start;
                scroll.positionOffsetPixels = offsetPixels;
                // A negative offset is treated as an error: the exception message depends on
                // whether LayoutChangeDetector reports true, and otherwise it is a formatted
                // message containing the pixel offset.
                if (offsetPixels < 0) {
                    if ((Boolean) new LayoutChangeDetector(this.layoutManager).dispatch(127703)) {
                        String message = ZipUtil.decode("", (short) (FastRandomSource.value() ^ 0xffffbf75));
                        throw new IllegalStateException(message);
                    }
                    Locale locale = Locale.US;
                    Object[] formatArgs = {scroll.positionOffsetPixels};
                    short key = (short) (SlotStore.value() ^ 0xffffa6b9);
                    short step = (short) (SlotStore.value() ^ 0xffff8b44);
                    // Decodes the format string of the error message.
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // Because * binds tighter than ^, each decoded character has (count *
                        // step) ^ key subtracted before it is re-encoded.
                        chars[count] = codec.encode(codec.decode(ch) - (count * step ^ key));
                        count++;
                    }
                    String message = String.format(locale, new String(chars, 0, count), formatArgs);
                    throw new IllegalStateException(message);
                }
                // A zero size gives an offset of 0 instead of dividing by zero.
                scroll.positionOffset = size == 0 ? 0.0F : (float) offsetPixels / size;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        this.dispatchInternal(86837, recyclerView, newState);
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        this.dispatchInternal(81730, recyclerView, dx, dy);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchInternal(opcode, args);
    }

    /**
     * Holds the current page position (-1 for none), the fractional offset and the offset in
     * pixels; its only case resets them to -1, 0 and 0.
     */
    public static final class ScrollState {
        public int position;
        public float positionOffset;
        public int positionOffsetPixels;

        private Object dispatchInternal(int opcode, Object... args) {
            switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
                case 1: {
                    this.position = -1;
                    this.positionOffset = 0.0f;
                    this.positionOffsetPixels = 0;
                    return null;
                }
            }
            return null;
        }

        public Object dispatch(int opcode, Object... args) {
            return this.dispatchInternal(opcode, args);
        }
    }
}
