/*
 * Wraps a Glide GifDrawable as a resource. It reports the GifDrawable class and takes its size
 * from the drawable's own dispatcher. It prepares the drawable's bitmap for drawing, and on
 * recycle stops the animation before one further drawable operation. dispatch routes four selector
 * cases to the same logic and passes other remainders, already reduced, to the base class.
 */
package unnamed;

import android.graphics.Bitmap;

import app.loader.FastRandomSource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class DrawableResource2 extends DrawableResourceBase<GifDrawable> implements Preparable {

    public DrawableResource2(GifDrawable p1) {
        super(p1);
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return (Class<GifDrawable>) GifDrawable.class;
    }

    @Override
    public int getSize() {
        return (Integer) ((GifDrawable)this.drawable).dispatch(51088);
    }

    @Override
    public void prepareToDraw2() {
        ((Bitmap) ((GifDrawable)this.drawable).dispatch(140474)).prepareToDraw();
    }

    @Override
    public void recycle() {
        ((GifDrawable)this.drawable).stop();
        ((GifDrawable)this.drawable).dispatch(25550);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        int index = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            case 854:
                return (Class<GifDrawable>) GifDrawable.class;
            case 689:
                return ((Integer) ((GifDrawable)this.drawable).dispatch(51088)).intValue();
            case 622:
                ((Bitmap) ((GifDrawable)this.drawable).dispatch(140474)).prepareToDraw();
                return null;
            case 388:
                ((GifDrawable)this.drawable).stop();
                ((GifDrawable)this.drawable).dispatch(25550);
                return null;
            // The reduced index, not the original selector, is forwarded to the base class.
            default:return super.dispatch(index, args);
        }
    }
}
