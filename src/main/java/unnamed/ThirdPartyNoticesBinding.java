/*
 * View binding for the third-party notices layout. create can bind an existing root view: it finds
 * the web view and progress bar by id and throws NullPointerException naming the missing id. Other
 * branches inflate the layout, with or without a parent, and pass the root back into create. The
 * binding holds the root LinearLayout and both views, and dispatch returns the root for its
 * matching code.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cynelix.healowmom.R;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;

public final class ThirdPartyNoticesBinding {
    public final LinearLayout layout;

    public final WebView webView;

    public final ProgressBar progressBar;

    public ThirdPartyNoticesBinding(LinearLayout linearLayout, WebView webView, ProgressBar progressBar) {
        this.layout = linearLayout;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    public static Object create(int action, Object... args) {
        // The remainder of the action modulo the seed value XORed with a constant picks the
        // branch.
        switch (action % (FastRandomSource.nextSeed() ^ 0xdfb3eda4)) {
            case 3:
                View view = (View) args[0];
                // missingId tracks the id being looked up, so the error names the web view if it
                // is absent, and otherwise the progress bar.
                int missingId = R.id.ThirdPartyNotices_Webview;
                WebView webView = (WebView) view.findViewById(missingId);
                if (webView != null) {
                    missingId = R.id.progress_bar_web;
                    ProgressBar progressBar = (ProgressBar) view.findViewById(missingId);
                    if (progressBar != null) {
                        // The root is cast to LinearLayout; a root of another type throws
                        // ClassCastException.
                        return new ThirdPartyNoticesBinding((LinearLayout) view, webView, progressBar);
                    }
                }
                // Reached only when a view is missing; the message is a prefix followed by that
                // id's resource name.
                String resourceName = view.getResources().getResourceName(missingId);
                StringBuilder stringBuilder = new StringBuilder("");
                short key = (short) (PcgRandom.nextSeed() ^ 8922);
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int count = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.select(nextChar);
                    // Each code point is shifted up by the key plus its position.
                    codePoints[count] = codec.encode(key + count + codec.decode(nextChar));
                    count++;
                }
                stringBuilder.append(new String(codePoints, 0, count));
                stringBuilder.append(resourceName);
                throw new NullPointerException(stringBuilder.toString());
            case 4:
                // Delegates with a null parent and no attaching.
                return create(171123, (LayoutInflater) args[0], null, false);
            case 5:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                boolean attachToParent = ((Boolean) args[2]).booleanValue();
                // Inflated without attaching, so the parent gets the root only through the
                // explicit addView below; attaching to a null parent would throw there.
                View root = layoutInflater.inflate(R.layout.activity_third_party_notices, viewGroup, false);
                if (attachToParent) {
                    viewGroup.addView(root);
                }
                // Passes the new root back into create for binding.
                return create(74069, root);
            default:
                return null;
        }
    }

    private Object getRoot(int action, Object... args) {
        switch (action % (FastRandomSource.nextSeed() ^ 0xdfb3eda4)) {
            case 1:
                // The root view given at construction, the same object the views were found in.
                return layout;
            default:
                return null;
        }
    }
    public Object dispatch(int action, Object... args) {
        return getRoot(action, args);
    }
}
