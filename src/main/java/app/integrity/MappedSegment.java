package app.integrity;

import java.nio.ByteBuffer;

// A signature block found in the APK signing block, with the zip sections it was read from.
public class MappedSegment {
    public final CertFormat format;
    public final ByteBuffer signatureBlock;
    public final long signingBlockOffset;
    public final long centralDirectory;
    public final long centralDirectoryOffset;
    public final ByteBuffer eocd;

    public MappedSegment(CertFormat format, ByteBuffer signatureBlock, long signingBlockOffset, long centralDirectory, long centralDirectoryOffset, ByteBuffer eocd) {
        this.format = format;
        this.signatureBlock = signatureBlock;
        this.signingBlockOffset = signingBlockOffset;
        this.centralDirectory = centralDirectory;
        this.centralDirectoryOffset = centralDirectoryOffset;
        this.eocd = eocd;
    }
}
