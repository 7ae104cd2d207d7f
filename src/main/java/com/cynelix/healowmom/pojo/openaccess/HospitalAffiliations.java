/*
 * Holds one hospital name, exposed through a getter and setter that keep the field's underscored
 * name.
 */
package com.cynelix.healowmom.pojo.openaccess;

public class HospitalAffiliations
{

	public String hospital_name;

	public String getHospital_name()
	{
		return hospital_name;
	}

	public void setHospital_name( String hospital_name )
	{
		this.hospital_name = hospital_name;
	}
}
