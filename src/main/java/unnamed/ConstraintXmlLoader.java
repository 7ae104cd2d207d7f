/*
 * Reads a constraint XML stream into view specs grouped by target id, and later applies those
 * specs to views. A static registry maps start-tag names to no-argument constructors. The
 * constructor walks the parser, creates a spec for each registered tag, and sends it to the
 * grouping case of dispatchImpl. The other case later looks up a ConstrainedView's specs by its id
 * and the shared -1 group. childrenById is filled while parsing, so specs must be loaded before
 * they are applied to any view.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.loader.CharStream;
import app.loader.Codec;
import loader.EntropySource;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.KeyedStringDecoder;
import loader.PairedStringDecoder;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import loader.SeedSource;
import loader.StringDecoder;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConstraintXmlLoader {
    /**
     * Specs grouped by their targetId. The -1 key holds specs that are not tied to one id; each of
     * them is tested against every view that is applied.
     */
    public HashMap<Integer, ArrayList<ViewSpecBase>> childrenById = new HashMap<>();

    /**
     * Shared by all instances and filled once in the static block. Tag names are built at runtime,
     * so this map is the only place that ties a tag to its handler class.
     */
    public static HashMap<String, Constructor<? extends ViewSpecBase>> handlersByTag = new HashMap<>();

    static {
        try {
            // Each tag name is rebuilt character by character: every code value is shifted by
            // seeds and the running index, then turned back into a character through its Codec.
            short barrierSeed = (short) (FastRandomSource.seed() ^ 0xffffd85d);
            short barrierStep = (short) (FastRandomSource.seed() ^ 0xffffe963);
            int[] barrierChars = new int["".length()];
            CharStream barrierStream = new CharStream("");
            int barrierLength = 0;
            while (barrierStream.hasNext()) {
                int ch = barrierStream.next();
                Codec codec = Codec.of(ch);
                barrierChars[barrierLength] = codec.fromValue(barrierSeed + barrierLength + codec.toValue(ch) + barrierStep);
                barrierLength++;
            }
            // getConstructor needs a public no-argument constructor. If one lookup throws, the
            // catch block runs and none of the later puts happen, while the entries already added
            // stay in the map.
            handlersByTag.put(new String(barrierChars, 0, barrierLength), BarrierHandler.class.getConstructor());
            handlersByTag.put(KeyedStringDecoder.decode("", (short) (SeedGenerator.seed() ^ 0xffff8b3b)),
                    KeyFrame.class.getConstructor());
            handlersByTag.put(PairedStringDecoder.decode("", (short) (FastRandomSource.seed() ^ 0xffff85db),
                    (short) (FastRandomSource.seed() ^ 0xffffe1c8)), LayerHandler.class.getConstructor());
            short flowSeed = (short) (FastRandomSource.seed() ^ 0xffffd048);
            int[] flowChars = new int["".length()];
            CharStream flowStream = new CharStream("");
            int flowLength = 0;
            while (flowStream.hasNext()) {
                int ch = flowStream.next();
                Codec codec = Codec.of(ch);
                flowChars[flowLength] = codec.fromValue(codec.toValue(ch) - (flowSeed + flowLength));
                flowLength++;
            }
            handlersByTag.put(new String(flowChars, 0, flowLength), FlowHandler.class.getConstructor());
            short placeholderSeed = (short) (RandomMixer.seed() ^ 0xffffada2);
            int[] placeholderChars = new int["".length()];
            CharStream placeholderStream = new CharStream("");
            int placeholderLength = 0;
            while (placeholderStream.hasNext()) {
                int ch = placeholderStream.next();
                Codec codec = Codec.of(ch);
                placeholderChars[placeholderLength] = codec.fromValue(placeholderSeed + placeholderSeed + placeholderLength + codec.toValue(ch));
                placeholderLength++;
            }
            handlersByTag.put(new String(placeholderChars, 0, placeholderLength), PlaceholderHandler.class.getConstructor());
        } catch (NoSuchMethodException e) {
            // The failure is only logged, so the class still loads, with a registry that holds
            // fewer than five tags.
            short tagSeed = (short) (RandomSource.seed() ^ 0xffff85c2);
            int[] tagChars = new int["".length()];
            CharStream tagStream = new CharStream("");
            int tagLength = 0;
            while (tagStream.hasNext()) {
                int ch = tagStream.next();
                Codec codec = Codec.of(ch);
                tagChars[tagLength] = codec.fromValue(codec.toValue(ch) - (tagSeed + tagSeed + tagLength));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            short messageSeed = (short) (EntropyState.seed() ^ 0x474e);
            short messageStep = (short) (EntropyState.seed() ^ 0x610d);
            int[] messageChars = new int["".length()];
            CharStream messageStream = new CharStream("");
            int messageLength = 0;
            while (messageStream.hasNext()) {
                int ch = messageStream.next();
                Codec codec = Codec.of(ch);
                messageChars[messageLength] = codec.fromValue((messageLength * messageStep ^ messageSeed) + codec.toValue(ch));
                messageLength++;
            }
            Log.e(tag, new String(messageChars, 0, messageLength), e);
        }
    }

    // Handler ids are reduced by a runtime key before they are matched.
    private Object dispatchImpl(int __handler_id, Object... obfuscatedDispatcherParameters) {
        switch (__handler_id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            // Creates the list for a targetId on first use, then appends the spec, so two specs
            // with the same id end up in one list in parse order.
            case 2: {
                ViewSpecBase viewSpecBase = (ViewSpecBase) obfuscatedDispatcherParameters[0];
                if (!this.childrenById.containsKey(viewSpecBase.targetId)) {
                    this.childrenById.put(viewSpecBase.targetId, new ArrayList<>());
                }
                this.childrenById.get(viewSpecBase.targetId).add(viewSpecBase);
                return null;
            }
            case 1: {
                ConstrainedView constrainedView = (ConstrainedView) obfuscatedDispatcherParameters[0];
                // Specs filed under the view's own id are handed over as a batch. A view with no
                // entry is skipped here.
                ArrayList<ViewSpecBase> list = this.childrenById.get(constrainedView.id);
                if (list != null) {
                    constrainedView.addSpecs(list);
                }
                ArrayList<ViewSpecBase> list2 = this.childrenById.get(-1);
                if (list2 != null) {
                    for (ViewSpecBase viewSpecBase2 : list2) {
                        // The layout params must be ConstraintLayout.LayoutParams or the cast
                        // throws. Field V is passed to each -1 spec, and only specs whose dispatch
                        // returns TRUE are given to the view.
                        if (((Boolean) viewSpecBase2.dispatch(189000, ((ConstraintLayout.LayoutParams) constrainedView.view.getLayoutParams()).V)).booleanValue()) {
                            constrainedView.dispatch(188997, viewSpecBase2);
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Parsing starts at the parser's current event and continues until the document ends or the
     * matching closing tag is reached. XmlPullParser event 1 is END_DOCUMENT, 2 is START_TAG and 3
     * is END_TAG.
     */
    public ConstraintXmlLoader(Context context, XmlPullParser xmlPullParser) {
        try {
            // Holds the most recently created spec, so attribute child tags that follow it are
            // added to that spec's attribute map.
            ViewSpecBase viewSpecBase = null;
            int eventType = xmlPullParser.getEventType();
            while (true) {
                if (eventType == 1) {
                    return;
                }
                if (eventType == 2) {
                    String name = xmlPullParser.getName();
                    if (handlersByTag.containsKey(name)) {
                        try {
                            Constructor<? extends ViewSpecBase> constructor = handlersByTag.get(name);
                            // A new spec is read from the tag's attributes first and registered
                            // afterwards, so a spec whose reading throws is never added to
                            // childrenById.
                            viewSpecBase = constructor.newInstance();
                            viewSpecBase.dispatch(20435, context, Xml.asAttributeSet(xmlPullParser));
                            dispatch(33204, viewSpecBase);
                        } catch (Exception e) {
                            short tagSeed = (short) (EntropySource.seed() ^ 0x7b5a);
                            short tagStep = (short) (EntropySource.seed() ^ 0x4f2d);
                            int[] tagChars = new int["".length()];
                            CharStream tagStream = new CharStream("");
                            int tagLength = 0;
                            while (tagStream.hasNext()) {
                                int ch = tagStream.next();
                                Codec codec = Codec.of(ch);
                                int value = codec.toValue(ch);
                                short[] keys = KeyTable.values;
                                tagChars[tagLength] = codec.fromValue(value - (keys[tagLength % keys.length] ^ tagLength * tagStep + tagSeed));
                                tagLength++;
                            }
                            String tag = new String(tagChars, 0, tagLength);
                            String message = PairedStringDecoder.decodeMixed("",
                                    (short) (SeedSource.seed() ^ 0xffffda69), (short) (SeedSource.seed() ^ 0xffffd22f));
                            Log.e(tag, message, e);
                        }
                    } else {
                        short attributeSeed = (short) (RandomMixer.seed() ^ 0xffffc857);
                        int[] attributeChars = new int["".length()];
                        CharStream attributeStream = new CharStream("");
                        int attributeLength = 0;
                        while (attributeStream.hasNext()) {
                            int ch = attributeStream.next();
                            Codec codec = Codec.of(ch);
                            attributeChars[attributeLength] = codec.fromValue(codec.toValue(ch) - (attributeSeed ^ attributeLength));
                            attributeLength++;
                        }
                        String s3 = new String(attributeChars, 0, attributeLength);
                        // The tag name is compared without regard to case. An attribute tag that
                        // comes before any registered tag, or whose spec has a null map, is
                        // ignored.
                        if (name.equalsIgnoreCase(s3) && viewSpecBase != null) {
                            HashMap<String, ConstraintAttribute> attributes = viewSpecBase.attributes;
                            if (attributes != null) {
                                // ConstraintAttribute.parse reads from the same parser and fills
                                // the map in place.
                                ConstraintAttribute.parse(context, xmlPullParser, attributes);
                            }
                        }
                    }
                } else if (eventType == 3) {
                    String endTag = StringDecoder.decode("", (short) (RandomSource.seed() ^ 0xffff935b));
                    // Stops when the end tag named here is reached, so a parser placed inside a
                    // larger document reads only this section.
                    if (endTag.equals(xmlPullParser.getName())) {
                        return;
                    }
                }
                // Reached for every event that did not return, including text and other end tags.
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            // On a parse or IO error the stack trace is printed and the constructor returns.
            // childrenById keeps whatever specs were registered before the error.
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
