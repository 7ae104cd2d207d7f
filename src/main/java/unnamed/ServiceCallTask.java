/*
 * Runs one web-service request as a background task and routes the outcome to a ResultCallback3
 * listener. When that listener is a BaseDispatcher, the outcome goes to its dispatch along with
 * the message, exception and status code. The lifecycle overrides forward ids to handle, whose
 * cases hold a setup step that records connectivity and shows the progress dialog, a call step
 * that issues the request, a result step that branches on the HTTP status, and a step that clears
 * all references. These steps share fields: connected starts false, so the call step makes no
 * request unless the setup step has set it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.accesstoken.AccessTokenResponseAndStatus;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.WebServiceCaller;

import app.loader.CharStream;
import app.loader.Codec;
import loader.Decoder;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import loader.TextDecoder;

public class ServiceCallTask extends AsyncTaskBase<Class<?>,Integer,Object>
 {

	public static final String TAG = ServiceCallTask.class.getSimpleName();
	public ResultCallback3 listener;
	public Dialog progressDialog;
	public String message;
	/**
	 * connected is set only by the setup step. succeeded starts true and is cleared by the call
	 * step on a null or exception response.
	 */
	public boolean connected , succeeded=true;
	public Request callbackData;
	public WebServiceCaller webService;
	public Context context;
	public Exception exception;

