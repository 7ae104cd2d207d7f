/*
 * Opens the booking request screen for a tapped appointment slot. onClick passes the view to a
 * dispatcher, which fills an Intent with the slot, its index, the search parameters and the
 * availability under keys decoded at run time. It then refreshes payloads and starts the activity
 * held by the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.ApptSearchParams;
import com.cynelix.healowmom.pojo.openaccess.ApptSlotListItem;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.PayloadLoader;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class ApptBookClickListener implements View.OnClickListener {
    public final int index;
    public final ApptSlotListItem slot;
    public final Activity activity;
    public ApptSearchParams searchParams;
    public AppointmentAvailability availability;

    public ApptBookClickListener(int index, ApptSlotListItem slot, Activity activity,
                                 ApptSearchParams searchParams, AppointmentAvailability availability) {
        // The four-argument constructor leaves availability null, so it is set here afterwards;
        // listeners made with that constructor put a null availability extra.
        this(index, slot, activity, searchParams);
        this.availability = availability;
    }

    public ApptBookClickListener(int index, ApptSlotListItem slot, Activity activity, ApptSearchParams searchParams) {
        this.index = index;
        this.slot = slot;
        this.activity = activity;
        this.searchParams = searchParams;
    }

    private Object dispatchBook(int opcode, Object... args) {
        // The branch depends on the remainder of opcode divided by a value derived from
        // Entropy.lazyHash(); only 1604 does any work, and every other remainder returns null
        // without starting anything.
        int opcodeCopy = opcode % (Entropy.lazyHash() ^ 0x5eca1f1a);
        switch (opcodeCopy) {
            case 1604:
                View view = (View) args[0];
                Intent intent = new Intent(activity, OaAppointmentBookRequestActivity.class);
                // Decodes the extra key for the selected slot
                short shift = (short) (TwisterRandom.nextInt() ^ 0x1e56);
                short step = (short) (TwisterRandom.nextInt() ^ 0x5741);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // The amount subtracted is (count * step) XOR shift, because * binds tighter
                    // than ^. With step 3 and shift 1, the character at count 2 is lowered by 6 ^
                    // 1 = 7.
                    codes[count] = strategy.fromValue(strategy.toValue(ch) - (count * step ^ shift));
                    count++;
                }
                // One code is written per character read, so count is the number of valid entries
                // and never exceeds the array length.
                String key = new String(codes, 0, count);
                intent.putExtra(key, slot);
                int dto = index;
                String intIndex = AppUtils.decodeString("", (short) (SeedStore.nextInt() ^ 0x408b));
                intent.putExtra(intIndex, dto);
                ApptSearchParams params = searchParams;

                String search = ApkUtils.decodeString("", (short) (Prng.getSeed() ^ 0xffffe677));
                intent.putExtra(search, params);
                AppointmentAvailability availabilityVal = availability;
                String availability = AppUtils.decodeKeyed("", (short) (XorShiftRandom.nextInt() ^ 0xffff88f7),
                        (short) (XorShiftRandom.nextInt() ^ 0xffffb1e3));
                intent.putExtra(availability, availabilityVal);
                Activity activity = this.activity;
                try {
                    // Any exception from the refresh is ignored, so the booking screen still opens
                    // when the refresh fails.
                    PayloadLoader.refreshPayloads();
                } catch (Exception e) {
                }
                activity.startActivity(intent);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchBook(0x3379b, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchBook(opcode, args);
    }
}
