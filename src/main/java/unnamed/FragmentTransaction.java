package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeySeed;
import app.loader.KeyTable;
import loader.LiteralDecoder;
import loader.MessageDecoder;
import loader.OffsetSeed;
import app.loader.PcgRandom;
import app.loader.ReflectionUtils;
import loader.ShiftSeed;
import loader.StringCipher;
import loader.TextDecoder;
import loader.XorSeed;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

public abstract class FragmentTransaction {
  public ArrayList<Op> ops = new ArrayList<>();

  public boolean allowAddToBackStack = true;

  public String name;

  public boolean addToBackStack;

  public int enterAnim;

  public int exitAnim;

  public int popEnterAnim;

  public int popExitAnim;

  public int transition;

  public int breadCrumbTitleRes;

  public CharSequence breadCrumbTitle;

  public int breadCrumbShortTitleRes;

  public CharSequence breadCrumbShortTitle;

  public ArrayList<String> sharedElementSourceNames;

  public ArrayList<String> sharedElementTargetNames;

  public ArrayList<Runnable> commitRunnables;

  public boolean reorderingAllowed = false;

  public final FragmentManager2 manager;

  public final ClassLoader classLoader;

  // Runs the transaction operation selected by the encoded index.
  private Object runOp(int index, Object... params) {
    FragmentTransaction result;
    Fragment anotherFrag;
    int containerViewId;
    String tag;
    int type;
    Fragment fr;
    ViewGroup container;
    Op op;
    short keyA;
    short keyB;
    int[] codePoints;
    CharStream stream;
    int count;
    switch (index % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 15:
        containerViewId = ((Integer)params[0]).intValue();
        fr = (Fragment)params[1];
        result = this;
        result.exec(178808, containerViewId, fr, null, 1);
        return result;
      case 16:
        containerViewId = ((Integer)params[0]).intValue();
        fr = (Fragment)params[1];
        tag = (String)params[2];
        result = this;
        result.exec(189024, containerViewId, fr, tag, 1);
        return result;
      case 17:
        container = (ViewGroup)params[0];
        fr = (Fragment)params[1];
        tag = (String)params[2];
        fr.Q = container;
        result = (FragmentTransaction)exec(97068, container.getId(), fr, tag);
        return result;
      case 18:
        fr = (Fragment)params[0];
        tag = (String)params[1];
        result = this;
        result.exec(7690, 0, fr, tag, 1);
        return result;
      case 19:
        op = (Op)params[0];
        this.ops.add(op);
        op.enterAnim = this.enterAnim;
        op.exitAnim = this.exitAnim;
        op.popEnterAnim = this.popEnterAnim;
        op.popExitAnim = this.popExitAnim;
        return null;
      case 20:
        String backStackName = (String)params[0];
        result = this;
        if (allowAddToBackStack) {
          result.addToBackStack = true;
          result.name = backStackName;
          return result;
        }
        keyA = (short)(KeySeed.get() ^ 0xffffd487);
        codePoints = new int["".length()];
        stream = new CharStream("");
        count = 0;
        while (stream.hasNext()) {
          int ch = stream.nextChar();
          Codec codec = Codec.select(ch);
          codePoints[count] = codec.encode(keyA + count + codec.decode(ch));
          count++;
        }
        throw new IllegalStateException(new String(codePoints, 0, count));
      case 21:
        fr = (Fragment)params[0];
        result = this;
        result.exec(20451, new Op(7, fr));
        return result;
      case 26:
        fr = (Fragment)params[0];
        result = this;
        result.exec(127719, new Op(6, fr));
        return result;
      case 27:
        result = this;
        if (!result.addToBackStack) {
          result.allowAddToBackStack = false;
          return result;
        }
        keyA = (short)(XorSeed.get() ^ 0x5f25);
        keyB = (short)(XorSeed.get() ^ 0x4a96);
        codePoints = new int["".length()];
        stream = new CharStream("");
        count = 0;
        while (stream.hasNext()) {
          int ch = stream.nextChar();
          Codec codec = Codec.select(ch);
          int decoded = codec.decode(ch);
          short[] table = KeyTable.values;
          codePoints[count] = codec.encode(decoded - (table[count % table.length] ^ count * keyB + keyA));
          count++;
        }
        throw new IllegalStateException(new String(codePoints, 0, count));
      case 28:
        containerViewId = ((Integer)params[0]).intValue();
        anotherFrag = (Fragment)params[1];
        tag = (String)params[2];
        type = ((Integer)params[3]).intValue();
        Class<?> fragmentClass = anotherFrag.getClass();
        int modifiers = fragmentClass.getModifiers();
        if (fragmentClass.isAnonymousClass() || !Modifier.isPublic(modifiers) || (fragmentClass.isMemberClass() && !Modifier.isStatic(modifiers))) {
          keyA = (short)(EntropyState.getCachedValue() ^ 0xffffb6fc);
          codePoints = new int["".length()];
          stream = new CharStream("");
          count = 0;
          while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            int decoded = codec.decode(ch);
            short[] table = KeyTable.values;
            codePoints[count] = codec.encode((table[count % table.length] ^ keyA + keyA + count) + decoded);
            count++;
          }
          throw new IllegalStateException(new StringBuilder().append(new String(codePoints, 0, count)).append(fragmentClass.getCanonicalName())
              .append(StringCipher.decode("", (short)(KeySeed.get() ^ 0xffffdd62), (short)(KeySeed.get() ^ 0xffffd157))).toString());
        }
        keyA = (short)(KeySeed.get() ^ 0xfffffa8f);
        keyB = (short)(KeySeed.get() ^ 0xffffd278);
        codePoints = new int["".length()];
        stream = new CharStream("");
        count = 0;
        while (stream.hasNext()) {
          int ch = stream.nextChar();
          Codec codec = Codec.select(ch);
          int decoded = codec.decode(ch);
          short[] table = KeyTable.values;
          codePoints[count] = codec.encode((table[count % table.length] ^ keyA + keyA + count * keyB) + decoded);
          count++;
        }
        String beforeValueText = new String(codePoints, 0, count);
        String afterFragmentText = TextDecoder.decode("", (short)(ShiftSeed.get() ^ 0x546a));
        if (tag != null) {
          String currentTag = anotherFrag.I;
          if (currentTag != null && !tag.equals(currentTag)) {
            keyA = (short)(ShiftSeed.get() ^ 0xdc0);
            keyB = (short)(ShiftSeed.get() ^ 0x719e);
            codePoints = new int["".length()];
            stream = new CharStream("");
            count = 0;
            while (stream.hasNext()) {
              int ch = stream.nextChar();
              Codec codec = Codec.select(ch);
              codePoints[count] = codec.encode(codec.decode(ch) - (count * keyB ^ keyA));
              count++;
            }
            throw new IllegalStateException(new StringBuilder().append(new String(codePoints, 0, count)).append(anotherFrag).append(afterFragmentText)
                .append(anotherFrag.I).append(beforeValueText).append(tag).toString());
          }
          anotherFrag.I = tag;
        } 
        if (containerViewId != 0) {
          if (containerViewId == -1) {
            StringBuilder builder = new StringBuilder()
                .append(ReflectionUtils.decodeLiteral("", (short)(ShiftSeed.get() ^ 0x40c4)))
                .append(anotherFrag);
            keyA = (short)(KeySeed.get() ^ 0xfffffac0);
            codePoints = new int["".length()];
            stream = new CharStream("");
            count = 0;
            while (stream.hasNext()) {
              int ch = stream.nextChar();
              Codec codec = Codec.select(ch);
              codePoints[count] = codec.encode(keyA + keyA + keyA + count + codec.decode(ch));
              count++;
            }
            builder.append(new String(codePoints, 0, count)).append(tag);
            keyA = (short)(PcgRandom.nextSeed() ^ 0xffff9053);
            codePoints = new int["".length()];
            stream = new CharStream("");
            count = 0;
            while (stream.hasNext()) {
              int ch = stream.nextChar();
              Codec codec = Codec.select(ch);
              codePoints[count] = codec.encode(codec.decode(ch) - (keyA + keyA + keyA + count));
              count++;
            }
            throw new IllegalArgumentException(builder.append(new String(codePoints, 0, count)).toString());
          }
          if (anotherFrag.G != 0 && anotherFrag.G != containerViewId)
            throw new IllegalStateException(LiteralDecoder.decode("", (short)(OffsetSeed.get() ^ 0xffff8f30), (short)(OffsetSeed.get() ^ 0xffff8353))
                + anotherFrag + afterFragmentText + anotherFrag.G + beforeValueText + containerViewId); 
          anotherFrag.G = containerViewId;
          anotherFrag.H = containerViewId;
        } 
        op = new Op(type, anotherFrag);
        exec(19, new Object[] { op });
        return null;
      case 30:
        fr = (Fragment)params[0];
        result = this;
        result.exec(33221, new Op(3, fr));
        return result;
      case 31:
        containerViewId = ((Integer)params[0]).intValue();
        fr = (Fragment)params[1];
        result = (FragmentTransaction)exec(245216, containerViewId, fr, null);
        return result;
      case 32:
        containerViewId = ((Integer)params[0]).intValue();
        fr = (Fragment)params[1];
        tag = (String)params[2];
        result = this;
        if (containerViewId == 0)
          throw new IllegalArgumentException(MessageDecoder.decode("", (short)(ShiftSeed.get() ^ 0x5e2a), (short)(ShiftSeed.get() ^ 0x2d87))); 
        result.exec(40892, containerViewId, fr, tag, 2);
        return result;
      case 33:
        fr = (Fragment)params[0];
        Lifecycle.State currentState = (Lifecycle.State)params[1];
        result = this;
        result.exec(58761, new Op(10, fr, currentState));
        return result;
      case 34:
        boolean allowReordering = ((Boolean)params[0]).booleanValue();
        result = this;
        result.reorderingAllowed = allowReordering;
        return result;
    } 
    return null;
  }
  
  public FragmentTransaction(FragmentManager2 manager, ClassLoader classLoader) {
    this.manager = manager;
    this.classLoader = classLoader;
  }
  
  public Object exec(int index, Object... params) {
    return runOp(index, params);
  }
  
  public static final class Op {
    public int enterAnim;
    
    public int exitAnim;
    
    public int popEnterAnim;
    
    public int popExitAnim;
    
    public int opCode;
    
    public Fragment fragment;
    
    public Lifecycle.State oldState;
    
    public Lifecycle.State newState;
    
    public Op() {}
    
    public Op(int opCmd, Fragment fragment) {
      this.opCode = opCmd;
      this.fragment = fragment;
      this.newState = this.oldState = Lifecycle.State.RESUMED;
    }
    
    public Op(int opcmd, Fragment fragment, Lifecycle.State state) {
      this.opCode = opcmd;
      this.fragment = fragment;
      this.oldState = fragment.b0;
      this.newState = state;
    }
  }
}
