/*
 * Handles a tap on a message row that MessageListAdapter binds through ViewBinder. In the folder
 * named by a decoded value, it stamps the message as read and lowers the unread badge on the
 * activity by one. Then, if the message body has not been fetched yet, it looks up the portal
 * account whose id matches the message and sends that portal a request for the full message. The
 * response goes to a MessageDetailCallback that holds this handler and the row's progress bar.
 * bindView and dispatch both go through handle.
 */
package com.cynelix.healowmom.authentication;

import android.view.View;
import android.widget.ProgressBar;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.messages.MessageDetailResponse;
import com.cynelix.healowmom.pojo.messages.Messages;
import com.cynelix.healowmom.utilities.Global;

import java.util.Date;
import java.util.List;

import unnamed.BaseWebServiceTask;
import unnamed.RequestData;
import unnamed.ViewBinder;

import app.integrity.ApkSignatures;
import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import integrity.StringDecoder;

public class MessageClickHandler implements ViewBinder {

    /**
     * The owning screen, read for its folder, unread badge and portal users. MessageDetailCallback
     * and AppointmentStatusCallback also use it as their context through this field.
     */
    public final PatientActivity activity;

    public MessageClickHandler(PatientActivity activity) {
        this.activity = activity;
    }

    private Object handle(int k, Object... x) {
        switch(k % (0x5eca1f1a ^ Entropy.lazyHash())) {
            default: break;

            case 376:
                View view = (View) x[0];
                Messages message = (Messages) x[1];

                // The read-marking step runs only when the activity's current folder equals this
                // decoded name, ignoring case.
                if (activity.folder.equalsIgnoreCase(StringDecoder.decodeKeyed("",
                                                     (short) (SeedSource.getSeed() ^ 0xffff8aed),
                                                     (short) (SeedSource.getSeed() ^ 0xffff9053)))) {
                    // A message with a read date is only marked again when that date matches the decoded value
                    boolean markRead = true;
                    // A null read date always leads to marking. Otherwise the stored date is
                    // compared, ignoring case, with a value built here, and the message is marked
                    // only on a match.
                    if (message.getDate_read() != null) {
                        String dateRead = message.getDate_read();
                        short key = (short) (Prng.getSeed() ^ 0xffffe4bd);
                        short step = (short) (Prng.getSeed() ^ 0xffffaa28);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.keys;
                            // Java precedence makes this keys[i] XOR (index * step + key),
                            // subtracted from the decoded code. For example, with step 3, key 5
                            // and index 2, the code is lowered by keys[2] ^ 11. The key table is
                            // cycled with index modulo its length.
                            codes[index] = strategy.encode(decoded - (keys[index % keys.length] ^ index * step + key));
                            index++;
                        }
                        markRead = new String(codes, 0, index).equalsIgnoreCase(dateRead);
                    }
                    if (markRead) {
                        // The new read date is the default Date.toString() text of the current
                        // time.
                        message.setDate_read(new Date().toString());

                        // 0 is View.VISIBLE, so the badge is changed only while it is showing.
                        if (PatientActivity.getMessagesCount(activity).getVisibility() == 0) {
                            // The badge text is parsed as an integer, and text that is not a
                            // number throws NumberFormatException. For example, "3" becomes 2 and
                            // stays visible, while "1" becomes 0 and hides the badge.
                            int count = Integer.valueOf(PatientActivity.getMessagesCount(activity).getText().toString()).intValue() - 1;
                            if (count > 0) {
                                PatientActivity.getMessagesCount(activity).setVisibility(0);
                                PatientActivity.getMessagesCount(activity).setText(String.valueOf(count));
                            } else {
                                // 4 is View.INVISIBLE, which hides the badge but keeps its space
                                // in the layout.
                                PatientActivity.getMessagesCount(activity).setVisibility(4);
                            }
                        }
                    }
                }

                // A request is sent only for a message without its full body and only when the
                // activity has at least one portal user. Because MessageDetailCallback sets the
                // full-body flag on success, a second tap does not fetch again.
                if (!message.isContainsFullBody() &&
                    PatientActivity.getPortalUsers(activity) != null &&
                  !PatientActivity.getPortalUsers(activity).isEmpty()) {

                    // The row's progress bar is shown here and hidden by MessageDetailCallback
                    // when the request finishes or fails, or in the else branch below when no
                    // portal matches.
                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
                    progressBar.setVisibility(View.VISIBLE);
                    MessageDetailCallback detailCallback = new MessageDetailCallback(this, progressBar);

                    LocalPortalUser targetPortalUser = null;

                    if( ! PatientActivity.getPortalUsers(activity).isEmpty() )
                    for( LocalPortalUser portalUser : (List<LocalPortalUser>)PatientActivity.getPortalUsers(activity) ) {
                        // The message's portal id is parsed as an integer, and an id that is not a
                        // number throws NumberFormatException. The first portal user with an equal
                        // uid is used.
                        if( portalUser.getPortalUid() ==
                            Integer.valueOf(message.getPortal_id()).intValue()) {
                            targetPortalUser = portalUser;
                            break;
                        }
                    }

                    if (targetPortalUser != null) {
                        // The request goes to the matching portal's URL with the application
                        // servlet path appended.
                        String endPoint = targetPortalUser.getPortalUrl() + Global.getAppServlet();

                        RequestData req = new RequestData(2, 11, endPoint);

                        req.putParam(ApkSignatures.decodeShifted("",
                                              (short) (Entropy.lazyHash() ^ 0x6aff),
                                              (short) (Entropy.lazyHash() ^ 0x4751)),
                                                        AppUtils.decode("",
                                                         (short) (SeedSource.getSeed() ^ 0xffffede4)));
                        // The access token of the matching portal user authorises the request.
                        req.putParam( Global.getParamAccessToken(), targetPortalUser.getAccessToken() );

                        String portalId = message.getPortal_id();
                        short portalKey = (short) (Entropy.lazyHash() ^ 0x3f68);
                        short portalStep = (short) (Entropy.lazyHash() ^ 0x341e);
                        int[] portalCodes = new int["".length()];
                        CharCursor portalCursor = new CharCursor("");
                        int portalIndex = 0;
                        while (portalCursor.hasNext()) {
                            int ch = portalCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.keys;
                            // The parentheses give keys[i] XOR (2 * portalKey + index *
                            // portalStep), and the decoded code is added to that before encoding.
                            portalCodes[portalIndex] = strategy.encode((keys[portalIndex % keys.length]
                                    ^ portalKey + portalKey + portalIndex * portalStep) + decoded);
                            portalIndex++;
                        }
                        req.putParam( new String(portalCodes, 0, portalIndex), portalId);

                        int msgId = message.getMsg_id();
                        short msgKey = (short) (PcgRandom.getSeed() ^ 0x7e79);
                        int[] msgCodes = new int["".length()];
                        CharCursor msgCursor = new CharCursor("");
                        int msgIndex = 0;
                        while (msgCursor.hasNext()) {
                            int ch = msgCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            msgCodes[msgIndex] = strategy.encode(msgKey + msgIndex + strategy.decode(ch));
                            msgIndex++;
                        }
                        // The message id is sent as an integer parameter under a name built the
                        // same way, with msgKey plus the index added to each code.
                        req.putIntParam( new String(msgCodes, 0, msgIndex), msgId);

                        // The task reports back to detailCallback, and execute receives
                        // MessageDetailResponse.class as the type of response expected.
                        BaseWebServiceTask messageDetailTask = new BaseWebServiceTask( activity, detailCallback, null, req );
                        messageDetailTask.execute( MessageDetailResponse.class );
                    }

                    else
                        try {
                            // Without a matching portal user no request is sent, so the bar is
                            // hidden here to keep it from spinning. Any exception from hiding it
                            // is ignored.
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                }

                return null;

        }
        return null;
    }

    @Override
    public void bindView(View view, Object data) {
            handle(59151, view, data);
    }

    public Object dispatch(int k, Object... x) {
        return handle(k, x);
    }
}
