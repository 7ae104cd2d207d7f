/*
 * Forwards a click on a view to the update activity's onUpdateClick through a token-coded
 * dispatcher.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.VersionUpdateActivity;

import app.loader.FastRandomSource;

public final class UpdateClickListener implements View.OnClickListener {
    public final VersionUpdateActivity activity;

    public UpdateClickListener(VersionUpdateActivity versionUpdateActivity) {
        this.activity = versionUpdateActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity is called only if this fixed token leaves remainder 1769 under the
        // seed-derived modulus; any other remainder ignores the click.
        handleClick(101375, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769:
                this.activity.onUpdateClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
