package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The app's fragment pager adapter: the served FragmentPagerAdapter, whose count, pages and titles
 * subclasses give either under the served names or under the short ones ({@code j}, {@code A}, {@code l}).
 */
public abstract class FragmentPagerAdapterBase extends FragmentPagerAdapter {

    public FragmentPagerAdapterBase(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public FragmentPagerAdapterBase(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return j();
    }

    @Override
    public Fragment getItem(int position) {
        return A(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return l(position);
    }

    public int j() {
        return 0;
    }

    public Fragment A(int position) {
        return null;
    }

    public CharSequence l(int position) {
        return null;
    }
}
