/*
 * Forwards fragment lifecycle, configuration, menu, view-creation and state events from a host to
 * the fragmentManager held by the FragmentHostCallbacks given at construction. Each event is one
 * case in dispatchLifecycle, reached through dispatch with a selector. Cases for events without a
 * result return null, while the menu, view and state cases return the manager's result. Instances
 * come from create, which goes through createInternal so that the host passes through NullChecks
 * before the constructor runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.LabelDecoder;
import app.loader.RandomMixer;
import app.loader.TextDecoder;

public class FragmentLifecycleDelegate {
    /**
     * Every case reads fragmentManager from this host, so the host must be non-null and must
     * already hold its manager.
     */
    public final FragmentHostCallbacks<?> host;

    public FragmentLifecycleDelegate(FragmentHostCallbacks<?> host) {
        this.host = host;
    }

    private Object dispatchLifecycle(int op, Object... args) {
        // The selector is reduced modulo a value computed from FastRandomSource.getSeed(), and the
        // remainder picks the event; an unmatched remainder returns null.
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                Fragment parent = (Fragment) args[0];
                FragmentHostCallbacks<?> host = this.host;
                // The host is passed in two argument positions of j, together with the given
                // parent fragment.
                host.fragmentManager.j(host, host, parent);
                return null;
            }
            case 2: {
                this.host.fragmentManager.y();
                return null;
            }
            case 3: {
                Configuration newConfig = (Configuration) args[0];
                this.host.fragmentManager.A(newConfig);
                return null;
            }
            case 4: {
                MenuItem item = (MenuItem) args[0];
                return this.host.fragmentManager.B(item);
            }
            case 5: {
                this.host.fragmentManager.C();
                return null;
            }
            case 6: {
                Menu menu = (Menu) args[0];
                MenuInflater menuInflater = (MenuInflater) args[1];
                return this.host.fragmentManager.D(menu, menuInflater);
            }
            case 7: {
                this.host.fragmentManager.E();
                return null;
            }
            case 8: {
                this.host.fragmentManager.G();
                return null;
            }
            case 9: {
                boolean isInMultiWindowMode = (boolean) args[0];
                this.host.fragmentManager.H(isInMultiWindowMode);
                return null;
            }
            case 10: {
                MenuItem item = (MenuItem) args[0];
                return this.host.fragmentManager.J(item);
            }
            case 11: {
                Menu menu = (Menu) args[0];
                this.host.fragmentManager.K(menu);
                return null;
            }
            case 12: {
                this.host.fragmentManager.M();
                return null;
            }
            case 13: {
                boolean isInPictureInPictureMode = (boolean) args[0];
                this.host.fragmentManager.N(isInPictureInPictureMode);
                return null;
            }
            case 14: {
                Menu menu = (Menu) args[0];
                return this.host.fragmentManager.O(menu);
            }
            case 15: {
                this.host.fragmentManager.Q();
                return null;
            }
            case 16: {
                this.host.fragmentManager.R();
                return null;
            }
            case 17: {
                this.host.fragmentManager.T();
                return null;
            }
            case 18: {
                return this.host.fragmentManager.a0(true);
            }
            case 19: {
                // Hands out the host's manager itself rather than calling into it.
                return this.host.fragmentManager;
            }
            case 20: {
                this.host.fragmentManager.S0();
                return null;
            }
            case 21: {
                View parent = (View) args[0];
                String name = (String) args[1];
                Context context = (Context) args[2];
                AttributeSet attrs = (AttributeSet) args[3];
                // View creation is delegated to the factory object that v0() returns, with the
                // four arguments in the order received.
                return this.host.fragmentManager.v0().onCreateView(parent, name, context, attrs);
            }
            case 22: {
                Parcelable state = (Parcelable) args[0];
                FragmentHostCallbacks<?> host = this.host;
                // Restoring state needs a RestorableHost; any other host gets an
                // IllegalStateException whose message TextDecoder builds at run time.
                if (host instanceof RestorableHost) {
                    host.fragmentManager.g1(state);
                    return null;
                }
                throw new IllegalStateException(TextDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x4a02)));
            }
            case 23: {
                return this.host.fragmentManager.i1();
            }
            default: {
                return null;
            }
        }
    }

    public static Object createInternal(int op, Object... args) {
        // Only remainder 25 builds a delegate, and create relies on its selector landing on this
        // case; any other remainder yields null.
        return switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 25 -> {
                FragmentHostCallbacks<?> fragmentHostCallbacks = (FragmentHostCallbacks) args[0];
                // The host goes through NullChecks.requireNonNullWithMessage before construction,
                // so a null host fails here with a decoded message rather than later on its first
                // dispatch.
                yield new FragmentLifecycleDelegate(NullChecks.requireNonNullWithMessage(fragmentHostCallbacks, LabelDecoder.decode("",
                        (short) (EntropyState.getCachedValue() ^ 0xffffa24a))));
            }
            default -> null;
        };
    }

    public static FragmentLifecycleDelegate create(FragmentHostCallbacks<?> host) {
        return (FragmentLifecycleDelegate) createInternal(94523, host);
    }

    /**
     * Public entry for every lifecycle event; args must match the types that the chosen case casts
     * them to.
     */
    public Object dispatch(int op, Object... args) {
        return this.dispatchLifecycle(op, args);
    }
}
