package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class BuildingWallet {
    private BuildingWallet() {
    }

    public static String decodeClue(String text, short key, short key2) {
        return text;
    }
}
