/*
 * Groups the resource engine, bitmap pool and decode format for decoding work, along with a
 * Handler tied to the main thread's Looper so work can be posted to that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;

public final class DecodeConfig {
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final ResourceEngine engine;
  public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
  public final DecodeFormat decodeFormat;

  public DecodeConfig(ResourceEngine engine, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, DecodeFormat decodeFormat) {
    this.engine = engine;
    this.bitmapPool = bitmapPool;
    this.decodeFormat = decodeFormat;
  }
}
