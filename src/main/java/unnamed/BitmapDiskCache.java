/*
 * Keeps downloaded bitmaps in a DiskLruCache on local storage, on top of BitmapDecoder. The
 * constructor finds the cache directory but does not open the cache. openCache creates the
 * directory and opens a 10 MB cache when more than 10 MB is free, then clears initializing and
 * wakes the threads waiting on lock. readBitmap waits on lock until initializing is false, then
 * either returns the cached entry or downloads it into the cache, and decodes the file after
 * releasing the lock. The delete, close, flush and clear methods run the base class version first
 * and then work on diskCache under lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.cynelix.healowmom.utilities.WebServiceCaller;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import codec.BaseSeed;
import codec.CharMapper;
import codec.CharShifter;
import codec.CodePointReader;
import codec.DispatchKey;
import codec.GlyphDecoder;
import codec.KeyTable;
import codec.LiteralDecoder;
import codec.MaskSeed;
import codec.MixSeed;
import codec.OffsetSeed;
import codec.RotationSeed;
import codec.RuneDecoder;
import codec.ShiftSeed;
import codec.StringCodec;
import codec.SymbolDecoder;
import codec.TextCodec;
import codec.XorSeed;

public class BitmapDiskCache extends BitmapDecoder
{
    // Lock for protecting class variables
    public final Object lock = new Object();
    
    /**
     * Null until openCache succeeds, and stays null when free space is too low or opening fails.
     * Every method checks it for null under lock, and readBitmap returns null while it is null.
     */
    public DiskLruCache diskCache;
    /**
     * Set by initCache. openCache creates the directory on disk if it does not exist yet.
     */
    public File cacheDir;
    
    // Flag indicating that we're initializing so other threads using the
    // cache synchronize
    public boolean initializing = true;

    /**
     * initializing starts true and only openCache clears it, so readBitmap callers block until
     * someone calls openCache after construction.
     */
    public BitmapDiskCache( Context context, int requestedSize )
    {
        // The base constructor runs before initCache, so the base state exists when the network
        // check and directory lookup run.
        super(context, requestedSize);
        initCache( context );
    }

    // Checks the connection and resolves the cache directory
    public final void initCache( Context context )
    {
        // checkNetwork only logs. The cache directory is still found when there is no network.
        checkNetwork( context );
        cacheDir = DiskCacheUtils.getCacheDir(context, StringCodec.decode("", (short)(OffsetSeed.value()^0xffffa3d7)));
    }

    // Open the cache
    public final void openCache()
    {
        // Create the cache directory
        if ( !cacheDir.exists() )
        {
            cacheDir.mkdirs();
        }

        // diskCache and initializing change together under lock, so a waiting reader sees both at
        // once. notifyAll releases every thread blocked in readBitmap.
        synchronized( lock )
        {
            // Initialize cache if there is enough free space
            if ( DiskCacheUtils.getUsableSpace(cacheDir) > 10485760L )
            {
                try
                {
                    // The 10485760-byte free-space check matches the 10 MB maximum size given
                    // here, with app version 1 and one value per entry.
                    diskCache = DiskLruCache.open( cacheDir, 1, 1, 10485760L );
                }
                catch ( IOException e )
                {
                    // After a failed open, diskCache is null and initializing is still cleared
                    // below, so readers continue without a cache instead of waiting forever.
                    diskCache = null;
                }
            }

            // Set ready flag and notify all threads
            initializing = false;
            lock.notifyAll();
        }
    }

    // Logs an error when there is no network connection
    public final void checkNetwork(Context context)
    {
        ConnectivityManager cm =(ConnectivityManager)context.getSystemService(LiteralDecoder.decode("",(short)(OffsetSeed.value()^0xffff93fb)));
        // If a network is connected or connecting, the method returns at once. Otherwise it builds
        // a log tag and a message and logs an error, and does nothing else.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        // otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnectedOrConnecting())
        {
            return;
        }
        // Each code point of the tag is turned into its CharMapper index, lowered by tagKey plus
        // its position plus tagOffset, and mapped back. The shift grows by one per character.
        short tagKey = (short)(ShiftSeed.value() ^ 0x6edf);
        short tagOffset = (short)(ShiftSeed.value() ^ 0x5ca0);
        // The array size is the source length in chars, which is never less than its number of
        // code points, so tagLength stays in bounds.
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while ( tagReader.hasNext() )
        {
            int codePoint = tagReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            tagChars[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagKey + tagLength) - tagOffset);
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        // The message uses the same position-growing shift as the tag, without the extra offset.
        short messageKey = (short)(MixSeed.value() ^ 0x450b);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while ( messageReader.hasNext() )
        {
            int codePoint = messageReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            messageChars[messageLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (messageKey + messageLength));
            messageLength++;
        }
        Log.e(tag, new String(messageChars, 0, messageLength));
    }
    @Override
    public Bitmap getBitmap( Object data )
    {
        // String.valueOf turns null data into the text "null", which is then used as a URL.
        String url = String.valueOf(data);
        return readBitmap(url);
    }
    
    // Returns a cached bitmap from disk, downloading it into the cache if it is missing
    public final Bitmap readBitmap( String imageUrl )
    {
        // Bitmap to be returned
        Bitmap bitmap = null;
        FileInputStream readStream = null;
        FileDescriptor bitmapFileDescriptor = null;

        // Convert URL to key
        String key = DiskCacheUtils.toCacheKey( imageUrl );

        // Everything up to getting a file descriptor runs under lock, so lookups and downloads
        // from different threads run one at a time. Decoding later runs without the lock.
        synchronized( lock )
        {
            // Wait for the cache to be ready
            while ( initializing )
            {
                try
                {
                    // An interrupt is ignored and the loop waits again. A reader only leaves once
                    // openCache clears initializing.
                    lock.wait();
                }
                catch ( InterruptedException e )
                {
                }
            }

            // With no cache open, nothing is downloaded and the method returns null.
            if ( diskCache != null )
            {
                // Perform the actual read
                try
                {
                    // Snapshot only exists if the bitmap actually exists
                    DiskLruCache.Value snapshot = diskCache.get( key );
                    if ( snapshot == null )
                    {
                        // edit returns null while another edit of the same key is open. In that
                        // case this thread skips the download and only looks the key up again.
                        DiskLruCache.Editor editObj = diskCache.edit( key );
                        if ( editObj != null )
                        {
                            // Runs before each download and only acts below API level 8.
                            applyLegacyProperty();
                            boolean bResult = new WebServiceCaller().downloadToStream(imageUrl, new FileOutputStream( editObj.getFile( 0 ) ));
                            // commit publishes the file only when the download reports success.
                            // abort discards the partial file, so later lookups still miss.
                            if( bResult )
                            {
                                editObj.commit();
                            }
                            else
                            {
                                editObj.abort();
                            }
                        }
                        
                        // The second get finds the entry just committed. It returns null again
                        // after an abort or a skipped edit.
                        snapshot = diskCache.get( key );
                    }
                    if ( snapshot != null )
                    {
                        // Only the descriptor is passed on for decoding. The stream stays open so
                        // the descriptor remains valid after the lock is released, and it is
                        // closed at the end of the method.
                        readStream = new FileInputStream( snapshot.getFile( 0 ) );
                        bitmapFileDescriptor = readStream.getFD();
                    }
                }
                catch ( IOException e )
                {
                    // getFD is the last step that can throw, so on this path no descriptor was set
                    // and the method returns null. Each message code point is shifted by (position
                    // times messageStep) xor messageKey.
                    short messageKey = (short)(BaseSeed.value() ^ 0x7084);
                    short messageStep = (short)(BaseSeed.value() ^ 0xe66);
                    int[] messageChars = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while ( messageReader.hasNext() )
                    {
                        int codePoint = messageReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        messageChars[messageLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (messageLength * messageStep ^ messageKey));
                        messageLength++;
                    }
                    Log.e( SymbolDecoder.decodeAlternate("", (short)(MixSeed.value()^0x1f0e)), new String(messageChars, 0, messageLength) + e );
                }
                catch ( IllegalStateException e )
                {
                    // An IllegalStateException is logged in the same way and also ends with a null
                    // result. Each tag code point is shifted by tagKey xor its position.
                    short tagKey = (short)(XorSeed.value() ^ 0xffffcd67);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while ( tagReader.hasNext() )
                    {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        tagChars[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagKey ^ tagLength));
                        tagLength++;
                    }
                    Log.e( new String(tagChars, 0, tagLength), TextCodec.decode("", (short)(MaskSeed.value()^0xffff93ae)) + e );
                }
                finally
                {
                    if ( bitmapFileDescriptor == null && readStream != null )
                    {
                        try
                        {
                            readStream.close();
                        }
                        catch ( IOException e )
                        {
                        }
                    }
                }
            }
        }
        if ( bitmapFileDescriptor != null )
        {
            // targetWidth, targetHeight and getImageCache are inherited from BitmapDecoder.
            // Running decodeFile outside lock keeps other readers from being blocked.
            bitmap = decodeFile(bitmapFileDescriptor, targetWidth, targetHeight, getImageCache());
        }
        if (readStream != null)
        {
            try
            {
                // The descriptor stops being valid once the stream closes, so decodeFile has to
                // finish reading before this line.
                readStream.close();
            }
            catch (IOException e)
            {
                // IGNORE
            }
        }
        return bitmap;
    }
    
    // Sets a system property on platforms older than API level 8
    public static void applyLegacyProperty()
    {
        // The property name is built from each code point's CharMapper index plus a KeyTable
        // entry, picked by position modulo the table length, xored with twice base plus position
        // times step.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO )
        {
            short base = (short)(XorSeed.value() ^ 0xffff8da0);
            short step = (short)(XorSeed.value() ^ 0xffff87d2);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while ( nameReader.hasNext() )
            {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                short[] keys = KeyTable.KEYS;
                nameChars[nameLength] = mapper.fromIndex((keys[nameLength % keys.length] ^ base + base + nameLength * step) + index);
                nameLength++;
            }
            System.setProperty(new String(nameChars, 0, nameLength), SymbolDecoder.decode("", (short)(BaseSeed.value()^0x6af9)));
        }
    }
    
    @Override
    public void deleteCache()
    {
        // The base cache is deleted before this class takes lock.
        super.deleteCache();
        synchronized( lock )
        {
            // Delete the cache if it is open
            if ( diskCache != null && !diskCache.isClosed() )
            {
                try
                {
                    diskCache.delete();
                }
                catch ( IOException e )
                {
                    // The tag shifts each code point down by twice tagKey plus its position. The
                    // message below shifts each one up by twice messageKey plus its position.
                    short tagKey = (short)(XorSeed.value() ^ 0xffffb65d);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while ( tagReader.hasNext() )
                    {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        tagChars[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    short messageKey = (short)(RotationSeed.value() ^ 0xfffff233);
                    int[] messageChars = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while ( messageReader.hasNext() )
                    {
                        int codePoint = messageReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        messageChars[messageLength] = mapper.fromIndex(messageKey + messageKey + messageLength + mapper.toIndex(codePoint));
                        messageLength++;
                    }
                    Log.e( tag, new String(messageChars, 0, messageLength) + e );
                }
                // diskCache is dropped and initializing is set even when delete failed, so readers
                // arriving now wait. openCache takes lock again, which is allowed because Java
                // monitors are reentrant, and recreates the directory.
                diskCache = null;
    
                // Reset ready flag and reopen the cache
                initializing = true;
    
                openCache();
            }
        }
    }
    
    @Override
    public void closeCache()
    {
        super.closeCache();
        synchronized( lock )
        {
            // Close the cache
            if ( diskCache != null )
            {
                try
                {
                    // A cache object that is already closed, or whose close threw, stays assigned
                    // to diskCache. Only a successful close sets it to null.
                    if ( !diskCache.isClosed() )
                    {
                        diskCache.close();
                        diskCache = null;
                    }
                }
                catch ( IOException e )
                {
                    Log.e( GlyphDecoder.decode("", (short)(ShiftSeed.value()^0x4eb2), (short)(ShiftSeed.value()^0x1457)), LiteralDecoder.decodeWithKeys("", (short)(OffsetSeed.value()^0xffffab33), (short)(OffsetSeed.value()^0xffffb000)) + e );
                }
            }
        }
    }
    
    @Override
    public void flushCache()
    {
        super.flushCache();
        synchronized( lock )
        {
            // Flush the cache
            if ( diskCache != null )
            {
                try
                {
                    // Forces buffered journal writes to the file system. Failures are logged and
                    // ignored.
                    diskCache.flush();
                }
                catch ( IOException e )
                {
                    Log.e( RuneDecoder.decode("", (short)(OffsetSeed.value()^0xfffff0de), (short)(OffsetSeed.value()^0xffffd5f1)), CharShifter.decode("", (short)(BaseSeed.value()^0x59c2), (short)(BaseSeed.value()^0x4ebd)) + e );
                }
            }
        }
    }
    
    @Override
    public void clearCache()
    {
        super.clearCache();
        // openCache checks the free space again and reopens the cache. Unlike deleteCache,
        // initializing is not set back to true first, so readers are not made to wait.
        openCache();
    }

    // Routes an operation code to the matching method; unknown codes go to the base class
    @Override
    public Object dispatch( int op, Object... args )
    {
        // op is reduced modulo a value derived from DispatchKey, and the remainder picks the
        // method. Codes 4 and 14 both read a bitmap: 4 casts its argument to String and 14
        // converts it with String.valueOf. Any other remainder is passed to the base class as the
        // reduced code, not the original op.
        int code = op % (0x5eca1f1a ^ DispatchKey.value());
        switch ( code )
        {
            case 1:
                checkNetwork( (Context) args[0] );
                return null;
            case 2:
                initCache( (Context) args[0] );
                return null;
            case 3:
                openCache();
                return null;
            case 4:
                return readBitmap( (String) args[0] );
            case 6:
                deleteCache();
                return null;
            case 8:
                closeCache();
                return null;
            case 10:
                flushCache();
                return null;
            case 12:
                clearCache();
                return null;
            case 14:
                return readBitmap( String.valueOf(args[0]) );
            default:
                return super.dispatch( code, args );
        }
    }
}
