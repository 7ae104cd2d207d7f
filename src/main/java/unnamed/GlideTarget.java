package unnamed;

import android.graphics.drawable.Drawable;

public interface GlideTarget<R> extends Callbacks {
    void addSizeCallback(TaskDispatcher taskDispatcher);

    @Override
    Object dispatch(int i, Object... objArr);

    Worker2 getRequest();

    void onLoadFailed(Drawable drawable);

    void onResourceReady(R r, Matcher2<? super R> matcher2);

    void removeSizeCallback(TaskDispatcher taskDispatcher);

    void setRequest(Worker2 worker2);
}
