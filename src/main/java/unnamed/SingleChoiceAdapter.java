/*
 * Adapter that draws each row of a SingleChoiceDialog2 list as a name and a radio button that
 * ignores touches, marking the dialog's current selection and styling each row as disabled,
 * initially selected or selectable. getView reads selectedIndex and initialIndex through
 * SingleChoiceDialog2's static accessors and attaches an ItemClickListener only to selectable
 * rows, so clicks feed back into the same dialog. Colours come from strings decoded at run time
 * and parsed with Color.parseColor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healowmom.R;

import java.util.List;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.StringCodec;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

public class SingleChoiceAdapter extends ArrayAdapter<Object> {

  /**
   * The owning dialog, whose selection and initial index decide each row's look.
   */
  public final SingleChoiceDialog2 dialog;
  private Object dispatchInternal(final int _ib_stringHash, final Object... _ib_args) {
    
    // Same id reduction as the other dispatchers; an id reaching no case returns null.
    switch(_ib_stringHash % (0x5eca1f1a ^ Entropy.lazyHash())) {
      //method: getView,3
      case 1215: 
        int position = (int) _ib_args[0];
        View convertView = (View) _ib_args[1];
        ViewGroup parent = (ViewGroup) _ib_args[2];
  
        // Only a new row is inflated through ArrayAdapter, and a recycled convertView is reused as
        // it is, so each property set below has to be set on every call or a recycled row keeps
        // its earlier look.
        if (convertView == null) {
            convertView = super.getView(position, convertView, parent);
        }
  
        Object item = getItem(position);
        TextView itemName = (TextView) convertView.findViewById(R.id.itemName);
        itemName.setText(item.toString());
  
        RadioButton rb = (RadioButton) convertView.findViewById(R.id.itemChecked);
        // The radio button ignores touches; the row's click listener handles selection instead.
        rb.setClickable(false);
  
        int selectedIndex = SingleChoiceDialog2.getSelectedIndex(dialog);
        // The selected row is made non-clickable; for example, with selectedIndex 2, row 2 shows
        // checked and ignores taps while the other rows stay clickable.
        if (selectedIndex == position) {
            convertView.setClickable(false);
            rb.setChecked(true);
        } else {
            rb.setChecked(false);
            convertView.setClickable(true);
        }
  
        // The disabled check comes before the initial-index check, so an Enableable item whose
        // isEnabled() is false gets the disabled colours whatever its position.
        if (item instanceof Enableable && !((Enableable) item).isEnabled()) {
            // the item is disabled
            convertView.setEnabled(false);
            convertView.setBackgroundColor(Color.parseColor(
                StringCodec.decode("", (short) (TwisterRandom.getSeed() ^ 0x43f4),
                    (short) (TwisterRandom.getSeed() ^ 0x3764))));
            short disabledKey = (short) (Entropy.lazyHash() ^ 0xd0b);
            int[] disabledChars = new int["".length()];
            CharCursor disabledCursor = new CharCursor("");
            int disabledLength = 0;
            while (disabledCursor.hasNext()) {
                int ch = disabledCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                // Each character of the text colour string is shifted up by (disabledKey XOR
                // index) before it is re-encoded.
                disabledChars[disabledLength] = strategy.encode((disabledKey ^ disabledLength) + strategy.decode(ch));
                disabledLength++;
            }
            itemName.setTextColor(Color.parseColor(new String(disabledChars, 0, disabledLength)));
        } else if (position == SingleChoiceDialog2.getInitialIndex(dialog)) {
            // this is the initially selected item
            convertView.setEnabled(false);
            convertView.setBackgroundColor(Color.WHITE);
            short initialKey = (short) (Entropy.lazyHash() ^ 0x2414);
            short initialStep = (short) (Entropy.lazyHash() ^ 0x32e1);
            int[] initialChars = new int["".length()];
            CharCursor initialCursor = new CharCursor("");
            int initialLength = 0;
            while (initialCursor.hasNext()) {
                int ch = initialCursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                int code = strategy.decode(ch);
                short[] keys = KeyTable.KEYS;
                // Each character's offset is a KeyTable.KEYS entry, cycled by index, XOR (2 *
                // initialKey + index * initialStep), added to the decoded code.
                initialChars[initialLength] = strategy.encode(
                    (keys[initialLength % keys.length] ^ initialKey + initialKey + initialLength * initialStep) + code);
                initialLength++;
            }
            itemName.setTextColor(Color.parseColor(new String(initialChars, 0, initialLength)));
        } else {
            // an enabled item that is not the initial one, so set this up
            convertView.setEnabled(true);
            convertView.setBackgroundColor(Color.WHITE);
            itemName.setTextColor(Color.parseColor(
                Utils.decodeWithMask("", (short) (BitHash.getKey() ^ 0xffffd4de))));
  
            // Only this branch attaches a listener, which captures this adapter, the row position
            // and the item.
            convertView.setOnClickListener(new ItemClickListener(this, position, item));
        }
        return convertView;
    }
    return null;
  }

  public SingleChoiceAdapter(SingleChoiceDialog2 dialog, Context context, int resource,
          int textViewResourceId, List objects) {
      // ArrayAdapter keeps objects as its backing list; the dialog passes its own items list here.
      super(context, resource, textViewResourceId, objects);
      this.dialog = dialog;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
      // position is boxed for dispatch and the View is cast back on return.
      return (View) dispatchInternal(203401,  position,  convertView,  parent);
  }

  public Object dispatch(final int _ib_stringHash, final Object... _ib_args) {
     
      return dispatchInternal(_ib_stringHash, _ib_args);
  }


}
