/*
 * Click handler bound to one row of a SingleChoiceAdapter: it stores the row's position as the
 * dialog's selection, refreshes the list, dismisses the dialog, and then notifies the dialog's
 * OnChoiceListener if one is set. The row's position and item are fixed at construction.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

public class ItemClickListener implements View.OnClickListener {

    public final SingleChoiceAdapter adapter;
    public final int position;
    public final Object item;
    private Object dispatchInternal(final int _ib_stringHash, final Object... _ib_args) {
      
      // The id is reduced modulo a value from Entropy.lazyHash(); any id reaching no case does
      // nothing and returns null.
      switch(_ib_stringHash % (0x5eca1f1a ^ Entropy.lazyHash())) {
        //method: onClick,1
        case 1604: 
          View v = (View) _ib_args[0];
    
          // The selection is stored before notifyDataSetChanged so the redraw checks the new row;
          // the listener runs after dismiss and receives the dialog's anchor view, which may be
          // null.
          SingleChoiceDialog2.setSelectedIndex(adapter.dialog, position);
          SingleChoiceDialog2.getAdapter(adapter.dialog).notifyDataSetChanged();
          adapter.dialog.dismiss();
          if (SingleChoiceDialog2.getListener(adapter.dialog) != null) {
              SingleChoiceDialog2.getListener(adapter.dialog)
                  .onChoiceSelected(position, item, SingleChoiceDialog2.getAnchorView(adapter.dialog));
          }
      }
      return null;
    }

    public ItemClickListener(SingleChoiceAdapter adapter, int position, Object item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        dispatchInternal(114452,  v);
    }

    public Object dispatch(final int _ib_stringHash, final Object... _ib_args) {
       
        return dispatchInternal(_ib_stringHash, _ib_args);
    }

    }
