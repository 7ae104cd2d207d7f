/*
 * Shows the chat panel of the call screen: a text box, a send control and a list whose rows are
 * read straight from the chat history held by the attached call activity, so the fragment stores
 * no messages of its own. onAttach must run before onCreateView, because onCreateView reads
 * callActivity to find chatView. Sending trims the typed text, transforms it, validates it, hands
 * it to the activity and then clears the box. Besides the lifecycle methods, invoke and the static
 * getCallActivity choose work by the remainder of an int code modulo a seed-derived value, and
 * return null for codes that match no case.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.exception.DTSCValidationInput;
import com.cynelix.healowmom.pojo.televisitchat.TelevisitChatHistory;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.ReflectUtil;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

import java.util.ArrayList;
import java.util.List;

			public class ChatFragment extends Fragment implements View.OnClickListener {
			    /**
			     * Unlike the other views, this one is looked up in the activity's hierarchy, not
			     * in the fragment's inflated layout.
			     */
			    public RelativeLayout chatView;
				public LinearLayout sendLayout;
				public EditText messageInput;
				public ListView messageList;
				public ChatAdapter chatAdapter;
				/**
				 * Set in onAttach and read by every other method, so it is null until the fragment
				 * is attached.
				 */
				public TelevisitCallActivity callActivity;
				public LocalHealowUser localUser;
				/**
				 * Holds -1 when no local user was returned.
				 */
				public int healowUid;

				public ChatFragment() {
					// Required empty public constructor
				}

				@Override
				public View onCreateView(LayoutInflater inflater, ViewGroup container,
						Bundle savedInstanceState) {

					// Inflate the layout for this fragment
					View chatScreen = inflater.inflate(R.layout.chatscreen, container,false);

					// Throws a NullPointerException if onAttach has not yet stored the activity.
					chatView = (RelativeLayout)callActivity.findViewById(R.id.chatView);
					sendLayout =(LinearLayout) chatScreen.findViewById(R.id.llsendmessage);
					messageInput = (EditText) chatScreen.findViewById(R.id.edttext);
					messageList = (ListView) chatScreen.findViewById(R.id.lvchatmessages);

					chatAdapter = new ChatAdapter();
					messageList.setAdapter(chatAdapter);
					// The fragment itself listens, and onClick reacts only to this view's id.
					sendLayout.setOnClickListener(this);

					localUser = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(61317);
					// A missing user maps to -1 instead of failing, and that value is still passed
					// to the second lookup below.
					if (localUser != null) {
						healowUid = localUser.getHealowUid();
					} else {
						healowUid = -1;
					}
					// Replaces the first result with one fetched for the uid just computed.
					localUser = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(191648,
							healowUid, true);
					return chatScreen;
				}

				@Override
				public void onAttach(Context context) {

					super.onAttach(context);

					if (context instanceof Activity) {

						// The cast throws ClassCastException if the hosting activity is not a
						// TelevisitCallActivity.
						this.callActivity = (TelevisitCallActivity) context;

					}
				}

				@Override
				public void onClick(View v) {

					switch (v.getId()) {
					case R.id.llsendmessage:
						// Whitespace-only text counts as empty, so "   " shows the toast and sends
						// nothing.
						if (!messageInput.getText().toString().trim().isEmpty()) {
							// The result of this transform is what gets validated and sent, not
							// the raw typed text.
							String message = (String) CommonUtilities.dispatch(84747, messageInput.getText().toString().trim());
							List<DTSCValidationInput> validationObject = new ArrayList<DTSCValidationInput>();
							validationObject.add(new DTSCValidationInput((String) message,
									200, BinaryUtils.decodeText("",
											(short) (PcgRandom.nextSeed() ^ 0xffff899a),
											(short) (PcgRandom.nextSeed() ^ 0xffffa9b4)),ReflectUtil.decode("",
											(short) (FastRandomSource.getSeed() ^ 0xffffdf07),
											(short) (FastRandomSource.getSeed() ^0xffffff59)),
									false));
							// The message is sent and the box cleared only when validation passes;
							// on failure the text stays for editing.
							if (CommonUtilities.validateInputs(getActivity(), validationObject)) {
								callActivity.sendChatMessage(message);
								messageInput.setText(null);
							}
						} else {
							CommonUtilities.showToast(getActivity(), R.string.enter_text_to_send);
						}
						break;
					}
				}

				public class ChatAdapter extends BaseAdapter {

					@Override
					public int getCount() {

						// The row count is the size of the activity's chat history, so the list
						// shows whatever the activity currently holds.
						return ((TelevisitCallActivity) getCallActivity(132814, ChatFragment.this)).getChatHistory().size();
					}

					@Override
					public Object getItem(int position) {
						// Items are identified by position alone, because the data lives in the
						// activity's list.
						return position;
					}

					@Override
					public long getItemId(int position) {
						return position;
					}

					@Override
					public View getView(int position, View convertView, ViewGroup parent) {

							
						// A new holder is built on every call but is replaced by the stored tag
						// when a row view is recycled.
						ViewHolder viewHolder = new ViewHolder();
						TelevisitChatHistory chat = ((TelevisitCallActivity) getCallActivity(132814, ChatFragment.this)).getChatHistory().get(position);

						if (convertView == null) {
							// Inflated without a parent, so layout parameters from the list are
							// not applied at inflation time.
							convertView = getActivity().getLayoutInflater().inflate(R.layout.chatitemview, null);
							viewHolder.outgoingTime = (TextView) convertView.findViewById(R.id.tvoutgoingtime);
							viewHolder.outgoingMessage = (TextView) convertView.findViewById(R.id.tvoutgoingmessage);
							viewHolder.incomingTime = (TextView) convertView.findViewById(R.id.tvincomingtime);
							viewHolder.incomingMessage = (TextView) convertView.findViewById(R.id.tvincomingmessage);
							viewHolder.outgoingLayout = (LinearLayout) convertView.findViewById(R.id.lloutgoingmessage);
							viewHolder.incomingLayout = (LinearLayout) convertView.findViewById(R.id.llincomingmessage);
							viewHolder.senderImage = (ImageView) convertView.findViewById(R.id.imgsenderimage);
							viewHolder.receiverImage = (ImageView) convertView.findViewById(R.id.imgreciverimage);
							convertView.setTag(viewHolder);

						} else {
							viewHolder = (ViewHolder) convertView.getTag();

						}

						// Both branches set the visibility of both layouts, because a recycled row
						// may still show the other kind of message.
						if (chat.getChatType().equals(ElfUtils.decodeName("",
								(short) (SeedGenerator.currentSeed() ^ 0x2451)))) {

							// A matching chat type is drawn as outgoing, with the sender image
							// set; any other type is drawn as incoming.
							viewHolder.outgoingLayout.setVisibility(View.VISIBLE);
							viewHolder.incomingLayout.setVisibility(View.GONE);
							viewHolder.outgoingMessage.setText(chat.getChatMessage());
							viewHolder.outgoingTime.setText(chat.getChatTime());
							viewHolder.senderImage.setImageResource(R.drawable.chat_patient_icon);

						} else {

							viewHolder.outgoingLayout.setVisibility(View.GONE);
							viewHolder.incomingLayout.setVisibility(View.VISIBLE);
							viewHolder.incomingMessage.setText(chat.getChatMessage());
							viewHolder.incomingTime.setText(chat.getChatTime());
						}
						return convertView;
					}

					public Object invoke(int direction, Object... params) {

						// Remainders 1150, 1228, 1231 and 1365 map to the four adapter methods;
						// params must hold boxed Integers and views in the order those methods
						// take them.
						switch (direction % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {

						case 1150:
							return getCount();

						case 1228:
							return getItem((Integer) params[0]);

						case 1231:
							return getItemId((Integer) params[0]);

						case 1365:
							return getView((Integer) params[0], (View) params[1], (ViewGroup) params[2]);

						}

						return null;
					}

					/**
					 * Caches a row's views in its tag so that recycled rows skip the findViewById
					 * calls.
					 */
					public class ViewHolder {

						public TextView outgoingTime, outgoingMessage, incomingTime, incomingMessage;
						public LinearLayout outgoingLayout, incomingLayout;
						public ImageView senderImage, receiverImage;
					}

				}
				
				
				/**
				 * Only remainder 6 returns params[0]'s callActivity; every other code yields null.
				 */
				public static Object getCallActivity(int random, Object... params) {

					switch (random % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {

					case 6:
						
						return ((ChatFragment) params[0]).callActivity;
						

					}

					return null;
				}
				
				
				public Object invoke(int direction, Object... params) {
					// Every call is delegated to handleAction, so codes and argument types follow
					// that method's rules.
					Object oo = handleAction(direction, params);
					return oo;
				}
				
				private Object handleAction(int direction, Object... params) {

					// An empty chat-icon tag means the chat is closed: case 7 then opens it, and
					// otherwise it hides chatView, forwards the view under another code, resets
					// chat mode to 0, restores the message icon, clears the tag and shows the call
					// controls again.
					switch (direction % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {

					case 7:
						View value = (View)params[0];
						if(callActivity.getChatIcon().getTag().toString().isEmpty()) {
							callActivity.openChat();
						}else {
						chatView.setVisibility(ViewGroup.GONE);
						invoke(122593, value);
						
						callActivity.setChatMode(0);
						callActivity.getChatIcon().setImageResource(R.drawable.message_icon);
						callActivity.getChatIcon().setTag("");
						callActivity.getChatPanel().setVisibility(ViewGroup.GONE);
						callActivity.getChatHeader().setVisibility(ViewGroup.GONE);
						callActivity.getCallControls().setVisibility(ViewGroup.VISIBLE);
						}
						
						
						return null;

					case 2:
						
						 value = (View)params[0];
						  
						  // Only forwards the view under a different code; the result is dropped
						  // and null returned.
						  invoke(242637, value);
						  
						return null;
						

					case 3:

						// Skipped until onCreateView has built the adapter; it refreshes the rows
						// and scrolls to the last history entry.
						if (chatAdapter != null) {

							chatAdapter.notifyDataSetChanged();
							messageList.setSelection(callActivity.getChatHistory().size() - 1);
						}

						break;

					case 4: {

						// Opening state: chatView shown, icon swapped, tag filled below and the
						// icon's click listener bound to this fragment.
						chatView.setVisibility(ViewGroup.VISIBLE);
						callActivity.getChatIcon().setImageResource(R.drawable.whitevideo_call_icon);

						// decode the encoded tag string
						short seed = (short) (SlotStore.initSeed() ^ 0xffff9cd5);
						// The array is sized from the source length, so index never exceeds it.
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.of(ch);
							int decoded = codec.decode(ch);
							short[] keys = KeyTable.keys;
							// Java binds + tighter than ^, so each key is XORed with (2*seed +
							// index), and the key index wraps with index % keys.length.
							codes[index] = codec.encode((keys[index % keys.length] ^ seed + seed + index) + decoded);
							index++;
						}
						callActivity.getChatIcon().setTag(new String(codes, 0, index));
						callActivity.getChatIcon().setOnClickListener(new ChatIconClickListener(this));

						break;
					}
						
					case 8:
						Context context = (Context)params[0];
						 // Repeats the attach path: the base attach runs, then the activity is
						 // stored only when the context is an Activity.
						 super.onAttach(context);
							
							
						      if (context instanceof Activity){
						          this.callActivity=(TelevisitCallActivity) context;
						        
						      }
						
						break;

					case 1: {
						  value = (View)params[0];
						// A null view skips the keyboard work entirely.
						if (value != null) {
							// decode the encoded system service argument
							short seed = (short) (RandomMixer.nextRandomInt() ^ 0x442);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.of(ch);
								// Each character's decoded value is reduced by 3*seed + index
								// before being encoded again.
								codes[index] = codec.encode(codec.decode(ch) - (seed + seed + seed + index));
								index++;
							}
							InputMethodManager inputMethodManager = (InputMethodManager) callActivity
									.getSystemService(new String(codes, 0, index));
							// Flag 0 hides the soft keyboard tied to the given view's window.
							inputMethodManager.hideSoftInputFromWindow(value.getWindowToken(), 0);
						}

						break;
					}

					case 1769:
					
						
						
						
						// Same send path as onClick, guarded by the id of the view passed in
						// params[0].
						if( ((View) params[0]).getId()==R.id.llsendmessage) {
							if (!messageInput.getText().toString().trim().isEmpty()) {
								 String message = (String) CommonUtilities.dispatch(84747, messageInput.getText().toString().trim());
								List<DTSCValidationInput> validationObject = new ArrayList<DTSCValidationInput>();
								validationObject.add(new DTSCValidationInput((String) message,
										200, BinaryUtils.decodeText("",
												(short) (PcgRandom.nextSeed() ^ 0xffff899a),
												(short) (PcgRandom.nextSeed() ^ 0xffffa9b4)),ReflectUtil.decode("",
										(short) (FastRandomSource.getSeed() ^ 0xffffdf07),
										(short) (FastRandomSource.getSeed() ^0xffffff59)),
										false));
								if (CommonUtilities.validateInputs(getActivity(), validationObject)) {
									callActivity.sendChatMessage(message);
									messageInput.setText(null);
								}
							} else {
								CommonUtilities.showToast(getActivity(), R.string.enter_text_to_send);
							}
						}
						
						break;

					}

					// Cases that break, and any unmatched code, return null.
					return null;
				}

			}
