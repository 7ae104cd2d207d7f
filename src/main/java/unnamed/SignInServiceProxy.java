/*
 * A client-side binder proxy for a remote sign-in service. The constructor hands the binder and a
 * descriptor built by decodeDescriptor to RemoteBinderBase. Each dispatch case obtains a fresh
 * Parcel through another dispatch call, writes its arguments in a fixed order, and passes a
 * numeric code together with the parcel to a further dispatch. Action codes that match no case go
 * to RemoteBinderBase.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.signin.internal.zai;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SeedGenerator;

public final class SignInServiceProxy extends RemoteBinderBase implements IInterface {

    // Decodes the interface descriptor handed to the binder base.
    private static String decodeDescriptor() {
        short s = (short) (SeedGenerator.currentSeed() ^ 0x1ac7);
        int[] is = new int["".length()];
        CharStream chars = new CharStream("");
        int i = 0;
        while (chars.hasNext()) {
            int code = chars.nextChar();
            Codec codec = Codec.select(code);
            int n = codec.decode(code);
            int n2 = s + s + i;
            // The key index wraps with modulo, so an input longer than KeyTable.keys reuses keys
            // from the start.
            int n3 = KeyTable.keys[i % KeyTable.keys.length] ^ n2;
            int n4 = n + n3;
            int encoded = codec.encode(n4);
            is[i] = encoded;
            ++i;
        }
        return new String(is, 0, i);
    }

    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, decodeDescriptor());
    }

    private Object addScopes(int i, Object... objArr) {
        int action = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (action) {
            case 2:
                AuthCodeRequest codeRequest;
                AuthCodeRequest authCodeRequest;
                int i1;
                boolean write;
                authCodeRequest = (AuthCodeRequest) objArr[0];
                i1 = (int) objArr[1];
                write = (boolean) objArr[2];
				// The write order below must match the order in which the service reads, because
				// Parcel values carry no names.
				Parcel data = (Parcel) dispatch(10221);
				codeRequest = authCodeRequest;
                ParcelHelper.writeValue(68964, data, codeRequest);
				data.writeInt(i1);
				ParcelHelper.writeValue(232418, data, write);
				 dispatch(160909, 9, data);
                break;
           case 3:
                zai zaiRequest;
                zai zaiParam;
                SignInResultCallback writeToParcel;
				zaiParam = (zai) objArr[0];
				writeToParcel = (SignInResultCallback) objArr[1];
				Parcel obtain = (Parcel) dispatch(102165);
				zaiRequest = zaiParam;
                ParcelHelper.writeValue(120043,obtain, zaiRequest);
                ParcelHelper.writeValue(68964, obtain, writeToParcel);
				 dispatch(209435, 12, obtain);
                break;
        
            case 1:
			
				int value;
				value = (int) objArr[0];
				Parcel parcel;
				parcel = (Parcel) dispatch(130259);
				parcel.writeInt(value);
				this.dispatch(10223, 7, parcel);
				break;

            default:
                // Unmatched actions are passed to RemoteBinderBase.dispatch with the already
                // reduced code, not the caller's original value.
                return super.dispatch(action, objArr);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
		return addScopes(i, objArr);
		}
}
