/*
 * Builds its rows once, in the constructor, from a mixed list of section entries and appointments,
 * and answers the BaseAdapter queries from that row list. Sections become NoApptRowBinder or
 * SectionAdapter rows depending on whether they are expanded. Appointments become AppointmentRow
 * objects that carry the latest section title and their source index. The adapter methods and
 * setFacilityDetails all pass a selector to the private router processAdapterAction.
 * setFacilityDetails later fills facility data into the appointment rows and refreshes the list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cynelix.healowmom.modules.appointments.list.ApptRowType;
import com.cynelix.healowmom.pojo.appointments.Appointment;
import com.cynelix.healowmom.pojo.appointments.FacilityDetails;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;

public class AppointmentListAdapter extends BaseAdapter {
    /**
     * Holds one row per source entry, in source order; position arguments index straight into it.
     */
    public final List<ViewDecorator> rows = new ArrayList();
    /**
     * Holds the title of the last section seen while building. Each later appointment row receives
     * it, so appointments that come before any section get null.
     */
    public String currentSectionTitle;

    public AppointmentListAdapter(List<ListEntry> list, Context context) {
        // The session is used below to set up each appointment's reminder state.
        SessionManager instance = SessionManager.getInstance();
        // Decode the name of the layout inflater service
        short nextInt = (short) (SeedSource.getSeed() ^ 0xffffcd33);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int c = charCursor.nextChar();
            CodeStrategy decode = CodeStrategy.strategyFor(c);
            // Each character is shifted down by three times the seed-derived value plus its
            // position.
            iArr[i] = decode.encode(decode.decode(c) - (nextInt + nextInt + nextInt + i));
            i++;
        }
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(new String(iArr, 0, i));
        // portalUser may be null; reminder setup is then skipped, but the appointment rows are
        // still added.
        LocalPortalUser portalUser = CommonUtilities.getPortalUser();
        // i is reused for the list size; the loop index i2 is also passed to each AppointmentRow
        // as its position.
        i = list.size();
        for (int i2 = 0; i2 < i; i2++) {
            ListEntry listEntry = (ListEntry) list.get(i2);
            if (listEntry.isSection()) {
                SectionItem2 sectionItem2 = (SectionItem2) listEntry;
                if (sectionItem2.isExpanded()) {
                    this.rows.add(new NoApptRowBinder(sectionItem2, layoutInflater));
                } else {
                    this.rows.add(new SectionAdapter(sectionItem2, layoutInflater));
                }
                this.currentSectionTitle = sectionItem2.getTitle();
            } else {
                if (portalUser != null) {
                    ((Appointment) listEntry).initializeHasreminder(instance, portalUser.getPortalUid());
                }
                // The context is cast to Activity, so any list that holds an appointment needs an
                // Activity context here.
                this.rows.add(new AppointmentRow(listEntry, layoutInflater, (Activity) context, this.currentSectionTitle, i2));
            }
        }
    }

    private Object processAdapterAction(int i, Object... objArr) {
        Appointment boundAppointment;
        // The selector is reduced modulo a value from Entropy.lazyHash; unmatched remainders
        // return null.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                SparseArray sparseArray = (SparseArray) objArr[0];
                // Stop at the second row that is not an appointment
                i = 0;
                for (ViewDecorator viewDecorator : this.rows) {
                    // i counts rows that are not appointments, and the loop breaks once it reaches
                    // 2. For rows [section, appt, appt, section, appt], the first section sets i
                    // to 1 and both appointments are updated. The second section sets i to 2, and
                    // the loop stops before the last appointment.
                    if (i != 2) {
                        if (viewDecorator instanceof AppointmentRow) {
                            boundAppointment = ((AppointmentRow) viewDecorator).getBoundAppointment();
                            // Visit summaries are skipped. Other appointments get their facility
                            // by parsing getFacilityId as an int, so a non-numeric id throws
                            // NumberFormatException, and a key missing from the SparseArray yields
                            // null.
                            if (!boundAppointment.isVisitSummary()) {
                                boundAppointment.setFacilityDetail((FacilityDetails) sparseArray.get(Integer.parseInt(boundAppointment.getFacilityId())));
                            }
                        } else {
                            i++;
                        }
                    } else {
                        break;
                    }
                }
                // The list is refreshed even when no row changed.
                notifyDataSetChanged();
                return null;
            case 1006:
                return Integer.valueOf(this.rows.size());
            case 1083:
                return this.rows.get(((Integer) objArr[0]).intValue());
            case 1086:
                // The item id is simply the position, widened to long.
                return (long) ((Integer) objArr[0]).intValue();
            case 1087:
                // The view type is whatever the row reports from getDisplayCount.
                return ((ViewDecorator) this.rows.get(((Integer) objArr[0]).intValue())).getDisplayCount();
            case 1215:
                int intValue = ((Integer) objArr[0]).intValue();
                View view = (View) objArr[1];
                ViewGroup viewGroup = (ViewGroup) objArr[2];
                // The row builds or fills its own view from the recycled one.
                return ((ViewDecorator) this.rows.get(intValue)).decorate(view);
            case 1216:
                // BaseAdapter requires each getItemViewType result to lie from 0 to this count
                // minus one, so getDisplayCount must stay within the ApptRowType range.
                return Integer.valueOf(ApptRowType.values().length);
            default:
                return null;
        }
    }

    public void setFacilityDetails(SparseArray<FacilityDetails> sparseArray) {
        processAdapterAction(173975, sparseArray);
    }

    @Override
    public int getCount() {
        return ((Integer) processAdapterAction(219649, new Object[0])).intValue();
    }

    @Override
    public Object getItem(int i) {
        return processAdapterAction(128037, Integer.valueOf(i));
    }

    @Override
    public long getItemId(int i) {
        return ((Long) processAdapterAction(210325, Integer.valueOf(i))).longValue();
    }

    @Override
    public int getItemViewType(int i) {
        return ((Integer) processAdapterAction(132743, Integer.valueOf(i))).intValue();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return (View) processAdapterAction(125818, Integer.valueOf(i), view, viewGroup);
    }

    @Override
    public int getViewTypeCount() {
        return ((Integer) processAdapterAction(144627, new Object[0])).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return processAdapterAction(i, objArr);
    }
}
