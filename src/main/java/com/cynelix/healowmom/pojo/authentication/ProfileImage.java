/*
 * Keeps an image as encoded bytes plus two lazily built bitmaps: a decoded one and a resized one.
 * Every method dispatches through accessBitmap with a number reduced modulo a divisor from
 * FastRandomSource.key(). The decoded bitmap is built from the bytes on demand, and the resized
 * bitmap is built from the decoded one. Replacing the bytes or the bitmap therefore clears both
 * cached bitmaps.
 */
package com.cynelix.healowmom.pojo.authentication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.FastRandomSource;

public class ProfileImage {
    public byte[] bytes;
    public Bitmap bitmap;
    public Bitmap roundedBitmap;

    private Object accessBitmap(int n, Object... objectArray) {
        Object object = null;
        switch (n % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 1: {
                // Decodes the stored bytes lazily.
                if (this.bitmap == null && this.bytes != null && this.bytes.length > 0) {
                    this.bitmap = BitmapFactory.decodeByteArray(this.bytes, 0, this.bytes.length);
                }
                // With null or empty bytes, the current bitmap, possibly null, is returned
                // unchanged.
                object = this.bitmap;
                break;
            }
            case 2: {
                object = this.bytes;
                break;
            }
            case 3: {
                Context context = (Context) objectArray[0];
                // getBitmap is called for its side effect of decoding the bytes into this.bitmap,
                // which the next line reads directly. The 90 by 90 resize happens once and stays
                // cached until cleared.
                if (this.roundedBitmap == null && this.getBitmap() != null) {
                    this.roundedBitmap = (Bitmap) CommonUtilities.resizeBitmap(context, this.bitmap, 90, 90);
                }
                object = this.roundedBitmap;
                break;
            }
            case 4: {
                Context context = (Context) objectArray[0];
                int width = (Integer) objectArray[1];
                int height = (Integer) objectArray[2];
                // Unlike the context-only form, this resizes to the given size on every call and
                // caches nothing.
                object = this.getBitmap() != null
                        ? (Bitmap) CommonUtilities.resizeBitmap(context, this.bitmap, Integer.valueOf(width),
                        Integer.valueOf(height)) : null;
                break;
            }
            case 5: {
                // Drops all three references, so later reads return null until new data is set.
                this.roundedBitmap = null;
                this.bitmap = null;
                this.bytes = null;
                break;
            }
            case 6: {
                Bitmap bitmap = (Bitmap) objectArray[0];
                if (bitmap != null) {
                    // A non-null bitmap is stored as compressed bytes and both cached bitmaps are
                    // cleared. The next read then decodes from those bytes rather than reusing the
                    // passed object.
                    this.bytes = (byte[]) CommonUtilities.compressBitmap(bitmap);
                } else {
                    this.bytes = null;
                }
                this.bitmap = null;
                this.roundedBitmap = null;
                break;
            }
            case 7: {
                byte[] byArray = (byte[]) objectArray[0];
                // Clears the old bitmaps before storing the new bytes; otherwise the stale decoded
                // image would keep being returned.
                this.releaseMemory();
                this.bytes = byArray;
                break;
            }
            case 8: {
                // Stores the resized bitmap directly, and the context-only read then returns it
                // without resizing.
                this.roundedBitmap = (Bitmap) objectArray[0];
            }
        }
        return object;
    }

    public Bitmap getBitmap() {
        return (Bitmap) this.accessBitmap(99607, new Object[0]);
    }

    public byte[] getBytes() {
        return (byte[]) this.accessBitmap(166012, new Object[0]);
    }

    public Bitmap getRoundedBitmap(Context context) {
        return (Bitmap) this.accessBitmap(155797, context);
    }

    public Bitmap getRoundedBitmap(Context context, int n, int n2) {
        return (Bitmap) this.accessBitmap(148136, context, n, n2);
    }

    public void releaseMemory() {
        this.accessBitmap(81733, new Object[0]);
    }

    public void setBitmap(Bitmap bitmap) {
        this.accessBitmap(135368, bitmap);
    }

    public void setBytes(byte[] byArray) {
        this.accessBitmap(107275, new Object[]{byArray});
    }

    public void setRoundedBitmap(Bitmap bitmap) {
        this.accessBitmap(176234, bitmap);
    }

    public Object access(int n, Object ... objectArray) {
        return this.accessBitmap(n, objectArray);
    }
}
