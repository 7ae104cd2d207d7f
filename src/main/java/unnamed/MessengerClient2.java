/*
 * Keeps one bound-service connection for a RequestManager2 owner and moves IPC requests through
 * it. Requests enter a pending queue, and the first one binds the service and schedules a timeout
 * task TIMEOUT seconds later; the connect, disconnect and timeout events are handed to the owner's
 * executor as tasks. Replies arrive as Message objects through a handler on the main looper, are
 * matched to activeRequests by arg1, and either start the request with the reply Bundle or fail
 * it. Every public entry point passes through dispatch, whose bodies read and change the queue,
 * the map and state while holding this object's monitor. A connected client with nothing queued or
 * in flight unbinds itself, and failAll fails every remaining request with one shared error.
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

import com.google.firebase.iid.zzam;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

import decoder.Basis;
import decoder.CharCodec;
import decoder.CodePointReader;
import decoder.KeyTable;
import decoder.Mask;
import decoder.MixDecoder;
import decoder.Nonce;
import decoder.Offset;
import decoder.PairDecoder;
import decoder.Pepper;
import decoder.Salt;
import decoder.Seed;
import decoder.ShiftDecoder;
import decoder.ShortDecoder;
import decoder.SingleDecoder;
import decoder.XorDecoder;

/**
 * Acts as the ServiceConnection given to ConnectionManager's bind and unbind, so this same
 * instance receives the connect and disconnect callbacks.
 */
public final class MessengerClient2 implements ServiceConnection {

	/**
	 * Source of the Context and executor, fetched through RequestManager2's static getters each
	 * time they are needed.
	 */
	public final RequestManager2 owner;

	/**
	 * FIFO of accepted requests; failAll fails and clears it, and the idle check unbinds only
	 * while both this queue and activeRequests are empty.
	 */
	@GuardedBy("this") public final Queue<IpcRequest<?>> pendingRequests;
	/**
	 * Requests awaiting a reply, keyed by request id. An entry is removed before its request is
	 * finished, so a second reply with the same id finds nothing and is only logged.
	 */
	@GuardedBy("this") public final SparseArray<IpcRequest<?>> activeRequests;

	/**
	 * Holds one of the STATE_ constants. In this class the moves are INITIAL to CONNECTING on the
	 * first enqueue, CONNECTING or CONNECTED to UNBOUNDING in failAll, DISCONNECTED to UNBOUNDING
	 * in failAll, and CONNECTED to DISCONNECTED once idle.
	 */
	@GuardedBy("this") public int state;

	/**
	 * Its handler runs on the main looper with a HandlerCallback bound to this client, so incoming
	 * messages are handled on the main thread.
	 */
	public final Messenger incomingMessenger;
	public MessengerClient outgoingMessenger;

