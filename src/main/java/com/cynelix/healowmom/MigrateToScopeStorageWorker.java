/*
 * A background WorkManager task that copies files from source folders into new target folders.
 * doWork sends a fixed key to dispatch, and each switch case there is one step. The folder step,
 * case 4, hands two path/name pairs to runStep; case 2 copies each missing file and triggers a
 * one-time step on the first copy. The two boolean fields carry state between these steps, and
 * case 4 returns the success result.
 */
package com.cynelix.healowmom;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import loader.DispatchKeySource;
import app.loader.EntropyState;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.ZipUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.FileHelper;
import unnamed.NotificationContent;
import unnamed.NotificationHelper;
import unnamed.PrefsManager;

public class MigrateToScopeStorageWorker extends Worker {
    /**
     * Lets the one-time step in case 2 run only once per worker instance, even across both
     * folders.
     */
    public boolean firstRun = true;
    /**
     * Set once any file has been copied; case 4 reads it to decide whether to call
     * dispatchNotification.
     */
    public boolean migrated = false;

    public MigrateToScopeStorageWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // A null result from dispatch is returned as is; only case 4 produces a Result, so the
        // cast relies on this key reaching that case.
        Object doWork = dispatch(229864, new Object[0]);
        if (doWork == null) {
            return null;
        }
        return (ListenableWorker.Result) doWork;
    }

    // Runs one migration step, selected by key.
    private Object dispatch(int i, Object... objArr) {
        // The divisor comes from DispatchKeySource.current(), so the case a key reaches depends on
        // that value. With a positive key the remainder is never negative. Any remainder other
        // than 1 to 4 returns null, and a zero divisor would throw ArithmeticException.
        switch (i % (0xdfb3eda4 ^ DispatchKeySource.current())) {
            case 1:
                // Copy one file to another.
                File file = (File) objArr[0];
                File file2 = (File) objArr[1];
                // Try-with-resources closes both streams even when the copy throws.
                try (InputStream fileInputStream = new FileInputStream(file);
                     FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                    CommonUtilities.invoke(143165, fileInputStream, fileOutputStream);
                } catch (IOException e) {
                    // The IOException is logged and not rethrown, so the caller sees no failure
                    // and the target file may already exist.
                    CommonUtilities.logException(e, true, "", ZipUtil.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xfffffbdc)));
                }
                return null;
            case 2:
                // Copy each file of a folder into the target folder, unless it is already there.
                String str = (String) objArr[0];
                String str2 = (String) objArr[1];
                File file3 = new File(str);
                // A missing source folder, or listFiles returning null for a non-directory or an
                // I/O error, copies nothing.
                if (file3.exists()) {
                    File[] listFiles = file3.listFiles();
                    if (listFiles != null) {
                        for (File file4 : listFiles) {
                            HealowApplication instance = HealowApplication.getInstance();
                            String absolutePath = file4.getAbsolutePath();
                            String absolutePath2 = file4.getAbsolutePath();
                            short currentSeed = (short) (SeedGenerator.currentSeed() ^ 0x314b);
                            short currentSeed2 = (short) (SeedGenerator.currentSeed() ^ 0x647e);
                            int[] iArr3 = new int["".length()];
                            CharStream charStream = new CharStream("");
                            int i9 = 0;
                            while (charStream.hasNext()) {
                                int next = charStream.nextChar();
                                Codec select = Codec.select(next);
                                iArr3[i9] = select.encode(select.decode(next) - (i9 * currentSeed2 ^ currentSeed));
                                i9++;
                            }
                            // The target name is the text after the last occurrence of the decoded
                            // marker. If the marker is absent, lastIndexOf gives -1, the +1 makes
                            // it 0, and the whole absolute path is passed on.
                            File file5 = (File) FileHelper.dispatchStatic(209439, instance, str2, absolutePath.substring(absolutePath2.lastIndexOf(new String(iArr3, 0, i9)) + 1));
                            // An existing target is skipped, so running the worker again does not
                            // overwrite files that are already there.
                            if (!file5.exists()) {
                                runStep(68959, file4, file5);
                                // Only the first copy triggers the one-time step; both flags
                                // change together, so migrated is true from then on.
                                if (this.firstRun) {
                                    runStep(38313, new Object[0]);
                                    this.migrated = true;
                                    this.firstRun = false;
                                }
                            }
                        }
                    }
                }
                return null;
            case 3:
                try {
                    // Uses notification id 11, the same id that case 4 passes to
                    // dispatchNotification.
                    NotificationContent notificationContent = new NotificationContent(11, HealowApplication.getInstance().getString(R.string.processing_image), HealowApplication.getInstance().getString(R.string.please_wait_for_a_while), null, 0);
                    HealowApplication instance2 = HealowApplication.getInstance();
                    String decodeString = SignatureVerifier.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff9909), (short) (RandomSource2.nextInt2() ^ 0xffff9044));
                    NotificationHelper.showNotification(instance2, notificationContent, null, decodeString, null, null);
                    return null;
                } catch (RuntimeException e2) {
                    RuntimeException runtimeException = e2;
                    short nextSeed = (short) (PcgRandom.nextSeed() ^ 0xffffa3cf);
                    int[] iArr4 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int i11 = 0;
                    while (charStream2.hasNext()) {
                        int next2 = charStream2.nextChar();
                        Codec select2 = Codec.select(next2);
                        iArr4[i11] = select2.encode((nextSeed ^ i11) + select2.decode(next2));
                        i11++;
                    }
                    CommonUtilities.logException(runtimeException, true, "", new String(iArr4, 0, i11));
                    return null;
                }
            case 4:
                StringBuilder sb = new StringBuilder();
                String decodeString2 = SignatureVerifier.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff9741), (short) (RandomSource2.nextInt2() ^ 0xffff83da));
                StringBuilder sb2 = sb.append(decodeString2);
                String separator = File.separator;
                StringBuilder sb3 = sb2.append(separator);
                short cachedValue = (short) (EntropyState.getCachedValue() ^ 0xffffd976);
                int[] iArr5 = new int["".length()];
                CharStream charStream3 = new CharStream("");
                int i13 = 0;
                while (charStream3.hasNext()) {
                    int next3 = charStream3.nextChar();
                    Codec select3 = Codec.select(next3);
                    iArr5[i13] = select3.encode(cachedValue + i13 + select3.decode(next3));
                    i13++;
                }
                String folderName = new String(iArr5, 0, i13);
                // The path is the decoded base, a separator and the folder name; the folder name
                // is also passed on as the target folder.
                runStep(125148, sb3.append(folderName).toString(), folderName);
                String decodeString3 = SecurityUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xfffffa94), (short) (PcgRandom.nextSeed() ^ 0xffffc12d));
                runStep(148134, new StringBuilder().append(decodeString2).append(separator).append(decodeString3).toString(), decodeString3);
                ((PrefsManager) PrefsManager.dispatchStatic(166029)).dispatch(232425, ApkFormat.decodeText("", (short) (SeedGenerator.currentSeed() ^ 9), (short) (SeedGenerator.currentSeed() ^ 23271)), true);
                if (this.migrated) {
                    NotificationHelper.dispatchNotification(155797, HealowApplication.getInstance(), 11);
                }
                // Success is returned regardless of copy errors, since the earlier steps log their
                // failures instead of throwing.
                return ListenableWorker.Result.success();
            default:
                return null;
        }
    }

    /**
     * Public entry to dispatch; dispatch also calls it for its own nested steps.
     */
    public Object runStep(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
