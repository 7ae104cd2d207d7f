/*
 * Shows a titled single-choice list in a dialog whose rows are either section headers or
 * selectable items, and reports a pick to a ChoiceListener together with an optional anchor view.
 * Public methods pass a fixed opcode to a private handle, whose branches build the layout and a
 * ChoiceAdapter, clear or replace the items, read the pick and set the loaded flag. While loaded
 * is false the list is hidden behind a progress container, and a later item replacement reveals
 * it. Clicking an enabled data row records its index, refreshes the rows, calls
 * CommonUtilities.dismissDialog and then the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.results.list.ResultsListRowType;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;

/**
 * Single choice dialog with a title and optional section rows.
 * Supports anchoring an arbitrary view that is passed back to the listener.
 */
public class SingleChoiceDialog extends Dialog {
    public Activity activity;
    /**
     * Index of the checked row, or -1 for none; it counts every adapter row, section headers
     * included.
     */
    public int selectedIndex = -1;
    /**
     * May be null, in which case a click still records the choice but reports it to nobody.
     */
    public ChoiceListener listener;
    public String title;
    /**
     * The constructors keep the caller's list itself, and the adapter is built over this same
     * object, so adapter changes affect it until a replacement installs a separate copy.
     */
    public List<Object> items;
    /**
     * Handed back unchanged to the listener; stays null when a constructor without it is used.
     */
    public View anchorView;
    /**
     * Defaults to true; when false at creation the list is hidden and the progress container
     * shown.
     */
    public boolean loaded = true;
    /**
     * Null until the creation branch runs; the item-replacement branch checks it to decide whether
     * rows must be refreshed.
     */
    public ChoiceAdapter adapter;

    /**
     * Branch is chosen by the opcode's remainder modulo a value mixed with Entropy.lazyHash();
     * unmatched remainders return null.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                // Clears the dialog's own list; after a replacement the adapter holds a different
                // list and keeps its rows.
                items.clear();
                return null;
            }
            case 2: {
                // Null when nothing is picked, items is null, or the index is past the end; e.g.
                // selectedIndex 3 with 3 items gives null.
                return ((selectedIndex >= 0) && (items != null) && (selectedIndex < items.size()))
                        ? items.get(selectedIndex) : null;
            }
            case 3: {
                // args[0] must be a Boolean, since unboxing null throws.
                loaded = (boolean) args[0];
                return null;
            }
            case 4: {
                // Null is treated as an empty list.
                List<Object> src = (List<Object>) args[0];

                // After creation the adapter's list is emptied and refilled item by item beside a
                // fresh copy for the dialog, so both hold the same elements in the same order as
                // separate lists.
                if (adapter != null) {
                    adapter.clearItems();
                    if (src != null) {
                        items = new ArrayList<>(src.size());
                        for (Object item : src) {
                            items.add(item);
                            adapter.addItem(item);
                        }
                    } else {
                        items = new ArrayList<>();
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Before creation only the dialog's list is replaced; the adapter built later
                    // wraps this copy.
                    if (src != null) {
                        items = new ArrayList<>(src.size());
                        for (Object item : src) {
                            items.add(item);
                        }
                    } else {
                        items = new ArrayList<>();
                    }
                }

                // Set so that, if the view is built afterwards, the list is shown rather than the
                // progress container.
                loaded = true;

                @SuppressWarnings("unchecked")
                ListView list = findViewById(R.id.list);

                // When the list view is found it is made visible with its empty-state view, and
                // the progress container is hidden; that lookup assumes the container sits
                // alongside the list.
                if (list != null) {
                    list.setVisibility(View.VISIBLE);
                    list.setEmptyView(findViewById(R.id.noResultFound));

                    LinearLayout progressBarContainer = findViewById(R.id.progressBarContainer);
                    progressBarContainer.setVisibility(View.GONE);
                }
                return null;
            }
            case 8: {
                Bundle savedInstanceState = (Bundle) args[0];
                // Dialog.onCreate runs before the content view is set, and setContentView must
                // precede every findViewById below.
                super.onCreate(savedInstanceState);
                setContentView(R.layout.section_single_choice_dialog);
                ((TextView) findViewById(R.id.title)).setText(title);

                // Built over the same items object the dialog holds, not a copy.
                adapter = new ChoiceAdapter(activity, items);
                @SuppressWarnings("unchecked") ListView list =
                        findViewById(R.id.list);
                list.setAdapter(adapter);

                // The empty-state view is attached only when loaded, because with an empty adapter
                // AdapterView would show it in place of the list while data is still pending.
                if (!loaded) {
                    list.setVisibility(View.GONE);

                    LinearLayout progressBarContainer = findViewById(R.id.progressBarContainer);
                    progressBarContainer.setVisibility(View.VISIBLE);
                } else {
                    list.setEmptyView(findViewById(R.id.noResultFound));
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * The position counts header rows too, and the anchor view may be null.
     */
    public interface ChoiceListener {
        void onItemSelected(int position, Object item, View anchorView);

