package com.cynelix.healowmom.mom.more;

import com.cynelix.healowmom.mom.pojo.more.pregnancy.Receiver;

import java.util.TreeSet;

import unnamed.cj1;

// Carries the generic type of the stored receiver set
public class ReceiverSetTypeToken extends cj1<TreeSet<Receiver>> {
    public final SelectContact activity;

    public ReceiverSetTypeToken(SelectContact selectContact) {
        this.activity = selectContact;
    }
}
