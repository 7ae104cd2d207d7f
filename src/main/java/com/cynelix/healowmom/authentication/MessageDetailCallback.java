/*
 * Handles the full-message response that MessageClickHandler requested. It first hides the row's
 * progress bar, then finds the first message in the activity's adapter with the same id and marks
 * it as holding its full body. What happens next depends on the message type. Type 98 opens an
 * e-check-in web view, type 96 starts a televisit status check answered by
 * AppointmentStatusCallback, and types 99 and 97 open the URL found in the message body, with a
 * query parameter added, if it starts with one of two prefixes. Any other type copies the fetched
 * body into the list row. Each entry point goes through handle, which selects a case by reducing
 * the key against a value from Entropy.lazyHash().
 */
package com.cynelix.healowmom.authentication;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.cynelix.healowmom.pojo.messages.Message;
import com.cynelix.healowmom.pojo.messages.MessageDetailResponse;
import com.cynelix.healowmom.pojo.messages.Messages;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.views.SimpleWebViewActivity;

import java.util.GregorianCalendar;

import unnamed.CalendarDateUtils;
import unnamed.Callback5;
import unnamed.MessageListAdapter;

import integrity.ArgumentDecoder;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.HashSeed;
import integrity.IntegrityGuard;
import integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import app.integrity.Utils;

public class MessageDetailCallback implements Callback5 {

    /**
     * Gives access to clickHandler.activity, which is both the adapter owner and the context for
     * launches. AppointmentStatusCallback reads the activity through this field as well.
     */
    public final MessageClickHandler clickHandler;
    /**
     * The progress bar MessageClickHandler showed on the tapped row before sending the request.
     */
    public final ProgressBar progressBar;

    public MessageDetailCallback(MessageClickHandler clickHandler, ProgressBar progressBar) {
        this.clickHandler = clickHandler;
        this.progressBar = progressBar;
    }

