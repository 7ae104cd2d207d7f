/*
 * Toggles SMS delivery for one receiver row, keeping the receiver's flags, the row's icons and the
 * activity's selected list in step, and persisting each change through saveReceivers. A receiver
 * stays checked while either SMS or email is on: turning SMS off unchecks it only when email is
 * already off, and turning SMS on always checks it.
 */
package com.cynelix.healowmom.mom.more;

import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.more.LaborAnnounceActivity.ReceiverViewHolder;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.Receiver;

public class SmsToggleListener implements View.OnClickListener {

		private final Receiver receiver;
		private final ReceiverViewHolder holder;
		private final LaborAnnounceActivity activity;

		SmsToggleListener(LaborAnnounceActivity activity, Receiver currentReceiver, ReceiverViewHolder holder) {
			this.activity = activity;
			this.receiver = currentReceiver;
			this.holder = holder;
		}

		@Override
		public void onClick(View view) {

			if (receiver.isSMSSelected()) { // if it's set to true
				receiver.setSMSSelected(false);
				holder.chatImage.setImageResource(R.drawable.mom_labor_announce_list__landing_form_inactive);

				if (!receiver.isEmailSelected()) {

					receiver.setChecked(false);

					// Added here even though the receiver is now unchecked, so membership in
					// selectedReceivers does not mean checked; if email keeps it checked, nothing
					// is added.
					activity.selectedReceivers.add(receiver);
					holder.uncheckedImage.setVisibility(View.VISIBLE);
					holder.checkedImage.setVisibility(View.GONE);
				}

				// Saved even when email keeps the receiver checked, since the SMS flag itself
				// changed.
				activity.saveReceivers();
			}
			else {
				receiver.setSMSSelected(true);
				receiver.setChecked(true);
				activity.selectedReceivers.add(receiver);
				activity.saveReceivers();

				holder.chatImage.setImageResource(R.drawable.mom_labor_announce_list__landing_form);
				holder.uncheckedImage.setVisibility(View.GONE);
				holder.checkedImage.setVisibility(View.VISIBLE);
			}
		}
	}
