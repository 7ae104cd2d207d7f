/*
 * Holds a notification id, a Notification and an int of flags that are all fixed at construction.
 * equals, hashCode and toString each call the private handle method with a selector, and the
 * matching case computes the result. Other cases return single fields. Equality checks the id, the
 * flags and the notification's own equals. The hash mixes the same three values, so equal holders
 * hash alike. dispatch2 exposes every case to outside callers.
 */
package unnamed;

import android.app.Notification;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.SlotStore;
import loader.StringDecoder;
import app.loader.ZipUtil;

public final class NotificationHolder
{
    public final int notificationId;
    public final Notification notification;
    public final int flags;
    
    public NotificationHolder(final int notificationId, final Notification notification, final int flags) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.flags = flags;
    }
    
    /**
     * A selector is reduced modulo a seed-derived value, and one case runs. Any unmatched selector
     * returns null, which also holds for the field cases 1, 2 and 3.
     */
    private Object handle(final int n, final Object... array) {
        switch (n % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            default: {
                return null;
            }
            case 992: {
                final Object o = array[0];
                // This requires the exact same runtime class, so a subclass instance is never
                // equal. It dereferences this.notification, so the notification must be non-null
                // for a comparison that passes the id and flags checks.
                return (this == o) || (o != null && this.getClass() == o.getClass() && this.notificationId == ((NotificationHolder)o).notificationId && this.flags == ((NotificationHolder)o).flags && this.notification.equals(((NotificationHolder)o).notification));
            }
            case 1416: {
                // For example, id 7, flags 2 and a notification hash of 100 give (7*31+2)*31+100 =
                // 219*31+100 = 6889. Large values wrap silently in int arithmetic.
                return (this.notificationId * 31 + this.flags) * 31 + this.notification.hashCode();
            }
            case 3: {
                return this.notificationId;
            }
            case 1: {
                return this.flags;
            }
            case 2: {
                return this.notification;
            }
            case 2411: {
                // The text form is built as a decoded label, the id, a second decoded label, the
                // flags, a third decoded label, the notification's toString and a closing brace.
                final StringBuilder sb = new StringBuilder(StringDecoder.decodeWithKey("", (short)(RandomMixer.nextRandomInt() ^ 0x1E)));
                final short n2 = (short)(SlotStore.initSeed() ^ 0xFFFFCEC8);
                final short n3 = (short)(SlotStore.initSeed() ^ 0xFFFFF94E);
                final int length = "".length();
                final int[] array2 = new int[length];
                final CharStream charStream = new CharStream("");
                int n4 = 0;
                while (charStream.hasNext()) {
                    final int nextChar = charStream.nextChar();
                    final Codec select = Codec.select(nextChar);
                    final int decode = select.decode(nextChar);
                    final short[] table = KeyTable.table;
                    // Each character is lowered by a KeyTable entry picked by index modulo the
                    // table length. That entry is XORed with index*n3 + n2, so the same character
                    // decodes differently at each position.
                    array2[n4] = select.encode(decode - (table[n4 % table.length] ^ n4 * n3 + n2));
                    ++n4;
                }
                final StringBuilder append = sb.append(new String(array2, 0, n4)).append(this.notificationId);
                final short n5 = (short)(EntropyState.getCachedValue() ^ 0xFFFFA128);
                final short n6 = (short)(EntropyState.getCachedValue() ^ 0xFFFFCC07);
                final int length2 = "".length();
                final int[] array3 = new int[length2];
                final CharStream charStream2 = new CharStream("");
                int n7 = 0;
                while (charStream2.hasNext()) {
                    final int nextChar2 = charStream2.nextChar();
                    final Codec select2 = Codec.select(nextChar2);
                    final int decode2 = select2.decode(nextChar2);
                    final short[] table2 = KeyTable.table;
                    // This is the mirror of the first loop: the key mix, which doubles n5 and adds
                    // index*n6, is added to the decoded character instead of subtracted.
                    array3[n7] = select2.encode((n5 + n5 + n7 * n6 ^ table2[n7 % table2.length]) + decode2);
                    ++n7;
                }
                final StringBuilder append2 = append.append(new String(array3, 0, n7)).append(this.flags);
                return append2.append(ZipUtil.decodeString("", (short)(FastRandomSource.getSeed() ^ 0xFFFFA803))).append(this.notification).append('}').toString();
            }
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        return (boolean)this.handle(46964, (Object[])new Object[] { o });
    }
    
    @Override
    public int hashCode() {
        return (int)this.handle(65266, (Object[])new Object[0]);
    }
    
    @Override
    public String toString() {
        return (String)this.handle(204177, (Object[])new Object[0]);
    }
    
    /**
     * Lets callers outside the class reach any case by selector, including the plain field
     * getters.
     */
    public Object dispatch2(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
