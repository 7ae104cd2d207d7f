/*
 * Coordinates a full-size request and a thumbnail request as one Glide Request, and also acts as
 * the RequestCoordinator that both children consult. The primary request alone decides failure,
 * cancellation, status notifications and whether a resource may be set. The optional parent
 * coordinator is asked for permission; a null parent allows everything and reports no resource
 * set. setRequests must be called before begin, clear, pause, recycle or the state queries, since
 * those dereference both children.
 */
package unnamed;

import app.integrity.Entropy;
import com.bumptech.glide.request.RequestCoordinator;
import com.bumptech.glide.request.Request;

public class ThumbnailCoordinator implements RequestCoordinator, Request {
    public final RequestCoordinator parent;
    public Request primary;
    public Request thumbnail;
    /**
     * Set by begin and reset by clear and recycle. It is re-checked after the thumbnail starts,
     * because work triggered by that call may already have cleared this coordinator.
     */
    public boolean inProgress;

    public ThumbnailCoordinator() {
        this((RequestCoordinator) null);
    }

    public ThumbnailCoordinator(RequestCoordinator parent) {
        this.parent = parent;
    }

    public void setRequests(Request full, Request thumb) {
        this.dispatch(206893, full, thumb);
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        return (Boolean) this.dispatch(167684, other);
    }

    @Override
    public void recycle() {
        this.dispatch(130542);
    }

    @Override
    public void clear() {
        this.dispatch(61793);
    }

    @Override
    public boolean isFailed() {
        return (Boolean) this.dispatch(170112);
    }

    @Override
    public boolean isAnyResourceSet() {
        return (Boolean) this.dispatch(12329);
    }

    @Override
    public void begin() {
        this.dispatch(114128);
    }

    @Override
    public boolean isRunning() {
        return (Boolean) this.dispatch(90698);
    }

    @Override
    public boolean isComplete() {
        return (Boolean) this.dispatch(158945);
    }

    @Override
    public void onRequestFailed(Request request) {
        this.dispatch(103856, request);
    }

    @Override
    public boolean canSetResource(Request request) {
        return (Boolean) this.dispatch(208352, request);
    }

    public final boolean parentCanSetResource() {
        return (Boolean) this.dispatch(155167);
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        return (Boolean) this.dispatch(36160, request);
    }

    public final boolean parentCanNotifyStatusChanged() {
        return (Boolean) this.dispatch(23512);
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        return (Boolean) this.dispatch(99685, request);
    }

    public final boolean parentCanNotifyCleared() {
        return (Boolean) this.dispatch(11758);
    }

    @Override
    public boolean isCancelled() {
        return (Boolean) this.dispatch(118874);
    }

    @Override
    public void onRequestSuccess(Request request) {
        this.dispatch(217685, request);
    }

    public final boolean parentIsAnyResourceSet() {
        return (Boolean) this.dispatch(70534);
    }

    @Override
    public boolean isResourceSet() {
        return (Boolean) this.dispatch(111911);
    }

    @Override
    public void pause() {
        this.dispatch(198097);
    }

    @Override
    public Object dispatch(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1:
            // With no parent, the three permission branches return true and the any-resource
            // branch returns false.
            return this.parent == null || this.parent.canSetResource(this);
        case 2:
            return this.parent == null || this.parent.canNotifyStatusChanged(this);
        case 3:
            return this.parent == null || this.parent.canNotifyCleared(this);
        case 4:
            return this.parent != null && this.parent.isAnyResourceSet();
        case 5:
            Request singleRequest = (Request)values[0];
            Request shared = (Request)values[1];
            this.primary = singleRequest;
            this.thumbnail = shared;
            return null;
        case 412:
            // Only a failure of the primary is reported to the parent; a failing thumbnail is
            // ignored.
            if (!((Request)values[0]).equals(this.primary)) {
                return null;
            } else {
                if (this.parent != null) {
                    this.parent.onRequestFailed(this);
                }

                return null;
            }
        case 574:
            // True if the parent already holds a resource or either child has one set.
            return this.parentIsAnyResourceSet() || this.isResourceSet();
        case 613:
            this.primary.pause();
            this.thumbnail.pause();
            return null;
        case 667:
            // inProgress is reset before the children are cleared, so a begin already under way
            // won't start the primary afterwards.
            this.inProgress = false;
            this.thumbnail.clear();
            this.primary.clear();
            return null;
        case 763:
            boolean equivalent = false;
            if (values[0] instanceof ThumbnailCoordinator) {
                ThumbnailCoordinator other = (ThumbnailCoordinator)values[0];
                // Each child pair must be both null or equivalent through isEquivalentTo; if this
                // child is null but the other's isn't, the pair fails. A non-coordinator argument
                // always gives false.
                if (this.primary == null && other.primary == null || this.primary != null && this.primary.isEquivalentTo(other.primary)) {
                    if (this.thumbnail == null && other.thumbnail == null || this.thumbnail != null && this.thumbnail.isEquivalentTo(other.thumbnail)) {
                        equivalent = true;
                    }
                }
            }

            return equivalent;
        case 840:
            return this.primary.isFailed();
        case 895:
            // Status changes may come only from the primary, and only while no resource is set
            // here or in the parent.
            return this.parentCanNotifyStatusChanged() && ((Request)values[0]).equals(this.primary) && !this.isAnyResourceSet();
        case 943:
            // The primary may always notify clearing; the thumbnail may do so only while the
            // primary has no resource set.
            return this.parentCanNotifyCleared() && (((Request)values[0]).equals(this.primary) || !this.primary.isResourceSet());
        case 1237:
            this.inProgress = false;
            this.primary.recycle();
            this.thumbnail.recycle();
            return null;
        case 1280:
            this.inProgress = true;
            // The thumbnail starts only while the primary hasn't completed and the thumbnail isn't
            // already running. The primary then starts unless it is running or this coordinator
            // was cleared in between.
            if (!this.primary.isComplete() && !this.thumbnail.isRunning()) {
                this.thumbnail.begin();
            }

            if (this.inProgress && !this.primary.isRunning()) {
                this.primary.begin();
            }

            return null;
        case 1324:
            return this.primary.isCancelled();
        case 1360:
            return this.primary.isRunning();
        case 1393:
            // Thumbnail success is not forwarded. Primary success is reported to the parent, and
            // then the thumbnail is cleared if it hasn't completed.
            if (((Request)values[0]).equals(this.thumbnail)) {
                return null;
            } else {
                if (this.parent != null) {
                    this.parent.onRequestSuccess(this);
                }

                if (!this.thumbnail.isComplete()) {
                    this.thumbnail.clear();
                }

                return null;
            }
        case 1414:
            // Either child having a resource set counts; the parent is not consulted here.
            return this.primary.isResourceSet() || this.thumbnail.isResourceSet();
        case 1428:
            return this.primary.isComplete() || this.thumbnail.isComplete();
        case 1464:
            // Only the primary may set a resource, and only when the parent also permits it.
            return this.parentCanSetResource() && ((Request)values[0]).equals(this.primary);
        default:
            return null;
        }
    }
}
