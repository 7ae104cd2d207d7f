/*
 * Paints the backgrounds held by an ActionBarContainer. It reads the container's split and stacked
 * flags on every call, so the drawable follows the container's current state instead of keeping
 * its own. Each overridden Drawable method except getOutline passes a fixed id to dispatch, which
 * picks a case from the id's remainder and runs it. The container is shared: its fields are only
 * read here.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

import app.loader.FastRandomSource;

public class ActionBarBackgroundDrawable
extends Drawable
{
    /**
     * Source of every background and flag used here; these can change between draws, which is why
     * nothing is cached in this class.
     */
    public final ActionBarContainer container;
    
    public ActionBarBackgroundDrawable(ActionBarContainer paramActionBarContainer)
    {
        this.container = paramActionBarContainer;
    }
    
    // Runs the handler that the call id selects.
    private Object dispatch(int id, Object... args)
    {
        Integer result = null;
        // The case comes from the id's remainder against a value mixed with
        // FastRandomSource.seed(), so an id maps to a case only under a given seed; an id whose
        // remainder matches no case returns null.
        switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 2:
                {
                    Canvas paramCanvas = (Canvas) args[0];
                    // In split mode only the split background is drawn, and nothing at all if it
                    // is null; the main and stacked backgrounds are skipped.
                    if (this.container.mIsSplit)
                    {
                        if (this.container.mSplitBackground != null) {
                            this.container.mSplitBackground.draw(paramCanvas);
                        }
                        break;
                    }
                    if (this.container.mBackground != null) {
                        this.container.mBackground.draw(paramCanvas);
                    }
                    // The stacked background is drawn after the main one so it paints on top, and
                    // only while the container reports itself stacked.
                    if ((this.container.mStackedBackground != null) && (this.container.mIsStacked)) {
                        this.container.mStackedBackground.draw(paramCanvas);
                    }
                    break;
                }
            case 3:
                // An opacity of 0 is PixelFormat.UNKNOWN.
                result = 0;
                break;
            case 5:
                {
                    ((Integer) args[0]).intValue();
                    break;
                }
            case 6:
                {
                    ColorFilter paramColorFilter = (ColorFilter) args[0];
                    break;
                }
            default:
                return null;
        }
        return result;
    }
    
    @Override
    public void getOutline(Outline paramOutline)
    {
        // Follows the same split choice as drawing, but the stacked background never shapes the
        // outline; a null background leaves the outline untouched.
        if (this.container.mIsSplit)
        {
            if (this.container.mSplitBackground != null) {
                this.container.mSplitBackground.getOutline(paramOutline);
            }
        }
        else if (this.container.mBackground != null) {
            this.container.mBackground.getOutline(paramOutline);
        }
    }
    
    @Override
    public void draw(Canvas paramCanvas)
    {
        dispatch(53636, paramCanvas);
    }
    
    @Override
    public int getOpacity()
    {
        // The cast unboxes dispatch's result, so a null result here would throw
        // NullPointerException.
        return (Integer) dispatch(17881);
    }
    
    @Override
    public void setAlpha(int paramInt) {
        dispatch(199217, paramInt);
    }
    
    @Override
    public void setColorFilter(ColorFilter paramColorFilter) {
        dispatch(153246, paramColorFilter);
    }
    
    public Object invoke(int id, Object... args)
    {
        return dispatch(id, args);
    }
}
