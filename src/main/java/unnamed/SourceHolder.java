/*
 * Abstract holder whose subclasses supply a possibly null Provider of zzhz<UriParamTable> and a
 * dispatch hook.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhz;

import javax.annotation.Nullable;

public abstract class SourceHolder {
    @Nullable
    public abstract Provider<zzhz<UriParamTable>> getSource();

    public abstract Object dispatch(int op, Object... args);
}
