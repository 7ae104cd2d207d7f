/*
 * Shows a tooltip popup for an anchor view on long press or mouse hover, and removes it after a
 * delay, when the view detaches or when another helper takes over. Two static fields each hold at
 * most one helper. One is set by the static branch that swaps helpers, and the other by the branch
 * that opens the popup. The constructor registers the helper as the anchor's long-click and hover
 * listener. The listener methods and both runnables all go through dispatch, where each branch is
 * chosen by the call-site id modulo a seed-derived value.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;

public class TooltipHelper2 implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {
    /**
     * Helper that owns the open popup. It is set only in the branch that creates the popup, and
     * cleared in the teardown branch when it still points at that helper.
     */
    public static TooltipHelper2 pendingTooltip;
    /**
     * Helper installed by the static swap branch. The outgoing helper gets a dispatch call before
     * the slot changes, and the incoming one gets another call after.
     */
    public static TooltipHelper2 currentTooltip;

    public final View anchorView;
    public final CharSequence tooltipText;

    /**
     * Posted in branch 4 with the long-press timeout as its delay and removed in branch 1, so it
     * runs only if nothing removes it within that time. When it runs, it calls the helper's
     * dispatch with a single Boolean, false.
     */
    public final Runnable showRunnable = new Runnable() {
        private Object dispatchShow(int _ds,Object... _dsArgs) {
            switch(_ds % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2146:
                    TooltipHelper2.this.dispatch(201771,false);
                break;
            }
            return null;
        }

        @Override
        public void run() {
            dispatchShow(239668);
        }

        public Object dispatch(final int _callsiteId,Object... args) {
            return dispatchShow(_callsiteId,args);
        }
    };

    /**
     * Posted in branch 5 right after any earlier copy is removed, so each show restarts the hide
     * timer instead of stacking a second one. Branch 3 also removes it.
     */
    public final Runnable hideRunnable = new Runnable() {
        private Object dispatchHide(int _ds,Object... _dsArgs) {
            switch(_ds % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2146:
                    TooltipHelper2.this.dispatch(10219);
                break;
            }
            return null;
        }

        @Override
        public void run() {
            dispatchHide(160494);
        }

        public Object dispatch(final int _callsiteId,Object... args) {
            return dispatchHide(_callsiteId,args);
        }
    };

    /**
     * Movement threshold for hover, read once from the view configuration in the constructor.
     */
    public final int touchSlop;
    /**
     * Last hover point in anchor coordinates. Integer.MAX_VALUE on both axes marks it as unset, so
     * the next hover event at non-negative coordinates counts as movement.
     */
    public int hoverX;
    public int hoverY;
    /**
     * True when the open popup came from a long press. That shortens the hide delay to 2500 ms,
     * and it makes hover events return early while the popup is open.
     */
    public boolean fromTouch;
    /**
     * The open popup, or null. It is created in branch 5, then dismissed and cleared in branch 3.
     */
    public TooltipWindow tooltipPopup;

    public static Object dispatchStatic(int _ds,Object... _dsArgs) {
        switch(_ds % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 8:
                // Passing null clears the slot, after the old helper is notified. The new helper
                // is notified only when it is non-null.
                TooltipHelper2 newTooltip = (TooltipHelper2)_dsArgs[0];
                TooltipHelper2 oldTooltip = TooltipHelper2.currentTooltip;
                if(oldTooltip != null) oldTooltip.dispatch(0x13f5);
                TooltipHelper2.currentTooltip = newTooltip;
                if(TooltipHelper2.currentTooltip != null) TooltipHelper2.currentTooltip.dispatch(66408);
                break;
            case 9:
                // Installs or removes tooltip handling on a view. A helper in the swap slot for
                // the same view is cleared first. Null or empty text detaches the listeners. Any
                // other text creates a new helper, whose constructor does the registering, so the
                // new object needs no other reference.
                View anchorView2 = (View)_dsArgs[0];
                CharSequence tooltipText2 = (CharSequence)_dsArgs[1];
                if(TooltipHelper2.currentTooltip != null && TooltipHelper2.currentTooltip.anchorView == anchorView2) TooltipHelper2.dispatchStatic(163464,new Object[]{null});
                if(TextUtils.isEmpty(tooltipText2)) {
                    // A popup owner for the same view is sent a dispatch call before its listeners
                    // are removed.
                    if(TooltipHelper2.pendingTooltip != null && TooltipHelper2.pendingTooltip.anchorView == anchorView2) TooltipHelper2.pendingTooltip.dispatch(194107);
                    anchorView2.setOnLongClickListener(null);
                    anchorView2.setLongClickable(false);
                    anchorView2.setOnHoverListener(null);
                } else {
                    new TooltipHelper2(anchorView2,tooltipText2);
                }
                break;
        }
        return null;
    }

    private Object handleEvent(int _ds,Object... _dsArgs) {
        switch(_ds % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Removing the show runnable cancels a show that is still waiting.
                anchorView.removeCallbacks(showRunnable);
            break;
            case 2:
                // Both axes are reset to the unset marker.
                hoverX = Integer.MAX_VALUE;
                hoverY = Integer.MAX_VALUE;
            break;
            case 4:
                anchorView.postDelayed(showRunnable,ViewConfiguration.getLongPressTimeout());
            break;
            case 5:
                boolean fromTouch = (boolean)_dsArgs[0];
                // Nothing is shown, and neither static slot is touched, when this flag check on
                // the anchor returns false.
                if(!(boolean)TextAppearanceUtils.dispatchViewFlag(23018,anchorView)) break;
                // The swap slot is emptied and the previous popup owner gets a dispatch call
                // before this helper takes its place, so only one helper at a time is held as
                // owner of an open popup.
                TooltipHelper2.dispatchStatic(163464,new Object[]{null});
                if(TooltipHelper2.pendingTooltip != null) TooltipHelper2.pendingTooltip.dispatch(38313);
                TooltipHelper2.pendingTooltip = this;
                this.fromTouch = fromTouch;
                tooltipPopup = new TooltipWindow(anchorView.getContext());
                tooltipPopup.dispatch(194108,anchorView,hoverX,hoverY,this.fromTouch,tooltipText);
                // The attach-state listener lets a detach of the anchor reach this helper. Branch
                // 3 removes it when the popup is torn down.
                anchorView.addOnAttachStateChangeListener(this);
                long delay;
                // A long press keeps the popup for 2500 ms. On hover, the delay is 3000 ms minus
                // the long-press timeout when the anchor's flag value has the low-profile bit set,
                // and 15000 ms minus the timeout when it does not. With a 400 ms timeout, for
                // example, that gives 2600 or 14600 ms.
                if(this.fromTouch) {
                    delay = 2500;
                } else {
                    delay = (((int)TextAppearanceUtils.dispatchViewFlag(0x3004c,anchorView) & View.SYSTEM_UI_FLAG_LOW_PROFILE) == View.SYSTEM_UI_FLAG_LOW_PROFILE) ? (3000 - ViewConfiguration.getLongPressTimeout()) : (15000 - ViewConfiguration.getLongPressTimeout());
                }
                anchorView.removeCallbacks(hideRunnable);
                anchorView.postDelayed(hideRunnable,delay);
            break;
            case 6:
                MotionEvent event = (MotionEvent)_dsArgs[0];
                // Float coordinates are truncated toward zero.
                int newX = (int)event.getX();
                int newY = (int)event.getY();
                // The point is stored, and true returned, only when either axis moved more than
                // touchSlop. With a slop of 8 and a last point of (100,100), a move to (105,109)
                // counts because 9 > 8, while a move to (107,107) does not.
                if(Math.abs(newX - hoverX) > touchSlop || Math.abs(newY - hoverY) > touchSlop) {
                    hoverX = newX;
                    hoverY = newY;
                    return true;
                } else {
                    return false;
                }
            case 1852:
                View v = (View)_dsArgs[0];
                // A long press anchors the popup at the view's centre, so a 200 by 48 view gives
                // (100, 24). Returning true consumes the long click.
                hoverX = v.getWidth() / 2;
                hoverY = v.getHeight() / 2;
                dispatch(17883,true);
                return true;
            case 1959:
                v = (View)_dsArgs[0];
            break;
            case 1960:
                v = (View)_dsArgs[0];
                dispatch(56191);
            break;
            case 1830:
                View v2 = (View)_dsArgs[0];
                MotionEvent event2 = (MotionEvent)_dsArgs[1];
                // While a popup opened by long press is showing, hover events are ignored and left
                // unconsumed.
                if(tooltipPopup != null && this.fromTouch) return false;
                short serviceKey = (short)(SeedGenerator.getSeed() ^ 0xffffab56);
                int[] serviceChars = new int["".length()];
                CharStream serviceStream = new CharStream("");
                int serviceLength = 0;
                while(serviceStream.hasNext()) {
                    int codePoint = serviceStream.next();
                    Codec codec = Codec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    serviceChars[serviceLength] = codec.encode((keys[serviceLength % keys.length] ^ serviceKey + serviceKey + serviceLength) + decoded);
                    serviceLength++;
                }
                // The service name is built character by character from a stream, with each code
                // point re-encoded using a seed-derived key mixed with KeyTable. The service
                // returned for it is cast to AccessibilityManager.
                AccessibilityManager accessibilityManager = (AccessibilityManager)anchorView.getContext().getSystemService(new String(serviceChars,0,serviceLength));
                // When touch exploration is enabled, the method returns before reading the action,
                // so hover never shows a tooltip.
                if(accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) return false;
                // 7 is MotionEvent.ACTION_HOVER_MOVE and 10 is ACTION_HOVER_EXIT. Any other
                // action, hover enter included, does nothing.
                switch(event2.getAction()) {
                    case 7:
                        // This helper goes into the swap slot only when the anchor is enabled, no
                        // popup is open and the movement check for the event returns true.
                        if(anchorView.isEnabled() && tooltipPopup == null && (boolean)dispatch(189002,event2)) TooltipHelper2.dispatchStatic(163464,this);
                    break;
                    case 10:
                        dispatch(0xf96c);
                        dispatch(91947);
                    break;
                }
                // Hover events are never consumed here, so the view's own hover handling still
                // runs.
                return false;
            case 3:
                TooltipWindow tooltipPopup;
                // Only the helper that owns the open popup tears it down. It dismisses the popup,
                // clears the reference and removes the attach listener, so a later detach cannot
                // reach it.
                if(TooltipHelper2.pendingTooltip == this) {
                    TooltipHelper2.pendingTooltip = null;
                    if((tooltipPopup = this.tooltipPopup) != null) {
                        tooltipPopup.dispatch(250294);
                        this.tooltipPopup = null;
                        dispatch(20434);
                        anchorView.removeOnAttachStateChangeListener(this);
                    } else {
                        // An owner without a popup is not torn down. An error line is logged
                        // instead, with its tag and message each built from a stream the same way
                        // as the service name.
                        short tagKey = (short)(FastRandomSource.getSeed() ^ 0xffffe418);
                        int[] tagChars = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while(tagStream.hasNext()) {
                            int codePoint = tagStream.next();
                            Codec codec = Codec.of(codePoint);
                            tagChars[tagLength] = codec.encode(tagKey + tagKey + tagKey + tagLength + codec.decode(codePoint));
                            tagLength++;
                        }
                        String tag = new String(tagChars,0,tagLength);
                        short messageKey = (short)(RandomSource2.getSeed() ^ 0x7030);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while(messageStream.hasNext()) {
                            int codePoint = messageStream.next();
                            Codec codec = Codec.of(codePoint);
                            messageChars[messageLength] = codec.encode(codec.decode(codePoint) - (messageKey + messageKey + messageKey + messageLength));
                            messageLength++;
                        }
                        Log.e(tag, new String(messageChars,0,messageLength));
                    }
                }

                // The helper also leaves the swap slot if it is there, whether or not it owned a
                // popup.
                if(TooltipHelper2.currentTooltip == this) TooltipHelper2.dispatchStatic(163464,new Object[]{null});

                // The hide timer is always removed on this path, even when this helper owned
                // nothing.
                anchorView.removeCallbacks(hideRunnable);
            break;
        }
        return null;
    }

    public Object dispatch(final int _callsiteId,Object... args) {
        return handleEvent(_callsiteId,args);
    }

    @Override
    public boolean onLongClick(View v) {
        // The dispatch result is unboxed, so the branch that is reached must return a Boolean. A
        // null result would throw a NullPointerException.
        return (boolean)dispatch(244482,v);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        dispatch(165415,view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        dispatch(81134,view);
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        // As with a long click, the hover result is unboxed from dispatch and must be a Boolean.
        return (boolean)dispatch(198488,v,event);
    }

    public TooltipHelper2(View anchorView, CharSequence tooltipText) {
        this.anchorView = anchorView;
        this.tooltipText = tooltipText;
        // touchSlop has to be set before any dispatch, because the movement check reads it.
        this.touchSlop = (int)ViewConfigurationHelper.dispatchViewConfig(22990,ViewConfiguration.get(anchorView.getContext()));
        dispatch(0x17124);
        // These calls replace any long-click and hover listeners the anchor already had. The
        // anchor's listener slots are what keep this helper reachable.
        this.anchorView.setOnLongClickListener(this);
        this.anchorView.setOnHoverListener(this);
    }
}
