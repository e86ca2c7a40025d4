package coil;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import coil.request.ImageRequest;
import coil.request.ImageResult;

/**
 * An observer for events in an image request's lifecycle.
 */
public interface RequestEventListener extends ImageRequest.Listener {

    /**
     * A listener that does nothing.
     */
    RequestEventListener do_ = new RequestEventListener() {
        // Every callback is empty, so this shared instance can stand in wherever no observer is
        // wanted.
        @Override
        @WorkerThread
        public final void break_() {
        }

        @Override
        @MainThread
        public final void case_() {
        }

        @Override
        @MainThread
        public final void catch_() {
        }

        @Override
        @MainThread
        public final void class_() {
        }

        @Override
        @MainThread
        public final void const_() {
        }

        @Override
        @MainThread
        public final void onError(ImageRequest request, Throwable throwable) {
        }

        @Override
        @WorkerThread
        public final void else_() {
        }

        @Override
        @WorkerThread
        public final void final_() {
        }

        @Override
        @WorkerThread
        public final void for_() {
        }

        @Override
        @MainThread
        public final void goto_() {
        }

        @Override
        @WorkerThread
        public final void if_() {
        }

        @Override
        @MainThread
        public final void new_() {
        }

        @Override
        @MainThread
        public final void onCancel(ImageRequest request) {
        }

        @Override
        @MainThread
        public final void onStart(ImageRequest request) {
        }

        @Override
        @MainThread
        public final void onSuccess(ImageRequest request, ImageResult.Metadata metadata) {
        }

        @Override
        @MainThread
        public final void super_() {
        }

        @Override
        @MainThread
        public final void this_() {
        }

        @Override
        @WorkerThread
        public final void try_() {
        }
    };

    /**
     * WorkerThread callbacks run off the main thread and must not touch views; MainThread
     * callbacks must not block.
     */
    @WorkerThread
    void break_();

    @MainThread
    void case_();

    @MainThread
    void catch_();

    @MainThread
    void class_();

    @MainThread
    void const_();

    /**
     * Overrides ImageRequest.Listener.
     */
    @Override
    @MainThread
    void onError(ImageRequest request, Throwable throwable);

    @WorkerThread
    void else_();

    @WorkerThread
    void final_();

    @WorkerThread
    void for_();

    @MainThread
    void goto_();

    @WorkerThread
    void if_();

    @MainThread
    void new_();

    /**
     * These three also come from ImageRequest.Listener and keep its main-thread contract.
     */
    @Override
    @MainThread
    void onCancel(ImageRequest request);

    @Override
    @MainThread
    void onStart(ImageRequest request);

    @Override
    @MainThread
    void onSuccess(ImageRequest request, ImageResult.Metadata metadata);

    @MainThread
    void super_();

    @MainThread
    void this_();

    @WorkerThread
    void try_();

    /**
     * Declares no members.
     */
    interface Factory {
    }

}
