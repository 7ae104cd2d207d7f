/*
 * Holds four final maps that link views to ViewTransitionValues, int keys, long keys and names.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public class ViewState {

  public final MapWrapper<View, ViewTransitionValues> viewInfos = new MapWrapper<>();

  public final SparseArray<View> sparseViews = new SparseArray<View>();

  public final LongObjectMap<View> viewSet = new LongObjectMap<>();

  public final MapWrapper<String, View> nameToView = new MapWrapper<>();

}
