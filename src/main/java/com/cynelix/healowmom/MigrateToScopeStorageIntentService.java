/*
 * Copies the files of two source folders into app-specific named storage in the background, then
 * records that the copy is done. Creating the service shows a progress notification with id 11.
 * The queued work builds each source path from one shared base string, a separator and a folder
 * name, and passes it to migrateFolder. migrateFolder lists that folder and calls copyFile for
 * each file that is not yet at its destination. After both folders are processed, a secure boolean
 * preference is set to true and notification 11 is cancelled.
 */
package com.cynelix.healowmom;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.cynelix.healowmom.utilities.CommonUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.NotificationHelper;
import unnamed.PageEntry;
import unnamed.Prefs;
import unnamed.UiHelper;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.TwisterRandom;

public class MigrateToScopeStorageIntentService extends JobIntentService {

    public static final String TAG = MigrateToScopeStorageIntentService.class.getName();

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueMigration(Context context, Intent intent) {
        // JobIntentService needs every piece of work queued for the same service class to use the
        // same job id, so any other caller must also use 2.
        enqueueWork(context, MigrateToScopeStorageIntentService.class, 2, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {

        // copy both source folders into app storage, then record that the migration is done
        StringBuilder stringBuilder = new StringBuilder();
        // keyA and keyB are taken from runtime hash values, so the resulting base path is known
        // only at run time.
        short keyA = (short) (Entropy.lazyHash() ^ 0x7752);
        short keyB = (short) (Entropy.lazyHash() ^ 0x3c68);
        // The array gets one slot per input character, and only the first i slots end up in str3.
        int[] res = new int["".length()];
        CharCursor lexer = new CharCursor("");
        int i = 0;
        while (lexer.hasNext()) {
            int index = lexer.nextChar();
            CodeStrategy s = CodeStrategy.strategyFor(index);
            // The shift is (i * keyB) ^ keyA because * binds tighter than ^. At i = 0 the decoded
            // value is therefore reduced by keyA alone.
            res[i] = s.encode(s.decode(index) - (i * keyB ^ keyA));
            i++;
        }
        String str3 = new String(res, 0, i);
        // The same folderName serves as the last part of the source path and as the destination
        // folder, so each folder keeps its name after the copy.
        String folderName = ApkUtils.decodeShortKey("", (short) (BitHash.getKey() ^ 0xffff8232));
        // str3 is kept so that it can also be the base of the second source path below.
        migrateFolder(stringBuilder.append(str3).append(File.separator).append(folderName).toString(), folderName);
        short keyC = (short) (Entropy.lazyHash() ^ 0xa34);
        int[] res2 = new int["".length()];
        CharCursor lexer2 = new CharCursor("");
        int i2 = 0;
        while (lexer2.hasNext()) {
            int index2 = lexer2.nextChar();
            CodeStrategy s2 = CodeStrategy.strategyFor(index2);
            // Unlike the first loop, this one adds 2 * keyC plus the position to each decoded
            // character.
            res2[i2] = s2.encode(keyC + keyC + i2 + s2.decode(index2));
            i2++;
        }
        String str4 = new String(res2, 0, i2);
        migrateFolder(new StringBuilder().append(str3).append(File.separator).append(str4).toString(), str4);

        // This runs only after both migrateFolder calls return. Copy errors are caught inside
        // copyFile, so the flag is set even if some files failed to copy.
        Prefs.getSecure().putBoolean(ApkUtils.decodeString("", (short) (BitHash.getKey() ^ 0xffff98d4), (short) (BitHash.getKey() ^ 0xffffbda9)), true);

        // The id 11 matches the PageEntry shown from startMigration, so this removes that progress
        // notification.
        NotificationHelper.cancelNotification(HealowApplication.getInstance(), 11);
    }

    /**
     * Failures while building or showing the notification are logged and not rethrown, so onCreate
     * still completes.
     */
    public final void startMigration() {

        //show notification to user

        try {
            PageEntry pageEntry = new PageEntry(11,
                    HealowApplication.getInstance().getString(R.string.processing_image),
                    HealowApplication.getInstance().getString(R.string.please_wait_for_a_while),
                    null,
                    0);
            HealowApplication application = HealowApplication.getInstance();

            short keyA = (short) (Prng.next() ^ 0xffffea80);
            short keyB = (short) (Prng.next() ^ 0xffffe1b2);
            int[] res = new int["".length()];
            CharCursor lexer = new CharCursor("");
            int i = 0;
            while (lexer.hasNext()) {
                int index = lexer.nextChar();
                CodeStrategy s = CodeStrategy.strategyFor(index);
                res[i] = s.encode(s.decode(index) - (keyA + i) + keyB);
                i++;
            }
            String notificationValue = new String(res, 0, i);

            NotificationHelper.showNotification(application, pageEntry, null,
                    notificationValue, null, null);
        } catch (RuntimeException exp) {

            // The false argument and the computed message are passed through to
            // CommonUtilities.logException as given.
            CommonUtilities.logException(exp
                    , false
                    , TAG
                    , ApkSignatures.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x7ffe), (short) (TwisterRandom.getSeed() ^ 0x4d27)));

        }
    }

    /**
     * A source that does not exist is skipped with no error. Subfolders are not walked, so only
     * the folder's direct entries are handled.
     */
    public final void migrateFolder(String source, String destinationFolderName) {

        File sourceDirectory = new File(source);

        boolean isDirectoryAvailable = sourceDirectory.exists();

        if (isDirectoryAvailable) {

                // listFiles returns null when the path is not a directory or cannot be read, and
                // the null check below covers that case.
                File[] fileArray = sourceDirectory.listFiles();

                if (fileArray != null) {

                    //Traverse Array
                    for (File file : fileArray) {

                        HealowApplication application = HealowApplication.getInstance();
                        short keyA = (short) (Prng.next() ^ 0xfffff696);
                        short keyB = (short) (Prng.next() ^ 0xfffff4b8);
                        int[] res = new int["".length()];
                        CharCursor lexer = new CharCursor("");
                        int i = 0;
                        while (lexer.hasNext()) {
                            int index = lexer.nextChar();
                            CodeStrategy s = CodeStrategy.strategyFor(index);
                            // This builds the delimiter used to cut each file's name out of its
                            // absolute path.
                            res[i] = s.encode((i * keyB ^ keyA) + s.decode(index));
                            i++;
                        }

                         // If the delimiter is not in the path, lastIndexOf gives -1 and
                         // substring(0) passes the whole absolute path as the name.
                         File outFile = UiHelper.getNamedStorageFile(application, destinationFolderName,
                                file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(new String(res, 0, i)) + 1));

                        // Files already present are left untouched, so running the migration again
                        // does not overwrite earlier copies.
                        if (!outFile.exists()) {
                            copyFile(file, outFile);
                        }
                    }
            }
        }

    }

    /**
     * Both streams are closed by try-with-resources, the output before the input. An IOException
     * is logged at info level and swallowed, so the loop continues with the next file.
     */
    public final void copyFile(File source, File destination) {

        try {

            try (InputStream inputStream = new FileInputStream(source)) {

                try (FileOutputStream fileOutputStream = new FileOutputStream(destination)) {
                    CommonUtilities.copyStream(inputStream, fileOutputStream);
                }

            }
        } catch (IOException exp) {
            Log.i(TAG, exp.getMessage());
        }


    }

    /**
     * onCreate runs before any queued work is handled, so the notification is showing before the
     * copying starts.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        startMigration();


    }
}
