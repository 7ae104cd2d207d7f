package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.home.HomeActivityTest;
import com.cynelix.healowmom.modules.appointments.list.AppointmentsListActivity;
import com.cynelix.healowmom.modules.openaccess.AvailableAppointmentsProvidersActivity;
import com.cynelix.healowmom.mom.pojo.timeline.EducationCard;
import com.cynelix.healowmom.mom.pojo.timeline.TimelineData;
import com.cynelix.healowmom.mom.pojo.timeline.TimelineResponse;
import com.cynelix.healowmom.mom.pojo.timeline.TimelineWebResponse;
import com.cynelix.healowmom.mom.timeline.WebViewActivity;
import com.cynelix.healowmom.mom.timeline.WeekFragment;
import com.cynelix.healowmom.pojo.appointments.Appointment;
import com.cynelix.healowmom.pojo.appointments.AppointmentsResponse;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class TimelineFragmentTest {

    /**
     * The pregnancy home on its default tab. The timeline and its week strip measure the screen through the window
     * service, whose name is hidden: the host gives the service under the empty name it has at run time.
     */
    public static class TimelineHome extends HomeActivityTest.StartedHomeActivity {
        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? Context.WINDOW_SERVICE : name);
        }
    }

    // Timeline: the home opens on the timeline, whose pager shows the current week (12) with its tab
    // highlighted; with no upcoming appointment, its book button opens the providers; a tap on another week's tab
    // shows that week; a card of the week opens the card screen. The weeks' requests and the card screen stop at
    // the signed-in user's lookup (the local database's table names are hidden), so the test hands the week's
    // answer to its callback, as the web task would. The home is shown (the pager fills only once attached to a
    // window) but not resumed: resuming runs the application's tamper step, which loads a class whose name is hidden.
    @Test
    public void homeOpensTheCurrentWeekAndAWeeksCardOpens() {
        PregnancyStore.getInstance().setIndex(true, 12);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimelineHome.class);
        TimelineHome home = Robolectric.buildActivity(TimelineHome.class, intent).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        TimelineFragment timeline = (TimelineFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(0, home.currentTab);
        assertEquals(11, timeline.viewPager.getCurrentItem());
        assertEquals(46, timeline.tabStrip.g.getChildCount());
        assertEquals(home.getResources().getColor(R.color.mom_indicator_color, null),
                ((ColorDrawable) timeline.tabStrip.g.getChildAt(11).getBackground()).getColor());
        assertEquals(12, shownWeek(timeline).week);

        // The no-appointment area the code listens to holds its word and the book button
        Drawn.draw(home);
        View noAppt = timeline.getView().findViewById(R.id.llNoAppointmentLayout);
        TextView word = (TextView) ((ViewGroup) noAppt.findViewById(R.id.Timeline_NoUpcomingAppointment_View)).getChildAt(0);
        TextView book = noAppt.findViewById(R.id.btnBookAppt);
        OnScreen.readable(word, book);
        // the other timeline version's book button (not built, no listener here) doesn't stand beside it as a dead copy
        assertFalse(Drawn.shows(timeline.getView().findViewById(R.id.Timeline_BookNow_Button)));
        OnScreen.inside(noAppt, word, book);
        timeline.getView().findViewById(R.id.btnBookAppt).performClick();
        assertEquals(AvailableAppointmentsProvidersActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        timeline.tabStrip.g.getChildAt(20).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, timeline.viewPager.getCurrentItem());
        WeekFragment week = shownWeek(timeline);
        assertEquals(21, week.week);

        EducationCard card = new EducationCard();
        card.setTile_heading("Week 21");
        card.setUrl("http://127.0.0.1/cards/week21.html");
        TimelineData data = new TimelineData();
        data.setEducationcards(Collections.singletonList(card));
        TimelineResponse response = new TimelineResponse();
        response.setData(data);
        TimelineWebResponse answer = new TimelineWebResponse();
        answer.setResponse(response);
        week.weekCallback.onResult(answer);
        week.cardList.getChildAt(0).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity cardScreen = Robolectric.buildActivity(WebViewActivity.class, next).create().get();
        assertNotNull(cardScreen.htmlView);
    }

    // The upcoming appointment from the timeline's request shows on its card, with the tick of a visit in person;
    // a tap on the card opens the appointments. (The card's tick was missing from the layout: the card showed
    // without its tick and took no tap; its provider's name stood outside it. Before the answer
    // the card stood shown, holding only its labels and taking no tap.)
    @Test
    public void upcomingAppointmentShowsOnTheCardAndOpensTheAppointments() {
        TimelineHome home = Robolectric.buildActivity(TimelineHome.class).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimelineFragment timeline = (TimelineFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertFalse(Drawn.shows(Drawn.draw(home).findViewById(R.id.rlUpcomingAppt)));

        Appointment appointment = new Appointment();
        Calendar tomorrow = new GregorianCalendar();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        appointment.setAppointmentTime(tomorrow);
        appointment.setUfname("Ann");
        appointment.setUlname("Lee");
        appointment.setTeleFlag("N");
        timeline.onResult(new AppointmentsResponse(Collections.singletonList(appointment), null));
        Drawn.draw(home);
        TextView provider = timeline.upcomingApptLayout.findViewById(R.id.timelineProviderId);
        OnScreen.readable(provider);
        OnScreen.inside(timeline.upcomingApptLayout, provider);

        assertEquals(View.VISIBLE, timeline.upcomingApptLayout.getVisibility());
        assertEquals(View.GONE, timeline.noApptLayout.getVisibility());
        assertEquals(R.drawable.mom_timeline_tick_icon,
                shadowOf(((ImageView) timeline.upcomingApptLayout.findViewById(R.id.ivRight)).getDrawable()).getCreatedFromResId());
        timeline.upcomingApptLayout.performClick();
        assertEquals(AppointmentsListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        PregnancyStore.getInstance().setAppointment(null);
    }

    private static WeekFragment shownWeek(TimelineFragment timeline) {
        for (Fragment child : timeline.getChildFragmentManager().getFragments()) {
            if (child instanceof WeekFragment && child.isMenuVisible() && child.getView() != null) {
                return (WeekFragment) child;
            }
        }
        throw new AssertionError("no week shown");
    }
}
