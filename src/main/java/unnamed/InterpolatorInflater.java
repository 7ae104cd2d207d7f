/*
 * Creates Android Interpolator objects from an XML pull parser or from a resource id, and both
 * paths are reached through the static inflate method. inflate picks its branch from id modulo a
 * divisor derived from FastRandomSource.getSeed(). The parser branch walks the elements below the
 * current depth and builds an interpolator for each recognised element name, keeping the last one
 * built. The resource branch defers to AnimationUtils on API 21 and later; on earlier versions it
 * handles three platform ids itself or opens the resource's XML and re-enters inflate with a
 * parser. A caught Throwable is rethrown unchanged through sneakyThrow, so checked XML and I/O
 * exceptions leave the method without being declared.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.MessageDecoder;
import app.loader.OffsetSource;
import app.loader.RandomSource;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.ZipUtil;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InterpolatorInflater {
    /**
     * The argument layout depends on the branch: the parser branch expects context, resources,
     * theme and parser, and the resource branch expects a context and an Integer id. A remainder
     * with no matching case returns null.
     */
    public static Object inflate(int id, Object... args) {
        try {
            Interpolator interpolator;
            switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    {
                        Context context = (Context) args[0];
                        Resources resources = (Resources) args[1];
                        Resources.Theme theme = (Resources.Theme) args[2];
                        XmlPullParser parser = (XmlPullParser) args[3];
                        // Records the starting depth so the loop stops at the end tag that closes
                        // the enclosing element instead of reading the rest of the document.
                        int depth = parser.getDepth();
                        interpolator = null;
                        while (true) {
                            int next = parser.next();
                            // In XmlPullParser terms, 3 is END_TAG and 1 is END_DOCUMENT. For an
                            // element with no children, the first event is its own end tag, so the
                            // loop exits with interpolator still null.
                            if (next == 3 && parser.getDepth() <= depth || next == 1) {
                                break;
                            }
                            // Only start tags are matched; text and the end tags of nested
                            // elements are skipped.
                            if (next != 2) {
                                continue;
                            }
                            // The attribute view is taken before matching, so constructors that
                            // read attributes see the current element's attributes.
                            AttributeSet set = Xml.asAttributeSet(parser);
                            String name = parser.getName();
                            // each element name to compare against is decoded at runtime
                            if (name.equals(StringDecoder.decodeString("",
                                    (short) (SlotStore.getKey() ^ 0xffff8eb5)))) {
                                // Each match replaces any interpolator built from an earlier
                                // sibling and moves on to the next event, so when there are
                                // several recognised siblings the last one is returned.
                                interpolator = new LinearInterpolator();
                                continue;
                            }
                            if (name.equals(SecurityUtils.decodeString("",
                                    (short) (RandomSource.nextInt() ^ 0xffff9ec4), (short) (RandomSource.nextInt() ^ 0xffffc5dc)))) {
                                // Interpolators built with the context and attribute set read
                                // their parameters from the element, while those built with no
                                // arguments ignore its attributes.
                                interpolator = new AccelerateInterpolator(context, set);
                                continue;
                            }
                            // The remaining candidate names come from inline loops that differ
                            // only in how each character's shift is formed from a seed, an
                            // optional step and the position.
                            short decelSeed = (short) (SlotStore.getKey() ^ 0xffffa147);
                            short decelStep = (short) (SlotStore.getKey() ^ 0xffffc81e);
                            int[] decelCodes = new int["".length()];
                            CharStream decelStream = new CharStream("");
                            int decelLength = 0;
                            while (decelStream.hasNext()) {
                                int ch = decelStream.nextChar();
                                Codec codec = Codec.select(ch);
                                int code = codec.decode(ch);
                                short[] table = KeyTable.table;
                                // Groups as table entry XOR (2 * seed + position * step), and the
                                // result is added to the decoded value.
                                decelCodes[decelLength] = codec.encode((table[decelLength % table.length] ^ decelSeed + decelSeed + decelLength * decelStep) + code);
                                decelLength++;
                            }
                            if (name.equals(new String(decelCodes, 0, decelLength))) {
                                interpolator = new DecelerateInterpolator(context, set);
                                continue;
                            }
                            if (name.equals(ZipUtil.decodeString("",
                                    (short) (OffsetSource.getOffset() ^ 0xffffba14)))) {
                                interpolator = new AccelerateDecelerateInterpolator();
                                continue;
                            }
                            short cycleSeed = (short) (RandomSource.nextInt() ^ 0xffffad57);
                            short cycleStep = (short) (RandomSource.nextInt() ^ 0xffffdc2c);
                            int[] cycleCodes = new int["".length()];
                            CharStream cycleStream = new CharStream("");
                            int cycleLength = 0;
                            while (cycleStream.hasNext()) {
                                int ch = cycleStream.nextChar();
                                Codec codec = Codec.select(ch);
                                // Subtracts (position * step) XOR seed; with step 3 and seed 1 at
                                // position 2, the shift is 6 XOR 1 = 7.
                                cycleCodes[cycleLength] = codec.encode(codec.decode(ch) - (cycleLength * cycleStep ^ cycleSeed));
                                cycleLength++;
                            }
                            if (name.equals(new String(cycleCodes, 0, cycleLength))) {
                                interpolator = new CycleInterpolator(context, set);
                                continue;
                            }
                            if (name.equals(SignatureVerifier.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffb3ac),
                                    (short) (FastRandomSource.getSeed() ^ 0xffff83a9)))) {
                                interpolator = new AnticipateInterpolator(context, set);
                                continue;
                            }
                            short overshootSeed = (short) (SeedGenerator.getSeed() ^ 0x5dac);
                            int[] overshootCodes = new int["".length()];
                            CharStream overshootStream = new CharStream("");
                            int overshootLength = 0;
                            while (overshootStream.hasNext()) {
                                int ch = overshootStream.nextChar();
                                Codec codec = Codec.select(ch);
                                // Adds seed XOR position; with seed 8 at position 2 the shift is
                                // 10.
                                overshootCodes[overshootLength] = codec.encode((overshootSeed ^ overshootLength) + codec.decode(ch));
                                overshootLength++;
                            }
                            if (name.equals(new String(overshootCodes, 0, overshootLength))) {
                                interpolator = new OvershootInterpolator(context, set);
                                continue;
                            }
                            short anticipateOvershootSeed = (short) (SlotStore.getKey() ^ 0xfffffd1d);
                            int[] anticipateOvershootCodes = new int["".length()];
                            CharStream anticipateOvershootStream = new CharStream("");
                            int anticipateOvershootLength = 0;
                            while (anticipateOvershootStream.hasNext()) {
                                int ch = anticipateOvershootStream.nextChar();
                                Codec codec = Codec.select(ch);
                                // Adds three times the seed plus the position, which is the
                                // reverse of the subtraction used for the bounce name below.
                                anticipateOvershootCodes[anticipateOvershootLength] = codec.encode(anticipateOvershootSeed + anticipateOvershootSeed + anticipateOvershootSeed + anticipateOvershootLength + codec.decode(ch));
                                anticipateOvershootLength++;
                            }
                            if (name.equals(new String(anticipateOvershootCodes, 0, anticipateOvershootLength))) {
                                interpolator = new AnticipateOvershootInterpolator(context, set);
                                continue;
                            }
                            short bounceSeed = (short) (RandomSource.nextInt() ^ 0xffffed8e);
                            int[] bounceCodes = new int["".length()];
                            CharStream bounceStream = new CharStream("");
                            int bounceLength = 0;
                            while (bounceStream.hasNext()) {
                                int ch = bounceStream.nextChar();
                                Codec codec = Codec.select(ch);
                                // With seed 3 at position 1 the shift is 10, so a decoded 100
                                // becomes 90.
                                bounceCodes[bounceLength] = codec.encode(codec.decode(ch) - (bounceSeed + bounceSeed + bounceSeed + bounceLength));
                                bounceLength++;
                            }
                            if (name.equals(new String(bounceCodes, 0, bounceLength))) {
                                interpolator = new BounceInterpolator();
                                continue;
                            }
                            short pathSeed = (short) (SlotStore.getKey() ^ 0xffffebda);
                            int[] pathCodes = new int["".length()];
                            CharStream pathStream = new CharStream("");
                            int pathLength = 0;
                            while (pathStream.hasNext()) {
                                int ch = pathStream.nextChar();
                                Codec codec = Codec.select(ch);
                                int code = codec.decode(ch);
                                short[] table = KeyTable.table;
                                // Groups as table entry XOR (2 * seed + position), added to the
                                // decoded value.
                                pathCodes[pathLength] = codec.encode((table[pathLength % table.length] ^ pathSeed + pathSeed + pathLength) + code);
                                pathLength++;
                            }
                            // An element name that matches none of the candidates aborts the whole
                            // inflation with a RuntimeException whose message ends with that name;
                            // no partial result is returned.
                            if (!name.equals(new String(pathCodes, 0, pathLength))) {
                                throw new RuntimeException(MessageDecoder.decodeString("",
                                        (short) (OffsetSource.getOffset() ^ 0xffffd35b), (short) (OffsetSource.getOffset() ^ 0xffffb4cd))
                                        + parser.getName());
                            }
                            // Unlike the other constructors, this one also receives the parser.
                            interpolator = new XmlPathInterpolator(context, set, parser);
                        }
                        break;
                    }
                case 2:
                    {
                        Context context = (Context) args[0];
                        // The id is unboxed from args[1], so a null there throws
                        // NullPointerException before any lookup.
                        int resId = (Integer) args[1];
                        // From API 21 onward the platform loader handles the id on its own, and
                        // none of the code below runs.
                        if (Build.VERSION.SDK_INT >= 21) {
                            interpolator = AnimationUtils.loadInterpolator(context, resId);
                            break;
                        }
                        // parser stays null until getAnimation succeeds, so the cleanup below
                        // closes it only when it was actually opened.
                        XmlResourceParser parser = null;
                        short messageSeed = (short) (RandomSource.nextInt() ^ 0xffff8aea);
                        short messageShift = (short) (RandomSource.nextInt() ^ 0xffff8b7e);
                        int[] messageCodes = new int[""
                                .length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext()) {
                            int ch = messageStream.nextChar();
                            Codec codec = Codec.select(ch);
                            // The shift is seed + position + shift, added to the decoded value;
                            // with seed 2, shift 3 and position 4 it adds 9.
                            messageCodes[messageLength] = codec.encode(messageSeed + messageLength + codec.decode(ch) + messageShift);
                            messageLength++;
                        }
                        // The prefix is built before the try so both error handlers can use it,
                        // and each handler appends the id in hex; an id of 255 gives ff.
                        String errorPrefix = new String(messageCodes, 0, messageLength);
                        try {
                            try {
                                // lets the checked exceptions below be caught
                                if (false) {
                                    throw (XmlPullParserException) null;
                                }
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The three platform interpolator ids are answered by built-in
                                // classes without touching resources. break leaves the switch
                                // through both try blocks, so the close call below is skipped
                                // while parser is still null.
                                if (resId == android.R.interpolator.fast_out_linear_in) {
                                    interpolator = new AccelerateInterpolator2();
                                    break;
                                }
                                if (resId == android.R.interpolator.fast_out_slow_in) {
                                    interpolator = new AnticipateInterpolator2();
                                    break;
                                }
                                if (resId == android.R.interpolator.linear_out_slow_in) {
                                    interpolator = new OvershootInterpolator2();
                                    break;
                                }
                                // Opens the XML for resId and re-enters inflate with context,
                                // resources, theme and parser, which matches the argument layout
                                // of the parser branch.
                                parser = context.getResources().getAnimation(resId);
                                interpolator = (Interpolator) inflate(227307, context, context.getResources(),
                                        context.getTheme(), parser);
                                // A null parser leaves the switch here and skips the close call;
                                // otherwise control falls out of the try and the parser is closed
                                // after a successful inflate.
                                if (parser == null) {
                                    break;
                                }
                            } catch (XmlPullParserException e) {
                                // Both checked failures are reported as
                                // Resources.NotFoundException, which carries the hex id and keeps
                                // the original exception as its cause.
                                Resources.NotFoundException notFound = new Resources.NotFoundException(errorPrefix
                                        + Integer.toHexString(resId));
                                notFound.initCause(e);
                                throw notFound;
                            } catch (IOException e) {
                                Resources.NotFoundException notFound = new Resources.NotFoundException(errorPrefix
                                        + Integer.toHexString(resId));
                                notFound.initCause(e);
                                throw notFound;
                            }
                        } catch (Throwable e) {
                            // Every failure, including the wrapped ones, closes an opened parser
                            // before being rethrown, so the parser is released on both success and
                            // failure paths.
                            if (parser != null) {
                                parser.close();
                            }
                            throw e;
                        }
                        parser.close();
                        break;
                    }
                default:
                    return null;
            }
            return interpolator;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw is never reached; it only lets the
            // catch block end in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts to an inferred type parameter so that a checked Throwable can be thrown from a method
     * that declares none; the cast is unchecked and does nothing at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
