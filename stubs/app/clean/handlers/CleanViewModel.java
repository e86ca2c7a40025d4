package app.clean.handlers;

import app.summary.CleanSummary;

/**
 * Stand-in for the transport runtime's work scheduler, under the name the app's transport pieces
 * use: schedules an upload attempt for a transport context.
 */
public interface CleanViewModel {
    void schedule(CleanSummary context, int attempt);
}
