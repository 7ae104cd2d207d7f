/*
 * Caches a bitmap as PNG bytes through the session manager under a fixed file name. saveBitmap,
 * the overridden b and the inherited dispatch hook all hand their id and arguments to one private
 * dispatcher. It picks a branch from the id reduced by a modulus that depends on a runtime value.
 * Ids with no branch of their own go on to the parent's dispatch.
 */
package com.cynelix.healowmom.utilities;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import unnamed.SessionManager;
import unnamed.an;
import unnamed.en;

import app.integrity.Entropy;

public final class BitmapSaver extends an {

    /**
     * Both fields are set once in the constructor; the image bytes are written through this
     * manager, keyed by fileName.
     */
    public final SessionManager sessionManager;
    public final String fileName;

    public BitmapSaver(SessionManager sessionManager, String fileName) {
        this.sessionManager = sessionManager;
        this.fileName = fileName;
    }
    private Object dispatchBitmap(int id, Object... args) {
        // The divisor comes from Entropy.lazyHash() at run time, so which branch an id reaches
        // depends on that value and not on the id alone.
        int caseId = id % (0x5ECA1F1A ^ Entropy.lazyHash());
        switch (caseId) {
            case 561:{
                saveBitmap((Bitmap) args[0], (en<? super Bitmap>) args[1]);
                return null;
            }
            case 1:{
                Bitmap bitmap = (Bitmap) args[0];
                en<? super Bitmap> transition = (en<? super Bitmap>) args[1];
                ByteArrayOutputStream outstr = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect on the output. The
                // whole encoded image is buffered in memory before being cached.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outstr);
                byte[] imageInByte = outstr.toByteArray();
                sessionManager.cacheImage(fileName, imageInByte);
                return null;
            }
            default:
                // The already reduced id, not the original, is passed to the parent.
                return super.dispatch(caseId, args);
        }
        }
    public void saveBitmap(Bitmap bitmap, en<? super Bitmap> transition){dispatchBitmap(119902, bitmap, transition);
    }
    @Override
    public void b(Object bitmap, en transition) {dispatchBitmap(45230, bitmap, transition);
    }
    @Override
    public Object dispatch(int id, Object... args) {return dispatchBitmap(id, args);
    }
}
