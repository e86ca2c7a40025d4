package app.storage;

import storage.StorageAction;

/**
 * Stand-in for the transport runtime's event store as the uploader sees it, under the name the
 * app's transport pieces use: its clean-up step (run as a StorageAction) and the call that marks
 * sent events.
 */
public interface IntentCreator extends StorageAction {
    void webViewInitHandler(Iterable events);
}
