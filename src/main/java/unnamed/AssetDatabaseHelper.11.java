package unnamed;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionCounterDetail;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionRecord;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.settings.MenuSettings;
import com.cynelix.healowmom.pojo.settings.MessageDefault;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AssetDatabaseHelper extends SQLiteAssetHelper {

    public static AssetDatabaseHelper getInstance() {
        return (AssetDatabaseHelper) recoverSecret(2671);
    }

    public List<LocalPortalUser> getPortalUsers(int i, int i2) {
        // The raw List cast is unchecked. A wrong element type fails with ClassCastException only
        // when an element is read, not here.
        return (List) this.dispatch(56197, i, i2);
    }

    public  List<LocalPortalUser> getPortalUsersFiltered(int i, int i2, boolean z) {
        return (List) dispatch(15335, i, i2, z);
    }

    public final List<LocalPortalUser> loadPortalUsers(int i) {
        return (List) dispatch(166023, i);
    }

    public List<LocalPortalUser> fetchPortalUsers(int i) {
        return (List) dispatch(84297, i);
    }

    /**
     * A named subclass keeps Map<String, MessageDefault> in its generic superclass signature,
     * readable by reflection, although erasure drops it elsewhere.
     */
    public static class MessageDefaultMapToken extends  zf2<Map<String, MessageDefault>> {
        public MessageDefaultMapToken() {}
    }

    /**
     * Same reason: the List<MenuSettings> argument stays recoverable at runtime.
     */
    public static class MenuSettingsListToken extends zf2<List<MenuSettings>> {
        public MenuSettingsListToken() {}
    }

    public List<ContractionRecord> getContractionRecords(long j) {
        return (List) dispatch(91972, j);
    }

    public List<LocalHealowUser> getHealowUsers(boolean z) {
        return (List) dispatch(5165, z);
    }

    public List<LocalHealowUser> getAllHealowUsers() {
        return (List) dispatch(48585);
    }

    public List<LocalPortalUser> getAllPortalUsers() {
        return (List) dispatch(166071);
    }

    public List<Integer> getIdList() {
        return (List) dispatch(56251);
    }

    public List<StringHolder> getStringHolders() {
        return (List) dispatch(56253);
    }

    @Override
    public void applyNames(ArrayList<String> names, int start, int end) {
        dispatch(153246, names, start, end);
    }

    public void deleteUsers(Set<String> ids) {
        dispatch(15399, ids);
    }

    public List<ContractionRecord> findContractionRecords(long j, String str) {
        return (List) dispatch(160978, j, str);
    }

    public List<ContractionCounterDetail> getContractionCounterDetails(long counterId) {
        return (List) dispatch(84360, counterId);
    }

    /**
     * Takes a boxed Long, so null can reach the dispatcher, unlike the long parameters elsewhere.
     */
    public List<ContractionRecord> getContractionRecordsFor(Long num, String str) {
        return (List) dispatch(71592, num, str);
    }

    public List<LocalPortalUser> getPortalUsersInRange(int i, int i2) {
        return (List) dispatch(247822, i, i2);
    }

    public List<LocalPortalUser> findPortalUsers(int i) {
        return (List) dispatch(242716, i);
    }

    public List<LocalPortalUser> queryPortalUsers(int i) {
        return (List) dispatch(104802, i);
    }

    public List<LocalPortalUser> getPortalUsersFlagged(int i, boolean z) {
        return (List) dispatch(89480, i, z);
    }

    public Map<String, List<LocalPortalUser>> getGroupedPortalUsers(int i, int i2) {
        return (Map) dispatch(12862, i, i2);
    }

    public List<Integer> getFilteredIdList(int i, boolean z) {
        return (List) dispatch(107362, i, z);
    }

    // Forwards a numbered call to the instance dispatcher
    @Override
    public Object call(int i, Object... os) {
        return dispatch(i, os);
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, because the cast to the
     * erased T is unchecked. The RuntimeException return type lets callers write "throw
     * rethrow$(e)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
