/*
 * Exposes android.media.MediaDescription and its Builder through untyped Object parameters. Each
 * dispatch takes an integer code and an argument array: the remainder of the code modulo a divisor
 * mixed from FastRandomSource's seed picks the operation, the first entry is the description or
 * builder, and later entries carry the operation's inputs. Getter branches return the platform
 * value, while setter, parcel-writing and unmatched branches return null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import app.loader.FastRandomSource;

/**
 * Helper for accessing features in {@link MediaDescription}.
 */
public class MediaDescriptions {
    /**
     * Casts directly, so an argument that is not a MediaDescription throws ClassCastException.
     */
    public static Bundle getExtras(Object description) {
        return ((MediaDescription) description).getExtras();
    }

    public static Object dispatch(int pendingIntent, Object... brandDescription) {
        // Remainders without a case, such as 3, or negative remainders from a negative code, fall
        // through to the final null.
        switch (pendingIntent % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 0x1:
                Parcel parcel = (Parcel) brandDescription[0];
                // Reads a new description from the parcel, so no description is needed in the
                // first slot here.
                return (Object) MediaDescription.CREATOR.createFromParcel(parcel);
            case 0x2:
                Object mDescription = brandDescription[0];
                return ((MediaDescription) mDescription).getDescription();
            case 0x4:
                Object mDescription4 = brandDescription[0];
                return ((MediaDescription) mDescription4).getIconBitmap();
            case 0x5:
                Object mDescription5 = brandDescription[0];
                return ((MediaDescription) mDescription5).getIconUri();
            case 0x6:
                Object mDescription6 = brandDescription[0];
                return ((MediaDescription) mDescription6).getMediaId();
            case 0x7:
                Object mDescription7 = brandDescription[0];
                return ((MediaDescription) mDescription7).getSubtitle();
            case 0x8:
                Object mDescription8 = brandDescription[0];
                return ((MediaDescription) mDescription8).getTitle();
            case 0x9:
                Object mDescription9 = brandDescription[0];
                Object obj9 = brandDescription[1];
                Parcel dest = (Parcel) obj9;
                Object obj = brandDescription[2];
                // Unboxing requires the third entry to be an Integer; it is the flags value passed
                // to writeToParcel.
                int i5 = (int) obj;
                ((MediaDescription) mDescription9).writeToParcel(dest, i5);
                return null;
        }
        return null;
    }

    /**
     * Mirrors the outer helper for MediaDescription.Builder, whose instances are also passed
     * around as Object.
     */
    public static class BuilderHelper {
        public static void setExtras(Object builder, Bundle extras) {
            ((MediaDescription.Builder) builder).setExtras(extras);
        }

        public static Object dispatch(int builder, Object... extras) {
            // Remainder 2 creates a builder with no arguments, remainder 1 builds the result, and
            // remainders 3 and 5 to 9 take the builder in the first slot and the value in the
            // second, change the builder in place and return null; 4 has no case.
            switch (builder % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 0x1:
                    Object mBuilder = extras[0];
                    return ((MediaDescription.Builder) mBuilder).build();
                case 0x2:
                    return (Object) new MediaDescription.Builder();
                case 0x3:
                    Object mBuilder3 = extras[0];
                    Object description = extras[1];
                    // A null value passes these casts, since casting null always succeeds, and
                    // reaches the setter unchanged.
                    CharSequence description2 = (CharSequence) description;
                    ((MediaDescription.Builder) mBuilder3).setDescription(description2);
                    return null;
                case 0x5:
                    Object mBuilder5 = extras[0];
                    Object iconBitmap = extras[1];
                    Bitmap iconBitmap2 = (Bitmap) iconBitmap;
                    ((MediaDescription.Builder) mBuilder5).setIconBitmap(iconBitmap2);
                    return null;
                case 0x6:
                    Object mBuilder6 = extras[0];
                    Object iconUri = extras[1];
                    Uri iconUri2 = (Uri) iconUri;
                    ((MediaDescription.Builder) mBuilder6).setIconUri(iconUri2);
                    return null;
                case 0x7:
                    Object mBuilder7 = extras[0];
                    Object mediaId = extras[1];
                    String mediaId2 = (String) mediaId;
                    ((MediaDescription.Builder) mBuilder7).setMediaId(mediaId2);
                    return null;
                case 0x8:
                    Object mBuilder8 = extras[0];
                    Object subtitle = extras[1];
                    CharSequence subtitle2 = (CharSequence) subtitle;
                    ((MediaDescription.Builder) mBuilder8).setSubtitle(subtitle2);
                    return null;
                case 0x9:
                    Object mBuilder9 = extras[0];
                    Object title = extras[1];
                    CharSequence title2 = (CharSequence) title;
                    ((MediaDescription.Builder) mBuilder9).setTitle(title2);
                    return null;
            }
            return null;
        }
    }
}
