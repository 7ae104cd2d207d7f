/*
 * Final class implementing LegacyMarker, declaring no members of its own.
 */
package unnamed;

public final class EmptyCallbackImpl implements LegacyMarker {}
