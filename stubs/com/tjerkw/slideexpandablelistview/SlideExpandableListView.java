// Stand-in for SlideExpandableListView of the SlideExpandableListView library (com.tjerkw.slideexpandable:library
// is not served here): a ListView whose rows the app binds when one is picked. The app bundled the library with
// its members renamed and calls them by those names: a() closes an opened row; setAdapter(adapter, binder) sets the
// rows and the binder that fills a picked row.
package com.tjerkw.slideexpandablelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.ViewBinder;

public class SlideExpandableListView extends ListView {
    private View openedRow;

    public SlideExpandableListView(Context context) {
        super(context);
    }

    public SlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Closes the opened row; false when none was open.
    public boolean a() {
        if (openedRow == null) {
            return false;
        }
        openedRow.setSelected(false);
        openedRow = null;
        return true;
    }

    public void setAdapter(final ListAdapter adapter, final ViewBinder binder) {
        super.setAdapter(adapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                a();
                openedRow = view;
                view.setSelected(true);
                if (binder != null) {
                    binder.bindView(view, parent.getItemAtPosition(position));
                }
            }
        });
    }
}
