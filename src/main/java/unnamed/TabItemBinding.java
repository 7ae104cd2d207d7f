package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cynelix.healowmom.R;

import app.loader.FastRandomSource;

/** The views of one tab of CustomTabLayout: its title and the indicator beside it. */
public final class TabItemBinding {
    public final LinearLayoutCompat rootView;

    public final TextView titleText;

    public final View indicator;

    private TabItemBinding(LinearLayoutCompat rootView, TextView titleText, View indicator) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.indicator = indicator;
    }

    public static Object inflate(int what, Object... params) {
        switch (what % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4: {
                // Inflates a tab view and binds its title and indicator.
                View view = ((LayoutInflater) params[0]).inflate(R.layout.custom_tab_item, null, false);
                return new TabItemBinding((LinearLayoutCompat) view, (TextView) view.findViewById(R.id.tabText), view.findViewById(R.id.tabIndicator));
            }
            default:
                return null;
        }
    }

    public Object invoke(int what, Object... params) {
        switch (what % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // The tab view itself.
                return rootView;
            default:
                return null;
        }
    }
}
