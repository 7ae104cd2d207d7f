/*
 * Builds the File path for a report named by a Calendar date, under the app's external files
 * directory. buildReportFile routes its arguments through staticDispatch. For types 1 and 2, the
 * path is a base directory, a type-specific subdirectory, then the formatted date and a suffix.
 * Missing directories are created first. If that fails, or for any other type, or on any
 * exception, the result is null.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Calendar;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeySource;
import integrity.LabelDecoder;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.StringDecoder;
import integrity.TextDecoder;
import app.integrity.XorShiftRandom;

public abstract class ReportFileFactory {
	public static String tag;

	public static File buildReportFile(Context context, int type, Calendar calendar) {
		return (File) staticDispatch(162221, context, type, calendar);
	}

	/**
	 * Expects args as Context, Integer type and Calendar; only remainder 2 builds a path, and any
	 * other remainder returns null.
	 */
	public static Object staticDispatch(int code, Object... args) {
		switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
		case 2: {
			Context context = (Context) args[0];
			int type = (Integer) args[1];
			Calendar calendar = (Calendar) args[2];
			File file = null;
			try {
				File externalFilesDir = context.getExternalFilesDir((String) null);
				// Each character of the base directory name is computed from its source code, its
				// index in the name and this key.
				short key = (short) (SeedStore.seed() ^ 0x38ea);
				// Builds the base directory name character by character
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int charCode = cursor.next();
					CodeStrategy strategy = CodeStrategy.forCode(charCode);
					codes[index] = strategy.fromValue(key + key + key + index + strategy.toValue(charCode));
					index++;
				}
				String dirName = new String(codes, 0, index);
				File dir = new File(externalFilesDir, dirName);
				if (type == 1) {
					dir = new File(dir, TextDecoder.decodeWithPair("", (short) (SeedSource.value() ^ 0xffffe65f),
							(short) (SeedSource.value() ^ 0xffff86fe)));
				} else if (type == 2) {
					dir = new File(dir, TextDecoder.decode("", (short) (XorShiftRandom.seed() ^ 0xffff9fb0)));
				}
				// mkdirs runs only when the directory is absent; a failure is logged under tag and
				// ends with null rather than a path whose parent is missing.
				if (!dir.exists() && !dir.mkdirs()) {
					AppLog.log(tag, TextDecoder.decodeVariant("", (short) (Entropy.lazyHash() ^ 0x4ca4)));
					return file;
				}
				String pattern = LabelDecoder.decode("", (short) (KeySource.value() ^ 0x1ce5));
				String dateText = TimelineDateUtils.formatCalendar(calendar, pattern);
				// Other types still reach this point, so their base directory may already have
				// been created, yet they get null.
				if (type != 1 && type != 2) {
					return file;
				}
				// The name joins the directory path, the platform separator, the date text and the
				// decoded suffix; the file itself is not created here.
				StringBuilder sb = new StringBuilder().append(dir.getPath()).append(File.separator).append(dateText);
				String suffix = LabelDecoder.decodeVariant("", (short) (Entropy.lazyHash() ^ 0x3946));
				return new File(sb.append(suffix).toString());
			} catch (Exception e) {
				// Any exception while building the path is swallowed and yields null instead of
				// propagating.
				return file;
			}
		}
		}
		return null;
	}

	static {
		// tag gets a non-null value before the decoder call replaces it.
		tag = "";
		tag = StringDecoder.decode("", (short) (XorShiftRandom.seed() ^ 0xffffc6a5));
	}
}
