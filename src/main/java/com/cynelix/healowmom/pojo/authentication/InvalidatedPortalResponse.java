/*
 * Wraps a list of InvalidatedAccount entries; the setter stores the given list reference, and the
 * field stays null until set.
 */
package com.cynelix.healowmom.pojo.authentication;

import java.util.List;

public class InvalidatedPortalResponse {


    public List<InvalidatedAccount> invalidated_accounts;

    public List<InvalidatedAccount> getInvalidated_accounts() {
        return invalidated_accounts;
    }

    public void setInvalidated_accounts(List<InvalidatedAccount> invalidated_accounts) {
        this.invalidated_accounts = invalidated_accounts;
    }


}
