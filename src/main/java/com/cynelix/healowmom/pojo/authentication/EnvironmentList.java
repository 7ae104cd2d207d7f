/*
 * Wraps a list of Environment entries under a single field, environmentList.
 */
package com.cynelix.healowmom.pojo.authentication;

import java.util.List;

public class EnvironmentList {

    public List<Environment> environmentList;

    public List<Environment> getEnvironmentList() { return environmentList; }

    public void setEnvironmentList(List<Environment> environmentList) {this.environmentList = environmentList;}

}
