/*
 * Receives analytics events through onEvent and queues each named event on the owning
 * BatchUploader's executor as an EventDispatchTask. An event with an empty name is not queued.
 * Instead, when the owner's MeasurementCore is available, a message is written through that core's
 * session logger. The label built at the start is used by both paths.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource;

public final class AnalyticsListener2 implements EventCallback2 {
  public final BatchUploader owner;

  public AnalyticsListener2(BatchUploader owner) {
    this.owner = owner;
  }

  @Override
  public final void onEvent( String eventName,String actionName, Bundle bundle) {
    boolean empty = TextUtils.isEmpty(eventName);
    // Built before the emptiness branch so the same label reaches either the logger call or the
    // queued task.
    String label = ApkSignatures.decodeString("",(short) (RandomMixer.nextRandomInt() ^ 0x3f4e));
    if (empty) {
      if ((MeasurementCore) BatchUploader.dispatchStatic(122647, owner) != null) {
        Logger2 logger = (Logger2) ((MeasurementCore) BatchUploader.dispatchStatic(122647, owner)).getSession().invoke(97053);
        short sampleLength = (short) (RandomSource.nextInt() ^ 0xffffd53d);
        // Each output character is its input character run through its Codec, minus twice
        // sampleLength plus its position; the array length matches the input because each input
        // character yields exactly one output.
        int[] valueEncrypted = new int["".length()];
        CharStream stream = new CharStream("");
        int index1 = 0;
        while (stream.hasNext()) {
          int currentCharValue = stream.nextChar();
          Codec base = Codec.select(currentCharValue);
          int baseCharValue = base.decode(currentCharValue);
          valueEncrypted[index1] = base.encode(baseCharValue - (sampleLength + sampleLength + index1));
          index1++;
        }
        logger.invoke(35758, new String(valueEncrypted, 0, index1), label);
      }
      // Returns here so an unnamed event is never handed to the executor, whether or not the
      // logger was reached.
      return;
    }
    // TextUtils.isEmpty is true for both null and empty strings, so the task only ever receives a
    // non-empty event name.
    owner.getExecutor().handle( 173677, new EventDispatchTask(this, eventName, label, bundle));
  }

  @Override
  public Object invoke(int slot, Object... args) {
    // Only a default branch exists, so any slot yields null.
    switch (slot % (0xdfb3eda4 ^ FastRandomSource.getSeed())) { default:
        return null;
    }
}
}
