/*
 * EventFieldMapper copies the fields of a Firebase MessagingClientEvent into an EntryValue.
 * onEvent hands the event and the target to mapEventFields, which issues fifteen writes, each
 * pairing a static descriptor with a value read from the event. The descriptors are built once in
 * the static initializer and reused for every event. The dispatcher reduces the id by the
 * seed-derived modulus; only case 456 does work, and every other remainder returns null. The class
 * has no instance fields, so the shared INSTANCE carries no per-event state.
 */
package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

import app.loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropySource;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.MaskSource;
import app.loader.RandomSource;
import app.loader.SaltSource;
import app.loader.SeedSource;
import app.loader.SignatureVerifier;
import app.loader.StringCipher;
import app.loader.StringDecoder;
import app.loader.StringUnmasker;
import app.loader.TextCipher;
import app.loader.TextDecoder;
import app.loader.TextUnmasker;

public final class EventFieldMapper implements EntryAction {

    /**
     * One shared instance is enough because the mapper keeps no state between events.
     */
    public static final EventFieldMapper INSTANCE = new EventFieldMapper();

    @Override
    public final void onEvent(Object messagingClientEvent, Object entries) {
        mapEventFields(227762, messagingClientEvent, entries);
    }

    private Object mapEventFields(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Each write passes a call id, a descriptor and one event accessor's result. The
            // descriptor-to-accessor pairing is what files each value under its field, so
            // reordering arguments would mislabel data without any error.
            case 456: {
                MessagingClientEvent messagingClientEvent = (MessagingClientEvent) args[0];
                EntryValue entries = (EntryValue) args[1];
                // What each write stores depends on how EntryValue resolves its id. Every call
                // here uses a different id with the same shape: id, descriptor, value.
                entries.dispatch(
                        25921,
                        messageId,
                        messagingClientEvent.l()
                );
                entries.dispatch(
                        3511,
                        from,
                        messagingClientEvent.h()
                );
                entries.dispatch(
                        87793,
                        sentTime,
                        messagingClientEvent.g()
                );
                entries.dispatch(23943, ttl, messagingClientEvent.i());
                entries.dispatch(82685, collapseKey, messagingClientEvent.m());
                entries.dispatch(
                        241033,
                        data,
                        messagingClientEvent.j()
                );
                entries.dispatch(
                        179737,
                        notification,
                        messagingClientEvent.d()
                );
                entries.dispatch(
                        5725,
                        notificationTag,
                        messagingClientEvent.k()
                );
                entries.dispatch(
                        79791,
                        messageOptions,
                        messagingClientEvent.o()
                );
                entries.dispatch(
                        21389,
                        messageTitle,
                        messagingClientEvent.n()
                );
                entries.dispatch(
                        214917,
                        messageBody,
                        messagingClientEvent.b()
                );
                entries.dispatch(182291, priority, messagingClientEvent.f());
                entries.dispatch(29051, category, messagingClientEvent.a());
                entries.dispatch(87217, sender, messagingClientEvent.c());
                entries.dispatch(
                        126103,
                        link,
                        messagingClientEvent.e()
                );
                // The event is only read; all output goes into entries, so the return value
                // carries nothing.
                return null;
            }
            // An id that misses case 456 silently skips the whole mapping rather than failing.
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return mapEventFields(id, args);
    }

    /**
     * These descriptors are static finals assigned once during class initialization, so every
     * event refers to the same instances.
     */
    public static final AnnotationImpl messageId;
    public static final AnnotationImpl from;
    public static final AnnotationImpl sentTime;
    public static final AnnotationImpl ttl;
    public static final AnnotationImpl collapseKey;
    public static final AnnotationImpl data;
    public static final AnnotationImpl notification;
    public static final AnnotationImpl notificationTag;
    public static final AnnotationImpl messageOptions;
    public static final AnnotationImpl messageTitle;
    public static final AnnotationImpl messageBody;
    public static final AnnotationImpl priority;
    public static final AnnotationImpl category;
    public static final AnnotationImpl sender;
    public static final AnnotationImpl link;

