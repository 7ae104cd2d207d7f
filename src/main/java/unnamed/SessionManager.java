package unnamed;

import android.content.Context;

import com.cynelix.healowmom.pojo.accesstoken.AccessTokenResponse;
import com.cynelix.healowmom.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;

import java.util.List;
import java.util.Map;

/**
 * The app's local store as its screens see it: the key-value entries behind Prefs and the
 * signed-in users. Each member runs the matching operation of the app's database helper
 * (AssetDatabaseHelper, also named DatabaseHelper by some callers); the operation codes are the
 * ones the helper's other callers (PrefsManager, LoginFragment, PinFlowController) use, or the
 * operation whose arguments and statement match the member.
 */
public class SessionManager {

    public static SessionManager instance;
    public final AssetDatabaseHelper db;

    public SessionManager(AssetDatabaseHelper db) {
        this.db = db;
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager(AssetDatabaseHelper.getInstance());
        }
        return instance;
    }

    public void putValue(String key, String value, String prefix) {
        db.call(2592, key, value, prefix);
    }

    public String getValue(String key, String prefix) {
        return (String) db.call(79206, key, prefix);
    }

    public void removeValue(String key, String prefix) {
        db.call(214610, key, prefix);
    }

    public void clearValues(String prefix) {
        db.call(242702, prefix);
    }

    /** Every healow user signed in on this device. */
    public List<LocalHealowUser> getUsers() {
        return db.getAllHealowUsers();
    }

    public boolean hasUsers() {
        List<LocalHealowUser> users = getUsers();
        return users != null && !users.isEmpty();
    }

    /** The signed-in healow user, or null. */
    public LocalHealowUser getUser() {
        return (LocalHealowUser) db.call(214557);
    }

    public LocalHealowUser getUser(int healowUid, boolean allColumns) {
        return (LocalHealowUser) db.call(28192, healowUid, allColumns);
    }

    public List<LocalPortalUser> getPortalUsers() {
        return db.getAllPortalUsers();
    }

    /** The portal accounts linked to a healow user. */
    public List<LocalPortalUser> getPortalUsers(int healowUid) {
        return db.findPortalUsers(healowUid);
    }

    public List<LocalPortalUser> getPortalUsers(int healowUid, int primaryHealowUid) {
        return db.getPortalUsers(healowUid, primaryHealowUid);
    }

    public byte[] getAvatarBytes(int healowUid) {
        return (byte[]) db.call(107341, healowUid);
    }

    /** Marks a user signed in (1) or signed out (0). */
    public void setUserStatus(int healowUid, int status) {
        db.call(212073, healowUid, status);
    }

    /** Marks a user as the second account signed in beside the current one (SyncLogoutCallback's step). */
    public void setSecondaryUser(int healowUid, int status) {
        db.call(112469, healowUid, status);
    }

    public void savePin(int healowUid, String pin) {
        db.call(51180, healowUid, pin);
    }

    public void saveToken(int healowUid, AccessTokenResponse response) {
        db.call(183990, healowUid, response);
    }

    public void saveProfile(HealowUserProfileResponse response) {
        db.call(109872, response);
    }

    public void saveSession(int healowUid, String guid, String accessToken, String tokenType) {
        db.call(217194, healowUid, guid, accessToken, tokenType);
    }

    /** The settings a portal sent for its menu and messages, by the portal account's apu id. */
    public PortalSettings getPortalSettings(int portalApuId) {
        return (PortalSettings) db.call(155843, portalApuId);
    }

    public void savePortalSettings(int portalApuId, PortalSettings settings, Context context) {
        db.call(35798, portalApuId, settings, context);
    }

    public List<Integer> getPortalIds(int healowUid, boolean distinct) {
        return (List<Integer>) db.call(178874, healowUid, distinct);
    }

    /** Stores an image under a key (device and practice logos). */
    public void cacheImage(String key, byte[] bytes) {
        db.call(25562, key, bytes);
    }

    /** Stores an image in the row with the given id. */
    public void storeBytes(int id, byte[] bytes) {
        db.call(71618, id, bytes);
    }

    public void updateVendorData(VendorInfoResponseData data) {
        db.call(240138, data);
    }

    /** A user's portal accounts of one portal, grouped by name. */
    public Map<String, List<LocalPortalUser>> getPortalUserMap(int healowUid, Integer portalId) {
        return db.getGroupedPortalUsers(healowUid, portalId);
    }

    public List<Integer> getUserIds() {
        return db.getUserIds();
    }

    /** A portal account of a user, by the patient's and the user's record ids. */
    public LocalPortalUser loadPortalUser(int patientId, int userId, boolean remember) {
        return (LocalPortalUser) db.call(176295, patientId, userId, remember);
    }

    public LocalPortalUser loadPortalUserByIds(int firstId, int secondId, int thirdId, int fourthId, boolean flag) {
        return (LocalPortalUser) db.call(224848, firstId, secondId, thirdId, fourthId, flag);
    }

    /** Stores a portal account linked to a healow user and practice. */
    public void linkPortalUser(LocalPortalUser user, int healowUid, int practiceId) {
        db.call(145596, user, healowUid, practiceId);
    }

    /** Empties every table of the local database. */
    public void clearAllData() {
        db.call(252945);
    }
}
