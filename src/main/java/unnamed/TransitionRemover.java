/*
 * Watches one running transition and takes it out of its root's list of running transitions in the
 * shared map, locating the root through the attach listener's sceneRoot. Key 964 performs the
 * removal and then passes this listener to X. Every other key is handed to the base class.
 */
package unnamed;

import androidx.transition.Transition;

import app.loader.FastRandomSource;

import java.util.ArrayList;

public class TransitionRemover extends BaseTransitionListener {
    public final TransitionHelper.TransitionAttachListener attachListener;
    public final MapWrapper sceneMap;

    public TransitionRemover(TransitionHelper.TransitionAttachListener attachListener, MapWrapper sceneMap) {
        this.attachListener = attachListener;
        this.sceneMap = sceneMap;
    }

    private Object dispatchTransitionEnd(int command, Object... args) {
        int key = command % (0xdfb3eda4 ^ FastRandomSource.value());
        // Other keys reach the superclass already reduced, not as the original command.
        if (key == 964) {
            Transition transition = (Transition) args[0];
            ((ArrayList) sceneMap.get(attachListener.sceneRoot)).remove(transition);
            transition.X(this);
        } else {
          return super.invoke(key, args);
        }
        return null;
    }

    @Override
    public void e(Transition transition) {
        // Routes through the dispatcher with a fixed command and the transition as its only
        // argument.
        dispatchTransitionEnd(141434, transition);
    }

    @Override
    public Object invoke(int command, Object... args) {
        return dispatchTransitionEnd(command, args);
    }
}
