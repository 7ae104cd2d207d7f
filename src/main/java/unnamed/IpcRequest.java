package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.iid.zzam;

import codec.CharCodec;
import codec.CharCursor;
import codec.KeyTable;
import codec.Labels;
import codec.Mask;
import codec.Offset;
import codec.Pad;
import codec.Salt;
import codec.Seed;
import codec.Shift;
import codec.Symbols;
import codec.Texts;
import codec.Tokens;
import codec.Tweak;
import codec.Words;

public abstract class IpcRequest<T> {
  public final Bundle extras;
  public final int messageType;
  public final int requestId;

  public final ResultSource<T> completionSource = new ResultSource<>();

  public IpcRequest(int requestId, int messageType, Bundle extras) {
    this.requestId = requestId;
    this.messageType = messageType;
    this.extras = extras;
  }

  private Object handle(int id, Object... args) {
    String text = null;
    switch (id % (0x5eca1f1a ^ Seed.value())) {
            case 2:
                {
                    zzam error = (zzam) args[0];
                    short tagKey = (short) (Tweak.value() ^ 0x78f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int encoded = cursor.next();
                        CharCodec charCodec = CharCodec.forChar(encoded);
                        codes[index] = charCodec.encode(charCodec.decode(encoded) - (tagKey + index));
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    if (Log.isLoggable(tag, Log.DEBUG)) {
                        String self = String.valueOf(this);
                        String errorText = String.valueOf(error);
                        int capacity = self.length() + 14 + errorText.length();
                        StringBuilder builder = new StringBuilder(capacity);
                        short prefixKey = (short) (Offset.value() ^ 0xfffff08d);
                        int[] prefixCodes = new int["".length()];
                        CharCursor prefixCursor = new CharCursor("");
                        int prefixIndex = 0;
                        while (prefixCursor.hasNext()) {
                            int encoded = prefixCursor.next();
                            CharCodec charCodec = CharCodec.forChar(encoded);
                            int decoded = charCodec.decode(encoded);
                            short[] keys = KeyTable.KEYS;
                            prefixCodes[prefixIndex] = charCodec.encode((keys[prefixIndex % keys.length] ^ prefixKey + prefixKey + prefixIndex) + decoded);
                            prefixIndex++;
                        }
                        Log.d(tag,
                                builder.append(new String(prefixCodes, 0, prefixIndex)).append(self)
                                .append(Words.decode("", (short) (Pad.value() ^ 0xffff8db5))).append(errorText).toString());
                    }
                    completionSource.setError(error);
                    break;
                }
            case 3:
                {
                    Object result = args[0];
                    short tagKey = (short) (Pad.value() ^ 0xffffb4dd);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int encoded = cursor.next();
                        CharCodec charCodec = CharCodec.forChar(encoded);
                        codes[index] = charCodec.encode(charCodec.decode(encoded) - (tagKey + tagKey + tagKey + index));
                        index++;
                    }
                    String tag = new String(codes, 0, index);
                    if (Log.isLoggable(tag, Log.DEBUG)) {
                        String self = String.valueOf(this);
                        String resultText = String.valueOf(result);
                        int capacity = self.length() + 16 + resultText.length();
                        Log.d(tag,
                                new StringBuilder(capacity)
                                .append(Symbols.decode("", (short) (Salt.value() ^ 0xfffff6a6)))
                                .append(self)
                                .append(Tokens.unscramble("", (short) (Seed.value() ^ 0x7d0f),
                                (short) (Seed.value() ^ 0x4265))).append(resultText).toString());
                    }
                    completionSource.setResult((T) result);
                    break;
                }
            case 2217:
                {
                    int messageType = this.messageType;
                    int requestId = this.requestId;
                    boolean ack = requiresAck();
                    StringBuilder builder = new StringBuilder(55)
                            .append(Texts.decode("", (short) (Offset.value() ^ 0xffffad07))).append(messageType);
                    short separatorKey = (short) (Shift.value() ^ 0x5b4d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int encoded = cursor.next();
                        CharCodec charCodec = CharCodec.forChar(encoded);
                        codes[index] = charCodec.encode(separatorKey + separatorKey + index + charCodec.decode(encoded));
                        index++;
                    }
                    text = builder.append(new String(codes, 0, index)).append(requestId)
                            .append(Texts.unscramble("", (short) (Mask.value() ^ 0x29b8),
                            (short) (Mask.value() ^ 0x761f))).append(ack)
                            .append(Labels.decode("", (short) (Seed.value() ^ 0x5dc6), (short) (Seed.value() ^ 0x63cf))).toString();
                    break;
                }
            default:
                return null;
    }
    return text;
  }

  public abstract void start(Bundle extras);

  public final void finishWithError(zzam error) {
    handle(11757, error);
  }

  public final void finishWithResult(T result) {
    handle(37619, result);
  }

  public abstract boolean requiresAck();

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }

  @Override
  public String toString() {
    return (String) handle(108012);
  }
}
