/*
 * Binds the views of the change_relation_screen layout into one object with typed fields for the
 * list, divider and label. inflate builds the layout, optionally adds it to a parent, then passes
 * it to bind. bind looks up each view by id and throws NullPointerException naming the first one
 * that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.font.SourceSansProTextView;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.TwisterRandom;

public final class ChangeRelationScreenBinding {

    public final ListView relationsList;

    public final View divider;

    public final SourceSansProTextView accountBelongsToLabel;

    public final ConstraintLayout rootView;

    public ChangeRelationScreenBinding(ConstraintLayout rootView, ListView relationsList, View divider, SourceSansProTextView accountBelongsToLabel) {
        this.rootView = rootView;
        this.relationsList = relationsList;
        this.divider = divider;
        this.accountBelongsToLabel = accountBelongsToLabel;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static ChangeRelationScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangeRelationScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; attaching happens below only when
        // asked, and parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.change_relation_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChangeRelationScreenBinding bind(View rootView) {
        // id is set before each lookup, so after a null result it still names the view that was
        // missing.
        int id;
        id = R.id.RelationsPickList_Relations_TableView;
        ListView relationsList = (ListView) rootView.findViewById(R.id.RelationsPickList_Relations_TableView);
        if (relationsList != null) {
            id = R.id.divider;
            View divider = rootView.findViewById(R.id.divider);
            if (divider != null) {
                id = R.id.tvAccountBelongsToLabel;
                SourceSansProTextView accountBelongsToLabel = (SourceSansProTextView) rootView.findViewById(R.id.tvAccountBelongsToLabel);
                if (accountBelongsToLabel != null) {
                    // The root is cast to ConstraintLayout, so binding another root type throws
                    // ClassCastException.
                    return new ChangeRelationScreenBinding((ConstraintLayout) rootView, relationsList, divider, accountBelongsToLabel);
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        // Decode the message prefix for the missing view.
        short key = (short) (TwisterRandom.getSeed() ^ 0x3573);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
            // Each code point moves up by key plus its position, e.g. position 3 adds key + 3.
            codes[length] = strategy.encode(key + length + strategy.decode(ch));
            length++;
        }
        throw new NullPointerException(new String(codes, 0, length).concat(resourceName));
    }
}
