package unnamed;

/**
 * The header row of the account list in settings: the account owner's name, relationship,
 * birth date and gender, and the healow ID (the email) they sign in with.
 */
public class AccountModel implements ListEntry {
    public final int accountType;
    public final String name;
    public final String relationship;
    public final String detail;
    public final String gender;
    public final String healowId;
    public final boolean section;

    public AccountModel(int accountType, String name, String relationship, String detail, String gender,
                        String healowId, boolean section) {
        this.accountType = accountType;
        this.name = name;
        this.relationship = relationship;
        this.detail = detail;
        this.gender = gender;
        this.healowId = healowId;
        this.section = section;
    }

    @Override
    public boolean isSection() {
        return section;
    }
}