    private void onMessageResponse(Object result) {
        MessageDetailResponse messageDetailResp = (MessageDetailResponse) result;
        Message messageData = messageDetailResp != null ?
                messageDetailResp.getResponse() : null;

        // A null response or a response without a payload changes nothing. The progress bar has
        // already been hidden by handle.
        if( messageData == null ) return;

        MessageListAdapter adapter = PatientActivity.
                getMessagesAdapter(clickHandler.activity);

        final int count = adapter.getCount();

        for (int i = 0; i < count; i++) {
            Messages msg = adapter.getMessage(i);
            // Only the first entry with the same id is handled, because the break after the type
            // branches ends the loop.
            if (msg != null && msg.getMsg_id() == messageData.getMsg_id()) {
                // Setting this flag makes MessageClickHandler skip fetching this message again on
                // later taps.
                msg.setContainsFullBody(true);
                int type = msg.getType();
                // This extra name is shared by both web-view launches below, which store 18 for
                // the e-check-in view and 10 for the URL view under it.
                String actionKey = SignatureUtil.decodeKeyed("",
                        (short) (Utils.getSeed() ^ 0x76c3), (short) (Utils.getSeed() ^ 0x34c5));

                if (type == 98) {
                    if (msg.getEcheckin_details() != null) {
                        // When CalendarDateUtils.isBeforeDay is true for the appointment time
                        // against now, the break leaves the loop and nothing is opened.
                        if (CalendarDateUtils.isBeforeDay(
                                msg.getEcheckin_details().getApptDateTime(),
                                new GregorianCalendar()))
                            break;

                        Intent intent = new Intent(clickHandler.activity,
                                SimpleWebViewActivity.class);

                        intent.putExtra(actionKey, 18);

                        String externalAPUId = msg.getApu_id();
                        intent.putExtra(SignatureUtil.decode("",
                                                         (short) (Prng.getSeed() ^ 0xfffff49d)),
                                        externalAPUId);

                        String portalId = msg.getPortal_id();
                        intent.putExtra(SignatureUtil.decodeShifted("",
                                                         (short) (Prng.getSeed() ^ 0xffff8feb)),
                                                              portalId);

                        int msgId = msg.getMsg_id();
                        intent.putExtra(ByteHelper.decode("", (short) (Utils.getSeed() ^ 0x4e84)),
                                                      msgId);

                        // The encounter id is sent as text, converted from the echeckin details.
                        String encounterId = String.valueOf(msg.getEcheckin_details().getEncounter_id());
                        short encounterKey = (short) (SeedSource.getSeed() ^ 0xffffee3a);
                        int[] encounterCodes = new int["".length()];
                        CharCursor encounterCursor = new CharCursor("");
                        int encounterIndex = 0;
                        while (encounterCursor.hasNext()) {
                            int ch = encounterCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // The decoded code is lowered by 3 * encounterKey + index. For
                            // example, with key 2 and index 1 it is lowered by 7.
                            encounterCodes[encounterIndex] = strategy.encode(strategy.decode(ch)
                                    - (encounterKey + encounterKey + encounterKey + encounterIndex));
                            encounterIndex++;
                        }
                        intent.putExtra(new String(encounterCodes, 0, encounterIndex), encounterId);

                        // Any exception from IntegrityGuard.check is ignored, and the launch
                        // continues.
                        try {
                            IntegrityGuard.check();
                        } catch (Exception xr) {
                        }

                        // PatientActivity's onActivityResult checks request code 45, and on
                        // RESULT_OK it acts on its messages list.
                        clickHandler.activity.startActivityForResult(intent, 45);
                    }

                } else if (msg.getType() == 96) {

                    // The status check runs only when the message has echeckin details and
                    // isBeforeDay is false for its appointment time.
                    if (msg.getEcheckin_details() != null &&
                            !CalendarDateUtils.isBeforeDay(msg.getEcheckin_details().getApptDateTime(),
                                    new GregorianCalendar())) {


                        // Passing this callback lets AppointmentStatusCallback reach the activity
                        // through clickHandler and build the appointment from msg.
                        CommonUtilities.checkTelevisitStatus(clickHandler.activity, new AppointmentStatusCallback(this, msg),
                                msg.getApu_id(), String.valueOf(msg.getEcheckin_details().getFacility_id()),
                                String.valueOf(msg.getEcheckin_details().getEncounter_id()),
                                String.valueOf(msg.getEcheckin_details().getProvider_ecw_id()),
                                msg.getEcheckin_details().getVisit_type());

                    }

                } else if (msg.getType() == 99 ||
                           msg.getType() == 97) {

                    // The HTML body is used first. TextUtils.isEmpty treats both null and "" as
                    // empty, and in those cases the plain body is used instead.
                    String url = msg.getHtml_body();
                    if (TextUtils.isEmpty(url))
                        url = msg.getBody();
                    if (url != null)
                        url = url.trim();

                    // With neither body present nothing is opened, and the break ends the loop.
                    if (url == null) break;

                    // Only URLs starting with one of the two decoded prefixes are opened
                    short firstKey = (short) (BitHash.getKey() ^ 0xffffb3e8);
                    int[] firstCodes = new int["".length()];
                    CharCursor firstCursor = new CharCursor("");
                    int firstIndex = 0;
                    while (firstCursor.hasNext()) {
                        int ch = firstCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.keys;
                        // The precedence gives keys[i] XOR (firstKey + index), and the result is
                        // subtracted from the decoded code.
                        firstCodes[firstIndex] = strategy.encode(decoded - (keys[firstIndex % keys.length] ^ firstKey + firstIndex));
                        firstIndex++;
                    }
                    // indexOf(...) != 0 means the URL does not start with the first prefix. Only
                    // then is the second prefix built and tested, so a URL that starts with the
                    // first one skips that step.
                    if (url.indexOf(new String(firstCodes, 0, firstIndex)) != 0) {
                        short secondKey = (short) (Entropy.lazyHash() ^ 0x61d7);
                        short secondStep = (short) (Entropy.lazyHash() ^ 0x5ef6);
                        int[] secondCodes = new int["".length()];
                        CharCursor secondCursor = new CharCursor("");
                        int secondIndex = 0;
                        while (secondCursor.hasNext()) {
                            int ch = secondCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Multiplication binds tighter than XOR, so each code is lowered by
                            // (index * secondStep) ^ secondKey.
                            secondCodes[secondIndex] = strategy.encode(strategy.decode(ch) - (secondIndex * secondStep ^ secondKey));
                            secondIndex++;
                        }
                        // A URL that starts with neither prefix ends the loop without opening
                        // anything.
                        if (url.indexOf(new String(secondCodes, 0, secondIndex)) != 0) {
                            break;
                        }
                    }

                    // buildUpon keeps the parsed URL's existing path and query and appends the new
                    // parameter after them.
                    Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
                    String paramName = ArgumentDecoder.decode("",
                                        (short) (HashSeed.getSeed() ^ 0x99f));
                    short valueKey = (short) (BitHash.getKey() ^ 0xfffffd6f);
                    int[] valueCodes = new int["".length()];
                    CharCursor valueCursor = new CharCursor("");
                    int valueIndex = 0;
                    while (valueCursor.hasNext()) {
                        int ch = valueCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Each value code is the decoded code plus 2 * valueKey plus its index.
                        valueCodes[valueIndex] = strategy.encode(valueKey + valueKey + valueIndex + strategy.decode(ch));
                        valueIndex++;
                    }

                    String finalUrl = uriBuilder.appendQueryParameter(paramName, new String(valueCodes, 0, valueIndex))
                            .build().toString();

                    Intent intent = new Intent(clickHandler.activity, SimpleWebViewActivity.class);
                    intent.putExtra(actionKey, 10);
                    intent.putExtra(ArgumentDecoder.decodeShifted("",
                            (short) (Utils.getSeed() ^ 0x2e92), (short) (Utils.getSeed() ^ 0xe73)), finalUrl);

                    try {
                        IntegrityGuard.check();
                    } catch (Exception xr) {
                    }

                    clickHandler.activity.startActivityForResult(intent, 45);

                } else {
                    // Other types only fill in the fetched body and HTML body on the list row and
                    // refresh the adapter, without opening a new screen.
                    msg.setBody(messageData.getBody());
                    msg.setHtml_body(messageData.getHtml_body());
                    adapter.notifyDataSetChanged();
                }

                break;
            }
        }
    }

    /**
     * Any exception from hiding the bar is ignored, so a failure here does not stop the response
     * handling that follows in handle.
     */
    public final void hideProgress() {
        try {
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onResult(Object result) {
        handle(78143, result);
    }

    @Override
    public void onMessage(String message) {
        handle(230621, message);
    }

    @Override
    public Object dispatch(int k, Object... x) {
        return handle(k, x);
    }

    private Object handle(int k, Object... x) {
        // The result case hides the bar before processing the response. The text case and case 1
        // only hide the bar.
        switch(k % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 560: {
                Object result = (Object) x[0];
                hideProgress();
                onMessageResponse(result);
                break;
            }
            case 223: {
                String message = (String) x[0];
                hideProgress();
                break;
            }
            case 1:
                hideProgress();
                break;
            default:
                return null;
        }
        return null;
    }
}
