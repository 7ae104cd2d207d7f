/*
 * Builds views for fragment tags during layout inflation, all tied to one FragmentManager. Both
 * onCreateView overloads go through dispatchView, and case 1784 handles the form without a parent
 * by calling the four-argument overload with a null parent. A FragmentContainerView tag becomes a
 * container bound to the manager. A matching fragment tag is resolved to an existing fragment by
 * id, tag or container id, or a new one is created; the fragment is then bound to the manager and
 * host, its state manager is run, and its view is returned. A null result leaves the tag to the
 * normal inflater.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import app.loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropySource;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LiteralDecoder;
import app.loader.MessageDecoder;
import app.loader.NonceSource;
import app.loader.PhraseDecoder;
import app.loader.RandomSource;
import app.loader.SaltSource;
import app.loader.SeedSource;
import app.loader.StringDecoder;
import app.loader.SymbolDecoder;
import app.loader.TextDecoder;

/**
 * 在布局中创建Fragment的LayoutInflater工厂
 */
public class FragmentInflaterFactory implements LayoutInflater.Factory2 {
    /**
     * Looks up existing fragments, supplies the host and the FragmentFactory, and receives newly
     * inflated fragments; every fragment this factory inflates shares it.
     */
    public final FragmentManager fragmentManager;

    public FragmentInflaterFactory(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return (View) dispatchView(103944, name, context, attrs);
    }

    @Override
    public View onCreateView(View parent, String name, Context context,
                             AttributeSet attrs) {
        return (View) dispatchView(188225, parent, name, context, attrs);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchView(opcode, args);
    }

