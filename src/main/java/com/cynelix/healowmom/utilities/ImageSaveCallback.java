/*
 * Stores downloaded image bytes in a numbered SessionManager slot and tells an optional
 * IntListener which slot was filled. Each public method calls handle. On a non-null result, handle
 * saves the bytes, writes a crash-log entry and then notifies the listener, in that order. On
 * failure it only logs, and the listener is never called. Log strings are rebuilt one character at
 * a time through CodeStrategy index shifts.
 */
package com.cynelix.healowmom.utilities;

public final class ImageSaveCallback implements unnamed.Callback5 {

    // The opcode is reduced modulo a runtime key to select the case.
    private java.lang.Object handle(int opcode, java.lang.Object... args) {
        switch (opcode % (app.integrity.Entropy.lazyHash() ^ 0x5eca1f1a)) {
            case 560: {
                java.lang.Object resp = (java.lang.Object) args[0];
                // A null result skips storing, logging and the listener call altogether.
                if (resp != null) {
                    // The result must be a byte array; any other type fails this cast.
                    unnamed.SessionManager.getInstance().storeBytes(this.slot, (byte[]) resp);
                    // Decode the tag character by character.
                    short tagXor = (short) (app.integrity.SeedSource.getSeed() ^ 0xffff993c);
                    short tagStep = (short) (app.integrity.SeedSource.getSeed() ^ 0xffff9900);
                    int[] tagChars = new int["".length()];
                    integrity.CharCursor tagCursor = new integrity.CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        app.integrity.CodeStrategy strategy = app.integrity.CodeStrategy.forChar(ch);
                        int index = strategy.toIndex(ch);
                        short[] keys = integrity.KeyTable.keys;
                        // Since + binds tighter than ^, the key-table entry, cycled by position
                        // modulo its length, is XORed with (2 * xor + position * step). That value
                        // is then added to the character's index.
                        tagChars[tagLength] = strategy.fromIndex((keys[tagLength % keys.length] ^ tagXor + tagXor + tagLength * tagStep) + index);
                        tagLength++;
                    }
                    unnamed.CrashHandler.logTagged(new java.lang.String(tagChars, 0, tagLength), app.integrity.Utils.decodeString("", (short) (app.integrity.XorShiftRandom.nextInt() ^ 0xffff8fb4)));
                    // Copying the field into a local makes the null check and the call use the
                    // same reference.
                    unnamed.IntListener currListener = this.listener;
                    if (currListener != null) {
                        // Runs only after the bytes are stored, so the listener can read the slot
                        // it is given.
                        currListener.onSelected(this.slot);
                    }
                }
                return null;
            }
            case 223: {
                java.lang.String error = (java.lang.String) args[0];
                java.lang.String tag = app.integrity.ApkSignatures.decodeStringAlt("", (short) (app.integrity.Entropy.lazyHash() ^ 0x193b), (short) (app.integrity.Entropy.lazyHash() ^ 0x17fa));
                // Decode the message character by character.
                short messageKey = (short) (app.integrity.PcgRandom.getSeed() ^ 0x593);
                int[] messageChars = new int["".length()];
                integrity.CharCursor messageCursor = new integrity.CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    app.integrity.CodeStrategy strategy = app.integrity.CodeStrategy.forChar(ch);
                    // Each character's index is raised by the key XORed with its position.
                    messageChars[messageLength] = strategy.fromIndex((messageKey ^ messageLength) + strategy.toIndex(ch));
                    messageLength++;
                }
                unnamed.CrashHandler.logTagged(tag, new java.lang.String(messageChars, 0, messageLength));
                return null;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * The SessionManager storage index that receives the bytes; it is also the value passed to the
     * listener.
     */
    public final int slot;

    public final unnamed.IntListener listener;

    public ImageSaveCallback(int slot, unnamed.IntListener listener) {
        super();
        this.slot = slot;
        this.listener = listener;
    }

    @Override
    public void onResult(java.lang.Object responseObj) {
        this.handle(80494, responseObj);
    }

    @Override
    public void onMessage(java.lang.String error) {
        this.handle(122475, error);
    }

    @Override
    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        return this.handle(opcode, args);
    }
}
