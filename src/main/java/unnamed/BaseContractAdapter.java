package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

// Base of the app's activity-result contracts: the served ActivityResultContract with a call router.
public abstract class BaseContractAdapter extends ActivityResultContract<Object, Object> {

    public Object invoke(int methodId, Object... args) {
        return null;
    }
}
