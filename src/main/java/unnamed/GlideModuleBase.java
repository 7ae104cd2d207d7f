/*
 * Abstract base implementing DispatchTarget; its only branch reads a context, a GlideHolder and a
 * Glide Registry from the arguments and returns null, as every other code does.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Registry;

import app.loader.FastRandomSource;

public abstract class GlideModuleBase implements DispatchTarget {
    private Object applyImpl(int hashedOp, Object... varArgs) {
        switch (hashedOp % (FastRandomSource.nextInt() ^ 0xdfb3eda4)) {
            case 627:
                Context context = (Context) varArgs[0];
                GlideHolder builder = (GlideHolder) varArgs[1];
                Registry registry = (Registry) varArgs[2];
                return null; }
        return null; }
    @Override
public Object dispatch(int hashedOp, Object... varArgs) {
        return applyImpl(hashedOp, varArgs); } }
