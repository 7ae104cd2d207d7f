/*
 * Describes a server environment by its name, a Healow server URL and a p2p URL, with a
 * field-by-field comparison in isEqual.
 */
package com.cynelix.healowmom.pojo.authentication;

public class Environment {

    public String p2pUrl;
    public String name;
    public String healowServerUrl;

    public String getP2pUrl() {
        return p2pUrl;
    }

    public void setP2pUrl(String p2pUrl) {this.p2pUrl = p2pUrl;}

    public String getName() {return name;}

    public void setName(String name) {this.name = name;}

    public String getHealowServerUrl() {return healowServerUrl;}

    public void setHealowServerUrl(String healowServerUrl) {this.healowServerUrl = healowServerUrl;}

    /**
     * True only for a non-null argument whose three fields all equal this one's. This object's own
     * fields are dereferenced, so they must be non-null. This does not override equals or
     * hashCode.
     */
    public boolean isEqual(Environment environment){
        return environment != null && (name.equals(environment.name) && healowServerUrl.equals(environment.healowServerUrl)
                && p2pUrl.equals(environment.p2pUrl));
    }

}
