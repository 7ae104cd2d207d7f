package unnamed;

import android.view.View;

/**
 * A content row of the accounts list: its row type and its view come from the row's own dispatch,
 * and it serves SectionListAdapter as the ViewDecorator its section rows are.
 */
public interface AdapterItem extends ViewDecorator {

    int getRowType();

    Object dispatch(int op, Object... args);

    @Override
    default int getDisplayCount() {
        return getRowType();
    }

    @Override
    default View decorate(View convertView) {
        // the code SectionedListAdapter asks a row's view with
        return (View) dispatch(237840, convertView);
    }

    @Override
    default Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
