/*
 * Displays a journal entry's photo: b casts the incoming resource to Bitmap and passes it to l,
 * which shows it in the view holder's photo view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapTarget extends an {
	private final JournalListFragment.JournalAdapter adapter;
	private final JournalListFragment.JournalAdapter.EntryViewHolder holder;

	public BitmapTarget(JournalListFragment.JournalAdapter adapter, JournalListFragment.JournalAdapter.EntryViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void b(Object resource, en transition) {
		l((Bitmap) resource, transition);
	}

	public void l(Bitmap bitmap, en<? super Bitmap> transition) {
		// A null bitmap changes nothing, so the photo view keeps the hidden state that
		// onBindViewHolder set before loading began.
		if (bitmap != null) {
			holder.photoView.setImageBitmap(bitmap);
			holder.photoView.setVisibility(View.VISIBLE);
		}
	}
}
