/*
 * Passes the IBinder of a bound service from the connection callback to a caller that waits for
 * it. onServiceConnected puts each binder on an unbounded blocking queue, and poll takes the
 * oldest one, waiting up to the given timeout. poll sets bindingInProgress before it waits and
 * does not reset it, so a second call on the same instance throws IllegalStateException instead of
 * waiting.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import integrity.CharCursor;
import app.integrity.TwisterRandom;
import app.integrity.AppUtils;
import integrity.KeyTable;
import app.integrity.CodeStrategy;
import app.integrity.SeedSource;
import app.integrity.Entropy;

public class ServiceBinder implements ServiceConnection {
    public boolean bindingInProgress = false;
    public final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<IBinder>();

    public IBinder poll(long timeout, TimeUnit units) throws InterruptedException, TimeoutException {
        final short seed = (short) (Entropy.seed() ^ 0xffff816b);
        final short step = (short) (Entropy.seed() ^ 0xffffe611);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int value = strategy.toValue(code);
            short[] keys = KeyTable.KEYS;
            codes[count] = strategy.fromValue(value - (keys[count % keys.length] ^ count * step + seed));
            count++;
        }
        Preconditions2.require(new String(codes, 0, count));
        // A second wait is rejected before the queue is touched, and the flag stays set even after
        // a timeout.
        if (bindingInProgress) {
            throw new IllegalStateException(AppUtils.decodeTextAlt("", (short) (SeedSource.seed() ^ 0x2a4d)));
        }
        bindingInProgress = true;
        // BlockingQueue.poll returns null once the timeout elapses with nothing queued, and that
        // null is turned into a TimeoutException below.
        final IBinder binder = binders.poll(timeout, units);
        if (binder != null) {
            return binder;
        } else {
            final short offset = (short) (TwisterRandom.seed() ^ 0x823);
            final short base = (short) (TwisterRandom.seed() ^ 0xf04);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageCount = 0;
            while (messageCursor.hasNext()) {
                int code = messageCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                messageCodes[messageCount] = strategy.fromValue(offset + messageCount + strategy.toValue(code) - base);
                messageCount++;
            }
            throw new TimeoutException(new String(messageCodes, 0, messageCount));
        }
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder binder) {
        // add does not block on an unbounded LinkedBlockingQueue, so the callback returns at once
        // even if no caller is waiting yet.
        binders.add(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
    }

}
