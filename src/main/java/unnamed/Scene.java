/*
 * Records which Scene is current for a ViewGroup by storing it as a view tag under the transition
 * library's current-scene id. Static cases read and write that tag, and the instance case runs
 * exitAction only while this scene is the one stored.
 */
package unnamed;

import android.view.ViewGroup;

import app.loader.FastRandomSource;

public class Scene {
  public ViewGroup container;
  public Runnable exitAction;

  private Object handle(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        // Only exit the scene if it is the current scene. If it's not, do nothing
        if ((Scene) handleStatic(232416, container) == this) {
          // Copied to a local so the null check and the call use the same reference.
          Runnable exitAction = this.exitAction;
          if (exitAction != null) {
            exitAction.run();
          }
        }
        return null;
      default: return null;
    }
  }

  public static Object handleStatic(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2:
        // Yields null when no scene has been stored on the view.
        return (Scene) ((ViewGroup) args[0]).getTag(androidx.transition.R.id.transition_current_scene);
      case 3: {
        ViewGroup sceneRoot = (ViewGroup) args[0];
        Scene scene = (Scene) args[1];
        sceneRoot.setTag(androidx.transition.R.id.transition_current_scene, scene);
        return null;
      }
      default: return null;
    }
  }

  public Object dispatch(int clazz, Object... args) {
    return handle(clazz, args);
  }
}
