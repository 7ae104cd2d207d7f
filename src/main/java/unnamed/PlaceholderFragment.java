/*
 * An empty Fragment subclass that adds nothing to the androidx Fragment behavior.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class PlaceholderFragment extends Fragment {
}
