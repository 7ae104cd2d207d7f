/*
 * Runs a bound-service connection as a state machine that queues outgoing requests, tracks sent
 * ones by request id, and fails them all when the link fails. Every entry point, including the
 * ServiceConnection callbacks, passes a numeric code to handleEvent, which reduces it by a runtime
 * seed to pick a branch. The state field starts at 0, and the shown branches set it to 1, 3 or 4.
 * Work that touches the link goes to the executor obtained from the IpcClient. Replies arrive on
 * the main looper through remoteMessenger, and every read or write of the shared collections and
 * state happens under this object's monitor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.cloudmessaging.zzp;

import app.loader.CharStream;
import app.loader.Codec;
import loader.ConstantDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeyDecoder;
import app.loader.KeyTable;
import loader.LabelDecoder;
import loader.LiteralDecoder;
import loader.MessageDecoder;
import loader.NameDecoder;
import loader.NoiseSource;
import loader.OffsetSource;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import loader.SaltSource;
import app.loader.SeedGenerator;
import loader.StringDecoder;
import loader.StringUnmasker;
import loader.TagDecoder;
import loader.TextDecoder;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionManager3 implements ServiceConnection {
	/**
	 * Source of the ScheduledExecutorService and the Context, both fetched through
	 * IpcClient.invokeStatic each time they are needed rather than cached here.
	 */
	public final IpcClient backgroundHandler;
	/**
	 * Requests already handed over, keyed by request id; an entry leaves when its reply or per-id
	 * failure arrives, or when a connection failure clears the whole map.
	 */
	@GuardedBy("this") public final SparseArray<MessageRequest<?>> pendingById;
	/**
	 * FIFO of accepted requests not yet moved out; a connection failure fails and clears every
	 * entry.
	 */
	@GuardedBy("this") public final Queue<MessageRequest<?>> pendingRequests;
	/**
	 * Built on a handler bound to the main looper, so incoming reply messages are processed on the
	 * main thread via MessageCallbackAdapter.
	 */
	public final Messenger remoteMessenger;
	@GuardedBy("this") public int state;
	public ServiceListener listener;

	/**
	 * State starts at 0, the only value in which the request branch starts a bind.
	 */
	public ConnectionManager3(IpcClient backgroundHandler) {
		this.state = 0;
		this.backgroundHandler = backgroundHandler;
		this.remoteMessenger = new Messenger(new LooperHandler4(
			Looper.getMainLooper(),
			new MessageCallbackAdapter(this)));
		this.pendingRequests = new ArrayDeque<>();
		this.pendingById = new SparseArray<>();
	}

	/**
	 * Unboxes the result of handleEvent, so the branch this code selects must return a Boolean.
	 */
	public final boolean enqueue(MessageRequest<?> messageRequest) {
		return (Boolean) this.handleEvent(140475, messageRequest);
	}

	@Override
	public final void onServiceConnected(ComponentName className, IBinder service) {

		this.handleEvent(144930, className, service);

	}

	/**
	 * Public entry into the same switch; handleEvent also calls it for nested events, which is
	 * allowed while holding the monitor because Java monitors are reentrant.
	 */
	public Object dispatch(int i, Object... args) {
		return this.handleEvent(i, args);
	}

	@Override
	public final void onServiceDisconnected(ComponentName className) {
		this.handleEvent(132162, className);
	}

	// Operation codes are reduced modulo a runtime seed before a branch is selected.
	private Object handleEvent(int eventId, Object... args) {
		// Branches that only break return null; the reply branch sets this to true, and the
		// request branch returns its own Boolean directly.
		Boolean result = null;

		switch (eventId%(SeedGenerator.getCurrentSeed() ^ 0xDFB3EDA4)) {
			case 1:
				((ScheduledExecutorService) IpcClient.invokeStatic(204328, this.backgroundHandler))
					.execute(new OutgoingMessageSender(this));
				break;
			case 2: {
				// Fails one sent request by id. The entry is removed before the request is
				// notified with code 3, so a reply that arrives later finds no entry and is only
				// logged.
				int requestId = (Integer) args[0];
				synchronized (this) {
					MessageRequest<?> request = this.pendingById.get(requestId);
					if (request != null) {
						Log.w(TextDecoder.decode("", (short) (RandomSource.getSeed() ^ 0x7596)),
							new StringBuilder(31)
								.append(StringUnmasker.decode("",
									(short) (EntropyState.getSeed() ^ 0xffffeedd), (short) (EntropyState.getSeed() ^ 0xffffe838)))
								.append(requestId)
								.toString());

						this.pendingById.remove(requestId);
						short k1 = (short) (NoiseSource.getSeed() ^ 0xffffb38d);
						short k2 = (short) (NoiseSource.getSeed() ^ 0xffffeaa3);
						int[] codes = new int["".length()];
						// Each character is passed through its Codec and shifted by a key made
						// from the seed and the index n, so the text depends on the runtime seed.
						CharStream stream = new CharStream("");
						int n = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.of(ch);
							codes[n] = codec.fromValue(codec.toValue(ch) - (k1 + n) + k2);
							n++;
						}
						String message = new String(codes, 0, n);
						request.invoke(99608, new zzp(3, message));
						this.dispatch(89396);
					}

					break;
				}
			}
			case 3: {
				// Connection failure handler; errorCode and reason go into the zzp given to every
				// outstanding request.
				int errorCode = (Integer) args[0];
				String reason = (String) args[1];
				synchronized (this) {
					if (Log.isLoggable(StringDecoder.decode("", (short) (EntropyState.getSeed() ^ 0xffffb981)), 3)) {
						short k = (short) (FastRandomSource.getSeed() ^ 0xfffff3d0);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int n = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.of(ch);
							codes[n] = codec.fromValue(k + k + k + n + codec.toValue(ch));
							n++;
						}
						String tag = new String(codes, 0, n);
						String prefix = StringDecoder.decodeText("", (short) (NoiseSource.getSeed() ^ 0xffffc278));
						// String.valueOf turns a null reason into "null", so the text is never
						// empty for null and the prefix is always concatenated in that case.
						String text = String.valueOf(reason);
						Log.d(tag, text.length() != 0 ? prefix.concat(text) : new String(prefix));
					}

					int current = this.state;

					// Failing before any bind attempt is treated as a caller error.
					if(current == 0) {
						throw new IllegalStateException();
					}

					if(current != 1 && current != 2) {
						// From state 3 only the state changes to 4; no requests are notified and
						// no unbind is issued here.
						if(current == 3) {
							this.state = 4;
						} else if(current != 4) {
							// Any state outside 0 to 4 throws, with the state number appended to
							// the message.
							int unknownState = this.state;
							StringBuilder builder = new StringBuilder(26);
							short k = (short) (SaltSource.getSeed() ^ 0xffff9267);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int n = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.of(ch);
								int value = codec.toValue(ch);
								short[] keys = KeyTable.values;
								codes[n] = codec.fromValue((keys[n % keys.length] ^ k + k + n) + value);
								n++;
							}
							builder.append(new String(codes, 0, n));
							builder.append(unknownState);

							throw new IllegalStateException(builder.toString());
						} else {
							break;
						}
					}
					else {
						if (Log.isLoggable(TagDecoder.decode("",
								(short) (OffsetSource.getSeed() ^ 0xfffff3d7), (short) (OffsetSource.getSeed() ^ 0xffffbd0c)), 2)) {
							Log.v(LabelDecoder.decode("", (short) (RandomMixer.getSeed() ^ 0x6b5c), (short) (RandomMixer.getSeed() ^ 0x4829)),
								MessageDecoder.decode("", (short) (OffsetSource.getSeed() ^ 0xffffbf73)));
						}

						// State becomes 4 before unbinding and notifying, so a request arriving
						// during the callbacks is refused rather than queued.
						this.state = 4;
						ConnectionBinder.getInstance().dispatch(17880, (Context) IpcClient.invokeStatic(204326, this.backgroundHandler), this);

						zzp error = new zzp(errorCode, reason);
						// Queued requests are failed first, then sent ones, all with the same zzp
						// instance.
						for (MessageRequest<?> request : this.pendingRequests) {
							request.invoke(188998, error);
						}

						this.pendingRequests.clear();
						int index = 0;

						// SparseArray is walked by index up to size(), then cleared so no failed
						// request stays tracked.
						while(index < this.pendingById.size()) {
							this.pendingById.valueAt(index).invoke(48528, error);
							++index;
						}

						this.pendingById.clear();
					}
					break;
				}
			}
			case 4: {
				// Reply from the service; arg1 carries the request id that was used as the key in
				// pendingById.
				Message message = (Message) args[0];
				int requestId = message.arg1;
				short k1 = (short) (OffsetSource.getSeed() ^ 0xffffcd10);
				short k2 = (short) (OffsetSource.getSeed() ^ 0xffffa8e5);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int n = 0;
				while (stream.hasNext()) {
					int ch = stream.next();
					Codec codec = Codec.of(ch);
					codes[n] = codec.fromValue(k1 + n + codec.toValue(ch) - k2);
					n++;
				}
				if(Log.isLoggable(new String(codes, 0, n), 3)) {
					Log.d(MessageDecoder.decodeText("", (short) (RandomSource.getSeed() ^ 0x6b0d)),
						new StringBuilder(41)
							.append(NameDecoder.decode("", (short) (RandomSource.getSeed() ^ 0x1bfd)))
							.append(requestId).toString());
				}
				// Breaking out of this block skips delivery for an unknown id but still returns
				// true.
				handled: {
					MessageRequest<?> request;
					synchronized(this) {
						request = this.pendingById.get(requestId);
						if(request == null) {
							Log.w(LiteralDecoder.decode("", (short) (SaltSource.getSeed() ^ 0xfffff177)),
								new StringBuilder(50)
									.append(ConstantDecoder.decode("",
										(short) (OffsetSource.getSeed() ^ 0xffffe3b5), (short) (OffsetSource.getSeed() ^ 0xffff8d23)))
									.append(requestId).toString());
							break handled;
						}
						// Removal and the follow-up dispatch happen inside the lock, so two
						// replies with the same id cannot both find the request.
						this.pendingById.remove(requestId);
						this.dispatch(17884);
					}
					// Delivery runs after the monitor is released, so request callbacks run
					// without holding this object's lock.
					Bundle data = message.getData();
					// When the Bundle flag is true the request fails with code 4; otherwise the
					// Bundle is passed to the request unchanged.
					if(data.getBoolean(KeyDecoder.decode("", (short) (SaltSource.getSeed() ^ 0xffffef9a)), false)) {
						short k3 = (short) (RandomMixer.getSeed() ^ 0x3a6b);
						short k4 = (short) (RandomMixer.getSeed() ^ 0x491b);
						int[] codes2 = new int["".length()];
						CharStream stream2 = new CharStream("");
						int m = 0;
						while (stream2.hasNext()) {
							int ch = stream2.next();
							Codec codec = Codec.of(ch);
							int value = codec.toValue(ch);
							short[] keys = KeyTable.values;
							codes2[m] = codec.fromValue(value - (keys[m % keys.length] ^ m * k4 + k3));
							m++;
						}
						String text = new String(codes2, 0, m);
						request.invoke(178782, new zzp(4, text));
					}
					else {
						request.handleBundle(data);
					}
				}
				result = true;
				break;
			}
			case 5: {
				// Request submission, decided by the current state under the lock.
				MessageRequest<?> request = (MessageRequest<?>) args[0];
				synchronized (this) {
					int current = this.state;
					switch (current) {
						case 0: {
							// In state 0 the request is queued, the state is asserted to still be
							// 0, and a bind is started.
							this.pendingRequests.add(request);
							Preconditions2.checkOp(168578, this.state == 0);
							if (Log.isLoggable(TextDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffd390)), 2)) {
								short k1 = (short) (NoiseSource.getSeed() ^ 0xffff8a25);
								short k2 = (short) (NoiseSource.getSeed() ^ 0xffffa53a);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int n = 0;
								while (stream.hasNext()) {
									int ch = stream.next();
									Codec codec = Codec.of(ch);
									codes[n] = codec.fromValue(codec.toValue(ch) - (n * k2 ^ k1));
									n++;
								}
								String tag = new String(codes, 0, n);
								short k3 = (short) (NoiseSource.getSeed() ^ 0xfffff8ca);
								short k4 = (short) (NoiseSource.getSeed() ^ 0xffffbd55);
								int[] codes2 = new int["".length()];
								CharStream stream2 = new CharStream("");
								int m = 0;
								while (stream2.hasNext()) {
									int ch = stream2.next();
									Codec codec = Codec.of(ch);
									codes2[m] = codec.fromValue(codec.toValue(ch) - (k3 + m) + k4);
									m++;
								}
								Log.v(tag, new String(codes2, 0, m));
							}

							// State moves to 1 before binding, so nested submissions during the
							// bind call only queue.
							this.state = 1;
							Intent intent = new Intent(StringDecoder.decode("", (short) (EntropyState.getSeed() ^ 0xffffd972)));
							short k = (short) (RandomSource.getSeed() ^ 0x191);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int n = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.of(ch);
								codes[n] = codec.fromValue(k + k + k + n + codec.toValue(ch));
								n++;
							}
							intent.setPackage(new String(codes, 0, n));

							// A false bind result reports a failure with code 0 and a text; a true
							// result schedules DeferredRunnable3 after 30 seconds. The branch
							// returns true either way, as the request is already queued.
							if (!(Boolean) ConnectionBinder.getInstance().dispatch(114931,
									(Context) IpcClient.invokeStatic(204326, this.backgroundHandler), intent, this, 1)) {
								short k5 = (short) (SeedGenerator.getCurrentSeed() ^ 0xffffd41a);
								int[] codes2 = new int["".length()];
								CharStream stream2 = new CharStream("");
								int m = 0;
								while (stream2.hasNext()) {
									int ch = stream2.next();
									Codec codec = Codec.of(ch);
									codes2[m] = codec.fromValue(codec.toValue(ch) - (k5 + k5 + k5 + m));
									m++;
								}
								this.dispatch(140473, 0, new String(codes2, 0, m));
							} else {
								((ScheduledExecutorService) IpcClient.invokeStatic(204328, this.backgroundHandler))
									.schedule(new DeferredRunnable3(this), 30L, TimeUnit.SECONDS);
							}
							return true;
						}
						case 1: {
							// In state 1 the request only waits in the queue.
							this.pendingRequests.add(request);
							return true;
						}
						case 2: {
							this.pendingRequests.add(request);
							// In state 2 the request is queued and a further event is dispatched
							// at once.
							this.dispatch(2555);
							return true;
						}
						case 3:
						case 4: {
							// States 3 and 4 refuse new requests with false, and nothing is
							// queued.
							return false;
						}
					}
					// Only states outside 0 to 4 reach here, and they throw with the state number
					// appended.
					int unknownState = this.state;
					StringBuilder builder = new StringBuilder(26);
					short k1 = (short) (NoiseSource.getSeed() ^ 0xffff83a2);
					short k2 = (short) (NoiseSource.getSeed() ^ 0xffffd6f2);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int n = 0;
					while (stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.of(ch);
						int value = codec.toValue(ch);
						short[] keys = KeyTable.values;
						codes[n] = codec.fromValue((keys[n % keys.length] ^ k1 + k1 + n * k2) + value);
						n++;
					}
					builder.append(new String(codes, 0, n));
					builder.append(unknownState);

					throw new IllegalStateException(builder.toString());
				}
			}
			case 6: {
				synchronized (this) {
					// Unbinds only when state is 2 and both the queue and the id map are empty; in
					// every other case this branch breaks and returns null.
					if (this.state == 2 && (this.pendingRequests.isEmpty())) {
						if (this.pendingById.size() == 0) {
							short k = (short) (SeedGenerator.getCurrentSeed() ^ 0xffff82be);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int n = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.of(ch);
								int value = codec.toValue(ch);
								short[] keys = KeyTable.values;
								codes[n] = codec.fromValue((keys[n % keys.length] ^ k + k + n) + value);
								n++;
							}
							if (Log.isLoggable(new String(codes, 0, n), 2)) {
								short k1 = (short) (SeedGenerator.getCurrentSeed() ^ 0xffff86f1);
								short k2 = (short) (SeedGenerator.getCurrentSeed() ^ 0xffff8ec4);
								int[] codes2 = new int["".length()];
								CharStream stream2 = new CharStream("");
								int m = 0;
								while (stream2.hasNext()) {
									int ch = stream2.next();
									Codec codec = Codec.of(ch);
									codes2[m] = codec.fromValue(codec.toValue(ch) - (k1 + m) - k2);
									m++;
								}
								Log.v(new String(codes2, 0, m),
									LabelDecoder.decode("", (short) (SeedGenerator.getCurrentSeed() ^ 0xffffe275),
										(short) (SeedGenerator.getCurrentSeed() ^ 0xffffaf9b)));
							}

							// State 3 is set before unbinding, which makes the failure branch move
							// it to 4 without notifying requests.
							this.state = 3;
							ConnectionBinder.getInstance().dispatch(222200, (Context) IpcClient.invokeStatic(204326, this.backgroundHandler), this);
							return null;
						}
					}
				}
				break;
			}
			case 7: {
				synchronized (this) {
					// Acts only while state is still 1; the event dispatched carries code 1 and a
					// text. Returns null in every case.
					if (this.state == 1) {
						short k = (short) (RandomMixer.getSeed() ^ 0x3a52);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int n = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.of(ch);
							int value = codec.toValue(ch);
							short[] keys = KeyTable.values;
							codes[n] = codec.fromValue(value - (keys[n % keys.length] ^ k + n));
							n++;
						}

						this.dispatch(166013, 1, new String(codes, 0, n));
					}

					return null;
				}
			}
			case 1906: {
				ComponentName className = (ComponentName) args[0];
				// The binder from the connection callback is passed to ConnectedTask on the
				// executor, not handled on the callback thread.
				IBinder service = (IBinder) args[1];
				short k1 = (short) (NoiseSource.getSeed() ^ 0xffffb5dd);
				short k2 = (short) (NoiseSource.getSeed() ^ 0xffff97c2);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int n = 0;
				while (stream.hasNext()) {
					int ch = stream.next();
					Codec codec = Codec.of(ch);
					codes[n] = codec.fromValue(k1 + n + codec.toValue(ch) - k2);
					n++;
				}
				String tag = new String(codes, 0, n);
				if(Log.isLoggable(tag, 2)) {
					short k3 = (short) (SeedGenerator.getCurrentSeed() ^ 0xffff9df2);
					int[] codes2 = new int["".length()];
					CharStream stream2 = new CharStream("");
					int m = 0;
					while (stream2.hasNext()) {
						int ch = stream2.next();
						Codec codec = Codec.of(ch);
						codes2[m] = codec.fromValue(codec.toValue(ch) - (k3 + m));
						m++;
					}
					Log.v(tag, new String(codes2, 0, m));
				}

				((ScheduledExecutorService) IpcClient.invokeStatic(204328, this.backgroundHandler))
					.execute(new ConnectedTask(this, service));
				break;
			}
			case 1908: {
				ComponentName className = (ComponentName) args[0];
				String tag = NameDecoder.decode("", (short) (SaltSource.getSeed() ^ 0xffff851f));

				if (Log.isLoggable(tag, 2)) {
					Log.v(tag, LiteralDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffa73a)));
				}

				((ScheduledExecutorService) IpcClient.invokeStatic(204328, this.backgroundHandler))
					.execute(new TimeoutTask(this));
				break;
			}
			default:
				// Codes that reduce to no listed case are ignored and return null.
				return null;
		}

		return result;
	}

	// Connection manager init
	public ConnectionManager3(IpcClient backgroundHandler, ConnectionArgs connectionArgs) {
		// connectionArgs is not used; only the IpcClient is kept.
		this(backgroundHandler);
	}
}
