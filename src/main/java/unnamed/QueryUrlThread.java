package unnamed;

import android.net.Uri;
import android.util.Log;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

final public class QueryUrlThread extends Thread
{
  public final Map params;

  public QueryUrlThread( AdIdFetcher aifFetcher, Map map )
  {
    params = map;
  }

  @Override
  public void run()
  {
    dispatch( 196250 );
  }

  public Object invoke( int methodId, Object... args )
  {
    return dispatch( methodId, args );
  }

  private Object dispatch( int methodId, Object... args )
  {
    try
    {
      // the call id is reduced to a case index at run time
      switch ( methodId % ( 0xdfb3eda4 ^ FastRandomSource.getSeed() ) )
      {
        case 2146:
          String separator = ReflectUtil.decode( "", (short) ( SeedGenerator.currentSeed() ^ 11523 ), (short) ( SeedGenerator.currentSeed() ^ 6825 ) );
          short tagKey = (short) ( SlotStore.initSeed() ^ 58394 );
          CharStream tagStream = new CharStream( "" );
          int tagChars[] = new int[""
              .length()];
          int tagLength = 0;
          for ( ; tagStream.hasNext(); tagLength++ )
          {
            int ch = tagStream.nextChar();
            Codec codec = Codec.select( ch );
            int value = codec.decode( ch );
            short keys[] = KeyTable.keys;
            tagChars[tagLength] = codec.encode( ( value - ( keys[tagLength % keys.length] ^ ( tagKey + tagLength ) ) ) );
          }

          String tag = new String( tagChars, 0, tagLength );
          new QueryUrlHelper();
          Map map = params;
          short baseKey = (short) ( RandomMixer.nextRandomInt() ^ 12673 );
          short baseOffset = (short) ( RandomMixer.nextRandomInt() ^ 9101 );
          CharStream baseStream = new CharStream( "" );
          int baseChars[] = new int[""
              .length()];
          int baseLength = 0;
          for ( ; baseStream.hasNext(); baseLength++ )
          {
            int ch = baseStream.nextChar();
            Codec codec = Codec.select( ch );
            int value = codec.decode( ch );
            baseChars[baseLength] = codec.encode( ( ( baseKey + baseLength + value ) - baseOffset ) );
          }

          // every map entry becomes a query parameter
          Uri.Builder builder = Uri.parse( new String( baseChars, 0, baseLength ) ).buildUpon();
          String key;
          for ( Iterator iterator = map.keySet().iterator(); iterator.hasNext(); builder.appendQueryParameter( key, (String) map.get( key ) ) )
            key = (String) iterator.next();

          String url = builder.build().toString();
          Exception exception;
          try
          {
            HttpURLConnection connection = (HttpURLConnection) new URL( url ).openConnection();
            int responseCode;
            try
            {
              responseCode = connection.getResponseCode();
              if ( responseCode < 200 || responseCode >= 300 )
              {
                String codePrefix = ByteUtils.decode( "", (short) ( SlotStore.initSeed() ^ 37188 ) );
                short urlKey = (short) ( PcgRandom.nextSeed() ^ 58489 );
                CharStream urlStream = new CharStream( "" );
                int urlChars[] = new int["".length()];
                int urlLength = 0;
                for ( ; urlStream.hasNext(); urlLength++ )
                {
                  int ch = urlStream.nextChar();
                  Codec codec = Codec.select( ch );
                  int value = codec.decode( ch );
                  urlChars[urlLength] = codec.encode( urlKey + urlKey + urlLength + value );
                }

                String urlLabel = new String( urlChars, 0, urlLength );
                Log.w(
                    tag,
                    new StringBuilder( 65 + String.valueOf( url ).length() ).append( codePrefix ).append( responseCode ).append( urlLabel ).append( url )
                        .toString() );
              }
            }
            finally
            {
              connection.disconnect();
            }
            break;
          }
          catch ( IndexOutOfBoundsException indexOutOfBounds )
          {
            String message = indexOutOfBounds.getMessage();
            Log.w(
                tag,
                new StringBuilder( 32 + String.valueOf( url ).length() + String.valueOf( message ).length() ).append(
                    SignatureVerifier.decodeStringAlt( "", (short) ( RandomSource.nextInt() ^ 47601 ), (short) ( RandomSource.nextInt() ^ 43590 ) ) )
                    .append( url ).append( separator ).append( message ).toString(), indexOutOfBounds );
            break;
          }
          catch ( IOException ioException )
          {
            exception = ioException;
          }
          catch ( RuntimeException runtimeException )
          {
            exception = runtimeException;
          }
          String error = exception.getMessage();
          short errorKey = (short) ( RandomMixer.nextRandomInt() ^ 14906 );
          CharStream errorStream = new CharStream( "" );
          int errorChars[] = new int["".length()];
          int errorLength = 0;
          for ( ; errorStream.hasNext(); errorLength++ )
          {
            int ch = errorStream.nextChar();
            Codec codec = Codec.select( ch );
            int value = codec.decode( ch );
            errorChars[errorLength] = codec.encode( ( value - ( errorKey + errorKey + errorLength ) ) );
          }

          String errorPrefix = new String( errorChars, 0, errorLength );
          Log.w(
              tag,
              new StringBuilder( 27 + String.valueOf( url ).length() + String.valueOf( error ).length() ).append( errorPrefix ).append( url ).append( separator ).append( error ).toString(),
              exception );
          break;
      }
    }
    catch ( Throwable thrown )
    {
      throw rethrow( thrown );
    }
    return null;
  }

  @SuppressWarnings( "unchecked" )
  private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
  {
    throw (T) thrown;
  }

}
