/*
 * Attaches, detaches, positions, saves and restores Material BadgeDrawable objects for anchor
 * views, with every operation reached through the static handle method by an integer id.
 * saveBadges and restoreBadges are the typed entry points. They turn a SparseArray of badges into
 * a ParcelableSparseArray of saved states and back, keeping the keys. Attaching draws the badge
 * either as a custom FrameLayout parent's foreground or in the anchor's view overlay, and
 * detaching undoes whichever of these applies.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.SeedGenerator;
import app.loader.TextDecoder;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.internal.ParcelableSparseArray;

public class BadgeHelper {

    /**
     * True below API 18, where View.getOverlay does not exist; attaching a badge that has no
     * custom parent then fails instead of using the overlay.
     */
    public static final boolean LEGACY_SDK = (Build.VERSION.SDK_INT < 18);

    public static ParcelableSparseArray saveBadges(SparseArray<BadgeDrawable> sparseArray) {
        return (ParcelableSparseArray) handle(12774, sparseArray);
    }

    public static SparseArray<BadgeDrawable> restoreBadges(Context context, ParcelableSparseArray parcelableSparseArray) {
        return (SparseArray) handle(176229, context, parcelableSparseArray);
    }

    /**
     * The branch is chosen by the remainder of id divided by a value mixed from a constant and the
     * FastRandomSource seed, and a remainder with no case returns null. Each branch casts its
     * untyped args by position.
     */
    public static Object handle(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {

                BadgeDrawable badgeDrawable = (BadgeDrawable) args[0];
                View anchorView = (View) args[1];
                // Re-dispatches with the badge, anchor and custom parent, and that call finishes
                // before either attach path runs.
                handle(104720, badgeDrawable, anchorView, (FrameLayout) args[2]);

                // A custom parent takes precedence: the badge becomes its foreground and the
                // overlay is left untouched.
                if (badgeDrawable.getCustomBadgeParent() != null) {
                    badgeDrawable.getCustomBadgeParent().setForeground(badgeDrawable);
                    return null;
                }
                // Legacy SDKs have no overlay, so this throws IllegalArgumentException with a
                // message assembled at runtime from seed-derived offsets.
                if (LEGACY_SDK) {
                    // decode obfuscated text
                    short shift = (short) (PcgRandom.nextSeed() ^ 0xffff85f8);
                    short offset = (short) (PcgRandom.nextSeed() ^ 0xffffdd84);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        chars[length] = codec.charOf(codec.codeOf(c) - (shift + length) + offset);
                        length++;
                    }
                    throw new IllegalArgumentException(new String(chars, 0, length));
                }
                anchorView.getOverlay().add(badgeDrawable);
                return null;
            }
            case 3: {

                // Restore: the result is pre-sized to the input, and each saved state is rebuilt
                // with the context under its own key.
                Context context = (Context) args[0];
                ParcelableSparseArray parcelableSparseArray = (ParcelableSparseArray) args[1];
                SparseArray sparseArray = new SparseArray(parcelableSparseArray.size());
                for (int i = 0; i < parcelableSparseArray.size(); i++) {
                    int keyAt = parcelableSparseArray.keyAt(i);
                    BadgeDrawable.SavedState savedState = (BadgeDrawable.SavedState) parcelableSparseArray.valueAt(i);
                    if (savedState != null) {
                        sparseArray.put(keyAt, BadgeDrawable.createFromSavedState(context, savedState));
                    } else {
                        throw new IllegalArgumentException(TextDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x4a23)));
                    }
                }
                return sparseArray;
            }
            case 4: {
                // Save: each badge contributes its SavedState under the same key, and a null badge
                // throws.
                SparseArray badges = (SparseArray) args[0];
                ParcelableSparseArray savedStates = new ParcelableSparseArray();
                for (int i = 0; i < badges.size(); i++) {
                    int keyAt = badges.keyAt(i);
                    BadgeDrawable badgeDrawable = (BadgeDrawable) badges.valueAt(i);
                    if (badgeDrawable != null) {
                        savedStates.put(keyAt, badgeDrawable.getSavedState());
                    } else {
                        short shift = (short) (PcgRandom.nextSeed() ^ 0xffffd5ef);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int c = stream.next();
                            Codec codec = Codec.of(c);
                            chars[length] = codec.charOf(shift + shift + shift + length + codec.codeOf(c));
                            length++;
                        }
                        throw new IllegalArgumentException(new String(chars, 0, length));
                    }
                }
                return savedStates;
            }
            case 5: {
                // Detach: a null badge makes this a no-op that returns null.
                BadgeDrawable badgeDrawable = (BadgeDrawable) args[0];
                View anchorView = (View) args[1];
                if (badgeDrawable != null) {
                    if (LEGACY_SDK || badgeDrawable.getCustomBadgeParent() != null) {
                        badgeDrawable.getCustomBadgeParent().setForeground(null);
                        return null;
                    }
                    // Undoes the overlay add from the attach branch for non-legacy badges that
                    // have no custom parent.
                    anchorView.getOverlay().remove(badgeDrawable);
                    return null;
                }
                return null;
            }
            case 6: {
                BadgeDrawable badge = (BadgeDrawable) args[0];
                View anchor = (View) args[1];
                FrameLayout customBadgeParent = (FrameLayout) args[2];
                Rect rawBadgeRect = new Rect();
                // The drawing rect is the anchor's visible area in its own scrolled coordinates.
                // The badge takes it as its bounds before computing its position against the
                // anchor and the parent.
                anchor.getDrawingRect(rawBadgeRect);
                badge.setBounds(rawBadgeRect);

                badge.updateBadgeCoordinates(anchor, customBadgeParent);
                return null;
            }
            case 7: {
                Rect rect = (Rect) args[0];
                float anchorCenterX = (float) args[1];
                float anchorCenterY = (float) args[2];
                float halfWidth = (float) args[3];
                float halfHeight = (float) args[4];
                // Centers rect on the anchor point using the half extents, and the int casts
                // truncate toward zero. For example, center (50.0, 40.0) with half sizes 10.5 and
                // 6.0 gives left 39, top 34, right 60 and bottom 46. The four float arguments must
                // arrive as boxed Float values or the casts fail.
                rect.set((int) (anchorCenterX - halfWidth), (int) (anchorCenterY - halfHeight), (int) (anchorCenterX + halfWidth), (int) (anchorCenterY + halfHeight));
                return null;
            }
        }

        return null;
    }
}
