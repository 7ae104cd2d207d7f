/*
 * Base adapter for paged views whose subclasses extend it; each public method forwards a fixed
 * opcode and its arguments to handleOp. handleOp covers item creation and removal, the start and
 * end of updates, primary-item selection, fixed default answers and observer management. Observers
 * are kept in two places: a single DataSetObserver field guarded by the object's lock, and a
 * DataSetObservable list. A change notification reaches both.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import app.loader.FastRandomSource;
import loader.PairDecoder;
import loader.StringDecoder;

public abstract class PagerAdapter {
    /**
     * The single observer slot. Reads and writes happen under synchronized(this), so a
     * notification does not race with a replacement.
     */
    public DataSetObserver observer;
    /**
     * Holds the registered observers. DataSetObservable throws on a duplicate registration or on
     * removing an unknown observer.
     */
    public final DataSetObservable observable = new DataSetObservable();

    // The opcode is reduced by a runtime-derived modulus before it selects a case.
    private Object handleOp(int opcodeSeed, Object... arguments) {
        Object result = null;
        switch (opcodeSeed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Cases that only cast or unbox their arguments still fail with ClassCastException on
            // a wrong type, and with NullPointerException on a null Integer, even though they do
            // nothing else.
            case 6:
                {
                    View view = (View) arguments[0];
                    ((Integer) arguments[1]).intValue();
                    Object object = arguments[2];
                    // This case and case 14 refuse the call by throwing
                    // UnsupportedOperationException, so reaching either one is an error for the
                    // caller.
                    throw new UnsupportedOperationException(StringDecoder.decode("",
                            (short) (FastRandomSource.getSeed() ^ 0xffffbcd6)));
                }
            case 7:
                // Cases 7, 9, 15, 22 and 25 cast arguments[0] to ViewGroup and pass it on to the
                // matching ViewGroup method.
                destroyItem((ViewGroup) arguments[0], (Integer) arguments[1], arguments[2]);
                break;
            case 8:
                {
                    View view = (View) arguments[0];
                    break;
                }
            case 9:
                finishUpdate((ViewGroup) arguments[0]);
                break;
            case 11:
                {
                    Object object = arguments[0];
                    // A fixed answer of -1 for whatever object is passed in.
                    result = -1;
                    break;
                }
            case 12:
                {
                    ((Integer) arguments[0]).intValue();
                    result = null;
                    break;
                }
            case 13:
                {
                    ((Integer) arguments[0]).intValue();
                    // Returns 1.0F boxed as a Float, whatever the position.
                    result = 1.0F;
                    break;
                }
            case 14:
                {
                    View view = (View) arguments[0];
                    ((Integer) arguments[1]).intValue();
                    throw new UnsupportedOperationException(PairDecoder.decode("",
                            (short) (FastRandomSource.getSeed() ^ 0xffff9f4a), (short) (FastRandomSource.getSeed() ^ 0xffff95f4)));
                }
            case 15:
                result = instantiateItem((ViewGroup) arguments[0], (Integer) arguments[1]);
                break;
            case 17:
                // The single observer is read and called under the lock. The observable list is
                // notified after the lock is released, so registered observers run without holding
                // it.
                synchronized (this) {
                    DataSetObserver observer = this.observer;
                    if (observer != null) {
                        observer.onChanged();
                    }
                }
                this.observable.notifyChanged();
                break;
            case 18:
                {
                    DataSetObserver observer = (DataSetObserver) arguments[0];
                    // Registering the same observer twice throws IllegalStateException, and
                    // registering null throws IllegalArgumentException.
                    this.observable.registerObserver(observer);
                    break;
                }
            case 19:
                {
                    Parcelable state = (Parcelable) arguments[0];
                    ClassLoader loader = (ClassLoader) arguments[1];
                    break;
                }
            case 20:
                result = null;
                break;
            case 21:
                {
                    View view = (View) arguments[0];
                    ((Integer) arguments[1]).intValue();
                    Object object = arguments[2];
                    break;
                }
            case 22:
                setPrimaryItem((ViewGroup) arguments[0], (Integer) arguments[1], arguments[2]);
                break;
            case 23:
                {
                    DataSetObserver observer = (DataSetObserver) arguments[0];
                    synchronized (this) {
                        // Replaces any earlier observer, and passing null clears the slot. The
                        // break inside the block releases the lock as it leaves the switch.
                        this.observer = observer;
                        break;
                    }
                }
            case 24:
                {
                    View view = (View) arguments[0];
                    break;
                }
            case 25:
                startUpdate((ViewGroup) arguments[0]);
                break;
            case 26:
                {
                    DataSetObserver observer = (DataSetObserver) arguments[0];
                    // Unregistering an observer that was never registered throws
                    // IllegalStateException.
                    this.observable.unregisterObserver(observer);
                    break;
                }
            default:
                return null;
        }
        // Cases that set no result return null, the same as unmatched opcodes.
        return result;
    }

    @Deprecated
    public void destroyItem(View view, int position, Object object) {
        handleOp(166016, view, Integer.valueOf(position), object);
    }

    @Deprecated
    public void finishUpdate(View view) {
        handleOp(74074, view);
    }

    @Deprecated
    public Object instantiateItem(View view, int position) {
        // The result from handleOp is returned as is. It is null unless the reduced opcode reaches
        // a case that sets a result.
        return (Object) handleOp(40878, view, Integer.valueOf(position));
    }

    @Deprecated
    public void setPrimaryItem(View view, int position, Object object) {
        handleOp(43439, view, Integer.valueOf(position), object);
    }

    @Deprecated
    public void startUpdate(View view) {
        handleOp(160926, view);
    }

    public Object dispatch(int opcodeSeed, Object... arguments) {
        return handleOp(opcodeSeed, arguments);
    }
}
