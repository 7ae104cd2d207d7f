/*
 * Wraps a WebRtcAudioRecord as a Callable so that its a method can be submitted wherever a
 * Callable is accepted; call routes through handle with a fixed opcode and no arguments.
 */
package unnamed;

import com.vonage.webrtc.audio.WebRtcAudioRecord;

import java.util.concurrent.Callable;

import integrity.ConfigConstants;

public final class AudioRecordCallable implements Callable {
    public final WebRtcAudioRecord recorder;

    public AudioRecordCallable(WebRtcAudioRecord webRtcAudioRecord) {
        this.recorder = webRtcAudioRecord;
    }

    /**
     * The matching remainder returns whatever the recorder's a method returns, and every other
     * opcode returns null.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a)) {
            case 639:
                return this.recorder.a();
            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        return handle(165209, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