private Object handle(int id,Object... args)
{
	// the call id is reduced to the case that handles it
	int index = id % (0xdfb3eda4 ^ FastRandomSource.seed());
	switch(index){
	case 1: {
		Class<?>[] params = (Class<?>[]) args[0];
		// Without a successful connectivity check this returns false and makes no request.
		// Cancellation is checked again just before the call.
		if (!connected)
			return false;
		webService = new WebServiceCaller();
		if (isCancelled())
			return false;
		// Only the first class in params is used, and callbackData supplies the request.
		Object resp = webService.callService(params[0],callbackData);
		// A null response also marks failure but leaves exception unchanged.
		if (resp instanceof Exception || resp  == null) {
			succeeded = false;
			if (resp instanceof Exception)
				exception = (Exception) resp;
		}
		return resp;
	}
	case 2:
		// Drops the references to the context, dialog, listener and caller so the finished task
		// does not hold them.
		context = null;
		listener = null;
		progressDialog = null;
		callbackData = null;
		message = null;
		webService = null;
		exception = null;
		break;
	case 7:
		return fetch(((Class<?>[]) (Object[]) args[0]));
	case 8:
		dispatch(53636);
		break;
	case 10: {
		Object result = args[0];
		// The progress dialog goes to CommonUtilities before any cancellation check.
		CommonUtilities.dispatchStatic(66413, progressDialog);
		if (isCancelled())
			break;
		// -1 marks a missing status when no WebServiceCaller was created, for example when the
		// task was not connected.
		int statusCode = webService != null ? webService.getStatusCode() : -1;
		// An untrusted server shows the serveruntrustedtext dialog, through the Activity route
		// when possible, and no listener callback fires. Leaving here, like the cancelled exits,
		// skips the trailing dispatch.
		if (webService != null && webService.isServerUntrusted()) {
			if (context instanceof Activity)
				CommonUtilities.dispatchStatic(181456, 
						(Activity) context,
						(Dialog) DialogFactory.createDialog(
								237528,
								context.getString(R.string.serveruntrustedtext), context));
			else
				CommonUtilities
						.dispatchStatic(102285, context, (Dialog) DialogFactory
								.createDialog(
										237528,
										context.getString(R.string.serveruntrustedtext), context));
			break;
		}
		// Offline results report the global network error message rather than the task's message
		// field.
		if (!connected) {
			if (listener != null) {
				if (listener instanceof BaseDispatcher) {
					((BaseDispatcher) listener).dispatch(127701,Global.networkErrorMessage,exception,statusCode);
				}
				else {
					listener.onFailure(Global.networkErrorMessage);
				}
			}
		} else {
			// The labelled block lets a matched error type jump past all status handling to the
			// trailing dispatch.
			responseHandling: {
				// A non-200 token response whose error type equals, ignoring case, the text built
				// below is passed to onSuccess instead of being treated as a failure.
				if (statusCode != 200
						&& result instanceof AccessTokenResponseAndStatus) {
					AccessTokenResponseAndStatus status = (AccessTokenResponseAndStatus) result;
					if (status.getResponse() != null
							&& status.getResponse().getError() != null) {
						String type = status.getResponse().getError().getType();
						// decodes the error type that is handed to the success callback
						short first = (short) (PcgRandom.seed() ^ 0xffff83a7);
						short second = (short) (PcgRandom.seed() ^ 0xffffcec1);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.forChar(ch);
							// Each character is shifted down by both seed-derived keys plus its
							// position.
							codes[count] = codec.encode(codec.decode(ch) - (first + count) - second);
							count++;
						}
						if (new String(codes, 0, count).equalsIgnoreCase(type)) {
							if (listener != null) {
								listener.onSuccess(result);
							}
							break responseHandling;
						}
					}
				}
				// On 401, the lock screen starts when there is a result and an Activity context,
				// and failure is still reported.
				if (statusCode == 401) {
					if (result != null
							&& context instanceof Activity) {
						HealowApplication.getInstance().startLockScreen(
								(Activity) context, true);
					}
					if (listener != null) {
						if (listener instanceof BaseDispatcher) {
							((BaseDispatcher) listener).dispatch(125147,message,exception,statusCode);
						}
						else {
							listener.onFailure(message);
						}
					}
				} else if (statusCode == 400) {
					// On 400 with a result and an Activity context, the result is sent as a UI
					// intent to the current activity and the listener is skipped. Otherwise the
					// listener receives the failure.
					if (result != null
							&& context instanceof Activity) {
						HealowApplication.getInstance()
								.sendUiIntent(
										HealowApplication.getInstance()
												.getCurrentActivity(),
										result);
					} else {
						if (listener != null) {
							if (listener instanceof BaseDispatcher) {
								((BaseDispatcher) listener).dispatch(224753,message,exception,statusCode);
							}
							else {
								listener.onFailure(message);
							}
						}
					}
				} else if (statusCode != 200) {
					// Any other non-200 status reports failure with the same arguments.
					if (listener != null) {
						if (listener instanceof BaseDispatcher) {
							((BaseDispatcher) listener).dispatch(135363,message,exception,statusCode);
						}
						else {
							listener.onFailure(message);
						}
					}

				} else {
					//actual api response
					if (succeeded) {
						// If the task was cancelled after the call, this leaves the switch without
						// any callback.
						if (isCancelled())
							break;
						try {
							if(listener!=null)
								listener.onSuccess(result);
						} catch (RuntimeException e) {
							// A listener that throws inside onSuccess is logged, and the user gets
							// the generic webservice error dialog. Any error while doing that is
							// swallowed.
							String logText = Decoder.decode("",
									(short) (SeedGenerator.seed() ^ 0xffffefcc), (short) (SeedGenerator.seed() ^ 0xffffff07));
							try {
								CommonUtilities
										.logException(e,
												true,
												TAG,
												logText);

								String msg = context
										.getString(R.string.webservice_error_msg);

								if (context instanceof Activity)
									CommonUtilities
									.showDialog(
											(Activity) context,

											(Dialog) DialogFactory
											.createDialog(
											237528,
													msg, context
													)
									);
								else
									CommonUtilities
									.dispatchStatic(120157,

											(Dialog) DialogFactory
											.createDialog(
											237528,
													msg, context
													)
									);
							} catch (RuntimeException e1) {
								// ignored
							}
						}
					} else {
						// A 200 status with succeeded false means the call step got null or an
						// exception, so failure is reported.
						try {
							if (listener != null) {
								if (listener instanceof BaseDispatcher) {
									((BaseDispatcher) listener).dispatch(89391,message,exception,statusCode);
								}
								else {
									listener.onFailure(message);
								}
							}
						} catch (RuntimeException e) {
							short key = (short) (RandomSource.seed() ^ 0x775d);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int count = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.forChar(ch);
								int value = codec.decode(ch);
								short[] keys = KeyTable.KEYS;
								// Characters are shifted down by a cycled KeyTable entry XORed
								// with the key plus the position.
								codes[count] = codec.encode(value - (keys[count % keys.length] ^ key + count));
								count++;
							}
							String logText = new String(codes, 0, count);
							try {
								CommonUtilities
										.logException(e,
												true,
												TAG,
												logText);

								String msg = context
										.getString(R.string.webservice_error_msg);

								if (context instanceof Activity)
									CommonUtilities
									.showDialog(
											(Activity) context,

											(Dialog) DialogFactory
											.createDialog(
											237528,
													msg, context
													)
									);
								else
									CommonUtilities
									.dispatchStatic(120157,

											(Dialog) DialogFactory
											.createDialog(
											237528,
													msg, context
													)
									);
							} catch (RuntimeException e1) {
								// ignored
							}
						}
					}
				}
			}
		}
		// Runs after every path that reaches the end of the result step, including the
		// matched-error-type jump.
		dispatch(204322);
		break;
	}
	case 11:
		try {
			// The connectivity result is stored for the call step, which makes no request while it
			// is false.
			connected = (Boolean) CommonUtilities.dispatchStatic(94514, context);
			if (connected) {
				try {
					if (progressDialog != null
							&& !progressDialog.isShowing()) {
						// This local context is the dialog's own and shadows the task's field.
						Context context = progressDialog.getContext();
						if (context instanceof Activity)
							CommonUtilities.showDialog((Activity) context, progressDialog);
						else
							CommonUtilities.dispatchStatic(120157, progressDialog);
					}
				} catch (WindowManager.BadTokenException e) {
					// ignored
				} catch (RuntimeException e) {
					// A BadTokenException is ignored. Other runtime errors are rethrown unless
					// their message equals this text, and a rethrow lands in the outer catch,
					// where it is only logged.
					String ignoredMessage = TextDecoder.unmask("",
							(short) (PcgRandom.seed() ^ 0xfffff6f0), (short) (PcgRandom.seed() ^ 0xffff97fc));
					if (!ignoredMessage.equals(e.getMessage())) {
						throw e;
					}
				}
			}
		} catch (RuntimeException e) {
			short key = (short) (FastRandomSource.seed() ^ 0xffffa1c4);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int count = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.forChar(ch);
				codes[count] = codec.encode(codec.decode(ch) - (key + count));
				count++;
			}
			CommonUtilities.logException(e,true,TAG,new String(codes, 0, count));
		}
		break;
	default:
		// Unmatched cases forward the already reduced index, not the raw id, to the superclass
		// dispatcher.
		return super.dispatch(index,args);
	}
	return null;
}
	public ServiceCallTask(Context context,
			ResultCallback3 aListener,
			Request callbackData) {
		this.context = context;
		this.listener = aListener;
		this.callbackData = callbackData;

	}

	/**
	 * Same as the three-argument constructor, plus a progress dialog for the setup step to show.
	 */
	public ServiceCallTask(Context context,
			ResultCallback3 aListener,
			Dialog aProgressDialog, Request callbackData) {
		this(context,aListener,callbackData);
		this.progressDialog = aProgressDialog;
	}

	public Object fetch(
			Class<?>... params) {
		// Wraps params in an Object array so handle receives it as a single argument.
		return handle(12771, new Object[]{params});
	}
	
	
	@Override
	public Object doInBackground(Class<?>... params) {
		return handle(194111, new Object[]{params});
	}

	@Override
	public void onCancelled(Object result) {
		handle(58750, result);
	}
	@Override
	public void onPostExecute(Object result) {
		handle(51090, result);
	}

	@Override
	public void onPreExecute() {
		handle(186453);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
}
