/*
 * Static show and hide transitions for a view, each a 200 ms fade combined with a vertical slide
 * by the view's height. The branch is chosen by the code reduced modulo a seed-derived value.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

public abstract class ViewFader {
    public static Object runTransition(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                View view = (View) args[0];

                view.setVisibility(View.VISIBLE);
                view.setAlpha(0.0f);

                // Starts one full height below its place, so a view with height 0 only fades in.
                view.setTranslationY(view.getHeight());

                view.animate()
                    .setDuration(200)
                    .translationY(0)
                    .setListener(new ShowListener())
                    .alpha(1.0f)
                    .start();
                break;
            }

            case 2: {
                View view = (View) args[0];

                // Made visible first so a view that is already GONE still animates out, and
                // HideListener sets GONE when the slide ends.
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1.0f);
                view.setTranslationY(0);

                view.animate()
                    .setDuration(200)
                    .translationY(view.getHeight())
                    .setListener(new HideListener(view))
                    .alpha(0.0f)
                    .start();
                break;
            }
        }

        return null;
    }
}
