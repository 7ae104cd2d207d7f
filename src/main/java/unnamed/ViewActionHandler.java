/*
 * Pairs a View with an action object through handle. Actions share ActionBase, which carries a
 * Bundle of arguments and an abstract keyed dispatch. All seven concrete actions inherit setArgs
 * and return null from dispatch for every key.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public interface ViewActionHandler {

    abstract class ActionBase {
        /**
         * This field starts null until setArgs is called. setArgs replaces the whole reference
         * rather than merging the bundles.
         */
        public Bundle args;

        public void setArgs(final Bundle args) {
            this.args = args;
        }

        /**
         * Each subclass decides the result for each key; the subclasses here all return null.
         */
        public abstract Object dispatch(int n, Object... array);

    }

    final class DragAction extends ActionBase {
        @Override
        public Object dispatch(int n, Object... array) {
            return null;
        }
    }

    final class FlingAction extends ActionBase {
        @Override
        public Object dispatch(int n, Object... array) {
            return null;
        }
    }

    final class LongPressAction extends ActionBase {
        @Override
        public Object dispatch(int n, Object... array) {
            return null;
        }
    }

    final class PinchAction extends ActionBase {
        @Override
        public Object dispatch(int n, Object... array) {
            return null;
        }
    }

    final class ScrollAction extends ActionBase {
        @Override
        public Object dispatch(int n, Object... array) {
            return null;
        }
    }

    final class SwipeAction extends ActionBase {
        @Override
        public Object dispatch(int n, Object... array) {
            return null;
        }
    }

    final class TapAction extends ActionBase {
        @Override
        public Object dispatch(int n, Object... array) {
            return null;
        }
    }

    /**
     * The handler receives the target view together with the action whose args were set
     * beforehand.
     */
    boolean handle(View view, ActionBase action);


    Object dispatch(int key, Object... args);
}
