package com.cynelix.healowmom.modules.messages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.messages.LabCategoryPojo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class SelectLabCategoryActivityTest {

    private static SelectLabCategoryActivity open(ArrayList<LabCategoryPojo> categories) {
        // NewMessageActivity passes the chosen categories under an extra key the code hides (it decodes to the
        // empty name here) and starts the screen for a result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLabCategoryActivity.class)
                .putParcelableArrayListExtra("", categories);
        SelectLabCategoryActivity screen =
                Robolectric.buildActivity(SelectLabCategoryActivity.class, intent).create().visible().get();
        shadowOf((ListView) screen.findViewById(R.id.list)).populateItems();
        return screen;
    }

    // Messages, lab category for a new message: tapping the one category not yet chosen selects it, and
    // with every category chosen the "select all" row turns on.
    @Test
    public void choosingTheLastCategoryTurnsOnSelectAll() {
        ArrayList<LabCategoryPojo> categories = new ArrayList<>();
        categories.add(new LabCategoryPojo("Blood", true));
        categories.add(new LabCategoryPojo("Urine", false));
        SelectLabCategoryActivity screen = open(categories);
        ListView list = screen.findViewById(R.id.list);
        RadioButton selectAll = screen.selectAllButton;
        assertFalse(selectAll.isChecked());

        list.getChildAt(2).performClick(); // row 0 is the "select all" header

        assertTrue(screen.categories.get(1).isSelect);
        assertTrue(selectAll.isChecked());
    }

    // The "select all" row chooses every category and leaves the screen open for Done.
    @Test
    public void selectAllChoosesEveryCategory() {
        ArrayList<LabCategoryPojo> categories = new ArrayList<>();
        categories.add(new LabCategoryPojo("Blood", false));
        categories.add(new LabCategoryPojo("Urine", false));
        SelectLabCategoryActivity screen = open(categories);

        ((ListView) screen.findViewById(R.id.list)).getChildAt(0).performClick();

        assertTrue(screen.categories.get(0).isSelect);
        assertTrue(screen.categories.get(1).isSelect);
        assertFalse(screen.isFinishing());
    }
}
