/*
 * An abstract contract for handling one message type T and its builder type B. It covers creating
 * builders, hashing, merging two messages, making messages immutable, measuring and writing them,
 * and adding long or byte fields to a builder. Implementations also expose a dispatch entry point.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdu;

public abstract class ProtoSchema<T,B> {
  public abstract void mergeFrom(T message,MessageWriter reader);
  public abstract int getHashCode(T message);
  public abstract B newBuilder();
  public abstract T getMessage(Object messageLite);
  public abstract void setValue(Object messageLite,T message);
  public abstract void setBuilder(Object messageLite,B builder);
  public abstract void makeImmutable(Object message);
  public abstract void writeTo(T msg,MessageWriter writer);
  public abstract int getSerializedSize(T message);
  public abstract void addLong(B builder,int n,long n2);
  public abstract void addBytes(B n,int n2,zzdu zzdu2);
  public abstract T merge(T n,T n2);
  public abstract Object dispatch(int opcode,Object... args);
}
