/*
 * Shows the message categories held by SelectToMessageActivity as a single-choice list and, when a
 * row is tapped, opens NewMessageActivity for the chosen category. getView, startNewMessage,
 * invoke and notifyItemClicked all forward to one dispatch method. That method picks its branch
 * from a numeric code reduced modulo a runtime value from Entropy.lazyHash. The adapter shares
 * state with its owner activity: it reads and writes owner.selectedIndex and calls
 * notifyDataSetChanged on owner.messageAdapter, so the activity must have set that field before a
 * tap arrives.
 */
package com.cynelix.healowmom.modules.messages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.settings.MessageDefault;

import java.util.List;

import unnamed.SelectToMessageClickListener;
import unnamed.UiHelper;
import unnamed.UrlVersionUtils;

import app.integrity.BitHash;
import integrity.CharCodec;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyedDecoder;
import integrity.PairStringDecoder;
import app.integrity.PayloadLoader;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.XorShiftRandom;

public class MessageAdapter extends ArrayAdapter<MessageDefault> {
    /**
     * Supplies selectedIndex, messageAdapter and translate, and is the context used to start
     * NewMessageActivity; it is kept for the adapter's whole lifetime.
     */
    private final SelectToMessageActivity owner;

    /**
     * The list goes straight to ArrayAdapter, so getItem(position) reads from it; the activity
     * passes its own messages list here.
     */
    public MessageAdapter(SelectToMessageActivity selectToMessageActivity, Context context, int resource, int textViewResourceId, List list) {
        super(context, resource, textViewResourceId, list);
        this.owner = selectToMessageActivity;
    }

    /**
     * Branch is code modulo (0x5eca1f1a XOR Entropy.lazyHash()), and a remainder with no case
     * returns null. Arguments are positional and cast per branch, so passing the wrong count or
     * types throws ArrayIndexOutOfBoundsException or ClassCastException. Only the row-binding
     * branch returns a non-null value, the view it bound.
     */
    private Object dispatch(int code, Object... args) {
        View convertView = null;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                // Re-enters dispatch with a different code through notifyItemClicked, passing the
                // same three arguments on.
                notifyItemClicked((Integer) args[0], (MessageDefault) args[1], (View) args[2]);
                break;
            case 3:
                {
                    int position = (Integer) args[0];
                    MessageDefault messageDefault = (MessageDefault) args[1];
                    View clickedView = (View) args[2];
                    SelectToMessageActivity activity = owner;
                    // The tapped row is marked selected before the notify, so the redraw moves the
                    // checked radio button to it.
                    activity.selectedIndex = position;
                    activity.messageAdapter.notifyDataSetChanged();
                    // The staff id, default message and category name are put into the intent
                    // under keys built at runtime by the decoder calls.
                    Intent intent = new Intent(owner, NewMessageActivity.class);
                    String staffId = messageDefault.getStaffId();
                    intent.putExtra(CodeStrategy.decodeWithKey("", (short) (XorShiftRandom.getKey() ^ 0xffffe636)), staffId);
                    // The default message is forwarded only when UrlVersionUtils.isTrustedHost
                    // accepts it; otherwise an empty string goes in its place.
                    String defaultMessage = UrlVersionUtils.isTrustedHost(messageDefault.getDefaultMessage()) ? messageDefault.getDefaultMessage() : "";
                    intent.putExtra(KeyedDecoder.decode("", (short) (Prng.getKey() ^ 0xffffd78c)), defaultMessage);
                    String msgCategoryName = messageDefault.getMsgCategoryName();
                    intent.putExtra(PairStringDecoder.decode("", (short) (SeedStore.getKey() ^ 0xffff8bca),
                            (short) (SeedStore.getKey() ^ 0xfffff6e8)), msgCategoryName);
                    Activity launcher = owner;
                    try {
                        PayloadLoader.load();
                    } catch (Exception e) {
                        // a failure here does not stop the new message screen from opening
                    }
                    // Request code 0. SelectToMessageActivity closes itself when this activity
                    // returns RESULT_OK (-1).
                    launcher.startActivityForResult(intent, 0);
                    break;
                }
            case 1215:
                {
                    int position = (Integer) args[0];
                    convertView = (View) args[1];
                    ViewGroup parent = (ViewGroup) args[2];
                    // A recycled row is reused as is. Only a null convertView makes ArrayAdapter
                    // inflate a new row, which fills itemName with the item's toString; that text
                    // is overwritten just below.
                    if (convertView == null) {
                        convertView = MessageAdapter.super.getView(position, convertView, parent);
                    }
                    MessageDefault item = getItem(position);
                    TextView title = (TextView) convertView.findViewById(R.id.itemName);
                    ((ImageView) convertView.findViewById(R.id.imgmessageicon))
                            .setImageDrawable(UiHelper.getResourceDrawable(owner, item.getMessageDrawable()));
                    // The row title is the category name passed through the owner's translate,
                    // which maps the name to a display label.
                    String name = owner.translate(item.getMsgCategoryName());
                    title.setText(name);
                    String defaultMessage = item.getDefaultMessage();
                    StringBuilder builder = new StringBuilder().append(name);
                    String suffix;
                    if (UrlVersionUtils.isTrustedHost(defaultMessage)) {
                        StringBuilder suffixBuilder = new StringBuilder();
                        short key = (short) (BitHash.getKey() ^ 0x3bd8);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            chars[length] = codec.encode(codec.decode(codePoint) - (key + key + length));
                            length++;
                        }
                        suffix = suffixBuilder.append(new String(chars, 0, length)).append(defaultMessage).append(')').toString();
                    } else {
                        suffix = "";
                    }
                    builder.append(suffix).toString();
                    ((TextView) convertView.findViewById(R.id.defaultMessage)).setText(item.getDefaultMessage());
                    RadioButton radioButton = (RadioButton) convertView.findViewById(R.id.itemChecked);
                    // The radio button only shows state; taps are handled by the listener set on
                    // the whole row.
                    radioButton.setClickable(false);
                    // Both branches set the checked and clickable state explicitly, because a
                    // recycled row may still carry the state of the row it showed before.
                    if (owner.selectedIndex == position) {
                        convertView.setClickable(false);
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                        convertView.setClickable(true);
                    }
                    // A new listener is made on every bind and captures this row's position and
                    // item, so a recycled view never reports its old row.
                    convertView.setOnClickListener(new SelectToMessageClickListener(this, position, item));
                    break;
                }
            default:
                return null;
        }
        return convertView;
    }

    private void notifyItemClicked(int position, MessageDefault messageDefault, View view) {
        dispatch(173977, position, messageDefault, view);
    }

    /**
     * Forwards the position, item and view to dispatch under its own code.
     */
    public void startNewMessage(int position, MessageDefault messageDefault, View view) {
        dispatch(131657, position, messageDefault, view);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Row binding runs inside dispatch, and this cast relies on that branch returning the
        // bound view.
        return (View) dispatch(102308, position, convertView, parent);
    }

    /**
     * Gives outside code access to any dispatch branch by its code.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
