/*
 * Builds a DataSettings value, starting from the instance DataSettings.dispatchStatic returns. If
 * the builder was already built, setting a string first runs another action on itself and clears
 * that flag. It then passes the instance and string to DataSettings.dispatchStatic and returns
 * this for chaining. Other codes go to BaseBuilder.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ParamsBuilder extends BaseBuilder<DataSettings, ParamsBuilder> implements ScreenHost {
    public ParamsBuilder() {
        super((DataSettings) DataSettings.dispatchStatic(68973));
    }

    private Object setValue(int i, Object... objArr) {
        int action = i % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (action) {
            case 1:
                String str = (String) objArr[0];
                if (this.isBuilt) {
                    dispatchCall(61368);
                    this.isBuilt = false;
                }
                DataSettings.dispatchStatic(173688, (DataSettings) this.instance, str);
                return this;
            default:
                return super.dispatchCall(action, objArr);
        }
    }

    public ParamsBuilder(ModelArgs modelArgs) {
        super((DataSettings) DataSettings.dispatchStatic(68973));
    }

    @Override
    public Object dispatchCall(int i, Object... objArr) {
        return setValue(i, objArr);
    }
}
