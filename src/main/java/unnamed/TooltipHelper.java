/*
 * Shows a text tooltip in its own window next to an anchor view. The constructor inflates the
 * tooltip layout once and fills the window layout parameters that every showing reuses. Showing
 * with text first hides any tooltip already up, then sets the text, computes the position into
 * those parameters and adds the view to the window manager. Hiding removes the view only when it
 * has a parent. Placement measures the tooltip, works in coordinates relative to the app's root
 * view, and puts the tooltip above or below the anchor depending on input source and available
 * room.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Helper class for AppCompat tooltips. Handles showing and hiding the tooltip window.
 */
public class TooltipHelper {
	public final Context context;
	public final View tooltipView;
	public final TextView messageView;
	public final WindowManager.LayoutParams params;
	/**
	 * Visible frame of the root view, refilled on each placement; it is overwritten with the
	 * display size when it reports negative left and top.
	 */
	public final Rect displayFrame;
	/**
	 * Anchor position on screen, then made relative to the root view's screen position held in
	 * parentLocation.
	 */
	public final int[] anchorLocation;
	public final int[] parentLocation;

	public TooltipHelper(Context context) {
		// These parameters are shared by every showing; placement later overwrites only token,
		// gravity, x and y.
		this.params = new WindowManager.LayoutParams();
		this.displayFrame = new Rect();
		this.anchorLocation = new int[2];
		this.parentLocation = new int[2];
		this.context = context;
		this.tooltipView = LayoutInflater.from(context).inflate(LayoutIds.abc_tooltip, null);
		// The text view is looked up once; each showing only changes its text.
		this.messageView = (TextView) this.tooltipView.findViewById(ViewIds.message);
		this.params.setTitle(TooltipHelper.class.getSimpleName());
		this.params.packageName = context.getPackageName();
		this.params.type = 1002;
		this.params.width = -2;
		this.params.height = -2;
		this.params.format = -3;
		this.params.windowAnimations = androidx.appcompat.R.style.Animation_AppCompat_Tooltip;
		this.params.flags = 24;
	}

	public Object dispatchCall(int methodId, Object... args) {
		return dispatch(methodId, args);
	}

