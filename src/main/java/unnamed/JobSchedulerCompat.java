/*
 * Schedules a JobInfo with the platform JobScheduler, using a JobScheduler method found by
 * reflection when it can and the public schedule call otherwise. When the class loads, the two
 * static Method fields are filled through dispatchStatic: one with a declared JobScheduler method
 * taking (JobInfo, String, int, String), the other with a no-argument UserHandle method.
 * scheduleJob gets the scheduler from the Context. Only when the first lookup succeeded and a
 * permission check passes does it wrap the scheduler and call scheduleReflective, with flags
 * obtained by invoking the second method. Service, permission, method and log-tag strings are
 * rebuilt at run time from coded text.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedStore;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

@TargetApi(Build.VERSION_CODES.N)
public final class JobSchedulerCompat {
    /**
     * Scheduler that invokeSchedule calls, either through scheduleMethod or directly; set once by
     * the constructor.
     */
    public final JobScheduler scheduler;

    /**
     * Instance-side operations, chosen like dispatchStatic; its one case schedules on this
     * wrapper's scheduler.
     */
    private Object invokeSchedule(int opId, final Object... args) {
        // The case is opId modulo 0x5eca1f1a XORed with Entropy.lazyHash(), so a caller's literal
        // id reaches a case only through that runtime value.
        switch (opId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                JobInfo jobInfo = (JobInfo) (args[0]);
                String namespace = (String) (args[1]);
                int flags = (int) (args[2]);
                String logTag = (String) (args[3]);
                // scheduleMethod is null whenever its lookup returned nothing, and this path then
                // goes straight to the public schedule call.
                Method method = JobSchedulerCompat.scheduleMethod;
                if (method != null) {
                    try {
                        // Invokes the reflected method on this instance's scheduler with all four
                        // arguments and returns its Integer result as is.
                        return (Integer) method.invoke(scheduler, jobInfo, namespace, flags, logTag);
                    } catch (IllegalAccessException | InvocationTargetException ex) {
                        // A reflection failure is logged under the caller's tag and falls through
                        // to the public schedule call below, so the job is still submitted.
                        Log.e(logTag, AppEnvironment.decodeString(
                                "", (short) (Prng.getSeed() ^ 0xFFFFDECE)), ex);
                    }
                }
                return (scheduler.schedule(jobInfo));
            }

        }


        // Any id that matches no case yields null.
        return null;
    }


    /**
     * Static operations behind scheduleJob, findScheduleMethod, findCountMethod and getFlags; each
     * public helper passes its own id and arguments, and the case is picked the same way as in
     * invokeSchedule.
     */
    public static Object dispatchStatic(int opId, Object... args) {
        switch (opId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4: {
                Context context = (Context) (args[0]);
                JobInfo jobInfo = (JobInfo) (args[1]);
                String namespace = (String) (args[2]),
                        logTag = (String) (args[3]);
                // Decode the system service name
                short serviceKey = (short) (BitHash.getKey() ^ 0xFFFFC39A);
                short serviceStep = (short) (BitHash.getKey() ^ 0xFFFFC1F5);
                // The array is sized from the coded text; serviceLength counts the characters
                // written, and the String is built from only that many.
                int[] serviceChars = new int["".length()];
                CharCursor serviceCursor = new CharCursor("");
                int serviceLength = 0;
                while (serviceCursor.hasNext()) {
                    int code = serviceCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    // Each code is decoded by its CodeStrategy, shifted by (index * serviceStep)
                    // XOR serviceKey, and encoded back; at index 2 the shift is (2 * serviceStep)
                    // ^ serviceKey.
                    serviceChars[serviceLength] = strategy.encode((serviceLength * serviceStep ^ serviceKey) + strategy.decode(code));
                    serviceLength++;
                }
                // The cast assumes the service behind this name is a JobScheduler.
                JobScheduler scheduler = (JobScheduler) context.getSystemService(new String(serviceChars, 0, serviceLength));
                int result;
                // The reflective path needs both the looked-up method and a granted permission;
                // otherwise the public schedule call is used.
                if (scheduleMethod != null) {
                    // Decode the permission name
                    short permissionKey = (short) (TwisterRandom.getSeed() ^ 0xA2F);
                    short permissionShift = (short) (TwisterRandom.getSeed() ^ 0x652C);
                    int[] permissionChars = new int["".length()];
                    CharCursor permissionCursor = new CharCursor("");
                    int permissionLength = 0;
                    while (permissionCursor.hasNext()) {
                        int code = permissionCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        // Here the value becomes decoded - (permissionKey + index) +
                        // permissionShift, so the offset grows by one per character.
                        permissionChars[permissionLength] = strategy.encode(strategy.decode(code) - (permissionKey + permissionLength) + permissionShift);
                        permissionLength++;
                    }
                    if (context.checkSelfPermission(new String(permissionChars, 0, permissionLength)) == PackageManager.PERMISSION_GRANTED) {
                        // A short-lived wrapper around the scheduler makes the reflective call,
                        // with flags from getFlags(), which in turn invokes countMethod.
                        result = new JobSchedulerCompat(scheduler).scheduleReflective(jobInfo, namespace, getFlags(), logTag);
                    } else {
                        result = scheduler.schedule(jobInfo);
                    }
                } else {
                    result = scheduler.schedule(jobInfo);
                }
                return result;
            }

            // Looks up a declared JobScheduler method taking (JobInfo, String, int, String); below
            // SDK 24, or when no such method exists, it returns null.
            case 5: {
                if (Build.VERSION.SDK_INT >= 24) {
                    // Decode the method name
                    short nameBase = (short) (TwisterRandom.getSeed() ^ 0x2C8A);
                    short nameStep = (short) (TwisterRandom.getSeed() ^ 0x7CF1);
                    int[] nameChars = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int code = nameCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        int decoded = strategy.decode(code);
                        short[] keys = KeyTable.KEYS;
                        // Because ^ binds looser than * and +, the amount subtracted is keys[i %
                        // keys.length] XOR (i * nameStep + nameBase), so the key table repeats
                        // every keys.length characters.
                        nameChars[nameLength] = strategy.encode(decoded - (keys[nameLength % keys.length] ^ nameLength * nameStep + nameBase));
                        nameLength++;
                    }
                    String methodName = new String(nameChars, 0, nameLength);
                    try {
                        return JobScheduler.class.getDeclaredMethod(methodName,
                                JobInfo.class, String.class, int.class, String.class);
                    } catch (NoSuchMethodException ex) {
                        short tagBase = (short) (Entropy.lazyHash() ^ 0x17D2);
                        short tagShift = (short) (Entropy.lazyHash() ^ 0x524F);
                        int[] tagChars = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int code = tagCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            tagChars[tagLength] = strategy.encode(tagBase + tagLength + strategy.decode(code) - tagShift);
                            tagLength++;
                        }
                        String logTag = new String(tagChars, 0, tagLength);
                        // The message is only rebuilt and logged when the tag is loggable at
                        // ERROR.
                        if (Log.isLoggable(logTag, Log.ERROR)) {
                            short messageKey = (short) (TwisterRandom.getSeed() ^ 0x57C0);
                            int[] messageChars = new int["".length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext()) {
                                int code = messageCursor.next();
                                CodeStrategy strategy = CodeStrategy.of(code);
                                messageChars[messageLength] = strategy.encode((messageKey ^ messageLength) + strategy.decode(code));
                                messageLength++;
                            }
                            Log.e(logTag, new String(messageChars, 0, messageLength));
                        }
                    }
                }
                // A failed lookup also ends here, so callers get null rather than an exception.
                return null;
            }

            // Looks up a no-argument declared method of UserHandle, with the same SDK gate and
            // null-on-failure rule as the JobScheduler lookup above.
            case 6: {
                if (Build.VERSION.SDK_INT >= 24) {
                    // Decode the method name
                    short nameBase = (short) (BitHash.getKey() ^ 0xFFFFC532);
                    short nameStep = (short) (BitHash.getKey() ^ 0xFFFFDDCF);
                    int[] nameChars = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int code = nameCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        int decoded = strategy.decode(code);
                        short[] keys = KeyTable.KEYS;
                        // The added amount is keys[i % keys.length] XOR (2 * nameBase + i *
                        // nameStep), since ^ is applied after both additions.
                        nameChars[nameLength] = strategy.encode((keys[nameLength % keys.length] ^ nameBase + nameBase + nameLength * nameStep) + decoded);
                        nameLength++;
                    }
                    String methodName = new String(nameChars, 0, nameLength);
                    try {
                        return UserHandle.class.getDeclaredMethod(methodName);
                    } catch (NoSuchMethodException ex) {
                        short tagKey = (short) (TwisterRandom.getSeed() ^ 0x4362);
                        int[] tagChars = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int code = tagCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            tagChars[tagLength] = strategy.encode(tagKey + tagLength + strategy.decode(code));
                            tagLength++;
                        }
                        String logTag = new String(tagChars, 0, tagLength);
                        if (Log.isLoggable(logTag, Log.ERROR))
                            Log.e(logTag, TextDecoder.decode("",
                                    (short) (XorShiftRandom.nextInt() ^ 0xFFFFCA77)));
                    }
                }
                return null;
            }

            // Invokes countMethod with a null receiver, as a static method, and returns its
            // Integer; a missing method or a reflection failure gives 0.
            case 7: {
                Method method = JobSchedulerCompat.countMethod;
                if (method != null) {
                    try {
                        return (Integer) method.invoke(null);
                    } catch (IllegalAccessException | InvocationTargetException ex) {
                        String logTag = AppEnvironment.decodeKeyed("", (short) (Prng.getSeed() ^ 0xFFFFCF1A),
                                (short) (Prng.getSeed() ^ 0xFFFF8EC2));
                        if (Log.isLoggable(logTag, Log.ERROR)) {
                            short messageKey = (short) (SeedStore.nextInt() ^ 0x5B44);
                            int[] messageChars = new int["".length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext()) {
                                int code = messageCursor.next();
                                CodeStrategy strategy = CodeStrategy.of(code);
                                // Each character is shifted down by messageKey plus its index.
                                messageChars[messageLength] = strategy.encode(strategy.decode(code) - (messageKey + messageLength));
                                messageLength++;
                            }
                            Log.e(logTag, new String(messageChars, 0, messageLength), ex);
                        }
                    }
                }
                return 0;
            }

        }


        return null;
    }

    /**
     * Arguments are passed in the order the scheduling case reads them, and its boxed result is
     * unboxed to the int returned here.
     */
    public static int scheduleJob(Context context, JobInfo jobInfo, String namespace, String logTag) {
        return (Integer) dispatchStatic(129309, context, jobInfo, namespace, logTag);
    }

    /**
     * Used by the static initializer of scheduleMethod; the result may be null.
     */
    public static Method findScheduleMethod() {
        return (Method) dispatchStatic(103449);
    }

    public static Method findCountMethod() {
        return (Method) dispatchStatic(65834);
    }

    /**
     * Unboxes the value from dispatchStatic; the countMethod path returns 0 when the method is
     * absent or fails.
     */
    public static int getFlags() {
        return (int) (dispatchStatic(9411));
    }

    /**
     * Static fields are set in declaration order when the class loads, so both lookups have run
     * before any outside scheduleJob call reads them.
     */
    public static final Method scheduleMethod = findScheduleMethod();

    public static final Method countMethod = findCountMethod();

    public JobSchedulerCompat(JobScheduler scheduler) {
        this.scheduler = scheduler;
    }


    /**
     * Goes through invokeSchedule and unboxes its result to int.
     */
    @SuppressWarnings("unchecked")
    public final int scheduleReflective(JobInfo jobInfo,
                                   String namespace, int flags, String logTag) {
        return (int) (invokeSchedule(105796, jobInfo, namespace, flags, logTag));
    }


    /**
     * Exposes invokeSchedule with a caller-chosen id; ids that map to no case return null.
     */
    public Object dispatch(int n, Object ... args) {
        return invokeSchedule(n, args);
    }
}
