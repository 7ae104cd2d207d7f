/*
 * Answers vertical-axis layout questions for a RecyclerView layout manager, mirroring
 * HorizontalHelper opcode for opcode with the axes swapped. Each case reads one measurement from
 * layoutManager, adjusting some by a view's top or bottom margin, and returns it boxed. Remainders
 * not matched here go to LayoutCache, whose cachedOffset logic calls back into this dispatch.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.FastRandomSource;

public final class VerticalHelper extends LayoutCache {

    public VerticalHelper(RecyclerView.o layoutManager) {
        super(layoutManager);
    }

    /**
     * Vertical-specific dispatch. Opcodes not handled here are passed on to
     * {@link LayoutCache#dispatch(int, Object...)}.
     */
    @Override
    public Object dispatch(int format, Object... args) {
        int offset;
        Object result = null;
        // The default branch forwards offset rather than format. Its magnitude is already below
        // the divisor, so the parent's modulo keeps the same value.
        switch ((offset = format % (0xdfb3eda4 ^ FastRandomSource.getSeed()))) {
            case 1: {
                // A missing or non-View first argument throws, through the array index or the
                // cast, before any measurement is taken.
                View view = (View) args[0];
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                result = layoutManager.O(view) + params.bottomMargin;
                break;
            }
            case 2: {
                View view = (View) args[0];
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                result = com.cynelix.healowmom.R(view) + params.topMargin + params.bottomMargin;
                break;
            }
            case 3: {
                View view = (View) args[0];
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // This is the horizontal-margin sum that HorizontalHelper returns under case 2.
                // Here it serves as the cross-axis value, just as that class uses vertical margins
                // under case 3.
                result = layoutManager.S(view) + params.leftMargin + params.rightMargin;
                break;
            }
            case 4: {
                View view = (View) args[0];
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Subtracts only topMargin, the counterpart of case 1, which adds only
                // bottomMargin.
                result = layoutManager.U(view) - params.topMargin;
                break;
            }
            case 5: {
                result = layoutManager.W();
                break;
            }
            case 6: {
                result = layoutManager.W() - layoutManager.d0();
                break;
            }
            case 7: {
                result = layoutManager.d0();
                break;
            }
            case 8: {
                result = layoutManager.X();
                break;
            }
            case 9: {
                result = layoutManager.p0();
                break;
            }
            case 10: {
                result = layoutManager.g0();
                break;
            }
            case 11: {
                // Equals case 5 minus case 10 minus case 7: W at 1920 with g0 and d0 at 60 each
                // gives 1800.
                result = layoutManager.W() - layoutManager.g0() - layoutManager.d0();
                break;
            }
            case 13: {
                View view = (View) args[0];
                // tmpRect is shared by cases 13 and 14 and read right after n0 receives it, so the
                // value must be taken before any other call on this instance reuses the rect.
                layoutManager.n0(view, true, tmpRect);
                result = tmpRect.bottom;
                break;
            }
            case 14: {
                View view = (View) args[0];
                layoutManager.n0(view, true, tmpRect);
                result = tmpRect.top;
                break;
            }
            case 15: {
                int pos = (Integer) args[0];
                // Only acts on the layout manager; the caller gets null back.
                layoutManager.D0(pos);
                break;
            }
            default:
                // Covers opcodes 12 and 16 as well as unknown ones, which return null.
                return super.dispatch(offset, args);
        }
        return result;
    }
}
