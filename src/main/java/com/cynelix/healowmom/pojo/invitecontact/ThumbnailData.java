/*
 * Holds one video stream thumbnail: a fixed display name, relation text and placeholder drawable
 * id, plus a Stream and its View that can be swapped through setters. The two label methods build
 * display text at call time by decoding short pieces and joining them around name and relation, or
 * fall back to the name alone. Equality and hashing depend on the Stream only, so the thumbnail's
 * identity moves whenever setStream is called.
 */
package com.cynelix.healowmom.pojo.invitecontact;

import android.view.View;

import com.opentok.android.Stream;

import unnamed.UrlVersionUtils;

import decoder.CharCodec;
import decoder.CharCursor;
import app.integrity.Entropy;
import decoder.KeyTable;
import decoder.LabelDecoder;
import decoder.RandomSeed;
import decoder.SaltSource;

/**
 * This class holds a stream thumbnail object
 */
public class ThumbnailData {
    public View streamView;
    public Stream stream;
    /**
     * Set once in the constructor; only stream and streamView change afterwards.
     */
    public final String name;
    public final String relation;
    public final int placeHolderDrawable;

    public ThumbnailData(String name, String relationship, View m, Stream s, int placeHolderDrawable) {
        this.name = name;
        this.relation = relationship;
        this.streamView = m;
        this.stream = s;
        this.placeHolderDrawable = placeHolderDrawable;
    }

    public String getName() {
        return name;
    }

    public String getRelation() {
        return relation;
    }

    /**
     * The result is name, two decoded pieces, relation, then a third decoded piece. Each piece is
     * decoded from a one-character literal with a key that is a seed XOR a constant, and all three
     * are rebuilt on every call.
     */
    public String getNameAndRelation() {
        if (UrlVersionUtils.isTrustedHost(relation)) {
            // decode the separator parts
            short firstKey = (short) (SaltSource.seed() ^ 0x218);
            int[] firstCodes = new int["J".length()];
            CharCursor firstCursor = new CharCursor("J");
            int firstIndex = 0;
            while (firstCursor.hasNext()) {
                int ch = firstCursor.next();
                CharCodec codec = CharCodec.of(ch);
                firstCodes[firstIndex] = codec.encode(firstKey + firstIndex + codec.decode(ch));
                firstIndex++;
            }
            String firstPart = new String(firstCodes, 0, firstIndex);

            short secondKey = (short) (SaltSource.seed() ^ 0xa58);
            int[] secondCodes = new int["z".length()];
            CharCursor secondCursor = new CharCursor("z");
            int secondIndex = 0;
            while (secondCursor.hasNext()) {
                int ch = secondCursor.next();
                CharCodec codec = CharCodec.of(ch);
                secondCodes[secondIndex] = codec.encode(secondKey + secondKey + secondKey + secondIndex + codec.decode(ch));
                secondIndex++;
            }
            String secondPart = new String(secondCodes, 0, secondIndex);

            short thirdKey = (short) (Entropy.seed() ^ 0x5ecd);
            short thirdOffset = (short) (Entropy.seed() ^ 0x527c);
            int[] thirdCodes = new int["\u0012".length()];
            CharCursor thirdCursor = new CharCursor("\u0012");
            int thirdIndex = 0;
            while (thirdCursor.hasNext()) {
                int ch = thirdCursor.next();
                CharCodec codec = CharCodec.of(ch);
                thirdCodes[thirdIndex] = codec.encode(codec.decode(ch) - (thirdKey + thirdIndex) - thirdOffset);
                thirdIndex++;
            }
            String thirdPart = new String(thirdCodes, 0, thirdIndex);

            return name + firstPart + secondPart + relation + thirdPart;
        } else {
            // Used when UrlVersionUtils.isTrustedHost(relation) fails; no decoded pieces are
            // added, and a null name is returned as null.
            return name;
        }
    }

    /**
     * Unlike getNameAndRelation, this joins name, UrlVersionUtils.hostSuffix, a label from
     * LabelDecoder, relation and one decoded suffix.
     */
    public String getNameAndRelationWithoutSlashN() {
        if (UrlVersionUtils.isTrustedHost(relation)) {
            String relationLabel = LabelDecoder.decode("Y", (short) (RandomSeed.seed() ^ 0x6a83));
            // decode the trailing text
            short key = (short) (SaltSource.seed() ^ 0x207a);
            int[] codes = new int["o".length()];
            CharCursor cursor = new CharCursor("o");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.KEYS;
                // The KeyTable entry is picked by index modulo the table length, so it wraps for
                // inputs longer than the table.
                codes[i] = codec.encode((keys[i % keys.length] ^ key + key + i) + value);
                i++;
            }
            String suffix = new String(codes, 0, i);
            return name + UrlVersionUtils.hostSuffix + relationLabel + relation + suffix;
        } else {
            return name;
        }
    }

    public int getPlaceHolderDrawable() {
        return placeHolderDrawable;
    }

    public Stream getStream() {
        return stream;
    }

    public View getStreamView() {
        return streamView;
    }

    public void setStream(Stream s) {
        this.stream = s;
    }

    public void setStreamView(View m) {
        this.streamView = m;
    }

    /**
     * A null stream on either side never matches, so two thumbnails that both lack a stream are
     * not the same stream.
     */
    public boolean isSameStream(Stream stream2) {
        return stream != null && stream2 != null && stream.equals(stream2);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ThumbnailData that = (ThumbnailData) o;

        // Name, relation and placeholder are ignored. Two distinct thumbnails with null streams
        // are unequal, yet both hash to 0, which still satisfies the equals and hashCode contract.
        return isSameStream(that.stream);
    }

    @Override
    public int hashCode() {
        // The hash follows the current stream; calling setStream while the object sits in a
        // hash-based collection leaves it filed under the old hash.
        return stream != null ? stream.hashCode() : 0;
    }

}
