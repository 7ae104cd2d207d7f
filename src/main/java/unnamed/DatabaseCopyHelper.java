/*
 * Opens a database through a delegate opener, first making sure the database file on disk is
 * present and at the expected version, copying it in from an app asset or a given file when
 * needed. Every operation goes through dispatch, which picks a case from the call id's remainder,
 * so the open, copy, configuration and delegate calls are all reached through invoke with numeric
 * ids. The first database request runs a setup call once under the object's monitor and records
 * this in initialized, and close clears that flag so the next request sets up again. open does its
 * checks between calls on a FileLocker, and each of its exit paths makes a final call on that
 * locker.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyState;
import app.loader.KeyTable;
import app.loader.LabelDecoder;
import app.loader.MessageDecoder;
import app.loader.NoteDecoder;
import app.loader.PrefixDecoder;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.TextDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

public class DatabaseCopyHelper implements DatabaseOpener {
   /**
    * Optional copy settings, stored by dispatch case 1. When null, open passes true to FileLocker
    * and keeps an existing database file whatever its version.
    */
   public CopyConfig config;
   /**
    * Read and written only inside synchronized blocks on this object. It becomes true once the
    * first database request has run its setup call and false again after the delegate is closed.
    */
   public boolean initialized;
   public final Context context;
   /**
    * Asset to copy from. When non-null it wins over databaseFile in copyOverDatabaseFile.
    */
   public final String databaseName;
   public final File databaseFile;
   /**
    * Target version that open compares with the version read from the existing file.
    */
   public final int version;
   /**
    * Opener that does the real database work. Cases 222, 792, 1162 and 2292 forward to it.
    */
   public final DatabaseOpener delegate;

   public DatabaseCopyHelper(Context context, String databaseName, File databaseFile, int version, DatabaseOpener delegate) {
      this.context = context;
      this.databaseName = databaseName;
      this.databaseFile = databaseFile;
      this.version = version;
      this.delegate = delegate;
   }

   // Routes call ids to their implementations
   private Object dispatch(int id, Object... args) {
      try {
         Object result = null;
         // The divisor is 0xdfb3eda4 XOR FastRandomSource.seed(), so the case an id lands on
         // depends on that seed. Any remainder without a case returns null.
         switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1:
               this.config = (CopyConfig) args[0];
               break;
            case 2:
               open();
               break;
            case 3:
               copyOverDatabaseFile((File) args[0]);
               break;
            case 222:
               // Holding the monitor keeps two threads from both running the setup call before
               // initialized is set.
               synchronized (this) {
                  if (!initialized) {
                     invoke(58744);
                     initialized = true;
                  }
                  result = (Database) delegate.invoke(156016);
                  break;
               }
            case 792:
               // Uses the same monitor as case 222, so a request cannot find initialized still
               // true after the delegate has been closed.
               synchronized (this) {
                  delegate.close();
                  initialized = false;
                  break;
               }
            case 1162:
               result = (String) delegate.invoke(39472);
               break;
            case 2292: {
               boolean enabled = (Boolean) args[0];
               delegate.invoke(94236, enabled);
               break;
            }
            default:
               return null;
         }
         return result;
      } catch (Throwable thrown) {
         // rethrow lets checked exceptions leave unchanged even though dispatch declares none.
         throw rethrow(thrown);
      }
   }

   private void open() throws Throwable {
      // Used as the log tag for every warning open writes.
      String tag = StringDecoder.decode("", (short) (EntropyState.seed() ^ 0xffffd85d),
              (short) (EntropyState.seed() ^ 0xffffa4e5));
      String name = (String) invoke(21594);
      File databasePath = context.getDatabasePath(name);
      CopyConfig currentConfig = this.config;
      boolean enabled = currentConfig == null || currentConfig.enabled;
      FileLocker lock = new FileLocker(name, context.getFilesDir(), enabled);
      Throwable failure;
      // The nested labeled blocks serve as exits. A break jumps past the rest of that block to its
      // lock.invoke call and return, so each way out of open, failures included, makes one more
      // call on lock.
      failed: {
         boolean exists;
         try {
            // A throwable from this lock call or from the existence check takes the failed exit,
            // which calls lock and then rethrows it.
            lock.invoke(209429);
            exists = databasePath.exists();
         } catch (Throwable e) {
            failure = e;
            break failed;
         }
         String copyFailedMessage = TextDecoder.decode("", (short) (RandomMixer.seed() ^ 0xffffcdb2));
         noConfig: {
            upToDate: {
               migrated: {
                  replaced: {
                     StringBuilder builder;
                     deleteFailed: {
                        IOException readError;
                        readFailed: {
                           try {
                              if (exists) {
                                 if (this.config == null) {
                                    break noConfig;
                                 }
                                 int currentVersion;
                                 try {
                                    if (false) {
                                       throw (IOException) null;
                                    }
                                    // If reading the version fails, the readFailed exit only logs
                                    // a warning, and the existing file is kept.
                                    currentVersion = (Integer) DbVersionReader.staticDispatch(132811, databasePath);
                                 } catch (IOException e) {
                                    readError = e;
                                    break readFailed;
                                 }
                                 int targetVersion = this.version;
                                 // Example: a file at version 3 with version 5 expected is not
                                 // equal, so config decides next. If it returns false, the file is
                                 // deleted and copied again.
                                 if (currentVersion == targetVersion) {
                                    break upToDate;
                                 }
                                 // A true answer keeps the existing file and copies nothing.
                                 if ((Boolean) this.config.invoke(68959, currentVersion, targetVersion)) {
                                    break migrated;
                                 }
                                 // After a successful delete the copy is tried. An IOException
                                 // from it is only logged, so open still returns normally with no
                                 // file in place.
                                 if (context.deleteDatabase(name)) {
                                    try {
                                       if (false) {
                                          throw (IOException) null;
                                       }
                                       invoke(22989, databasePath);
                                       break replaced;
                                    } catch (IOException e) {
                                       Log.w(tag, copyFailedMessage, e);
                                       break replaced;
                                    }
                                 }
                                 // The delete failed. The deleteFailed exit logs a warning ending
                                 // with the database name, and the old file stays.
                                 builder = new StringBuilder();
                                 break deleteFailed;
                              }
                              try {
                                 if (false) {
                                    throw (IOException) null;
                                 }
                                 // With no file yet the copy must succeed. Its IOException becomes
                                 // a RuntimeException, which takes the failed exit so that lock is
                                 // called before the rethrow.
                                 invoke(240079, databasePath);
                              } catch (IOException e) {
                                 throw new RuntimeException(copyFailedMessage, e);
                              }
                           } catch (Throwable e) {
                              failure = e;
                              break failed;
                           }
                           lock.invoke(132810);
                           return;
                        }
                        short key = (short) (SeedGenerator.seed() ^ 0x224a);
                        short step = (short) (SeedGenerator.seed() ^ 0x3890);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                           int ch = stream.next();
                           Codec codec = Codec.forChar(ch);
                           // Key and step come from SeedGenerator.seed(). Each character is
                           // shifted up by (index * step) XOR key.
                           codes[index] = codec.charOf((index * step ^ key) + codec.codeOf(ch));
                           index++;
                        }
                        String readFailedMessage = new String(codes, 0, index);
                        try {
                           Log.w(tag, readFailedMessage, readError);
                        } catch (Throwable e) {
                           failure = e;
                           break failed;
                        }
                        lock.invoke(181336);
                        return;
                     }
                     short key = (short) (SlotStore.seed() ^ 0xffff956c);
                     int[] codes = new int["".length()];
                     CharStream stream = new CharStream("");
                     int index = 0;
                     while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // Here the shift is twice the key plus the position.
                        codes[index] = codec.charOf(key + key + index + codec.codeOf(ch));
                        index++;
                     }
                     String deleteFailedMessage = new String(codes, 0, index);
                     StringBuilder message;
                     try {
                        message = builder.append(deleteFailedMessage).append(name);
                     } catch (Throwable e) {
                        failure = e;
                        break failed;
                     }
                     String suffix = LabelDecoder.decode("", (short) (RandomMixer.seed() ^ 0xffffde3c));
                     try {
                        Log.w(tag, message.append(suffix).toString());
                     } catch (Throwable e) {
                        failure = e;
                        break failed;
                     }
                  }
                  lock.invoke(163458);
                  return;
               }
               lock.invoke(53636);
               return;
            }
            lock.invoke(66406);
            return;
         }
         lock.invoke(114932);
         return;
      }
      // The failed exit calls lock, then rethrows the original throwable, checked or not.
      lock.invoke(137918);
      throw failure;
   }

   /**
    * Copies the source database into destinationFile, staging it in a temp file under the cache
    * dir. The source is the asset databaseName if set, otherwise databaseFile.
    * IllegalStateException is thrown when neither is set.
    */
   private void copyOverDatabaseFile(File destinationFile) throws IOException {
      ReadableByteChannel input;
      if (databaseName != null) {
         input = Channels.newChannel(context.getAssets().open(databaseName));
      } else {
         if (this.databaseFile == null) {
            short key = (short) (FastRandomSource.seed() ^ 0xffffb33d);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
               int ch = stream.next();
               Codec codec = Codec.forChar(ch);
               codes[index] = codec.charOf((key ^ index) + codec.codeOf(ch));
               index++;
            }
            String message = new String(codes, 0, index);
            throw new IllegalStateException(message);
         }
         File source = this.databaseFile;
         input = new FileInputStream(source).getChannel();
      }
      File cacheDir = context.getCacheDir();
      String prefix = PrefixDecoder.decode("", (short) (SeedGenerator.seed() ^ 0x45f7));
      short key = (short) (RandomMixer.seed() ^ 0xffffec33);
      short step = (short) (RandomMixer.seed() ^ 0xffffd1fd);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int index = 0;
      while (stream.hasNext()) {
         int ch = stream.next();
         Codec codec = Codec.forChar(ch);
         int code = codec.codeOf(ch);
         short[] table = KeyTable.values;
         // The mask cycles through KeyTable.values by position modulo its length. Since + binds
         // tighter than ^, the entry is XORed with (index * step + key).
         codes[index] = codec.charOf(code - (table[index % table.length] ^ index * step + key));
         index++;
      }
      File tempFile = File.createTempFile(prefix, new String(codes, 0, index), cacheDir);
      // Asks the VM to remove the temp file at exit, for the case where the rename below never
      // happens.
      tempFile.deleteOnExit();
      // All bytes go to the temp file first. destinationFile is changed only by the rename below,
      // so a failed copy leaves it as it was.
      StreamCopier.copy(input, new FileOutputStream(tempFile).getChannel());
      File parentFile = destinationFile.getParentFile();
      // The parent is null for a bare file name and then nothing is created. A missing parent that
      // mkdirs cannot create is an IOException naming the destination.
      if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
         StringBuilder builder = new StringBuilder();
         short parentKey = (short) (KeyState.seed() ^ 0xffffffc2);
         short parentStep = (short) (KeyState.seed() ^ 0xffffed1a);
         int[] parentCodes = new int["".length()];
         CharStream parentStream = new CharStream("");
         int parentIndex = 0;
         while (parentStream.hasNext()) {
            int ch = parentStream.next();
            Codec codec = Codec.forChar(ch);
            int code = codec.codeOf(ch);
            short[] table = KeyTable.values;
            parentCodes[parentIndex] = codec.charOf((table[parentIndex % table.length] ^ parentKey + parentKey + parentIndex * parentStep) + code);
            parentIndex++;
         }
         String message = builder.append(new String(parentCodes, 0, parentIndex)).append(destinationFile.getAbsolutePath()).toString();
         throw new IOException(message);
      }
      // renameTo reports failure by returning false rather than throwing. On false, the
      // IOException built below names both the temp path and the destination path.
      if (tempFile.renameTo(destinationFile)) {
         return;
      }
      StringBuilder builder = new StringBuilder()
              .append(MessageDecoder.decode("", (short) (RandomMixer.seed() ^ 0xffffa127))).append(tempFile.getAbsolutePath());
      short renameKey = (short) (SeedGenerator.seed() ^ 0x4ae9);
      short renameStep = (short) (SeedGenerator.seed() ^ 0x33b7);
      int[] renameCodes = new int["".length()];
      CharStream renameStream = new CharStream("");
      int renameIndex = 0;
      while (renameStream.hasNext()) {
         int ch = renameStream.next();
         Codec codec = Codec.forChar(ch);
         renameCodes[renameIndex] = codec.charOf(codec.codeOf(ch) - (renameIndex * renameStep ^ renameKey));
         renameIndex++;
      }
      String message = builder.append(new String(renameCodes, 0, renameIndex)).append(destinationFile.getAbsolutePath())
              .append(NoteDecoder.decode("", (short) (RandomSource.seed() ^ 0x225), (short) (RandomSource.seed() ^ 0x2ffd))).toString();
      throw new IOException(message);
   }

   @Override
   public void close() {
      dispatch(120830);
   }

   @Override
   public Object invoke(int id, Object... args) {
      return dispatch(id, args);
   }

   /**
    * Casting to the type variable T is unchecked, so any Throwable is thrown as is without a
    * throws clause. The RuntimeException return type only lets callers write throw rethrow(...).
    * The method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
