package unnamed;

import android.content.Context;

import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionCounterDetail;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionRecord;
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

    // The columns stored encoded in each group of tables that the migration re-encodes; their
    // names are hidden like every table and column name, so the lists start empty.
    public static final List<String> baseTables = new java.util.ArrayList<>();
    public static final List<String> extraTables = new java.util.ArrayList<>();
    public static final List<String> auxTables = new java.util.ArrayList<>();
    public static final List<String> syncTables = new java.util.ArrayList<>();
    public static final List<String> cleanupTables = new java.util.ArrayList<>();

    public static AssetDatabaseHelper getDatabaseHelper() {
        return AssetDatabaseHelper.getInstance();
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

    /** A value stored under a key without a prefix. */
    public String getValue(String key) {
        return getValue(key, "");
    }

    /** Stores a value under a key without a prefix. */
    public void saveValue(String key, String value) {
        putValue(key, value, "");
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

    /** Removes a healow user from this device. */
    public void deleteUser(int healowUid) {
        db.deleteUsers(java.util.Collections.singleton(String.valueOf(healowUid)));
    }

    /** The user whose sign-in is in progress, before it becomes the current user. */
    public LocalHealowUser getPendingUser() {
        return com.cynelix.healowmom.HealowApplication.getInstance().currentUser;
    }

    public LocalHealowUser getHealowUser() {
        return getUser();
    }

    public LocalHealowUser getLoggedInUser() {
        return getUser();
    }

    public LocalHealowUser getLocalUser() {
        return getUser();
    }

    public LocalHealowUser getLocalHealowUser() {
        return getUser();
    }

    public LocalHealowUser getCurrentUser() {
        return getUser();
    }

    public LocalHealowUser findHealowUser(int healowUid, boolean allColumns) {
        return getUser(healowUid, allColumns);
    }

    public boolean isActiveUser(int healowUid) {
        LocalHealowUser user = getUser();
        return user != null && user.getHealowUid() == healowUid;
    }

    /** Saves a user's PIN state: the PIN is kept (1) or dropped (0). */
    public void setPinStatus(int healowUid, int status) {
        if (status == 0) {
            savePin(healowUid, "");
        }
    }

    public String getPin(int healowUid) {
        LocalHealowUser user = getUser(healowUid, true);
        return user != null ? user.getPin() : null;
    }

    public List<LocalPortalUser> getLinkedPortalUsers(int healowUid) {
        return getPortalUsers(healowUid);
    }

    public byte[] getProfileImageBytes(int healowUid) {
        return getAvatarBytes(healowUid);
    }

    /** The stored image of a provider or practice, by its key. */
    public com.cynelix.healowmom.pojo.appointments.ProviderImage getProviderImage(String key) {
        return (com.cynelix.healowmom.pojo.appointments.ProviderImage) db.call(25564, key);
    }

    /** Stores a practice logo sent as Base64 text. */
    public void savePracticeImage(String practiceId, String base64Logo) {
        cacheImage(practiceId, android.util.Base64.decode(base64Logo, android.util.Base64.DEFAULT));
    }

    /** The stored logo of a practice as a bitmap, or null. */
    public android.graphics.Bitmap getPracticeImage(Context context, String practiceId) {
        com.cynelix.healowmom.pojo.appointments.ProviderImage image = getProviderImage(practiceId);
        if (image == null || image.getUserImg() == null) {
            return null;
        }
        byte[] bytes = android.util.Base64.decode(image.getUserImg(), android.util.Base64.DEFAULT);
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public LocalHealowUser getPrimaryUser() {
        return getUser();
    }

    /** The portal account shared by the current and the primary user, or null. */
    public LocalPortalUser getPairState(int healowUid, int primaryHealowUid) {
        List<LocalPortalUser> users = getPortalUsers(healowUid, primaryHealowUid);
        return users == null || users.isEmpty() ? null : users.get(0);
    }

    /** The portal account of the given portal among those of the current and the primary user. */
    public LocalPortalUser getLocalPortalUser(int healowUid, int primaryHealowUid, int portalApuId) {
        List<LocalPortalUser> users = getPortalUsers(healowUid, primaryHealowUid);
        if (users != null) {
            for (LocalPortalUser user : users) {
                if (user.getPortalApuId() == portalApuId) {
                    return user;
                }
            }
        }
        return null;
    }

    public void setFlag(int healowUid, int status) {
        setSecondaryUser(healowUid, status);
    }

    /** Drops the session data held in memory. */
    public void clearSession() {
        com.cynelix.healowmom.utilities.CommonUtilities.clearSessionData();
    }

    public void clearSessionData() {
        clearSession();
    }

    public void resetLocalState() {
        SessionCache.dataLoaded = false;
    }

    /** Removes the stored entries of one portal. */
    public void removePortalData(String portalApuId) {
        clearValues(portalApuId);
    }

    public void removeEntry(String key, String prefix) {
        removeValue(key, prefix);
    }

    public void saveVendorInfo(VendorInfoResponseData data) {
        updateVendorData(data);
    }

    /** Whether the user turned on unlocking with the fingerprint (1) or not (0). */
    public int getTouchIdSetting(int healowUid) {
        LocalHealowUser user = getUser(healowUid, true);
        return user != null ? user.getUserTouchId() : 0;
    }

    public int getBiometricOptIn(int healowUid) {
        return getTouchIdSetting(healowUid);
    }

    /** Stores whether the user unlocks with the fingerprint (the helper's per-user flag operation). */
    public void setTouchIdEnabled(int healowUid, int enabled) {
        db.call(25630, healowUid, enabled == 1);
    }

    public void savePortalUser(LocalPortalUser user, int healowUid) {
        linkPortalUser(user, healowUid, user.getPortalApuId());
    }

    /** Updates a portal account's record, or inserts it when there is none. */
    public void updatePortalAccount(com.cynelix.healowmom.pojo.authentication.linkedportals.PortalAccount account) {
        db.call(2608, account);
    }

    /** Stores a portal account linked under the given healow user. */
    public void savePortalAccount(com.cynelix.healowmom.pojo.authentication.linkedportals.PortalAccount account, int healowUid) {
        db.call(2612, account, healowUid);
    }

    /** A numbered operation of the database helper. */
    public Object invoke(int code, Object... args) {
        return db.call(code, args);
    }

    /** Empties every table of the local database. */
    public void clearAllData() {
        db.call(252945);
    }

    /** The key-value entries stored on this device (the helper's listing of its key-value table). */
    public List<NamedValue> getStoredEntries() {
        List<NamedValue> entries = new java.util.ArrayList<>();
        List<?> rows = (List<?>) db.call(56253);
        if (rows != null) {
            for (Object row : rows) {
                DataRecord record = (DataRecord) row;
                NamedValue entry = new NamedValue();
                entry.setName(record.first);
                entry.setLabel(record.second);
                entry.setValue(record.third);
                entries.add(entry);
            }
        }
        return entries;
    }

    public List<LocalHealowUser> getUsers(boolean fromAssets) {
        return db.getHealowUsers(fromAssets);
    }

    public PortalSettings getSettings(int portalApuId) {
        return getPortalSettings(portalApuId);
    }

    /** Stores the session a guid request returned for a user. */
    public void saveToken(int healowUid, String guid, String accessToken, String tokenType) {
        saveSession(healowUid, guid, accessToken, tokenType);
    }

    /** Removes a healow user whose sign-in is no longer valid. */
    public void removeAccount(int healowUid) {
        deleteUser(healowUid);
    }

    public LocalHealowUser getSavedUser() {
        return getUser();
    }

    public List<LocalPortalUser> getPortalUsers(int healowUid, boolean flagged) {
        return db.getPortalUsersFlagged(healowUid, flagged);
    }

    /** Stores a user's profile picture in the user's row. */
    public void saveProfileImage(int healowUid, byte[] bytes) {
        storeBytes(healowUid, bytes);
    }

    /** An image stored under a key (device and practice logos), or null. */
    public byte[] getCachedImage(String key) {
        return (byte[]) db.call(89424, key);
    }

    public List<ContractionRecord> getContractionRecords(long healowUid) {
        return db.getContractionRecords(healowUid);
    }

    /** Stores one contraction of a counter session; returns its row id. */
    public Long insertContractionDetail(ContractionCounterDetail detail) {
        return (Long) db.call(35792, detail);
    }

    /** Whether the user still has a stored portal account of the given portal. */
    public boolean hasValidSession(int healowUid, int portalApuId) {
        for (LocalPortalUser portalUser : getPortalUsers(healowUid)) {
            if (portalUser.getPortalApuId() == portalApuId) {
                return true;
            }
        }
        return false;
    }

    /** Drops from the set the vendor ids whose version was fetched in the last seven days. */
    public void prepareSets(java.util.Set<String> vendorIds) {
        db.call(2629, vendorIds);
    }

    /** Stores the latest version of a vendor's data (updates the row of the vendor id, or inserts it). */
    public void saveVendor(String vendorId, String latestVersion) {
        db.call(2600, vendorId, latestVersion);
    }

    /** The stored PIN-state row of the signed-in user, or null when there is none yet. */
    public LocalHealowUser getPinState() {
        return (LocalHealowUser) db.call(148187);
    }

    /** Stores the PIN state of a user for the first time. */
    public void setPinState(int healowUid, int state) {
        db.call(20523, healowUid, state);
    }

    /** Changes the stored PIN state of a user. */
    public void updatePinState(int healowUid, int state) {
        db.call(160995, healowUid, state);
    }

    /** Removes a portal account the server reported as no longer valid. */
    public void removeInvalidatedAccount(com.cynelix.healowmom.pojo.authentication.InvalidatedAccount account) {
        db.call(48542, account);
    }

    /** Removes a stored portal account that the server no longer lists for the user. */
    public void deletePortalUser(int healowUid, int portalHealowUid, int portalApuId, int portalUid, int relationId) {
        db.call(61341, healowUid, portalHealowUid, portalApuId, portalUid, relationId);
    }

    /** Stores the profile uid a user's sign-in returned, with its state. */
    public void saveUser(int healowUid, int profileUid, int state) {
        db.call(2614, healowUid, profileUid, state);
    }

    /** The relationship code of a linked user's portal account to the owning user, or 0 when none is stored. */
    public int getRelationshipCode(int healowUid, int ownerHealowUid) {
        for (LocalPortalUser portalUser : getPortalUsers(healowUid)) {
            if (portalUser.getPrimaryHealowId() == ownerHealowUid) {
                return portalUser.getRelationId();
            }
        }
        return 0;
    }

    /** The practice name of the stored portal account with the given portal and apu ids, or an empty name. */
    public String formatName(String portalId, String apuId) {
        LocalPortalUser portalUser = findPortalUser(getPortalUsers(), portalId, apuId);
        return portalUser != null ? portalUser.getPracticeName() : "";
    }

    /** The portal URL of the user's stored portal account with the given portal and apu ids, or null. */
    public String buildPortalUrl(int healowUid, String portalId, String apuId) {
        LocalPortalUser portalUser = findPortalUser(getPortalUsers(healowUid), portalId, apuId);
        return portalUser != null ? portalUser.getPortalUrl() : null;
    }

    /** The account among the given ones with the given portal and apu ids (as text), or null. */
    private static LocalPortalUser findPortalUser(List<LocalPortalUser> users, String portalId, String apuId) {
        if (users != null) {
            for (LocalPortalUser portalUser : users) {
                if (String.valueOf(portalUser.getPortalUid()).equals(portalId)
                        && String.valueOf(portalUser.getPortalApuId()).equals(apuId)) {
                    return portalUser;
                }
            }
        }
        return null;
    }

    /** Whether a reminder is stored for the appointment (its encounter, facility and portal facility ids). */
    public boolean checkReminder(String encounterId, String facilityId, int portalFacilityId) {
        return (Boolean) db.call(2618, encounterId, facilityId, portalFacilityId);
    }

    public List<LocalPortalUser> getPortalUsers(int healowUid, int primaryHealowUid, boolean flagged) {
        return db.getPortalUsersFiltered(healowUid, primaryHealowUid, flagged);
    }

    /** A user's portal account of one practice (apu id) under the owning user, or null. */
    public LocalPortalUser getPortalUser(int healowUid, int primaryHealowUid, int portalApuId) {
        for (LocalPortalUser portalUser : getPortalUsers(healowUid, primaryHealowUid)) {
            if (portalUser.getPortalApuId() == portalApuId) {
                return portalUser;
            }
        }
        return null;
    }

    public void cacheVendor(VendorInfoResponseData data) {
        updateVendorData(data);
    }

    public byte[] getCachedLogo(String key) {
        return getCachedImage(key);
    }

    // Reminders of appointments: one row per appointment (encounter, facility and portal ids).

    /** The row id of an appointment's reminder, or -1 when there is none. */
    public long getReminderId(String encounterId, String facilityId, int portalUid) {
        return (Long) db.call(2605, encounterId, facilityId, portalUid);
    }

    /** The reminder option picked for an appointment. */
    public int getReminderIndex(String encounterId, String facilityId, int portalUid) {
        return (Integer) db.call(2607, encounterId, facilityId, portalUid);
    }

    public void saveReminder(String encounterId, String facilityId, int portalUid, long reminderId, int reminderIndex,
                             String title, String text, java.util.Date startTime, java.util.Date endTime) {
        db.call(2651, encounterId, facilityId, portalUid, reminderId, reminderIndex, title, text, startTime, endTime);
    }

    public void updateReminderIndex(long reminderId, int reminderIndex) {
        db.call(2574, reminderId, reminderIndex);
    }

    public void cancelReminder(long reminderId) {
        db.call(2635, reminderId);
    }

    /** The stored location of a practice's facility, or null. */
    public com.cynelix.healowmom.pojo.appointments.FacilityCoordinates getFacilityCoordinates(String practiceId, String locationId) {
        return (com.cynelix.healowmom.pojo.appointments.FacilityCoordinates) db.call(2621, practiceId, locationId);
    }

    /** Stores the location a facility's address was found at. */
    public void saveCoordinates(String practiceId, String locationId, String address, String latitude, String longitude) {
        db.call(2594, practiceId, locationId, address, latitude, longitude);
    }

    public void storeLogo(String key, byte[] bytes) {
        cacheImage(key, bytes);
    }

    public com.cynelix.healowmom.pojo.appointments.ProviderImage loadImage(String providerKey) {
        return getProviderImage(providerKey);
    }

    /** The latest contraction stored for a user, or null (the operation CounterSyncHelper uses). */
    public ContractionCounterDetail getLastContractionDetail(int healowUid) {
        return (ContractionCounterDetail) db.call(25622, (long) healowUid);
    }

    /** Closes a user's contraction event, by its guid (the operation CounterSyncHelper uses). */
    public Integer closeContractionEvent(long healowUid, String guid) {
        return (Integer) db.call(33287, healowUid, guid);
    }

    /** Stores the profile uid a user's sign-in returned (PinFlow's twin step calls it saveUser). */
    public void linkPortal(int healowUid, int profileUid, int state) {
        saveUser(healowUid, profileUid, state);
    }

    /** Updates the user's own portal account (PinFlow's twin step calls it updatePortalAccount). */
    public void addLinkedAccount(com.cynelix.healowmom.pojo.authentication.linkedportals.PortalAccount account) {
        updatePortalAccount(account);
    }

    /** Stores a portal account under the given healow user (PinFlow's twin step calls it savePortalAccount). */
    public void linkAccount(com.cynelix.healowmom.pojo.authentication.linkedportals.PortalAccount account, int healowUid) {
        savePortalAccount(account, healowUid);
    }

    // The appointment screens' names for the reminder members above.

    public long getReminderEventId(String encounterId, String facilityId, int portalUid) {
        return getReminderId(encounterId, facilityId, portalUid);
    }

    public long findReminderId(String encounterId, String facilityId, int portalUid) {
        return getReminderId(encounterId, facilityId, portalUid);
    }

    public int getReminderOption(String encounterId, String facilityId, int portalUid) {
        return getReminderIndex(encounterId, facilityId, portalUid);
    }

    public void saveAppointmentReminder(String encounterId, String facilityId, int portalUid, long reminderId, int reminderIndex,
                                       String title, String text, java.util.Date startTime, java.util.Date endTime) {
        saveReminder(encounterId, facilityId, portalUid, reminderId, reminderIndex, title, text, startTime, endTime);
    }

    public void updateReminderOption(long reminderId, int reminderIndex) {
        updateReminderIndex(reminderId, reminderIndex);
    }

    public void clearReminderId(long reminderId) {
        cancelReminder(reminderId);
    }
}
