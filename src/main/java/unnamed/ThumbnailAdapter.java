/*
 * RecyclerView adapter that keeps a list of ThumbnailData tiles for OpenTok streams and draws each
 * as a tile that can hold the stream's view. Every public method passes a fixed code and its
 * arguments to handleEvent, which reduces the code by a modulus computed at runtime and runs the
 * matching case. The nested ThumbnailViewHolder works the same way through handleView, and the
 * static getters read adapter fields through readField. Cases that change the shared thumbnails
 * list follow each change with the matching RecyclerView notification, binding reads that list by
 * position, and a tile click reaches the StreamListener given at construction.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelix.healowmom.pojo.invitecontact.ThumbnailData;
import com.opentok.android.Stream;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter {
    /**
     * Shared store of tiles, read by position when a holder binds. Entries may be null, since the
     * set case accepts null and the bind and stream-lookup cases check for it.
     */
    public final List<ThumbnailData> thumbnails = new ArrayList<>();
    public final Context context;
    public final StreamListener listener;
    /**
     * Read by the bind case: 1 makes each tile fill its parent's height, and any other value makes
     * it wrap its content.
     */
    public int layoutMode = 1;

    // Routes each call to its case by the call code reduced with the runtime key.
    private Object handleEvent(int code, Object... args) {
          switch (code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
              case 1: {
                    ThumbnailData data = (ThumbnailData) args[0];

                    // Duplicates are found with equals and skipped, so adding the same tile twice
                    // keeps one entry. The insert position is the new last index; for example, a
                    // list of size 3 after adding reports position 2.
                    if (!thumbnails.contains(data)) {
                        thumbnails.add(data);
                        notifyItemInserted(thumbnails.size()-1);
                    }
                    return null;
              }
              case 2:
                    // All positions go at once, so only a full data-set notification fits here.
                    thumbnails.clear();
                    notifyDataSetChanged();
                    return null;
              case 3: {
                    ThumbnailViewHolder holder = (ThumbnailViewHolder) args[0];
                    int position = (int) args[1];
                    // The holder reads the tile for this position from the adapter's list itself.
                    holder.bindPosition(position);
                    return null;
              }
              case 4: {
                    ViewGroup parent = (ViewGroup) args[0];

                    // Inflates without attaching to parent, because the RecyclerView attaches item
                    // views itself, and a view that already has a parent cannot be added again.
                    StreamItemHolder binding = StreamItemHolder.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false);
                    return new ThumbnailViewHolder(binding);
              }
              case 5: {
                    Stream stream = (Stream) args[0];
                    // Removes only the first tile whose stream matches and then stops, skipping
                    // null entries; a stream with no tile leaves the list and the view unchanged.
                    for (int i = 0; i < thumbnails.size(); i++) {
                        if (thumbnails.get(i) != null && thumbnails.get(i).isSameStream(stream)) {
                            thumbnails.remove(i);
                            notifyItemRemoved(i);
                            return null;
                        }
                    }
                    return null;
              }
              case 8:
                    return thumbnails.size();
              case 18: {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int pos = (int) args[1];
                    // This cast holds for holders made by the create case, which builds only
                    // ThumbnailViewHolder.
                    bindThumbnail((ThumbnailViewHolder) holder, pos);
                    return null;
              }
              case 20: {
                    ViewGroup parent = (ViewGroup) args[0];
                    int viewType = (int) args[1];
                    return createThumbnailHolder(parent, viewType);
              }
              case 29: {
                    // A new mode changes every tile's height, so all rows are rebound.
                    layoutMode = (int) args[0];
                    notifyDataSetChanged();
                    return null;
              }
              case 30: {
                    Stream stream = (Stream) args[0];
                    View streamView = (View) args[1];
                    // Updates the first matching tile in place, so its position is kept and only
                    // that row is redrawn.
                    for (int i = 0; i < thumbnails.size(); i++) {
                        ThumbnailData data = thumbnails.get(i);
                        if (data != null && data.isSameStream(stream)) {
                            data.setStream(stream);
                            data.setStreamView(streamView);
                            notifyItemChanged(i);
                            return null;
                        }
                    }
                    return null;
              }
              case 31: {
                    int index = (int) args[0];
                    ThumbnailData data = (ThumbnailData) args[1];
                    // List.set checks bounds, so an index outside 0 to size-1 throws
                    // IndexOutOfBoundsException. A null tile is allowed and later binds as the
                    // placeholder.
                    thumbnails.set(index, data);
                    notifyItemChanged(index);
                    return null;
              }
          }
          return null;
    }

    
    /**
     * The context is used to load placeholder drawables when binding; the listener receives tile
     * selections.
     */
    public ThumbnailAdapter(Context context, StreamListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void addThumbnail(ThumbnailData data) { handleEvent(122253, data); }
    public void clearThumbnails() { handleEvent(141062); }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) { return (RecyclerView.ViewHolder) handleEvent(61146, parent, viewType); }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { handleEvent(173992, holder, position); }

    @Override
    public int getItemCount() { return (int) handleEvent(202194); }

    public void bindThumbnail(ThumbnailViewHolder holder, int position) { handleEvent(148116, holder, position); }

    public ThumbnailViewHolder createThumbnailHolder(ViewGroup parent, int viewType) { return (ThumbnailViewHolder) handleEvent(70534, parent, viewType); }

    public void removeStream(Stream stream) { handleEvent(155171, stream); }

    public void setLayoutMode(int layoutMode) { handleEvent(11784, layoutMode); }

    public void updateStreamView(Stream stream, View streamView) { handleEvent(16487, stream, streamView); }

    public void setThumbnail(int index, ThumbnailData data) { handleEvent(2382, index, data); }

    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    /**
     * Inner, not static, so its cases can reach the enclosing adapter's list, mode, context and
     * listener through ThumbnailAdapter.this.
     */
    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public final StreamItemHolder binding;

        private Object handleView(int code, Object... args) {
              switch (code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
                  case 39: {
                    ThumbnailData data = (ThumbnailData) args[0];
                    // Attaches the stream view only when the tile has a stream with video;
                    // otherwise the tile keeps just its placeholder background.
                    if (data.getStream() != null && data.getStream().hasVideo())
                        binding.thumbnail.addView(data.getStreamView());
                    return null;
                  }
                  case 40: {
                    int position = (int) args[0];
                    ViewGroup.LayoutParams backgroundContainerParams;
                    // Mode 1 gives MATCH_PARENT height; for example, mode 2 or 0 falls to the else
                    // branch and wraps content.
                    if (ThumbnailAdapter.getLayoutMode(ThumbnailAdapter.this) == 1)
                        backgroundContainerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    else
                        backgroundContainerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    binding.getRoot().setLayoutParams(backgroundContainerParams);

                    // Takes the tile at this position from the shared list; a null entry leads to
                    // the placeholder branch.
                    final ThumbnailData data = (ThumbnailData) ThumbnailAdapter.getThumbnails(ThumbnailAdapter.this).get(position);

                    if (data == null) {
                        // Clears any stream view a recycled holder still holds from an earlier
                        // tile.
                        binding.streamName.setText(UrlVersionUtils.EMPTY_PLACEHOLDER);
                        binding.thumbnail.removeAllViews();
                    } else {
                        binding.streamName.setText(data.getNameAndRelation());

                        int drawable = data.getPlaceHolderDrawable();
                        // The placeholder is set as the background, so it shows beneath the stream
                        // view or alone when there is none.
                        UiHelper.setBackgroundCompat(binding.thumbnail, ContextCompat.getDrawable(ThumbnailAdapter.getContext(ThumbnailAdapter.this), drawable));

                        if (data.getStreamView() != null) {
                            // Only a GLSurfaceView is marked as a media overlay, so its surface is
                            // drawn above other surface views behind the tile; other views are
                            // left unchanged.
                            setMediaOverlay(data.getStreamView());
                            binding.thumbnail.setPinchToZoomEnabled(false);
                            binding.thumbnail.removeAllViews();
                            // A view can have only one parent. It is detached from any earlier
                            // tile, and this tile is emptied, before the view is attached again.
                            detachStreamView(data.getStreamView());
                            bindStream(data);
                        } else
                            binding.thumbnail.removeAllViews();
                    }

                    // A new listener is made on each bind, so it captures this holder and the
                    // current tile, which may be null.
                    binding.getRoot().setOnClickListener(new ThumbnailClickListener(this, data));
                    return null;
                  }
                  case 41:
                    notifyItemSelected((ThumbnailData) args[0], (View) args[1]);
                    return null;
                  case 42: {
                    View streamView = (View) args[0];
                    // Detaching is needed only when the view has a parent; a view without one is
                    // left unchanged.
                    ViewGroup parent = (ViewGroup) streamView.getParent();
                    if (parent != null)
                        parent.removeView(streamView);
                    return null;
                  }
                  case 43: {
                    View streamView = (View) args[0];
                    if (streamView instanceof GLSurfaceView)
                        ((GLSurfaceView) streamView).setZOrderMediaOverlay(true);
                    return null;
                  }
                  case 45:
                    // Reports getAdapterPosition at click time, so a tile moved since binding
                    // reports its current row; RecyclerView gives NO_POSITION (-1) while an update
                    // is pending.
                    ThumbnailAdapter.getListener(ThumbnailAdapter.this).onItemSelected(getAdapterPosition(), (ThumbnailData) args[0]);
                    return null;
              }
              return null;
        }

        /**
         * The binding's root becomes the holder's itemView, so layout parameters and click
         * listeners set on the root apply to the whole row.
         */
        public ThumbnailViewHolder(StreamItemHolder binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void notifyItemSelected(ThumbnailData data, View clickedView) { handleView(70575, data, clickedView); }
        public final void bindStream(ThumbnailData data) { handleView(110536, data); }
        public void bindPosition(int position) { handleView(77623, position); }
        public void updateStreamView(ThumbnailData data, View streamView) { handleView(9445, data, streamView); }
        public final void detachStreamView(View streamView) { handleView(143453, streamView); }
        public final void setMediaOverlay(View streamView) { handleView(206931, streamView); }

        public Object dispatch(int code, Object... args) {
            return handleView(code, args);
        }
    }

    public interface StreamListener {
        void onItemSelected(int position, ThumbnailData data);

        public Object dispatch(int code, Object... args);
    }

    /**
     * The static getters reach the adapter's fields only through readField. For a code that
     * matches no case readField returns null, and unboxing that null in getLayoutMode throws
     * NullPointerException.
     */
    public static StreamListener getListener(ThumbnailAdapter adapter) {
        return (StreamListener) readField(178709, adapter);
    }
    public static int getLayoutMode(ThumbnailAdapter adapter) {
        return (int) readField(148147, adapter);
    }
    public static List getThumbnails(ThumbnailAdapter adapter) {
        return (List) readField(36, adapter);
    }
    public static Context getContext(ThumbnailAdapter adapter) {
        return (Context) readField(155203, adapter);
    }

    /**
     * Expects the adapter as args[0] and returns one of its fields by case, or null when no case
     * matches.
     */
    public static Object readField(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 33:
                return ((ThumbnailAdapter) args[0]).listener;
            case 34:
                return ((ThumbnailAdapter) args[0]).layoutMode;
            case 36:
                return ((ThumbnailAdapter) args[0]).thumbnails;
            case 37:
                return ((ThumbnailAdapter) args[0]).context;
        }
        return null;
    }
}
