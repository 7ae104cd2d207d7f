/*
 * Static entry points marked for native callers; each passes a PeerConnection.Observer and one
 * event argument to dispatchStatic under its own opcode. The matching branches only cast those
 * arguments and then drop them, so the observer is never called. None of the entry points returns
 * anything to its caller.
 */
package unnamed;

import com.vonage.webrtc.CalledByNative;
import com.vonage.webrtc.CandidatePairChangeEvent;
import com.vonage.webrtc.PeerConnection;
import com.vonage.webrtc.RtpTransceiver;

import app.integrity.Entropy;

public final class ObserverCallbacks {

    /**
     * The annotation tags this method as invoked from native code, which makes its name and
     * parameter types part of that boundary.
     */
    @CalledByNative("Observer")
    public static void onConnectionStateChanged(PeerConnection.Observer observer,
            PeerConnection.PeerConnectionState peerConnectionState) {
        dispatchStatic(32915, observer, peerConnectionState);
    }

    @CalledByNative("Observer")
    public static void onSelectedCandidatePairChanged(PeerConnection.Observer observer,
            CandidatePairChangeEvent candidatePairChangeEvent) {
        dispatchStatic(152817, observer, candidatePairChangeEvent);
    }

    @CalledByNative("Observer")
    public static void onIceConnectionChanged(PeerConnection.Observer observer,
            PeerConnection.IceConnectionState iceConnectionState) {
        dispatchStatic(108149, observer, iceConnectionState);
    }

    @CalledByNative("Observer")
    public static void onRtpTransceiverAdded(PeerConnection.Observer observer,
            RtpTransceiver rtpTransceiver) {
        dispatchStatic(181031, observer, rtpTransceiver);
    }

    /**
     * Branches 1 to 4 match the four callbacks by argument types; a cast throws ClassCastException
     * if the args do not fit the branch, and otherwise control reaches the shared return null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        // The opcode is reduced modulo a runtime key; every callback is a no-op.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                PeerConnection.Observer observer = (PeerConnection.Observer) args[0];
                PeerConnection.PeerConnectionState peerConnectionState = (PeerConnection.PeerConnectionState) args[1];
                // break skips the remaining branches and leads to the final return null.
                break;
            }
            case 2: {
                PeerConnection.Observer observer = (PeerConnection.Observer) args[0];
                CandidatePairChangeEvent candidatePairChangeEvent = (CandidatePairChangeEvent) args[1];
                break;
            }
            case 3: {
                PeerConnection.Observer observer = (PeerConnection.Observer) args[0];
                PeerConnection.IceConnectionState iceConnectionState = (PeerConnection.IceConnectionState) args[1];
                break;
            }
            case 4: {
                PeerConnection.Observer observer = (PeerConnection.Observer) args[0];
                RtpTransceiver rtpTransceiver = (RtpTransceiver) args[1];
                break;
            }
            // Remainders outside 1 to 4 return at once without reading args.
            default:
                return null;
        }
        return null;
    }
}
