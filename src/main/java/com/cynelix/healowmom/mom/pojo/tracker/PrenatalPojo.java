/*
 * Keeps prenatal reminder state in two maps: one from user id to that user's pregnancy and enabled
 * flag, and one from pregnancy id to reminder time.
 */
package com.cynelix.healowmom.mom.pojo.tracker;

import java.util.HashMap;

/**
 * Holds prenatal reminder data
 *
 *  Hashmap
 *  healowuserId   HealowPregnancy
 *                 pregnancyId,isEnabled
 *
 */
public class PrenatalPojo {
    public HashMap<Integer, HealowPregnancy> mapHealowUserWiseReminder = new HashMap<>(); // login healowuser id ,reminder status

    //Prenatal reminder time for pregnancy
    public HashMap<Integer, Long> mapPregnancyWiseReminderTime = new HashMap<>();//pregnancyId,reminder time

    /**
     * Returns the live map, not a copy, so entries a caller adds or removes change this object's
     * state directly.
     */
    public HashMap<Integer, HealowPregnancy> getHealowUserWiseMap() {
        return mapHealowUserWiseReminder;
    }

    public HashMap<Integer, Long> getMapPregnancyWiseReminderTime() {
        return mapPregnancyWiseReminderTime;
    }

}
