/*
 * Builds and shows a popup menu of action rows, anchored to a view. The constructor inflates the
 * layout and keeps its scroller and row container. Each added item becomes an inflated row with an
 * icon, a title and a click listener that reports back through the stored callback. Showing the
 * popup measures the content, chooses a horizontal and vertical position relative to the anchor,
 * may shrink the scroller, and picks an enter animation from anchorPosition. The dismissed flag,
 * set from the click path, decides whether onDismiss reaches the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynelix.healowmom.R;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.SignatureVerifier;
import loader.TextDecoder;

import java.util.ArrayList;
import java.util.List;

public class ActionPopupWindow extends DropdownPopup implements PopupWindow.OnDismissListener {

    public LayoutInflater mInflater;
    /**
     * Container that receives one inflated view per added item; assigned when the layout is
     * inflated and null if inflation failed.
     */
    public ViewGroup tracksContainer;
    public View contentView2;
    public List<PopupMenuItem> items = new ArrayList<>();
    public ScrollView scrollView;
    public ActionCallback listener;
    /**
     * Number of rows added so far; each new row takes the current value as its index, so rows are
     * numbered 0, 1, 2 in the order they are added.
     */
    public int itemCount;
    /**
     * Cleared each time the popup is shown. While it is true, the dismiss handler does not call
     * dismissListener.
     */
    public boolean dismissed;
    /**
     * Child position in tracksContainer where the next row is inserted; it advances in step with
     * itemCount.
     */
    public int nextIndex;
    public DismissListener dismissListener;
    public int anchorPosition;
    /**
     * Popup width used for placement. Zero means not yet known, and the first show fills it from
     * the measured content width.
     */
    public int contentWidth = 0;
    
    private Object dispatchPopup(int _op, Object... args) {
        int op = _op % (0xdfb3eda4 ^ RandomMixer.nextRandomInt());
        switch (op){
			case 1:
			    PopupMenuItem item = (PopupMenuItem) args[0];
			    boolean textDisabled = ((Boolean) args[1]).booleanValue();
			    items.add(item);
			    String title = (String) item.dispatch(160905);
			    Drawable icon = (Drawable) item.dispatch(252848);
			    View actionView = mInflater.inflate(R.layout.medications_popupview_action_item_vertical, null);
			    ImageView iv_icon = (ImageView) actionView.findViewById(R.id.iv_icon);
			    TextView tv_title = (TextView) actionView.findViewById(R.id.tv_title);
			    if (textDisabled) {
			        // A disabled item's title gets a color parsed from a decoded string; enabled
			        // items get one built by the loop below.
			        tv_title.setTextColor(Color.parseColor(SignatureVerifier.decodeStringAlt("", (short) (FastRandomSource.nextValue() ^ 0x3353), (short) (FastRandomSource.nextValue() ^ 0x6e32))));
			    } else {
			        short colorKey = (short) (FastRandomSource.nextValue() ^ 0x21f6);
			        // The buffer holds one slot per character of the source string, and
			        // colorLength counts the slots actually filled.
			        int[] colorChars = new int["".length()];
			        CharStream colorStream = new CharStream("");
			        int colorLength = 0;
			        while (colorStream.hasNext()) {
			            int ch = colorStream.next();
			            Codec codec = Codec.of(ch);
			            // Each code point is shifted down by twice the key plus its position
			            // before being re-encoded, so the shift grows by one per character.
			            colorChars[colorLength] = codec.encode(codec.decode(ch) - (colorKey + colorKey + colorLength));
			            colorLength++;
			        }
			        tv_title.setTextColor(Color.parseColor(new String(colorChars, 0, colorLength)));
			    }
			    if (icon != null) {
			        iv_icon.setImageDrawable(icon);
			    } else {
			        // A value of 8 is View.GONE, so a missing icon or title takes no space in the
			        // row.
			        iv_icon.setVisibility(8);
			    }
			    if (title != null) {
			        tv_title.setText(title);
			    } else {
			        tv_title.setVisibility(8);
			    }
			    // The index is captured before itemCount is incremented, so the first row reports
			    // 0 to its click listener.
			    final int index = this.itemCount;
			    final int actionId = ((Integer) item.dispatch(97053)).intValue();
			    actionView.setOnClickListener(new ActionClickListener(this, index, actionId));
			    actionView.setFocusable(true);
			    actionView.setClickable(true);
			    this.tracksContainer.addView(actionView, this.nextIndex);
			    this.itemCount++;
			    this.nextIndex++;
			    break;
			case 2:
			    int pos = ((Integer) args[0]).intValue();
			    return this.items.get(pos);
			case 3:
			    return this.contentView2;
			case 4:
			    // picks the popup animation from the anchor position and whether it opens above the anchor
			    int displayWidth = ((Integer) args[0]).intValue();
			    // The arrow position is the anchor center moved 5 pixels left; only the
			    // anchorPosition 5 branch compares it against the screen quarters.
			    int arrowPos = ((Integer) args[1]).intValue() - 5;
			    boolean showAbove = ((Boolean) args[2]).booleanValue();
			    if (this.anchorPosition == 1) {
			        this.popup.setAnimationStyle(showAbove ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
			    } else if (this.anchorPosition == 2) {
			        this.popup.setAnimationStyle(showAbove ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
			    } else if (this.anchorPosition == 3) {
			        this.popup.setAnimationStyle(showAbove ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
			    } else if (this.anchorPosition == 4) {
			        this.popup.setAnimationStyle(showAbove ? R.style.Animations_PopUpMenu_Reflect : R.style.Animations_PopDownMenu_Reflect);
			    } else if (this.anchorPosition == 5) {
			        // Example: with a 1080-pixel display the quarter is 270, and an anchor
			        // centered at 600 gives 595. That lies between 270 and 810, so the Center
			        // animation is used.
			        int quarter = displayWidth / 4;
			        if (arrowPos <= quarter) {
			            this.popup.setAnimationStyle(showAbove ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
			        } else if (arrowPos > quarter && arrowPos < quarter * 3) {
			            this.popup.setAnimationStyle(showAbove ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
			        } else {
			            this.popup.setAnimationStyle(showAbove ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
			        }
			    }
			    break;
			case 5:
			    this.listener = (ActionCallback) args[0];
			    break;
			case 6:
			    int layoutId = ((Integer) args[0]).intValue();
			    try {
			        // -2 is WRAP_CONTENT for both dimensions. The content view is passed to an
			        // inherited dispatch step after its children are looked up.
			        this.contentView2 = (ViewGroup) this.mInflater.inflate(layoutId, null);
			        this.tracksContainer = (ViewGroup) this.contentView2.findViewById(R.id.tracks);
			        this.scrollView = (ScrollView) this.contentView2.findViewById(R.id.scroller);
			        this.contentView2.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
			        dispatch(176238, this.contentView2);
			        break;
			    } catch (Exception e) {
			        // When inflation fails, the exception goes to the crash handler and
			        // contentView2, tracksContainer and scrollView stay unset, so later add or
			        // show calls would use null views.
			        CrashRecoveryHandler.crashDispatch(89393, e, ActionPopupWindow.class.getName());
			        break;
			    }
			case 7:
			    View anchor = (View) args[0];
			    dispatch(135372);
			    // Reset before positioning so a dismiss after this show reaches dismissListener,
			    // unless the click path sets the flag again.
			    this.dismissed = false;
			    int[] location = new int[2];
			    anchor.getLocationOnScreen(location);
			    boolean onTop = true;
			    Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
			    this.contentView2.measure(-2, -2);
			    int contentHeight = this.contentView2.getMeasuredHeight();
			    if (this.contentWidth == 0) {
			        this.contentWidth = this.contentView2.getMeasuredWidth();
			    }
			    int screenWidth = this.windowManager.getDefaultDisplay().getWidth();
			    int screenHeight = this.windowManager.getDefaultDisplay().getHeight();
			    int xPos;
			    int xPos2;
			    // If the popup would run past the right screen edge, its right edge is aligned
			    // with the anchor's right edge, clamped at 0. Example: screen 1080, anchor left
			    // 900, width 100, content 300 gives 900 + 300 > 1080, so x = 900 - (300 - 100) =
			    // 700.
			    if (anchorRect.left + this.contentWidth > screenWidth) {
			        xPos = anchorRect.left - (this.contentWidth - anchor.getWidth());
			        if (xPos < 0) {
			            xPos = 0;
			        }
			        xPos2 = anchorRect.centerX();
			    } else if (anchor.getWidth() > this.contentWidth) {
			        xPos = anchorRect.centerX() - (this.contentWidth / 2);
			        xPos2 = anchorRect.centerX();
			    } else {
			        xPos = anchorRect.left;
			        xPos2 = anchorRect.centerX();
			    }
			    int topMargin = anchorRect.top;
			    int ypos = anchorRect.bottom;
			    // The popup opens below the anchor when the space above is not larger than the
			    // space below; ties go below.
			    if (topMargin <= screenHeight - ypos) {
			        onTop = false;
			    }
			    if (onTop) {
			        // If the content does not fit above the anchor, it is pinned 15 pixels from
			        // the top and the scroller height becomes the anchor's top minus the anchor's
			        // height.
			        if (contentHeight > topMargin) {
			            ypos = 15;
			            this.scrollView.getLayoutParams().height = anchorRect.top - anchor.getHeight();
			        } else {
			            ypos = anchorRect.top - contentHeight;
			        }
			    } else if (contentHeight > screenHeight - anchorRect.bottom) {
			        this.scrollView.getLayoutParams().height = screenHeight - anchorRect.bottom;
			    }
			    dispatch(71516, Integer.valueOf(screenWidth), Integer.valueOf(anchorRect.centerX()), Boolean.valueOf(onTop));
			    // Gravity 0 with screen coordinates from getLocationOnScreen places the popup at
			    // absolute x and y.
			    this.popup.showAtLocation(anchor, 0, xPos, ypos);
			    break;
			case 1794:
			    if (!this.dismissed && this.dismissListener != null) {
			        this.dismissListener.onDismiss();
			    }
			    break;
			default:
				// Ops no case here matches are passed, already reduced, to DropdownPopup's
				// dispatcher.
				return super.dispatch(op, args);
		}
        return null;
    }
    
    /**
     * Static accessors, used by ActionClickListener, that read the listener or assign the
     * dismissed flag; the assignment returns the new value as a Boolean.
     */
    public static Object dispatchStatic(int _op, Object... args) {
        switch (_op % (0xdfb3eda4 ^ RandomMixer.nextRandomInt())) {
            case 14:
        	    return ((ActionPopupWindow) args[0]).listener;
            case 15:
            	return ((ActionPopupWindow) args[0]).dismissed = ((Boolean) args[1]).booleanValue();
            default:
                return null;
        }
    }
    
    @Override
    public Object dispatch(int _op, Object... args) {
    	return dispatchPopup(_op, args);
    }

    public Object call(int _op, Object... args) {
        return dispatchPopup(_op, args);
    }

    public void addItem(PopupMenuItem item, boolean enabled) {
        dispatchPopup(109823, item, enabled);
    }

    public void setSelectionListener(final PopupSelectionListener selectionListener) {
        // Adapts a PopupSelectionListener to ActionCallback, ignoring the op and unpacking the
        // three click arguments.
        dispatchPopup(148137, (ActionCallback) (op, callArgs) -> {
            // the click on an item: the popup, the item's index and its position
            selectionListener.onItemSelected((ActionPopupWindow) callArgs[0], (Integer) callArgs[1], (Integer) callArgs[2]);
            return null;
        });
    }

    public void show(View anchor) {
        dispatchPopup(143031, anchor);
    }

    public ActionPopupWindow(Context context, int layoutId, int targetWidth, final int anchorPosition) {
        super(context);
        // The inflater must be obtained before the inflate step on the next line, which uses it.
        this.mInflater = (LayoutInflater) context.getSystemService(TextDecoder.decode("", (short) (FastRandomSource.nextValue() ^ 0x63d2)));
        dispatch(71518, Integer.valueOf(layoutId));
        this.anchorPosition = anchorPosition;
        this.itemCount = 0;
    }

    @Override
    public void onDismiss() {
        dispatchPopup(249532);
    }

    public interface ActionCallback {
		Object dispatch(int _op, Object... args);
    }
    
    public interface ItemClickListener extends ActionCallback {
    }

    public interface PopupSelectionListener {
        void onItemSelected(ActionPopupWindow popup, int popupIndex, int menuItemId);
    }

    public interface DismissListener {
    	void onDismiss();

    	Object dispatch(int _op, Object... args);
    }
}
