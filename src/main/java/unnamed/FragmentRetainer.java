/*
 * Keeps per-fragment state, keyed by each Fragment's mWho string: the Fragment itself, a child
 * FragmentRetainer and a ModelStore, the last two created on first request. getInstance obtains an
 * instance through a ModelProvider built on the given store and FACTORY. While isStateSaved is
 * true, addRetainedFragment and removeRetainedFragment refuse to change the fragment map, and
 * shouldDestroy combines map membership with isDestroyed or isStopped depending on retainInstance.
 * clearRetainedState tears down one fragment's child retainer and store, and onCleared marks this
 * instance destroyed. dispatch and dispatchStatic map integer indices onto these methods.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import loader.CharCipher;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.LineCipher;
import loader.MaskSource;
import loader.NonceSource;
import loader.SaltSource;
import loader.SeedSource;
import loader.ShiftSource;
import loader.TextCipher;
import loader.TokenCipher;
import loader.WordCipher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class FragmentRetainer extends ViewModelBase {
    /**
     * Every instance this factory makes has retainInstance set to true, and getInstance hands it
     * to ModelProvider together with the store.
     */
    public static final ModelProvider.Factory FACTORY = new ModelProvider.Factory() {
        @Override
        public <T extends ViewModelBase> T create(Class<T> c) {
            // The requested class c is not consulted and the cast is unchecked, so a mismatch
            // surfaces as a ClassCastException only where the caller uses the result.
            return (T) new FragmentRetainer(true);
        }

        // Only the creation index yields a new instance.
        @Override
        public Object dispatch(int i, Object... os) {
            if (i % (0xdfb3eda4 ^ FastRandomSource.value()) == 372) {
                return new FragmentRetainer(true);
            }
            return null;
        }
    };

    /**
     * Retained fragments keyed by mWho; equals, hashCode and toString all read this map.
     */
    public final HashMap<String, Fragment> fragments = new HashMap<>();
    /**
     * Child retainers keyed by the parent fragment's mWho, filled by getChildRetainer and emptied
     * per key by clearRetainedState.
     */
    public final HashMap<String, FragmentRetainer> childRetainers = new HashMap<>();
    public final HashMap<String, ModelStore> viewModelStores = new HashMap<>();
    /**
     * Set only by onCleared; shouldDestroy reads it when retainInstance is true.
     */
    public boolean isDestroyed = false;
    /**
     * Read by shouldDestroy when retainInstance is false.
     */
    public boolean isStopped = false;
    /**
     * Set through setStateSaved; while true, add and remove return early and at most write a
     * verbose log line.
     */
    public boolean isStateSaved = false;
    /**
     * Copied into every child made by getChildRetainer, so a whole tree shares one setting.
     */
    public final boolean retainInstance;

    public static FragmentRetainer getInstance(ModelStore viewModelStore) {
        ModelProvider provider = new ModelProvider(viewModelStore, FACTORY);
        return provider.get(FragmentRetainer.class);
    }

    // Routes static call indices to the methods of this class.
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 13:
                return getInstance((ModelStore) os[0]);
            default:
                return null;
        }
    }

    public FragmentRetainer(boolean retainInstance) {
        this.retainInstance = retainInstance;
    }

    /**
     * The log tag is built before the state check because both the refusal branch and the success
     * branch log with it; level 2 passed to isLoggingEnabled matches Log.VERBOSE, the level Log.v
     * writes at.
     */
    public void addRetainedFragment(Fragment f) {
        String tag = TextCipher.decode("", (short) (FastRandomSource.value() ^ 0xffffa6a7),
                (short) (FastRandomSource.value() ^ 0xffff9094));
        if (isStateSaved) {
            if (FragmentManager.isLoggingEnabled(2)) {
                short first = (short) (ShiftSource.value() ^ 0xffff9b5e);
                short second = (short) (ShiftSource.value() ^ 0xffffd0bc);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.forChar(c);
                    chars[count] = codec.encode(first + count + codec.decode(c) + second);
                    count++;
                }
                Log.v(tag, new String(chars, 0, count));
            }
            return;
        }
        // A fragment whose mWho is already present is ignored, so the first stored Fragment for
        // that key stays and no log line is written.
        if (fragments.containsKey(f.mWho)) {
            return;
        }
        fragments.put(f.mWho, f);
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v(tag, CharCipher.decode("", (short) (SaltSource.value() ^ 0xfffff694)) + f);
        }
    }

    /**
     * Mirrors addRetainedFragment: the same state-saved guard applies, and the tag is built first
     * for the same reason.
     */
    void removeRetainedFragment(Fragment f) {
        short key = (short) (FastRandomSource.value() ^ 0xffffae61);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.forChar(c);
            chars[count] = codec.encode(key + key + count + codec.decode(c));
            count++;
        }
        String tag = new String(chars, 0, count);
        if (isStateSaved) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v(tag, WordCipher.decode("", (short) (NonceSource.value() ^ 0x6e01)));
            }
            return;
        }
        // remove returns null when mWho is absent, so removing an unknown fragment changes nothing
        // and logs nothing; the removal itself still happens when logging is off.
        if (fragments.remove(f.mWho) != null && FragmentManager.isLoggingEnabled(2)) {
            short first = (short) (SaltSource.value() ^ 0xffffb880);
            short second = (short) (SaltSource.value() ^ 0xffff85d7);
            int[] messageChars = new int["".length()];
            CharStream messageStream = new CharStream("");
            int length = 0;
            while (messageStream.hasNext()) {
                int c = messageStream.next();
                Codec codec = Codec.forChar(c);
                messageChars[length] = codec.encode((length * second ^ first) + codec.decode(c));
                length++;
            }
            Log.v(tag, new String(messageChars, 0, length) + f);
        }
    }

    /**
     * Looks up by the mWho string, not by the Fragment, and returns null when no fragment is
     * stored under it.
     */
    public Fragment findRetainedFragment(String str) {
        return fragments.get(str);
    }

    public Collection<Fragment> getFragments() {
        // Returns a new list, so callers may iterate or alter it without touching the map.
        return new ArrayList<>(fragments.values());
    }

    /**
     * Repeated calls for the same mWho return the same child until clearRetainedState removes it;
     * the next call after that creates a fresh one.
     */
    public FragmentRetainer getChildRetainer(Fragment f) {
        FragmentRetainer childRetainer = childRetainers.get(f.mWho);
        if (childRetainer == null) {
            childRetainer = new FragmentRetainer(retainInstance);
            childRetainers.put(f.mWho, childRetainer);
        }
        return childRetainer;
    }

    /**
     * Same create-on-first-request pattern as getChildRetainer, so each mWho maps to at most one
     * ModelStore at a time.
     */
    public ModelStore getViewModelStore(Fragment f) {
        ModelStore viewModelStore = viewModelStores.get(f.mWho);
        if (viewModelStore == null) {
            viewModelStore = new ModelStore();
            viewModelStores.put(f.mWho, viewModelStore);
        }
        return viewModelStore;
    }

    public void setStateSaved(boolean stateSaved) {
        isStateSaved = stateSaved;
    }

    /**
     * A fragment not in the map always yields true. For a stored one, a retaining instance answers
     * isDestroyed, so it is kept until onCleared runs; otherwise the answer is true unless
     * isStopped is set. Example: stored fragment, retainInstance false, isStopped false gives
     * true.
     */
    public boolean shouldDestroy(Fragment f) {
        boolean wasDestroyed = fragments.containsKey(f.mWho);
        if (wasDestroyed) {
            return retainInstance ? isDestroyed : !isStopped;
        }
        return true;
    }

    /**
     * Only the three maps are compared; the flags and retainInstance are ignored, so two newly
     * built retainers with different retainInstance values are equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FragmentRetainer fragmentRetainer = (FragmentRetainer) o;
        return fragments.equals(fragmentRetainer.fragments)
                && childRetainers.equals(fragmentRetainer.childRetainers)
                && viewModelStores.equals(fragmentRetainer.viewModelStores);
    }

    /**
     * Built from the same three maps that equals compares, combined with the usual 31 multiplier,
     * so equal instances hash alike.
     */
    public int hashCode() {
        int result = fragments.hashCode();
        result = 31 * result + childRetainers.hashCode();
        result = 31 * result + viewModelStores.hashCode();
        return result;
    }

    /**
     * Level 3 passed to isLoggingEnabled matches Log.DEBUG, the level Log.d writes at. The
     * parent's clearRetainedState also calls this on a child retainer.
     */
    public void onCleared() {
        if (FragmentManager.isLoggingEnabled(3)) {
            short key = (short) (SaltSource.value() ^ 0xffff98d7);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.forChar(c);
                chars[count] = codec.encode(codec.decode(c) - (key + key + key + count));
                count++;
            }
            String message = new String(chars, 0, count) + this;
            short tagKey = (short) (NonceSource.value() ^ 0x6c04);
            int[] tagChars = new int["".length()];
            CharStream tagStream = new CharStream("");
            int length = 0;
            while (tagStream.hasNext()) {
                int c = tagStream.next();
                Codec codec = Codec.forChar(c);
                int value = codec.decode(c);
                short[] table = KeyTable.values;
                tagChars[length] = codec.encode((table[length % table.length] ^ tagKey + tagKey + length) + value);
                length++;
            }
            Log.d(new String(tagChars, 0, length), message);
        }
        // Once set, shouldDestroy on a retaining instance returns true for every stored fragment.
        isDestroyed = true;
    }

    /**
     * The log line is written before any teardown, and it appends the parent fragment itself to
     * the message.
     */
    public void clearRetainedState(Fragment parent) {
        if (FragmentManager.isLoggingEnabled(3)) {
            short first = (short) (SeedSource.value() ^ 0xffffa9a7);
            short second = (short) (SeedSource.value() ^ 0xffffd355);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.forChar(c);
                chars[count] = codec.encode(first + count + codec.decode(c) - second);
                count++;
            }
            String message = new String(chars, 0, count) + parent;
            Log.d(CharCipher.unmask("", (short) (SeedSource.value() ^ 0xffffc544)), message);
        }
        // The child's onCleared only logs and sets its own isDestroyed flag, so retainers and
        // stores nested under that child are not visited by this call.
        FragmentRetainer childRetainer = childRetainers.get(parent.mWho);
        if (childRetainer != null) {
            childRetainer.onCleared();
            childRetainers.remove(parent.mWho);
        }

        // The store receives its dispatch call with 91945 before its entry is removed from the
        // map.
        ModelStore viewModelStore = viewModelStores.get(parent.mWho);
        if (viewModelStore != null) {
            viewModelStore.dispatch(91945);
            viewModelStores.remove(parent.mWho);
        }
    }

    /**
     * The result holds, in order, a prefix, this object's identity hash in hex, the fragments, the
     * child retainer keys, the model store keys and a closing parenthesis, with fixed text between
     * the sections.
     */
    public String toString() {
        short key = (short) (MaskSource.value() ^ 0x77df);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.forChar(c);
            chars[count] = codec.encode(key + count + codec.decode(c));
            count++;
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, count));
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(WordCipher.unmask("", (short) (SeedSource.value() ^ 0xffff8992),
                (short) (SeedSource.value() ^ 0xffffc0de)));
        String separator = LineCipher.decode("", (short) (FastRandomSource.value() ^ 0xffffc74b),
                (short) (FastRandomSource.value() ^ 0xffffe0fd));
        // The separator is added only between items, never after the last one, and items come in
        // HashMap iteration order, which is unspecified.
        Iterator<Fragment> itr = fragments.values().iterator();
        while (itr.hasNext()) {
            sb.append(itr.next());
            if (itr.hasNext()) {
                sb.append(separator);
            }
        }
        sb.append(TokenCipher.decode("", (short) (SeedSource.value() ^ 0xffffdb21)));
        Iterator<String> itrStr = childRetainers.keySet().iterator();
        while (itrStr.hasNext()) {
            sb.append(itrStr.next());
            if (itrStr.hasNext()) {
                sb.append(separator);
            }
        }
        short first = (short) (FastRandomSource.value() ^ 0xffffda55);
        short second = (short) (FastRandomSource.value() ^ 0xffffc3f6);
        int[] middleChars = new int["".length()];
        CharStream middleStream = new CharStream("");
        int length = 0;
        while (middleStream.hasNext()) {
            int c = middleStream.next();
            Codec codec = Codec.forChar(c);
            middleChars[length] = codec.encode(codec.decode(c) - (length * second ^ first));
            length++;
        }
        sb.append(new String(middleChars, 0, length));
        Iterator<String> itrView = viewModelStores.keySet().iterator();
        while (itrView.hasNext()) {
            sb.append(itrView.next());
            if (itrView.hasNext()) {
                sb.append(separator);
            }
        }
        sb.append(')');
        return sb.toString();
    }

    // Routes call indices to the methods above; unknown ones go to the base class.
    @Override
    public Object dispatch(int i, Object... os) {
        // The reduced index, not the raw i, is what reaches the base class on the default path.
        int index = i % (0xdfb3eda4 ^ FastRandomSource.value());
        switch (index) {
            case 1:
                addRetainedFragment((Fragment) os[0]);
                return null;
            case 2:
                clearRetainedState((Fragment) os[0]);
                return null;
            case 3:
                return findRetainedFragment((String) os[0]);
            case 4:
                return getChildRetainer((Fragment) os[0]);
            case 5:
                return getFragments();
            case 6:
                return getViewModelStore((Fragment) os[0]);
            case 7:
                // Returns the flag boxed as a Boolean rather than calling a method.
                return isDestroyed;
            case 8:
                removeRetainedFragment((Fragment) os[0]);
                return null;
            case 9:
                setStateSaved((Boolean) os[0]);
                return null;
            case 10:
                return shouldDestroy((Fragment) os[0]);
            case 54:
                onCleared();
                return null;
            case 992:
                return equals(os[0]);
            case 1416:
                return hashCode();
            case 2411:
                return toString();
            default:
                return super.dispatch(index, os);
        }
    }
}
