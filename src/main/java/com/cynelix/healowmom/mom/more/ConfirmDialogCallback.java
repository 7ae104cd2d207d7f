/*
 * Sends the labor announcement when the confirm dialog's positive button is pressed: first as one
 * Intent to the phone numbers, then as another to the email addresses. Each channel builds its
 * Intent from strings assembled at runtime, invokes a static method found by reflection, and
 * starts the activity. Exceptions from building or starting an Intent are caught and passed to
 * TextHelper.logException with a log tag shared by both channels. The channels are independent, so
 * both run when both builders hold text, and an empty builder skips its channel.
 */
package com.cynelix.healowmom.mom.more;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.DialogCallback;
import unnamed.TextHelper;

import yg.Ao;
import yg.CX;
import yg.Eo;
import yg.Qo;
import yg.Wh;
import yg.Xz;
import yg.aX;
import yg.kC;
import yg.kh;
import yg.lz;
import yg.vh;
import yg.vo;
import yg.wl;
import yg.xo;
import yg.xz;

/**
 * Keeps references to the caller's builders and reads them only on a positive click, so anything
 * appended before the click is included.
 */
public class ConfirmDialogCallback implements DialogCallback {

	private final LaborAnnounceActivity activity;
	private final StringBuilder         numbers;
	private final StringBuilder         emails;
	private final String                message;

	public ConfirmDialogCallback(LaborAnnounceActivity activity, StringBuilder numbers, String message, StringBuilder emails) {
		this.activity = activity;
		this.numbers = numbers;
		this.message = message;
		this.emails = emails;
	}

	/**
	 * Dismissing with the negative button sends nothing.
	 */
	@Override
	public void onNegativeClick() {
	}

