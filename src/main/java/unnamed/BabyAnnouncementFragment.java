/*
 * Builds one page of a birth announcement from a list of baby details, using the third template
 * layout. newInstance goes through the static create switch, which constructs the fragment and
 * hands index, total and details to startWithBabies. The lifecycle overrides route through handle,
 * whose remainder picks the visibility branch, the inflation branch or the superclass's dispatch.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;

import java.util.List;

import app.integrity.Entropy;

public class BabyAnnouncementFragment extends BirthAnnouncementFragment4 {

    public static BabyAnnouncementFragment newInstance(int index, int total, List<BabyDetail> details) {
        return (BabyAnnouncementFragment) create(18823,  index,  total, details);
    }

    /**
     * Arguments must arrive in the order index, total, details, boxed as Integer, Integer and
     * List. Any other remainder returns null, so the cast in newInstance then yields null.
     */
    public static Object create(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 15: {
                int index = ((Integer)(args[0])).intValue();
                int total = ((Integer)(args[1])).intValue();
                List<BabyDetail> details = (List<BabyDetail>)args[2];
                BabyAnnouncementFragment fragment = new BabyAnnouncementFragment();
                startWithBabies(index, fragment, total, details);
                return fragment;
            }
            default: return null;
        }
    }

    private Object handle(int id, Object... args) {
        View rootView = null;
        // The reduced id, not the original one, is what the default branch forwards to
        // super.dispatch.
        int _id = id % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (_id) {
            case 43: {
                boolean isVisibleToUserIn = ((Boolean)(args[0])).booleanValue();
                super.setUserVisibleHint(isVisibleToUserIn);
                // The template is bound only when the fragment becomes visible, and only after the
                // superclass has recorded the hint.
                if (isVisibleToUserIn) {
                    bindTemplateLayout();
                }
                break;
            }
            case 140: {
                LayoutInflater inflaterIn = (LayoutInflater)args[0];
                ViewGroup containerIn = (ViewGroup)args[1];
                Bundle savedInstanceStateIn = (Bundle)args[2];
                // Inflating with a null parent means containerIn is not used, and the template
                // root's layout parameters are not resolved against any parent.
                rootView = inflaterIn.inflate(com.cynelix.healowmom.R.layout.mom_birth_announcement_template_3, null);
                bindBaby1Detail(rootView, getFirstBaby());
                bindBabyDetail(rootView, getThirdBaby());
                break;
            }
            default: return super.dispatch(_id,  args);
        }
        // The visibility branch leaves rootView null, which setUserVisibleHint ignores.
        // onCreateView returns whatever the inflation branch produced.
        return rootView;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void setUserVisibleHint(boolean p1) {
        handle(202229,  p1);
    }

    @Override
    public View onCreateView(LayoutInflater p1, ViewGroup p2, Bundle p3) {
        return (View) handle(58915,  p1,  p2,  p3);
    }
}
