package unnamed;

import androidx.fragment.app.FragmentManager;

// The fragment manager a fragment host creates: the served FragmentManager.
public class be extends FragmentManager {
}
