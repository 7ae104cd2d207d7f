/*
 * Builds Typeface objects with the android.graphics.fonts Font, FontFamily and
 * CustomFallbackBuilder API from three sources: a resource-backed font family entry, font files
 * opened through a ContentResolver, and a single font resource. Each build collects the fonts that
 * load into one FontFamily.Builder, then applies a FontStyle taken from the style bits or from the
 * font. Load failures yield null rather than an exception. Two other branches always throw a
 * RuntimeException whose message is produced at runtime, and unmatched keys go to DispatchBase.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.StringDecoder;

import java.io.IOException;
import java.io.InputStream;

public class TypefaceBuilder extends DispatchBase {
    /**
     * Returns the built typeface, or null when nothing could be loaded.
     */
    private Object dispatchTypeface(int id, Object... args) {
        int key = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        Typeface typeface;
        switch (key) {
            case 16: {
                Context context = (Context) args[0];
                FontSet.FontFamilyEntry familyEntry = (FontSet.FontFamilyEntry) args[1];
                Resources resources = (Resources) args[2];
                int style = (Integer) args[3];
                typeface = null;
                try {
                    // The file entries come from the family entry's dispatch. Each entry then
                    // supplies its resource id, weight, italic flag, TTC index and variation
                    // settings through its own dispatch calls.
                    FontSet.FontFileEntry[] entries = (FontSet.FontFileEntry[]) familyEntry.dispatch(71513);
                    FontFamily.Builder builder = null;
                    for (FontSet.FontFileEntry entry : entries) {
                        try {
                            int resourceId = (Integer) entry.dispatch(214538);
                            Font font = new Font.Builder(resources, resourceId)
                                    .setWeight((Integer) entry.dispatch(252851))
                                    .setSlant((Boolean) entry.dispatch(120044) ? 1 : 0)
                                    .setTtcIndex((Integer) entry.dispatch(132811))
                                    .setFontVariationSettings((String) entry.dispatch(163460))
                                    .build();
                            // The first font that loads starts the family builder and later ones
                            // are added. The family order is therefore the entry order with failed
                            // fonts left out.
                            if (builder == null) {
                                builder = new FontFamily.Builder(font);
                            } else {
                                builder.addFont(font);
                            }
                        } catch (IOException e) {
                            // a font that fails to load is skipped
                        }
                    }
                    // No font loaded, so null is returned without building a family.
                    if (builder == null) {
                        break;
                    }
                    // Bit 1 selects weight 700, otherwise 400; bit 2 selects italic slant. For
                    // example, style 3 gives 700 italic and style 0 gives 400 upright.
                    FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
                    FontFamily family = builder.build();
                    typeface = new Typeface.CustomFallbackBuilder(family).setStyle(fontStyle).build();
                } catch (Exception e) {
                    // any other failure yields no typeface
                }
                break;
            }
            case 17: {
                Context context = (Context) args[0];
                CancellationSignal signal = (CancellationSignal) args[1];
                FontRequestLoader.FontInfo[] fonts = (FontRequestLoader.FontInfo[]) args[2];
                int style = (Integer) args[3];
                // Fonts are read through file descriptors opened by the resolver, and the signal
                // lets the caller cancel an open in progress.
                ContentResolver contentResolver = context.getContentResolver();
                typeface = null;
                try {
                    FontFamily.Builder builder = null;
                    for (FontRequestLoader.FontInfo info : fonts) {
                        Uri uri = (Uri) info.dispatch(201769);
                        // Access mode for openFileDescriptor, produced by StringDecoder from
                        // seed-derived values.
                        String mode = StringDecoder.decode("", (short) (RandomMixer.getSeed() ^ 0xffff8d43), (short) (RandomMixer.getSeed() ^ 0xffff98f7));
                        try {
                            ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, mode, signal);
                            // A null descriptor skips that font.
                            if (descriptor == null) {
                                continue;
                            }
                            try {
                                Font font = new Font.Builder(descriptor)
                                        .setWeight((Integer) info.dispatch(71516))
                                        .setSlant((Boolean) info.dispatch(5113) ? 1 : 0)
                                        .setTtcIndex((Integer) info.dispatch(117486))
                                        .build();
                                if (builder == null) {
                                    builder = new FontFamily.Builder(font);
                                } else {
                                    builder.addFont(font);
                                }
                            } catch (Throwable t) {
                                // On any failure while building, the descriptor is closed and any
                                // close error is attached as suppressed, so the descriptor is not
                                // left open.
                                try {
                                    descriptor.close();
                                } catch (Throwable closeError) {
                                    t.addSuppressed(closeError);
                                }
                                // A rethrown IOException skips just this font. Any other exception
                                // reaches the outer catch, and the whole result becomes null.
                                throw t;
                            }
                            // On the success path the descriptor is closed once the font has been
                            // built.
                            descriptor.close();
                        } catch (IOException e) {
                            // a font that fails to load is skipped
                        }
                    }
                    // As above: with no font loaded, the result stays null.
                    if (builder == null) {
                        break;
                    }
                    FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
                    FontFamily family = builder.build();
                    typeface = new Typeface.CustomFallbackBuilder(family).setStyle(fontStyle).build();
                } catch (Exception e) {
                    // any other failure yields no typeface
                }
                break;
            }
            // Never returns a typeface: it always throws. The message's code points are built one
            // by one, each offset by a seed value plus its position.
            case 18: {
                Context context = (Context) args[0];
                InputStream stream = (InputStream) args[1];
                short seed = (short) (SeedGenerator.getSeed() ^ 0x4f);
                int[] codePoints = new int["".length()];
                CharStream chars = new CharStream("");
                int count = 0;
                while (chars.hasNext()) {
                    int next = chars.next();
                    Codec codec = Codec.of(next);
                    codePoints[count] = codec.encode(seed + count + codec.decode(next));
                    count++;
                }
                String message = new String(codePoints, 0, count);
                throw new RuntimeException(message);
            }
            case 19: {
                Context context = (Context) args[0];
                Resources resources = (Resources) args[1];
                int resourceId = (Integer) args[2];
                String path = (String) args[3];
                ((Integer) args[4]).intValue();
                typeface = null;
                try {
                    // Builds a one-font family, and the FontStyle comes from the loaded font
                    // itself rather than from the style bits.
                    Font font = new Font.Builder(resources, resourceId).build();
                    FontFamily family = new FontFamily.Builder(font).build();
                    typeface = new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
                } catch (Exception e) {
                    // an unloadable resource yields no typeface
                }
                break;
            }
            // Always throws a RuntimeException whose message is produced at runtime by
            // SignatureVerifier.decodeStringAlt.
            case 21: {
                FontRequestLoader.FontInfo[] fonts = (FontRequestLoader.FontInfo[]) args[0];
                ((Integer) args[1]).intValue();
                String message = SignatureVerifier.decodeStringAlt("",
                        (short) (SecurityUtils.nextSeed() ^ 0x6670), (short) (SecurityUtils.nextSeed() ^ 0x7572));
                throw new RuntimeException(message);
            }
            default:
                // Other keys go to DispatchBase with the already reduced key.
                return super.dispatch(key, args);
        }
        return typeface;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchTypeface(id, args);
    }
}
