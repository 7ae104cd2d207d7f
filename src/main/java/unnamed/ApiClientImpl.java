/*
 * Coordinates a group of API clients over one connection: it queues calls, picks a connection
 * delegate from a sign-in mode and the clients' account use, and handles connect, disconnect,
 * suspension and failure. Almost every operation runs through dispatchInternal or dispatchStatic,
 * which pick a branch from an id reduced modulo a seed-derived divisor. The public methods only
 * forward fixed ids and arguments. The branches share the connecting flag, the mode in errorCode,
 * connectionDelegate, pendingRequests and resultTracker. Most mutations happen under lock. The
 * mode must be set before a delegate exists, and a delegate is built only while connectionDelegate
 * is null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zabx;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EffectCache;
import app.loader.EmptySidFilter;
import app.loader.EntropySource;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.KeyedDecoder;
import app.loader.MessageDecoder;
import app.loader.PairDecoder;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.TextDecoder;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

/**
 * Receives connection events from its delegate through ConnectionListener and reports them to
 * registered callbacks through callbackHelper.
 */
public final class ApiClientImpl extends ApiClientBase implements ConnectionListener
{
	/**
	 * Set when a suspension starts the connecting phase. The branch that leaves that phase clears
	 * it. Enqueue, dump and failure handling all read it, and it is volatile so reads outside the
	 * lock see the latest value.
	 */
	public volatile boolean				connecting;
	/**
	 * Built only while connecting, and only when the config flag is false. It is released and
	 * nulled when the connecting phase ends.
	 */
	public zabx combineStates;
	public ConnectionLifecycle						connectionDelegate = null;
	public final Queue<ApiCall<?, ?>>	pendingRequests = new LinkedList<>();
	/**
	 * The value is 10000 ms when the config flag is true and 120000 ms otherwise. For example, a
	 * true flag gives true != true, which is false, so 10000 is chosen.
	 */
	public long						connectTimeoutMs = true != ((Boolean) ConfigUtil.dispatch(135363)).booleanValue() ? 120000L : 10000L;
	/**
	 * Delay before handler message 2, which is scheduled together with the timeout message 1 when
	 * connecting starts.
	 */
	public long						reconnectIntervalMs = 5000L;
	/**
	 * Initialized empty here.
	 */
	public Set<Scope>					requiredScopes = new HashSet<>();
	public final ResultsHolder					resultsHolder = new ResultsHolder();
	/**
	 * Holds the sign-in mode; the branches compare it against 1, 2 and 3. It stays null until the
	 * constructor, the mode-setting branch or mergeStates fills it.
	 */
	public Integer						errorCode = null;
	/**
	 * Null and empty are handled differently when an auth client finishes: null is logged as an
	 * error, while an empty set after a removal lets the delegate start.
	 */
	public Set<PendingAuthClient>					pendingAuthClients = null;
	/**
	 * Wraps this instance and is handed to CallbackDispatcher, so the dispatcher can query this
	 * client's state.
	 */
	public final StatusSource				statusSource = new FlagWrapper(this);

	public final Context		context;
	public final Lock			lock;
	public final CallbackDispatcher		callbackHelper;
	public final Looper		enqueue;
	public final OwnerMessageHandler			handler;
	public final ServiceErrorHelper clientFactory;
	public final int						clientId;
	public final Map<ApiClient<?>, Boolean>		clientsRequiringConnection;
	public final Map<ApiClient.ClientKeyBase<?>, ApiClient.Client>		clientBuilders;
	public final ArrayList<ClientConnectionCallbacks>			clientsList;
	public final PendingResultTracker2					resultTracker;
	public final ClientSettings		clientSettings;
	public final ApiClient.AbstractClientBuilder<? extends SignInService, ConfigState>	clientBuilder;

