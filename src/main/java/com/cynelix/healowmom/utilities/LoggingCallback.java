/*
 * A Callback5 that only writes fixed crash-log entries through CrashHandler.logTagged. The result
 * path rebuilds its tag and message one character at a time via CodeStrategy index shifts. The
 * message path logs a pair built by ByteHelper. Each public method goes through handle, and
 * neither path uses the value or error it receives.
 */
package com.cynelix.healowmom.utilities;

public final class LoggingCallback implements unnamed.Callback5 {

    // The opcode is reduced modulo a runtime key to select the case.
    private java.lang.Object handle(int opcode, java.lang.Object... args) {
        switch (opcode % (app.integrity.Entropy.lazyHash() ^ 0x5eca1f1a)) {
            case 560: {
                java.lang.Object val = (java.lang.Object) args[0];
                // Decode both log strings character by character.
                short tagKey = (short) (app.integrity.TwisterRandom.getSeed() ^ 0x5e9c);
                int[] tagChars = new int["".length()];
                integrity.CharCursor tagCursor = new integrity.CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    app.integrity.CodeStrategy strategy = app.integrity.CodeStrategy.forChar(ch);
                    int index = strategy.toIndex(ch);
                    short[] keys = integrity.KeyTable.keys;
                    // Since + binds tighter than ^, the shift is the key-table entry XORed with
                    // (key + position), taken cyclically from the table and subtracted from the
                    // index.
                    tagChars[tagLength] = strategy.fromIndex(index - (keys[tagLength % keys.length] ^ tagKey + tagLength));
                    tagLength++;
                }
                java.lang.String tag = new java.lang.String(tagChars, 0, tagLength);
                short messageXor = (short) (app.integrity.SeedSource.getSeed() ^ 0xffff9c9a);
                short messageStep = (short) (app.integrity.SeedSource.getSeed() ^ 0xffffaa72);
                int[] messageChars = new int["".length()];
                integrity.CharCursor messageCursor = new integrity.CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    app.integrity.CodeStrategy strategy = app.integrity.CodeStrategy.forChar(ch);
                    // Subtracts (position * step) ^ xor from each character's index, because *
                    // binds before ^.
                    messageChars[messageLength] = strategy.fromIndex(strategy.toIndex(ch) - (messageLength * messageStep ^ messageXor));
                    messageLength++;
                }
                unnamed.CrashHandler.logTagged(tag, new java.lang.String(messageChars, 0, messageLength));
                return null;
            }
            case 223: {
                java.lang.String error = (java.lang.String) args[0];
                // Logs the same ByteHelper pair whatever error text arrives.
                unnamed.CrashHandler.logTagged(app.integrity.ByteHelper.decodeLiteral("", (short) (app.integrity.SeedSource.getSeed() ^ 0xffffc027)), app.integrity.ByteHelper.decodeKey("", (short) (app.integrity.SeedSource.getSeed() ^ 0xffffbebe)));
                return null;
            }
            default:
                break;
        }
        return null;
    }

    public LoggingCallback() {
        super();
    }

    @Override
    public void onResult(java.lang.Object responseObj) {
        this.handle(82845, responseObj);
    }

    @Override
    public void onMessage(java.lang.String error) {
        this.handle(197707, error);
    }

    @Override
    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        return this.handle(opcode, args);
    }
}
