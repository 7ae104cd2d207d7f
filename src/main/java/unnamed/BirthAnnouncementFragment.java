/*
 * Builds a birth-announcement fragment and inflates its template layout. newInstance goes through
 * the static create switch, which constructs the fragment and hands it, with two ints and a
 * BabyDetail list, to BirthAnnouncementFragment4.startWithBabies. setUserVisibleHint and
 * onCreateView share runFragment, which passes any selector it does not handle to the superclass
 * dispatch.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.integrity.Entropy;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;

import java.util.List;

public class BirthAnnouncementFragment
extends BirthAnnouncementFragment4 {
    public static Object create(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 15: {
                // The argument array must hold two Integers and then a List<BabyDetail>, in the
                // order newInstance passes them. startWithBabies takes the new fragment between
                // the two ints.
                int first = (Integer)args[0];
                int second = (Integer)args[1];
                List<BabyDetail> list = (List<BabyDetail>)args[2];
                BirthAnnouncementFragment birthAnnouncementFragment = new BirthAnnouncementFragment();
                BirthAnnouncementFragment4.startWithBabies(first, birthAnnouncementFragment, second, list);
                return birthAnnouncementFragment;
            }
        }
        return null;
    }

    private Object runFragment(int code, Object ... args) {
        int selector = code % (1590304538 ^ Entropy.lazyHash());
        // The labeled blocks give three exits. Breaking block6 returns the inflated view, falling
        // out to block7 forwards an unmatched selector to super.dispatch, and breaking block5
        // returns null after the visibility case.
        block5 : {
            View view;
            block7 : {
                block6 : {
                    view = null;
                    switch (selector) {
                        case 43: {
                            boolean visible = (Boolean)args[0];
                            super.setUserVisibleHint(visible);
                            // The superclass flag is always updated. The template is rebound only
                            // when the fragment becomes visible, so hiding it binds nothing.
                            if (!visible) break block5;
                            this.bindTemplateLayout();
                            break block5;
                        }
                        case 140: {
                            LayoutInflater layoutInflater = (LayoutInflater)args[0];
                            ViewGroup viewGroup = (ViewGroup)args[1];
                            Bundle bundle = (Bundle)args[2];
                            // The layout is inflated with a null root, so the container argument
                            // is ignored and no parent layout params are applied. The saved Bundle
                            // is also unused.
                            view = layoutInflater.inflate(R.layout.mom_birth_announcement_template_2, null);
                            // This template fills two slots: the first baby through
                            // bindBaby1Detail and the third baby through bindBabyDetail.
                            this.bindBaby1Detail(view, this.getFirstBaby());
                            this.bindBabyDetail(view, this.getThirdBaby());
                            break block6;
                        }
                    }
                    break block7;
                }
                return view;
            }
            // The already reduced selector, not the original code, is handed to the superclass
            // dispatch.
            return super.dispatch(selector, args);
        }
        return null;
    }

    public static BirthAnnouncementFragment newInstance(int first, int second, List<BabyDetail> babies) {
        // If 30578 does not reach the create case, create returns null and this cast yields null.
        return (BirthAnnouncementFragment)BirthAnnouncementFragment.create(30578, first, second, babies);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        this.runFragment(63520, visible);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.runFragment(code, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes 35405 reaches the inflate case. Otherwise the value comes from the
        // superclass dispatch instead.
        return (View)this.runFragment(35405, inflater, container, savedInstanceState);
    }
}
