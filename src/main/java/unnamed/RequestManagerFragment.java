/*
 * Links fragments into a tree rooted at one fragment per fragment manager, so request managers can
 * be gathered from a fragment and everything registered beneath it. On attach a fragment finds a
 * root fragment manager through the static helper, asks a retriever obtained through GlideHolder
 * for that manager's fragment and, unless that is itself, passes itself to it; detaching reverses
 * the link. Each fragment owns a lifecycle object that its framework callbacks signal after
 * calling super, and an inner tree node reports the request managers of its descendants.
 * Overridden callbacks, accessors and yv all send fixed codes to one dispatcher that reduces them
 * modulo a seed-derived value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.manager.RequestManagerRetriever;

public class RequestManagerFragment extends Fragment {

    /**
     * Holds no state of its own; it reads the enclosing fragment's descendants through the
     * inner-class reference.
     */
    public class FragmentTreeNode implements ItemSource {

        private Object dispatchInternal(int i, Object... objArr) {
            int seed = 0xdfb3eda4 ^ FastRandomSource.getSeed();
            int opcode = i % seed;
            switch (opcode) {
                case 359: {
                    Set<RequestManagerFragment> descendantRequestManagerFragments =
                            RequestManagerFragment.this.getDescendantRequestManagerFragments();
                    // Sized to the descendant count, the most entries it can receive.
                    HashSet hashSet = new HashSet<>(descendantRequestManagerFragments.size());
                    for (RequestManagerFragment requestManagerFragment : descendantRequestManagerFragments) {
                        // Descendants whose first yv lookup is null add nothing; the entry added
                        // comes from a second yv call.
                        if ((ItemKey) requestManagerFragment.yv(214541) != null) {
                            hashSet.add((ItemKey) requestManagerFragment.yv(15329));
                        }
                    }
                    return hashSet;
                }
                case 2411: {
                    StringBuilder builder = new StringBuilder().append(super.toString())
                            .append(SecurityUtils.decodeWithKey("", (short) (RandomMixer.nextRandomInt() ^ 0x136)))
                            .append(RequestManagerFragment.this);
                    short key = (short) (SlotStore.initSeed() ^ 0xffffeb34);
                    short step = (short) (SlotStore.initSeed() ^ 0xffff8d41);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.forCodePoint(ch);
                        // Each output code point is the input plus (length * step) XOR key, so the
                        // shift changes with position.
                        chars[length] = codec.encode((length * step ^ key) + codec.decode(ch));
                        length++;
                    }
                    return builder.append(new String(chars, 0, length)).toString();
                }
                default:
                    return null;
            }

        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return dispatchInternal(i, objArr);
        }

        @Override
        public Set<ItemKey> getEntries() {
            return (Set) dispatchInternal(79533);
        }

        @Override
        public String toString() {
            return (String) dispatchInternal(102017);
        }
    }

    /**
     * One node per fragment, created by the field initializer before the constructor body runs.
     */
    public final ItemSource fragmentTreeNode = new FragmentTreeNode();

    /**
     * A HashSet, so the same child is held at most once; filled and emptied by the add and remove
     * cases of the dispatcher.
     */
    public final Set<RequestManagerFragment> childRequestManagerFragments;

    public final ActivityFragmentLifecycle lifecycle;
    public ItemKey requestManager;
    public Fragment parentFragment;
    /**
     * Null until registration and after unregistering; equals this when the fragment is itself the
     * root it looked up.
     */
    public RequestManagerFragment parentRequestManagerFragment;

    public RequestManagerFragment() {
        this(new ActivityFragmentLifecycle());
    }

    @SuppressLint("ValidFragment")
    public RequestManagerFragment(ActivityFragmentLifecycle lifecycle) {
        this.childRequestManagerFragments = new HashSet<>();
        this.lifecycle = lifecycle;
    }

    public Set<RequestManagerFragment> getDescendantRequestManagerFragments() {
        return (Set) dispatchInternal(155796);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int seed = 0xdfb3eda4 ^ FastRandomSource.getSeed();
        int opcode = i % seed;
        switch (opcode) {
            case 15: {
                // Fragment manager of the topmost parent fragment
                Fragment fragment = (Fragment) objArr[0];
                // Loops while M() is non-null, so a fragment for which M() is already null returns
                // its own E().
                while (fragment.M() != null) {
                    fragment = fragment.M();
                }
                return fragment.E();
            }
            default:
                return null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void t0(Context context) {
        dispatchInternal(63992, context);
    }

    @Override // androidx.fragment.app.Fragment
    public void E0() {
        dispatchInternal(51116);
    }

    @Override // androidx.fragment.app.Fragment
    public void B0() {
        dispatchInternal(91971);
    }

    @Override // androidx.fragment.app.Fragment
    public void T0() {
        dispatchInternal(17956);
    }

    @Override // androidx.fragment.app.Fragment
    public void U0() {
        dispatchInternal(204401);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(137773);
    }

    @Override
    public Object yv(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        int seed = 0xdfb3eda4 ^ FastRandomSource.getSeed();
        int opcode = i % seed;
        switch (opcode) {
            // Adding a child already present leaves the set unchanged.
            case 1:
                childRequestManagerFragments.add((RequestManagerFragment) objArr[0]);
                return null;
            case 2: {
                // A fragment not yet linked to a root gives an empty set; a root gets a read-only
                // live view of its own children; any other fragment filters the root's
                // descendants.
                if (parentRequestManagerFragment == null) {
                    return Collections.emptySet();
                } else if (equals(parentRequestManagerFragment)) {
                    return Collections.unmodifiableSet(childRequestManagerFragments);
                } else {
                    HashSet hashSet = new HashSet<>();
                    for (RequestManagerFragment requestManagerFragment : parentRequestManagerFragment.getDescendantRequestManagerFragments()) {
                        // Each descendant is kept only when a boolean yv check, given the fragment
                        // returned by that descendant's own yv lookup, is true.
                        if ((Boolean) yv(53641, (Fragment) requestManagerFragment.yv(84286))) {
                            hashSet.add(requestManagerFragment);
                        }
                    }
                    // Built fresh on each call, so later registry changes do not show in the
                    // returned set.
                    return Collections.unmodifiableSet(hashSet);
                }
            }
            case 3:
                return lifecycle;
            case 4: {
                // M() wins when non-null; otherwise the hand-set parentFragment is returned, which
                // may itself be null.
                Object parent = M();
                return parent != null ? parent : parentFragment;
            }
            case 5:
                return requestManager;
            case 6:
                return fragmentTreeNode;
            // Follows M() upward from the given fragment, returning true when a result equals the
            // yv lookup and false once M() returns null; the fragment itself is never compared.
            // Example: with an M() chain C to B to A and lookup A, B fails, then A matches and
            // true is returned.
            case 7: {
                Fragment fragment = (Fragment) objArr[0];
                Fragment root = (Fragment) yv(201770);
                while (true) {
                    Fragment parent = fragment.M();
                    if (parent == null) {
                        return false;
                    }
                    if (parent.equals(root)) {
                        return true;
                    }
                    // Advances by calling M() again on the same fragment, which yields the parent
                    // just tested.
                    fragment = fragment.M();
                }
            }
            case 8: {
                Context context = (Context) objArr[0];
                FragmentManager fragmentManager = (FragmentManager) objArr[1];
                yv(143036);
                // Resolves the root fragment for the given manager through GlideHolder and its
                // retriever; the preceding yv call runs before the field is replaced.
                this.parentRequestManagerFragment =
                        (RequestManagerFragment) ((RequestManagerRetriever) ((GlideHolder) GlideHolder.dispatchStatic(166025, context)).dispatch(84290)).dispatch(63858, fragmentManager);
                // A fragment that resolves to itself skips the yv call on the root with this.
                if (!equals(this.parentRequestManagerFragment)) {
                    this.parentRequestManagerFragment.yv(150687, this);
                }
                return null;
            }
            case 9:
                // Removing an absent child is a no-op.
                childRequestManagerFragments.remove((RequestManagerFragment) objArr[0]);
                return null;
            case 10: {
                Fragment fragment = (Fragment) objArr[0];
                // Stored even when null; the lookup below runs only for a non-null fragment whose
                // y() is non-null and whose root manager exists.
                parentFragment = fragment;
                if (fragment != null && fragment.y() != null) {
                    FragmentManager rootFragmentManager = (FragmentManager) dispatchStatic(229875, fragment);
                    if (rootFragmentManager != null) {
                        yv(186450, fragment.y(), rootFragmentManager);
                    }
                }
                return null;
            }
            case 11:
                requestManager = (ItemKey) objArr[0];
                return null;
            case 12:
                // The root gets one yv call with this fragment, then the link is cleared, so a
                // second call does nothing.
                if (parentRequestManagerFragment != null) {
                    parentRequestManagerFragment.yv(15333, this);
                    parentRequestManagerFragment = null;
                }
                return null;
            case 27:
                // The framework callback runs before the lifecycle is signalled and before the
                // follow-up yv step.
                super.B0();
                lifecycle.dispatch(237523);
                yv(99618);
                return null;
            case 36:
                super.E0();
                // parentFragment is cleared after the framework callback and before the follow-up
                // yv step.
                parentFragment = null;
                yv(155806);
                return null;
            case 78:
                // Each of these two cases calls super first, then signals the lifecycle with its
                // own code.
                super.T0();
                lifecycle.dispatch(48528);
                return null;
            case 81:
                super.U0();
                lifecycle.dispatch(33205);
                return null;
            case 142: {
                super.t0((Context) objArr[0]);
                // Resolved from this fragment's chain; a null manager means no registration, only
                // a warning when the tag is loggable at WARN.
                FragmentManager rootFragmentManager = (FragmentManager) dispatchStatic(229875, this);
                String str = ReflectionUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffee50));
                if (rootFragmentManager == null) {
                    if (Log.isLoggable(str, Log.WARN)) {
                        Log.w(str, StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff8941)));
                    }
                } else {
                    // An IllegalStateException during registration is caught and only logged, so
                    // attaching continues without a root link.
                    try {
                        yv(91952, y(), rootFragmentManager);
                    } catch (IllegalStateException e) {
                        if (Log.isLoggable(str, Log.WARN)) {
                            Log.w(str, BinaryUtils.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x13a),
                                    (short) (SeedGenerator.currentSeed() ^ 0x3ac3)), e);
                        }
                    }
                }
                return null;
            }
            case 2411: {
                StringBuilder builder = new StringBuilder().append(super.toString());
                short key = (short) (FastRandomSource.getSeed() ^ 0xffff93dd);
                short offset = (short) (FastRandomSource.getSeed() ^ 0xffff934d);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.forCodePoint(ch);
                    // Each code point is shifted up by key + offset + its position.
                    chars[length] = codec.encode(key + length + codec.decode(ch) + offset);
                    length++;
                }
                StringBuilder builder2 = builder.append(new String(chars, 0, length)).append((Fragment) yv(48530));
                short mask = (short) (PcgRandom.nextSeed() ^ 0xffff87cf);
                int[] chars2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int length2 = 0;
                while (stream2.hasNext()) {
                    int ch = stream2.nextChar();
                    Codec codec = Codec.forCodePoint(ch);
                    int decoded = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // + binds tighter than ^, so each key-table entry is XORed with mask + length2
                    // before the subtraction.
                    chars2[length2] = codec.encode(decoded - (keys[length2 % keys.length] ^ mask + length2));
                    length2++;
                }
                return builder2.append(new String(chars2, 0, length2)).toString();
            }
            default:
                return null;
        }

    }

}
