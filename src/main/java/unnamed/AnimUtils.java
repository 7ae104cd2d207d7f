/*
 * Helpers for view transitions. One case snapshots a view into a bitmap, temporarily moving it
 * into the scene root's overlay if it is detached. Another wraps that snapshot in an ImageView
 * laid out at the view's mapped bounds. A third merges two optional animators. MatrixEvaluator
 * animates a Matrix by interpolating its nine values linearly.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.loader.RandomMixer;

public class AnimUtils {
	/**
	 * API level checks computed once when the class loads, then used to choose attachment handling
	 * and the drawing path.
	 */
	public static final boolean SUPPORTS_KITKAT;
	public static final boolean SUPPORTS_JELLY_BEAN_MR2;
	public static final boolean SUPPORTS_PIE;
	
	static {
	   int sdkInt = Build.VERSION.SDK_INT;
	   SUPPORTS_KITKAT = sdkInt >= 19;
	   SUPPORTS_JELLY_BEAN_MR2 = sdkInt >= 18;
	   SUPPORTS_PIE = sdkInt >= 28;
	}

	
	public static Object dispatchAnim(int _op, Object... args) {
		Object res;
		switch (_op % (0xdfb3eda4 ^ RandomMixer.nextRandomInt())) {
			case 2:
				ViewGroup sceneRoot = (ViewGroup) args[0];
			    View view = (View) args[1];
			    View overlayContainer = (View) args[2];
			    Matrix matrix = new Matrix();
			    // The matrix starts as a translation undoing the overlay container's scroll; the
			    // ViewUtils calls then add further transforms before the view's bounds are mapped.
			    matrix.setTranslate((float) (-overlayContainer.getScrollX()), (float) (-overlayContainer.getScrollY()));
			    ViewUtils.dispatchStatic(122603, view, matrix);
			    ViewUtils.dispatchStatic(12, sceneRoot, matrix);
			    RectF bounds = new RectF(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
			    matrix.mapRect(bounds);
			    int left = Math.round(bounds.left);
			    int top = Math.round(bounds.top);
			    int right = Math.round(bounds.right);
			    int bottom = Math.round(bounds.bottom);
			    ImageView copy = new ImageView(view.getContext());
			    res = copy;
			    copy.setScaleType(ImageView.ScaleType.CENTER_CROP);
			    Bitmap bitmap = (Bitmap) dispatchAnim(43421, view, matrix, bounds, sceneRoot);
			    if (bitmap != null) {
			        copy.setImageBitmap(bitmap);
			    }
			    // 1073741824 is MeasureSpec.EXACTLY, so the copy is measured and laid out to
			    // exactly the rounded mapped bounds.
			    copy.measure(View.MeasureSpec.makeMeasureSpec(right - left, 1073741824), View.MeasureSpec.makeMeasureSpec(bottom - top, 1073741824));
			    copy.layout(left, top, right, bottom);
				break;
			case 3:
				View view2 = (View) args[0];
			    Matrix matrix1= (Matrix) args[1];
			    RectF bounds2 = (RectF) args[2];
			    ViewGroup sceneRoot1 = (ViewGroup) args[3];
			    boolean addedToOverlay = false;
			    boolean removeFromOverlay = false;
			    ViewGroup originalParent = null;
			    int originalIndex = 0;
			    res = null;
			    if (SUPPORTS_KITKAT) {
			        // A view not attached to a window is drawn through the scene root's overlay;
			        // if the scene root is also detached, no bitmap is produced and null is
			        // returned.
			        addedToOverlay = !view2.isAttachedToWindow();
			        if (sceneRoot1 != null) {
			            removeFromOverlay = sceneRoot1.isAttachedToWindow();
			        } else {
			            removeFromOverlay = false;
			        }
			    }
			    if (SUPPORTS_JELLY_BEAN_MR2 && addedToOverlay) {
			        if (!removeFromOverlay) {
			            break;
			        }
			        originalParent = (ViewGroup) view2.getParent();
			        originalIndex = originalParent.indexOfChild(view2);
			        sceneRoot1.getOverlay().add(view2);
			    }
			    int width = Math.round(bounds2.width());
			    int height = Math.round(bounds2.height());
			    if (width > 0 && height > 0) {
			        // Snapshots are capped at 1048576 pixels. Example: 2000x1000 gives scale
			        // 0.524288, so the bitmap is 1049x524; anything at or under the cap keeps
			        // scale 1.
			        float scale = Math.min(1.0f, 1048576.0f / ((float) (width * height)));
			        int scaledWidth = Math.round(((float) width) * scale);
			        int scaledHeight = Math.round(((float) height) * scale);
			        // Translating to the bounds' origin before scaling makes the view's mapped
			        // top-left land at the bitmap's origin.
			        matrix1.postTranslate(-bounds2.left, -bounds2.top);
			        matrix1.postScale(scale, scale);
			        // From API 28 the view is recorded into a Picture and turned into a bitmap;
			        // earlier versions draw directly into an ARGB_8888 bitmap.
			        if (SUPPORTS_PIE) {
			            Picture picture = new Picture();
			            Canvas pictureCanvas = picture.beginRecording(scaledWidth, scaledHeight);
			            pictureCanvas.concat(matrix1);
			            view2.draw(pictureCanvas);
			            picture.endRecording();
			            res = Bitmap.createBitmap(picture);
			        } else {
			        	res = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
			            Canvas bitmapCanvas = new Canvas((Bitmap) res);
			            bitmapCanvas.concat(matrix1);
			            view2.draw(bitmapCanvas);
			        }
			    }
			    // The view leaves the overlay and returns to its original parent at its original
			    // child index, restoring its place in the hierarchy.
			    if (SUPPORTS_JELLY_BEAN_MR2 && addedToOverlay) {
			        sceneRoot1.getOverlay().remove(view2);
			        originalParent.addView(view2, originalIndex);
			    }
				break;
			case 4:
				Animator changeAnimator = (Animator) args[0];
			    Animator fadeAnimator = (Animator) args[1];
			    // Either animator may be null: the other is returned alone, and only when both
			    // exist are they played together in a set.
			    if (changeAnimator == null) {
			        res = fadeAnimator;
			    } else if (fadeAnimator == null) {
			        res = changeAnimator;
			    } else {
			        AnimatorSet set = new AnimatorSet();
			        set.playTogether(new Animator[]{changeAnimator, fadeAnimator});
			       	res = set;
			    }
				break;
			default:
				res = null;
		}
		return res;
	}
	
	public static class MatrixEvaluator implements TypeEvaluator {
		public final float[] startValues  = new float[9];
		/**
		 * The end array is overwritten with the interpolated result, and tempMatrix is reused as
		 * the return value. Each evaluation therefore changes the matrix returned by the previous
		 * one.
		 */
		public final float[] endValues = new float[9];
	    public final Matrix tempMatrix = new Matrix();
	    
	    public Object dispatch(int _op, Object... args) {
	    	Object res;
	    	switch (_op % (0xdfb3eda4 ^ RandomMixer.nextRandomInt())) {
	        case 1: 
	        	float fraction = (float) args[0];
	            Matrix startValue = (Matrix) args[1];
	            Matrix endValue = (Matrix) args[2];
		        startValue.getValues(this.startValues);
		        endValue.getValues(this.endValues);
		        for (int i = 0; i < 9; i++) {
		            float[] fArr = this.endValues;
		            // Each value becomes start + (end - start) * fraction. Example: start 0, end
		            // 10, fraction 0.3 gives 3.
		            fArr[i] = fArr[i] - this.startValues[i];
		            fArr = this.endValues;
		            fArr[i] = fArr[i] * fraction;
		            fArr = this.endValues;
		            fArr[i] = fArr[i] + this.startValues[i];
		        }
		        this.tempMatrix.setValues(this.endValues);
		        res = this.tempMatrix;
	    		break;
	    	case 997:
	    		float fraction1 = (float) args[0];
	            Object startValue1 = (Matrix) args[1];
	            Object endValue1 = (Matrix) args[2];
		    	res = (Matrix) dispatch(229861, fraction1, startValue1, endValue1);
	    		break;
	    	default:
	    		res = null;
	    	}
	    	return res;
	    }

	    @Override
	    public Object evaluate(float fraction, Object startValue, Object endValue) {
	    	return dispatch(174669, fraction, startValue, endValue);
	    }
	}
}
