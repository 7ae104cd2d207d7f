/*
 * Wraps a MediaSessionManager.RemoteUserInfo built from a package name, pid and uid, so holders
 * compare and hash by that info. equals and hashCode both go through process. Equality is true for
 * the same instance, false for any object that is not a RemoteUserHolder, and otherwise the
 * RemoteUserInfo equality. The hash comes from ObjectHelper.dispatch.
 */
package unnamed;

import android.media.session.MediaSessionManager;

import app.loader.FastRandomSource;

public final class RemoteUserHolder implements Delegate {
    public final MediaSessionManager.RemoteUserInfo userInfo;

    public RemoteUserHolder(String packageName, int pid, int uid) {
        userInfo = new android.media.session.MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    private Object process(int i, Object... objArr) {
        Object obj;
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 992:
                Object obj2 = objArr[0];
                obj = this == obj2 ? Boolean.valueOf(true) : !(obj2 instanceof RemoteUserHolder) ? Boolean.valueOf(false) : Boolean.valueOf(userInfo.equals(((RemoteUserHolder) obj2).userInfo));
                break;
            case 1416:
                // The inner array becomes the single varargs element, so ObjectHelper receives an
                // array holding only userInfo.
                obj = ((Integer) ObjectHelper.dispatch(20434, new Object[]{new Object[]{this.userInfo}})).intValue();
                break;
            default:
                return null;
        }
        return obj;
    }

    public Object invoke(int i, Object... objArr) {
        return process(i, objArr);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) process(52072, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) process(29510, new Object[0])).intValue();
    }
}
