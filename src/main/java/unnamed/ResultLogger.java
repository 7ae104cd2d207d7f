/*
 * Callback handed to the profile photo upload that only logs what loadImage reports. onResult logs
 * one of two decoded messages depending on a success flag, and onMessage logs the given text after
 * a decoded prefix under a decoded tag. It holds the fragment it was created for.
 */
package unnamed;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.KeyDecoder;
import app.integrity.KeyTable;
import app.integrity.MaskKey;
import app.integrity.MixKey;
import app.integrity.PadKey;
import app.integrity.SaltKey;
import app.integrity.ShiftKey;

public class ResultLogger implements Callback5 {

    public final ProfilePhotoFragment fragment;

    public ResultLogger(ProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        // The cast requires a Boolean: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        boolean isSuccess = (boolean) result;
        String tag = KeyDecoder.decodeText("", (short) (SaltKey.value() ^ 0xffffded0));
        if (isSuccess) {
            short successKey = (short) (MixKey.value() ^ 0x263);
            int[] successCodes = new int["".length()];
            CharCursor successCursor = new CharCursor("");
            int successLength = 0;
            while (successCursor.hasNext()) {
                int code = successCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int offset = strategy.toOffset(code);
                short[] keys = KeyTable.KEYS;
                // The shift is keys[i % len] XOR (2 * successKey + i), added to the original code
                // because + binds before ^.
                successCodes[successLength] = strategy.fromOffset((keys[successLength % keys.length] ^ successKey + successKey + successLength) + offset);
                successLength++;
            }
            CrashHandler.logTagged(tag, new String(successCodes, 0, successLength));
        } else {
            short failureKey = (short) (ShiftKey.value() ^ 0x143d);
            int[] failureCodes = new int["".length()];
            CharCursor failureCursor = new CharCursor("");
            int failureLength = 0;
            while (failureCursor.hasNext()) {
                int code = failureCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Each code point is shifted back by failureKey XOR its index.
                failureCodes[failureLength] = strategy.fromOffset(strategy.toOffset(code) - (failureKey ^ failureLength));
                failureLength++;
            }
            CrashHandler.logTagged(tag, new String(failureCodes, 0, failureLength));
        }
    }

    @Override
    public void onMessage(String message) {
        // A null message is replaced so the appended text never reads "null".
        if (message == null) {
            message = "";
        }
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (PadKey.value() ^ 0xffff84e9);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int code = prefixCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Each code point is shifted forward by three times prefixKey plus its index.
            prefixCodes[prefixLength] = strategy.fromOffset(prefixKey + prefixKey + prefixKey + prefixLength + strategy.toOffset(code));
            prefixLength++;
        }
        String text = builder.append(new String(prefixCodes, 0, prefixLength)).append(message).toString();
        short tagBase = (short) (MaskKey.value() ^ 0xffff9583);
        short tagStep = (short) (MaskKey.value() ^ 0xffffa8d0);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int code = tagCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Each code point is shifted back by tagBase plus its index, then by tagStep.
            tagCodes[tagLength] = strategy.fromOffset(strategy.toOffset(code) - (tagBase + tagLength) - tagStep);
            tagLength++;
        }
        CrashHandler.logTagged(new String(tagCodes, 0, tagLength), text);
    }
}