        Object dispatch(int opcode, Object... args);
    }

    /**
     * Wraps the activity in HealowDialogTheme; a null list becomes an empty one, and initialIndex
     * is stored as is, with -1 meaning no pick.
     */
    public SingleChoiceDialog(Activity activity, String title, List<Object> items, int initialIndex, ChoiceListener listener) {
        super(new ContextThemeWrapper(activity, R.style.HealowDialogTheme));
        this.activity = activity;
        this.title = title;
        this.items = (items == null) ? new ArrayList<>(0) : items;
        selectedIndex = initialIndex;
        this.listener = listener;
    }

    public SingleChoiceDialog(Activity activity, String title, List<Object> items, int initialIndex, ChoiceListener listener, View anchorView) {
        this(activity, title, items, initialIndex, listener);
        this.anchorView = anchorView;
    }

    public SingleChoiceDialog(Activity activity, String title, List<Object> items, int initialIndex, ChoiceListener listener, View anchorView, boolean loaded) {
        this(activity, title, items, initialIndex, listener, anchorView);
        this.loaded = loaded;
    }

    public void clearItems() {
        handle(18809);
    }

    public Object getSelectedItem() {
        return handle(232751);
    }

    public void setLoaded(boolean loaded) {
        this.handle(35268, loaded);
    }

    public void setItems(List<?> src) {
        this.handle(228051, src);
    }

    /**
     * Row marker for a section title; isSection unboxes handle's result, so it relies on the
     * opcode reaching the branch that returns true.
     */
    public static class SectionHeader implements ListItem {
        public final String label;

        public SectionHeader(String label) {
            this.label = label;
        }

        private Object handle(int opcode, Object... args) {
            switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1362:
                    return true;
                default:
                    return null;
            }
        }

        @Override
        public boolean isSection() {
            return (Boolean) handle(172985);
        }

