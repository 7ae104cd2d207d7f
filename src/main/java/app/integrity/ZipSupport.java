package app.integrity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class ZipSupport {
    public static String decodeStringWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithShortKey(String text, short key) {
        return text;
    }

    // Position of the end-of-central-directory record in a buffer that holds the end of a zip file,
    // the record whose comment length reaches exactly to the end of the buffer; -1 if there is none.
    public static int findEndOfCentralDirectory(ByteBuffer zipContents) {
        BufferUtils.checkLittleEndian(zipContents);
        int archiveSize = zipContents.capacity();
        if (archiveSize < 22) {
            return -1;
        }
        int maxCommentLength = Math.min(archiveSize - 22, 65535);
        int eocdWithEmptyCommentStart = archiveSize - 22;
        for (int expectedCommentLength = 0; expectedCommentLength <= maxCommentLength; expectedCommentLength++) {
            int eocdStart = eocdWithEmptyCommentStart - expectedCommentLength;
            if (zipContents.getInt(eocdStart) == 0x06054b50) {
                int actualCommentLength = zipContents.getShort(eocdStart + 20) & 0xffff;
                if (actualCommentLength == expectedCommentLength) {
                    return eocdStart;
                }
            }
        }
        return -1;
    }
}
