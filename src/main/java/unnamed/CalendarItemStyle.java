/*
 * Holds the resolved look of a calendar item and applies it to a TextView: insets, text, fill and
 * stroke colors, stroke width and a shape model. createFromAttributes reads these values from a
 * MaterialCalendarItem style resource. An instance's handle then either reports the top or bottom
 * inset or builds the item's background drawable. Both entry points choose their case from the
 * selector modulo a seed-derived value.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.widget.TextView;

import app.loader.FastRandomSource;
import app.loader.SeedGenerator;
import runtime.StringDecoder;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeModel shapeModel;

    /**
     * Each inset side goes through the same Checks call before any field is set; a throw there
     * stops construction.
     */
    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeModel shapeModel, Rect insets) {
        ((Integer) Checks.dispatch(143027, insets.left)).intValue();
        ((Integer) Checks.dispatch(143027, insets.top)).intValue();
        ((Integer) Checks.dispatch(143027, insets.right)).intValue();
        ((Integer) Checks.dispatch(143027, insets.bottom)).intValue();
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeModel = shapeModel;
    }

    public static Object createFromAttributes(int selector, Object... args) {
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 5: {
                Context context = (Context) args[0];
                int itemStyle = (Integer) args[1];
                boolean hasStyle = false;
                // A zero style id counts as missing. The flag and message go to Checks before any
                // attribute is read from the style.
                if (itemStyle != 0) {
                    hasStyle = true;
                }
                String message = StringDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x6638));
                Checks.dispatch(145580, hasStyle, message);
                TypedArray attributes = context.obtainStyledAttributes(itemStyle, com.google.android.material.R.styleable.MaterialCalendarItem);
                // Every dimension read here defaults to 0 when the style leaves it unset.
                int insetLeft = attributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetLeft, 0);
                int insetTop = attributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetTop, 0);
                int insetRight = attributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetRight, 0);
                Rect rect = new Rect(insetLeft, insetTop, insetRight, attributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetBottom, 0));
                ColorStateList fillColor = (ColorStateList) ThemeResolver.resolve(45973, context, attributes, com.google.android.material.R.styleable.MaterialCalendarItem_itemFillColor);
                ColorStateList textColor = (ColorStateList) ThemeResolver.resolve(45973, context, attributes, com.google.android.material.R.styleable.MaterialCalendarItem_itemTextColor);
                ColorStateList strokeColor = (ColorStateList) ThemeResolver.resolve(45973, context, attributes, com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeColor);
                int strokeWidth = attributes.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
                int shapeAppearance = attributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendarItem_itemShapeAppearance, 0);
                int shapeAppearanceOverlay = attributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0);
                // Resource ids of 0 are passed on unchanged when the style names no shape
                // appearance or overlay. The returned builder is dispatched once more, and its
                // result is cast to ShapeModel.
                ShapeModel shapeModel = (ShapeModel) ((ShapeModel.Builder) ShapeModel.create(137939, context, shapeAppearance, shapeAppearanceOverlay)).dispatch(63861);
                // Recycling returns the TypedArray to the system pool, so it must stay after the
                // last read; reading from it afterward is invalid.
                attributes.recycle();
                return new CalendarItemStyle(fillColor, textColor, strokeColor, strokeWidth, shapeModel, rect);
            }
            default:
                return null;
        }
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.insets.bottom;
            case 2:
                return this.insets.top;
            case 3: {
                TextView view = (TextView) args[0];
                // Both drawables share the shape. The content one is painted with fill and stroke,
                // while the mask one carries only the shape and limits where the ripple draws.
                BaseDrawable contentDrawable = new BaseDrawable();
                BaseDrawable maskDrawable = new BaseDrawable();
                contentDrawable.setShapeAppearanceModel(this.shapeModel);
                maskDrawable.setShapeAppearanceModel(this.shapeModel);
                contentDrawable.invoke(199371, this.fillColor);
                contentDrawable.invoke(153415, (float) this.strokeWidth, this.strokeColor);
                view.setTextColor(this.textColor);
                Drawable background;
                if (Build.VERSION.SDK_INT >= 21) {
                    // The ripple uses the text colors at alpha 30 of 255, about 12% opacity.
                    // textColor must be non-null on this path, since withAlpha is called on it.
                    background = new RippleDrawable(this.textColor.withAlpha(30), contentDrawable, maskDrawable);
                } else {
                    // RippleDrawable exists only from API 21, so older versions get the plain
                    // content drawable without touch feedback.
                    background = contentDrawable;
                }
                // The background is wrapped so that it draws inset by the stored left, top, right
                // and bottom values. It is then handed to TextAppearanceUtils along with the view.
                TextAppearanceUtils.dispatch(120113, view, new InsetDrawable(background, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
