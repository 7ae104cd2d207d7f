/*
 * Shows a two-tab messages screen, inbox and sent items, in a ViewPager driven by a
 * TabPageIndicator. onCreateView inflates the layout and finds the pager, then initViews builds
 * the MessagesPagerAdapter and picks the opening page from the static currentTab. onResume sets up
 * the title bar, and onDestroy drops the view references. MessagesPageChangeListener reaches the
 * pager through getViewPager and rewrites currentTab when the tab changes. Because currentTab is
 * static, every instance shares it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.viewpagerindicator.TabPageIndicator;

import integrity.AppLaunchUtil;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import unnamed.StringDecoder;

public class MessagesFragment extends ActivityCallbacks {

    /**
     * Pager adapter holding one MessageListFragment per tab; getItem, j, l and
     * notifyDataSetChanged each send a fixed code to this class's own route.
     */
    public class MessagesPagerAdapter extends FragmentPagerAdapterBase {

        /**
         * Built once per adapter with argument 1 and returned for every request for position 0.
         */
        public final MessageListFragment inboxFragment = MessageListFragment.newInstance(1);

        public final MessageListFragment sentItemsFragment = MessageListFragment.newInstance(3);

        public MessagesPagerAdapter(FragmentManager fragmentManager, int i) {
            super(fragmentManager, i);
        }

        // Routes a call code to its handler; the divisor is computed at runtime.
        private Object route(int i, Object... args) {
            Object obj = null;
            int index = i % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (index) {
                case 2:
                    // Position 0 gives inboxFragment and every other position gives
                    // sentItemsFragment.
                    obj = ((Integer) args[0]).intValue() == 0 ? this.inboxFragment : this.sentItemsFragment;
                    break;
                case 10:
                    // The page count follows the static TITLES array, which holds two entries.
                    obj = Integer.valueOf(getTitles().length);
                    break;
                case 12: {
                    int position = ((Integer) args[0]).intValue();
                    // A position outside 0..1 throws ArrayIndexOutOfBoundsException.
                    obj = getTitles()[position];
                    break;
                }
                case 17:
                    // The base notification runs first; then only the list on the current page is
                    // refreshed, page 0 for inbox and page 1 for sent items.
                    super.notifyDataSetChanged();
                    if (MessagesFragment.getViewPager(MessagesFragment.this).getCurrentItem() == 0 && this.inboxFragment != null) {
                        this.inboxFragment.refreshList();
                    }
                    if (MessagesFragment.getViewPager(MessagesFragment.this).getCurrentItem() == 1 && this.sentItemsFragment != null) {
                        this.sentItemsFragment.refreshList();
                    }
                    break;
                default:
                    return null;
            }
            return obj;
        }

        @Override
        public Fragment getItem(int i) {
            return (Fragment) route(211592, Integer.valueOf(i));
        }

        @Override
        public int j() {
            return ((Integer) route(131666, new Object[0])).intValue();
        }

        @Override
        public CharSequence l(int i) {
            return (CharSequence) route(230410, Integer.valueOf(i));
        }

        @Override
        public void notifyDataSetChanged() {
            route(101110, new Object[0]);
        }

        public Object dispatch(int i, Object... args) {
            return route(i, args);
        }
    }

    /**
     * Read from the application's string resources when the class loads, so
     * HealowApplication.getInstance() must already be usable at that point.
     */
    public static final String[] TITLES = {HealowApplication.getInstance().getString(R.string.inbox), HealowApplication.getInstance().getString(R.string.sentitems)};
    /**
     * Shared tab marker: newInstance and MessagesPageChangeListener overwrite it, and initViews
     * compares it to choose the opening page.
     */
    public static String currentTab = StringDecoder.decode("", (short) (PcgRandom.getSeed() ^ 826), (short) (PcgRandom.getSeed() ^ 14958));
    public MessagesPagerAdapter adapter;
    public ViewPager viewPager;
    public TabPageIndicator tabIndicator;

    // Routes a call code to its handler; the divisor is computed at runtime.
    private Object route(int i, Object... args) {
        View view = null;
        int index = i % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 1: {
                View root = (View) args[0];
                // Needs viewPager already set, which onCreateView does before calling initViews;
                // the child fragment manager ties the tab fragments to this fragment.
                this.adapter = new MessagesPagerAdapter(getChildFragmentManager(), 1);
                this.viewPager.setAdapter(this.adapter);
                this.tabIndicator = (TabPageIndicator) root.findViewById(R.id.tabMessages);
                this.tabIndicator.setViewPager(this.viewPager);
                // A case-insensitive match on the decoded value opens the second page; anything
                // else opens the first.
                if (currentTab.equalsIgnoreCase(AppLaunchUtil.decodeString("", (short) (SeedStore.nextInt() ^ 8609), (short) (SeedStore.nextInt() ^ 5193)))) {
                    this.viewPager.setCurrentItem(1);
                } else {
                    this.viewPager.setCurrentItem(0);
                }
                // The listener is set after the opening page is chosen, so that first selection is
                // not forwarded to it.
                this.tabIndicator.setOnPageChangeListener(new MessagesPageChangeListener(this));
                break;
            }
            case 60:
                super.onResume();
                setTitleRes(R.string.title_messages);
                showBackToDial(getActivity());
                hideRightAction1();
                // Tablets get a compose action with no click listener; phones get their title
                // drawables cleared instead.
                if (CommonUtilities.isTablet(getActivity())) {
                    setRightAction1(R.drawable.mom_message_list_compose, null);
                } else {
                    clearTitleDrawables();
                }
                break;
            case 140: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                // attachToRoot is false because the fragment manager attaches the returned view
                // itself; the container only supplies layout parameters.
                view = layoutInflater.inflate(R.layout.mom_message_tab, viewGroup, false);
                this.viewPager = (ViewPager) view.findViewById(R.id.vpMessage);
                initViews(view);
                break;
            }
            case 142:
                // References are cleared before super.onDestroy, so getViewPager returns null for
                // this instance afterwards.
                this.adapter = null;
                this.viewPager = null;
                this.tabIndicator = null;
                super.onDestroy();
                break;
            default:
                // Unmatched codes go to the superclass with the reduced index, not the original
                // code.
                return super.dispatch(index, args);
        }
        // Only the onCreateView case sets view; every other matched case returns null.
        return view;
    }

    public static Object routeStatic(int i, Object... args) {
        Object result;
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                result = ((MessagesFragment) args[0]).viewPager;
                break;
            case 5:
                result = TITLES;
                break;
            case 6: {
                String str = (String) args[0];
                Bundle bundle = new Bundle();
                // Writes the shared static before the fragment exists, so it steers the next
                // initViews of any instance, not only this one.
                currentTab = str;
                MessagesFragment messagesFragment = new MessagesFragment();
                result = messagesFragment;
                // The arguments Bundle is empty; the tab choice travels only through currentTab.
                messagesFragment.setArguments(bundle);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static MessagesFragment newInstance(String str) {
        return (MessagesFragment) routeStatic(30569, str);
    }

    public static ViewPager getViewPager(MessagesFragment messagesFragment) {
        return (ViewPager) routeStatic(223349, messagesFragment);
    }

    public static String[] getTitles() {
        return (String[]) routeStatic(159873, new Object[0]);
    }

    @Override
    public void onResume() {
        route(232809, new Object[0]);
    }

    public final void initViews(View view) {
        route(223346, view);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) route(152955, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroy() {
        route(145904, new Object[0]);
    }
}
