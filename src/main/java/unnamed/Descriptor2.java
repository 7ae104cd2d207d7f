/*
 * Holds an immutable descriptor made of one int code and seven strings, plus a builder that fills
 * the same fields one setter at a time before creating it. Every public method of both classes,
 * apart from the constructors, funnels into one private switch with a fixed selector. That switch
 * first reduces the selector modulo a value mixed with Entropy.lazyHash(), so which case answers a
 * call depends on that hash. The record's cases cover field reads, field-by-field equality, a
 * multiplicative hash, and a text form assembled from the fields and runtime-decoded pieces. The
 * builder's cases cover the setters and a build step that requires a code.
 */
package unnamed;

import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeySource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Every field is assigned once in the constructor and never changed afterwards, so equals and
 * hashCode stay stable for an instance held in a set or map.
 */
public final class Descriptor2 extends Record {
   /**
    * code is the only primitive field. It is compared with == and seeds the hash.
    */
   public final int code;
   public final String name;
   public final String label;
   public final String path;
   public final String type;
   public final String source;
   public final String target;
   public final String owner;

   /**
    * The trailing Marker argument is not stored, and the builder passes null for it.
    */
   public Descriptor2(int code, String name, String label, String path, String type, String source, String target, String owner, Marker marker) {
      this.code = code;
      this.name = name;
      this.label = label;
      this.path = path;
      this.type = type;
      this.source = source;
      this.target = target;
      this.owner = owner;
   }

