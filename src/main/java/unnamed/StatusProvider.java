package unnamed;

import com.google.android.gms.common.api.Status;

/** Provides a status value. */
public interface StatusProvider {

	Status getStatus();
	Object dispatch(int ic, Object... args);
}
