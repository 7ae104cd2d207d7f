/*
 * A Runnable that, when run, passes its stored publisher and volume to a static PublisherKit
 * method, so the call can run on whichever thread executes it.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.loader.RandomMixer;

public final class VolumeTask implements Runnable {
    public final float volume;
    public final PublisherKit publisher;

  	public Object dispatch(int _op, Object... args) {
		 switch (_op % (0xdfb3eda4 ^ RandomMixer.nextRandomInt())) {
         	case 2146:
         		PublisherKit.s(this.publisher, this.volume);
     		// Both paths end by returning null.
     		default:

     	}
		 return null;
	}

	@Override
	public final void run() {
		dispatch(132400);
	}

    public VolumeTask(PublisherKit publisher, float volume) {
        this.publisher = publisher;
        this.volume = volume;
    }
}
