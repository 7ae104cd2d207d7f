package unnamed;

import com.cynelix.healowmom.pojo.appointments.ProviderImage;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's local store for tests. SessionManager runs every operation on the SQLite helper, whose table and
 * column names are hidden (empty at run time, so SQLite refuses each statement); the tests hand the screens this
 * store instead (SessionManager.instance), which keeps the signed-in user and the key-value entries in memory.
 */
public class MemoryStore extends SessionManager {
    public LocalHealowUser user;
    public final Map<String, String> values = new HashMap<>();
    public final Map<Integer, String> savedPins = new HashMap<>();
    /** The portal accounts linked to the user; none of them is the one in use. */
    public final List<LocalPortalUser> linkedPortals = new ArrayList<>();

    public MemoryStore(LocalHealowUser user) {
        super(AssetDatabaseHelper.getInstance());
        this.user = user;
    }

    /** A signed-in user with the given PIN (null: no PIN set yet). */
    public static MemoryStore withUser(int healowUid, String pin) {
        LocalHealowUser user = new LocalHealowUser();
        user.healowUid = healowUid;
        user.pin = pin;
        return new MemoryStore(user);
    }

    @Override
    public LocalHealowUser getUser() {
        return user;
    }

    @Override
    public LocalHealowUser getUser(int healowUid, boolean allColumns) {
        return user != null && user.healowUid == healowUid ? user : null;
    }

    @Override
    public void savePin(int healowUid, String pin) {
        savedPins.put(healowUid, pin);
    }

    @Override
    public int getBiometricOptIn(int healowUid) {
        return 0;
    }

    @Override
    public List<LocalPortalUser> getPortalUsers(int healowUid, int primaryHealowUid) {
        return new ArrayList<>(linkedPortals);
    }

    @Override
    public List<LocalPortalUser> getPortalUsers(int healowUid) {
        return new ArrayList<>();
    }

    @Override
    public LocalHealowUser getPrimaryUser() {
        return user;
    }

    @Override
    public LocalPortalUser getPairState(int healowUid, int primaryHealowUid) {
        return null;
    }

    @Override
    public ProviderImage getProviderImage(String key) {
        return null;
    }

    @Override
    public void putValue(String key, String value, String prefix) {
        values.put(prefix + '\n' + key, value);
    }

    @Override
    public String getValue(String key, String prefix) {
        return values.get(prefix + '\n' + key);
    }

    @Override
    public void removeValue(String key, String prefix) {
        values.remove(prefix + '\n' + key);
    }
}
