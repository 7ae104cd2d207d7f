package unnamed;

import android.content.Context;
import android.content.Intent;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import androidx.work.ListenableWorker.Result;

// 权限请求辅助类，使用 createIntentWithExtra 和 BaseContractAdapter 处理权限请求与结果解析
public final class RequestPermissionsContract extends BaseContractAdapter {

    public static Object createIntentWithExtra(int key, Object... args) {
        switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 8: {
                String[] permissions = (String[]) args[0];
                short shift = (short) (SlotStore.initSeed() ^ 0xffffa13a);
                short step = (short) (SlotStore.initSeed() ^ 0xffffdd4c);
                int[] codePoints = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codePoints[count] = codec.fromValue(codec.toValue(ch) - (count * step ^ shift));
                    count++;
                }
                String action = new String(codePoints, 0, count);
                Intent intent = new Intent(action);
                short keyShift = (short) (FastRandomSource.getSeed() ^ 0xffffde22);
                short keyOffset = (short) (FastRandomSource.getSeed() ^ 0xffff800d);
                int[] keyCodePoints = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyCount = 0;
                while (keyStream.hasNext()) {
                    int ch = keyStream.next();
                    Codec codec = Codec.of(ch);
                    keyCodePoints[keyCount] = codec.fromValue(codec.toValue(ch) - (keyShift + keyCount) + keyOffset);
                    keyCount++;
                }
                return intent.putExtra(new String(keyCodePoints, 0, keyCount), permissions);
            }
            default:
                return null;
        }
    }

    @Override
    public Intent createPermissionIntent(Context context, Object permissionsArray) {
        return (Intent) this.dispatchOperation(79178, context, permissionsArray);
    }

    @Override
    public BaseContractAdapter.Result getPermissionResult(Context context, Object permissionsArray) {
        return (BaseContractAdapter.Result) this.dispatchOperation(181339, context, permissionsArray);
    }

    @Override
    public Object parseActivityResult(int resultCode, Intent data) {
        return this.dispatchOperation(171124, Integer.valueOf(resultCode), data);
    }

    public BaseContractAdapter.Result<Map<String, Boolean>> checkPermissions(Context context, String[] permissions) {
        return (BaseContractAdapter.Result) this.dispatchOperation(250294, context, permissions);
    }

    public Map<String, Boolean> parseGrantResults(int resultCode, Intent data) {
        return (Map) this.dispatchOperation(86839, Integer.valueOf(resultCode), data);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.dispatchOperation(key, args);
    }

    // 内部分发方法
    private Object dispatchOperation(int key, Object... args) {
        int index = key % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            case 1: {
                Context ctx = (Context) args[0];
                return (Intent) RequestPermissionsContract.createIntentWithExtra(91952, new Object[]{(String[]) args[1]});
            }
            case 2: {
                Context context = (Context) args[0];
                String[] permissions = (String[]) args[1];
                if (permissions == null || permissions.length == 0) {
                    return new BaseContractAdapter.Result<>(Collections.emptyMap());
                }
                Map<String, Boolean> grantedMap = new CompactMap<>();
                boolean allGranted = true;
                for (String perm : permissions) {
                    boolean granted = PermissionCompat.checkSelfPermission(context, perm) == 0;
                    grantedMap.put(perm, granted);
                    if (!granted) {
                        allGranted = false;
                    }
                }
                return allGranted ? new BaseContractAdapter.Result<>(grantedMap) : null;
            }
            case 3: {
                int resultCode = (Integer) args[0];
                Intent data = (Intent) args[1];
                if (resultCode != -1) {
                    return Collections.emptyMap();
                }
                if (data == null) {
                    return Collections.emptyMap();
                }
                short shift = (short) (SlotStore.initSeed() ^ 0xffff8121);
                int[] codePoints = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codePoints[count] = codec.fromValue((shift ^ count) + codec.toValue(ch));
                    count++;
                }
                String[] permissions = data.getStringArrayExtra(new String(codePoints, 0, count));
                int[] grantResults = data.getIntArrayExtra(ElfUtils.decodeName("",
                        (short) (SeedGenerator.currentSeed() ^ 0xbbf)));
                if (grantResults != null && permissions != null) {
                    Map<String, Boolean> map = new HashMap<String, Boolean>();
                    for (int i = 0; i < permissions.length; i++) {
                        map.put(permissions[i], grantResults[i] == 0);
                    }
                    return map;
                }
                return Collections.emptyMap();
            }
            case 4:
                return (Intent) this.dispatch(150687, (Context) args[0], (String[]) args[1]);
            case 5:
                return this.checkPermissions((Context) args[0], (String[]) args[1]);
            case 6:
                return this.parseGrantResults((Integer) args[0], (Intent) args[1]);
            default:
                return super.dispatch(index, args);
        }
    }
}
