/*
 * Replaces a FrameLayout's content with a view created by the fragment lifecycle that the
 * presenter returns, using the inflater, parent and saved state captured at construction. Calls
 * arrive as integer tokens through dispatch or getIndex: one case returns a fixed index and
 * another rebuilds the container.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.loader.FastRandomSource;

public final class ContentViewCreator implements Dispatchable8 {
   public final BundleProvider presenter;
   public final FrameLayout container;
   public final LayoutInflater inflater;
   public final ViewGroup parent;
   public final Bundle savedState;

   private Object dispatchRender(int token, Object... args) {
      Integer result = null;
      switch (token % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 578:
            result = 2;
            break;
         case 741:
            {
               FragmentLifecycle lifecycle = (FragmentLifecycle) args[0];
               // Clearing the container first leaves it with only the newly created view; that
               // view comes from the presenter's lifecycle, not from args[0].
               container.removeAllViews();
               container.addView(((FragmentLifecycle) BundleProvider.dispatchStatic(171142, presenter)).onCreateView(inflater, parent, savedState));
               break;
            }
         // Tokens that reduce to any other case return null.
         default:
            return null;
      }
      return result;
   }

   public ContentViewCreator(BundleProvider presenter, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
      this.presenter = presenter;
      this.container = container;
      this.inflater = inflater;
      this.parent = parent;
      this.savedState = savedState;
   }

   @Override
   public final int getIndex() {
      return (Integer) dispatchRender(238100);
   }

   @Override
   public Object dispatch(int token, Object... args) {
      return dispatchRender(token, args);
   }
}
