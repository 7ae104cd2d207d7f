/*
 * RecyclerView view holder around a FrameLayout. The static dispatch builds a frame that fills its
 * parent, using the parent's context and an id from PlaceholderView, and wraps it in a new holder.
 * The instance dispatch hands that frame back.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.FastRandomSource;

public final class FrameHolder extends RecyclerView.ViewHolder {
    public FrameHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }

    private Object handle(int i, Object... args) {
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 1:
                // itemView is the FrameLayout given to the constructor, so this cast always holds.
                return (FrameLayout) this.itemView;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 3:
                FrameLayout frameLayout = new FrameLayout(((ViewGroup) args[0]).getContext());
                // -1 is MATCH_PARENT, so the frame fills the parent in both width and height.
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                // The id is unboxed from an Integer, so a null result from PlaceholderView throws
                // NullPointerException.
                frameLayout.setId(((Integer) PlaceholderView.dispatchViewId(227366, new Object[0])).intValue());
                // With saving disabled, Android does not save or restore this frame's view state
                // by its id.
                frameLayout.setSaveEnabled(false);
                return new FrameHolder(frameLayout);
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
