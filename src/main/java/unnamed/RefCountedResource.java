/*
 * Wraps a Glide resource with an acquire count and a recycled flag, and tells a listener when the
 * last holder releases it. Acquire, release and recycle run under the object's monitor. Recycling
 * is allowed only when the count is zero and recycling has not already happened. Value, type and
 * version reads pass straight through to the wrapped resource. The string form prints the flags,
 * key, listener, count and wrapped resource under the same lock.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.SignatureVerifier;
import loader.StringDecoder;

public class RefCountedResource<Z> implements com.bumptech.glide.load.engine.Resource<Z> {
   public final com.bumptech.glide.load.engine.Resource<Z> resource;
   /**
    * Returned by one dispatch case and printed in the string form; this class does not act on it
    * otherwise.
    */
   public final boolean isCacheable;
   /**
    * When true, recycling also calls reset on the wrapped resource; when false the wrapped
    * resource is left untouched.
    */
   public final boolean isRecyclable;
   public final ResourceListener listener;
   /**
    * Passed back to the listener on release; unlike resource and listener, it is not null-checked.
    */
   public final DigestUpdatable key;
   public boolean recycled;
   /**
    * Guarded by this object's monitor. It goes up on acquire and down on release, and must be zero
    * before recycling.
    */
   public int acquiredCount;

   public RefCountedResource(com.bumptech.glide.load.engine.Resource<Z> resource, boolean isCacheable, boolean isRecyclable, DigestUpdatable key, ResourceListener listener) {
      // Null checks on resource and listener make a bad argument fail at construction rather than
      // at first use.
      this.resource = Preconditions4.requireNonNull(resource);
      this.isCacheable = isCacheable;
      this.isRecyclable = isRecyclable;
      this.key = key;
      this.listener = Preconditions4.requireNonNull(listener);
   }

   // The branch is picked by the code modulo a key derived at runtime.
   private Object handle(int code, Object... args) {
      Object result = null;
      switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 1:
            synchronized (this) {
               // Acquiring after recycle throws IllegalStateException; otherwise the count goes up
               // by one with no upper limit.
               if (!this.recycled) {
                  this.acquiredCount++;
                  break;
               }
               short seed = (short) (RandomSource.nextInt() ^ 0xffffc9b2);
               int[] codes = new int["".length()];
               CharStream stream = new CharStream("");
               int index = 0;
               while (stream.hasNext()) {
                  int ch = stream.next();
                  Codec codec = Codec.select(ch);
                  int value = codec.decode(ch);
                  short[] keys = KeyTable.KEYS;
                  codes[index] = codec.encode(value - (keys[index % keys.length] ^ seed + index));
                  index++;
               }
               throw new IllegalStateException(new String(codes, 0, index));
            }
         case 2:
            result = this.resource;
            break;
         case 3:
            result = this.isCacheable;
            break;
         case 4:
            {
               boolean released;
               synchronized (this) {
                  // Releasing with a count of zero or below throws, so each release must match an
                  // earlier acquire. Example: count 2 becomes 1 and released is false; count 1
                  // becomes 0 and released is true; a further release throws.
                  int count = this.acquiredCount;
                  if (count <= 0) {
                     throw new IllegalStateException(ApkFormat.decodeTextAlt("",
                           (short) (FastRandomSource.getSeed() ^ 0xffffc9ea), (short) (FastRandomSource.getSeed() ^ 0xffffe29c)));
                  }
                  released = (this.acquiredCount = count - 1) == 0;
               }
               // The listener runs after the synchronized block, so this object's monitor is not
               // held during the call. It fires once each time the count reaches zero.
               if (released) {
                  this.listener.onResourceReleased(this.key, this);
               }
               break;
            }
         case 388:
            synchronized (this) {
               // Recycling while acquired, or a second time, throws. Both checks run before
               // recycled is set, so a failed call leaves the state unchanged.
               if (this.acquiredCount > 0) {
                  throw new IllegalStateException(ReflectUtil.decode("",
                        (short) (RandomSource.nextInt() ^ 0xffffc5fd), (short) (RandomSource.nextInt() ^ 0xffffb162)));
               }
               if (this.recycled) {
                  throw new IllegalStateException(BinaryUtils.decodeText("",
                        (short) (RandomMixer.nextRandomInt() ^ 0x2b53), (short) (RandomMixer.nextRandomInt() ^ 0x7b7a)));
               }
               this.recycled = true;
               if (this.isRecyclable) {
                  // Only a recyclable wrapper resets the wrapped object; the recycled flag is set
                  // in both cases.
                  this.resource.reset();
               }
               break;
            }
         case 689:
            result = this.resource.getVersion();
            break;
         case 854:
            result = this.resource.getType();
            break;
         case 1089:
            result = this.resource.get();
            break;
         case 2411:
            // Synchronized so the count and recycled flag are printed as one consistent snapshot.
            synchronized (this) {
               StringBuilder builder = new StringBuilder();
               short firstSeed = (short) (RandomSource2.nextInt2() ^ 0xffffb656);
               int[] firstCodes = new int["".length()];
               CharStream firstStream = new CharStream("");
               int firstIndex = 0;
               while (firstStream.hasNext()) {
                  int ch = firstStream.next();
                  Codec codec = Codec.select(ch);
                  firstCodes[firstIndex] = codec.encode(codec.decode(ch) - (firstSeed + firstIndex));
                  firstIndex++;
               }
               builder.append(new String(firstCodes, 0, firstIndex)).append(this.isCacheable)
                     .append(ApkSignatures.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffadbd))).append(this.listener);
               short secondSeed = (short) (EntropyState.getCachedValue() ^ 0xffffd4ce);
               int[] secondCodes = new int["".length()];
               CharStream secondStream = new CharStream("");
               int secondIndex = 0;
               while (secondStream.hasNext()) {
                  int ch = secondStream.next();
                  Codec codec = Codec.select(ch);
                  secondCodes[secondIndex] = codec.encode(codec.decode(ch) - (secondSeed + secondSeed + secondIndex));
                  secondIndex++;
               }
               builder.append(new String(secondCodes, 0, secondIndex)).append(this.key)
                     .append(SignatureVerifier.decodeStringAlt("", (short) (EntropyState.getCachedValue() ^ 0xffffe583),
                           (short) (EntropyState.getCachedValue() ^ 0xffffce80))).append(this.acquiredCount)
                     .append(StringDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffcc68))).append(this.recycled);
               short thirdOffset = (short) (RandomSource2.nextInt2() ^ 0xffff9ca7);
               short thirdFactor = (short) (RandomSource2.nextInt2() ^ 0xffffcc41);
               int[] thirdCodes = new int["".length()];
               CharStream thirdStream = new CharStream("");
               int thirdIndex = 0;
               while (thirdStream.hasNext()) {
                  int ch = thirdStream.next();
                  Codec codec = Codec.select(ch);
                  int value = codec.decode(ch);
                  short[] keys = KeyTable.KEYS;
                  thirdCodes[thirdIndex] = codec.encode(value - (keys[thirdIndex % keys.length] ^ thirdIndex * thirdFactor + thirdOffset));
                  thirdIndex++;
               }
               // The string ends with the wrapped resource's own toString and a closing brace.
               result = builder.append(new String(thirdCodes, 0, thirdIndex)).append(this.resource).append('}').toString();
               break;
            }
         default:
            return null;
      }
      return result;
   }

   /**
    * Each of these public methods forwards a fixed code to handle and casts the result. A
    * default-branch null would throw when getVersion unboxes it.
    */
   @Override
   public void reset() {
      this.handle(51468);
   }

   @Override
   public int getVersion() {
      return (Integer) this.handle(199901);
   }

   @Override
   public Class<Z> getType() {
      return (Class) this.handle(57042);
   }

   public com.bumptech.glide.load.engine.Resource<Z> getWrappedResource() {
      return (com.bumptech.glide.load.engine.Resource) this.handle(191552);
   }

   @Override
   public Z get() {
      return (Z) this.handle(3643);
   }

   @Override
   public String toString() {
      return (String) this.handle(61153);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   /**
    * Notified when the acquire count drops to zero, with the key and this wrapper.
    */
   public interface ResourceListener {
      void onResourceReleased(DigestUpdatable key, RefCountedResource<?> resource);

      Object dispatch(int code, Object... args);
   }
}
