/*
 * Answers horizontal-axis layout questions for a RecyclerView layout manager. Each opcode reads
 * one measurement from layoutManager, sometimes adjusted by a view's margins, and returns it
 * boxed. The opcode is reduced modulo a seed-derived value before the switch. Remainders not
 * matched here go to LayoutCache, which owns cachedOffset and calls back into this dispatch for
 * the value it stores or compares.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.FastRandomSource;

public final class HorizontalHelper extends LayoutCache {

    public HorizontalHelper(RecyclerView.o layoutManager) {
        super(layoutManager);
    }

    /**
     * Horizontal-specific dispatch. Opcodes not handled here are passed on to
     * {@link LayoutCache#dispatch(int, Object...)}.
     */
    @Override
    public Object dispatch(int format, Object... args) {
        int offset;
        Object result = null;
        // The reduced offset, not format, is what the default branch forwards. The parent's own
        // modulo leaves it unchanged, because its magnitude is already below the divisor.
        switch ((offset = format % (0xdfb3eda4 ^ FastRandomSource.getSeed()))) {
            case 1: {
                // A missing or non-View first argument throws, through the array index or the
                // cast, before any measurement is taken.
                View view = (View) args[0];
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                result = layoutManager.T(view) + params.rightMargin;
                break;
            }
            case 2: {
                View view = (View) args[0];
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Adds both horizontal margins, whereas case 1 adds only rightMargin and case 4
                // subtracts only leftMargin. VerticalHelper returns this same
                // S-plus-horizontal-margins sum under case 3.
                result = layoutManager.S(view) + params.leftMargin + params.rightMargin;
                break;
            }
            case 3: {
                View view = (View) args[0];
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                result = com.cynelix.healowmom.R(view) + params.topMargin + params.bottomMargin;
                break;
            }
            case 4: {
                View view = (View) args[0];
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                result = layoutManager.Q(view) - params.leftMargin;
                break;
            }
            case 5: {
                result = layoutManager.o0();
                break;
            }
            case 6: {
                result = layoutManager.o0() - layoutManager.f0();
                break;
            }
            case 7: {
                result = layoutManager.f0();
                break;
            }
            case 8: {
                result = layoutManager.p0();
                break;
            }
            case 9: {
                result = layoutManager.X();
                break;
            }
            case 10: {
                result = layoutManager.e0();
                break;
            }
            case 11: {
                // Equals case 5 minus case 10 minus case 7: with o0 at 1080, e0 at 40 and f0 at
                // 40, this yields 1000.
                result = layoutManager.o0() - layoutManager.e0() - layoutManager.f0();
                break;
            }
            case 13: {
                View view = (View) args[0];
                // tmpRect is shared by cases 13 and 14 and read right after n0 receives it, so the
                // edge must be taken before any other call on this instance reuses the rect.
                layoutManager.n0(view, true, tmpRect);
                result = tmpRect.right;
                break;
            }
            case 14: {
                View view = (View) args[0];
                layoutManager.n0(view, true, tmpRect);
                result = tmpRect.left;
                break;
            }
            case 15: {
                int pos = (Integer) args[0];
                // Only acts on the layout manager; result stays null, so the caller gets null
                // back.
                layoutManager.C0(pos);
                break;
            }
            default:
                // Covers opcodes 12 and 16 as well as unknown ones, which come back as null.
                return super.dispatch(offset, args);
        }
        return result;
    }
}
