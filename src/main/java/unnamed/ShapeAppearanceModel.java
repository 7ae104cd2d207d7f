/*
 * Describes a shape as four corner treatments, four corner sizes and four edge treatments,
 * assembled in the nested Builder. staticDispatch builds a Builder from a context and style ids,
 * or from an AttributeSet, reading Material shape attributes. Per-corner values fall back to
 * shared ones, and shared ones fall back to a caller default. Builder steps set fields one at a
 * time, and its build step snapshots them into a new model. getProperty reads fields, tests for a
 * uniform rounded shape, or copies the model back into a Builder to derive a changed one.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import app.loader.FastRandomSource;

public class ShapeAppearanceModel {
  /**
   * A relative corner size of 0.5, kept as one shared constant.
   */
  public static final Dispatcher14 defaultCornerSize = new ScaleFactor(0.5f);

  /**
   * The next four fields hold the corner treatments, one per corner, in clockwise order from
   * top-left.
   */
  public RectRenderer topLeftCorner;

  public RectRenderer topRightCorner;

  public RectRenderer bottomRightCorner;

  public RectRenderer bottomLeftCorner;

  /**
   * The next four fields hold corner sizes, which are resolved against the shape bounds when
   * queried.
   */
  public Dispatcher14 topLeftCornerSize;

  public Dispatcher14 topRightCornerSize;

  public Dispatcher14 bottomRightCornerSize;

  public Dispatcher14 bottomLeftCornerSize;

  /**
   * The next four fields hold the edge treatments.
   */
  public FloatAnimator topEdge;

  public FloatAnimator rightEdge;

  public FloatAnimator bottomEdge;

  public FloatAnimator leftEdge;

  /**
   * Copies each field from the builder through Builder.getValue. The model holds the builder's
   * objects, not clones, but later setter calls on the builder don't replace this model's
   * references.
   */
  public ShapeAppearanceModel(Builder builder) {
    this.topLeftCorner = ((RectRenderer) Builder.getValue(140496, builder));
    this.topRightCorner = ((RectRenderer) Builder.getValue(240106, builder));
    this.bottomRightCorner = ((RectRenderer) Builder.getValue(76651, builder));
    this.bottomLeftCorner = ((RectRenderer) Builder.getValue(28126, builder));
    this.topLeftCornerSize = ((Dispatcher14) Builder.getValue(30681, builder));
    this.topRightCornerSize = ((Dispatcher14) Builder.getValue(30682, builder));
    this.bottomRightCornerSize = ((Dispatcher14) Builder.getValue(194139, builder));
    this.bottomLeftCornerSize = ((Dispatcher14) Builder.getValue(209464, builder));
    this.topEdge = ((FloatAnimator) Builder.getValue(74103, builder));
    this.rightEdge = ((FloatAnimator) Builder.getValue(15351, builder));
    this.bottomEdge = ((FloatAnimator) Builder.getValue(125174, builder));
    this.leftEdge = ((FloatAnimator) Builder.getValue(204349, builder));
  }

  /**
   * Uses the same defaults as Builder(): corners and edges come from BackgroundFactory, and every
   * corner size is a zero CornerRadius.
   */
  public ShapeAppearanceModel() {
    this.topLeftCorner = ((RectRenderer) BackgroundFactory.dispatch(66406));
    this.topRightCorner = ((RectRenderer) BackgroundFactory.dispatch(66406));
    this.bottomRightCorner = ((RectRenderer) BackgroundFactory.dispatch(66406));
    this.bottomLeftCorner = ((RectRenderer) BackgroundFactory.dispatch(66406));
    this.topLeftCornerSize = new CornerRadius(0f);
    this.topRightCornerSize = new CornerRadius(0f);
    this.bottomRightCornerSize = new CornerRadius(0f);
    this.bottomLeftCornerSize = new CornerRadius(0f);
    this.topEdge = ((FloatAnimator) BackgroundFactory.dispatch(35759));
    this.rightEdge = ((FloatAnimator) BackgroundFactory.dispatch(35759));
    this.bottomEdge = ((FloatAnimator) BackgroundFactory.dispatch(35759));
    this.leftEdge = ((FloatAnimator) BackgroundFactory.dispatch(35759));
  }

  // Builder factories and corner size parsing, selected by id modulo a runtime key
  public static Object staticDispatch(int id, Object... args) {
    switch (id % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
      case 22:
        // A Builder holding the default corner, size and edge values.
        return new Builder();
      case 23: {
        Context context = (Context) args[0];
        int themeResId = (Integer) args[1];
        int overlayResId = (Integer) args[2];
        // Shorthand that supplies an integer default corner size of 0.
        return (Builder) staticDispatch(219668, context, themeResId, overlayResId, 0);
      }
      case 24: {
        Context context = (Context) args[0];
        int themeResId = (Integer) args[1];
        int overlayResId = (Integer) args[2];
        int defaultSize = (Integer) args[3];
        // Wraps the integer default as a fixed CornerRadius, then delegates to the parser that
        // takes a Dispatcher14 default.
        CornerRadius cornerRadius = new CornerRadius(defaultSize);
        return (Builder) staticDispatch(28119, context, themeResId, overlayResId, cornerRadius);
      }
      case 25: {
        Context context = (Context) args[0];
        int themeResId = (Integer) args[1];
        int overlayResId = (Integer) args[2];
        Dispatcher14 defaultSize = (Dispatcher14) args[3];
        // With an overlay, attributes are read from the overlay style, and its theme references
        // resolve against themeResId through the wrapped context. Without an overlay, themeResId
        // is read directly.
        if (overlayResId != 0) {
          context = new ContextThemeWrapper(context, themeResId);
          themeResId = overlayResId;
        }
        // Reads the style resource itself rather than an AttributeSet, so only values defined in
        // that style, or its parents, are seen.
        TypedArray typedArray = context.obtainStyledAttributes(themeResId, com.google.android.material.R.styleable.ShapeAppearance);
        try {
          // Each per-corner family falls back to the shared cornerFamily, and the shared
          // cornerFamily defaults to 0.
          final int cornerFamily = typedArray.getInt(com.google.android.material.R.styleable.ShapeAppearance_cornerFamily, 0);
          final int cornerFamilyTopLeft = typedArray.getInt(com.google.android.material.R.styleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
          final int cornerFamilyTopRight = typedArray.getInt(com.google.android.material.R.styleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
          final int cornerFamilyBottomRight = typedArray.getInt(com.google.android.material.R.styleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
          final int cornerFamilyBottomLeft = typedArray.getInt(com.google.android.material.R.styleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
          // Sizes cascade the same way: per-corner size, then shared cornerSize, then the caller's
          // default. Example: if only cornerSizeTopLeft is set, to 8dp, and the default is
          // CornerRadius(0), top-left gets 8dp in pixels and the other three corners get 0.
          Dispatcher14 cornerSize = (Dispatcher14) staticDispatch(79203, typedArray, com.google.android.material.R.styleable.ShapeAppearance_cornerSize, defaultSize);
          Dispatcher14 cornerSizeTopLeft = (Dispatcher14) staticDispatch(79203, typedArray, com.google.android.material.R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
          Dispatcher14 cornerSizeTopRight = (Dispatcher14) staticDispatch(79203, typedArray, com.google.android.material.R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
          Dispatcher14 cornerSizeBottomRight = (Dispatcher14) staticDispatch(79203, typedArray, com.google.android.material.R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
          Dispatcher14 cornerSizeBottomLeft = (Dispatcher14) staticDispatch(79203, typedArray, com.google.android.material.R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
          // The four chained calls carry the top-left, top-right, bottom-right and bottom-left
          // family/size pairs in that order. Each returns the same Builder, hence the casts.
          return (Builder) ((Builder) ((Builder) ((Builder) new Builder().dispatch(250295, cornerFamilyTopLeft, cornerSizeTopLeft)).dispatch(132815, cornerFamilyTopRight, cornerSizeTopRight)).dispatch(201787, cornerFamilyBottomRight, cornerSizeBottomRight)).dispatch(102177, cornerFamilyBottomLeft, cornerSizeBottomLeft);
        } finally {
          // Recycling in finally returns the TypedArray even when reading an attribute throws. It
          // must not be touched after this.
          typedArray.recycle();
        }
      }
      case 26: {
        Context context = (Context) args[0];
        AttributeSet attrs = (AttributeSet) args[1];
        int defStyleAttr = (Integer) args[2];
        int defStyleRes = (Integer) args[3];
        // Shorthand with an integer default corner size of 0.
        return (Builder) staticDispatch(252873, context, attrs, defStyleAttr, defStyleRes, 0);
      }
      case 27: {
        Context context = (Context) args[0];
        AttributeSet attrs = (AttributeSet) args[1];
        int defStyleAttr = (Integer) args[2];
        int defStyleRes = (Integer) args[3];
        int defaultSize = (Integer) args[4];
        CornerRadius cornerRadius = new CornerRadius(defaultSize);
        // Wraps the integer default as a fixed CornerRadius before the attribute-based parse.
        return (Builder) staticDispatch(46000, context, attrs, defStyleAttr, defStyleRes, cornerRadius);
      }
      case 28: {
        Context context = (Context) args[0];
        AttributeSet attrs = (AttributeSet) args[1];
        int defStyleAttr = (Integer) args[2];
        int defStyleRes = (Integer) args[3];
        Dispatcher14 defaultSize = (Dispatcher14) args[4];
        // Resolves the shape style references from the XML attributes, the default style attribute
        // and the default style resource, in the usual precedence of obtainStyledAttributes.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.MaterialShape, defStyleAttr, defStyleRes);
        // A missing attribute yields 0. A 0 overlay makes the style parser read only the base
        // style.
        final int resourceId = styledAttributes.getResourceId(com.google.android.material.R.styleable.MaterialShape_shapeAppearance, 0);
        final int resourceId2 = styledAttributes.getResourceId(com.google.android.material.R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
        // Recycled at once, because only the two int ids are needed afterwards.
        styledAttributes.recycle();
        // Hands the resolved ids to the style-resource parser, so XML-driven and theme-driven
        // shapes share one cascade.
        return (Builder) staticDispatch(28119, context, resourceId, resourceId2, defaultSize);
      }
      case 29: {
        TypedArray typedArray = (TypedArray) args[0];
        int index = (Integer) args[1];
        Dispatcher14 defaultValue = (Dispatcher14) args[2];
        // peekValue returns null when the attribute is absent, and the caller's default is then
        // kept.
        TypedValue value = typedArray.peekValue(index);
        if (value == null) {
          return defaultValue;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
          // Dimensions become absolute pixel radii. complexToDimensionPixelSize rounds to whole
          // pixels and keeps any nonzero size at least one pixel; for example, 4dp at density 2.0
          // gives CornerRadius(8).
          return new CornerRadius(TypedValue.complexToDimensionPixelSize(value.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (value.type == TypedValue.TYPE_FRACTION) {
          // Fractions become relative sizes, with both base and parent base set to 1, so "50%"
          // gives ScaleFactor(0.5f).
          return new ScaleFactor(value.getFraction(1.0f, 1.0f));
        }
        // Any other value type, such as a plain integer, falls back to the default.
        return defaultValue;
      }
      default:
        return null;
    }
  }

  public Object dispatch(int id, Object... args) {
    return getProperty(id, args);
  }

  /**
   * Callback taking an id and arguments. Case 17 of getProperty uses it to map each corner size to
   * a replacement.
   */
  public interface Invoker {
    Object dispatch(int id, Object... args);
  }

  /**
   * Cases 1 to 12 return the stored fields unchanged. The later cases test roundness or derive new
   * models through a Builder copy.
   */
  private Object getProperty(int id, Object... args) {
    switch (id % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
      case 1:
        return this.bottomEdge;
      case 2:
        return this.bottomLeftCorner;
      case 3:
        return this.bottomLeftCornerSize;
      case 4:
        return this.bottomRightCorner;
      case 5:
        return this.bottomRightCornerSize;
      case 6:
        return this.leftEdge;
      case 7:
        return this.rightEdge;
      case 8:
        return this.topEdge;
      case 9:
        return this.topLeftCorner;
      case 10:
        return this.topLeftCornerSize;
      case 11:
        return this.topRightCorner;
      case 12:
        return this.topRightCornerSize;
      case 13:
        RectF rectF = (RectF) args[0];
        // Result is true only if three things hold. Every edge is exactly class FloatAnimator;
        // getClass is used, so subclasses fail. All four sizes give the same float for these
        // bounds. All four corners are ArcShape instances, where subclasses pass.
        boolean equal = this.leftEdge.getClass().equals(FloatAnimator.class);
        boolean b = true;
        boolean b2 = equal && this.rightEdge.getClass().equals(FloatAnimator.class) && this.topEdge.getClass().equals(FloatAnimator.class) && this.bottomEdge.getClass().equals(FloatAnimator.class);
        // Sizes can depend on the bounds, as a relative size does, so they are resolved against
        // rectF. Top-left is the reference, and the others are compared to it with exact float
        // equality, so 8.0 against 8.0001 fails.
        final float floatValue = (float) this.topLeftCornerSize.dispatch(28390, rectF);
        final boolean b3 = (float) this.topRightCornerSize.dispatch(89686, rectF) == floatValue && (float) this.bottomLeftCornerSize.dispatch(46268, rectF)  == floatValue && (float) this.bottomRightCornerSize.dispatch(219940, rectF) == floatValue;
        final boolean b4 = this.topRightCorner instanceof ArcShape && this.topLeftCorner instanceof ArcShape && this.bottomRightCorner instanceof ArcShape && this.bottomLeftCorner instanceof ArcShape;
        if (!b2 || !b3 || !b4) {
          b = false;
        }
        return b;
      case 14:
        // Copies this model's references into a new Builder, so a changed model can be derived
        // without altering this one.
        return new Builder(this);
      case 15:
        // Derives a model by copying this one into a Builder, passing the float argument to a
        // builder step, and building the result.
        return (ShapeAppearanceModel) ((Builder) ((Builder) this.dispatch(14)).dispatch(135374, (float) args[0])).dispatch(211993);
      case 16:
        // Same pattern as above, but with a Dispatcher14 size argument instead of a float.
        return (ShapeAppearanceModel) ((Builder) ((Builder) this.dispatch(204334)).dispatch(81741, (Dispatcher14) args[0])).dispatch(204331);
      case 17:
        final Invoker invoker = (Invoker) args[0];
        // Each of the four current corner sizes is read from this model, passed through
        // invoker.dispatch, and set on a Builder copy, which is then built. The invoker must
        // return a Dispatcher14 for each, or the cast fails.
        return (ShapeAppearanceModel) ((Builder) ((Builder) ((Builder) ((Builder) ((Builder) this.dispatch(7676)).dispatch(183894, (Dispatcher14) invoker.dispatch(64224, (Dispatcher14) this.dispatch(211992)))).dispatch(148142, (Dispatcher14) invoker .dispatch(56562, (Dispatcher14) this.dispatch(40876)))).dispatch(94518, (Dispatcher14) invoker .dispatch(253220, (Dispatcher14) this.dispatch(66407)))).dispatch(209429, (Dispatcher14) invoker .dispatch(207248, (Dispatcher14) this.dispatch(117489)))).dispatch(102171);
      default:
        return null;
    }
  }

  /**
   * Mutable staging area for a model. Every setter step returns this so calls chain, and the build
   * step snapshots the current fields into a new ShapeAppearanceModel.
   */
  public static final class Builder {
    public RectRenderer topLeftCorner;

    public RectRenderer topRightCorner;

    public RectRenderer bottomRightCorner;

    public RectRenderer bottomLeftCorner;

    public Dispatcher14 topLeftCornerSize;

    public Dispatcher14 topRightCornerSize;

    public Dispatcher14 bottomRightCornerSize;

    public Dispatcher14 bottomLeftCornerSize;

    public FloatAnimator topEdge;

    public FloatAnimator rightEdge;

    public FloatAnimator bottomEdge;

    public FloatAnimator leftEdge;

    /**
     * Defaults match the no-argument constructor of ShapeAppearanceModel.
     */
    public Builder() {
      this.topLeftCorner = ((RectRenderer) BackgroundFactory.dispatch(66406));
      this.topRightCorner = ((RectRenderer) BackgroundFactory.dispatch(66406));
      this.bottomRightCorner = ((RectRenderer) BackgroundFactory.dispatch(66406));
      this.bottomLeftCorner = ((RectRenderer) BackgroundFactory.dispatch(66406));
      this.topLeftCornerSize = new CornerRadius(0.0f);
      this.topRightCornerSize = new CornerRadius(0.0f);
      this.bottomRightCornerSize = new CornerRadius(0.0f);
      this.bottomLeftCornerSize = new CornerRadius(0.0f);
      this.topEdge = ((FloatAnimator) BackgroundFactory.dispatch(35759));
      this.rightEdge = ((FloatAnimator) BackgroundFactory.dispatch(35759));
      this.bottomEdge = ((FloatAnimator) BackgroundFactory.dispatch(35759));
      this.leftEdge = ((FloatAnimator) BackgroundFactory.dispatch(35759));
    }

    /**
     * Copies field references from an existing model; the objects are shared, not cloned.
     */
    public Builder(ShapeAppearanceModel materialShapeDrawable) {
      this.topLeftCorner = materialShapeDrawable.topLeftCorner;
      this.topRightCorner = materialShapeDrawable.topRightCorner;
      this.bottomRightCorner = materialShapeDrawable.bottomRightCorner;
      this.bottomLeftCorner = materialShapeDrawable.bottomLeftCorner;
      this.topLeftCornerSize = materialShapeDrawable.topLeftCornerSize;
      this.topRightCornerSize = materialShapeDrawable.topRightCornerSize;
      this.bottomRightCornerSize = materialShapeDrawable.bottomRightCornerSize;
      this.bottomLeftCornerSize = materialShapeDrawable.bottomLeftCornerSize;
      this.topEdge = materialShapeDrawable.topEdge;
      this.rightEdge = materialShapeDrawable.rightEdge;
      this.bottomEdge = materialShapeDrawable.bottomEdge;
      this.leftEdge = materialShapeDrawable.leftEdge;
    }

    /**
     * Static reader used by the model constructor and the corner setters. The first twelve cases
     * return one field of the Builder in args[0], and the last extracts a corner's angle.
     */
    public static Object getValue(int id, Object... args) {
      switch (id % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
        case 26:
          return ((Builder) args[0]).topLeftCorner;
        case 27:
          return ((Builder) args[0]).rightEdge;
        case 28:
          return ((Builder) args[0]).bottomEdge;
        case 29:
          return ((Builder) args[0]).leftEdge;
        case 30:
          return ((Builder) args[0]).topRightCorner;
        case 31:
          return ((Builder) args[0]).bottomRightCorner;
        case 32:
          return ((Builder) args[0]).bottomLeftCorner;
        case 33:
          return ((Builder) args[0]).topLeftCornerSize;
        case 34:
          return ((Builder) args[0]).topRightCornerSize;
        case 35:
          return ((Builder) args[0]).bottomRightCornerSize;
        case 36:
          return ((Builder) args[0]).bottomLeftCornerSize;
        case 37:
          return ((Builder) args[0]).topEdge;
        case 38:
          // Returns the angle of an ArcShape or AngleTransform corner, and -1.0f for any other
          // object. Callers treat -1.0f as "no size to copy".
          Object angle = args[0];
          if (angle instanceof ArcShape) {
            angle = ((ArcShape) angle).angle;
          } else if (angle instanceof AngleTransform) {
            angle = ((AngleTransform) angle).angle;
          } else {
            angle = -1.0f;
          }
          return angle;
      }
      return null;
    }
    public Object dispatch(int id, Object... args) {
      return setProperty(id, args);
    }
    private Object setProperty(int id, Object... args) {
      switch (id % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
        case 1:
          this.bottomRightCornerSize = (Dispatcher14) args[0];
          return this;
        case 2:
          this.topEdge = (FloatAnimator) args[0];
          return this;
        case 3:
          // Converts an integer corner family to a RectRenderer through BackgroundFactory, then
          // applies that treatment and the given size with two further builder steps.
          return ((Builder) ((Builder) this.dispatch(15328, (RectRenderer) BackgroundFactory.dispatch(171119, (int) args[0])) ).dispatch(10222, (Dispatcher14) args[1])) ;
        case 4:
          this.topLeftCorner = (RectRenderer) args[0];
          // A corner treatment that carries an angle also replaces that corner's size with the
          // angle. For example, an ArcShape with angle 12f sets a size of 12f, while -1.0f leaves
          // the current size in place.
          final float floatValue = (float) getValue(204358, this.topLeftCorner);
          if (floatValue != -1.0f) {
            this.dispatch(127705, floatValue);
          }
          return this;
        case 5:
          // A plain float becomes a fixed CornerRadius.
          this.topLeftCornerSize = new CornerRadius((float) args[0]);
          return this;
        case 6:
          // Takes any Dispatcher14 as is, so relative sizes such as ScaleFactor can be set too.
          this.topLeftCornerSize = (Dispatcher14) args[0];
          return this;
        case 7:
          // Same family-plus-size pattern as the earlier family step, for another corner.
          return ((Builder) ((Builder) this.dispatch(219652, (RectRenderer) BackgroundFactory.dispatch(171119, (int) args[0]) )).dispatch(109832, (Dispatcher14) args[1]));
        case 8:
          this.topRightCorner = (RectRenderer) args[0];
          // Same angle-to-size rule as the top-left corner setter.
          final float floatValue2 = (float) getValue(204358, this.topRightCorner);
          if (floatValue2 != -1.0f) {
            this.dispatch(94507, floatValue2);
          }
          return this;
        case 9:
          this.topRightCornerSize = new CornerRadius((float) args[0]);
          return this;
        case 10:
          this.topRightCornerSize = (Dispatcher14) args[0];
          return this;
        case 11:
          // Build step. The new model copies the current references, so later setter calls on this
          // Builder don't change it.
          return new ShapeAppearanceModel(this);
        case 12:
          // Applies the same float to all four corners through four single-corner steps.
          return ((Builder) ((Builder) ((Builder) this.dispatch(191555, (float) args[0])).dispatch(132817, (float) args[0])).dispatch(173695, (float) args[0])).dispatch(219663, (float) args[0]);
        case 13:
          // Sets the same Dispatcher14 instance on all four corners, so they share one size
          // object.
          return ((Builder) ((Builder) ((Builder) this.dispatch(166016, (Dispatcher14) args[0])).dispatch(222208, (Dispatcher14) args[0]))    .dispatch(194105, (Dispatcher14) args[0])).dispatch(229880, (Dispatcher14) args[0]);
        case 14:
          // Family-plus-size pattern where the size is a float instead of a Dispatcher14.
          return ((Builder) ((Builder) this.dispatch(143039, (RectRenderer) BackgroundFactory.dispatch(171119, (int) args[0]))) .dispatch(219656, (float) args[1]));
        case 15:
          // Uses one RectRenderer instance for all four corners. Any angle it carries is also
          // applied to every corner size through the single-corner setters.
          return ((Builder) ((Builder) ((Builder) this.dispatch(5112, (RectRenderer) args[0])).dispatch(217098, (RectRenderer) args[0]))    .dispatch(68980, (RectRenderer) args[0])).dispatch(183906, (RectRenderer) args[0]);
        case 16:
          this.bottomEdge = (FloatAnimator) args[0];
          return this;
        case 17:
          // Same family-plus-size pattern as the earlier family steps.
          return ((Builder) ((Builder) this.dispatch(10234, (RectRenderer) BackgroundFactory.dispatch(171119, (int) args[0]))) .dispatch(148152, (Dispatcher14) args[1]));
        case 18:
          this.bottomLeftCorner = (RectRenderer) args[0];
          // Same angle-to-size rule as the other corner setters.
          final float floatValue3 = (float) getValue(204358, this.bottomLeftCorner);
          if (floatValue3 != -1.0f) {
            this.dispatch(117503, floatValue3);
          }
          return this;
        case 19:
          this.bottomLeftCornerSize = new CornerRadius((float) args[0]);
          return this;
        case 20:
          this.bottomLeftCornerSize = (Dispatcher14) args[0];
          return this;
        case 21:
          // Same family-plus-size pattern, for the remaining corner.
          return ((Builder) ((Builder) this.dispatch(43440, (RectRenderer) BackgroundFactory.dispatch(171119, (int) args[0]))).dispatch(40865, (Dispatcher14) args[1]) );
        case 22:
          this.bottomRightCorner = (RectRenderer) args[0];
          // Same angle-to-size rule as the other corner setters.
          final float floatValue4 = (float) getValue(204358, this.bottomRightCorner);
          if (floatValue4 != -1.0f) {
            this.dispatch(222221, floatValue4);
          }
          return this;
        case 23:
          this.bottomRightCornerSize = new CornerRadius((float) args[0]);
          return this;
        default:
          return null;
      }
    }
  }
}
