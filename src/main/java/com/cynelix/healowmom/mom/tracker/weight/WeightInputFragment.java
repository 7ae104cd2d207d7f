package com.cynelix.healowmom.mom.tracker.weight;

import androidx.fragment.app.Fragment;

/** The fragment that WeightActivity keeps for its weight input list; the screen holds it in a field only. */
public class WeightInputFragment extends Fragment {
}
