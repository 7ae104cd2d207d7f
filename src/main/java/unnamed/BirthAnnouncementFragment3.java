/*
 * Builds a birth-announcement page that shows the first and third babies' details in a fixed
 * template layout, on top of BirthAnnouncementFragment4. Each public entry point passes a fixed
 * code to handleFragment. That method reduces the code modulo a key mixed from Entropy.lazyHash()
 * and switches on the result. Reduced values that match no branch go to the superclass dispatch.
 * Instances come from newInstance through createInstance, which hands the two ints and the baby
 * list to BirthAnnouncementFragment4.startWithBabies before returning the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;

import java.util.List;

public class BirthAnnouncementFragment3 extends BirthAnnouncementFragment4 {

    private Object handleFragment(int code, Object... args) {
        // The divisor is only known at run time, so the case labels below are compared with the
        // reduced value, never with the raw code.
        int index = code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash());
        switch(index){
            case 43:{
                boolean visible = (Boolean) args[0];
                // The superclass hint is recorded first. The template is bound only when the page
                // turns visible, so hiding it leaves the current content in place.
                super.setUserVisibleHint(visible);
                if (visible)
                    bindTemplateLayout();
                return null;
            }
            case 140:{
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                // Inflated with a null parent, so the container's layout params are not applied
                // and nothing is attached here; the returned view is what the fragment shows.
                View view = inflater.inflate(com.cynelix.healowmom.R.layout.mom_birth_announcement_template_5, null);
                bindBaby1Detail(view, getFirstBaby());
                // Both binds write into the same inflated view: one slot gets the first baby and
                // the other gets the third.
                bindBabyDetail(view, getThirdBaby());
                return view;
            }

        }
        // The superclass receives the already reduced index, not the original code.
        return super.dispatch(index, args);
    }

    public static Object createInstance(int code, Object... args) {
        switch(code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())){
            case 15:{
                int i = (Integer) args[0];
                int j = (Integer) args[1];
                List<BabyDetail> list = (List<BabyDetail>) args[2];
                BirthAnnouncementFragment3 fragment = new BirthAnnouncementFragment3();
                // startWithBabies takes the fragment between the two ints, so the argument order
                // differs from newInstance.
                BirthAnnouncementFragment4.startWithBabies(i, fragment, j, list);
                return fragment;
            }
        }
        // If the code reduces to no case, the result is null, and newInstance then returns null.
        return null;
    }

    public static BirthAnnouncementFragment3 newInstance(int i, int j, List<BabyDetail> list) {
        BirthAnnouncementFragment3 f = (BirthAnnouncementFragment3) createInstance(25876, i, j, list);
        return f;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        handleFragment(181070, visible);
    }

    @Override
    public Object dispatch(int code, Object args[]) {
        return handleFragment(code, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handleFragment(188220, inflater, container, savedInstanceState);
    }
}