   // Routes each selector to a field getter, equals, hashCode or toString.
   private Object compute(int selector, Object... args) {
      Object result;
      // Java's % keeps the sign of the dividend, so the positive selectors used in this class give
      // a non-negative case value below the magnitude of the modulus. Any value that matches no
      // case returns null.
      switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1:
            result = this.path;
            break;
         case 2:
            result = this.owner;
            break;
         case 3:
            result = this.label;
            break;
         case 4:
            result = this.target;
            break;
         case 5:
            result = this.name;
            break;
         case 6:
            result = this.source;
            break;
         case 7:
            result = this.type;
            break;
         case 8:
            result = this.code;
            break;
         // A reference to this same object counts as equal at once, and a non-Record is unequal.
         // Otherwise the code is compared first, then each string field in declaration order, with
         // null matching only null. The labelled break leaves equal true only when every
         // comparison passes.
         case 861: {
            Object other = (Object) args[0];
            boolean equal = true;
            compare: {
               if (other != this) {
                  if (other instanceof Record) {
                     Record record = (Record) other;
                     int ownCode = this.code;
                     Descriptor2 that = (Descriptor2) record;
                     if (ownCode == that.code) {
                        String ownName = this.name;
                        if (ownName == null ? that.name == null : ownName.equals(that.name)) {
                           String ownLabel = this.label;
                           if (ownLabel == null ? that.label == null : ownLabel.equals(that.label)) {
                              String ownPath = this.path;
                              if (ownPath == null ? that.path == null : ownPath.equals(that.path)) {
                                 String ownType = this.type;
                                 if (ownType == null ? that.type == null : ownType.equals(that.type)) {
                                    String ownSource = this.source;
                                    if (ownSource == null ? that.source == null : ownSource.equals(that.source)) {
                                       String ownTarget = this.target;
                                       if (ownTarget == null ? that.target == null : ownTarget.equals(that.target)) {
                                          String ownOwner = this.owner;
                                          if (ownOwner == null ? that.owner == null : ownOwner.equals(that.owner)) {
                                             break compare;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                     // Reached when any field comparison fails, because only a full match at the
                     // innermost test breaks out before this assignment.
                     equal = false;
                  } else {
                     equal = false;
                  }
               }
            }
            result = equal;
            break;
         }
         // Starts from code XOR 1000003 (0xf4243). Each step then XORs in one string field's hash,
         // with null counting as 0, and multiplies by 1000003. The owner hash is XORed last, with
         // no multiply after it, and int overflow wraps silently. For example, code 0 gives
         // 1000003, and 1000003 * 1000003 = 1000006000009 wraps to -721379959 before the name is
         // mixed in. Equal descriptors use the same fields, so they always get equal hashes.
         case 1264: {
            int hash = (this.code ^ 0xf4243) * 1000003;
            String ownName = this.name;
            int zero = 0;
            hash = (hash ^ (ownName == null ? 0 : ownName.hashCode())) * 1000003;
            String ownLabel = this.label;
            hash = (hash ^ (ownLabel == null ? 0 : ownLabel.hashCode())) * 1000003;
            String ownPath = this.path;
            hash = (hash ^ (ownPath == null ? 0 : ownPath.hashCode())) * 1000003;
            String ownType = this.type;
            hash = (hash ^ (ownType == null ? 0 : ownType.hashCode())) * 1000003;
            String ownSource = this.source;
            hash = (hash ^ (ownSource == null ? 0 : ownSource.hashCode())) * 1000003;
            String ownTarget = this.target;
            hash = (hash ^ (ownTarget == null ? 0 : ownTarget.hashCode())) * 1000003;
            String ownOwner = this.owner;
            result = hash ^ (ownOwner != null ? ownOwner.hashCode() : zero);
            break;
         }
         // Builds the text by alternating decoded pieces with the field values in the order code,
         // name, label, path, type, source, target and owner, then a closing piece. Some pieces
         // come from static decode helpers and the rest from inline loops. StringBuilder appends a
         // null field as the text null.
         case 2217: {
            StringBuilder builder = new StringBuilder()
                  .append(SignatureUtil.decodeWithShift("",
                  (short) (SeedSource.getSeed() ^ 0xffffed26))).append(this.code)
                  .append(ByteHelper.decodeLiteral("", (short) (BitHash.getKey() ^ 0xffff8ed1))).append(this.name);
            // Each inline loop walks the code points of its literal and shifts each one by an
            // amount derived from seed calls and the loop index. It then re-encodes the result
            // through the CodeStrategy chosen for that code point. The array is sized by the
            // literal's char count, which is never smaller than its code point count.
            short labelShift = (short) (SeedStore.nextInt() ^ 0x3362);
            int[] labelCodes = new int["".length()];
            CharCursor labelCursor = new CharCursor("");
            int labelCount = 0;
            while (labelCursor.hasNext()) {
               int ch = labelCursor.nextChar();
               CodeStrategy strategy = CodeStrategy.strategyFor(ch);
               // Subtracts three times labelShift plus the index, so labelShift 2 at index 1
               // subtracts 7.
               labelCodes[labelCount] = strategy.encode(strategy.decode(ch) - (labelShift + labelShift + labelShift + labelCount));
               labelCount++;
            }
            StringBuilder withPath = builder.append(new String(labelCodes, 0, labelCount)).append(this.label)
                  .append(Utils.decodeWithKey("", (short) (SeedSource.getSeed() ^ 0xffffd2a3))).append(this.path);
            short typeBase = (short) (TwisterRandom.getSeed() ^ 0x144);
            short typeStep = (short) (TwisterRandom.getSeed() ^ 0x271c);
            int[] typeCodes = new int["".length()];
            CharCursor typeCursor = new CharCursor("");
            int typeCount = 0;
            while (typeCursor.hasNext()) {
               int ch = typeCursor.nextChar();
               CodeStrategy strategy = CodeStrategy.strategyFor(ch);
               // Multiplication binds tighter than ^, so this subtracts (index * typeStep) XOR
               // typeBase. With step 3 and base 5 at index 2, that is 6 ^ 5 = 3.
               typeCodes[typeCount] = strategy.encode(strategy.decode(ch) - (typeCount * typeStep ^ typeBase));
               typeCount++;
            }
            StringBuilder withType = withPath.append(new String(typeCodes, 0, typeCount)).append(this.type);
            short sourceShift = (short) (BitHash.getKey() ^ 0xffffdf50);
            int[] sourceCodes = new int["".length()];
            CharCursor sourceCursor = new CharCursor("");
            int sourceCount = 0;
            while (sourceCursor.hasNext()) {
               int ch = sourceCursor.nextChar();
               CodeStrategy strategy = CodeStrategy.strategyFor(ch);
               // Subtracts twice sourceShift plus the index.
               sourceCodes[sourceCount] = strategy.encode(strategy.decode(ch) - (sourceShift + sourceShift + sourceCount));
               sourceCount++;
            }
            StringBuilder withSource = withType.append(new String(sourceCodes, 0, sourceCount)).append(this.source);
            short targetShift = (short) (KeySource.getKey() ^ 0x7b0a);
            int[] targetCodes = new int["".length()];
            CharCursor targetCursor = new CharCursor("");
            int targetCount = 0;
            while (targetCursor.hasNext()) {
               int ch = targetCursor.nextChar();
               CodeStrategy strategy = CodeStrategy.strategyFor(ch);
               // Unlike the loops above, this loop adds its shift, which is twice targetShift plus
               // the index.
               targetCodes[targetCount] = strategy.encode(targetShift + targetShift + targetCount + strategy.decode(ch));
               targetCount++;
            }
            StringBuilder withTarget = withSource.append(new String(targetCodes, 0, targetCount)).append(this.target);
            short ownerBase = (short) (XorShiftRandom.nextInt() ^ 0xffff8f28);
            short ownerOffset = (short) (XorShiftRandom.nextInt() ^ 0xffffa1e1);
            int[] ownerCodes = new int["".length()];
            CharCursor ownerCursor = new CharCursor("");
            int ownerCount = 0;
            while (ownerCursor.hasNext()) {
               int ch = ownerCursor.nextChar();
               CodeStrategy strategy = CodeStrategy.strategyFor(ch);
               // Adds ownerBase, ownerOffset and the index to each decoded code point.
               ownerCodes[ownerCount] = strategy.encode(ownerBase + ownerCount + strategy.decode(ch) + ownerOffset);
               ownerCount++;
            }
            StringBuilder withOwner = withTarget.append(new String(ownerCodes, 0, ownerCount)).append(this.owner);
            short endBase = (short) (Entropy.lazyHash() ^ 0x7a0e);
            short endStep = (short) (Entropy.lazyHash() ^ 0x3e4d);
            int[] endCodes = new int["".length()];
            CharCursor endCursor = new CharCursor("");
            int endCount = 0;
            while (endCursor.hasNext()) {
               int ch = endCursor.nextChar();
               CodeStrategy strategy = CodeStrategy.strategyFor(ch);
               // Adds (index * endStep) XOR endBase, which at index 0 is just endBase.
               endCodes[endCount] = strategy.encode((endCount * endStep ^ endBase) + strategy.decode(ch));
               endCount++;
            }
            // The closing piece is the only one with no field value after it.
            result = withOwner.append(new String(endCodes, 0, endCount)).toString();
            break;
         }
         default:
            // The public wrappers cast this result. A null reaching hashCode, equals or getCode
            // therefore throws NullPointerException when it is unboxed.
            return null;
      }
      return result;
   }

   public String getName() {
      // Passes a fixed selector, so the case it reaches, and with it the value returned, depends
      // on the modulus in compute. The other getters work the same way.
      return (String) this.compute(157518);
   }

   public String getLabel() {
      return (String) this.compute(105797);
   }

   public String getPath() {
      return (String) this.compute(138712);
   }

   public String getType() {
      return (String) this.compute(218647);
   }

   @Override
   public boolean equals(Object other) {
      // Passes the other object as the single argument read by the equality case.
      return (Boolean) this.compute(212451, other);
   }

   public String getSource() {
      return (String) this.compute(213946);
   }

   public String getTarget() {
      return (String) this.compute(230404);
   }

   public String getOwner() {
      return (String) this.compute(211597);
   }

   @Override
   public int hashCode() {
      // Unboxes the Integer result from the hash case.
      return (Integer) this.compute(205801);
   }

   public int getCode() {
      return (Integer) this.compute(11763);
   }

   /**
    * Lets callers that hold their own selectors reach the switch directly. The argument array is
    * passed through unchanged.
    */
   public Object dispatch(int selector, Object... args) {
      return this.compute(selector, args);
   }

   @Override
   public String toString() {
      return (String) this.compute(42184);
   }

   /**
    * Each setter returns this same builder so that calls can chain. build can be called more than
    * once, and each call creates a new Descriptor2 from the current values.
    */
   public static final class DescriptorBuilder extends Record.Builder {
      /**
       * The code is boxed so that null marks a code that was never set. build checks only this
       * field.
       */
      public Integer code;
      public String name;
      public String label;
      public String path;
      public String type;
      public String source;
      public String target;
      public String owner;

      // Routes each selector to a setter or to build.
      private Object configure(int selector, Object... args) {
         Object result;
         switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
               // The setter's int argument arrives boxed in args and is unboxed here.
               int value = (Integer) args[0];
               result = this;
               this.code = value;
               break;
            }
            case 2: {
               String value = (String) args[0];
               result = this;
               this.path = value;
               break;
            }
            case 3: {
               Integer currentCode = this.code;
               String missing = "";
               // When no code was set, missing receives decoded text that becomes the tail of the
               // error message.
               if (currentCode == null) {
                  missing = "" + ByteHelper.decodeLiteral("", (short) (SeedStore.nextInt() ^ 0x49e5));
               }
               // missing stays empty when the code was set. In that case every stored value,
               // including any null strings, goes into the new descriptor.
               if (missing.isEmpty()) {
                  int codeValue = this.code;
                  String nameValue = this.name;
                  String labelValue = this.label;
                  String pathValue = this.path;
                  String typeValue = this.type;
                  String sourceValue = this.source;
                  String targetValue = this.target;
                  String ownerValue = this.owner;
                  result = new Descriptor2(codeValue, nameValue, labelValue, pathValue, typeValue, sourceValue, targetValue, ownerValue, null);
                  break;
               }
               // Assembles the error message from a decoded prefix followed by the missing text.
               StringBuilder builder = new StringBuilder();
               short shift = (short) (XorShiftRandom.nextInt() ^ 0xffffbdba);
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int count = 0;
               while (cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                  codes[count] = strategy.encode(strategy.decode(ch) - (shift + shift + shift + count));
                  count++;
               }
               String message = builder.append(new String(codes, 0, count)).append(missing).toString();
               // No descriptor is created on this path and the builder's fields are left as they
               // were. The caller can therefore set the code and call build again.
               throw new IllegalStateException(message);
            }
            case 4: {
               String value = (String) args[0];
               result = this;
               this.owner = value;
               break;
            }
            case 5: {
               String value = (String) args[0];
               result = this;
               this.label = value;
               break;
            }
            case 6: {
               String value = (String) args[0];
               result = this;
               this.target = value;
               break;
            }
            case 7: {
               String value = (String) args[0];
               result = this;
               this.name = value;
               break;
            }
            case 8: {
               String value = (String) args[0];
               result = this;
               this.source = value;
               break;
            }
            case 9: {
               String value = (String) args[0];
               result = this;
               this.type = value;
               break;
            }
            default:
               return null;
         }
         return result;
      }

      @Override
      public Record.Builder setCode(int value) {
         // Autoboxes value into the argument array that the setter case reads back.
         return (Record.Builder) this.configure(28213, value);
      }

      @Override
      public Record.Builder setName(String value) {
         return (Record.Builder) this.configure(58777, value);
      }

      @Override
      public Record build() {
         // The build case returns a new Descriptor2 or throws IllegalStateException when the code
         // is unset.
         return (Record) this.configure(51725);
      }

      @Override
      public Record.Builder setPath(String value) {
         return (Record.Builder) this.configure(223349, value);
      }

      @Override
      public Record.Builder setType(String value) {
         return (Record.Builder) this.configure(204542, value);
      }

      @Override
      public Record.Builder setSource(String value) {
         return (Record.Builder) this.configure(51728, value);
      }

      @Override
      public Record.Builder setTarget(String value) {
         return (Record.Builder) this.configure(91696, value);
      }

      @Override
      public Record.Builder setOwner(String value) {
         return (Record.Builder) this.configure(159876, value);
      }

      @Override
      public Record.Builder setLabel(String value) {
         return (Record.Builder) this.configure(143420, value);
      }

      @Override
      public Object dispatch(int selector, Object... args) {
         return this.configure(selector, args);
      }
   }
}