    private Object dispatchView(int opcode, Object... args) {
        Object result = null;
        // The divisor depends on FastRandomSource.key(); unmatched remainders return null, which
        // LayoutInflater treats as "not handled here".
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 1783: {
                final View parent = (View) args[0];
                final String name = (String) args[1];
                final Context context = (Context) args[2];
                final AttributeSet attrs = (AttributeSet) args[3];
                // If we're creating a container, tag it with the fragment manager
                if (FragmentContainerView.class.getName().equals(name)) {
                    // Passing fragmentManager lets fragments placed in this container attach to
                    // the same manager.
                    result = new FragmentContainerView(context, attrs, fragmentManager);
                    break;
                }

                // Builds the expected fragment tag name one code at a time. Each code is decoded
                // by its own Codec, offset by a KeyTable entry combined with tagKey and the
                // position, and then encoded again.
                short tagKey = (short) (EntropySource.key() ^ 0xffffc972);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int code = tagStream.next();
                    Codec codec = Codec.of(code);
                    int value = codec.decode(code);
                    short[] table = KeyTable.values;
                    tagChars[tagLength] = codec.encode((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + value);
                    tagLength++;
                }
                // When the tag differs, result stays null.
                if (!new String(tagChars, 0, tagLength).equals(name)) {
                    break; // let the normal inflater handle this tag
                }
                // The class name comes first from an attribute read with a null namespace; the
                // styleable name attribute is used only when that value is null.
                String fname = attrs.getAttributeValue(null, StringDecoder.decode("",
                        (short) (RandomSource.key() ^ 0xffffc8ab), (short) (RandomSource.key() ^ 0xffffe06c)));
                TypedArray a = context.obtainStyledAttributes(attrs, androidx.fragment.R.styleable.Fragment);
                if (fname == null) {
                    fname = a.getString(androidx.fragment.R.styleable.Fragment_android_name);
                }
                int id = a.getResourceId(androidx.fragment.R.styleable.Fragment_android_id, View.NO_ID);
                String tag = a.getString(androidx.fragment.R.styleable.Fragment_android_tag);
                // Every value needed from the TypedArray is read before recycle, because the array
                // must not be used afterwards.
                a.recycle();

                // Let the normal inflater handle this tag if the class check fails
                if (fname == null ||
                        !(Boolean) FragmentManager2.dispatchStatic(2559, context.getClassLoader(), fname)) {
                    break;
                }

                // A null parent gives 0 rather than View.NO_ID (-1). So with no parent, no id and
                // no tag, 0 != -1 and no exception is thrown; the exception needs a real parent
                // whose id is NO_ID.
                final int containerViewId = parent != null ? parent.getId() : 0;
                // Without an id, a tag or a container id, the fragment could not be found again
                // when the layout is inflated again, so inflation fails with the position and
                // class name.
                if (containerViewId == View.NO_ID && id == View.NO_ID && tag == null) {
                    throw new IllegalArgumentException(attrs.getPositionDescription()
                            + PhraseDecoder.decode("",
                            (short) (SeedSource.key() ^ 0x161a), (short) (SeedSource.key() ^ 0x2c97))
                            + fname);
                }
                // Lookup order is the explicit id, then the tag, then the container id; the first
                // non-null match wins.
                Fragment fragment = id != View.NO_ID ? fragmentManager.findFragmentById(id) : null;
                if (fragment == null && tag != null) {
                    fragment = fragmentManager.findFragmentByTag(tag);
                }

                if (fragment == null && containerViewId != View.NO_ID) {
                    fragment = fragmentManager.findFragmentById(containerViewId);
                }
                // exceptionPrefix is shared by the verbose logs and the missing-view exception
                // below; tag2 is the log tag.
                final String exceptionPrefix = TextDecoder.decode("", (short) (RandomSource.key() ^ 0xffffaf28));
                final String tag2 = CharDecoder.decode("",
                        (short) (SeedSource.key() ^ 0x1d7c), (short) (SeedSource.key() ^ 0x7cf3));
                final FragmentStateManager fragmentStateManager;
                if (fragment == null) {
                    // New-fragment path: the manager's FragmentFactory creates the instance.
                    // mFragmentId falls back to containerViewId only when id is exactly 0.
                    fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), fname);
                    fragment.mFromLayout = true;
                    fragment.mFragmentId = id != 0 ? id : containerViewId;
                    fragment.mContainerId = containerViewId;
                    fragment.mTag = tag;
                    fragment.mInLayout = true;
                    fragment.mFragmentManager = fragmentManager;
                    fragment.mHost = fragmentManager.getHost();
                    // onInflate gets a Context taken from the host through dispatch(135368), along
                    // with the saved state. It runs before the state manager is created and the
                    // fragment is added to the manager.
                    fragment.onInflate((Context) fragmentManager.getHost().dispatch(135368),
                            attrs, fragment.mSavedFragmentState);
                    fragmentStateManager = fragmentManager.createOrGetFragmentStateManager(fragment);

                    // Only newly created fragments are added here; a fragment found by lookup
                    // already belongs to the manager.
                    fragmentManager.addFragment(fragment);
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v(tag2, exceptionPrefix + fragment
                                + TextDecoder.unmask("", (short) (FastRandomSource.key() ^ 0xfffff940))
                                + Integer.toHexString(id));
                    }
                } else {
                    // A found fragment that is already in a layout means two tags resolve to the
                    // same fragment. The message built below combines the position, id, tag,
                    // container id and class name, and then throws.
                    if (fragment.mInLayout) {
                        short idKey = (short) (RandomSource.key() ^ 0xffffa00a);
                        int[] idChars = new int["".length()];
                        CharStream idStream = new CharStream("");
                        int idLength = 0;
                        while (idStream.hasNext()) {
                            int code = idStream.next();
                            Codec codec = Codec.of(code);
                            idChars[idLength] = codec.encode(idKey + idLength + codec.decode(code));
                            idLength++;
                        }
                        short containerKey = (short) (EntropySource.key() ^ 0xffffd4e1);
                        short containerStep = (short) (EntropySource.key() ^ 0xffff8694);
                        int[] containerChars = new int["".length()];
                        CharStream containerStream = new CharStream("");
                        int containerLength = 0;
                        while (containerStream.hasNext()) {
                            int code = containerStream.next();
                            Codec codec = Codec.of(code);
                            int value = codec.decode(code);
                            short[] table = KeyTable.values;
                            containerChars[containerLength] = codec.encode((table[containerLength % table.length]
                                    ^ containerKey + containerKey + containerLength * containerStep) + value);
                            containerLength++;
                        }
                        short classKey = (short) (NonceSource.key() ^ 0xffffcd6c);
                        int[] classChars = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int code = classStream.next();
                            Codec codec = Codec.of(code);
                            classChars[classLength] = codec.encode(codec.decode(code) - (classKey ^ classLength));
                            classLength++;
                        }
                        throw new IllegalArgumentException(attrs.getPositionDescription()
                                + new String(idChars, 0, idLength) + Integer.toHexString(id)
                                + SymbolDecoder.decode("", (short) (SaltSource.key() ^ 0x756b),
                                (short) (SaltSource.key() ^ 0x5c35)) + tag
                                + new String(containerChars, 0, containerLength) + Integer.toHexString(containerViewId)
                                + new String(classChars, 0, classLength) + fname);
                    }
                    // Reattach path: a fragment that was found but not yet in a layout, such as a
                    // restored one, is bound again to this manager and host and inflated again,
                    // reusing its existing state manager.
                    fragment.mInLayout = true;
                    fragment.mFragmentManager = fragmentManager;
                    fragment.mHost = fragmentManager.getHost();
                    fragment.onInflate((Context) fragmentManager.getHost().dispatch(160908),
                            attrs, fragment.mSavedFragmentState);
                    fragmentStateManager = fragmentManager.createOrGetFragmentStateManager(fragment);
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        String logPrefix = LiteralDecoder.decode("", (short) (SeedSource.key() ^ 0x69f));
                        short logKey = (short) (RandomSource.key() ^ 0xffffb115);
                        int[] logChars = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int logLength = 0;
                        while (logStream.hasNext()) {
                            int code = logStream.next();
                            Codec codec = Codec.of(code);
                            logChars[logLength] = codec.encode(codec.decode(code) - (logKey + logKey + logLength));
                            logLength++;
                        }
                        Log.v(tag2, logPrefix + fragment + new String(logChars, 0, logLength)
                                + Integer.toHexString(id));
                    }
                }
                // The parent is cast to ViewGroup, so a non-ViewGroup parent throws
                // ClassCastException here; a null parent leaves mContainer null.
                fragment.mContainer = (ViewGroup) parent;
                // These two state-manager calls run in this order before mView is read; if they
                // leave no view, the check below throws.
                fragmentStateManager.dispatch(234981);
                fragmentStateManager.dispatch(109832);
                final View view = fragment.mView;
                // A fragment that produced no view cannot take the place of the tag in the layout.
                if (view == null) {
                    throw new IllegalStateException(exceptionPrefix + fname
                            + MessageDecoder.decode("", (short) (NonceSource.key() ^ 0xffff838d),
                            (short) (NonceSource.key() ^ 0xffffbdce)));
                }
                // The id from the layout is copied onto the view only when it is non-zero.
                if (id != 0) {
                    view.setId(id);
                }
                // A tag the fragment already set on its view is kept; the layout tag is applied
                // only when the view has none.
                if (fragment.mView.getTag() == null) {
                    fragment.mView.setTag(tag);
                }
                result = fragment.mView;
                break;
            }
            case 1784:
                result = onCreateView(null, (String) args[0], (Context) args[1], (AttributeSet) args[2]);
                break;
            default:
                return null;
        }
        return result;
    }
}
