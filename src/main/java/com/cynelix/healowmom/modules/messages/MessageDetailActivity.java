package com.cynelix.healowmom.modules.messages;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.messages.Message;
import com.cynelix.healowmom.pojo.messages.MessageDetailResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.DialogHelper;
import unnamed.RequestData;
import unnamed.UrlVersionUtils;

import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeySource;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;
import integrity.CharCursor;
import integrity.KeyTable;
import integrity.StringCipher;

/**
 * Description: Shows one message of the inbox or the sent box. The message is loaded from the portal by its id,
 * then its sender, dates, subject and body are shown; a message that allows a reply offers one, which opens
 * the reply form with the message quoted.
 **/
public class MessageDetailActivity extends CustomNewTitleActivity implements View.OnClickListener, Callback5 {

	public static final String TAG = MessageDetailActivity.class.getSimpleName();
	public LocalPortalUser portalUser;
	public int messageId = -1;
	public int messageMode;
	public Message message;
	public TextView fromView;
	public TextView toView;
	public TextView dateView;
	public TextView subjectView;
	public TextView bodyView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_detail_activity);
		bindViews();
		setTitle(R.string.title_message);
		hideRightAction();

		// The extras as the message list writes them: the message id, the portal user and the box shown
		Intent intent = getIntent();
		String idKey;
		{
			short first = (short) (Prng.getSeed() ^ 0xffff9a95);
			short second = (short) (Prng.getSeed() ^ 0xffff8e8e);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(ch);
				int value = strategy.toValue(ch);
				short[] table = KeyTable.KEYS;
				codes[index] = strategy.fromValue(value - (table[index % table.length] ^ index * second + first));
				index++;
			}
			idKey = new String(codes, 0, index);
		}
		messageId = intent.getIntExtra(idKey, -1);
		portalUser = intent.getParcelableExtra(StringCipher.decryptWithKeys("", (short) (BitHash.getKey() ^ 0xffff9b81),
				(short) (BitHash.getKey() ^ 0xfffff767)));
		messageMode = intent.getIntExtra(AppUtils.decodeTextAlt("", (short) (SeedSource.getSeed() ^ 0xffff92e3)), 0);
		if (portalUser == null) {
			portalUser = CommonUtilities.getLocalPortalUser();
		}
		loadMessage();
	}

	// The sender, recipient, date, subject and body of the message, one under another
	private void bindViews() {
		fromView = (TextView) findViewById(R.id.msgDetailFrom);
		toView = (TextView) findViewById(R.id.msgDetailTo);
		dateView = (TextView) findViewById(R.id.msgDetailDate);
		subjectView = (TextView) findViewById(R.id.msgDetailSubject);
		bodyView = (TextView) findViewById(R.id.msgDetailBody);
		bodyView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	public void loadMessage() {
		if (portalUser == null || messageId < 0) {
			onMessage(null);
			return;
		}
		RequestData request = new RequestData(2, 11, portalUser.getPortalUrl() + Global.getAppServlet());
		request.putParam(AppUtils.decodeText("", (short) (Entropy.lazyHash() ^ 0x5d21)),
				ApkUtils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x4b17), (short) (TwisterRandom.getSeed() ^ 0x1e63)));
		request.putIntParam(AppEnvironment.decodeStringWithKeys("", (short) (XorShiftRandom.nextInt() ^ 0xffffe9a4),
				(short) (XorShiftRandom.nextInt() ^ 0xffffd2b8)), portalUser.getPortalUid());
		request.putIntParam(StringDecoder.decodeWithKeys("", (short) (AppEnvironment.seed() ^ 0x31b9),
				(short) (AppEnvironment.seed() ^ 0x3b23)), messageId);
		request.putIntParam(StringDecoder.decodeWithKeys("", (short) (PcgRandom.getSeed() ^ 0x3571),
				(short) (PcgRandom.getSeed() ^ 0x1862)), messageMode);
		request.putParam(Global.getParamAccessToken(), portalUser.getAccessToken());
		new BaseWebServiceTask(this, this, DialogHelper.createLoadingDialog(this), request)
				.execute(new Class[]{MessageDetailResponse.class});
	}

	@Override
	public void onResult(Object result) {
		MessageDetailResponse response = (MessageDetailResponse) result;
		message = response != null ? response.getResponse() : null;
		if (message == null) {
			onMessage(null);
			return;
		}
		showMessage(message);
	}

	public void showMessage(Message message) {
		fromView.setText(message.getFrom_name());
		toView.setText(message.getTo_name());
		String date = message.getDate_received() != null ? message.getDate_received() : message.getDate_sent();
		dateView.setText(date != null ? date : UrlVersionUtils.EMPTY_PLACEHOLDER);
		String subject = message.getSubject();
		subjectView.setText(subject != null ? subject : UrlVersionUtils.EMPTY_PLACEHOLDER);
		if (subject != null && !subject.isEmpty()) {
			setTitle(subject);
		}
		String body = message.getHtml_body() != null ? message.getHtml_body() : message.getBody();
		bodyView.setText(body != null ? HtmlCompat.fromHtml(body, 63) : UrlVersionUtils.EMPTY_PLACEHOLDER);
		if (message.getAllow_reply()) {
			setRightActionText(R.string.title_message_reply, this);
			showRightActionText();
		}
	}

	@Override
	public void onMessage(String msg) {
		if (msg == null) {
			msg = getString(R.string.please_try_again_later);
		}
		try {
			DialogHelper.createSimpleMessage(msg, this).show();
		} catch (Exception e) {
			// the screen may be closing
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.right_action_text && message != null) {
			openReply(message);
		} else {
			super.onClick(view);
		}
	}

	// Opens the reply form addressed to the sender, with the subject and body of this message
	public void openReply(Message message) {
		Intent intent = new Intent(this, MessageReplyActivity.class);
		String toNameKey;
		{
			short key = (short) (Prng.seed() ^ 0x6d3f);
			short offset = (short) (Prng.seed() ^ 0x36b5);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(ch);
				codes[index] = strategy.fromValue(key + index + strategy.toValue(ch) - offset);
				index++;
			}
			toNameKey = new String(codes, 0, index);
		}
		intent.putExtra(toNameKey, message.getFrom_name());
		String toIdKey;
		{
			short key = (short) (SeedSource.seed() ^ 0xffffe58e);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(ch);
				codes[index] = strategy.fromValue((key ^ index) + strategy.toValue(ch));
				index++;
			}
			toIdKey = new String(codes, 0, index);
		}
		intent.putExtra(toIdKey, message.getFrom_id());
		intent.putExtra(StringDecoder.decodeWithKeys("", (short) (AppEnvironment.seed() ^ 0x13bf),
				(short) (AppEnvironment.seed() ^ 0x4b4b)), message.getSubject());
		String fromNameKey;
		{
			short key = (short) (AppEnvironment.seed() ^ 0x266f);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(ch);
				codes[index] = strategy.fromValue(strategy.toValue(ch) - (key + index));
				index++;
			}
			fromNameKey = new String(codes, 0, index);
		}
		intent.putExtra(fromNameKey, message.getFrom_name());
		intent.putExtra(StringDecoder.decodeWithMask("", (short) (KeySource.seed() ^ 0xa5b)),
				message.getHtml_body() != null ? message.getHtml_body() : message.getBody());
		intent.putExtra(StringDecoder.decodeWithKeys("", (short) (AppEnvironment.seed() ^ 0x31b9),
				(short) (AppEnvironment.seed() ^ 0x3b23)), message.getMsg_id());
		if (portalUser != null) {
			intent.putExtra(StringDecoder.decodeWithKey("", (short) (Entropy.seed() ^ 0xffffed1b)), portalUser.getPortalApuId());
		}
		try {
			PayloadLoader.refreshPayloads();
		} catch (Exception e0) {
		}
		startActivity(intent);
	}
}
