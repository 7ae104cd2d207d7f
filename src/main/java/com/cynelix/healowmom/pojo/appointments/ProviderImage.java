/*
 * Holds a provider's npi and an image string, and turns that string into a 90 by 90 bitmap on
 * demand, caching the result. releaseMemory drops all three references.
 */
package com.cynelix.healowmom.pojo.appointments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.cynelix.healowmom.utilities.CommonUtilities;

import unnamed.UrlVersionUtils;

public class ProviderImage {

	public String npi;
	public String userImg;
	public Bitmap roundedShapeBitmap;

	public ProviderImage(String npi, String userImg) {
		this.npi = npi;
		this.userImg = userImg;
	}

	public String getNpi() {
		return npi;
	}

	public void setNpi(String npi) {
		this.npi = npi;
	}

	public Bitmap getRoundedShapeImage(Context context) {

		// Decoding runs only when no bitmap is cached and UrlVersionUtils.isTrustedHost accepts
		// userImg; otherwise the cached value, possibly null, is returned.
		if (roundedShapeBitmap == null
				&& UrlVersionUtils.isTrustedHost(userImg)) {
			int from = userImg.indexOf(UrlVersionUtils.packageName);
			if (from != -1) {
				// Base64.decode throws IllegalArgumentException on malformed input, and nothing
				// here catches it.
				byte[] imageAsBytes = Base64.decode(
						userImg.substring(from + 1), Base64.DEFAULT);
				Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0,
						imageAsBytes.length);
				// BitmapFactory returns null for bytes it cannot decode; then nothing is cached
				// and the next call tries again.
				if (bitmap != null) {
					roundedShapeBitmap = CommonUtilities.resizeBitmap(
							context, bitmap, 90, 90);
				}
			}
		}
		return roundedShapeBitmap;
	}

	public boolean hasRoundedShapeBitmap() {
		return roundedShapeBitmap != null;
	}

	public String getUserImg() {
		return userImg;
	}

	public void setUserImg(String userImg2) {
		this.userImg = userImg2;
	}

	public void setRoundedShapeBitmap(Bitmap roundedShapeBitmap) {
		this.roundedShapeBitmap = roundedShapeBitmap;
	}

	public void releaseMemory() {
		roundedShapeBitmap = null;
		userImg = null;
		npi = null;
	}
}
