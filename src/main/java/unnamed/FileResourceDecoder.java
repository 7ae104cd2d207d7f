/*
 * Decodes a File by wrapping it unchanged in Glide's FileResource, without reading its contents.
 * Requests enter through decode, handles or decodeFile and route through one opcode dispatcher.
 * The accepting branch returns true for any file and options. The decode branch ignores the
 * requested width, height and Options.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.io.File;
import com.bumptech.glide.load.resource.file.FileResource;
import com.bumptech.glide.load.Options;

public class FileResourceDecoder implements Decoder {
    private Object dispatchDecode(int opcode, Object... args) {
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                File file = (File) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                Options decodeOptions1 = (Options) args[3];
                return new FileResource(file);
            case 2:
                File file2 = (File) args[0];
                Options decodeOptions2 = (Options) args[1];
                // Every file is accepted, so whether this decoder is used rests on the input being
                // a File.
                return true;
            case 325:
                Object obj = args[0];
                int intValue = ((Integer) args[1]).intValue();
                int intValue2 = ((Integer) args[2]).intValue();
                Options decodeOptions = (Options) args[3];
                // The cast to File makes other input types fail here rather than inside
                // FileResource.
                return decodeFile((File) obj, intValue, intValue2, decodeOptions);
            case 673:
                return ((Boolean) invoke(125148, (File) args[0], (Options) args[1])).booleanValue();
            default:
                return null;
        }
    }

    @Override // unnamed.Decoder
    public com.bumptech.glide.load.engine.Resource decode(Object obj, int i, int i2, Options decodeOptions) {
        return (com.bumptech.glide.load.engine.Resource) dispatchDecode(112701, obj, Integer.valueOf(i), Integer.valueOf(i2), decodeOptions);
    }

    @Override // unnamed.Decoder
    public boolean handles(Object obj, Options decodeOptions) {
        return (Boolean) dispatchDecode(217763, obj, decodeOptions);
    }

    public com.bumptech.glide.load.engine.Resource<File> decodeFile(File file, int i, int i2, Options decodeOptions) {
        return (com.bumptech.glide.load.engine.Resource) dispatchDecode(155795, file, Integer.valueOf(i), Integer.valueOf(i2), decodeOptions);
    }

    @Override // unnamed.Decoder
    public Object invoke(int opcode, Object... args) {
        return dispatchDecode(opcode, args);
    }
}