	/**
	 * Builds callbackHelper before the listener loops, because both loops register through it.
	 * Each connection callback and each failure listener is passed to it with its own dispatch id.
	 */
	public ApiClientImpl(Context context, Lock lock, Looper looper, ClientSettings clientSettings, ServiceErrorHelper clientFactory, ApiClient.AbstractClientBuilder<? extends SignInService, ConfigState> clientBuilder, Map<ApiClient<?>, Boolean> clientsRequiringConnection, List<ApiClientBase.ConnectionCallback> listeners, List<ApiClientBase.ConnectionFailedListener> listeners0, Map<ApiClient.ClientKeyBase<?>, ApiClient.Client> clientBuilders, int clientId, int notifyId, ArrayList<ClientConnectionCallbacks> tasks)
	{
		this.context = context;
		this.lock = lock;
		callbackHelper = new CallbackDispatcher(looper, statusSource);
		enqueue = looper;
		handler = new OwnerMessageHandler(this, looper);
		this.clientFactory = clientFactory;
		this.clientId = clientId;

		// A non-negative clientId fixes the mode from notifyId at once. Later mode-setting
		// branches then require that same value.
		if (clientId >= 0)
		{
			errorCode = Integer.valueOf(notifyId);
		}

		this.clientsRequiringConnection = clientsRequiringConnection;
		this.clientBuilders = clientBuilders;
		clientsList = tasks;
		resultTracker = new PendingResultTracker2();

		for (ApiClientBase.ConnectionCallback callback : listeners)
		{
			callbackHelper.dispatch(51086, callback);
		}

		for (ApiClientBase.ConnectionFailedListener listener : listeners0)
		{
			callbackHelper.dispatch(25547, listener);
		}

		this.clientSettings = clientSettings;
		this.clientBuilder = clientBuilder;
	}

