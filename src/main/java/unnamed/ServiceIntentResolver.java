package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PayloadLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import loader.SeedSource;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

/**
 * Starts service intents inside this package, resolving the target service class
 * and caching the results of permission checks.
 */
public class ServiceIntentResolver {
    public static ServiceIntentResolver instance;

    @GuardedBy("this")
    public String resolvedServiceName = null;
    public Boolean wakeLockPermitted = null;
    public Boolean permissionGranted = null;

    public final Queue<Intent> pendingIntents = new ArrayDeque();

    public static Object getInstance(int op, Object... args) {
        switch(op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 8:
                synchronized (ServiceIntentResolver.class) {
                    if (instance == null) {
                        instance = new ServiceIntentResolver();
                    }
                    return instance;
                }
        }
        return null;
    }

    private Object dispatchResolve(int op, Object... args) {
        try {
            switch(op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    Context context = (Context) args[0];
                    Intent wakefulIntent = (Intent) args[1];
                    String mcomponent = (String) dispatch(168569, context, wakefulIntent);
                    String mTAG = SignatureVerifier.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xfffffead), (short) (PcgRandom.nextSeed() ^ 0xffffdbfd));
                    if (mcomponent != null) {
                        if (Log.isLoggable(mTAG, 3)) {
                            String sk = ReflectionUtils.decodeLiteral("", (short) (SeedSource.nextSeed() ^ 0x5b50));
                            Log.d(mTAG, mcomponent.length() != 0 ? sk.concat(mcomponent) : new String(sk));
                        }

                        wakefulIntent.setClassName(context.getPackageName(), mcomponent);
                    }

                    try {
                        ComponentName comp;
                        if ((boolean) dispatch(194108, context)) {
                            comp = (ComponentName) WakeLockHelper.dispatch(252852, context, wakefulIntent);
                        } else {
                            try {
                                PayloadLoader.init();
                            } catch (Exception w) {}
                            comp = context.startService(wakefulIntent);

                            short s7 = (short) (RandomMixer.nextRandomInt() ^ 0x24b4);
                            int[] buffer1 = new int["".length()];
                            int p7 = 0;

                            CharStream stringReader7 = new CharStream("");
                            while (stringReader7.hasNext()) {
                                int u = stringReader7.nextChar();
                                Codec u2 = Codec.select(u);

                                buffer1[p7] = u2.encode(s7 + s7 + s7 + p7 + u2.decode(u));
                                p7++;
                            }
                            Log.d(mTAG, new String(buffer1, 0, p7));
                        }

                        if (comp == null) {
                            String errorMsg = ReflectionUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffff814a));
                            Log.e(mTAG, errorMsg);
                            return 404;
                        }
                        return -1;
                    } catch (SecurityException ex) {
                        short s10 = (short) (EntropyState.getCachedValue() ^ 0xffffd908);
                        short s11 = (short) (EntropyState.getCachedValue() ^ 0xffff8421);
                        int[] buffer2 = new int["".length()];
                        int p10 = 0;

                        CharStream stringReader10 = new CharStream("");
                        while (stringReader10.hasNext()) {
                            int u = stringReader10.nextChar();
                            Codec u2 = Codec.select(u);

                            buffer2[p10] = u2.encode(u2.decode(u) - (s10 + p10) - s11);
                            p10++;
                        }

                        String xi = new String(buffer2, 0, p10);
                        Log.e(mTAG, xi, ex);
                        return 401;
                    } catch (IllegalStateException e2) {
                        String e22 = String.valueOf(e2);
                        StringBuilder stringBuilder = new StringBuilder(e22.length() + 45);
                        short s8 = (short) (SeedGenerator.currentSeed() ^ 0xffffe590);
                        int[] buffer3 = new int["".length()];
                        int p8 = 0;

                        CharStream stringReader8 = new CharStream("");
                        while (stringReader8.hasNext()) {
                            int u = stringReader8.nextChar();
                            Codec u2 = Codec.select(u);
                            int i = u2.decode(u);
                            short[] table = KeyTable.table;

                            buffer3[p8] = u2.encode((table[p8 % table.length] ^ s8 + s8 + p8) + i);
                            p8++;
                        }

                        String atm = new String(buffer3, 0, p8);
                        stringBuilder.append(atm);
                        stringBuilder.append(e22);
                        Log.e(mTAG, stringBuilder.toString());
                        return 402;
                    }
                }
                case 2:
                    return (Intent) pendingIntents.poll();

                case 3: {
                    Context ctx = (Context) args[0];
                    if (permissionGranted == null) {
                        short s3 = (short) (SeedSource.nextSeed() ^ 0x1e67);
                        short s5 = (short) (SeedSource.nextSeed() ^ 0x6243);
                        int[] buffer = new int["".length()];
                        int q = 0;

                        CharStream charStream = new CharStream("");
                        while (charStream.hasNext()) {
                            int tu = charStream.nextChar();
                            Codec tool = Codec.select(tu);
                            int a2 = tool.decode(tu);

                            buffer[q] = tool.encode(s3 + q + a2 + s5);
                            q++;
                        }
                        permissionGranted = ctx.checkCallingOrSelfPermission(new String(buffer, 0, q)) == 0;
                    }
                    if (!permissionGranted) {
                        short s4 = (short) (PcgRandom.nextSeed() ^ 0xffff89af);
                        int[] buffer1 = new int["".length()];
                        int q = 0;

                        CharStream charStream = new CharStream("");
                        while (charStream.hasNext()) {
                            int tu = charStream.nextChar();
                            Codec tool = Codec.select(tu);
                            int p = tool.decode(tu);
                            short[] table = KeyTable.table;

                            buffer1[q] = tool.encode(p - (table[q % table.length] ^ s4 + q));
                            q++;
                        }
                        String tag = new String(buffer1, 0, q);
                        if (Log.isLoggable(tag, Log.DEBUG)) {
                            String xi = ApkFormat.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0xffffdcf5), (short) (SeedGenerator.currentSeed() ^ 0xfffff1de));
                            Log.d(tag, xi);
                        }
                    }
                    return permissionGranted.booleanValue();
                }
                case 4: {
                    Context context4 = (Context) args[0];
                    if (this.wakeLockPermitted == null) {
                        this.wakeLockPermitted = context4.checkCallingOrSelfPermission(ByteUtils.decode("", (short) (RandomSource.nextInt() ^ 0xffffb37d))) == 0;
                    }

                    if (!this.wakeLockPermitted) {
                        short s1 = (short) (SlotStore.initSeed() ^ 0xffffd3ac);
                        int[] buffer = new int["".length()];
                        int q = 0;

                        CharStream stringReader2 = new CharStream("");
                        while (stringReader2.hasNext()) {
                            int u = stringReader2.nextChar();
                            Codec u2 = Codec.select(u);

                            buffer[q] = u2.encode(s1 + s1 + q + u2.decode(u));
                            q++;
                        }
                        String str3 = new String(buffer, 0, q);
                        if (Log.isLoggable(str3, Log.DEBUG)) {
                            String zm = SecurityUtils.decodeLiteral("", (short) (FastRandomSource.getSeed() ^ 0xffffb385));
                            Log.d(str3, zm);
                        }
                    }

                    return this.wakeLockPermitted.booleanValue();
                }
                case 5: {
                    Context context5 = (Context) args[0];
                    Intent wakefulIntent2 = (Intent) args[1];
                    synchronized (this) {
                        if (this.resolvedServiceName != null) {
                            return this.resolvedServiceName;
                        }
                        PackageManager pm = context5.getPackageManager();

                        Class<?> packageManagerClz = Class.forName(SignatureVerifier.decodeStringAlt("", (short) (EntropyState.getCachedValue() ^ 0xffffe926), (short) (EntropyState.getCachedValue() ^ 0xffffa21f)));

                        Class<?>[] parameterTypes = new Class[2];
                        short s2 = (short) (SeedGenerator.currentSeed() ^ 0xffffa4a0);
                        int[] buffer = new int["".length()];
                        int q = 0;

                        CharStream charStream = new CharStream("");
                        while (charStream.hasNext()) {
                            int u = charStream.nextChar();
                            Codec u2 = Codec.select(u);

                            buffer[q] = u2.encode(s2 + q + u2.decode(u));
                            q++;
                        }
                        parameterTypes[0] = Class.forName(new String(buffer, 0, q));
                        parameterTypes[1] = int.class;

                        Object[] parameters = { wakefulIntent2, Integer.valueOf(0) };
                        Method method = packageManagerClz.getMethod(SecurityUtils.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff8586), (short) (EntropyState.getCachedValue() ^ 0xffffbacc)), parameterTypes);

                        Object obj;
                        try {
                            method.setAccessible(true);
                            obj = method.invoke(pm, parameters);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ResolveInfo si = (ResolveInfo) obj;

                        if (si != null) {
                            ServiceInfo serviceInfo = si.serviceInfo;
                            if (serviceInfo != null) {
                                if (context5.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                                    if (serviceInfo.name.startsWith(ApkFormat.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffff8987), (short) (PcgRandom.nextSeed() ^ 0xfffff1bb)))) {
                                        String packagePart = String.valueOf(context5.getPackageName());
                                        String namePart = String.valueOf(serviceInfo.name);
                                        this.resolvedServiceName = namePart.length() != 0 ? packagePart.concat(namePart) : new String(packagePart);
                                    } else {
                                        this.resolvedServiceName = serviceInfo.name;
                                    }
                                    return this.resolvedServiceName;
                                }

                                String msg1 = serviceInfo.packageName;
                                String msg2 = serviceInfo.name;

                                StringBuilder e3 = new StringBuilder(String.valueOf(msg1).length() + 94 + String.valueOf(msg2).length());
                                short s6 = (short) (RandomSource.nextInt() ^ 0xffff9645);
                                int[] buffer4 = new int["".length()];
                                int q5 = 0;

                                CharStream stringReader5 = new CharStream("");
                                while (stringReader5.hasNext()) {
                                    int u = stringReader5.nextChar();
                                    Codec u2 = Codec.select(u);

                                    buffer4[q5] = u2.encode(u2.decode(u) - (s6 ^ q5));
                                    q5++;
                                }
                                e3.append(new String(buffer4, 0, q5));
                                e3.append(msg1);
                                e3.append(LibraryLoader.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffc82a), (short) (PcgRandom.nextSeed() ^ 0xffffee6a)));
                                e3.append(msg2);
                                Log.e(SignatureVerifier.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0xffff96a6), (short) (SeedGenerator.currentSeed() ^ 0xffffaa60)), e3.toString());
                                return null;
                            }
                        }
                        Log.e(ReflectionUtils.decodeLiteral("", (short) (RandomMixer.nextRandomInt() ^ 0x5399)), ElfUtils.decodeName("", (short) (RandomMixer.nextRandomInt() ^ 0x1201)));
                        return null;
                    }
                }
                case 6: {
                    Context context6 = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    short s10 = (short) (FastRandomSource.getSeed() ^ 0xfffffb2d);
                    int[] buffer2 = new int["".length()];
                    int q5 = 0;

                    CharStream stringReader5 = new CharStream("");
                    while (stringReader5.hasNext()) {
                        int u = stringReader5.nextChar();
                        Codec u2 = Codec.select(u);

                        buffer2[q5] = u2.encode(u2.decode(u) - (s10 + s10 + s10 + q5));
                        q5++;
                    }
                    String tag = new String(buffer2, 0, q5);
                    if (Log.isLoggable(tag, Log.DEBUG)) {
                        short s12 = (short) (SeedSource.nextSeed() ^ 0x16fa);
                        int[] buffer5 = new int["".length()];
                        int q6 = 0;

                        CharStream charStream6 = new CharStream("");
                        while (charStream6.hasNext()) {
                            int u = charStream6.nextChar();
                            Codec u2 = Codec.select(u);
                            int sv = u2.decode(u);
                            short[] table = KeyTable.table;

                            buffer5[q6] = u2.encode((table[q6 % table.length] ^ s12 + s12 + q6) + sv);
                            q6++;
                        }

                        String zet = new String(buffer5, 0, q6);
                        Log.d(tag, zet);
                    }
                    pendingIntents.offer(intent);

                    short s14 = (short) (RandomMixer.nextRandomInt() ^ 0x4c75);
                    short s15 = (short) (RandomMixer.nextRandomInt() ^ 0x7ee0);
                    int[] buffer6 = new int["".length()];
                    int q15 = 0;

                    CharStream stringReader15 = new CharStream("");
                    while (stringReader15.hasNext()) {
                        int u = stringReader15.nextChar();
                        Codec u2 = Codec.select(u);

                        buffer6[q15] = u2.encode(u2.decode(u) - (s14 + q15) - s15);
                        q15++;
                    }

                    String action = new String(buffer6, 0, q15);
                    Intent newIntent = new Intent(action);
                    newIntent.setPackage(context6.getPackageName());
                    return ((Integer) dispatch(2555, context6, newIntent)).intValue();
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int op, Object... args) {
        return dispatchResolve(op, args);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
