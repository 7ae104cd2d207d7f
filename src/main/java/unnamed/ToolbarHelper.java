/*
 * Finds the TextView that a Toolbar uses to show its title or subtitle, by comparing each child's
 * text with the toolbar's current title or subtitle. The title branch and the subtitle branch both
 * delegate to one shared search branch.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.loader.FastRandomSource;

public class ToolbarHelper {

    public static Object getToolbarText(int _ds,Object... _dsArgs)
    {
        TextView textView;
        switch(_ds % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                Toolbar toolbar = (Toolbar)_dsArgs[0];
                textView = (TextView)ToolbarHelper.getToolbarText(252848,toolbar,toolbar.getSubtitle());
            break;
            case 2:
                toolbar = (Toolbar)_dsArgs[0];
                CharSequence text = (CharSequence)_dsArgs[1];
                textView = null;
                // The search returns the first TextView child whose text equals the target, and
                // TextUtils.equals treats two nulls as equal. If no child matches, the result is
                // null even when other TextViews were passed over. If two children show the same
                // text, the one with the lower index wins.
                for(int a = 0; a < toolbar.getChildCount(); a++) {
                    View view = toolbar.getChildAt(a);
                    if(view instanceof TextView) {
                        textView = (TextView)view;
                        if(TextUtils.equals(textView.getText(),text)) return textView;
                    }
                }
                return null;
            case 3:
                toolbar = (Toolbar)_dsArgs[0];
                textView = (TextView)ToolbarHelper.getToolbarText(252848,toolbar,toolbar.getTitle());
            break;
            default:
                return null;
        }
        return textView;
    }

}