	/**
	 * Static branch table. The meaning of args depends on the branch selected, and unknown ids
	 * return null.
	 */
	public static Object dispatchStatic(int id, Object ... args)
	{
		switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
		{
			// Merges client states into a mode. The result is 3 if no client uses an account.
			// Otherwise it is 2 if some client is connecting and solveState is true, and 1 if not.
			// Example: one account client that is not connecting, with solveState false, gives 1.
			case 15:
			{
				Iterable clients = (Iterable) args[0];
				boolean solveState = (Boolean) args[1];
				boolean usesAccount = false;
				boolean anyConnecting = false;

				for (ApiClient.Client client : (Iterable<ApiClient.Client>) clients)
				{
					usesAccount |= client.shouldUseAccount();
					anyConnecting |= client.isConnecting();
				}

				return usesAccount ? anyConnecting && solveState ? 2 : 1 : 3;
			}
			// Maps a mode to display text used in exception messages. Modes 1, 2, 3 and all other
			// values each take a separate path.
			case 16:
			{
				int mode = (Integer) args[0];
				if (mode != 1)
				{
					return mode != 2
							? mode != 3
							? TextDecoder.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff86ea), (short) (RandomSource2.nextInt2() ^ 0xffffe78d))
							: EffectCache.decodeText("", (short) (EntropyState.getCachedValue() ^ 0xffffeb0f), (short) (EntropyState.getCachedValue() ^ 0xffffc138))
							: BinaryUtils.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffff8b5f));
				}

				short first = (short) (FastRandomSource.getSeed() ^ 0xffff8d61);
				short second = (short) (FastRandomSource.getSeed() ^ 0xffffbe1e);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int index = 0;
				while (stream.hasMore())
				{
					int c = stream.next();
					Codec codec = Codec.forChar(c);
					codes[index] = codec.encode(codec.decode(c) - (index * second ^ first));
					index++;
				}
				return new String(codes, 0, index);
			}
			// Resumes only while still in the connecting phase. The finally block releases the
			// lock even if resuming throws.
			case 17:
			{
				final ApiClientImpl instance = (ApiClientImpl) args[0];
				instance.lock.lock();

				try
				{
					if (instance.connecting)
					{
						instance.resumeConnection();
					}
				}
				finally
				{
					instance.lock.unlock();
				}

				return null;
			}
			// resolveError returns true only if connecting was active, so the connection resumes
			// once after the connecting phase ends and never otherwise.
			case 18:
			{
				ApiClientImpl instance = (ApiClientImpl) args[0];
				instance.lock.lock();

				try
				{
					if (instance.resolveError())
					{
						instance.resumeConnection();
					}
				}
				finally
				{
					instance.lock.unlock();
				}

				return null;
			}
			default:
				return null;
		}
	}

	/**
	 * Instance branch table. Any Throwable, checked or not, is rethrown unchanged through rethrow.
	 */
	private Object dispatchInternal(int total, Object ... option)
	{
		try
		{
			int id = total % (0xdfb3eda4 ^ FastRandomSource.getSeed());
			switch (id)
			{
				case 1:
				{
					// Reads the delegate field once into a local, so the null check and the call
					// act on the same object.
					ConnectionLifecycle delegate = connectionDelegate;
					return delegate != null && delegate.isConnected();
				}

				case 2:
				{
					// Captures the dump branch's output in memory and returns it as a string.
					StringWriter output = new StringWriter();
					handleMessage(132816, "", null, new PrintWriter(output), null);
					return output.toString();
				}

				case 3:
				{
					// Ends the connecting phase. It removes queued handler messages 1 and 2 so
					// neither delayed timer fires afterwards, and releases combineStates. It
					// returns true only if the phase was active.
					if (connecting)
					{
						connecting = false;
						handler.removeMessages(2);
						handler.removeMessages(1);
						if (combineStates != null)
						{
							combineStates.b();
							combineStates = null;
						}

						return true;
					}
					else
					{
						return false;
					}
				}

				case 4:
				{
					// The first mode set wins. Asking for a different mode later throws an
					// exception whose message names both modes.
					int mode = (Integer) option[0];
					if (errorCode == null)
					{
						errorCode = mode;
					}
					else if (errorCode.intValue() != mode)
					{
						String requestedName = (String) dispatchStatic(45988, mode);
						String currentName = (String) dispatchStatic(45988, errorCode.intValue());
						// The capacity of 51 plus both name lengths only presizes the builder. A
						// longer message still fits.
						StringBuilder builder = new StringBuilder(requestedName.length() + 51 + currentName.length()).append(BinaryUtils.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffffe2ea))).append(requestedName);
						short first = (short) (PcgRandom.nextSeed() ^ 0xffff850d);
						short second = (short) (PcgRandom.nextSeed() ^ 0xffff8ebf);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasMore())
						{
							int c = stream.next();
							Codec codec = Codec.forChar(c);
							codes[index] = codec.encode(codec.decode(c) - (index * second ^ first));
							index++;
						}
						throw new IllegalStateException(builder.append(new String(codes, 0, index)).append(currentName).toString());
					}

					// The delegate is chosen only once. If one already exists, the branch returns
					// after the mode check.
					if (connectionDelegate == null)
					{
						boolean usesAccount = false;
						boolean anyConnecting = false;

						for (ApiClient.Client client : this.clientBuilders.values())
						{
							usesAccount |= client.shouldUseAccount();
							anyConnecting |= client.isConnecting();
						}

						switch (errorCode.intValue())
						{
							case 1:
							{
								// Mode 1 needs at least one account-using client and no client in
								// the connecting state, otherwise it throws.
								if (!usesAccount)
								{
									short first = (short) (SeedGenerator.currentSeed() ^ 0x2119);
									short second = (short) (SeedGenerator.currentSeed() ^ 0x5c21);
									int[] codes = new int["".length()];
									CharStream stream = new CharStream("");
									int index = 0;
									while (stream.hasMore())
									{
										int c = stream.next();
										Codec codec = Codec.forChar(c);
										int value = codec.decode(c);
										short[] keys = KeyTable.keys;
										codes[index] = codec.encode((keys[index % keys.length] ^ first + first + index * second) + value);
										index++;
									}
									throw new IllegalStateException(new String(codes, 0, index));
								}

								if (anyConnecting)
								{
									short first = (short) (EntropySource.nextValue() ^ 0xffff88cb);
									short second = (short) (EntropySource.nextValue() ^ 0xffffaafc);
									int[] codes = new int["".length()];
									CharStream stream = new CharStream("");
									int index = 0;
									while (stream.hasMore())
									{
										int c = stream.next();
										Codec codec = Codec.forChar(c);
										int value = codec.decode(c);
										short[] keys = KeyTable.keys;
										codes[index] = codec.encode(value - (keys[index % keys.length] ^ index * second + first));
										index++;
									}
									throw new IllegalStateException(new String(codes, 0, index));
								}
								// A valid mode 1 leaves the switch and gets a LockHolder, like
								// mode 3 and mode 2 without an account client.
								break;
							}

							case 2:
							{
								// Only mode 2 with an account-using client gets a
								// CompositeConnection. Example: mode 2 with no account client
								// falls through to LockHolder.
								if (usesAccount)
								{
									connectionDelegate =
									CompositeConnection.create(this.context, this, this.lock, enqueue, clientFactory, clientBuilders, clientSettings, clientsRequiringConnection, this.clientBuilder, clientsList);
									return null;
								}
								break;
							}
						}

						connectionDelegate = new LockHolder(context, this, lock, enqueue, clientFactory, clientBuilders, clientSettings, clientsRequiringConnection, this.clientBuilder, clientsList, this);
					}

					return null;
				}

				case 5:
				{
					// Notifies the callbacks before stopping the delegate. checkNotNull throws if
					// no delegate was ever created.
					callbackHelper.dispatch(171120);
					Preconditions2.checkNotNull(connectionDelegate).stop();
					return null;
				}

				case 6:
				{
					// Connect path. With clientId >= 0 the mode must already be set. Otherwise an
					// unset mode is merged from the clients with solveState false, so the merge
					// never yields 2, and an already-set mode 2 throws.
					lock.lock();

					try
					{
						int mode = 2;
						boolean validMode = false;
						if (this.clientId >= 0)
						{
							Preconditions2.checkState(errorCode != null, SignatureVerifier.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffd22a), (short) (PcgRandom.nextSeed() ^ 0xffff9ed5)));
						}
						else if (errorCode == null)
						{
							errorCode = mergeStates(clientBuilders.values(), false);
						}
						else if (errorCode.intValue() == 2)
						{
							short key = (short) (SeedGenerator.currentSeed() ^ 0x3dc4);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasMore())
							{
								int c = stream.next();
								Codec codec = Codec.forChar(c);
								codes[index] = codec.encode(key + key + key + index + codec.decode(c));
								index++;
							}
							throw new IllegalStateException(new String(codes, 0, index));
						}

						int requested = Preconditions2.checkNotNull(errorCode).intValue();
						// The lock is taken a second time here, so the finally blocks release it
						// twice. Each unlock matches one lock call.
						lock.lock();

						try
						{
							// Modes 1, 2 and 3 are the valid sign-in modes.
							if (requested != 3 && requested != 1)
							{
								// For any mode other than 1, 2 or 3, mode takes that value and
								// validMode stays false. Example: 5 gives mode 5 and checkOp fails
								// with 5 in its message. Mode 2 keeps the initial 2.
								if (requested != 2)
								{
									mode = requested;
								}
								else
								{
									validMode = true;
								}
							}
							else
							{
								mode = requested;
								validMode = true;
							}

							StringBuilder builder = new StringBuilder(33);
							Preconditions2.checkOp(38312, validMode, builder.append(ReflectionUtils.decodeLiteral("", (short) (RandomSource2.nextInt2() ^ 0xffff8696))).append(mode).toString());
							// Passes the validated mode on before resuming, so the delegate exists
							// by the time resumeConnection runs.
							handleMessage(56192, mode);
							resumeConnection();
						}
						finally
						{
							lock.unlock();
						}
					}
					finally
					{
						lock.unlock();
					}

					return null;
				}

				case 7:
				{
					lock.lock();

					try
					{
						// Disconnect path: the tracker is cleared and the delegate cancelled
						// before the queued calls are failed.
						resultTracker.dispatch(196660);
						ConnectionLifecycle delegate = connectionDelegate;
						if (delegate != null)
						{
							delegate.cancel();
						}

						resultsHolder.dispatch(143025);
						Iterator iterator = pendingRequests.iterator();

						while (iterator.hasNext())
						{
							// Each queued call is treated as a BasePendingResult and gets n(null)
							// and then b(). The queue is cleared only after the loop, so no call
							// is skipped.
							BasePendingResult result = (ApiCall) iterator.next();
							result.n(null);
							result.b();
						}

						pendingRequests.clear();
						// If a delegate exists, the connecting phase is ended and the callbacks
						// are notified. With no delegate this step is skipped.
						if (connectionDelegate != null)
						{
							resolveError();
							callbackHelper.dispatch(48527);
						}
					}
					finally
					{
						lock.unlock();
					}

					return null;
				}

				case 8:
				{
					String prefix = (String) option[0];
					FileDescriptor descriptor = (FileDescriptor) option[1];
					PrintWriter writer = (PrintWriter) option[2];
					String[] dumpArgs = (String[]) option[3];
					// Writes the context, the connecting flag, the queue size and the
					// tracked-result count, each after a label. The delegate then appends its own
					// dump with the same prefix.
					writer.append(prefix).append(ReflectionUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffe40a))).println(context);
					PrintWriter prefixed = writer.append(prefix);
					short connectingKey = (short) (RandomSource2.nextInt2() ^ 0xfffff00c);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int index = 0;
					while (stream.hasMore())
					{
						int c = stream.next();
						Codec codec = Codec.forChar(c);
						int value = codec.decode(c);
						short[] keys = KeyTable.keys;
						codes[index] = codec.encode((keys[index % keys.length] ^ connectingKey + connectingKey + index) + value);
						index++;
					}
					prefixed.append(new String(codes, 0, index)).print(connecting);
					writer.append(PairDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffedfb), (short) (FastRandomSource.getSeed() ^ 0xffffe1ee))).print(pendingRequests.size());
					PendingResultTracker2 tracker = resultTracker;
					short first = (short) (RandomSource2.nextInt2() ^ 0xffffd7a1);
					short second = (short) (RandomSource2.nextInt2() ^ 0xffffd9b0);
					int[] trackerCodes = new int["".length()];
					CharStream trackerStream = new CharStream("");
					int trackerIndex = 0;
					while (trackerStream.hasMore())
					{
						int c = trackerStream.next();
						Codec codec = Codec.forChar(c);
						trackerCodes[trackerIndex] = codec.encode(first + trackerIndex + codec.decode(c) + second);
						trackerIndex++;
					}
					writer.append(new String(trackerCodes, 0, trackerIndex)).println(tracker.pendingResults.size());
					ConnectionLifecycle delegate = connectionDelegate;
					if (delegate != null)
					{
						delegate.invoke(62178, prefix, descriptor, writer, dumpArgs);
					}

					return null;
				}

				case 9:
				{
					ApiCall call = (ApiCall) option[0];
					ApiClient api = call.getApi();
					// A call is accepted only if its client key is registered. The failure message
					// names the API, or a fallback label when getApi returns null.
					boolean knownClient = clientBuilders.containsKey(call.getClientKey());
					String apiName = api != null ? (String) api.invoke(40868) : KeyedDecoder.decodeKeyed("", (short) (SeedGenerator.currentSeed() ^ 0x2ff));
					StringBuilder builder = new StringBuilder(String.valueOf(apiName).length() + 65).append(EffectCache.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffff8d81), (short) (FastRandomSource.getSeed() ^ 0xffffdccf))).append(apiName);
					short key = (short) (SeedGenerator.currentSeed() ^ 0x624a);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int index = 0;
					while (stream.hasMore())
					{
						int c = stream.next();
						Codec codec = Codec.forChar(c);
						codes[index] = codec.encode(codec.decode(c) - (key + index));
						index++;
					}
					Preconditions2.checkOp(38312, knownClient, builder.append(new String(codes, 0, index)).toString());
					lock.lock();

					try
					{
						ConnectionLifecycle delegate = connectionDelegate;
						// Enqueueing before any delegate exists throws rather than queueing the
						// call.
						if (delegate == null)
						{
							throw new IllegalStateException(MessageDecoder.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffdc03)));
						}

						// While connecting, the call joins the queue and the whole queue is
						// drained in order at once. Each queued call is tracked and handed
						// Status.m instead of reaching the delegate.
						if (connecting)
						{
							pendingRequests.add(call);

							while (!pendingRequests.isEmpty())
							{
								ApiCall queued = pendingRequests.remove();
								resultTracker.track(queued);
								queued.dispatch(25559, Status.m);
							}
						}
						else
						{
							// The delegate may return a different call object, and that object is
							// what the caller gets back.
							call = delegate.enqueue(call);
						}
					}
					finally
					{
						lock.unlock();
					}

					return call;
				}

				case 10:
				{
					return enqueue;
				}

				case 11:
				{
					ApiClientBase.ConnectionFailedListener listener = (ApiClientBase.ConnectionFailedListener) option[0];
					// Forwards the listener to callbackHelper. The next branch does the same with
					// a different dispatch id.
					callbackHelper.dispatch(76627, listener);
					return null;
				}

				case 12:
				{
					ApiClientBase.ConnectionFailedListener key = (ApiClientBase.ConnectionFailedListener) option[0];
					callbackHelper.dispatch(71520, key);
					return null;
				}

				case 13:
				{
					PendingAuthClient authClient = (PendingAuthClient) option[0];
					lock.lock();

					try
					{
						// Removes a finished auth client from the pending set. A null set or a
						// client that is not in the set is reported through Log.wtf with a fresh
						// Exception for the stack trace.
						Set<PendingAuthClient> pending = pendingAuthClients;
						short tagKey = (short) (PcgRandom.nextSeed() ^ 0xffffd268);
						int[] tagCodes = new int["".length()];
						CharStream tagStream = new CharStream("");
						int tagIndex = 0;
						while (tagStream.hasMore())
						{
							int c = tagStream.next();
							Codec codec = Codec.forChar(c);
							tagCodes[tagIndex] = codec.encode(codec.decode(c) - (tagKey + tagKey + tagIndex));
							tagIndex++;
						}
						String tag = new String(tagCodes, 0, tagIndex);
						Exception ex;
						if (pending == null)
						{
							ex = new Exception();
							short first = (short) (RandomSource2.nextInt2() ^ 0xffffa219);
							short second = (short) (RandomSource2.nextInt2() ^ 0xffffe0e0);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasMore())
							{
								int c = stream.next();
								Codec codec = Codec.forChar(c);
								codes[index] = codec.encode((index * second ^ first) + codec.decode(c));
								index++;
							}
							Log.wtf(tag, new String(codes, 0, index), ex);
						}
						else if (!pending.remove(authClient))
						{
							ex = new Exception();
							Log.wtf(tag, EmptySidFilter.decodeText("", (short) (EntropySource.nextValue() ^ 0xffffec92)), ex);
						}
						else
						{
							// Takes the lock again just to test whether the set is now empty. Only
							// then does the delegate start, so it starts once the last auth client
							// finishes.
							lock.lock();
							boolean empty;

							try
							{
								Set<PendingAuthClient> remaining = pendingAuthClients;
								empty = remaining == null || remaining.isEmpty();
							}
							finally
							{
								lock.unlock();
							}

							if (empty)
							{
								ConnectionLifecycle delegate = connectionDelegate;
								if (delegate != null)
								{
									delegate.start();
								}
							}
						}
					}
					finally
					{
						lock.unlock();
					}

					return null;
				}

				case 625:
				{
					int cause = (Integer) (option[0]);
					boolean onSignInResultReceived = (Boolean) (option[1]);
					// Cause 1 enters the connecting phase only if the sign-in flag is false and
					// the phase is not already active. A SecurityException while building
					// combineStates is ignored and leaves it null. Then messages 1 and 2 are
					// scheduled.
					if (cause == 1)
					{
						if (!onSignInResultReceived && !connecting)
						{
							connecting = true;
							if (combineStates == null && !(Boolean) ConfigUtil.dispatch(135363))
							{
								try
								{
									combineStates = (zabx) clientFactory.dispatch(53655, context.getApplicationContext(), new ServiceUpdateCallback(this));
								} catch (SecurityException ignored)
								{
								}
							}
							handler.sendMessageDelayed(handler.obtainMessage(1), connectTimeoutMs);
							handler.sendMessageDelayed(handler.obtainMessage(2), reconnectIntervalMs);
						}
						cause = 1;
					}

					// Copies the tracked results to an array first, so the set can change while
					// each result receives CANCELED_STATUS.
					for (BasePendingResult basePendingResult : resultTracker.pendingResults.toArray(new BasePendingResult[0]))
					{
						basePendingResult.d(PendingResultTracker2.CANCELED_STATUS);
					}
					callbackHelper.dispatch(120043, cause);
					callbackHelper.dispatch(176227);
					// After the callbacks are notified of the cause, cause 2 resumes the
					// connection at once.
					if (cause == 2)
					{
						resumeConnection();
					}
					return null;
				}
				case 728:
				{
					ConnectionResult result = (ConnectionResult) (option[0]);
					// When the clientFactory check on the result's code returns false, the
					// connecting phase ends. Failure callbacks fire only when the client is not
					// connecting afterwards.
					if (!((Boolean) clientFactory.dispatch(181344, context, result.b())))
					{
						resolveError();
					}
					if (!connecting)
					{
						callbackHelper.dispatch(89393, result);
						callbackHelper.dispatch(247739);
					}
					return null;
				}
				default:
				{
					// Unknown ids go to the base class handler.
					return super.handleMessage(id, option);
				}
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@GuardedBy("mLock")
	@Override
	public final void onConnected(final Bundle hint)
	{
		// Drains the queued calls in FIFO order through enqueue before the connected callbacks
		// run.
		while (!pendingRequests.isEmpty())
		{
			enqueue((ApiCall) pendingRequests.remove());
		}

		callbackHelper.dispatchConnected(hint);
	}

	/**
	 * Static wrapper around the state-merge branch. A true needConnect is the only way to get mode
	 * 2.
	 */
	public static int mergeStates(Iterable<ApiClient.Client> clients, boolean needConnect)
	{
		return (Integer) dispatchStatic(33217, clients, needConnect);
	}

	@GuardedBy("mLock")
	@Override
	public final void onSuspended(int cause, boolean alwaysReconnect)
	{
		// Boxes the suspension cause and the flag and hands them to the instance branch table.
		dispatchInternal(233039, cause, Boolean.valueOf(alwaysReconnect));
	}

	@GuardedBy("mLock")
	@Override
	public final void onFailed(ConnectionResult result)
	{
		dispatchInternal(97780, result);
	}

	@Override
	public final <A extends ApiClient.AnyClient, T extends ApiCall<? extends ApiResult, A>> T enqueue(T call)
	{
		return (T) dispatchInternal(53643, call);
	}

	@GuardedBy("mLock")
	public final boolean resolveError()
	{
		// The returned Boolean is unboxed, so the branch reached must return a non-null Boolean.
		return (Boolean) dispatchInternal(143027);
	}

	@GuardedBy("mLock")
	public final void resumeConnection()
	{
		dispatchInternal(176231);
	}

	@Override
	public Object handleMessage(int total, Object... args)
	{
		// Single entry point for id-based calls from other classes. It also routes the dump and
		// mode calls made inside this class.
		return dispatchInternal(total, args);
	}

	/**
	 * The unchecked generic cast lets any Throwable propagate without a throws clause. The
	 * RuntimeException return type only lets callers write throw rethrow(x). The method never
	 * returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
	{
		throw (T) x;
	}
}
