/*
 * Hosts the view of a Material DateSelector inside a fragment and passes each value it reports to
 * every listener inherited from ObserverFragment. dispatchStatic builds an instance whose argument
 * Bundle carries the theme, the selector and the constraints. onCreate reads those three back from
 * the saved state, or from v() when there is none, and onSaveInstanceState writes them again.
 * onCreateView needs all three fields set, so it relies on onCreate having run first. Each Bundle
 * key is assembled at run time by a CharStream/Codec loop.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

import java.util.Iterator;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import loader.LoaderBridge;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import loader.ShieldManager;
import loader.StringDecoder;
import loader.TextDecoder;
import loader.UniqueKeyBuffer;
import loader.VitalAction;

public final class DatePickerFragment<S> extends ObserverFragment<S> {
    /**
     * Theme resource id used to wrap the inflater's context in onCreateView. It is restored in
     * onCreate.
     */
    public int theme;
    public DateSelector<S> dateSelector;
    public CalendarConstraints calendarConstraints;

    /**
     * The case is chosen by the remainder of id against a value derived from PcgRandom.nextSeed().
     * Any other remainder returns null, which newInstance then hands to its caller.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ PcgRandom.nextSeed())) {
        // args must be, in order, the DateSelector, the theme as an Integer and the
        // CalendarConstraints. A wrong type throws ClassCastException.
        case 2: {
            DatePickerFragment fragment = new DatePickerFragment();
            DateSelector selector = (DateSelector) args[0];
            int theme = ((Integer) args[1]).intValue();
            CalendarConstraints constraints = (CalendarConstraints) args[2];
            Bundle arguments = new Bundle();
            arguments.putInt(StringDecoder.decode("", (short) (BinaryUtils.nextRandomInt() ^ 0xffffbd65),
                    (short) (BinaryUtils.nextRandomInt() ^ 0xffffa7d6)), theme);
            // Each key loop reads code points from a CharStream, shifts each one by a seed-derived
            // key plus its position, and re-encodes it through the matching Codec. The resulting
            // String becomes the Bundle key.
            short selectorKey = (short) (BinaryUtils.nextRandomInt() ^ 0xffff898f);
            int[] selectorChars = new int["".length()];
            CharStream selectorStream = new CharStream("");
            int selectorLength = 0;
            while (selectorStream.hasNext()) {
                int code = selectorStream.next();
                Codec codec = Codec.of(code);
                selectorChars[selectorLength] = codec.encode((selectorKey ^ selectorLength) + codec.decode(code));
                selectorLength++;
            }
            arguments.putParcelable(new String(selectorChars, 0, selectorLength), selector);
            // This loop adds the key three times plus the position to each code point.
            short constraintsKey = (short) (PcgRandom.nextSeed() ^ 0xfffff1f6);
            int[] constraintsChars = new int["".length()];
            CharStream constraintsStream = new CharStream("");
            int constraintsLength = 0;
            while (constraintsStream.hasNext()) {
                int code = constraintsStream.next();
                Codec codec = Codec.of(code);
                constraintsChars[constraintsLength] = codec.encode(constraintsKey + constraintsKey + constraintsKey + constraintsLength + codec.decode(code));
                constraintsLength++;
            }
            arguments.putParcelable(new String(constraintsChars, 0, constraintsLength), constraints);
            // The filled Bundle is handed to H1 on the new fragment before the fragment is
            // returned.
            fragment.H1(arguments);
            return fragment;
        }
        default:
            return null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflation uses an inflater cloned onto a ContextThemeWrapper, so the selector's layout
        // takes this.theme. dateSelector must already be restored, or this call fails on null.
        return this.dateSelector.s(layoutInflater.cloneInContext(new ContextThemeWrapper(y(), this.theme)), viewGroup, bundle, this.calendarConstraints, new ValueConsumer<S>() {
            private Object handle(int id, Object... args) {
                switch (id % (0xdfb3eda4 ^ PcgRandom.nextSeed())) {
                case 1: {
                    Object value = args[0];
                    // Walks the inherited listeners and gives every registered ValueConsumer the
                    // same value, in iteration order.
                    Iterator it = DatePickerFragment.this.listeners.iterator();
                    while (it.hasNext()) {
                        ((ValueConsumer) it.next()).onValue(value);
                    }
                    return null;
                }
                default:
                    return null;
                }
            }

            @Override
            public void onValue(S value) {
                // Each value the selector reports enters here and is fanned out through handle.
                handle(28095, value);
            }

            @Override
            public Object dispatch(int id, Object... args) {
                return handle(id, args);
            }
        });
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The superclass state is saved first, then the three fields are added under keys built at
        // run time.
        super.onSaveInstanceState(bundle);
        int theme = this.theme;
        short themeKey = (short) (RandomSource.nextSeed() ^ 0xffffaee5);
        int[] themeChars = new int["".length()];
        CharStream themeStream = new CharStream("");
        int themeLength = 0;
        while (themeStream.hasNext()) {
            int code = themeStream.next();
            Codec codec = Codec.of(code);
            // Unlike the additive loops, this one subtracts three times the key plus the position
            // from each code point.
            themeChars[themeLength] = codec.encode(codec.decode(code) - (themeKey + themeKey + themeKey + themeLength));
            themeLength++;
        }
        bundle.putInt(new String(themeChars, 0, themeLength), theme);
        DateSelector<S> dateSelector = this.dateSelector;
        short selectorKey = (short) (ShieldManager.nextSeed() ^ 0xffff8cb8);
        int[] selectorChars = new int["".length()];
        CharStream selectorStream = new CharStream("");
        int selectorLength = 0;
        while (selectorStream.hasNext()) {
            int code = selectorStream.next();
            Codec codec = Codec.of(code);
            int decoded = codec.decode(code);
            short[] table = VitalAction.KEYS;
            // XORs a position-cycled entry of VitalAction.KEYS with twice the key plus the
            // position (+ binds before ^), then adds the decoded code point.
            selectorChars[selectorLength] = codec.encode((table[selectorLength % table.length] ^ selectorKey + selectorKey + selectorLength) + decoded);
            selectorLength++;
        }
        bundle.putParcelable(new String(selectorChars, 0, selectorLength), dateSelector);
        CalendarConstraints calendarConstraints = this.calendarConstraints;
        bundle.putParcelable(TextDecoder.decodeText("",
                (short) (UniqueKeyBuffer.nextInt() ^ 0x326c), (short) (UniqueKeyBuffer.nextInt() ^ 0x2a10)), calendarConstraints);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state, the lookups fall back to the Bundle from v(). That Bundle must be
        // non-null for the reads below.
        if (savedInstanceState == null) {
            savedInstanceState = v();
        }
        short themeKey = (short) (LoaderBridge.nextSeed() ^ 0x65e);
        short themeOffset = (short) (LoaderBridge.nextSeed() ^ 0x3f69);
        int[] themeChars = new int["".length()];
        CharStream themeStream = new CharStream("");
        int themeLength = 0;
        while (themeStream.hasNext()) {
            int code = themeStream.next();
            Codec codec = Codec.of(code);
            themeChars[themeLength] = codec.encode(themeKey + themeLength + codec.decode(code) + themeOffset);
            themeLength++;
        }
        // Bundle.getInt yields 0 and getParcelable yields null when a key is absent. The names
        // built here must therefore equal those written when saving, or the state is lost on
        // recreation.
        this.theme = savedInstanceState.getInt(new String(themeChars, 0, themeLength));
        short selectorKey = (short) (ShieldManager.nextSeed() ^ 0xffffa8ac);
        int[] selectorChars = new int["".length()];
        CharStream selectorStream = new CharStream("");
        int selectorLength = 0;
        while (selectorStream.hasNext()) {
            int code = selectorStream.next();
            Codec codec = Codec.of(code);
            int decoded = codec.decode(code);
            short[] table = VitalAction.KEYS;
            selectorChars[selectorLength] = codec.encode(decoded - (table[selectorLength % table.length] ^ selectorKey + selectorLength));
            selectorLength++;
        }
        this.dateSelector = (DateSelector) savedInstanceState.getParcelable(new String(selectorChars, 0, selectorLength));
        short constraintsKey = (short) (LoaderBridge.nextSeed() ^ 0x53e4);
        short constraintsOffset = (short) (LoaderBridge.nextSeed() ^ 0x2545);
        int[] constraintsChars = new int["".length()];
        CharStream constraintsStream = new CharStream("");
        int constraintsLength = 0;
        while (constraintsStream.hasNext()) {
            int code = constraintsStream.next();
            Codec codec = Codec.of(code);
            constraintsChars[constraintsLength] = codec.encode(constraintsKey + constraintsLength + codec.decode(code) - constraintsOffset);
            constraintsLength++;
        }
        // A null calendarConstraints is passed straight to the selector in onCreateView.
        this.calendarConstraints = (CalendarConstraints) savedInstanceState.getParcelable(new String(constraintsChars, 0, constraintsLength));
    }

    /**
     * Boxes the arguments and delegates to dispatchStatic. The result is null if dispatchStatic
     * took its default case.
     */
    public static <T> DatePickerFragment<T> newInstance(DateSelector<T> dateSelector, int i, CalendarConstraints calendarConstraints) {
        return (DatePickerFragment) dispatchStatic(33204, dateSelector, Integer.valueOf(i), calendarConstraints);
    }
}
