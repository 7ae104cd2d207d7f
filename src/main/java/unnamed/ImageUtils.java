/*
 * Bitmap and dialog helpers. Each public method routes through runImageOp's opcode switch: closing
 * a Closeable quietly, turning the display rotation into degrees, rotating a bitmap, running a job
 * on a worker thread behind a progress dialog, and scaling and center-cropping a bitmap to a
 * target size. DialogRunnable ties the dialog to the MonitoredActivity callbacks and dismisses it
 * on the handler once the job ends.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Surface;

import app.integrity.Entropy;

import eu.janmuller.android.simplecropimage.MonitoredActivity;

import java.io.Closeable;

public class ImageUtils {

	public static void closeQuietly(Closeable c) {
		runImageOp(129307, c);
	}

	public static Object runImageOp(int opcode, Object... args) {
		switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 2: {
				Closeable c = (Closeable) args[0];
				// A null Closeable is skipped; close failures are logged through CrashHandler and
				// never rethrown.
				if (c != null) {
					try {
						c.close();
					} catch (Exception e) {
						CrashHandler.logException(e, ImageUtils.class.getName());
					}
				}
			} break;

			case 3: {
				Activity activity = (Activity) args[0];
				int res = activity.getWindowManager().getDefaultDisplay().getRotation();
				// Maps the Surface constant to degrees; any other value falls out of the switch
				// and yields 0.
				switch (res) {
					case Surface.ROTATION_0:
						return 0;
					case Surface.ROTATION_90:
						return 90;
					case Surface.ROTATION_180:
						return 180;
					case Surface.ROTATION_270:
						return 270;
				}
				return 0;
			}

			case 4: {
				Bitmap bmSrc = (Bitmap) args[0];
				float angle = (Float) args[1];
				try {
					Matrix matrix = new Matrix();
					matrix.postRotate(angle);
					// Filtering is on; the result takes the rotated bounds, so a 90-degree turn of
					// a 100x50 bitmap gives 50x100.
					return Bitmap.createBitmap(bmSrc ,0 ,0, bmSrc.getWidth(), bmSrc.getHeight(), matrix,true);
				} catch (OutOfMemoryError o) {
					// On out-of-memory or any exception the error is logged and the case breaks,
					// so the caller gets null.
					CrashHandler.logThrowable(o, ImageUtils.class.getName());
				} catch (Exception e) {
					CrashHandler.logException(e, ImageUtils.class.getName());
				}
			} break;

			case 5: {
				MonitoredActivity activity = (MonitoredActivity) args[0];
				String title = (String) args[1];
				String message = (String) args[2];
				Runnable job = (Runnable) args[3];
				Handler handler = (Handler) args[4];
				// Indeterminate and not cancelable; it is shown before the worker thread starts.
				final ProgressDialog dialog = ProgressDialog.show(activity, title, message, true, false);
				new Thread(new DialogRunnable(activity, job, dialog, handler)).start();
			} break;

			case 6: {
				Matrix m = (Matrix) args[0];
				Bitmap b = (Bitmap) args[1];
				int targetWidth = (Integer) args[2];
				int targetHeight = (Integer) args[3];
				boolean scaleIfSmaller = (Boolean) args[4];
				int deltaX = b.getWidth() - targetWidth;
				int deltaY = b.getHeight() - targetHeight;

				float srcAspect, dstAspect, scale;

				// A source smaller than the target on either side, with scaleIfSmaller off, is not
				// scaled but placed centered on a blank target-size canvas. Example: a 100x300
				// source into 200x200 gives src (0,50,100,250) and dst (50,0,150,200), so it is
				// centered horizontally and cropped vertically.
				if (!scaleIfSmaller && (deltaX < 0 || deltaY < 0)) {
					Bitmap b2 = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(b2);

					int dstX = Math.max(0, deltaX / 2);
					int dstY = Math.max(0, deltaY / 2);

					int w = Math.min(targetWidth, b.getWidth());
					int h = Math.min(targetHeight, b.getHeight());

					Rect src = new Rect(dstX, dstY, dstX + w, dstY + h);

					int x = (targetWidth - src.width()) / 2;
					int y = (targetHeight - src.height()) / 2;

					Rect dst = new Rect(x, y, targetWidth - x, targetHeight - y);
					canvas.drawBitmap(b, src, dst, null);
					return b2;
				} else {
					srcAspect = (float) b.getWidth() / (float) b.getHeight();
					dstAspect = (float) targetWidth / (float) targetHeight;

					// Otherwise the side nearer the target is matched and the overflow is cropped
					// from the center. Example: 400x200 into 100x100 has aspect 2 > 1, so scale =
					// 0.5, giving 200x100, cropped from x=50.
					if (srcAspect > dstAspect) {
						scale = (float) targetHeight / (float) b.getHeight();
						// Scales within 0.9 to 1.0 skip resampling; the slightly larger source is
						// cropped directly. When it scales, the caller's Matrix is overwritten by
						// setScale.
						if (scale < 0.9F || scale > 1.0F) {
							m.setScale(scale, scale);
						} else {
							m = null;
						}
					} else {
						scale = (float) targetWidth / (float) b.getWidth();
						if (scale < 0.9F || scale > 1.0F) {
							m.setScale(scale, scale);
						} else {
							m = null;
						}
					}

					Bitmap b1;
					if (m != null) {
						b1 = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
					} else {
						b1 = b;
					}

					deltaX = Math.max(0, b1.getWidth() - targetWidth);
					deltaY = Math.max(0, b1.getHeight() - targetHeight);
					Bitmap b2 = Bitmap.createBitmap(b1, deltaX / 2, deltaY / 2, targetWidth, targetHeight);

					// Only an intermediate bitmap made here is recycled; the caller's source
					// bitmap is left alive.
					if (b1 != b) {
						b1.recycle();
					}
					return b2;
				}
			}
			default:
				break;
		}

		return null;
	}

	public static int getDisplayRotation(Activity act) {
		return (Integer)runImageOp(91692, act);
	}

	public static Bitmap rotateBitmap( Bitmap source, float angle) {
		return (Bitmap)runImageOp(169276, source, angle);
	}

	public static void runWithProgress(MonitoredActivity activity, String title, String message,
			Runnable job, Handler handler) {
		runImageOp(145767, activity, title, message, job, handler);
	}

	public static Bitmap createCroppedBitmap(Matrix m, Bitmap b, int targetWidth, int targetHeight, boolean scaleIfSmaller)
	{
		return (Bitmap) runImageOp(115205, m, b, targetWidth, targetHeight, scaleIfSmaller);
	}

	/**
	 * Runs the job and arranges dialog dismissal on the handler. It registers itself with the
	 * activity through d at construction, and it shows, hides or dismisses the dialog from the
	 * callbacks the activity makes.
	 */
	public static class DialogRunnable extends MonitoredActivity.a implements Runnable {

		public final MonitoredActivity activity;
		public final ProgressDialog dialog;
		public final Handler handler;
		public final Runnable job;
		/**
		 * Passes this task to the activity's e, then dismisses the dialog only while it still has
		 * a window, so a torn-down dialog is not dismissed.
		 */
		public final Runnable dismissRunnable = new Runnable() {

			private Object runDismiss(int opcode, Object... args) {
				switch(opcode % (0x5eca1f1a ^ Entropy.lazyHash()) ) {
					case 1969:
						getActivity(DialogRunnable.this).e(DialogRunnable.this);
						if (getDialog(DialogRunnable.this).getWindow() != null) {
							getDialog(DialogRunnable.this).dismiss();
						}
						break;
					default:
						break;
				}
				return null;
			}

			@Override
			public void run() {
				runDismiss(11373);
			}
			public Object dispatch(int opcode, Object... args) { return runDismiss(opcode, args); }};

		public DialogRunnable(MonitoredActivity activity, Runnable job,
				ProgressDialog dialog, Handler handler) {

			this.activity = activity;
			this.dialog = dialog;
			this.job = job;

			// Registration happens before handler is assigned, so handler is still null if the
			// activity calls back during d.
			activity.d(this);
			this.handler = handler;
		}

		@Override
		public void run() {
			handleEvent(197102);
		}

		@Override
		public void a(MonitoredActivity activity) {
			handleEvent(68567, activity);
		}

		@Override
		public void c(MonitoredActivity activity) {
			handleEvent(155788, activity);
		}

		@Override
		public void d(MonitoredActivity activity) {
			handleEvent(752, activity);
		}

		private Object handleEvent(int opcode, Object... args) {
			switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
				// The finally clause posts dismissal even when the job throws, so the dialog never
				// stays up after a failed job.
				case 1969:
					try {
						job.run();
					} finally {
						handler.post(dismissRunnable);
					}
					break;
				case 622: {
					MonitoredActivity activity = (MonitoredActivity) args[0];
					dialog.show();
					} break;
				case 752: {
					MonitoredActivity activity = (MonitoredActivity) args[0];
					dialog.hide();
					break;
				}
				// Dismisses right away and removes any dismissal already posted, so it does not
				// run twice.
				case 388: {
					MonitoredActivity activity = (MonitoredActivity) args[0];
					dismissRunnable.run();
					handler.removeCallbacks(dismissRunnable);
					break;
				}
				default:
					// Opcodes not handled here go to the superclass qL with the already-reduced
					// opcode.
					return super.qL(opcode % (0x5eca1f1a ^ Entropy.lazyHash()), args);
			}
			return null;
		}

		/**
		 * Static field reader used by the dismiss runnable: case 3 returns the activity, case 4
		 * the dialog.
		 */
		public static Object read(int opcode, Object... args) {
			switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
				case 3: {
					DialogRunnable that = (DialogRunnable) args[0];
					return that.activity;
				}
				case 4: { DialogRunnable that = (DialogRunnable) args[0];
					return that.dialog;
				}
				default:
					break;
			}
			return null;
		}

		public static MonitoredActivity getActivity(DialogRunnable a) {
			return (MonitoredActivity) read(190434, a);
		}

		public static ProgressDialog getDialog(DialogRunnable a) {
			return (ProgressDialog) read(25865, a);
		}
		@Override
		public Object qL(int opcode, Object... args) { return handleEvent(opcode, args); }}}
