package unnamed;

import android.view.View;

import java.util.Calendar;

/** A click on the timeline's upcoming appointment card: opens the appointments of its date. */
public final class ApptCardClickListener implements View.OnClickListener {
    public final TimelineFragment host;
    public final Calendar calendar;

    public ApptCardClickListener(TimelineFragment host, Calendar calendar) {
        this.host = host;
        this.calendar = calendar;
    }

    @Override
    public void onClick(View view) {
        host.onDateSelected(calendar, view);
    }
}
