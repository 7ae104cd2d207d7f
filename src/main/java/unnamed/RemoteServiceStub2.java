/*
 * Binder that takes a RemoteServiceBase.RemoteCallback, starts the request described by its intent
 * through a RequestHandler, and registers a RequestCompleteListener holding that callback on
 * DirectExecutor2. handleRequest refuses callers whose Binder UID differs from this process's UID
 * by throwing SecurityException with a decoded message. dispatchCallback is a static path that,
 * given a callback, calls that callback's dispatch with a fixed code.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;

// Binder 子类，只处理来自本应用进程的请求
public class RemoteServiceStub2 extends Binder {

    /**
     * Supplied at construction; every request that passes the UID check goes to it.
     */
    public final RequestHandler handler;

    public RemoteServiceStub2(RequestHandler requestHandler) {
        handler = requestHandler;
    }

    private Object handleRequest(int code, Object... args) {
        // Only a code whose remainder is 1 does anything; any other code returns null without the
        // UID check.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                {
                    RemoteServiceBase.RemoteCallback callback = (RemoteServiceBase.RemoteCallback) args[0];
                    // 判断请求是否来自同一应用，不能跨应用之间调用此方法
                    if (Binder.getCallingUid() == android.os.Process.myUid()) {
                        short tagKey = (short) (RandomMixer.nextInt() ^ 0x5895);
                        int[] tagCodes = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while (tagStream.hasNext()) {
                            int ch = tagStream.next();
                            Codec codec = Codec.of(ch);
                            tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagKey + tagKey + tagLength));
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        // The debug message is built and logged only when the decoded tag is
                        // loggable at level 3, which is Log.DEBUG.
                        if (Log.isLoggable(tag, 3)) {
                            short logKey = (short) (RandomSource2.nextInt2() ^ 0xffff90f6);
                            short logFactor = (short) (RandomSource2.nextInt2() ^ 0xffffafbb);
                            int[] logCodes = new int["".length()];
                            CharStream logStream = new CharStream("");
                            int logLength = 0;
                            while (logStream.hasNext()) {
                                int ch = logStream.next();
                                Codec codec = Codec.of(ch);
                                logCodes[logLength] = codec.encode((logLength * logFactor ^ logKey) + codec.decode(ch));
                                logLength++;
                            }
                            Log.d(tag, new String(logCodes, 0, logLength));
                        }
                        // 将请求交给处理器，完成后通知回调
                        handler.startRequest(callback.intent).addOnCompleteListener(DirectExecutor2.INSTANCE, new RequestCompleteListener(callback));
                        return null;
                    }
                    // Callers with a different UID reach here; the SecurityException propagates
                    // out of dispatch to whoever called it.
                    short errorKey = (short) (RandomSource.nextInt() ^ 0xffffb834);
                    int[] errorCodes = new int["".length()];
                    CharStream errorStream = new CharStream("");
                    int errorLength = 0;
                    while (errorStream.hasNext()) {
                        int ch = errorStream.next();
                        Codec codec = Codec.of(ch);
                        errorCodes[errorLength] = codec.encode(errorKey + errorLength + codec.decode(ch));
                        errorLength++;
                    }
                    String message = new String(errorCodes, 0, errorLength);
                    throw new SecurityException(message);
                }
            default:
                return null;
        }
    }

    // 请求结束后转交给回调对象
    public static Object dispatchCallback(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                {
                    RemoteServiceBase.RemoteCallback callback = (RemoteServiceBase.RemoteCallback) args[0];
                    AsyncTask2 task = (AsyncTask2) args[1];
                    // Notifies the callback through its own dispatch with a fixed code.
                    callback.dispatch(186444);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleRequest(code, args);
    }

    /**
     * Implemented by whoever owns this Binder; startRequest must return the AsyncTask2 that the
     * completion listener is attached to.
     */
    public interface RequestHandler {

        // 返回异步任务
        AsyncTask2<Void> startRequest(Intent intent);

        Object dispatch(int code, Object... args);

    }
}
