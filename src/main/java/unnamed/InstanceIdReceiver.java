/*
 * A broadcast receiver bound to a ServiceHost2. In one case it registers itself on the host's
 * context with a filter whose action comes from StringCodec.unmask. In the other it handles a
 * broadcast: if the host is present and active, it calls FirebaseInstanceId.o with the host and
 * 0L, unregisters itself and drops the host. Both cases may first write a debug log when
 * FirebaseInstanceId.w() is true, rebuilding the tag and message character by character from
 * encoded text. register and onReceive only forward an id, plus any arguments, to dispatch2.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import javax.annotation.Nullable;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import integrity.Seed;
import app.integrity.SeedStore;
import integrity.StringCodec;
import app.integrity.TwisterRandom;

public final class InstanceIdReceiver extends BroadcastReceiver {
        /**
         * Nulled once a broadcast has been handled; the null check in the broadcast case relies on
         * this to stop later deliveries.
         */
        @Nullable
        public ServiceHost2 mHost;

        public InstanceIdReceiver(ServiceHost2 host) {
            mHost = host;
        }

        public final void register() {
            dispatch2(197485);
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            dispatch2(213944, context, intent);
        }

        private Object dispatch2(int id, Object... args) {
            // The divisor depends on Entropy.get(), so the id-to-case mapping is fixed only at run
            // time; unmatched ids do nothing and return null.
            switch (id % (0x5eca1f1a ^ Entropy.get())) {
                case 1: {
                    if (FirebaseInstanceId.w()) {
                        short key = (short) (TwisterRandom.getSeed() ^ 0x785f);
                        short shift = (short) (TwisterRandom.getSeed() ^ 0x63af);
                        // Output buffers are sized to the input length, and count records how many
                        // characters were actually written.
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            // Each character is mapped to a number by its CodeStrategy, lowered by
                            // key plus its index plus shift, and mapped back through the same
                            // strategy.
                            codes[count] = strategy.toChar(strategy.toValue(ch) - (key + count) - shift);
                            count++;
                        }
                        // The tag comes from the loop above, and the message comes from
                        // StringCodec.decode with its own key.
                        Log.d(new String(codes, 0, count),
                                StringCodec.decode("", (short) (Seed.nextInt() ^ 0xffffbc6f)));
                    }
                    IntentFilter intentFilter = new IntentFilter(StringCodec.unmask("",
                            (short) (SeedStore.nextInt() ^ 0x683a)));
                    // mHost is used here without a null check, so registration has to happen while
                    // a host is set.
                    mHost.getContext().registerReceiver(this, intentFilter);
                    break;
                }
                case 3: {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    ServiceHost2 host = mHost;
                    // Returning here skips unregistering, so the receiver stays registered and the
                    // next broadcast is checked again.
                    if (host == null || !host.isActive()) {
                        break;
                    }
                    if (FirebaseInstanceId.w()) {
                        short key = (short) (PcgRandom.getSeed() ^ 0x2252);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            // Unlike the registration log, this loop lowers each value by key XOR
                            // the index rather than by a sum.
                            codes[count] = strategy.toChar(strategy.toValue(ch) - (key ^ count));
                            count++;
                        }
                        String tag = new String(codes, 0, count);
                        short step = (short) (Prng.getSeed() ^ 0xffffb9c6);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageCount = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            // The message loop lowers each value by three times step plus the
                            // index.
                            messageCodes[messageCount] = strategy.toChar(strategy.toValue(ch) - (step + step + step + messageCount));
                            messageCount++;
                        }
                        Log.d(tag, new String(messageCodes, 0, messageCount));
                    }
                    // The host is handed over with 0L before the receiver detaches itself from the
                    // host's context.
                    FirebaseInstanceId.o(mHost, 0L);
                    mHost.getContext().unregisterReceiver(this);
                    // With the host cleared, any later onReceive stops at the null check.
                    mHost = null;
                    break;
                }
            }
            return null;
        }

        /**
         * Gives outside callers the same id switch that register and onReceive use.
         */
        public Object dispatch(int id, Object... args) {
            return dispatch2(id, args);
        }
}