	@Override
	public void onPositiveClick() {

		// TextUtils.isEmpty treats both null and zero length as empty, so a null builder skips the
		// SMS channel instead of failing.
		boolean noNumbers = TextUtils.isEmpty(numbers);
		// The same action string is used for the SMS and the email Intent.
		String action = Qo.KC("", (short) (Xz.XC() ^ 0x535a));
		short seed1 = (short) (Wh.XC() ^ 0xfffffd20);
		short seed2 = (short) (Wh.XC() ^ 0xffffa0dd);
		// Each unit the reader yields is shifted by seed1 + n and by seed2 through the codec; n
		// ends as the number of characters written and is the length passed to the String
		// constructor.
		int[] chars = new int["".length()];
		kC reader = new kC("");
		int n = 0;
		while (reader.vh()) {
			int unit = reader.kh();
			aX codec = aX.XC(unit);
			chars[n] = codec.yl(codec.Yl(unit) - (seed1 + n) - seed2);
			n++;
		}
		final String logTag = new String(chars, 0, n);

		if(!noNumbers)
		{
			String numberList = numbers.toString();
			// Kept outside the try so a failure while building is seen below; if construction
			// throws, sendIntent stays null and starting it is skipped.
			Exception error = null;
			Intent sendIntent = null;
			try {
				StringBuilder uri = new StringBuilder();
				// The URI is a fixed prefix followed by the raw number list, unchanged.
				uri.append(Qo.XC("", (short) (xz.XC() ^ 0x3b6b))).append(numberList);
				sendIntent = new Intent(action, Uri.parse(uri.toString()));
				sendIntent.putExtra(xo.zl("", (short) (vh.XC() ^ 0x37fe)), this.message);
			}
			catch(Exception e) {
				error = e;
			}
			if (error == null) {
				// Static call looked up by name at runtime
				try {
					// An exception thrown inside the reflected method is unwrapped from
					// InvocationTargetException, and lookup failures are rethrown as they are;
					// either way it leaves onPositiveClick unchecked and unlogged, and nothing is
					// started or sent by email.
					Method method = Class.forName(Ao.YC("", (short) (Xz.XC() ^ 0x190b)))
							.getDeclaredMethod(xo.xC("", (short) (CX.XC() ^ 0xffff9b94)));
					method.setAccessible(true);
					method.invoke(null);
				} catch (InvocationTargetException e) {
					throw rethrow(e.getCause());
				} catch (ReflectiveOperationException e) {
					throw rethrow(e);
				}
				try {
					// This channel does not check resolveActivity first, so an activity-not-found
					// failure lands here and is logged.
					activity.startActivity(sendIntent);
				}
				catch(Exception e) {
					error = e;
				}
			}
			if (error != null) {
				short seed3 = (short) (Xz.XC() ^ 0x6e9);
				int[] chars1 = new int["".length()];
				kC reader1 = new kC("");
				int n1 = 0;
				while (reader1.vh()) {
					int unit = reader1.kh();
					aX codec = aX.XC(unit);
					// Because + binds tighter than ^, each key entry, cycled by index, is XORed
					// with (seed3 + n1) before being subtracted.
					chars1[n1] = codec.yl(codec.Yl(unit) - (kh.XC[n1 % kh.XC.length] ^ seed3 + n1));
					n1++;
				}
				TextHelper.logException(error, TextHelper.newBuilder(new String(chars1, 0, n1)), error, false, logTag);
			}
		}
		if(!TextUtils.isEmpty(emails))
		{
			String emailList = emails.toString();
			Exception error = null;
			Intent intent = null;
			try
			{
				// The recipients extra is a one-element array holding the whole email list, so
				// splitting addresses depends on the separators already in the list.
				intent = new Intent(action);
				intent.setData(Uri.parse(Eo.vl("", (short) (lz.XC() ^ 0x4f6e), (short) (lz.XC() ^ 0x3788))));
				intent.putExtra(vo.zC("", (short) (lz.XC() ^ 0xc80)), new String[] {emailList});
				short seed4 = (short) (vh.XC() ^ 0x1362);
				int[] chars2 = new int["".length()];
				kC reader2 = new kC("");
				int n2 = 0;
				while (reader2.vh()) {
					int unit = reader2.kh();
					aX codec = aX.XC(unit);
					// The seed is added twice, plus the index, to each unit's value.
					chars2[n2] = codec.yl(seed4 + seed4 + n2 + codec.Yl(unit));
					n2++;
				}
				intent.putExtra(new String(chars2, 0, n2), activity.getString(R.string.labor_announcement));
				short seed5 = (short) (Xz.XC() ^ 0x450a);
				short seed6 = (short) (Xz.XC() ^ 0x490d);
				int[] chars3 = new int["".length()];
				kC reader3 = new kC("");
				int n3 = 0;
				while (reader3.vh()) {
					int unit = reader3.kh();
					aX codec = aX.XC(unit);
					chars3[n3] = codec.yl(seed5 + n3 + codec.Yl(unit) + seed6);
					n3++;
				}
				intent.putExtra(new String(chars3, 0, n3), this.message);

				// If nothing can handle the email Intent, a message is shown and the whole method
				// returns without logging; the SMS already started stays sent.
				if (intent.resolveActivity(activity.getPackageManager()) == null) {
					CommonUtilities.openExternalLink(activity, activity.getString(R.string.no_mail_client_installed));
					return;
				}
			}
			catch(Exception e) {
				error = e;
			}
			if (error == null) {
				// Static call looked up by name at runtime
				try {
					Method method = Class.forName(vo.Vl("", (short) (Xz.XC() ^ 0x2cba), (short) (Xz.XC() ^ 0x5c66)))
							.getDeclaredMethod(Ao.Tl("", (short) (wl.XC() ^ 0xffffbe78), (short) (wl.XC() ^ 0xffffb33a)));
					method.setAccessible(true);
					method.invoke(null);
				} catch (InvocationTargetException e) {
					throw rethrow(e.getCause());
				} catch (ReflectiveOperationException e) {
					throw rethrow(e);
				}
				try {
					activity.startActivity(intent);
				}
				catch(Exception e) {
					error = e;
				}
			}
			if (error != null) {
				short seed7 = (short) (lz.XC() ^ 0x1250);
				short seed8 = (short) (lz.XC() ^ 0x54d);
				int[] chars4 = new int["".length()];
				kC reader4 = new kC("");
				int n4 = 0;
				while (reader4.vh()) {
					int unit = reader4.kh();
					aX codec = aX.XC(unit);
					// The key entry is XORed with (n4 * seed8 + seed7), since * and + bind tighter
					// than ^.
					chars4[n4] = codec.yl(codec.Yl(unit) - (kh.XC[n4 % kh.XC.length] ^ n4 * seed8 + seed7));
					n4++;
				}
				TextHelper.logException(error, TextHelper.newBuilder(new String(chars4, 0, n4)), error, false, logTag);
			}
		}


	}

	/**
	 * Generic erasure lets any Throwable, checked or not, be thrown without a declaration; the
	 * RuntimeException return type only lets callers write throw rethrow(...), and it never
	 * returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
