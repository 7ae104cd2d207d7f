/*
 * Pairs an apu_id string with a ConfigKeyObjct. Both fields are public, so the getters and setters
 * are just another way to reach the same state.
 */
package com.cynelix.healowmom.pojo.authentication.practiceconfig;

import unnamed.xh1;

public class PracticeConfigObject{
	 public String apu_id;
	 @xh1("config_keys")
	 public ConfigKeyObjct configKeyObjct;

	public ConfigKeyObjct getConfigKeyObjct() {
		return configKeyObjct;
	}

	public void setConfigKeyObjct(ConfigKeyObjct configKeyObjct) {
		this.configKeyObjct = configKeyObjct;
	}

	public String getApu_id ()
	{
		return apu_id;
	}

	public void setApu_id (String apu_id)
	{
		this.apu_id = apu_id;
	}
 
 
}
