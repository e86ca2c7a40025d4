/*
 * A task that, when a TaskRunner executes it, passes the stored events to webViewInitHandler on
 * the fragment's intentCreator and returns null.
 */
package app.clean.handlers;

import app.task.TaskRunner;

public final class GetServiceRequest implements TaskRunner.Task {
    public final BaseFragment fragment;

    public final Iterable events;

    public GetServiceRequest(BaseFragment baseFragment, Iterable iterable) {
        this.fragment = baseFragment;
        this.events = iterable;
    }

    @Override
    public final Object execute() {
        BaseFragment baseFragment = this.fragment;
        Iterable iterable = this.events;
        // The intentCreator field is read at execution time, not when the task is built.
        baseFragment.intentCreator.webViewInitHandler(iterable);
        return null;
    }
}
