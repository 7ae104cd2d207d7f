/*
 * A Callback5 whose only job is to write crash-log entries through CrashHandler.logTagged. Both
 * the result and the message path log a tag and a message. The strings are rebuilt one character
 * at a time by CodeStrategy, which maps each character to an index, shifts it by a key mixed with
 * its position, and maps it back. The passed value or error text is not included in either log
 * entry.
 */
package com.cynelix.healowmom.utilities;

public final class ErrorLogCallback implements unnamed.Callback5 {

    // The opcode is reduced modulo a runtime key to select the case.
    private java.lang.Object handle(int opcode, java.lang.Object... args) {
        switch (opcode % (app.integrity.Entropy.lazyHash() ^ 0x5eca1f1a)) {
            case 560: {
                java.lang.Object val = (java.lang.Object) args[0];
                // Decode the tag character by character.
                short tagXor = (short) (app.integrity.XorShiftRandom.nextInt() ^ 0xffffff55);
                short tagStep = (short) (app.integrity.XorShiftRandom.nextInt() ^ 0xffff86a7);
                int[] tagChars = new int["".length()];
                integrity.CharCursor tagCursor = new integrity.CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    app.integrity.CodeStrategy strategy = app.integrity.CodeStrategy.forChar(ch);
                    // Because * binds tighter than ^, the shift here is (position * step) ^ xor,
                    // and it is added to the character's index.
                    tagChars[tagLength] = strategy.fromIndex((tagLength * tagStep ^ tagXor) + strategy.toIndex(ch));
                    tagLength++;
                }
                // The tag comes from the loop above, and the message comes from StringDecoder with
                // two seeds.
                unnamed.CrashHandler.logTagged(new java.lang.String(tagChars, 0, tagLength), integrity.StringDecoder.decodeWithKeys("", (short) (app.integrity.TwisterRandom.getSeed() ^ 0x93), (short) (app.integrity.TwisterRandom.getSeed() ^ 0x5ace)));
                return null;
            }
            case 223: {
                java.lang.String error = (java.lang.String) args[0];
                // Decode both log strings character by character.
                short tagKey = (short) (app.integrity.Entropy.lazyHash() ^ 0x3d2d);
                int[] tagChars = new int["".length()];
                integrity.CharCursor tagCursor = new integrity.CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    app.integrity.CodeStrategy strategy = app.integrity.CodeStrategy.forChar(ch);
                    // Adds twice the key plus the position, so each later character is shifted one
                    // index further than the one before it.
                    tagChars[tagLength] = strategy.fromIndex(tagKey + tagKey + tagLength + strategy.toIndex(ch));
                    tagLength++;
                }
                java.lang.String tag = new java.lang.String(tagChars, 0, tagLength);
                short messageKey = (short) (app.integrity.Entropy.lazyHash() ^ 0x6c21);
                short messageOffset = (short) (app.integrity.Entropy.lazyHash() ^ 0x2374);
                int[] messageChars = new int["".length()];
                integrity.CharCursor messageCursor = new integrity.CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    app.integrity.CodeStrategy strategy = app.integrity.CodeStrategy.forChar(ch);
                    // Adds the key, the offset and the position, so the shift also grows by one
                    // index per character.
                    messageChars[messageLength] = strategy.fromIndex(messageKey + messageLength + strategy.toIndex(ch) + messageOffset);
                    messageLength++;
                }
                // Logs the rebuilt tag and message; the error string read at the start of this
                // case does not appear in either.
                unnamed.CrashHandler.logTagged(tag, new java.lang.String(messageChars, 0, messageLength));
                return null;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public void onResult(java.lang.Object responseObj) {
        this.handle(181587, responseObj);
    }

    @Override
    public void onMessage(java.lang.String error) {
        this.handle(80157, error);
    }

    @Override
    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        return this.handle(opcode, args);
    }
}
