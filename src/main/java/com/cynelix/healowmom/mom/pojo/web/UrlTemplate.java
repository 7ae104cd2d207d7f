/*
 * UrlTemplate holds a URL string and fills in named arguments in place, one call at a time. Each
 * resolveArgument overload turns its value into text and reaches the same substitution case. That
 * case builds a placeholder from decoded prefix text, the argument name and a decoded suffix. It
 * then replaces every occurrence of the placeholder with the URL-encoded value, so each call
 * mutates url for the next one.
 */
package com.cynelix.healowmom.mom.pojo.web;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.CrashHandler;

import app.integrity.AppEnvironment;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import app.integrity.SeedStore;

public class UrlTemplate {

    public String url;

    public UrlTemplate(String url) {
        // Stores a new String built from the argument rather than the passed reference.
        this.url = new String(url);
    }

    /**
     * Case 1 returns url. Cases 2 and 3 convert an int or Long to text and re-enter
     * resolveArgument(String, String). String.valueOf on a null Long yields "null".
     */
    private Object urlField(int _arg, Object... _arg1){ Object result = null; switch(_arg % (0x5eca1f1a ^ Entropy.lazyHash())){case 1: result = url; break;case 2: resolveArgument((String) _arg1[0], String.valueOf((int) _arg1[1])); break;case 3: resolveArgument((String) _arg1[0], String.valueOf((Long) _arg1[1])); break;case 4: try { String path = this.url;

            StringBuilder builder = new StringBuilder();

            // decode the text placed before the argument name
            short prefixSeed = (short) (SeedStore.nextInt() ^ 0x6d59);
            // Each character of the fixed code string is mapped through CodeStrategy, using its
            // position plus the two SeedStore-derived shorts to form the prefix placed before the
            // name.
            short prefixOffset = (short) (SeedStore.nextInt() ^ 0x7c4a);
            int[] prefixChars = new int["x".length()];
            CharCursor prefixCursor = new CharCursor("x");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int code = prefixCursor.next();
                CodeStrategy strategy = CodeStrategy.of(code);
                prefixChars[prefixLength] = strategy.charFor(prefixSeed + prefixLength + strategy.codeOf(code) + prefixOffset);
                prefixLength++;
            }

            // The placeholder is the decoded prefix, then the argument name, then a suffix decoded
            // with two SeedSource-derived keys.
            String holder = builder.append(new String(prefixChars, 0, prefixLength)).append((String) _arg1[0]).append(AppEnvironment.decodeTextWithKeys("{", (short) (SeedSource.getSeed() ^ 0xffff8114), (short) (SeedSource.getSeed() ^ 0xffff8542))).toString();

            // decode the encoding name passed to URLEncoder
            short encodingSeed = (short) (Entropy.lazyHash() ^ 0x13b0);
            short encodingOffset = (short) (Entropy.lazyHash() ^ 0x5025);
            int[] encodingChars = new int["HH;#/".length()];
            CharCursor encodingCursor = new CharCursor("HH;#/");
            int encodingLength = 0;
            while (encodingCursor.hasNext()) {
                int code = encodingCursor.next();
                CodeStrategy strategy = CodeStrategy.of(code);
                // The loop here subtracts the seed and position before adding the offset, the
                // reverse of the prefix loop, to produce the charset name handed to URLEncoder.
                encodingChars[encodingLength] = strategy.charFor(strategy.codeOf(code) - (encodingSeed + encodingLength) + encodingOffset);
                encodingLength++;
            }

            // String.replace substitutes every match. If the placeholder is absent, url is
            // unchanged.
            this.url = path.replace(holder, URLEncoder.encode((String) _arg1[1], new String(encodingChars, 0, encodingLength)));
        } catch (UnsupportedEncodingException e) {
            // URLEncoder throws before url is reassigned, so a failed encode only logs and leaves
            // url as it was.
            CrashHandler.logException ( e, UrlTemplate.class.getName());
        } break;default: return null;} return result;}

    public String getUrl() {
        return (String) urlField(119902);
    }

    public void resolveArgument(String name, int value) {
        urlField(176327, name, value);
    }

    public void resolveArgument(String name, Long value) {
        urlField(11758, name, value);
    }

    public void resolveArgument(String name, String value) {
        // The value is URL-encoded with the decoded charset before substitution, so callers pass
        // it raw.
        urlField(103448, name, value);
    }

public Object dispatch(int selector, Object... _arg){return urlField(selector, _arg);}

}
