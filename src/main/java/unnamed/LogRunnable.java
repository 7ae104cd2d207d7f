package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import integrity.TextCodec;
import app.integrity.TwisterRandom;

/**
 * Writes a log record to the preferences cache, or logs an error when they are not ready.
 */
public final class LogRunnable implements Runnable {

    private Object dispatch(int key, Object... args) {
        int i = (0x5eca1f1a ^ Entropy.lazyHash()); switch (key % i) {
        case 0x7b1: {
            MeasurementPreferences debugPrefs = this.logger.owner.getPrefs();
            if (debugPrefs.isReady()) {
                if (AndroidLogger.getWriteSide(this.logger) == '\u0000') {
                    // Pick the write side when none is set yet
                    if (this.logger.getStorage().isPrimary()) {
                        this.logger.prepare();
                        AndroidLogger.setWriteSide(this.logger, 'C');
                    } else {
                        this.logger.prepare();
                        AndroidLogger.setWriteSide(this.logger, 'c');
                    }
                }
                if (AndroidLogger.getLastSeenId(this.logger) < 0L) {
                    AndroidLogger.setLastSeenId(this.logger, this.logger.getStorage().getIdentifier());
                }

                int level = this.type;
                short levelSeed = (short) (SeedStore.getSeed() ^ 0x37f2);
                int[] levelCodes = new int["".length()];
                CharCursor levelCursor = new CharCursor("");
                int levelLength = 0;
                while (levelCursor.hasNext()) {
                    int ch = levelCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    levelCodes[levelLength] = strategy.charFor(strategy.codeOf(ch) - (levelSeed + levelSeed + levelLength));
                    levelLength++;
                }
                char levelChar = new String(levelCodes, 0, levelLength).charAt(level);
                char writeSide = AndroidLogger.getWriteSide(this.logger);
                long identifier = AndroidLogger.getLastSeenId(this.logger);
                String fullMsg = AndroidLogger.formatMessage(true, this.message, this.value0, this.value1, this.value2);
                StringBuilder builder = new StringBuilder(String.valueOf(fullMsg).length() + 24);

                short headerSeed = (short) (PcgRandom.getSeed() ^ 0xc08);
                int[] headerCodes = new int["".length()];
                CharCursor headerCursor = new CharCursor("");
                int headerLength = 0;
                while (headerCursor.hasNext()) {
                    int ch = headerCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    headerCodes[headerLength] = strategy.charFor(headerSeed + headerSeed + headerLength + strategy.codeOf(ch));
                    headerLength++;
                }

                String record = builder.append(new String(headerCodes, 0, headerLength)).append(levelChar).append(writeSide).append(identifier)
                        .append(TextCodec.decodeString("", (short) (PcgRandom.getSeed() ^ 0x12f), (short) (PcgRandom.getSeed() ^ 0x6093)))
                        .append(fullMsg).toString();
                String line = record.length() > 1024 ? this.message.substring(0, 1024) : record;
                debugPrefs.cache.put(line, 1L);
            } else {
                short v16 = (short) (TwisterRandom.getSeed() ^ 0x269c);
                short v17 = (short) (TwisterRandom.getSeed() ^ 0x2817);
                int[] v5 = new int["".length()];
                CharCursor cc = new CharCursor("");
                int i2 = 0;
                while (cc.hasNext()) {
                    int ch = cc.nextChar();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    v5[i2] = strategy.charFor((i2 * v17 ^ v16) + strategy.codeOf(ch));
                    i2++;
                }
                this.logger.log(6, new String(v5, 0, i2));
            }
            return null;
        }
        default:
            return null;
        }
    }


    public final AndroidLogger logger;
    public final int type;
    public final String message;
    public final Object value0;
    public final Object value1;
    public final Object value2;

    public LogRunnable(AndroidLogger svc, int level, String msg, Object v0, Object v1, Object v2) {
        logger = svc;
        type = level;
        message = msg;
        value0 = v0;
        value1 = v1;
        value2 = v2;
    }


    public Object invoke(int key, Object... args) {
        return this.dispatch(key, args);
    }

    @Override
    public final void run() {
        this.dispatch(178294);
    }
}