	// Every instance method passes a call id; its remainder selects the body to run.
	private Object dispatch(int methodId, Object... args) {

		switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {

			case 1: {
				View anchorView1 = (View) args[0];
				int centerX1 = (Integer) args[1];

				int centerY1 = (Integer) args[2];
				boolean fromTouch1 = (Boolean) args[3];
				WindowManager.LayoutParams outParams = (WindowManager.LayoutParams) args[4];

				// The tooltip window is attached with the anchor's application window token.
				outParams.token = anchorView1.getApplicationWindowToken();
				int tooltipPrecisionAnchorThreshold =
						context.getResources().getDimensionPixelOffset(DimenIds.tooltip_precise_anchor_threshold);
				// Anchors narrower than the threshold are centred horizontally instead of at the
				// given x; a 40 px anchor with a 96 px threshold, for example, gets centerX 20.
				if (anchorView1.getWidth() < tooltipPrecisionAnchorThreshold) {
					centerX1 = anchorView1.getWidth() / 2;
				}
				int anchorTop;
				int anchorBottom;
				// Tall anchors get a band of extra offset around the given y; short anchors use
				// their full height from 0.
				if (anchorView1.getHeight() >= tooltipPrecisionAnchorThreshold) {
					int tooltipPrecisionAnchorExtraOffset =
							context.getResources()
									.getDimensionPixelOffset(DimenIds.tooltip_precise_anchor_extra_offset);
					anchorTop = centerY1 - tooltipPrecisionAnchorExtraOffset;
					anchorBottom = centerY1 + tooltipPrecisionAnchorExtraOffset;
				} else {
					anchorBottom = anchorView1.getHeight();
					anchorTop = 0;
				}
				outParams.gravity = 49;
				int tooltipY = context
						.getResources()
						.getDimensionPixelOffset(
								fromTouch1 ? DimenIds.tooltip_y_offset_touch : DimenIds.tooltip_y_offset_non_touch);
				View appRootView = findRootView(anchorView1);
				// Without a root view, the error is logged and x and y keep their previous values.
				if (appRootView == null) {
					Log.e(SignatureUtil.decodeWithShift("", (short) (Entropy.lazyHash() ^ 0x516e)),
							ByteHelper.decodeLiteral("", (short) (TwisterRandom.getSeed() ^ 0x7007)));

					break;
				}

				appRootView.getWindowVisibleDisplayFrame(displayFrame);
				// When both left and top are negative, the frame is replaced by the full display
				// size starting below the status bar height; a failed resource lookup gives a
				// height of 0.
				if (displayFrame.left < 0 && displayFrame.top < 0) {
					Resources res = context.getResources();
					int statusBarHeightId = res.getIdentifier(
							ByteHelper.decodeKey("", (short) (Prng.getSeed() ^ 0xffff99a3)),
							Utils.decodeWithKey("", (short) (SeedStore.nextInt() ^ 0x452f)),
							StringDecoder.decodeWithKeys("", (short) (BitHash.getKey() ^ 0xfffff4f9),

									(short) (BitHash.getKey() ^ 0xffff8c6e))
					);
					int statusBarHeight =
							statusBarHeightId != 0 ? res.getDimensionPixelSize(statusBarHeightId) : 0;
					DisplayMetrics dm = res.getDisplayMetrics();
					displayFrame.set(0, statusBarHeight, dm.widthPixels, dm.heightPixels);
				}

				appRootView.getLocationOnScreen(parentLocation);
				anchorView1.getLocationOnScreen(anchorLocation);
				anchorLocation[0] -= parentLocation[0];
				anchorLocation[1] -= parentLocation[1];
				// x is the anchor's offset within the root plus centerX, minus half the root
				// width.
				outParams.x = anchorLocation[0] + centerX1 - appRootView.getWidth() / 2;
				int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
				// The tooltip is measured before it is attached so its height is known for the
				// vertical choice below.
				tooltipView.measure(spec, spec);
				int tooltipHeight = tooltipView.getMeasuredHeight();
				// yOffsetHover puts the tooltip's bottom tooltipY above anchorTop, and
				// yOffsetDefault puts its top tooltipY below anchorBottom.
				int yOffsetHover = anchorLocation[1] + anchorTop - tooltipY - tooltipHeight;
				int yOffsetDefault = anchorLocation[1] + anchorBottom + tooltipY;
				// Touch prefers above and falls back to below when that would go under 0; other
				// input prefers below unless the bottom passes the frame height. For example,
				// anchor y 30, anchorTop 0, tooltipY 16 and height 40 give hover -26, so touch
				// uses yOffsetDefault.
				if (fromTouch1) {
					if (yOffsetHover >= 0) {
						outParams.y = yOffsetHover;
					} else {
						outParams.y = yOffsetDefault;
					}
				} else {
					if (yOffsetDefault + tooltipHeight <= displayFrame.height()) {
						outParams.y = yOffsetDefault;
					} else {
						outParams.y = yOffsetHover;
					}
				}

				break;
			}

			case 2: {
				// Hiding a tooltip that is not shown does nothing, so removeView is only called on
				// an attached view.
				if (!isShowing()) {
					break;
				}
				WindowManager wm = (WindowManager) context.getSystemService(
						AppUtils.decodeName("", (short) (XorShiftRandom.getSeed() ^ 0xffff8cab)));
				wm.removeView(tooltipView);

				break;
			}

			case 3:
				// The tooltip counts as shown whenever its view has a parent.
				return tooltipView.getParent() != null;

			case 4: {
				View anchorView = (View) args[0];
				int centerX = (Integer) args[1];
				int centerY = (Integer) args[2];
				boolean fromTouch = (Boolean) args[3];
				CharSequence tooltipText = (CharSequence) args[4];
				// Any tooltip already shown is removed first, so addView below never receives a
				// view that is still attached.
				if (isShowing()) {
					hide();
				}
				messageView.setText(tooltipText);
				// The position is written into the shared params before addView reads them.
				show(anchorView, centerX, centerY, fromTouch, params);
				WindowManager wm1 = (WindowManager) context.getSystemService(
						ApkUtils.decodeName("", (short) (SeedSource.getSeed() ^ 0xffffc0a9)));
				wm1.addView(tooltipView, params);

				break;
			}

			default:
				return null;
		}
		return null;
	}

	// Static counterpart of dispatch for the class-level helpers.
	public static Object dispatchStatic(int methodId, Object... args) {
		switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 6: {
				View anchorView = (View) args[0];
				View rootView = anchorView.getRootView();
				ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
				// A root of window type 2 is used as is; otherwise prefer the hosting activity's decor view
				if (!(layoutParams instanceof WindowManager.LayoutParams)
						|| ((WindowManager.LayoutParams) layoutParams).type != 2) {
					// Walks the chain of base contexts until an Activity is found, returning its
					// decor view; if none is found, the anchor's root view is returned.
					for (Context context = anchorView.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context)
							.getBaseContext()) {
						if (context instanceof Activity) {
							return ((Activity) context).getWindow().getDecorView();
						}
					}
					return rootView;
				}
				return rootView;
			}
			default:
				return null;
		}
	}

	public final void show(View anchorView, int centerX, int centerY, boolean fromTouch,
			WindowManager.LayoutParams outParams) {
		dispatch(103445, anchorView, centerX, centerY, fromTouch, outParams);
	}

	public void hide() {
		dispatch(150466);
	}

	public boolean isShowing() {
		Object object = dispatch(119904);
		boolean showing = (Boolean) object;

		return showing;
	}

	public void showWithText(View anchorView, int centerX, int centerY, boolean fromTouch,
			CharSequence tooltipText) {
		dispatch(166925, anchorView, centerX, centerY, fromTouch, tooltipText);
	}

	/**
	 * Returns the view used for placement, which is never null for a non-null anchor.
	 */
	public static View findRootView(View anchorView) {
		return (View) dispatchStatic(221000, anchorView);
	}

}
