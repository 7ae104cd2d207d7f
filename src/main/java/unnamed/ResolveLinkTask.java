/*
 * Runnable that processes a referral URL and a link URI when run. Gated by three config flags, it
 * looks for decoded marker substrings in the URL, parses parameters from a prefixed form of the
 * URL, and optionally parses linkUri. It logs and stores the parsed bundles through the owner's
 * manager and sends dispatch calls carrying decoded origin and name strings. Work happens only
 * when run's fixed id reduces to 2146, and a RuntimeException inside the main block is logged
 * instead of thrown.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.TextDecoder;
import app.loader.ZipUtil;

public final class ResolveLinkTask implements Runnable {
    public final ActivityCallbacks owner;
    /**
     * When true, linkUri is parsed and its bundle is logged and stored, whatever the flags say;
     * when false, linkUri is ignored.
     */
    public final boolean forceOpen;
    public final Uri linkUri;
    /**
     * First argument to every logEvent and dbHelper.store call here, for both bundles.
     */
    public final String referrer;
    /**
     * Searched for markers and parsed after a decoded prefix. A null or empty value skips the
     * marker scan and ends the run after the forced-open and property steps.
     */
    public final String url;

    public ResolveLinkTask(ActivityCallbacks owner, boolean forceOpen, Uri linkUri, String referrer, String url) {
        this.owner = owner;
        this.forceOpen = forceOpen;
        this.linkUri = linkUri;
        this.referrer = referrer;
        this.url = url;
    }

    private Object handleRun(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                String str = this.url;
                // Sits before the try, so an exception from this call leaves run instead of being
                // logged by the catch below.
                this.owner.manager.dispatch(49);
                try {
                    Flag<Boolean> bundleFlag = Flags.bundleFlag;
                    Bundle bundle = null;
                    // Read once for the first gate. The forced-open branch reads bundleFlag from
                    // config again instead of reusing this value.
                    boolean bundleFlagEnabled = this.owner.manager.core.getConfigReader().getBoolean(null, bundleFlag);

                    // Logged in two places: when the URL contains none of the four markers, and
                    // when no marker rule matches at the end.
                    String noMarkerMessage = ReflectionUtils.decodeLiteral("", (short) (SlotStore.initSeed() ^ 0x5e95));
                    String extraKey = SignatureVerifier.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0xfffff6bb),
                            (short) (SeedGenerator.currentSeed() ^ 0xffffc7ea));

                    // Each code point gets a KeyTable key XOR (2 * fourthSeed + index *
                    // fourthStep) added to it. The math is in int, so for index 1, seed 4 and step
                    // 3 the key is XORed with 11.
                    short fourthSeed = (short) (FastRandomSource.getSeed() ^ 0xffff9556);
                    short fourthStep = (short) (FastRandomSource.getSeed() ^ 0xffffddb3);
                    int[] fourthChars = new int["".length()];
                    CharStream fourthStream = new CharStream("");
                    int fourthLength = 0;
                    while (fourthStream.hasNext()) {
                        int cp = fourthStream.nextChar();
                        Codec codec = Codec.select(cp);
                        int raw = codec.decode(cp);
                        fourthChars[fourthLength] = codec.encode(
                                (KeyTable.keys[fourthLength % KeyTable.keys.length]
                                        ^ (fourthSeed + fourthSeed + fourthLength * fourthStep)) + raw);
                        fourthLength++;
                    }
                    String fourthMarker = new String(fourthChars, 0, fourthLength);

                    String thirdMarker = ZipUtil.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0xffff9ec7));
                    String secondMarker = LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff931e),
                            (short) (EntropyState.getCachedValue() ^ 0xffffc6fc));
                    String firstMarker = SecurityUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0x9c0),
                            (short) (SlotStore.initSeed() ^ 0x76c));

                    // The marker scan and URL parsing run if any of bundleFlag, forceOpenFlag or
                    // deepLinkFlag is on. With all three off, bundle stays null, which shuts every
                    // later bundle-based branch.
                    if (bundleFlagEnabled
                            || this.owner.manager.core.getConfigReader().getBoolean(null, Flags.forceOpenFlag)
                            || this.owner.manager.core.getConfigReader().getBoolean(null, Flags.deepLinkFlag)) {
                        LinkUtils utils = this.owner.manager.core.getUtils();
                        if (!TextUtils.isEmpty(str)) {
                            // At least one of the four markers must appear; otherwise a message is
                            // logged and bundle stays null.
                            if (!str.contains(firstMarker) && !str.contains(secondMarker) && !str.contains(thirdMarker)
                                    && !str.contains(fourthMarker)) {
                                ((Logger) utils.components.getSession().dispatch(160910)).dispatch(148133, noMarkerMessage);
                            } else {
                                String uriPrefix = ByteUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffc611));
                                // Parses the decoded prefix joined to the URL. parseUriParams can
                                // give null, and then no extra value is added.
                                bundle = utils.parseUriParams(Uri.parse(str.length() != 0 ? uriPrefix.concat(str) : new String(uriPrefix)));
                                if (bundle != null) {
                                    // The extra value's code points are raised by 3 * referrerSeed
                                    // plus the index, so seed 2 at index 1 adds 7.
                                    short referrerSeed = (short) (RandomMixer.nextRandomInt() ^ 0x55b1);
                                    int[] referrerChars = new int["".length()];
                                    CharStream referrerStream = new CharStream("");
                                    int referrerLength = 0;
                                    while (referrerStream.hasNext()) {
                                        int cp = referrerStream.nextChar();
                                        Codec codec = Codec.select(cp);
                                        referrerChars[referrerLength] = codec.encode(
                                                referrerSeed + referrerSeed + referrerSeed + referrerLength + codec.decode(cp));
                                        referrerLength++;
                                    }
                                    String referrerValue = new String(referrerChars, 0, referrerLength);
                                    bundle.putString(extraKey, referrerValue);
                                }
                            }
                        }
                    }

                    // Built ahead of the forced-open step because the deep-link branch later
                    // reuses it. Each code point drops by 3 * originSeed plus the index.
                    short originSeed = (short) (RandomSource.nextInt() ^ 0xffffb532);
                    int[] originChars = new int["".length()];
                    CharStream originStream = new CharStream("");
                    int originLength = 0;
                    while (originStream.hasNext()) {
                        int cp = originStream.nextChar();
                        Codec codec = Codec.select(cp);
                        originChars[originLength] = codec.encode(
                                codec.decode(cp) - (originSeed + originSeed + originSeed + originLength));
                        originLength++;
                    }
                    String eventOrigin = new String(originChars, 0, originLength);

                    Bundle bundle3 = null;
                    // Not gated by any flag; only forceOpen decides whether linkUri is parsed.
                    if (this.forceOpen) {
                        bundle3 = this.owner.manager.core.getUtils().parseUriParams(this.linkUri);
                        if (bundle3 != null) {
                            short linkSeed = (short) (SeedGenerator.currentSeed() ^ 0xffffe3ae);
                            int[] linkChars = new int["".length()];
                            CharStream linkStream = new CharStream("");
                            int linkLength = 0;
                            while (linkStream.hasNext()) {
                                int cp = linkStream.nextChar();
                                Codec codec = Codec.select(cp);
                                int raw = codec.decode(cp);
                                linkChars[linkLength] = codec.encode(
                                        (KeyTable.keys[linkLength % KeyTable.keys.length]
                                                ^ (linkSeed + linkSeed + linkLength)) + raw);
                                linkLength++;
                            }
                            String linkValue = new String(linkChars, 0, linkLength);
                            // Tags the link bundle under the same extraKey as the URL bundle. Its
                            // value comes from its own loop, which adds key XOR (2 * linkSeed +
                            // index).
                            bundle3.putString(extraKey, linkValue);
                            // Copies the URL bundle's firstMarker value into the link bundle under
                            // a decoded key and format. This happens only when bundleFlag is on,
                            // the link bundle lacks firstMarker and the URL bundle has it.
                            if (this.owner.manager.core.getConfigReader().getBoolean(null, bundleFlag)
                                    && !bundle3.containsKey(firstMarker) && bundle != null && bundle.containsKey(firstMarker)) {
                                Object[] formatArgs = new Object[]{bundle.getString(firstMarker)};
                                short keySeed = (short) (RandomSource.nextInt() ^ 0xffffdd0b);
                                short keyStep = (short) (RandomSource.nextInt() ^ 0xffffa7d3);
                                int[] keyChars = new int["".length()];
                                CharStream keyStream = new CharStream("");
                                int keyLength = 0;
                                while (keyStream.hasNext()) {
                                    int cp = keyStream.nextChar();
                                    Codec codec = Codec.select(cp);
                                    // Each code point drops by keySeed + index and then by
                                    // keyStep, so seed 5 and step 2 at index 3 drop it by 10.
                                    keyChars[keyLength] = codec.encode(codec.decode(cp) - (keySeed + keyLength) - keyStep);
                                    keyLength++;
                                }
                                String formattedKey = new String(keyChars, 0, keyLength);
                                String valueFormat = TextDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffb6d3),
                                        (short) (EntropyState.getCachedValue() ^ 0xffffc7be));
                                bundle3.putString(formattedKey, String.format(valueFormat, formatArgs));
                            }
                            // Runs only when linkUri parsed. The event is logged before the bundle
                            // is stored.
                            this.owner.manager.logEvent(this.referrer, eventOrigin, bundle3);
                            this.owner.manager.dbHelper.store(this.referrer, bundle3);
                        }
                    }

                    boolean forceOpenEnabled = this.owner.manager.core.getConfigReader().getBoolean(null, Flags.forceOpenFlag);
                    short propertySeed = (short) (FastRandomSource.getSeed() ^ 0xffffe6ca);
                    int[] propertyChars = new int["".length()];
                    CharStream propertyStream = new CharStream("");
                    int propertyLength = 0;
                    while (propertyStream.hasNext()) {
                        int cp = propertyStream.nextChar();
                        Codec codec = Codec.select(cp);
                        int raw = codec.decode(cp);
                        propertyChars[propertyLength] = codec.encode(
                                raw - (KeyTable.keys[propertyLength % KeyTable.keys.length] ^ (propertySeed + propertyLength)));
                        propertyLength++;
                    }
                    String propertyOrigin = new String(propertyChars, 0, propertyLength);

                    // Sends the URL bundle's firstMarker value only when forceOpenFlag is on,
                    // deepLinkFlag is off, and the link bundle does not already hold firstMarker.
                    if (forceOpenEnabled && !this.owner.manager.core.getConfigReader().getBoolean(null, Flags.deepLinkFlag)
                            && bundle != null && bundle.containsKey(firstMarker)
                            && !(bundle3 != null && bundle3.containsKey(firstMarker))) {
                        EventManager manager = this.owner.manager;
                        String propertyName = ApkFormat.decodeName("", (short) (RandomMixer.nextRandomInt() ^ 0x391f),
                                (short) (RandomMixer.nextRandomInt() ^ 0x45fa));
                        manager.dispatch(234994, propertyOrigin, propertyName, bundle.getString(firstMarker), true);
                    }

                    // The steps below need a non-empty URL.
                    if (TextUtils.isEmpty(str)) {
                        return null;
                    }
                    Logger logger = (Logger) this.owner.manager.core.getSession().dispatch(20440);
                    String referrerLogMessage = ReflectUtil.decode("", (short) (SlotStore.initSeed() ^ 0x4ad));
                    // Logs the URL with a decoded message before any flag-dependent branch.
                    logger.dispatch(5110, referrerLogMessage, str);
                    boolean deepLinkEnabled = this.owner.manager.core.getConfigReader().getBoolean(null, Flags.deepLinkFlag);
                    String referrerPropertyName = ApkSignatures.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xfffff006));

                    // With deepLinkFlag on, the marker rules below are skipped. The URL bundle is
                    // logged and stored if it exists, or a warning carrying the URL is logged if
                    // it does not. In both cases dispatch 5134 sends a null value.
                    if (deepLinkEnabled) {
                        if (bundle != null) {
                            this.owner.manager.logEvent(this.referrer, eventOrigin, bundle);
                            this.owner.manager.dbHelper.store(this.referrer, bundle);
                        } else {
                            Logger warnLogger = (Logger) this.owner.manager.core.getSession().dispatch(242638);
                            short messageSeed = (short) (FastRandomSource.getSeed() ^ 0xffffbac4);
                            int[] messageChars = new int["".length()];
                            CharStream messageStream = new CharStream("");
                            int messageLength = 0;
                            while (messageStream.hasNext()) {
                                int cp = messageStream.nextChar();
                                Codec codec = Codec.select(cp);
                                messageChars[messageLength] = codec.encode(
                                        codec.decode(cp) - (messageSeed + messageSeed + messageLength));
                                messageLength++;
                            }
                            String missingBundleMessage = new String(messageChars, 0, messageLength);
                            warnLogger.dispatch(84284, missingBundleMessage, str);
                        }
                        this.owner.manager.dispatch(5134, propertyOrigin, referrerPropertyName, null, true);
                        return null;
                    }

                    // A match needs firstMarker plus any one of the second through sixth markers.
                    // The fifth and sixth are decoded only when the earlier ones miss.
                    boolean linkMatched = false;
                    if (str.contains(firstMarker)) {
                        if (str.contains(secondMarker) || str.contains(thirdMarker) || str.contains(fourthMarker)) {
                            linkMatched = true;
                        } else {
                            short fifthSeed = (short) (PcgRandom.nextSeed() ^ 0xffff9dfb);
                            short fifthStep = (short) (PcgRandom.nextSeed() ^ 0xffffef1a);
                            int[] fifthChars = new int["".length()];
                            CharStream fifthStream = new CharStream("");
                            int fifthLength = 0;
                            while (fifthStream.hasNext()) {
                                int cp = fifthStream.nextChar();
                                Codec codec = Codec.select(cp);
                                // Adds (index * fifthStep) ^ fifthSeed, so index 2, step 3 and
                                // seed 1 add 6 ^ 1, which is 7.
                                fifthChars[fifthLength] = codec.encode(((fifthLength * fifthStep) ^ fifthSeed) + codec.decode(cp));
                                fifthLength++;
                            }
                            String fifthMarker = new String(fifthChars, 0, fifthLength);
                            if (str.contains(fifthMarker)) {
                                linkMatched = true;
                            } else {
                                short sixthSeed = (short) (FastRandomSource.getSeed() ^ 0xffffa54f);
                                int[] sixthChars = new int["".length()];
                                CharStream sixthStream = new CharStream("");
                                int sixthLength = 0;
                                while (sixthStream.hasNext()) {
                                    int cp = sixthStream.nextChar();
                                    Codec codec = Codec.select(cp);
                                    // Adds sixthSeed plus the index to each code point.
                                    sixthChars[sixthLength] = codec.encode(sixthSeed + sixthLength + codec.decode(cp));
                                    sixthLength++;
                                }
                                String sixthMarker = new String(sixthChars, 0, sixthLength);
                                linkMatched = str.contains(sixthMarker);
                            }
                        }
                    }

                    // On a match the raw URL is sent as the value; with no match, the no-marker
                    // message is logged instead.
                    if (linkMatched) {
                        if (!TextUtils.isEmpty(str)) {
                            this.owner.manager.dispatch(102186, propertyOrigin, referrerPropertyName, str, true);
                        }
                        return null;
                    }
                    ((Logger) this.owner.manager.core.getSession().dispatch(204328)).dispatch(107269, noMarkerMessage);
                    return null;
                } catch (RuntimeException e) {
                    // Catches RuntimeExceptions from flag reads, parsing, logging or dispatching.
                    // Bundles already stored or events already sent are not undone.
                    Logger errorLogger = (Logger) this.owner.manager.core.getSession().dispatch(234969);
                    // The message's code points drop by key XOR (index * errorStep + errorSeed).
                    short errorSeed = (short) (PcgRandom.nextSeed() ^ 0xffffb57b);
                    short errorStep = (short) (PcgRandom.nextSeed() ^ 0xffff8513);
                    int[] errorChars = new int["".length()];
                    CharStream errorStream = new CharStream("");
                    int errorLength = 0;
                    while (errorStream.hasNext()) {
                        int cp = errorStream.nextChar();
                        Codec codec = Codec.select(cp);
                        int raw = codec.decode(cp);
                        errorChars[errorLength] = codec.encode(
                                raw - (KeyTable.keys[errorLength % KeyTable.keys.length] ^ (errorLength * errorStep + errorSeed)));
                        errorLength++;
                    }
                    errorLogger.dispatch(245186, new String(errorChars, 0, errorLength), e);
                }
                // Every path in this case returns null.
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // The fixed id must reduce to 2146 for any work to happen.
        handleRun(129846, new Object[0]);
    }

    /**
     * Passes args through as given. The only handled case reads none of them.
     */
    public Object invoke(int id, Object... args) {
        return handleRun(id, args);
    }
}
