package com.cynelix.healowmom.modules.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MenuVisibility;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class ResultsLauncherTest {

    // Lab results: the results screen shows its tabs only when the practice's menu settings enable the
    // results menu; with no settings loaded (MenuVisibility.menuVisibility empty) it hides the tabs and shows the
    // "no data published" panel instead (the pager and its tabs stood beside the hidden area, which was
    // empty, and stayed shown).
    @Test
    public void resultsHiddenWhenPracticeSettingsAreNotLoaded() {
        MenuVisibility.menuVisibility = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultsLauncher.class);

        ResultsLauncher screen = Robolectric.buildActivity(ResultsLauncher.class, intent).create().get();
        Drawn.draw(screen);
        assertTrue(Drawn.shows(screen.findViewById(R.id.noDataPublished)));
        assertFalse(Drawn.shows(screen.findViewById(R.id.pager)));

        assertEquals(View.GONE, screen.findViewById(R.id.resultTabs).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noDataPublished).getVisibility());
    }
}
