/*
 * Holds one practice configuration value as a String; PracticeConfigObject carries an instance of
 * it under the config_keys key.
 */
package com.cynelix.healowmom.pojo.authentication.practiceconfig;

import unnamed.xh1;

public class ConfigKeyObjct {

    @xh1("ALLOW_OA_PROVIDERS_SEARCH")
    public String allowOaProvidersSearch;

    public String getAllowOaProvidersSearch() {
        return allowOaProvidersSearch;
    }

    public void setAllowOaProvidersSearch(String allowOaProvidersSearch) {
        this.allowOaProvidersSearch = allowOaProvidersSearch;
    }
}
