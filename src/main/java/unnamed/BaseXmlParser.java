package unnamed;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

import app.loader.FastRandomSource;

/**
 * Base of the parsers that read the XML responses of the web services: each request names one,
 * and WebServiceCaller hands it the response body.
 */
public abstract class BaseXmlParser {

    /** The responses use no XML namespace. */
    public static final String NAMESPACE = null;

    /** Reads the document the parser stands at into the response object. */
    public abstract Object parse(XmlPullParser parser) throws IOException, XmlPullParserException;

    /** The text of the element with the given tag that the parser stands at. */
    public String readText(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, tag);
        String text = "";
        if (parser.next() == XmlPullParser.TEXT) {
            text = parser.getText();
            parser.nextTag();
        }
        parser.require(XmlPullParser.END_TAG, null, tag);
        return text;
    }

    /** The value of the named attribute of the element with the given tag that the parser stands at. */
    public String readValue(XmlPullParser parser, String tag, String attribute) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, NAMESPACE, tag);
        return parser.getAttributeValue(NAMESPACE, attribute);
    }

    /** Skips the element the parser stands at, with everything inside it. */
    public void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                default:
                    break;
            }
        }
    }

    /** Parses a whole response body. */
    public Object parseBody(String body) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(new StringReader(body));
        parser.nextTag();
        return parse(parser);
    }

    public Object dispatch(int code, Object... args) throws IOException, XmlPullParserException {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 17:
                return readText((XmlPullParser) args[0], (String) args[1]);
            case 18:
                return parseBody((String) args[0]);
            case 20:
                skip((XmlPullParser) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        try {
            return dispatch(code, args);
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalStateException(e);
        }
    }
}