	// Routes every entry point of this class to its body by id.
	private Object dispatch(int id, Object... args) {
		// Stays null for bodies that produce no result; only the reply body and the enqueue body
		// set it.
		Boolean result = null;
		// The body is chosen by the remainder of id divided by a value derived from Basis, so each
		// public method's fixed id must reduce to the case that reads its arguments; any other
		// remainder returns null at once.
		switch (id % (0x5eca1f1a ^ Basis.value())) {
			// Queues an IdleCheckTask on the owner's executor rather than checking on the caller's
			// thread.
			case 1:
				RequestManager2.getExecutor(owner).execute(new IdleCheckTask(this));
				break;
			// Fails one in-flight request by its id with status 3. An id that is no longer active,
			// because it was answered or already failed, does nothing.
			case 2: {
				int requestId = (Integer) args[0];
				synchronized (this) {
					IpcRequest<?> request = activeRequests.get(requestId);
					if (request != null) {
						// Each loop of this shape maps every code point through CharCodec, shifted
						// by a key derived from one of the decoder values and by its position, to
						// build a log tag or message at run time.
						short tagKey = (short) (Pepper.value() ^ 0xffffd102);
						short tagStep = (short) (Pepper.value() ^ 0xffffaa7f);
						int[] tagCodes = new int["".length()];
						CodePointReader tagReader = new CodePointReader("");
						int tagLength = 0;
						while (tagReader.hasNext()) {
							int codePoint = tagReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							tagCodes[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(codePoint) + tagStep);
							tagLength++;
						}
						String tag = new String(tagCodes, 0, tagLength);
						StringBuilder builder = new StringBuilder(31);
						short textKey = (short) (Seed.value() ^ 0xffffe486);
						short textStep = (short) (Seed.value() ^ 0xffffcc1d);
						int[] textCodes = new int["".length()];
						CodePointReader textReader = new CodePointReader("");
						int textLength = 0;
						while (textReader.hasNext()) {
							int codePoint = textReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							textCodes[textLength] = codec.fromValue((textLength * textStep ^ textKey) + codec.toValue(codePoint));
							textLength++;
						}
						Log.w(tag, builder.append(new String(textCodes, 0, textLength)).append(requestId).toString());
						// Removed before finishing, so a reply arriving later with this id goes
						// down the unknown-id path in the reply body.
						activeRequests.remove(requestId);
						short reasonKey = (short) (Pepper.value() ^ 0xfffffb69);
						short reasonStep = (short) (Pepper.value() ^ 0xffffad3a);
						int[] reasonCodes = new int["".length()];
						CodePointReader reasonReader = new CodePointReader("");
						int reasonLength = 0;
						while (reasonReader.hasNext()) {
							int codePoint = reasonReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							reasonCodes[reasonLength] = codec.fromValue(codec.toValue(codePoint) - (reasonKey + reasonLength) + reasonStep);
							reasonLength++;
						}
						String reason = new String(reasonCodes, 0, reasonLength);
						request.finishWithError(new zzam(3, reason));
						// Re-checks idleness now that one fewer request is active; Java monitors
						// are reentrant, so this nested dispatch runs under the lock already held.
						checkIdle();
					}
					break;
				}
			}
			case 3: {
				// Body that fails everything: args[0] is the status code and args[1] the
				// description carried by the shared error.
				int statusCode = (Integer) args[0];
				String description = (String) args[1];
				synchronized (this) {
					if (Log.isLoggable(PairDecoder.decode("",
							(short) (Salt.value() ^ 0x39a2), (short) (Salt.value() ^ 0x171e)), Log.DEBUG)) {
						String tag = PairDecoder.unmask("",
								(short) (Salt.value() ^ 0x4e44), (short) (Salt.value() ^ 0x1428));
						short prefixKey = (short) (Mask.value() ^ 0x4d07);
						int[] prefixCodes = new int["".length()];
						CodePointReader prefixReader = new CodePointReader("");
						int prefixLength = 0;
						while (prefixReader.hasNext()) {
							int codePoint = prefixReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							prefixCodes[prefixLength] = codec.fromValue((prefixKey ^ prefixLength) + codec.toValue(codePoint));
							prefixLength++;
						}
						String prefix = new String(prefixCodes, 0, prefixLength);
						String detail = String.valueOf(description);
						Log.d(tag, detail.length() != 0 ? prefix.concat(detail) : new String(prefix));
					}
					int current = state;
					if (current == STATE_INITIAL) {
						// Failing before any bind attempt is treated as a state error with no
						// message.
						throw new IllegalStateException();
					}
					if (current != STATE_CONNECTING && current != STATE_CONNECTED) {
						if (current != STATE_DISCONNECTED) {
							// A client that is already unbinding ignores a second failAll.
							if (current == STATE_UNBOUNDING) {
								break;
							}
							int badState = state;
							StringBuilder builder = new StringBuilder(26);
							short errorKey = (short) (Mask.value() ^ 0x485d);
							short errorStep = (short) (Mask.value() ^ 0xf36);
							int[] errorCodes = new int["".length()];
							CodePointReader errorReader = new CodePointReader("");
							int errorLength = 0;
							while (errorReader.hasNext()) {
								int codePoint = errorReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								int value = codec.toValue(codePoint);
								short[] table = KeyTable.VALUES;
								errorCodes[errorLength] = codec.fromValue((table[errorLength % table.length] ^ errorKey + errorKey + errorLength * errorStep) + value);
								errorLength++;
							}
							String message = builder.append(new String(errorCodes, 0, errorLength)).append(badState).toString();
							// Only a value outside the five STATE_ constants reaches here, with
							// that value appended to the message.
							throw new IllegalStateException(message);
						}
						// From DISCONNECTED the service has already been unbound, so only the
						// state moves on and no request is failed here.
						state = STATE_UNBOUNDING;
						break;
					}
					short checkKey = (short) (Basis.value() ^ 0x7f55);
					int[] checkCodes = new int["".length()];
					CodePointReader checkReader = new CodePointReader("");
					int checkLength = 0;
					while (checkReader.hasNext()) {
						int codePoint = checkReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						checkCodes[checkLength] = codec.fromValue(checkKey + checkLength + codec.toValue(codePoint));
						checkLength++;
					}
					if (Log.isLoggable(new String(checkCodes, 0, checkLength), Log.VERBOSE)) {
						short tagKey = (short) (Seed.value() ^ 0xffff95b1);
						int[] tagCodes = new int["".length()];
						CodePointReader tagReader = new CodePointReader("");
						int tagLength = 0;
						while (tagReader.hasNext()) {
							int codePoint = tagReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							tagCodes[tagLength] = codec.fromValue(tagKey + tagKey + tagKey + tagLength + codec.toValue(codePoint));
							tagLength++;
						}
						String tag = new String(tagCodes, 0, tagLength);
						short textKey = (short) (Nonce.value() ^ 0x4cbf);
						short textStep = (short) (Nonce.value() ^ 0x408b);
						int[] textCodes = new int["".length()];
						CodePointReader textReader = new CodePointReader("");
						int textLength = 0;
						while (textReader.hasNext()) {
							int codePoint = textReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							textCodes[textLength] = codec.fromValue(codec.toValue(codePoint) - (textKey + textLength) - textStep);
							textLength++;
						}
						Log.v(tag, new String(textCodes, 0, textLength));
					}
					// Set before unbinding, so a later timeout or idle check, which act only in
					// CONNECTING or CONNECTED, does nothing.
					state = STATE_UNBOUNDING;
					ConnectionManager.getInstance().unbind(RequestManager2.getContext(owner), this);
					// One error object is shared by every request failed below.
					zzam error = new zzam(statusCode, description);
					// Pending requests are failed first and then the active ones; each collection
					// is cleared only after its loop, so none is skipped while iterating.
					for (IpcRequest<?> request : pendingRequests) {
						request.finishWithError(error);
					}
					pendingRequests.clear();
					for (int i = 0; i < activeRequests.size(); i++) {
						activeRequests.valueAt(i).finishWithError(error);
					}
					activeRequests.clear();
					break;
				}
			}
			case 4: {
				Message msg = (Message) args[0];
				// arg1 carries the request id the reply answers.
				int requestId = msg.arg1;
				if (Log.isLoggable(MixDecoder.decode("", (short) (Seed.value() ^ 0xffff8546)), Log.DEBUG)) {
					short tagKey = (short) (Pepper.value() ^ 0xffff9a17);
					int[] tagCodes = new int["".length()];
					CodePointReader tagReader = new CodePointReader("");
					int tagLength = 0;
					while (tagReader.hasNext()) {
						int codePoint = tagReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						int value = codec.toValue(codePoint);
						short[] table = KeyTable.VALUES;
						tagCodes[tagLength] = codec.fromValue((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + value);
						tagLength++;
					}
					String tag = new String(tagCodes, 0, tagLength);
					StringBuilder builder = new StringBuilder(41);
					short textKey = (short) (Mask.value() ^ 0x4166);
					int[] textCodes = new int["".length()];
					CodePointReader textReader = new CodePointReader("");
					int textLength = 0;
					while (textReader.hasNext()) {
						int codePoint = textReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						textCodes[textLength] = codec.fromValue(codec.toValue(codePoint) - (textKey ^ textLength));
						textLength++;
					}
					Log.d(tag, builder.append(new String(textCodes, 0, textLength)).append(requestId).toString());
				}
				// The label lets the unknown-id path skip straight to returning true.
				handled: {
					IpcRequest<?> request;
					synchronized (this) {
						request = activeRequests.get(requestId);
						if (request == null) {
							short tagKey = (short) (Nonce.value() ^ 0x42a4);
							int[] tagCodes = new int["".length()];
							CodePointReader tagReader = new CodePointReader("");
							int tagLength = 0;
							while (tagReader.hasNext()) {
								int codePoint = tagReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								tagCodes[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagKey + tagKey + tagLength));
								tagLength++;
							}
							Log.w(new String(tagCodes, 0, tagLength),
									new StringBuilder(50)
									.append(SingleDecoder.decode("",
									(short) (Mask.value() ^ 0x5ab7))).append(requestId).toString());
							break handled;
						}
						// Removal and the idle check happen under the lock, while the Bundle is
						// handled after the monitor is released, so start and finishWithError run
						// without holding it.
						activeRequests.remove(requestId);
						checkIdle();
					}
					Bundle data = msg.getData();
					short flagKey = (short) (Salt.value() ^ 0x36b);
					short flagStep = (short) (Salt.value() ^ 0x589f);
					int[] flagCodes = new int["".length()];
					CodePointReader flagReader = new CodePointReader("");
					int flagLength = 0;
					while (flagReader.hasNext()) {
						int codePoint = flagReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						flagCodes[flagLength] = codec.fromValue(codec.toValue(codePoint) - (flagLength * flagStep ^ flagKey));
						flagLength++;
					}
					// The reply Bundle holds a boolean flag, false when absent; true fails the
					// request with status 4, otherwise the request starts with the whole Bundle.
					if (data.getBoolean(new String(flagCodes, 0, flagLength), false)) {
						short reasonKey = (short) (Mask.value() ^ 0x518);
						int[] reasonCodes = new int["".length()];
						CodePointReader reasonReader = new CodePointReader("");
						int reasonLength = 0;
						while (reasonReader.hasNext()) {
							int codePoint = reasonReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							reasonCodes[reasonLength] = codec.fromValue(codec.toValue(codePoint) - (reasonKey + reasonKey + reasonLength));
							reasonLength++;
						}
						String reason = new String(reasonCodes, 0, reasonLength);
						request.finishWithError(new zzam(4, reason));
					} else {
						request.start(data);
					}
				}
				// Always true, even for an unknown id, so every message counts as handled.
				result = true;
				break;
			}
			case 5: {
				// Enqueue body: args[0] is the request, and the returned flag tells whether it was
				// accepted.
				IpcRequest<?> request = (IpcRequest<?>) args[0];
				boolean accepted;
				synchronized (this) {
					int current = state;
					accepted = false;
					if (current != STATE_INITIAL) {
						if (current != STATE_CONNECTING) {
							if (current != STATE_CONNECTED) {
								// In DISCONNECTED or UNBOUNDING the request is not queued and
								// false is returned, so the caller must handle it; any other
								// unknown state throws.
								if (current != STATE_DISCONNECTED && current != STATE_UNBOUNDING) {
									int badState = state;
									String message = new StringBuilder(26)
											.append(ShortDecoder.decode("",
											(short) (Salt.value() ^ 0x4572))).append(badState).toString();
									throw new IllegalStateException(message);
								}
							} else {
								// Already connected: the request joins the queue and an idle check
								// is scheduled through the executor.
								pendingRequests.add(request);
								scheduleIdleCheck();
								accepted = true;
							}
						} else {
							// Still connecting: the request only waits in the queue.
							pendingRequests.add(request);
							accepted = true;
						}
					} else {
						pendingRequests.add(request);
						// Guards that nothing changed state between the branch test and the bind.
						Preconditions2.checkState(state == STATE_INITIAL);
						short tagKey = (short) (Pepper.value() ^ 0xffff81de);
						short tagStep = (short) (Pepper.value() ^ 0xffffa27c);
						int[] tagCodes = new int["".length()];
						CodePointReader tagReader = new CodePointReader("");
						int tagLength = 0;
						while (tagReader.hasNext()) {
							int codePoint = tagReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							tagCodes[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(codePoint) + tagStep);
							tagLength++;
						}
						if (Log.isLoggable(new String(tagCodes, 0, tagLength), Log.VERBOSE)) {
							Log.v(ShiftDecoder.decodePair("", (short) (Nonce.value() ^ 0x412c),
									(short) (Nonce.value() ^ 0x342b)),
									XorDecoder.decode("",
									(short) (Mask.value() ^ 0x27f3), (short) (Mask.value() ^ 0xdf2)));
						}
						// Moved to CONNECTING before binding, so the timeout task and the failure
						// path both find that state.
						state = STATE_CONNECTING;
						short actionKey = (short) (Pepper.value() ^ 0xfffff951);
						short actionStep = (short) (Pepper.value() ^ 0xffffc801);
						int[] actionCodes = new int["".length()];
						CodePointReader actionReader = new CodePointReader("");
						int actionLength = 0;
						while (actionReader.hasNext()) {
							int codePoint = actionReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							int value = codec.toValue(codePoint);
							short[] table = KeyTable.VALUES;
							actionCodes[actionLength] = codec.fromValue(value - (table[actionLength % table.length] ^ actionLength * actionStep + actionKey));
							actionLength++;
						}
						String action = new String(actionCodes, 0, actionLength);
						Intent intent = new Intent(action);
						intent.setPackage(PairDecoder.unmask("",
								(short) (Offset.value() ^ 0xffffe2b9), (short) (Offset.value() ^ 0xffff917e)));
						if (!ConnectionManager.getInstance().bind(RequestManager2.getContext(owner), intent, this, Context.BIND_AUTO_CREATE)) {
							short reasonKey = (short) (Pepper.value() ^ 0xffffab0d);
							int[] reasonCodes = new int["".length()];
							CodePointReader reasonReader = new CodePointReader("");
							int reasonLength = 0;
							while (reasonReader.hasNext()) {
								int codePoint = reasonReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								reasonCodes[reasonLength] = codec.fromValue((reasonKey ^ reasonLength) + codec.toValue(codePoint));
								reasonLength++;
							}
							failAll(0, new String(reasonCodes, 0, reasonLength));
						} else {
							// With TIMEOUT at 30 this fires 30 seconds after the bind; it has
							// effect only if the state is then still CONNECTING.
							RequestManager2.getExecutor(owner).schedule(new ConnectTimeoutTask(this), TIMEOUT, TimeUnit.SECONDS);
						}
						accepted = true;
					}
				}
				result = accepted;
				break;
			}
			case 6:
				synchronized (this) {
					// Unbinds only when connected and fully idle; for example, one entry left in
					// activeRequests keeps the binding alive.
					if (state == STATE_CONNECTED && pendingRequests.isEmpty() && activeRequests.size() == 0) {
						short checkKey = (short) (Pepper.value() ^ 0xffff9b87);
						short checkStep = (short) (Pepper.value() ^ 0xffff882d);
						int[] checkCodes = new int["".length()];
						CodePointReader checkReader = new CodePointReader("");
						int checkLength = 0;
						while (checkReader.hasNext()) {
							int codePoint = checkReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							int value = codec.toValue(codePoint);
							short[] table = KeyTable.VALUES;
							checkCodes[checkLength] = codec.fromValue((table[checkLength % table.length] ^ checkKey + checkKey + checkLength * checkStep) + value);
							checkLength++;
						}
						if (Log.isLoggable(new String(checkCodes, 0, checkLength), Log.VERBOSE)) {
							short tagKey = (short) (Salt.value() ^ 0x3a27);
							int[] tagCodes = new int["".length()];
							CodePointReader tagReader = new CodePointReader("");
							int tagLength = 0;
							while (tagReader.hasNext()) {
								int codePoint = tagReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								tagCodes[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(codePoint));
								tagLength++;
							}
							Log.v(new String(tagCodes, 0, tagLength),
									ShiftDecoder.decode("",
									(short) (Pepper.value() ^ 0xffffa139)));
						}
						// DISCONNECTED makes later enqueues return false, and failAll then only
						// moves the state to UNBOUNDING.
						state = STATE_DISCONNECTED;
						ConnectionManager.getInstance().unbind(RequestManager2.getContext(owner), this);
					}
					break;
				}
			case 7:
				synchronized (this) {
					// Timeout body: fails everything with status 1 only if the bind never
					// completed; once the client has left CONNECTING this does nothing.
					if (state == STATE_CONNECTING) {
						failAll(1, MixDecoder.decodePair("", (short) (Offset.value() ^ 0xffffd6f9),
								(short) (Offset.value() ^ 0xffff885a)));
					}
					break;
				}
			case 1737: {
				// args[1] is the binder because args[0] holds the ComponentName; the binder is
				// passed to a task on the owner's executor.
				IBinder service = (IBinder) args[1];
				String tag = MixDecoder.decode("", (short) (Pepper.value() ^ 0xffffb569));
				if (Log.isLoggable(tag, Log.VERBOSE)) {
					Log.v(tag, MixDecoder.unmask("", (short) (Basis.value() ^ 0x9c3)));
				}
				RequestManager2.getExecutor(owner).execute(new ServiceConnectedTask(this, service));
				break;
			}
			case 1739: {
				short tagKey = (short) (Basis.value() ^ 0x9f0);
				int[] tagCodes = new int["".length()];
				CodePointReader tagReader = new CodePointReader("");
				int tagLength = 0;
				while (tagReader.hasNext()) {
					int codePoint = tagReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					tagCodes[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey ^ tagLength));
					tagLength++;
				}
				String tag = new String(tagCodes, 0, tagLength);
				if (Log.isLoggable(tag, Log.VERBOSE)) {
					short textKey = (short) (Salt.value() ^ 0x2150);
					int[] textCodes = new int["".length()];
					CodePointReader textReader = new CodePointReader("");
					int textLength = 0;
					while (textReader.hasNext()) {
						int codePoint = textReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						textCodes[textLength] = codec.fromValue(codec.toValue(codePoint) - (textKey + textKey + textKey + textLength));
						textLength++;
					}
					Log.v(tag, new String(textCodes, 0, textLength));
				}
				// Disconnect handling is also deferred to the owner's executor as a task.
				RequestManager2.getExecutor(owner).execute(new ServiceDisconnectedTask(this));
				break;
			}
			default:
				return null;
		}
		return result;
	}

	public MessengerClient2(RequestManager2 owner) {

		this.owner = owner;

		// Starts in INITIAL, so the first enqueue binds the service.
		this.state = STATE_INITIAL;
		this.incomingMessenger = new Messenger(new MessageHandler(Looper.getMainLooper(), new HandlerCallback(this)));
		this.pendingRequests = new ArrayDeque<>();
		this.activeRequests = new SparseArray<>();
	}
	final static int STATE_INITIAL = 0;

	final static int STATE_CONNECTING = 1;

	final static int STATE_CONNECTED = 2;

	final static int STATE_DISCONNECTED = 3;

	final static int STATE_UNBOUNDING = 4;

	/**
	 * Counted in seconds, because it is passed to schedule with TimeUnit.SECONDS.
	 */
	final static long TIMEOUT = 30;

	@Override
	public final void onServiceConnected(ComponentName newComponentName, IBinder service) {
		// Passes the ComponentName and binder in that order, matching the argument indexes the
		// connect body reads.
		dispatch(225082, newComponentName, service);
	}

	@Override
	public final void onServiceDisconnected(ComponentName oldComponentName) {
		dispatch(116938, oldComponentName);
	}

	public final void onTimeout() {
		dispatch(70537);
	}

	public final boolean enqueueRequest(IpcRequest<?> request) {
		// The result is unboxed, so the body reached must return TRUE or FALSE rather than null.
		return (Boolean) dispatch(98747, request);
	}

	public final boolean handleMessage(Message msg) {
		// Returns the dispatch result unboxed; the reply body always yields true.
		return (Boolean) dispatch(75236, msg);
	}

	public final void checkIdle() {
		dispatch(230404);
	}

	public final void failAll(int statusCode, String description) {
		// Argument order (status code, then description) matches args[0] and args[1] in the
		// failAll body.
		dispatch(148116, statusCode, description);
	}

	public final void failRequest(int code) {
		dispatch(204539, code);
	}

	public final void scheduleIdleCheck() {
		dispatch(230399);
	}

	/**
	 * Lets callers invoke any body directly by id with raw arguments, skipping the typed wrappers.
	 */
	public Object call(int id, Object... args) {
		return dispatch(id, args);
	}
}
