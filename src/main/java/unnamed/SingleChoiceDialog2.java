/*
 * A single-choice dialog that lists items with a SingleChoiceAdapter, tracks the chosen index and
 * reports a pick to an OnChoiceListener together with an optional anchor view. The constructors
 * copy the items, onCreate inflates the layout and builds the adapter on that copy, and setItems
 * can replace the contents later and switches from the progress view to the list. The loaded flag
 * decides which of the two is visible when onCreate runs. The adapter and the click listener read
 * and write fields through static accessors that go through dispatchStatic.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.R;

import java.util.ArrayList;
import java.util.List;

import app.integrity.Entropy;

public class SingleChoiceDialog2 extends Dialog {

  /**
   * A copy of the caller's list; onCreate hands this same list object to the adapter as its
   * backing list.
   */
  public List<Object> items;
  public String title;
  /**
   * -1 means nothing is selected; getSelectedItem treats any index outside 0..items.size()-1 as no
   * selection.
   */
  public int selectedIndex = -1;
  /**
   * Stays -1 unless it is assigned directly; the adapter disables the row at this index.
   */
  public int initialIndex = -1;
  public OnChoiceListener listener;
  private Object dispatchInternal(final int _ib_stringHash, final Object... _ib_args) {
    
    switch(_ib_stringHash % (0x5eca1f1a ^ Entropy.lazyHash())) {
      //method: getSelectedItem,0
      case 1: 
        Object selectedItem = null;
  
        // Bounds and null checks yield null instead of throwing; for example, selectedIndex 3 with
        // 3 items returns null.
        if (selectedIndex >= 0 && items != null && selectedIndex < items.size()) {
            selectedItem = items.get(selectedIndex);
        }
  
        return selectedItem;
      //method: setItems,1
      case 2: 
        List<Object> items = (List<Object>) _ib_args[0];
  
        // Before onCreate the adapter is null, so items is not replaced and only loaded and the
        // view visibility below change.
        if (adapter != null) {
            // clear() empties the adapter's backing list; the new items are then added both to a
            // fresh this.items and to the adapter.
            adapter.clear();
            if (items != null) {
                this.items = new ArrayList<>(items.size());
                for (Object item : items) {
                    this.items.add(item);
                    adapter.add(item);
                }
            } else {
                this.items = new ArrayList<>();
            }
            adapter.notifyDataSetChanged();
        }
  
        // Marks the data as present, so a later onCreate shows the list instead of the progress
        // bar.
        loaded = true;
  
        ListView lv = (ListView) findViewById(R.id.list);
        // lv is null when the layout has not been inflated yet, and the visibility swap is then
        // skipped.
        if (lv != null) {
            lv.setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.progressBarContainer)).setVisibility(View.GONE);
        }
        break;
      //method: onCreate,1
      case 12: 
        Bundle savedInstanceState = (Bundle) _ib_args[0];
  
        super.onCreate(savedInstanceState);
        // Clears the theme's window background so only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.single_choice_dialog);
        ((TextView) findViewById(R.id.title)).setText(title);
  
        // The adapter is built here and not in the constructor, so setItems called before onCreate
        // finds it null.
        adapter = new SingleChoiceAdapter(this, getContext(), R.layout.single_choice_dialog_item,
                R.id.itemName, this.items);
  
        ListView lv2 = (ListView) findViewById(R.id.list);
        lv2.setAdapter(adapter);
  
        // With loaded false, the list stays hidden behind the progress container until setItems
        // runs.
        if (!loaded) {
            lv2.setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.progressBarContainer)).setVisibility(View.VISIBLE);
        }
        break;
    }
    return null;
  }

  public ArrayAdapter<Object> adapter;
  /**
   * Defaults to true; only the constructor that takes loaded can start the dialog with the
   * progress view showing.
   */
  public boolean loaded = true;
  public View anchorView;

  public SingleChoiceDialog2(Context context, String title,
          List<? extends Object> items, int selectedIndex, OnChoiceListener listener) {
      super(context, android.R.style.Theme_Dialog);
      this.title = title;
      // A null items list becomes an empty one, and copying means later changes to the caller's
      // list are not seen; selectedIndex is stored without a range check.
      if (items == null) {
          items = new ArrayList<>(0);
      }
      this.items = new ArrayList<>(items.size());
      for (Object item : items) {
          this.items.add(item);
      }

      this.selectedIndex = selectedIndex;
      this.listener = listener;
  }

  public SingleChoiceDialog2(Context context, String title,
          List<? extends Object> items, int selectedIndex, OnChoiceListener listener, View anchorView) {
      this(context, title, items, selectedIndex, listener);
      this.anchorView = anchorView;
  }

  public SingleChoiceDialog2(Context context, String title,
          List<? extends Object> items, int selectedIndex, OnChoiceListener listener, View anchorView, boolean loaded) {
      this(context, title, items, selectedIndex, listener, anchorView);
      this.loaded = loaded;
  }

  /**
   * These accessors read or write a field of the given dialog through dispatchStatic and unbox the
   * result; setSelectedIndex returns the value it assigned.
   */
  public static int getSelectedIndex(SingleChoiceDialog2 dialog) {
      return (Integer) dispatchStatic(141066,  dialog);
  }

  public static int setSelectedIndex(SingleChoiceDialog2 dialog, int index) {
      return (Integer) dispatchStatic(119908,  dialog,  index);
  }

  public static int getInitialIndex(SingleChoiceDialog2 dialog) {
      return (Integer) dispatchStatic(192790,  dialog);
  }

  public static ArrayAdapter getAdapter(SingleChoiceDialog2 dialog) {
      return (ArrayAdapter) dispatchStatic(216301,  dialog);
  }

  public static OnChoiceListener getListener(SingleChoiceDialog2 dialog) {
      return (OnChoiceListener) dispatchStatic(185739,  dialog);
  }

  public static View getAnchorView(SingleChoiceDialog2 dialog) {
      return (View) dispatchStatic(37627,  dialog);
  }

  public Object getSelectedItem() {
      return (Object) dispatchInternal(159869);
  }

  public void setItems(List<? extends Object> items) {
      dispatchInternal(134009,  (List<Object>) items);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
      dispatchInternal(119913,  savedInstanceState);
  }

  public static Object dispatchStatic(final int _ib_stringHash, final Object... _ib_args) {
    
    // Same id reduction as dispatchInternal; an id reaching no case returns null.
    switch(_ib_stringHash % (0x5eca1f1a ^ Entropy.lazyHash())) {
      //field: getSelectedIndex,1
      case 6: 
        SingleChoiceDialog2 outerClass = (SingleChoiceDialog2) _ib_args[0];
        return outerClass.selectedIndex;
      //field: setSelectedIndex,2
      case 7: 
        SingleChoiceDialog2 outerClass2 = (SingleChoiceDialog2) _ib_args[0];
        int val = (int) _ib_args[1];
        return outerClass2.selectedIndex = val;
      //field: getInitialIndex,1
      case 8: 
        SingleChoiceDialog2 outerClass3 = (SingleChoiceDialog2) _ib_args[0];
        return outerClass3.initialIndex;
      //field: getAdapter,1
      case 9: 
        SingleChoiceDialog2 outerClass4 = (SingleChoiceDialog2) _ib_args[0];
        return outerClass4.adapter;
      //field: getListener,1
      case 10: 
        SingleChoiceDialog2 outerClass5 = (SingleChoiceDialog2) _ib_args[0];
        return outerClass5.listener;
      //field: getAnchorView,1
      case 11: 
        SingleChoiceDialog2 outerClass6 = (SingleChoiceDialog2) _ib_args[0];
        return outerClass6.anchorView;
    }
    return null;
  }

  public Object dispatch(final int _ib_stringHash, final Object... _ib_args) {
     
      return dispatchInternal(_ib_stringHash, _ib_args);
  }

  public interface OnChoiceListener {

      /**
       * Called after the dialog is dismissed, with the chosen position, its item and the dialog's
       * anchor view, which is null unless a constructor taking an anchor set it.
       */
      void onChoiceSelected(int index, Object selection, View anchorView);

      Object dispatch(int id, Object... args);
  }

}