        @Override
        public Object dispatch(int opcode, Object... args) {
            return handle(opcode, args);
        }
    }

    /**
     * Inner class, so rows read the dialog's selectedIndex, listener and anchorView directly; row
     * types are ResultsListRowType ordinals.
     */
    public class ChoiceAdapter extends BaseAdapter {

        /**
         * The list object passed in is shared, not copied, so changes made here show in the
         * dialog's list while both refer to it.
         */
        public final List<Object> items;
        public final LayoutInflater inflater;

        public ChoiceAdapter(Activity context, List<Object> items) {
            inflater = context.getLayoutInflater();
            this.items = items;
        }

        private Object handle(int opcode, Object... args) {
            switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1: {
                    // The caller must call notifyDataSetChanged for the change to show.
                    items.add((Object) args[0]);
                    return null;
                }
                case 2: {
                    items.clear();
                    return null;
                }
                case 1006: {
                    return items.size();
                }
                case 1083: {
                    return items.get((int) args[0]);
                }
                case 1086: {
                    int position = (int) args[0];
                    // The id is just the position widened to long, so it does not follow an item
                    // when the list changes.
                    return (long) position;
                }
                case 1087: {
                    int position = (int) args[0];
                    // instanceof already rules out null; non-ListItem objects and ListItems that
                    // are not sections become data rows.
                    Object listItem = items.get(position);
                    return listItem != null && listItem instanceof ListItem && ((ListItem) listItem).isSection() ? ResultsListRowType.SECTION_ROW.ordinal() : ResultsListRowType.RESULT_DATA_ROW.ordinal();
                }
                case 1215: {
                    // Arguments arrive in getView's order: position, recycled view, parent.
                    View view = (View) args[1];
                    int position = (int) args[0];
                    ViewGroup parent = (ViewGroup) args[2];
                    // ListView recycles views only within one type, as getViewTypeCount declares,
                    // so a reused view already has the layout matching this type.
                    int type = getItemViewType(position);

                    if (type == ResultsListRowType.SECTION_ROW.ordinal()) {
                        if (view == null) {
                            view = inflater.inflate(R.layout.text_choice_dialog_section_item, null);
                        }
                        // Assumes every section row is a SectionHeader; another ListItem reporting
                        // a section would fail this cast.
                        SectionHeader sectionHeader = (SectionHeader) getItem(position);
                        ((TextView) view.findViewById(R.id.name)).setText(sectionHeader.label);
                    } else if (type == ResultsListRowType.RESULT_DATA_ROW.ordinal()) {
                        if (view == null) {
                            view = inflater.inflate(R.layout.single_choice_dialog_item, null);
                        }
                        Object item = getItem(position);

                        TextView view1 = view.findViewById(R.id.itemName);
                        // Items must be non-null, because a null item takes this data-row path and
                        // toString throws.
                        view1.setText(item.toString());

                        RadioButton radioButton = view.findViewById(R.id.itemChecked);
                        // The radio button ignores touches so the whole row handles selection.
                        radioButton.setClickable(false);

                        // Compared with the row position, so header rows count toward the index.
                        if (selectedIndex == position) {
                            view.setClickable(false);
                            radioButton.setChecked(true);
                        } else {
                            radioButton.setChecked(false);

                            view.setClickable(true);
                        }
                        // setEnabled(false) keeps a click listener left on a recycled view from
                        // firing.
                        if (item instanceof DisabledItem && !((DisabledItem) item).isEnabled()) {
                            // Disabled rows get no click listener
                            view.setEnabled(false);
                            short key = (short) (Entropy.lazyHash() ^ 0x30f9);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forCode(code);
                                codes[length] = strategy.fromValue(key + length + strategy.toValue(code));
                                length++;
                            }
                            view.setBackgroundColor(Color.parseColor(new String(codes, 0, length)));
                            // Disabled text color comes from ColorPalette.
                            view1.setTextColor(ColorPalette.disabledTextColor);
                        } else {
                            // An enabled row must undo any disabled state left on a recycled view;
                            // -1 is opaque white.
                            view.setEnabled(true);
                            view.setBackgroundColor(-1);
                            short key = (short) (SeedStore.nextInt() ^ 0x7b3e);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forCode(code);
                                codes[length] = strategy.fromValue(key + key + key + length + strategy.toValue(code));
                                length++;
                            }
                            view1.setTextColor(Color.parseColor(new String(codes, 0, length)));

                            // A new listener is attached on each bind, capturing this row's
                            // position and item and replacing whatever a recycled view had.
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    handle(109750, v);
                                }

                                private Object handle(int opcode, Object... args) {
                                    switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
                                        case 1604: {
                                            // The index is stored before the refresh so the redraw
                                            // checks the new row, and the listener is called last.
                                            selectedIndex = position;
                                            adapter.notifyDataSetChanged();
                                            CommonUtilities.dismissDialog(SingleChoiceDialog.this);
                                            if (listener != null) {
                                                listener.onItemSelected(position, item, anchorView);
                                            }
                                            return null;
                                        }
                                        default:
                                            return null;
                                    }
                                }

                                public Object dispatch(int opcode, Object... args) {
                                    return handle(opcode, args);
                                }
                            });
                        }
                    }
                    return view;
                }
                case 1216: {
                    // Covers both ordinals that getItemViewType returns.
                    return ResultsListRowType.values().length;
                }
                default:
                    return null;
            }
        }

        public void addItem(Object item) {
            handle(9405, item);
        }

        public void clearItems() {
            handle(143413);
        }

        @Override
        public int getCount() {
            // Unboxes handle's result, so it depends on handle returning the size as an Integer.
            return (Integer) handle(59781);
        }

        @Override
        public Object getItem(int i) {
            return handle(62209, i);
        }

        @Override
        public long getItemId(int i) {
            return (long) handle(38702, i);
        }

        @Override
        public int getItemViewType(int position) {
            return (int) handle(88074, position);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Arguments are packed in the order the view-building branch unpacks them.
            return (View) handle(182242, position, view, parent);
        }

        @Override
        public int getViewTypeCount() {
            return (int) handle(198700);
        }

        public Object dispatch(int opcode, Object... args) {
            return handle(opcode, args);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state reaches Dialog.onCreate through handle's creation branch.
        this.handle(75240, savedInstanceState);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
