/*
 * Middle layer of the referral response; it only carries the ReferralsList.
 */
package com.cynelix.healowmom.pojo.referrals;

public class Response {

    public ReferralsList referral_list;

    public ReferralsList getReferral_list() {
        return referral_list;
    }

    public void setReferral_list(ReferralsList referral_list) {
        this.referral_list = referral_list;
    }
}
