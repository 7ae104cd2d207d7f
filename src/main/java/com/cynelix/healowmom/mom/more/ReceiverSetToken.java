/*
 * Supplies the TreeSet of Receiver type that getSelectedReceivers passes, through getType(), to
 * JsonConverter.fromJson when restoring stored receivers.
 */
package com.cynelix.healowmom.mom.more;

import com.cynelix.healowmom.mom.pojo.more.pregnancy.Receiver;

import java.util.TreeSet;

import unnamed.cj1;

public class ReceiverSetToken extends cj1<TreeSet<Receiver>> {
	// the outer class instance
    private final LaborAnnounceActivity activity;

    public ReceiverSetToken(LaborAnnounceActivity activity) {
        this.activity = activity;
    }
}
