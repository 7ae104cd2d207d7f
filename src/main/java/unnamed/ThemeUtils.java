/*
 * Static checks that a Context's theme and a view's attributes meet Material requirements, plus
 * helpers that obtain styled attributes after running those checks. All of it runs through one
 * dispatch, whose case is chosen by the seed's remainder against a divisor derived at run time.
 * The cases call each other through dispatch with fixed seeds, and a remainder with no case
 * returns null. A failed check surfaces as IllegalArgumentException. The presence checks return
 * Boolean, and the obtain helpers return a TypedArray or a TypedArrayWrapper.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import loader.TextDecoder;

public final class ThemeUtils {
	
	/**
	 * One-element attribute arrays used as the required theme attributes in cases 2 and 4.
	 */
	public static final int[] colorPrimaryAttrs = {com.google.android.material.R.attr.colorPrimary};
	public static final int[] colorPrimaryVariantAttrs = {com.google.android.material.R.attr.colorPrimaryVariant};
	
	public static Object dispatch(int seed, Object... args)
	{
		switch(seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			default:
				return null;
			case 2:
			{
				// Passes the context, the colorPrimary array and a freshly built string on through
				// dispatch. Case 4 does the same for colorPrimaryVariant, with a different
				// formula.
				Context context = (Context) args[0];
				int[] attrs = ThemeUtils.colorPrimaryAttrs;
				short mask = (short) (FastRandomSource.getSeed() ^ 0xfffff47c);
				short step = (short) (FastRandomSource.getSeed() ^ 0xfffffdd2);
				// Decode the obfuscated name
				int[] chars = new int["".length()];
				CharStream stream = new CharStream("");
				int count = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.forChar(ch);
					chars[count] = codec.encode(codec.decode(ch) - (count * step ^ mask));
					count++;
				}
				dispatch(204326, context, attrs, new String(chars, 0, count));
				
			}	break;
			case 3:
			{
				Context context = (Context) args[0];
				AttributeSet attrs = (AttributeSet) args[1];
				int defStyleAttr = (Integer) args[2];
				int defStyleRes = (Integer) args[3];
				boolean force = false;
				
				// enforceMaterialTheme is read from the view's attributes and style and defaults
				// to false. The TypedArray is recycled right after this single read.
				TypedArray themeEnforcementAttrs = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
				force = themeEnforcementAttrs.getBoolean(com.google.android.material.R.styleable.ThemeEnforcement_enforceMaterialTheme, force);
				themeEnforcementAttrs.recycle();
				
				if(force)
				{
					TypedValue isMaterialTheme = new TypedValue();
					
					// An unresolved isMaterialTheme and a boolean false both count as not
					// Material, while a resolved non-boolean value passes. The final dispatch with
					// the context runs in every case.
					if(!context.getTheme().resolveAttribute(com.google.android.material.R.attr.isMaterialTheme, isMaterialTheme,true) || isMaterialTheme.type == TypedValue.TYPE_INT_BOOLEAN
					&& isMaterialTheme.data == 0)
					{
						dispatch(191554, context);
					}
				}
				
				dispatch(74068, context);
				
			}	break;
			case 4:
			{
				Context context = (Context) args[0];
				int[] attrs = ThemeUtils.colorPrimaryVariantAttrs;
				short mask = (short) (RandomSource2.nextInt2() ^ 0xffffdb96);
				short offset = (short) (RandomSource2.nextInt2() ^ 0xffffaa0f);
				// Decode the obfuscated name
				int[] chars = new int["".length()];
				CharStream stream = new CharStream("");
				int count = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.forChar(ch);
					chars[count] = codec.encode(codec.decode(ch) - (mask + count) + offset);
					count++;
				}
				dispatch(204326, context, attrs, new String(chars, 0, count));
				
			}	break;
			case 5:
			{
				Context context = (Context) args[0];
				AttributeSet attrs = (AttributeSet) args[1];
				int[] styleable = (int[]) args[2];
				int defStyleAttr = (Integer) args[3];
				int defStyleRes = (Integer) args[4];
				int[] textAppearanceAttrs = (int[]) args[5];
				boolean hasValue = false;
				
				boolean throwExceptionOnMissingDefinition = false;
				TypedArray themeEnforcementAttrs = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.ThemeEnforcement,defStyleAttr , defStyleRes);
				// With enforceTextAppearance off, the case recycles the array and leaves at once.
				throwExceptionOnMissingDefinition =
				themeEnforcementAttrs.getBoolean(com.google.android.material.R.styleable.ThemeEnforcement_enforceTextAppearance, throwExceptionOnMissingDefinition);
				
				if(!throwExceptionOnMissingDefinition)
				{
					//If not enforcing don't need to do anything
					themeEnforcementAttrs.recycle();
					break;
				}
				
				// Without custom attrs, android:textAppearance must resolve to a resource id, with
				// -1 marking it absent. With custom attrs, the presence check is delegated through
				// dispatch.
				if(textAppearanceAttrs == null || textAppearanceAttrs.length == 0)
				{
					//If no attrs set have to find android:textAppearance attr
					hasValue =
					themeEnforcementAttrs.getResourceId(com.google.android.material.R.styleable.ThemeEnforcement_android_textAppearance
					,-1) != -1;
				}
				else
				{
					hasValue = (Boolean) dispatch(76627, context, attrs
					, styleable, defStyleAttr,defStyleRes, textAppearanceAttrs);
				}
				
				// Recycled before the possible throw, so the array is released on the failure path
				// too.
				themeEnforcementAttrs.recycle();
				
				if(!hasValue)
				{
					throw new IllegalArgumentException(
					ReflectionUtils.decodeLiteral("", (short) (RandomMixer.nextRandomInt() ^ 0x7105)));
				}
			}	break;
			case 6:
			{
				Context context = (Context) args[0];
				int[] requiredThemeOverlayAttrs = (int[]) args[1];
				String exceptionMessage = (String) args[2];
				
				// A true result from the theme check ends the case quietly. Otherwise the message
				// is a prefix, the caller's exceptionMessage and a built suffix, and the case
				// always throws.
				if((Boolean) dispatch(171126, context, requiredThemeOverlayAttrs))
				{
					break;
				}
				StringBuilder builder = 
				new StringBuilder()
				.append(TextDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x3666)))
				.append(exceptionMessage);
				short step = (short) (PcgRandom.nextSeed() ^ 0xffffd28f);
				// Decode the obfuscated message suffix
				int[] chars = new int["".length()];
				CharStream stream = new CharStream("");
				int count = 0;
				while (stream.hasNext()) {
					int ch = stream.nextChar();
					Codec codec = Codec.forChar(ch);
					chars[count] = codec.encode(codec.decode(ch) - (step + step + step + count));
					count++;
				}
				String exceptionMessage_formated = builder.append(new String(chars, 0, count)).toString();
				
				throw new IllegalArgumentException(exceptionMessage_formated);
			}
			case 7:
			{
				
				// Returns true only when every entry of attributeSet_toCheck resolves to a
				// resource id, so an empty check array gives true. The array is recycled exactly
				// once: inside the loop at the first miss, or after the loop when nothing is
				// missing.
				Context context = (Context) args[0];
				AttributeSet attributeSet = (AttributeSet) args[1];
				int[] attr = (int[]) args[2];
				int defStyleAttr = (Integer) args[3];
				int defStyleRes = (Integer) args[4];
				int[] attributeSet_toCheck = 
				(int[]) args[5];
				
				boolean has_everything = true;
				
				TypedArray array =
				context.obtainStyledAttributes(attributeSet, attr,defStyleAttr ,defStyleRes);
				for(int i = 0, attribute_id;i < attributeSet_toCheck.length;i++)
				{
					int attributeSet_toCheck_cur = attributeSet_toCheck[i];
					
					int none_set = -1;
					
					// getResourceId takes an index into attr, so each value in
					// attributeSet_toCheck is a position in attr, not an attribute id.
					attribute_id = array.getResourceId(attributeSet_toCheck_cur, none_set);
					if(attribute_id == none_set)
					{
						//if it doesnt have an attribute from set, it ends returning false
						has_everything = false;
						
						array.recycle();
						break;
					}
				}
				
				if(has_everything)
				{
					array.recycle();
				}
				
				return has_everything;
			}
			case 8:
			{
				Context context = (Context) args[0];
				int[] attrs = (int[]) args[1];
				
				boolean has_everything = true;
				
				// Same pattern against the theme. hasValue(i) tests position i of attrs, so for
				// colorPrimaryAttrs only index 0 is checked: a theme without colorPrimary gives
				// false.
				TypedArray values = context.obtainStyledAttributes(attrs);
				for(int i = 0;i < attrs.length;i++)
				{
					if(!values.hasValue(i))
					{
						has_everything = false;
						
						values.recycle();
						break;
					}
				}
				
				if(has_everything)
				{
					values.recycle();
				}
				
				return has_everything;
			}
			case 9:
			{
				//Gets a TypedArray for the attrs from the set with the style from defStyleAttr and defStyleRes.
				Context context = (Context) args[0];
				AttributeSet set = (AttributeSet) args[1];
				int[] attrs = (int[]) args[2];
				int defStyleAttr = (Integer) args[3];
				int defStyleRes = (Integer) args[4];
				int[] textAppearanceAttrs = (int[]) args[5];
				// Both enforcement dispatches run before the array is obtained, so a failed check
				// throws before any TypedArray exists. The caller owns the returned array and must
				// recycle it.
				dispatch(176229, context, set, defStyleAttr, defStyleRes);
				
				dispatch(74071, context, set, attrs, defStyleAttr, defStyleRes, textAppearanceAttrs);
				return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
			}
			case 10:
			{
				Context context = (Context) args[0];
				AttributeSet set = (AttributeSet) args[1];
				int[] attrs = (int[]) args[2];
				int defStyleAttr = (Integer) args[3];
				int defStyleRes = (Integer) args[4];
				int[] textAppearanceAttrs = (int[]) args[5];
				// Runs the same two checks as case 9, then returns the result of
				// TypedArrayWrapper.obtainInternal with seed 117508, cast to TypedArrayWrapper.
				dispatch(176229, context, set, defStyleAttr, defStyleRes);
				
				dispatch(74071, context, set, attrs, defStyleAttr, defStyleRes, textAppearanceAttrs);
				return (TypedArrayWrapper) TypedArrayWrapper.obtainInternal(117508, context, set, attrs, defStyleAttr, defStyleRes);
			}
		}
		return null;
	}
}
