/*
 * A Fragment that links a FragmentLifecycle and a RequestController to an activity's fragment
 * tree. On attach it fetches the activity's root fragment through RequestRegistry, and unless it
 * is that root it adds itself to the root's childFragments. Before attaching again, and on detach
 * or destroy, it removes itself from the root. Start, stop and destroy first call the framework
 * and then the lifecycle. Every public method sends a fixed code to one dispatcher, which chooses
 * a case from the code's remainder by a run-time divisor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.DualDecoder;
import app.integrity.Entropy;
import integrity.KeyMixer;
import app.integrity.SeedStore;
import integrity.ShiftDecoder;
import integrity.StringCipher;
import integrity.TextDecoder;

public class RequestHostFragment extends Fragment {
  /**
   * Supplied by the one-argument constructor, or a new instance when the no-argument constructor
   * is used. Start, stop and destroy are forwarded to it.
   */
  public final FragmentLifecycle lifecycle;
  public final TreeNode lifecycleListener = new FragmentLifecycleListener();
  /**
   * Other fragments of the same activity add and remove themselves here while this fragment is
   * their root.
   */
  public final Set<RequestHostFragment> childFragments =
      new HashSet<>();
  /**
   * Null before the first attach and after detachFromParent runs.
   */
  public RequestHostFragment rootFragment;
  public RequestController requestManager;
  /**
   * Used as the parent only when the framework reports none.
   */
  public Fragment hostFragment;

  public RequestHostFragment() {
    this(new FragmentLifecycle());
  }

  @SuppressLint("ValidFragment")
  public RequestHostFragment(FragmentLifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  public FragmentLifecycle getLifecycle() {
    return (FragmentLifecycle) dispatchInternal(2);
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public final Fragment getHostFragment() {
    return (Fragment) dispatchInternal(108149);
  }

  public void setHostFragment(Fragment fragment) {
    dispatchInternal(54081, fragment);
  }

  public RequestController getRequestManager() {
    return (RequestController) dispatchInternal(91693);
  }

  public void setRequestManager(RequestController r) {
    dispatchInternal(44678, r);
  }

  public TreeNode getLifecycleListener() {
    return (TreeNode) dispatchInternal(35270);
  }

  public final void addChildFragment(RequestHostFragment child) {
    dispatchInternal(51723, child);
  }

  public final void removeChildFragment(RequestHostFragment child) {
    dispatchInternal(206895, child);
  }

  @Override
  public void onAttach(Activity activity) {
    dispatchInternal(178689, activity);
  }

  @Override
  public void onDetach() {
    dispatchInternal(159883);
  }

  @Override
  public void onStart() {
    dispatchInternal(230414);
  }

  @Override
  public void onStop() {
    dispatchInternal(23527);
  }

  @Override
  public void onDestroy() {
    dispatchInternal(72895);
  }

  @Override
  public String toString() {
    return (String) dispatchInternal(227913);
  }

  public class FragmentLifecycleListener implements TreeNode {
    // Runs the operation selected by the given code.
    private Object dispatchInternal(int sym, Object... args) {
      switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 2217:
          {
            // Here super refers to Object, so the text starts with the listener's default string,
            // then a decoded separator, then the outer fragment's own toString.
            StringBuilder builder = new StringBuilder().append(super.toString())
                .append(ShiftDecoder.decode("", (short) (KeyMixer.mix() ^ 0xffffd5a3),
                (short) (KeyMixer.mix() ^ 0xffffe339))).append(RequestHostFragment.this);
            // Decodes the closing text.
            short key = (short) (KeyMixer.mix() ^ 0xffff9c2b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
              int code = cursor.next();
              CodeStrategy strategy = CodeStrategy.forCode(code);
              // Each code point is lowered by key plus its index, so index 0 loses key and index 4
              // loses key+4.
              codes[count] = strategy.encode(strategy.decode(code) - (key + count));
              count++;
            }
            return builder.append(new String(codes, 0, count)).toString();
          }
        default:
          return null;
      }
    }

    public Object dispatch(int sym, Object... args) {
      return dispatchInternal(sym, args);
    }

    @Override
    public String toString() {
      return (String) dispatchInternal(46886);
    }
  }

  public final void attachToActivity(Activity activity) {
    dispatchInternal(138715, activity);
  }

  public final void detachFromParent() {
    dispatchInternal(7063);
  }

  public Object dispatch(int sym, Object... args) {
    return dispatchInternal(sym, args);
  }

  // Runs the operation selected by the given code.
  private Object dispatchInternal(int sym, Object... args) {
    Object result = null;
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1:
        {
          RequestHostFragment child = (RequestHostFragment) args[0];
          childFragments.add(child);
          break;
        }
      case 2:
        result = lifecycle;
        break;
      case 3:
        // getParentFragment needs API 17, so on older releases the framework parent is treated as
        // absent.
        if (Build.VERSION.SDK_INT >= 17) {
          result = getParentFragment();
        } else {
          result = null;
        }
        if (result != null) {
          break;
        }
        // Reached only when no framework parent was found.
        result = hostFragment;
        break;
      case 4:
        result = this.requestManager;
        break;
      case 5:
        result = lifecycleListener;
        break;
      case 6:
        {
          Activity activity = (Activity) args[0];
          // Leaving the previous root first keeps this fragment from being listed under two roots.
          detachFromParent();
          // The registry's retriever returns the fragment for this activity's fragment manager,
          // with null as the second argument, and that fragment becomes the root.
          this.rootFragment = RequestRegistry.get(activity).getRetriever()
              .getFragment(activity.getFragmentManager(), null);
          // A fragment that is itself the root does not list itself among its children.
          if (!equals(this.rootFragment)) {
            this.rootFragment.addChildFragment(this);
          }
          break;
        }
      case 7:
        {
          RequestHostFragment child = (RequestHostFragment) args[0];
          childFragments.remove(child);
          break;
        }
      case 8:
        {
          Fragment fragment = (Fragment) args[0];
          this.hostFragment = fragment;
          // Joining a root needs an activity, so a host that has no activity yet is stored without
          // attaching.
          if (fragment != null && fragment.getActivity() != null) {
            attachToActivity(fragment.getActivity());
          }
          break;
        }
      case 9:
        this.requestManager = (RequestController) args[0];
        break;
      case 10:
        {
          RequestHostFragment root = this.rootFragment;
          // Clearing the root after removal makes a second call do nothing.
          if (root != null) {
            root.removeChildFragment(this);
            this.rootFragment = null;
          }
          break;
        }
      case 13:
        {
          Activity activity = (Activity) args[0];
          super.onAttach(activity);
          // An IllegalStateException from attaching is logged at WARN when the tag allows it and
          // is otherwise dropped, so onAttach still returns normally.
          try {
            attachToActivity(activity);
            break;
          } catch (IllegalStateException e) {
            String tag = StringCipher.decode("", (short) (SeedStore.seed() ^ 0x74ad),
                (short) (SeedStore.seed() ^ 0x5320));
            if (Log.isLoggable(tag, Log.WARN)) {
              Log.w(tag, TextDecoder.decode("",
                  (short) (Entropy.lazyHash() ^ 0x75b7), (short) (Entropy.lazyHash() ^ 0x570f)), e);
            }
            break;
          }
        }
      case 14:
        // The framework callback runs first, then the lifecycle, then the fragment leaves its
        // root.
        super.onDestroy();
        lifecycle.onDestroy();
        detachFromParent();
        break;
      case 15:
        super.onDetach();
        // Detaching only leaves the root, and the lifecycle is not notified.
        detachFromParent();
        break;
      case 16:
        super.onStart();
        lifecycle.onStart();
        break;
      case 17:
        super.onStop();
        lifecycle.onStop();
        break;
      case 2217:
        // Combines the default string, a decoded label, the host fragment chosen as in
        // getHostFragment, and a decoded suffix.
        result = super.toString()
            + DualDecoder.decode("", (short) (KeyMixer.mix() ^ 0xffffd57d), (short) (KeyMixer.mix() ^ 0xffff88e8))
            + getHostFragment()
            + DualDecoder.unscramble("", (short) (BitHash.hash() ^ 0xffffc8bb), (short) (BitHash.hash() ^ 0xfffff666));
        break;
      default:
        return null;
    }
    return result;
  }
}
