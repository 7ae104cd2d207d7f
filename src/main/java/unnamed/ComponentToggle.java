package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ComponentToggle
{
  public static final String logTag = (String) LogSink.staticDispatch( 155804, ReflectionUtils.decodeString( "", (short) ( SlotStore.initSeed() ^ 37224 ) ) );

  public ComponentToggle()
  {
  }

  public static void setComponentEnabled( Context context, Class<?> componentClass, boolean enabled )
  {
    dispatch( 143026, context, componentClass, enabled );
  }

  public static Object dispatch( int methodId, Object... args )
  {
    try
    {
      switch ( methodId % ( 0xdfb3eda4 ^ FastRandomSource.getSeed() ) )
      {
        case 2:
          Context context = (Context) args[0];
          Class componentClass = (Class) args[1];
          boolean enabled = (Boolean) args[2];
          short enableKey = (short) ( FastRandomSource.getSeed() ^ 53908 );
          CharStream enableStream = new CharStream( "" );
          int enableChars[] = new int["".length()];
          int enableLength = 0;
          for ( ; enableStream.hasNext(); enableLength++ )
          {
            int ch = enableStream.nextChar();
            Codec codec = Codec.select( ch );
            int value = codec.decode( ch );
            short keys[] = KeyTable.keys;
            enableChars[enableLength] = codec.encode( ( keys[enableLength % keys.length] ^ ( enableKey + enableKey + enableLength ) ) + value );
          }

          String enable = new String( enableChars, 0, enableLength );
          short statusKey = (short) ( PcgRandom.nextSeed() ^ 50070 );
          short statusOffset = (short) ( PcgRandom.nextSeed() ^ 61566 );
          CharStream statusStream = new CharStream( "" );
          int statusChars[] = new int[""
              .length()];
          int statusLength = 0;
          for ( ; statusStream.hasNext(); statusLength++ )
          {
            int ch = statusStream.nextChar();
            Codec codec = Codec.select( ch );
            int value = codec.decode( ch );
            statusChars[statusLength] = codec.encode( ( ( value - ( statusKey + statusLength ) ) - statusOffset ) );
          }

          String status = new String( statusChars, 0, statusLength );
          try
          {
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = new ComponentName( context, componentClass.getName() );
            int newState;
            if ( enabled )
              newState = 1;
            else
              newState = 2;
            String managerClassName = ReflectUtil.decode( "", (short) ( RandomSource2.nextInt2() ^ 57100 ), (short) ( RandomSource2.nextInt2() ^ 60083 ) );
            Class managerClass = Class.forName( managerClassName );
            Class parameterTypes[] = new Class[3];
            short typeKey = (short) ( RandomMixer.nextRandomInt() ^ 10960 );
            CharStream typeStream = new CharStream( "" );
            int typeChars[] = new int["".length()];
            int typeLength = 0;
            for ( ; typeStream.hasNext(); typeLength++ )
            {
              int ch = typeStream.nextChar();
              Codec codec = Codec.select( ch );
              int value = codec.decode( ch );
              short keys[] = KeyTable.keys;
              typeChars[typeLength] = codec.encode( ( value - ( typeKey + typeLength ^ keys[typeLength % keys.length] ) ) );
            }

            String parameterClassName = new String( typeChars, 0, typeLength );
            parameterTypes[0] = Class.forName( parameterClassName );
            parameterTypes[1] = Integer.TYPE;
            parameterTypes[2] = Integer.TYPE;
            Object arguments[] = new Object[3];
            arguments[0] = componentName;
            arguments[1] = Integer.valueOf( newState );
            arguments[2] = Integer.valueOf( 1 );
            short methodKey = (short) ( SeedGenerator.currentSeed() ^ 986 );
            short methodOffset = (short) ( SeedGenerator.currentSeed() ^ 22329 );
            CharStream methodStream = new CharStream( "" );
            int methodChars[] = new int[""
                .length()];
            int methodLength = 0;
            for ( ; methodStream.hasNext(); methodLength++ )
            {
              int ch = methodStream.nextChar();
              Codec codec = Codec.select( ch );
              int value = codec.decode( ch );
              methodChars[methodLength] = codec.encode( ( ( methodKey + methodLength + value ) - methodOffset ) );
            }

            String methodName = new String( methodChars, 0, methodLength );
            // the setter is looked up and called on the package manager by reflection
            Method method = managerClass.getMethod( methodName, parameterTypes );
            try {
              method.setAccessible( true );
              method.invoke( packageManager, arguments );
            }
            catch ( InvocationTargetException invocationTargetException )
            {
              throw invocationTargetException.getCause();
            }

            Object formatArgs[] = new Object[2];
            formatArgs[0] = componentClass.getName();
            if ( enabled )
              status = enable;
            formatArgs[1] = status;
            String format = ByteUtils.decode( "", (short) ( SlotStore.initSeed() ^ 61342 ) );
            ( (LogSink) LogSink.staticDispatch( 250300 ) ).dispatch( 61297, logTag, String.format( format, formatArgs ),
                new Throwable[0] );
          }
          catch ( Exception exception )
          {
            Object formatArgs[] = new Object[2];
            formatArgs[0] = componentClass.getName();
            if ( enabled )
              status = enable;
            formatArgs[1] = status;
            String format = ApkSignatures.decodeString( "", (short) ( SeedGenerator.currentSeed() ^ 17222 ) );
            ( (LogSink) LogSink.staticDispatch( 250300 ) ).dispatch( 104715, logTag, String.format( format, formatArgs ),
                new Throwable[] {
                  exception
                } );
          }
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
