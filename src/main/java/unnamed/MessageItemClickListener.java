/*
 * Reacts to taps on rows of the message list. It first marks the tapped message read on the
 * device, then branches on the message type. Type 97 opens a link taken from the message body,
 * type 96 asks for the appointment status and lets AppointmentStatusCallback continue, type 98
 * opens a web view with the user's ids, the message id and the encounter id, and any other type
 * opens MessageDetailActivity. The three numbered types first call CommonUtilities.loginUser with
 * the message id. All shared state (message list, adapter, portal user, mode) is read from the
 * fragment through its static accessors.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.modules.messages.MessageDetailActivity;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.messages.Message;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.views.SimpleWebViewActivity;

import java.util.Date;
import java.util.GregorianCalendar;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.ShiftDecoder;
import integrity.StringCipher;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class MessageItemClickListener implements AdapterView.OnItemClickListener
{
    /**
     * Also read by AppointmentStatusCallback through this field, so it must stay set for the
     * listener's lifetime.
     */
    public final MessageListFragment fragment;
    
    public MessageItemClickListener(final MessageListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // The item comes from the adapter, but the read date is later written into the fragment's
        // list at the same position, so both must index the same messages.
        final Message message = (Message)adapterView.getAdapter().getItem(n);
        String decoded = null;
        // The marker is built only for an already-read message, so the check below never calls
        // equalsIgnoreCase on a null string.
        if (message.getDate_read() != null) {
            final short key = (short)(PcgRandom.getSeed() ^ 0x32cc);
            final int[] codes = new int["".length()];
            final CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                final int ch = cursor.next();
                final CodeStrategy strategy = CodeStrategy.forChar(ch);
                codes[index] = strategy.fromValue(strategy.toValue(ch) - (key + index));
                index++;
            }
            decoded = new String(codes, 0, index);
        }
        // An unread message, or one whose read value equals the marker ignoring case, gets the
        // current time in Date.toString form, and the adapter redraws.
        if (message.getDate_read() == null || decoded.equalsIgnoreCase(message.getDate_read())) {
            final Date time = new Date();
            ((Message)MessageListFragment.getMessageList(this.fragment).get(n)).setDate_read(time.toString());
            MessageListFragment.getAdapter(this.fragment).notifyDataSetChanged();
        }
        // One extra name serves both web view branches, holding screen number 10 for type 97 and
        // 18 for type 98.
        final String extraKey = ShiftDecoder.decodeWithShift("", (short)(Entropy.lazyHash() ^ 0x6ae2));
        if (message.getType() == 97) {
            CommonUtilities.loginUser(this.fragment.getActivity(), null, MessageListFragment.getPortalUser(this.fragment), String.valueOf(message.getMsg_id()));
            String s;
            // The HTML body wins, and the plain body is used when the HTML body is null or empty.
            if (TextUtils.isEmpty(s = message.getHtml_body())) {
                s = message.getBody();
            }
            String trim;
            if (s != null) {
                trim = s.trim();
            }
            else {
                trim = null;
            }
            // With no body at all, only the login call above has happened and nothing opens.
            if (trim != null) {
                final short key = (short)(XorShiftRandom.nextInt() ^ 0xffffdb31);
                final int[] codes = new int["".length()];
                final CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    final int ch = cursor.next();
                    final CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[index] = strategy.fromValue(strategy.toValue(ch) - (key ^ index));
                    index++;
                }
                // indexOf not equal to 0 means the text does not start with that prefix. The text
                // must start with one of two built prefixes, or the method returns without opening
                // anything.
                if (trim.indexOf(new String(codes, 0, index)) != 0) {
                    final short key2 = (short)(SeedSource.getSeed() ^ 0xffffa26d);
                    final int[] codes2 = new int["".length()];
                    final CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        final int ch = cursor2.next();
                        final CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes2[index2] = strategy.fromValue(strategy.toValue(ch) - (key2 + key2 + key2 + index2));
                        index2++;
                    }
                    if (trim.indexOf(new String(codes2, 0, index2)) != 0) {
                        return;
                    }
                }
                // The trimmed body is taken as a URI and gets one extra query parameter before it
                // is handed to the web view.
                final Uri.Builder builder = Uri.parse(trim).buildUpon();
                final short key3 = (short)(SeedStore.nextInt() ^ 0x6b42);
                final int[] codes3 = new int["".length()];
                final CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    final int ch = cursor3.next();
                    final CodeStrategy strategy = CodeStrategy.forChar(ch);
                    final int value = strategy.toValue(ch);
                    final short[] table = KeyTable.KEYS;
                    codes3[index3] = strategy.fromValue(value - (table[index3 % table.length] ^ key3 + index3));
                    index3++;
                }
                final String s2 = builder.appendQueryParameter(new String(codes3, 0, index3), StringDecoder.decode("", (short)(TwisterRandom.getSeed() ^ 0x6d5e), (short)(TwisterRandom.getSeed() ^ 0x50e8))).build().toString();
                final Intent intent = new Intent(this.fragment.getActivity(), SimpleWebViewActivity.class);
                intent.putExtra(extraKey, 10);
                intent.putExtra(ApkUtils.decodeShortKey("", (short)(SeedStore.nextInt() ^ 0x1765)), s2);
                // Request code 45 is not handled by the fragment's onActivityResult, which only
                // reacts to 1000.
                this.fragment.startActivityForResult(intent, 45);
            }
        }
        else if (message.getType() == 96) {
            CommonUtilities.loginUser(this.fragment.getActivity(), null, MessageListFragment.getPortalUser(this.fragment), String.valueOf(message.getMsg_id()));
            if (message.getEcheckin_details() != null) {
                // Past appointments do nothing. Only an appointment whose time is not before now
                // starts the status request, whose reply arrives in AppointmentStatusCallback.
                if (!TimelineDateUtils.isBefore(message.getEcheckin_details().getApptDateTime(), new GregorianCalendar())) {
                    CommonUtilities.shareContent(this.fragment.getActivity(), new AppointmentStatusCallback(this, message), String.valueOf(MessageListFragment.getPortalUser(this.fragment).getPortalApuId()), String.valueOf(message.getEcheckin_details().getFacility_id()), String.valueOf(message.getEcheckin_details().getEncounter_id()), String.valueOf(message.getEcheckin_details().getProvider_ecw_id()), message.getEcheckin_details().getVisit_type());
                }
            }
        }
        else if (message.getType() == 98) {
            CommonUtilities.loginUser(this.fragment.getActivity(), null, MessageListFragment.getPortalUser(this.fragment), String.valueOf(message.getMsg_id()));
            if (message.getEcheckin_details() != null) {
                // Unlike type 96, this branch also requires the portal user to be loaded before it
                // reads the user's ids.
                if (!TimelineDateUtils.isBefore(message.getEcheckin_details().getApptDateTime(), new GregorianCalendar()) && MessageListFragment.getPortalUser(this.fragment) != null) {
                    final Intent intent2 = new Intent(this.fragment.getActivity(), SimpleWebViewActivity.class);
                    intent2.putExtra(extraKey, 18);
                    final String value = String.valueOf(MessageListFragment.getPortalUser(this.fragment).getPortalApuId());
                    final short key = (short)(SeedSource.getSeed() ^ 0xffff81e5);
                    final int[] codes = new int["".length()];
                    final CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        final int ch = cursor.next();
                        final CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // The key is added to each character here, not subtracted, so this loop
                        // follows a different rule from the others.
                        codes[index] = strategy.fromValue(key + key + index + strategy.toValue(ch));
                        index++;
                    }
                    intent2.putExtra(new String(codes, 0, index), value);
                    final String value2 = String.valueOf(MessageListFragment.getPortalUser(this.fragment).getPortalUid());
                    intent2.putExtra(ApkUtils.decodeString("", (short)(BitHash.getKey() ^ 0xffffb19f), (short)(BitHash.getKey() ^ 0xffffc08f)), value2);
                    final int msg_id = message.getMsg_id();
                    // The message id goes in as an int, while the user ids above and the encounter
                    // id below go in as strings.
                    intent2.putExtra(AppEnvironment.decodeStringWithKeys("", (short)(BitHash.getKey() ^ 0xffff8b94), (short)(BitHash.getKey() ^ 0xfffff671)), msg_id);
                    final String value3 = String.valueOf(message.getEcheckin_details().getEncounter_id());
                    final short first2 = (short)(Entropy.lazyHash() ^ 0x4ea3);
                    final short second2 = (short)(Entropy.lazyHash() ^ 0x3c01);
                    final int[] codes2 = new int["".length()];
                    final CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        final int ch = cursor2.next();
                        final CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes2[index2] = strategy.fromValue(strategy.toValue(ch) - (first2 + index2) + second2);
                        index2++;
                    }
                    intent2.putExtra(new String(codes2, 0, index2), value3);
                    this.fragment.startActivityForResult(intent2, 45);
                }
            }
        }
        else {
            // Reached for every type other than 96, 97 and 98, and the only branch that does not
            // call loginUser.
            final FragmentActivity activity = this.fragment.getActivity();
            final Intent intent3 = new Intent(activity, MessageDetailActivity.class);
            final int msg_id2 = message.getMsg_id();
            final short first = (short)(Prng.getSeed() ^ 0xffff9a95);
            final short second = (short)(Prng.getSeed() ^ 0xffff8e8e);
            final int[] codes = new int["".length()];
            final CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                final int ch = cursor.next();
                final CodeStrategy strategy = CodeStrategy.forChar(ch);
                final int value = strategy.toValue(ch);
                final short[] table = KeyTable.KEYS;
                codes[index] = strategy.fromValue(value - (table[index % table.length] ^ index * second + first));
                index++;
            }
            intent3.putExtra(new String(codes, 0, index), msg_id2);
            final LocalPortalUser portalUser = MessageListFragment.getPortalUser(this.fragment);
            // Passes the fragment's cached user, which is still null if no load has resolved it
            // yet.
            intent3.putExtra(StringCipher.decryptWithKeys("", (short)(BitHash.getKey() ^ 0xffff9b81), (short)(BitHash.getKey() ^ 0xfffff767)), portalUser);
            final int mode = this.fragment.messageMode;
            // The detail screen gets the same mode that the list was loaded with.
            intent3.putExtra(AppUtils.decodeTextAlt("", (short)(SeedSource.getSeed() ^ 0xffff92e3)), mode);
            this.fragment.startActivity(intent3);
        }
    }
}
