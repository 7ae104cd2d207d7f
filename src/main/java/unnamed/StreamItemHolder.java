/*
 * Binds a thumbnail item layout to typed references to its root LinearLayout, its
 * PinchToZoomLayout and its stream name text view. inflate creates the view from
 * R.layout.thumnail_view and passes it to bind, which looks up both children and builds the
 * holder, throwing when either child is missing. All public methods go through static or instance
 * selector switches.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.televisit.PinchToZoomLayout;
import com.cynelix.healowmom.utilities.font.SourceSansProSemiBoldTextView;

import app.integrity.Entropy;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

public final class StreamItemHolder {
    public final LinearLayout root;
    public final PinchToZoomLayout thumbnail;
    public final SourceSansProSemiBoldTextView streamName;

    public StreamItemHolder(LinearLayout root, PinchToZoomLayout thumbnail, SourceSansProSemiBoldTextView streamName) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.streamName = streamName;
    }

    /**
     * Remainder 1 returns the root view; other selectors return null.
     */
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.seed())) {
            case 1: {
                return this.root;
            }
        }
        return null;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.seed())) {
            case 3: {
                View rootView = (View) args[0];
                // id tracks the lookup currently being tried, so the error below names whichever
                // child was not found.
                int id = R.id.rlThumbnail;
                PinchToZoomLayout thumbnail = (PinchToZoomLayout) rootView.findViewById(R.id.rlThumbnail);
                if (thumbnail != null) {
                    id = R.id.tvStreamName;
                    SourceSansProSemiBoldTextView streamName = (SourceSansProSemiBoldTextView) rootView.findViewById(R.id.tvStreamName);
                    if (streamName != null) {
                        // The root itself is cast to LinearLayout, so a layout whose root is
                        // another view type fails here with ClassCastException.
                        return new StreamItemHolder((LinearLayout) rootView, thumbnail, streamName);
                    }
                }
                // Reached when either lookup returned null; the message ends with the full
                // resource name of that id.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException(Utils.decryptWithKey("", (short) (TwisterRandom.seed() ^ 0x4589)).concat(missingId));
            }
            case 4: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = ((Boolean) args[2]).booleanValue();
                // Inflates without attaching so the parent's layout params are applied, then adds
                // the view by hand only when attachToParent is true.
                View view = inflater.inflate(R.layout.thumnail_view, parent, false);
                if (attachToParent) {
                    parent.addView(view);
                }
                return bind(view);
            }
        }
        return null;
    }

    public static StreamItemHolder bind(View rootView) {
        return (StreamItemHolder) dispatchStatic(134010, rootView);
    }

    public static StreamItemHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (StreamItemHolder) dispatchStatic(169276, inflater, parent, Boolean.valueOf(attachToParent));
    }

    public LinearLayout getRoot() {
        return (LinearLayout) dispatchInstance(164571);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }
}
