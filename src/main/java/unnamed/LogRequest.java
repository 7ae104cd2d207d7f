/*
 * Holds a batch of log events with its time window, client info, source, source name and QoS tier,
 * plus a builder that assembles one. Every accessor, equals, hashCode and toString goes through
 * one private dispatch keyed by an opcode reduced modulo a runtime seed, and the public invoke
 * exposes the same switch to other objects. Equality reads the other request's fields through its
 * invoke hook, so requests compare by value across AbstractLogRequest subclasses. The builder
 * requires both timestamps and leaves the other fields nullable.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeyState;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import loader.StringDecoder;

import java.util.List;

public final class LogRequest extends AbstractLogRequest {
   public final long startTimeMs;
   public final long endTimeMs;
   public final ClientInfo clientInfo;
   public final Integer logSource;
   public final String logSourceName;
   public final List<AutoValueFactory> logEvents;
   public final QosTier qosTier;

   /**
    * Cases 1 to 7 each return one field, with the two timestamps boxed as Long. Case 992 compares,
    * 1416 hashes and 2411 renders text. Any index without a case yields null rather than reaching
    * the parent.
    */
   private Object dispatch(int opcode, Object... args) {
      Object result;
      // The divisor comes from FastRandomSource.getSeed(), so which case an opcode lands on is
      // fixed only at runtime.
      switch(opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
         result = this.clientInfo;
         break;
      case 2:
         result = this.logEvents;
         break;
      case 3:
         result = this.logSource;
         break;
      case 4:
         result = this.logSourceName;
         break;
      case 5:
         result = this.qosTier;
         break;
      case 6:
         result = Long.valueOf(this.startTimeMs);
         break;
      case 7:
         result = Long.valueOf(this.endTimeMs);
         break;
      // A reference to this same object is equal at once, and anything that is not an
      // AbstractLogRequest, null included, is unequal.
      case 992: {
         Object other = args[0];
         boolean same = true;
         if(other != this) {
            if(other instanceof AbstractLogRequest) {
               AbstractLogRequest request = (AbstractLogRequest)other;
               // Fields are compared in order and the chain stops at the first mismatch. For
               // nullable fields two nulls count as equal and otherwise equals decides. The other
               // side's values come through its invoke hook, and its event list comes from
               // items().
               same = this.startTimeMs == ((Long)request.invoke(114936)).longValue() && this.endTimeMs == ((Long)request.invoke(40871)).longValue() && (this.clientInfo == null?(ClientInfo)request.invoke(181335) == null:this.clientInfo.equals((ClientInfo)request.invoke(191551))) && (this.logSource == null?(Integer)request.invoke(107271) == null:this.logSource.equals((Integer)request.invoke(114933))) && (this.logSourceName == null?(String)request.invoke(74070) == null:this.logSourceName.equals((String)request.invoke(56192))) && (this.logEvents == null?request.items() == null:this.logEvents.equals(request.items())) && (this.qosTier == null?(QosTier)request.invoke(127705) == null:this.qosTier.equals((QosTier)request.invoke(61301)));
            } else {
               same = false;
            }
         }

         result = same;
         break;
      }
      // Starts from 1000003 and folds in each field by XOR, then multiplies by 1000003; a null
      // field counts as 0.
      case 1416: {
         long start = this.startTimeMs;
         // A long is folded to an int by XORing its high and low halves, so 0x100000001L folds to
         // 0, the same as 0L. With start 0 the hash after this line is 1000003 * 1000003 wrapped
         // to int, which is -721379959.
         int hash = ((int)(start >>> 32 ^ start) ^ 1000003) * 1000003;
         long end = this.endTimeMs;
         hash = (hash ^ (int)(end >>> 32 ^ end)) * 1000003;
         hash = (hash ^ (this.clientInfo == null?0:this.clientInfo.hashCode())) * 1000003;
         hash = (hash ^ (this.logSource == null?0:this.logSource.hashCode())) * 1000003;
         hash = (hash ^ (this.logSourceName == null?0:this.logSourceName.hashCode())) * 1000003;
         hash = (hash ^ (this.logEvents == null?0:this.logEvents.hashCode())) * 1000003;
         // The last field is XORed in without a final multiply.
         hash ^= this.qosTier != null?this.qosTier.hashCode():0;
         result = hash;
         break;
      }
      // Builds the text by alternating decoded labels with each field's value, in the same field
      // order as equals and hashCode; a null field prints as null.
      case 2411: {
         StringBuilder builder = new StringBuilder(ByteUtils.decodeKeyed("", (short)(RandomMixer.nextRandomInt() ^ 9532)));
         builder.append(this.startTimeMs);
         builder.append(ApkFormat.decodeName("", (short)(RandomMixer.nextRandomInt() ^ 0xcb7), (short)(RandomMixer.nextRandomInt() ^ 4183)));
         builder.append(this.endTimeMs);
         {
            short key = (short)(FastRandomSource.getSeed() ^ 0xffffe92f);
            int[] chars = new int[]{};
            CharStream stream = new CharStream("");
            int n = 0;
            while(stream.hasNext()) {
               int ch = stream.nextChar();
               Codec codec = Codec.select(ch);
               chars[n] = codec.encode(codec.decode(ch) - (key + n));
               n++;
            }
            builder.append(new String(chars, 0, n));
         }
         builder.append(this.clientInfo);
         {
            short key = (short)(FastRandomSource.getSeed() ^ 0xffffce50);
            int[] chars = new int[]{};
            CharStream stream = new CharStream("");
            int n = 0;
            while(stream.hasNext()) {
               int ch = stream.nextChar();
               Codec codec = Codec.select(ch);
               chars[n] = codec.encode(key + key + n + codec.decode(ch));
               n++;
            }
            builder.append(new String(chars, 0, n));
         }
         builder.append(this.logSource);
         {
            short key = (short)(KeyState.value() ^ 0xffffd737);
            int[] chars = new int[]{};
            CharStream stream = new CharStream("");
            int n = 0;
            while(stream.hasNext()) {
               int ch = stream.nextChar();
               Codec codec = Codec.select(ch);
               chars[n] = codec.encode(codec.decode(ch) - (key + key + n));
               n++;
            }
            builder.append(new String(chars, 0, n));
         }
         builder.append(this.logSourceName);
         {
            short key = (short)(EntropyState.getCachedValue() ^ 0xffffb5c3);
            short mask = (short)(EntropyState.getCachedValue() ^ 0xffff989a);
            int[] chars = new int[]{};
            CharStream stream = new CharStream("");
            int n = 0;
            while(stream.hasNext()) {
               int ch = stream.nextChar();
               Codec codec = Codec.select(ch);
               chars[n] = codec.encode((n * mask ^ key) + codec.decode(ch));
               n++;
            }
            builder.append(new String(chars, 0, n));
         }
         builder.append(this.logEvents);
         builder.append(StringDecoder.decodeLabel("", (short)(SeedGenerator.currentSeed() ^ 26558)));
         builder.append(this.qosTier);
         builder.append(SecurityUtils.decodeString("\n", (short)(KeyState.value() ^ 0xffffe015), (short)(KeyState.value() ^ 0xffffc14f)));
         result = builder.toString();
         break;
      }
      default:
         return null;
      }

      return result;
   }

   /**
    * Stores the given references as they are. The event list is kept by reference, so later
    * changes to it show through items, equals and hashCode.
    */
   public LogRequest(long startTimeMs, long endTimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List<AutoValueFactory> logEvents, QosTier qosTier) {
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.clientInfo = clientInfo;
      this.logSource = logSource;
      this.logSourceName = logSourceName;
      this.logEvents = logEvents;
      this.qosTier = qosTier;
   }

   /**
    * Gets the event list by sending a fixed opcode through dispatch and casting the result to
    * List.
    */
   @Override
   public List<AutoValueFactory> items() {
      return (List)this.dispatch(74068);
   }

   /**
    * Unboxes the Boolean from the comparison case; a null argument gives false because null is not
    * an AbstractLogRequest.
    */
   @Override
   public boolean equals(Object other) {
      return ((Boolean)this.dispatch(182326, other)).booleanValue();
   }

   @Override
   public int hashCode() {
      return ((Integer)this.dispatch(185304)).intValue();
   }

   @Override
   public String toString() {
      return (String)this.dispatch(222055);
   }

   /**
    * Exposes the same switch to other callers, such as another request's equals, which reads this
    * request's fields through it.
    */
   @Override
   public Object invoke(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }

   /**
    * A mutable builder whose timestamps are boxed, so a timestamp that was never set stays null
    * and build can detect it.
    */
   public static final class LogRequestBuilder extends AbstractLogRequest.Builder {
      public Long startTimeMs;
      public Long endTimeMs;
      public ClientInfo clientInfo;
      public Integer logSource;
      public String logSourceName;
      public List<AutoValueFactory> logEvents;
      public QosTier qosTier;

      /**
       * The setter cases store their argument and return this for chaining, and case 1 builds.
       * Other indices go to the parent with the reduced index.
       */
      private Object dispatch(int opcode, Object... args) {
         int index = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
         Object result;
         switch(index) {
         default:
            return super.invoke(index, args);
         case 1:
            String missing = "";
            // Each missing timestamp appends its own decoded name, so the message lists every
            // absent required field, start before end.
            if(this.startTimeMs == null) {
               missing = missing + ApkSignatures.decodeString("", (short)(RandomSource.nextInt() ^ 0xffff8bd8));
            }

            if(this.endTimeMs == null) {
               missing = missing + SecurityUtils.decodeWithKey("", (short)(RandomSource2.nextInt2() ^ 0xffffc11b));
            }

            // Only the two timestamps are required. The other five fields may stay null and pass
            // to the LogRequest unchanged.
            if(!missing.isEmpty()) {
               StringBuilder builder = new StringBuilder();
               short key = (short)(FastRandomSource.getSeed() ^ 0xfffff07d);
               short mask = (short)(FastRandomSource.getSeed() ^ 0xffffb127);
               int[] chars = new int[]{};
               CharStream stream = new CharStream("");

               int n = 0;
               while(stream.hasNext()) {
                  int ch = stream.nextChar();
                  Codec codec = Codec.select(ch);
                  chars[n] = codec.encode((n * mask ^ key) + codec.decode(ch));
                  n++;
               }

               String message = builder.append(new String(chars, 0, n)).append(missing).toString();
               // The message is a decoded prefix followed by the collected names, and no
               // LogRequest is created.
               throw new IllegalStateException(message);
            } else {
               // Unboxing cannot throw here, because the check above has already rejected a
               // missing timestamp.
               long start = this.startTimeMs.longValue();
               long end = this.endTimeMs.longValue();
               ClientInfo clientInfo = this.clientInfo;
               Integer logSource = this.logSource;
               String logSourceName = this.logSourceName;
               List<AutoValueFactory> logEvents = this.logEvents;
               QosTier qosTier = this.qosTier;
               return new LogRequest(start, end, clientInfo, logSource, logSourceName, logEvents, qosTier);
            }
         // Each setter replaces any earlier value, so the last call wins, and a null argument
         // clears the field.
         case 2:
            ClientInfo clientInfo = (ClientInfo)args[0];
            this.clientInfo = clientInfo;
            result = this;
            break;
         case 3:
            List events = (List)args[0];
            this.logEvents = events;
            result = this;
            break;
         case 4:
            Integer source = (Integer)args[0];
            this.logSource = source;
            result = this;
            break;
         case 5:
            String sourceName = (String)args[0];
            this.logSourceName = sourceName;
            result = this;
            break;
         case 6:
            QosTier tier = (QosTier)args[0];
            this.qosTier = tier;
            result = this;
            break;
         case 7:
            // The timestamp setters unbox the Long argument, so a null argument throws
            // NullPointerException here instead of leaving the field unset.
            long start = ((Long)args[0]).longValue();
            this.startTimeMs = Long.valueOf(start);
            result = this;
            break;
         case 8:
            long end = ((Long)args[0]).longValue();
            this.endTimeMs = Long.valueOf(end);
            result = this;
         }

         return result;
      }

      @Override
      public AbstractLogRequest.Builder setItems(List<AutoValueFactory> logEvents) {
         // Stores the event list through dispatch and returns the builder cast back to its parent
         // type.
         return (AbstractLogRequest.Builder)this.dispatch(76623, logEvents);
      }

      @Override
      public Object invoke(int opcode, Object... args) {
         return this.dispatch(opcode, args);
      }
   }
}
