package integrity;

/**
 * Hook the protector put before a screen, service or job starts. The check it ran belongs to the
 * protector's runtime, which the first commit does not hold; callers catch and ignore whatever it throws,
 * and nothing here decides that a check passes.
 */
public final class IntegrityGuard {
    private IntegrityGuard() {
    }

    public static void check() {
    }
}
