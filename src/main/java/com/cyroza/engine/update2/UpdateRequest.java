package com.cyroza.engine.update2;

/**
 * One check or update run and the client context that hears of it.
 */
interface UpdateRequest {
    UpdateContext getContext();
}
