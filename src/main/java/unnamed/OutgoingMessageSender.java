/*
 * Runnable that drains the pending request queue of a ConnectionManager3 and sends each request
 * through its channel as an android.os.Message. Under the manager's lock, each pass checks the
 * state and moves the next request into pendingById under its type. It also schedules a
 * CallbackRunner2 for that request to run after 30 seconds. The message is then built and sent
 * outside the lock. Draining stops when the state is not 2 or the queue is empty. A
 * RemoteException is reported to the manager, and the loop then continues.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class OutgoingMessageSender implements Runnable {

    public final ConnectionManager3 queue;

    public OutgoingMessageSender(ConnectionManager3 mq) {
        this.queue = mq;
    }

    private Object drainQueue(int flag, Object... params) {
        switch (flag % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                ConnectionManager3 mq = queue;
                while (true) {
                    MessageRequest request;
                    // The queue, the pending map and the state check are guarded by the manager's
                    // monitor. Logging, message building and the send run after the lock is
                    // released.
                    synchronized (mq) {
                        // Any state other than 2 stops the drain and leaves the remaining requests
                        // queued.
                        if (mq.state != 2) {
                            return null;
                        }
                        if (mq.pendingRequests.isEmpty()) {
                            // An empty queue triggers the manager's dispatch with a fixed opcode
                            // before returning.
                            mq.dispatch(194110);
                            return null;
                        }
                        request = mq.pendingRequests.poll();
                        // The request is recorded under its type before it is sent, and a
                        // CallbackRunner2 for it is scheduled on the injected executor to fire 30
                        // seconds later.
                        mq.pendingById.put(request.type, request);
                        ((ScheduledExecutorService) Injector.provide(204328, mq.context))
                                .schedule(new CallbackRunner2(mq, request), 30L, TimeUnit.SECONDS);
                    }
                    short tagOffset = (short) (SlotStore.initSeed() ^ 0xffffb6ba);
                    short tagShift = (short) (SlotStore.initSeed() ^ 0xffffb63f);
                    int[] tagCodes = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagLength = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.nextChar();
                        Codec codec = Codec.select(ch);
                        tagCodes[tagLength] = codec.encode(tagOffset + tagLength + codec.decode(ch) - tagShift);
                        tagLength++;
                    }
                    // Level 3 is Log.DEBUG, so the request is logged only when debug logging is
                    // enabled for the decoded tag.
                    if (Log.isLoggable(new String(tagCodes, 0, tagLength), 3)) {
                        short logKey = (short) (EntropyState.getCachedValue() ^ 0xfffffaad);
                        int[] logCodes = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int logLength = 0;
                        while (logStream.hasNext()) {
                            int ch = logStream.nextChar();
                            Codec codec = Codec.select(ch);
                            logCodes[logLength] = codec.encode(codec.decode(ch) - (logKey + logLength));
                            logLength++;
                        }
                        String logTag = new String(logCodes, 0, logLength);
                        String valueOf = String.valueOf(request);
                        // The builder is presized to hold the request text plus the short decoded
                        // prefix.
                        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 8);
                        short prefixKey = (short) (RandomSource.nextInt() ^ 0xffffc5b1);
                        int[] prefixCodes = new int["".length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixLength = 0;
                        while (prefixStream.hasNext()) {
                            int ch = prefixStream.nextChar();
                            Codec codec = Codec.select(ch);
                            prefixCodes[prefixLength] = codec.encode(prefixKey + prefixKey + prefixLength + codec.decode(ch));
                            prefixLength++;
                        }
                        Log.d(logTag, stringBuilder.append(new String(prefixCodes, 0, prefixLength)).append(valueOf).toString());
                    }
                    Context context = (Context) Injector.provide(204326, mq.context);
                    Messenger receiver = mq.listener;
                    // what carries the request id and arg1 carries its type. replyTo is the
                    // manager's listener Messenger, so replies are delivered to it.
                    Message message = Message.obtain();
                    message.what = request.id;
                    message.arg1 = request.type;
                    message.replyTo = receiver;
                    Bundle data = new Bundle();
                    short flagKey = (short) (PcgRandom.nextSeed() ^ 0xffffeafc);
                    int[] flagCodes = new int["".length()];
                    CharStream flagStream = new CharStream("");
                    int flagLength = 0;
                    while (flagStream.hasNext()) {
                        int ch = flagStream.nextChar();
                        Codec codec = Codec.select(ch);
                        flagCodes[flagLength] = codec.encode(codec.decode(ch) - (flagKey + flagKey + flagLength));
                        flagLength++;
                    }
                    // The Bundle gets a boolean read from the request through invoke(25544), the
                    // Context's package name and the request's extras Bundle, each under a key
                    // rebuilt at run time.
                    data.putBoolean(new String(flagCodes, 0, flagLength), ((Boolean) request.invoke(25544)).booleanValue());
                    short packageOffset = (short) (SlotStore.initSeed() ^ 0xffff9e57);
                    short packageStep = (short) (SlotStore.initSeed() ^ 0xffffb44a);
                    int[] packageCodes = new int["".length()];
                    CharStream packageStream = new CharStream("");
                    int packageLength = 0;
                    while (packageStream.hasNext()) {
                        int ch = packageStream.nextChar();
                        Codec codec = Codec.select(ch);
                        packageCodes[packageLength] = codec.encode((packageLength * packageStep ^ packageOffset) + codec.decode(ch));
                        packageLength++;
                    }
                    data.putString(new String(packageCodes, 0, packageLength), context.getPackageName());
                    data.putBundle(StringDecoder.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffff74)), request.extras);
                    message.setData(data);
                    try {
                        // On RemoteException the manager receives 2 and the exception message. The
                        // while loop then goes on to the next queued request, if there is one.
                        mq.channel.dispatch(183889, message);
                    } catch (RemoteException e) {
                        mq.dispatch(160905, 2, e.getMessage());
                    }
                }
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // Uses a fixed selector. Which branch it reaches depends on the seed-mixed modulus.
        drainQueue(160494);
    }

    public Object invoke(int flag, Object... params) {
        return drainQueue(flag, params);
    }
}
