/*
 * Receives connection callbacks over a binder for one numbered connection of a GmsServiceClient.
 * The first completion forwards the result code, binder and bundle together with connectionId to
 * the client, then drops the client, so the callback works once and a repeat fails the
 * precondition check. The connection-info variant first checks its arguments and gives zzj to the
 * client through a static dispatch, then completes through the same path. Unexpected callbacks are
 * only logged.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.internal.zzj;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;

public final class PostInitCallback extends BinderStub3 {
    public GmsServiceClient client;
    public final int connectionId;

    public PostInitCallback(GmsServiceClient baseGmsClient, int i) {
        this.client = baseGmsClient;
        this.connectionId = i;
    }

    @Override
    public final void onPostInitComplete(int i, IBinder iBinder, Bundle bundle) {
        // The client is still set only before the first completion; afterwards this check fails.
        Preconditions2.checkNotNullMessage(this.client, ReflectionUtils.decodeMessage("", (short) (RandomSource.nextInt() ^ 0xfffffc34)));
        this.client.postCallbackResult(i, iBinder, bundle, this.connectionId);
        this.client = null;
    }

    @Override
    public final void onPostInitCompleteWithConnectionInfo(int i, IBinder iBinder, zzj zzj) {
        dispatchInternal(237758, i,  iBinder,  zzj);
    }

    @Override
    public final void onUnexpectedCallback(int i, Bundle bundle) {
        // The exception is never thrown; it only supplies a stack trace to the Log.wtf call.
        Exception illegalStateException = new Exception();
        String str = ElfUtils.decodeName("", (short) (SeedGenerator.currentSeed() ^ 0x7103));
        String str2 = ReflectionUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffccdf));
        Log.wtf(str, str2, illegalStateException);
    }

    @Override
    public Object dispatch(int i, Object... objArr){
        return dispatchInternal( i, objArr);
    }

    private Object dispatchInternal(int i, Object... objArr){
        int seed = 0xdfb3eda4 ^ FastRandomSource.getSeed();
        int opcode = i % seed;
        switch (opcode) {
            case 236: {
                // Arguments arrive as result code, binder and connection info, in that order.
                int intValue = (Integer) objArr[0];
                IBinder iBinder=(IBinder) objArr[1];
                zzj zzj=(zzj) objArr[2];
                GmsServiceClient client = this.client;
                short key = (short) (EntropyState.getCachedValue() ^ 0xffff9deb);
                short offset = (short) (EntropyState.getCachedValue() ^ 0xffffb628);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.forCodePoint(ch);
                    chars[length] = codec.encode(codec.decode(ch) - (key + length) + offset);
                    length++;
                }
                Preconditions2.checkNotNullMessage(client, new String(chars, 0, length));
                Preconditions2.checkNotNull(zzj);
                // The client receives the connection info before completion, because completion
                // clears this.client.
                GmsServiceClient.dispatchStatic(63901,client, zzj);
                // zzj.j is passed as the bundle argument.
                onPostInitComplete(intValue, iBinder, zzj.j);
                return null;
            }
            default:
                // Unmatched codes go to BinderStub3 with the reduced opcode.
                return super.dispatch(opcode, objArr);
        }
    }

}
