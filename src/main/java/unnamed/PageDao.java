/*
 * Stores NamedProvider rows through a Room database and can delete them by name or clear them,
 * with every operation routed through integer-keyed dispatch methods. Each of the three helper
 * objects built in the constructor reduces its key modulo a divisor that FastRandomSource supplies
 * at call time, and passes keys it does not handle to its superclass. The insert adapter binds an
 * entity's name and a byte form of its provider. handleDao runs the delete and clear statements,
 * handing each acquired statement back on both the success and the failure path.
 */
package unnamed;

import androidx.room.RoomDatabase;

import app.loader.ApkSignatures;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

public final class PageDao implements Releasable {
  public final RoomDatabase __db;

  public final InsertionAdapter<NamedProvider> __insertAdapterOfNamedProvider;

  public final RoomDaoHolder __preparedStmtOfDelete;

  public final RoomDaoHolder __preparedStmtOfClear;

  public PageDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNamedProvider = new InsertionAdapter(__db) {
      private Object handleInsert(int initialNonce, Object... vararg) {
        // Dispatch keys are reduced by a divisor derived at runtime.
        final int modulus = initialNonce % (0xdfb3eda4 ^ FastRandomSource.invoke());
        // Which case runs depends on both the nonce and the value FastRandomSource returns on this
        // call, so the same key need not select the same case every time.
        switch (modulus) {
          case 2: {
            call(160903, (ExtendedInvoker)vararg[0], (NamedProvider)vararg[1]);
            break;
          }
          case 7:{
            return (LibraryLoader.decodeString("" , (short)(SlotStore.initSeed()^-9259),(short)(SlotStore.initSeed()^-32188))  )        ;
        }
          // Both parameter positions are always bound: a null name, or a null result from
          // converting the provider, is bound as SQL NULL instead of being left unset.
          case 1: {
            Dispatcher6 stmt = (ExtendedInvoker)vararg[0];
            NamedProvider entity = (NamedProvider)vararg[1];
            if (entity.name == null) {
              stmt.bindNull(1);
            } else {
              stmt.bindString(1, entity.name);
            }
            final byte[] _tmp = (byte[])Combinable.invokeStatic(58757, (Object)entity.provider);
            if (_tmp == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindBlob(2, _tmp);
            }
            break;
          }
          
          // Unmatched keys go to InsertionAdapter's own call with the already-reduced value, not
          // the original nonce.
          default: return super.call(modulus, vararg);
        }

        return null;
      }
      @Override
      public void bind(ExtendedInvoker stmt, Object entity) {
        // bind only forwards to handleInsert with a fixed key and discards whatever it returns.
        handleInsert(79176, stmt, entity);
      }
      @Override
      public Object call(int initialNonce, Object... vararg) {
        return handleInsert(initialNonce, vararg);
      }
    };
    this.__preparedStmtOfDelete = new RoomDaoHolder(__db) {
      private Object handleDeleteStatement(int initialNonce, Object... vararg) {
        final int modulus = initialNonce % (0xdfb3eda4 ^ FastRandomSource.invoke());
        switch (modulus) {
          case 7:{
            return (ApkSignatures.decodeString("" , (short)(RandomMixer.nextRandomInt()^25272))  )        ;
        }
          
          // Any key other than the one matched above is delegated to RoomDaoHolder after
          // reduction.
          default: return super.call(modulus, vararg);
        }
      }
      @Override
      public Object call(int initialNonce, Object... vararg) {
        return handleDeleteStatement(initialNonce, vararg);
      }
    };
    this.__preparedStmtOfClear = new RoomDaoHolder(__db) {
      private Object handleClearStatement(int initialNonce, Object... vararg) {
        final int modulus = initialNonce % (0xdfb3eda4 ^ FastRandomSource.invoke());
        switch (modulus) {
          case 7:{
            return (ApkSignatures.decodeString("" , (short)(SeedGenerator.currentSeed()^20308))  )        ;
        }
          
          default: return super.call(modulus, vararg);
        }
      }
      @Override
      public Object call(int initialNonce, Object... vararg) {
        return handleClearStatement(initialNonce, vararg);
      }
    };
  }

  @Override
  public void release() {
    // release also goes through the dispatcher with a fixed key, and its result is ignored.
    handleDao(194726);
  }

  @Override
  public Object invoke(int initialNonce,Object... vararg) {
    return handleDao(initialNonce,vararg);
  }

  private Object handleDao(int initialNonce,Object... vararg) {
    switch(initialNonce % (0xdfb3eda4 ^ FastRandomSource.invoke())) {
      // The delete case expects the name as the first vararg and fails with a ClassCastException
      // if it is not a String.
      case 457:{
          String name = (String)vararg[0];
          __db.b();
          ExtendedInvoker _stmt = (ExtendedInvoker)__preparedStmtOfDelete.call(99610);
          int _argIndex = 1;
          // A null name is bound as NULL at parameter 1 rather than rejected.
          if (name == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, name);
          }
          __db.c();
          // __db.r() is reached only when dispatch returns without throwing, while __db.g() runs
          // on both paths before the statement is handed back.
          try {
            ((Integer)_stmt.dispatch(147006)).intValue();
            __db.r();
          } catch(Throwable e) {
            __db.g();
            // The statement is handed back with a different key before the throwable is rethrown,
            // so the failure path does not skip that step.
            __preparedStmtOfDelete.call(58751, _stmt);
            throw e;
          }
      
          __db.g();
          __preparedStmtOfDelete.call(84291, _stmt);
          
          break;
        }
        // The clear case reads no varargs and binds nothing before executing its statement.
        case 622:{
          __db.b();
          ExtendedInvoker _stmt = (ExtendedInvoker)__preparedStmtOfClear.call(12774);
          __db.c();
          try {
            ((Integer)_stmt.dispatch(37184)).intValue();
            __db.r();
          } catch(Throwable e) {
            __db.g();
            __preparedStmtOfClear.call(79183, _stmt);
            throw e;
          }
      
          __db.g();
          __preparedStmtOfClear.call(48535, _stmt);
          
          break;
        }
        
        
          // Unmatched keys return null, and so do both handled cases once they finish.
          default: return null;
    }

    return null;
  }
}
