/*
 * Wraps a ListAdapter and forwards the BaseAdapter and WrapperListAdapter queries, plus observer
 * registration, to it. Each override passes a constant key and its arguments into one dispatch
 * switch, whose cases call the matching method on delegate and box the result. Being abstract and
 * not defining getView, it leaves that to subclasses.
 */
package unnamed;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import app.loader.FastRandomSource;

public abstract class ListAdapterWrapper extends BaseAdapter implements WrapperListAdapter {
  /**
   * Public and non-final, so it can be replaced after construction; each forwarding case reads it
   * at call time, and a null delegate makes those cases throw NullPointerException, except
   * getWrappedAdapter, which just returns null.
   */
  public ListAdapter delegate;

  public ListAdapterWrapper(ListAdapter delegate) {
    this.delegate = delegate;
  }

  /**
   * The boxed result is unboxed, so if dispatch falls through to its default case and returns
   * null, this cast throws NullPointerException; the same holds for every override returning a
   * primitive.
   */
  @Override
  public boolean areAllItemsEnabled() { return (Boolean) dispatch(222762); }

  @Override
  public int getCount() { return (Integer) dispatch(218240); }

  @Override
  public Object getItem(int position) { return (Object) dispatch(154468, position); }

  @Override
  public long getItemId(int position) { return (Long) dispatch(205551, position); }

  @Override
  public int getItemViewType(int position) { return (Integer) dispatch(128932, position); }

  @Override
  public int getViewTypeCount() { return (Integer) dispatch(154606); }

  @Override
  public ListAdapter getWrappedAdapter() { return (ListAdapter) dispatch(192923); }

  @Override
  public boolean hasStableIds() { return (Boolean) dispatch(113786); }

  @Override
  public boolean isEmpty() { return (Boolean) dispatch(6601); }

  @Override
  public boolean isEnabled(int position) { return (Boolean) dispatch(193045, position); }

  /**
   * dispatch returns null here and the void override discards it.
   */
  @Override
  public void registerDataSetObserver(DataSetObserver observer) { dispatch(4640, observer); }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) { dispatch(114824, observer); }

  /**
   * Public entry into the same switch, so callers can reach any case by key with their own
   * arguments.
   */
  public Object invoke(int key, Object... args) {
    return dispatch(key, args);
  }

  private Object dispatch(int key, Object... args) {
    // The case is picked by the key's remainder modulo a value mixed with the FastRandomSource
    // seed.
    switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 564: {
        // areAllItemsEnabled
        Object result = (Object) delegate.areAllItemsEnabled();
        return result;
      }
      case 1228: {
        // getItem
        int position = (Integer)args[0];
        // Position is passed through unchecked; range handling is left to the delegate.
        Object result = (Object) delegate.getItem(position);
        return result;
      }
      case 1373: {
        // getWrappedAdapter
        Object result = (Object) delegate;
        // Returns the field itself, so the caller gets the live delegate, not a copy.
        return result;
      }
      case 1495: {
        // isEnabled
        int position = (Integer)args[0];
        Object result = (Object) delegate.isEnabled(position);
        return result;
      }
      case 1366: {
        // getViewTypeCount
        Object result = (Object) delegate.getViewTypeCount();
        return result;
      }
      case 1410: {
        // hasStableIds
        Object result = (Object) delegate.hasStableIds();
        return result;
      }
      case 1231: {
        // getItemId
        int position = (Integer)args[0];
        Object result = (Object) delegate.getItemId(position);
        return result;
      }
      case 1150: {
        // getCount
        Object result = (Object) delegate.getCount();
        return result;
      }
      case 2086: {
        // registerDataSetObserver
        DataSetObserver observer = (DataSetObserver)args[0];
        // The observer goes only to the delegate, not to BaseAdapter's own observable, so
        // notifyDataSetChanged called on this wrapper reaches no observer registered through it.
        delegate.registerDataSetObserver(observer);
      }
      // The return sits outside the block so registration yields null after forwarding.
      return null;
      case 1232: {
        // getItemViewType
        int position = (Integer)args[0];
        Object result = (Object) delegate.getItemViewType(position);
        return result;
      }
      case 2448: {
        // unregisterDataSetObserver
        DataSetObserver observer = (DataSetObserver)args[0];
        // Must receive the same observer instance that was registered, since removal is done by
        // the delegate.
        delegate.unregisterDataSetObserver(observer);
      }
      return null;
      case 1493: {
        // isEmpty
        Object result = (Object) delegate.isEmpty();
        return result;
      }
      default: return null;
    }
  }
}
