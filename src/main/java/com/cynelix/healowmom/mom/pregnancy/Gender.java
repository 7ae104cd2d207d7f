package com.cynelix.healowmom.mom.pregnancy;

/** A baby's gender; UNKNOWN is what the server gets when the mother prefers not to disclose it. */
public enum Gender {
    MALE,
    FEMALE,
    UNKNOWN
}
