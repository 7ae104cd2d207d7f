/*
 * Runs one connection attempt for the API clients held by a LockHolder owner, with an optional
 * sign-in step before them. The start case clears the owner's per-client results and builds a
 * callback for each client. It also builds a sign-in client when a client uses an account and no
 * client marks sign-in optional. Work goes to a shared executor, and its futures are kept so they
 * can be cancelled. Sign-in responses count only in state 0, and per-client callbacks only in
 * state 1, which the connect case sets; a countdown of pending clients then reports the
 * best-priority failure or tells the owner it is connected. Every operation goes through one
 * opcode switch whose case comes from a modulus computed at runtime, and the GuardedBy methods
 * expect the shared lock to be held.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import loader.MessageDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import loader.TextDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

// Connecting state: connects the requested API clients and runs the optional sign-in step.
public final class SignInConnectionManager implements ConnectionContext {
	public final Context context;
	public final Lock lock;
	public final LockHolder owner;
	public final ServiceLocator4 apiAvailability;

	/**
	 * The failure chosen to report once the countdown ends; the start case clears it, and the
	 * failure-handling case replaces it only with a lower priority value.
	 */
	public ConnectionResult pendingFailure;
	/**
	 * The priority of pendingFailure; a lower number wins, and it is copied to the owner when that
	 * failure is reported.
	 */
	public int failurePriority;
	/**
	 * 0 while sign-in may still run, 1 once the connect case starts the clients; the state check
	 * compares against this value.
	 */
	public int connectionState;
	/**
	 * The number of clients still awaiting an outcome; the countdown case decrements it, and the
	 * connect case will not start again while it is nonzero.
	 */
	public int pendingCount;
	/**
	 * Gathers the bundles from successful client connections; when it is empty, null is passed to
	 * the owner's onConnected instead.
	 */
	public final Bundle savedBundle;
	/**
	 * Keys of account-using clients that were flagged ready to connect; if sign-in is abandoned,
	 * each one without a result is given code 17.
	 */
	public final Set<ApiClient.ClientKeyBase> failedClients;
	public final ArrayList<Future<?>> pendingFutures;

	/**
	 * Built only when anyRequiresSignIn holds at start, otherwise null; the disconnect and
	 * completion cases check it for null.
	 */
	public SignInService signInClient;
	public boolean saveDefaultAccount;
	public boolean accountUsesDefault;
	public final ClientSettings clientSettings;
	public final Map<ApiClient<?>, Boolean> requestedClients;
	public final ApiClient.AbstractClientBuilder<? extends SignInService, ConfigState> clientBuilder;
	/**
	 * The account taken from a successful sign-in response; the disconnect case sets it back to
	 * null.
	 */
	public AuthCodeRequest resolvedAccount;
	/**
	 * True when some client uses an account and no client reported the optional-sign-in value 1;
	 * while it is true, connect waits for connected.
	 */
	public boolean anyRequiresSignIn;
	/**
	 * Becomes false at start when an account-using client is not ready to connect; then no failure
	 * counts as resolvable.
	 */
	public boolean signInAllowed;
	/**
	 * Set only after a successful sign-in response; it releases connect when anyRequiresSignIn is
	 * true.
	 */
	public boolean connected;

	public SignInConnectionManager(LockHolder owner, ClientSettings clientSettings, Map<ApiClient<?>, Boolean> requestedClients, ServiceLocator4 apiAvailability, ApiClient.AbstractClientBuilder<? extends SignInService, ConfigState> clientBuilder, Lock lock, Context context) {
		// Initialize request tracking.
		this.connectionState = 0;
		// The collections are final and created once, so a later attempt reuses the same bundle,
		// key set and future list.
		this.savedBundle = new Bundle();
		this.failedClients = new HashSet<>();
		this.pendingFutures = new ArrayList<>();

		// Initialize members.
		this.owner = owner;
		this.clientSettings = clientSettings;
		this.requestedClients = requestedClients;
		this.apiAvailability = apiAvailability;
		this.clientBuilder = clientBuilder;
		this.lock = lock;
		this.context = context;
	}

	/**
	 * A static switch over manager fields and sign-in steps; the case is the remainder of opcode
	 * against the same runtime modulus, and any other remainder returns null.
	 */
	public static Object dispatchStatic(int opcode, Object... args) {
		Object result = null;
		switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 12: {
				SignInConnectionManager manager = (SignInConnectionManager) args[0];
				zak zak1 = (zak) args[1];
				// A response arriving outside state 0 is dropped; the check itself logs and
				// reports a failure on mismatch.
				if (!manager.isStateValid(0)) {
					break;
				}
				ConnectionResult connectionResult = zak1.b();
				if (connectionResult.w()) {
					// The outer result passed w(), so the inner response must exist; checkNotNull
					// enforces that before its own result is read.
					zav zav1 = Preconditions2.checkNotNull(zak1.t());

					// Check if sign-in succeeded.
					ConnectionResult signInResult = zav1.b();
					if (!signInResult.w()) {
						// Log and report the sign-in failure.
						String valueOf = String.valueOf(signInResult);
						valueOf.length();
						Exception exception = new Exception();
						String message = ByteUtils.decode("", (short) (SeedGenerator.currentSeed() ^ 0x2dc9), (short) (SeedGenerator.currentSeed() ^ 0x1264)).concat(valueOf);
						short key = (short) (PcgRandom.nextSeed() ^ 0xffffac54);
						// Builds the log tag by shifting each code point of the literal by key
						// plus its position.
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.of(ch);
							codes[index] = codec.encode(codec.decode(ch) - (key + index));
							index++;
						}
						Log.wtf(new String(codes, 0, index), message, exception);
						// After the sign-in failure is logged with a stack trace, it ends the
						// attempt through reportFailure.
						manager.reportFailure(signInResult);
						break;
					}
					manager.connected = true;
					manager.resolvedAccount = Preconditions2.checkNotNull(zav1.t());
					manager.accountUsesDefault = zav1.u();
					manager.saveDefaultAccount = zav1.v();
					// With connected now true, connect no longer waits on sign-in and can start
					// the clients.
					manager.connect();
					break;
				}
				// Handle connection failure.
				if (manager.isResolvableError(connectionResult)) {
					// A resolvable failure drops sign-in instead of failing the attempt, so
					// connect goes on with the clients alone.
					manager.abandonSignIn();
					manager.connect();
					break;
				}
				// Any other outer failure is reported as it is.
				manager.reportFailure(connectionResult);
			}
			break;
			case 13: {
				((SignInConnectionManager) args[0]).reportFailure((ConnectionResult) args[1]);
			}
			break;
			case 14: {
				((SignInConnectionManager) args[0]).handleFailedClient((ConnectionResult) args[1], (ApiClient) args[2], (Boolean) args[3]);
			}
			break;
			case 15: {
				((SignInConnectionManager) args[0]).connect();
			}
			break;
			case 16: {
				result = ((SignInConnectionManager) args[0]).anyRequiresSignIn;
			}
			break;
			case 17: {
				SignInConnectionManager manager = (SignInConnectionManager) args[0];
				int state = (Integer) args[1];
				result = manager.isStateValid(0);
			}
			break;
			case 18: {
				result = ((SignInConnectionManager) args[0]).allPendingDone();
			}
			break;
			case 19: {
				result = ((SignInConnectionManager) args[0]).isResolvableError((ConnectionResult) args[1]);
			}
			break;
			case 20: {
				// Name of a connection state.
				if (((Integer) args[0]).intValue() != 0) {
					short key = (short) (RandomMixer.currentSeed() ^ 0x967);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int index = 0;
					while (stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.of(ch);
						codes[index] = codec.encode(key + key + index + codec.decode(ch));
						index++;
					}
					result = new String(codes, 0, index);
					break;
				}
				result = LibraryLoader.decode("", (short) (SeedGenerator.currentSeed() ^ 0x5af9));
			}
			break;
			case 21: {
				result = ((SignInConnectionManager) args[0]).context;
			}
			break;
			case 22: {
				result = ((SignInConnectionManager) args[0]).apiAvailability;
			}
			break;
			case 23: {
				result = ((SignInConnectionManager) args[0]).owner;
			}
			break;
			case 24: {
				result = ((SignInConnectionManager) args[0]).clientSettings;
			}
			break;
			case 25: {
				result = ((SignInConnectionManager) args[0]).resolvedAccount;
			}
			break;
			case 26: {
				result = ((SignInConnectionManager) args[0]).signInClient;
			}
			break;
			case 27: {
				// Scopes needed by clients that have no result yet.
				SignInConnectionManager manager = (SignInConnectionManager) args[0];
				ClientSettings clientSettings = manager.clientSettings;
				if (clientSettings == null) {
					// With no client settings, no scopes can be listed, so the result is an empty
					// immutable set.
					result = Collections.emptySet();
					break;
				}

				HashSet hashSet = new HashSet<>(clientSettings.getRequiredScopes());
				result = hashSet;
				Map map = manager.clientSettings.getApiSettings();
				for (ApiClient api : (Set<ApiClient>) map.keySet()) {
					// Only APIs with no recorded connection result add their own scopes to the
					// required ones; the returned set is a new copy.
					if (!manager.owner.connectionResults.containsKey(api.getClientKey())) {
						hashSet.addAll(((ScopeHolder) map.get(api)).scopes);
					}
				}
			}
			break;
			case 28: {
				result = ((SignInConnectionManager) args[0]).lock;
			}
			break;
			case 29: {
				((SignInConnectionManager) args[0]).abandonSignIn();
			}
			break;
			default: {
				return null;
			}
		}

		return result;
	}

	private Object dispatch(int opcode, Object... args) {
		Boolean result = null;
		// The case is the remainder of opcode against a modulus mixed with a runtime seed, so the
		// opcodes passed by the wrapper methods below select cases only through that value.
		switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 1: {
				// Cancel all pending tasks.
				List<Future<?>> futures = this.pendingFutures;
				int size = futures.size();
				for (int i = 0; i < size; i++) {
					// cancel(true) also interrupts tasks that are already running; the list is
					// cleared afterwards so that none is cancelled twice.
					futures.get(i).cancel(true);
				}
				this.pendingFutures.clear();
			}
			break;
			case 2: {
				// Skip sign-in and record a failure for each optional sign-in client without a result.
				this.anyRequiresSignIn = false;
				// Required scopes are emptied on the owner's client state, so the attempt goes on
				// with no sign-in scopes.
				this.owner.clientState.requiredScopes = Collections.emptySet();
				for (ApiClient.ClientKeyBase clientKey : this.failedClients) {
					if (!this.owner.connectionResults.containsKey(clientKey)) {
						// Existing results are kept; only missing ones are filled, so a real
						// outcome is never replaced by code 17.
						this.owner.connectionResults.put(clientKey, new ConnectionResult(17, null));
					}
				}
			}
			break;
			case 3: {
				// Disconnect the sign-in client, signing out first when asked.
				boolean value = (Boolean) args[0];
				SignInService client = this.signInClient;
				if (client != null) {
					if (client.isConnected() && value) {
						// Sign-out happens only on a live connection and only when the caller asks
						// for it; disconnect always follows.
						client.signOut();
					}

					client.disconnect();
					ClientSettings settings = Preconditions2.checkNotNull(this.clientSettings);
					this.resolvedAccount = null;
				}
			}
			break;
			case 4: {
				// All clients are connected: finish and notify the owner.
				this.owner.invoke(45973);
				((ExecutorService) ExecutorHolder.dispatchExecutor(240078)).execute(new ContextRunnable(this));
				SignInService client = this.signInClient;
				if (client != null) {
					if (this.accountUsesDefault) {
						// The sign-in client gets the resolved account and the save flag only when
						// accountUsesDefault was set by the sign-in response.
						client.invoke(139888, (AuthCodeRequest) Preconditions2.checkNotNull(this.resolvedAccount), this.saveDefaultAccount);
					}
					setInProgress(false);
				}

				for (ApiClient.ClientKeyBase clientKey : this.owner.connectionResults.keySet()) {
					// Every client with a recorded result is disconnected; checkNotNull fails if
					// the owner has no client under that key.
					Preconditions2.checkNotNull(this.owner.clients.get(clientKey)).disconnect();
				}

				Bundle bundle = this.savedBundle.isEmpty() ? null : this.savedBundle;
				this.owner.callbacks.onConnected(bundle);
			}
			break;
			case 5: {
				// Cancel pending work and report the failure to the owner.
				ConnectionResult failure = (ConnectionResult) args[0];
				invoke(89391);
				// The flag handed to setInProgress is the negation of the failure's v() result.
				setInProgress(!failure.v());
				this.owner.invoke(252849, failure);
				// The owner's invoke comes before the failure callback, so it sees the failure
				// first.
				this.owner.callbacks.onConnectionFailed(failure);
			}
			break;
			case 6: {
				// Keep the failure with the best priority and store the client's result.
				ConnectionResult failure = (ConnectionResult) args[0];
				ApiClient apiClient = (ApiClient) args[1];
				boolean readyForConnect = (Boolean) args[2];
				// The API's scope provider supplies this client's priority.
				int priority = (Integer) apiClient.getScopeProvider().invoke(43422);
				// A failure qualifies when the client was not ready, when v() holds, or when the
				// availability service returns a resolution intent. For example, a stored priority
				// of 2 gives way to a new priority of 1, while another failure at 2 keeps the
				// earlier one.
				if ((!readyForConnect || failure.v() || this.apiAvailability.getErrorResolutionIntent(failure.b()) != null) && (this.pendingFailure == null || priority < this.failurePriority)) {
					this.pendingFailure = failure;
					this.failurePriority = priority;
				}

				// The client's result is stored whether or not it became pendingFailure, which
				// marks the client as done for later passes.
				this.owner.connectionResults.put(apiClient.getClientKey(), failure);
			}
			break;
			case 7: {
				// Connect the clients that have no result yet.
				if (this.pendingCount != 0) {
					// A nonzero count means earlier work is unfinished, so this call does nothing.
					break;
				}
				if (this.anyRequiresSignIn && !this.connected) {
					// Connect must not start while a required sign-in is unresolved; the sign-in
					// response calls connect again.
					break;
				}

				ArrayList<ApiClient.Client> pendingClients = new ArrayList<>();
				this.connectionState = 1;
				// The count covers every client, including those that already have a result; the
				// loop counts those down at once.
				this.pendingCount = this.owner.clients.size();

				for (ApiClient.ClientKeyBase clientKey : this.owner.clients.keySet()) {
					if (this.owner.connectionResults.containsKey(clientKey)) {
						// allPendingDone is called once for each client that already has a result,
						// and completeIfReady runs when it reports the last one.
						if (allPendingDone()) {
							completeIfReady();
						}
					} else {
						pendingClients.add((ApiClient.Client) this.owner.clients.get(clientKey));
					}
				}

				if (!pendingClients.isEmpty()) {
					// Only clients without a result are connected, in one ConnectTask on the
					// executor; the future is kept for cancellation.
					this.pendingFutures.add(((ExecutorService) ExecutorHolder.dispatchExecutor(240078)).submit(new ConnectTask(this, pendingClients)));
				}
			}
			break;
			case 8: {
				// Check the connection state; log and fail on a mismatch.
				int expectedState = (Integer) args[0];
				boolean valid;
				if (this.connectionState != expectedState) {
					// On a mismatch, the owner's state dump, this object, the pending count and
					// both state names are logged before the failure.
					String dump = (String) this.owner.clientState.invoke(125148);
					short key = (short) (PcgRandom.nextSeed() ^ 0xffffc76d);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int index = 0;
					while (stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.of(ch);
						codes[index] = codec.encode(key + index + codec.decode(ch));
						index++;
					}
					String tag = new String(codes, 0, index);
					Log.w(tag, dump);
					String description = toString();
					Log.w(tag, LibraryLoader.decodeString("", (short) (RandomMixer.currentSeed() ^ 0x2996), (short) (RandomMixer.currentSeed() ^ 0x5539)).concat(description));
					int count = this.pendingCount;
					Log.w(tag,
							new StringBuilder(33)
									.append(ByteUtils.dispatchKey("", (short) (EntropyState.currentSeed() ^ 0xffffdfdb), (short) (EntropyState.currentSeed() ^ 0xffffd364)))
									.append(count).toString());
					String currentName = (String) dispatchStatic(234988, this.connectionState);
					String expectedName = (String) dispatchStatic(234988, expectedState);
					// Capacity is only a size hint: both state names plus 70 characters.
					StringBuilder builder = new StringBuilder(currentName.length() + 70 + expectedName.length());
					short key2 = (short) (EntropyState.currentSeed() ^ 0xffff9e13);
					int[] codes2 = new int["".length()];
					CharStream stream2 = new CharStream("");
					int index2 = 0;
					while (stream2.hasNext()) {
						int ch = stream2.next();
						Codec codec = Codec.of(ch);
						codes2[index2] = codec.encode(codec.decode(ch) - (key2 ^ index2));
						index2++;
					}
					StringBuilder message = builder.append(new String(codes2, 0, index2)).append(currentName)
							.append(TextDecoder.decode("", (short) (EntropyState.currentSeed() ^ 0xffffa800), (short) (EntropyState.currentSeed() ^ 0xffffac21))).append(expectedName);
					Exception exception = new Exception();
					Log.e(tag, message.toString(), exception);
					// A wrong state ends the attempt with code 8, and the caller receives false
					// and should stop.
					reportFailure(new ConnectionResult(8, null));
					valid = false;
				} else {
					valid = true;
				}
				result = valid;
			}
			break;
			case 9: {
				// Count down pending clients; true once all are done without failure.
				int remaining = this.pendingCount - 1;
				this.pendingCount = remaining;
				boolean done = false;
				// Reaching zero ends the attempt: with no failure stored it returns true,
				// otherwise the stored failure is reported. For example, a count of 1 with no
				// failure becomes 0 and returns true.
				if (remaining <= 0) {
					// Going below zero means more outcomes than clients; it is logged with a stack
					// trace and reported as code 8.
					if (remaining < 0) {
						String dump = (String) this.owner.clientState.invoke(15326);
						short key1 = (short) (RandomSource.currentSeed() ^ 0xffffe645);
						short key2 = (short) (RandomSource.currentSeed() ^ 0xffff9b73);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.of(ch);
							codes[index] = codec.encode(codec.decode(ch) - (key1 + index) + key2);
							index++;
						}
						String tag = new String(codes, 0, index);
						Log.w(tag, dump);
						Exception exception = new Exception();
						short key3 = (short) (RandomSource.currentSeed() ^ 0xffffe8b0);
						int[] codes2 = new int["".length()];
						CharStream stream2 = new CharStream("");
						int index2 = 0;
						while (stream2.hasNext()) {
							int ch = stream2.next();
							Codec codec = Codec.of(ch);
							codes2[index2] = codec.encode((key3 ^ index2) + codec.decode(ch));
							index2++;
						}
						Log.wtf(tag, new String(codes2, 0, index2), exception);
						reportFailure(new ConnectionResult(8, null));
					} else {
						ConnectionResult failure = this.pendingFailure;
						if (failure != null) {
							// The owner receives the winning priority before the failure is
							// reported.
							this.owner.failurePriority = this.failurePriority;
							reportFailure(failure);
						} else {
							done = true;
						}
					}
				}
				result = done;
			}
			break;
			case 10: {
				ConnectionResult failure = (ConnectionResult) args[0];
				// A failure counts as resolvable only if sign-in stayed allowed at start and v()
				// is false for it.
				result = this.signInAllowed && !failure.v();
			}
			break;
			case 642: {
				ConnectionResult connectionResult = (ConnectionResult) args[0];
				ApiClient apiClient = (ApiClient) args[1];
				boolean readyForConnect = (Boolean) args[2];
				// Client failures count only in state 1; earlier failures are rejected by the
				// state check.
				if (!isStateValid(1)) {
					break;
				}

				handleFailedClient(connectionResult, apiClient, readyForConnect);
				// Each failure counts as one pending client toward the end of the attempt.
				if (allPendingDone()) {
					completeIfReady();
				}
			}
			break;
			case 717: {
				int cause = (Integer) args[0];
				// Any suspension ends the attempt with code 8, whatever its cause.
				reportFailure(new ConnectionResult(8, null));
			}
			break;
			case 863: {
				// Reset the state and start connecting the requested clients.
				this.owner.connectionResults.clear();
				this.anyRequiresSignIn = false;
				this.pendingFailure = null;
				this.connectionState = 0;

				// Assume that sign-in is allowed unless a client indicates otherwise.
				this.signInAllowed = true;
				this.connected = false;
				this.accountUsesDefault = false;
				Map callbacks = new HashMap<>();

				// Create a callback for each client.
				boolean optionalSignIn = false;
				for (ApiClient<?> api : this.requestedClients.keySet()) {
					ApiClient.Client client = Preconditions2.checkNotNull(this.owner.clients.get(api.getClientKey()));
					// One API whose scope provider returns 1 makes sign-in optional for the whole
					// attempt.
					optionalSignIn |= (Integer) api.getScopeProvider().invoke(104718) == 1;
					boolean readyForConnect = this.requestedClients.get(api).booleanValue();
					// Only account-using clients affect sign-in: when ready they are recorded in
					// failedClients, otherwise signInAllowed is cleared.
					if (client.shouldUseAccount()) {
						this.anyRequiresSignIn = true;
						if (readyForConnect) {
							this.failedClients.add(api.getClientKey());
						} else {
							this.signInAllowed = false;
						}
					}

					callbacks.put(client, new ConnectionCallbacks(this, api, readyForConnect));
				}
				if (optionalSignIn) {
					this.anyRequiresSignIn = false;
				}
				// Build the sign-in client when sign-in is needed.
				if (this.anyRequiresSignIn) {
					Preconditions2.checkNotNull(this.clientSettings);
					Preconditions2.checkNotNull(this.clientBuilder);

					// The identity hash of the owner's client state is passed into the settings
					// before the sign-in client is built.
					this.clientSettings.invoke(5118, System.identityHashCode(this.owner.clientState));
					ConnectionCallbacks4 connectionCallbacks = new ConnectionCallbacks4(this, null);
					ApiClient.AbstractClientBuilder<? extends SignInService, ConfigState> paramClientBuilder = this.clientBuilder;
					Context paramContext = this.context;
					Looper looper1 = (Looper) this.owner.clientState.invoke(191560);
					ClientSettings clientSettings = this.clientSettings;
					ConfigState configState = (ConfigState) clientSettings.invoke(250298);
					// One ConnectionCallbacks4 instance serves as both the connection listener and
					// the failure listener of the sign-in client.
					this.signInClient = (SignInService) paramClientBuilder.buildLegacyClient(paramContext, looper1, clientSettings, configState, connectionCallbacks, connectionCallbacks);
				}

				// The count starts at the number of clients, and ClientSettings2 receives the
				// callback map on the executor; the state stays 0 so sign-in responses still
				// count.
				this.pendingCount = this.owner.clients.size();
				this.pendingFutures.add(((ExecutorService) ExecutorHolder.dispatchExecutor(240078)).submit(new ClientSettings2(this, callbacks)));
			}
			break;
			case 958: {
			}
			break;
			case 1032: {
				invoke(211983);
				setInProgress(true);
				this.owner.invoke(252849, new Object[]{null});
				// This path always returns true after cancelling work and telling the owner with a
				// null argument.
				result = true;
			}
			break;
			case 1074: {
				BaseImplementationApiMethodImpl apiCall = (BaseImplementationApiMethodImpl) args[0];
				// Every call that reaches here throws IllegalStateException, so no value is
				// returned.
				throw new IllegalStateException(MessageDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff31f), (short) (RandomSource2.nextInt2() ^ 0xffffdf59)));
			}
			default: {
				return null;
			}
		}

		// null unless a case set a Boolean.
		return result;
	}

	@Override
	@GuardedBy("mLock")
	public final void onConnected(Bundle bundle) {
		// Connection results count only in state 1.
		if (!isStateValid(1)) {
			return;
		}

		if (bundle != null) {
			// Bundles from several clients are merged, and later keys overwrite earlier ones.
			this.savedBundle.putAll(bundle);
		}

		// If all pending operations are complete, finish connecting.
		if (allPendingDone()) {
			completeIfReady();
		}
	}

	@Override
	@GuardedBy("mLock")
	public final void onConnectionFailed(ConnectionResult result, ApiClient<?> apiClient, boolean readyForConnect) {
		// Every wrapper here passes a fixed opcode to dispatch, so it reaches a case only through
		// the runtime modulus.
		dispatch(87478, result, apiClient, readyForConnect);
	}

	@Override
	@GuardedBy("mLock")
	public final void onConnectionSuspended(int cause) {
		dispatch(84999, cause);
	}

	@Override
	@GuardedBy("mLock")
	public final void startConnecting() {
		dispatch(133671);
	}

	@Override
	public final void requestConnection() {
		dispatch(210386);
	}

	@Override
	@GuardedBy("mLock")
	public final boolean disconnect() {
		// Unboxing throws if the selected case leaves result null.
		return (Boolean) dispatch(115962);
	}

	@Override
	public final <A extends ApiClient.ClientBase, T extends BaseImplementationApiMethodImpl<? extends StatusProvider, A>> T execute(T apiCall) {
		return (T) dispatch(253920, apiCall);
	}

	@GuardedBy("mLock")
	public final void abandonSignIn() {
		dispatch(173674);
	}

	@GuardedBy("mLock")
	public final void setInProgress(boolean value) {
		dispatch(91947, value);
	}

	@GuardedBy("mLock")
	public final void completeIfReady() {
		dispatch(204324);
	}

	@GuardedBy("mLock")
	public final void reportFailure(ConnectionResult result) {
		dispatch(86841, result);
	}

	@GuardedBy("mLock")
	public final void handleFailedClient(ConnectionResult result, ApiClient<?> apiClient, boolean readyForConnect) {
		dispatch(114936, result, apiClient, readyForConnect);
	}

	@GuardedBy("mLock")
	public final void connect() {
		dispatch(229867);
	}

	@GuardedBy("mLock")
	public final boolean isStateValid(int expectedState) {
		return (Boolean) dispatch(35764, expectedState);
	}

	@GuardedBy("mLock")
	public final boolean allPendingDone() {
		return (Boolean) dispatch(33211);
	}

	@GuardedBy("mLock")
	public final boolean isResolvableError(ConnectionResult result) {
		return (Boolean) dispatch(7672, result);
	}

	/**
	 * Opens the private opcode switch to outside callers; any opcode whose remainder has no case
	 * returns null.
	 */
	@Override
	public Object invoke(int opcode, Object... args) {
		return dispatch(opcode, args);
	}
}
