/*
 * Script scope that holds a ListenerCallback and registers built-in child functions when it is
 * built. The constructor passes a keyed built string to Scope2 as its name. It then adds an
 * OwnerFunction under one computed name, plus a ListFunction and a SelfReturningFunction under two
 * more. Each of those two child scopes gets its own OwnerFunction entry under the owner name, with
 * different flags. Calls go through a coded switch that returns Value.UNDEFINED for its own case
 * and forwards every other code to Scope2.dispatch.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.KeySource;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import loader.StringUnmasker;

import java.util.List;

public final class ScriptFunctionHost extends Scope2 {

    /**
     * Static accessor that returns the nameHost of the ScriptFunctionHost passed as args[0].
     */
    public static Object getHost(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4:
                return ((ScriptFunctionHost) args[0]).nameHost;
            default:
                return null;
        }
    }

    // Decodes the scope name handed to the superclass constructor
    private static String decodeHostName() {
        short s = (short) (RandomSource2.nextInt2() ^ 0xffff8eb7);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        while (charStream.hasNext()) {
            int c = charStream.nextChar();
            Codec codec = Codec.select(c);
            // Each code point is lowered by the key plus its index, so the shift grows with
            // position.
            iArr[i] = codec.encode(codec.decode(c) - (s + i));
            i++;
        }
        return new String(iArr, 0, i);
    }

    public final ListenerCallback nameHost;

    public ScriptFunctionHost(ListenerCallback nameHost) {
        super(decodeHostName());
        this.nameHost = nameHost;

        // The OwnerFunction flags differ by placement: (false, true) at top level, (true, true)
        // under the list function, (false, false) under the self-returning function.
        OwnerFunction ownerFunction = new OwnerFunction(this, false, true);
        short key = (short) (FastRandomSource.getSeed() ^ 0xfffff4f4);
        int length = "".length();
        int[] codePoints = new int["".length()];
        CharStream cs = new CharStream("");
        while (cs.hasNext()) {
            int codePoint = cs.nextChar();
            Codec cc = Codec.select(codePoint);
            // Each character is shifted by twice the key plus its index.
            codePoints[length] = cc.encode(key + key + length + cc.decode(codePoint));
            length++;
        }
        String ownerDec = new String(codePoints, 0, length);

        // This name is used again as the entry key in both child scopes below, so all three owner
        // registrations share one name.
        children.put(ownerDec, ownerFunction);

        String listFunctionName = StringUnmasker.unmask("", (short) (KeySource.nextKey() ^ 0xffffb932));

        // The list function gets the same name it is stored under.
        children.put(listFunctionName, new ListFunction(this, listFunctionName));

        // The child is read back from children and cast to Scope2, which works only because the
        // put just above stored a ListFunction that is a Scope2.
        Scope2 listFunctionScope = (Scope2) children.get(listFunctionName);
        listFunctionScope.putEntry(ownerDec, new OwnerFunction(this, true, true));

        short key3 = (short) (RandomMixer.nextRandomInt() ^ 0x5607);
        short key4 = (short) (RandomMixer.nextRandomInt() ^ 0x76c3);
        int length2 = "".length();
        int[] codePoints2 = new int["".length()];
        CharStream cs2 = new CharStream("");
        while (cs2.hasNext()) {
            int codePoint2 = cs2.nextChar();
            Codec cc2 = Codec.select(codePoint2);
            // Each character is shifted by key3 XOR (index times key4).
            codePoints2[length2] = cc2.encode((key3 ^ (length2 * key4)) + cc2.decode(codePoint2));
            length2++;
        }
        String selfReturningFunctionName = new String(codePoints2, 0, length2);

        // Stored like the list function, with one name serving as both map key and function name.
        children.put(selfReturningFunctionName, new SelfReturningFunction(this, selfReturningFunctionName));
        Scope2 selfReturningFunctionScope = (Scope2) children.get(selfReturningFunctionName);
        selfReturningFunctionScope.putEntry(ownerDec, new OwnerFunction(this, false, false));
    }

    private Object dispatchCall(int i, Object... args) {
        int h = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (h) {
            case 1:
                VariableScope eb = (VariableScope) args[0];
                List<Value> args_list = (List<Value>) args[1];
                // This case returns Value.UNDEFINED whatever the scope and arguments are.
                return Value.UNDEFINED;
            default:
                // Other codes go to the superclass with the reduced value h, not the original i.
                return super.dispatch(h, args);
        }
    }

    @Override
    public final Value resolveInternal(VariableScope eb, List<Value> args_list) {
        return (Value) dispatchCall(86837, eb, args_list);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }
}
