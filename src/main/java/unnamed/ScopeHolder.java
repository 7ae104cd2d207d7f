/*
 * Holds a mutable set of Google Play services Scope objects and nothing else.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ScopeHolder {

    public Set<Scope> scopes;
}
