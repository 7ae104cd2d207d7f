package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;

import java.util.List;

/** The first birth announcement template: the first baby's details on template 1, as the other templates do. */
public class BirthAnnouncementFragment0 extends BirthAnnouncementFragment4 {

    public static BirthAnnouncementFragment0 newInstance(int first, int second, List<BabyDetail> babies) {
        BirthAnnouncementFragment0 fragment = new BirthAnnouncementFragment0();
        BirthAnnouncementFragment4.startWithBabies(first, fragment, second, babies);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            bindTemplateLayout();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mom_birth_announcement_template_1, null);
        bindBaby1Detail(view, getFirstBaby());
        bindBabyDetail(view, getThirdBaby());
        return view;
    }
}