    // Each descriptor gets a key annotation carrying its number, 1 to 15 in order
    static {
        // Every descriptor follows the same three steps. First, create a Builder from a string
        // through AnnotationImpl.dispatchStatic. Second, give a fresh KeyAnnotationBuilder its
        // number. Third, attach the built key annotation with withAnnotation and finish with one
        // more dispatch.
        AnnotationImpl.Builder messageIdBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                SignatureVerifier.decode("", (short) (SeedSource.key() ^ 0xffffbdb5), (short) (SeedSource.key() ^ 0xffff89b7)));
        KeyAnnotationBuilder messageIdKey = new KeyAnnotationBuilder();
        // The number goes in through dispatch with an id that changes from field to field, while
        // the number argument itself stays in sequence.
        messageIdKey.dispatch(232415, 1);
        // The finishing dispatch must return an AnnotationImpl, because its result is cast before
        // being stored in the static field.
        messageId = (AnnotationImpl) messageIdBuilder.withAnnotation((KeyAnnotation) messageIdKey.dispatch(109824)).dispatch(25541);

        AnnotationImpl.Builder fromBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                StringDecoder.decode("", (short) (SaltSource.key() ^ 0x20c5)));
        KeyAnnotationBuilder fromKey = new KeyAnnotationBuilder();
        fromKey.dispatch(178781, 2);
        from = (AnnotationImpl) fromBuilder.withAnnotation((KeyAnnotation) fromKey.dispatch(240078)).dispatch(30649);

        AnnotationImpl.Builder sentTimeBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                TextDecoder.decode("", (short) (SeedSource.key() ^ 0xffffcacb), (short) (SeedSource.key() ^ 0xffff8394)));
        KeyAnnotationBuilder sentTimeKey = new KeyAnnotationBuilder();
        sentTimeKey.dispatch(127701, 3);
        sentTime = (AnnotationImpl) sentTimeBuilder.withAnnotation((KeyAnnotation) sentTimeKey.dispatch(89392)).dispatch(45973);

        AnnotationImpl.Builder ttlBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                StringCipher.decode("", (short) (EntropySource.key() ^ 0x5f8e), (short) (EntropySource.key() ^ 0x1e9)));
        KeyAnnotationBuilder ttlKey = new KeyAnnotationBuilder();
        ttlKey.dispatch(81729, 4);
        ttl = (AnnotationImpl) ttlBuilder.withAnnotation((KeyAnnotation) ttlKey.dispatch(71514)).dispatch(89391);

        AnnotationImpl.Builder collapseKeyBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                TextCipher.decode("", (short) (SeedSource.key() ^ 0xffffe19b)));
        KeyAnnotationBuilder collapseKeyKey = new KeyAnnotationBuilder();
        collapseKeyKey.dispatch(120039, 5);
        collapseKey = (AnnotationImpl) collapseKeyBuilder.withAnnotation((KeyAnnotation) collapseKeyKey.dispatch(181336)).dispatch(183889);

        // Unmask the string one character at a time
        short dataKey = (short) (SaltSource.key() ^ 0x6f14);
        short dataStep = (short) (SaltSource.key() ^ 0x6e3e);
        // The buffer has one slot per source char, so the loop cannot overrun it.
        int[] dataChars = new int["".length()];
        CharStream dataStream = new CharStream("");
        int dataLength = 0;
        while (dataStream.hasNext()) {
            int ch = dataStream.next();
            Codec codec = Codec.forChar(ch);
            // The multiplication binds tighter than the XOR. So position times dataStep is XORed
            // with dataKey and then subtracted from the codec value.
            dataChars[dataLength] = codec.fromValue(codec.toValue(ch) - (dataLength * dataStep ^ dataKey));
            dataLength++;
        }
        // Only the first dataLength entries are turned into the builder's string.
        AnnotationImpl.Builder dataBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081, new String(dataChars, 0, dataLength));
        KeyAnnotationBuilder dataAnnotationKey = new KeyAnnotationBuilder();
        dataAnnotationKey.dispatch(97053, 6);
        data = (AnnotationImpl) dataBuilder.withAnnotation((KeyAnnotation) dataAnnotationKey.dispatch(120040)).dispatch(194105);

        AnnotationImpl.Builder notificationBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                SignatureVerifier.decodeString("", (short) (SeedSource.key() ^ 0xffffe80e),
                        (short) (SeedSource.key() ^ 0xfffff8ff)));
        KeyAnnotationBuilder notificationKey = new KeyAnnotationBuilder();
        notificationKey.dispatch(25541, 7);
        notification = (AnnotationImpl) notificationBuilder.withAnnotation((KeyAnnotation) notificationKey.dispatch(33204)).dispatch(127701);

        short notificationTagKey = (short) (RandomSource.nextInt() ^ 0xfffff38e);
        int[] notificationTagChars = new int["".length()];
        CharStream notificationTagStream = new CharStream("");
        int notificationTagLength = 0;
        while (notificationTagStream.hasNext()) {
            int ch = notificationTagStream.next();
            Codec codec = Codec.forChar(ch);
            // In this loop notificationTagKey is XORed with the position and then added to each
            // codec value.
            notificationTagChars[notificationTagLength] = codec.fromValue((notificationTagKey ^ notificationTagLength) + codec.toValue(ch));
            notificationTagLength++;
        }
        AnnotationImpl.Builder notificationTagBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                new String(notificationTagChars, 0, notificationTagLength));
        KeyAnnotationBuilder notificationTagAnnotationKey = new KeyAnnotationBuilder();
        notificationTagAnnotationKey.dispatch(217091, 8);
        notificationTag = (AnnotationImpl) notificationTagBuilder.withAnnotation((KeyAnnotation) notificationTagAnnotationKey.dispatch(20434)).dispatch(132809);

        short messageOptionsKey = (short) (SeedSource.key() ^ 0xffff9cc2);
        int[] messageOptionsChars = new int["".length()];
        CharStream messageOptionsStream = new CharStream("");
        int messageOptionsLength = 0;
        while (messageOptionsStream.hasNext()) {
            int ch = messageOptionsStream.next();
            Codec codec = Codec.forChar(ch);
            // In this loop three times the key plus the position is added to each codec value.
            messageOptionsChars[messageOptionsLength] = codec.fromValue(messageOptionsKey + messageOptionsKey + messageOptionsKey
                    + messageOptionsLength + codec.toValue(ch));
            messageOptionsLength++;
        }
        AnnotationImpl.Builder messageOptionsBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                new String(messageOptionsChars, 0, messageOptionsLength));
        KeyAnnotationBuilder messageOptionsAnnotationKey = new KeyAnnotationBuilder();
        messageOptionsAnnotationKey.dispatch(38311, 9);
        messageOptions = (AnnotationImpl) messageOptionsBuilder.withAnnotation((KeyAnnotation) messageOptionsAnnotationKey.dispatch(250294)).dispatch(117485);

        AnnotationImpl.Builder messageTitleBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                TextUnmasker.decode("", (short) (SeedSource.key() ^ 0xfffffce1)));
        KeyAnnotationBuilder messageTitleKey = new KeyAnnotationBuilder();
        messageTitleKey.dispatch(209429, 10);
        messageTitle = (AnnotationImpl) messageTitleBuilder.withAnnotation((KeyAnnotation) messageTitleKey.dispatch(227308)).dispatch(114931);

        short messageBodyKey = (short) (FastRandomSource.getSeed() ^ 0xffffc2ed);
        int[] messageBodyChars = new int["".length()];
        CharStream messageBodyStream = new CharStream("");
        int messageBodyLength = 0;
        while (messageBodyStream.hasNext()) {
            int ch = messageBodyStream.next();
            Codec codec = Codec.forChar(ch);
            int value = codec.toValue(ch);
            short[] keys = KeyTable.keys;
            // The XOR takes the KeyTable entry at position modulo table length and XORs it with
            // twice the key plus the position; the result is then added to the value.
            messageBodyChars[messageBodyLength] = codec.fromValue((keys[messageBodyLength % keys.length]
                    ^ messageBodyKey + messageBodyKey + messageBodyLength) + value);
            messageBodyLength++;
        }
        AnnotationImpl.Builder messageBodyBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                new String(messageBodyChars, 0, messageBodyLength));
        KeyAnnotationBuilder messageBodyAnnotationKey = new KeyAnnotationBuilder();
        // This id is also the one used for notificationTag's number; the two calls differ only in
        // their number arguments, 8 and 11.
        messageBodyAnnotationKey.dispatch(217091, 11);
        messageBody = (AnnotationImpl) messageBodyBuilder.withAnnotation((KeyAnnotation) messageBodyAnnotationKey.dispatch(74068)).dispatch(181335);

        AnnotationImpl.Builder priorityBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                CharDecoder.decode("", (short) (MaskSource.key() ^ 0xffff9cdb), (short) (MaskSource.key() ^ 0xffff91c6)));
        KeyAnnotationBuilder priorityKey = new KeyAnnotationBuilder();
        priorityKey.dispatch(122593, 12);
        priority = (AnnotationImpl) priorityBuilder.withAnnotation((KeyAnnotation) priorityKey.dispatch(120040)).dispatch(51081);

        short categoryKey = (short) (FastRandomSource.getSeed() ^ 0xffffb714);
        short categoryOffset = (short) (FastRandomSource.getSeed() ^ 0xffffa1bf);
        int[] categoryChars = new int["".length()];
        CharStream categoryStream = new CharStream("");
        int categoryLength = 0;
        while (categoryStream.hasNext()) {
            int ch = categoryStream.next();
            Codec codec = Codec.forChar(ch);
            // In this loop the key, the position and categoryOffset are all added to the codec
            // value.
            categoryChars[categoryLength] = codec.fromValue(categoryKey + categoryLength + codec.toValue(ch) + categoryOffset);
            categoryLength++;
        }
        AnnotationImpl.Builder categoryBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                new String(categoryChars, 0, categoryLength));
        KeyAnnotationBuilder categoryAnnotationKey = new KeyAnnotationBuilder();
        categoryAnnotationKey.dispatch(2555, 13);
        category = (AnnotationImpl) categoryBuilder.withAnnotation((KeyAnnotation) categoryAnnotationKey.dispatch(81730)).dispatch(12771);

        AnnotationImpl.Builder senderBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                StringUnmasker.decode("", (short) (EntropySource.key() ^ 0x5a54)));
        KeyAnnotationBuilder senderKey = new KeyAnnotationBuilder();
        senderKey.dispatch(132809, 14);
        sender = (AnnotationImpl) senderBuilder.withAnnotation((KeyAnnotation) senderKey.dispatch(206876)).dispatch(158349);

        AnnotationImpl.Builder linkBuilder = (AnnotationImpl.Builder) AnnotationImpl.dispatchStatic(240081,
                StringCipher.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffa9e8), (short) (FastRandomSource.getSeed() ^ 0xffffe81e)));
        KeyAnnotationBuilder linkKey = new KeyAnnotationBuilder();
        linkKey.dispatch(99607, 15);
        // This is the last descriptor; once it is assigned, all fifteen fields that onEvent relies
        // on are set.
        link = (AnnotationImpl) linkBuilder.withAnnotation((KeyAnnotation) linkKey.dispatch(48528)).dispatch(245185);
    }

}
