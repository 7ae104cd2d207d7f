/*
 * Routes LiveData's i and k through a dispatch method, whose branches call the parent i or k with
 * the given value; invoke reaches the same dispatch with any op code.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import app.loader.FastRandomSource;

public class LiveDataProxy<T> extends  LiveData<T>{

    private Object dispatch(int op,Object... a){
        // Unmatched codes do nothing and return null, as the matched branches also do.
        switch (op%(0xdfb3eda4^FastRandomSource.getSeed())){
            case 11:
                super.i((T)a[0]);
                break;
            case 13:
                super.k((T)a[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void i(T t){
        dispatch(11,t);
    }

    @Override
    public void k(T t){
        dispatch(176239,t);
    }

    public Object invoke(int opCode,Object... a){
        return dispatch(opCode,a);
    }

}
