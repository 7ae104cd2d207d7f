/*
 * Supplies a Glide disk cache whose factory places it in the app's cache directory, or in a named
 * subdirectory of it, capped at a given size in bytes.
 */
package unnamed;

import android.content.Context;

import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import loader.StringDecoder;

import java.io.File;
import com.bumptech.glide.load.engine.cache.DiskCache;

public final class InternalDiskCacheFactory extends DiskCache {
	public InternalDiskCacheFactory(Context context) {
		// The default cap, 262144000 bytes, is 250 × 1024 × 1024, which is 250 MiB; the cache name
		// comes from a key decoded at runtime.
		this(context, StringDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffa36d)), 262144000L);
	}

	public InternalDiskCacheFactory(final Context context, final String cacheName, long maxSize) {
		super(new DiskCache.Factory() {
			private Object dispatchContext(int opcode, Object... args) {
				switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
					case 337: {
						File cacheDir = context.getCacheDir();
						// Without a cache directory the factory has no location and returns null.
						if (cacheDir == null) {
							return null;
						} else if (cacheName != null) {
							return new File(cacheDir, cacheName);
						} else {
							return cacheDir;
						}
					}
				}

				return null;
			}

			@Override
			public Object invoke(int opcode, Object... args) {
				return dispatchContext(opcode, args);
			}
		}, maxSize);
	}
}
